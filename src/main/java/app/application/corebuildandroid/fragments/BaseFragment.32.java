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
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.Fragment;

import app.application.corebuildandroid.R;
import app.application.corebuildandroid.activities.baseactivity;
import app.application.corebuildandroid.applicationcorebuild;
import app.application.corebuildandroid.interfaces.ApiResponseListener;
import app.application.corebuildandroid.model.autocompleteaddress;
import app.application.corebuildandroid.model.cellelementsnameview;
import app.application.corebuildandroid.model.itemposition;
import app.application.corebuildandroid.model.textrequiredvalidation;
import app.application.corebuildandroid.netutils.ConnectivityReceiver;
import app.application.corebuildandroid.netutils.volleygetapi;
import app.application.corebuildandroid.utils.TaskResult;
import app.application.corebuildandroid.utils.common;
import app.application.corebuildandroid.utils.configutil;
import app.application.corebuildandroid.utils.xData;
import app.application.corebuildandroid.views.RelativeShadowLayout;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * This is the abstract base for fragments that build their views from JSON element descriptions.
 */
public abstract class BaseFragment extends Fragment
        implements ConnectivityReceiver.ConnectivityReceiverListener {

    // Builds an address field from a JSON description. Typed text is completed with
    // suggestions from the Google Places web API, using the "googleapikey" of the element.
    public RelativeLayout getaddressautocomplete(final Context mContext, final JSONObject jsonobject, int cellheight) {
        RelativeShadowLayout layout = null;
        try {
            // Default design dimensions in DP
            int selectedcell_height = 50, selectedrow_height = 200;
            // These convert the 50dp field height and the 200dp default list height to pixels.
            selectedcell_height = common.dpToPx(selectedcell_height);
            selectedrow_height = common.dpToPx(selectedrow_height);
            int selectedfontcolor = common.colorparser("#000000"), placeholdercolor = common.colorparser("#9e9d9b"), fullbackcolor = Color.TRANSPARENT, borderwidth = common.getbordermeasurementvalue("1px", 0), bottomborderwidth = 0;
            int borderradius = 2;
            int wrapwidth = 0, wrapheight = 0;
            String googleapikey = "", onchange_configaction = "";

            int bottomborder_color = jsonobject.has("button_bordercolor") ? common.colorparser(jsonobject.getString("button_bordercolor")) : common.colorparser("#cfcfcf");
            int emptybordercolor = common.colorparser(jsonobject.has("empty_bordercolor") ? jsonobject.getString("empty_bordercolor") : "#00FFFFFF");
            int emptybackcolor = common.colorparser(jsonobject.has("empty_backcolor") ? jsonobject.getString("empty_backcolor") : "#00FFFFFF");
            if (jsonobject.has("borderradius")) {
                borderradius = common.getbordermeasurementvalue(jsonobject.getString("borderradius"), 0);
            }
            String startfocus = "";
            if (jsonobject.has("startfocus")) {
                startfocus = jsonobject.getString("startfocus");
            }
            int cell_onfocus_backcolor = common.colorparser(jsonobject.has("cell_onfocus_backcolor") ? jsonobject.getString("cell_onfocus_backcolor") : "#00FFFFFF");

            // A set shadow gives the field a white background
            if (jsonobject.has("shadow") && (!jsonobject.getString("shadow").trim().isEmpty() && !jsonobject.getString("shadow").equalsIgnoreCase("null"))) {
                fullbackcolor = Color.WHITE;
            }

            if (jsonobject.has("full_backcolor")) {
                fullbackcolor = common.colorparser(jsonobject.getString("full_backcolor"));
            }

            // The border color starts from button_bordercolor or #cfcfcf, then bottombordercolor,
            // then bordercolor unless that is "transparent". borderwidth overrides
            // button_borderwidth.
            if (jsonobject.has("bottombordercolor")) {
                bottomborder_color = common.colorparser(jsonobject.getString("bottombordercolor"));
            }
            if (jsonobject.has("button_borderwidth")) {
                borderwidth = common.getbordermeasurementvalue(jsonobject.getString("button_borderwidth"), 0);
            }
            if (jsonobject.has("bottomborderwidth")) {
                bottomborderwidth = common.getbordermeasurementvalue(jsonobject.getString("bottomborderwidth"), 0);
            }
            if (jsonobject.has("bordercolor") && !jsonobject.getString("bordercolor").equalsIgnoreCase("transparent")) {
                bottomborder_color = common.colorparser(jsonobject.getString("bordercolor"));
            }
            if (jsonobject.has("borderwidth")) {
                borderwidth = common.getbordermeasurementvalue(jsonobject.getString("borderwidth"), 0);
            }
            if (jsonobject.has("googleapikey")) {
                googleapikey = jsonobject.getString("googleapikey");
            }
            if (jsonobject.has("onchange_configaction")) {
                onchange_configaction = jsonobject.getString("onchange_configaction");
            }
            try {
                if (jsonobject.has("fontcolor") && !jsonobject.getString("fontcolor").equalsIgnoreCase("null")) {
                    selectedfontcolor = common.colorparser(jsonobject.getString("fontcolor"));
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            if (jsonobject.has("placeholdercolor") && !jsonobject.getString("placeholdercolor").equalsIgnoreCase("null")) {
                placeholdercolor = common.colorparser(jsonobject.getString("placeholdercolor"));
            }

            if (jsonobject.has("backcolor") && !jsonobject.getString("backcolor").equalsIgnoreCase("null")) {
                if (!jsonobject.getString("backcolor").equalsIgnoreCase("transparent")) {
                    fullbackcolor = common.colorparser(jsonobject.getString("backcolor"));
                }
            }
            if (jsonobject.has("input_backcolor") && !jsonobject.getString("input_backcolor").equalsIgnoreCase("null")) {
                if (!jsonobject.getString("input_backcolor").equalsIgnoreCase("transparent")) {
                    fullbackcolor = common.colorparser(jsonobject.getString("input_backcolor"));
                }
            }

            layout = new RelativeShadowLayout(mContext, false, 0.0F, 0, 0, 0);

            if (jsonobject.has("align")) {
                if (jsonobject.getString("align").equalsIgnoreCase("center")) {
                    layout.setGravity(Gravity.CENTER);
                } else if (jsonobject.getString("align").equalsIgnoreCase("left")) {
                    layout.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                } else if (jsonobject.getString("align").equalsIgnoreCase("right")) {
                    layout.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
                }
            }

            // Left and right margins default to 1 when absent, while top and bottom default to 0.
            // wrapmargin and wrapyheight are reused for each side.
            int wrapmargin = 1;
            if (jsonobject.has("left")) {
                wrapmargin = common.getxwidth(jsonobject.getString("left"), 0);
            }
            int xmargin = wrapmargin;

            wrapmargin = 1;
            if (jsonobject.has("right")) {
                wrapmargin = common.getxwidth(jsonobject.getString("right"), 0);
            }
            int rightmargin = wrapmargin;

            int wrapyheight = 0;
            if (jsonobject.has("top")) {
                // Top and bottom are measured against cellheight, and left, right and width
                // against 0.
                wrapyheight = common.getyheight(jsonobject.getString("top"), cellheight);
            }
            int topmargin = wrapyheight;

            wrapyheight = 0;
            if (jsonobject.has("bottom")) {
                wrapyheight = common.getyheight(jsonobject.getString("bottom"), cellheight);
            }
            int bottommargin = wrapyheight;

            String elementname = "";
            if (jsonobject.has("name")) {
                elementname = jsonobject.getString("name");
            }
            // The element name is used as the view tag. It is empty when there is no name.
            layout.setTag(elementname);

            RelativeLayout.LayoutParams layoutparams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            if (jsonobject.has("width")) {
                wrapwidth = common.getxwidth(jsonobject.getString("width"), 0);
                layoutparams.width = wrapwidth;
            }
            if (jsonobject.has("height")) {
                if (!jsonobject.getString("height").equalsIgnoreCase("auto")) {
                    wrapheight = common.getyheight(jsonobject.getString("height"), cellheight);
                } else {
                    wrapheight = 0;
                }
            }
            // A missing height or "auto" falls back to cellheight when that is positive. A
            // "cell_height" key forces cellheight even when a height was given.
            if (wrapheight == 0 && cellheight > 0) {
                wrapheight = cellheight;
            }
            if (jsonobject.has("cell_height") && cellheight > 0) {
                wrapheight = cellheight;
            }

            // When both keys are present, cellid is used over elementid. The recorded size is the
            // computed width and height; the width is 0 without a "width" key.
            if (jsonobject.has("elementid") || jsonobject.has("cellid")) {
                String elementid = jsonobject.has("elementid") ? jsonobject.getString("elementid") : "";
                if (jsonobject.has("cellid")) {
                    elementid = jsonobject.getString("cellid");
                } else if (jsonobject.has("elementid")) {
                    elementid = jsonobject.getString("elementid");
                }
                baseactivity.getInstance().itempositionarray.add(new itemposition(elementid, wrapwidth, wrapheight));
            }

            layoutparams.setMargins(xmargin, topmargin, rightmargin, bottommargin);
            if (wrapwidth > 0) {
                layoutparams.width = wrapwidth;
            }
            // The suggestion list gets the rest of the element height under the text field. For
            // example, at density 2 the field is 100px, so a height of 400px leaves 300px for the
            // list. Without a height the list keeps its 200dp default.
            if (wrapheight > 0) {
                // The suggestion list takes the height left below the text field
                selectedrow_height = wrapheight - selectedcell_height;
                layoutparams.height = wrapheight;
            }

            LinearLayout.LayoutParams elementlayoutparams = new LinearLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

            elementlayoutparams.height = selectedcell_height;

            RelativeLayout.LayoutParams listviewparams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            listviewparams.height = selectedrow_height;

            // The padding and margin arrays are read as top, right, bottom, left and reordered
            // into Android's left, top, right, bottom. For example, [4,8,12,16] gives left 16, top
            // 4, right 8, bottom 12.
            if (jsonobject.has("padding")) {
                int[] paddingarray = common.getpaddingmargin(jsonobject.getString("padding"));
                if (paddingarray.length >= 4) {
                    layout.setPadding(paddingarray[3], paddingarray[0], paddingarray[1], paddingarray[2]);
                }
            }

            // A "margin" key replaces all four margins set from left, top, right and bottom above.
            if (jsonobject.has("margin")) {
                int[] marginarray = common.getpaddingmargin(jsonobject.getString("margin"));
                if (marginarray.length >= 4) {
                    layoutparams.setMargins(marginarray[3], marginarray[0], marginarray[1], marginarray[2]);
                }
            }
            layout.setLayoutParams(layoutparams);

            if (jsonobject.has("wrap")) {
                if (jsonobject.getString("wrap").equalsIgnoreCase("1")) {
                    elementlayoutparams = new LinearLayout.LayoutParams(wrapwidth, RelativeLayout.LayoutParams.WRAP_CONTENT);
                }
            }
            int editextTextid_Autocomplete = R.id.edittext_autocomplete;
            final ListView listview = new ListView(applicationcorebuild.getactivity());
            final AppCompatEditText autocompleteedittext = new AppCompatEditText(mContext);
            // Every field built here gets the same id. That is enough for the BELOW rule, because
            // RelativeLayout resolves rules among children of the same parent.
            autocompleteedittext.setId(editextTextid_Autocomplete);
            autocompleteedittext.setText("");
            autocompleteedittext.setSingleLine(true);
            autocompleteedittext.setSelected(true);
            autocompleteedittext.setCursorVisible(true);
            autocompleteedittext.setTextColor(selectedfontcolor);
            autocompleteedittext.setHintTextColor(placeholdercolor);
            autocompleteedittext.setLongClickable(false);
            autocompleteedittext.setLayoutParams(elementlayoutparams);
            autocompleteedittext.setPadding(10, 0, 10, 0);
            autocompleteedittext.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);

            // This is a one-slot holder, so the listeners can swap in a new String array while the
            // captured variable stays final.
            final String values[][] = {{""}};
            final ArrayList<autocompleteaddress> autocompleteaddressarray = new ArrayList<>();
            final String onchange_configaction_val = onchange_configaction;
            final String finalGoogleapikey = googleapikey;
            // One requester serves both searches and place details. The response is told apart by
            // its top-level key: "predictions" for the list, "result" for a chosen place.
            volleygetapi volleygetapi = new volleygetapi(applicationcorebuild.getactivity(), new ApiResponseListener() {
                @Override
                public void onResponse(TaskResult result) {
                    try {
                        if (result.isSuccess()) {
                            JSONObject jsonobject = new JSONObject(result.getData().toString());
                            if (jsonobject.has("predictions")) {
                                // Clearing before refilling keeps list position i equal to index i
                                // of this array, which onItemClick relies on.
                                autocompleteaddressarray.clear();
                                JSONArray addressobject = jsonobject.getJSONArray("predictions");
                                for (int i = 0; i < addressobject.length(); i++) {
                                    JSONObject ajsonobject = addressobject.getJSONObject(i);
                                    String addresscomponents = "";
                                    // A prediction without place_id or description is still
                                    // listed, as an empty string.
                                    String placeid = ajsonobject.has("place_id") ? ajsonobject.getString("place_id") : "";
                                    addresscomponents = ajsonobject.has("description") ? ajsonobject.getString("description") : "";
                                    autocompleteaddressarray.add(new autocompleteaddress(addresscomponents, placeid));
                                }

                                // This is rebuilt in the same order as autocompleteaddressarray,
                                // so adapter rows and stored place ids stay aligned.
                                values[0] = new String[autocompleteaddressarray.size()];
                                for (int i = 0; i < autocompleteaddressarray.size(); i++) {
                                    values[0][i] = autocompleteaddressarray.get(i).getAddress();
                                }
                                ArrayAdapter<String> adapter = new ArrayAdapter<String>(applicationcorebuild.getactivity(),
                                        android.R.layout.simple_list_item_1, values[0]);

                                // Assign adapter to ListView
                                listview.setAdapter(adapter);
                            } else if (jsonobject.has("result")) {
                                String address = "";
                                String addressnumber = "", route = "", city = "", state = "", country = "";
                                jsonobject = jsonobject.getJSONObject("result");
                                if (jsonobject.has("formatted_address")) {
                                    address = jsonobject.getString("formatted_address");
                                }

                                if (jsonobject.has("address_components")) {
                                    JSONArray array = jsonobject.getJSONArray("address_components");
                                    for (int i = 0; i < array.length(); i++) {
                                        JSONObject object = array.getJSONObject(i);
                                        String valuename = object.getString("long_name");
                                        // Component names get "&" turned into "##AMP##", and the
                                        // "##PIPE##" and "##UNDERSCORE##" tokens turned back into
                                        // "|" and "_", before they go into the config action. The
                                        // formatted address used for VALUE is not changed this
                                        // way.
                                        valuename = valuename.replaceAll("&", "##AMP##");
                                        valuename = valuename.replaceAll("##PIPE##", "|");
                                        valuename = valuename.replaceAll("##UNDERSCORE##", "_");

                                        if (object.has("types")) {
                                            JSONArray typesarray = object.getJSONArray("types");
                                            for (int j = 0; j < typesarray.length(); j++) {
                                                String typesname = typesarray.getString(j);
                                                // This check is outside the else-if chain below. A
                                                // "locality" or an "administrative_area_level_3"
                                                // component both set city, and the one that comes
                                                // last in address_components wins.
                                                if (typesname.equalsIgnoreCase("locality")) {
                                                    city = valuename;
                                                }

                                                if ((typesname.equalsIgnoreCase("administrative_area_level_3"))) {
                                                    city = valuename;
                                                } else if ((typesname.equalsIgnoreCase("street_number"))) {
                                                    addressnumber = valuename;
                                                } else if ((typesname.equalsIgnoreCase("route"))) {
                                                    route = valuename;
                                                } else if ((typesname.equalsIgnoreCase("administrative_area_level_1"))) {
                                                    state = valuename;
                                                } else if ((typesname.equalsIgnoreCase("country"))) {
                                                    country = valuename;
                                                }
                                            }
                                        }
                                    }
                                    // This only runs when the place has address_components.
                                    // Placeholders are replaced literally at every occurrence, in
                                    // this order. For example, street_number "12" and route "Main
                                    // St" make STREET into "12 Main St". If street_number is
                                    // missing, the result starts with a space.
                                    if (!onchange_configaction_val.trim().isEmpty()) {
                                        String onfocusconfigaction = onchange_configaction_val;
                                        // Replacing happens one token after another, so text
                                        // brought in by an earlier token is searched for the later
                                        // tokens.
                                        onfocusconfigaction = onfocusconfigaction.replace("STREET", addressnumber + " " + route);
                                        onfocusconfigaction = onfocusconfigaction.replace("CITY", city);
                                        onfocusconfigaction = onfocusconfigaction.replace("STATE", state);
                                        onfocusconfigaction = onfocusconfigaction.replace("COUNTRY", country);
                                        onfocusconfigaction = onfocusconfigaction.replace("VALUE", address);
                                        configutil.configaction(common.updateconfigaction(onfocusconfigaction));
                                    }
                                }

                            }
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }

                }
            });

            // The flag lets a chosen suggestion fill the field without starting a new search. The
            // click handler clears it before setText, setText runs afterTextChanged at once, and
            // that call skips the request, empties the list and sets the flag back to true.
            final boolean[] autoLoad = {true};
            listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view,
                                        int position, long id) {
                    // The position indexes autocompleteaddressarray directly. The guard stops an
                    // empty list from being clicked through.
                    if (autocompleteaddressarray.size() > 0) {
                        autoLoad[0] = false;
                        autocompleteedittext.setText(autocompleteaddressarray.get(position).getAddress());
                        // The details reply comes back to the shared listener and goes down the
                        // "result" branch.
                        String url = "https://maps.googleapis.com/maps/api/place/details/json?";
                        url = url.concat("place_id=").concat(autocompleteaddressarray.get(position).getPlaceid());
                        url = url.concat("&key=").concat(finalGoogleapikey);
                        volleygetapi.requestToApi(url);
                    }
                }
            });

            // This holds the last non-blank text. It is checked before being updated, so
            // firstkeypress_configaction fires on every change until the field first holds
            // non-blank text. Clearing the field later does not arm it again, because blank text
            // never overwrites this slot.
            final String[] textvalue = {""};
            autocompleteedittext.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    try {
                        // Every change is stored under the element name, including the change made
                        // when a suggestion is picked.
                        if (jsonobject.has("name")) {
                            xData.getInstance().saveSetting(jsonobject.getString("name"), s.toString());
                        }
                        // The text size switches between fontsize while there is text and
                        // placeholder_fontsize while the field is blank.
                        if (s.toString().trim().length() > 0) {
                            if (jsonobject.has("fontsize")) {
                                float f = Float.parseFloat(jsonobject.getString("fontsize"));
                                autocompleteedittext.setTextSize(TypedValue.COMPLEX_UNIT_SP, f);
                                autocompleteedittext.setTextSize(TypedValue.COMPLEX_UNIT_SP, common.parseTextSize(mContext, autocompleteedittext.getTextSize()));
                            }
                        } else {
                            if (jsonobject.has("placeholder_fontsize")) {
                                float f = Float.parseFloat(jsonobject.getString("placeholder_fontsize"));
                                autocompleteedittext.setTextSize(TypedValue.COMPLEX_UNIT_SP, f);
                                autocompleteedittext.setTextSize(TypedValue.COMPLEX_UNIT_SP, common.parseTextSize(mContext, autocompleteedittext.getTextSize()));
                            }
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                    try {
                        // Autofill address
                        if (s.toString().length() > 0 && autoLoad[0]) {
                            String url = "https://maps.googleapis.com/maps/api/place/autocomplete/json?";
                            url = url.concat("input=").concat(s.toString());
                            url = url.concat("&key=").concat(finalGoogleapikey);
                            volleygetapi.requestToApi(url);
                        } else {
                            values[0] = new String[0];
                            ArrayAdapter<String> adapter = new ArrayAdapter<String>(applicationcorebuild.getactivity(),
                                    android.R.layout.simple_list_item_1, values[0]);

                            // Assign adapter to ListView
                            listview.setAdapter(adapter);
                        }
                        // This is reset after every change, so only the single change caused by a
                        // suggestion click skips the search.
                        autoLoad[0] = true;

                        if (jsonobject.has("afterkeypress_configaction")) {
                            String configactionvalue = jsonobject.getString("afterkeypress_configaction");
                            // "##value##" is replaced by the full current text, on every change.
                            configactionvalue = configactionvalue.replace("##value##", s.toString());
                            configutil.configaction(common.updateconfigaction(configactionvalue));
                        }

                        if (jsonobject.has("firstkeypress_configaction")) {
                            if (textvalue[0].trim().isEmpty()) {
                                String configactionvalue = jsonobject.getString("firstkeypress_configaction");
                                configutil.configaction(common.updateconfigaction(configactionvalue));
                            }
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }

                    if (s.toString().trim().length() > 0) {
                        textvalue[0] = s.toString();
                    }
                }
            });

            if (jsonobject.has("max_length")) {
                int maxlength = jsonobject.getInt("max_length");
                autocompleteedittext.setFilters(new InputFilter[]{
                        new InputFilter.LengthFilter(maxlength)
                });
            }

            try {
                // A required entry is only registered when the field has a name and the current
                // fragment is a tablefragment. The default message is "<name> is required".
                if (jsonobject.has("required") && jsonobject.getString("required").equalsIgnoreCase("true")) {
                    if (jsonobject.has("name")) {
                        String textname = jsonobject.getString("name");
                        String errormessage = jsonobject.getString("name") + " is required";
                        if (jsonobject.has("required_message")) {
                            errormessage = jsonobject.getString("required_message");
                        }
                        if (baseactivity.getInstance().getCurrentFragment() instanceof tablefragment) {
                            ((tablefragment) baseactivity.getInstance().getCurrentFragment()).requiredtextarray.add(new textrequiredvalidation(textname, errormessage));
                        }
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            String returnKeyText = "";
            try {
                if (jsonobject.has("keyboardreturnkey_text")) {
                    if (!jsonobject.getString("keyboardreturnkey_text").trim().isEmpty()) {
                        returnKeyText = jsonobject.getString("keyboardreturnkey_text").trim();
                        // The match is exact and case-sensitive on the trimmed text. Other words
                        // are still kept in returnKeyText, which turns on the return-key handling
                        // below without changing the IME action.
                        switch (returnKeyText) {
                            case "done":
                                autocompleteedittext.setImeOptions(EditorInfo.IME_ACTION_DONE);
                                autocompleteedittext.setImeActionLabel(jsonobject.getString("keyboardreturnkey_text"), EditorInfo.IME_ACTION_DONE);
                                break;
                            case "go":
                                autocompleteedittext.setImeOptions(EditorInfo.IME_ACTION_GO);
                                autocompleteedittext.setImeActionLabel(jsonobject.getString("keyboardreturnkey_text"), EditorInfo.IME_ACTION_GO);
                                break;
                            case "next":
                                autocompleteedittext.setImeOptions(EditorInfo.IME_ACTION_NEXT);
                                autocompleteedittext.setImeActionLabel(jsonobject.getString("keyboardreturnkey_text"), EditorInfo.IME_ACTION_NEXT);
                                break;
                            case "search":
                                autocompleteedittext.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
                                autocompleteedittext.setImeActionLabel(jsonobject.getString("keyboardreturnkey_text"), EditorInfo.IME_ACTION_SEARCH);
                                break;
                            case "send":
                                autocompleteedittext.setImeOptions(EditorInfo.IME_ACTION_SEND);
                                autocompleteedittext.setImeActionLabel(jsonobject.getString("keyboardreturnkey_text"), EditorInfo.IME_ACTION_SEND);
                                break;
                        }
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            try {
                // Without a "type" key, getString throws. The catch then also skips keyboardtype,
                // and the field keeps its default input type.
                if (jsonobject.getString("type").equalsIgnoreCase("email")) {
                    autocompleteedittext.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                } else if (jsonobject.getString("type").equalsIgnoreCase("number")) {
                    autocompleteedittext.setInputType(InputType.TYPE_CLASS_NUMBER);
                } else if (jsonobject.getString("type").equalsIgnoreCase("password")) {
                    autocompleteedittext.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                } else {
                    autocompleteedittext.setInputType(InputType.TYPE_CLASS_TEXT);
                }

                // keyboardtype replaces the input type set from "type"; it does not add to it. For
                // example, "emailaddress" sets only the email variation flag.
                if (jsonobject.has("keyboardtype")) {
                    if (jsonobject.getString("keyboardtype").equalsIgnoreCase("emailaddress")) {
                        autocompleteedittext.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                    } else if (jsonobject.getString("keyboardtype").equalsIgnoreCase("asciicapable")) {
                        autocompleteedittext.setInputType(InputType.TYPE_CLASS_TEXT);
                    } else if (jsonobject.getString("keyboardtype").equalsIgnoreCase("numbersandpunctuation")) {
                        autocompleteedittext.setInputType(InputType.TYPE_CLASS_TEXT);
                    } else if (jsonobject.getString("keyboardtype").equalsIgnoreCase("url")) {
                        autocompleteedittext.setInputType(InputType.TYPE_TEXT_VARIATION_URI);
                    } else if (jsonobject.getString("keyboardtype").equalsIgnoreCase("numberpad")) {
                        autocompleteedittext.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                    } else if (jsonobject.getString("keyboardtype").equalsIgnoreCase("phonepad")) {
                        autocompleteedittext.setInputType(InputType.TYPE_CLASS_NUMBER);
                    } else if (jsonobject.getString("keyboardtype").equalsIgnoreCase("namephonepad")) {
                        autocompleteedittext.setInputType(InputType.TYPE_CLASS_TEXT);
                    } else if (jsonobject.getString("keyboardtype").equalsIgnoreCase("decimalpad")) {
                        autocompleteedittext.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                    } else if (jsonobject.getString("keyboardtype").equalsIgnoreCase("twitter")) {
                        autocompleteedittext.setInputType(InputType.TYPE_CLASS_TEXT);
                    } else if (jsonobject.getString("keyboardtype").equalsIgnoreCase("websearch")) {
                        autocompleteedittext.setInputType(InputType.TYPE_TEXT_VARIATION_WEB_EDIT_TEXT);
                    } else if (jsonobject.getString("keyboardtype").equalsIgnoreCase("asciicapablenumberpad")) {
                        autocompleteedittext.setInputType(InputType.TYPE_CLASS_TEXT);
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            autocompleteedittext.setCursorVisible(true);
            if (jsonobject.has("placeholder")) {
                autocompleteedittext.setHint(jsonobject.getString("placeholder"));
            }
            if (jsonobject.has("fontsize")) {
                autocompleteedittext.setTextSize(TypedValue.COMPLEX_UNIT_SP, Float.parseFloat(jsonobject.getString("fontsize")));
                autocompleteedittext.setTextSize(TypedValue.COMPLEX_UNIT_SP, common.parseTextSize(mContext, autocompleteedittext.getTextSize()));
            }

            // The string "null" counts as absent, which makes the global font family apply.
            if (jsonobject.has("fontfamily") && !jsonobject.getString("fontfamily").equalsIgnoreCase("null")) {
                Typeface mPoppinsRegular = common.getfonttypeface(applicationcorebuild.getactivity(), jsonobject.getString("fontfamily"));
                if (mPoppinsRegular != null) {
                    autocompleteedittext.setTypeface(mPoppinsRegular);
                }
            } else {
                if (applicationcorebuild.globalfontfamily != null) {
                    autocompleteedittext.setTypeface(applicationcorebuild.globalfontfamily);
                }
            }

            // This runs after fontsize, so an empty field starts at the placeholder size when both
            // keys are given.
            if (jsonobject.has("placeholder_fontsize")) {
                autocompleteedittext.setTextSize(TypedValue.COMPLEX_UNIT_SP, Float.parseFloat(jsonobject.getString("placeholder_fontsize")));
                autocompleteedittext.setTextSize(TypedValue.COMPLEX_UNIT_SP, common.parseTextSize(mContext, autocompleteedittext.getTextSize()));
            }

            if (jsonobject.has("textalign")) {
                if (jsonobject.getString("textalign").equalsIgnoreCase("center")) {
                    autocompleteedittext.setGravity(Gravity.CENTER);
                } else if (jsonobject.getString("textalign").equalsIgnoreCase("left")) {
                    autocompleteedittext.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                } else if (jsonobject.getString("textalign").equalsIgnoreCase("right")) {
                    autocompleteedittext.setGravity(Gravity.END);
                }
            }

            final String finalReturnKeyText = returnKeyText;
            autocompleteedittext.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // With no return-key text configured, only IME_ACTION_DONE hides the keyboard
                    // and runs the config action. With any text configured, every editor action
                    // does. Returning false lets the default action handling still run.
                    if (finalReturnKeyText.trim().isEmpty() && actionId != EditorInfo.IME_ACTION_DONE) {

                    } else {
                        common.hideSoftKeyboard(applicationcorebuild.getactivity(), autocompleteedittext);
                        try {
                            if (jsonobject.has("keyboardreturnkey_configaction")) {
                                String configactionvalue = jsonobject.getString("keyboardreturnkey_configaction");
                                configutil.configaction(common.updateconfigaction(configactionvalue));
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                    return false;
                }
            });

            // The border and background are drawn on the text field, not on the outer layout.
            common.generateviewborderwidthradiuscustom(autocompleteedittext, bottomborder_color, fullbackcolor, borderradius, borderradius, borderwidth, bottomborderwidth);

            // The field must be added before the list gets its BELOW rule, so the list sits under
            // the field.
            layout.addView(autocompleteedittext);
            listviewparams.addRule(RelativeLayout.BELOW, autocompleteedittext.getId());
            listview.setLayoutParams(listviewparams);
            layout.addView(listview);

            if (jsonobject.has("name")) {
                baseactivity.getinstance().arraycellelementsname.add(new cellelementsnameview(jsonobject.getString("name"), autocompleteedittext));
            }
            return layout;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return layout;
    }

}
