package app.application.corebuildandroid;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gms.dynamic.DeferredLifecycleHelper;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.maps.zzt;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.internal.IUiSettingsDelegate;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLocationManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.application.corebuildandroid.fragments.mapfragment;
import app.application.corebuildandroid.model.DeviceUserManager;
import app.application.corebuildandroid.utils.configutil;
import app.application.corebuildandroid.utils.xData;

/**
 * Location family: the map controller and the map element (the SDK's map is handed in by the test,
 * as the SDK would once ready), directions, location permission and checks, geofences, GPS cache.
 */
@Config(shadows = LocationTest.GeocoderShadow.class)
public class LocationTest extends DeviceTestBase {

    private static final String FINE = Manifest.permission.ACCESS_FINE_LOCATION;
    private static final String BACKGROUND = Manifest.permission.ACCESS_BACKGROUND_LOCATION;

    /** The device's geocoding service: the same addresses for any position. */
    @Implements(Geocoder.class)
    public static class GeocoderShadow {
        static List<Address> addresses = new ArrayList<>();

        @Implementation
        protected static boolean isPresent() {
            return true;
        }

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            return addresses;
        }
    }

    @Before
    public void noAddresses() {
        GeocoderShadow.addresses = new ArrayList<>();
        clear("located", "fence", "contains", xData.turnonlocationsuccess);
    }

    private static Address address(String line, String locality, String adminarea) {
        Address address = new Address(Locale.UK);
        address.setAddressLine(0, line);
        address.setLocality(locality);
        address.setAdminArea(adminarea);
        return address;
    }

    private static ShadowLocationManager locations() {
        return shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE));
    }

    private static long elapsed = 0;

    /** A GPS position a minute after the one before (the app asks for at most one per 10 s). */
    private static Location fix(double latitude, double longitude) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setAccuracy(5);
        location.setTime(System.currentTimeMillis());
        elapsed += 60_000_000_000L;
        location.setElapsedRealtimeNanos(elapsed);
        return location;
    }

    private static void move(double latitude, double longitude) {
        locations().simulateLocation(fix(latitude, longitude));
        idle();
    }

    private static String check(String key) {
        return configutil.getcheckstring(key);
    }

    // ---------------------------------------------------------------- the map, as the SDK hands it in

    /** A map object of the SDK with its state: the handler answers the SDK's calls on it. */
    static final class Drawn {
        LatLng position;
        String title;
        IObjectWrapper tag;
        Object delegate;

        Marker marker() {
            return new Marker((zzt) delegate);
        }
    }

    /** A GoogleMap over a delegate that keeps what the app draws, as the SDK would hand it in. */
    static final class FakeMap {
        final List<Drawn> markers = new ArrayList<>();
        final List<CircleOptions> circles = new ArrayList<>();
        final Map<String, Object> calls = new HashMap<>();
        final GoogleMap map = new GoogleMap(proxy(IGoogleMapDelegate.class, (self, method, args) -> {
            switch (method.getName()) {
                case "addMarker":
                    MarkerOptions options = (MarkerOptions) args[0];
                    Drawn marker = new Drawn();
                    marker.position = options.getPosition();
                    marker.title = options.getTitle();
                    marker.delegate = proxy(zzt.class, (me, m, a) -> marker(marker, me, m, a));
                    markers.add(marker);
                    return marker.delegate;
                case "addCircle":
                    circles.add((CircleOptions) args[0]);
                    return proxy(com.google.android.gms.internal.maps.zzh.class, null);
                case "getUiSettings":
                    return proxy(IUiSettingsDelegate.class, null);
                case "clear":
                    markers.clear();
                    circles.clear();
                    return null;
                default:
                    calls.put(method.getName(), args == null ? null : args[0]);
                    return NONE;
            }
        }));

        private static Object marker(Drawn marker, Object self, Method method, Object[] args) {
            switch (method.getName()) {
                case "getPosition": return marker.position;
                case "setPosition": marker.position = (LatLng) args[0]; return null;
                case "getTitle": return marker.title;
                case "zzj": return args == null ? (Object) System.identityHashCode(self) : (Object) (args[0] == self);
                case "zze": marker.tag = (IObjectWrapper) args[0]; return null;
                case "zzk": return marker.tag;
                default: return NONE;
            }
        }

        List<String> titles() {
            List<String> titles = new ArrayList<>();
            for (Drawn marker : markers) titles.add(marker.title);
            return titles;
        }

        Drawn marker(String title) {
            for (Drawn marker : markers) if (title.equals(marker.title)) return marker;
            return null;
        }

        /** The info window the app's adapter gives the SDK for a marker. */
        View infowindow(Drawn marker) throws Exception {
            com.google.android.gms.maps.internal.zzh adapter = (com.google.android.gms.maps.internal.zzh) calls.get("setInfoWindowAdapter");
            return ObjectWrapper.unwrap(adapter.zzh((zzt) marker.delegate));
        }

        /** What a camera update asked for: the factory method and its arguments. */
        Object[] camera(String call) {
            return ObjectWrapper.unwrap((IObjectWrapper) calls.get(call));
        }
    }

    private static final Object NONE = new Object();

    interface Answer {
        Object answer(Object self, Method method, Object[] args) throws Exception;
    }

    /** An SDK interface whose calls the answer takes (NONE or no answer: the type's empty value). */
    @SuppressWarnings("unchecked")
    static <T> T proxy(Class<T> type, Answer answer) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (self, method, args) -> {
            if (method.getDeclaringClass() == Object.class) {
                switch (method.getName()) {
                    case "hashCode": return System.identityHashCode(self);
                    case "equals": return self == args[0];
                    default: return type.getSimpleName();
                }
            }
            Object result = answer == null ? NONE : answer.answer(self, method, args);
            if (result != NONE) return result;
            Class<?> r = method.getReturnType();
            if (r == boolean.class) return false;
            if (r == int.class) return 0;
            if (r == float.class) return 0f;
            if (r == double.class) return 0d;
            if (r == long.class) return 0L;
            return null;
        });
    }

    /** The SDK's factories for camera updates and icons, as a ready map leaves them. */
    private static void sdkfactories() {
        CameraUpdateFactory.zza(proxy(ICameraUpdateFactoryDelegate.class, (self, method, args) -> ObjectWrapper.wrap(new Object[]{method.getName(), args})));
        BitmapDescriptorFactory.zza(proxy(com.google.android.gms.internal.maps.zze.class, (self, method, args) -> ObjectWrapper.wrap(args)));
    }

    private mapfragment openmap() {
        start();
        run("basecontroller|launch|map|mapdemo");
        waitFor(() -> activity.getCurrentFragment() instanceof mapfragment);
        return (mapfragment) activity.getCurrentFragment();
    }

    /** Hands the fragment its map as the SDK would once ready, and waits for the screen's pins. */
    private static FakeMap ready(mapfragment fragment) {
        sdkfactories();
        FakeMap map = new FakeMap();
        fragment.onMapReady(map.map);
        waitFor(() -> map.markers.size() > 0);
        return map;
    }

    // ---------------------------------------------------------------- jobs

    @Test
    public void mapControllerShowsTheScreensPinsWithRangeCirclesAndInfoWindows() throws Exception {
        mapfragment fragment = openmap();
        // Under Robolectric the SDK's own map never gets ready; the controller has asked for it.
        assertTrue(fragment.getChildFragmentManager().findFragmentById(R.id.googlemap) instanceof SupportMapFragment);

        FakeMap map = ready(fragment);
        assertEquals(Arrays.asList("Office", "Depot"), map.titles());
        assertEquals(1, map.circles.size());
        assertEquals(5 * 1609.344, map.circles.get(0).getRadius(), 0.01);
        assertEquals("Map", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        View window = map.infowindow(map.marker("Office"));
        assertEquals("First pin of the map file", ((TextView) window.findViewById(R.id.description)).getText().toString());
    }

    @Test
    public void mapControllerAddsMovesAndRemovesPinsOnTheServer() throws Exception {
        GeocoderShadow.addresses = Arrays.asList(address("Harbourside", "Bristol", "England"));
        mapfragment fragment = openmap();
        FakeMap map = ready(fragment);

        // A long press drops a pin: the popup offers the place's name and saves the pin.
        fragment.onMapLongClick(new LatLng(51.449, -2.598));
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.edt_name) != null);
        Dialog popup = ShadowDialog.getLatestDialog();
        EditText name = popup.findViewById(R.id.edt_name);
        assertEquals("Bristol, England", name.getText().toString());
        name.setText("Warehouse");
        popup.findViewById(R.id.icon_save).performClick();
        waitFor(() -> map.titles().contains("Warehouse"));
        assertEquals(51.449, map.marker("Warehouse").position.latitude, 1e-9);

        // A pin dragged elsewhere is saved there.
        Drawn depot = map.marker("Depot");
        depot.position = new LatLng(51.46, -2.59);
        fragment.onMarkerDragEnd(depot.marker());
        waitFor(() -> map.marker("Depot") != null && map.marker("Depot") != depot);
        assertEquals(51.46, map.marker("Depot").position.latitude, 1e-9);
        // Also where the geocoder finds no place.
        GeocoderShadow.addresses = new ArrayList<>();
        Drawn moved = map.marker("Depot");
        moved.position = new LatLng(51.47, -2.58);
        fragment.onMarkerDragEnd(moved.marker());
        waitFor(() -> map.marker("Depot") != null && map.marker("Depot") != moved);
        assertEquals(51.47, map.marker("Depot").position.latitude, 1e-9);

        // The button of a pin's info window removes it.
        View button = map.infowindow(map.marker("Warehouse")).findViewById(R.id.img_info);
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        waitFor(() -> map.marker("Depot") != null && !map.titles().contains("Warehouse"));
        assertEquals(Arrays.asList("Office", "Depot"), map.titles());
    }

    @Test
    public void mapControllerShowsTheCurrentLocation() {
        grant(FINE);
        locations().setLastKnownLocation(LocationManager.GPS_PROVIDER, fix(51.49, -0.10));
        FakeMap map = ready(openmap());
        assertEquals(true, map.calls.get("setMyLocationEnabled"));
        assertEquals(51.49, DeviceUserManager.getInstance().getUser().getLatitude(), 1e-9);
        move(51.52, -0.11);
        assertEquals(51.52, DeviceUserManager.getInstance().getUser().getLatitude(), 1e-9);
        // Also where numbers are written with a decimal comma.
        Locale locale = Locale.getDefault();
        Locale.setDefault(Locale.GERMANY);
        try {
            move(51.53, -0.12);
        } finally {
            Locale.setDefault(locale);
        }
        assertEquals(51.53, DeviceUserManager.getInstance().getUser().getLatitude(), 1e-9);
    }

    @Test
    public void mapElementInsideATableShowsTheDevicesPosition() throws Exception {
        grant(FINE);
        locations().setLastKnownLocation(LocationManager.GPS_PROVIDER, fix(51.50, -0.12));
        start();
        run("turnonlocation");
        run("basecontroller|launch|table|mapelement");
        waitFor(() -> texts().contains("You are here"));
        MapView view = find(activity.getWindow().getDecorView(), MapView.class);
        assertTrue(((View) view.getParent()).getLayoutParams().height > 0);

        // The SDK calls back the map element once its map is ready.
        sdkfactories();
        FakeMap map = new FakeMap();
        for (OnMapReadyCallback callback : pendingcallbacks(view)) callback.onMapReady(map.map);
        assertEquals(true, map.calls.get("setMyLocationEnabled"));
        Object[] camera = map.camera("moveCamera");
        assertEquals("newLatLngZoom", camera[0]);
        assertEquals(new LatLng(51.50, -0.12), ((Object[]) camera[1])[0]);
    }

    @Test
    public void directionsAndNavigationOpenTheMapsApp() {
        start();
        run("map|opendirections|London Bridge|Tower of London");
        Intent directions = nextstarted();
        assertEquals("com.google.android.apps.maps", directions.getPackage());
        assertEquals("https://www.google.com/maps/dir/?api=1&destination=Tower%20of%20London&origin=London%20Bridge", directions.getDataString());
        run("directions|221B Baker Street");
        assertEquals("google.navigation:q=221B%20Baker%20Street", nextstarted().getDataString());
    }

    @Test
    public void turnOnLocationRunsItsNextActionOnceThePositionIsThere() {
        grant(FINE);
        start();
        xData.getInstance().saveSetting(xData.turnonlocationsuccess, "savesetting|located|yes");
        run("turnonlocation");
        assertEquals("", setting("located"));
        move(51.50, -0.12);
        assertEquals("yes", setting("located"));
        assertEquals("yes", check("locationservices"));
        assertEquals("wheninuse", check("locationauthstatus"));
    }

    @Test
    public void turnOnBackgroundLocationAsksForItAfterTheForegroundPermission() {
        start();
        assertEquals("no", check("turnonlocation"));
        assertEquals("denied", check("locationauthstatus"));
        run("turnonbackgroundlocation");
        answerpermissions(true);
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(new String[]{BACKGROUND}, request.requestedPermissions);
        answerpermissions(true);
        assertEquals("yes", check("turnonbackgroundlocation"));
        assertEquals("always", check("locationauthstatus"));
        move(51.53, -0.14);
        assertEquals(51.53, DeviceUserManager.getInstance().getUser().getLatitude(), 1e-9);
    }

    @Test
    public void locationCurrentAddressIsTheGeocodersAddressOfThePosition() {
        GeocoderShadow.addresses = Arrays.asList(address("10 Downing Street, London SW1A 2AA", "London", "England"));
        start();
        assertEquals("false", check("locationcurrentaddress"));
        grant(FINE);
        assertEquals("UNKNOWN", check("locationcurrentaddress"));
        locations().setLastKnownLocation(LocationManager.GPS_PROVIDER, fix(51.5034, -0.1276));
        assertEquals("10 Downing Street, London SW1A 2AA", check("locationcurrentaddress"));
    }

    @Test
    public void geofenceRunsItsEnterAndExitActionsAsTheDeviceCrossesItsEdge() {
        grant(FINE);
        start();
        run("geofence|register|office|51.5072|-0.1276|200|savesetting_fence_in|savesetting_fence_out");
        assertEquals("office", check("geofencelist"));
        move(51.5080, -0.1280);
        assertEquals("in", setting("fence"));
        move(51.5200, -0.1276);
        assertEquals("out", setting("fence"));
        run("geofence|ifcontains|office|savesetting_contains_yes");
        assertEquals("", setting("contains"));
        run("geofence|trigger|enter|office");
        assertEquals("in", setting("fence"));
        move(51.5072, -0.1276);
        run("geofence|ifcontains|office|savesetting_contains_yes");
        assertEquals("yes", setting("contains"));
        run("geofence|unregister|office");
        assertEquals("", check("geofencelist"));
    }

    @Test
    public void gpsCacheKeepsPositionsUntilFlushedToTheServer() throws Exception {
        grant(FINE);
        start();
        assertEquals("stopped", check("gps_cache_status"));
        run("gps_cache|start|gpspoints|30");
        assertEquals("running", check("gps_cache_status"));
        move(51.50, -0.12);
        move(51.51, -0.13);
        Path log = server.getDataDir().resolve("gpspoints.log");
        int before = lines(log).size();
        run("gps_cache|flush");
        waitFor(() -> lines(log).size() >= before + 2);
        assertTrue(lines(log).toString(), lines(log).get(before + 1).contains("\"latitude\":51.51"));
        run("gps_cache|stop");
        assertEquals("stopped", check("gps_cache_status"));
    }

    // ---------------------------------------------------------------- rules

    @Test
    public void aGeofenceRegisteredWhereTheDeviceIsEntersAtOnceAndNeedsNoRepeat() {
        grant(FINE);
        locations().setLastKnownLocation(LocationManager.GPS_PROVIDER, fix(51.5072, -0.1276));
        start();
        run("geofence|register|office|51.5072|-0.1276|200|savesetting_fence_in|savesetting_fence_out");
        assertEquals("in", setting("fence"));
        clear("fence");
        move(51.5075, -0.1277);
        assertEquals("", setting("fence"));
    }

    @Test
    public void theGpsCacheSendsEachPositionOnceAndNeedsThePermission() throws Exception {
        start();
        run("gps_cache|start|gpspoints|0");
        assertEquals("stopped", check("gps_cache_status"));
        grant(FINE);
        run("gps_cache|start|gpspoints|0");
        Path log = server.getDataDir().resolve("gpspoints.log");
        int before = lines(log).size();
        clear("APPMGMT_XAPI");
        move(40.0, 1.0);
        run("gps_cache|flush");
        // The call log of the app management screens shows the server's answer has been taken in.
        waitFor(() -> setting("APPMGMT_XAPI").contains("gpspoints"));
        move(41.0, 2.0);
        run("gps_cache|flush");
        waitFor(() -> lines(log).size() >= before + 2);
        assertEquals(before + 2, lines(log).size());
        assertTrue(lines(log).get(before + 1).contains("\"latitude\":41"));
    }

    @Test
    public void turnOnLocationDeniedRunsItsFailureActionAndNotTheSuccessAction() {
        start();
        xData.getInstance().saveSetting(xData.turnonlocationsuccess, "savesetting|located|yes");
        run("turnonlocation|savesetting_denied|yes");
        answerpermissions(false);
        assertEquals("yes", setting("denied"));
        assertEquals("", setting("located"));
    }

    // ---------------------------------------------------------------- helpers

    private static List<String> lines(Path file) {
        try {
            return Files.exists(file) ? Files.readAllLines(file) : new ArrayList<>();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static <T> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The callbacks a MapView keeps until the SDK's map is ready (what the SDK would call). */
    @SuppressWarnings("unchecked")
    private static List<OnMapReadyCallback> pendingcallbacks(MapView view) throws Exception {
        for (Field field : MapView.class.getDeclaredFields()) {
            if (DeferredLifecycleHelper.class.isAssignableFrom(field.getType())) {
                field.setAccessible(true);
                Object helper = field.get(view);
                for (Field list : helper.getClass().getDeclaredFields()) {
                    if (List.class.isAssignableFrom(list.getType())) {
                        list.setAccessible(true);
                        return new ArrayList<>((List<OnMapReadyCallback>) list.get(helper));
                    }
                }
            }
        }
        throw new AssertionError("no pending map callbacks");
    }
}
