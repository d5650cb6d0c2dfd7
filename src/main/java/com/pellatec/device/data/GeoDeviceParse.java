/*
 * Parses the receiver's '@' replies and copies their values into the shared state inherited from
 * DeviceCommandParse: mDeviceInfo for identity, versions and live status, and mConfigWorkMode for
 * the working configuration. processGnssLine is the single entry point. It keeps the text from the
 * first '@', reads the command name from comma field 2, and continues only when field 3 reads
 * "OK". It then cuts the text at the first '*' and hands that payload to exactly one handler
 * chosen by name. Each handler reads comma field 4, and a few also read field 5 or '|'-separated
 * subfields; it converts the value, writes one or more fields and returns whether a value was
 * accepted. Numeric status and error codes become localized text through GetNetworkStatus, and the
 * mb flags are set as side effects of which replies arrive.
 */
package com.pellatec.device.data;

import android.util.Log;

import com.pellatec.base.AppFinalUtil;
import com.pellatec.base.CommonFunction;
import com.pellatec.device.geoparse.EBaseStartUpType;
import com.pellatec.device.geoparse.EConnectionMode;
import com.pellatec.device.geoparse.EDataLinkType;
import com.pellatec.device.geoparse.EDifType;
import com.pellatec.device.geoparse.EInstrumentWorkingMode;
import com.pellatec.device.geoparse.EPowerMode;
import com.pellatec.device.geoparse.ERTKStatus;
import com.pellatec.device.location.MagneticCorrectManage;
import com.jalrovel.inclinecalibration.R;

/**
 * Every field this parser writes (mDeviceInfo, mConfigWorkMode and the mb flags) is declared in
 * DeviceCommandParse, so other code sharing that base sees the values set here. Nothing in the
 * class synchronizes, so writes from concurrent processGnssLine calls would land in no defined
 * order.
 */
public class GeoDeviceParse extends DeviceCommandParse {
    /**
     * Reports the constant 0 as this parser's type; the result depends on no reply and no state.
     */
    @Override
    public int getParseType() {

        return 0;
    }

    @Override
    public void processGnssLine(String strLine) {
        // Searching for '@' anywhere, instead of requiring it at index 0, tolerates bytes in front
        // of the reply; everything before the '@' is discarded before any field is counted.
        int nFind = strLine.indexOf('@');
        if (nFind != -1) {
            String strMessage = strLine.substring(nFind);

            String strFunction = extractSubString(strMessage, 2, ",");
            if (strFunction != null && !strFunction.isEmpty()) {
                // The status is compared case-sensitively with "OK", so a reply carrying any other
                // status text in field 3 is dropped here and its handler never runs.
                String strTem = extractSubString(strMessage, 3, ",");

                if (strTem != null) {
                    if (strTem.equals("OK")) {
                        // The payload ends just before the first '*', so nothing after that
                        // character reaches a handler. A reply lacking '*' is ignored even when
                        // its status is OK, because the dispatch sits inside this check.
                        nFind = strMessage.indexOf("*");
                        if (nFind != -1) {
                            String strPayload = strMessage.substring(0, nFind);

                            // Dispatch compares the full, case-sensitive command name against each
                            // branch in turn. An unknown name falls through every branch and
                            // leaves all state unchanged. Handler results are discarded in every
                            // branch except NETWORK.ERRORCODE, so a rejected value is silent to
                            // the caller.
                            if (strFunction.equals("DEVICE.INFO.SERIAL")) {
                                getDeviceInfoSerial(strPayload);
                            } else if (strFunction.equals("DEVICE.ENABLE_WIFI")) {
                                // mbHaveWIFI is raised as soon as any OK reply to this command
                                // arrives, before the handler runs and whether or not it accepts
                                // the value. It therefore records that the receiver answered,
                                // while the answer itself goes to mDeviceInfo.UseWifi.
                                mbHaveWIFI = true;
                                getDeviceIsEnableWIFI(strPayload);
                            } else if(strFunction.equals("DEVICE.ENABLE_TTS")){
                                mbHaveWIFI = true;
                                getDeviceIsEnableTts(strPayload);
                            } else if (strFunction.equals("DEVICE.INFO.MODEL")) {
                                getDeviceInfoModel(strPayload);
                            } else if (strFunction.equals("DEVICE.INFO.HARDWARE_VER")) {
                                getDeviceInfoHardwareVer(strPayload);
                            } else if (strFunction.equals("DEVICE.INFO.BIOS_VER")) {
                                getDeviceInfoBiosVer(strPayload);
                            } else if (strFunction.equals("DEVICE.INFO.FIRMWARE_VER")) {
                                getDeviceInfoFirmwareVer(strPayload);
                            } else if (strFunction.equals("DEVICE.INFO.MANUFACTURE_DATE")) {
                                getDeviceInfoManufactureDate(strPayload);
                            } else if (strFunction.equals("DEVICE.INFO.GPSBOARD")) {
                                getDeviceInfoGpsboard(strPayload);
                            } else if (strFunction.equals("DEVICE.INFO.OS_VER")) {
                                getDeviceInfoOSVersion(strPayload);
                            } else if (strFunction.equals("DEVICE.INFO.MCU_VER")) {
                                getDeviceInfoMCUVersion(strPayload);
                            } else if (strFunction.equals("DEVICE.EXPIRE_DATE")) {
                                getDeviceExpireDate(strPayload);
                            } else if (strFunction.equals("DEVICE.STATUS")) {
                                getDeviceStatus(strPayload);
                            } else if (strFunction.equals("DEVICE.SYS_MODE")) {
                                getDeviceSysMode(strPayload);
                            } else if (strFunction.equals("DEVICE.CUR_DATALINK")) {
                                getDeviceCurDatalink(strPayload);
                            } else if (strFunction.equals("DEVICE.CUR_LANGUAGE")) {
                                getDeviceCurLanguage(strPayload);
                            } else if (strFunction.equals("DEVICE.AVAILABLE_DATALINK")) {
                                getDeviceAvailableDatalink(strPayload);
                            } else if (strFunction.equals("DEVICE.AVAILABLE_LANGUAGE")) {
                                getDeviceAvailableLanguage(strPayload);
                            } else if (strFunction.equals("DEVICE.AVAILABLE_SYSMODE")) {
                                getDeviceAvailableSysmode(strPayload);
                            } else if (strFunction.equals("DEVICE.POWER_SOURCE")) {
                                getDevicePowerSource(strPayload);
                            } else if (strFunction.equals("DEVICE.POWER_LEVEL")) {
                                getDevicePowerLevel(strPayload);
                            } else if (strFunction.equals("DEVICE.ANT_HEIGHT")) {
                                getDeviceAntHeight(strPayload);
                            } else if (strFunction.equals("DEVICE.ANT_MEASURE")) {
                                getDeviceAntMeasure(strPayload);
                            } else if (strFunction.equals("DEVICE.RECORD.STATUS")) {
                                getDeviceRecordStatus(strPayload);
                            } else if (strFunction.equals("DEVICE.RECORD.MODE")) {
                                getDeviceRecordModel(strPayload);
                            } else if (strFunction.equals("DEVICE.RECORD.CUTANGLE")) {
                                getDeviceRecordCutangle(strPayload);
                            } else if (strFunction.equals("DEVICE.RECORD.INTERVAL")) {
                                getDeviceRecordInterval(strPayload);
                            } else if (strFunction.equals("DEVICE.RECORD.POINTNAME")) {
                                getDeviceRecordPointname(strPayload);
                            } else if (strFunction.equals("DEVICE.RECORD.PDOP_THRESHOLD")) {
                                getDeviceRecordPdopThreshold(strPayload);
                            } else if (strFunction.equals("DEVICE.RECORD.AUTO_REC")) {
                                getDeviceRecordAutoRec(strPayload);
                            } else if (strFunction.equals("DEVICE.RTK.RECORD_RAW")) {
                                getDeviceRtkRecordRaw(strPayload);
                            } else if (strFunction.equals("ANTENNA.TYPE")) {
                                getAntennaType(strPayload);
                            } else if (strFunction.equals("ANTENNA.R")) {
                                getAntennaR(strPayload);
                            } else if (strFunction.equals("ANTENNA.H")) {
                                getAntennaH(strPayload);
                            } else if (strFunction.equals("ANTENNA.HL1")) {
                                getAntennaHl1(strPayload);
                            } else if (strFunction.equals("ANTENNA.HL2")) {
                                getAntennaHl2(strPayload);
                            } else if (strFunction.equals("GPS.INFO.SERIAL")) {
                                getGpsInfoSerial(strPayload);
                            } else if (strFunction.equals("GPS.INFO.MODEL")) {
                                getGpsInfoModel(strPayload);
                            } else if (strFunction.equals("GPS.INFO.HARDWARE_VER")) {
                                getGpsInfoHardwareVer(strPayload);
                            } else if (strFunction.equals("GPS.INFO.BIOS_VER")) {
                                getGpsInfoBiosVer(strPayload);
                            } else if (strFunction.equals("GPS.INFO.FIRMWARE_VER")) {
                                getGpsInfoFirmwareVer(strPayload);
                            } else if (strFunction.equals("GPS.INFO.MANUFACTURE_DATE")) {
                                getGpsInfoManufactureDate(strPayload);
                            } else if (strFunction.equals("GPS.INFO.FUNCTIONALITY")) {
                                getGpsInfoFunctionality(strPayload);
                            } else if (strFunction.equals("GPS.BASE.POSITION")) {
                                getGpsBasePosition(strPayload);
                            } else if (strFunction.equals("GPS.BASE.AVAILABLE_DIFF_TYPE")) {
                                getGpsBaseAvailable_Diff_Type(strPayload);
                            } else if (strFunction.equals("GPS.BASE.DIFF_TYPE")) {
                                getGpsBaseDiffType(strPayload);
                            } else if (strFunction.equals("GPS.BASE.SITE_ID")) {
                                getGpsBaseSiteId(strPayload);
                            } else if (strFunction.equals("GPS.BASE.PDOP_THRESHOLD")) {
                                getGpsBasePdopThreshold(strPayload);
                            } else if (strFunction.equals("GPS.BASE.DELAY_START")) {
                                getGpsBaseDelayStart(strPayload);
                            } else if (strFunction.equals("GPS.BASE.AUTO_BASE")) {
                                getGpsBaseAutoBase(strPayload);
                            } else if (strFunction.equals("GPS.ELE_MASK")) {
                                getGpsEleMask(strPayload);
                            } else if (strFunction.equals("GPS.STATUS")) {
                                getGpsStatus(strPayload);
                            } else if (strFunction.equals("GPS.GPS")) {
                                getGpsGPS(strPayload);
                            } else if (strFunction.equals("GPS.GLONASS")) {
                                getGpsGlonass(strPayload);
                            } else if (strFunction.equals("GPS.SBAS")) {
                                getGpsSBAS(strPayload);
                            } else if (strFunction.equals("GPS.BEIDOU")) {
                                getGpsBeiDou(strPayload);
                            } else if (strFunction.equals("RADIO.INFO.SERIAL")) {
                                getRadioInfoSerial(strPayload);
                            } else if (strFunction.equals("RADIO.INFO.MODEL")) {
                                getRadioInfoModel(strPayload);
                            } else if (strFunction.equals("RADIO.INFO.HARDWARE_VER")) {
                                getRadioInfoHardwareVer(strPayload);
                            } else if (strFunction.equals("RADIO.INFO.BIOS_VER")) {
                                getRadioInfoBiosVer(strPayload);
                            } else if (strFunction.equals("RADIO.INFO.FIRMWARE_VER")) {
                                getRadioInfoFirmwareVer(strPayload);
                            } else if (strFunction.equals("RADIO.INFO.MANUFACTURE_DATE")) {
                                getRadioInfoManufactureDate(strPayload);
                            } else if (strFunction.equals("RADIO.BAUD")) {
                                getRadioBaud(strPayload);
                            } else if (strFunction.equals("RADIO.MODE")) {
                                getRadioMode(strPayload);
                            } else if (strFunction.equals("RADIO.STATUS")) {
                                getRadioStatus(strPayload);
                            } else if (strFunction.equals("RADIO.FREQUENCY")) {
                                // nAppCode selects which reply fills the UHF channel table. When
                                // it equals 2, RADIO.FREQUENCY replies are ignored and
                                // RADIO.CHANNELTABLE (the next branch) is parsed instead; for any
                                // other value it is the reverse. Both handlers write the same
                                // FrequencyofChannel slots, so only one reply kind updates them.
                                if (AppFinalUtil.nAppCode != 2) {
                                    getRadioFrequency(strPayload);
                                }
                            } else if (strFunction.equals("RADIO.CHANNELTABLE")) {
                                if (AppFinalUtil.nAppCode == 2) {
                                    getHemisphereRadioFrequency(strPayload);
                                }
                            } else if (strFunction.equals("RADIO.CHANNEL_SPACING")) {
                                getRadioChannelSpacing(strPayload);
                            } else if (strFunction.equals("RADIO.FREQ_UPPER_LIMIT")) {
                                getRadioFreqUpperLimit(strPayload);
                            } else if (strFunction.equals("RADIO.FREQ_LOWER_LIMIT")) {
                                getRadioFreqLowerLimit(strPayload);
                            } else if (strFunction.equals("RADIO.CHANNEL")) {
                                getRadioChannel(strPayload);
                            } else if (strFunction.equals("RADIO.POWER")) {
                                getRadioPower(strPayload);
                            }  else if (strFunction.equals("RADIO.AVAILABLE_MODE")) {
                                getRadioAvailable_mode(strPayload);
                            } else if (strFunction.equals("NETWORK.INFO.SERIAL")) {
                                getNetworkInfoSerial(strPayload);
                            } else if (strFunction.equals("NETWORK.INFO.MODEL")) {
                                getNetworkInfoModel(strPayload);
                            } else if (strFunction.equals("NETWORK.INFO.HARDWARE_VER")) {
                                getNetworkInfoHardwareVer(strPayload);
                            } else if (strFunction.equals("NETWORK.INFO.BIOS_VER")) {
                                getNetworkInfoBiosVer(strPayload);
                            } else if (strFunction.equals("NETWORK.INFO.FIRMWARE_VER")) {
                                getNetworkInfoFirmwareVer(strPayload);
                            } else if (strFunction.equals("NETWORK.INFO.MANUFACTURE_DATE")) {
                                getNetworkInfoManufactureDate(strPayload);
                            } else if (strFunction.equals("NETWORK.INFO.IMEI")) {
                                getNetworkInfoImei(strPayload);
                            }  else if (strFunction.equals("NETWORK.STATUS")) {
                                getNetworkStatus(strPayload);
                            } else if (strFunction.equals("NETWORK.BAUD")) {
                                getNetworkBaud(strPayload);
                            } else if (strFunction.equals("NETWORK.SIGNAL_LEVEL")) {
                                getNetworkSignalLevel(strPayload);
                            } else if (strFunction.equals("NETWORK.MODE")) {
                                getNetworkMode(strPayload);
                            } else if (strFunction.equals("NETWORK.ADDR")) {
                                getNetworkAddr(strPayload);
                            } else if (strFunction.equals("NETWORK.PORT")) {
                                getNetworkPort(strPayload);
                            } else if (strFunction.equals("NETWORK.BASE_NUMBER")) {
                                getNetworkBaseNumber(strPayload);
                            } else if (strFunction.equals("NETWORK.APN")) {
                                getNetworkApn(strPayload);
                            } else if (strFunction.equals("NETWORK.APNUSER")) {
                                getNetworkUser(strPayload);
                            } else if (strFunction.equals("NETWORK.APNPASS")) {
                                getNetworkPass(strPayload);
                            } else if (strFunction.equals("NETWORK.MOUNTPOINT")) {
                                getNetworkMountpoint(strPayload);
                            } else if (strFunction.equals("NETWORK.MOUNTPOINTUSERPASS")) {
                                getNetworkDomainpass(strPayload);
                            } else if (strFunction.equals("NETWORK.UPLOADGGA")) {
                                getNetworkUploadgga(strPayload);
                            } else if (strFunction.equals("NETWORK.AUTO_CONNECT")) {
                                getNetworkAutoConnect(strPayload);
                            } else if (strFunction.equals("EXTERNAL.BAUD")) {
                                getExternalBaud(strPayload);
                            } else if (strFunction.equals("BLUETOOTH.MODEL")) {
                                getBluetoothModel(strPayload);
                            } else if (strFunction.equals("DEVICE.LOGLIST")) {
                                getDeviceLogList(strPayload);
                            } else if (strFunction.equals("GPS.REFSTATION.LOCATION")) {
                                getGPSRefstationLocation(strPayload);
                            } else if (strFunction.equals("GPS.REFSTATION.ID")) {
                                getGPSRefstationID(strPayload);
                            } else if (strFunction.equals("NETWORK.STATUS")) {
                                getNetworkStatus(strPayload);
                            } else if (strFunction.equals("NETWORK.ERRORCODE")) {
                                // getNetworkErrorCode first stores the localized text for the
                                // numeric code. When it succeeds, the raw code text is read again
                                // and overwrites that text, except that the exact text "0400"
                                // clears the error to an empty string. For example, a field of
                                // "0411" ends with StrError holding "0411" rather than the
                                // looked-up message.
                                if (getNetworkErrorCode(strPayload)) {
                                    String strCurTem;
                                    strCurTem = extractSubString(strPayload, 4, ",");
                                    if (strCurTem != null && !strCurTem.isEmpty()) {
                                        strCurTem = extractSubString(strCurTem, 0, "\\*");
                                        if (strCurTem.equals("0400")) {
                                            mConfigWorkMode.DataLink.Network.StrError = "";
                                        } else {
                                            mConfigWorkMode.DataLink.Network.StrError = strCurTem;
                                        }
                                    }
                                }
                            } else if (strFunction.equals("DEVICE.RTK.STATUS")) {
                                getDeviceRTKStatus(strPayload);
                            } else if (strFunction.equals("SENSOR.INFO.MODEL")) {
                                getDeviceSensorModel(strPayload);
                            } else if (strFunction.equals("SENSOR.INFO.HARDWARE_VER")) {
                                getDeviceSensorInfoHardware(strPayload);
                            } else if (strFunction.equals("SENSOR.INFO.FIRMWARE_VER")) {
                                getDeviceSensorInfoFirmwareVer(strPayload);
                            } else if (strFunction.equals("SENSOR.PARAMETER")) {
                                getDeviceSensorParameter(strPayload);
                            } else if (strFunction.equals("DEVICE.BATTERY_ID")) {
                                getDeviceBatteryID(strPayload);
                            } else if (strFunction.equals("LBAND.ENABLE")) {
                                // mbUseLband is raised on every OK reply to LBAND.ENABLE, even
                                // when the value is missing or says the band is off. The on or off
                                // answer is kept separately by getLbandEnable in
                                // DataLink.bUseLband.
                                mbUseLband = true;
                                getLbandEnable(strPayload);
                            } else if (strFunction.equals("LBAND.FREQ")) {
                                getLbandFrequency(strPayload);
                            } else if (strFunction.equals("LBAND.BAUD")) {
                                getLbandBaud(strPayload);
                            } else if (strFunction.equals("LBAND.SATID")) {
                                getLbandSalellite(strPayload);
                            } else if (strFunction.equals("LBAND.TYPE")) {
                                getLbandType(strPayload);
                            } else if (strFunction.equals("DEVICE.WIFI.MODE")) {
                                getDeviceWifiMode(strPayload);
                            } else if (strFunction.equals("DEVICE.WIFI.SSID")) {
                                getDeviceWifiSSID(strPayload);
                            } else if (strFunction.equals("DEVICE.WIFI.PASS")) {
                                getDeviceWifiPassword(strPayload);
                            } else if(strFunction.equals("PORTS.REMOTE.ENABLED")){
                                getDeviceRemoteEnabled(strPayload);
                            } else if(strFunction.equals("PORTS.REMOTE.ADDR")){
                                getDeviceRemoteUpdateIP(strPayload);
                            } else if(strFunction.equals("PORTS.REMOTE.PORT")){
                                getDeviceRemoteUpdatePort(strPayload);
                            } else if(strFunction.equals("PORTS.REMOTE.ACCOUNT")){
                                getDeviceRemoteUpdateAccount(strPayload);
                            } else if(strFunction.equals("PORTS.REMOTE.PASSWORD")){
                                getDeviceRemoteUpdatePassword(strPayload);
                            } else if(strFunction.equals("PORTS.REMOTE.UPLOAD")){
                                getDeviceRemoteUpdateTime(strPayload);
                            }else if(strFunction.equals("GPS.RTKTIMEOUT")){
                                Get_GPS_RTKTimeout(strPayload);
                            }else if(strFunction.equals("NETWORK.LOCAL_IP")){
                                Get_NETWORK_LOCAL_IP(strPayload);
                            }else if (strFunction.equals("NETWORK.RELAY")) {
                                // mbUseNetWorkRelay only records that the receiver answered
                                // NETWORK.RELAY; whether relaying is on is decided by
                                // getNetworkRelay and stored in Network_Relay.
                                mbUseNetWorkRelay = true;
                                getNetworkRelay(strPayload);
                            }


                        }
                    }


                }
            }
        }
    }

    /**
     * Copies field 4 of the NETWORK.LOCAL_IP payload into Network.Local_Ip exactly as received,
     * without checking it as an address. When the field fails isEnableString, the previous IP
     * stays and the result is false.
     */
    private boolean Get_NETWORK_LOCAL_IP(String strLine){
        boolean bResult = true;
        String strTem = extractSubString(strLine, 4, ",");
        if (!isEnableString(strTem)) {
            bResult = false;
        } else {
            mConfigWorkMode.DataLink.Network.Local_Ip = strTem;
        }
        return bResult;
    }

    /**
     * Keeps the MCU version text from field 4 in StrMCUVersion when it passes isEnableString. An
     * unusable field leaves the earlier version in place and returns false, so a stale value can
     * survive a bad reply.
     */
    private boolean getDeviceInfoMCUVersion(String strLine) {
        boolean bResult = true;
        String strTem = extractSubString(strLine, 4, ",");
        if (!isEnableString(strTem)) {
            bResult = false;
        } else {
            mDeviceInfo.StrMCUVersion = strTem;
        }
        return bResult;
    }

    /**
     * Stores the operating system version text from field 4 verbatim in StrOsVersion. It follows
     * the same accept-or-keep rule as the other version handlers: it returns false and changes
     * nothing when the field fails isEnableString.
     */
    private boolean getDeviceInfoOSVersion(String strLine) {
        boolean bResult = true;
        String strTem = extractSubString(strLine, 4, ",");
        if (!isEnableString(strTem)) {
            bResult = false;
        } else {
            mDeviceInfo.StrOsVersion = strTem;
        }
        return bResult;
    }

    /**
     * Records the L-band type as raw text in LbandStrType. No mapping to an enum is made here, so
     * whatever text the receiver sends is what later readers see.
     */
    private boolean getLbandType(String strLine) {
        boolean bResult = true;
        String strTem = extractSubString(strLine, 4, ",");
        if (!isEnableString(strTem)) {
            bResult = false;
        } else {
            mDeviceInfo.LbandStrType = strTem;
        }

        return bResult;
    }

    /**
     * Keeps the L-band satellite identifier as text in LbandStrSalellite. It is not parsed as a
     * number, so there is no range check, and an unusable field leaves the old identifier and
     * returns false.
     */
    private boolean getLbandSalellite(String strLine) {
        boolean bResult = true;
        String strTem = extractSubString(strLine, 4, ",");
        if (!isEnableString(strTem)) {
            bResult = false;
        } else {
            mDeviceInfo.LbandStrSalellite = strTem;
        }

        return bResult;

    }

    /**
     * Stores the L-band baud rate as text, unlike getRadioBaud and getNetworkBaud, which parse an
     * int. Code reading LbandStrBaud must do its own conversion.
     */
    private boolean getLbandBaud(String strLine) {
        boolean bResult = true;
        String strTem = extractSubString(strLine, 4, ",");
        if (!isEnableString(strTem)) {
            bResult = false;
        } else {
            mDeviceInfo.LbandStrBaud = strTem;
        }

        return bResult;

    }

    /**
     * Keeps the L-band frequency as the receiver's text in LbandStrFrequency. No numeric parse or
     * range check happens here; a rejected field returns false and leaves the previous text.
     */
    private boolean getLbandFrequency(String strLine) {
        boolean bResult = true;
        String strTem = extractSubString(strLine, 4, ",");
        if (!isEnableString(strTem)) {
            bResult = false;
        } else {
            mDeviceInfo.LbandStrFrequency = strTem;
        }

        return bResult;

    }

    /**
     * Any value containing "YES" turns L-band use on, and any other accepted value turns it off:
     * "YES" gives true, "NO" gives false. A field failing isEnableString leaves bUseLband
     * unchanged and returns false. The method is protected, so subclasses may override how the
     * flag is read.
     */
    protected boolean getLbandEnable(String strLine) {
        boolean bResult = true;
        String strTem = extractSubString(strLine, 4, ",");
        if (isEnableString(strTem)) {
            if (strTem.indexOf("YES") != -1) {
                mConfigWorkMode.DataLink.bUseLband = true;
            } else {
                mConfigWorkMode.DataLink.bUseLband = false;
            }
        } else {
            bResult = false;
        }

        return bResult;

    }

    /**
     * Saves the radio's list of available protocols as one raw string and marks that a list has
     * been received. The two fields change together. IsHaveAvailable_Protocol is only ever set to
     * true in this class, so once a list arrives it stays marked until other code clears it.
     */
    private boolean getRadioAvailable_mode(String strLine) {
        boolean bResult = true;
        String strTem = extractSubString(strLine, 4, ",");
        if (isEnableString(strTem)) {
            mConfigWorkMode.DataLink.UHF.Available_Protocol = strTem;
            mConfigWorkMode.DataLink.UHF.IsHaveAvailable_Protocol = true;
        } else {
            bResult = false;
        }
        return bResult;
    }

    /**
     * Only a null field is rejected. Unlike most siblings it does not call isEnableString, so an
     * empty field 4 is stored as the serial and the method still returns true.
     */
    protected boolean getDeviceInfoSerial(String strLine) {
        boolean bResult = true;
        String strTem = extractSubString(strLine, 4, ",");
        if (strTem == null) {
            bResult = false;
        } else {
            mDeviceInfo.StrSerial = strTem;
        }
        return bResult;
    }

    /**
     * Stores the device model text from field 4 when it passes isEnableString; otherwise the
     * earlier model stays and the result is false.
     */
    protected boolean getDeviceInfoModel(String strLine) {
        boolean bResult = true;
        String strTem = extractSubString(strLine, 4, ",");
        if (isEnableString(strTem)) {
            mDeviceInfo.StrModel = strTem;
        } else {
            bResult = false;
        }

        return bResult;
    }

    /**
     * Copies the hardware version text into StrHardwareVer under the same isEnableString rule; a
     * rejected reply keeps the previous version.
     */
    protected boolean getDeviceInfoHardwareVer(String strLine) {
        boolean bResult = true;
        String strTem = extractSubString(strLine, 4, ",");
        if (isEnableString(strTem)) {
            mDeviceInfo.StrHardwareVer = strTem;

        } else {
            bResult = false;
        }
        return bResult;
    }

    /**
     * Stores the BIOS version reported by the device itself. The GPS, radio and network boards
     * each have their own BIOS handlers writing to separate info objects.
     */
    protected boolean getDeviceInfoBiosVer(String strLine) {
        boolean bResult = true;
        String strTem = extractSubString(strLine, 4, ",");
        if (!isEnableString(strTem)) {
            bResult = false;
        } else {
            mDeviceInfo.StrBiosVer = strTem;
        }
        return bResult;
    }

    /**
     * Holds the main device firmware version; it is distinct from InfoGPS, InfoRadio and
     * InfoNetwork firmware versions, which are filled by their own commands.
     */
    protected boolean getDeviceInfoFirmwareVer(String strLine) {
        boolean bResult = true;
        String strTem = extractSubString(strLine, 4, ",");
        if (!isEnableString(strTem)) {
            bResult = false;
        } else {
            mDeviceInfo.StrFirmwareVer = strTem;
        }
        return bResult;
    }

    /**
     * Keeps the device manufacture date exactly as the receiver formats it; no date parsing or
     * validation happens here.
     */
    protected boolean getDeviceInfoManufactureDate(String strLine) {
        boolean bResult = true;
        String strTem = extractSubString(strLine, 4, ",");
        if (!isEnableString(strTem)) {
            bResult = false;
        } else {
            mDeviceInfo.StrManufactureDate = strTem;
        }
        return bResult;
    }

    /**
     * Records the GPS board description text from DEVICE.INFO.GPSBOARD in StrGpsboard. A field
     * failing isEnableString returns false and changes nothing.
     */
    protected boolean getDeviceInfoGpsboard(String strLine) {
        boolean bResult = true;
        String strTem = extractSubString(strLine, 4, ",");
        if (!isEnableString(strTem)) {

            bResult = false;
        } else {
            mDeviceInfo.StrGpsboard = strTem;
        }
        return bResult;
    }

    /**
     * Accepts the expiry text only when it is at least 8 characters long. A shorter but otherwise
     * usable value, such as a 6-character field, is silently ignored while the method still
     * returns true. Only an unusable field returns false.
     */
    protected boolean getDeviceExpireDate(String strLine) {
        boolean bResult = true;
        String strTem = extractSubString(strLine, 4, ",");
        if (isEnableString(strTem)) {
            if (strTem.length() >= 8) {
                mDeviceInfo.DdExpireDate = strTem;
            }
        } else {
            bResult = false;
        }
        return bResult;
    }

    /**
     * Takes the part of field 4 before any '*', parses it with Integer.parseInt rather than
     * CommonFunction.parseInt, and stores the localized text for that code in StrStatus. A code
     * not listed in GetNetworkStatus stores an empty string, not the number.
     */
    protected boolean getDeviceStatus(String strLine) {
        boolean bResult = false;
        String strTem = extractSubString(strLine, 4, ",");
        if (isEnableString(strTem)) {
            int lResult = Integer.parseInt(extractSubString(strTem, 0, "\\*"));
            mDeviceInfo.StrStatus = GetNetworkStatus(lResult);
            bResult = true;
        }
        return bResult;
    }

    /**
     * Keeps the raw mode text in StrSysMode and also maps it to a working mode. "ROVER" and "BASE"
     * must match exactly; every other accepted text, including unknown or lower-case ones, becomes
     * Static.
     */
    protected boolean getDeviceSysMode(String strLine) {
        boolean bResult = true;
        String strTem = extractSubString(strLine, 4, ",");
        if (isEnableString(strTem)) {
            mDeviceInfo.StrSysMode = strTem;
            if (strTem.equals("ROVER")) {
                mConfigWorkMode.Mode = EInstrumentWorkingMode.Rover;
            } else if (strTem.equals("BASE")) {
                mConfigWorkMode.Mode = EInstrumentWorkingMode.Base;
            } else {
                mConfigWorkMode.Mode = EInstrumentWorkingMode.Static;
            }
        } else {
            bResult = false;
        }

        return bResult;
    }

    /**
     * Maps the current data-link text to DataLink.Type while keeping the raw text in
     * StrCurDatalink. "NO_DATALINK" clears the type to None unless it is currently L_Band, so an
     * L-band link survives that reply. "BLUE" maps to ExtendSource, and any unrecognized text
     * falls back to UHF rather than leaving the type unchanged.
     */
    protected boolean getDeviceCurDatalink(String strLine) {
        boolean bResult = true;
        String strTem = extractSubString(strLine, 4, ",");
        if (isEnableString(strTem)) {
            mDeviceInfo.StrCurDatalink = strTem;
            if (strTem.equals("NO_DATALINK")) {
                if(mConfigWorkMode.DataLink.Type != EDataLinkType.L_Band){
                    mConfigWorkMode.DataLink.Type = EDataLinkType.None;
                }
            } else if (strTem.equals("UHF")) {
                mConfigWorkMode.DataLink.Type = EDataLinkType.UHF;
            } else if (strTem.equals("NETWORK")) {
                mConfigWorkMode.DataLink.Type = EDataLinkType.Network;
            } else if (strTem.equals("EXT")) {
                mConfigWorkMode.DataLink.Type = EDataLinkType.ExtendSerialPort;
            } else if (strTem.equals("BLUE")) {
                mConfigWorkMode.DataLink.Type = EDataLinkType.ExtendSource;
            }else if(strTem.equals("DUAL")){
                mConfigWorkMode.DataLink.Type = EDataLinkType.DUAL;
            }else {
                mConfigWorkMode.DataLink.Type = EDataLinkType.UHF;
            }
        } else {
            bResult = false;
        }

        return bResult;
    }

    protected boolean getDeviceCurLanguage(String strLine) {
        boolean bResult = true;
        String strTem = extractSubString(strLine, 4, ",");
        if (isEnableString(strTem)) {
            mDeviceInfo.StrCurLanguage = strTem;
        } else {
            bResult = false;
        }

        return bResult;
    }

    protected boolean getDeviceAvailableDatalink(String strLine) {
        boolean bResult = true;
        String strTem = extractSubString(strLine, 4, ",");
        if (!isEnableString(strTem)) {

            bResult = false;
        } else {
            strTem.toUpperCase();
        }

        return bResult;
    }

    /**
     * Accepts any reply without reading it and changes no state; it always returns true.
     */
    protected boolean getDeviceAvailableSysmode(String strLine) {

        return true;
    }

    /**
     * Accepts any reply without reading it and changes no state; it always returns true.
     */
    protected boolean getDeviceAvailableLanguage(String strLine) {

        return true;
    }

    /**
     * Stores the power source text from field 4 as received. The value is not interpreted here, so
     * displays show the receiver's own wording.
     */
    protected boolean getDevicePowerSource(String strLine) {
        boolean bResult = true;
        String strTem = extractSubString(strLine, 4, ",");
        if (!isEnableString(strTem)) {
            bResult = false;
        } else {
            mDeviceInfo.StrPowerSource = strTem;
        }
        return bResult;
    }

    /**
     * Keeps the battery or power level as text; no numeric conversion is made, so there is no
     * percentage range check.
     */
    protected boolean getDevicePowerLevel(String strLine) {
        boolean bResult = true;
        String strTem = extractSubString(strLine, 4, ",");
        if (!isEnableString(strTem)) {

            bResult = false;
        } else {
            mDeviceInfo.StrPowerLevel = strTem;
        }
        return bResult;
    }

    protected boolean getDeviceAntHeight(String strLine) {
        boolean bResult = true;
        String strTem = extractSubString(strLine, 4, ",");
        if (!isEnableString(strTem)) {
            bResult = false;
        }

        return bResult;
    }

    /**
     * Field 4 has the form "mode|height". The mode is parsed as an int and the height is divided
     * by 1000. For example, "2|1500" sets measure mode 2 and height 1.5. Each half is applied only
     * when it passes isEnableString, so "|1500" updates only the height. If parsing the height
     * throws after the mode was set, the mode change stays and the method returns false.
     */
    protected boolean getDeviceAntMeasure(String strLine) {
        boolean bResult = true;
        String strTem = extractSubString(strLine, 4, ",");
        if (isEnableString(strTem)) {
            try {
                String strTemOfMeasure = extractSubString(strTem, 0, "\\|");
                if (isEnableString(strTemOfMeasure)) {
                    int lResult = CommonFunction.parseInt(strTemOfMeasure);
                    mConfigWorkMode.StaticMode.Antenna.setMeasureMode(lResult);
                }

                String strTemOfInput = extractSubString(strTem, 1, "\\|");
                if (isEnableString(strTemOfInput)) {
                    double dResult = CommonFunction.parseDouble(strTemOfInput);
                    mConfigWorkMode.StaticMode.Antenna.setMeasureHeight(dResult / 1000);
                }
            } catch (Exception e) {
                bResult = false;
            }
        } else {
            bResult = false;
        }

        return bResult;
    }

    /**
     * Translates the numeric recording status, cut before any '*', into localized text through the
     * same code table used for device, radio and network status. StaticMode.StrStatus therefore
     * holds a message, or an empty string for an unlisted code.
     */
    protected boolean getDeviceRecordStatus(String strLine) {
        boolean bResult = false;
        String strTem = extractSubString(strLine, 4, ",");
        if (isEnableString(strTem)) {
            int lResult = CommonFunction.parseInt(extractSubString(strTem, 0, "\\*"));
            mConfigWorkMode.StaticMode.StrStatus = GetNetworkStatus(lResult);
            bResult = true;
        }
        return bResult;
    }

    /**
     * Any value containing "AUTO" turns automatic recording on, and any other accepted value turns
     * it off. DEVICE.RECORD.AUTO_REC writes the same BAutoRecord field, so whichever of the two
     * replies arrives later decides the flag.
     */
    protected boolean getDeviceRecordModel(String strLine) {
        boolean bResult = true;
        String strTem = extractSubString(strLine, 4, ",");
        if (isEnableString(strTem)) {
            if (strTem.indexOf("AUTO") != -1) {
                mConfigWorkMode.StaticMode.BAutoRecord = true;
            } else {
                mConfigWorkMode.StaticMode.BAutoRecord = false;
            }
        } else {
            bResult = false;
        }
        return bResult;
    }

    /**
     * Parses the cut-off angle inside a try block. When parsing throws, the exception is
     * swallowed, NCutAngle keeps its old value and the method returns false, so a bad reply never
     * resets the angle.
     */
    protected boolean getDeviceRecordCutangle(String strLine) {
        boolean bResult = false;
        String strTem;

        strTem = extractSubString(strLine, 4, ",");
        if (strTem == null || strTem.isEmpty() == true) {
            bResult = false;
        } else {
            try {
                int lResult = CommonFunction.parseInt(strTem);
                mConfigWorkMode.StaticMode.NCutAngle = lResult;
                bResult = true;
            } catch (Exception e) {

            }
        }
        return bResult;
    }

    /**
     * Converts the interval text into NSampleRate using its unit suffix, which is matched without
     * regard to case. "5HZ" stores 1000 / 5 = 200, and "2S" stores 2 * 1000 = 2000. Integer
     * division truncates, so "3HZ" stores 333. A present value with neither suffix, such as "5",
     * returns true but leaves NSampleRate unchanged.
     */
    protected boolean getDeviceRecordInterval(String strLine) {
        boolean bResult = false;
        String strTem;

        strTem = extractSubString(strLine, 4, ",");
        // processGnssLine already ends the payload before the first '*', so along that path this
        // split finds no '*' to remove.
        strTem = extractSubString(strTem, 0, "\\*");
        if (strTem == null || strTem.isEmpty() == true) {
            bResult = false;
        } else {
            String Result;
            // "HZ" is tested before "S" so that a frequency value is never treated as a period;
            // only text without "HZ" reaches the seconds branch.
            if (strTem.toUpperCase().indexOf("HZ") != -1) {
                Result = strTem.substring(0, strTem.toUpperCase().indexOf("HZ"));
                int nInterval = CommonFunction.parseInt(Result);
                mConfigWorkMode.StaticMode.NSampleRate = 1000 / nInterval;
            } else if (strTem.toUpperCase().indexOf("S") != -1) {
                Result = strTem.substring(0, strTem.toUpperCase().indexOf("S"));
                int nInterval = CommonFunction.parseInt(Result);
                mConfigWorkMode.StaticMode.NSampleRate = nInterval * 1000;
            }
            bResult = true;
        }
        return bResult;
    }

    /**
     * Stores the static recording point name as received. An empty or missing field returns false
     * and keeps the previous name.
     */
    protected boolean getDeviceRecordPointname(String strLine) {
        boolean bResult = true;
        String strTem;

        strTem = extractSubString(strLine, 4, ",");
        if (strTem == null || strTem.isEmpty() == true) {
            bResult = false;
        } else {
            mConfigWorkMode.StaticMode.StrPointName = strTem;
        }

        return bResult;
    }

    /**
     * Parses the static-recording PDOP limit as a double into DPDOPThreshold. The base-station
     * limit is a separate field filled by getGpsBasePdopThreshold.
     */
    protected boolean getDeviceRecordPdopThreshold(String strLine) {
        boolean bResult = true;
        String strTem;

        strTem = extractSubString(strLine, 4, ",");
        if (strTem == null || strTem.isEmpty() == true) {
            bResult = false;
        } else {

            double lResult = CommonFunction.parseDouble(strTem);
            mConfigWorkMode.StaticMode.DPDOPThreshold = lResult;
        }
        return bResult;
    }

    /**
     * Any value containing "YES" sets automatic recording, and anything else present clears it.
     * This shares BAutoRecord with getDeviceRecordModel, so the later of the two replies wins.
     */
    protected boolean getDeviceRecordAutoRec(String strLine) {
        boolean bResult = true;
        String strTem;

        strTem = extractSubString(strLine, 4, ",");
        if (strTem == null || strTem.isEmpty() == true) {
            bResult = false;
        } else {
            if (strTem.indexOf("YES") != -1) {
                mConfigWorkMode.StaticMode.BAutoRecord = true;
            } else {
                mConfigWorkMode.StaticMode.BAutoRecord = false;
            }

        }
        return bResult;
    }

    /**
     * Sets RoverMode.RecordRaw from field 4: any text containing "YES" gives true and other
     * present text gives false. An empty or missing field returns false and keeps the old setting.
     */
    protected boolean getDeviceRtkRecordRaw(String strLine) {
        boolean bResult = true;
        String strTem;

        strTem = extractSubString(strLine, 4, ",");
        if (strTem == null || strTem.isEmpty() == true) {
            bResult = false;
        } else {
            if (strTem.indexOf("YES") != -1) {
                mConfigWorkMode.RoverMode.RecordRaw = true;
            } else {
                mConfigWorkMode.RoverMode.RecordRaw = false;
            }

        }
        return bResult;
    }

    /**
     * Logs the whole payload at error level before parsing, then stores the antenna type text. An
     * empty or missing field returns false without changing StrType.
     */
    protected boolean getAntennaType(String strLine) {
        boolean bResult = true;
        String strTem;
Log.e("DeviceParse","AntennaType:"+strLine);
        strTem = extractSubString(strLine, 4, ",");
        if (strTem == null || strTem.isEmpty()) {
            bResult = false;
        } else {
            mDeviceInfo.InfoAntenna.StrType = strTem;
        }
        return bResult;
    }

    /**
     * The receiver sends this antenna dimension as a number that is scaled by 1.0e-4 before
     * storing. For example, "1234" becomes 0.1234 in DR.
     */
    protected boolean getAntennaR(String strLine) {
        boolean bResult = true;
        String strTem;

        strTem = extractSubString(strLine, 4, ",");
        if (strTem == null || strTem.isEmpty()) {
            bResult = false;
        } else {
            double lResult = CommonFunction.parseDouble(strTem);
            mDeviceInfo.InfoAntenna.DR = 1.0e-4 * lResult;
        }
        return bResult;
    }

    /**
     * Uses the same 1.0e-4 scale as the other antenna dimensions, so a field of "600" stores DH =
     * 0.06.
     */
    protected boolean getAntennaH(String strLine) {
        boolean bResult = true;
        String strTem;

        strTem = extractSubString(strLine, 4, ",");
        if (strTem == null || strTem.isEmpty()) {
            bResult = false;
        } else {
            double lResult = CommonFunction.parseDouble(strTem);
            mDeviceInfo.InfoAntenna.DH = 1.0e-4 * lResult;
        }
        return bResult;
    }

    /**
     * Scales the reply by 1.0e-4 into DHl1. For example, "715" gives 0.0715. An empty field keeps
     * the previous value and returns false.
     */
    protected boolean getAntennaHl1(String strLine) {
        boolean bResult = true;
        String strTem;

        strTem = extractSubString(strLine, 4, ",");
        if (strTem == null || strTem.isEmpty()) {
            bResult = false;
        } else {
            double lResult = CommonFunction.parseDouble(strTem);
            mDeviceInfo.InfoAntenna.DHl1 = 1.0e-4 * lResult;
        }
        return bResult;
    }

    /**
     * Same scaling for DHl2: "1200" becomes 0.12. DHl1 and DHl2 are filled by separate commands
     * and can be updated independently.
     */
    protected boolean getAntennaHl2(String strLine) {
        boolean bResult = true;
        String strTem;

        strTem = extractSubString(strLine, 4, ",");
        if (strTem == null || strTem.isEmpty()) {
            bResult = false;
        } else {
            double lResult = CommonFunction.parseDouble(strTem);
            mDeviceInfo.InfoAntenna.DHl2 = 1.0e-4 * lResult;
        }
        return bResult;
    }

    /**
     * Stores the serial of the GPS board, which is kept apart from the device serial in
     * mDeviceInfo.StrSerial. Unlike getDeviceInfoSerial, an empty field is rejected here.
     */
    protected boolean getGpsInfoSerial(String strLine) {
        boolean bResult = true;
        String strTem;

        strTem = extractSubString(strLine, 4, ",");
        if (strTem == null || strTem.isEmpty()) {
            bResult = false;
        } else {
            mDeviceInfo.InfoGPS.StrSerial = strTem;
        }
        return bResult;
    }

    /**
     * Stores the GPS board model text in InfoGPS.StrModel; an empty or missing field returns false
     * and keeps the old model.
     */
    protected boolean getGpsInfoModel(String strLine) {
        boolean bResult = true;
        String strTem;

        strTem = extractSubString(strLine, 4, ",");
        if (strTem == null || strTem.isEmpty()) {
            bResult = false;
        } else {
            mDeviceInfo.InfoGPS.StrModel = strTem;
        }
        return bResult;
    }

    /**
     * Copies the GPS board hardware version into InfoGPS; the device-level hardware version is
     * kept apart in StrHardwareVer.
     */
    protected boolean getGpsInfoHardwareVer(String strLine) {
        boolean bResult = true;
        String strTem;

        strTem = extractSubString(strLine, 4, ",");
        if (strTem == null || strTem.isEmpty()) {
            bResult = false;
        } else {
            mDeviceInfo.InfoGPS.StrHardwareVer = strTem;
        }
        return bResult;
    }

    /**
     * Stores the GPS board BIOS version text verbatim; no format check is applied.
     */
    protected boolean getGpsInfoBiosVer(String strLine) {
        boolean bResult = true;
        String strTem;

        strTem = extractSubString(strLine, 4, ",");
        if (strTem == null || strTem.isEmpty()) {
            bResult = false;
        } else {
            mDeviceInfo.InfoGPS.StrBiosVer = strTem;
        }
        return bResult;
    }

    /**
     * Holds the GPS board firmware version text. Rejected replies, meaning empty or missing
     * fields, leave the previous text and return false.
     */
    protected boolean getGpsInfoFirmwareVer(String strLine) {
        boolean bResult = true;
        String strTem;

        strTem = extractSubString(strLine, 4, ",");
        if (strTem == null || strTem.isEmpty()) {
            bResult = false;
        } else {
            mDeviceInfo.InfoGPS.StrFirmwareVer = strTem;
        }
        return bResult;
    }

    /**
     * Keeps the GPS board manufacture date as received, with no date parsing.
     */
    protected boolean getGpsInfoManufactureDate(String strLine) {
        boolean bResult = true;
        String strTem;

        strTem = extractSubString(strLine, 4, ",");
        if (strTem == null || strTem.isEmpty()) {
            bResult = false;
        } else {
            mDeviceInfo.InfoGPS.StrManufactureDate = strTem;
        }
        return bResult;
    }

    /**
     * Stores the GPS board functionality description as one raw string; individual capabilities
     * are not split out here.
     */
    protected boolean getGpsInfoFunctionality(String strLine) {
        boolean bResult = true;
        String strTem;

        strTem = extractSubString(strLine, 4, ",");
        if (strTem == null || strTem.isEmpty()) {
            bResult = false;
        } else {
            mDeviceInfo.InfoGPS.StrFunctionality = strTem;
        }
        return bResult;
    }

    /**
     * Any value containing "SINGLE" selects the Single start-up type and leaves the stored
     * coordinates untouched. Any other value selects Repeat and reads comma field 5 as
     * "longitude|latitude|altitude" into BLHCor. A Repeat reply without field 5 still switches the
     * type and returns true.
     */
    protected boolean getGpsBasePosition(String strLine) {
        boolean bResult = true;
        String strTem;

        strTem = extractSubString(strLine, 4, ",");
        if (strTem == null || strTem.isEmpty()) {
            bResult = false;
        } else {
            if (strTem.indexOf("SINGLE") != -1) {
                mConfigWorkMode.BaseMode.StartupType = EBaseStartUpType.Single;
            } else {
                mConfigWorkMode.BaseMode.StartupType = EBaseStartUpType.Repeat;

                String strPosition = extractSubString(strLine, 5, ",");


                if (strPosition != null && !strPosition.isEmpty()) {
                    strTem = extractSubString(strPosition, 0, "\\|");
                    mConfigWorkMode.BaseMode.BLHCor.setDLongitude(CommonFunction.parseDouble(strTem));

                    strTem = extractSubString(strPosition, 1, "\\|");
                    mConfigWorkMode.BaseMode.BLHCor.setDLatitude(CommonFunction.parseDouble(strTem));

                    strTem = extractSubString(strPosition, 2, "\\|");
                    mConfigWorkMode.BaseMode.BLHCor.setDAltitude(CommonFunction.parseDouble(strTem));
                }
            }
        }
        return bResult;
    }

    /**
     * Maps the differential format name to EDifType, ignoring case. The reply is stored in
     * RoverMode.DifferentialType even though the command belongs to the base group. An unknown
     * name leaves the type unchanged but still returns true. Exact matching keeps "RTCM3" from
     * matching "RTCM32".
     */
    protected boolean getGpsBaseDiffType(String strLine) {
        boolean bResult = true;
        String strTem;

        strTem = extractSubString(strLine, 4, ",");
        if (strTem == null || strTem.isEmpty()) {
            bResult = false;
        } else {
            if (strTem.equalsIgnoreCase("RTCM32")) {
                mConfigWorkMode.RoverMode.DifferentialType = EDifType.RTCM32;
            } else if (strTem.equalsIgnoreCase("RTCM3")) {
                mConfigWorkMode.RoverMode.DifferentialType = EDifType.RTCM3;
            } else if (strTem.equalsIgnoreCase("RTCM2")) {
                mConfigWorkMode.RoverMode.DifferentialType = EDifType.RTCM_RTK;
            } else if (strTem.equalsIgnoreCase("RTCA")) {
                mConfigWorkMode.RoverMode.DifferentialType = EDifType.RTCA;
            } else if (strTem.equalsIgnoreCase("CMR")) {
                mConfigWorkMode.RoverMode.DifferentialType = EDifType.CMR;
            } else if (strTem.equalsIgnoreCase("DGPS")) {
                mConfigWorkMode.RoverMode.DifferentialType = EDifType.RTCM_RTD;
            } else if (strTem.equalsIgnoreCase("NOVATELX")) {
                mConfigWorkMode.RoverMode.DifferentialType = EDifType.NOVATELX;
            } else if (strTem.equalsIgnoreCase("ROX")) {
                mConfigWorkMode.RoverMode.DifferentialType = EDifType.ROX;
            } else if (strTem.equalsIgnoreCase("CMRPLUS")) {
                mConfigWorkMode.RoverMode.DifferentialType = EDifType.CMRPlus;
            } else if (strTem.equalsIgnoreCase("SCMRX")) {
                mConfigWorkMode.RoverMode.DifferentialType = EDifType.sCMRx;
            }
        }
        return bResult;
    }

    /**
     * Turns the '|'-separated list of formats into an array after upper-casing and trimming the
     * whole string. For example, "rtcm3|cmr" gives ["RTCM3", "CMR"]. Spaces around inner
     * separators are not trimmed.
     */
    private boolean getGpsBaseAvailable_Diff_Type(String strLine) {
        boolean bResult = true;
        String strTem;

        strTem = extractSubString(strLine, 4, ",");
        if (!isEnableString(strTem)) {
            bResult = false;
        } else {
            mConfigWorkMode.BaseMode.Available_diff_type = strTem.toUpperCase().trim().split("\\|");
        }
        return bResult;
    }

    /**
     * Stores the base site ID as text, so leading zeros and non-numeric IDs are kept as received.
     */
    protected boolean getGpsBaseSiteId(String strLine) {
        boolean bResult = true;
        String strTem;

        strTem = extractSubString(strLine, 4, ",");
        if (strTem == null || strTem.isEmpty()) {
            bResult = false;
        } else {
            mConfigWorkMode.BaseMode.StrBaseSiteID = strTem;
        }
        return bResult;
    }

    /**
     * Parses the base-station PDOP limit as a double into BaseMode.DPDOPThreshold; the static
     * recording limit is kept separately.
     */
    protected boolean getGpsBasePdopThreshold(String strLine) {
        boolean bResult = true;
        String strTem;

        strTem = extractSubString(strLine, 4, ",");
        if (strTem == null || strTem.isEmpty()) {
            bResult = false;
        } else {
            double lResult = CommonFunction.parseDouble(strTem);
            mConfigWorkMode.BaseMode.DPDOPThreshold = lResult;
        }
        return bResult;
    }

    /**
     * Parses the base start-up delay as an int into NDelayStartup. The unit is whatever the
     * receiver reports; no conversion is applied.
     */
    protected boolean getGpsBaseDelayStart(String strLine) {
        boolean bResult = true;
        String strTem;

        strTem = extractSubString(strLine, 4, ",");
        if (strTem == null || strTem.isEmpty()) {
            bResult = false;
        } else {
            int lResult = CommonFunction.parseInt(strTem);
            mConfigWorkMode.BaseMode.NDelayStartup = lResult;
        }
        return bResult;
    }

    /**
     * Any value containing "YES" enables automatic base start-up, and any other present value
     * disables it.
     */
    protected boolean getGpsBaseAutoBase(String strLine) {
        boolean bResult = true;
        String strTem;

        strTem = extractSubString(strLine, 4, ",");
        if (strTem == null || strTem.isEmpty()) {
            bResult = false;
        } else {
            if (strTem.indexOf("YES") != -1) {
                mConfigWorkMode.BaseMode.BAutoStartup = true;
            } else {
                mConfigWorkMode.BaseMode.BAutoStartup = false;
            }
        }
        return bResult;
    }

    /**
     * Stores the elevation mask as an int in RoverMode.ElevationMask. No range check is made, so
     * any parsed value is accepted.
     */
    protected boolean getGpsEleMask(String strLine) {
        boolean bResult = true;
        String strTem;

        strTem = extractSubString(strLine, 4, ",");
        if (strTem == null || strTem.isEmpty()) {
            bResult = false;
        } else {
            int lResult = CommonFunction.parseInt(strTem);
            mConfigWorkMode.RoverMode.ElevationMask = lResult;
        }
        return bResult;
    }

    /**
     * Unlike the other status handlers, this keeps the GPS status as raw text rather than
     * translating a code through GetNetworkStatus.
     */
    protected boolean getGpsStatus(String strLine) {
        boolean bResult = true;
        String strTem;

        strTem = extractSubString(strLine, 4, ",");
        if (strTem == null || strTem.isEmpty()) {

            bResult = false;
        } else {
            mConfigWorkMode.RoverMode.StrStatus = strTem;
        }
        return bResult;
    }

    /**
     * Only text containing "DISABLE" turns GPS off; every other present value, including
     * unexpected text, turns it on.
     */
    protected boolean getGpsGPS(String strLine) {
        boolean bResult = true;
        String strTem;

        strTem = extractSubString(strLine, 4, ",");
        if (strTem == null || strTem.isEmpty()) {

            bResult = false;
        } else {
            if (strTem.indexOf("DISABLE") != -1) {
                mConfigWorkMode.SatelliteSystem.UseGPS = false;
            } else {
                mConfigWorkMode.SatelliteSystem.UseGPS = true;
            }
        }
        return bResult;
    }

    /**
     * GLONASS follows the same rule: "DISABLE" anywhere in the value switches it off, and anything
     * else present switches it on.
     */
    protected boolean getGpsGlonass(String strLine) {
        boolean bResult = true;
        String strTem;

        strTem = extractSubString(strLine, 4, ",");
        if (strTem == null || strTem.isEmpty()) {
            bResult = false;
        } else {
            if (strTem.indexOf("DISABLE") != -1) {
                mConfigWorkMode.SatelliteSystem.UseGlonass = false;
            } else {
                mConfigWorkMode.SatelliteSystem.UseGlonass = true;
            }
        }
        return bResult;
    }

    /**
     * SBAS is switched off only by a value containing "DISABLE"; an empty reply leaves the setting
     * unchanged and returns false.
     */
    protected boolean getGpsSBAS(String strLine) {
        boolean bResult = true;
        String strTem;

        strTem = extractSubString(strLine, 4, ",");
        if (strTem == null || strTem.isEmpty()) {
            bResult = false;
        } else {
            if (strTem.indexOf("DISABLE") != -1) {
                mConfigWorkMode.SatelliteSystem.UseSBAS = false;
            } else {
                mConfigWorkMode.SatelliteSystem.UseSBAS = true;
            }
        }
        return bResult;
    }

    /**
     * BeiDou is turned off for text containing "DISABLE" and on for any other present value.
     */
    protected boolean getGpsBeiDou(String strLine) {
        boolean bResult = true;
        String strTem;

        strTem = extractSubString(strLine, 4, ",");
        if (strTem == null || strTem.isEmpty()) {
            bResult = false;
        } else {
            if (strTem.indexOf("DISABLE") != -1) {
                mConfigWorkMode.SatelliteSystem.UseBeiDou = false;
            } else {
                mConfigWorkMode.SatelliteSystem.UseBeiDou = true;
            }
        }
        return bResult;
    }

    /**
     * Stores the radio module serial in InfoRadio, which is separate from the device and GPS board
     * serials.
     */
    protected boolean getRadioInfoSerial(String strLine) {
        boolean bResult = true;
        String strTem;

        strTem = extractSubString(strLine, 4, ",");
        if (strTem == null || strTem.isEmpty()) {
            bResult = false;
        } else {
            mDeviceInfo.InfoRadio.StrSerial = strTem;
        }
        return bResult;
    }

    /**
     * Keeps the radio module model text; an empty or missing field leaves the previous one and
     * returns false.
     */
    protected boolean getRadioInfoModel(String strLine) {
        boolean bResult = true;
        String strTem;

        strTem = extractSubString(strLine, 4, ",");
        if (strTem == null || strTem.isEmpty()) {
            bResult = false;
        } else {
            mDeviceInfo.InfoRadio.StrModel = strTem;
        }
        return bResult;
    }

    /**
     * Copies the radio hardware version text into InfoRadio.StrHardwareVer as received.
     */
    protected boolean getRadioInfoHardwareVer(String strLine) {
        boolean bResult = true;
        String strTem;

        strTem = extractSubString(strLine, 4, ",");
        if (strTem == null || strTem.isEmpty()) {
            bResult = false;
        } else {
            mDeviceInfo.InfoRadio.StrHardwareVer = strTem;
        }
        return bResult;
    }

    /**
     * Stores the radio BIOS version text; no format check is applied.
     */
    protected boolean getRadioInfoBiosVer(String strLine) {
        boolean bResult = true;
        String strTem;

        strTem = extractSubString(strLine, 4, ",");
        if (strTem == null || strTem.isEmpty()) {
            bResult = false;
        } else {
            mDeviceInfo.InfoRadio.StrBiosVer = strTem;
        }
        return bResult;
    }

    /**
     * Holds the radio firmware version text in InfoRadio.StrFirmwareVer.
     */
    protected boolean getRadioInfoFirmwareVer(String strLine) {
        boolean bResult = true;
        String strTem;

        strTem = extractSubString(strLine, 4, ",");
        if (strTem == null || strTem.isEmpty()) {
            bResult = false;
        } else {
            mDeviceInfo.InfoRadio.StrFirmwareVer = strTem;
        }
        return bResult;
    }

    /**
     * Keeps the radio manufacture date as received, without parsing.
     */
    protected boolean getRadioInfoManufactureDate(String strLine) {
        boolean bResult = true;
        String strTem;

        strTem = extractSubString(strLine, 4, ",");
        if (strTem == null || strTem.isEmpty()) {

            bResult = false;
        } else {
            mDeviceInfo.InfoRadio.StrManufactureDate = strTem;
        }
        return bResult;
    }

    /**
     * Parses the radio baud rate as an int into UHF.Baud. No list of allowed rates is enforced
     * here.
     */
    protected boolean getRadioBaud(String strLine) {
        boolean bResult = true;
        String strTem;

        strTem = extractSubString(strLine, 4, ",");
        if (strTem == null || strTem.isEmpty()) {
            bResult = false;
        } else {
            int lResult = CommonFunction.parseInt(strTem);
            mConfigWorkMode.DataLink.UHF.Baud = lResult;
        }
        return bResult;
    }

    /**
     * Stores the radio protocol as a number in UHF.Protocol. The text list of available protocols
     * is kept apart by getRadioAvailable_mode.
     */
    protected boolean getRadioMode(String strLine) {
        boolean bResult = true;
        String strTem;

        strTem = extractSubString(strLine, 4, ",");
        if (strTem == null || strTem.isEmpty()) {

            bResult = false;
        } else {
            int lResult = CommonFunction.parseInt(strTem);
            mConfigWorkMode.DataLink.UHF.Protocol = lResult;
        }
        return bResult;
    }

    /**
     * Cuts the code before any '*', translates it through GetNetworkStatus and stores the text in
     * UHF.StrStatus. The method returns true once the field exists, even when the code has no text
     * and an empty string is stored.
     */
    protected boolean getRadioStatus(String strLine) {
        boolean bResult = false;
        String strTem;

        strTem = extractSubString(strLine, 4, ",");
        if (strTem == null || strTem.isEmpty()) {

            bResult = false;
        } else {
            int StatusNet = CommonFunction.parseInt(extractSubString(strTem, 0, "\\*"));
            mConfigWorkMode.DataLink.UHF.StrStatus = GetNetworkStatus(StatusNet);
            bResult = true;
        }
        return bResult;
    }

    /**
     * Reads 8 '|'-separated frequencies from field 4 into channel slots 0 to 7 in order, e.g.
     * "450.1|451.2|..." puts 450.1 in slot 0. The method returns true whenever field 4 is present,
     * even if it holds fewer than 8 entries.
     */
    protected boolean getRadioFrequency(String strLine) {
        boolean bResult = true;
        String strTem;

        strTem = extractSubString(strLine, 4, ",");
        if (strTem == null || strTem.isEmpty()) {

            bResult = false;
        } else {
            for (int i = 0; i < 8; i++) {

                double dResult = CommonFunction.parseDouble(extractSubString(strTem, i, "\\|"));
                mConfigWorkMode.DataLink.UHF.FrequencyofChannel[i] = dResult;
            }
        }
        return bResult;
    }

    /**
     * Channel-table variant used when nAppCode is 2. Its result starts false and becomes true only
     * after all 8 slots have been written.
     */
    private boolean getHemisphereRadioFrequency(String strLine) {
        boolean bResult = false;
        String strTem;

        strTem = extractSubString(strLine, 4, ",");
        if (strTem == null || strTem.isEmpty()) {
            bResult = false;
        } else {
            for (int i = 0; i < 8; i++) {
                // A missing entry stores 0, as in getRadioFrequency.
                String itemString = extractSubString(strTem, i, "\\|");
                if (itemString != null)
                    itemString = itemString.replaceAll("\"", "");
                // Each entry may be quoted and may carry extra ';'-separated parts. Quotes are
                // removed and only the text before the first ';' is parsed, so the entry
                // "450.125;x" in quotes gives 450.125.
                double dResult = CommonFunction.parseDouble(extractSubString(itemString, 0, ";"));
                mConfigWorkMode.DataLink.UHF.FrequencyofChannel[i] = dResult;
            }

            bResult = true;
        }
        return bResult;
    }

    /**
     * Parses the channel spacing as a double into UHF.Spacing, with no check against the frequency
     * limits.
     */
    protected boolean getRadioChannelSpacing(String strLine) {
        boolean bResult = true;
        String strTem;

        strTem = extractSubString(strLine, 4, ",");
        if (strTem == null || strTem.isEmpty()) {

            bResult = false;
        } else {
            double dResult = CommonFunction.parseDouble(strTem);
            mConfigWorkMode.DataLink.UHF.Spacing = dResult;
        }
        return bResult;
    }

    /**
     * Stores the upper frequency limit as a double. It is not compared with the lower limit, so
     * the two can arrive in either order.
     */
    protected boolean getRadioFreqUpperLimit(String strLine) {
        boolean bResult = true;
        String strTem;

        strTem = extractSubString(strLine, 4, ",");
        if (strTem == null || strTem.isEmpty()) {

            bResult = false;
        } else {
            double dResult = CommonFunction.parseDouble(strTem);
            mConfigWorkMode.DataLink.UHF.FrequencyLimitUpper = dResult;
        }
        return bResult;
    }

    /**
     * Stores the lower frequency limit as a double, filled independently of the upper limit.
     */
    protected boolean getRadioFreqLowerLimit(String strLine) {
        boolean bResult = true;
        String strTem;

        strTem = extractSubString(strLine, 4, ",");
        if (strTem == null || strTem.isEmpty()) {

            bResult = false;
        } else {
            double dResult = CommonFunction.parseDouble(strTem);
            mConfigWorkMode.DataLink.UHF.FrequencyLimitLower = dResult;
        }
        return bResult;
    }

    /**
     * Caps the channel number at 8, matching the 8 slots filled by the frequency handlers, so 12
     * is stored as 8. Zero and negative values are not raised.
     */
    protected boolean getRadioChannel(String strLine) {
        boolean bResult = true;
        String strTem;

        strTem = extractSubString(strLine, 4, ",");
        if (strTem == null || strTem.isEmpty()) {

            bResult = false;
        } else {
            int lResult = CommonFunction.parseInt(strTem);
            // The cap applies only above 8; a reply of 8 or less is stored unchanged.
            if (lResult > 8) {
                lResult = 8;
            }
            mConfigWorkMode.DataLink.UHF.ChannelNumber = lResult;
        }
        return bResult;
    }

    /**
     * "HIGH" or "LOW" anywhere in the value selects those modes and clears mbHemisphereRadio. The
     * exact values "100", "200", "500" and "1000" select the matching Hemisphere modes and set the
     * flag. Any other text leaves both the mode and the flag unchanged while still returning true.
     */
    protected boolean getRadioPower(String strLine) {
        boolean bResult = true;
        String strTem;

        strTem = extractSubString(strLine, 4, ",");
        if (strTem == null || strTem.isEmpty()) {

            bResult = false;
        } else {
            if (strTem.indexOf("HIGH") != -1) {
                mConfigWorkMode.DataLink.UHF.PowerMode = EPowerMode.High;
                mbHemisphereRadio = false;
            } else if (strTem.indexOf("LOW") != -1) {
                mConfigWorkMode.DataLink.UHF.PowerMode = EPowerMode.Low;
                mbHemisphereRadio = false;
            }else if(strTem.equalsIgnoreCase("100")){
                mConfigWorkMode.DataLink.UHF.PowerMode = EPowerMode.Hemisphere_100;
                mbHemisphereRadio = true;
            }else if(strTem.equalsIgnoreCase("200")){
                mConfigWorkMode.DataLink.UHF.PowerMode = EPowerMode.Hemisphere_200;
                mbHemisphereRadio = true;
            }else if(strTem.equalsIgnoreCase("500")){
                mConfigWorkMode.DataLink.UHF.PowerMode = EPowerMode.Hemisphere_500;
                mbHemisphereRadio = true;
            }else if(strTem.equalsIgnoreCase("1000")){
                mConfigWorkMode.DataLink.UHF.PowerMode = EPowerMode.Hemisphere_1000;
                mbHemisphereRadio = true;
            }

        }
        return bResult;
    }

    /**
     * Stores the network module serial text in InfoNetwork, separate from the device, GPS and
     * radio serials.
     */
    protected boolean getNetworkInfoSerial(String strLine) {
        boolean bResult = true;
        String strTem;

        strTem = extractSubString(strLine, 4, ",");
        if (strTem == null || strTem.isEmpty()) {

            bResult = false;
        } else {
            mDeviceInfo.InfoNetwork.StrSerial = strTem;
        }
        return bResult;
    }

    /**
     * Keeps the network module model text; an empty or missing field returns false and changes
     * nothing.
     */
    protected boolean getNetworkInfoModel(String strLine) {
        boolean bResult = true;
        String strTem;

        strTem = extractSubString(strLine, 4, ",");
        if (strTem == null || strTem.isEmpty()) {

            bResult = false;
        } else {
            mDeviceInfo.InfoNetwork.StrModel = strTem;
        }
        return bResult;
    }

    /**
     * Copies the network module hardware version text into InfoNetwork.StrHardwareVer.
     */
    protected boolean getNetworkInfoHardwareVer(String strLine) {
        boolean bResult = true;
        String strTem;

        strTem = extractSubString(strLine, 4, ",");
        if (strTem == null || strTem.isEmpty()) {

            bResult = false;
        } else {
            mDeviceInfo.InfoNetwork.StrHardwareVer = strTem;
        }
        return bResult;
    }

    /**
     * Stores the network module BIOS version text as received.
     */
    protected boolean getNetworkInfoBiosVer(String strLine) {
        boolean bResult = true;
        String strTem;

        strTem = extractSubString(strLine, 4, ",");
        if (strTem == null || strTem.isEmpty()) {

            bResult = false;
        } else {
            mDeviceInfo.InfoNetwork.StrBiosVer = strTem;
        }
        return bResult;
    }

    /**
     * Holds the network module firmware version text; an empty reply keeps the previous value.
     */
    protected boolean getNetworkInfoFirmwareVer(String strLine) {
        boolean bResult = true;
        String strTem;

        strTem = extractSubString(strLine, 4, ",");
        if (strTem == null || strTem.isEmpty()) {

            bResult = false;
        } else {
            mDeviceInfo.InfoNetwork.StrFirmwareVer = strTem;
        }
        return bResult;
    }

    /**
     * Keeps the network module manufacture date as received, without parsing.
     */
    protected boolean getNetworkInfoManufactureDate(String strLine) {
        boolean bResult = true;
        String strTem;

        strTem = extractSubString(strLine, 4, ",");
        if (strTem == null || strTem.isEmpty()) {

            bResult = false;
        } else {
            mDeviceInfo.InfoNetwork.StrManufactureDate = strTem;
        }
        return bResult;
    }

    /**
     * Stores the IMEI text exactly as sent, keeping any leading zeros because it is not parsed as
     * a number.
     */
    protected boolean getNetworkInfoImei(String strLine) {
        boolean bResult = true;
        String strTem;

        strTem = extractSubString(strLine, 4, ",");
        if (strTem == null || strTem.isEmpty()) {

            bResult = false;
        } else {
            mDeviceInfo.InfoNetwork.StrImei = strTem;
        }
        return bResult;
    }

    /**
     * Translates the network status code, cut before any '*', into localized text in
     * Network.StrStatus. It reports success once the field exists, even when an unlisted code
     * stores an empty string.
     */
    protected boolean getNetworkStatus(String strLine) {
        boolean bResult = false;
        String strTem;

        strTem = extractSubString(strLine, 4, ",");
        if (strTem == null || strTem.isEmpty()) {
            bResult = false;
        } else {
            int StatusNet = CommonFunction.parseInt(extractSubString(strTem, 0, "\\*"));
            mConfigWorkMode.DataLink.Network.StrStatus = GetNetworkStatus(StatusNet);
            bResult = true;
        }
        return bResult;
    }

    /**
     * Stores the localized text for the network error code. processGnssLine uses a true result
     * here to overwrite that text with the raw code, so after a NETWORK.ERRORCODE reply StrError
     * holds the code text or an empty string.
     */
    protected boolean getNetworkErrorCode(String strLine) {
        boolean bResult = false;
        String strTem;

        strTem = extractSubString(strLine, 4, ",");
        if (strTem == null || strTem.isEmpty()) {
            bResult = false;
        } else {
            int lResult = CommonFunction.parseInt(extractSubString(strTem, 0, "\\*"));
            mConfigWorkMode.DataLink.Network.StrError = GetNetworkStatus(lResult);
            bResult = true;
        }
        return bResult;
    }

    /**
     * Parses the network module baud rate as an int into Network.Baud.
     */
    protected boolean getNetworkBaud(String strLine) {
        boolean bResult = true;
        String strTem;

        strTem = extractSubString(strLine, 4, ",");
        if (strTem == null || strTem.isEmpty()) {

            bResult = false;
        } else {
            int lResult = CommonFunction.parseInt(strTem);
            mConfigWorkMode.DataLink.Network.Baud = lResult;
        }
        return bResult;
    }

    /**
     * Keeps the signal level as text rather than a number, so any scale the receiver uses is
     * passed on unchanged.
     */
    protected boolean getNetworkSignalLevel(String strLine) {
        boolean bResult = true;
        String strTem;

        strTem = extractSubString(strLine, 4, ",");
        if (strTem == null || strTem.isEmpty()) {
            bResult = false;
        } else {
            mConfigWorkMode.DataLink.Network.SignalLevel = strTem;
        }
        return bResult;
    }

    /**
     * Maps the connection mode by substring, so the order of checks matters. "CUSTOM3" and
     * "CUSTOM2" are tested before "CUSTOM" because both contain it; "TCP_CLIENT" shares the PPP
     * mode. Text matching none of the names falls back to Ntrip rather than keeping the previous
     * mode.
     */
    protected boolean getNetworkMode(String strLine) {
        boolean bResult = true;
        String strTem;

        strTem = extractSubString(strLine, 4, ",");
        if (strTem == null || strTem.isEmpty()) {

            bResult = false;
        } else {
            if (strTem.indexOf("NTRIP") != -1) {
                mConfigWorkMode.DataLink.Network.ConnectionMode = EConnectionMode.Ntrip;
            } else if (strTem.indexOf("PPP") != -1 || strTem.indexOf("TCP_CLIENT") != -1) {
                mConfigWorkMode.DataLink.Network.ConnectionMode = EConnectionMode.PPP;
            } else if (strTem.indexOf("CSD") != -1) {
                mConfigWorkMode.DataLink.Network.ConnectionMode = EConnectionMode.GSM;
            } else if (strTem.indexOf("CUSTOM3") != -1) {
                mConfigWorkMode.DataLink.Network.ConnectionMode = EConnectionMode.Huace;
            }else if (strTem.indexOf("CUSTOM2") != -1) {
                mConfigWorkMode.DataLink.Network.ConnectionMode = EConnectionMode.ZHD;
            } else if (strTem.indexOf("CUSTOM") != -1) {
                mConfigWorkMode.DataLink.Network.ConnectionMode = EConnectionMode.Custom;
            } else if (strTem.indexOf("TCP_SERVER") != -1) {
                mConfigWorkMode.DataLink.Network.ConnectionMode = EConnectionMode.TCPServer;
            }else  {
                mConfigWorkMode.DataLink.Network.ConnectionMode = EConnectionMode.Ntrip;
            }
        }
        return bResult;
    }

    /**
     * The server address is always stored under Ntrip.TCPPar, whatever connection mode is active.
     */
    protected boolean getNetworkAddr(String strLine) {
        boolean bResult = true;
        String strTem;

        strTem = extractSubString(strLine, 4, ",");
        if (strTem == null || strTem.isEmpty()) {

            bResult = false;
        } else {
            mConfigWorkMode.DataLink.Network.Ntrip.TCPPar.StrIP = strTem;
        }
        return bResult;
    }

    /**
     * Parses the server port as an int into Ntrip.TCPPar.Port, with no range check.
     */
    protected boolean getNetworkPort(String strLine) {
        boolean bResult = true;
        String strTem;

        strTem = extractSubString(strLine, 4, ",");
        if (strTem == null || strTem.isEmpty()) {

            bResult = false;
        } else {
            mConfigWorkMode.DataLink.Network.Ntrip.TCPPar.Port = CommonFunction.parseInt(strTem);
        }
        return bResult;
    }

    /**
     * Stores the number dialed for GSM mode as text, so symbols such as '+' are kept.
     */
    protected boolean getNetworkBaseNumber(String strLine) {
        boolean bResult = true;
        String strTem;

        strTem = extractSubString(strLine, 4, ",");
        if (strTem == null || strTem.isEmpty()) {

            bResult = false;
        } else {
            mConfigWorkMode.DataLink.Network.GSM.StrBaseNumber = strTem;
        }
        return bResult;
    }

    /**
     * Keeps the APN name text; an empty or missing field returns false and leaves the old APN.
     */
    protected boolean getNetworkApn(String strLine) {
        boolean bResult = true;
        String strTem;

        strTem = extractSubString(strLine, 4, ",");
        if (strTem == null || strTem.isEmpty()) {

            bResult = false;
        } else {
            mConfigWorkMode.DataLink.Network.APN.StrName = strTem;
        }
        return bResult;
    }

    /**
     * Unlike most handlers, an empty or missing field clears the APN user to "" instead of keeping
     * the previous value, and still returns false.
     */
    protected boolean getNetworkUser(String strLine) {
        boolean bResult = true;
        String strTem;

        strTem = extractSubString(strLine, 4, ",");
        if (strTem == null || strTem.isEmpty()) {
            mConfigWorkMode.DataLink.Network.APN.StrUser = "";
            bResult = false;
        } else {
            mConfigWorkMode.DataLink.Network.APN.StrUser = strTem;
        }
        return bResult;
    }

    /**
     * An empty or missing field clears the APN password to "" and returns false, mirroring
     * getNetworkUser.
     */
    protected boolean getNetworkPass(String strLine) {
        boolean bResult = true;
        String strTem;

        strTem = extractSubString(strLine, 4, ",");
        if (strTem == null || strTem.isEmpty()) {

            mConfigWorkMode.DataLink.Network.APN.StrPassword = "";
            bResult = false;
        } else {
            mConfigWorkMode.DataLink.Network.APN.StrPassword = strTem;
        }
        return bResult;
    }

    /**
     * Stores the NTRIP mount point text as received.
     */
    protected boolean getNetworkMountpoint(String strLine) {
        boolean bResult = true;
        String strTem;

        strTem = extractSubString(strLine, 4, ",");
        if (strTem == null || strTem.isEmpty()) {

            bResult = false;
        } else {
            mConfigWorkMode.DataLink.Network.Ntrip.StrMountPoint = strTem;
        }
        return bResult;
    }

    /**
     * Field 4 has the form "user|password" and the two halves go to the NTRIP account, e.g. "u|p"
     * sets user "u" and password "p". Any further '|'-separated parts are ignored.
     */
    protected boolean getNetworkDomainpass(String strLine) {
        boolean bResult = true;
        String strTem;

        strTem = extractSubString(strLine, 4, ",");
        if (strTem == null || strTem.isEmpty()) {

            bResult = false;
        } else {
            mConfigWorkMode.DataLink.Network.Ntrip.AccountPar.StrUser = extractSubString(strTem, 0, "\\|");
            mConfigWorkMode.DataLink.Network.Ntrip.AccountPar.StrPassword = extractSubString(strTem, 1, "\\|");
        }
        return bResult;
    }

    /**
     * Parses the GGA upload interval as an int into Network.UploadGGAInterval, with no unit
     * conversion.
     */
    protected boolean getNetworkUploadgga(String strLine) {
        boolean bResult = true;
        String strTem;

        strTem = extractSubString(strLine, 4, ",");
        if (strTem == null || strTem.isEmpty()) {

            bResult = false;
        } else {
            int lResult = CommonFunction.parseInt(strTem);
            mConfigWorkMode.DataLink.Network.UploadGGAInterval = lResult;
        }
        return bResult;
    }

    /**
     * Any value containing "NO" disables automatic connection and anything else present enables
     * it, so "YES" gives true and "NO" gives false.
     */
    protected boolean getNetworkAutoConnect(String strLine) {
        boolean bResult = true;
        String strTem;

        strTem = extractSubString(strLine, 4, ",");
        if (strTem == null || strTem.isEmpty()) {

            bResult = false;
        } else {
            if (strTem.indexOf("NO") != -1) {
                mConfigWorkMode.DataLink.Network.AutoConnect = false;
            } else {
                mConfigWorkMode.DataLink.Network.AutoConnect = true;
            }
        }
        return bResult;
    }

    /**
     * Parses the external serial port baud rate as an int into DataLink.External.Baud.
     */
    protected boolean getExternalBaud(String strLine) {
        boolean bResult = true;
        String strTem;

        strTem = extractSubString(strLine, 4, ",");
        if (strTem == null || strTem.isEmpty()) {

            bResult = false;
        } else {
            int lResult = CommonFunction.parseInt(strTem);
            mConfigWorkMode.DataLink.External.Baud = lResult;
        }
        return bResult;
    }

    /**
     * Stores the Bluetooth module model text in mDeviceInfo.StrBluetoothModel.
     */
    protected boolean getBluetoothModel(String strLine) {
        boolean bResult = true;
        String strTem;

        strTem = extractSubString(strLine, 4, ",");
        if (strTem == null || strTem.isEmpty()) {

            bResult = false;
        } else {
            mDeviceInfo.StrBluetoothModel = strTem;
        }
        return bResult;
    }

    /**
     * Returns true as soon as field 4 exists, even if no entry matches a known tag. Interval
     * fields for tags absent from the reply keep their earlier values, and entries past the eighth
     * are never read.
     */
    protected boolean getDeviceLogList(String strLine) {
        boolean bResult = false;
        String strTem;

        strTem = extractSubString(strLine, 4, ",");
        if (strTem == null || strTem.isEmpty()) {

            bResult = false;
        } else {
            for (int i = 0; i < 8; i++) {
                // This reads up to 8 '|'-separated "TAG:interval" entries. The first 4 characters
                // select the NMEA sentence and the rest is the interval. For example, "GGA:5" sets
                // NMEAIntervalGGA to 5. Missing entries, entries of 4 characters or fewer, and
                // unknown tags, are skipped.
                String strSub = extractSubString(strTem, i, "\\|");
                if (strSub != null && strSub.length() > 4) {
                    // The number is parsed before the tag is checked, so an unknown tag's number
                    // is parsed and then discarded.
                    int lResult = CommonFunction.parseInt(strSub.substring(4));
                    if (strSub.substring(0, 4).equals("GGA:")) {
                        mConfigWorkMode.NmeaMode.NMEAIntervalGGA = lResult;
                    } else if (strSub.substring(0, 4).equals("ZDA:")) {
                        mConfigWorkMode.NmeaMode.NMEAIntervalZDA = lResult;
                    } else if (strSub.substring(0, 4).equals("GSA:")) {
                        mConfigWorkMode.NmeaMode.NMEAIntervalGSA = lResult;
                    } else if (strSub.substring(0, 4).equals("GSV:")) {
                        mConfigWorkMode.NmeaMode.NMEAIntervalGSV = lResult;
                    } else if (strSub.substring(0, 4).equals("GST:")) {
                        mConfigWorkMode.NmeaMode.NMEAIntervalGST = lResult;
                    } else if (strSub.substring(0, 4).equals("VTG:")) {
                        mConfigWorkMode.NmeaMode.NMEAIntervalVTG = lResult;
                    } else if (strSub.substring(0, 4).equals("RMC:")) {
                        mConfigWorkMode.NmeaMode.NMEAIntervalRMC = lResult;
                    } else if (strSub.substring(0, 4).equals("GLL:")) {
                        mConfigWorkMode.NmeaMode.NMEAIntervalGLL = lResult;
                    }
                }
            }
            bResult = true;
        }

        return bResult;
    }

    /**
     * Field 4 holds "longitude|latitude|altitude". The three values are stored in that order
     * before validity is judged, so a reply of all zeros still overwrites the stored position
     * while returning false.
     */
    protected boolean getGPSRefstationLocation(String strLine) {
        boolean bResult = false;
        String strTem;

        strTem = extractSubString(strLine, 4, ",");
        if (strTem == null || strTem.isEmpty()) {

            bResult = false;
        } else {
            String strPos = extractSubString(strTem, 0, "\\|");
            double dResult = CommonFunction.parseDouble(strPos);
            mDeviceInfo.RefStation.setLongitude(dResult);

            strPos = extractSubString(strTem, 1, "\\|");
            dResult = CommonFunction.parseDouble(strPos);
            mDeviceInfo.RefStation.setLatitude(dResult);

            strPos = extractSubString(strTem, 2, "\\|");
            dResult = CommonFunction.parseDouble(strPos);
            mDeviceInfo.RefStation.setAltitude(dResult);

            // valid unless every coordinate is zero
            if (!(Math.abs(mDeviceInfo.RefStation.getLongitude()) < 1.0e-6) ||
                    !(Math.abs(mDeviceInfo.RefStation.getLatitude()) < 1.0e-6) ||
                    !(Math.abs(mDeviceInfo.RefStation.getAltitude()) < 1.0e-6)) {
                bResult = true;
            }
        }
        return bResult;
    }

    /**
     * Parses the reference station ID as an int, unlike getGpsBaseSiteId, which keeps its site ID
     * as text.
     */
    protected boolean getGPSRefstationID(String strLine) {
        boolean bResult = true;
        String strTem;

        strTem = extractSubString(strLine, 4, ",");
        if (strTem == null || strTem.isEmpty()) {

            bResult = false;
        } else {
            mDeviceInfo.RefStation.setId(CommonFunction.parseInt(strTem));
        }
        return bResult;
    }

    /**
     * Converts the numeric RTK state with swigToEnum. A code it rejects with
     * IllegalArgumentException becomes ERTKStatus.None, so an unknown code resets the state rather
     * than keeping the old one.
     */
    protected boolean getDeviceRTKStatus(String strLine) {
        boolean bResult = true;

        String strTem = extractSubString(strLine, 4, ",");
        if (strTem == null || strTem.isEmpty()) {
            bResult = false;
        } else {
            int lResult = CommonFunction.parseInt(strTem);
            try {
                mDeviceInfo.RTKStatus = ERTKStatus.swigToEnum(lResult);
            } catch (java.lang.IllegalArgumentException e) {
                mDeviceInfo.RTKStatus = ERTKStatus.None;
            }
        }
        return bResult;
    }

    /**
     * SensorModel is reset to 0 before anything is parsed, so any reply without "SENSOR" in the
     * text before '*' leaves it 0. A missing field makes contains throw NullPointerException,
     * which the catch turns into a false result.
     */
    private boolean getDeviceSensorModel(String strLine) {
        boolean bResult = true;
        mDeviceInfo.SensorModel = 0;
        String strTem = extractSubString(strLine, 4, ",");
        String strSensor = extractSubString(strTem, 0, "\\*");

        try {
            if (strSensor.contains("SENSOR")) {
                mDeviceInfo.SensorModel = 1;
            } else {
                bResult = false;
            }

        } catch (Exception e) {
            bResult = false;
        }

        return bResult;
    }

    /**
     * Stores the sensor hardware version text, cut before any '*'. Only null is rejected, so an
     * empty string is stored and counts as success.
     */
    private boolean getDeviceSensorInfoHardware(String strLine) {
        boolean bResult = false;
        String strTem = extractSubString(strLine, 4, ",");
        strTem = extractSubString(strTem, 0, "\\*");
        if (strTem != null) {
            mDeviceInfo.StrSensorVerHardware = strTem;
            bResult = true;
        }
        return bResult;
    }

    /**
     * Same rule for the sensor firmware version: only a null field is refused, and empty text is
     * stored and counts as success.
     */
    private boolean getDeviceSensorInfoFirmwareVer(String strLine) {
        boolean bResult = false;
        String strTem = extractSubString(strLine, 4, ",");
        strTem = extractSubString(strTem, 0, "\\*");
        if (strTem != null) {
            mDeviceInfo.StrSensorVerFirmware = strTem;
            bResult = true;
        }
        return bResult;
    }

    /**
     * Keeps the raw sensor parameter text and also passes it to the MagneticCorrectManage
     * singleton's AnalyzeSensorParameter, so one reply both records and applies the parameters.
     */
    private boolean getDeviceSensorParameter(String strLine) {
        boolean bResult = false;
        String strTem = extractSubString(strLine, 4, ",");
        strTem = extractSubString(strTem, 0, "\\*");
        if (strTem != null) {
            mDeviceInfo.StrSensorParameter = strTem;
            MagneticCorrectManage.getInstance().AnalyzeSensorParameter(strTem);
            bResult = true;
        }
        return bResult;
    }

    /**
     * Stores the battery ID text, cut before any '*'; an empty or missing field returns false and
     * keeps the old ID.
     */
    protected boolean getDeviceBatteryID(String strLine) {
        boolean bResult = false;
        String strTem;

        strTem = extractSubString(strLine, 4, ",");
        if (strTem == null || strTem.isEmpty()) {
            bResult = false;
        } else {
            mDeviceInfo.StrBatteryID = extractSubString(strTem, 0, "\\*");
            bResult = true;
        }
        return bResult;
    }

    /**
     * Any value containing "YES" marks Wi-Fi as enabled and other present text marks it disabled.
     * mbHaveWIFI has already been set by processGnssLine, whatever this returns.
     */
    protected boolean getDeviceIsEnableWIFI(String strLine) {
        boolean bResult = true;
        String strTem;

        strTem = extractSubString(strLine, 4, ",");
        if (strTem == null || strTem.isEmpty()) {
            bResult = false;
        } else {
            if (strTem.indexOf("YES") != -1) {
                mDeviceInfo.UseWifi = true;
            } else {
                mDeviceInfo.UseWifi = false;
            }

        }
        return bResult;
    }

    /**
     * Any value containing "YES" turns TTS on and any other present text turns it off; an empty or
     * missing field changes nothing.
     */
    protected boolean getDeviceIsEnableTts(String strLine) {
        boolean bResult = true;
        String strTem;

        strTem = extractSubString(strLine, 4, ",");
        if (strTem == null || strTem.isEmpty()) {
            bResult = false;
        } else {
            if (strTem.indexOf("YES") != -1) {
                mDeviceInfo.UseTts = true;
            } else {
                mDeviceInfo.UseTts = false;
            }

        }
        return bResult;
    }

    /**
     * Only the number 1 enables remote access, and any other parsed value disables it. A present
     * but empty field is not rejected here.
     */
    private boolean getDeviceRemoteEnabled(String strLine) {
        boolean bResult = false;
        String strTem = extractSubString(strLine, 4, ",");
        if (strTem != null) {
            mConfigWorkMode.remoteUpdate.bEnable =  CommonFunction.parseInt(strTem) == 1;
            bResult = true;
        }
        return bResult;
    }

    /**
     * Stores the remote server address as text; only a null field is rejected, so an empty address
     * is stored.
     */
    private boolean getDeviceRemoteUpdateIP(String strLine){
        boolean bResult = false;
        String strTem = extractSubString(strLine,4,",");
        if(strTem == null){
            bResult = false;
        }else{
            mConfigWorkMode.remoteUpdate.strIp = strTem;
            bResult = true;
        }
        return bResult;
    }
    /**
     * Parses the remote port as an int. Only null is rejected, so the result of parsing an empty
     * field is stored.
     */
    private boolean getDeviceRemoteUpdatePort(String strLine){
        boolean bResult = false;
        String strTem = extractSubString(strLine,4,",");
        if(strTem == null){
            bResult = false;
        }else{
            mConfigWorkMode.remoteUpdate.nPort = CommonFunction.parseInt(strTem);
            bResult = true;
        }
        return bResult;
    }
    /**
     * Stores the remote account name text; only a null field is refused.
     */
    private boolean getDeviceRemoteUpdateAccount(String strLine){
        boolean bResult = false;
        String strTem = extractSubString(strLine,4,",");
        if(strTem == null){
            bResult = false;
        }else{
            mConfigWorkMode.remoteUpdate.strAccount = strTem;
            bResult = true;
        }
        return bResult;
    }
    /**
     * Stores the remote account password text; only a null field is refused, so an empty password
     * replaces the old one.
     */
    private boolean getDeviceRemoteUpdatePassword(String strLine){
        boolean bResult = false;
        String strTem = extractSubString(strLine,4,",");
        if(strTem == null){
            bResult = false;
        }else{
            mConfigWorkMode.remoteUpdate.strPassword = strTem;
            bResult = true;
        }
        return bResult;
    }
    /**
     * Parses PORTS.REMOTE.UPLOAD into remoteUpdate.nInterval as an int; only a null field is
     * rejected.
     */
    private boolean getDeviceRemoteUpdateTime(String strLine){
        boolean bResult = false;
        String strTem = extractSubString(strLine,4,",");
        if(strTem == null){
            bResult = false;
        }else{
            mConfigWorkMode.remoteUpdate.nInterval = CommonFunction.parseInt(strTem);
            bResult = true;
        }
        return bResult;
    }

    /**
     * Logs the whole payload at error level, then stores the Wi-Fi mode text. Only a null field is
     * rejected.
     */
    private boolean getDeviceWifiMode(String strLine){
        Log.e("DeviceParse","获取WIFI模式:"+strLine);
        boolean bResult = false;
        String strTem = extractSubString(strLine,4,",");
        if(strTem == null){
            bResult = false;
        }else{
            mDeviceInfo.StrWifiMode = strTem;
            bResult = true;
        }
        return bResult;
    }
    /**
     * Stores the Wi-Fi password text; a present empty field replaces the old password.
     */
    private boolean getDeviceWifiPassword(String strLine){
        boolean bResult = false;
        String strTem = extractSubString(strLine,4,",");
        if(strTem == null){
            bResult = false;
        }else{
            mDeviceInfo.StrWifiPassWord = strTem;
            bResult = true;
        }
        return bResult;
    }

    /**
     * Stores the Wi-Fi SSID text; only a null field leaves the previous SSID in place.
     */
    private boolean getDeviceWifiSSID(String strLine){
        boolean bResult = false;
        String strTem = extractSubString(strLine,4,",");
        if(strTem == null){
            bResult = false;
        }else{
            mDeviceInfo.StrWifiSSID = strTem;
            bResult = true;
        }
        return bResult;
    }

    /**
     * Stores the RTK timeout as an int and derives bUseFixedLife from it. Only the exact value
     * 3000 sets the flag; 2999, 3001 or any other number clears it.
     */
    private boolean Get_GPS_RTKTimeout(String strLine){
        boolean bResult = false;
        String strTem = extractSubString(strLine,4,",");
        if(strTem!=null){
            mDeviceInfo.nRTKTimeout = CommonFunction.parseInt(strTem);
            if(mDeviceInfo.nRTKTimeout == 3000){
                mConfigWorkMode.DataLink.bUseFixedLife = true;
            }else{
                mConfigWorkMode.DataLink.bUseFixedLife = false;
            }
            bResult = true;
        }
        return bResult;
    }

    /**
     * Any accepted value containing "ENABLE" turns relaying on, and other accepted text turns it
     * off. A field failing isEnableString leaves Network_Relay unchanged. The method returns
     * nothing, which matches how processGnssLine ignores handler results.
     */
    private void getNetworkRelay(String strLine){
        String strTem = extractSubString(strLine,4,",");
        if(isEnableString(strTem)){
            if (strTem.indexOf("ENABLE") != -1) {
                mConfigWorkMode.DataLink.Network.Network_Relay = true;
            } else {
                mConfigWorkMode.DataLink.Network.Network_Relay = false;
            }
        }
    }


    /**
     * Overrides the base-class lookup that turns a numeric code into a localized message through
     * AppFinalUtil.getString. Device, recording, radio and network status, and the network error
     * code, all use it. The codes fall into bands named by their resource prefixes: 1–8 for
     * commands, 101–123 for system, 201–218 for file system, 300–312 for radio, 400–440 for GPRS,
     * 501–510 for recording, 601–610 for base and rover, and 10001–10010 for OS. Any code outside
     * the table, such as 0 or 9, gives an empty string, so callers cannot tell an unknown code
     * from no message.
     */
    @Override
    public String GetNetworkStatus(int nStatus) {
        String strStatus = "";

        if (nStatus == 1) {
            strStatus = AppFinalUtil.getString(R.string.SYS_INCORRECT_COMMAND);
        } else if (nStatus == 2) {
            strStatus = AppFinalUtil.getString(R.string.SYS_INCORRECT_PATH);
        } else if (nStatus == 3) {
            strStatus = AppFinalUtil.getString(R.string.SYS_UNSUPPORT_COMMAND);
        } else if (nStatus == 4) {
            strStatus = AppFinalUtil.getString(R.string.SYS_UNSUPPORTED_COMMAND_IN_CURRENT_MODE);
        } else if (nStatus == 5) {
            strStatus = AppFinalUtil.getString(R.string.SYS_INCORRECT_PARAM);
        } else if (nStatus == 6) {
            strStatus = AppFinalUtil.getString(R.string.SYS_COMMAND_FAILED);
        } else if (nStatus == 7) {
            strStatus = AppFinalUtil.getString(R.string.SYS_PRE_COMMMAND_PROCESSING);
        } else if (nStatus == 8) {
            strStatus = AppFinalUtil.getString(R.string.SYS_UNSUPPORTED_COMMAND_IN_THIS_MODEL);
        } else if (nStatus == 101) {
            strStatus = AppFinalUtil.getString(R.string.SYS_DISK_INIT_ERROR);
        } else if (nStatus == 102) {
            strStatus = AppFinalUtil.getString(R.string.SYS_OEM_INIT_ERROR);
        } else if (nStatus == 103) {
            strStatus = AppFinalUtil.getString(R.string.SYS_RADIO_INIT_ERROR);
        } else if (nStatus == 104) {
            strStatus = AppFinalUtil.getString(R.string.SYS_GPRS_INIT_ERROR);
        } else if (nStatus == 110) {
            strStatus = AppFinalUtil.getString(R.string.SYS_REGISTRATION_CODE_ERROR);
        } else if (nStatus == 111) {
            strStatus = AppFinalUtil.getString(R.string.SYS_REGISTRATION_CODE_EXPIRED);
        } else if (nStatus == 120) {
            strStatus = AppFinalUtil.getString(R.string.SYS_RECORDING_CANNOT_START);
        } else if (nStatus == 121) {
            strStatus = AppFinalUtil.getString(R.string.SYS_SATELLITE_NOT_MEET);
        } else if (nStatus == 122) {
            strStatus = AppFinalUtil.getString(R.string.SYS_NO_RECORD_CANNOT_STOP);
        } else if (nStatus == 123) {
            strStatus = AppFinalUtil.getString(R.string.SYS_OEM_CMD_OVERFLOW);
        } else if (nStatus == 201) {
            strStatus = AppFinalUtil.getString(R.string.SYS_FS_DISK_ERROR);
        } else if (nStatus == 202) {
            strStatus = AppFinalUtil.getString(R.string.SYS_FS_INTI_ERROR);
        } else if (nStatus == 203) {
            strStatus = AppFinalUtil.getString(R.string.SYS_FS_NOT_READY);
        } else if (nStatus == 204) {
            strStatus = AppFinalUtil.getString(R.string.SYS_FS_NO_FILE);
        } else if (nStatus == 205) {
            strStatus = AppFinalUtil.getString(R.string.SYS_FS_NO_PATH);
        } else if (nStatus == 206) {
            strStatus = AppFinalUtil.getString(R.string.SYS_FS_INVALID_NAME);
        } else if (nStatus == 207) {
            strStatus = AppFinalUtil.getString(R.string.SYS_FS_DENIED);
        } else if (nStatus == 208) {
            strStatus = AppFinalUtil.getString(R.string.SYS_FS_EXIST);
        } else if (nStatus == 209) {
            strStatus = AppFinalUtil.getString(R.string.SYS_FS_INVALID_OBJECT);
        } else if (nStatus == 210) {
            strStatus = AppFinalUtil.getString(R.string.SYS_FS_WRITE_PROTECTED);
        } else if (nStatus == 211) {
            strStatus = AppFinalUtil.getString(R.string.SYS_FS_INVALID_DRIVE);
        } else if (nStatus == 212) {
            strStatus = AppFinalUtil.getString(R.string.SYS_FS_NOT_ENABLED);
        } else if (nStatus == 213) {
            strStatus = AppFinalUtil.getString(R.string.SYS_FS_NO_FILESYSTEM);
        } else if (nStatus == 214) {
            strStatus = AppFinalUtil.getString(R.string.SYS_FS_MKFS_ABORTED);
        } else if (nStatus == 215) {
            strStatus = AppFinalUtil.getString(R.string.SYS_FS_TIMEOUT);
        } else if (nStatus == 216) {
            strStatus = AppFinalUtil.getString(R.string.SYS_FS_LOCKED);
        } else if (nStatus == 217) {
            strStatus = AppFinalUtil.getString(R.string.SYS_FS_NOT_ENOUGH_CORE);
        } else if (nStatus == 218) {
            strStatus = AppFinalUtil.getString(R.string.SYS_FS_TOO_MANY_OPEN_FILES);
        } else if (nStatus == 300) {
            strStatus = AppFinalUtil.getString(R.string.SYS_RADIO_OK);
        } else if (nStatus == 301) {
            strStatus = AppFinalUtil.getString(R.string.SYS_RADIO_NOT_SUPPORTED);
        } else if (nStatus == 302) {
            strStatus = AppFinalUtil.getString(R.string.SYS_RADIO_INT_ERROR);
        } else if (nStatus == 303) {
            strStatus = AppFinalUtil.getString(R.string.SYS_RADIO_NOT_READY);
        } else if (nStatus == 304) {
            strStatus = AppFinalUtil.getString(R.string.SYS_RADIO_COMMAND_PENDING);
        } else if (nStatus == 305) {
            strStatus = AppFinalUtil.getString(R.string.SYS_RADIO_COMMAND_TIMEOUT);
        } else if (nStatus == 306) {
            strStatus = AppFinalUtil.getString(R.string.SYS_RADIO_COMMAND_ERROR);
        } else if (nStatus == 307) {
            strStatus = AppFinalUtil.getString(R.string.SYS_RADIO_UNKNOW_COMMAND);
        } else if (nStatus == 308) {
            strStatus = AppFinalUtil.getString(R.string.SYS_RADIO_FIFO_OVERFLOW);
        } else if (nStatus == 309) {
            strStatus = AppFinalUtil.getString(R.string.SYS_RADIO_TX_ERROR);
        } else if (nStatus == 310) {
            strStatus = AppFinalUtil.getString(R.string.SYS_RADIO_TASK_ERROR);
        } else if (nStatus == 311) {
            strStatus = AppFinalUtil.getString(R.string.SYS_RADIO_FREQ_OUT_OF_RANGE);
        } else if (nStatus == 312) {
            strStatus = AppFinalUtil.getString(R.string.SYS_RADIO_VERIFY_ERROR);
        } else if (nStatus == 400) {
            strStatus = AppFinalUtil.getString(R.string.SYS_GPRS_OK);
        } else if (nStatus == 401) {
            strStatus = AppFinalUtil.getString(R.string.SYS_GPRS_INT_ERR);
        } else if (nStatus == 402) {
            strStatus = AppFinalUtil.getString(R.string.SYS_GPRS_NOT_READY);
        } else if (nStatus == 403) {
            strStatus = AppFinalUtil.getString(R.string.SYS_GPRS_SIM_NOT_READY);
        } else if (nStatus == 404) {
            strStatus = AppFinalUtil.getString(R.string.SYS_GPRS_NETWORK_ERROR);
        } else if (nStatus == 405) {
            strStatus = AppFinalUtil.getString(R.string.SYS_GPRS_REGISTER_ERROR);
        } else if (nStatus == 406) {
            strStatus = AppFinalUtil.getString(R.string.SYS_GPRS_COMMAND_PENDING);
        } else if (nStatus == 407) {
            strStatus = AppFinalUtil.getString(R.string.SYS_GPRS_COMMAND_ERROR);
        } else if (nStatus == 408) {
            strStatus = AppFinalUtil.getString(R.string.SYS_GPRS_UNKNOW_COMMAND);
        } else if (nStatus == 409) {
            strStatus = AppFinalUtil.getString(R.string.SYS_GPRS_CONNECTING);
        } else if (nStatus == 410) {
            strStatus = AppFinalUtil.getString(R.string.SYS_GPRS_CONNECT_ERROR);
        } else if (nStatus == 411) {
            strStatus = AppFinalUtil.getString(R.string.SYS_GPRS_CONNECT_TIMEOUT);
        } else if (nStatus == 412) {
            strStatus = AppFinalUtil.getString(R.string.SYS_GPRS_WRITE_ERROR);
        } else if (nStatus == 413) {
            strStatus = AppFinalUtil.getString(R.string.SYS_GPRS_NET_NOT_READY);
        } else if (nStatus == 414) {
            strStatus = AppFinalUtil.getString(R.string.SYS_GPRS_SMS_ERROR);
        } else if (nStatus == 415) {
            strStatus = AppFinalUtil.getString(R.string.SYS_GPRS_SETMODE_FAIL);
        } else if (nStatus == 416) {
            strStatus = AppFinalUtil.getString(R.string.SYS_GPRS_SETMODE_ERR);
        } else if (nStatus == 417) {
            strStatus = AppFinalUtil.getString(R.string.SYS_GPRS_NO_MOUNTPOINTLIST);
        } else if (nStatus == 418) {
            strStatus = AppFinalUtil.getString(R.string.SYS_GPRS_CONNECTED);
        } else if (nStatus == 419) {
            strStatus = AppFinalUtil.getString(R.string.SYS_GPRS_RECONNECT);
        } else if (nStatus == 420) {
            strStatus = AppFinalUtil.getString(R.string.SYS_GPRS_NTRIP_UNAUTHORIZED);
        } else if (nStatus == 421) {
            strStatus = AppFinalUtil.getString(R.string.SYS_GPRS_MOUNTPOINT_UNACCEPTED);
        } else if (nStatus == 422) {
            strStatus = AppFinalUtil.getString(R.string.SYS_GPRS_NETWORK_ROAMING_FORBID);
        } else if (nStatus == 423) {
            strStatus = AppFinalUtil.getString(R.string.SYS_GPRS_BUSY);
        } else if (nStatus == 430) {
            strStatus = AppFinalUtil.getString(R.string.SYS_GPRS_STAT_INIT);
        } else if (nStatus == 431) {
            strStatus = AppFinalUtil.getString(R.string.SYS_GPRS_STAT_READY);
        } else if (nStatus == 432) {
            strStatus = AppFinalUtil.getString(R.string.SYS_GPRS_STAT_INITFAIL);
        } else if (nStatus == 433) {
            strStatus = AppFinalUtil.getString(R.string.SYS_GPRS_STAT_CONNECT);
        } else if (nStatus == 434) {
            strStatus = AppFinalUtil.getString(R.string.SYS_GPRS_STAT_CONNECTFAIL);
        } else if (nStatus == 435) {
            strStatus = AppFinalUtil.getString(R.string.SYS_GPRS_STAT_CONNECTED);
        } else if (nStatus == 436) {
            strStatus = AppFinalUtil.getString(R.string.SYS_GPRS_STAT_PROTOCOLFAIL);
        } else if (nStatus == 437) {
            strStatus = AppFinalUtil.getString(R.string.SYS_GPRS_STAT_TRANSFER);
        } else if (nStatus == 440) {
            strStatus = AppFinalUtil.getString(R.string.SYS_GPRS_POWEROFF);
        } else if (nStatus == 501) {
            strStatus = AppFinalUtil.getString(R.string.SYS_STATIC_NOT_REC);
        } else if (nStatus == 502) {
            strStatus = AppFinalUtil.getString(R.string.SYS_STATIC_IN_REC);
        } else if (nStatus == 503) {
            strStatus = AppFinalUtil.getString(R.string.SYS_STATIC_PENDING_REC);
        } else if (nStatus == 504) {
            strStatus = AppFinalUtil.getString(R.string.SYS_DYNAMIC_NOT_REC);
        } else if (nStatus == 505) {
            strStatus = AppFinalUtil.getString(R.string.SYS_DYNAMIC_IN_REC);
        } else if (nStatus == 506) {
            strStatus = AppFinalUtil.getString(R.string.SYS_DYNAMIC_PENDING_REC);
        } else if (nStatus == 507) {
            strStatus = AppFinalUtil.getString(R.string.SYS_STATIC_RECORD_ERROR);
        } else if (nStatus == 508) {
            strStatus = AppFinalUtil.getString(R.string.SYS_NEED_FOR_UPGRADE);
        } else if (nStatus == 509) {
            strStatus = AppFinalUtil.getString(R.string.SYS_STATIC_FAIL_PDOP);
        } else if (nStatus == 510) {
            strStatus = AppFinalUtil.getString(R.string.SYS_STATIC_FILENAME_ERR);
        } else if (nStatus == 601) {
            strStatus = AppFinalUtil.getString(R.string.SYS_BASE_PENDING);
        } else if (nStatus == 602) {
            strStatus = AppFinalUtil.getString(R.string.SYS_BASE_TANSMIT);
        } else if (nStatus == 603) {
            strStatus = AppFinalUtil.getString(R.string.SYS_BASE_STOP);
        } else if (nStatus == 604) {
            strStatus = AppFinalUtil.getString(R.string.SYS_ROVER_SINGLE);
        } else if (nStatus == 605) {
            strStatus = AppFinalUtil.getString(R.string.SYS_ROVER_FIX);
        } else if (nStatus == 610) {
            strStatus = AppFinalUtil.getString(R.string.SYS_BASE_FAIL_PDOP);
        } else if (nStatus == 10001) {
            strStatus = AppFinalUtil.getString(R.string.SYS_OS_TIMEOUT);
        } else if (nStatus == 10002) {
            strStatus = AppFinalUtil.getString(R.string.SYS_OS_MAILBOX_FULL);
        } else if (nStatus == 10003) {
            strStatus = AppFinalUtil.getString(R.string.SYS_OS_QUEUE_FULL);
        } else if (nStatus == 10004) {
            strStatus = AppFinalUtil.getString(R.string.SYS_OS_QUEUE_EMPTY);
        } else if (nStatus == 10005) {
            strStatus = AppFinalUtil.getString(R.string.SYS_OS_MEMORY_FULL);
        } else if (nStatus == 10010) {
            strStatus = AppFinalUtil.getString(R.string.SYS_OS_ERR_TIMEOUT);
        }

        return strStatus;
    }
}
