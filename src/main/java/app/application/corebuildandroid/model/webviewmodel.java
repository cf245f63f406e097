package app.application.corebuildandroid.model;

import app.application.corebuildandroid.views.TouchableWebView;

/**
 * A named webview, so a config action can load a url or HTML into it.
 */
public class webviewmodel {
    private String name;
    private TouchableWebView webview;

    public webviewmodel(String name, TouchableWebView webview) {
        this.name = name;
        this.webview = webview;
    }

    public String getName() {
        return name;
    }

    public TouchableWebView getWebview() {
        return webview;
    }
}
