package app.application.corebuildandroid.model;

import android.location.Location;

/**
 * Holds the device user's last known position. Until a position is set, latitude and longitude
 * are 0, which the map treats as "no position".
 */
public class DeviceUserManager {
    private static DeviceUserManager instance;
    private Location user = new Location("");

    public static synchronized DeviceUserManager getInstance() {
        if (instance == null) {
            instance = new DeviceUserManager();
        }
        return instance;
    }

    public Location getUser() {
        return user;
    }

    public void setUser(Location user) {
        this.user = user;
    }
}
