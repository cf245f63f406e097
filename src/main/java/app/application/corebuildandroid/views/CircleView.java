package app.application.corebuildandroid.views;

import android.graphics.drawable.GradientDrawable;

/**
 * Background drawable: an oval filling the view's bounds (a circle on a square view), filled with
 * a top-to-bottom gradient of the three colours (one flat colour when they are the same) and
 * outlined with a border of the given width and colour. The radius is kept as the shape's corner
 * radius; an oval is drawn from the bounds, so it does not change the circle.
 */
public class CircleView extends GradientDrawable {

    public CircleView(int startcolor, int centercolor, int endcolor, int borderwidth, int bordercolor, float radius) {
        super(Orientation.TOP_BOTTOM, new int[]{startcolor, centercolor, endcolor});
        setShape(OVAL);
        setStroke(borderwidth, bordercolor);
        setCornerRadius(radius);
    }
}
