/*
 * Wraps an XYZCoord record reached through a long handle, with the doubles dX, dY and dZ read and
 * written through coordconvertlibJNI. Only an owning wrapper frees the record, once, and delete()
 * leaves the handle at 0.
 */
package com.pellatec.coordconvert;

public class XYZCoord {
	protected boolean swigCMemOwn;
	private long swigCPtr;

	protected XYZCoord(long cPtr, boolean cMemoryOwn) {
		this.swigCMemOwn = cMemoryOwn;
		this.swigCPtr = cPtr;
	}

	protected static long getCPtr(XYZCoord obj) {
		return obj == null ? 0L : obj.swigCPtr;
	}

	protected void finalize() {
		delete();
	}

	public synchronized void delete() {
		if (this.swigCPtr != 0L) {
			if (this.swigCMemOwn) {
				this.swigCMemOwn = false;

				coordconvertlibJNI.delete_XYZCoord(this.swigCPtr);
			}

			this.swigCPtr = 0L;
		}
	}

	public void setDX(double value) {
		coordconvertlibJNI.XYZCoord_dX_set(this.swigCPtr, this, value);
	}

	public double getDX() {
		return coordconvertlibJNI.XYZCoord_dX_get(this.swigCPtr, this);
	}

	public void setDY(double value) {
		coordconvertlibJNI.XYZCoord_dY_set(this.swigCPtr, this, value);
	}

	public double getDY() {
		return coordconvertlibJNI.XYZCoord_dY_get(this.swigCPtr, this);
	}

	public void setDZ(double value) {
		coordconvertlibJNI.XYZCoord_dZ_set(this.swigCPtr, this, value);
	}

	public double getDZ() {
		return coordconvertlibJNI.XYZCoord_dZ_get(this.swigCPtr, this);
	}

	/**
	 * Creates and owns a new record; a wrapper made with cMemoryOwn false never frees its record.
	 */
	public XYZCoord() {
		this(coordconvertlibJNI.new_XYZCoord(), true);
	}
}
