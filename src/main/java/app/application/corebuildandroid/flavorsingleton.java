/*
 * Static wrappers run video edits through EpEditor: merging a list of media files, trimming,
 * concatenating by demuxer, and swapping an audio track. Each one turns EpEditor's success and
 * failure callbacks into ffmpegresponsehandler calls, always with a null argument, while progress
 * is only logged. A null handler is allowed and simply receives no notification. Exceptions thrown
 * while starting an edit are caught, printed and reported as a failure, so callers see a single
 * failure path.
 */
package app.application.corebuildandroid;

import VideoHandle.EpEditor;
import VideoHandle.EpVideo;
import VideoHandle.OnEditorListener;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import app.application.corebuildandroid.interfaces.ffmpegresponsehandler;
import app.application.corebuildandroid.interfaces.linphonecalllistener;
import app.application.corebuildandroid.interfaces.linphoneregisterlistener;
import app.application.corebuildandroid.model.mediafile;
import app.application.corebuildandroid.model.voipcalllog;

import java.util.ArrayList;

public class flavorsingleton {

    //FFMPEG Functionalities
    public static void mergemediaffmpeg(final ArrayList<mediafile> segmentsarray, final String destfilepath, final ffmpegresponsehandler responsehandler) {
        // Each mediafile becomes an EpVideo built from its path, type and duration in
        // milliseconds, in list order, so the merged output follows the order of segmentsarray.
        try {
            ArrayList<EpVideo> list = new ArrayList<>();
            for (int i = 0; i < segmentsarray.size(); i++) {
                list.add(new EpVideo(segmentsarray.get(i).getPath(),segmentsarray.get(i).getType(), segmentsarray.get(i).getDurationmillis()));
            }
            // The output is fixed at 1080 wide by 1920 high, a portrait frame at 25 frames per
            // second, whatever the sizes of the inputs.
            EpEditor.OutputOption outputOption = new EpEditor.OutputOption(destfilepath);
            outputOption.setWidth(1080);
            outputOption.setHeight(1920);
            outputOption.frameRate = 25;
            outputOption.bitRate = 10;
            EpEditor.merge(list, outputOption, new OnEditorListener() {
                @Override
                public void onSuccess() {
                    if(responsehandler!=null)responsehandler.onsuccess(null);
                }
                @Override
                public void onFailure() {
                    if(responsehandler!=null)responsehandler.onfailed(null);
                }
                @Override
                public void onProgress(float progress) {
                    Log.d("Progress",""+progress);
                }
            });
        } catch (Exception e) {
            // A null segmentsarray, for example, throws on size() and ends up here as
            // onfailed(null).
            e.printStackTrace();
            if(responsehandler!=null)responsehandler.onfailed(null);
        }
    }
    public static void mergemediaffmpeg(final String command, final ffmpegresponsehandler responsehandler) {
    }
    public static void trimmediaffmpeg(String sourcefilepath,String starttime,String endtime,String destfilepath,final ffmpegresponsehandler responsehandler){
        // starttime and endtime go to EpEditor.trimvideo exactly as given, with no parsing or
        // range checks here.
        try {
            EpEditor.trimvideo(sourcefilepath, starttime,endtime, destfilepath, new OnEditorListener() {
                @Override
                public void onSuccess() {
                    if (responsehandler != null) responsehandler.onsuccess(null);
                }

                @Override
                public void onFailure() {
                    if (responsehandler != null) responsehandler.onfailed(null);
                }

                @Override
                public void onProgress(float progress) {
                    Log.d("Progress", "" + progress);
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
            if (responsehandler != null) responsehandler.onfailed(null);
        }
    }
    //Dualcam
    public static void dualcammergemediaffmpeg(final String command, final ffmpegresponsehandler responsehandler) {
        // The whole command string is handed unchanged to EpEditor.concatbydemuxer, so building it
        // correctly is up to the caller.
        try {
            EpEditor.concatbydemuxer(command, new OnEditorListener() {
                @Override
                public void onSuccess() {
                    if (responsehandler != null) responsehandler.onsuccess(null);
                }

                @Override
                public void onFailure() {
                    if (responsehandler != null) responsehandler.onfailed(null);
                }

                @Override
                public void onProgress(float progress) {
                    Log.d("Progress", "" + progress);
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
            if (responsehandler != null) responsehandler.onfailed(null);
        }

    }
    public static void replaceaudiotrackffmpeg(String sourcevideopath,String sourceaudiopath,String destinationvideopath,final ffmpegresponsehandler responsehandler) {
        try {
            // Argument order matters here: source video first, then source audio, then the
            // destination path.
            EpEditor.replaceaudiotrackinvideo(sourcevideopath, sourceaudiopath,destinationvideopath, new OnEditorListener() {
                @Override
                public void onSuccess() {
                    if (responsehandler != null) responsehandler.onsuccess(null);
                }

                @Override
                public void onFailure() {
                    if (responsehandler != null) responsehandler.onfailed(null);
                }

                @Override
                public void onProgress(float progress) {
                    Log.d("Progress", "" + progress);
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
            if (responsehandler != null) responsehandler.onfailed(null);
        }
    }



    //VOIP Functionalities

    public void initlinphone(Context context) {

    }
    public void linphoneloginregistration(final Context context, final String name, final String password, final String domain, final linphoneregisterlistener regisrterlistener, final linphonecalllistener callstatelistener) {

    }

    public ArrayList<voipcalllog> voipgetcalllogs() {

        // A new list is returned on each call, so a caller may add to it without affecting later
        // calls.
        return new ArrayList<>();
    }

    public void voipdial(String phone) {

    }

    public void voipterminatecall() {

    }

    public void voipanswerincoming() {

    }

    public boolean voipismicenabled() {
        return false;
    }

    public boolean voiptogglespeaker() {
        return false;
    }

    public boolean voiptogglemic() {

        return false;
    }

    public void voipsetcallername(String callername) {
    }

    public void voipsetcallerid(String callerid) {
    }

    public static Uri getcriticalsoundfileuri(Context context) {
        // Callers must handle a null Uri from this method.
        return null;
    }

}
