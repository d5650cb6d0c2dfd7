/*
 * Stores how a rover antenna height was measured and the measured value, and turns them into an
 * antenna height. The no-argument getAntennaHeight reads antenna constants from the shared
 * DeviceCommandParse instance, and the one-argument form takes them from the caller. Both pass the
 * stored type and height to the three-argument form, which does the calculation.
 */
package com.pellatec.device.geoparse;

import com.pellatec.device.data.DeviceCommandParse;

public class RoverAntennaPar 
{

    protected EAntennaMeasureType mMeasureType;
    protected double mdMeasureHeight;

    public RoverAntennaPar()
    {
        mMeasureType = EAntennaMeasureType.Upright;
        mdMeasureHeight = 0;
    }

    public EAntennaMeasureType getType() {
        return mMeasureType;
    }

    public void setType(EAntennaMeasureType tType) {
        this.mMeasureType = tType;
    }

    public double getMeasureHeight() {
        return mdMeasureHeight;
    }

    public void setMeasureHeight(double dMeasureHeight) {
        this.mdMeasureHeight = dMeasureHeight;
    }

    //获取测量方式
    public int getMeasureMode()
    {
        // Returns the integer from swigValue(), so callers can pass the mode on as an int.
        int nMeasureMode = mMeasureType.swigValue();
        return nMeasureMode;
    }

    //根据测量方式获取天线高
    public double getAntennaHeight()
    {
        // The DeviceCommandParse singleton must already hold device info, because the antenna
        // constants are read from it.
        DeviceInfoAntenna Info_Antenna = DeviceCommandParse.getInstance().mDeviceInfo.InfoAntenna;
        return getAntennaHeight(Info_Antenna,getType(),getMeasureHeight());
    }
    public double getAntennaHeight(DeviceInfoAntenna Info_Antenna)
    {
        return getAntennaHeight(Info_Antenna,getType(),getMeasureHeight());
    }
    /**
     * 根据当前测量方式、量杆高、天线参数 计算天线高
     * @param Info_Antenna 仪器信息 天线参数、量杆参数
     * @param nMeasureMode 测杆高模式
     * @param dMeasureHeight 测杆高
     * @return 天线高
     */
    public double getAntennaHeight(DeviceInfoAntenna Info_Antenna, EAntennaMeasureType nMeasureMode, double dMeasureHeight)
    {
        // A type not matched below, such as null, leaves the result at 0.
        double dResultAntennaHeight = 0;
        if (nMeasureMode == EAntennaMeasureType.Pole) //杆高测量值加L1相位中心高
        {

            dResultAntennaHeight = dMeasureHeight + Info_Antenna.DHl1;
        }
        else if (nMeasureMode == EAntennaMeasureType.Upright) //直接读取杆高测量值
        {
            dResultAntennaHeight =dMeasureHeight ;
        }
        else if (nMeasureMode == EAntennaMeasureType.Slanting|| nMeasureMode==EAntennaMeasureType.AltimetryTablet)  //勾高式计算
        {
            // Slant case: the measured value is the hypotenuse and DR the horizontal leg, so the
            // vertical part is sqrt(h² − DR²), and DHl1 − DH is then added. Example: h = 1.5 and
            // DR = 0.1 give sqrt(2.25 − 0.01) ≈ 1.4967 plus that offset.
            double dC = dMeasureHeight * dMeasureHeight;
            double dA = Info_Antenna.DR * Info_Antenna.DR;
            double dB = dC - dA;
            // If h² − DR² is at or below 1e-6, the measured value is no longer than DR. The root
            // is then skipped and only DHl1 is returned, which avoids taking the square root of a
            // negative number.
            if (dB > 0.000001)
            {
                dResultAntennaHeight = Math.sqrt(dB) + (Info_Antenna.DHl1-Info_Antenna.DH);
            }
            else
            {
                dResultAntennaHeight =Info_Antenna.DHl1;
            }
        }
        return dResultAntennaHeight;
    }
}
