package app.application.corebuildandroid.fragments;

/**
 * The map screen opened from the More list: the map controller for the load option the More row
 * has just set on the activity (it keeps no load option of its own).
 */
public class MapBaseFragment extends mapfragment {
}
