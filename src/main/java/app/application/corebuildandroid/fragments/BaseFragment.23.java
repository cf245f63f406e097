package app.application.corebuildandroid.fragments;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import androidx.fragment.app.Fragment;

import app.application.corebuildandroid.R;
import app.application.corebuildandroid.activities.baseactivity;
import app.application.corebuildandroid.applicationcorebuild;
import app.application.corebuildandroid.model.itemposition;
import app.application.corebuildandroid.netutils.ConnectivityReceiver;
import app.application.corebuildandroid.utils.common;
import app.application.corebuildandroid.utils.configutil;
import app.application.corebuildandroid.utils.xData;
import app.application.corebuildandroid.views.RelativeShadowLayout;
import app.application.corebuildandroid.views.SimpleRatingBar;
import com.kyleduo.switchbutton.SwitchButton;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base for fragments that build widgets from JSON config objects. Subclasses supply the
 * ConnectivityReceiverListener callbacks.
 */
public abstract class BaseFragment extends Fragment implements ConnectivityReceiver.ConnectivityReceiverListener {

    private View view;


    public SwitchButton generateswitchbutton(final JSONObject jsonobject) {
        int width, height;

        width = common.getxwidth("50px", 0);
        height = common.getyheight("25px", 0);
        RelativeLayout.LayoutParams layoutparams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if(jsonobject.has("left")) {
            layoutparams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        }
        if(jsonobject.has("right")) {
            layoutparams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        }
        if(jsonobject.has("top")) {
            layoutparams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        }
        // With no "bottom" key the switch is pinned to the parent's end edge instead. For left,
        // right and top only the presence of the key counts, not its value.
        if(jsonobject.has("bottom")) {
            layoutparams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        }else{
            layoutparams.addRule(RelativeLayout.ALIGN_PARENT_END);
        }

        // If reading either key fails, the 50px/25px defaults measured above are kept.
        try {
            if(jsonobject.has("width")) {
                width = common.getxwidth(jsonobject.getString("width"), 0);
            }
            if(jsonobject.has("height")) {
                height = common.getyheight(jsonobject.getString("height"), 0);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        // These margins are raw pixels and are not scaled like the measured sizes.
        layoutparams.setMargins(5, 10, 15, 10);
        // Only a positive size replaces WRAP_CONTENT, so a size that measures to 0 falls back to
        // wrapping.
        if(width > 0)
            layoutparams.width = width;
        if(height > 0)
            layoutparams.height = height;


        SwitchButton switch_view= new SwitchButton(applicationcorebuild.getactivity(), null,R.style.switchbuttonstyle);



        // The track is gray when off and green when on. The thumb stays white in both states.
        ColorStateList myList = new ColorStateList(
                new int[][] {
                        new int[] { -android.R.attr.state_checked},
                        new int[] { android.R.attr.state_checked}
                },
                new int[] {
                        Color.GRAY,
                        Color.GREEN
                }
        );


        ColorStateList myList1 = new ColorStateList(
                new int[][] {
                        new int[] { -android.R.attr.state_checked},
                        new int[] { android.R.attr.state_checked}
                },
                new int[] {
                        Color.WHITE,
                        Color.WHITE
                }
        );


        switch_view.setThumbMargin(1,
                0, 1, 0);

        switch_view.setBackColor(myList);
        switch_view.setThumbColor(myList1);
        switch_view.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                try {

                    if(jsonobject.has("name")) {
                        // Stored as "1"/"0" so readers of the setting can compare against "1".
                        xData.getInstance().saveSetting(jsonobject.getString("name"), isChecked?"1":"0");
                    }

                    if(jsonobject.has("onchange_configaction")) {
                        String action;
                        // Every "##value##" token becomes "1" or "0" before the action is resolved
                        // and run.
                        action = jsonobject.getString("onchange_configaction").replaceAll("##value##",isChecked?"1":"0");

                        configutil.configaction(common.updateconfigaction(action));
                    }
                }catch(Exception e){
                    e.printStackTrace();
                }
            }
        });


        try {

            if(jsonobject.has("value")) {
                // Only "1" (any case) turns the switch on. Any other value leaves it off.
                if(jsonobject.getString("value").equalsIgnoreCase("1")){
                    switch_view.setChecked(true);
                }


            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        switch_view.setLayoutParams(layoutparams);
        return switch_view;

    }

    /**
     * Width and left/right margins are measured against parentwidth, height against contentwidth,
     * and top/bottom margins against contentheight.
     */
    public RelativeLayout getratingbar(Context context, final JSONObject jsonobject, int contentheight, int contentwidth, int parentwidth){

        RelativeShadowLayout rel = new RelativeShadowLayout(context, false, 0, 0, 0,0);

        try {

            RelativeLayout.LayoutParams layoutparams;
            int height = 0, width=0, topmargin = 0, leftmargin = 0, rightmargin = 0, bottommargin = 0;
            int margin[] = null;


            int onstatus_starcolor_code = common.getxwidth("12px", 0);
            int onactive_starcolor_code = common.colorparser("#FFC619");

            // "auto" keeps width at 0, so the view wraps its content.
            if(jsonobject.has("width") && !jsonobject.getString("width").equalsIgnoreCase("auto")){
                width = common.getxwidth(jsonobject.getString("width"), parentwidth);
            }

            if(jsonobject.has("height") && !jsonobject.getString("height").equalsIgnoreCase("auto")){
                height = common.getyheight(jsonobject.getString("height"), contentwidth);
            }


            if(jsonobject.has("rating_starsize")) {
                onstatus_starcolor_code = common.getxwidth(jsonobject.getString("rating_starsize"), 0);
            }


            if(jsonobject.has("rating_starcolor")) {
                onactive_starcolor_code = common.colorparser(jsonobject.getString("rating_starcolor"));
            }


            // Each call appends a new position entry, with no check for an existing one. A cellid
            // takes precedence over elementid. The width and height recorded are 0 when the key is
            // missing or "auto".
            if(jsonobject.has("elementid") || jsonobject.has("cellid")) {

                String elementid = "",cellid="";

                if(jsonobject.has("elementid"))
                    elementid = jsonobject.getString("elementid");
                if(jsonobject.has("cellid"))
                    cellid = jsonobject.getString("cellid");
                else
                    cellid = elementid;


                baseactivity.getInstance().itempositionarray.add(new itemposition(cellid, width, height));

            }

            layoutparams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            if(width > 0)
                layoutparams.width = width;
            if(height > 0)
                layoutparams.height = height;

            if(jsonobject.has("left")) {
                leftmargin = common.getxwidth(jsonobject.getString("left"), parentwidth);
            }
            if(jsonobject.has("right")) {
                rightmargin = common.getxwidth(jsonobject.getString("right"), parentwidth);
            }
            if(jsonobject.has("top")) {
                topmargin = common.getyheight(jsonobject.getString("top"), contentheight);
            }
            if(jsonobject.has("bottom")) {
                bottommargin = common.getyheight(jsonobject.getString("bottom"), contentheight);
            }

            layoutparams.setMargins(leftmargin, topmargin, rightmargin, bottommargin);

            if(jsonobject.has("left")) {
                layoutparams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            }
            if(jsonobject.has("right")) {
                layoutparams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            }
            if(jsonobject.has("top")) {
                layoutparams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            }
            if(jsonobject.has("bottom")) {
                layoutparams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            }



            LayoutInflater inflater = LayoutInflater.from(applicationcorebuild.getAppContext());
            View v = inflater.inflate(R.layout.row_ratingbarview, null, false);
            SimpleRatingBar mrating = (SimpleRatingBar) v.findViewById(R.id.ratinbar);
            // Five stars at most.
            mrating.setMaxStarSize(5.0f);
            mrating.setStarSize(onstatus_starcolor_code);


            // One colour serves fill, border and both pressed states, so the stars look the same
            // while pressed.
            mrating.setFillColor(onactive_starcolor_code);
            mrating.setBorderColor(onactive_starcolor_code);
            mrating.setPressedFillColor(onactive_starcolor_code);
            mrating.setPressedBorderColor(onactive_starcolor_code);



            // Only "0" makes the bar a read-only indicator. Any other value, or no key, leaves it
            // editable.
            if(jsonobject.has("editable") && jsonobject.getString("editable").equalsIgnoreCase("0")){
                mrating.setIndicator(true);
            }


            try {

                if(jsonobject.has("value")) {
                    // A non-numeric value is caught here, so the rating keeps its default and the
                    // rest of the view is still built.
                    mrating.setRating(Float.parseFloat(jsonobject.getString("value")));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // A "margin" entry replaces every edge margin set above. The array is read as top,
            // right, bottom, left, so index 3 becomes the left margin. Fewer than four entries
            // leave the edge margins as they were.
            if(jsonobject.has("margin")) {
                margin = common.getpaddingmargin(jsonobject.getString("margin"));
                if(margin.length >= 4) {
                    layoutparams.setMargins(margin[3], margin[0], margin[1], margin[2]);
                }
            }
            rel.setGravity(Gravity.CENTER_VERTICAL);
            rel.setLayoutParams(layoutparams);


            boolean is_selected = false;

            if(jsonobject.has("name")){
                String flag = xData.getInstance().getSetting(jsonobject.getString("name"));
                is_selected = flag.equalsIgnoreCase("1") ? true : false;

            }
            if(jsonobject.has("value") && !jsonobject.getString("value").equalsIgnoreCase("1")) {
                is_selected = jsonobject.getString("value").equalsIgnoreCase("0")?true:false;
            }

            rel.addView(v);



        }catch(JSONException e){e.printStackTrace();}
        return rel;
    }


}
