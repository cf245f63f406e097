// Stand-in for com.viewpagerindicator.CirclePageIndicator of the ViewPagerIndicator library (the served builds use the old support-library ViewPager).
// Only inflated from a layout; the app never gives it a ViewPager, so it has no dots to draw.
package com.viewpagerindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class CirclePageIndicator extends View {

    public CirclePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
