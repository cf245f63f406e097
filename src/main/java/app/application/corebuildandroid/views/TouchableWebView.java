package app.application.corebuildandroid.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

/**
 * WebView for web cells that sit inside a scrolling screen. With vertical scrolling on (the
 * default), a touch on the page keeps the parents from taking the gesture, so the page itself
 * scrolls. With it off, the page shows no vertical scroll bar and leaves vertical drags to the
 * enclosing scroll view, which then scrolls the screen; taps and horizontal moves still reach the
 * page.
 */
public class TouchableWebView extends WebView {

    private boolean vscroll = true;

    public TouchableWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setvscroll(boolean vscroll) {
        this.vscroll = vscroll;
        setVerticalScrollBarEnabled(vscroll);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (vscroll) {
            int action = event.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
                getParent().requestDisallowInterceptTouchEvent(true);
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                getParent().requestDisallowInterceptTouchEvent(false);
            }
        }
        return super.onTouchEvent(event);
    }
}
