// Stand-in for com.warkiz.widget.IndicatorSeekBar of the IndicatorSeekBar library (not served by the Maven registry).
// A seek bar View with float min/max/progress. It draws the background track, the progress track
// up to the thumb and a round thumb; with a tick count of 2 or more the progress snaps to the ticks,
// which are drawn as dots when the tick mark type is not 0 (0 = none) and labelled when tick texts
// are on. An indicator type other than 0 (0 = none) shows the progress in a bubble above the thumb
// while it is touched. Sizes given to the Builder are in dp (text sizes in sp), as in the library.
// setClickableDraggableProperty decides whether a tap on the track moves the thumb there
// (clickable) and whether sliding moves it (draggable; only from the thumb itself when
// onlyThumbDraggable was set).
package com.warkiz.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.text.DecimalFormat;

public class IndicatorSeekBar extends View {

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context context;
        private float max = 100;
        private float min = 0;
        private float progress = 0;
        private int tickCount = 0;
        private int tickMarksType = 0;
        private int tickMarksColor = Color.GRAY;
        private int tickMarksSize = 10;
        private boolean showTickTexts = false;
        private int tickTextsColor = Color.GRAY;
        private int tickTextsSize = 13;
        private Typeface tickTextsTypeFace = Typeface.DEFAULT;
        private int indicatorType = 0;
        private int indicatorColor = Color.GRAY;
        private int indicatorTextColor = Color.WHITE;
        private int indicatorTextSize = 13;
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
            this.tickCount = tickCount;
            return this;
        }

        public Builder showTickMarksType(int tickMarksType) {
            this.tickMarksType = tickMarksType;
            return this;
        }

        public Builder tickMarksColor(int tickMarksColor) {
            this.tickMarksColor = tickMarksColor;
            return this;
        }

        public Builder tickMarksSize(int tickMarksSize) {
            this.tickMarksSize = tickMarksSize;
            return this;
        }

        public Builder showTickTexts(boolean showTickTexts) {
            this.showTickTexts = showTickTexts;
            return this;
        }

        public Builder tickTextsColor(int tickTextsColor) {
            this.tickTextsColor = tickTextsColor;
            return this;
        }

        public Builder tickTextsSize(int tickTextsSize) {
            this.tickTextsSize = tickTextsSize;
            return this;
        }

        public Builder tickTextsTypeFace(Typeface tickTextsTypeFace) {
            this.tickTextsTypeFace = tickTextsTypeFace;
            return this;
        }

        public Builder showIndicatorType(int indicatorType) {
            this.indicatorType = indicatorType;
            return this;
        }

        public Builder indicatorColor(int indicatorColor) {
            this.indicatorColor = indicatorColor;
            return this;
        }

        public Builder indicatorTextColor(int indicatorTextColor) {
            this.indicatorTextColor = indicatorTextColor;
            return this;
        }

        public Builder indicatorTextSize(int indicatorTextSize) {
            this.indicatorTextSize = indicatorTextSize;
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
    private int tickcount;
    private int tickmarkstype;
    private int tickmarkscolor;
    private float tickmarkssize;
    private boolean showticktexts;
    private int indicatortype;
    private int indicatorcolor;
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
    private final Paint ticktextpaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint indicatortextpaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final DecimalFormat format = new DecimalFormat("#.##");
    private OnSeekChangeListener listener;
    private boolean touching;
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
        tickcount = builder.tickCount;
        tickmarkstype = builder.tickMarksType;
        tickmarkscolor = builder.tickMarksColor;
        tickmarkssize = dp(builder.tickMarksSize);
        showticktexts = builder.showTickTexts;
        indicatortype = builder.indicatorType;
        indicatorcolor = builder.indicatorColor;
        thumbcolor = builder.thumbColor;
        thumbsize = dp(builder.thumbSize);
        trackprogresscolor = builder.trackProgressColor;
        trackprogresssize = dp(builder.trackProgressSize);
        trackbackgroundcolor = builder.trackBackgroundColor;
        trackbackgroundsize = dp(builder.trackBackgroundSize);
        onlythumbdraggable = builder.onlyThumbDraggable;
        ticktextpaint.setColor(builder.tickTextsColor);
        ticktextpaint.setTextSize(sp(builder.tickTextsSize));
        ticktextpaint.setTypeface(builder.tickTextsTypeFace);
        ticktextpaint.setTextAlign(Paint.Align.CENTER);
        indicatortextpaint.setColor(builder.indicatorTextColor);
        indicatortextpaint.setTextSize(sp(builder.indicatorTextSize));
        indicatortextpaint.setTextAlign(Paint.Align.CENTER);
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

    // Clamps (and snaps to the ticks), then reports a change to the listener.
    private void changeprogress(float value, boolean fromuser) {
        value = Math.max(min, Math.min(max, value));
        if (tickcount >= 2 && max > min) {
            float step = (max - min) / (tickcount - 1);
            value = min + Math.round((value - min) / step) * step;
        }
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
        int height = (int) Math.ceil(indicatorheight() + trackheight() + ticktextheight()) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = getPaddingLeft();
        float right = getWidth() - getPaddingRight();
        float cy = getPaddingTop() + indicatorheight() + trackheight() / 2f;
        float thumbx = thumbx();

        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(trackbackgroundcolor);
        paint.setStrokeWidth(trackbackgroundsize);
        canvas.drawLine(thumbx, cy, right, cy, paint);
        paint.setColor(trackprogresscolor);
        paint.setStrokeWidth(trackprogresssize);
        canvas.drawLine(left, cy, thumbx, cy, paint);

        paint.setStyle(Paint.Style.FILL);
        if (tickcount >= 2) {
            for (int i = 0; i < tickcount; i++) {
                float x = left + (right - left) * i / (tickcount - 1);
                if (tickmarkstype != 0) {
                    paint.setColor(tickmarkscolor);
                    canvas.drawCircle(x, cy, tickmarkssize / 2f, paint);
                }
                if (showticktexts) {
                    float value = min + (max - min) * i / (tickcount - 1);
                    canvas.drawText(format.format(value), x, cy + trackheight() / 2f - ticktextpaint.ascent(), ticktextpaint);
                }
            }
        }

        paint.setColor(thumbcolor);
        canvas.drawCircle(thumbx, cy, thumbsize / 2f, paint);

        if (indicatortype != 0 && touching) {
            String text = format.format(progress);
            float halfwidth = indicatortextpaint.measureText(text) / 2f + dp(6);
            float bottom = cy - thumbsize / 2f - dp(4);
            RectF bubble = new RectF(thumbx - halfwidth, bottom - indicatorheight() + dp(4), thumbx + halfwidth, bottom);
            paint.setColor(indicatorcolor);
            canvas.drawRoundRect(bubble, dp(4), dp(4), paint);
            canvas.drawText(text, thumbx, bubble.centerY() - (indicatortextpaint.ascent() + indicatortextpaint.descent()) / 2f, indicatortextpaint);
        }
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
                touching = true;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (listener != null) {
                    listener.onStartTrackingTouch(this);
                }
                if (canjump) {
                    changeprogress(progressat(event.getX()), true);
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragging) {
                    changeprogress(progressat(event.getX()), true);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touching = false;
                dragging = false;
                invalidate();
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
        return Math.max(thumbsize, Math.max(trackbackgroundsize, Math.max(trackprogresssize, tickmarkstype != 0 ? tickmarkssize : 0)));
    }

    private float ticktextheight() {
        return showticktexts && tickcount >= 2 ? ticktextpaint.descent() - ticktextpaint.ascent() : 0;
    }

    private float indicatorheight() {
        return indicatortype != 0 ? indicatortextpaint.descent() - indicatortextpaint.ascent() + dp(12) : 0;
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private float sp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
    }
}
