/*
 * Holds the latest GNSS fix as a process-wide singleton and merges it with pose sensor, reference
 * station, satellite and covariance data that arrive through separate setters. setLocationData
 * copies a parsed fix into the inherited fields, timestamps it and rebuilds the local date.
 * setPoseSensorData normalises and copies tilt data, then notifies the UI. isValidate treats the
 * fix as live for one second after the last update, and both getPositionData and
 * IsRegisterValidity_Instrument check it before reading the stored values. getPositionData packs
 * everything into one GPSPositionData snapshot.
 */
package com.pellatec.device.location;

import com.pellatec.base.AppFinalUtil;
import com.pellatec.base.CommonFunction;
import com.pellatec.coordconvert.BLHCoord;
import com.pellatec.coordconvert.xyhCoord;
import com.pellatec.device.geoparse.CovarainceData;
import com.pellatec.event.DeviceUpdateUINotify;
import com.pellatec.parse.GnssDataTime;
import com.pellatec.parse.GnssLocationData;
import com.pellatec.parse.GnssRefStationData;
import com.pellatec.parse.GnssSateInfoList;
import com.pellatec.parse.GnssSolutionStatus;
import com.pellatec.parse.PoseSensorData;
import com.jalrovel.inclinecalibration.R;

import java.util.Calendar;
import java.util.Date;

import library.geoposition.CInclineFilterXY;
import library.geoposition.CInclineFilterXZ;
import library.geoposition.CInclineMagneticAdjust;

//-----------------------------------------------------------------------------
// 全局的GPS 相关的数据
public class GeoGnssData extends GnssLocationData {

	public static String locationLock = "locationLock";
	private static GeoGnssData mGeoGnssData = null; // 单例的对象

	/**
	 * Wall-clock milliseconds of the last setLocationData call; isValidate measures staleness
	 * against it.
	 */
	long lastTime = 0; // 记录最后更新的时间
	/**
	 * Set true by each setLocationData and cleared by isValidate once more than 1000 ms have
	 * passed; it then stays false until the next fix.
	 */
	private boolean mbValidate = false; // 是否已有效

	/**
	 * Filled by OnCalculate from the fix's date and time; read by IsRegisterValidity_Instrument
	 * and getPositionData.
	 */
	private GnssDataTime mLocalTime = new GnssDataTime(); // 换算成当地时间后的UTC时间值

	/**
	 * Returned by reference from getBLHCor and getPlaneCor and handed to each GPSPositionData, so
	 * callers share this one object.
	 */
	private BLHCoord mBlhCoord = new BLHCoord(); // WGS84经纬度坐标
	private xyhCoord mXyhCoord = new xyhCoord(); // 平面坐标值

	/**
	 * Each of these stays null until its setter runs; getPositionData checks the reference
	 * station, satellite list and covariance for null before using them.
	 */
	private GnssRefStationData mRefStationData = null; // RTK数据
	private CovarainceData mCovarainceData = null; // 协方差信息
	private GnssSateInfoList mSateInfoList = null; // 卫星管理信息
	private PoseSensorData mSensorData = null; // 惯导数据
	private LaicaData mLaicaData = null; // Laica数据

	public CInclineFilterXY filterXY = new CInclineFilterXY();
	public CInclineFilterXZ filterXZ = new CInclineFilterXZ();
	public CInclineMagneticAdjust mMagneticAdjust = new CInclineMagneticAdjust();

	/**
	 * Creates the instance on the first call and returns that same object afterwards, until
	 * resetGnssData replaces it.
	 */
	public static GeoGnssData getInstance() {
		if (mGeoGnssData == null) {
			mGeoGnssData = new GeoGnssData();
		}
		return mGeoGnssData;
	}

	/**
	 * Swaps the static instance for a fresh one; this object and any reference callers already
	 * hold keep their old state, and only later getInstance calls see the new instance.
	 */
	public void resetGnssData() {
		mGeoGnssData = new GeoGnssData();
	}

	public void setLocationData(GnssLocationData data) {

		// The stamp and the validity flag are set first, so isValidate reports true right after
		// this call.
		this.lastTime = System.currentTimeMillis();
		this.mbValidate = true;

		this.setSolutionType(data.getSolutionType());

		this.setLongitude(data.getLongitude());
		this.setLatitude(data.getLatitude());
		this.setAltitude(data.getAltitude());

		// OnCalculate runs last and reads this date and time, so setDatatime must come before it.
		this.setDatatime(data.getDatatime());

		this.setHrms(data.getHrms());
		this.setVrms(data.getVrms());

		this.setPdop(data.getPdop());
		this.setHdop(data.getHdop());
		this.setVdop(data.getVdop());

		this.setAgeOfDiff(data.getAgeOfDiff());
		this.setVelocity(data.getVelocity()); // 速度
		this.setAzimuth(data.getAzimuth()); // 方位角

		this.setUndulation(data.getUndulation());
		this.setNBaseId(data.getNBaseId());

		// 计算
		OnCalculate();
	}

	public BLHCoord getBLHCor() {
		return mBlhCoord;
	}

	public xyhCoord getPlaneCor() {
		return mXyhCoord;
	}

	public GnssDataTime getLacalTime() {
		return mLocalTime;
	}

	public void setRefStationData(GnssRefStationData data) {
		mRefStationData = data;
	}

	public GnssRefStationData getRefStationData() {
		return mRefStationData;
	}

	public void setSateInfoList(GnssSateInfoList data) {
		mSateInfoList = data;
	}

	public GnssSateInfoList getSateInfoList() {
		return mSateInfoList;
	}

	public void setPoseSensorData(PoseSensorData data) {

		PoseSensorData temSensorData;
		// A result already computed upstream keeps its angles and only gets its azimuth replaced;
		// otherwise the full pose is computed from the raw readings.
		if (data.getBIsCalculateOK()) {
			// This aliases the caller's object, so setDAzimuthAngle below also changes the
			// caller's data.
			temSensorData = data;
			// 需要转换
			double dPoleProjectAngle = PoseSensorCalculate.GetAngleofPole(temSensorData.getDPitch(),
					temSensorData.getDRoll(), temSensorData.getDYaw());
			// Turns the pole angle around by 180 degrees and folds results at or below zero back
			// up. For example, 90 gives -90 and then 270. Exactly 180 gives 0 and then 360,
			// because the check is against 0.000001 rather than zero.
			dPoleProjectAngle -= 180;
			if (dPoleProjectAngle < 0.000001) {
				dPoleProjectAngle += 360;
			}
			temSensorData.setDAzimuthAngle(dPoleProjectAngle);
		} else {
			temSensorData = PoseSensorCalculate.CalculatePoseSensorData(data, 0);
		}

		// 进行复制
		if (mSensorData== null) {
			// Created once and then updated field by field, so any reference obtained from
			// getPoseSensorData sees later updates.
			mSensorData = new PoseSensorData();
		}
		mSensorData.setBIsCalculateOK(temSensorData.getBIsCalculateOK());
		mSensorData.setBIsMagneticInterference(temSensorData.getBIsMagneticInterference());
		mSensorData.setBIsStationary(temSensorData.getBIsStationary());
		mSensorData.setDAcc_x(temSensorData.getDAcc_x());
		mSensorData.setDAcc_y(temSensorData.getDAcc_y());
		mSensorData.setDAcc_z(temSensorData.getDAcc_z());
		mSensorData.setDAzimuthAngle(temSensorData.getDAzimuthAngle());
		mSensorData.setDCorrect_x(temSensorData.getDCorrect_x());
		mSensorData.setDCorrect_y(temSensorData.getDCorrect_y());
		mSensorData.setDCorrect_h(temSensorData.getDCorrect_h());
		mSensorData.setDGyro_x(temSensorData.getDGyro_x());
		mSensorData.setDGyro_y(temSensorData.getDGyro_y());
		mSensorData.setDGyro_z(temSensorData.getDGyro_z());
		mSensorData.setDInclineAngle(temSensorData.getDInclineAngle());
		mSensorData.setDMag_x(temSensorData.getDMag_x());
		mSensorData.setDMag_y(temSensorData.getDMag_y());
		mSensorData.setDMag_z(temSensorData.getDMag_z());
		mSensorData.setDMag_x_2(temSensorData.getDMag_x_2());
		mSensorData.setDMag_y_2(temSensorData.getDMag_y_2());
		mSensorData.setDMag_z_2(temSensorData.getDMag_z_2());
		mSensorData.setDPitch(temSensorData.getDPitch());
		mSensorData.setDRot(temSensorData.getDRot());
		mSensorData.setDRoll(temSensorData.getDRoll());
		mSensorData.setDYaw(temSensorData.getDYaw());
		mSensorData.setDYaw_2(temSensorData.getDYaw_2());
		mSensorData.setDYaw_Y(temSensorData.getDYaw_Y());

		// UI listeners receive the stored object itself, not a copy.
		DeviceUpdateUINotify.eventUpdatePoseSensorResult(mSensorData);
	}

	public PoseSensorData getNewPoseSensorData() {
		// Returns an independent copy of the stored pose; setPoseSensorData must have run first,
		// because mSensorData is read without a null check.
		PoseSensorData temSensorData = new PoseSensorData();

		if (temSensorData != null) {
			temSensorData.setBIsCalculateOK(mSensorData.getBIsCalculateOK());
			temSensorData.setBIsMagneticInterference(mSensorData.getBIsMagneticInterference());
			temSensorData.setBIsStationary(mSensorData.getBIsStationary());
			temSensorData.setDAcc_x(mSensorData.getDAcc_x());
			temSensorData.setDAcc_y(mSensorData.getDAcc_y());
			temSensorData.setDAcc_z(mSensorData.getDAcc_z());
			temSensorData.setDAzimuthAngle(mSensorData.getDAzimuthAngle());
			temSensorData.setDCorrect_x(mSensorData.getDCorrect_x());
			temSensorData.setDCorrect_y(mSensorData.getDCorrect_y());
			temSensorData.setDCorrect_h(mSensorData.getDCorrect_h());
			temSensorData.setDGyro_x(mSensorData.getDGyro_x());
			temSensorData.setDGyro_y(mSensorData.getDGyro_y());
			temSensorData.setDGyro_z(mSensorData.getDGyro_z());
			temSensorData.setDInclineAngle(mSensorData.getDInclineAngle());
			temSensorData.setDMag_x(mSensorData.getDMag_x());
			temSensorData.setDMag_y(mSensorData.getDMag_y());
			temSensorData.setDMag_z(mSensorData.getDMag_z());
			temSensorData.setDMag_x_2(mSensorData.getDMag_x_2());
			temSensorData.setDMag_y_2(mSensorData.getDMag_y_2());
			temSensorData.setDMag_z_2(mSensorData.getDMag_z_2());
			temSensorData.setDPitch(mSensorData.getDPitch());
			temSensorData.setDRot(mSensorData.getDRot());
			temSensorData.setDRoll(mSensorData.getDRoll());
			temSensorData.setDYaw(mSensorData.getDYaw());
			temSensorData.setDYaw_2(mSensorData.getDYaw_2());
			temSensorData.setDYaw_Y(mSensorData.getDYaw_Y());
		}

		return temSensorData;
	}

	/**
	 * Returns the live stored object, which later setPoseSensorData calls overwrite in place.
	 */
	public PoseSensorData getPoseSensorData() {
		return mSensorData;
	}

	public LaicaData getLaicaData() {
		return mLaicaData;
	}

	public void setCovarainceData(CovarainceData data) {
		mCovarainceData = data;
	}

	public CovarainceData getCovarainceData() {
		return mCovarainceData;
	}

	public boolean isValidate() {
		long curTime = System.currentTimeMillis();
		// Example: with the last fix at 10000 ms, a check at 11500 ms gives 1500 > 1000, so the
		// fix is marked stale; a check at 10900 ms keeps it valid.
		if ((curTime - lastTime) > 1000) {
			mbValidate = false;
		}
		return mbValidate;
	}

	// 获取状态位的说明标记
	public String getStatusMark() {

		String strStatus = "";
		// Maps the inherited solution type to a localised label; ST_RTK_FIX reads as fixed and
		// ST_FRTK_FIX as float, and a type with no case yields an empty string.
		switch (this.getSolutionType()) {
			case ST_INVALID_FIX:
				strStatus = AppFinalUtil.getString(R.string.jie_state_none);
				break;

			case ST_GPS_FIX:
				strStatus = AppFinalUtil.getString(R.string.jie_state_single);
				break;

			case ST_DGPS_FIX:
				strStatus = AppFinalUtil.getString(R.string.jie_state_diff);
				break;

			case ST_RTK_FIX:
				strStatus = AppFinalUtil.getString(R.string.jie_state_fixed);
				break;

			case ST_FRTK_FIX:
				strStatus = AppFinalUtil.getString(R.string.jie_state_float);
				break;

			case ST_FIXEDPOS_FIX:
				strStatus = AppFinalUtil.getString(R.string.jie_state_base);
				break;

			default:
				break;
		}

		return strStatus;
	}

	// 判断仪器注册是否仍有效 (已过期返回false)
	public boolean IsRegisterValidity_Instrument(String DdExpireDate) {

		boolean bIsValid = true;
		// Expects the first eight characters as YYYYMMDD; a shorter string skips every check and
		// counts as still valid.
		if (DdExpireDate.length() >= 8) {
			int nYear = CommonFunction.parseInt(DdExpireDate.substring(0, 4));
			int nMonth = CommonFunction.parseInt(DdExpireDate.substring(4, 6));
			int nDay = CommonFunction.parseInt(DdExpireDate.substring(6, 8));

			// When the fix is stale or absent, the result stays true.
			if (this.isValidate()) {
				// The do-while(false) loop only lets the pre-2012 case break out early.
				do {
					// 当前时间早于2012年时不做判断
					if (mLocalTime.getYear() < 2012) {
						bIsValid = true;
						break;
					}

					// Expiry includes the given day: for 20240315, a local date of 2024-03-15
					// stays valid and 2024-03-16 returns false.
					if (mLocalTime.getYear() > nYear) {
						bIsValid = false;
					} else if (mLocalTime.getYear() < nYear) {
						bIsValid = true;
					} else if (mLocalTime.getYear() == nYear) {
						if (mLocalTime.getMonth() > nMonth) {
							bIsValid = false;
						} else if (mLocalTime.getMonth() < nMonth) {
							bIsValid = true;
						} else if (mLocalTime.getMonth() == nMonth) {
							if (mLocalTime.getDay() > nDay) {
								bIsValid = false;
							} else {
								bIsValid = true;
							}
						}
					}

				} while (false);
			}
		}

		return bIsValid;
	}

	private void OnCalculate() {

		// Sets the fix's fields on a Calendar in the JVM default time zone and reads them back
		// through Date; GnssDataTime months are 1-based, so the month is lowered by one for
		// Calendar.
		GnssDataTime temDataTime = this.getDatatime();
		Calendar date = Calendar.getInstance();
		date.set(temDataTime.getYear(), temDataTime.getMonth() - 1, temDataTime.getDay(), temDataTime.getHour(),
				temDataTime.getMinute(), temDataTime.getSecond());

		Date localTime = new Date(date.getTime().getTime());

		// Date reports years since 1900 and zero-based months, hence +1900 and +1; out-of-range
		// fields set above come back normalised by the lenient Calendar, for example January 32 as
		// February 1.
		mLocalTime.setYear(localTime.getYear() + 1900);
		mLocalTime.setMonth(localTime.getMonth() + 1);
		mLocalTime.setDay(localTime.getDate());

		mLocalTime.setHour(localTime.getHours());
		mLocalTime.setMinute(localTime.getMinutes());
		mLocalTime.setSecond(localTime.getSeconds());
	}
	
	public GPSPositionData getPositionData() {

		// 首先提取出WGS84的经纬度坐标值
		// 原始的坐标值，应该没有加偏移
		GPSPositionData temPositionData = null;
		// Returns null when the fix is older than one second or has no solution.
		if (this.isValidate() && this.getSolutionType() != GnssSolutionStatus.ST_INVALID_FIX) {

			temPositionData = new GPSPositionData();

			temPositionData.setValidate(this.isValidate());
			// 修改WGS84值
			// 此处的经纬度是计算好的，没有加上参数的经度
			BLHCoord temBlhCoord = new BLHCoord();
			temBlhCoord.setDLatitude(this.getLatitude());
			temBlhCoord.setDLongitude(this.getLongitude());
			temBlhCoord.setDAltitude(this.getAltitude());

			// The Org coordinate is a new object built from the raw fix values, while WGS84Cor and
			// PlaneCor receive the shared held coordinate objects.
			temPositionData.setWGS84Cor_Org(temBlhCoord);
			temPositionData.setWGS84Cor(this.getBLHCor());
			temPositionData.setPlaneCor(this.getPlaneCor());

			GnssSateInfoList sateInfoList = this.getSateInfoList();
			// When no satellite list has been set, the satellite counts keep their GPSPositionData
			// defaults.
			if (sateInfoList != null) {
				temPositionData.setSatTrackeNum(sateInfoList.getSatInView());
				temPositionData.setSatSolutionNum(sateInfoList.getSatInLock());
			}

			temPositionData.setHRMS(this.getHrms());
			temPositionData.setVRMS(this.getVrms());

			temPositionData.setPDOP(this.getPdop());
			temPositionData.setVDOP(this.getVdop());
			temPositionData.setHDOP(this.getHdop());
			temPositionData.setPosType(this.getSolutionType());
			temPositionData.setStatusMark(this.getStatusMark());
			temPositionData.setAgeofDiff(this.getAgeOfDiff());

			// Both the converted local date and the raw UTC date are attached by reference.
			GnssDataTime temDataTime = this.getLacalTime();
			temPositionData.setLocalDate(temDataTime);

			temDataTime = this.getDatatime();
			temPositionData.setUTCDate(temDataTime);
			temPositionData.setUndulation(this.getUndulation());

			// 添加惯导数据
			temPositionData.setPoseSensor(getPoseSensorData());
			
			// 将基站信息也增加进来
			temPositionData.setGpsBaseData(mRefStationData);
			// The distance to base is computed from the held WGS84 coordinates and narrowed to
			// float; it keeps its default when no base data has arrived.
			if (mRefStationData != null) {
				temPositionData.getCalData().dDistanceToBase = 
						(float)CommonFunction.GetDistance(
								this.getBLHCor().getDLatitude(), this.getBLHCor().getDLongitude(), this.getBLHCor().getDAltitude(),
								mRefStationData.getLatitude(), mRefStationData.getLongitude(), mRefStationData.getAltitude());
			}
			
			// 添加速度信息 方位角
			temPositionData.getCalData().dVelocity = this.getVelocity();
			temPositionData.getCalData().dCourseAngle = this.getAzimuth();

			// 添加协方差信息
			if (mCovarainceData != null && mCovarainceData.bReceived) {
				// Covariance is attached only once a message flagged bReceived has arrived;
				// otherwise the field keeps its default.
				temPositionData.setCovarainceData(mCovarainceData);
			}
		}

		return temPositionData;
	}
}
