package app.application.corebuildandroid.fragments;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.application.corebuildandroid.R;
import app.application.corebuildandroid.activities.baseactivity;
import app.application.corebuildandroid.activities.homeactivity;
import app.application.corebuildandroid.adapters.voipcalllogadapter;
import app.application.corebuildandroid.applicationcorebuild;
import app.application.corebuildandroid.interfaces.AdapterItemClick;
import app.application.corebuildandroid.interfaces.linphonecalllistener;
import app.application.corebuildandroid.model.voipcalllog;
import app.application.corebuildandroid.netutils.ConnectivityReceiver;
import app.application.corebuildandroid.utils.common;
import app.application.corebuildandroid.utils.configutil;
import app.application.corebuildandroid.views.DividerItemDecoration;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import org.json.JSONObject;

public abstract class BaseFragment extends Fragment implements ConnectivityReceiver.ConnectivityReceiverListener {

    /**
     * This decides which panel's timer text the runnable updates and which branch onconnected
     * takes. Only onoutgoinginit sets it; incoming, release and error clear it.
     */
    boolean isoutgoingcall = false;
    MediaPlayer ringtoneplayer = null;
    ArrayList<voipcalllog> voipcallloglist = new ArrayList<>();

    /**
     * Elapsed call time in milliseconds. It is reset to 0 on incoming, outgoing init, connect and
     * release.
     */
    long timermillisecondssecondary = 0;
    private Handler countdownhandler;
    private Runnable countdownrunnable;
    private View view;

    /**
     * These flags are set from the JSON config on each getvoipview call. The click handlers read
     * them later, after the call has returned.
     */
    boolean enabledialbutton = true;
    boolean enabledisconnectbutton = true;
    boolean enablekeypad = true;
    boolean showiplog = true;
    boolean showcallstatus = true;

    // VoIP row: dialer, incoming call, outgoing call, call log, and countdown handling
    public RelativeLayout getvoipview(Context mContext, JSONObject jsonObject) {
        View row_voip = null;
        int width = 0, height = 0;
        int getxwidth = 0, getyheight = 0;

        String onincoming_configaction, ondial_configaction, onremotepickup_configaction;
        RelativeLayout relative_voip = new RelativeLayout(mContext), relative, relative_header, relative_voip_incoming, relative_voip_outgoing,
                relative_voip_dialer;
        LinearLayout layout_dialpad, img_voipcallaccept, layout_voipcalllog, img_voipcallreject;
        TextInputEditText edt_numberorid;
        TextInputLayout textinputlayout;
        ImageView img_voipstartcall, img_voip_out_mic, img_voip_out_speaker, img_voip_in_mic, img_voip_in_speaker, img_voipoutgoingend;
        TextView txt_incoming_remoteuser, txt_outgoing_remoteuser;
        TextView txt_incoming_timer, txt_outgoing_timer;
        LinearLayout layout_voipdialpad, layout_callaccept_reject, layout_history_dialpad;
        RecyclerView recycler_calllog;
        RelativeLayout.LayoutParams relative_layout;

        try {
            // Reset to defaults first so values from an earlier config do not carry over when a
            // key is absent.
            enabledialbutton = true;
            enabledisconnectbutton = true;
            enablekeypad = true;
            showiplog = true;
            showcallstatus = true;

            // Cleared because the new adapter below shares this list.
            voipcallloglist.clear();

            relative_layout = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            // Width falls back to the result for "1.0" when no "width" key is given.
            width = common.getxwidth("1.0", 0);
            if (jsonObject.has("width")) {
                width = common.getxwidth(jsonObject.getString("width"), 0);
            }
            height = 0;

            if (jsonObject.has("height")) {
                height = common.getyheight(jsonObject.getString("height"), 0);
            }

            // cell_height is read after height, so it wins when both are present.
            if (jsonObject.has("cell_height")) {
                height = common.getyheight(jsonObject.getString("cell_height"), 0);
            }

            onincoming_configaction = jsonObject.has("onincoming_configaction")
                    ? jsonObject.getString("onincoming_configaction") : "";

            ondial_configaction = jsonObject.has("ondial_configaction")
                    ? jsonObject.getString("ondial_configaction") : "";

            onremotepickup_configaction = jsonObject.has("onremotepickup_configaction")
                    ? jsonObject.getString("onremotepickup_configaction") : "";

            // Visibility
            if (jsonObject.has("enabledialbutton")) {
                // Only the value "1" (any case) keeps a feature on. Any other value, including
                // "true" or "0", turns it off.
                enabledialbutton = jsonObject.getString("enabledialbutton").equalsIgnoreCase("1");
            }

            if (jsonObject.has("enabledisconnectbutton")) {
                enabledisconnectbutton = jsonObject.getString("enabledisconnectbutton").equalsIgnoreCase("1");
            }

            if (jsonObject.has("enablekeypad")) {
                enablekeypad = jsonObject.getString("enablekeypad").equalsIgnoreCase("1");
            }

            if (jsonObject.has("showiplog")) {
                showiplog = jsonObject.getString("showiplog").equalsIgnoreCase("1");
            }

            if (jsonObject.has("showcallstatus")) {
                showcallstatus = jsonObject.getString("showcallstatus").equalsIgnoreCase("1");
            }


            getxwidth = width;
            getyheight = height;

            relative_layout.width = getxwidth;

            // A height of 0 keeps MATCH_PARENT from the constructor.
            if (getyheight > 0) {
                relative_layout.height = getyheight;
            }
            // Inflated with no parent; the row is added to relative_voip only after the whole
            // build succeeds.
            row_voip = LayoutInflater.from(baseactivity.getInstance()).inflate(R.layout.row_voip, null, false);
            relative = row_voip.findViewById(R.id.relative);
            relative_voip_dialer = row_voip.findViewById(R.id.relative_voip_dialer);
            relative_header = row_voip.findViewById(R.id.relative_header);
            relative_voip_incoming = row_voip.findViewById(R.id.relative_voip_incoming);
            relative_voip_outgoing = row_voip.findViewById(R.id.relative_voip_outgoing);
            layout_dialpad = row_voip.findViewById(R.id.layout_dialpad);

            edt_numberorid = row_voip.findViewById(R.id.edt_numberorid);
            textinputlayout = row_voip.findViewById(R.id.edt_textinputlayout);


            img_voipstartcall = row_voip.findViewById(R.id.img_voipstartcall);
            img_voipoutgoingend = row_voip.findViewById(R.id.img_voipoutgoingend);

            img_voipcallaccept = row_voip.findViewById(R.id.img_voipcallaccept);
            img_voipcallreject = row_voip.findViewById(R.id.img_voipcallreject);

            img_voip_out_mic = row_voip.findViewById(R.id.img_voip_out_mic);
            img_voip_out_speaker = row_voip.findViewById(R.id.img_voip_out_speaker);

            img_voip_in_mic = row_voip.findViewById(R.id.img_voip_in_mic);
            img_voip_in_speaker = row_voip.findViewById(R.id.img_voip_in_speaker);

            txt_incoming_remoteuser = row_voip.findViewById(R.id.txt_incoming_remoteuser);
            txt_outgoing_remoteuser = row_voip.findViewById(R.id.txt_outgoing_remoteuser);

            txt_incoming_timer = row_voip.findViewById(R.id.txt_incoming_timer);
            txt_outgoing_timer = row_voip.findViewById(R.id.txt_outgoing_timer);

            layout_voipcalllog = row_voip.findViewById(R.id.layout_voipcalllog);
            layout_voipdialpad = row_voip.findViewById(R.id.layout_voipdialpad);

            layout_history_dialpad = row_voip.findViewById(R.id.layout_history_dialpad);
            layout_callaccept_reject = row_voip.findViewById(R.id.layout_callaccept_reject);

            recycler_calllog = row_voip.findViewById(R.id.recycler_calllog);

            // With no key listener the field cannot be typed into. Its text changes only through
            // the dialpad buttons, onconfigdialnumber and the end icon actions.
            edt_numberorid.setKeyListener(null);


            Activity activity = applicationcorebuild.getactivity();

            // The adapter shares the voipcallloglist instance, so the log click handler refills
            // this same list and notifies the adapter. Tapping an entry dials its string form
            // through the "voip|dial|" config action.
            voipcalllogadapter calllogadapter = new voipcalllogadapter(applicationcorebuild.getactivity(), voipcallloglist, new AdapterItemClick() {
                @Override
                public void onItemClicked(Object obj) {
                    if (obj != null) {
                        String remoteaddress = obj.toString();
                        if (activity instanceof baseactivity) {
                            configutil.configaction(common.updateconfigaction("voip|dial|" + remoteaddress));
                        }
                    }
                }
            });
            // use a linear layout manager
            recycler_calllog.setLayoutManager(new LinearLayoutManager(applicationcorebuild.getactivity()));
            recycler_calllog.addItemDecoration(new DividerItemDecoration(applicationcorebuild.getactivity()));

            recycler_calllog.setAdapter(calllogadapter);

            // Adjust sizes
            RelativeLayout.LayoutParams headerparam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            // Every control size is a fraction of the configured height. For example, a height of
            // 800 gives a 100 px header and call buttons, an 80 px history/dialpad bar, and 80x80
            // mic and speaker icons. With no height configured (0), all of these become 0.
            headerparam.height = getyheight / 8;
            relative_header.setLayoutParams(headerparam);

            layout_history_dialpad.getLayoutParams().height = getyheight / 10;

            img_voipstartcall.getLayoutParams().width = getyheight / 8;
            img_voipstartcall.getLayoutParams().height = getyheight / 8;
            layout_callaccept_reject.getLayoutParams().height = getyheight / 8;
            img_voipoutgoingend.getLayoutParams().height = getyheight / 8;

            img_voip_in_mic.getLayoutParams().width = getyheight / 10;
            img_voip_in_mic.getLayoutParams().height = getyheight / 10;

            img_voip_in_speaker.getLayoutParams().width = getyheight / 10;
            img_voip_in_speaker.getLayoutParams().height = getyheight / 10;

            img_voip_out_mic.getLayoutParams().width = getyheight / 10;
            img_voip_out_mic.getLayoutParams().height = getyheight / 10;

            img_voip_out_speaker.getLayoutParams().width = getyheight / 10;
            img_voip_out_speaker.getLayoutParams().height = getyheight / 10;

            // Configured button states and visibility
            if (enabledisconnectbutton) {
                img_voipcallreject.setEnabled(true);
                img_voipcallreject.setClickable(true);
                img_voipcallreject.setAlpha(1.0f);
                img_voipoutgoingend.setEnabled(true);
                img_voipoutgoingend.setClickable(true);
                img_voipoutgoingend.setAlpha(1.0f);
            } else {
                img_voipcallreject.setEnabled(false);
                img_voipcallreject.setClickable(false);
                img_voipcallreject.setAlpha(0.5f);
                img_voipoutgoingend.setEnabled(false);
                img_voipoutgoingend.setClickable(false);
                img_voipoutgoingend.setAlpha(0.5f);
            }

            if (enabledialbutton) {
                img_voipstartcall.setEnabled(true);
                img_voipstartcall.setClickable(true);
                img_voipstartcall.setAlpha(1.0f);
            } else {
                img_voipstartcall.setEnabled(false);
                img_voipstartcall.setClickable(false);
                img_voipstartcall.setAlpha(0.5f);
            }

            // showiplog controls both the log and dialpad toggles together.
            if (showiplog) {
                layout_voipcalllog.setVisibility(View.VISIBLE);
                layout_voipdialpad.setVisibility(View.VISIBLE);
            } else {
                layout_voipcalllog.setVisibility(View.GONE);
                layout_voipdialpad.setVisibility(View.GONE);
            }

            if (showcallstatus) {
                txt_incoming_timer.setVisibility(View.VISIBLE);
                txt_outgoing_timer.setVisibility(View.VISIBLE);
            } else {
                txt_incoming_timer.setVisibility(View.GONE);
                txt_outgoing_timer.setVisibility(View.GONE);
            }

            if (enablekeypad) {
                layout_dialpad.setVisibility(View.VISIBLE);
            } else {
                layout_dialpad.setVisibility(View.GONE);
            }

            edt_numberorid.setCursorVisible(false);

            // The row always starts on the dialer panel. The call callbacks switch panels
            // afterwards.
            relative_voip_incoming.setVisibility(View.GONE);
            relative_voip_outgoing.setVisibility(View.GONE);
            relative_voip_dialer.setVisibility(View.VISIBLE);

            // If registering the call listener throws, the empty container is returned without
            // row_voip added.
            if (activity instanceof baseactivity) {
                try {
                    ((homeactivity) activity).setfragmentvoipcalllistener(new linphonecalllistener() {
                        @Override
                        public void onstatus(String status) {

                        }

                        @Override
                        public void onincomingreceived(String remoteusername) {

                            // Configaction
                            if (!onincoming_configaction.trim().isEmpty()) {
                                configutil.configaction(common.updateconfigaction(onincoming_configaction));
                            }

                            timermillisecondssecondary = 0;

                            txt_incoming_remoteuser.setText(remoteusername);
                            isoutgoingcall = false;
                            txt_incoming_timer.setText("");
                            img_voipcallreject.setVisibility(View.VISIBLE);
                            img_voipcallaccept.setVisibility(View.VISIBLE);

                            relative_voip_incoming.setVisibility(View.VISIBLE);
                            relative_voip_outgoing.setVisibility(View.GONE);
                            relative_voip_dialer.setVisibility(View.GONE);

                            // Mic and speaker controls stay hidden until the call connects.
                            img_voip_in_mic.setVisibility(View.GONE);
                            img_voip_in_speaker.setVisibility(View.GONE);

                        }

                        @Override
                        public void onoutgoinginit(String remoteusername) {

                            // Configaction
                            if (!ondial_configaction.trim().isEmpty()) {
                                configutil.configaction(common.updateconfigaction(ondial_configaction));
                            }

                            timermillisecondssecondary = 0;

                            txt_outgoing_remoteuser.setText(remoteusername);
                            isoutgoingcall = true;

                            relative_voip_incoming.setVisibility(View.GONE);
                            relative_voip_outgoing.setVisibility(View.VISIBLE);
                            relative_voip_dialer.setVisibility(View.GONE);

                            txt_outgoing_timer.setText("");

                            img_voip_out_mic.setVisibility(View.GONE);
                            img_voip_out_speaker.setVisibility(View.GONE);
                        }

                        @Override
                        public void onconfigdialnumber(String remoteusername) {
                            // This replaces the current text rather than appending to it.
                            edt_numberorid.setText(remoteusername);
                        }

                        @Override
                        public void onoutgoingprogress() {

                        }

                        @Override
                        public void onoutgoingringing() {

                        }

                        @Override
                        public void onpaused() {

                        }

                        @Override
                        public void onpausedbyremote() {

                        }

                        @Override
                        public void onupdatedbyremote() {

                        }

                        // The remote-pickup config action runs only for outgoing calls. For
                        // incoming calls the ringtone is stopped and the accept button hidden,
                        // leaving only reject. In both branches the mic icon reflects the current
                        // mic state, while the speaker icon is always reset to off.
                        @Override
                        public void onconnected() {

                            timermillisecondssecondary = 0;

                            if (isoutgoingcall) {

                                // Configaction
                                if (!onremotepickup_configaction.trim().isEmpty()) {
                                    configutil.configaction(common.updateconfigaction(onremotepickup_configaction));
                                }

                                img_voip_out_mic.setVisibility(View.VISIBLE);
                                img_voip_out_speaker.setVisibility(View.VISIBLE);

                                if (activity instanceof baseactivity) {
                                    if (((homeactivity) activity).voipismicenabled()) {
                                        img_voip_out_mic.setImageResource(R.drawable.voip_micro_on);
                                    } else {
                                        img_voip_out_mic.setImageResource(R.drawable.voip_micro_off);
                                    }

                                }

                                img_voip_out_speaker.setImageResource(R.drawable.voip_speaker_off);
                                
                            } else {

                                try {
                                    // The player is stopped and released only while it is playing.
                                    // A player that is not playing is left untouched.
                                    if (ringtoneplayer != null && ringtoneplayer.isPlaying()) {
                                        ringtoneplayer.stop();
                                        ringtoneplayer.release();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                img_voipcallreject.setVisibility(View.VISIBLE);
                                img_voipcallaccept.setVisibility(View.GONE);

                                img_voip_in_mic.setVisibility(View.VISIBLE);
                                img_voip_in_speaker.setVisibility(View.VISIBLE);

                                if (activity instanceof baseactivity) {
                                    if (((homeactivity) activity).voipismicenabled()) {
                                        img_voip_in_mic.setImageResource(R.drawable.voip_micro_on);
                                    } else {
                                        img_voip_in_mic.setImageResource(R.drawable.voip_micro_off);
                                    }

                                }

                                img_voip_in_speaker.setImageResource(R.drawable.voip_speaker_off);

                            }

                            // The listener is registered before the handler and runnable are
                            // created further down, so this guard covers a call that connects in
                            // that window. Otherwise the first tick is posted after one second,
                            // and the runnable then reposts itself.
                            if ((countdownhandler != null) && (countdownrunnable != null)) {
                                countdownhandler.postDelayed(countdownrunnable, 1000);
                            }
                        }

                        @Override
                        public void onstreamsrunning() {

                        }

                        @Override
                        public void onupdating() {

                        }

                        @Override
                        public void onreleaed() {

                            // This returns the row to the dialer and stops the timer chain. The
                            // timer texts are cleared on the next incoming or outgoing call, not
                            // here.
                            timermillisecondssecondary = 0;

                            isoutgoingcall = false;
                            relative_voip_incoming.setVisibility(View.GONE);
                            relative_voip_outgoing.setVisibility(View.GONE);
                            relative_voip_dialer.setVisibility(View.VISIBLE);

                            txt_incoming_remoteuser.setText("");
                            txt_outgoing_remoteuser.setText("");

                            try {
                                if (ringtoneplayer != null && ringtoneplayer.isPlaying()) {
                                    ringtoneplayer.stop();
                                    ringtoneplayer.release();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            // Removing the pending callback breaks the repost chain so the timer
                            // stops.
                            if ((countdownhandler != null) && (countdownrunnable != null)) {
                                countdownhandler.removeCallbacks(countdownrunnable);

                            }

                        }

                        @Override
                        public void onerror() {
                            // This returns to the dialer without resetting the timer value; the
                            // next incoming or outgoing call resets it.
                            isoutgoingcall = false;
                            relative_voip_incoming.setVisibility(View.GONE);
                            relative_voip_outgoing.setVisibility(View.GONE);
                            relative_voip_dialer.setVisibility(View.VISIBLE);


                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                    return relative_voip;
                }
            }

            // Dialpad
            View img_voip_one = row_voip.findViewById(R.id.img_voip_one);
            final TextInputEditText finalEdt_numberorid = edt_numberorid;
            img_voip_one.setOnClickListener(view -> finalEdt_numberorid.append("1"));

            row_voip.findViewById(R.id.img_voip_two).setOnClickListener(view -> finalEdt_numberorid.append("2"));

            row_voip.findViewById(R.id.img_voip_three).setOnClickListener(view -> finalEdt_numberorid.append("3"));

            row_voip.findViewById(R.id.img_voip_four).setOnClickListener(view -> finalEdt_numberorid.append("4"));

            row_voip.findViewById(R.id.img_voip_five).setOnClickListener(view -> finalEdt_numberorid.append("5"));

            row_voip.findViewById(R.id.img_voip_six).setOnClickListener(view -> finalEdt_numberorid.append("6"));

            row_voip.findViewById(R.id.img_voip_seven).setOnClickListener(view -> finalEdt_numberorid.append("7"));

            row_voip.findViewById(R.id.img_voip_eight).setOnClickListener(view -> finalEdt_numberorid.append("8"));

            row_voip.findViewById(R.id.img_voip_nine).setOnClickListener(view -> finalEdt_numberorid.append("9"));

            row_voip.findViewById(R.id.img_voip_zero).setOnClickListener(view -> finalEdt_numberorid.append("0"));

            row_voip.findViewById(R.id.img_voip_star).setOnClickListener(view -> finalEdt_numberorid.append("*"));

            row_voip.findViewById(R.id.img_voip_sharp).setOnClickListener(view -> finalEdt_numberorid.append("#"));

            // Returning true consumes the long press, so a long press on zero appends only "+" and
            // not "0" as well.
            row_voip.findViewById(R.id.img_voip_zero).setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    finalEdt_numberorid.append("+");
                    return true;
                }
            });

            img_voipstartcall.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An empty number does nothing. Otherwise the text is dialed through the
                    // "voip|dial|" config action.
                    if (Objects.requireNonNull(finalEdt_numberorid.getText()).toString().length() > 0) {
                        String remoteaddress = finalEdt_numberorid.getText().toString();
                        if (activity instanceof baseactivity) {
                            configutil.configaction(common.updateconfigaction("voip|dial|" + remoteaddress));
                        }
                    }
                }
            });

            final ImageView finalImg_voipstartcall = img_voipstartcall;

            final LinearLayout finalLayout_dialpad = layout_dialpad;
            final RelativeLayout finalRelative_header = relative_header;
            final RecyclerView finalRecycler_calllog = recycler_calllog;

            img_voipoutgoingend.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    configutil.configaction(common.updateconfigaction("voip|disconnect"));

                }
            });

            // Switching to the call log hides the dialpad, header and dial button. The list is
            // reloaded from the activity on every tap. If the activity is not a baseactivity, the
            // list stays empty.
            layout_voipcalllog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    finalLayout_dialpad.setVisibility(View.GONE);
                    finalRelative_header.setVisibility(View.GONE);
                    finalImg_voipstartcall.setVisibility(View.GONE);
                    finalRecycler_calllog.setVisibility(View.VISIBLE);

                    voipcallloglist.clear();
                    ArrayList<voipcalllog> calllogarray = new ArrayList<>();
                    if (activity instanceof baseactivity) {
                        calllogarray = ((homeactivity) activity).voipgetcalllog();
                    }

                    if (calllogarray.size() > 0) {
                        voipcallloglist.addAll(calllogarray);
                    }

                    Log.e("Calllogsize", " " + voipcallloglist.size());
                    calllogadapter.notifyDataSetChanged();

                }
            });

            // Returning from the log re-shows the keypad only when enablekeypad allows it. The
            // header and dial button always come back.
            layout_voipdialpad.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (enablekeypad) {
                        finalLayout_dialpad.setVisibility(View.VISIBLE);
                    } else {
                        finalLayout_dialpad.setVisibility(View.GONE);
                    }
                    finalRelative_header.setVisibility(View.VISIBLE);
                    finalImg_voipstartcall.setVisibility(View.VISIBLE);
                    finalRecycler_calllog.setVisibility(View.GONE);
                }
            });

            img_voipcallaccept.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    configutil.configaction(common.updateconfigaction("voip|answer"));
                }
            });

            img_voipcallreject.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    configutil.configaction(common.updateconfigaction("voip|disconnect"));

                }
            });

            final ImageView finalImg_voip_out_mic = img_voip_out_mic;
            img_voip_out_mic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (activity instanceof baseactivity) {
                        if (((homeactivity) activity).voiptogglemic()) {
                            finalImg_voip_out_mic.setImageResource(R.drawable.voip_micro_on);
                        } else {
                            finalImg_voip_out_mic.setImageResource(R.drawable.voip_micro_off);
                        }

                    }
                }
            });

            final ImageView finalImg_voip_out_speaker = img_voip_out_speaker;
            img_voip_out_speaker.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (activity instanceof baseactivity) {

                        if (((homeactivity) activity).voiptogglespeaker()) {
                            finalImg_voip_out_speaker.setImageResource(R.drawable.voip_speaker_on);
                        } else {
                            finalImg_voip_out_speaker.setImageResource(R.drawable.voip_speaker_off);
                        }
                    }
                }
            });

            final ImageView finalImg_voip_in_mic = img_voip_in_mic;
            img_voip_in_mic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (activity instanceof baseactivity) {
                        if (((homeactivity) activity).voiptogglemic()) {
                            finalImg_voip_in_mic.setImageResource(R.drawable.voip_micro_on);
                        } else {
                            finalImg_voip_in_mic.setImageResource(R.drawable.voip_micro_off);
                        }

                    }
                }
            });

            final ImageView finalImg_voip_in_speaker = img_voip_in_speaker;
            img_voip_in_speaker.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (activity instanceof baseactivity) {

                        if (((homeactivity) activity).voiptogglespeaker()) {
                            finalImg_voip_in_speaker.setImageResource(R.drawable.voip_speaker_on);
                        } else {
                            finalImg_voip_in_speaker.setImageResource(R.drawable.voip_speaker_off);
                        }
                    }
                }
            });

            textinputlayout.setEndIconOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    String numberorid = Objects.requireNonNull(finalEdt_numberorid.getText()).toString();


                    // A value of only spaces is left as is. Otherwise one trailing character is
                    // removed, e.g. "1234" becomes "123".
                    if (numberorid.trim().length() > 0) {
                        numberorid = numberorid.substring(0, numberorid.length() - 1);
                        finalEdt_numberorid.setText(numberorid);

                    }
                }
            });

            final TextInputEditText finalEdt_numberorid1 = edt_numberorid;
            textinputlayout.setEndIconOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    // A long press on the end icon clears the whole number.
                    finalEdt_numberorid1.setText("");
                    return true;
                }
            });

            final TextView finalTxt_incoming_timer = txt_incoming_timer;
            final TextView finalTxt_outgoing_timer = txt_outgoing_timer;
            // The no-argument Handler binds to the looper of the thread calling getvoipview. These
            // fields are replaced on every call, so only the latest runnable is started or stopped
            // by the listener.
            countdownhandler = new Handler();
            countdownrunnable = new Runnable() {
                @Override
                public void run() {
                    // The timer counts elapsed time up, one second per tick. Since onconnected
                    // resets it to 0 and posts the first tick after 1000 ms, the first text shown
                    // is "00:01".
                    timermillisecondssecondary += 1000;

                    // Worked example: 3,725,000 ms gives hours 1, minutes 62 - 60 = 2 and seconds
                    // 3725 - 3720 = 5, shown as "01:02:05". Under an hour only "MM:SS" is shown,
                    // so 65,000 ms gives "01:05".
                    String hours = String.format("%02d", TimeUnit.MILLISECONDS.toHours(timermillisecondssecondary));
                    String minutes = String.format("%02d", TimeUnit.MILLISECONDS.toMinutes(timermillisecondssecondary) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(timermillisecondssecondary)));
                    String seconds = String.format("%02d", TimeUnit.MILLISECONDS.toSeconds(timermillisecondssecondary) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(timermillisecondssecondary)));

                    if (TimeUnit.MILLISECONDS.toHours(timermillisecondssecondary) > 0) {
                        if (isoutgoingcall) {
                            finalTxt_outgoing_timer.setText(hours + ":" + minutes + ":" + seconds);
                        } else {
                            finalTxt_incoming_timer.setText(hours + ":" + minutes + ":" + seconds);
                        }
                    } else {
                        if (isoutgoingcall) {
                            finalTxt_outgoing_timer.setText(minutes + ":" + seconds);
                        } else {
                            finalTxt_incoming_timer.setText(minutes + ":" + seconds);
                        }
                    }

                    // The runnable reposts itself every second. The chain stops only when
                    // onreleaed removes the callbacks.
                    countdownhandler.postDelayed(this, 1000);
                }
            };

            // The same layout params object is applied to the inner view here and to the outer
            // container below.
            relative.setLayoutParams(relative_layout);
        } catch (Exception e) {
            e.printStackTrace();
            return relative_voip;
        }

        try {
            relative_voip.setLayoutParams(relative_layout);
            relative_voip.addView(row_voip);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return relative_voip;
    }

}
