/*
 * Drawable that splits its bounds along the diagonal from top-right to bottom-left, filling the
 * upper-left triangle with the primary colour and the lower-right one with the secondary. Colours
 * come from strings and fall back to white when parsing fails. Intrinsic size follows the last
 * bounds set, or 30 pixels per side before any are set.
 */
package com.telmerio.components;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class ClubLogo extends Drawable {

    private static final int DEFAULT_DIMENSIONS = 30;

    private int mHeight;
    private int mWidth;
    private Paint paint;
    private int primaryColor;
    private int secondaryColor;


    public ClubLogo() {
        paint = new Paint();
        paint.setAntiAlias(true);
    }

    public void setPrimaryColor(String primaryColor) {
        try{
            // Any exception from parsing, whether from a malformed or a null string, leaves the
            // colour white.
            this.primaryColor = Color.parseColor(primaryColor);
        }catch(Exception e){
            this.primaryColor = Color.WHITE;
        }
    }

    public void setSecondaryColor(String secondaryColor) {
        try{
            this.secondaryColor = Color.parseColor(secondaryColor);
        }catch(Exception e){
            this.secondaryColor = Color.WHITE;
        }
    }

    @Override
    public void draw(Canvas canvas) {

        // Points are placed from the canvas origin using only the bounds' size; with bounds 40 by
        // 30 the first triangle is (0,0), (40,0), (0,30) and the second is (40,30), (0,30),
        // (40,0), so the two share the diagonal.
        int height = getBounds().height();
        int width = getBounds().width();

        paint.setColor(primaryColor);
        Path pathTriangle1 = new Path();
        pathTriangle1.setFillType(Path.FillType.EVEN_ODD);
        pathTriangle1.moveTo(0, 0);
        pathTriangle1.lineTo(width, 0);
        pathTriangle1.lineTo(0, height);
        pathTriangle1.close();
        canvas.drawPath(pathTriangle1, paint);

        paint.setColor(secondaryColor);
        Path pathTriangle2 = new Path();
        pathTriangle2.setFillType(Path.FillType.EVEN_ODD);
        pathTriangle2.moveTo(width, height);
        pathTriangle2.lineTo(0, height);
        pathTriangle2.lineTo(width, 0);
        pathTriangle2.close();
        canvas.drawPath(pathTriangle2, paint);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void setAlpha(int alpha) {
        // do nothing
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        // do nothing
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        // Remembered so the intrinsic size reports the size last given.
        mHeight = bounds.height();
        mWidth = bounds.width();
    }

    @Override
    public int getIntrinsicWidth() {
        // Before any non-empty bounds the stored width is 0, so 30 is returned.
        return mWidth > 0 ? mWidth : DEFAULT_DIMENSIONS;
    }

    @Override
    public int getIntrinsicHeight() {
        return mHeight > 0 ? mHeight : DEFAULT_DIMENSIONS;
    }
}
