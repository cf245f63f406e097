package app.application.corebuildandroid.fragments;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;

import app.application.corebuildandroid.activities.baseactivity;
import app.application.corebuildandroid.interfaces.ItemChanged;
import app.application.corebuildandroid.model.autotimernameview;
import app.application.corebuildandroid.model.itemposition;
import app.application.corebuildandroid.netutils.ConnectivityReceiver;
import app.application.corebuildandroid.utils.common;
import app.application.corebuildandroid.utils.configutil;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseFragment extends Fragment implements ConnectivityReceiver.ConnectivityReceiverListener {



    ItemChanged timertextviewchangelistener;
    private ArrayList<autotimernameview> arrayautotimernameview = new ArrayList<autotimernameview>();

    private View view;
    long timermillisecondsprimary = 0;
    long timermillisecondssecondary = 0;
    long countupendtime = 0;
    long triggertime = 0;
    private Handler autotimerhandler;
    private Handler countdownhandler;
    private Runnable countdownrunnable;

    long autotimertriggertime = 0;
    String persecondupdateconfigaction = "";

    public TextView gettimertextview(final JSONObject jsonobject, final TextView textView){
        String displayformat = "HH:MM:SS";
        try {
            // Cleared on every call so values from an earlier timer do not carry over.
            triggertime = 0;
            countupendtime = 0;
            // Rewrites the caller's JSON before "time" is read as whole seconds.
            if(jsonobject.has("time") && jsonobject.getString("time").equalsIgnoreCase(".25")){
                jsonobject.put("time","15");
            }
            String timertypestring = "countdown";
            if(jsonobject.has("timertype")){
                timertypestring = jsonobject.getString("timertype");
            }
            if(jsonobject.has("displayformat")){
                displayformat = jsonobject.getString("displayformat");
            }
            String visibility = "visible";

            if(jsonobject.has("visibility")){
                visibility = jsonobject.getString("visibility");
            }
            // Only "hidden" changes visibility. The view is never set back to VISIBLE here.
            if(visibility.equalsIgnoreCase("hidden")){
                textView.setVisibility(View.GONE);
            }
            if(jsonobject.has("triggertime")){
                triggertime = jsonobject.getInt("triggertime");
            }
            long timertimelapse = 0;

            if(jsonobject.has("time")) {
                timertimelapse = jsonobject.getInt("time");
            }
            long timercountupfrom = 0;
            if(jsonobject.has("starttime")) {
                timercountupfrom = jsonobject.getInt("starttime");
            }
            long milliseconds = 0;






            if(timertypestring.equalsIgnoreCase("countdown")){
                milliseconds = timertimelapse * 1000;
                timermillisecondsprimary = milliseconds;

                // Countdown trigger is converted to milliseconds and compared against the
                // remaining time. For example, time 60 and triggertime 10 fire the timeout action
                // with 10 s still left.
                triggertime = triggertime * 1000;
                timermillisecondssecondary = milliseconds;

                settimerdisplayformat(textView,displayformat,timermillisecondssecondary);

            }else {

                milliseconds = timercountupfrom * 1000;
                timermillisecondsprimary = milliseconds;

                // Count-up trigger is kept only when it lies between starttime and time, both in
                // seconds. It then becomes an absolute millisecond value. For example, starttime
                // 10 and triggertime 20 give 30000 ms, while triggertime 35 with time 30 is
                // cleared to 0.
                if (triggertime > timertimelapse || triggertime < timercountupfrom ){
                    triggertime = 0;
                }else{
                    triggertime = triggertime * 1000;
                    triggertime = triggertime + milliseconds;
                }

                timermillisecondssecondary = milliseconds;


                // A time of 0 leaves countupendtime at 0, meaning no end.
                if(timertimelapse > 0){
                    countupendtime = timertimelapse * 1000;
                    countupendtime = countupendtime + milliseconds;
                }

                settimerdisplayformat(textView,displayformat,timermillisecondssecondary);

            }




            final String finalTimertype = timertypestring;
            final String finalDisplayformat = displayformat;
            timertextviewchangelistener = new ItemChanged() {
                @Override
                public void onItemChanged(Object value) {
                    if (value != null) {
                        // A non-Integer value throws ClassCastException. Codes 1, 2 and 3 are
                        // handled, and any other value only redraws.
                        int timerstatusint = (int) value;
                        switch (timerstatusint){

                            case 1:
                                //Start timer
                                if(finalTimertype.equalsIgnoreCase("countdown")){
                                    // Start only restores the value and redraws. Nothing here
                                    // posts the runnable.
                                    timermillisecondssecondary = timermillisecondsprimary;
                                }else {
                                    timermillisecondssecondary = timermillisecondsprimary;
                                }
                                break;
                            case 2:
                                //pause timer
                                break;
                            case 3:
                                //reset timer
                                if(finalTimertype.equalsIgnoreCase("countdown")){
                                    timermillisecondssecondary = timermillisecondsprimary;
                                }else {
                                    timermillisecondssecondary = timermillisecondsprimary;
                                }
                                break;
                        }
                        if(textView != null){
                            settimerdisplayformat(textView,finalDisplayformat,timermillisecondssecondary);
                        }
                    }
                }
            };
            // The fields are shared by the whole fragment. A second call cancels the previous
            // ticking runnable so only one counts, and it overwrites that timer's state.
            if(countdownhandler != null && countdownrunnable != null)
            countdownhandler.removeCallbacks(countdownrunnable);
            // The Handler binds to the calling thread's Looper, so this must run on a thread that
            // has one, normally the main thread.
            countdownhandler = new Handler();
            countdownrunnable = new Runnable() {
                public void run() {
                    if (finalTimertype.equalsIgnoreCase("countdown")) {
                        // Never steps below 0. Because primary is a whole number of seconds, 1000
                        // ms steps land exactly on 0 and on triggertime, which the equality test
                        // below needs.
                        if(timermillisecondssecondary >= 1000) {
                            timermillisecondssecondary = timermillisecondssecondary - 1000;
                        }
                        settimerdisplayformat(textView,finalDisplayformat,timermillisecondssecondary);
                        // After firing, the value is reset to the full time but the runnable is
                        // not reposted. The text keeps showing the value drawn just above.
                        if(timermillisecondssecondary == 0 || timermillisecondssecondary == triggertime) {
                            if(jsonobject.has("ontimeout_configaction")){
                                try {
                                    configutil.configaction(common.updateconfigaction(jsonobject.getString("ontimeout_configaction")));
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                            timermillisecondssecondary = timermillisecondsprimary;
                        }
                        else {
                            if(timermillisecondssecondary > 0) {
                                countdownhandler.postDelayed(this, 1000);
                            }
                        }
                    } else {
                        timermillisecondssecondary = timermillisecondssecondary + 1000;
                        settimerdisplayformat(textView,finalDisplayformat,timermillisecondssecondary);
                            // && binds tighter than ||, so each end condition counts only when its
                            // own limit is above 0. With neither set, the count-up reposts
                            // forever.
                            if(countupendtime > 0 && timermillisecondssecondary == countupendtime || triggertime > 0 && timermillisecondssecondary == triggertime) {
                                if(jsonobject.has("ontimeout_configaction")){
                                    try {
                                        configutil.configaction(common.updateconfigaction(jsonobject.getString("ontimeout_configaction")));
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                            else {
                                countdownhandler.postDelayed(this, 1000);
                            }
                    }
                }
            };

            // Only "1", in any case, starts ticking. Otherwise the runnable is never posted by
            // this method.
            if(jsonobject.has("autostart") && jsonobject.getString("autostart").equalsIgnoreCase("1")){
                countdownhandler.post(countdownrunnable);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return  textView;
    }



    public TextView getautotimertextview(final JSONObject jsonobject, final TextView textView){
        String displayformat = "HH:MM:SS";
        // A one-element array lets the listener and runnable change the count while the variable
        // stays effectively final. Each call gets its own counter, unlike the fields used by
        // gettimertextview.
        final long[] timermillisecondsprimary = {0};
        long milliseconds = 0;

        long timertimelapse = 0;
        long timercountupfrom = 0;


        try {
            autotimertriggertime = 0;
            persecondupdateconfigaction = "";


            String timertypestring = "countdown";
            if(jsonobject.has("timertype")){
                timertypestring = jsonobject.getString("timertype");
            }
            if(jsonobject.has("displayformat")){
                displayformat = jsonobject.getString("displayformat");
            }
            String visibility = "visible";

            if(jsonobject.has("visibility")){
                visibility = jsonobject.getString("visibility");
            }
            if(visibility.equalsIgnoreCase("hidden")){
                textView.setVisibility(View.GONE);
            }
            if(jsonobject.has("triggertime")){
                autotimertriggertime = jsonobject.getInt("triggertime");
            }




            if(jsonobject.has("time")) {
                timertimelapse = jsonobject.getInt("time");
            }

            if(jsonobject.has("starttime")) {
                timercountupfrom = jsonobject.getInt("starttime");
            }

            milliseconds = timercountupfrom * 1000;
            timermillisecondsprimary[0] = milliseconds;

            if (autotimertriggertime > timertimelapse || autotimertriggertime < timercountupfrom ){
                autotimertriggertime = 0;
            }else{
                autotimertriggertime = autotimertriggertime * 1000;
                autotimertriggertime = autotimertriggertime + milliseconds;
            }

            if(timertimelapse > 0){
                countupendtime = timertimelapse * 1000;
                countupendtime = countupendtime + milliseconds;
            }

            settimerdisplayformat(textView,displayformat,milliseconds);
            final String finalDisplayformat = displayformat;
            final autotimernameview model = new autotimernameview();

            ItemChanged listener = new ItemChanged() {
                @Override
                public void onItemChanged(Object value) {
                    if (value != null) {
                        int timerstatusint = (int) value;
                        switch (timerstatusint){

                            case 1:
                                //Start timer
                                //Mark Status Running
                                model.setIstimerrunning(true);
                                // Start, pause and reset all set the count to 0, not to starttime.
                                // The runnable then counts up from 0 if it is posted again.
                                timermillisecondsprimary[0] = 0;
                                break;
                            case 2:
                                //pause timer
                                //Mark Status Paused
                                model.setIstimerrunning(false);
                                timermillisecondsprimary[0] = 0;
                                break;
                            case 3:
                                //reset timer
                                model.setIstimerrunning(false);
                                timermillisecondsprimary[0] = 0;
                                break;
                        }
                        if(textView != null){
                            settimerdisplayformat(textView,finalDisplayformat,timermillisecondsprimary[0]);
                        }
                    }
                }
            };
            final Handler autotimerhandler = new Handler();
            final Runnable runnable = new Runnable() {
                public void run() {
                    model.setIstimerrunning(true);

                    timermillisecondsprimary[0] = timermillisecondsprimary[0] + 1000;
                    settimerdisplayformat(textView,finalDisplayformat, timermillisecondsprimary[0]);
                    // When the trigger was cleared to 0, the first tick already satisfies this and
                    // the timer stops after one second.
                    if(timermillisecondsprimary[0] >= autotimertriggertime) {
                        model.setIstimerrunning(false);
                        if(jsonobject.has("ontimeout_configaction")){
                            try {
                                configutil.configaction(common.updateconfigaction(jsonobject.getString("ontimeout_configaction")));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }else{
                        autotimerhandler.postDelayed(this, 1000);
                    }
                    // This is set after the stop check, so on the final tick it can be 0 or
                    // negative.
                    model.setRemainingtime(autotimertriggertime - timermillisecondsprimary[0]);
                    // The field is read on every tick, so a value set after this call still takes
                    // effect. "VALUE" becomes the elapsed whole seconds, for example 65000 ms
                    // gives "65".
                    if(!persecondupdateconfigaction.trim().isEmpty()){
                        String action = persecondupdateconfigaction.replace("VALUE",""+(timermillisecondsprimary[0]/1000));
                        configutil.configaction(action);
                    }




                }
            };

            try {
                // Without "name" the model is never stored, so the handler and listener cannot be
                // reached from outside.
                if (jsonobject.has("name")){


                    model.setName(jsonobject.getString("name"));
                    model.setView(textView);
                    model.setHandler(autotimerhandler);
                    model.setRunnable(runnable);
                    model.setTimertextviewchangelistener(listener);
                    this.arrayautotimernameview.add(model);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            if(jsonobject.has("autostart") && jsonobject.getString("autostart").equalsIgnoreCase("1")){
                autotimerhandler.post(runnable);
            }



        } catch (Exception e) {
            e.printStackTrace();
        }
        return  textView;
    }

    /**
     * For example, 3723000 ms gives hours 1, minutes 62-60=2 and seconds 3723-3720=3, so
     * "01:02:03". Hours do not wrap at 24, and %02d pads but never truncates, so 100 hours prints
     * "100".
     */
    public void settimerdisplayformat(TextView textView, String displayformat, long timermillisecondssecondary) {
        String hoursString2 = String.format("%02d", TimeUnit.MILLISECONDS.toHours(timermillisecondssecondary));
        String minutesString2 = String.format("%02d", TimeUnit.MILLISECONDS.toMinutes(timermillisecondssecondary) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(timermillisecondssecondary)));
        String secondsString2 = String.format("%02d", TimeUnit.MILLISECONDS.toSeconds(timermillisecondssecondary) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(timermillisecondssecondary)));
        // Any format other than "HH:MM" falls back to HH:MM:SS.
        if(displayformat.equalsIgnoreCase("HH:MM")){
            textView.setText(hoursString2 + ":" +minutesString2);
        }else {
            textView.setText(hoursString2 + ":" +minutesString2 + ":" +secondsString2);
        }

    }

    public void saveelementscellid(JSONObject object, int parentappwidth, int parentappheight, int parentdefaultwidth, int parentdefaultheight, View viewtoset, int calculatedwidth, int calculatedheight, int calculatedleft, int calculatedtop){
        try {
            if(object.has("elementid") || object.has("cellid")){
                String elementid = "";
                if(object.has("elementid")){
                    elementid = object.getString("elementid");
                }

                // When both keys are present, cellid wins.
                if(object.has("cellid")){
                    elementid = object.getString("cellid");
                }

                // Measured sizes are only meaningful after a measure pass and are 0 before one.
                int width = viewtoset.getMeasuredWidth();
                int height = viewtoset.getMeasuredHeight();

                boolean rightavailablefromcss = false;
                boolean bottomavailablefromcss = false;
                boolean leftavailablefromcss = false;
                boolean topavailablefromcss = false;
                // These flags record only that the key exists, not its value.
                if(object.has("left")){
                    leftavailablefromcss = true;
                }
                if(object.has("right")){
                    rightavailablefromcss = true;
                }
                if(object.has("top")){
                    topavailablefromcss = true;
                }
                if(object.has("bottom")){
                    bottomavailablefromcss = true;
                }
                baseactivity.getInstance().itempositionarray.add(new itemposition(elementid,width,height,viewtoset,leftavailablefromcss,rightavailablefromcss,topavailablefromcss,bottomavailablefromcss,calculatedwidth,calculatedheight,calculatedleft,calculatedtop));
                try {

                    // The table fragment gets its own itemposition instance, separate from the one
                    // added to the activity list.
                    if(baseactivity.getInstance().getCurrentFragment() instanceof tablefragment) {
                        tablefragment tablef = (tablefragment) baseactivity.getInstance().getCurrentFragment();
                        tablef.itempositionarray.add(new itemposition(elementid,width,height,viewtoset,leftavailablefromcss,rightavailablefromcss,topavailablefromcss,bottomavailablefromcss,calculatedwidth,calculatedheight,calculatedleft,calculatedtop));

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
