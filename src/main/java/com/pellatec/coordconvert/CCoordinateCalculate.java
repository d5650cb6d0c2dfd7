/*
 * Java handle for a native coordinate-system solver: the caller sets the local system parameters,
 * fills the control-point library with paired coordinates, runs one of the parameter calculations,
 * and then reads the result with GetCalculateCoordinateSystem. Every method forwards to
 * coordconvertlibJNI with swigCPtr and returns the native result unchanged. Ownership follows the
 * same pattern as the other handles: delete frees the native object once, only when swigCMemOwn is
 * true, and then zeroes the pointer.
 */
package com.pellatec.coordconvert;

/**
 * 本类用于实现
 * 1、本地坐标系统参数的设置
 * 2、转换参数的自动计算
 * 3、转换计算
 * 该类在确定坐标转换参数方面，用法较为灵活，可以使用多种方法确定坐标转换参数
 * (1) 求解转换参数时，既需要提供地方坐标(X、Y、H(高程))，又需要提供对应点坐标
 * (经纬度)，此时要求这两套坐标一一对应
 * (2) 直接输入已经知道的转换参数
 * 在确定转换参数的过程中，一般有以下几种方案：
 * ■7参数=中央子午线+投影面高程+6参数；6参数=4参数+2个垂直旋转参数；
 * ■七参数计算
 * 直接输入中央子午线、投影面高程，进行七参数计算（要求控制点不少于4个）
 * 输入中央子午线、起始点数目，进行七参数计算
 * ■6参数计算
 * 直接输入中央子午线、投影面高程，进行6参数计算（要求控制点不少于3个）
 * 输入中央子午线、起始点数目，进行6参数计算
 * ■4参数计算
 * 输入中央子午线、直接进行计算
 * 输入中央子午线、输入参考坐标原点，进行计算（控制点数不小于2个）
 * 注意： 
 * 1、要使用本类，必须确保源坐标库及两个目标坐标库所使用的坐标系统是相同的；
 * 2、源坐标库和两个目标坐标库的坐标点数要求一一对应；
 * 3、在完成参数求解后，一定要对求出的转换参数进行评定或检查，确认无误后，
 * 方可使用；
 * 4、该类所代表的意义是求某个正确的坐标系统转换到地方坐标系统的转换参数，
 * 如果求出的转换参数来实现从地方坐标系统到某个正确的坐标系统的转换，则不能使用该类，
 * 而要根据需要使用CCoordinateCalculate_SevenParameter等类中针对坐标转换的反向变换的相关函数。
 */
public class CCoordinateCalculate {
  /**
   * Address of the native solver; it is 0 after delete.
   */
  private long swigCPtr;
  /**
   * True when this handle must free the native object; delete clears it before freeing.
   */
  protected boolean swigCMemOwn;

  protected CCoordinateCalculate(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CCoordinateCalculate obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Synchronized and idempotent, so an explicit call followed by finalize frees only once.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        coordconvertlibJNI.delete_CCoordinateCalculate(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * The public constructor always owns the new native solver.
   */
  public CCoordinateCalculate() {
    this(coordconvertlibJNI.new_CCoordinateCalculate(), true);
  }

  /**  
*使用该类进行坐标系统参数求解时，一定要首先调该函数，将需要求解的坐标  
*系统的相关参数输入  
*输入参数：  
*   LocalCoordinateSystem：本地坐标系统的相关参数  
*                          主要包括坐标系统名称、椭球类型、中央子午线、  
*                          东向加常数、高斯投影加常数、北向加常数、边  
*                          长比例尺系统以及边长比例尺系数等  
*/
  public void SetCoordinateSystem(CoordinateSystem_Parameter LocalCoordinateSystem) {
    // Only the parameter object's native pointer is passed; a null argument is sent as pointer 0.
    coordconvertlibJNI.CCoordinateCalculate_SetCoordinateSystem(swigCPtr, this, CoordinateSystem_Parameter.getCPtr(LocalCoordinateSystem), LocalCoordinateSystem);
  }

  /**  
*设置高程拟合方法 
*输入参数：  
* nMode           =0：按原有计算结果中高程值不变的处理方法（不进行高差拟合）  
*                 =1：单点修正下的高差拟合  
*                 =2：4参数模式下的高差拟合  
*/
  public void HeightFittingParameter_SetMode(int nMode) {
    coordconvertlibJNI.CCoordinateCalculate_HeightFittingParameter_SetMode(swigCPtr, this, nMode);
  }

  /**  
*得到目标坐标系统(地方坐标系统)的相关参数  
*所返回的坐标系统对象一般为计算所得到两个目标坐标库坐标转换参数  
*/
  public CoordinateSystem_Parameter GetCalculateCoordinateSystem() {
    // The returned handle is created with ownership true, so its own delete or finalize frees that
    // native object independently of this solver.
    return new CoordinateSystem_Parameter(coordconvertlibJNI.CCoordinateCalculate_GetCalculateCoordinateSystem(swigCPtr, this), true);
  }

  /**  
*该函数的功能为实现坐标系统参数的求解  
*一般情况下，要先采用该函数求解，再确定某种方法进行精化  
*该函数功能为：在已设置七参数等相关数据的基础上，自动进行精度约束条件判定，  
*               如满足要求则进行相关参数选择  
*返回参数：  
*函数返回值-->计算成功返回true，如果计算不成功则返回false；  
*/
  public boolean Calculate_SevernPar() {
    return coordconvertlibJNI.CCoordinateCalculate_Calculate_SevernPar(swigCPtr, this);
  }

  /**  
*进行高程拟合参数的计算  
*该函数只能在二维转换参数计算成功后方可调用  
*计算完成后，一般情况下要将拟合对象模式设置为：拟合对象为高程值  
*该计算过程所用的控制点数小于12时，效果可能不是很理想，甚至出现质量检核不  
*合格的情况  
*输入参数：  
*   bUseSevenPar   =true   则表示：利用二维计算的七参数转换参数进行利用四参数  
*                          转换时的辅助计算工作  
*                  =false  则表示不使用该计算。  
*/
  public boolean Calculate_HAndVPar(boolean bUseSevenPar) {
    // Both overloads forward to separate native entry points; the no-argument form leaves the
    // bUseSevenPar choice to the native default.
    return coordconvertlibJNI.CCoordinateCalculate_Calculate_HAndVPar__SWIG_0(swigCPtr, this, bUseSevenPar);
  }

  public boolean Calculate_HAndVPar() {
    return coordconvertlibJNI.CCoordinateCalculate_Calculate_HAndVPar__SWIG_1(swigCPtr, this);
  }

  /**  
*进行单点校正参数的计算  
*这里的校正参数并不是单点校正的控制参数，而是指进行单点校正时所需的控制 
*坐标，这里该类通过计算接收机在地方坐标系中的坐标，来实现单点校 
*正，如果要计算所有已知的控制坐标在地方坐标系中的新坐标，只要能够计算出 
*对应点的基准椭球坐标B，L，H，就可以利用该类所求得的参数，进行计算得到 
*地方坐标系的新坐标   
*/
  public boolean Calculate_CorrectPar() {
    return coordconvertlibJNI.CCoordinateCalculate_Calculate_CorrectPar(swigCPtr, this);
  }

  public boolean Calculate_AnotherCorrectPar(ControlCoordinateLibraryData CorrectCor) {
    // Passes the given control coordinate to native code for the alternative single-point
    // correction.
    return coordconvertlibJNI.CCoordinateCalculate_Calculate_AnotherCorrectPar(swigCPtr, this, ControlCoordinateLibraryData.getCPtr(CorrectCor), CorrectCor);
  }

  /**  
*采用四参数或六参数时，求解WGS84坐标系统时的概算精度  
*返回参数：  
*函数返回值-->计算是否成功  
*/
  public boolean Calculate_Precision() {
    return coordconvertlibJNI.CCoordinateCalculate_Calculate_Precision(swigCPtr, this);
  }

  /**  
*以源坐标点均值的几何中心点为坐标原点进行四参数计算  
*返回4参数计算是否成功  
*/
  public boolean FourParameter_Calculate_OriginMode() {
    return coordconvertlibJNI.CCoordinateCalculate_FourParameter_Calculate_OriginMode(swigCPtr, this);
  }

  /**  
*采用默认的中央子午线为坐标原点进行四参数计算  
*返回4参数计算是否成功  
*/
  public boolean FourParameter_Calculate_DefaultMode() {
    return coordconvertlibJNI.CCoordinateCalculate_FourParameter_Calculate_DefaultMode(swigCPtr, this);
  }

  /**  
*删除全部的已有控制参数  
*/
  public void ControlCoordinateLibrary_RemoveAll() {
    coordconvertlibJNI.CCoordinateCalculate_ControlCoordinateLibrary_RemoveAll(swigCPtr, this);
  }

  /**  
*返回已有控制点库的库容量  
*/
  public int ControlCoordinateLibrary_GetSize() {
    // Valid indices for GetAt, SetAt and RemoveAt run from 0 to this size minus 1.
    return coordconvertlibJNI.CCoordinateCalculate_ControlCoordinateLibrary_GetSize(swigCPtr, this);
  }

  /**  
*返回控制点库中的指定点，  
*返回值为是否合理的数据  
*输入参数：  
*nIndex         序号(0，1，2，……) 
*返回参数：  
*ControlCor             控制点坐标数据  
*/
  public boolean ControlCoordinateLibrary_GetAt(int nIndex, ControlCoordinateLibraryData ControlCor) {
    // The supplied ControlCor is passed by native pointer so the native side can fill it; the
    // boolean reports whether the index and data were valid.
    return coordconvertlibJNI.CCoordinateCalculate_ControlCoordinateLibrary_GetAt(swigCPtr, this, nIndex, ControlCoordinateLibraryData.getCPtr(ControlCor), ControlCor);
  }

  /**  
*设置控制点库中的指定点  
*返回值为是否合理的数据  
*输入参数：  
*nIndex         序号(0，1，2，……) 
*ControlCor            控制点坐标数据  
*/
  public boolean ControlCoordinateLibrary_SetAt(int nIndex, ControlCoordinateLibraryData ControlCor) {
    return coordconvertlibJNI.CCoordinateCalculate_ControlCoordinateLibrary_SetAt(swigCPtr, this, nIndex, ControlCoordinateLibraryData.getCPtr(ControlCor), ControlCor);
  }

  /**  
*增加控制点库中的指定点  
*返回值为是否合理的数据  
*输入参数：  
*ControlCor             控制点坐标数据  
*/
  public boolean ControlCoordinateLibrary_Add(ControlCoordinateLibraryData ControlCor) {
    // Appending changes the size reported by ControlCoordinateLibrary_GetSize and therefore the
    // input to the next calculation.
    return coordconvertlibJNI.CCoordinateCalculate_ControlCoordinateLibrary_Add(swigCPtr, this, ControlCoordinateLibraryData.getCPtr(ControlCor), ControlCor);
  }

  /**  
*删除控制点库中的指定点  
*返回值为是否合理的数据  
*输入参数：  
*nIndex         序号(0，1，2，……) 
*/
  public boolean ControlCoordinateLibrary_RemoveAt(int nIndex) {
    return coordconvertlibJNI.CCoordinateCalculate_ControlCoordinateLibrary_RemoveAt(swigCPtr, this, nIndex);
  }

  /**
   * Hands the conversion calculation parameters to the native solver by pointer, like the other
   * setters.
   */
  public void SetConvertCalculatePar(CoordinateSystem_ConvertCalculateParameter ConvertCalculatePar) {
    coordconvertlibJNI.CCoordinateCalculate_SetConvertCalculatePar(swigCPtr, this, CoordinateSystem_ConvertCalculateParameter.getCPtr(ConvertCalculatePar), ConvertCalculatePar);
  }

}
