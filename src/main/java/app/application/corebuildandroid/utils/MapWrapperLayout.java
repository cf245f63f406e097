package app.application.corebuildandroid.utils;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

/**
 * Layout around the map that makes the views inside a marker's info window touchable. The map
 * shows an info window only as a picture; this layout passes each touch on to the real info
 * window view as well, moved into that view's coordinates: the window sits centred above the
 * marker's point, bottomOffsetPixels higher. The map still gets every touch.
 */
public class MapWrapperLayout extends RelativeLayout {

    private GoogleMap map;
    private int bottomoffsetpixels;
    private Marker marker;
    private View infowindow;

    public MapWrapperLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void init(GoogleMap map, int bottomOffsetPixels) {
        this.map = map;
        this.bottomoffsetpixels = bottomOffsetPixels;
    }

    public void setMarkerWithInfoWindow(Marker marker, View infoWindow) {
        this.marker = marker;
        this.infowindow = infoWindow;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        boolean handled = false;
        if (marker != null && marker.isInfoWindowShown() && map != null && infowindow != null) {
            Point point = map.getProjection().toScreenLocation(marker.getPosition());
            MotionEvent copy = MotionEvent.obtain(ev);
            copy.offsetLocation(-point.x + (infowindow.getWidth() / 2f), -point.y + infowindow.getHeight() + bottomoffsetpixels);
            handled = infowindow.dispatchTouchEvent(copy);
            copy.recycle();
        }
        return super.dispatchTouchEvent(ev) || handled;
    }
}
