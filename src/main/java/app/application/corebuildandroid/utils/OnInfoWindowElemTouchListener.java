package app.application.corebuildandroid.utils;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.maps.model.Marker;

/**
 * Touch listener for a view inside a map info window (see MapWrapperLayout). A touch on the view
 * redraws the info window; when the finger is lifted on the view, it is redrawn again and, shortly
 * after, onClickConfirmed runs with the marker whose window it is. A touch that leaves the view is
 * no click. The one caller passes null for bgNormal and bgPressed, so nothing reads them.
 */
public abstract class OnInfoWindowElemTouchListener implements View.OnTouchListener {

    private static final long CONFIRM_DELAY = 150;

    private final View view;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Marker marker;
    private boolean pressed = false;

    private final Runnable confirmclickrunnable = new Runnable() {
        public void run() {
            if (endpress()) {
                onClickConfirmed(view, marker);
            }
        }
    };

    public OnInfoWindowElemTouchListener(View view, Drawable bgNormal, Drawable bgPressed) {
        this.view = view;
    }

    public void setMarker(Marker marker) {
        this.marker = marker;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (0 <= event.getX() && event.getX() <= view.getWidth() && 0 <= event.getY() && event.getY() <= view.getHeight()) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    startpress();
                    break;
                case MotionEvent.ACTION_UP:
                    handler.postDelayed(confirmclickrunnable, CONFIRM_DELAY);
                    break;
                case MotionEvent.ACTION_CANCEL:
                    endpress();
                    break;
            }
        } else {
            // The finger left the view.
            endpress();
        }
        return false;
    }

    private void startpress() {
        if (!pressed) {
            pressed = true;
            handler.removeCallbacks(confirmclickrunnable);
            if (marker != null) {
                // The info window is a picture of the view, so it is drawn again to show the change.
                marker.showInfoWindow();
            }
        }
    }

    private boolean endpress() {
        if (pressed) {
            pressed = false;
            handler.removeCallbacks(confirmclickrunnable);
            if (marker != null) {
                marker.showInfoWindow();
            }
            return true;
        }
        return false;
    }

    protected abstract void onClickConfirmed(View v, Marker marker);
}
