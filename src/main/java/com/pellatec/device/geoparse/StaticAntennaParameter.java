/*
 * Stores a static-survey measured height and an integer measurement mode from 0 to 4, and converts
 * them to an antenna height. getAntennaHeight takes antenna constants from the shared
 * DeviceCommandParse instance and passes them to the private calculation.
 */
package com.pellatec.device.geoparse;

import com.pellatec.device.data.DeviceCommandParse;

public class StaticAntennaParameter
{
	//测杆高
	private double dMeasureHeight;
	//量杆测量模式
	private int nMeasureMode;

	public StaticAntennaParameter()
	{
		this.dMeasureHeight = 0;
		this.nMeasureMode = 0;
	}

	public double getMeasureHeight() {
		return dMeasureHeight;
	}

	public void setMeasureHeight(double dMeasureHeight) {
		this.dMeasureHeight = dMeasureHeight;
	}

	public int getMeasureMode() {
		return nMeasureMode;
	}

	public void setMeasureMode(int nMeasureMode) {
		this.nMeasureMode = nMeasureMode;
	}

	//根据测量方式获取天线高
	public double getAntennaHeight()
	{
		DeviceInfoAntenna Info_Antenna = DeviceCommandParse.getInstance().mDeviceInfo.InfoAntenna;
		return GetStaticAntennaHeight(Info_Antenna);
	}

	//获取天线高
	private double GetStaticAntennaHeight(DeviceInfoAntenna Info_Antenna)
	{
		double dResultAntennaHeight = 0;
		// Modes 1 to 4 add the mean of DHl1 and DHl2; mode 0 does not use it. Example: DHl1 = 0.08
		// and DHl2 = 0.06 give 0.07.
		double dHL1L2 = (Info_Antenna.DHl1 + Info_Antenna.DHl2) / 2;
		// Modes outside 0 to 4 match no branch and return 0.
		if (nMeasureMode == 0) //直接读取杆高测量值
		{
			dResultAntennaHeight = dMeasureHeight;
		}
		else if (nMeasureMode == 1) //斜高计算
		{
			// Slant mode gives a vertical part of sqrt(h² − DR²). If h is no longer than DR, only
			// the averaged phase-centre height is returned, which avoids a negative root.
			double dC = dMeasureHeight * dMeasureHeight;
			double dA = Info_Antenna.DR * Info_Antenna.DR;
			double dB = dC - dA;
			if (dB > 0.000001)
			{
				dResultAntennaHeight = Math.sqrt(dB) + dHL1L2;
			}
			else
			{
				dResultAntennaHeight = dHL1L2;
			}
		}
		else if (nMeasureMode == 2) //杆高测量值加平均相位中心高
		{
			dResultAntennaHeight = dMeasureHeight + dHL1L2;
		}
		else if (nMeasureMode == 3) //勾高式计算
		{
			double dC = dMeasureHeight * dMeasureHeight;
			// Same right-triangle reduction as mode 1, but with the fixed constant 0.0144 in place
			// of DR squared; DH and the averaged phase-centre height are then added.
			double dA = 0.0144;
			double dB = dC - dA;
			if (dB > 0.000001)
			{
				dResultAntennaHeight = Math.sqrt(dB) + Info_Antenna.DH + dHL1L2;
			}
			else
			{
				dResultAntennaHeight = Info_Antenna.DH + dHL1L2;
			}
		}
		else if (nMeasureMode == 4) //杆高测量值加DH及平均相位中心高
		{
			dResultAntennaHeight = dMeasureHeight + Info_Antenna.DH + dHL1L2;
		}
		return dResultAntennaHeight;
	}
};
