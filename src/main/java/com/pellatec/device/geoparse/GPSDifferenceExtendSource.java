/*
 * Picks an extended correction source type (default None) and holds Ntrip, UDP and communication
 * settings objects. The constructor creates all of them, so whichever type is chosen has settings
 * ready.
 */
package com.pellatec.device.geoparse;

public class GPSDifferenceExtendSource {
      public EDifExtendSourceType eType;
      public NtripParameter ntripPar;
      public NetworkUDPParameter udpPar;
      public CommunicateParameter communicatePar;
      public GPSDifferenceExtendSource(){
          eType= EDifExtendSourceType.None;
          ntripPar=new NtripParameter();
          udpPar=new NetworkUDPParameter();
          communicatePar=new CommunicateParameter();
      }
}
