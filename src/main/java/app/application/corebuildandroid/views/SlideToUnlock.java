package app.application.corebuildandroid.views;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.SeekBar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * "Slide to unlock" bar. Only the thumb can be dragged (a touch elsewhere on the track does
 * nothing). Dragged all the way to the end, it reports onUnlock; let go earlier, it slides back to
 * the start. A tap on the thumb without dragging reports onThumbclick. setseekbarthumb loads an
 * image from a URL as the thumb, scaled to the given size.
 */
public class SlideToUnlock extends SeekBar {

    public interface OnUnlockListener {
        void onUnlock();

        void onThumbclick();
    }

    private static final long RETURN_DURATION = 250;

    private final int touchslop;
    private OnUnlockListener onunlocklistener;
    private boolean tracking = false;
    private boolean moved = false;
    private float downx;
    private ObjectAnimator slideanimator;

    public SlideToUnlock(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchslop = ViewConfiguration.get(context).getScaledTouchSlop();
        setMax(100);
        setProgress(0);
    }

    public void setOnUnlockListener(OnUnlockListener listener) {
        onunlocklistener = listener;
    }

    public void setseekbarthumb(Context context, String imageurl, int width, int height) {
        Glide.with(context)
                .asBitmap()
                .load(imageurl)
                .into(new CustomTarget<Bitmap>(width, height) {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        try {
                            Bitmap scaled = Bitmap.createScaledBitmap(resource, width, height, true);
                            // Without a density the drawable keeps exactly width x height pixels.
                            scaled.setDensity(Bitmap.DENSITY_NONE);
                            setThumb(new BitmapDrawable(getResources(), scaled));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onLoadCleared(Drawable placeholder) {
                    }
                });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (!onthumb(event.getX())) {
                    return false;
                }
                if (slideanimator != null) {
                    slideanimator.cancel();
                }
                tracking = true;
                moved = false;
                downx = event.getX();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!tracking) {
                    return false;
                }
                if (!moved && Math.abs(event.getX() - downx) > touchslop) {
                    moved = true;
                    // The drag starts here, so the bar follows the finger from now on.
                    MotionEvent down = MotionEvent.obtain(event);
                    down.setAction(MotionEvent.ACTION_DOWN);
                    super.onTouchEvent(down);
                    down.recycle();
                }
                if (moved) {
                    super.onTouchEvent(event);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!tracking) {
                    return false;
                }
                tracking = false;
                if (!moved) {
                    if (onunlocklistener != null) {
                        onunlocklistener.onThumbclick();
                    }
                    return true;
                }
                super.onTouchEvent(event);
                if (getProgress() >= getMax()) {
                    if (onunlocklistener != null) {
                        onunlocklistener.onUnlock();
                    }
                }
                slideback();
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (tracking) {
                    tracking = false;
                    if (moved) {
                        super.onTouchEvent(event);
                    }
                    slideback();
                }
                return true;
        }
        return super.onTouchEvent(event);
    }

    private boolean onthumb(float x) {
        Rect bounds = getThumb().getBounds();
        // The thumb is drawn shifted by the left padding minus the thumb offset.
        float left = bounds.left + getPaddingLeft() - getThumbOffset();
        float right = bounds.right + getPaddingLeft() - getThumbOffset();
        return x >= left - touchslop && x <= right + touchslop;
    }

    private void slideback() {
        ObjectAnimator animator = ObjectAnimator.ofInt(this, "progress", getProgress(), 0);
        animator.setDuration(RETURN_DURATION);
        slideanimator = animator;
        animator.start();
    }
}
