/*
 * Exposes one native pose and sensor record to Java through a handle and an ownership flag, with
 * no field values cached on the Java side. Each pair of accessors forwards the handle and this to
 * a named gnssparselibJNI getter or setter. The public constructor allocates an owned record and
 * the protected constructor adopts a handle. delete or finalize frees only an owned record, once,
 * and then zeroes the handle.
 */
package com.pellatec.parse;

public class PoseSensorData {
  /**
   * Native handle passed to every accessor; it is 0 after delete.
   */
  private long swigCPtr;
  /**
   * True only when this wrapper must free the record; delete clears it before freeing.
   */
  protected boolean swigCMemOwn;

  /**
   * With cMemoryOwn false, this wrapper's delete leaves the record unfreed.
   */
  protected PoseSensorData(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Returns 0 for null, so callers can hand over a missing wrapper without a NullPointerException.
   */
  protected static long getCPtr(PoseSensorData obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    // Relies on delete being idempotent, since finalize may run after an explicit delete.
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        gnssparselibJNI.delete_PoseSensorData(swigCPtr);
      }
      // Non-owning wrappers are zeroed too, so they drop the handle without freeing the record.
      swigCPtr = 0;
    }
  }

  /**
   * Booleans and doubles pass to native code unchanged, and the Java side makes no range check on
   * any field.
   */
  public void setBIsCalculateOK(boolean value) {
    gnssparselibJNI.PoseSensorData_bIsCalculateOK_set(swigCPtr, this, value);
  }

  public boolean getBIsCalculateOK() {
    return gnssparselibJNI.PoseSensorData_bIsCalculateOK_get(swigCPtr, this);
  }

  public void setDPitch(double value) {
    gnssparselibJNI.PoseSensorData_dPitch_set(swigCPtr, this, value);
  }

  public double getDPitch() {
    return gnssparselibJNI.PoseSensorData_dPitch_get(swigCPtr, this);
  }

  public void setDRoll(double value) {
    gnssparselibJNI.PoseSensorData_dRoll_set(swigCPtr, this, value);
  }

  public double getDRoll() {
    return gnssparselibJNI.PoseSensorData_dRoll_get(swigCPtr, this);
  }

  public void setDRot(double value) {
    gnssparselibJNI.PoseSensorData_dRot_set(swigCPtr, this, value);
  }

  public double getDRot() {
    return gnssparselibJNI.PoseSensorData_dRot_get(swigCPtr, this);
  }

  /**
   * The gyro, acceleration and magnetic groups each take three separate axis calls, and there is
   * no bulk setter, so updating a vector takes three native calls.
   */
  public void setDGyro_x(double value) {
    gnssparselibJNI.PoseSensorData_dGyro_x_set(swigCPtr, this, value);
  }

  public double getDGyro_x() {
    return gnssparselibJNI.PoseSensorData_dGyro_x_get(swigCPtr, this);
  }

  public void setDGyro_y(double value) {
    gnssparselibJNI.PoseSensorData_dGyro_y_set(swigCPtr, this, value);
  }

  public double getDGyro_y() {
    return gnssparselibJNI.PoseSensorData_dGyro_y_get(swigCPtr, this);
  }

  public void setDGyro_z(double value) {
    gnssparselibJNI.PoseSensorData_dGyro_z_set(swigCPtr, this, value);
  }

  public double getDGyro_z() {
    return gnssparselibJNI.PoseSensorData_dGyro_z_get(swigCPtr, this);
  }

  public void setDAcc_x(double value) {
    gnssparselibJNI.PoseSensorData_dAcc_x_set(swigCPtr, this, value);
  }

  public double getDAcc_x() {
    return gnssparselibJNI.PoseSensorData_dAcc_x_get(swigCPtr, this);
  }

  public void setDAcc_y(double value) {
    gnssparselibJNI.PoseSensorData_dAcc_y_set(swigCPtr, this, value);
  }

  public double getDAcc_y() {
    return gnssparselibJNI.PoseSensorData_dAcc_y_get(swigCPtr, this);
  }

  public void setDAcc_z(double value) {
    gnssparselibJNI.PoseSensorData_dAcc_z_set(swigCPtr, this, value);
  }

  public double getDAcc_z() {
    return gnssparselibJNI.PoseSensorData_dAcc_z_get(swigCPtr, this);
  }

  /**
   * The _2 accessors further down call their own gnssparselibJNI functions, distinct from those
   * for dMag_x, dMag_y and dMag_z.
   */
  public void setDMag_x(double value) {
    gnssparselibJNI.PoseSensorData_dMag_x_set(swigCPtr, this, value);
  }

  public double getDMag_x() {
    return gnssparselibJNI.PoseSensorData_dMag_x_get(swigCPtr, this);
  }

  public void setDMag_y(double value) {
    gnssparselibJNI.PoseSensorData_dMag_y_set(swigCPtr, this, value);
  }

  public double getDMag_y() {
    return gnssparselibJNI.PoseSensorData_dMag_y_get(swigCPtr, this);
  }

  public void setDMag_z(double value) {
    gnssparselibJNI.PoseSensorData_dMag_z_set(swigCPtr, this, value);
  }

  public double getDMag_z() {
    return gnssparselibJNI.PoseSensorData_dMag_z_get(swigCPtr, this);
  }

  public void setDMag_x_2(double value) {
    gnssparselibJNI.PoseSensorData_dMag_x_2_set(swigCPtr, this, value);
  }

  public double getDMag_x_2() {
    return gnssparselibJNI.PoseSensorData_dMag_x_2_get(swigCPtr, this);
  }

  public void setDMag_y_2(double value) {
    gnssparselibJNI.PoseSensorData_dMag_y_2_set(swigCPtr, this, value);
  }

  public double getDMag_y_2() {
    return gnssparselibJNI.PoseSensorData_dMag_y_2_get(swigCPtr, this);
  }

  public void setDMag_z_2(double value) {
    gnssparselibJNI.PoseSensorData_dMag_z_2_set(swigCPtr, this, value);
  }

  public double getDMag_z_2() {
    return gnssparselibJNI.PoseSensorData_dMag_z_2_get(swigCPtr, this);
  }

  /**
   * dYaw, dYaw_2 and dYaw_Y each use their own gnssparselibJNI pair, and nothing on the Java side
   * links their values.
   */
  public void setDYaw(double value) {
    gnssparselibJNI.PoseSensorData_dYaw_set(swigCPtr, this, value);
  }

  public double getDYaw() {
    return gnssparselibJNI.PoseSensorData_dYaw_get(swigCPtr, this);
  }

  public void setDYaw_2(double value) {
    gnssparselibJNI.PoseSensorData_dYaw_2_set(swigCPtr, this, value);
  }

  public double getDYaw_2() {
    return gnssparselibJNI.PoseSensorData_dYaw_2_get(swigCPtr, this);
  }

  public void setDYaw_Y(double value) {
    gnssparselibJNI.PoseSensorData_dYaw_Y_set(swigCPtr, this, value);
  }

  public double getDYaw_Y() {
    return gnssparselibJNI.PoseSensorData_dYaw_Y_get(swigCPtr, this);
  }

  public void setDCorrect_x(double value) {
    gnssparselibJNI.PoseSensorData_dCorrect_x_set(swigCPtr, this, value);
  }

  public double getDCorrect_x() {
    return gnssparselibJNI.PoseSensorData_dCorrect_x_get(swigCPtr, this);
  }

  public void setDCorrect_y(double value) {
    gnssparselibJNI.PoseSensorData_dCorrect_y_set(swigCPtr, this, value);
  }

  public double getDCorrect_y() {
    return gnssparselibJNI.PoseSensorData_dCorrect_y_get(swigCPtr, this);
  }

  public void setDCorrect_h(double value) {
    gnssparselibJNI.PoseSensorData_dCorrect_h_set(swigCPtr, this, value);
  }

  public double getDCorrect_h() {
    return gnssparselibJNI.PoseSensorData_dCorrect_h_get(swigCPtr, this);
  }

  /**
   * bIsStationary and bIsMagneticInterference are plain booleans, and this class does not link
   * them to the sensor values above.
   */
  public void setBIsStationary(boolean value) {
    gnssparselibJNI.PoseSensorData_bIsStationary_set(swigCPtr, this, value);
  }

  public boolean getBIsStationary() {
    return gnssparselibJNI.PoseSensorData_bIsStationary_get(swigCPtr, this);
  }

  public void setBIsMagneticInterference(boolean value) {
    gnssparselibJNI.PoseSensorData_bIsMagneticInterference_set(swigCPtr, this, value);
  }

  public boolean getBIsMagneticInterference() {
    return gnssparselibJNI.PoseSensorData_bIsMagneticInterference_get(swigCPtr, this);
  }

  /**
   * dInclineAngle and dAzimuthAngle are plain doubles, and this class enforces no unit or range on
   * them.
   */
  public void setDInclineAngle(double value) {
    gnssparselibJNI.PoseSensorData_dInclineAngle_set(swigCPtr, this, value);
  }

  public double getDInclineAngle() {
    return gnssparselibJNI.PoseSensorData_dInclineAngle_get(swigCPtr, this);
  }

  public void setDAzimuthAngle(double value) {
    gnssparselibJNI.PoseSensorData_dAzimuthAngle_set(swigCPtr, this, value);
  }

  public double getDAzimuthAngle() {
    return gnssparselibJNI.PoseSensorData_dAzimuthAngle_get(swigCPtr, this);
  }

  /**
   * Allocates a new native record and takes ownership of it, so delete, or finalize at garbage
   * collection, frees it.
   */
  public PoseSensorData() {
    this(gnssparselibJNI.new_PoseSensorData(), true);
  }

}
