package app.application.corebuildandroid.model;

/**
 * A row of the bundle-assets list: a value, or a section header.
 */
public class bundleassetitem {
    private String value;
    private boolean isHeader;

    public bundleassetitem(String value, boolean isHeader) {
        this.value = value;
        this.isHeader = isHeader;
    }

    public String getValue() {
        return value;
    }

    public boolean isHeader() {
        return isHeader;
    }
}
