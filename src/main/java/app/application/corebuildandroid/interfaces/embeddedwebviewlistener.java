package app.application.corebuildandroid.interfaces;

/**
 * Injects a piece of JavaScript into an embedded webview.
 */
public interface embeddedwebviewlistener {
    void oninjectjs(String javascript);
}
