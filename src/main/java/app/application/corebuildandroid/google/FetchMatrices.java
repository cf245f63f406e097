package app.application.corebuildandroid.google;

import android.app.Activity;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import app.application.corebuildandroid.utils.xData;

/**
 * Asks the Google Distance Matrix web API for the travel distance and time from the device's
 * current position to the destinations of the map (setting "distancematrix_destinations", in the
 * API's form "lat,lng|lat,lng" or addresses), with the API key of setting "googleapikey". The API
 * host is the setting "baseurl_googleapi" (https://maps.googleapis.com when not set).
 *
 * The answer for destination i is stored as the settings distancematrix_&lt;i&gt;_distance and
 * distancematrix_&lt;i&gt;_duration (the API's text, e.g. "12.3 km", "15 mins"), so screens and
 * config actions can show them through ##distancematrix_0_duration##. Without destinations or a
 * key nothing is asked.
 */
public class FetchMatrices extends AsyncTask<Void, Void, String> {

    private static final String TAG = "FetchMatrices";
    private static final String DEFAULT_HOST = "https://maps.googleapis.com";

    private final String latitude;
    private final String longitude;

    /**
     * activity is the map screen asking; the result goes to the settings, not to it.
     */
    public FetchMatrices(Activity activity, String latitude, String longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    protected String doInBackground(Void... voids) {
        String destinations = xData.getInstance().getSetting("distancematrix_destinations").trim();
        String apikey = xData.getInstance().getSetting("googleapikey").trim();
        if (destinations.isEmpty() || apikey.isEmpty()) {
            return null;
        }
        String host = xData.getInstance().getSetting("baseurl_googleapi").trim();
        if (host.isEmpty()) {
            host = DEFAULT_HOST;
        }
        if (host.endsWith("/")) {
            host = host.substring(0, host.length() - 1);
        }
        HttpURLConnection connection = null;
        try {
            String url = host + "/maps/api/distancematrix/json"
                    + "?origins=" + Uri.encode(latitude + "," + longitude)
                    + "&destinations=" + Uri.encode(destinations, ",|")
                    + "&key=" + Uri.encode(apikey);
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                Log.e(TAG, "distance matrix request failed: " + connection.getResponseCode());
                return null;
            }
            StringBuilder body = new StringBuilder();
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    body.append(line);
                }
            }
            return body.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    @Override
    protected void onPostExecute(String response) {
        if (response == null) {
            return;
        }
        try {
            JSONObject json = new JSONObject(response);
            if (!json.optString("status").equalsIgnoreCase("OK")) {
                Log.e(TAG, "distance matrix status: " + json.optString("status"));
                return;
            }
            JSONArray rows = json.getJSONArray("rows");
            if (rows.length() == 0) {
                return;
            }
            JSONArray elements = rows.getJSONObject(0).getJSONArray("elements");
            for (int i = 0; i < elements.length(); i++) {
                JSONObject element = elements.getJSONObject(i);
                if (!element.optString("status").equalsIgnoreCase("OK")) {
                    continue;
                }
                xData.getInstance().saveSetting("distancematrix_" + i + "_distance", element.getJSONObject("distance").getString("text"));
                xData.getInstance().saveSetting("distancematrix_" + i + "_duration", element.getJSONObject("duration").getString("text"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
