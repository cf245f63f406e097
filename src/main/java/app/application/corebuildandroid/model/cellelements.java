package app.application.corebuildandroid.model;

import android.view.View;

/**
 * A cell id and its view, so a config action can show or hide the cell later.
 */
public class cellelements {
    private String id;
    private View view;

    public cellelements(String id, View view) {
        this.id = id;
        this.view = view;
    }

    public String getId() {
        return id;
    }

    public View getView() {
        return view;
    }
}
