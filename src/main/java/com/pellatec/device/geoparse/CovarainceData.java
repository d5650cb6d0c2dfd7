/*
 * Holds a 3x3 covariance matrix as nine doubles named by row and column, plus a received flag and
 * a timeout counter. The constructor zeroes every value and clears the flag.
 */
package com.pellatec.device.geoparse;

public class CovarainceData {
     public boolean bReceived;
     public int nTimeoutCount;
     public double m_dCovxx;
	 public double m_dCovxy;
	 public double m_dCovxz;
	 public double m_dCovyx;
	 public double m_dCovyy;
	 public double m_dCovyz;
	 public double m_dCovzx;
	 public double m_dCovzy;
	 public double m_dCovzz;
     public CovarainceData(){
    	 bReceived=false;
    	 nTimeoutCount=0;
    	 m_dCovxx=0;
    	 m_dCovxy=0;
    	 m_dCovxz=0;
    	 m_dCovyx=0;
    	 m_dCovyy=0;
    	 m_dCovyz=0;
    	 m_dCovzx=0;
    	 m_dCovzy=0;
    	 m_dCovzz=0;    	 
     }
}
