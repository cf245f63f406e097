package app.application.corebuildandroid.circleindicator;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

/**
 * Row of dots, one per page, with the current page's dot in its own size and colour. Bound to a
 * ViewPager (setViewPager) it makes one dot per page of the pager's adapter and follows the pages
 * as they change; createPagerIndicators(count, current) makes the dots without a pager.
 * Sizes are in pixels; a size of 0 takes the default of 5dp.
 */
public class CircleIndicator extends LinearLayout {

    private final int selectedwidth;
    private final int selectedheight;
    private final int normalwidth;
    private final int normalheight;
    private final int selectedcolor;
    private final int normalcolor;
    private final int dotmargin;
    private int currentposition = 0;

    public CircleIndicator(Context context) {
        this(context, 0, 0, 0, 0, Color.WHITE, Color.argb(128, 255, 255, 255));
    }

    public CircleIndicator(Context context, int selectedwidth, int selectedheight, int normalwidth, int normalheight,
                           int selectedcolor, int normalcolor) {
        super(context);
        int defaultsize = Math.round(5 * getResources().getDisplayMetrics().density);
        this.selectedwidth = selectedwidth > 0 ? selectedwidth : defaultsize;
        this.selectedheight = selectedheight > 0 ? selectedheight : defaultsize;
        this.normalwidth = normalwidth > 0 ? normalwidth : defaultsize;
        this.normalheight = normalheight > 0 ? normalheight : defaultsize;
        this.selectedcolor = selectedcolor;
        this.normalcolor = normalcolor;
        dotmargin = defaultsize;
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    public void setViewPager(ViewPager viewpager) {
        createPagerIndicators(viewpager.getAdapter().getCount(), viewpager.getCurrentItem());
        viewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectdot(position);
            }
        });
    }

    public void createPagerIndicators(int count, int current) {
        removeAllViews();
        currentposition = current;
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            addView(dot);
            styledot(dot, i == current);
        }
    }

    private void selectdot(int position) {
        if (currentposition >= 0 && currentposition < getChildCount()) {
            styledot(getChildAt(currentposition), false);
        }
        if (position >= 0 && position < getChildCount()) {
            styledot(getChildAt(position), true);
        }
        currentposition = position;
    }

    private void styledot(View dot, boolean selected) {
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(selected ? selectedcolor : normalcolor);
        LayoutParams params = new LayoutParams(selected ? selectedwidth : normalwidth, selected ? selectedheight : normalheight);
        params.setMargins(dotmargin, 0, dotmargin, 0);
        params.gravity = Gravity.CENTER_VERTICAL;
        dot.setLayoutParams(params);
        dot.setBackground(circle);
    }
}
