/*
 * Works out two magnetic bias angles (A and B) for the tilt sensor from GPS samples held in the
 * static lists MagneticStep_C_Activity.GPSData_CenterArray and
 * MagneticStep_D_Activity.GPSData_InclineArray, then sends the resulting correction parameters to
 * the device. On start it queues the commands built by Cmd_Set_CloseSensorFrequency. The OK button
 * reads the pole height, converts it to metres with getLength and runs Calculate_Declination. That
 * method projects every sample to a plane with BLHtoxyh and derives per-direction bias angles with
 * Yaw and GetBisaAngle, then merges them with GetBiasAngle and checks them by trial positioning.
 * The device's send-status events, accepted only once mbuttonOK is set, report success and hide
 * the input panel.
 */
package com.pellatec.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;

import com.pellatec.base.CommonFunction;
import com.pellatec.base.GeoEventBaseActivity;
import com.pellatec.coordconvert.BLHCoord;
import com.pellatec.coordconvert.xyhCoord;
import com.pellatec.device.data.CommandSendManage;
import com.pellatec.device.data.ConfigDeviceManage;
import com.pellatec.device.data.DeviceCommand;
import com.pellatec.device.data.DeviceCommandParse;
import com.pellatec.device.data.SendCommand;
import com.pellatec.device.geoparse.DeviceInfoAntenna;
import com.pellatec.device.geoparse.EAntennaMeasureType;
import com.pellatec.device.location.GPSPositionData;
import com.pellatec.device.location.MagneticCorrectManage;
import com.pellatec.device.location.PoseSensorCalculate;
import com.pellatec.event.DeviceUpdateEvent;
import com.pellatec.parse.PoseSensorData;
import com.jalrovel.inclinecalibration.R;

import java.util.ArrayList;

import library.geoposition.Incline_Coordinate_xyh;
import library.geoposition.Incline_PoseSensorData;

public class AntennaHeightSettingsActivity extends GeoEventBaseActivity implements View.OnClickListener {
    /**
     * Its selected position is passed to getLength as the input unit: 0 metres, 1 US survey feet,
     * 2 international feet.
     */
    private Spinner UnitTypeSpinner;

    /**
     * Becomes true only when OK is pressed while the height panel is visible, so send-status
     * events from the commands queued in InitUI are ignored by onEventMainThread.
     */
    private boolean mbuttonOK = false;


    //保存数据的对话框
    private Dialog dialog_StoringData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.set_ant_height);

        // Runs after setContentView because every findViewById call inside it needs the inflated
        // layout.
        InitUI();
    }

    /**
     * Wires the OK button, fills the unit spinner and queues the Cmd_Set_CloseSensorFrequency
     * commands before any calculation can start.
     */
    private void InitUI() {
        Button btn_OK = (Button) findViewById(R.id.button4);
        btn_OK.setOnClickListener(this);

//        长度单位 设置
        String[] unitTypes = getResources().getStringArray(R.array.UnitType);
        UnitTypeSpinner = (Spinner) findViewById(R.id.spinner_Unit);
        // The spinner items come from R.array.UnitType, so their order must match the unit codes
        // that getLength understands.
        UnitTypeSpinner.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item, unitTypes));
        // spinner默认选的哪一项
        UnitTypeSpinner.setSelection(ConfigDeviceManage.GetInstance().getUnitType());

//        关闭倾斜传感器
        ArrayList<SendCommand> Send_Command = DeviceCommand.getInstance().Cmd_Set_CloseSensorFrequency(true);
        // A null list means there is nothing to send, and the sender is left untouched.
        if (Send_Command != null) {
            CommandSendManage.getInstance().setSendCommandList(Send_Command);
            // The list is handed over first and the sending is started afterwards, the same
            // two-step order used for the parameter upload at the end of Calculate_Declination.
            CommandSendManage.getInstance().StartSendCommand();
        }
    }


    @Override
    public void onClick(View v) {
        // Only button4 (the OK button) registers this listener, so any other id falls through and
        // does nothing.
        switch (v.getId()) {
            case R.id.button4:
                OnButtonOK();
                break;
            default:
                break;
        }
    }

    /**
     * 确认计算天线高度
     */
    private void OnButtonOK() {
        // The panel stays visible until a success event hides it, so the same button first starts
        // the calculation and then, after success, closes the screen.
        LinearLayout LinearLayout_Ant = (LinearLayout) findViewById(R.id.LinearLayout_Ant);
        if (LinearLayout_Ant.getVisibility() == View.VISIBLE) {
            // Set before the input is validated, so send-status events are accepted from this
            // point on, even if the entered height is later rejected.
            mbuttonOK = true;
            String StrHeight = getTextViewString(R.id.Ant_Height);
            if (StrHeight.isEmpty()) {
                makeTextString("Please Enter Pole Height");
            } else {
                // Text that is not a number, such as a lone "." or "-", is asked for again.
                double dMeasureHeight;
                try {
                    // Output unit 0 yields metres; for example "10" with spinner position 2
                    // (international feet) gives 3.048.
                    dMeasureHeight = getLength(StrHeight, UnitTypeSpinner.getSelectedItemPosition(), 0);//以米为单位
                } catch (NumberFormatException e) {
                    makeTextString("Please Enter Pole Height");
                    return;
                }
                // Every outcome of the calculation is reported through the Msg_show_title text or
                // the storing dialog; nothing is returned to this method.
                Calculate_Declination(dMeasureHeight);
            }
        } else {
            mbuttonOK = false;
            finish();
        }
    }


    /**
     * 计算磁偏角
     */
    private void Calculate_Declination(double dMeasureHeight) {
        // Both sample lists must be non-empty; this also keeps the averaging below from dividing
        // by a zero Size.
        if (MagneticStep_C_Activity.GPSData_CenterArray.size() == 0 || MagneticStep_D_Activity.GPSData_InclineArray.size()==0) {
            setTextViewText(R.id.Msg_show_title, getString(R.string.Calculate_Failed));
            return;
        }

//        计算中心位置
        double dTotalLatitude = 0;
        double dTotalLongitude = 0;
        double dTotalAltitude = 0;
        // Always uses Pole mode, so the result is the antenna's DH plus the entered height plus
        // DHl1.
        double dPole_Length = GetAntennaHeight(DeviceCommandParse.getInstance().mDeviceInfo.InfoAntenna, EAntennaMeasureType.Pole, dMeasureHeight);
        // The centre point is the plain arithmetic mean of latitude, longitude and altitude over
        // all centre samples.
        for (GPSPositionData GPSData : MagneticStep_C_Activity.GPSData_CenterArray) {
            BLHCoord temCoord = GPSData.getWGS84Cor_Org();
            dTotalLatitude += temCoord.getDLatitude();
            dTotalLongitude += temCoord.getDLongitude();
            dTotalAltitude += temCoord.getDAltitude();
        }
        int Size = MagneticStep_C_Activity.GPSData_CenterArray.size();
        BLHCoord BLH_CenterPoint = new BLHCoord();
        BLH_CenterPoint.setDLatitude(dTotalLatitude / Size);
        BLH_CenterPoint.setDLongitude(dTotalLongitude / Size);
        // Subtracting the pole length moves the averaged antenna height down to the ground point
        // the pole stood on.
        BLH_CenterPoint.setDAltitude(dTotalAltitude / (Size) - dPole_Length); //计算仪器高度  扣除 天线高度
//        计算中心点 坐标 中央子午线
        double dCentralMeridian = BLH_CenterPoint.getDLongitude();
        xyhCoord xyh_Center = BLHtoxyh(BLH_CenterPoint, dCentralMeridian);

//      分4个方向  统计倾斜数据
        int AverageNumber = (int) (MagneticStep_D_Activity.GPSData_InclineArray.size() / 4.0 + 0.5);//取整
        ArrayList<GPSPositionData> GPSData_Incline_EastArray = new ArrayList<>();
        ArrayList<GPSPositionData> GPSData_Incline_SouthArray = new ArrayList<>();
        ArrayList<GPSPositionData> GPSData_Incline_WestArray = new ArrayList<>();
        ArrayList<GPSPositionData> GPSData_Incline_NorthArray = new ArrayList<>();
        // Besides sorting samples into quarters, this pass stores each sample's plane coordinate
        // through setPlaneCor. The trial positioning loop further down reads those coordinates
        // back, so this pass must run first.
        for (int i = 0, size = MagneticStep_D_Activity.GPSData_InclineArray.size(); i < size; i++) {
            GPSPositionData GPSData = MagneticStep_D_Activity.GPSData_InclineArray.get(i);
            xyhCoord temXyhCoord = BLHtoxyh(GPSData.getWGS84Cor_Org(), dCentralMeridian);
            GPSData.setPlaneCor(temXyhCoord);
            MagneticStep_D_Activity.GPSData_InclineArray.set(i, GPSData);
//            计算当前GPS点数据距离坐标中心点的位置 如 > 10米，则该点丢弃，不参与统计
            if (!(CommonFunction.GetDistance(xyh_Center, temXyhCoord) > 10)) {
                if (i < AverageNumber) {
                    GPSData_Incline_EastArray.add(GPSData);
                } else if (i >= AverageNumber && i < AverageNumber * 2) {
                    GPSData_Incline_SouthArray.add(GPSData);
                } else if (i >= AverageNumber * 2 && i < AverageNumber * 3) {
                    GPSData_Incline_WestArray.add(GPSData);
                } else if (i >= AverageNumber * 3 && i < AverageNumber * 4) {
                    GPSData_Incline_NorthArray.add(GPSData);
                }
            }
        }

        // Every quarter needs at least one sample, both for a meaningful comparison and so that
        // the four averages below never divide by zero.
        if (GPSData_Incline_EastArray.size() == 0 || GPSData_Incline_SouthArray.size() == 0 || GPSData_Incline_WestArray.size() == 0 || GPSData_Incline_NorthArray.size() == 0) {
            setTextViewText(R.id.Msg_show_title, getString(R.string.Calculate_Failed));
            return;
        }


//        统计东南西北 4个方位的平均倾斜角度，求得磁偏角A\B
        double dAzimuth_Pole_A = 0;
        double dAzimuth_Pole_B = 0;
        double dAzimuth_Pole_True = 0;
        double dMagneticBiasAngle_A_Total = 0, dMagneticBiasAngle_B_Total = 0;
        double dMagneticBiasAngle_A_East, dMagneticBiasAngle_B_East;
        double dMagneticBiasAngle_A_South, dMagneticBiasAngle_B_South;
        double dMagneticBiasAngle_A_West, dMagneticBiasAngle_B_West;
        double dMagneticBiasAngle_A_North, dMagneticBiasAngle_B_North;
        // For each east sample, A is the pole azimuth from pitch, roll and yaw, and B uses the
        // negated pitch and roll with yaw2. The reference azimuth comes from the sample's plane
        // offset to the centre. Each bias is pole minus reference after wrapping in GetBisaAngle,
        // and the loop direction does not affect the sums.
        for (int i = GPSData_Incline_EastArray.size() - 1; i >= 0; i--) {
            GPSPositionData GPSData = GPSData_Incline_EastArray.get(i);
            xyhCoord xyh_Incline = GPSData.getPlaneCor();
            double pitch = GPSData.getPoseSensor().getDPitch(); //变换后的倾斜数据
            double roll = GPSData.getPoseSensor().getDRoll();
            double yaw = GPSData.getPoseSensor().getDYaw();
            double yaw2 = GPSData.getPoseSensor().getDYaw_2();
            dAzimuth_Pole_A = PoseSensorCalculate.GetAngleofPole(pitch, roll, yaw);
            dAzimuth_Pole_B = PoseSensorCalculate.GetAngleofPole(-pitch, -roll, yaw2);
            dAzimuth_Pole_True = Yaw(xyh_Incline.getDx() - xyh_Center.getDx(), xyh_Incline.getDy() - xyh_Center.getDy());
            dMagneticBiasAngle_A_Total += GetBisaAngle(dAzimuth_Pole_A, dAzimuth_Pole_True);
            dMagneticBiasAngle_B_Total += GetBisaAngle(dAzimuth_Pole_B, dAzimuth_Pole_True);
        }
        dMagneticBiasAngle_A_East = dMagneticBiasAngle_A_Total / GPSData_Incline_EastArray.size();
        dMagneticBiasAngle_B_East = dMagneticBiasAngle_B_Total / GPSData_Incline_EastArray.size();
        // The totals must be cleared before the next quarter, or the south averages would also
        // carry the east sums.
        dMagneticBiasAngle_A_Total = dMagneticBiasAngle_B_Total = 0;

        // Same computation as the east loop, applied to the second quarter of the samples.
        for (int i = GPSData_Incline_SouthArray.size() - 1; i >= 0; i--) {
            GPSPositionData GPSData = GPSData_Incline_SouthArray.get(i);
            xyhCoord xyh_Incline = GPSData.getPlaneCor();
            double pitch = GPSData.getPoseSensor().getDPitch(); //变换后的倾斜数据
            double roll = GPSData.getPoseSensor().getDRoll();
            double yaw = GPSData.getPoseSensor().getDYaw();
            double yaw2 = GPSData.getPoseSensor().getDYaw_2();
            dAzimuth_Pole_A = PoseSensorCalculate.GetAngleofPole(pitch, roll, yaw);
            dAzimuth_Pole_B = PoseSensorCalculate.GetAngleofPole(-pitch, -roll, yaw2);
            dAzimuth_Pole_True = Yaw(xyh_Incline.getDx() - xyh_Center.getDx(), xyh_Incline.getDy() - xyh_Center.getDy());
            dMagneticBiasAngle_A_Total += GetBisaAngle(dAzimuth_Pole_A, dAzimuth_Pole_True);
            dMagneticBiasAngle_B_Total += GetBisaAngle(dAzimuth_Pole_B, dAzimuth_Pole_True);
        }
        dMagneticBiasAngle_A_South = dMagneticBiasAngle_A_Total / GPSData_Incline_SouthArray.size();
        dMagneticBiasAngle_B_South = dMagneticBiasAngle_B_Total / GPSData_Incline_SouthArray.size();
        // Cleared again so that the west averages start from zero.
        dMagneticBiasAngle_A_Total = dMagneticBiasAngle_B_Total = 0;

        // Same computation, applied to the third quarter.
        for (int i = GPSData_Incline_WestArray.size() - 1; i >= 0; i--) {
            GPSPositionData GPSData = GPSData_Incline_WestArray.get(i);
            xyhCoord xyh_Incline = GPSData.getPlaneCor();
            double pitch = GPSData.getPoseSensor().getDPitch(); //变换后的倾斜数据
            double roll = GPSData.getPoseSensor().getDRoll();
            double yaw = GPSData.getPoseSensor().getDYaw();
            double yaw2 = GPSData.getPoseSensor().getDYaw_2();
            dAzimuth_Pole_A = PoseSensorCalculate.GetAngleofPole(pitch, roll, yaw);
            dAzimuth_Pole_B = PoseSensorCalculate.GetAngleofPole(-pitch, -roll, yaw2);
            dAzimuth_Pole_True = Yaw(xyh_Incline.getDx() - xyh_Center.getDx(), xyh_Incline.getDy() - xyh_Center.getDy());
            dMagneticBiasAngle_A_Total += GetBisaAngle(dAzimuth_Pole_A, dAzimuth_Pole_True);
            dMagneticBiasAngle_B_Total += GetBisaAngle(dAzimuth_Pole_B, dAzimuth_Pole_True);
        }
        dMagneticBiasAngle_A_West = dMagneticBiasAngle_A_Total / GPSData_Incline_WestArray.size();
        dMagneticBiasAngle_B_West = dMagneticBiasAngle_B_Total / GPSData_Incline_WestArray.size();
        // Cleared again so that the north averages start from zero.
        dMagneticBiasAngle_A_Total = dMagneticBiasAngle_B_Total = 0;

        // Same computation, applied to the last quarter.
        for (int i = GPSData_Incline_NorthArray.size() - 1; i >= 0; i--) {
            GPSPositionData GPSData = GPSData_Incline_NorthArray.get(i);
            xyhCoord xyh_Incline = GPSData.getPlaneCor();
            double pitch = GPSData.getPoseSensor().getDPitch(); //变换后的倾斜数据
            double roll = GPSData.getPoseSensor().getDRoll();
            double yaw = GPSData.getPoseSensor().getDYaw();
            double yaw2 = GPSData.getPoseSensor().getDYaw_2();
            dAzimuth_Pole_A = PoseSensorCalculate.GetAngleofPole(pitch, roll, yaw);
            dAzimuth_Pole_B = PoseSensorCalculate.GetAngleofPole(-pitch, -roll, yaw2);
            dAzimuth_Pole_True = Yaw(xyh_Incline.getDx() - xyh_Center.getDx(), xyh_Incline.getDy() - xyh_Center.getDy());
            dMagneticBiasAngle_A_Total += GetBisaAngle(dAzimuth_Pole_A, dAzimuth_Pole_True);
            dMagneticBiasAngle_B_Total += GetBisaAngle(dAzimuth_Pole_B, dAzimuth_Pole_True);
        }
        dMagneticBiasAngle_A_North = dMagneticBiasAngle_A_Total / GPSData_Incline_NorthArray.size();
        dMagneticBiasAngle_B_North = dMagneticBiasAngle_B_Total / GPSData_Incline_NorthArray.size();

//        四个方向的 磁偏角 偏差值
        ArrayList<Double> BiasAngleArray = new ArrayList<>();
        // 例如：如南 与 东 的差值， 南 与 北 的差值 越小，说明精度越高
        // 之差 > 5度，则不合格。
        BiasAngleArray.add(Math.abs(dMagneticBiasAngle_A_South - dMagneticBiasAngle_A_East));
        // The six entries are every pairwise difference among the four A averages; the B averages
        // take no part in this consistency check.
        BiasAngleArray.add(Math.abs(dMagneticBiasAngle_A_West - dMagneticBiasAngle_A_East));
        BiasAngleArray.add(Math.abs(dMagneticBiasAngle_A_North - dMagneticBiasAngle_A_East));
        BiasAngleArray.add(Math.abs(dMagneticBiasAngle_A_West - dMagneticBiasAngle_A_South));
        BiasAngleArray.add(Math.abs(dMagneticBiasAngle_A_North - dMagneticBiasAngle_A_South));
        BiasAngleArray.add(Math.abs(dMagneticBiasAngle_A_North - dMagneticBiasAngle_A_West));
        // Takes the largest of the six differences; with a fixed list of six, seeding from the
        // first entry and then taking Math.max is the same as a plain maximum.
        double dAngle_Max = 0;
        for (int i = 0; i < BiasAngleArray.size(); i++) {
            if (i == 0) {
                dAngle_Max = BiasAngleArray.get(i);
            } else {
                dAngle_Max = Math.max(dAngle_Max, BiasAngleArray.get(i));
            }
        }
        // If any two directions disagree by more than 5 degrees, the calculation is reported as
        // failed and nothing is stored.
        if (dAngle_Max > 5) {
            setTextViewText(R.id.Msg_show_title, getString(R.string.Calculate_Failed));
            return;
        }

//       求出 精确的磁偏角
        double dMagneticBiasAngle_A = GetBiasAngle(dMagneticBiasAngle_A_East, dMagneticBiasAngle_A_South, dMagneticBiasAngle_A_West, dMagneticBiasAngle_A_North);
        double dMagneticBiasAngle_B = GetBiasAngle(dMagneticBiasAngle_B_East, dMagneticBiasAngle_B_South, dMagneticBiasAngle_B_West, dMagneticBiasAngle_B_North);
        // Both angles are stored on the manager before the trial positioning below, which calls
        // Position_Geometry_A and Position_Geometry_B on the same instance.
        MagneticCorrectManage.getInstance().SetMagneticBiasAngle_A(dMagneticBiasAngle_A);
        MagneticCorrectManage.getInstance().SetMagneticBiasAngle_B(dMagneticBiasAngle_B);

        //计算A\B 的重心差值。使用磁偏角试算。

        Incline_Coordinate_xyh xyh_GPS = new Incline_Coordinate_xyh();
        Incline_Coordinate_xyh xyh_Total_A = new Incline_Coordinate_xyh();
        Incline_Coordinate_xyh xyh_Total_B = new Incline_Coordinate_xyh();
        int nCount_A = 0, nCount_B = 0;
        // Runs over every incline sample, including those dropped from the quarters, and relies on
        // the plane coordinates set in the first pass.
        for (int i = 0; i < MagneticStep_D_Activity.GPSData_InclineArray.size(); i++) {
            GPSPositionData GPSData = MagneticStep_D_Activity.GPSData_InclineArray.get(i);
            // Only samples whose recalculated pose reports getBIsCalculateOK take part in the
            // trial positioning.
            PoseSensorData PoseSensor = PoseSensorCalculate.CalculatePoseSensorData(GPSData.getPoseSensor(), dPole_Length);
            Incline_PoseSensorData inclinePoseSensor = PoseSensorCalculate.getInclinePoseSensorData(PoseSensor);
            // The three yaw values are copied onto the converted pose object by hand before it is
            // passed to the manager.
            inclinePoseSensor.setYaw(PoseSensor.getDYaw());
            inclinePoseSensor.setYaw_2(PoseSensor.getDYaw_2());
            inclinePoseSensor.setYaw_Y(PoseSensor.getDYaw_Y());

            if (PoseSensor.getBIsCalculateOK()) {
                // The same xyh_GPS object is reused for every sample and overwritten field by
                // field.
                xyh_GPS.setx(GPSData.getPlaneCor().getDx());
                xyh_GPS.sety(GPSData.getPlaneCor().getDy());
                xyh_GPS.seth(GPSData.getPlaneCor().getDh());
                Incline_Coordinate_xyh poA = MagneticCorrectManage.getInstance().Position_Geometry_A(xyh_GPS, inclinePoseSensor, dPole_Length);
                if (poA.getIsCalculateSuccess()) {
                    nCount_A++;
                    // Absolute offsets from the centre are summed on each axis, so the later
                    // average is a mean absolute error in which errors of opposite sign cannot
                    // cancel.
                    xyh_Total_A.setx(xyh_Total_A.getx() + Math.abs(poA.getx() - xyh_Center.getDx()));
                    xyh_Total_A.sety(xyh_Total_A.gety() + Math.abs(poA.gety() - xyh_Center.getDy()));
                    xyh_Total_A.seth(xyh_Total_A.geth() + Math.abs(poA.geth() - xyh_Center.getDh()));
                }

                Incline_Coordinate_xyh poB = MagneticCorrectManage.getInstance().Position_Geometry_B(xyh_GPS, inclinePoseSensor, dPole_Length);
                if (poB.getIsCalculateSuccess()) {
                    nCount_B++;
                    xyh_Total_B.setx(xyh_Total_B.getx() + Math.abs(poB.getx() - xyh_Center.getDx()));
                    xyh_Total_B.sety(xyh_Total_B.gety() + Math.abs(poB.gety() - xyh_Center.getDy()));
                    xyh_Total_B.seth(xyh_Total_B.geth() + Math.abs(poB.geth() - xyh_Center.getDh()));
                }
            }
        }

        // When nCount_A is zero these divisions give NaN, but the check just below returns before
        // they are used.
        double dAverage_A_Dx = xyh_Total_A.getx() / nCount_A;
        double dAverage_A_Dy = xyh_Total_A.gety() / nCount_A;
        double dAverage_A_Dh = xyh_Total_A.geth() / nCount_A;
        // Both A and B need at least one successful trial position; only the A offsets are then
        // compared with the tolerance.
        if (nCount_A == 0 || nCount_B == 0) {
            setTextViewText(R.id.Msg_show_title, getString(R.string.Calculate_Failed));
            return;
        }
        //XYH 的平均偏差均不超过 0.1 米，则计算合格
        if (Math.abs(dAverage_A_Dx) > 0.1 || Math.abs(dAverage_A_Dy) > 0.1 || Math.abs(dAverage_A_Dh) > 0.1) {
            setTextViewText(R.id.Msg_show_title, getString(R.string.Calculate_Failed));
            return;
        }

        // All three parameter objects are read for the upload string, so each must exist before
        // formatting starts.
        if (MagneticCorrectManage.getInstance().getSensor_GetCorrectPar_A() == null || MagneticCorrectManage.getInstance().getSensor_GetCorrectPar_B() == null || MagneticCorrectManage.getInstance().getSensor_CoorTrans() == null) {
            setTextViewText(R.id.Msg_show_title, getString(R.string.Calculate_Failed));
            return;
        }

        //  设置 A矫正参数
        String strValue_A = String.format("%.12f@%.12f@%.12f@%.12f@%.12f@%.6f@%.6f@%.6f@",
                MagneticCorrectManage.getInstance().getSensor_GetCorrectPar_A().geta(),
                MagneticCorrectManage.getInstance().getSensor_GetCorrectPar_A().getb(),
                MagneticCorrectManage.getInstance().getSensor_GetCorrectPar_A().getc(),
                MagneticCorrectManage.getInstance().getSensor_GetCorrectPar_A().getd(),
                MagneticCorrectManage.getInstance().getSensor_GetCorrectPar_A().gete(),
                MagneticCorrectManage.getInstance().getSensor_GetCorrectPar_A().getx0(),
                MagneticCorrectManage.getInstance().getSensor_GetCorrectPar_A().gety0(),
                MagneticCorrectManage.getInstance().getSensor_GetCorrectPar_A().getz0());

        //  设置 B矫正参数
        String strValue_B = String.format("%.12f@%.12f@%.12f@%.12f@%.12f@%.6f@%.6f@%.6f@",
                MagneticCorrectManage.getInstance().getSensor_GetCorrectPar_B().geta(),
                MagneticCorrectManage.getInstance().getSensor_GetCorrectPar_B().getb(),
                MagneticCorrectManage.getInstance().getSensor_GetCorrectPar_B().getc(),
                MagneticCorrectManage.getInstance().getSensor_GetCorrectPar_B().getd(),
                MagneticCorrectManage.getInstance().getSensor_GetCorrectPar_B().gete(),
                MagneticCorrectManage.getInstance().getSensor_GetCorrectPar_B().getx0(),
                MagneticCorrectManage.getInstance().getSensor_GetCorrectPar_B().gety0(),
                MagneticCorrectManage.getInstance().getSensor_GetCorrectPar_B().getz0());

        //  设置 磁传感器位置数据
        String strValue_Trans = String.format("%.6f@%.6f@%.6f@",
                MagneticCorrectManage.getInstance().getSensor_CoorTrans().getX(),
                MagneticCorrectManage.getInstance().getSensor_CoorTrans().getY(),
                MagneticCorrectManage.getInstance().getSensor_CoorTrans().getZ());

        //  设置 磁偏信息数据   这个为本地测量的磁偏离 中央子午线的角度
        String strValue_Declination = String.format("%.6f@%.6f@", dMagneticBiasAngle_A, dMagneticBiasAngle_B);

        // The final string holds 21 fields, each ending in '@'. They are eight A parameters (five
        // with 12 decimals, then x0, y0 and z0 with 6), eight B parameters in the same layout,
        // three sensor offsets, and the two bias angles.
        String strValue_Total = String.format("%s%s%s%s", strValue_A, strValue_B, strValue_Trans, strValue_Declination);
        // 发送最终的矫正数据到设备
        ArrayList<SendCommand> Send_Command = DeviceCommand.getInstance().Cmd_Set_SensorParameter(strValue_Total, true);
        // The storing dialog opens only if commands were actually queued; it is closed by
        // onEventMainThread once the completion status arrives.
        if (Send_Command != null) {
            CommandSendManage.getInstance().setSendCommandList(Send_Command);
            CommandSendManage.getInstance().StartSendCommand();
            ShowStoringDataDialog(true);
        }
    }


    /**
     * 根据输入单位，将数据换算成输出单位（0：米，1：美国测量英尺，2：国际英尺）
     */
    public static double getLength(String sdata, int Input_Unit, int Output_Unit) {

        // Double.parseDouble throws NumberFormatException on text that is not a number; OnButtonOK
        // catches this and asks for the height again.
        double data = Double.parseDouble(sdata);
        // Starting from the input value means that equal units, or any unit code not handled
        // below, return the number unchanged.
        double dLength = data;
        switch (Output_Unit) {
            case 0: //m
                if (Input_Unit == 1) {    // 美国测量英尺 1ft=1200/3937 m
                    // A US survey foot is 1200/3937 m, so 10 ft gives 12000/3937, about 3.048006
                    // m.
                    dLength = (data * 1200) / 3937;
                } else if (Input_Unit == 2) { // 国际英尺 1ft=0.3048 m
                    dLength = data * 0.3048;
                }
                break;

            case 1: //美国测量英尺
                if (Input_Unit == 0) { // 米
                    dLength = (data * 3937) / 1200;
                } else if (Input_Unit == 2) { // 国际英尺
                    // International feet are converted to metres first and then to US survey feet
                    // with the 3937/1200 factor.
                    dLength = 0.3048 * data;
                    dLength = (dLength * 3937) / 1200;
                }
                break;

            case 2: //国际英尺
                if (Input_Unit == 0) { // 米
                    // The factor is 1/0.3048, so 1 m gives about 3.2808399 international feet.
                    dLength = data *3.280839895013123;
                } else if (Input_Unit == 1) { // 美国测量英尺
                    // US survey feet are converted to metres first and then to international feet.
                    dLength = (data * 1200) / 3937 * 3.280839895013123;
                }
                break;
        }
        return dLength;
    }


    /**
     * 根据不同的测量方式，将测量的高度数据，转换成天线高度信息
     *
     * @param Info_Antenna   非矫正数据  这个是在设置天线高度时，记录下的数据信息
     * @param nMeasureMode   测量方式
     * @param dMeasureHeight 测量的高度
     * @return 天线高度
     */
    public double GetAntennaHeight(DeviceInfoAntenna Info_Antenna, EAntennaMeasureType nMeasureMode, double dMeasureHeight) {
        // Any measure type not handled below leaves the result at 0.
        double dResultAntennaHeight = 0;
        double dHL1L2 =Info_Antenna.DHl1;
        if (nMeasureMode == EAntennaMeasureType.Pole) {
//            < PoleMode > 天线到地面高度=天线相位中心高（H） + 天线杆长度 + (L1 + L2) / 2
            dResultAntennaHeight = Info_Antenna.DH + dMeasureHeight + dHL1L2;
        } else if (nMeasureMode == EAntennaMeasureType.Upright) {
//            < StandingMode > 天线到地面高度 由于是立测 H = Info_Antenna.DH ， 因此 dMeasureHeight = dAntennaHeight = H + (L1 + L2) / 2

            dResultAntennaHeight = dMeasureHeight;
        } else if (nMeasureMode == EAntennaMeasureType.Slanting) {
//            < HypotenuseMode > 天线到地面的高度为： H = sqrt（ Ds ^2-R ^2 ） + ( L1 + L2 )
            double dC = dMeasureHeight * dMeasureHeight; //Ds ^2
            double dA = Info_Antenna.DR * Info_Antenna.DR; //R ^2
            double dB = dC - dA;
            // When the slant distance is not greater than R, the square root is skipped and only
            // DHl1 remains, which avoids a square root of a negative number.
            if (dB > 0.000001) {
                dResultAntennaHeight = Math.sqrt(dB) + dHL1L2;
            } else {
                dResultAntennaHeight = dHL1L2;
            }
        } else if (nMeasureMode == EAntennaMeasureType.AltimetryTablet) {
//            < SlopeDistanceMode > 天线到地面高度 H = sqrt( S ^2 - r )+ D + ( L1 + L2 )
            double dC = dMeasureHeight * dMeasureHeight; //S ^2
            // In this mode the fixed 0.0144 is subtracted from S squared instead of an antenna
            // field.
            double dA = 0.0144; //r
            double dB = dC - dA;
            if (dB > 0.000001) {
                dResultAntennaHeight = Math.sqrt(dB) + Info_Antenna.DH + dHL1L2;
            } else {
                dResultAntennaHeight = Info_Antenna.DH + dHL1L2;
            }
        }

        return dResultAntennaHeight;
    }


    /**
     * 传入 L0  中央子午线  度数，B  L  度数，返回高斯投影下的 xy m
     *
     * @param BLHCor
     * @param dMeridianCenter 传入的角度数
     * @return
     */
    private xyhCoord BLHtoxyh(BLHCoord BLHCor, double dMeridianCenter) {
        // Projects latitude and longitude in degrees to plane metres with a transverse Mercator
        // series about dMeridianCenter. Here x grows with the meridian arc, so it points north,
        // and y is the eastward offset.
        xyhCoord xyhCor = new xyhCoord();
        xyhCor.setDx(0);
        xyhCor.setDy(0);
        xyhCor.setDh(0);


        // B0 is zero, so dM0 is the arc at the equator (0), and x is measured from the equator.
        double B0 = 0, L0 = Math.PI * dMeridianCenter / 180;
        // A is the ellipsoid semi-major axis and F its flattening; e2 on the line below is the
        // squared eccentricity derived from F.
        double F = 0.0033528106643315515, A = 6378137;
        double dLatitude = BLHCor.getDLatitude() * Math.PI / 180;
        double dLongitude = BLHCor.getDLongitude() * Math.PI / 180;
        double e2 = 2 * F - F * F;
        double cosb = Math.cos(dLatitude);
        double sinb = Math.sin(dLatitude);
        double dl = dLongitude - L0;
        double dlcosb = dl * cosb;
        double dlcosb2 = dlcosb * dlcosb;
        double dlcosb3 = dlcosb2 * dlcosb;
        double dlcosb5 = dlcosb3 * dlcosb2;
        double dlcosb7 = dlcosb5 * dlcosb2;
        double dX = 0, dY = 0, dA = 0;
        B0 = Math.PI * B0 / 180;
        double dM0 = BLHtoxyh_MerDis(F, B0);
        double dM = BLHtoxyh_MerDis(F, dLatitude);
        double t = Math.tan(dLatitude);
        double t2 = t * t;
        double t4 = t2 * t2;
        double t6 = t4 * t2;

        // v is the prime vertical radius and rou the meridian radius at this latitude; their ratio
        // w feeds the higher-order terms.
        double v = ((A + dA) / Math.sqrt(1.0 - e2 * sinb * sinb));
        double rou = ((A + dA) * (1.0 - e2) / Math.pow(1.0 - e2 * sinb * sinb, 1.5));
        double w = v / rou, w2 = w * w, w3 = w2 * w, w4 = w2 * w2;

        dX = dX + 1.0 * (dM - dM0) + 1.0 * v * sinb * dl
                * (dlcosb / 2 + dlcosb3 / 24 * (4 * w2 + w - t2) + dlcosb5 / 720
                * (8 * w4 * (11 - 24 * t2) - 28 * w3 * (1 - 6 * t2)
                + (1 - 32 * t2) * w2 - 2 * w * t2 + t4) + dlcosb7 / 40320
                * (1385 - 3111 * t2 + 543 * t4 - t6));
        // Adds a fixed 500000 m to y, so a point on the central meridian (dl = 0) gets y = 500000
        // and x = dM.
        dY = dY + 500000.0 + 1.0 * v
                * (dlcosb3 / 6 * (w - t2) + dlcosb + dlcosb5 / 120
                * (4 * w3 * (1 - 6 * t2) + (1 + 8 * t2) * w2 - 2 * w
                * t2 + t4) + dlcosb7 / 5040
                * (61 - 479 * t2 + 179 * t4 - t6));

        xyhCor.setDx(dX);
        xyhCor.setDy(dY);
        // The height is passed through unchanged, so plane h equals ellipsoidal altitude.
        xyhCor.setDh(BLHCor.getDAltitude());
        return xyhCor;
    }


    /**
     * 计算纬度 b（弧度）处的子午线弧长
     */
    private double BLHtoxyh_MerDis(double F, double b) {
        // The series in e2 up to e8 gives the meridian arc length in metres from the equator to
        // latitude b in radians; b = 0 gives 0.
        double A = 6378137, X = 0;
        double e2 = 2 * F - F * F, e4 = e2 * e2, e6 = e2 * e2 * e2, e8 = e4 * e4;
        double dRA = 0.0, A0, A2, A4, A6, A8;
        A0 = 1 + (3.0 / 4) * e2 + (45.0 / 64) * e4 + (175.0 / 256) * e6 + (11025.0 / 16384) * e8;
        A2 = -1.0 / 2 * ((3.0 / 4) * e2 + (15.0 / 16) * e4 + (525.0 / 512) * e6 + (2205.0 /
                2048) * e8);
        A4 = 1.0 / 4 * ((15.0 / 64) * e4 + (105.0 / 256) * e6 + (2205.0 / 4096) * e8);
        A6 = -1.0 / 6 * ((35.0 / 512) * e6 + (315.0 / 2048) * e8);
        A8 = 1.0 / 8 * ((315.0 / 16384) * e8);
        X = (A + dRA) * (1 - e2) * (A0 * b + Math.sin(2 * b) * A2 + Math.sin(4 * b) * A4 +
                Math.sin(6 * b) * A6 + Math.sin(8 * b) * A8);

        return X;
    }

    /**
     * 根据XY计算偏航角
     *
     * @return 角度，0~360
     */
    public double Yaw(double dX, double dY) {
        // Returns the direction of (dX, dY), measured from +x toward +y, in degrees. With x north
        // and y east, (1,1) gives 45, (-1,1) gives 135, (-1,-1) gives 225, (1,-1) gives 315, (0,2)
        // gives 90, (0,-2) gives 270 and (0,0) gives 0.
        double dRes = 0;
        if (Math.abs(dX) < 0.000001) {
            if (Math.abs(dY) < 0.000001) {
                dRes = 0;
            } else if (dY > 0.000001) {
                dRes = 90;
            } else if (dY < 0.000001) {
                dRes = 270;
            }
        } else if (dX > 0.000001) {
            if (dY > 0.000001) {
                dRes = Math.atan(dY / dX) * 180 / Math.PI;
            } else if (dY < 0.000001) {
                // A dY of exactly 0 with positive dX also lands in this branch and yields 360,
                // which GetBisaAngle treats the same as 0.
                dRes = 360 + Math.atan(dY / dX) * 180 / Math.PI;
            } else if (Math.abs(dY) < 0.000001) {
                dRes = 0;
            }
        } else if (dX < 0.000001) {
            if (dY > 0.000001) {
                dRes = 180 + Math.atan(dY / dX) * 180 / Math.PI;
            } else if (dY < 0.000001) {
                // A negative dX with a dY of 0 lands here and gives 180 + 0 = 180.
                dRes = 180 + Math.atan(dY / dX) * 180 / Math.PI;
            } else if (Math.abs(dY) < 0.000001) {
                dRes = 180;
            }
        }
        return dRes;
    }


    /**
     * 两者求夹角。
     *
     * @param dAzimuth_Pole
     * @param dAzimuth_Pole_True
     * @return
     */
    public double GetBisaAngle(double dAzimuth_Pole, double dAzimuth_Pole_True) {
        // Returns pole minus true azimuth, wrapped only when one angle lies in [0, 90) and the
        // other in (270, 360]. For example, pole 10 and true 350 give +20, pole 350 and true 10
        // give -20, and pole 100 and true 90 give 10.
        if (((dAzimuth_Pole > 0.000001 && dAzimuth_Pole < 90) || Math.abs(dAzimuth_Pole) < 0.000001) && ((dAzimuth_Pole_True > 270 && dAzimuth_Pole_True < 360) || Math.abs(dAzimuth_Pole_True - 360) < 0.000001)) {
            return dAzimuth_Pole + 360 - dAzimuth_Pole_True;
        } else if (((dAzimuth_Pole_True > 0.000001 && dAzimuth_Pole_True < 90) || Math.abs(dAzimuth_Pole_True) < 0.000001) && ((dAzimuth_Pole > 270 && dAzimuth_Pole < 360) || Math.abs(dAzimuth_Pole - 360) < 0.000001)) {
            return dAzimuth_Pole - dAzimuth_Pole_True - 360;
        }
        return dAzimuth_Pole - dAzimuth_Pole_True;
    }


    /**
     * 由东南西北四个方向的磁偏角求出最终磁偏角
     * 1 如果四个角度最大与最小之差 < 3 度，则取四个角度的均值
     * 2 否则，正数多则舍去最小值，负数多则舍去最大值
     * 3 正负个数相同时，正数之和绝对值大则舍去最大值，否则舍去最小值
     * 4 剩余三个角度求均值
     */
    public double GetBiasAngle(double dAngle_East, double dAngle_South, double dAngle_West, double dAngle_North) {

        // The four values are sorted ascending by an exchange sort; the original parameters keep
        // their values for the plain-mean case.
        double[] AngleArray = new double[]{dAngle_East, dAngle_South, dAngle_West, dAngle_North};

        // 从小到大排列东南西北偏差的角度
        for (int i = 0; i < 4; i++) {
            for (int j = i + 1; j < 4; j++) {
                if (AngleArray[j] < AngleArray[i]) {//升序排列
                    double dTemp = AngleArray[i];
                    AngleArray[i] = AngleArray[j];
                    AngleArray[j] = dTemp;
                }
            }
        }
        double dAngle_Average = 0;
        // A spread under 3 degrees returns the mean of all four; for example 1, 2, 2.5 and 3 give
        // 2.125.
        if ((AngleArray[3] - AngleArray[0]) < 3) {
            dAngle_Average = (dAngle_East + dAngle_South + dAngle_West + dAngle_North) / 4;
            return dAngle_Average;
        }
//      统计正负个数
        int nPositiveNumber = 0, nNegativeNumber = 0;
        double dPositiveTotal = 0, dNegativeTotal = 0;
        for (int i = 0; i < 4; i++) {
            if (AngleArray[i] > 0.000001) {//正数
                nPositiveNumber++;
                dPositiveTotal += AngleArray[i];
            } else if (AngleArray[i] < -0.000001) {//负数
                nNegativeNumber++;
                dNegativeTotal += AngleArray[i];
            }
        }
        // Dropping a value means overwriting it with 0, so the division by 3 below averages the
        // other three. For example, -1, 2, 4 and 6 (three positives) drop -1 and give 4.
        if (nPositiveNumber > nNegativeNumber) {
            AngleArray[0] = 0;
        } else if (nPositiveNumber < nNegativeNumber) {
            AngleArray[3] = 0;
        } else {
            // On a tie the side with the larger absolute sum keeps its extreme. For example, -5,
            // -1, 2 and 3 have sums 5 and -6, so -5 is dropped and the result is 4/3.
            if (Math.abs(dPositiveTotal) > Math.abs(dNegativeTotal)) {
                AngleArray[3] = 0;
            } else {
                AngleArray[0] = 0;
            }
        }

        dAngle_Average = (AngleArray[0] + AngleArray[1] + AngleArray[2] + AngleArray[3]) / 3;

        return dAngle_Average;
    }


    /**
     * Returns early on null events and until OK has been pressed. A status of 3 with an empty
     * function string is taken as completion of the upload.
     */
    public void onEventMainThread(DeviceUpdateEvent.DeviceCommandSendStatus obj) {
        if (obj == null) {
            return;
        }
        if(!mbuttonOK){
            return;
        }


        if (obj.getStatus() == 3 && obj.getFunction().isEmpty()) {
            setTextViewText(R.id.Msg_show_title, getString(R.string.Calculate_Success));
            // Hiding the panel makes the next OK press take the finish branch in OnButtonOK.
            setVisibility(R.id.LinearLayout_Ant, View.GONE);
            ShowStoringDataDialog(false);
        }
    }


    //显示矫正数据进度条
    private void ShowStoringDataDialog(boolean isShow) {
        // Each show creates a new dialog, which can also be dismissed by touching outside it;
        // hiding dismisses only the most recently created one, if any.
        if (isShow) {//显示
            dialog_StoringData = new Dialog(this, R.style.new_circle_progress);
            dialog_StoringData.setCanceledOnTouchOutside(true);
            dialog_StoringData.setContentView(R.layout.layout_storing_data);
            dialog_StoringData.show();
        } else {
            if (dialog_StoringData != null) {
                dialog_StoringData.dismiss();
            }
        }


    }


}
