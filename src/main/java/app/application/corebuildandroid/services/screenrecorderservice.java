package app.application.corebuildandroid.services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.MediaRecorder;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Build;
import android.os.IBinder;
import android.util.DisplayMetrics;

import androidx.core.app.NotificationCompat;

import app.application.corebuildandroid.R;

/**
 * Records the screen into an MP4 file ("screenrecord|start"). Android lets an app capture the
 * screen only from a foreground service of the media projection type, started with the result
 * of the user's consent. Extras: EXTRA_RESULTCODE and EXTRA_DATA (that result) and
 * EXTRA_FILEPATH. stoprecording() ends and saves the recording.
 */
public class screenrecorderservice extends Service {

    public static final String EXTRA_RESULTCODE = "resultcode";
    public static final String EXTRA_DATA = "data";
    public static final String EXTRA_FILEPATH = "filepath";

    private static final int NOTIFICATIONID = 1002;
    private static screenrecorderservice running;

    private MediaProjection projection;
    private MediaRecorder recorder;
    private VirtualDisplay display;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel("Default", "Default channel", NotificationManager.IMPORTANCE_DEFAULT));
        }
        Notification notification = new NotificationCompat.Builder(this, "Default")
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(getString(R.string.app_name))
                .setContentText("Recording the screen")
                .setOngoing(true)
                .build();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            startForeground(NOTIFICATIONID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PROJECTION);
        } else {
            startForeground(NOTIFICATIONID, notification);
        }
        try {
            DisplayMetrics metrics = getResources().getDisplayMetrics();
            // Encoders want even sizes.
            int width = metrics.widthPixels / 2 * 2;
            int height = metrics.heightPixels / 2 * 2;
            recorder = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? new MediaRecorder(this) : new MediaRecorder();
            recorder.setVideoSource(MediaRecorder.VideoSource.SURFACE);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
            recorder.setVideoSize(width, height);
            recorder.setVideoFrameRate(30);
            recorder.setVideoEncodingBitRate(6000000);
            recorder.setOutputFile(intent.getStringExtra(EXTRA_FILEPATH));
            recorder.prepare();

            MediaProjectionManager projectionmanager = (MediaProjectionManager) getSystemService(Context.MEDIA_PROJECTION_SERVICE);
            projection = projectionmanager.getMediaProjection(intent.getIntExtra(EXTRA_RESULTCODE, 0), (Intent) intent.getParcelableExtra(EXTRA_DATA));
            // From Android 14 a callback must be registered before the capture starts.
            projection.registerCallback(new MediaProjection.Callback() {
                @Override
                public void onStop() {
                    stoprecording();
                }
            }, null);
            display = projection.createVirtualDisplay("screenrecord", width, height, metrics.densityDpi,
                    DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR, recorder.getSurface(), null, null);
            recorder.start();
            running = this;
        } catch (Exception e) {
            e.printStackTrace();
            release();
            stopSelf();
        }
        return START_NOT_STICKY;
    }

    private void release() {
        if (display != null) {
            display.release();
            display = null;
        }
        if (recorder != null) {
            recorder.release();
            recorder = null;
        }
        if (projection != null) {
            MediaProjection stopping = projection;
            projection = null;
            stopping.stop();
        }
    }

    /**
     * Ends the recording and closes its file. True when a recording was saved.
     */
    public static synchronized boolean stoprecording() {
        screenrecorderservice service = running;
        running = null;
        if (service == null) {
            return false;
        }
        boolean saved = false;
        try {
            service.recorder.stop();
            saved = true;
        } catch (Exception e) {
            // stop() throws when nothing was recorded; the file is then unusable.
            e.printStackTrace();
        }
        service.release();
        return saved;
    }

    @Override
    public void onDestroy() {
        stoprecording();
        super.onDestroy();
    }
}
