package app.application.corebuildandroid.netutils;

import android.content.Context;

import app.application.corebuildandroid.interfaces.ApiResponseListener;

/**
 * Map pin calls of the map controller, sent to the app's own server as xAPI actions
 * (mappointadd, mappointupdate, mappointremove). The server keeps the pins and returns them in
 * the map screen's "mappoints" on the next load.
 */
public class ApiModule {

    /**
     * Adds a pin to the map mapid. title is the pin's name, details the text shown under it and
     * image an optional icon name (relative to the image asset URL).
     */
    public static void addMapPoint(Context context, String mapid, double latitude, double longitude, String title, String details, String image, ApiResponseListener listener) {
        xAPI xapi = new xAPI(context, "mappointadd", false, listener);
        xapi.add("mapid", mapid);
        xapi.add("latitude", String.valueOf(latitude));
        xapi.add("longitude", String.valueOf(longitude));
        xapi.add("pointname", title);
        xapi.add("details", details);
        xapi.add("image", image);
        xapi.addToRequestQueue();
    }

    /**
     * Moves or renames the pin pointid. Blank text values leave the pin's current values.
     */
    public static void updateMapPoint(Context context, String pointid, double latitude, double longitude, String title, String details, String image, ApiResponseListener listener) {
        xAPI xapi = new xAPI(context, "mappointupdate", false, listener);
        xapi.add("id", pointid);
        xapi.add("latitude", String.valueOf(latitude));
        xapi.add("longitude", String.valueOf(longitude));
        xapi.add("pointname", title);
        xapi.add("details", details);
        xapi.add("image", image);
        xapi.addToRequestQueue();
    }

    public static void removeMapPoint(Context context, String pointid, ApiResponseListener listener) {
        xAPI xapi = new xAPI(context, "mappointremove", false, listener);
        xapi.add("id", pointid);
        xapi.addToRequestQueue();
    }
}
