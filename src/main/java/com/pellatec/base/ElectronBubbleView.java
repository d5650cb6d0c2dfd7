/*
 * Draws a level bubble on top of an ImageView. Its position comes from an incline angle and an
 * azimuth in degrees, supplied through setResource. onMeasure fixes the centre point. onDraw turns
 * the incline into a distance from that centre along the azimuth direction, then chooses a green,
 * purple or red bubble image by how large the incline is.
 */
package com.pellatec.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.jalrovel.inclinecalibration.R;

public class ElectronBubbleView extends ImageView {
    /**
     * Set in onMeasure to half the width and height given by the measure specs; onDraw offsets the
     * bubble from this point.
     */
    Point CenterPoint = new Point();
    private double mInclineAngle;
    private double mAzimuthAngle;

    private Bitmap bitmap_Green = null;
    private Bitmap bitmap_Red = null;
    private Bitmap bitmap_Purple = null;
    private Bitmap bitmap;
    Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * With the factor 3 in onDraw, this makes a 30-degree incline place the bubble 300 px from the
     * centre.
     */
    private int m_nRadius_1 = 100;

    public ElectronBubbleView(Context context) {
        super(context);
        //初始化资源
        bitmap_Green = BitmapFactory.decodeResource(this.getResources(),
                R.drawable.icon_blister_green);

        bitmap_Red = BitmapFactory.decodeResource(this.getResources(),
                R.drawable.icon_blister_red);

        bitmap_Purple = BitmapFactory.decodeResource(this.getResources(),
                R.drawable.icon_blister_purple);
    }

    public ElectronBubbleView(Context context, AttributeSet attrs) {
        super(context, attrs);

        //初始化资源
        bitmap_Green = BitmapFactory.decodeResource(this.getResources(),
                R.drawable.icon_blister_green);

        bitmap_Red = BitmapFactory.decodeResource(this.getResources(),
                R.drawable.icon_blister_red);

        bitmap_Purple = BitmapFactory.decodeResource(this.getResources(),
                R.drawable.icon_blister_purple);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int Measure_X = View.MeasureSpec.getSize(widthMeasureSpec);
        int Measure_Y = View.MeasureSpec.getSize(heightMeasureSpec);
        CenterPoint.set(Measure_X / 2, Measure_Y / 2);
    }

    /**
     * 方法说明: 动态显示方向和角度值
     */
    public void setResource(double InclineAngle, double AzimuthAngle) {
        mInclineAngle = InclineAngle;
        mAzimuthAngle = AzimuthAngle;
        // Requests a redraw so the new angles take effect on the next onDraw.
        invalidate();
    }

    @SuppressLint("DrawAllocation")
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 计算气泡移动距离
        double dRate = mInclineAngle / 30;

        // Offset = 300 × incline/30 along the azimuth. Azimuth 0 points up and 90 points right.
        // Example: incline 15, azimuth 90 gives dRate 0.5, xdown 150, ydown 0, so the bubble sits
        // 150 px right of centre.
        int xdown = (int) (m_nRadius_1 * 3 * dRate * Math.sin(mAzimuthAngle
                * Math.PI / 180));
        int ydown = (int) (m_nRadius_1 * 3 * dRate * Math.cos(mAzimuthAngle
                * Math.PI / 180));

        float drawX = CenterPoint.x + xdown;
        // Subtracted because screen y grows downward, so a positive cosine moves the bubble up.
        float drawY = CenterPoint.y - ydown;
        // 防止出圆
        if (mInclineAngle > 30) {
            xdown = (int) (m_nRadius_1 * 3 * Math.sin(mAzimuthAngle * Math.PI / 180));
            ydown = (int) (m_nRadius_1 * 3 * Math.cos(mAzimuthAngle * Math.PI / 180));
            drawX = CenterPoint.x + xdown;
            drawY = CenterPoint.y - ydown;
        }
        // 取倍率
        float D1 = (float) (canvas.getWidth() / 240.0);
        int mDrawSize = (int) (D1 * 9);

        if (mDrawSize > 24)
            mDrawSize = 24;

        // 画气泡
        if (Math.abs(mInclineAngle) < 1) {
            bitmap = Bitmap.createScaledBitmap(bitmap_Green, mDrawSize * 2,
                    mDrawSize * 2, false);
            canvas.drawBitmap(bitmap,
                    drawX - mDrawSize,
                    drawY - mDrawSize,
                    paint);

        } else if (Math.abs(mInclineAngle) < 15) {
            bitmap = Bitmap.createScaledBitmap(bitmap_Purple, mDrawSize * 2,
                    mDrawSize * 2, false);
            canvas.drawBitmap(bitmap,
                    drawX - mDrawSize,
                    drawY - mDrawSize,
                    paint);

        } else {
            bitmap = Bitmap.createScaledBitmap(bitmap_Red, mDrawSize * 2,
                    mDrawSize * 2, false);
            canvas.drawBitmap(bitmap,
                    drawX - mDrawSize,
                    drawY - mDrawSize,
                    paint);

        }
    }

}
