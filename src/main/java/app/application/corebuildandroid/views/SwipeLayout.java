package app.application.corebuildandroid.views;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.RelativeLayout;

import app.application.corebuildandroid.R;
import app.application.corebuildandroid.utils.config;

/**
 * Row that can be swiped sideways to reveal action panels (layout swipeitem_left_right). The
 * content pane (R.id.center_view) moves with the finger; the left pane (R.id.left_view) sits just
 * left of it and comes into view when the row moves right, the right pane (R.id.right_view) sits
 * just right of it and comes into view when the row moves left. Pulled further than its own width,
 * a pane stretches to fill the uncovered space.
 * A released row opens to the sticky width of that side (the total width of its items, which
 * BaseFragment puts in config.leftswipesticky / config.rightswipesticky before it inflates the
 * row) when it was pulled at least half that far, and closes otherwise. Pulling a side past half
 * the row's width (and past its sticky width) reports onSwipeClampReached once per swipe: the
 * "long swipe". A side can be switched off; an open row can always be moved back.
 */
public class SwipeLayout extends RelativeLayout {

    public interface OnSwipeListener {
        void onBeginSwipe(SwipeLayout swipeLayout, boolean moveToRight);

        void onSwipeClampReached(SwipeLayout swipeLayout, boolean moveToRight);

        void onLeftStickyEdge(SwipeLayout swipeLayout, boolean moveToRight);

        void onRightStickyEdge(SwipeLayout swipeLayout, boolean moveToRight);
    }

    private static final long SETTLE_DURATION = 200;

    private final int touchslop;
    private final int leftsticky;
    private final int rightsticky;
    private View leftview;
    private View centerview;
    private View rightview;
    private OnSwipeListener onswipelistener;
    private boolean leftswipeenabled = true;
    private boolean rightswipeenabled = true;

    // How far the content is moved: above 0 the left pane shows, below 0 the right pane.
    private int offset = 0;
    private int startoffset;
    private float downx;
    private float downy;
    private boolean dragging = false;
    private boolean gestureended = false;
    private boolean clampreached = false;
    private boolean movetoright = false;
    private ValueAnimator animator;

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchslop = ViewConfiguration.get(context).getScaledTouchSlop();
        leftsticky = config.leftswipesticky;
        rightsticky = config.rightswipesticky;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        leftview = findViewById(R.id.left_view);
        centerview = findViewById(R.id.center_view);
        rightview = findViewById(R.id.right_view);
    }

    public void setOnSwipeListener(OnSwipeListener listener) {
        onswipelistener = listener;
    }

    public void setLeftSwipeEnabled(boolean enabled) {
        leftswipeenabled = enabled;
    }

    public void setRightSwipeEnabled(boolean enabled) {
        rightswipeenabled = enabled;
    }

    /** Closes the row with a short animation and ends the swipe in progress, if any. */
    public void animateReset() {
        if (dragging) {
            dragging = false;
            gestureended = true;
        }
        animateto(0);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // A pane pulled further than its own width is stretched to the uncovered space.
        if (offset > leftview.getMeasuredWidth()) {
            leftview.measure(MeasureSpec.makeMeasureSpec(offset, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(leftview.getMeasuredHeight(), MeasureSpec.EXACTLY));
        } else if (-offset > rightview.getMeasuredWidth()) {
            rightview.measure(MeasureSpec.makeMeasureSpec(-offset, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(rightview.getMeasuredHeight(), MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // The panes keep the vertical place RelativeLayout gave them and are put side by side.
        int contentleft = getPaddingLeft() + offset;
        int contentright = contentleft + centerview.getMeasuredWidth();
        centerview.layout(contentleft, centerview.getTop(), contentright, centerview.getBottom());
        leftview.layout(contentleft - leftview.getMeasuredWidth(), leftview.getTop(), contentleft, leftview.getBottom());
        rightview.layout(contentright, rightview.getTop(), contentright + rightview.getMeasuredWidth(), rightview.getBottom());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startgesture(ev);
                break;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && !gestureended) {
                    startdrag(ev);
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
                break;
            case MotionEvent.ACTION_MOVE:
                if (gestureended || (!dragging && !startdrag(ev))) {
                    break;
                }
                int target = limit(startoffset + Math.round(ev.getX() - downx));
                if (target != offset) {
                    movetoright = target > offset;
                    setoffset(target);
                }
                if (!clampreached && (offset >= clampdistance(leftsticky) || -offset >= clampdistance(rightsticky))) {
                    clampreached = true;
                    if (onswipelistener != null) {
                        onswipelistener.onSwipeClampReached(this, offset > 0);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    settle();
                }
                break;
        }
        return true;
    }

    private void startgesture(MotionEvent ev) {
        if (animator != null) {
            animator.cancel();
        }
        downx = ev.getX();
        downy = ev.getY();
        startoffset = offset;
        dragging = false;
        gestureended = false;
        clampreached = false;
    }

    // A drag starts once the finger has moved further sideways than the touch slop and than it
    // moved up or down, towards a side that may open (or back, for a row that is open).
    private boolean startdrag(MotionEvent ev) {
        float dx = ev.getX() - downx;
        float dy = ev.getY() - downy;
        if (Math.abs(dx) <= touchslop || Math.abs(dx) <= Math.abs(dy)) {
            return false;
        }
        if (startoffset == 0 && (dx > 0 ? !leftswipeenabled : !rightswipeenabled)) {
            return false;
        }
        dragging = true;
        downx = ev.getX();
        startoffset = offset;
        getParent().requestDisallowInterceptTouchEvent(true);
        if (onswipelistener != null) {
            onswipelistener.onBeginSwipe(this, dx > 0);
        }
        return true;
    }

    // The content can move at most the row's width, and only towards a side that may open.
    private int limit(int value) {
        int max = leftswipeenabled ? getWidth() : Math.max(0, offset);
        int min = rightswipeenabled ? -getWidth() : Math.min(0, offset);
        return Math.max(min, Math.min(max, value));
    }

    private int clampdistance(int sticky) {
        return Math.max(sticky, getWidth() / 2);
    }

    private void settle() {
        if (offset > 0 && offset >= leftsticky / 2) {
            animateto(leftsticky);
            if (onswipelistener != null) {
                onswipelistener.onLeftStickyEdge(this, movetoright);
            }
        } else if (offset < 0 && -offset >= rightsticky / 2) {
            animateto(-rightsticky);
            if (onswipelistener != null) {
                onswipelistener.onRightStickyEdge(this, movetoright);
            }
        } else {
            animateto(0);
        }
    }

    private void animateto(int target) {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofInt(offset, target);
        animator.setDuration(SETTLE_DURATION);
        animator.addUpdateListener(animation -> setoffset((Integer) animation.getAnimatedValue()));
        animator.start();
    }

    private void setoffset(int newoffset) {
        offset = newoffset;
        requestLayout();
    }
}
