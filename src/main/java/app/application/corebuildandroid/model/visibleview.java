package app.application.corebuildandroid.model;

import android.view.View;

/**
 * A view with the config actions run when it scrolls into and out of sight, and whether it is in
 * sight now.
 */
public class visibleview {
    private String visibleconfigaction;
    private String leaveconfigaction;
    private View view;
    private boolean visible;

    public visibleview(String visibleconfigaction, String leaveconfigaction, View view) {
        this.visibleconfigaction = visibleconfigaction;
        this.leaveconfigaction = leaveconfigaction;
        this.view = view;
    }

    public String getVisibleconfigaction() {
        return visibleconfigaction;
    }

    public String getLeaveconfigaction() {
        return leaveconfigaction;
    }

    public View getView() {
        return view;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }
}
