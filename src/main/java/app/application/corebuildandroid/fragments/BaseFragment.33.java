package app.application.corebuildandroid.fragments;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.fragment.app.Fragment;

import app.application.corebuildandroid.activities.baseactivity;
import app.application.corebuildandroid.applicationcorebuild;
import app.application.corebuildandroid.interfaces.ItemChanged;
import app.application.corebuildandroid.interfaces.interfaceitemlistener;
import app.application.corebuildandroid.netutils.ConnectivityReceiver;
import app.application.corebuildandroid.utils.common;
import app.application.corebuildandroid.utils.config;
import app.application.corebuildandroid.utils.configutil;
import app.application.corebuildandroid.utils.xData;
import java.util.ArrayList;
import java.util.Locale;
import org.json.JSONObject;

public abstract class BaseFragment extends Fragment implements ConnectivityReceiver.ConnectivityReceiverListener {

    SpeechRecognizer speechRecognizer;
    Intent speechRecognizerIntent;


    public void getwordlistenerview(RelativeLayout rootrelativeLayout, interfaceitemlistener textboxlistener, JSONObject jsonObject)
    {
        try
        {
             // The feature is off when the setting is "0" or blank, and then no prompt view is
             // added.
             if(xData.getInstance().getSetting(config.FEATURE_WORDLISTENER).equalsIgnoreCase("0") || xData.getInstance().getSetting(config.FEATURE_WORDLISTENER).trim().isEmpty())
            {
                return;
            }


             // Stored before the permission check so that the permission-grant callback can still
             // build the recognizer from this config later.
             speechrecognizerjsonobject=jsonObject;

            final RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

            final TextView textView=new TextView(applicationcorebuild.getactivity());
            if(Build.VERSION.SDK_INT<Build.VERSION_CODES.N)
            {
                // Before API 24 only the single-argument fromHtml exists. From API 24 the flags
                // argument is required, and 0 is the legacy mode.
                textView.setText(Html.fromHtml("Enable microphone permission <u><FONT COLOR=\"#000000\" >Enable</u>"));
            }
            else {

                textView.setText(Html.fromHtml("Enable microphone permission <u><FONT COLOR=\"#000000\" >Enable</u>",0));
            }
            textView.setTextColor(Color.WHITE);
            textView.setBackgroundColor(Color.RED);
            textView.setTextSize(15);
            textView.setPadding(common.dpToPx(10),common.dpToPx(10),common.dpToPx(10),common.dpToPx(10));
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            textView.setLayoutParams(params);
            rootrelativeLayout.addView(textView);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The click does nothing once permission is granted, because the prompt is
                    // then already hidden.
                    if(!baseactivity.isaudiopermissionenabled(applicationcorebuild.getactivity()))
                    {
                        baseactivity.getInstance().checkaudiopermission(new ItemChanged() {
                            @Override
                            public void onItemChanged(Object item) {

                                // The permission is checked again because a non-null callback
                                // alone does not mean the user granted it.
                                if(item!=null)
                                {
                                    if(baseactivity.isaudiopermissionenabled(applicationcorebuild.getactivity()))
                                    {
                                        textView.setVisibility(View.GONE);
                                        initspeechrecognizationobject(textboxlistener);
                                    }
                                }
                            }
                        });
                    }
                }
            });

            if( baseactivity.isaudiopermissionenabled(applicationcorebuild.getactivity()) )
            {
                textView.setVisibility(View.GONE);
                initspeechrecognizationobject(textboxlistener);
            }
            else {
                textView.setVisibility(View.VISIBLE);
            }

        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * This builds a new recognizer intent with the same extras as the field intent, but it is not
     * stored and changes no state.
     */
    public Intent initspeechrecognizationobject()
    {
        Intent speechRecognizerIntent1 = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        speechRecognizerIntent1.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);

        speechRecognizerIntent1.putExtra(RecognizerIntent.EXTRA_LANGUAGE,
                Locale.getDefault());
        speechRecognizerIntent1.putExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS,true);
        return speechRecognizerIntent1;

    }

    String speechrecognizerstoplistener="";
    boolean iswordlistenerlistening=false;
    JSONObject speechrecognizerjsonobject;
    public void initspeechrecognizationobject(interfaceitemlistener textboxlistener)
    {
        try
        {
            // This only runs after getwordlistenerview has stored a config, so a call made before
            // that does nothing.
            if(speechrecognizerjsonobject==null)
            {
                return;
            }

            speechrecognizerstoplistener="";
            if(speechrecognizerjsonobject.has("onlistenstop_configaction"))
            {
                speechrecognizerstoplistener=speechrecognizerjsonobject.getString("onlistenstop_configaction");
            }

            int displaylistenwordcount=0;
            if(speechrecognizerjsonobject.has("displaylistenwordcount"))
            {
                displaylistenwordcount = speechrecognizerjsonobject.getInt("displaylistenwordcount");
            }

            // A new recognizer replaces the field each time this runs.
            speechRecognizer = SpeechRecognizer.createSpeechRecognizer(applicationcorebuild.getactivity());

            speechRecognizerIntent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            speechRecognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                    RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);

            speechRecognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE,
                    Locale.getDefault());
            speechRecognizerIntent.putExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS,true);

            // A one-element array lets the anonymous listener change the value, since captured
            // locals must be effectively final.
            final String[] lastword = {""};
            // This is an effectively final copy so the listener can capture the count.
            int finalDisplaylistenwordcount = displaylistenwordcount;
            speechRecognizer.setRecognitionListener(new RecognitionListener() {
                @Override
                public void onReadyForSpeech(Bundle bundle) {
                    iswordlistenerlistening=true;
                }

                @Override
                public void onBeginningOfSpeech() {
                    lastword[0] ="";
                    iswordlistenerlistening=true;
                    try {

                        if(speechrecognizerjsonobject.has("onlistenstart_configaction"))
                        {
                            String speechrecognizerstartconfigaction=speechrecognizerjsonobject.getString("onlistenstart_configaction");
                            configutil.configaction(common.updateconfigaction(speechrecognizerstartconfigaction));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onRmsChanged(float v) {

                }

                @Override
                public void onBufferReceived(byte[] bytes) {

                }

                @Override
                public void onEndOfSpeech() {


                }

                @Override
                public void onError(int i) {

                    try {
                        iswordlistenerlistening=false;
                        lastword[0] ="";
                        if(speechrecognizerjsonobject.has("speechrecognizerstoplistener"))
                        {
                            String speechrecognizerstoplistener=speechrecognizerjsonobject.getString("speechrecognizerstoplistener");
                            configutil.configaction(common.updateconfigaction(speechrecognizerstoplistener));
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                }

                @Override
                public void onResults(Bundle bundle) {
                    lastword[0] ="";
                    iswordlistenerlistening=false;
                    ArrayList<String> data = bundle.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);

                    String[] spilitarrdata=data.get(0).split(" ");

                    Log.e("speech >> ","This 2 -> "+data.get(0));

                    // A positive count keeps only the last that-many words, a negative count
                    // passes the top result through whole, and zero delivers nothing to the
                    // listener.
                    if(finalDisplaylistenwordcount>0)
                    {
                        // keep only the last displaylistenwordcount words
                        int skipcount=0;
                        // Example: "turn on the light" with a count of 2 gives a skipcount of 2,
                        // so the first two words are blanked and "the light" is sent. When the
                        // result has no more words than the count, nothing is skipped.
                        if(spilitarrdata.length>finalDisplaylistenwordcount)
                        {
                            skipcount=spilitarrdata.length-finalDisplaylistenwordcount;
                        }

                        for(int k=0;k<skipcount;k++)
                        {
                            spilitarrdata[k]="";
                        }

                        String finaltext="";
                        // Blanked and empty tokens are dropped, so the rebuilt text has single
                        // spaces and no leading space.
                        for(int i=0;i<spilitarrdata.length;i++)
                        {
                            if(!spilitarrdata[i].trim().isEmpty()) {
                                finaltext = finaltext.trim().isEmpty() ? spilitarrdata[i] : finaltext.concat(" ").concat(spilitarrdata[i]);
                            }
                        }
                        if(textboxlistener!=null)
                        {
                            textboxlistener.onItemClicked(finaltext);
                        }
                    }
                    else if(finalDisplaylistenwordcount<0) {

                        if(textboxlistener!=null)
                        {
                            textboxlistener.onItemClicked(data.get(0));
                        }
                    }





                }

                @Override
                public void onPartialResults(Bundle bundle) {
                    ArrayList<String> data = bundle.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);

                    Log.e("speech >>","This 1 -> "+data.get(0));

                    try {
                       String speechrecognizerwordconfigaction="";
                        if(speechrecognizerjsonobject.has("onlistenword_configaction"))
                        {
                            speechrecognizerwordconfigaction=speechrecognizerjsonobject.getString("onlistenword_configaction");
                        }

                            // The "##word##" placeholder is filled with the top partial
                            // hypothesis. An action that is blank after substitution is not run.
                            speechrecognizerwordconfigaction =speechrecognizerwordconfigaction.replace("##word##",data.get(0));
                            if (!speechrecognizerwordconfigaction.trim().isEmpty()) {
                                configutil.configaction(common.updateconfigaction(speechrecognizerwordconfigaction));
                            }


                    } catch (Exception e) {

                        e.printStackTrace();
                    }

                    lastword[0] =data.get(0);

                }

                @Override
                public void onEvent(int i, Bundle bundle) {

                }
            });


            // Listening starts right away only when autostart is the string "1". Otherwise
            // startspeechrecognization must be called.
            if (speechrecognizerjsonobject.has("autostart"))
            {
                if(speechrecognizerjsonobject.getString("autostart").equalsIgnoreCase("1"))
                {
                    startspeechrecognization();
                }
            }

        }
        catch (Exception e)
        {
            // Any failure while reading the config or setting up the recognizer runs the
            // start-fail action, if one is configured.
            e.printStackTrace();
            try {
                if (speechrecognizerjsonobject.has("onlistenstartfail_configaction"))
                {
                    configutil.configaction(common.updateconfigaction(speechrecognizerjsonobject.getString("onlistenstartfail_configaction")));
                }
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }

    }

    public void startspeechrecognization()
    {

        try {
            // A running transcription is stopped and released first, so the two recognizers are
            // not listening at the same time.
            if( baseactivity.getInstance().istranscribing() )
            {
                baseactivity.getInstance().stopreleasetranscribespeechrecognization();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Nothing starts if the recognizer was never created or has been released.
        if(speechRecognizer!=null) {
            speechRecognizer.startListening(speechRecognizerIntent);
        }
    }

    public void stopspeechrecognization()
    {


            if(speechRecognizer!=null)
            {
                speechRecognizer.stopListening();
            }

        iswordlistenerlistening=false;

            // The stop action runs even when no recognizer exists.
            if(!speechrecognizerstoplistener.trim().isEmpty())
            {
                configutil.configaction(common.updateconfigaction(speechrecognizerstoplistener));
            }


    }

    public boolean iswordlistenerlistening()
    {
        return iswordlistenerlistening;
    }

    public void stopreleasespeechrecognization()
    {
        // The stop action runs only when a recognizer existed, so a second release call does
        // nothing.
        if(speechRecognizer!=null)
        {
            speechRecognizer.destroy();
            // Clearing the field makes a later startspeechrecognization a no-op until the
            // recognizer is initialized again.
            speechRecognizer=null;
            iswordlistenerlistening=false;
            if(!speechrecognizerstoplistener.trim().isEmpty())
            {
                configutil.configaction(common.updateconfigaction(speechrecognizerstoplistener));
            }
        }
    }

}
