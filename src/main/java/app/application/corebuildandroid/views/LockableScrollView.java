package app.application.corebuildandroid.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

/**
 * ScrollView whose scrolling can be switched off. While it is off, the view neither takes touch
 * drags for itself nor intercepts them from its children, so the content stays where it is.
 * Scrolling from code (scrollTo, ObjectAnimator on scrollY) still works.
 */
public class LockableScrollView extends ScrollView {

    private boolean scrollingenabled = true;

    public LockableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollingEnabled(boolean enabled) {
        scrollingenabled = enabled;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return scrollingenabled && super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return scrollingenabled && super.onInterceptTouchEvent(ev);
    }
}
