/*
 * Holds rover working settings: an elevation mask (default 5), a differential correction type
 * (default RTCM3), a raw-recording flag and status text. The copy constructor copies all four
 * fields.
 */
package com.pellatec.device.geoparse;

public class RoverWorkingModeParameter
	{ 	
		public  int					ElevationMask;
		public EDifType			DifferentialType;
		public  boolean				RecordRaw;

		public  String			StrStatus;

		public RoverWorkingModeParameter()
		{
			this.ElevationMask = 5;
			this.DifferentialType = EDifType.RTCM3;
			this.RecordRaw = false;
			this.StrStatus = "";
		}

		public RoverWorkingModeParameter(RoverWorkingModeParameter rtkPar)
		{
			this.ElevationMask = rtkPar.ElevationMask;
			this.DifferentialType = rtkPar.DifferentialType;
			this.RecordRaw = rtkPar.RecordRaw;
			this.StrStatus = rtkPar.StrStatus;
		}
	};
