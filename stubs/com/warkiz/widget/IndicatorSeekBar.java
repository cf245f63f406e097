// Stand-in for com.warkiz.widget.IndicatorSeekBar of the IndicatorSeekBar library (not served by the Maven registry).
// A seek bar View with float min/max/progress. It draws the background track, the progress track
// up to the thumb and a round thumb. The app asks for no ticks, no tick texts and no indicator
// bubble (tick count 0, types 0), so those Builder settings are taken and not kept. Sizes given to
// the Builder are in dp, as in the library.
// setClickableDraggableProperty decides whether a tap on the track moves the thumb there
// (clickable) and whether sliding moves it (draggable; only from the thumb itself when
// onlyThumbDraggable was set).
package com.warkiz.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

public class IndicatorSeekBar extends View {

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context context;
        private float max = 100;
        private float min = 0;
        private float progress = 0;
        private int thumbColor = 0xFFFF4081;
        private int thumbSize = 14;
        private int trackProgressColor = 0xFFFF4081;
        private int trackProgressSize = 2;
        private int trackBackgroundColor = 0xFFD7D7D7;
        private int trackBackgroundSize = 2;
        private boolean onlyThumbDraggable = false;

        Builder(Context context) {
            this.context = context;
        }

        public Builder max(float max) {
            this.max = max;
            return this;
        }

        public Builder min(float min) {
            this.min = min;
            return this;
        }

        public Builder progress(float progress) {
            this.progress = progress;
            return this;
        }

        public Builder tickCount(int tickCount) {
            return this;
        }

        public Builder showTickMarksType(int tickMarksType) {
            return this;
        }

        public Builder tickMarksColor(int tickMarksColor) {
            return this;
        }

        public Builder tickMarksSize(int tickMarksSize) {
            return this;
        }

        public Builder showTickTexts(boolean showTickTexts) {
            return this;
        }

        public Builder tickTextsColor(int tickTextsColor) {
            return this;
        }

        public Builder tickTextsSize(int tickTextsSize) {
            return this;
        }

        public Builder tickTextsTypeFace(Typeface tickTextsTypeFace) {
            return this;
        }

        public Builder showIndicatorType(int indicatorType) {
            return this;
        }

        public Builder indicatorColor(int indicatorColor) {
            return this;
        }

        public Builder indicatorTextColor(int indicatorTextColor) {
            return this;
        }

        public Builder indicatorTextSize(int indicatorTextSize) {
            return this;
        }

        public Builder thumbColor(int thumbColor) {
            this.thumbColor = thumbColor;
            return this;
        }

        public Builder thumbSize(int thumbSize) {
            this.thumbSize = thumbSize;
            return this;
        }

        public Builder trackProgressColor(int trackProgressColor) {
            this.trackProgressColor = trackProgressColor;
            return this;
        }

        public Builder trackProgressSize(int trackProgressSize) {
            this.trackProgressSize = trackProgressSize;
            return this;
        }

        public Builder trackBackgroundColor(int trackBackgroundColor) {
            this.trackBackgroundColor = trackBackgroundColor;
            return this;
        }

        public Builder trackBackgroundSize(int trackBackgroundSize) {
            this.trackBackgroundSize = trackBackgroundSize;
            return this;
        }

        public Builder onlyThumbDraggable(boolean onlyThumbDraggable) {
            this.onlyThumbDraggable = onlyThumbDraggable;
            return this;
        }

        public IndicatorSeekBar build() {
            return new IndicatorSeekBar(this);
        }
    }

    private float max;
    private float min;
    private float progress;
    private int thumbcolor;
    private float thumbsize;
    private int trackprogresscolor;
    private float trackprogresssize;
    private int trackbackgroundcolor;
    private float trackbackgroundsize;
    private boolean onlythumbdraggable;
    private boolean clickable = true;
    private boolean draggable = true;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnSeekChangeListener listener;
    private boolean dragging;

    // Inflated from a layout: the Builder's defaults.
    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        apply(new Builder(context));
    }

    private IndicatorSeekBar(Builder builder) {
        super(builder.context);
        apply(builder);
    }

    private void apply(Builder builder) {
        max = builder.max;
        min = builder.min;
        progress = Math.max(min, Math.min(max, builder.progress));
        thumbcolor = builder.thumbColor;
        thumbsize = dp(builder.thumbSize);
        trackprogresscolor = builder.trackProgressColor;
        trackprogresssize = dp(builder.trackProgressSize);
        trackbackgroundcolor = builder.trackBackgroundColor;
        trackbackgroundsize = dp(builder.trackBackgroundSize);
        onlythumbdraggable = builder.onlyThumbDraggable;
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setClickableDraggableProperty(boolean clickable, boolean draggable) {
        this.clickable = clickable;
        this.draggable = draggable;
    }

    public void setOnSeekChangeListener(OnSeekChangeListener listener) {
        this.listener = listener;
    }

    public int getProgress() {
        return Math.round(progress);
    }

    public float getProgressFloat() {
        return progress;
    }

    public void setProgress(float progress) {
        changeprogress(progress, false);
    }

    public float getMin() {
        return min;
    }

    public float getMax() {
        return max;
    }

    public void setMax(float max) {
        this.max = max;
        changeprogress(progress, false);
        invalidate();
    }

    // Clamps, then reports a change to the listener.
    private void changeprogress(float value, boolean fromuser) {
        value = Math.max(min, Math.min(max, value));
        if (value == progress) {
            return;
        }
        progress = value;
        invalidate();
        if (listener != null) {
            SeekParams params = new SeekParams(this);
            params.progressFloat = progress;
            params.fromUser = fromuser;
            listener.onSeeking(params);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) Math.ceil(trackheight()) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = getPaddingLeft();
        float right = getWidth() - getPaddingRight();
        float cy = getPaddingTop() + trackheight() / 2f;
        float thumbx = thumbx();

        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(trackbackgroundcolor);
        paint.setStrokeWidth(trackbackgroundsize);
        canvas.drawLine(thumbx, cy, right, cy, paint);
        paint.setColor(trackprogresscolor);
        paint.setStrokeWidth(trackprogresssize);
        canvas.drawLine(left, cy, thumbx, cy, paint);

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(thumbcolor);
        canvas.drawCircle(thumbx, cy, thumbsize / 2f, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                boolean onthumb = Math.abs(event.getX() - thumbx()) <= Math.max(thumbsize, dp(24)) / 2f;
                boolean canjump = clickable && !onlythumbdraggable;
                dragging = draggable && (onthumb || !onlythumbdraggable);
                if (!canjump && !dragging) {
                    return false;
                }
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (listener != null) {
                    listener.onStartTrackingTouch(this);
                }
                if (canjump) {
                    changeprogress(progressat(event.getX()), true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragging) {
                    changeprogress(progressat(event.getX()), true);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                if (listener != null) {
                    listener.onStopTrackingTouch(this);
                }
                if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    performClick();
                }
                return true;
        }
        return true;
    }

    private float progressat(float x) {
        float left = getPaddingLeft();
        float width = getWidth() - getPaddingRight() - left;
        if (width <= 0) {
            return progress;
        }
        return min + (max - min) * (x - left) / width;
    }

    private float thumbx() {
        float left = getPaddingLeft();
        float width = getWidth() - getPaddingRight() - left;
        float fraction = max > min ? (progress - min) / (max - min) : 0;
        return left + width * fraction;
    }

    private float trackheight() {
        return Math.max(thumbsize, Math.max(trackbackgroundsize, trackprogresssize));
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
