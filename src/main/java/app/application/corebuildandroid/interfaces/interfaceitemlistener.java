package app.application.corebuildandroid.interfaces;

/**
 * Item callback, with or without the item's position.
 */
public interface interfaceitemlistener {
    void onItemClicked(Object item);

    void onItemClicked(Object item, int position);
}
