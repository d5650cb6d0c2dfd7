/*
 * Forwards magnetic calibration calls to one CInclineCalculate held by the instance, with separate
 * horizontal and vertical sample sets. Samples go in through Horizontal_Add and Vertical_Add,
 * Adjust runs the calibration on the collected samples, and the getters for the two correction
 * parameter sets and the coordinate transfer read from that same calculator. Each sample set has
 * its own Clear method, and neither Clear method touches the other set in this class.
 */
package library.geoposition;

//----------------------------------------------------说明--------------------------------------------
//说明                  ：倾斜仪磁场校正算法类
//----------------------------------------------------------------------------------------------------
public class CInclineMagneticAdjust {

    CInclineCalculate m_InclineCalculate = new CInclineCalculate();

    //添加水平磁场校准数据
    public void Horizontal_Add ( Incline_PoseSensorData pSensorData_Measure)
    {
        m_InclineCalculate.MagneticAdjust_Horizontal_Add( pSensorData_Measure);
    }

    //添加垂直磁场校准数据
    public void Vertical_Add (Incline_PoseSensorData pSensorData_Measure)
    {
        m_InclineCalculate.MagneticAdjust_Vertical_Add( pSensorData_Measure);
    }


    //清空水平磁场校准数据
    public void Horizontal_Clear ()
    {
        m_InclineCalculate.MagneticAdjust_Horizontal_Clear();
    }

    //清空垂直磁场校准数据
    public void Vertical_Clear ()
    {
        m_InclineCalculate.MagneticAdjust_Vertical_Clear();
    }

    //进行校准，校准成功返回true，失败返回false
    public boolean Adjust ()
    {
        return m_InclineCalculate.MagneticAdjust_Adjust();
    }

    //获取主机校正参数
    public Incline_MagneticCorrectParameter GetCorrectPar_A ()
    {
        return m_InclineCalculate.MagneticAdjust_GetCorrectPar_A();
    }

    //获取基杆校正参数
    public Incline_MagneticCorrectParameter GetCorrectPar_B ()
    {
        return m_InclineCalculate.MagneticAdjust_GetCorrectPar_B();
    }

    //获取从基杆磁场坐标系到主机磁场坐标系的转换参数
    public Incline_MagneticTranslationParameter GetCoorTrans ()
    {
        return m_InclineCalculate.MagneticAdjust_GetCoorTrans();
    }

    //获取水平磁场校准数据数量
    public int Horizontal_GetNumber ()
    {
        return m_InclineCalculate.MagneticAdjust_Horizontal_GetNumber();
    }

    //获取水平磁场校准数据Incline_PoseSensorData
    public Incline_PoseSensorData Horizontal_GetData (int nIndex)
    {
        // Pairs with Horizontal_GetNumber to walk through the collected samples; this wrapper does
        // no index check of its own.
        return m_InclineCalculate.MagneticAdjust_Horizontal_GetData( nIndex);
    }

    //获取垂直磁场校准数据数量
    public int Vertical_GetNumber ()
    {
        return m_InclineCalculate.MagneticAdjust_Vertical_GetNumber();
    }

    //获取垂直磁场校准数据Incline_PoseSensorData
    public Incline_PoseSensorData Vertical_GetData (int nIndex)
    {
        // The same pass-through as Horizontal_GetData, for the vertical sample set.
        return m_InclineCalculate.MagneticAdjust_Vertical_GetData( nIndex);
    }

}
