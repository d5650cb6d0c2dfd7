package com.pellatec.device.location;

import com.pellatec.coordconvert.BLHCoord;
import com.pellatec.coordconvert.xyhCoord;
import com.pellatec.device.geoparse.CovarainceData;
import com.pellatec.parse.GnssDataTime;
import com.pellatec.parse.GnssRefStationData;
import com.pellatec.parse.GnssSolutionStatus;
import com.pellatec.parse.PoseSensorData;

/***
 * GPS-related parameters, including:
 * position fix status;
 * fix coordinates and converted coordinates;
 * coordinate covariance;
 * reference station data;
 * calculated data;
 * pose sensor data;
 */

public class GPSPositionData
{
    /**
     * Whether it's valid
     */
    private boolean Validate = false;
    /**
     * Original WGS84 coordinates
     */
    private BLHCoord WGS84Cor_Org = new BLHCoord();
    /**
     * Instrument center coordinates
     */
    private BLHCoord WGS84Cor = new BLHCoord();
    /**
     * Calculated plane projection coordinates
     */
    private xyhCoord PlaneCor = new xyhCoord();
    /**
     * Number of satellites tracked
     */
    private int SatTrackeNum = 0;
    /**
     * Number of satellites involved in calculations
     */
    private int SatSolutionNum = 0;
    /**
     * HRMS
     */
    private double HRMS = 0;
    /**
     * VRMS
     */
    private double VRMS = 0;
    /**
     * Position dilution of precision
     */
    private double PDOP = 0;
    /**
     * Vertical dilution of precision
     */
    private double VDOP = 0;
    /**
     * Horizontal dilution of precision
     */
    private double HDOP = 0;
    /**
     * Status mark
     */
    private String StatusMark = "";
    /**
     * Age of differential
     */
    private int AgeofDiff = 0;
    /**
     * Position solution type
     */
    private GnssSolutionStatus PosType = GnssSolutionStatus.ST_INVALID_FIX;
    /**
     * Local date and time
     */
    private GnssDataTime LocalDateTime = new GnssDataTime();
    /**
     * UTC date and time
     */
	private GnssDataTime UTCDateTime = new GnssDataTime();
    /**
     * GPS Reference station data
     */
    private GnssRefStationData mGpsBaseData = new GnssRefStationData();
    /**
     * Geoid undulation
     */
    private double dUndulation = 0;
    /**
     * Antenna height
     */
    private double dAntennaHeight = 0;
    /**
     * Tilt compensation mode
     */
    private int CompensationMode = 0;    
    /**
     * Posture sensor data
     */
    private PoseSensorData mPoseSensor = new PoseSensorData();
    
    /**
     * Handed out and replaced by reference, so changes made through getCalData are seen by every
     * holder.
     */
    private GPS_CaculateData m_CalData = new GPS_CaculateData();
    
    /**
     * Kept for the object's lifetime and overwritten in place by setCovarainceData; only a null
     * argument replaces it.
     */
    private CovarainceData m_CovarainceData = new CovarainceData();
    
    public GPSPositionData(){
    	
    }
    
    public GPS_CaculateData getCalData() {
		return m_CalData;
	}
	/**
	 * Stores the caller's object itself; later changes to it show up here.
	 */
	public void setCalData(GPS_CaculateData m_CalData) {
		this.m_CalData = m_CalData;
	}
	//Get antenna height
	public double getAntennaHeight() {
		return dAntennaHeight;
	}
	//Set antenna height
	public void setAntennaHeight(double dAntennaHeight) {
		this.dAntennaHeight = dAntennaHeight;
	}
	/**
	 * Determine whether it is valid
	 */
	public boolean getValidate() {
		return Validate;
	}
	/**
	 * Set whether it is valid
	 */
	public void setValidate(boolean validate) {
		Validate = validate;
	}
	/**
	 * Get original WGS84 coordinates
	 */
	public BLHCoord getWGS84Cor_Org() {
		return WGS84Cor_Org;
	}
	/**
	 * Set original WGS84 coordinates
	 */
	public void setWGS84Cor_Org(BLHCoord worldCor_Org) {
		// The coordinate setters keep the passed reference, so changes made to it afterwards show
		// up here; no copy is made.
		WGS84Cor_Org = worldCor_Org;
	}
	/**
	 * Get instrument center coordinates
	 */
	public BLHCoord getWGS84Cor() {
		return WGS84Cor;
	}
	/**
	 *Set instrument center coordinates
	 */
	public void setWGS84Cor(BLHCoord worldCor) {
		WGS84Cor = worldCor;
	}
	/**
	 *Get calculated planar projection coordinates
	 */
	public xyhCoord getPlaneCor() {
		return PlaneCor;
	}
	/**
	 *Set calculated planar projection coordinates
	 */
	public void setPlaneCor(xyhCoord planeCor) {
		PlaneCor = planeCor;
	}
	/**
	 *Get the number of satellites tracked
	 */
	public int getSatTrackeNum() {
		return SatTrackeNum;
	}
	/**
	 * Set the number of satellites tracked
	 */
	public void setSatTrackeNum(int satTrackeNum) {
		SatTrackeNum = satTrackeNum;
	}
	/**
	 *Get the number of satellites involved in calculation
	 */
	public int getSatSolutionNum() {
		return SatSolutionNum;
	}
	/**
	 * Set the number of satellites involved in calculation
	 */
	public void setSatSolutionNum(int satSolutionNum) {
		SatSolutionNum = satSolutionNum;
	}
	/**
	 *Get HRMS
	 */
	public double getHRMS() {
		return HRMS;
	}
	/**
	 * Set HRMS
	 */
	public void setHRMS(double hrms) {
		this.HRMS = hrms;
	}
	/**
	 * Get VRMS
	 */
	public double getVRMS() {
		return VRMS;
	}
	/**
	 * Set VRMS
	 */
	public void setVRMS(double vrms) {
		this.VRMS = vrms;
	}
	/**
	 * Get PDOP
	 */
	public double getPDOP() {
		return PDOP;
	}
	/**
	 * Set PDOP
	 */
	public void setPDOP(double pdop) {
		PDOP = pdop;
	}
	/**
	 * Get VDOP
	 */
	public double getVDOP() {
		return VDOP;
	}
	/**
	 * Set VDOP
	 */
	public void setVDOP(double vdop) {
		VDOP = vdop;
	}
	/**
	 * Get HDOP
	 */
	public double getHDOP() {
		return HDOP;
	}
	/**
	 * Set HDOP
	 */
	public void setHDOP(double hdop) {
		HDOP = hdop;
	}
	/**
	 * Status
	 */
	public String getStatusMark() {
		return StatusMark;
	}
	/**
	 * State flag
	 */
	public void setStatusMark(String statusMark) {
		StatusMark = statusMark;
	}
	/**
	 * Age of differential
	 */
	public int getAgeofDiff() {
		return AgeofDiff;
	}
	/**
	 * Age of differential
	 */
	public void setAgeofDiff(int ageofDiff) {
		AgeofDiff = ageofDiff;
	}
	/**
	 * Position solution type
	 */
	public GnssSolutionStatus getPosType() {
		return PosType;
	}
	/**
	 * Position solution type
	 */
	public void setPosType(GnssSolutionStatus posType) {
		PosType = posType;
	}
	/**
	 * Local time
	 */
	public GnssDataTime getLocalDate() {
		return LocalDateTime;
	}
	/**
	 * Local time
	 */
	public void setLocalDate(GnssDataTime localDate) {
		// Copies year through second into the held instance, so the caller's object is not
		// retained and references from getLocalDate stay current. Only these six fields are
		// copied.
		LocalDateTime.setYear(localDate.getYear());
		LocalDateTime.setMonth(localDate.getMonth());
		LocalDateTime.setDay(localDate.getDay());
		LocalDateTime.setHour(localDate.getHour());
		LocalDateTime.setMinute(localDate.getMinute());
		LocalDateTime.setSecond(localDate.getSecond());
	}
	/**
	 * UTC time
	 */
	public GnssDataTime getUTCDate() {
		return UTCDateTime;
	}
	/**
	 * UTC time
	 */
	public void setUTCDate(GnssDataTime uTCDate) {
		// Same in-place copy as setLocalDate; references from getUTCDate stay current.
		UTCDateTime.setYear(uTCDate.getYear());
		UTCDateTime.setMonth(uTCDate.getMonth());
		UTCDateTime.setDay(uTCDate.getDay());
		UTCDateTime.setHour(uTCDate.getHour());
		UTCDateTime.setMinute(uTCDate.getMinute());
		UTCDateTime.setSecond(uTCDate.getSecond());
	}
	/**
	 * Get geoid undulation
	 */
	public double getUndulation() {
		return dUndulation;
	}
	/**
	 * Set geoid undulation
	 */
	public void setUndulation(double undulation) {		
		this.dUndulation = undulation;
	}
	/**
	 * GPS base station data
	 */
	public GnssRefStationData getGpsBaseData() {
		// Returns the held instance, which later non-null calls to setGpsBaseData overwrite in
		// place.
		return mGpsBaseData;
	}
	/**
	 * GPS base station data
	 */
	public void setGpsBaseData(GnssRefStationData gpsBaseData) {
		// Null swaps in a fresh default object; references obtained earlier from getGpsBaseData
		// keep the old values.
		if(gpsBaseData == null){
			mGpsBaseData = new GnssRefStationData();
		}
		else{
			// Only id, differential type and position are copied into the held instance.
			mGpsBaseData.setId(gpsBaseData.getId());
			mGpsBaseData.setDiffType(gpsBaseData.getDiffType());
			mGpsBaseData.setLatitude(gpsBaseData.getLatitude());
			mGpsBaseData.setLongitude(gpsBaseData.getLongitude());
			mGpsBaseData.setAltitude(gpsBaseData.getAltitude());
		}			
	}
	/**
	 * Get tilt mode
	 */
	public int getCompensationMode() {
		return CompensationMode;
	}
	/**
	 * Set tilt mode
	 */
	public void setCompensationMode(int compensationMode) {
		CompensationMode = compensationMode;
	}
	/**
	 * Get posture sensor data
	 */
	public PoseSensorData getPoseSensor() {
		// Returns the held instance, which later non-null calls to setPoseSensor overwrite in
		// place.
		return mPoseSensor;
	}
	/**
	 * Set posture sensor data
	 */
	public void setPoseSensor(PoseSensorData poseSensor) {
		if(poseSensor == null)
		{
			// Null swaps in a fresh default object; references obtained earlier from getPoseSensor
			// keep the old values.
			mPoseSensor = new PoseSensorData();
		}
		else
		{
			// A pose counts as calculated only if the source says so and MagneticCorrectManage
			// reports the sensor as corrected; the remaining fields are copied as given.
			mPoseSensor.setBIsCalculateOK(poseSensor.getBIsCalculateOK()&&MagneticCorrectManage.getInstance().isSensorCorrect());
			mPoseSensor.setBIsMagneticInterference(poseSensor.getBIsMagneticInterference());
			mPoseSensor.setBIsStationary(poseSensor.getBIsStationary());
			mPoseSensor.setDAcc_x(poseSensor.getDAcc_x());
			mPoseSensor.setDAcc_y(poseSensor.getDAcc_y());
			mPoseSensor.setDAcc_z(poseSensor.getDAcc_z());
			mPoseSensor.setDAzimuthAngle(poseSensor.getDAzimuthAngle());
			mPoseSensor.setDCorrect_x(poseSensor.getDCorrect_x());
			mPoseSensor.setDCorrect_y(poseSensor.getDCorrect_y());
			mPoseSensor.setDCorrect_h(poseSensor.getDCorrect_h());
			mPoseSensor.setDGyro_x(poseSensor.getDGyro_x());
			mPoseSensor.setDGyro_y(poseSensor.getDGyro_y());
			mPoseSensor.setDGyro_z(poseSensor.getDGyro_z());
			mPoseSensor.setDInclineAngle(poseSensor.getDInclineAngle());
			mPoseSensor.setDMag_x(poseSensor.getDMag_x());
			mPoseSensor.setDMag_y(poseSensor.getDMag_y());
			mPoseSensor.setDMag_z(poseSensor.getDMag_z());
			mPoseSensor.setDMag_x_2(poseSensor.getDMag_x_2());
			mPoseSensor.setDMag_y_2(poseSensor.getDMag_y_2());
			mPoseSensor.setDMag_z_2(poseSensor.getDMag_z_2());
			mPoseSensor.setDPitch(poseSensor.getDPitch());
			mPoseSensor.setDRot(poseSensor.getDRot());			
			mPoseSensor.setDRoll(poseSensor.getDRoll());
			mPoseSensor.setDYaw(poseSensor.getDYaw());
			mPoseSensor.setDYaw_2(poseSensor.getDYaw_2());
			mPoseSensor.setDYaw_Y(poseSensor.getDYaw_Y());
		}                
	}
	
	public void setCovarainceData(CovarainceData mCovarainceData) {
		// Null swaps in a default instance; otherwise the received flag, timeout count and all
		// nine covariance terms are copied into the held one.
		if(mCovarainceData == null)
			m_CovarainceData = new CovarainceData();
		else
		{
			m_CovarainceData.bReceived = mCovarainceData.bReceived;
			m_CovarainceData.nTimeoutCount = mCovarainceData.nTimeoutCount;
			m_CovarainceData.m_dCovxx = mCovarainceData.m_dCovxx;
			m_CovarainceData.m_dCovxy = mCovarainceData.m_dCovxy;
			m_CovarainceData.m_dCovxz = mCovarainceData.m_dCovxz;
			m_CovarainceData.m_dCovyx = mCovarainceData.m_dCovyx;
			
			m_CovarainceData.m_dCovyy = mCovarainceData.m_dCovyy;
			m_CovarainceData.m_dCovyz = mCovarainceData.m_dCovyz;
			m_CovarainceData.m_dCovzx = mCovarainceData.m_dCovzx;
			m_CovarainceData.m_dCovzy = mCovarainceData.m_dCovzy;
			m_CovarainceData.m_dCovzz = mCovarainceData.m_dCovzz;			
		}		
	}	
	/**
	 * Returns the held instance, which later calls to setCovarainceData overwrite in place.
	 */
	public CovarainceData getCovarainceData() {
		return m_CovarainceData;
	}
}
