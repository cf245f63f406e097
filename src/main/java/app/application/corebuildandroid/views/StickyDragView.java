package app.application.corebuildandroid.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Small window (the picture-in-picture camera of the dual camera screen) that the user can drag
 * anywhere inside its parent. When it is let go it glides to the nearer left or right edge of the
 * parent (at its layout margin from that edge) and sticks there, staying where it was dropped
 * vertically. It never leaves the parent.
 * Taps that do not move it go to its children as usual.
 */
public class StickyDragView extends FrameLayout {

    private static final long STICK_DURATION = 200;

    private final int touchslop;
    private float downrawx;
    private float downrawy;
    private float starttranslationx;
    private float starttranslationy;
    private boolean dragging = false;

    public StickyDragView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchslop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startgesture(ev);
                break;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.hypot(ev.getRawX() - downrawx, ev.getRawY() - downrawy) > touchslop) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startgesture(ev);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.hypot(ev.getRawX() - downrawx, ev.getRawY() - downrawy) > touchslop) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (dragging) {
                    moveto(starttranslationx + ev.getRawX() - downrawx, starttranslationy + ev.getRawY() - downrawy);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    stick();
                }
                return true;
        }
        return true;
    }

    private void startgesture(MotionEvent ev) {
        animate().cancel();
        downrawx = ev.getRawX();
        downrawy = ev.getRawY();
        starttranslationx = getTranslationX();
        starttranslationy = getTranslationY();
        dragging = false;
    }

    // Moves the view by translation, kept inside the parent.
    private void moveto(float translationx, float translationy) {
        View parent = (View) getParent();
        float minx = -getLeft();
        float maxx = parent.getWidth() - getRight();
        float miny = -getTop();
        float maxy = parent.getHeight() - getBottom();
        setTranslationX(Math.max(minx, Math.min(maxx, translationx)));
        setTranslationY(Math.max(miny, Math.min(maxy, translationy)));
    }

    // Glides to the nearer side edge, keeping the view's layout margin from it.
    private void stick() {
        View parent = (View) getParent();
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) getLayoutParams();
        float centre = getLeft() + getTranslationX() + getWidth() / 2f;
        float target = centre < parent.getWidth() / 2f
                ? params.leftMargin - getLeft()
                : parent.getWidth() - params.rightMargin - getRight();
        animate().translationX(target).setDuration(STICK_DURATION).start();
    }
}
