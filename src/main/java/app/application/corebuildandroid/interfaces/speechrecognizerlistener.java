package app.application.corebuildandroid.interfaces;

/**
 * Speech recognizer status callback.
 */
public interface speechrecognizerlistener {
    void onItemClicked(Object object);

    void onItemClicked(Object object, int type);
}
