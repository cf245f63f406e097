package app.application.corebuildandroid.fragments;
import android.content.Context;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.fragment.app.Fragment;

import app.application.corebuildandroid.activities.baseactivity;
import app.application.corebuildandroid.applicationcorebuild;
import app.application.corebuildandroid.interfaces.interfaceitemlistener;
import app.application.corebuildandroid.model.itemposition;
import app.application.corebuildandroid.model.textrequiredvalidation;
import app.application.corebuildandroid.netutils.ConnectivityReceiver;
import app.application.corebuildandroid.utils.common;
import app.application.corebuildandroid.utils.configutil;
import app.application.corebuildandroid.utils.xData;
import com.github.reinaldoarrosi.maskededittext.MaskedEditText;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseFragment extends Fragment implements ConnectivityReceiver.ConnectivityReceiverListener{

    /**
     * Builds a masked US phone-number input from a JSON cell description. The result is a
     * RelativeLayout wrapping a horizontal LinearLayout that holds the MaskedEditText. On a
     * JSONException the view is still returned, but it may be partly configured or have no child.
     */
    public RelativeLayout getusphonenumbereditext(final Context mContext, final JSONObject jsonobject, int maxcellheight) {

        interfaceitemlistener textboxlistener;
        int mborderradiustopleft,mborderradiusbottomleft,mbordercolor,mbuttonbordercolor,mborderwidth=common.getbordermeasurementvalue("1px",0),mfull_backcolor,mleftmargin=1,mrightmargin=1,mbottommargin=0,mtopmargin=0,
                mbottombordercolor,mbottomborderwidth=0,mtextcolor = common.colorparser("#000000"),mhintcolor=common.colorparser("#000000"),mbuttonborderwidth=0;

        RelativeLayout mainview=null;
        LinearLayout mainlinelayout;
        MaskedEditText edit=null;
        mainview=new RelativeLayout(mContext);
        // This is a one-element array so the anonymous TextWatcher can change it. It holds the
        // last non-blank text, and stays blank until the user first types something.
        final String[] lastchar = {""};

        try {

            mbuttonbordercolor=common.colorparser(jsonobject.has("button_bordercolor")?jsonobject.getString("button_bordercolor"):"#cfcfcf");
            common.colorparser(jsonobject.has("empty_bordercolor")?jsonobject.getString("empty_bordercolor"):"#00FFFFFF");
            common.colorparser(jsonobject.has("empty_backcolor")?jsonobject.getString("empty_backcolor"):"#00FFFFFF");
            mfull_backcolor=common.colorparser(jsonobject.has("full_backcolor")?jsonobject.getString("full_backcolor"):"#FFFFFF");

            if(jsonobject.has("borderradius")){
                mborderradiustopleft=mborderradiusbottomleft=common.getbordermeasurementvalue(jsonobject.getString("borderradius"),0);
            }else {
                mborderradiustopleft=mborderradiusbottomleft=2;
            }

            if(jsonobject.has("startfocus")){
                jsonobject.getString("startfocus");
            }
            common.colorparser(jsonobject.has("cell_onfocus_backcolor")?jsonobject.getString("cell_onfocus_backcolor"):"#00FFFFFF");

            // Border colour fallback chain: bordercolor falls back to bottombordercolor, which
            // falls back to button_bordercolor, which defaults to #cfcfcf.
            mbottombordercolor=mbuttonbordercolor;
            if(jsonobject.has("bottombordercolor")) {
                mbottombordercolor = common.colorparser(jsonobject.getString("bottombordercolor"));
            }

            mbordercolor=mbottombordercolor;

            if (jsonobject.has("bordercolor")) {
                mbordercolor=common.colorparser(jsonobject.getString("bordercolor"));
            }

            if(jsonobject.has("borderwidth")){
                mborderwidth=common.getbordermeasurementvalue(jsonobject.getString("borderwidth"),0);
            }

            if(jsonobject.has("bottomborderwidth")){
                mbottomborderwidth=common.getbordermeasurementvalue(jsonobject.getString("bottomborderwidth"),0);
            }

            if(jsonobject.has("fontcolor") && !jsonobject.getString("fontcolor").equalsIgnoreCase("null")){
                mtextcolor=common.colorparser(jsonobject.getString("fontcolor"));
            }
            if(jsonobject.has("placeholdercolor") && !jsonobject.getString("placeholdercolor").equalsIgnoreCase("null")){
                mhintcolor=common.colorparser(jsonobject.getString("placeholdercolor"));
            }
            // Values of "null" or "transparent" are skipped. input_backcolor is applied after
            // backcolor, so it wins when both are set; either one overrides full_backcolor.
            if(jsonobject.has("backcolor") && (!jsonobject.getString("backcolor").equalsIgnoreCase("null") &&!jsonobject.getString("backcolor").equalsIgnoreCase("transparent"))){
                mfull_backcolor=common.colorparser(jsonobject.getString("backcolor"));
            }
            if(jsonobject.has("input_backcolor") && (!jsonobject.getString("input_backcolor").equalsIgnoreCase("null") &&!jsonobject.getString("input_backcolor").equalsIgnoreCase("transparent"))){
                mfull_backcolor=common.colorparser(jsonobject.getString("input_backcolor"));
            }

            RelativeLayout.LayoutParams param1 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

            // Unknown align values are centred. With no align key, no rule is added.
            if (jsonobject.has("align")) {
                switch (jsonobject.getString("align")){
                    case "left":
                        param1.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                        break;
                    case "right":
                        param1.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                        break;
                    case "center":
                        param1.addRule(RelativeLayout.CENTER_HORIZONTAL);
                        break;
                    default:
                        param1.addRule(RelativeLayout.CENTER_HORIZONTAL);
                        break;
                }

            }

            mainview.setLayoutParams(param1);

            if (jsonobject.has("left")) {
                mleftmargin = common.getxwidth(jsonobject.getString("left"), 0);
            }
            if (jsonobject.has("right")) {
                mrightmargin = common.getxwidth(jsonobject.getString("right"), 0);
            }
            if (jsonobject.has("top")) {
                mtopmargin = common.getyheight(jsonobject.getString("top"), maxcellheight);
            }
            if (jsonobject.has("bottom")) {
                mbottommargin = common.getyheight(jsonobject.getString("bottom"), maxcellheight);
            }

            mainview.setTag(jsonobject.has("name")?jsonobject.getString("name"):"");

            mainlinelayout = new LinearLayout(mContext);
            LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            LinearLayout.LayoutParams param2 = null;


            int mwidth = 0,mheight=0;
            if (jsonobject.has("width")) {
                mwidth = common.getxwidth(jsonobject.getString("width"), 0);
                param.width = mwidth;
            }

            if (jsonobject.has("height") && !jsonobject.getString("height").equalsIgnoreCase("auto")) {
                mheight = common.getyheight(jsonobject.getString("height"), maxcellheight);
            }

            // A wordlistener cell with no height gets its height from "0.20" with a base of 0.
            if(jsonobject.has("wordlistener") && !jsonobject.has("height")){
                mheight = common.getyheight("0.20", 0);
            }

            // Height resolution order: an explicit height, then the wordlistener default, then the
            // caller's maxcellheight, then 50dp.
            if(mheight==0 && maxcellheight==0){
                mheight=common.dpToPx(50);
            }

            if(mheight==0 && maxcellheight>0){
                mheight=maxcellheight;
            }

            // From here on maxcellheight holds the resolved height, so the size registration and
            // param.height below both use it.
            maxcellheight=mheight;

            String mcellid="";
            // When both keys are present, cellid is read last and wins over elementid.
            if (jsonobject.has("elementid") || jsonobject.has("cellid")) {
                if(jsonobject.has("elementid") ) {
                    mcellid=jsonobject.getString("elementid");
                }

                if(jsonobject.has("cellid") ) {
                    mcellid=jsonobject.getString("cellid");
                }

                baseactivity.getInstance().itempositionarray.add(new itemposition(mcellid,mwidth,mheight>0?mheight:maxcellheight));
            }

            mainlinelayout.setOrientation(LinearLayout.HORIZONTAL);
            mainlinelayout.setGravity(Gravity.CENTER);
            // These per-side margins are replaced entirely if a "margin" key is present.
            param.setMargins(mleftmargin, mtopmargin, mrightmargin, mbottommargin);
            param2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);

            if (jsonobject.has("width")) {
                mwidth = common.getxwidth(jsonobject.getString("width"), 0);
            }

            if (mwidth > 0) {
                param2.width = mwidth;
            }
            if (maxcellheight > 0) {
                param.height = maxcellheight;
            }

            if (jsonobject.has("padding")) {
                // Values are read in top, right, bottom, left order, so they are reordered for
                // setPadding(left, top, right, bottom). Fewer than four values are ignored.
                int[] mpaddingmargin = common.getpaddingmargin(jsonobject.getString("padding"));
                if (mpaddingmargin.length >= 4) {
                    mainlinelayout.setPadding(mpaddingmargin[3], mpaddingmargin[0], mpaddingmargin[1], mpaddingmargin[2]);
                }
            }

            if (jsonobject.has("margin")) {
                int[] mpaddingmargin = common.getpaddingmargin(jsonobject.getString("margin"));
                if (mpaddingmargin.length >= 4) {
                    param.setMargins(mpaddingmargin[3], mpaddingmargin[0], mpaddingmargin[1], mpaddingmargin[2]);
                }
            }

            mainlinelayout.setLayoutParams(param);

            // When wrap is "1", the edit's params are replaced with width mwidth and wrap-content
            // height. This must happen before the edit takes param2.
            if (jsonobject.has("wrap") && jsonobject.getString("wrap").equalsIgnoreCase("1")) {
                param2 = new LinearLayout.LayoutParams(mwidth, LinearLayout.LayoutParams.WRAP_CONTENT);
            }

            edit = new MaskedEditText(mContext);
            edit.setText("");
            edit.setSingleLine();
            edit.setCursorVisible(true);
            edit.setImeOptions(EditorInfo.IME_ACTION_NEXT);
            // Each 9 in the mask takes one digit, so ten digits fill "(999) 999-9999".
            edit.setMask("(999) 999-9999");
            edit.setTextColor(mtextcolor);
            edit.setHintTextColor(mhintcolor);
            edit.setLongClickable(false);
            edit.setPadding(10, 0, 10, 0);
            edit.setLayoutParams(param2);
            edit.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
            edit.setInputType(InputType.TYPE_CLASS_NUMBER);

            if (maxcellheight == 0 && mborderwidth>1) {
                edit.setPadding(mborderwidth,mborderwidth,mborderwidth,mborderwidth);
            }

            String fieldname="";
            if (jsonobject.has("name")) {
                fieldname=jsonobject.getString("name");
            }

            // A "value" in the JSON is stored first, so it replaces any saved setting before the
            // field is filled. With no name, it is stored under "".
            if (jsonobject.has("value")) {
                String entervaluetosave = jsonobject.getString("value");
                xData.getInstance().saveSetting(fieldname,entervaluetosave);
            }

            String mdefaultvalue=xData.getInstance().getSetting(fieldname);

            if(mdefaultvalue.trim().length()==0){
                edit.setText("");
            }

            edit.setText(mdefaultvalue);

            if (jsonobject.has("placeholder")) {
                edit.setHint(jsonobject.getString("placeholder"));
            }

            // Blank placeholder for unfilled mask positions
            edit.setPlaceholder(' ');

            // The size is set in sp, then the resulting pixel size is passed through
            // common.parseTextSize and set again.
            if (jsonobject.has("fontsize")) {
                edit.setTextSize(TypedValue.COMPLEX_UNIT_SP,Float.parseFloat(jsonobject.getString("fontsize")));
                edit.setTextSize(TypedValue.COMPLEX_UNIT_SP,common.parseTextSize(mContext,edit.getTextSize()));
            }

            try {
                // A required rule is only registered when required is "true", a name exists, and
                // the current fragment is a tablefragment. Failures here are logged so the rest of
                // the view still builds.
                if (jsonobject.has("required") && jsonobject.getString("required").equalsIgnoreCase("true") && jsonobject.has("name")) {
                    String requirednameformat = jsonobject.getString("name");
                    String requiredmessage=jsonobject.getString("name")+" is required";
                    if(jsonobject.has("required_message")) {
                        requiredmessage=jsonobject.getString("required_message");
                    }
                    if(baseactivity.getInstance().getCurrentFragment() instanceof tablefragment){
                        ((tablefragment)baseactivity.getInstance().getCurrentFragment()).requiredtextarray.add(new textrequiredvalidation(requirednameformat,requiredmessage));
                    }
                }
            }catch (Exception e){
                e.printStackTrace();
            }

            // If fontfamily is given but resolves to no typeface, the default typeface stays and
            // the global font is not used.
            if (jsonobject.has("fontfamily") && !jsonobject.getString("fontfamily").equalsIgnoreCase("null")) {
                Typeface tfcustom = common.getfonttypeface(applicationcorebuild.getactivity(),jsonobject.getString("fontfamily"));
                if(tfcustom!=null){
                    edit.setTypeface(tfcustom);
                }
            } else if(applicationcorebuild.globalfontfamily!=null){
                edit.setTypeface(applicationcorebuild.globalfontfamily);
            }

            // Because this runs after fontsize, the placeholder size wins at creation when both
            // keys are set, even if a saved value is shown. The watcher corrects it on the next
            // edit.
            if (jsonobject.has("placeholder_fontsize")) {
                edit.setTextSize(TypedValue.COMPLEX_UNIT_SP,Float.parseFloat(jsonobject.getString("placeholder_fontsize")));
                edit.setTextSize(TypedValue.COMPLEX_UNIT_SP,common.parseTextSize(mContext,edit.getTextSize()));
            }

            // The border width drawn on the edit defaults to borderwidth unless button_borderwidth
            // is given.
            mbuttonborderwidth = mborderwidth;
            if (jsonobject.has("button_borderwidth")) {
                mbuttonborderwidth = common.getbordermeasurementvalue(jsonobject.getString("button_borderwidth"), 0);
            }

            final MaskedEditText finalEdit = edit;
            if (jsonobject.has("textalign")) {
                if (jsonobject.getString("textalign").equalsIgnoreCase("center")) {
                    edit.setGravity(Gravity.CENTER);
                } else if (jsonobject.getString("textalign").equalsIgnoreCase("left")) {
                    edit.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                } else if (jsonobject.getString("textalign").equalsIgnoreCase("right")) {
                    // Right alignment uses END only, so the text is not vertically centred the way
                    // the other two options are.
                    edit.setGravity(Gravity.END);
                }
            }

            // The watcher is attached after the initial setText calls, so the prefilled value is
            // not re-saved and triggers no config action. The later setText from the word listener
            // does trigger it.
            edit.addTextChangedListener(new TextWatcher() {
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    try {
                        if (jsonobject.has("name") ) {
                            // The setting stores the result of common.validatephonemumber, not the
                            // raw masked text.
                            String formatstring=common.validatephonemumber(s.toString());
                            xData.getInstance().saveSetting(jsonobject.getString("name"),formatstring);
                        }

                        // The font size switches between fontsize and placeholder_fontsize
                        // depending on whether the field holds non-blank text.
                        if (s.toString().trim().length() > 0 ) {
                            if (jsonobject.has("fontsize")) {
                                float fentervalue = Float.parseFloat(jsonobject.getString("fontsize"));
                                finalEdit.setTextSize(TypedValue.COMPLEX_UNIT_SP, fentervalue);
                                finalEdit.setTextSize(TypedValue.COMPLEX_UNIT_SP, common.parseTextSize(mContext, finalEdit.getTextSize()));
                            }
                        } else {
                            if (jsonobject.has("placeholder_fontsize")) {
                                float fentervalue = Float.parseFloat(jsonobject.getString("placeholder_fontsize"));
                                finalEdit.setTextSize(TypedValue.COMPLEX_UNIT_SP, fentervalue);
                                finalEdit.setTextSize(TypedValue.COMPLEX_UNIT_SP, common.parseTextSize(mContext, finalEdit.getTextSize()));
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }
                public void afterTextChanged(Editable s) {
                    try {
                        if (jsonobject.has("afterkeypress_configaction")) {
                            // Every occurrence of ##value## in the action is replaced with the
                            // current text before the action runs.
                            String configaction = common.updateconfigaction(jsonobject.getString("afterkeypress_configaction").replaceAll("##value##",s.toString()));
                            configutil.configaction(configaction);
                        }

                        // This fires only while lastchar is blank. Once any non-blank text has
                        // been seen, clearing the field does not reset it, so it never fires again
                        // for this view.
                        if (jsonobject.has("firstkeypress_configaction") && lastchar[0].trim().isEmpty()) {
                            String configaction = common.updateconfigaction(jsonobject.getString("firstkeypress_configaction"));
                            configutil.configaction(configaction);
                        }

                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    // lastchar is updated after the actions run, so the check above sees the
                    // previous state. It sits outside the try, so it updates even when an action
                    // throws.
                    if(s.toString().trim().length()>0) {
                        lastchar[0] = s.toString();
                    }
                }
            });

            edit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                    // The IME option is NEXT, so this only runs if the keyboard sends DONE.
                    // Returning false keeps the default handling.
                    if (i == EditorInfo.IME_ACTION_DONE) {
                        common.hideSoftKeyboard(applicationcorebuild.getactivity(), finalEdit);
                    }
                    return false;
                }
            });

            if (jsonobject.has("wordlistener")) {
                // The word listener makes the field multi-line.
                edit.setSingleLine(false);

                textboxlistener = new interfaceitemlistener() {
                    @Override
                    public void onItemClicked(Object text) {
                        // Null results are ignored. Other results are formatted the same way as
                        // typed input before being set.
                        if(text!=null){
                            String formatstring=common.validatephonemumber(text.toString());
                            finalEdit.setText(formatstring);
                        }
                    }

                    @Override
                    public void onItemClicked(Object item, int position) {

                    }
                };
                getwordlistenerview(mainview,textboxlistener,jsonobject);
            }


            // The border and background are drawn on the edit itself, not on the container.
            common.generateviewborderwidthradiuscustom(edit,mbordercolor,mfull_backcolor,mborderradiustopleft,mborderradiusbottomleft,mbuttonborderwidth,mbottomborderwidth);
            mainlinelayout.addView(edit);
            mainview.addView(mainlinelayout);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return mainview;
    }

}
