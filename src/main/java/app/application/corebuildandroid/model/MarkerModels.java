package app.application.corebuildandroid.model;

import org.json.JSONObject;

/**
 * A map pin: id, title, details, position and its on-click and detail config actions.
 */
public class MarkerModels {
    private String id = "";
    private String title = "";
    private String details = "";
    private double latitude;
    private double longitude;
    private String onclickConfigaction = "";
    private String detailconfigaction = "";

    public MarkerModels() {
    }

    /**
     * Reads one entry of the map reply's "mappoints" array. Coordinates may come as numbers or
     * numeric strings.
     */
    public MarkerModels(JSONObject jsonobject) {
        try {
            id = jsonobject.optString("id");
            title = jsonobject.optString("pointname");
            details = jsonobject.optString("details");
            latitude = jsonobject.optDouble("latitude", 0);
            longitude = jsonobject.optDouble("longitude", 0);
            onclickConfigaction = jsonobject.optString("onclick_configaction");
            detailconfigaction = jsonobject.optString("detail_configaction");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDetails() {
        return details;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getOnclickConfigaction() {
        return onclickConfigaction;
    }

    public String getDetailconfigaction() {
        return detailconfigaction;
    }
}
