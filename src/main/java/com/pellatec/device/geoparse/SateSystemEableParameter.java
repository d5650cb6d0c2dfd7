/*
 * Holds on/off flags for the satellite systems to use. GPS and GLONASS start enabled and SBAS and
 * BeiDou disabled, and the copy constructor copies all four flags.
 */
package com.pellatec.device.geoparse;

public class SateSystemEableParameter
	{
		public boolean UseGPS;
		public boolean UseGlonass;
		public boolean UseSBAS;
		public boolean UseBeiDou;

		public  SateSystemEableParameter()
		{
			UseGPS = true;
			UseGlonass = true;
			UseSBAS = false;
			UseBeiDou = false;
		}

		public SateSystemEableParameter(SateSystemEableParameter sPar)
		{
			this.UseGPS = sPar.UseGPS;
			this.UseGlonass = sPar.UseGlonass;
			this.UseSBAS = sPar.UseSBAS;
			this.UseBeiDou = sPar.UseBeiDou;
		}
	};
