/*
 * Declares the bridge between Java and a native GNSS data parser loaded as the gnssparselib
 * library: every entry point is a static native method that works on native objects identified by
 * addresses held in long values. A Java wrapper gets an address from a new_ method, hands it to
 * the matching accessor or action, and releases it through the matching delete_ method. The parse
 * manager takes incoming bytes through ProcessParse and sends results to a registered listener
 * through the static SwigDirector_ methods at the end. Those methods wrap the native addresses in
 * Java data objects or turn integers into enum constants before forwarding. The library is loaded
 * and these callbacks registered in the static initializer, which runs before any method here can
 * be used.
 */
package com.pellatec.parse;

/**
 * Holds no state of its own: the native side owns every object, and Java wrappers keep only the
 * long address this class hands back to them.
 */
public class gnssparselibJNI {
  /**
   * Returns the address of a new native parse manager, which the wrapper keeps and passes as jarg1
   * to every CDataParseManage_ call below.
   */
  public static final native long new_CDataParseManage();
  /**
   * Takes only the address, not the wrapper, so it can run after the wrapper has stopped using the
   * object; calling it twice with the same address, or using the address afterwards, is not
   * guarded here.
   */
  public static final native void delete_CDataParseManage(long jarg1);
  /**
   * Like the other accessors, this passes the raw address together with the Java wrapper; the
   * wrapper reference is held by the native call for its whole duration, so the wrapper stays
   * reachable while native code uses the address.
   */
  public static final native void CDataParseManage_UnRegGnssOutputListener(long jarg1, CDataParseManage jarg1_);
  /**
   * Takes two address and wrapper pairs, one for the manager and one for the listener, so the
   * native manager can keep the listener's native address and reach the Java listener through it.
   */
  public static final native void CDataParseManage_RegGnssOutputListener(long jarg1, CDataParseManage jarg1_, long jarg2, GnssOutputListener jarg2_);
  public static final native void CDataParseManage_Initialize(long jarg1, CDataParseManage jarg1_);
  /**
   * The int carries a type selector chosen by the caller; this layer does no range checking, so
   * any int reaches native code unchanged.
   */
  public static final native void CDataParseManage_setArithmeticType(long jarg1, CDataParseManage jarg1_, int jarg2);
  public static final native void CDataParseManage_SetParseTpye(long jarg1, CDataParseManage jarg1_, int jarg2);
  /**
   * Passes a Java byte array and an int into the native parser and returns its boolean result; the
   * array crosses the boundary as a Java object, so the native side reads it rather than receiving
   * a raw address.
   */
  public static final native boolean CDataParseManage_ProcessParse(long jarg1, CDataParseManage jarg1_, byte[] jarg2, int jarg3);
  /**
   * The only call here that returns a Java String rather than a number or an address, so the
   * result needs no wrapping or freeing on the Java side.
   */
  public static final native String CDataParseManage_GetGnssDataGGA(long jarg1, CDataParseManage jarg1_);
  /**
   * Creates the native listener object that a Java GnssOutputListener subclass sits on; it must
   * exist before director_connect can link the two.
   */
  public static final native long new_GnssOutputListener();
  public static final native void delete_GnssOutputListener(long jarg1);
  /**
   * Takes the Java listener first and then its address, the reverse of the usual order, and a
   * boolean that switches which side is responsible for the listener's lifetime.
   */
  public static final native void GnssOutputListener_change_ownership(GnssOutputListener jarg1, long jarg2, boolean jarg3);
  /**
   * Links the Java listener object to its native counterpart, so that native code calling the
   * listener's virtual methods ends up in the SwigDirector_ methods at the bottom of this class.
   */
  public static final native void GnssOutputListener_director_connect(GnssOutputListener jarg1, long jarg2, boolean jarg3, boolean jarg4);
  /**
   * Calls the native listener's own handler directly; the four handlers below take the data object
   * as an address plus wrapper pair, like the field accessors.
   */
  public static final native void GnssOutputListener_OnGnssLocationCallBack(long jarg1, GnssOutputListener jarg1_, long jarg2, GnssLocationData jarg2_);
  public static final native void GnssOutputListener_OnGnssRefStationCallBack(long jarg1, GnssOutputListener jarg1_, long jarg2, GnssRefStationData jarg2_);
  public static final native void GnssOutputListener_OnGnssSateInfoBack(long jarg1, GnssOutputListener jarg1_, long jarg2, GnssSateInfoList jarg2_);
  public static final native void GnssOutputListener_OnGnssPoseSensorCallBack(long jarg1, GnssOutputListener jarg1_, long jarg2, PoseSensorData jarg2_);
  /**
   * The two int arguments carry the RtkCommandType and RtkCommandNode values in their numeric
   * form, matching the conversion the callback at the end performs in the other direction.
   */
  public static final native void GnssOutputListener_OnRtkRespondBack__SWIG_0(long jarg1, GnssOutputListener jarg1_, boolean jarg2, int jarg3, int jarg4, String jarg5);
  /**
   * Overloaded native handlers cannot share one name across this boundary, so the two
   * OnRtkRespondBack variants are told apart by the __SWIG_0 and __SWIG_1 suffixes.
   */
  public static final native void GnssOutputListener_OnRtkRespondBack__SWIG_1(long jarg1, GnssOutputListener jarg1_, String jarg2);
  /**
   * Each struct below follows the same pattern: one constructor returning an address, one delete_
   * taking it, and a get and set pair per field that reads or writes that field in the native
   * struct directly.
   */
  public static final native long new_GnssDataTime();
  public static final native void delete_GnssDataTime(long jarg1);
  public static final native void GnssDataTime_year_set(long jarg1, GnssDataTime jarg1_, int jarg2);
  public static final native int GnssDataTime_year_get(long jarg1, GnssDataTime jarg1_);
  public static final native void GnssDataTime_month_set(long jarg1, GnssDataTime jarg1_, int jarg2);
  public static final native int GnssDataTime_month_get(long jarg1, GnssDataTime jarg1_);
  public static final native void GnssDataTime_day_set(long jarg1, GnssDataTime jarg1_, int jarg2);
  public static final native int GnssDataTime_day_get(long jarg1, GnssDataTime jarg1_);
  public static final native void GnssDataTime_hour_set(long jarg1, GnssDataTime jarg1_, int jarg2);
  public static final native int GnssDataTime_hour_get(long jarg1, GnssDataTime jarg1_);
  public static final native void GnssDataTime_minute_set(long jarg1, GnssDataTime jarg1_, int jarg2);
  public static final native int GnssDataTime_minute_get(long jarg1, GnssDataTime jarg1_);
  public static final native void GnssDataTime_second_set(long jarg1, GnssDataTime jarg1_, int jarg2);
  public static final native int GnssDataTime_second_get(long jarg1, GnssDataTime jarg1_);
  public static final native void GnssDataTime_millisecond_set(long jarg1, GnssDataTime jarg1_, int jarg2);
  public static final native int GnssDataTime_millisecond_get(long jarg1, GnssDataTime jarg1_);
  /**
   * The GnssSateInfo field accessors come before its constructor; the order of declarations has no
   * effect, since each is looked up by name when called.
   */
  public static final native void GnssSateInfo_prn_set(long jarg1, GnssSateInfo jarg1_, int jarg2);
  public static final native int GnssSateInfo_prn_get(long jarg1, GnssSateInfo jarg1_);
  public static final native void GnssSateInfo_elevation_set(long jarg1, GnssSateInfo jarg1_, float jarg2);
  public static final native float GnssSateInfo_elevation_get(long jarg1, GnssSateInfo jarg1_);
  public static final native void GnssSateInfo_azimuth_set(long jarg1, GnssSateInfo jarg1_, float jarg2);
  public static final native float GnssSateInfo_azimuth_get(long jarg1, GnssSateInfo jarg1_);
  public static final native void GnssSateInfo_snr1_set(long jarg1, GnssSateInfo jarg1_, float jarg2);
  public static final native float GnssSateInfo_snr1_get(long jarg1, GnssSateInfo jarg1_);
  public static final native void GnssSateInfo_snr2_set(long jarg1, GnssSateInfo jarg1_, float jarg2);
  public static final native float GnssSateInfo_snr2_get(long jarg1, GnssSateInfo jarg1_);
  public static final native void GnssSateInfo_snr3_set(long jarg1, GnssSateInfo jarg1_, float jarg2);
  public static final native float GnssSateInfo_snr3_get(long jarg1, GnssSateInfo jarg1_);
  public static final native void GnssSateInfo_status_set(long jarg1, GnssSateInfo jarg1_, int jarg2);
  public static final native int GnssSateInfo_status_get(long jarg1, GnssSateInfo jarg1_);
  public static final native void GnssSateInfo_type_set(long jarg1, GnssSateInfo jarg1_, int jarg2);
  public static final native int GnssSateInfo_type_get(long jarg1, GnssSateInfo jarg1_);
  public static final native long new_GnssSateInfo();
  public static final native void delete_GnssSateInfo(long jarg1);
  /**
   * Two constructors for the native vector of GnssSateInfo: one with no argument and one taking a
   * single long; both return the new vector's address.
   */
  public static final native long new_VectorGnssSateInfo__SWIG_0();
  public static final native long new_VectorGnssSateInfo__SWIG_1(long jarg1);
  /**
   * Sizes and capacities travel as long values, while get and set below take an int index, so an
   * index derived from size must be narrowed to int by the caller.
   */
  public static final native long VectorGnssSateInfo_size(long jarg1, VectorGnssSateInfo jarg1_);
  public static final native long VectorGnssSateInfo_capacity(long jarg1, VectorGnssSateInfo jarg1_);
  public static final native void VectorGnssSateInfo_reserve(long jarg1, VectorGnssSateInfo jarg1_, long jarg2);
  public static final native boolean VectorGnssSateInfo_isEmpty(long jarg1, VectorGnssSateInfo jarg1_);
  public static final native void VectorGnssSateInfo_clear(long jarg1, VectorGnssSateInfo jarg1_);
  public static final native void VectorGnssSateInfo_add(long jarg1, VectorGnssSateInfo jarg1_, long jarg2, GnssSateInfo jarg2_);
  /**
   * Returns the address of an element inside the native vector rather than a Java object, so the
   * caller wraps it itself.
   */
  public static final native long VectorGnssSateInfo_get(long jarg1, VectorGnssSateInfo jarg1_, int jarg2);
  /**
   * Writes into the slot at the int index from the element given by its address plus wrapper pair.
   */
  public static final native void VectorGnssSateInfo_set(long jarg1, VectorGnssSateInfo jarg1_, int jarg2, long jarg3, GnssSateInfo jarg3_);
  public static final native void delete_VectorGnssSateInfo(long jarg1);
  /**
   * The satellite list field is itself a native vector, so set takes the vector's address plus
   * wrapper and get returns an address to be wrapped as a VectorGnssSateInfo.
   */
  public static final native void GnssSateInfoList_SateInfoList_set(long jarg1, GnssSateInfoList jarg1_, long jarg2, VectorGnssSateInfo jarg2_);
  public static final native long GnssSateInfoList_SateInfoList_get(long jarg1, GnssSateInfoList jarg1_);
  public static final native void GnssSateInfoList_gpsInLock_set(long jarg1, GnssSateInfoList jarg1_, int jarg2);
  public static final native int GnssSateInfoList_gpsInLock_get(long jarg1, GnssSateInfoList jarg1_);
  public static final native void GnssSateInfoList_gaileoInLock_set(long jarg1, GnssSateInfoList jarg1_, int jarg2);
  public static final native int GnssSateInfoList_gaileoInLock_get(long jarg1, GnssSateInfoList jarg1_);
  public static final native void GnssSateInfoList_bdInLock_set(long jarg1, GnssSateInfoList jarg1_, int jarg2);
  public static final native int GnssSateInfoList_bdInLock_get(long jarg1, GnssSateInfoList jarg1_);
  public static final native void GnssSateInfoList_sbasInLock_set(long jarg1, GnssSateInfoList jarg1_, int jarg2);
  public static final native int GnssSateInfoList_sbasInLock_get(long jarg1, GnssSateInfoList jarg1_);
  public static final native void GnssSateInfoList_glonassInLock_set(long jarg1, GnssSateInfoList jarg1_, int jarg2);
  public static final native int GnssSateInfoList_glonassInLock_get(long jarg1, GnssSateInfoList jarg1_);
  public static final native void GnssSateInfoList_satInView_set(long jarg1, GnssSateInfoList jarg1_, int jarg2);
  public static final native int GnssSateInfoList_satInView_get(long jarg1, GnssSateInfoList jarg1_);
  public static final native void GnssSateInfoList_satInLock_set(long jarg1, GnssSateInfoList jarg1_, int jarg2);
  public static final native int GnssSateInfoList_satInLock_get(long jarg1, GnssSateInfoList jarg1_);
  public static final native long new_GnssSateInfoList();
  public static final native void delete_GnssSateInfoList(long jarg1);
  /**
   * Numeric fields keep their native widths: latitude, longitude and altitude are double, the
   * dilution and rms values are float, and counts and identifiers are int.
   */
  public static final native void GnssLocationData_solutionType_set(long jarg1, GnssLocationData jarg1_, int jarg2);
  public static final native int GnssLocationData_solutionType_get(long jarg1, GnssLocationData jarg1_);
  public static final native void GnssLocationData_vdop_set(long jarg1, GnssLocationData jarg1_, float jarg2);
  public static final native float GnssLocationData_vdop_get(long jarg1, GnssLocationData jarg1_);
  public static final native void GnssLocationData_latitude_set(long jarg1, GnssLocationData jarg1_, double jarg2);
  public static final native double GnssLocationData_latitude_get(long jarg1, GnssLocationData jarg1_);
  public static final native void GnssLocationData_longitude_set(long jarg1, GnssLocationData jarg1_, double jarg2);
  public static final native double GnssLocationData_longitude_get(long jarg1, GnssLocationData jarg1_);
  public static final native void GnssLocationData_altitude_set(long jarg1, GnssLocationData jarg1_, double jarg2);
  public static final native double GnssLocationData_altitude_get(long jarg1, GnssLocationData jarg1_);
  public static final native void GnssLocationData_undulation_set(long jarg1, GnssLocationData jarg1_, float jarg2);
  public static final native float GnssLocationData_undulation_get(long jarg1, GnssLocationData jarg1_);
  public static final native void GnssLocationData_velocity_set(long jarg1, GnssLocationData jarg1_, float jarg2);
  public static final native float GnssLocationData_velocity_get(long jarg1, GnssLocationData jarg1_);
  public static final native void GnssLocationData_azimuth_set(long jarg1, GnssLocationData jarg1_, float jarg2);
  public static final native float GnssLocationData_azimuth_get(long jarg1, GnssLocationData jarg1_);
  public static final native void GnssLocationData_ageOfDiff_set(long jarg1, GnssLocationData jarg1_, int jarg2);
  public static final native int GnssLocationData_ageOfDiff_get(long jarg1, GnssLocationData jarg1_);
  public static final native void GnssLocationData_nBaseId_set(long jarg1, GnssLocationData jarg1_, int jarg2);
  public static final native int GnssLocationData_nBaseId_get(long jarg1, GnssLocationData jarg1_);
  /**
   * The time stamp is a nested native struct, so it moves by address: set takes a GnssDataTime
   * address plus wrapper, and get returns an address for the caller to wrap.
   */
  public static final native void GnssLocationData_datatime_set(long jarg1, GnssLocationData jarg1_, long jarg2, GnssDataTime jarg2_);
  public static final native long GnssLocationData_datatime_get(long jarg1, GnssLocationData jarg1_);
  public static final native void GnssLocationData_hdop_set(long jarg1, GnssLocationData jarg1_, float jarg2);
  public static final native float GnssLocationData_hdop_get(long jarg1, GnssLocationData jarg1_);
  public static final native void GnssLocationData_pdop_set(long jarg1, GnssLocationData jarg1_, float jarg2);
  public static final native float GnssLocationData_pdop_get(long jarg1, GnssLocationData jarg1_);
  public static final native void GnssLocationData_hrms_set(long jarg1, GnssLocationData jarg1_, float jarg2);
  public static final native float GnssLocationData_hrms_get(long jarg1, GnssLocationData jarg1_);
  public static final native void GnssLocationData_nrms_set(long jarg1, GnssLocationData jarg1_, float jarg2);
  public static final native float GnssLocationData_nrms_get(long jarg1, GnssLocationData jarg1_);
  public static final native void GnssLocationData_erms_set(long jarg1, GnssLocationData jarg1_, float jarg2);
  public static final native float GnssLocationData_erms_get(long jarg1, GnssLocationData jarg1_);
  public static final native void GnssLocationData_vrms_set(long jarg1, GnssLocationData jarg1_, float jarg2);
  public static final native float GnssLocationData_vrms_get(long jarg1, GnssLocationData jarg1_);
  public static final native long new_GnssLocationData();
  public static final native void delete_GnssLocationData(long jarg1);
  /**
   * Reference station fields use double for the three position values and int for the identifier
   * and difference type, the same widths as the matching GnssLocationData fields.
   */
  public static final native void GnssRefStationData_id_set(long jarg1, GnssRefStationData jarg1_, int jarg2);
  public static final native int GnssRefStationData_id_get(long jarg1, GnssRefStationData jarg1_);
  public static final native void GnssRefStationData_latitude_set(long jarg1, GnssRefStationData jarg1_, double jarg2);
  public static final native double GnssRefStationData_latitude_get(long jarg1, GnssRefStationData jarg1_);
  public static final native void GnssRefStationData_longitude_set(long jarg1, GnssRefStationData jarg1_, double jarg2);
  public static final native double GnssRefStationData_longitude_get(long jarg1, GnssRefStationData jarg1_);
  public static final native void GnssRefStationData_altitude_set(long jarg1, GnssRefStationData jarg1_, double jarg2);
  public static final native double GnssRefStationData_altitude_get(long jarg1, GnssRefStationData jarg1_);
  public static final native void GnssRefStationData_diffType_set(long jarg1, GnssRefStationData jarg1_, int jarg2);
  public static final native int GnssRefStationData_diffType_get(long jarg1, GnssRefStationData jarg1_);
  public static final native long new_GnssRefStationData();
  public static final native void delete_GnssRefStationData(long jarg1);
  /**
   * The first three fields are booleans; every other PoseSensorData field below is a double.
   */
  public static final native void PoseSensorData_bIsStationary_set(long jarg1, PoseSensorData jarg1_, boolean jarg2);
  public static final native boolean PoseSensorData_bIsStationary_get(long jarg1, PoseSensorData jarg1_);
  public static final native void PoseSensorData_bIsCalculateOK_set(long jarg1, PoseSensorData jarg1_, boolean jarg2);
  public static final native boolean PoseSensorData_bIsCalculateOK_get(long jarg1, PoseSensorData jarg1_);
  public static final native void PoseSensorData_bIsMagneticInterference_set(long jarg1, PoseSensorData jarg1_, boolean jarg2);
  public static final native boolean PoseSensorData_bIsMagneticInterference_get(long jarg1, PoseSensorData jarg1_);
  public static final native void PoseSensorData_dRoll_set(long jarg1, PoseSensorData jarg1_, double jarg2);
  public static final native double PoseSensorData_dRoll_get(long jarg1, PoseSensorData jarg1_);
  public static final native void PoseSensorData_dPitch_set(long jarg1, PoseSensorData jarg1_, double jarg2);
  public static final native double PoseSensorData_dPitch_get(long jarg1, PoseSensorData jarg1_);
  public static final native void PoseSensorData_dYaw_set(long jarg1, PoseSensorData jarg1_, double jarg2);
  public static final native double PoseSensorData_dYaw_get(long jarg1, PoseSensorData jarg1_);
  public static final native void PoseSensorData_dYaw_2_set(long jarg1, PoseSensorData jarg1_, double jarg2);
  public static final native double PoseSensorData_dYaw_2_get(long jarg1, PoseSensorData jarg1_);
  public static final native void PoseSensorData_dYaw_Y_set(long jarg1, PoseSensorData jarg1_, double jarg2);
  public static final native double PoseSensorData_dYaw_Y_get(long jarg1, PoseSensorData jarg1_);
  public static final native void PoseSensorData_dAcc_x_set(long jarg1, PoseSensorData jarg1_, double jarg2);
  public static final native double PoseSensorData_dAcc_x_get(long jarg1, PoseSensorData jarg1_);
  public static final native void PoseSensorData_dAcc_y_set(long jarg1, PoseSensorData jarg1_, double jarg2);
  public static final native double PoseSensorData_dAcc_y_get(long jarg1, PoseSensorData jarg1_);
  public static final native void PoseSensorData_dAcc_z_set(long jarg1, PoseSensorData jarg1_, double jarg2);
  public static final native double PoseSensorData_dAcc_z_get(long jarg1, PoseSensorData jarg1_);
  public static final native void PoseSensorData_dGyro_x_set(long jarg1, PoseSensorData jarg1_, double jarg2);
  public static final native double PoseSensorData_dGyro_x_get(long jarg1, PoseSensorData jarg1_);
  public static final native void PoseSensorData_dGyro_y_set(long jarg1, PoseSensorData jarg1_, double jarg2);
  public static final native double PoseSensorData_dGyro_y_get(long jarg1, PoseSensorData jarg1_);
  public static final native void PoseSensorData_dGyro_z_set(long jarg1, PoseSensorData jarg1_, double jarg2);
  public static final native double PoseSensorData_dGyro_z_get(long jarg1, PoseSensorData jarg1_);
  public static final native void PoseSensorData_dCorrect_x_set(long jarg1, PoseSensorData jarg1_, double jarg2);
  public static final native double PoseSensorData_dCorrect_x_get(long jarg1, PoseSensorData jarg1_);
  public static final native void PoseSensorData_dCorrect_y_set(long jarg1, PoseSensorData jarg1_, double jarg2);
  public static final native double PoseSensorData_dCorrect_y_get(long jarg1, PoseSensorData jarg1_);
  public static final native void PoseSensorData_dCorrect_h_set(long jarg1, PoseSensorData jarg1_, double jarg2);
  public static final native double PoseSensorData_dCorrect_h_get(long jarg1, PoseSensorData jarg1_);
  public static final native void PoseSensorData_dAzimuthAngle_set(long jarg1, PoseSensorData jarg1_, double jarg2);
  public static final native double PoseSensorData_dAzimuthAngle_get(long jarg1, PoseSensorData jarg1_);
  public static final native void PoseSensorData_dInclineAngle_set(long jarg1, PoseSensorData jarg1_, double jarg2);
  public static final native double PoseSensorData_dInclineAngle_get(long jarg1, PoseSensorData jarg1_);
  public static final native void PoseSensorData_dMag_x_set(long jarg1, PoseSensorData jarg1_, double jarg2);
  public static final native double PoseSensorData_dMag_x_get(long jarg1, PoseSensorData jarg1_);
  public static final native void PoseSensorData_dMag_x_2_set(long jarg1, PoseSensorData jarg1_, double jarg2);
  public static final native double PoseSensorData_dMag_x_2_get(long jarg1, PoseSensorData jarg1_);
  public static final native void PoseSensorData_dMag_y_set(long jarg1, PoseSensorData jarg1_, double jarg2);
  public static final native double PoseSensorData_dMag_y_get(long jarg1, PoseSensorData jarg1_);
  public static final native void PoseSensorData_dMag_y_2_set(long jarg1, PoseSensorData jarg1_, double jarg2);
  public static final native double PoseSensorData_dMag_y_2_get(long jarg1, PoseSensorData jarg1_);
  public static final native void PoseSensorData_dMag_z_set(long jarg1, PoseSensorData jarg1_, double jarg2);
  public static final native double PoseSensorData_dMag_z_get(long jarg1, PoseSensorData jarg1_);
  public static final native void PoseSensorData_dMag_z_2_set(long jarg1, PoseSensorData jarg1_, double jarg2);
  public static final native double PoseSensorData_dMag_z_2_get(long jarg1, PoseSensorData jarg1_);
  public static final native void PoseSensorData_dRot_set(long jarg1, PoseSensorData jarg1_, double jarg2);
  public static final native double PoseSensorData_dRot_get(long jarg1, PoseSensorData jarg1_);
  /**
   * Constructor and delete for PoseSensorData sit after its accessors, the same layout as the
   * other structs.
   */
  public static final native long new_PoseSensorData();
  public static final native void delete_PoseSensorData(long jarg1);
  /**
   * Private and native, so only the static initializer below can call it; it runs after the
   * library is loaded because a native method cannot be bound before that.
   */
  static private final native void swig_module_init();
  // Loads the native parser and registers the director callbacks below with it.
  static {
    // Must come first: until this load succeeds, any native method in this class fails with
    // UnsatisfiedLinkError, including the init call on the next line.
    System.loadLibrary("gnssparselib");
    // The init must follow the load on the line above and must run before any listener is
    // connected; moving it earlier would fail because its native body is not yet loaded.
    swig_module_init();
  }

  /**
   * Native code calls this with the listener and the data object's address; a zero address becomes
   * null, so listener code must handle a null argument. Any other address is wrapped with false
   * passed as the second constructor argument.
   */
  public static void SwigDirector_GnssOutputListener_OnGnssLocationCallBack(GnssOutputListener self, long jarg1) {
    self.OnGnssLocationCallBack((jarg1 == 0) ? null : new GnssLocationData(jarg1, false));
  }

  /**
   * Same mapping as the location callback: zero gives null, any other address is wrapped for the
   * listener with the flag false.
   */
  public static void SwigDirector_GnssOutputListener_OnGnssRefStationCallBack(GnssOutputListener self, long jarg1) {
    self.OnGnssRefStationCallBack((jarg1 == 0) ? null : new GnssRefStationData(jarg1, false));
  }

  /**
   * Wraps the satellite list address the same way; the vector inside it is reached later through
   * the list's own accessor, which returns another address.
   */
  public static void SwigDirector_GnssOutputListener_OnGnssSateInfoBack(GnssOutputListener self, long jarg1) {
    self.OnGnssSateInfoBack((jarg1 == 0) ? null : new GnssSateInfoList(jarg1, false));
  }

  /**
   * Same zero-to-null mapping and wrapping as the other data callbacks, here for the pose sensor
   * struct.
   */
  public static void SwigDirector_GnssOutputListener_OnGnssPoseSensorCallBack(GnssOutputListener self, long jarg1) {
    self.OnGnssPoseSensorCallBack((jarg1 == 0) ? null : new PoseSensorData(jarg1, false));
  }

  /**
   * Forwards the boolean and the text unchanged and turns the two ints into RtkCommandType and
   * RtkCommandNode constants with swigToEnum, so an int with no matching constant is handled by
   * swigToEnum before the listener is reached.
   */
  public static void SwigDirector_GnssOutputListener_OnRtkRespondBack__SWIG_0(GnssOutputListener self, boolean jarg1, int jarg2, int jarg3, String jarg4) {
    self.OnRtkRespondBack(jarg1, RtkCommandType.swigToEnum(jarg2), RtkCommandNode.swigToEnum(jarg3), jarg4);
  }

  /**
   * The single-string variant needs no conversion: the text from native code is passed straight to
   * the listener's one-argument OnRtkRespondBack.
   */
  public static void SwigDirector_GnssOutputListener_OnRtkRespondBack__SWIG_1(GnssOutputListener self, String jarg1) {
    self.OnRtkRespondBack(jarg1);
  }

}
