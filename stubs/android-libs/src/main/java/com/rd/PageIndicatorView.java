package com.rd;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

/**
 * Stand-in for com.rd.PageIndicatorView (the library is not served by Maven Central). Draws one dot
 * per page in a row and fills the dot of the selected page. Once attached it follows the first
 * ViewPager in its window, so the filled dot moves with the pages.
 */
public class PageIndicatorView extends View {

    private static final float RADIUS_DP = 4f;
    private static final float SPACING_DP = 8f;

    private final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint unselectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private final float spacing;

    private int count;
    private int selection;
    private ViewPager viewPager;

    private final ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            setSelection(position);
        }
    };

    public PageIndicatorView(Context context) {
        this(context, null);
    }

    public PageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        radius = RADIUS_DP * density;
        spacing = SPACING_DP * density;
        selectedPaint.setColor(Color.DKGRAY);
        unselectedPaint.setColor(Color.LTGRAY);
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = Math.max(0, count);
        // A shorter list keeps the selection on its last page.
        setSelection(Math.min(selection, Math.max(0, this.count - 1)));
        requestLayout();
    }

    private void setSelection(int selection) {
        this.selection = selection;
        invalidate();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        viewPager = findViewPager(getRootView());
        if (viewPager != null) {
            viewPager.addOnPageChangeListener(pageChangeListener);
            setSelection(viewPager.getCurrentItem());
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(pageChangeListener);
            viewPager = null;
        }
        super.onDetachedFromWindow();
    }

    private static ViewPager findViewPager(View view) {
        if (view instanceof ViewPager) {
            return (ViewPager) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ViewPager found = findViewPager(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) Math.ceil(count * 2 * radius + Math.max(0, count - 1) * spacing)
                + getPaddingLeft() + getPaddingRight();
        int height = (int) Math.ceil(2 * radius) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float total = count * 2 * radius + Math.max(0, count - 1) * spacing;
        // The row of dots is centred in the view.
        float x = (getWidth() - total) / 2f + radius;
        float y = getHeight() / 2f;
        for (int i = 0; i < count; i++) {
            canvas.drawCircle(x, y, radius, i == selection ? selectedPaint : unselectedPaint);
            x += 2 * radius + spacing;
        }
    }
}
