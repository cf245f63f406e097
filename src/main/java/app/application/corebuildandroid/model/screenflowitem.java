package app.application.corebuildandroid.model;

/**
 * One image or text element of a screen-flow page. Keys missing from the page JSON leave the
 * text fields empty.
 */
public class screenflowitem {
    // Read directly by the screen flow (image address = asset base url + url).
    public String url = "";
    private String viewtype = "";
    private String text = "";
    private int x;
    private int y;
    private int width;
    private int height;
    private String align = "";
    private String font = "";
    private String fontsize = "";
    private String fontcolor = "";
    private String backcolor = "";
    private String border = "";
    private int borderradius;
    private String animate = "";
    private String delay = "";
    private String configactionclick = "";

    public String getViewtype() {
        return viewtype;
    }

    public void setViewtype(String viewtype) {
        this.viewtype = viewtype;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getX() {
        return x;
    }

    public void setX(int x) {
        this.x = x;
    }

    public int getY() {
        return y;
    }

    public void setY(int y) {
        this.y = y;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public String getAlign() {
        return align;
    }

    public void setAlign(String align) {
        this.align = align;
    }

    public void setFont(String font) {
        this.font = font;
    }

    public String getFontsize() {
        return fontsize;
    }

    public void setFontsize(String fontsize) {
        this.fontsize = fontsize;
    }

    public String getFontcolor() {
        return fontcolor;
    }

    public void setFontcolor(String fontcolor) {
        this.fontcolor = fontcolor;
    }

    public String getBackcolor() {
        return backcolor;
    }

    public void setBackcolor(String backcolor) {
        this.backcolor = backcolor;
    }

    public String getBorder() {
        return border;
    }

    public void setBorder(String border) {
        this.border = border;
    }

    public int getBorderradius() {
        return borderradius;
    }

    public void setBorderradius(int borderradius) {
        this.borderradius = borderradius;
    }

    public String getAnimate() {
        return animate;
    }

    public void setAnimate(String animate) {
        this.animate = animate;
    }

    public void setDelay(String delay) {
        this.delay = delay;
    }

    public String getConfigactionclick() {
        return configactionclick;
    }

    public void setConfigactionclick(String configactionclick) {
        this.configactionclick = configactionclick;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
