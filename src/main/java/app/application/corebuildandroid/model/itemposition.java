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
    private boolean hasleft;
    private boolean hasright;
    private boolean hastop;
    private boolean hasbottom;
    private int left;
    private int right;
    private int top;
    private int bottom;

    public itemposition(String id, int width, int height) {
        this.id = id;
        this.width = width;
        this.height = height;
    }

    public itemposition(String id, int width, int height, View view, boolean hasleft, boolean hasright, boolean hastop, boolean hasbottom, int left, int right, int top, int bottom) {
        this(id, width, height);
        this.view = view;
        this.hasleft = hasleft;
        this.hasright = hasright;
        this.hastop = hastop;
        this.hasbottom = hasbottom;
        this.left = left;
        this.right = right;
        this.top = top;
        this.bottom = bottom;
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

    public boolean isHasleft() {
        return hasleft;
    }

    public boolean isHasright() {
        return hasright;
    }

    public boolean isHastop() {
        return hastop;
    }

    public boolean isHasbottom() {
        return hasbottom;
    }

    public int getLeft() {
        return left;
    }

    public int getRight() {
        return right;
    }

    public int getTop() {
        return top;
    }

    public int getBottom() {
        return bottom;
    }
}
