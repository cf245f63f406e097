package app.application.corebuildandroid.interfaces;

/**
 * Actions of the map-marker popup. The object is the marker's model.MarkerModels.
 */
public interface MarkerActions {
    void onRemoveMarker(Object object);

    void onUpdateMarker(Object object);

    void onAddToFavMarker(Object object);
}
