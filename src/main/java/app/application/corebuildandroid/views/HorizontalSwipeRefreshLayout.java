package app.application.corebuildandroid.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * SwipeRefreshLayout that leaves horizontal drags to its children (a horizontal list inside it):
 * once a gesture has moved further sideways than down, the layout stops intercepting it until the
 * next touch starts. Vertical pulls refresh as usual.
 */
public class HorizontalSwipeRefreshLayout extends SwipeRefreshLayout {

    private final int touchslop;
    private float startx;
    private float starty;
    private boolean declined;

    public HorizontalSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchslop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startx = ev.getX();
                starty = ev.getY();
                declined = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(ev.getX() - startx);
                float dy = Math.abs(ev.getY() - starty);
                if (declined || (dx > touchslop && dx > dy)) {
                    declined = true;
                    return false;
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
