package app.application.corebuildandroid.netutils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import app.application.corebuildandroid.interfaces.ApiResponseListener;
import app.application.corebuildandroid.utils.TaskResult;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Plain GET of a full URL (used for the address autocomplete web API). The call runs on a
 * background thread; the listener gets, on the main thread, a TaskResult whose data is the whole
 * JSON body, successful for a 2xx reply with a JSON body. OkHttp encodes characters such as the
 * spaces of typed text that the caller leaves in the query.
 */
public class volleygetapi {

    private final ApiResponseListener listener;

    public volleygetapi(Context context, ApiResponseListener listener) {
        this.listener = listener;
    }

    public void requestToApi(final String url) {
        xAPI.executor.execute(new Runnable() {
            @Override
            public void run() {
                boolean success = false;
                Object data = null;
                String message = null;
                try {
                    try (Response response = xAPI.client.newCall(new Request.Builder().url(url).build()).execute()) {
                        String body = response.body() != null ? response.body().string() : "";
                        if (response.isSuccessful()) {
                            data = new JSONObject(body);
                            success = true;
                        } else {
                            message = "HTTP " + response.code() + " " + response.message();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    message = e.getMessage() != null ? e.getMessage() : e.toString();
                }
                final TaskResult result = new TaskResult(success, data, message);
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onResponse(result);
                    }
                });
            }
        });
    }
}
