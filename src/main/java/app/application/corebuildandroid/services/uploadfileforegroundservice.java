/*
 * Runs as a foreground Android service that uploads the files listed in the JSON array passed as
 * the "value" extra. For each entry, a worker thread started in onStartCommand asks a configured
 * server for upload details through getuploadurl, then streams the file by HTTP PUT through
 * uploadmediabyput while a progress notification is updated. Results go out through sendbroadcast
 * on one action name, with status 0 for progress, 1 for success and 3 for errors. onStartCommand
 * sets the shared context and appname fields, and the notification helpers read them, so these
 * helpers only work after a start command. Bound clients get the service object through MyBinder.
 */
package app.application.corebuildandroid.services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import app.application.corebuildandroid.R;
import app.application.corebuildandroid.activities.baseactivity;
import app.application.corebuildandroid.utils.common;
import app.application.corebuildandroid.utils.xData;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;

import org.json.JSONArray;
import org.json.JSONObject;

public class uploadfileforegroundservice extends Service {

    /**
     * Id of the foreground notification; the upload progress notification uses the separate id
     * 102, so both can show at once.
     */
    int NOTIFICATIONID = 1001;
    Context context;
    String appname = "";
    private CallBack mCallBack;
    /**
     * Created by createUploadMediaNotification and reused by updateUploadMediaNotification, so an
     * update must follow a create or this is still null.
     */
    private NotificationCompat.Builder notification;
    int status = 0;

    private MyBinder mLocalbinder = new MyBinder();

    /**
     * Hands back the local binder, so a client in the same process can reach this service object
     * and call setCallBack.
     */
    public IBinder onBind(Intent intent) {
        return mLocalbinder;
    }

    public void setCallBack(CallBack callback) {
        mCallBack = callback;
    }

    public class MyBinder extends Binder {
        public uploadfileforegroundservice getService() {
            return uploadfileforegroundservice.this;
        }
    }

    /**
     * Callbacks for upload progress and completion.
     */
    public interface CallBack {

        void onUploadProgress(int value);

        void onUploadCompleted();
    }

    /**
     * Shows a determinate 0 of 100 progress bar under id 102. The bar is ongoing, and alert-once
     * keeps later notify calls with the same id from alerting again. It relies on the "Default"
     * channel that getnotification creates on API 26 and above.
     */
    private void createUploadMediaNotification() {

        String Channel_ID = "Default";

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        notification = new NotificationCompat.Builder(this, Channel_ID)
                .setSmallIcon(R.drawable.ic_launcher)
                .setContentTitle("Uploading Media")
                .setProgress(100, 0, false)
                .setOngoing(true)
                .setOnlyAlertOnce(true)
                .setPriority(NotificationCompat.PRIORITY_LOW);

        notificationManager.notify(102, notification.build());
    }

    /**
     * Posting again with id 102 replaces the bar that createUploadMediaNotification posted rather
     * than adding a new notification.
     */
    private void updateUploadMediaNotification(int progress) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        notification.setProgress(100, progress, false);

        notificationManager.notify(102, notification.build());
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        final String[] status = {"PENDING..."};
        // Must be set before any helper runs, because the notification helpers and the worker
        // thread read this field.
        this.context = getApplicationContext();
        appname = this.context.getString(R.string.app_name);

        final Notification notification = getnotification(appname,"Processing upload...");

        // Promotes the service before the extras are checked, so this also runs when the intent is
        // null or has no extras.
        startForeground(NOTIFICATIONID, notification);
        if (intent != null && intent.getExtras() != null) {
            final Bundle bundle = intent.getExtras();
            if (bundle != null) {

                try {
                    // all file to be upload in this Queue!!!
                    final JSONArray resultarray = new JSONArray();
                    // Each array element must be an object with filepath, namespace, action and
                    // key; a missing key makes getString throw, and the catch below skips that
                    // element.
                    String filesvalue = bundle.getString("value");

                    // Parsed on the calling thread; malformed JSON jumps to the outer catch, which
                    // broadcasts an empty error result and starts no thread.
                    final JSONArray array = new JSONArray(filesvalue);

                    // Network calls cannot run on the main thread, so each start command gets its
                    // own worker thread that handles its files one after another.
                    new Thread(new Runnable() {
                        public void run() {

                            for (int a = 0; a < array.length(); a++) {
                                try {

                                    JSONObject jsonObject = array.getJSONObject(a);

                                    String filepath = jsonObject.getString("filepath");

                                    JSONObject fileresult = new JSONObject();

                                    Log.e("Service service ", "Service service >>> 1 " + filepath);

                                    // A blank or nonexistent path is reported with status 3 and
                                    // the loop moves on to the next file.
                                    if (filepath == null || filepath.trim().isEmpty() || !new File(filepath).exists()) {
                                        sendbroadcast("broadcast_uploadforegroundservice_response", "INVALID FILE OR NOT EXIST", 3,0);
                                        continue;
                                    }

                                    Log.e("Service service ", "Service service >>> 2");

                                    String geturl = "";
                                    String puturl = "";
                                    String successmsg = "";
                                    String successurl = "";
                                    String presignedgeturl = "";

                                    // getuploadurl returns an empty string on any failure, so
                                    // empty here means the server request gave nothing back.
                                    String value = getuploadurl(jsonObject);
                                    if (!value.trim().isEmpty()) {

                                        // Begin Error Handling : Check value has expected result
                                        try {
                                            // A quick substring test before parsing; a reply
                                            // without "result" anywhere is logged through
                                            // baseactivity and reported as a configuration error.
                                            if (!value.contains("result")) {
                                                String themsg = "DEV: configuration error " + value;
                                                baseactivity.getInstance().insertlogdata(themsg);
                                                // send broadcast
                                                sendbroadcast("broadcast_uploadforegroundservice_response", themsg, 3,0);
                                                continue;
                                            }

                                            JSONObject obj = new JSONObject(value);
                                            // The text contains "result" but has no top-level key
                                            // of that name; this file is skipped without any
                                            // broadcast.
                                            if (!obj.has("result")) {
                                                continue;
                                            }

                                            JSONObject result = obj.getJSONObject("result");

                                            // Each of the five fields is optional, and a missing
                                            // one stays an empty string.
                                            if (result.has("successurl")) {
                                                successurl = result.getString("successurl");
                                            }

                                            if (result.has("geturl")) {
                                                geturl = result.getString("geturl");
                                            }

                                            if (result.has("successmsg")) {
                                                successmsg = result.getString("successmsg");
                                            }

                                            if (result.has("presignedgeturl")) {
                                                presignedgeturl = result.getString("presignedgeturl");
                                            }

                                            if (result.has("puturl")) {
                                                puturl = result.getString("puturl");
                                            }


                                        } catch (Exception e) {
                                            // A parse failure leaves puturl empty, so
                                            // uploadmediabyput returns "" and no success broadcast
                                            // is sent.
                                            e.printStackTrace();
                                        }
                                        // Finish Error Handling : Check value has expected result

                                        File file = new File(filepath);
                                        String response_upload = uploadmediabyput(file, puturl);
                                        // Only the status code 200, compared as a string, counts
                                        // as success; any other code produces no broadcast for
                                        // this file.
                                        if (response_upload != null && response_upload.equalsIgnoreCase("200")) {

                                            fileresult.put("filepath", filepath);
                                            fileresult.put("geturl", geturl);
                                            fileresult.put("puturl", puturl);
                                            fileresult.put("successmsg", successmsg);
                                            fileresult.put("successurl", successurl);
                                            fileresult.put("presignedgeturl", presignedgeturl);

                                            common.showNotification(context, appname, "File uploaded successfully!", "", null);
                                            // resultarray lives across the whole loop, so each
                                            // success broadcast carries every success so far. For
                                            // example, the second success sends an array of two
                                            // objects.
                                            resultarray.put(fileresult);

                                            sendbroadcast("broadcast_uploadforegroundservice_response", resultarray.toString(), 1,100);
                                        }
                                    } else {
                                        // no result
                                        sendbroadcast("broadcast_uploadforegroundservice_response", value, 3,0);
                                    }


                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            // STOP_FOREGROUND_REMOVE exists from API 24. On older versions the
                            // foreground notification goes when the service stops below.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                stopForeground(STOP_FOREGROUND_REMOVE);
                            }
                            // Stops only when no later start has come in meanwhile.
                            stopSelf(startId);
                        }
                    }).start();
                } catch (Exception e) {
                    e.printStackTrace();
                    sendbroadcast("broadcast_uploadforegroundservice_response", "", 3,0);
                }
            }
        }
        // The default return makes the service sticky, and a sticky restart delivers a null
        // intent, which the null check above ignores.
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Builds the ongoing foreground notification. Creating the channel again with the same id does
     * not add a second channel, so repeated calls are harmless.
     */
    public Notification getnotification(String contentTitle, String contentText){

        String Channel_ID = "Default";

        Context context = getApplicationContext();
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel channel = new NotificationChannel(Channel_ID, "Default channel", importance);
            channel.setDescription("description");
            notificationManager.createNotificationChannel(channel);
        }

        int icon = R.mipmap.ic_launcher;

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context,Channel_ID)
                .setContentTitle(contentTitle)
                .setContentText(contentText)
                .setTicker(contentTitle)
                .setSmallIcon(icon);

        builder.setOngoing(true);
        Notification notification = builder.build();
        return notification;
    }

    /**
     * Sends an implicit broadcast, and receivers match on the action. The status extra tells
     * progress (0), success (1) and error (3) apart, while progress carries a percentage.
     */
    private void sendbroadcast(String broadcastname,String result,int status, int progress) {
        Intent intent = new Intent();
        intent.setAction(broadcastname);
        intent.putExtra("result", result);
        intent.putExtra("status", status);
        intent.putExtra("progress", progress);
        sendBroadcast(intent);
    }

    /**
     * Builds a GET request by appending straight onto the stored base URL, so that URL must
     * already end where a query parameter can follow. It returns the response body, or an empty
     * string when anything fails.
     */
    private String getuploadurl(JSONObject bundlejsobject) {
        StringBuilder stringBuilder = new StringBuilder();
        try {
            String filepath = bundlejsobject.getString("filepath");
            File file = new File(filepath);
            String filename = file.getName();
            String namespace = bundlejsobject.getString("namespace");
            String action = bundlejsobject.getString("action");
            String key = bundlejsobject.getString("key");

            // getString never returns null here, so this only replaces an empty action with the
            // default.
            if (action != null && action.trim().isEmpty()) {
                action = "uploadbyput";
            }

            String serial_device = xData.getInstance().getSetting(xData.KEY_DEVICE);

            String baseurl = xData.getInstance().getSetting(xData.KEY_BASE_URL);
            StringBuilder stringBuilder_api = new StringBuilder(baseurl);

            // filename, namespace and device key are appended as they are, whereas the setgetparam
            // values below go through URLEncoder.
            stringBuilder_api.append("action=").append(action);
            stringBuilder_api.append("&filename=").append(filename);
            stringBuilder_api.append("&namespace=").append(namespace);
            stringBuilder_api.append("&devicekey=").append(serial_device);

            // The key parameter is added only when it is not blank.
            if (!key.trim().isEmpty()) {
                stringBuilder_api.append("&key=").append(key);
            }

            Log.e("uploadservice", "upload url " + stringBuilder_api);

            try {

                // The setgetparam setting is a JSON array of key/value objects, and each entry
                // with a nonblank key becomes an extra parameter. If that JSON is bad, the
                // parameters are dropped but the request still goes out.
                if (!xData.getInstance().getSetting("setgetparam").isEmpty()) {

                    JSONArray setgetparamjsonarray = new JSONArray(xData.getInstance().getSetting("setgetparam"));

                    for (int i = 0; i < setgetparamjsonarray.length(); i++) {

                        JSONObject getparam = setgetparamjsonarray.getJSONObject(i);

                        String key_set = getparam.getString("key");

                        if (!key_set.trim().isEmpty()) {
                            stringBuilder_api.append("&").append(getparam.getString("key")).append("=").append(URLEncoder.encode(getparam.getString("value"), "UTF-8"));
                        }
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            try {
                URL newUrlapi = new URL(stringBuilder_api.toString());
                HttpURLConnection conn = (HttpURLConnection) newUrlapi.openConnection();
                conn.connect();
                // For an HTTP error status getInputStream throws, so the body stays empty and the
                // caller treats it as no result.
                InputStream in = conn.getInputStream();
                BufferedReader reader = new BufferedReader(new InputStreamReader(in));
                String line;

                while ((line = reader.readLine()) != null) {
                    // Lines are joined without newlines, which is harmless for the JSON the caller
                    // parses.
                    stringBuilder.append(line);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }


        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return stringBuilder.toString();
    }

    /**
     * Returns the HTTP status code as a string, or "" when puturl is blank or any step throws.
     */
    private String uploadmediabyput(File file, String puturl) {

        if (puturl.trim().isEmpty()) {
            return "";
        }

        String result = "";
        URLConnection uc = null;
        try {
            URL u = new URL(puturl);
            uc = u.openConnection();
            uc.setDoOutput(true);
            uc.setDoInput(true);

            if (uc instanceof HttpURLConnection) {
                ((HttpURLConnection) uc).setRequestMethod("PUT");
                ((HttpURLConnection) uc).setRequestProperty("Content-type", "text/plain");
                ((HttpURLConnection) uc).setFixedLengthStreamingMode(file.length());
                ((HttpURLConnection) uc).connect();
            }

            int bytesRead = -1;
            byte[] buffer = new byte[16384];

            // The progress bar appears only after the connection is set up, so a failed connect
            // posts no progress notification.
            createUploadMediaNotification();

            BufferedOutputStream outputStream = new BufferedOutputStream(uc.getOutputStream());
            BufferedInputStream inputStream = new BufferedInputStream(new FileInputStream(file));
            long totalNumBytesWriting = 0;
            long fileSize = file.length();
            int progress = 0;
            // The minimum percentage step between progress broadcasts.
            int itemof = 5;

            while ((bytesRead = inputStream.read(buffer)) > 0) {
                try {
                    outputStream.write(buffer, 0, bytesRead);
                } catch (OutOfMemoryError oom) {
                    oom.printStackTrace();
                    throw new IOException(oom);
                }

                outputStream.flush();

                totalNumBytesWriting += bytesRead;


                // Float division gives the whole percentage. For example, 16384 of 100000 bytes
                // gives 16.384, which becomes 16.
                int pvalue = (int) (((float) totalNumBytesWriting / (float) fileSize) * 100);

                updateUploadMediaNotification(pvalue);

                // broadcast progress only at completion or after a step of more than itemof percent
                if (pvalue == 100 || pvalue > (progress + itemof)) {
                    progress = pvalue;

                    sendbroadcast("broadcast_uploadforegroundservice_response", "",0,pvalue);
                }
            }

            inputStream.close();

            outputStream.flush();
            outputStream.close();

            System.out.println(((HttpURLConnection) uc).getResponseMessage());
            // Reading the response code after the output stream is closed is what waits for the
            // server reply.
            result = String.valueOf(((HttpURLConnection) uc).getResponseCode());

        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // If the URL was invalid, uc is still null, so the cast call throws and the outer catch
        // skips cancelAll.
        try {

            ((HttpURLConnection) uc).disconnect();

            try {
                NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                // Clears the app's posted notifications, including the progress bar with id 102,
                // whether or not the upload succeeded.
                notificationManager.cancelAll();
            } catch (Exception ex) {
                ex.printStackTrace();
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }


        return result;
    }




}
