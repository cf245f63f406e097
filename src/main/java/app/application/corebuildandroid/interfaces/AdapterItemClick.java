package app.application.corebuildandroid.interfaces;

/**
 * Row-tap callback of the list adapters. The item is the tapped row's model (Pair,
 * buildtimefeature, InAppInfo, voipcalllog ...).
 */
public interface AdapterItemClick {
    void onItemClicked(Object item);
}
