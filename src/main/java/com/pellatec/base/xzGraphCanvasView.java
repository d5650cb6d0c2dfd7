/*
 * Plots track points and reference centres as small crosses on a square black canvas, using each
 * point's X as horizontal and Z as vertical. AddTrackPoint and AddCenterPoints store points in
 * MagneticArray and CenterPointArray, and each onDraw redraws the axes and then every stored point
 * through WorldToClient. WorldToClient maps world coordinates into ClientRect, with Graph_StartPt
 * at the rect's bottom-left corner and Graph_Scale world units per pixel. ZoomAll refits both
 * values to the track's bounding box, and AddTrackPoint calls it after more than five points fall
 * outside the plot area. ClientRect stays empty until onMeasure runs, so points added before
 * layout count as outside.
 */
package com.pellatec.base;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;

import library.geoposition.Incline_MagneticTranslationParameter;

/**
 * @内容摘要 通过以下函数来画图
 * AddTrackPoint()---->添加运动路线点
 * AddCenterPoints()---->添加参考点（可以多次调用以便添加多个点）
 * ZoomAll()---->绘制完成后调用此方法以便缩放
 * ClearAll()---->清空所有的点以及所有内容
 */
public class xzGraphCanvasView extends View {

    /**
     * Background applied by onDraw instead of the graph when show is false.
     */
    Drawable bg;
    /**
     * Chooses the branch in onDraw: true paints axes and points, false only sets bg as the view
     * background.
     */
    public boolean show = true;
    /**
     * Colours are assigned at the start of every onDraw; there P_black fills the background and
     * P_blue draws the axes.
     */
    Paint P_red, P_black, P_blue, P_green, P_white;
    /**
     * Coordinate maps collected by addPoint and replaced by Reset; only drawRelativePoint reads
     * them.
     */
    ArrayList<HashMap<String, Double>> al;
    /**
     * Set to the same square side length in onMeasure and used as the fill extent and axis base in
     * onDraw.
     */
    int height, width;
    /**
     * World point (x = world X, y = world Z) that lands on the bottom-left corner of ClientRect.
     */
    private Point Graph_StartPt;                      //相对与原点的偏移量
    /**
     * World units per pixel, so a larger value zooms out; with 3, a 300-unit span covers 100
     * pixels.
     */
    private double Graph_Scale;                       //比例尺
    /**
     * Counts track points mapped outside ClientRect; AddTrackPoint resets it when it triggers
     * ZoomAll, and ClearAll zeroes it.
     */
    private int PointNumber_OutSide;                    //落在绘图区域外的点数

    /**
     * Shared scratch values that hold only the most recent WorldToClient or ClientToWorld
     * conversion.
     */
    private double Surveyx, Surveyy, Screenx, Screeny;
    /**
     * Middle 80% of the square view, set in onMeasure; it is empty until the first measure.
     */
    private Rect ClientRect;                          //画图的区域
    /**
     * Reference centres drawn as red crosses; the list is public, so callers can also edit it
     * directly.
     */
    public ArrayList<Incline_MagneticTranslationParameter> CenterPointArray;    //要绘制的点
    /**
     * Track points drawn as white crosses and used by ZoomAll to fit the view.
     */
    public ArrayList<Incline_MagneticTranslationParameter> MagneticArray;


    /**
     * 构造函数初始化各个变量
     *
     * @param context
     * @param attrs
     */
    public xzGraphCanvasView(Context context, AttributeSet attrs) {
        super(context, attrs);
        P_red = new Paint();
        P_black = new Paint();
        P_blue = new Paint();
        P_green = new Paint();
        P_white = new Paint();
        al = new ArrayList<HashMap<String, Double>>();

        Graph_StartPt = new Point();
        Graph_StartPt.x = 0;
        // With the default scale of 3, world Z = -500 sits on the bottom edge of the plot area.
        Graph_StartPt.y = -500;          //偏移量
        Graph_Scale = 3;                 //默认比例尺
        PointNumber_OutSide = 0;
        ClientRect = new Rect();
        CenterPointArray = new ArrayList<Incline_MagneticTranslationParameter>();
        MagneticArray = new ArrayList<Incline_MagneticTranslationParameter>();
    }

    /**
     * 再计算的时候将坐标添加到该arraylist中
     *
     * @param hmCoor
     */
    public void  addPoint(HashMap<String, Double> hmCoor)
    {
        // Recreates the list if it was set to null, so adding never fails on a missing list.
        if (al==null) {
            al = new ArrayList<HashMap<String, Double>>();
        }
        al.add(hmCoor);
    }
    /**
     * 将以前的坐标清空，以便重新使用
     */
    public void Reset()
    {
        // Replaces only the addPoint list; track and centre points, scale and origin stay, and no
        // redraw is requested.
        al = new ArrayList<HashMap<String, Double>>();
    }


    /**
     * @param widthMeasureSpec
     * @param heightMeasureSpec
     * @内容摘要 重写该函数以便动态设置解决屏幕旋转问题 返回后屏幕会自动重绘
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // 获得屏幕相关信息，使得无论在哪一个平台上，长和宽都是一样的
        int hightWidth = MeasureSpec.getSize(widthMeasureSpec) < MeasureSpec.getSize(heightMeasureSpec) ? widthMeasureSpec : heightMeasureSpec;
        // Passes the smaller spec for both dimensions so the view measures square; for example,
        // 1080 wide by 1920 high becomes 1080 by 1080.
        super.onMeasure(hightWidth, hightWidth);
        // Get new dimension
        width = MeasureSpec.getSize(hightWidth);
        height = MeasureSpec.getSize(hightWidth);
        // Width and height come from the same spec, so size equals both; the rect below then spans
        // 10%–90%, for example 100 to 900 for size 1000.
        int size = Math.min(width, height);
        width = size;
        height = size;
        //set the clientRect
        ClientRect.set((int) (size * 0.1), (int) (size * 0.1), (int) (size * 0.9), (int) (size * 0.9));
    }


    /**
     * @param res
     * @内容摘要 不显示图形时作为背景使用
     */
    public void setImageRes(Drawable res) {
        // Only stored; it takes effect on the next onDraw that runs with show false.
        bg = res;
    }

    public void setShow(boolean bl) {
        // Does not invalidate, so the change appears on the next redraw.
        show = bl;
    }

    /**
     * @param number
     * @内容摘要 设置比例尺，该比例尺为1:number
     */
    public void SetScale_number(double number) {
        // Sets world units per pixel without redrawing; values below 1e-6 make WorldToClient put
        // every point at (0,0).
        Graph_Scale = number;
    }


    @Override
    public void onDraw(Canvas c) {

        super.onDraw(c);
        if (show) {
            P_red.setColor(Color.RED);
            P_black.setColor(Color.BLACK);
            P_blue.setColor(Color.argb(255, 7, 200, 248));
            P_green.setColor(Color.GREEN);
            P_white.setColor(Color.WHITE);
            // Fills the whole square first, so the previous frame is fully covered.
            c.drawRect(0, 0, width, height, P_black);
            //绘制坐标轴
            //设置长短轴
            int axislen = Math.min(width, height);
            // Vertical axis drawn upward from the plot's bottom-left corner for 30% of the side;
            // with size 1000 it runs from (100,900) to (100,600).
            drawArrow(c, P_blue, (float) (0.1 * width), (float) (0.9 * height), (float) (0.1 * width), (float) (0.9 * height - 0.3 * axislen));
            // Horizontal axis from the same corner to the right, for example (100,900) to
            // (400,900).
            drawArrow(c, P_blue, (float) (0.1 * width), (float) (0.9 * height), (float) (0.1 * width + 0.3 * axislen), (float) (0.9 * height));

            // Centres are drawn before the track, so white track crosses cover red centre crosses
            // where they overlap.
            DrawCenterPoints(c);
            DrawTrackPoints(c);

        } else {
            // Only the background is set here; stored points are kept and reappear once show is
            // true.
            this.setBackgroundDrawable(bg);
        }
    }

    /**
     * @param canvas 画布
     * @param p      相关字眼
     * @param x
     * @param y
     * @param x2
     * @param y2
     * @内容摘要 画箭头
     */
    public void drawArrow(Canvas canvas, Paint p, float x, float y, float x2,
                          float y2) {
        //画直线
        canvas.drawLine(x, y, x2, y2, p);
        //在箭头处绘制箭头
        double temp = Math.sqrt(Math.pow(x2 - x, 2) + Math.pow(y2 - y, 2));
        // Arrowhead arm length: 5 px for lines shorter than 100 px, otherwise a tenth of the
        // length, so a 300 px axis gets 30 px arms.
        float l;
        if (temp < 100) {
            l = 5;
        } else {
            l = (float) (temp / 10);
        }
        // Only exactly vertical or horizontal lines get a head and label; any other line is drawn
        // bare.
        if (x2 == x) {
            // The arms slope downward from the tip, which fits a line drawn upward (y2 < y); the
            // "y" label sits above the tip.
            canvas.drawLine(x2, y2, x2 - l, y2 + l, p);
            canvas.drawLine(x2, y2, x2 + l, y2 + l, p);
            canvas.drawText("y", x2, y2 - l, p);
        }
        //如果是水平直线
        else if (y2 == y) {
            // The arms slope back to the left, which fits a line drawn rightward; the "x" label
            // sits just past the tip.
            canvas.drawLine(x2, y2, x2 - l, y2 - l, p);
            canvas.drawLine(x2, y2, x2 - l, y2 + l, p);
            canvas.drawText("x", x2 + l, y2, p);
        }

    }

    /**
     * @param canvas
     * @内容摘要 遍历已添加的坐标，目前不绘制任何内容
     */
    public void drawRelativePoint(Canvas canvas) {
        int size = al.size();
        for (int i = 0; i < size; i++) {
            HashMap<String, Double> hmCoor = al.get(i);
        }
    }

    /**
     * @param P_DISPLAY 显示坐标
     * @return 返回显示的实际位置
     * @内容摘要 根据世界坐标求显示点的位置
     */
    protected Point WorldToClient(long dwSurveyx, long dwSurveyy, Point P_DISPLAY) {

        // Example with ClientRect left 100 and bottom 900, origin (0,-500) and scale 3: world
        // (300,100) maps to x = 100 + 300/3 = 200 and y = 900 - 600/3 = 700.
        Surveyx = dwSurveyx;
        Surveyy = dwSurveyy;
        // A near-zero scale would divide by almost nothing, so every point is placed at (0,0)
        // instead.
        if (Graph_Scale < Math.pow(10, -6)) {
            Screenx = 0;
            Screeny = 0;
        } else {
            Screenx = (int) (ClientRect.left + (Surveyx
                    - Graph_StartPt.x) / Graph_Scale + 0.5f);
            // Screen y grows downward, so the world Z offset is subtracted from the bottom edge;
            // adding 0.5 before truncation rounds positive results.
            Screeny = (int) (ClientRect.bottom - (Surveyy - Graph_StartPt.y)  / Graph_Scale + 0.5f);
        }
        P_DISPLAY.set((int) (Screenx), (int) (Screeny));
        return P_DISPLAY;
    }

    /**
     * @param P_Survey  世界坐标
     * @return 返回世界坐标
     * @内容摘要 根据显示坐标求世界坐标
     */
    protected Point ClientToWorld(long dwScreenx, long dwScreeny, Point P_Survey) {

        Screenx = dwScreenx;
        Screeny = dwScreeny;
        // Inverse of WorldToClient, without rounding: screen (200,700) gives world (0 + 100*3,
        // -500 + 200*3) = (300,100), truncated to int.
        Surveyx = (Graph_StartPt.x + (Screenx - ClientRect.left) * Graph_Scale);
        Surveyy = (Graph_StartPt.y + (ClientRect.bottom - Screeny) * Graph_Scale);
        P_Survey.set((int) (Surveyx), (int) (Surveyy));
        return P_Survey;
    }

    /**
     * 如果为想绘制的点参与显示界面，请先计算该界面
     */
    public void ZoomAll() {
        // Needs at least two track points; centre points are not part of the fit.
        if (MagneticArray.size() < 2) {
            return;
        }
        // Bounding box of the track in truncated X and Z; the first point seeds all four limits.
        int Xmax = 0, Xmin = 0, Zmax = 0, Zmin = 0;
        int nTrack = MagneticArray.size();

        for (int i = 0; i < nTrack; i++) {
            //从磁偏角校正库中寻找相应的点并且保存该数据。
            Incline_MagneticTranslationParameter m_pos = MagneticArray.get(i);
            //求最大最小值
            if (i == 0) {
                Xmin = (int) m_pos.getX();
                Xmax = Xmin;
                Zmin = (int) m_pos.getZ();
                Zmax = Zmin;
            } else {
                Xmin = Math.min(Xmin, (int) (m_pos.getX()));
                Xmax = Math.max(Xmax, (int) (m_pos.getX()));
                Zmin = Math.min(Zmin, (int) (m_pos.getZ()));
                Zmax = Math.max(Zmax, (int) (m_pos.getZ()));
            }
        }
        //求比例系数 长宽中大的值为比例系数
        double ScalX = (Xmax - Xmin) * 1.0 / ClientRect.width();
        double ScalZ = (Zmax - Zmin) * 1.0 / ClientRect.height();
        if (ScalX > ScalZ)
            Graph_Scale = ScalX;
        else
            Graph_Scale = ScalZ;

        // 用1.5为放大系数
        Graph_Scale = Graph_Scale * 1.5;

        // 调整此时的屏幕坐标
        Graph_StartPt.x = (int) ((Xmin + Xmax) / 2.0 - ClientRect.width()
                * Graph_Scale / 2.0 + 0.5);// 计算X左边起点
        // For the same example, Z gives (int)(200 - 600 + 0.5) = -399. If every point shares one X
        // and one Z, both spans are 0 and the scale becomes 0.
        Graph_StartPt.y = (int) ((Zmin + Zmax) / 2.0 - ClientRect.height()
                * Graph_Scale / 2.0 + 0.5);// 计算Y轴的起点。

        // Requests a redraw so all stored points are remapped with the new scale and origin.
        invalidate();// 重绘。
    }


    /**
     * @param start
     * @param end
     * @return 返回两点之间的距离
     * @内容摘要 该距离是实际的距离
     */

    public int getDistance(Point start, Point end) {
        // Straight-line distance in the Points' own units, truncated to int; (0,0) to (3,4) gives
        // 5.
        int distance = (int) Math.sqrt(Math.pow(end.x - start.x, 2)
                + Math.pow(end.y - start.y, 2));

        return distance;
    }


    public void AddTrackPoint(int nX, int nY, int nZ) {
        // Y is stored with the point, but only X and Z are ever plotted.
        Incline_MagneticTranslationParameter Magnetic_trans = new Incline_MagneticTranslationParameter();
        Magnetic_trans.setX(nX);
        Magnetic_trans.setY(nY);
        Magnetic_trans.setZ(nZ);
        MagneticArray.add(Magnetic_trans);
        //求出要画的点
        Point ptCurrent = new Point();
        // Track points and center points are plotted as X against Z.
        WorldToClient(nX, nZ, ptCurrent);
        // Only decides between a redraw and counting an outside point; the point is already stored
        // either way.
        if (ClientRect.contains(ptCurrent.x, ptCurrent.y)) {
            // 画小十字: the cross is drawn with every stored point from MagneticArray on the next onDraw.
            invalidate();
        } else {
            // The sixth outside point since the last reset (counter > 5) triggers a refit and
            // restarts the count.
            PointNumber_OutSide++;
            if (PointNumber_OutSide > 5) {
                PointNumber_OutSide = 0;
                ZoomAll();
            }
        }
        // A scale outside 1e-6..1000 adds an extra count even for points that landed inside, so a
        // refit comes sooner on later calls.
        if (Graph_Scale < Math.pow(10, -6) || Graph_Scale > 1000) {
            PointNumber_OutSide++;
        }
    }

    /**
     * @param nX
     * @param nY
     * @param nZ
     * @内容摘要 二维坐标
     */
    public void AddCenterPoints(int nX, int nY, int nZ) {
        Incline_MagneticTranslationParameter Magnetic_trans = new Incline_MagneticTranslationParameter();
        Magnetic_trans.setX(nX);
        Magnetic_trans.setY(nY);
        Magnetic_trans.setZ(nZ);
        CenterPointArray.add(Magnetic_trans);
        //求出要画的点
        Point ptCurrent = new Point();
        // Centres never trigger ZoomAll or the outside counter, so a centre off the plot area is
        // still drawn at its mapped position once something else requests a redraw.
        WorldToClient(nX, nZ, ptCurrent);
        if (ClientRect.contains(ptCurrent.x, ptCurrent.y)) {
            // 画小十字: the cross is drawn with every stored centre from CenterPointArray on the next onDraw.
            invalidate();
        }
    }

    public void DrawCenterPoints(Canvas canvas) {
        if (canvas == null)
            return;
        // A new pen on every call; red crosses mark centres.
        Paint pnPen = new Paint();
        pnPen.setColor(Color.RED);
        Incline_MagneticTranslationParameter Magnetic_trans;
        Point ptCurrent = new Point();
        // Each arm reaches 3 px from the centre, so every cross is 7 px wide and 7 px high.
        int nInterval = 3; // 考虑到ARM平台像素较大，设置了该参数，以便小点看到
        int nTrack = CenterPointArray.size();

        for (int i = 0; i < nTrack; i++) {
            Magnetic_trans = CenterPointArray.get(i);
            // Mapped with the current scale and origin, so crosses follow the latest ZoomAll.
            WorldToClient((long) (Magnetic_trans.getX()), (long) (Magnetic_trans.getZ()), ptCurrent);
            // 画小十字
            int xStart = ptCurrent.x - nInterval;
            int yStart = ptCurrent.y;
            int xEnd = ptCurrent.x + nInterval;
            int yEnd = ptCurrent.y;
            canvas.drawLine(xStart, yStart, xEnd, yEnd, pnPen);
            xStart = ptCurrent.x;
            yStart = ptCurrent.y - nInterval;
            xEnd = ptCurrent.x;
            yEnd = ptCurrent.y + nInterval;
            canvas.drawLine(xStart, yStart, xEnd, yEnd, pnPen);
        }
    }

    public void DrawTrackPoints(Canvas canvas) {
        if (canvas == null)
            return;
        Paint pnPen = new Paint();
        // White crosses mark track points; the rest mirrors DrawCenterPoints.
        pnPen.setColor(Color.WHITE);
        Incline_MagneticTranslationParameter Magnetic_trans;
        Point ptCurrent = new Point();
        int nInterval = 3; // 考虑到ARM平台像素较大，设置了该参数，以便小点看到
        int nTrack = MagneticArray.size();

        for (int i = 0; i < nTrack; i++) {
            Magnetic_trans = MagneticArray.get(i);

            // Each point is remapped on every draw; points outside ClientRect are still drawn,
            // even off the plot area.
            WorldToClient((long) (Magnetic_trans.getX()), (long) (Magnetic_trans.getZ()), ptCurrent);
            // 画小十字
            int xStart = ptCurrent.x - nInterval;
            int yStart = ptCurrent.y;
            int xEnd = ptCurrent.x + nInterval;
            int yEnd = ptCurrent.y;
            canvas.drawLine(xStart, yStart, xEnd, yEnd, pnPen);
            xStart = ptCurrent.x;
            yStart = ptCurrent.y - nInterval;
            xEnd = ptCurrent.x;
            yEnd = ptCurrent.y + nInterval;
            canvas.drawLine(xStart, yStart, xEnd, yEnd, pnPen);
        }
    }


    //清除
    public void ClearAll() {
        // Empties both point lists and the counter but keeps scale, origin and the addPoint list,
        // then redraws only the axes.
        MagneticArray.clear();
        CenterPointArray.clear();
        PointNumber_OutSide = 0;
        invalidate();
    }

}
