package app.application.corebuildandroid.model;

/**
 * One page of the html display: inline HTML content or a url to load.
 */
public class htmldisplay {
    private String content;
    private String url;

    public htmldisplay(String content, String url) {
        this.content = content;
        this.url = url;
    }

    public String getContent() {
        return content;
    }

    public String getUrl() {
        return url;
    }
}
