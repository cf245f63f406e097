package app.application.corebuildandroid.netutils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONObject;

import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.application.corebuildandroid.applicationcorebuild;
import app.application.corebuildandroid.interfaces.ApiResponseListener;
import app.application.corebuildandroid.utils.ProgressDialog;
import app.application.corebuildandroid.utils.TaskResult;
import app.application.corebuildandroid.utils.xData;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * One call to the app's own server. The request URL is the base-URL setting (it ends ready to take
 * "action=", e.g. "http://localhost:8765/xapi?") followed by action=<name>, the added parameters,
 * devicekey=<device key> and the extras of the "setgetparam" setting, the same way
 * uploadfileforegroundservice builds its URL. The extras of the "setpostparam" setting, when
 * there are any, are sent as a form body of a POST; otherwise the call is a GET.
 * <p>
 * The call runs on a background thread and the listener gets a TaskResult on the main thread.
 * A 2xx reply whose body is JSON succeeds, and its "result" object (the whole body when there is
 * none) is the data. Any other reply fails, with the body's "error" text (or the HTTP status) as
 * the message. Every call is logged in the APPMGMT_XAPI setting for the App Management screens.
 */
public class xAPI {

    static final ExecutorService executor = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "xapi");
        thread.setDaemon(true);
        return thread;
    });
    static final OkHttpClient client = new OkHttpClient.Builder().build();

    // The App Management list keeps only the latest calls, so the setting does not grow forever.
    private static final int LOG_SIZE = 50;

    private final String action;
    private final boolean showloader;
    private final ApiResponseListener listener;
    private final LinkedHashMap<String, String> params = new LinkedHashMap<>();

    public xAPI(Context context, String action, boolean showloader, ApiResponseListener listener) {
        this.action = action;
        this.showloader = showloader;
        this.listener = listener;
    }

    public void add(String key, String value) {
        params.put(key, value);
    }

    public void addToRequestQueue() {
        StringBuilder query = new StringBuilder();
        StringBuilder postbody = new StringBuilder();
        final String url;
        try {
            query.append("action=").append(URLEncoder.encode(action, "UTF-8"));
            for (Map.Entry<String, String> param : params.entrySet()) {
                query.append("&").append(param.getKey()).append("=").append(URLEncoder.encode(param.getValue() != null ? param.getValue() : "", "UTF-8"));
            }
            query.append("&devicekey=").append(URLEncoder.encode(xData.getInstance().getSetting(xData.KEY_DEVICE), "UTF-8"));
            appendextras(query, "setgetparam");
            appendextras(postbody, "setpostparam");
        } catch (Exception e) {
            e.printStackTrace();
        }
        url = xData.getInstance().getSetting(xData.KEY_BASE_URL) + query;
        final String requestparams = postbody.length() > 0 ? query + postbody.toString() : query.toString();
        final String form = postbody.length() > 0 ? postbody.substring(1) : "";

        if (showloader) {
            ProgressDialog.showWaitingDialog(applicationcorebuild.getactivity());
        }
        final long requesttime = System.currentTimeMillis();
        executor.execute(new Runnable() {
            @Override
            public void run() {
                boolean success = false;
                Object data = null;
                String message = null;
                String body = "";
                try {
                    Request.Builder builder = new Request.Builder().url(url);
                    if (!form.isEmpty()) {
                        builder.post(RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), form));
                    }
                    try (Response response = client.newCall(builder.build()).execute()) {
                        body = response.body() != null ? response.body().string() : "";
                        JSONObject reply = null;
                        try {
                            reply = new JSONObject(body);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (response.isSuccessful() && reply != null) {
                            success = true;
                            data = reply.optJSONObject("result") != null ? reply.getJSONObject("result") : reply;
                        } else if (reply != null && reply.has("error")) {
                            message = reply.getString("error");
                        } else if (response.isSuccessful()) {
                            message = "The server reply is not JSON";
                        } else {
                            message = "HTTP " + response.code() + " " + response.message();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    message = e.getMessage() != null ? e.getMessage() : e.toString();
                }
                final long elapsed = System.currentTimeMillis() - requesttime;
                final String logresult = success || body.length() > 0 ? body : message;
                final TaskResult result = new TaskResult(success, data, message);
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (showloader) {
                            ProgressDialog.dismissWaitDIalog();
                        }
                        logcall(action, requestparams, requesttime, elapsed, logresult);
                        listener.onResponse(result);
                    }
                });
            }
        });
    }

    /**
     * Appends "&key=value" for each entry of a setting holding a JSON array of {key, value}
     * objects ("setgetparam" / "setpostparam"). Only the value is URL-encoded and entries with a
     * blank key are skipped, as in uploadfileforegroundservice.
     */
    public static void appendextras(StringBuilder builder, String settingname) {
        try {
            String setting = xData.getInstance().getSetting(settingname);
            if (!setting.isEmpty()) {
                JSONArray extras = new JSONArray(setting);
                for (int i = 0; i < extras.length(); i++) {
                    JSONObject extra = extras.getJSONObject(i);
                    String key = extra.getString("key");
                    if (!key.trim().isEmpty()) {
                        builder.append("&").append(key).append("=").append(URLEncoder.encode(extra.getString("value"), "UTF-8"));
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds one entry {requesttime, elapsedtime, action, requestparams, result} to the JSON array in
     * the APPMGMT_XAPI setting, oldest first, keeping the last LOG_SIZE entries. Runs on the main
     * thread, like every other settings write.
     */
    private static void logcall(String action, String requestparams, long requesttime, long elapsed, String result) {
        try {
            String setting = xData.getInstance().getSetting("APPMGMT_XAPI");
            JSONArray calls = setting.trim().isEmpty() ? new JSONArray() : new JSONArray(setting);
            JSONObject call = new JSONObject();
            call.put("requesttime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(requesttime)));
            call.put("elapsedtime", elapsed + " ms");
            call.put("action", action);
            call.put("requestparams", requestparams);
            call.put("result", result);
            calls.put(call);
            JSONArray kept = new JSONArray();
            for (int i = Math.max(0, calls.length() - LOG_SIZE); i < calls.length(); i++) {
                kept.put(calls.get(i));
            }
            xData.getInstance().saveSetting("APPMGMT_XAPI", kept.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
