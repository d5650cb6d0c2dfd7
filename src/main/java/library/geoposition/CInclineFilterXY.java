/*
 * Wraps one CInclineCalculate and forwards every call to its XY filter methods, with arguments and
 * results passed through unchanged. The calculator is created in the field initializer, so records
 * added with Add, the Filter run, and the counts and records read back afterwards all reach the
 * same calculator object for this wrapper.
 */
package library.geoposition;

//----------------------------------------------------说明--------------------------------------------
//说明                  ：坡度瞬变倾角影响消除计算器，XY方向
//----------------------------------------------------------------------------------------------------
public class CInclineFilterXY {
    /**
     * A field initializer, so each new wrapper constructs its own calculator instance.
     */
    CInclineCalculate m_InclineCalculate = new CInclineCalculate();

    //添加记录Incline_PoseSensorData
    public void Add (Incline_PoseSensorData poseSensorData)
    {
        m_InclineCalculate.Filter_XY_Add( poseSensorData);
    }

    //清空记录
    public void Clear ()
    {
        m_InclineCalculate.Filter_XY_Clear();
    }

    //获取倾斜计算的中心参数
    public Incline_PoseSensorCenterParameter GetCenterPar ()
    {
        return m_InclineCalculate.Filter_XY_GetCenterPar();
    }

    //倾角滤波
    public boolean Filter ()
    {
        return m_InclineCalculate.Filter_XY_Filter();
    }

    //获取倾角滤波后的记录数量
    public int Filter_GetNumber ()
    {
        return m_InclineCalculate.Filter_XY_Filter_GetNumber();
    }

    //获取记录
    public Incline_PoseSensorData Filter_GetData (int nIndex)
    {
        return m_InclineCalculate.Filter_XY_Filter_GetData( nIndex);
    }

    //IsRecordOK	当前记录是否符合要求
    public boolean IsRecordOK ()
    {
        return m_InclineCalculate.Filter_XY_IsRecordOK();
    }

    //	接收数据频率
    public int GetRecordRate ()
    {
        return m_InclineCalculate.Filter_XY_GetRecordRate();
    }
}
