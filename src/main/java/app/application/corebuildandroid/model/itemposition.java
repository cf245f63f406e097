package app.application.corebuildandroid.model;

import android.view.View;

/**
 * Position and size of a laid-out element, so other elements can be placed relative to it.
 */
public class itemposition {
    private String id;
    private int width;
    private int height;
    private View view;

    public itemposition(String id, int width, int height) {
        this.id = id;
        this.width = width;
        this.height = height;
    }

    // The edge flags and offsets are passed by the callers but nothing reads them back.
    public itemposition(String id, int width, int height, View view, boolean hasleft, boolean hasright, boolean hastop, boolean hasbottom, int left, int right, int top, int bottom) {
        this(id, width, height);
        this.view = view;
    }

    public String getId() {
        return id;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public View getView() {
        return view;
    }
}
