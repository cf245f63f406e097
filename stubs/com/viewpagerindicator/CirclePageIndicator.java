// Stand-in for com.viewpagerindicator.CirclePageIndicator of the ViewPagerIndicator library (the served builds use the old support-library ViewPager).
// Draws one dot per page of the ViewPager given to setViewPager, centred in a row; the current
// page's dot is filled, the others are outlined. It follows page changes.
package com.viewpagerindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class CirclePageIndicator extends View {

    private final Paint fillpaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint strokepaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private ViewPager viewpager;
    private int currentpage;

    public CirclePageIndicator(Context context) {
        this(context, null);
    }

    public CirclePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        radius = 3 * density;
        fillpaint.setStyle(Paint.Style.FILL);
        fillpaint.setColor(0xFFFFFFFF);
        strokepaint.setStyle(Paint.Style.STROKE);
        strokepaint.setColor(0xFFDDDDDD);
        strokepaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics()));
    }

    public void setViewPager(ViewPager view) {
        viewpager = view;
        currentpage = view.getCurrentItem();
        view.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                currentpage = position;
                invalidate();
            }
        });
        requestLayout();
        invalidate();
    }

    private int pagecount() {
        return viewpager == null || viewpager.getAdapter() == null ? 0 : viewpager.getAdapter().getCount();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = pagecount();
        float stroke = strokepaint.getStrokeWidth();
        int width = (int) Math.ceil(getPaddingLeft() + getPaddingRight() + count * 2 * radius + Math.max(0, count - 1) * radius + stroke);
        int height = (int) Math.ceil(getPaddingTop() + getPaddingBottom() + 2 * radius + stroke);
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = pagecount();
        if (count == 0) {
            return;
        }
        float spacing = 3 * radius;
        float rowwidth = (count - 1) * spacing;
        float startx = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - rowwidth) / 2f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        for (int i = 0; i < count; i++) {
            float cx = startx + i * spacing;
            if (i == currentpage) {
                canvas.drawCircle(cx, cy, radius, fillpaint);
            }
            canvas.drawCircle(cx, cy, radius, strokepaint);
        }
    }
}
