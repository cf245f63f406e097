/*
 * Shows a Google map of pins loaded from a server endpoint and lets the user add, move, open and
 * remove those pins. onCreateView embeds a map once, and onMapReady registers this fragment for
 * map events, points the camera at a fixed start and schedules setReloadApi. setReloadApi posts
 * the load option to the server and draws the pins, range circles and extra elements, then
 * checklocationpermission and setmapzoomlevel fit the camera. Pin edits go through mMarkerAction:
 * a long press or a drag reaches fetchLocationUpdation, which reverse-geocodes the point; adds and
 * updates end with a reload, and a removal reloads when it succeeds. hashmapmarker ties each drawn
 * Marker to its MarkerModels and is rebuilt by each reload that carries mappoints.
 */
package app.application.corebuildandroid.fragments;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import app.application.corebuildandroid.R;
import app.application.corebuildandroid.activities.baseactivity;
import app.application.corebuildandroid.applicationcorebuild;
import app.application.corebuildandroid.databinding.FragmentMapBinding;
import app.application.corebuildandroid.google.FetchMatrices;
import app.application.corebuildandroid.interfaces.ApiResponseListener;
import app.application.corebuildandroid.interfaces.ItemChanged;
import app.application.corebuildandroid.interfaces.MarkerActions;
import app.application.corebuildandroid.model.DeviceUserManager;
import app.application.corebuildandroid.model.MarkerModels;
import app.application.corebuildandroid.model.focuspinsmodel;
import app.application.corebuildandroid.netutils.ApiModule;
import app.application.corebuildandroid.utils.MapWrapperLayout;
import app.application.corebuildandroid.utils.OnInfoWindowElemTouchListener;
import app.application.corebuildandroid.utils.TaskResult;
import app.application.corebuildandroid.utils.common;
import app.application.corebuildandroid.utils.configutil;
import app.application.corebuildandroid.utils.xData;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.SphericalUtil;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

public class mapfragment extends BaseFragment  implements OnMapReadyCallback, GoogleMap.OnInfoWindowClickListener, GoogleMap.OnMarkerClickListener, GoogleMap.OnMapClickListener, GoogleMap.OnCameraIdleListener, GoogleMap.OnCameraMoveListener, GoogleMap.OnMapLongClickListener, GoogleMap.OnCameraMoveStartedListener, GoogleMap.OnMarkerDragListener {
    FragmentMapBinding binding;
    GoogleMap mGoogleMap;
    CameraUpdate cu;
    Marker currentlocationmarker;
    Location currentLocation = new Location("");
    /**
     * Last device position after rounding to four decimals; onCurrentLocationChanged skips updates
     * that round to it. Null until the first update.
     */
    LatLng lastlocationchange = null;
    /**
     * Bounds of all pins from the latest reload with mappoints; setmapzoomlevel fits the camera to
     * it when no zoom distance is set. Null until such a reload.
     */
    LatLngBounds.Builder builder;
    ArrayList<View> mViews = new ArrayList<>();
    View rootView = null;
    /**
     * Passed to fetchLocationUpdation to pick what follows the geocode: ACTION_ADD builds a new
     * pin for the popup, ACTION_UPDATE saves an existing one.
     */
    int ACTION_ADD = 1;
    int ACTION_UPDATE = 2;
    int locationpermissionattepmpt = 0;
    /**
     * Delay before setReloadApi's load runs; at zero the runnable still goes through the handler's
     * queue rather than running inline.
     */
    long RELOAD_MILISECONDS = 0;
    /**
     * Place name from the latest geocode; emptied at the start of each fetchLocationUpdation call.
     */
    String DroppedPinLocation = "";
    String MapName = "";
    /**
     * Map id from the last load's id field; new pins are added to this map.
     */
    String CurrentMapId = "";
    String title = "";
    String json = "";
    private ViewGroup infoWindow;
    private OnInfoWindowElemTouchListener infoButtonListener;
    /**
     * Load option as an array: index 0 is the endpoint passed to xapi_send, and each later entry
     * is sent as arg1, arg2 and so on. When set and non-empty it replaces the helper's load
     * option.
     */
    public String[] tableloadoptionargs;
    /**
     * List copy of tableloadoptionargs that setloadoptionarg edits before rebuilding the array.
     */
    public ArrayList<String> tablearrayloadoptionargs = new ArrayList<>();
    /**
     * Positions of pins whose focus field is 1; setmapzoomlevel centers on these when any exist.
     */
    public ArrayList<focuspinsmodel> focuspinslist = new ArrayList<>();
    /**
     * Positions of every pin from the last reload, plus the device user's position whenever
     * setmapzoomlevel adds it.
     */
    public ArrayList<focuspinsmodel> allpinslist = new ArrayList<>();
    /**
     * Distance in miles from the center to each corner of the first view, read from the zoomlevel
     * field; zero leaves the camera fitted to the pins instead.
     */
    private double mapzoommiles = 0;
    //marker icon size in dp
    int mappiniconwidth = 30;
    int mappiniconheight = 30;
    /**
     * Maps each drawn Marker to the model it was built from; the click, drag and info window
     * handlers find their pin data here, and a marker missing from it gets no action.
     */
    HashMap<Marker, MarkerModels> hashmapmarker;
    /**
     * Camera center chosen by setmapzoomlevel.
     */
    double startlatitude = 0;
    double startlongitude = 0;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_map;
    }

    //--------------------------------------------------------------------
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root view is built once per fragment instance and reused when the view is recreated,
        // so inflation, the marker map and the embedded map fragment are not set up twice.
        if (rootView == null) {
            binding = FragmentMapBinding.inflate(getLayoutInflater());
            rootView = binding.getRoot();
            //----
            hashmapmarker = new HashMap<>();
            loadMap();
        }
        //----
        if (mGoogleMap != null) {
            // On a recreated view the markers and circles already drawn are removed; hashmapmarker
            // keeps its entries until a reload with mappoints clears it.
            mGoogleMap.clear();
        }
        return rootView;
    }

    //load map data
    private void loadMap() {
        // Embeds a new map into the googlemap container; getMapAsync hands the ready map to
        // onMapReady on this fragment.
        SupportMapFragment fmapfragment = new SupportMapFragment();
        getChildFragmentManager().beginTransaction().add(R.id.googlemap, fmapfragment).commit();
        if (mGoogleMap == null)
            fmapfragment.getMapAsync(this);
    }


    //--------------------------------------------------------------------
    public void checklocationpermission() {
        // Asks baseactivity for location permission. A non-null callback value starts location
        // updates and shows the my-location layer. Either way the camera is then fitted by
        // setmapzoomlevel, so this call is the last step of each reload that draws pins.
        baseactivity.getInstance().asklocationpermission(new ItemChanged() {
            @Override
            public void onItemChanged(Object value) {
                if (value != null) {
                    baseactivity.getInstance().initlocation(false);
                    if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    }
                    // The null check covers a call made before onMapReady has stored the map.
                    if (mGoogleMap != null)
                        mGoogleMap.setMyLocationEnabled(true);
                    setmapzoomlevel();
                } else {
                    setmapzoomlevel();
                }
            }
        });
    }

    //--------------------------------------------------------------------
    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Every map listener is this fragment, though several of the handlers are empty. Zoom
        // controls start hidden, and after that the hidezoom field of each load decides them.
        mGoogleMap = googleMap;
        mGoogleMap.setOnInfoWindowClickListener(this);
        mGoogleMap.setOnMarkerClickListener(this);
        mGoogleMap.setOnMapClickListener(this);
        mGoogleMap.setOnMapLongClickListener(this);
        mGoogleMap.setOnMarkerDragListener(this);
        mGoogleMap.setOnCameraMoveListener(this);
        mGoogleMap.setOnCameraMoveStartedListener(this);
        mGoogleMap.getUiSettings().setZoomControlsEnabled(false);
        mGoogleMap.setMapType(GoogleMap.MAP_TYPE_TERRAIN);
        mGoogleMap.setOnCameraIdleListener(this);
        mGoogleMap.getUiSettings().setMyLocationButtonEnabled(false);
        // The camera shows a fixed start before any pins load, and the load is scheduled only
        // after all listeners are in place.
        showstaticlatlong();
        //----
        setReloadApi();
    }

    //--------------------------------------------------------------------
    public void setLoadOption(String ValueLoadOption) {
        // Splits a load option string on & into the endpoint and its arguments. For example,
        // getmap&5&x gives getmap, 5 and x, sent as the endpoint getmap with arg1=5 and arg2=x. A
        // string with no & gives a single entry, the endpoint alone.
        tablearrayloadoptionargs = new ArrayList<>();
        //---
        tableloadoptionargs = ValueLoadOption.split("&");
        tablearrayloadoptionargs.clear();
        for (int i = 0; i < tableloadoptionargs.length; i++) {
            tablearrayloadoptionargs.add("" + tableloadoptionargs[i]);
        }
    }

    //--------------------------------------------------------------------
    public void setloadoptionarg(int argperamnumber, String valueSetting) {
        // Sets one entry, where index 0 is the endpoint and index n is argn, and drops every entry
        // after it. A list that is too short is first padded with empty strings up to size
        // argperamnumber.
        if ((tablearrayloadoptionargs.size() - 1) < argperamnumber) {
            while (tablearrayloadoptionargs.size() < argperamnumber) {
                tablearrayloadoptionargs.add("");
            }
        }
        // Trims the list to index argperamnumber and appends one empty slot. With a, b, c and
        // index 1 the list becomes a, b, empty, and set gives a, value, empty. With a, b and index
        // 4, padding gives a, b, empty, empty, the append makes five entries, and set gives a, b,
        // empty, empty, value.
        if (argperamnumber <= tablearrayloadoptionargs.size()) {
            for (int i = tablearrayloadoptionargs.size() - 1; i > argperamnumber; i--) {
                tablearrayloadoptionargs.remove(i);
            }
            tablearrayloadoptionargs.add("");
        }
        tablearrayloadoptionargs.set(argperamnumber, valueSetting);
        //---convert to array
        tableloadoptionargs = new String[tablearrayloadoptionargs.size()];
        for (int i = 0; i < tablearrayloadoptionargs.size(); i++) {
            tableloadoptionargs[i] = tablearrayloadoptionargs.get(i);
        }
    }

    //--------------------------------------------------------------------
    public void setjsondata(String _json) {
        json = _json;//set json detail
    }

    //--------------------------------------------------------------------
    @Override
    public void onLocationChanged(Location location) {
        super.onLocationChanged(location);
        currentLocation = location;
    }

    //--------------------------------------------------------------------
    @Override
    public void onCurrentLocationChanged(Location location, boolean isupdate) {
        super.onCurrentLocationChanged(location, isupdate);
        //----
        if (location == null)
            return;
        // Locale.US makes the decimal separator a dot, so Double.parseDouble can read the
        // formatted text back. HALF_UP to four places turns 43.658449 into 43.6584 and 43.658451
        // into 43.6585.
        DecimalFormat df = new DecimalFormat("#.####", DecimalFormatSymbols.getInstance(Locale.US));
        df.setRoundingMode(RoundingMode.HALF_UP);
        LatLng newlocation = new LatLng(Double.parseDouble(df.format(location.getLatitude())), Double.parseDouble(df.format(location.getLongitude())));
        // A move that rounds to the same four-decimal point as the last one is ignored, so small
        // jitter does not start another FetchMatrices request.
        if (lastlocationchange != null && lastlocationchange.latitude == newlocation.latitude && lastlocationchange.longitude == newlocation.longitude) {
            return;
        }
        lastlocationchange = newlocation;
        //----
        FetchMatrices f = new FetchMatrices(getActivity(), "" + location.getLatitude(), "" + location.getLongitude());
        f.execute();
    }

    //--------------------------------------------------------------------
    private void showstaticlatlong() {
        // Fixed coordinates serve as the start view until pins load; the camera jumps there
        // without animation, at zoom level 6.
        Location l = new Location("");
        l.setLatitude(43.65844179931329);
        l.setLongitude(-116.69653460383417);
        //----
        if (mGoogleMap == null)
            return;
        binding.googlemap.setVisibility(View.VISIBLE);
        mGoogleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(l.getLatitude(), l.getLongitude()), 6));
    }

    @Override
    public void onCameraMove() {

    }

    @Override
    public void onCameraMoveStarted(int i) {

    }

    @Override
    public void onInfoWindowClick(Marker marker) {
        // Only markers built by a reload have a model, so a tap on any other marker's window does
        // nothing. The detail action string is converted by common.updateconfigaction before
        // configutil.configaction runs it.
        MarkerModels markermodel = hashmapmarker.get(marker);
        if (markermodel != null) {
            String mdetailconfigaction = markermodel.getDetailconfigaction();
            mdetailconfigaction = common.updateconfigaction(mdetailconfigaction);//convert to original string
            configutil.configaction(mdetailconfigaction);
        }
    }

    @Override
    public void onMapClick(LatLng latLng) {

    }

    @Override
    public void onMapLongClick(LatLng latLng) {
        // A long press drops a new pin there: the place name is looked up and the popup saves it.
        fetchLocationUpdation(null, latLng, ACTION_ADD);
    }

    @Override
    public void onMarkerDragStart(Marker marker) {

    }

    @Override
    public void onMarkerDrag(Marker marker) {

    }

    @Override
    public void onMarkerDragEnd(Marker marker) {
        // A pin dragged to a new point is saved there.
        MarkerModels model = hashmapmarker.get(marker);
        // Markers missing from hashmapmarker, such as a plain marker dropped after a failed
        // geocode, are ignored. The model takes the new position before onUpdateMarker, which adds
        // the pin when its id is empty and otherwise geocodes the point and updates it.
        if (model != null) {
            model.setLatitude(marker.getPosition().latitude);
            model.setLongitude(marker.getPosition().longitude);
            mMarkerAction.onUpdateMarker(model);
        }
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Runs the pin's onclick action, converted the same way onInfoWindowClick converts the
        // detail action.
        MarkerModels markermodel = hashmapmarker.get(marker);
        if (markermodel != null) {
            String mOnClickConfigaction = markermodel.getOnclickConfigaction();
            mOnClickConfigaction = common.updateconfigaction(mOnClickConfigaction);//conver to original string
            configutil.configaction(mOnClickConfigaction);
        }
        // Returning false keeps the map's default handling, so the camera moves to the marker and
        // its info window opens.
        return false;
    }

    @Override
    public void onCameraIdle() {

    }

    //--------------------------------------------------------------------
    MarkerActions mMarkerAction = new MarkerActions() {
        @Override
        public void onRemoveMarker(Object object) {
            // A model without an id was never saved, so nothing is sent. The map reloads only when
            // the server reports success, and the reload redraws the pins without the removed one.
            String ID = ((MarkerModels) object).getId();
            if (!ID.trim().isEmpty()) {
                ApiModule.removeMapPoint(getActivity(), "" + ID, new ApiResponseListener() {
                    @Override
                    public void onResponse(TaskResult taskResult) {
                        if (taskResult.isSuccess()) {
                            getHelper().reloadApi();
                        }
                    }
                });
            }
        }

        @Override
        public void onUpdateMarker(Object object) {
            MarkerModels modelListing = (MarkerModels) object;
            // An empty id marks a pin not yet on the server, such as the one built after a long
            // press. It is added to CurrentMapId with its title passed twice, and the map reloads
            // whatever the result.
            if (modelListing.getId().trim().isEmpty()) {
                ApiModule.addMapPoint(getActivity(), CurrentMapId, modelListing.getLatitude(),
                        modelListing.getLongitude(), modelListing.getTitle(), modelListing.getTitle(), ""
                        , new ApiResponseListener() {
                            @Override
                            public void onResponse(TaskResult taskResult) {
                                getHelper().reloadApi();
                            }
                        });
            } else {
                //UPDATE MAP PIN
                LatLng latLng = new LatLng(modelListing.getLatitude(), modelListing.getLongitude());
                // Saved pins are geocoded first, so the new place name can be stored with the
                // update.
                fetchLocationUpdation(modelListing, latLng, ACTION_UPDATE);
            }
        }

        @Override
        public void onAddToFavMarker(Object object) {

        }
    };

    //--------------------------------------------------------------------
    public void fetchLocationUpdation(final MarkerModels mapmarker, final LatLng point, final int ACTION) {
        //----
        DroppedPinLocation = "";
        // Without a ready map nothing happens, not even the geocode.
        if (mGoogleMap == null)
            return;
        //---
        new AsyncTask<Void, Void, Void>() {
            // Stays empty unless the lookup finds both a locality and an admin area; onPostExecute
            // branches on it.
            String placeName = "";
            @Override
            protected Void doInBackground(Void... voids) {
                //---
                Geocoder coder = new Geocoder(getActivity());
                List<Address> address;
                try {
                    address = coder.getFromLocation(point.latitude, point.longitude, 1);
                    String locality = address.get(0).getLocality();
                    String admin = address.get(0).getAdminArea();
                    // Both parts must be non-null, non-blank and not the text null. A result with
                    // locality Springfield and admin area Illinois gives Springfield, Illinois,
                    // while a missing admin area gives no name.
                    if (locality != null && admin != null && !locality.equalsIgnoreCase("null") && !locality.trim().isEmpty() && !admin.equalsIgnoreCase("null") && !admin.trim().isEmpty()) {
                        placeName = address.get(0).getLocality() + ", " + address.get(0).getAdminArea();
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void unused) {
                super.onPostExecute(unused);
                // onPostExecute runs on the main thread, so the map and the popup can be touched
                // here.
                DroppedPinLocation = placeName;
                //---
                if (!DroppedPinLocation.trim().isEmpty()) {
                    // A new pin gets an empty id and the place name as its title, and it is handed
                    // with mMarkerAction to common.userDetailsPopup. This method sends nothing to
                    // the server for a new pin.
                    if (ACTION == ACTION_ADD) {
                        MarkerModels modalListing = new MarkerModels();
                        modalListing.setId("");
                        modalListing.setTitle(DroppedPinLocation);
                        modalListing.setLatitude(point.latitude);
                        modalListing.setLongitude(point.longitude);
                        common.userDetailsPopup(modalListing, mMarkerAction);
                    } else if (ACTION == ACTION_UPDATE) {
                        //UPDATE LOCATION BOOKMARK INFORMATIONS
                        if (mapmarker != null) {
                            // An existing pin keeps its id, position and title, and the found
                            // place name goes in the position where the other update call sends
                            // the pin's details.
                            ApiModule.updateMapPoint(getActivity(), "" + mapmarker.getId(), mapmarker.getLatitude(), mapmarker.getLongitude(), mapmarker.getTitle(), DroppedPinLocation, ""
                                    , new ApiResponseListener() {

                                        @Override
                                        public void onResponse(TaskResult taskResult) {
                                            getHelper().reloadApi();
                                        }
                                    });
                        }
                    }
                } else if (ACTION == ACTION_UPDATE && mapmarker != null) {
                    // When no place name was found, the pin is still saved at its new position
                    // with its current details.
                    ApiModule.updateMapPoint(getActivity(), "" + mapmarker.getId(), mapmarker.getLatitude(), mapmarker.getLongitude(), mapmarker.getTitle(), mapmarker.getDetails(), ""
                            , new ApiResponseListener() {

                                @Override
                                public void onResponse(TaskResult taskResult) {
                                    getHelper().reloadApi();
                                }
                            });
                } else {
                    //no place name found: drop a plain marker at the point
                    mGoogleMap.addMarker(new MarkerOptions().position(point).title(DroppedPinLocation));
                }
            }
        }.execute();
        //---
    }

    //--------------------------------------------------------------------
    public void setReloadApi() {
        // The Handler is bound to the calling thread's looper, which is the main thread when
        // reached from onMapReady, so the load starts there after RELOAD_MILISECONDS.
        Handler h = new Handler();
        h.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    // The helper's load option is the default; a non-empty tableloadoptionargs
                    // from setLoadOption or setloadoptionarg takes over.
                    String[] aLoadoption = getHelper().getLoadOption();
                    if (tableloadoptionargs != null && tableloadoptionargs.length > 0) {
                        aLoadoption = tableloadoptionargs;//if user set loadoption dyanmic then it will fetch accoding to it.
                    }
                    if (aLoadoption == null)
                        return; //don't need to proceed t;ill user fetch loadoption data

                    HashMap<String, String> param = new HashMap<>(); //post params
                    // Index 0 is the endpoint and is not sent as a parameter; entry i goes out as
                    // argi. Entries holding ## pass through configutil.replacedynamicsetting, so
                    // getmap and ##key## send a request to getmap with arg1 set to the replaced
                    // value.
                    for (int i = 1; i < aLoadoption.length; i++) {
                        String arg = aLoadoption[i];
                        if (arg.contains("##")) {
                            arg = configutil.replacedynamicsetting(aLoadoption[i]);//replace dynamic values like ##xxxx## that was replace by appropriate values after master keys has been fetched successfully
                        }
                        String key = "arg" + i;
                        param.put(key, arg);
                    }
                    getHelper().xapi_send(getActivity(), aLoadoption[0], param, true, new ApiResponseListener() {
                        @Override
                        public void onResponse(TaskResult taskResult) {
                            try {
                                if (taskResult.isSuccess()) {
                                    if (taskResult.isSuccess()) {
                                        // The data is read as a JSONObject. Each field is optional
                                        // and is applied only when present.
                                        JSONObject mData = (JSONObject) taskResult.getData();
                                        if (mData.has("basecontroller_title")) {
                                            title = mData.getString("basecontroller_title");
                                        }
                                        if (mData.has("zoomlevel")) {
                                            mapzoommiles = mData.getDouble("zoomlevel");//get zoom and convert to meter by multipling with 1609.34 later
                                        }
                                        // Zoom controls are shown unless hidezoom equals 1,
                                        // ignoring case.
                                        if (mData.has("hidezoom") && mData.getString("hidezoom").equalsIgnoreCase("1")) {
                                            mGoogleMap.getUiSettings().setZoomControlsEnabled(false);
                                        } else mGoogleMap.getUiSettings().setZoomControlsEnabled(true);
                                        //-----
                                        if(applicationcorebuild.getactivity() instanceof baseactivity) {
                                            getHelper().updateHeader(title);
                                        }
                                        // The device height is passed to every element as the
                                        // available height, and each element's own cell height
                                        // comes from common.getcellheight.
                                        int cellheight = common.getdeviceheight();
                                        //------------
                                        LinearLayout.LayoutParams LLparams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                                        // A literal null in elements means no elements. All
                                        // elements share one row layout and are placed into
                                        // binding.llRoot, with mViews passed along.
                                        if (mData.has("elements") && !mData.getString("elements").equalsIgnoreCase("null")) {
                                            JSONArray aJSONArrayElements = mData.getJSONArray("elements");
                                            LinearLayout rowLayout = new LinearLayout(applicationcorebuild.getactivity());
                                            rowLayout.setLayoutParams(LLparams);
                                            for (int i = 0; i < aJSONArrayElements.length(); i++) {
                                                JSONObject mJSONObject = aJSONArrayElements.getJSONObject(i);
                                                int h = common.getcellheight(mJSONObject, 0);
                                                setelementsitems(applicationcorebuild.getactivity(), mJSONObject, mViews, rowLayout, binding.llRoot, false, h, cellheight, 0);
                                            }
                                        }
//----------------------------------------------------------------
                                        try {

                                            if (mData.has("name"))
                                                MapName = mData.getString("name");
                                            if (mData.has("id"))
                                                CurrentMapId = mData.getString("id");//maintain current mapid
                                            //---
                                            if (mData.has("mappoints")) {
                                                // A load without mappoints leaves the existing pins,
                                                // bounds and lists untouched and skips the info
                                                // window setup and the camera fit.
                                                JSONArray aJSONArrayPolygon = mData.getJSONArray("mappoints");
                                                builder = new LatLngBounds.Builder();
                                                // A reload draws the pins afresh, so removed pins go.
                                                mGoogleMap.clear();
                                                hashmapmarker.clear();
                                                focuspinslist.clear();
                                                allpinslist.clear();
                                                for (int index = 0; index < aJSONArrayPolygon.length(); index++) {
                                                    JSONObject mjsonobj = aJSONArrayPolygon.getJSONObject(index);
                                                    MarkerModels model = new MarkerModels(mjsonobj);
                                                    // Coordinates arrive as strings and are parsed. A
                                                    // bad value throws, which stops the loop at this pin
                                                    // with the earlier pins already drawn, and skips the
                                                    // info window setup and the camera fit.
                                                    LatLng pins = new LatLng(Double.parseDouble(mjsonobj.getString("latitude")), Double.parseDouble(mjsonobj.getString("longitude")));
                                                    // Every pin starts with the bundled rounded icon and
                                                    // is draggable; its model is kept both as the
                                                    // marker's tag and in hashmapmarker.
                                                    Marker mm = mGoogleMap.addMarker(new MarkerOptions().position(pins).title(mjsonobj.getString("pointname")).icon(common.bitmapdescriptorfromvector(applicationcorebuild.getactivity(), R.drawable.rounded_marker_icon)).draggable(true));
                                                    mm.setTag(model);
                                                    hashmapmarker.put(mm, model);
                                                    //----------------------
                                                    if (mjsonobj.has("rangemarker") && mjsonobj.getString("rangemarker") != null && !mjsonobj.getString("rangemarker").trim().isEmpty()) {
                                                        double radiusmiles = 0;
                                                        float alpha = 0.15f;
                                                        int color = Color.parseColor("#007afe");
                                                        String[] aProperty = mjsonobj.getString("rangemarker").split("\\|");
                                                        if (aProperty.length > 0) {
                                                            radiusmiles = Double.parseDouble(aProperty[0]);//get radius in miles
                                                        }
                                                        if (aProperty.length > 1) {
                                                            color = Color.parseColor(aProperty[1]);
                                                        }
                                                        if (aProperty.length > 2) {
                                                            alpha = Float.parseFloat(aProperty[2]);
                                                        }
                                                        // Stroke and fill share one color, and with a stroke
                                                        // width of 0 and clickable set to false the circle
                                                        // is a filled disc that takes no taps.
                                                        color = common.getcolorwithalpha(color, alpha);//transaparent color of marker bubble
                                                        mGoogleMap.addCircle(new CircleOptions()
                                                                .center(pins)
                                                                .radius(common.milestometers(radiusmiles))
                                                                .strokeWidth(0)
                                                                .strokeColor(color)
                                                                .fillColor(color).clickable(false));
                                                    }
                                                    //---------------------
                                                    if (mjsonobj.has("pin")) {
                                                        JSONObject imageobject = mjsonobj.getJSONObject("pin");
                                                        if (imageobject.has("src")) {
                                                            String icon = xData.getInstance().getSetting("baseurl_imageasset").concat(imageobject.getString("src"));
                                                            //---
                                                            int manulwidth = 0;
                                                            int manualheight = 0;
                                                            if (imageobject.has("ratio")) {
                                                                if (imageobject.has("width")) {
                                                                    int setwidth = common.getxwidth(imageobject.getString("width"), 0);
                                                                    manualheight = common.calculateimageratio(setwidth, true, imageobject.getString("ratio"));//get accocding height
                                                                    manulwidth = setwidth;
                                                                } else if (imageobject.has("height")) {
                                                                    int setheight = common.getyheight(imageobject.getString("height"), 0);
                                                                    manulwidth = common.calculateimageratio(setheight, false, imageobject.getString("ratio"));//get accocding width
                                                                    manualheight = setheight;
                                                                }
                                                            }//calculate image with ratio accoring to user setting
                                                            common.changemarkerimage(icon, mm, manulwidth, manualheight);
                                                        }
                                                    }
                                                    //---------------------
                                                    if (mjsonobj.has("image") && !mjsonobj.getString("image").trim().isEmpty() && !mjsonobj.getString("image").equalsIgnoreCase("null")) {
                                                        String icon = xData.getInstance().getSetting("baseurl_imageasset").concat(mjsonobj.getString("image"));
                                                        common.changemarkerimage(icon, mm, common.dpToPx(mappiniconwidth), common.dpToPx(mappiniconheight));
                                                    }
                                                    // Only a focus value of 1, ignoring case, marks a
                                                    // focus pin.
                                                    if (mjsonobj.has("focus")) {
                                                        String focus = mjsonobj.getString("focus");
                                                        if (focus.equalsIgnoreCase("1")) {
                                                            focuspinsmodel m = new focuspinsmodel(mm.getPosition().latitude, mm.getPosition().longitude);
                                                            focuspinslist.add(m);
                                                        }
                                                    }
                                                    //----
                                                    focuspinsmodel m = new focuspinsmodel(mm.getPosition().latitude, mm.getPosition().longitude);
                                                    allpinslist.add(m);
                                                    //---
                                                    builder.include(mm.getPosition());
                                                }
                                                // Info windows are set up only after the pins exist.
                                                // checklocationpermission then ends in
                                                // setmapzoomlevel, which needs the lists and bounds
                                                // filled above.
                                                setmarkerinfowindow();
                                                checklocationpermission();
                                                //----
                                            }
                                        } catch (Exception ex) {
                                            ex.printStackTrace();
                                        }
                                    }
                                } else {
                                    // A failed load shows the server's message and leaves the map
                                    // as it was.
                                    Toast.makeText(getActivity(), taskResult.getMessage(), Toast.LENGTH_SHORT).show();
                                }
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                    });
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }, RELOAD_MILISECONDS);
    }

    //-----------------------------------------------------------------------------------------------------------------------------------
    public void setmarkerinfowindow() {
        // MapWrapperLayout initialization
        MapWrapperLayout mapWrapperLayout = (MapWrapperLayout) findViewById(R.id.map_relative_layout);
        // This method runs on each reload, so the wrapper setup, the info window view and the
        // adapter are replaced each time.
        mapWrapperLayout.init(mGoogleMap, common.getPixelsFromDp(applicationcorebuild.getactivity(), 2));
        // We want to reuse the info window for all the markers,
        // so let's create only one class member instance
        this.infoWindow = (ViewGroup) applicationcorebuild.getactivity().getLayoutInflater().inflate(R.layout.map_snipet, null);
        final TextView title = infoWindow.findViewById(R.id.title);
        final TextView description = infoWindow.findViewById(R.id.description);
        final ImageView infoImage = infoWindow.findViewById(R.id.img_info);
        // Setting custom OnTouchListener which deals with the pressed state
        // so it shows up
        this.infoButtonListener = new OnInfoWindowElemTouchListener(infoImage, null, null) {
            @Override
            protected void onClickConfirmed(View v, Marker marker) {
                // The button of a pin's info window removes the pin.
                mMarkerAction.onRemoveMarker(hashmapmarker.get(marker));
            }
        };
        infoImage.setOnTouchListener(infoButtonListener);
        mGoogleMap.setInfoWindowAdapter(new GoogleMap.InfoWindowAdapter() {
            @Override
            public View getInfoWindow(final Marker marker) {
                // Setting up the infoWindow with current's marker info
                MarkerModels markermodel = hashmapmarker.get(marker);
                if (markermodel != null) {
                    title.setText(markermodel.getTitle());
                    description.setText(markermodel.getDetails());
                    // The one shared view is filled with this marker's title and details, and the
                    // button listener is pointed at this marker, so a tap removes the marker whose
                    // window was opened last.
                    infoButtonListener.setMarker(marker);
                    // We must call this to set the current marker and infoWindow references
                    // to the MapWrapperLayout
                    mapWrapperLayout.setMarkerWithInfoWindow(marker, infoWindow);
                    return infoWindow;
                }
                return null;
            }

            @Override
            public View getInfoContents(Marker marker) {
                return null;
            }
        });
    }

//----------------------------------------------------------------------------------------------------------------------------------


    //---Set map zoom level
    public void setmapzoomlevel() {
        // Picks a center, then moves the camera. With focus pins, a single focus pin is the center
        // and several give the center of their bounds; the device user's position, read when its
        // latitude is non-zero, is replaced in both cases.
        LatLngBounds.Builder bounds = new LatLngBounds.Builder();
        if (focuspinslist.size() > 0) {
            if (DeviceUserManager.getInstance().getUser().getLatitude() != 0) {
                startlatitude = DeviceUserManager.getInstance().getUser().getLatitude();
                startlongitude = DeviceUserManager.getInstance().getUser().getLongitude();
            }
            if (focuspinslist.size() == 1) {
                startlatitude = focuspinslist.get(0).getLatitude();
                startlongitude = focuspinslist.get(0).getLongitude();
            } else {
                for (int index = 0; index < focuspinslist.size(); index++) {
                    bounds.include(new LatLng(focuspinslist.get(index).getLatitude(), focuspinslist.get(index).getLongitude()));
                }
                LatLngBounds bu = bounds.build();
                LatLng center = bu.getCenter();
                startlatitude = center.latitude;
                startlongitude = center.longitude;
            }
        } else {
            // Without focus pins, a known user position (non-zero latitude) becomes the center and
            // is also added to allpinslist. Otherwise a single pin is the center, or else the
            // center of the bounds of all pins.
            if (DeviceUserManager.getInstance().getUser().getLatitude() != 0) {
                startlatitude = DeviceUserManager.getInstance().getUser().getLatitude();
                startlongitude = DeviceUserManager.getInstance().getUser().getLongitude();
                //----
                focuspinsmodel m = new focuspinsmodel(startlatitude, startlongitude);
                allpinslist.add(m);
            } else if (allpinslist.size() == 1) {
                startlatitude = allpinslist.get(0).getLatitude();
                startlongitude = allpinslist.get(0).getLongitude();
            } else {
                for (int index = 0; index < allpinslist.size(); index++) {
                    bounds.include(new LatLng(allpinslist.get(index).getLatitude(), allpinslist.get(index).getLongitude()));
                }
                LatLngBounds bu = bounds.build();
                LatLng center = bu.getCenter();
                startlatitude = center.latitude;
                startlongitude = center.longitude;
            }
        }
        //----
        CameraUpdate updat = null;
        try {
            // A positive zoom distance builds a box around the center, with its corners at that
            // distance to the southwest (bearing 225) and to the northeast (bearing 45). For 10
            // miles each corner is 16093.4 meters away along the diagonal, about 11.4 km north or
            // south and east or west of the center. The box is shown with 100 px of padding.
            if (mapzoommiles > 0) {
                LatLng mCenterpoint = new LatLng(startlatitude, startlongitude);// start point
                double distanceInMeters = mapzoommiles * 1609.34;// meters
                double brngToSW = 225; // southwest direction
                LatLng southWestBound = SphericalUtil.computeOffset(mCenterpoint, distanceInMeters, brngToSW);
                int ipadding = 0;
                try {
                    ipadding = common.dpToPx(110);//to get padding.
                    double distanceInMeters2 = mapzoommiles * 1609.34;// meters
                    double brngToNE = 45; // northeast direction
                    LatLng northEastBound = SphericalUtil.computeOffset(mCenterpoint, distanceInMeters2, brngToNE);
                    LatLngBounds bounds2 = new LatLngBounds(southWestBound, northEastBound);
                    updat = CameraUpdateFactory.newLatLngBounds(bounds2, 100);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            } else {
                // With no zoom distance, the camera fits the bounds of every pin from the last
                // reload, not only the focus pins, with 110 dp of padding; the center chosen above
                // is not used.
                if (builder != null) {
                    int ipadding = 0;
                    ipadding = common.dpToPx(110);//to get padding.
                    updat = CameraUpdateFactory.newLatLngBounds(builder.build(), ipadding);
                }
            }
            // An exception from building the bounds, as when no pins were added, or from animating
            // before the map has a size, is printed by the catch below and leaves the camera where
            // it was.
            if (mGoogleMap != null && updat != null) {
                mGoogleMap.animateCamera(updat);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

}
