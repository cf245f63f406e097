package app.application.corebuildandroid.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;
import android.widget.RelativeLayout;

/**
 * RelativeLayout that draws a drop shadow around its content, like a CSS box-shadow. The radius
 * is both the blur of the shadow and the corner radius of the shadowed box; dx and dy move the
 * shadow. With the shadow on, the layout keeps a padding of the radius on every side (callers add
 * twice the radius to the element's size for it) and the shadow is drawn in that margin, outside
 * the content box, so it never shows through see-through content. With the shadow off it is a
 * plain RelativeLayout.
 */
public class RelativeShadowLayout extends RelativeLayout {

    private final boolean shadowenabled;
    private final float shadowradius;
    private final Paint shadowpaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF shadowrect = new RectF();
    private final Path contentpath = new Path();

    public RelativeShadowLayout(Context context, boolean shadowenabled, float shadowradius, int shadowcolor, int dx, int dy) {
        super(context);
        this.shadowenabled = shadowenabled;
        this.shadowradius = shadowradius;
        if (shadowenabled) {
            shadowpaint.setStyle(Paint.Style.FILL);
            shadowpaint.setColor(shadowcolor);
            shadowpaint.setShadowLayer(shadowradius, dx, dy, shadowcolor);
            // Blurred shadow layers on shapes need software drawing before API 28.
            setLayerType(LAYER_TYPE_SOFTWARE, null);
            int padding = Math.round(shadowradius);
            setPadding(padding, padding, padding, padding);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (shadowenabled) {
            shadowrect.set(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
            contentpath.reset();
            contentpath.addRoundRect(shadowrect, shadowradius, shadowradius, Path.Direction.CW);
            canvas.save();
            // Only the shadow outside the content box is drawn.
            canvas.clipPath(contentpath, Region.Op.DIFFERENCE);
            canvas.drawRoundRect(shadowrect, shadowradius, shadowradius, shadowpaint);
            canvas.restore();
        }
        super.dispatchDraw(canvas);
    }
}
