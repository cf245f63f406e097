package app.application.corebuildandroid.fragments;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import app.application.corebuildandroid.R;
import app.application.corebuildandroid.applicationcorebuild;
import app.application.corebuildandroid.netutils.ConnectivityReceiver;
import app.application.corebuildandroid.utils.common;
import app.application.corebuildandroid.utils.configutil;
import app.application.corebuildandroid.utils.xData;
import app.application.corebuildandroid.views.SlideToUnlock;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseFragment extends Fragment implements ConnectivityReceiver.ConnectivityReceiverListener {
    private View view;

    /**
     * Builds a row of single-digit boxes from the JSON config. Focus advances from box to box, and
     * the joined code is saved and its action run once every box is filled.
     */
    public LinearLayout getCodeBox(final Context mContext, final JSONObject jsonobject, final int cellheight) {
        LinearLayout linearLayout = new LinearLayout(mContext);
        try {
            final int strokeWidth = common.getbordermeasurementvalue("1px", 0);
            String bordercolor = "#9e9d9b";
            if (jsonobject.has("button_bordercolor")) {
                bordercolor = jsonobject.getString("button_bordercolor");
            }
            final int border_clr = common.colorparser(bordercolor);
            String emptyborder = "#f7f6f2";
            if (jsonobject.has("empty_bordercolor")) {
                emptyborder = jsonobject.getString("empty_bordercolor");
            }
            final int emptyborder_clr = common.colorparser(emptyborder);
            String emptyback = "#00FFFFFF";
            if (jsonobject.has("empty_backcolor")) {
                emptyback = jsonobject.getString("empty_backcolor");
            }
            final int empty_back_clr = common.colorparser(emptyback);
            String fullback = "#00FFFFFF";
            if (jsonobject.has("full_backcolor")) {
                fullback = jsonobject.getString("full_backcolor");
            }
            final int full_back_clr = common.colorparser(fullback);
            final int setcornerradius;
            if (jsonobject.has("borderradius")) {
                setcornerradius = common.getbordermeasurementvalue(jsonobject.getString("borderradius"), 0);
            } else {
                setcornerradius = 0;
            }
            final String startfocus;
            if (jsonobject.has("startfocus")) {
                startfocus = jsonobject.getString("startfocus");
            } else {
                startfocus = "";
            }

            String fontcolor = "#000000";
            if (jsonobject.has("fontcolor")) {
                fontcolor = jsonobject.getString("fontcolor");
            }
            final int fontcolor_clr = common.colorparser(fontcolor);
            String cell_onfocus_backcolor = "#00FFFFFF";
            if (jsonobject.has("cell_onfocus_backcolor")) {
                cell_onfocus_backcolor = jsonobject.getString("cell_onfocus_backcolor");
            }
            common.colorparser(cell_onfocus_backcolor);
            int strokeWidth3 = common.getbordermeasurementvalue("1px", 0);
            if (jsonobject.has("button_borderwidth")) {
                strokeWidth3 = common.getbordermeasurementvalue(jsonobject.getString("button_borderwidth"), 0);
            }
            final int strokeWidth2 = strokeWidth3;


            if (jsonobject.has("align") && jsonobject.getString("align").equalsIgnoreCase("center")) {
                linearLayout.setGravity(Gravity.CENTER);
            }

            //layout parameters general
            LinearLayout.LayoutParams lpgeneral = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            int leftmargin = 0, rightmargin = 0, topmargin = 0, bottommargin = 0;
            if (jsonobject.has("left")) {
                leftmargin = common.getxwidth(jsonobject.getString("left"), 0);
            }
            if (jsonobject.has("right")) {
                rightmargin = common.getxwidth(jsonobject.getString("right"), 0);
            }
            if (jsonobject.has("top")) {
                topmargin = common.getyheight(jsonobject.getString("top"), cellheight);
            }
            if (jsonobject.has("bottom")) {
                bottommargin = common.getyheight(jsonobject.getString("bottom"), cellheight);
            }
            lpgeneral.setMargins(leftmargin, topmargin, rightmargin, bottommargin);
            linearLayout.setLayoutParams(lpgeneral);
            if (jsonobject.has("name")) {
                linearLayout.setTag(jsonobject.getString("name"));
            } else {
                linearLayout.setTag("");
            }
            final int availablewidth = common.getxwidth("1", 0);
            final LinearLayout linearLayout2 = new LinearLayout(mContext);
            LinearLayout.LayoutParams lp2 = new LinearLayout.LayoutParams(availablewidth, LinearLayout.LayoutParams.MATCH_PARENT);
            linearLayout2.setOrientation(LinearLayout.HORIZONTAL);
            linearLayout2.setLayoutParams(lp2);
            // Boxcount must be positive. Zero divides by zero below, and that ArithmeticException
            // escapes the JSONException handler. The default is the pixel value of a 1px border
            // measurement.
            final int boxcount;
            if (jsonobject.has("boxcount")) {
                boxcount = jsonobject.getInt("boxcount");
            } else {
                boxcount = strokeWidth;
            }
            // Each box gets the row width over the box count minus 4 px, which the 2 px left and
            // right margins below take back. For example, 1000 px and 4 boxes give 246 px per box,
            // or 250 px including margins.
            int widthofeachbox = (availablewidth / boxcount) - 2 - 2;//-2 --> 2 values for layout margin

            // One params object is shared by every box. Setting margins on it inside the loop
            // changes all boxes at once.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(widthofeachbox, cellheight);
            for (int i = 0; i < boxcount; i++) {
                final EditText editText = new EditText(mContext);
                editText.setText("");
                editText.setSingleLine();
                // A final copy of the loop index, so the listeners can capture it.
                final int position = i;
                editText.setCursorVisible(false);
                editText.setImeOptions(EditorInfo.IME_ACTION_NEXT);
                editText.setInputType(InputType.TYPE_CLASS_NUMBER);
                editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
                editText.setTextColor(fontcolor_clr);
                editText.setLongClickable(false); //to disable copy paste
                lp.setMargins(2, 0, 2, 0);
                editText.setLayoutParams(lp);
                editText.setGravity(Gravity.CENTER);
                if (jsonobject.has("placeholder")) {
                    editText.setHint(jsonobject.getString("placeholder"));
                }
                if (jsonobject.has("fontsize")) {
                    // The size is applied in sp and read back in pixels by getTextSize. It then
                    // goes through parseTextSize and is applied again in sp.
                    float fontvalue = Float.parseFloat(jsonobject.getString("fontsize"));
                    editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontvalue);
                    float fontsize = common.parseTextSize(mContext, editText.getTextSize());
                    editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontsize);
                }
                TextWatcher mTextWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {


                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        try {
                            // Every edit saves just this box's text under the name. Once all boxes
                            // are full, the whole code is saved under the same key below.
                            if (jsonobject.has("name")) {
                                xData.getInstance().saveSetting(jsonobject.getString("name"), s.toString());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // The length filter caps each box at one character, so length 1 means this
                        // box is full.
                        if (editText.getText().length() == 1) {
                            if (linearLayout2.getChildCount() >= position) {
                                ((EditText) linearLayout2.getChildAt(position)).clearFocus();
                                // Focus moves to the next box if there is one. Otherwise this is
                                // the last box and the completion step runs.
                                if (linearLayout2.getChildCount() > position + 1) {
                                    ((EditText) linearLayout2.getChildAt(position + 1)).requestFocus();
                                } else {
                                    // With a single box, the completion step is skipped, so
                                    // neither the combined save nor oncomplete_configaction runs.
                                    if (boxcount == 1) {

                                    } else {
                                        common.hideSoftKeyboard(applicationcorebuild.getactivity(), ((EditText) linearLayout2.getChildAt(position)));
                                        editText.requestFocus();
                                        String codeboxdata = getCodeboxData(linearLayout, boxcount);
                                        // Completion needs the collected string, trimmed, to hold
                                        // exactly one character per box.
                                        if (codeboxdata.trim().length() == boxcount) {
                                            xData.getInstance().saveSetting(linearLayout.getTag().toString(), codeboxdata);
                                            try {
                                                if (jsonobject.has("oncomplete_configaction")) {
                                                    configutil.configaction(common.updateconfigaction(jsonobject.getString("oncomplete_configaction")));
                                                }
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                        }


                                    }

                                }
                            }
                        }


                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                };
                editText.addTextChangedListener(mTextWatcher);
                editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                        switch (actionId) {
                            // Done hides the keyboard and then falls through. Returning false
                            // leaves the action unconsumed, so the system still handles it.
                            case EditorInfo.IME_ACTION_DONE:
                                common.hideSoftKeyboard(applicationcorebuild.getactivity(), editText);
                            case EditorInfo.IME_ACTION_NEXT:

                            default:
                                break;
                        }
                        return false;
                    }
                });
                editText.setOnKeyListener(new View.OnKeyListener() {

                    public boolean onKey(View v, int keyCode, KeyEvent event) {
                        // Delete on any box with a multi-box code clears every box and puts focus
                        // on the first. onKey runs for both key down and key up, so this clearing
                        // runs twice. Each setText also fires onTextChanged, which saves an empty
                        // value. Returning false leaves the key unconsumed.
                        if (keyCode == KeyEvent.KEYCODE_DEL) {
                            if (boxcount == 1) {

                            } else {
                                for (int i = 0; i < linearLayout2.getChildCount(); i++) {
                                    ((EditText) linearLayout2.getChildAt(i)).setText("");
                                    if (i == 0) {
                                        ((EditText) linearLayout2.getChildAt(i)).requestFocus();
                                    }

                                }
                            }

                        }
                        return false;
                    }
                });


                editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {

                        // The border and background are redrawn on every focus change, and the
                        // text colour is set again after the restyle.
                        common.changeFocusStyle(editText, hasFocus, emptyborder_clr, border_clr, empty_back_clr, full_back_clr, setcornerradius, strokeWidth2);
                        editText.setTextColor(fontcolor_clr);


                    }
                });
                // Startfocus only styles the first box as focused. It never requests focus.
                if (position == 0 && startfocus.equalsIgnoreCase("true")) {
                    editText.setTextColor(fontcolor_clr);
                    common.changeFocusStyle(editText, true, emptyborder_clr, border_clr, empty_back_clr, full_back_clr, setcornerradius, strokeWidth2);


                } else {
                    editText.setTextColor(fontcolor_clr);
                    common.changeFocusStyle(editText, false, emptyborder_clr, border_clr, empty_back_clr, full_back_clr, setcornerradius, strokeWidth2);

                }

                linearLayout2.addView(editText);
            }

            linearLayout.addView(linearLayout2);
        } catch (JSONException e2) {
            e2.printStackTrace();
        }

        return linearLayout;


    }

    /**
     * Builds the slide-to-unlock view. Sliding runs onslide_configaction and tapping the thumb
     * runs onclick_configaction.
     */
    public LinearLayout getdraglogoview(final Context mContext, final JSONObject jsonobject, final int cellheight) {
        LinearLayout linearLayout = new LinearLayout(applicationcorebuild.getAppContext());
        LinearLayout.LayoutParams lpmain = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        try {
            //control size
            int sliderwidth = 0;
            if (jsonobject.has("slideright")) {
                sliderwidth = common.getxwidth(jsonobject.getString("slideright"),0);
            }
            int sliderheight = 0;
            if (jsonobject.has("height") && !jsonobject.getString("height").equalsIgnoreCase("auto")) {
                sliderheight = common.getyheight(jsonobject.getString("height"), cellheight);
            }
            // A missing height, "auto", or a height that resolves to 0 falls back to the cell
            // height.
            if (sliderheight == 0) {
                sliderheight = cellheight;
            }
            // Width stays MATCH_PARENT unless slideright resolves to a positive value.
            if (sliderwidth > 0) {
                lpmain.width = sliderwidth;
            }
            if (sliderheight > 0) {
                lpmain.height = sliderheight;
            }


            //layout parameters general
            int leftmargin = 0, rightmargin = 0, topmargin = 0, bottommargin = 0;
            if (jsonobject.has("left")) {
                leftmargin = common.getxwidth(jsonobject.getString("left"), 0);
            }
            if (jsonobject.has("right")) {
                rightmargin = common.getxwidth(jsonobject.getString("right"), 0);
            }
            if (jsonobject.has("top")) {
                topmargin = common.getyheight(jsonobject.getString("top"), cellheight);
            }
            if (jsonobject.has("bottom")) {
                bottommargin = common.getyheight(jsonobject.getString("bottom"), cellheight);
            }

            lpmain.setMargins(leftmargin, topmargin, rightmargin, bottommargin);
            linearLayout.setLayoutParams(lpmain);

            LayoutInflater mainlayout = LayoutInflater.from(applicationcorebuild.getAppContext());
            // The layout is inflated with no parent, so its root's XML layout params are not
            // applied. The outer layout supplies the size and margins instead.
            final View draglogo_layout = mainlayout.inflate(R.layout.row_draglogo, null, false);
            SlideToUnlock simpleSlideView = (SlideToUnlock) draglogo_layout.findViewById(R.id.slidetounlock);
            simpleSlideView.setOnUnlockListener(new SlideToUnlock.OnUnlockListener() {

                @Override
                public void onUnlock() {
                    if (jsonobject.has("onslide_configaction")) {
                        try {
                            configutil.configaction(common.updateconfigaction(jsonobject.getString("onslide_configaction")));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onThumbclick() {
                    if (jsonobject.has("onclick_configaction")) {
                        try {
                            configutil.configaction(common.updateconfigaction(jsonobject.getString("onclick_configaction")));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                }

            });
            String thumb_image_url="";
            // org.json returns "null" from getString for a JSON null, so that string is treated as
            // no image.
            if (jsonobject.has("src") && !jsonobject.getString("src").equalsIgnoreCase("null")) {
                thumb_image_url=xData.getInstance().getSetting("baseurl_imageasset").concat(jsonobject.getString("src"));
                // The thumb is drawn square, using the slider height for both sides.
                simpleSlideView.setseekbarthumb(mContext, thumb_image_url, sliderheight, sliderheight);
            }
            linearLayout.addView(draglogo_layout);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return linearLayout;


    }
}
