package app.application.corebuildandroid.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A row of five-pointed stars showing a rating. Each star is filled as far as the rating reaches
 * it (3.5 fills three stars and half of the fourth) and outlined with the border colour; while
 * the user presses the bar the pressed colours are used. Unless it is an indicator, touching or
 * dragging along the bar sets the rating to the star under the finger.
 * setMaxStarSize sets how many stars the bar has (callers pass 5); setStarSize sets the size of
 * one star in pixels.
 */
public class SimpleRatingBar extends View {

    private int numberofstars = 5;
    private float starsize;
    private final float starspacing;
    private float rating = 0f;
    private boolean indicator = false;
    private boolean pressed = false;
    private int fillcolor = Color.parseColor("#FFC619");
    private int bordercolor = Color.parseColor("#FFC619");
    private int pressedfillcolor = Color.parseColor("#FFC619");
    private int pressedbordercolor = Color.parseColor("#FFC619");

    private final Paint fillpaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderpaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path starpath = new Path();

    public SimpleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        starsize = 24 * density;
        starspacing = 4 * density;
        fillpaint.setStyle(Paint.Style.FILL);
        borderpaint.setStyle(Paint.Style.STROKE);
        borderpaint.setStrokeJoin(Paint.Join.ROUND);
        borderpaint.setStrokeWidth(Math.max(1f, density));
    }

    public void setMaxStarSize(float maxstarsize) {
        numberofstars = Math.max(1, (int) maxstarsize);
        rating = Math.min(rating, numberofstars);
        requestLayout();
        invalidate();
    }

    public void setStarSize(float starsize) {
        this.starsize = starsize;
        requestLayout();
        invalidate();
    }

    public void setFillColor(int color) {
        fillcolor = color;
        invalidate();
    }

    public void setBorderColor(int color) {
        bordercolor = color;
        invalidate();
    }

    public void setPressedFillColor(int color) {
        pressedfillcolor = color;
        invalidate();
    }

    public void setPressedBorderColor(int color) {
        pressedbordercolor = color;
        invalidate();
    }

    public void setIndicator(boolean indicator) {
        this.indicator = indicator;
        pressed = false;
        invalidate();
    }

    public void setRating(float rating) {
        this.rating = Math.max(0f, Math.min(numberofstars, rating));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = Math.round(numberofstars * starsize + (numberofstars - 1) * starspacing) + getPaddingLeft() + getPaddingRight();
        int height = Math.round(starsize) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        fillpaint.setColor(pressed ? pressedfillcolor : fillcolor);
        borderpaint.setColor(pressed ? pressedbordercolor : bordercolor);
        float top = getPaddingTop();
        for (int i = 0; i < numberofstars; i++) {
            float left = getPaddingLeft() + i * (starsize + starspacing);
            buildstar(left, top);
            float filled = Math.max(0f, Math.min(1f, rating - i));
            if (filled > 0f) {
                canvas.save();
                canvas.clipRect(left, top, left + starsize * filled, top + starsize);
                canvas.drawPath(starpath, fillpaint);
                canvas.restore();
            }
            canvas.drawPath(starpath, borderpaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (indicator) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                pressed = true;
                setRating(ratingat(event.getX()));
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                pressed = false;
                invalidate();
                break;
        }
        return true;
    }

    // The star under x counts as chosen in full: a touch on the third star gives 3.
    private float ratingat(float x) {
        float position = (x - getPaddingLeft()) / (starsize + starspacing);
        return (float) Math.ceil(Math.max(0f, position));
    }

    private void buildstar(float left, float top) {
        float outer = starsize / 2f;
        float inner = outer * 0.4f;
        float centrex = left + outer;
        float centrey = top + outer;
        starpath.reset();
        for (int p = 0; p < 10; p++) {
            double angle = Math.toRadians(-90 + p * 36);
            float radius = p % 2 == 0 ? outer : inner;
            float px = centrex + (float) (radius * Math.cos(angle));
            float py = centrey + (float) (radius * Math.sin(angle));
            if (p == 0) {
                starpath.moveTo(px, py);
            } else {
                starpath.lineTo(px, py);
            }
        }
        starpath.close();
    }
}
