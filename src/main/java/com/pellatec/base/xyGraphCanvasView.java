/*
 * Draws a square plot of magnetic track points and circle-centre points on a black background,
 * each as a small plus mark, with x and y axis arrows at the lower-left corner of the plot area.
 * World coordinates map to pixels through a start point and a scale in world units per pixel,
 * measured from the left and bottom edges of ClientRect. Adding a track point redraws the view
 * when the point lands inside the plot. After more than ten outside hits, ZoomAll refits the scale
 * and start point to all track points.
 */
package com.pellatec.base;

import android.annotation.SuppressLint;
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

public class xyGraphCanvasView extends View
{
    /**
     * When false, onDraw skips all plotting and sets bg as the view background instead.
     */
    public boolean show = true;
    Drawable bg;
    int width, height;
    Paint P_red = new Paint(), P_black = new Paint(), P_blue = new Paint(),
            P_green = new Paint(), P_white = new Paint(),
            P_yellow = new Paint();
    ArrayList<HashMap<String, Double>> al = new ArrayList<HashMap<String, Double>>();
    private Point Graph_StartPt = new Point();
    /**
     * World units per pixel; values below 1e-6 make WorldToClient return (0,0).
     */
    private double Graph_Scale;
    /**
     * ZoomAll runs and this resets once the count passes 10.
     */
    private int PointNumber_OutSide;// 点数据在绘图区域以外的次数
    private double Surveyx, Surveyy, Screenx, Screeny;// 实际x,y,屏幕x,y点击
    private Rect ClientRect;

    public xyGraphCanvasView(Context context, AttributeSet attrs)
    {
        super( context, attrs );
        // Default view: with scale 2.5 and a 400 px plot area, world -500..500 on both axes fills
        // ClientRect, so world (0,0) sits at its centre.
        Graph_StartPt.x = -500;
        Graph_StartPt.y = -500;
        Graph_Scale = 2.5;
        PointNumber_OutSide = 0;
        ClientRect = new Rect();
        CenterPointArray = new ArrayList<Incline_MagneticTranslationParameter>();
        MagneticArray = new ArrayList<Incline_MagneticTranslationParameter>();
    }

    public ArrayList<Incline_MagneticTranslationParameter> CenterPointArray; // 大圆中心点的数组
    public ArrayList<Incline_MagneticTranslationParameter> MagneticArray;

    public void addPoint(HashMap<String, Double> map)
    {
        if ( al == null )
        {
            al = new ArrayList<HashMap<String, Double>>();
        }
        al.add( map );
    }

    public void Reset()
    {
        // Replaces only the map list; the track and centre lists are untouched and no redraw is
        // requested.
        al = new ArrayList<HashMap<String, Double>>();
    }

    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        // The spec with the smaller size is used for both axes, so the view is square. A 500 px
        // side gives ClientRect (50, 50, 450, 450).
        int x_y = MeasureSpec.getSize( widthMeasureSpec ) < MeasureSpec.getSize( heightMeasureSpec ) ? widthMeasureSpec : heightMeasureSpec;
        super.onMeasure( x_y, x_y );
        width = MeasureSpec.getSize( x_y );
        height = MeasureSpec.getSize( x_y );
        width = Math.min( width, height );
        height = Math.min( width, height );
        ClientRect.set( (int)(width * 0.1), (int)(height * 0.1),
                (int)(width * 0.9), (int)(height * 0.9) );
    }

    public void setImageRes(Drawable res)
    {
        bg = res;
    }

    public void setShow(boolean s)
    {
        show = s;
    }

    public void SetScale_number(double res)
    {
        Graph_Scale = res;
    }

    @SuppressLint("DrawAllocation")
    public void onDraw(Canvas canvas)
    {
        super.onDraw( canvas );
        if ( show )
        {
            // Colours are reapplied on every draw, and the whole measured square, margins
            // included, is filled black first.
            P_red.setColor( Color.RED );
            P_black.setColor( Color.BLACK );
            P_blue.setColor( Color.argb( 255, 7, 200, 248 ) );
            P_green.setColor( Color.GREEN );
            P_white.setColor( Color.WHITE );
            P_yellow.setColor( Color.YELLOW );
            canvas.drawRect( 0, 0, width, height, P_black );

            // Each axis arrow starts at the plot's lower-left corner and is 30% of the side long,
            // which is 150 px for a 500 px view.
            int length = Math.min( width, height );

            drawArrow( canvas, P_blue, 0.1f * width, 0.9f * height,
                    0.1f * width, 0.9f * height - length * 0.3f );
            drawArrow( canvas, P_blue, 0.1f * width, 0.9f * height,
                    0.1f * width + length * 0.3f, 0.9f * height );

            // Centres are drawn before track points, so a track mark covers a centre at the same
            // pixel.
            DrawCenterPoints( canvas );
            DrawTrackPoints( canvas );
        }
        else
        {
            setBackgroundDrawable( bg );
        }
    }

    public void drawArrow(Canvas canvas, Paint p, float startX, float startY,
            float endX, float endY)
    {
        // 绘制线头那一段直线
        canvas.drawLine( startX, startY, endX, endY, p );
        double length = Math.sqrt( Math.pow( (endX - startX), 2 )
                + Math.pow( (endY - startY), 2 ) );
        float l = 0;
        // Head strokes are 5 px for lines shorter than 100 px and a tenth of the length otherwise:
        // a 150 px axis gets 15 px strokes.
        if ( length < 100 )
        {
            l = 5;
        }
        else
        {
            l = (float)(length / 10);
        }
        // Heads and labels are added only for purely vertical or horizontal lines; the vertical
        // head opens downward, fitting a line drawn upward, and the horizontal head fits a line
        // drawn to the right.
        if ( endX == startX )
        {
            canvas.drawLine( endX, endY, endX - l, endY + l, p );
            canvas.drawLine( endX, endY, endX + l, endY + l, p );
            canvas.drawText( "y", endX, endY - l, p );
        }
        else if ( endY == startY )
        {
            canvas.drawLine( endX, endY, endX - l, endY - l, p );
            canvas.drawLine( endX, endY, endX - l, endY + l, p );
            canvas.drawText( "x", endX + l, endY, p );
        }
    }

    public void drawRelativePoint(Canvas canvas)
    {
        int j = al.size();
        for ( int i = 0; i < j; i++ )
        {
            HashMap<String, Double> map = al.get( i );
        }

    }

    /**
     * Adds 0.5 before the int cast to round, and flips y so a larger world y is higher on screen.
     * With the defaults and ClientRect (50,50,450,450), world (0,0) gives x = (int)(50 + 500/2.5 +
     * 0.5) = 250 and y = (int)(450 - 200 + 0.5) = 250. It also overwrites the shared Survey and
     * Screen fields.
     */
    protected Point WorldToClient(long nSurveyx, long nSurveyy, Point p)
    {
        Surveyx = nSurveyx;
        Surveyy = nSurveyy;
        if ( Graph_Scale < Math.pow( 10, -6 ) )
        {
            Screenx = 0.0;
            Screeny = 0.0;
        }
        else
        {
            Screenx = (int)(ClientRect.left
                    + (Surveyx - Graph_StartPt.x) / Graph_Scale + 0.5);
            Screeny = (int)(ClientRect.bottom
                    - (Surveyy - Graph_StartPt.y) / Graph_Scale + 0.5);
        }
        p.set( (int)Screenx, (int)Screeny );
        return p;
    }

    /**
     * Inverse of WorldToClient without rounding; the int cast truncates toward zero, so under the
     * defaults screen (250,250) maps back to world -500 + 200*2.5 = 0.
     */
    protected Point ClientToWorld(long nScreenx, long nScreeny, Point p)
    {
        Screenx = nScreenx;
        Screeny = nScreeny;
        Surveyx = Graph_StartPt.x + (Screenx - ClientRect.left) * Graph_Scale;
        Surveyy = Graph_StartPt.y + (ClientRect.bottom - Screeny) * Graph_Scale;
        p.set( (int)Surveyx, (int)Surveyy );
        return p;
    }

    /**
     * 地图最大最小值：X Y= [(Xmin+Xmax)/2 - 图形客户区的宽度×缩放因子 /2 ，(Ymin+Ymax)/2 -
     * 图形客户区的高度×缩放因子 /2 ]
     */
    public void ZoomAll()
    {
        // Needs at least two track points; with fewer, scale and start point stay as they are.
        if ( MagneticArray.size() >= 2 )
        {
            // Bounds use truncated int coordinates of the track points only; centre points do not
            // affect the fit.
            int nXmin = 0, nXmax = 0, nYmin = 0, nYmax = 0;
            double Scale_X, Scale_Y;
            int size = MagneticArray.size();
            for ( int i = 0; i < size; i++ )
            {
                Incline_MagneticTranslationParameter Magnetic = MagneticArray.get( i );
                if ( i == 0 )
                {
                    nXmax = nXmin = (int)Magnetic.getX();
                    nYmax = nYmin = (int)Magnetic.getY();
                }
                else
                {
                    nXmin = Math.min( nXmin, (int)Magnetic.getX() );
                    nXmax = Math.max( nXmax, (int)Magnetic.getX() );
                    nYmin = Math.min( nYmin, (int)Magnetic.getY() );
                    nYmax = Math.max( nYmax, (int)Magnetic.getY() );
                }
            }
            Scale_X = (nXmax - nXmin) * 1.0 / ClientRect.width();
            Scale_Y = (nYmax - nYmin) * 1.0 / ClientRect.height();
            // The larger per-axis ratio is used so both spans fit, and 1.5 then adds a margin:
            // spans of 400 by 200 in a 400 px area give 1.0, then 1.5.
            if ( Scale_X > Scale_Y )
            {
                Graph_Scale = Scale_X;
            }
            else
            {
                Graph_Scale = Scale_Y;
            }
            Graph_Scale *= 1.5;
            // Places the middle of the bounds at the plot centre: continuing the example with x
            // from 0 to 400, (int)(200 - 300 + 0.5) = -99, because the cast truncates toward zero.
            // Zero spans on both axes give scale 0, which WorldToClient maps to (0,0).
            Graph_StartPt.x = (int)((nXmin + nXmax) / 2.0 - ClientRect.width()
                    * Graph_Scale / 2.0 + 0.5);
            Graph_StartPt.y = (int)((nYmin + nYmax) / 2.0 - ClientRect.height()
                    * Graph_Scale / 2.0 + 0.5);

            invalidate();
        }
    }

    public int getDistance(Point start, Point end)
    {
        // Truncated Euclidean distance, so (0,0) to (3,4) gives 5.
        int dis = (int)Math.sqrt( Math.pow( (end.x - start.x), 2 )
                + Math.pow( (end.y - start.y), 2 ) );
        return dis;
    }

    public void AddTrackPoint(int nX, int nY, int nZ)
    {
        Incline_MagneticTranslationParameter Magnetic = new Incline_MagneticTranslationParameter();
        Magnetic.setX( nX );
        Magnetic.setY( nY );
        Magnetic.setZ( nZ );
        MagneticArray.add( Magnetic );
        Point curPt = new Point();
        WorldToClient( nX, nY, curPt );
        if ( ClientRect.contains( curPt.x, curPt.y ) )
        {
            // The mark is drawn with every stored point from MagneticArray on the next onDraw.
            invalidate();
        }
        else
        {
            // An outside point does not redraw by itself; once the counter passes 10, ZoomAll
            // refits and redraws everything.
            PointNumber_OutSide++;
            if ( PointNumber_OutSide > 10 )
            {
                PointNumber_OutSide = 0;
                ZoomAll();
            }
        }
        // An extreme scale adds one more to the counter per added point, which brings the next
        // refit sooner.
        if (Graph_Scale < Math.pow( 10, -6 ) || Graph_Scale > 1000)
        {
            PointNumber_OutSide += 1;
        }
    }

    public void AddCenterPoints(int nX, int nY, int nZ) // 添加大圆中心的坐标点
    {
        Incline_MagneticTranslationParameter Magnetic = new Incline_MagneticTranslationParameter();
        Magnetic.setX( nX );
        Magnetic.setY( nY );
        Magnetic.setZ( nZ );
        CenterPointArray.add( Magnetic );
        Point curPt = new Point();
        WorldToClient( nX, nY, curPt );
        // Centre points never count toward a refit, and a centre outside the plot area is stored
        // but not drawn until something else invalidates the view.
        if ( ClientRect.contains( curPt.x, curPt.y ) )
        {
            // The mark is drawn with every stored centre from CenterPointArray on the next onDraw.
            invalidate();
        }
    }

    public void DrawCenterPoints(Canvas canvas) // 重画大圈区域的中点；
    {
        if ( canvas != null )
        {
            Paint ptPaint = new Paint();
            ptPaint.setColor( Color.RED );
            Incline_MagneticTranslationParameter CenterPt;
            Point curPt = new Point();
            // Each mark is a plus whose arms reach 3 px on each side of the point.
            int nInterval = 3;
            int size = CenterPointArray.size();
            for ( int i = 0; i < size; i++ )
            {
                CenterPt = CenterPointArray.get( i );
                WorldToClient( (long)CenterPt.getX(),
                        (long)CenterPt.getY(), curPt );
                canvas.drawLine( curPt.x - nInterval, curPt.y, curPt.x
                        + nInterval, curPt.y, ptPaint );
                canvas.drawLine( curPt.x, curPt.y - nInterval, curPt.x, curPt.y
                        + nInterval, ptPaint );
            }
        }
    }

    public void DrawTrackPoints(Canvas canvas) // 重画轨迹点
    {
        if ( canvas != null )
        {
            Paint ptPaint = new Paint();
            ptPaint.setColor( Color.WHITE );
            Incline_MagneticTranslationParameter Magnetic;
            Point curPt = new Point();
            int nInterval = 3;
            // Points are drawn in insertion order, in white, with the same plus shape as the red
            // centres.
            int size = MagneticArray.size();

            for ( int i = 0; i < size; i++ )
            {
                Magnetic = MagneticArray.get( i );
                WorldToClient( (long)Magnetic.getX(),
                        (long)Magnetic.getY(), curPt );
                canvas.drawLine( curPt.x - nInterval, curPt.y, curPt.x
                        + nInterval, curPt.y, ptPaint );
                canvas.drawLine( curPt.x, curPt.y - nInterval, curPt.x, curPt.y
                        + nInterval, ptPaint );
            }
        }
    }

    public void ClearAll() // 清除所有数据
    {
        // Scale and start point keep their last values, so new points are placed with the last fit
        // until ZoomAll runs again.
        MagneticArray.clear();
        CenterPointArray.clear();
        PointNumber_OutSide = 0;// 点数据在绘图区域以外的次数
        invalidate();
    }
}
