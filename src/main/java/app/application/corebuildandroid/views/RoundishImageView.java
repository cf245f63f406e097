package app.application.corebuildandroid.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView whose picture is clipped to a box with its own radius at each corner. It can also let
 * the user zoom the picture with two fingers (setZoomable) and move a zoomed picture around
 * (setTranslatable); the picture stays inside the rounded box and always covers it, between 1x and
 * 5x. While neither is on, touches work as on a plain ImageView (clicks).
 */
public class RoundishImageView extends AppCompatImageView {

    private static final float MAX_ZOOM = 5f;

    private final float[] radii;
    private final Path clippath = new Path();
    private final RectF cliprect = new RectF();
    private final ScaleGestureDetector scaledetector;
    private final float[] focus = new float[2];

    private boolean zoomable = false;
    private boolean translatable = false;
    private float zoom = 1f;
    private float panx = 0f;
    private float pany = 0f;
    private float lastx;
    private float lasty;

    public RoundishImageView(Context context, int topleft, int topright, int bottomleft, int bottomright) {
        super(context);
        radii = new float[]{topleft, topleft, topright, topright, bottomright, bottomright, bottomleft, bottomleft};
        scaledetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float newzoom = Math.max(1f, Math.min(MAX_ZOOM, zoom * detector.getScaleFactor()));
                float ratio = newzoom / zoom;
                // The point under the fingers stays where it is.
                panx = detector.getFocusX() - (detector.getFocusX() - panx) * ratio;
                pany = detector.getFocusY() - (detector.getFocusY() - pany) * ratio;
                zoom = newzoom;
                keepinside();
                invalidate();
                return true;
            }
        });
    }

    public void setZoomable(boolean zoomable) {
        this.zoomable = zoomable;
        if (!zoomable) {
            zoom = 1f;
            keepinside();
            invalidate();
        }
    }

    public void setTranslatable(boolean translatable) {
        this.translatable = translatable;
    }

    /**
     * Zooms the picture about the centre of the view (1 shows it fitted, at most 5x).
     */
    public void setzoom(float newzoom) {
        zoom = Math.max(1f, Math.min(MAX_ZOOM, newzoom));
        panx = getWidth() * (1f - zoom) / 2f;
        pany = getHeight() * (1f - zoom) / 2f;
        keepinside();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        cliprect.set(0, 0, getWidth(), getHeight());
        clippath.reset();
        clippath.addRoundRect(cliprect, radii, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(clippath);
        canvas.translate(panx, pany);
        canvas.scale(zoom, zoom);
        super.onDraw(canvas);
        canvas.restore();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!zoomable && !translatable) {
            return super.onTouchEvent(event);
        }
        if (zoomable) {
            scaledetector.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A zoomed picture keeps single-finger moves from the scrolling parents.
                if (zoom > 1f) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                fingersfocus(event);
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                fingersfocus(event);
                break;
            case MotionEvent.ACTION_POINTER_UP:
                fingersfocus(event);
                break;
            case MotionEvent.ACTION_MOVE:
                fingersfocus(event);
                if (translatable && !scaledetector.isInProgress()) {
                    panx += focus[0] - lastx;
                    pany += focus[1] - lasty;
                    keepinside();
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                return true;
        }
        lastx = focus[0];
        lasty = focus[1];
        return true;
    }

    // Mean position of the fingers still down (a finger being lifted is left out).
    private void fingersfocus(MotionEvent event) {
        int lifted = event.getActionMasked() == MotionEvent.ACTION_POINTER_UP ? event.getActionIndex() : -1;
        float sumx = 0f;
        float sumy = 0f;
        int count = 0;
        for (int i = 0; i < event.getPointerCount(); i++) {
            if (i == lifted) {
                continue;
            }
            sumx += event.getX(i);
            sumy += event.getY(i);
            count++;
        }
        focus[0] = sumx / count;
        focus[1] = sumy / count;
    }

    // The zoomed picture always covers the view: no empty edge can be pulled in.
    private void keepinside() {
        panx = Math.max(getWidth() * (1f - zoom), Math.min(0f, panx));
        pany = Math.max(getHeight() * (1f - zoom), Math.min(0f, pany));
    }
}
