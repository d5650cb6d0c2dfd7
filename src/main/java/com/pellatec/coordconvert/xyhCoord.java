/*
 * Wraps an xyhCoord record reached through a long handle, with the doubles dx, dy and dh read and
 * written through coordconvertlibJNI. Only an owning wrapper frees the record, once, and delete()
 * leaves the handle at 0.
 */
package com.pellatec.coordconvert;

public class xyhCoord {
	protected boolean swigCMemOwn;
	private long swigCPtr;

	protected xyhCoord(long cPtr, boolean cMemoryOwn) {
		this.swigCMemOwn = cMemoryOwn;
		this.swigCPtr = cPtr;
	}

	protected static long getCPtr(xyhCoord obj) {
		return obj == null ? 0L : obj.swigCPtr;
	}

	protected void finalize() {
		delete();
	}

	public synchronized void delete() {
		if (this.swigCPtr != 0L) {
			if (this.swigCMemOwn) {
				this.swigCMemOwn = false;
				coordconvertlibJNI.delete_xyhCoord(this.swigCPtr);
			}
			this.swigCPtr = 0L;
		}
	}

	public void setDx(double value) {
		coordconvertlibJNI.xyhCoord_dx_set(this.swigCPtr, this, value);
	}

	public double getDx() {
		return coordconvertlibJNI.xyhCoord_dx_get(this.swigCPtr, this);
	}

	public void setDy(double value) {
		coordconvertlibJNI.xyhCoord_dy_set(this.swigCPtr, this, value);
	}

	public double getDy() {
		return coordconvertlibJNI.xyhCoord_dy_get(this.swigCPtr, this);
	}

	public void setDh(double value) {
		coordconvertlibJNI.xyhCoord_dh_set(this.swigCPtr, this, value);
	}

	public double getDh() {
		return coordconvertlibJNI.xyhCoord_dh_get(this.swigCPtr, this);
	}

	/**
	 * Creates and owns a new record; a wrapper made with cMemoryOwn false never frees its record.
	 */
	public xyhCoord() {
		this(coordconvertlibJNI.new_xyhCoord(), true);
	}
}
