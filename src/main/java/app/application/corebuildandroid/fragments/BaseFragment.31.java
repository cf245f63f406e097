package app.application.corebuildandroid.fragments;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.Fragment;

import app.application.corebuildandroid.activities.baseactivity;
import app.application.corebuildandroid.applicationcorebuild;
import app.application.corebuildandroid.interfaces.interfaceitemlistener;
import app.application.corebuildandroid.model.cellelementsnameview;
import app.application.corebuildandroid.model.itemposition;
import app.application.corebuildandroid.model.textrequiredvalidation;
import app.application.corebuildandroid.netutils.ConnectivityReceiver;
import app.application.corebuildandroid.utils.common;
import app.application.corebuildandroid.utils.configutil;
import app.application.corebuildandroid.utils.xData;
import app.application.corebuildandroid.views.RelativeShadowLayout;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseFragment extends Fragment implements ConnectivityReceiver.ConnectivityReceiverListener {

    private View view;
    /**
     * Builds a configured text box inside a RelativeShadowLayout and returns that root. A
     * JSONException outside the inner handlers, such as a non-numeric max_length or numberoflines,
     * ends the build and returns the root as far as it got, possibly without its text box. The
     * result is null only if the failure comes before the root is created.
     */
    public RelativeLayout getEdittext(final Context mContext, final JSONObject jsonobject, int cellheight) {

        // EditText Creation
        AppCompatEditText editext; // Create the textbox
        RelativeLayout.LayoutParams layoutParamsedittext; // Layout parameters
        LinearLayout.LayoutParams linear_layoutParamsedittext; // Layout parameters
        RelativeShadowLayout relative_root_view=null; // Root view

        try {
            // Colors and default values
            int textcolor = common.colorparser("#000000");
            int empty_fontcolor = common.colorparser("#9e9d9b");
            int bordercolor = common.colorparser("#cfcfcf");
            int empty_fontcolor1 = common.colorparser("#00FFFFFF");
            int empty_background1 = common.colorparser("#00FFFFFF");
            int borderradiusvalue = 2;
            int cell_onfocus_backcolor = common.colorparser("#00FFFFFF");
            int backcolor = Color.TRANSPARENT;

            // EditText properties

            int bordertoppixel;
            int borderbottompixel = 0;

            bordertoppixel = common.getbordermeasurementvalue("1px",0);

            if(jsonobject.has("button_bordercolor")){
                bordercolor = common.colorparser(jsonobject.getString("button_bordercolor"));
            }
            if(jsonobject.has("empty_bordercolor")){
                empty_fontcolor1 = common.colorparser(jsonobject.getString("empty_bordercolor"));
            }
            if(jsonobject.has("empty_backcolor")){
                empty_background1 = common.colorparser(jsonobject.getString("empty_backcolor"));
            }
            if(jsonobject.has("borderradius")){
                borderradiusvalue =common.getbordermeasurementvalue(jsonobject.getString("borderradius"),0);
            }
            if(jsonobject.has("startfocus")) {
                String startfocus = jsonobject.getString("startfocus");
            }
            if(jsonobject.has("cell_onfocus_backcolor")){
                cell_onfocus_backcolor = common.colorparser(jsonobject.getString("cell_onfocus_backcolor"));
            }
            // Any non-blank shadow other than the text null starts the background as white.
            // full_backcolor, backcolor and input_backcolor below still override it, and the last
            // one present wins.
            if(jsonobject.has("shadow")) {
                if(!jsonobject.getString("shadow").trim().isEmpty() && !jsonobject.getString("shadow").equalsIgnoreCase("null")) {
                    backcolor= Color.WHITE;
                }
            }

            if(jsonobject.has("full_backcolor")){
                backcolor = common.colorparser(jsonobject.getString("full_backcolor"));
            }

            // Override or use specific properties
            if(jsonobject.has("bottombordercolor")){
                bordercolor = common.colorparser(jsonobject.getString("bottombordercolor"));
            }
            if(jsonobject.has("button_borderwidth")){
                bordertoppixel = common.getbordermeasurementvalue(jsonobject.getString("button_borderwidth"),0);
            }
            if(jsonobject.has("bottomborderwidth")){
                borderbottompixel = common.getbordermeasurementvalue(jsonobject.getString("bottomborderwidth"),0);
            }
            // Border color precedence is button_bordercolor, then bottombordercolor, then
            // bordercolor unless it is transparent. The last present value wins.
            if(jsonobject.has("bordercolor") && !jsonobject.getString("bordercolor").equalsIgnoreCase("transparent")){
                bordercolor = common.colorparser(jsonobject.getString("bordercolor"));
            }
            // The border width starts at 1px. button_borderwidth and then borderwidth replace it,
            // so borderwidth wins when both are set.
            if(jsonobject.has("borderwidth")){
                bordertoppixel = common.getbordermeasurementvalue(jsonobject.getString("borderwidth"),0);
            }
            try {
                if(jsonobject.has("fontcolor") && !jsonobject.getString("fontcolor").equalsIgnoreCase("null")){
                    textcolor = common.colorparser(jsonobject.getString("fontcolor"));
                }
            }catch (Exception e){e.printStackTrace();}
            if(jsonobject.has("placeholdercolor") && !jsonobject.getString("placeholdercolor").equalsIgnoreCase("null")){
                empty_fontcolor = common.colorparser(jsonobject.getString("placeholdercolor"));
            }
            // A value of null or transparent is ignored here, leaving the earlier background.
            // input_backcolor is applied last and wins.
            if(jsonobject.has("backcolor") && !jsonobject.getString("backcolor").equalsIgnoreCase("null") && !jsonobject.getString("backcolor").equalsIgnoreCase("transparent")){
                backcolor = common.colorparser(jsonobject.getString("backcolor"));
            }
            if(jsonobject.has("input_backcolor") && !jsonobject.getString("input_backcolor").equalsIgnoreCase("null") && !jsonobject.getString("input_backcolor").equalsIgnoreCase("transparent")){
                backcolor = common.colorparser(jsonobject.getString("input_backcolor"));
            }
            int shadowmoveleft = 1;
            int shadowmovetop = 1;
            float shadowradius = 0;
            double shadowopacity = 0.5;
            int shadowcolor = Color.GRAY;

            try {

                if(jsonobject.has("shadow")) {
                    if(!jsonobject.getString("shadow").trim().isEmpty() && !jsonobject.getString("shadow").equalsIgnoreCase("null")) {
                        // The format is left|top|radius|opacity|color, and missing trailing parts
                        // keep the defaults above. Offsets are truncated, so "2.7" gives 2. A
                        // parse failure is caught below and the root is built without a shadow,
                        // but the white background chosen earlier still applies.
                        String[] spliteshadow = jsonobject.getString("shadow").split("\\|");
                        if(spliteshadow.length>0)
                            shadowmoveleft = (int)(Double.parseDouble(spliteshadow[0]));
                        if(spliteshadow.length>1)
                            shadowmovetop = (int)(Double.parseDouble(spliteshadow[1]));
                        if(spliteshadow.length>2){
                            shadowradius = common.getxwidth(spliteshadow[2],0);
                        }
                        if(spliteshadow.length>3){
                            shadowopacity = Double.parseDouble(spliteshadow[3]) ;
                        }
                        if(spliteshadow.length>4) {
                            shadowcolor = common.colorparser(spliteshadow[4]);
                        }
                        // The radius is clamped to 10..40, halved for the layout, then capped at
                        // 15. So 4 becomes 10 then 5, 30 becomes 15, and 40 becomes 20 then 15.
                        // Opacity is raised to at least 0.5 before it is folded into the color's
                        // alpha.
                        if(shadowradius>40)
                            shadowradius=40;
                        if(shadowopacity<0.5)
                            shadowopacity = 0.5;
                        if(shadowradius<10)
                            shadowradius=10;
                        shadowradius = shadowradius/2;
                        if(shadowradius>15)
                            shadowradius=15;
                        shadowcolor = common.getcolorwithalpha(shadowcolor,shadowopacity);
                        relative_root_view = new RelativeShadowLayout(mContext, true, shadowradius, shadowcolor, shadowmoveleft, shadowmovetop);
                        // Shadow takes room on both sides
                        shadowradius = 2 * shadowradius;
                    }
                }

            }catch (Exception e){
                e.printStackTrace();
            }
            if(relative_root_view==null) {
                relative_root_view = new RelativeShadowLayout(mContext, false, 0, 0, 0, 0);
            }

            // Check alignment
            if(jsonobject.has("align")){
                if(jsonobject.getString("align").equalsIgnoreCase("center")){
                    relative_root_view.setGravity(Gravity.CENTER);
                }else if(jsonobject.getString("align").equalsIgnoreCase("left")){
                    relative_root_view.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                }else if(jsonobject.getString("align").equalsIgnoreCase("right")){
                    relative_root_view.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
                }
            }

            // Offsets default to 1 on the sides and 0 above and below. Top and bottom are resolved
            // against the cell height.
            int left=1;
            int right=1;
            int top=0;
            int bottom=0;
            if(jsonobject.has("left")) {
                left = common.getxwidth(jsonobject.getString("left"),0);
            }
            if(jsonobject.has("right")) {
                right = common.getxwidth(jsonobject.getString("right"),0);
            }
            if(jsonobject.has("top")) {
                top = common.getyheight(jsonobject.getString("top"),cellheight);
            }
            if(jsonobject.has("bottom")) {
                bottom = common.getyheight(jsonobject.getString("bottom"),cellheight);
            }

            String name ="";
            if(jsonobject.has("name")){
                name = jsonobject.getString("name");
            }

            relative_root_view.setTag(name);
            int width=0;
            int height=0;

            // The root fills the parent width unless a width is given. The shadow-reduced width
            // replaces it later.
            layoutParamsedittext = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            if(jsonobject.has("width")){
                width = common.getxwidth(jsonobject.getString("width"),0);
                layoutParamsedittext.width = width;
            }

            // Height resolves in this order: an explicit height other than auto, then 0.20 through
            // getyheight for a word listener without a height key, then the cell height when still
            // 0. A cell_height key forces the cell height whenever it is positive, even over an
            // explicit height.
            if(jsonobject.has("height") && !jsonobject.getString("height").equalsIgnoreCase(
                    "auto")){
                height = common.getyheight(jsonobject.getString("height"),cellheight);
            }

            // Define height from word listener default height 0.20
            if(jsonobject.has("wordlistener")){
                if(!jsonobject.has("height"))
                    height = common.getyheight("0.20",0);
            }
            if(height==0){
                // use default height
                if(cellheight>0){
                    height = cellheight;
                }
            }
            if(jsonobject.has("cell_height")){
                if(cellheight>0){
                    height = cellheight;
                }
            }

            // Positions are recorded under cellid, falling back to elementid. Width and height
            // here are before any shadow reduction.
            if(jsonobject.has("elementid") || jsonobject.has("cellid")) {
                String elementid;
                if(jsonobject.has("elementid")) elementid = jsonobject.getString("elementid");
                else elementid = "";
                String cellid;
                if(jsonobject.has("cellid")) cellid = jsonobject.getString("cellid");
                else cellid = elementid;
                baseactivity.getInstance().itempositionarray.add(new itemposition(cellid,width,height));
            }

            // The width is recorded for the item position at full size and only then reduced by
            // the doubled shadow radius. For example, 300 minus a doubled radius of 30 gives 270.
            if(width>0){
                width = width-(int)shadowradius;
            }
            // default align
            relative_root_view.setGravity(Gravity.CENTER);
            layoutParamsedittext.setMargins(left,top,right,bottom);

            // align is read as vertical|horizontal, for example top|left. When the first part
            // names no vertical side and the second no horizontal side, the parts are swapped.
            // That way left|top works, and a lone center becomes horizontal centering. These
            // contains checks are case-sensitive, while the matches below ignore case.
            if(jsonobject.has("align")){
                String jsondirection = jsonobject.getString("align");

                // Split it with "|"
                String[] splitedirection = jsondirection.split("\\|");
                if(splitedirection.length>0){
                    String direction1 = splitedirection[0]; // Top|Bottom|Middle

                    String direction2 = ""; // Left or Right
                    if(splitedirection.length>1)
                        direction2 = splitedirection[1];

                    // Neither part names its axis: read the first part as horizontal
                    if(!direction1.contains("top") && !direction1.contains("middle") && !direction1.contains("bottom")
                            && !direction2.contains("left") && !direction2.contains("center") && !direction2.contains("right")){
                        direction1 = direction2;
                        direction2 = splitedirection[0];
                    }

                    // Margins are cleared here, and the offsets are applied through
                    // setviewtranslation instead. A margin key below still overrides this.
                    layoutParamsedittext.setMargins(0,0,0,0);

                    // Align the view within its parent
                    if(direction2.equalsIgnoreCase("left")){
                        layoutParamsedittext.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                    }else if(direction2.equalsIgnoreCase("center")){
                        layoutParamsedittext.addRule(RelativeLayout.CENTER_HORIZONTAL);
                    }else if(direction2.equalsIgnoreCase("right")){
                        layoutParamsedittext.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    }

                    if(direction1.equalsIgnoreCase("top")){
                        layoutParamsedittext.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                    }else if(direction1.equalsIgnoreCase("middle")){
                        layoutParamsedittext.addRule(RelativeLayout.CENTER_VERTICAL);
                    }else if(direction1.equalsIgnoreCase("bottom")){
                        layoutParamsedittext.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    }

                    common.setviewtranslation(relative_root_view,left,right, top,bottom);
                }
            }else {
                // Without align, each offset key that is present pins the root to that parent
                // edge.
                if (jsonobject.has("left")) {
                    layoutParamsedittext.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                }
                if (jsonobject.has("right")) {
                    layoutParamsedittext.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                }
                if (jsonobject.has("top")) {
                    layoutParamsedittext.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                }
                if (jsonobject.has("bottom")) {
                    layoutParamsedittext.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                }
            }

            // Linear Layout params
            linear_layoutParamsedittext = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT);
            if(width>0) {
                layoutParamsedittext.width = width;
            }
            // With a resolved height the box keeps MATCH_PARENT and fills the root. Without one,
            // both root and box wrap their content.
            if(height>0) {
                layoutParamsedittext.height = height;
            }else {
                linear_layoutParamsedittext.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
            }

            // Index 0 is top, 1 right, 2 bottom and 3 left, mapped onto Android's left, top,
            // right, bottom order. Arrays shorter than four are ignored.
            if(jsonobject.has("padding")){
                int padd[] = common.getpaddingmargin(jsonobject.getString("padding"));
                if(padd.length>=4)
                    relative_root_view.setPadding(padd[3],padd[0],padd[1],padd[2]);
            }
            if(jsonobject.has("margin")){
                int padd[] = common.getpaddingmargin(jsonobject.getString("margin"));
                if(padd.length>=4)
                    layoutParamsedittext.setMargins(padd[3],padd[0],padd[1],padd[2]);
            }

            relative_root_view.setLayoutParams(layoutParamsedittext);

            // If wrap is enabled, param of linear param will be applied
            if(jsonobject.has("wrap")){
                if(jsonobject.getString("wrap").equalsIgnoreCase("1")){
                    linear_layoutParamsedittext = new LinearLayout.LayoutParams(
                            width, LinearLayout.LayoutParams.WRAP_CONTENT);
                }
            }

            editext = new AppCompatEditText(mContext);
            editext.setText("");

            editext.setSingleLine(true);
            editext.setCursorVisible(true);
            editext.setTextColor(textcolor);
            editext.setHintTextColor(empty_fontcolor);
            editext.setLongClickable(false);
            editext.setLayoutParams(linear_layoutParamsedittext);

            // Horizontal padding is 10 by default. A shadow replaces it with the doubled radius
            // divided by 1.5, so 30 gives 20. Otherwise a positive border width is used.
            editext.setPadding(10, 0, 10, 0);
            if (shadowradius > 0) {
                // Horizontal padding from the shadow size
                int paddingHorizontal = (int) (shadowradius / 1.5);
                editext.setPadding(paddingHorizontal, 0, paddingHorizontal, 0);
            } else if (bordertoppixel > 0) {
                // Add border thickness as padding
                editext.setPadding(bordertoppixel, 0, bordertoppixel, 0);
            }

            editext.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
            if(jsonobject.has("max_length")){
                int maxLength = jsonobject.getInt("max_length");
                editext.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});

            }


            try{
                if(jsonobject.has("required") && jsonobject.getString("required").equalsIgnoreCase("true")) {
                    if (jsonobject.has("name")) {
                        String element_name = jsonobject.getString("name");
                        String error_statement = jsonobject.getString("name") + " is required";
                        if (jsonobject.has("required_message")) {
                            error_statement = jsonobject.getString("required_message");
                        }
                        // A required rule is registered only when a name is present and the
                        // current fragment is a tablefragment. The default message is the name
                        // followed by "is required".
                        if (baseactivity.getInstance().getCurrentFragment() instanceof tablefragment )
                            ((tablefragment) baseactivity.getInstance().getCurrentFragment()).requiredtextarray.add(new textrequiredvalidation(element_name, error_statement));
                    }
                }
            }catch (Exception e){
                e.printStackTrace();
            }
            String keyboardreturnkey_text = "";
            try{
                if(jsonobject.has("keyboardreturnkey_text") && !jsonobject.getString("keyboardreturnkey_text").trim().isEmpty())
                {
                    keyboardreturnkey_text = jsonobject.getString("keyboardreturnkey_text").trim();
                    // Only exact lower-case values match after trimming. Any other non-blank value
                    // sets nothing here, but still makes every editor action count below. The
                    // label passed is the untrimmed text.
                    switch (keyboardreturnkey_text){
                        case "go":
                            editext.setImeOptions(EditorInfo.IME_ACTION_GO);
                            editext.setImeActionLabel(jsonobject.getString("keyboardreturnkey_text"), EditorInfo.IME_ACTION_GO);
                            break;
                        case "next":
                            editext.setImeOptions(EditorInfo.IME_ACTION_NEXT);
                            editext.setImeActionLabel(jsonobject.getString("keyboardreturnkey_text"), EditorInfo.IME_ACTION_NEXT);
                            break;
                        case "search":
                            editext.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
                            editext.setImeActionLabel(jsonobject.getString("keyboardreturnkey_text"), EditorInfo.IME_ACTION_SEARCH);
                            break;
                        case "send":
                            editext.setImeOptions(EditorInfo.IME_ACTION_SEND);
                            editext.setImeActionLabel(jsonobject.getString("keyboardreturnkey_text"), EditorInfo.IME_ACTION_SEND);
                            break;
                        case "done":
                            editext.setImeOptions(EditorInfo.IME_ACTION_DONE);
                            editext.setImeActionLabel(jsonobject.getString("keyboardreturnkey_text"), EditorInfo.IME_ACTION_DONE);
                            break;
                    }

                }
            }catch (Exception e){
                e.printStackTrace();
            }
            try {
                // A missing type key throws and is caught, leaving the default input type. A
                // keyboardtype below replaces the type entirely, and a multi-line count replaces
                // both.
                if (jsonobject.getString("type").equalsIgnoreCase("email")) {
                    editext.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                } else if (jsonobject.getString("type").equalsIgnoreCase("number")) {
                    editext.setInputType(InputType.TYPE_CLASS_NUMBER);
                } else if (jsonobject.getString("type").equalsIgnoreCase("password")) {
                    editext.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                } else {
                    editext.setInputType(InputType.TYPE_CLASS_TEXT);
                }

                // Keyboard type properties
                if (jsonobject.has("keyboardtype")) {
                    if (jsonobject.getString("keyboardtype").equalsIgnoreCase("emailaddress")) {
                        editext.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                    } else if (jsonobject.getString("keyboardtype").equalsIgnoreCase("asciicapable")) {
                        editext.setInputType(InputType.TYPE_CLASS_TEXT);
                    } else if (jsonobject.getString("keyboardtype").equalsIgnoreCase("numbersandpunctuation")) {
                        editext.setInputType(InputType.TYPE_CLASS_TEXT);
                    } else if (jsonobject.getString("keyboardtype").equalsIgnoreCase("url")) {
                        editext.setInputType(InputType.TYPE_TEXT_VARIATION_URI);
                    } else if (jsonobject.getString("keyboardtype").equalsIgnoreCase("numberpad")) {
                        editext.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                    } else if (jsonobject.getString("keyboardtype").equalsIgnoreCase("phonepad")) {
                        editext.setInputType(InputType.TYPE_CLASS_NUMBER);
                    } else if (jsonobject.getString("keyboardtype").equalsIgnoreCase("namephonepad")) {
                        editext.setInputType(InputType.TYPE_CLASS_TEXT);
                    } else if (jsonobject.getString("keyboardtype").equalsIgnoreCase("decimalpad")) {
                        editext.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                    } else if (jsonobject.getString("keyboardtype").equalsIgnoreCase("twitter")) {
                        editext.setInputType(InputType.TYPE_CLASS_TEXT);
                    } else if (jsonobject.getString("keyboardtype").equalsIgnoreCase("websearch")) {
                        editext.setInputType(InputType.TYPE_TEXT_VARIATION_WEB_EDIT_TEXT);
                    } else if (jsonobject.getString("keyboardtype").equalsIgnoreCase("asciicapablenumberpad")) {
                        editext.setInputType(InputType.TYPE_CLASS_TEXT);
                    }
                }
            }catch (Exception e){
                e.printStackTrace();
            }
            editext.setCursorVisible(true);
            // Any line count other than blank, null, 0 or 1 makes the box multi-line with plain
            // multi-line text input.
            if(jsonobject.has("numberoflines") && !jsonobject.getString("numberoflines").trim().isEmpty() && !jsonobject.getString("numberoflines").equalsIgnoreCase("null") && !jsonobject.getString("numberoflines").equalsIgnoreCase("0") && !jsonobject.getString("numberoflines").equalsIgnoreCase("1")){
                // Multi-line editing
                editext.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
                editext.setMaxLines(jsonobject.getInt("numberoflines"));
                editext.setSingleLine(false);

                editext.setOverScrollMode(View.OVER_SCROLL_ALWAYS);
                editext.setScrollBarStyle(View.SCROLLBARS_INSIDE_INSET);
                editext.setVerticalScrollBarEnabled(true);
                editext.setGravity(Gravity.TOP);

                // Keep touches in the edit text so it can scroll inside a scrolling parent
                editext.setOnTouchListener((v, event) -> {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    switch (event.getAction() & MotionEvent.ACTION_MASK) {
                        case MotionEvent.ACTION_SCROLL:
                            v.getParent().requestDisallowInterceptTouchEvent(false);
                            return true;
                    }
                    return false;
                });
            }

            // Set place holder text if defined
            if(jsonobject.has("placeholder")){
                editext.setHint(jsonobject.getString("placeholder"));
            }
            // Set edittext text size
            if(jsonobject.has("fontsize")){
                // The size is set in sp, then its pixel value from getTextSize is passed through
                // parseTextSize and set again in sp.
                editext.setTextSize(TypedValue.COMPLEX_UNIT_SP,Float.parseFloat(jsonobject.getString("fontsize")));
                editext.setTextSize(TypedValue.COMPLEX_UNIT_SP, common.parseTextSize(mContext,editext.getTextSize()));
            }
            // Set font family of edittext
            if(jsonobject.has("fontfamily") && !jsonobject.getString("fontfamily").equalsIgnoreCase("null")) {
                Typeface type = common.getfonttypeface(applicationcorebuild.getactivity(), jsonobject.getString("fontfamily"));
                if (type != null) {
                    editext.setTypeface(type);
                }
            }else {
                if (applicationcorebuild.globalfontfamily != null) {
                    editext.setTypeface(applicationcorebuild.globalfontfamily);
                }
            }
            //Placeholder font size
            if(jsonobject.has("placeholder_fontsize")){
                // Applied after fontsize, so this size is the one shown until the text changes.
                editext.setTextSize(TypedValue.COMPLEX_UNIT_SP,Float.parseFloat(jsonobject.getString("placeholder_fontsize")));
                editext.setTextSize(TypedValue.COMPLEX_UNIT_SP, common.parseTextSize(mContext,editext.getTextSize()));
            }
            // Set text entry horizontal alignment
            if(jsonobject.has("textalign")){
                // textalign replaces the gravity set above, including the top gravity of a
                // multi-line box.
                String jsondirection =jsonobject.getString("textalign");
                if(jsondirection.equalsIgnoreCase("center")){
                    editext.setGravity(Gravity.CENTER);
                }else if(jsondirection.equalsIgnoreCase("left")){
                    editext.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                }else if(jsondirection.equalsIgnoreCase("right")){
                    editext.setGravity(Gravity.END);
                }
            }


            // Finish keyboard return key properties
            editext.setImeOptions(EditorInfo.IME_ACTION_DONE);
            String finalKeyboardreturnkey_text = keyboardreturnkey_text;
            editext.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                    // With a custom return-key text, any editor action hides the keyboard and runs
                    // keyboardreturnkey_configaction. Otherwise only DONE does. Returning false
                    // keeps the default handling of the action.
                    if(!finalKeyboardreturnkey_text.trim().isEmpty() || actionId== EditorInfo.IME_ACTION_DONE) {
                        common.hideSoftKeyboard(applicationcorebuild.getactivity(), editext);
                        try{
                            if(jsonobject.has("keyboardreturnkey_configaction")) {
                                configutil.configaction(common.updateconfigaction(jsonobject.getString("keyboardreturnkey_configaction")));
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                    return false;
                }
            });


            // With a shadow, a one-pixel border becomes 0, while thicker borders are kept. The
            // same radius is passed for both radius arguments.
            common.generateviewborderwidthradiuscustom(editext,bordercolor,backcolor,borderradiusvalue, borderradiusvalue,shadowradius>0 && bordertoppixel==1?0:bordertoppixel, borderbottompixel);
            relative_root_view.addView(editext);
            // A one-element array so the anonymous watcher can update it. It holds the last
            // non-blank text.
            String[] temptext = {""};
            // This runs only for a multi-line box with no cell height. The root is measured while
            // the box is still empty, because the stored text is set only afterwards, so the
            // measurement is one line tall. Adding dpToPx(4) and multiplying by the line count
            // gives the height. For example, 40 measured plus 8 is 48, and for 3 lines that gives
            // 144. The same height goes to the root params and to the box's own params.
            if(jsonobject.has("numberoflines") && cellheight==0 && !jsonobject.getString("numberoflines").trim().isEmpty() && !jsonobject.getString("numberoflines").equalsIgnoreCase("null") && !jsonobject.getString("numberoflines").equalsIgnoreCase("0") && !jsonobject.getString("numberoflines").equalsIgnoreCase("1")){
                // Without a cell height, size the multi-line box from one measured line
                try{
                    relative_root_view.measure(ViewGroup.getChildMeasureSpec(0, 0, linear_layoutParamsedittext.width), linear_layoutParamsedittext.height > 0 ? View.MeasureSpec.makeMeasureSpec(linear_layoutParamsedittext.height, View.MeasureSpec.EXACTLY) :
                            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                    int measuredheight = relative_root_view.getMeasuredHeight();
                    if(measuredheight>0){
                        measuredheight = measuredheight + common.dpToPx(4);
                        height = measuredheight * jsonobject.getInt("numberoflines");
                        layoutParamsedittext.height = height;
                        // Update height
                        editext.getLayoutParams().height = height;
                        relative_root_view.setLayoutParams(layoutParamsedittext);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
            // Save a predefined value under the element name, then show the saved text
            String elementname = "";
            String elementvalue = "";
            if(jsonobject.has("name")){
                elementname = jsonobject.getString("name");
            }
            if(jsonobject.has("value")){
                elementvalue = jsonobject.getString("value");
                // A value key overwrites the stored setting every time the box is built.
                xData.getInstance().saveSetting(elementname,elementvalue);
            }
            // The watcher is attached only after this setText. So the restored text is not saved
            // again, does not fire the key-press actions, and keeps the last applied font size
            // until the next edit.
            editext.setText(xData.getInstance().getSetting(elementname));

            editext.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start,
                                              int count, int after) {

                }
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                    try{
                        // Every change is stored under the name, so the text is restored when the
                        // box is rebuilt. The font size then switches between fontsize and
                        // placeholder_fontsize as the text becomes non-blank or blank.
                        if(jsonobject.has("name"))
                            xData.getInstance().saveSetting(jsonobject.getString("name"), s.toString());
                        if (s.toString().trim().length() > 0) {
                            if (jsonobject.has("fontsize")) {
                                float size = Float.parseFloat(jsonobject.getString("fontsize"));
                                editext.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
                                editext.setTextSize(TypedValue.COMPLEX_UNIT_SP, common.parseTextSize(mContext, editext.getTextSize()));
                            }
                        } else {
                            //Placeholder font size
                            if (jsonobject.has("placeholder_fontsize")) {
                                float size = Float.parseFloat(jsonobject.getString("placeholder_fontsize"));
                                editext.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
                                editext.setTextSize(TypedValue.COMPLEX_UNIT_SP, common.parseTextSize(mContext, editext.getTextSize()));
                            }
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                    try{
                        if(jsonobject.has("afterkeypress_configaction")) {
                            // ##value## is replaced with the current text on every change,
                            // including deletions.
                            configutil.configaction(common.updateconfigaction(jsonobject.getString("afterkeypress_configaction").replaceAll("##value##",s.toString())));
                        }
                        // This fires on changes while no non-blank text has been seen. The check
                        // runs before temptext is updated, so it fires on the first change, and
                        // clearing the box later does not make it fire again.
                        if(jsonobject.has("firstkeypress_configaction")) {
                            if(temptext[0].trim().isEmpty()) {
                                configutil.configaction(common.updateconfigaction(jsonobject.getString("firstkeypress_configaction")));
                            }
                        }

                    }catch (Exception e){
                        e.printStackTrace();
                    }

                    if(s.toString().trim().length()>0){
                        temptext[0] = s.toString();
                    }
                }

            });
            if(jsonobject.has("wordlistener")) {
                editext.setSingleLine(false);
                getwordlistenerview(relative_root_view, new interfaceitemlistener() {
                    @Override
                    public void onItemClicked(Object value) {

                        // A picked word replaces the text. That goes through the watcher and is
                        // saved like typed input.
                        if(value!=null)
                            editext.setText(value.toString());
                    }

                    @Override
                    public void onItemClicked(Object value, int position) {

                    }
                },jsonobject);

            }
            if(jsonobject.has("name"))
                baseactivity.getinstance().arraycellelementsname.add(new cellelementsnameview(jsonobject.getString("name"),editext));

            // Check if has elements
            if(jsonobject.has("elements")) {
                ArrayList<View> mvies = new ArrayList<>();
                try {
                    JSONArray cellns = jsonobject.getJSONArray("elements");
                    // Each element is built into its own RelativeLayout, using the application
                    // context, and added to the root after the text box.
                    for(int i=0; i<cellns.length(); i++) {
                        LinearLayout innerlinear = new LinearLayout(applicationcorebuild.getAppContext());
                        RelativeLayout relativeLayout = new RelativeLayout(applicationcorebuild.getAppContext());
                        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.MATCH_PARENT);
                        LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.MATCH_PARENT);
                        relativeLayout.setLayoutParams(layoutParams);
                        innerlinear.setLayoutParams(layoutParams1);
                        JSONObject innerjson = cellns.getJSONObject(i);
                        // With a shadow, each element gets 15 less of the cell height
                        if(jsonobject.has("shadow") && !jsonobject.getString("shadow").trim().isEmpty() && !jsonobject.getString("shadow").equalsIgnoreCase("null") && cellheight>0) {
                            cellheight-=15;
                        }
                        setcelllistitems(mContext, innerjson, mvies,innerlinear,relativeLayout, false,cellheight,cellheight,0);
                        relative_root_view.addView(relativeLayout);
                    }
                }catch (Exception e){e.printStackTrace();}

            }
        }catch (JSONException e) {
            e.printStackTrace();
        }
        return relative_root_view;
    }
}
