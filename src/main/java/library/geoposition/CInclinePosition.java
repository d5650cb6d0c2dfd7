/*
 * Exposes positioning through one CInclineCalculate owned by the instance. The setters hand
 * correction parameters, the coordinate transfer and the two bias angles to that calculator, and
 * the Position methods ask the same calculator for results from a sensor sample and a height. Each
 * method is a one-line forward, so which settings affect which result is decided inside the
 * calculator. The single-pole method returns an Incline_PosePosition, and the two geometry methods
 * return an Incline_Coordinate_xyh, each with its own success flag.
 */
package library.geoposition;

//----------------------------------------------------说明--------------------------------------------
//说明                  ：倾斜仪定位算法类
//----------------------------------------------------------------------------------------------------
public class CInclinePosition {
    CInclineCalculate m_InclineCalculate = new CInclineCalculate();

    //设置主机校正参数
    public void SetMagneticCorrectPar_A (Incline_MagneticCorrectParameter MagneticCorrectPar)
    {
        m_InclineCalculate.InclinePosition_SetMagneticCorrectPar_A(MagneticCorrectPar);
    }

    //设置基杆校正参数
    public void SetMagneticCorrectPar_B (Incline_MagneticCorrectParameter MagneticCorrectPar)
    {
        m_InclineCalculate.InclinePosition_SetMagneticCorrectPar_B(MagneticCorrectPar);
    }

    //设置从基杆磁场坐标系到主机磁场坐标系的转换参数
    public void SetMagneticTranslationPar (Incline_MagneticTranslationParameter MagneticTransPar)
    {
        m_InclineCalculate.InclinePosition_SetMagneticTranslationPar( MagneticTransPar);
    }

    //设置主机的磁场偏角
    public void SetMagneticBiasAngle_A (double dBiasAngle)
    {
        m_InclineCalculate.InclinePosition_SetMagneticBiasAngle_A( dBiasAngle);
    }

    //设置基杆的磁场偏角
    public void SetMagneticBiasAngle_B (double dBiasAngle)
    {
        m_InclineCalculate.InclinePosition_SetMagneticBiasAngle_B( dBiasAngle);
    }

    //单基杆定位，返回定位结果
    public Incline_PosePosition Position (Incline_PoseSensorData poseSensorData, double dHeight)
    {
        return m_InclineCalculate.InclinePosition_Position( poseSensorData, dHeight);
    }

    //双基杆定位，返回定位结果Incline_Coordinate_xyh
    public Incline_Coordinate_xyh Position_Geometry_A (Incline_Coordinate_xyh sCoor_B, Incline_PoseSensorData poseSensorData, double dHeight)
    {
        return m_InclineCalculate.InclinePosition_Position_Geometry_A( sCoor_B, poseSensorData, dHeight);
    }

    //双基杆定位，返回定位结果Incline_Coordinate_xyh
    public Incline_Coordinate_xyh Position_Geometry_B (Incline_Coordinate_xyh sCoor_A, Incline_PoseSensorData poseSensorData, double dHeight)
    {
        return m_InclineCalculate.InclinePosition_Position_Geometry_B( sCoor_A, poseSensorData, dHeight);
    }

    //当前是否稳定静止
    public boolean IsStationary ()
    {
        return m_InclineCalculate.InclinePosition_IsStationary();
    }

    //当前是否磁干扰
    public boolean IsMagneticInterference ()
    {
        return m_InclineCalculate.InclinePosition_IsMagneticInterference();
    }

    //获取基杆关于水平面的角度
    public double GetAngleofPoletoHorizontal (double dPitch, double dRoll)
    {
        // Both angle getters forward their arguments unchanged to the calculator.
        return m_InclineCalculate.InclinePosition_GetAngleofPoletoHorizontal( dPitch, dRoll);
    }

    //获取基杆投影的角度
    public double GetAngleofPoleProject (double dPitch, double dRoll, double dYaw)
    {
        return m_InclineCalculate.InclinePosition_GetAngleofPoleProject( dPitch, dRoll, dYaw);
    }
}
