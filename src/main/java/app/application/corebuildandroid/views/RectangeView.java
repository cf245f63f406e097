package app.application.corebuildandroid.views;

import android.graphics.drawable.GradientDrawable;

/**
 * Background drawable: a rectangle with rounded corners of the given radius, filled with a
 * top-to-bottom gradient of the three colours (one flat colour when they are the same) and
 * outlined with a border of the given width and colour.
 */
public class RectangeView extends GradientDrawable {

    public RectangeView(int startcolor, int centercolor, int endcolor, int borderwidth, int bordercolor, float radius) {
        super(Orientation.TOP_BOTTOM, new int[]{startcolor, centercolor, endcolor});
        setShape(RECTANGLE);
        setStroke(borderwidth, bordercolor);
        setCornerRadius(radius);
    }
}
