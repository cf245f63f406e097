package app.application.corebuildandroid.model;

/**
 * A latitude / longitude pair used to fit the map camera.
 */
public class focuspinsmodel {
    private double latitude;
    private double longitude;

    public focuspinsmodel(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
