package app.application.corebuildandroid.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

import java.util.ArrayList;

/**
 * ImageView the user draws on with a finger, for annotating a picture. Every stroke is kept as a
 * path with the brush colour and width it was drawn with (setBrushColor, setWidth), and is drawn
 * over the picture. undoPaths takes back the last stroke, redoPaths puts back the last one taken
 * back (until a new stroke is drawn), resetPaths clears all strokes. Drawing the view into a
 * bitmap (View.draw) gives the picture with its strokes.
 */
public class DrawableImageView extends AppCompatImageView {

    private static final float TOUCH_TOLERANCE = 4f;

    private static class Stroke {
        final Path path;
        final Paint paint;

        Stroke(Path path, Paint paint) {
            this.path = path;
            this.paint = paint;
        }
    }

    private final ArrayList<Stroke> strokes = new ArrayList<>();
    private final ArrayList<Stroke> undonestrokes = new ArrayList<>();
    private int brushcolor = Color.BLACK;
    private int brushwidth;
    private Stroke currentstroke;
    private float lastx;
    private float lasty;

    public DrawableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        brushwidth = Math.round(5 * getResources().getDisplayMetrics().density);
    }

    public void setBrushColor(int color) {
        brushcolor = color;
    }

    /** Width of the brush for the strokes drawn from now on, in pixels. */
    public void setWidth(int width) {
        brushwidth = width;
    }

    public void undoPaths() {
        if (!strokes.isEmpty()) {
            undonestrokes.add(strokes.remove(strokes.size() - 1));
            invalidate();
        }
    }

    public void redoPaths() {
        if (!undonestrokes.isEmpty()) {
            strokes.add(undonestrokes.remove(undonestrokes.size() - 1));
            invalidate();
        }
    }

    public void resetPaths() {
        strokes.clear();
        undonestrokes.clear();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (Stroke stroke : strokes) {
            canvas.drawPath(stroke.path, stroke.paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeJoin(Paint.Join.ROUND);
                paint.setStrokeCap(Paint.Cap.ROUND);
                paint.setColor(brushcolor);
                paint.setStrokeWidth(brushwidth);
                Path path = new Path();
                path.moveTo(x, y);
                // A dot for a tap without a move.
                path.lineTo(x, y);
                currentstroke = new Stroke(path, paint);
                strokes.add(currentstroke);
                undonestrokes.clear();
                lastx = x;
                lasty = y;
                getParent().requestDisallowInterceptTouchEvent(true);
                invalidate();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(x - lastx) >= TOUCH_TOLERANCE || Math.abs(y - lasty) >= TOUCH_TOLERANCE) {
                    currentstroke.path.quadTo(lastx, lasty, (x + lastx) / 2, (y + lasty) / 2);
                    lastx = x;
                    lasty = y;
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
                currentstroke.path.lineTo(x, y);
                currentstroke = null;
                invalidate();
                return true;
            case MotionEvent.ACTION_CANCEL:
                currentstroke = null;
                return true;
        }
        return super.onTouchEvent(event);
    }
}
