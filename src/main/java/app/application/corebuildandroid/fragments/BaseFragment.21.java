package app.application.corebuildandroid.fragments;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.fragment.app.Fragment;

import app.application.corebuildandroid.activities.baseactivity;
import app.application.corebuildandroid.applicationcorebuild;
import app.application.corebuildandroid.model.itemposition;
import app.application.corebuildandroid.netutils.ConnectivityReceiver;
import app.application.corebuildandroid.utils.common;
import app.application.corebuildandroid.utils.configutil;
import app.application.corebuildandroid.utils.xData;
import app.application.corebuildandroid.views.CircleView;
import app.application.corebuildandroid.views.RelativeShadowLayout;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Base for fragments that build their screens from JSON descriptions and also receive connectivity
 * change callbacks.
 */
public abstract class BaseFragment extends Fragment implements ConnectivityReceiver.ConnectivityReceiverListener
{
    private View view;

    /**
     * Builds a radio-button group from a JSON description: one row per option with
     * an unselected dot, a selected dot and a label; tapping a row selects it.
     */
    public RelativeLayout getradiobuttons(Context context, final JSONObject jsonObject, int parentElementId, int heightofScreen, int widthofScreen) {
        // Any exception below is only printed, and whatever has been built so far is still
        // returned, so a malformed entry can yield a partly built or empty group rather than a
        // failure.
        RelativeLayout x_fieldlayout = new RelativeShadowLayout(context, false, 0, 0, 0, 0);
        try {
            int boxheight = common.getbordermeasurementvalue("1px",0);
            int boxwidth = common.getbordermeasurementvalue("1px",0);

            int mheight = 0;
            int mwidth = 0;
            if (jsonObject.has("width"))
                mwidth = common.getxwidth(jsonObject.getString("width"), widthofScreen);

            if (jsonObject.has("height"))
                mheight = common.getyheight(jsonObject.getString("height"), heightofScreen);

            // When both "elementid" and "cellid" are present, "cellid" wins because it is read
            // last.
            if (jsonObject.has("elementid") || jsonObject.has("cellid")) {
                String sequencearrayID = "";
                if (jsonObject.has("elementid"))
                    sequencearrayID = jsonObject.getString("elementid");
                if (jsonObject.has("cellid"))
                    sequencearrayID = jsonObject.getString("cellid");

                // The position is recorded as soon as an id exists, before the options are built,
                // so it stays recorded even if building later throws.
                baseactivity.getInstance().itempositionarray.add(new itemposition(sequencearrayID, mwidth, mheight));
            }

            RelativeLayout.LayoutParams mparams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            // A width or height of zero or less keeps MATCH_PARENT width or WRAP_CONTENT height.
            if (mwidth > 0)
                mparams.width = mwidth;
            if (mheight > 0)
                mparams.height = mheight;

            int mleft = 0, mtop = 0, mright = 0, mbottom = 0;
            if (jsonObject.has("left"))
                mleft = common.getxwidth(jsonObject.getString("left"), widthofScreen);
            if (jsonObject.has("top"))
                mtop = common.getyheight(jsonObject.getString("top"), parentElementId);
            if (jsonObject.has("right"))
                mright = common.getxwidth(jsonObject.getString("right"), widthofScreen);
            if (jsonObject.has("bottom"))
                mbottom = common.getyheight(jsonObject.getString("bottom"), parentElementId);
            mparams.setMargins(mleft, mtop, mright, mbottom);

            // An edge is pinned to the parent only when its margin key is present, so a margin
            // without its key never applies.
            if (jsonObject.has("left"))
                mparams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            if (jsonObject.has("right"))
                mparams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            if (jsonObject.has("top"))
                mparams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            if (jsonObject.has("bottom"))
                mparams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

            x_fieldlayout.setLayoutParams(mparams);

            int MyBoxBorderColor = 0;
            int defaultfontcolor = Color.BLACK;
            int radioborder_borderwidth_top = 0, radioborder_borderwidth_bottom = 0;

            // The literal string "null" counts as absent, and the default colour stays in place.
            if (jsonObject.has("bordercolor") && !jsonObject.getString("bordercolor").equalsIgnoreCase("null"))
                MyBoxBorderColor = common.colorparser(jsonObject.getString("bordercolor"));
            if (jsonObject.has("radio_bordercolor") && !jsonObject.getString("radio_bordercolor").equalsIgnoreCase("null"))
                defaultfontcolor = common.colorparser(jsonObject.getString("radio_bordercolor"));

            // The fill of the selected dot falls back to the ring colour, so without
            // "radio_backcolor" the dot is one solid colour.
            int individualdefaultcolor = defaultfontcolor;
            if (jsonObject.has("radio_backcolor") && !jsonObject.getString("radio_backcolor").equalsIgnoreCase("null"))
                individualdefaultcolor = common.colorparser(jsonObject.getString("radio_backcolor"));

            // "borderradius" sets both corners first; the per-side keys read after it override one
            // side each.
            if (jsonObject.has("borderradius")) {
                radioborder_borderwidth_top = common.getbordermeasurementvalue(jsonObject.getString("borderradius"), 0);
                radioborder_borderwidth_bottom = common.getbordermeasurementvalue(jsonObject.getString("borderradius"), 0);
            }
            if (jsonObject.has("borderradius_bottom"))
                radioborder_borderwidth_bottom = common.getbordermeasurementvalue(jsonObject.getString("borderradius_bottom"), 0);
            if (jsonObject.has("borderradius_top"))
                radioborder_borderwidth_top = common.getbordermeasurementvalue(jsonObject.getString("borderradius_top"), 0);

            int borderwidth = boxheight;
            if (jsonObject.has("borderwidth"))
                borderwidth = common.getbordermeasurementvalue(jsonObject.getString("borderwidth"), 0);
            // The defaults chain: "radio_borderwidth" falls back to "option_borderwidth", which
            // falls back to 1px.
            int optionborderwidth = boxwidth;
            if (jsonObject.has("option_borderwidth"))
                optionborderwidth = common.getbordermeasurementvalue(jsonObject.getString("option_borderwidth"), 0);
            int radioborderwidth = optionborderwidth;
            if (jsonObject.has("radio_borderwidth"))
                radioborderwidth = common.getbordermeasurementvalue(jsonObject.getString("radio_borderwidth"), 0);

            int backcolor = 0;
            if (jsonObject.has("backcolor") && !jsonObject.getString("backcolor").equalsIgnoreCase("null"))
                backcolor = common.colorparser(jsonObject.getString("backcolor"));
            if (jsonObject.has("cell_backcolor") && !jsonObject.getString("cell_backcolor").equalsIgnoreCase("null"))
                x_fieldlayout.setBackgroundColor(common.colorparser(jsonObject.getString("cell_backcolor")));

            final LinearLayout parentContainer = new LinearLayout(context);
            parentContainer.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            parentContainer.setOrientation(LinearLayout.VERTICAL);
            // Only the exact value "1", in any case, lays the options out in a row; anything else
            // stays vertical.
            if(jsonObject.has("inline") && jsonObject.getString("inline").equalsIgnoreCase("1"))
                parentContainer.setOrientation(LinearLayout.HORIZONTAL);
            final ArrayList<String> optionList = new ArrayList<>();
            if(jsonObject.has("options")) {
                JSONArray options = jsonObject.getJSONArray("options");
                // With no "options" key or an empty array, the group holds an empty container and
                // no rows.
                for (int index = 0; index < options.length(); index++) {
                    final String option = options.getString(index);
                    optionList.add(option);
                    final boolean[] isChecked = {false};
                    // The saved setting under "name" preselects an option, and the match ignores
                    // case.
                    if(jsonObject.has("name") && xData.getInstance().getSetting(jsonObject.getString("name")).equalsIgnoreCase(option))
                        isChecked[0] = true;

                    // An explicit "value" replaces the saved setting even when nothing matches it,
                    // so a "value" that matches no option leaves every row unchecked. Several
                    // options that differ only in case can all start checked.
                    if(jsonObject.has("value")){
                        isChecked[0] = false;
                        if(option.equalsIgnoreCase(jsonObject.getString("value")))
                            isChecked[0] = true;
                    }

                    LinearLayout radioLayout = new LinearLayout(context);
                    radioLayout.setOrientation(LinearLayout.HORIZONTAL);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    layoutParams.setMargins(0,10,0,0);
                    radioLayout.setLayoutParams(layoutParams);
                    radioLayout.setGravity(Gravity.CENTER_VERTICAL);
                    radioLayout.setPadding(10,10,10,10);

                    TextView radioOption = new TextView(context);
                    RelativeLayout.LayoutParams radioOptionParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    radioOptionParams.setMargins(common.getbordermeasurementvalue("10px",0),0,0,0);
                    radioOption.setPadding(common.getbordermeasurementvalue("3px",0),common.getbordermeasurementvalue("1px",0),common.getbordermeasurementvalue("3px",0),common.getbordermeasurementvalue("1px",0));
                    radioOption.setLayoutParams(radioOptionParams);
                    radioOption.setText(option);
                    radioOption.setBackgroundColor(backcolor);
                    radioOption.setMaxLines(1); // Restrict to a single line
                    radioOption.setEllipsize(TextUtils.TruncateAt.END); // Adds "..." at the end if text is too long
                    // Text colour defaults to black when "fontcolor" is missing. Unlike the other
                    // colour keys, the string "null" is not filtered out here.
                    radioOption.setTextColor(common.colorparser(jsonObject.has("fontcolor") ? jsonObject.getString("fontcolor") : "#000000"));
                    if(jsonObject.has("fontsize") && !jsonObject.getString("fontsize").equalsIgnoreCase("null")) {
                        radioOption.setTextSize(TypedValue.COMPLEX_UNIT_SP, Float.parseFloat(jsonObject.getString("fontsize")));
                        radioOption.setTextSize(TypedValue.COMPLEX_UNIT_SP, common.parseTextSize(context, radioOption.getTextSize()));
                    }
                    // A font family that does not resolve leaves the default typeface, and the
                    // global family is not used as a fallback.
                    if(jsonObject.has("fontfamily") && !jsonObject.getString("fontfamily").equalsIgnoreCase("null")) {
                        Typeface typeface = common.getfonttypeface(applicationcorebuild.getactivity(), jsonObject.getString("fontfamily"));
                        if (typeface != null)
                            radioOption.setTypeface(typeface);
                    } else if(applicationcorebuild.globalfontfamily != null)
                        radioOption.setTypeface(applicationcorebuild.globalfontfamily);

                    common.generateviewborderwidthradiuscustom(radioOption, MyBoxBorderColor, backcolor, radioborder_borderwidth_top, radioborder_borderwidth_bottom, borderwidth);

                    int radiosize = common.getxwidth("20px",0);

                    final int radioColor = individualdefaultcolor;
                    final int radioBorderWidth = radioborderwidth;
                    final int radioBorderColor = defaultfontcolor;
                    // The top corner radius is also used as the radius of both dots.
                    final float radiusvalue = radioborder_borderwidth_top;
                    final RelativeLayout selectedRadiobtn = new RelativeLayout(applicationcorebuild.getactivity());
                    selectedRadiobtn.setTag("selected");
                    selectedRadiobtn.setBackground(new CircleView(radioColor,radioColor, radioColor, radioBorderWidth, radioBorderColor, radiusvalue));
                    selectedRadiobtn.setLayoutParams(new RelativeLayout.LayoutParams(radiosize, radiosize));
                    selectedRadiobtn.setVisibility(View.GONE);
                    final RelativeLayout unselectedRadiobtn = new RelativeLayout(applicationcorebuild.getactivity());
                    unselectedRadiobtn.setTag("unselected");
                    unselectedRadiobtn.setBackground(new CircleView(Color.TRANSPARENT,Color.TRANSPARENT, Color.TRANSPARENT, radioBorderWidth, radioBorderColor, radiusvalue));
                    unselectedRadiobtn.setLayoutParams(new RelativeLayout.LayoutParams(radiosize, radiosize));
                    unselectedRadiobtn.setVisibility(View.VISIBLE);
                    // Only one of the two dots is visible at a time, and the unselected dot shows
                    // by default.
                    if(isChecked[0]) {
                        selectedRadiobtn.setVisibility(View.VISIBLE);
                        unselectedRadiobtn.setVisibility(View.GONE);
                    }

                    // The handler works by child index, so it depends on the add order below:
                    // index 0 is the unselected dot and index 1 the selected dot.
                    radioLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // This first resets every row: index 0 becomes visible and index 1 is
                            // hidden. The casts assume that every child of the container is a row
                            // built here.
                            for (int index = 0; index < parentContainer.getChildCount(); index++) {
                                LinearLayout linearLayout = (LinearLayout)parentContainer.getChildAt(index);
                                if(linearLayout != null && linearLayout.getChildCount() > 0) {
                                    RelativeLayout preselectedRadiobtn = (RelativeLayout)linearLayout.getChildAt(0);
                                    RelativeLayout preunselectedRadiobtn = (RelativeLayout)linearLayout.getChildAt(1);
                                    preunselectedRadiobtn.setVisibility(View.GONE);
                                    preselectedRadiobtn.setVisibility(View.VISIBLE);
                                }
                            }
                            // Then the tapped row shows index 1 and hides index 0, so after a tap
                            // exactly one row shows as selected.
                            if(radioLayout.getChildCount() > 0) {
                                RelativeLayout preselectedRadiobtn = (RelativeLayout) radioLayout.getChildAt(0);
                                RelativeLayout preunselectedRadiobtn = (RelativeLayout) radioLayout.getChildAt(1);
                                preunselectedRadiobtn.setVisibility(View.VISIBLE);
                                preselectedRadiobtn.setVisibility(View.GONE);
                            }
                            // The choice is saved under "name" before the change action runs, so
                            // that action can read the new value. A failure is only printed, and
                            // the view change already made is kept.
                            try {
                                if(jsonObject.has("name"))
                                    xData.getInstance().saveSetting(jsonObject.getString("name"), option);
                                if(jsonObject.has("onchange_configaction")) {
                                    String configaction = common.updateconfigaction(jsonObject.getString("onchange_configaction"));
                                    configutil.configaction(configaction);
                                }
                            } catch (Exception ex){
                                ex.printStackTrace();
                            }
                        }
                    });
                    // The add order sets the indices the click handler uses. Inserting a view
                    // before the text, or swapping these two lines, would break selection.
                    radioLayout.addView(unselectedRadiobtn);
                    radioLayout.addView(selectedRadiobtn);
                    radioLayout.addView(radioOption);
                    parentContainer.addView(radioLayout);
                }
            }
            x_fieldlayout.addView(parentContainer);
        } catch(Exception ex){
            ex.printStackTrace();
        }
        return x_fieldlayout;
    }
}
