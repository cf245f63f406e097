package app.application.corebuildandroid.model;

import android.view.View;

/**
 * An element name and its view, so a named element can be found later.
 */
public class cellelementsnameview {
    private String name;
    private View view;

    public cellelementsnameview(String name, View view) {
        this.name = name;
        this.view = view;
    }

    public String getName() {
        return name;
    }

    public View getView() {
        return view;
    }
}
