package app.application.corebuildandroid.fragments;
import static android.widget.RelativeLayout.ALIGN_PARENT_BOTTOM;
import static android.widget.RelativeLayout.ALIGN_PARENT_END;
import static android.widget.RelativeLayout.ALIGN_PARENT_LEFT;
import static android.widget.RelativeLayout.ALIGN_PARENT_RIGHT;
import static android.widget.RelativeLayout.ALIGN_PARENT_START;
import static android.widget.RelativeLayout.ALIGN_PARENT_TOP;
import static android.widget.RelativeLayout.CENTER_IN_PARENT;
import static android.widget.RelativeLayout.CENTER_VERTICAL;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;
import android.widget.TextView;
import androidx.fragment.app.Fragment;

import app.application.corebuildandroid.R;
import app.application.corebuildandroid.activities.baseactivity;
import app.application.corebuildandroid.applicationcorebuild;
import app.application.corebuildandroid.model.itemposition;
import app.application.corebuildandroid.netutils.ConnectivityReceiver;
import app.application.corebuildandroid.spinner.MaterialSpinner;
import app.application.corebuildandroid.utils.common;
import app.application.corebuildandroid.utils.configutil;
import app.application.corebuildandroid.utils.xData;
import app.application.corebuildandroid.views.RelativeShadowLayout;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base for fragments that build dynamic views from JSON and receive connectivity changes.
 */
public abstract class BaseFragment extends Fragment
        implements ConnectivityReceiver.ConnectivityReceiverListener {
    private View view;

    /**
     * Builds a dropdown: a MaterialSpinner and an arrow icon inside a RelativeShadowLayout,
     * configured from jsonobject. width, left and right are resolved against currentpagewidth, and
     * height against parentheight. The returned layout is never null. JSON errors are caught and
     * return the wrapper as built so far, but other runtime exceptions thrown while building it
     * propagate.
     */
    public RelativeLayout getdropdown(Context mContext, JSONObject jsonobject, int height, int parentheight, int currentpagewidth) {
        RelativeShadowLayout relativeview = null;
        try {
            // shadow format: dx|dy|blur|alpha|color
            if (jsonobject.has("shadow") && !(jsonobject.getString("shadow").trim().isEmpty() || jsonobject.getString("shadow").equalsIgnoreCase("null"))) {
                String[] layouttime = jsonobject.getString("shadow").split("\\|");
                // Fields missing from the shadow string keep these defaults. Any parse error drops
                // the whole shadow.
                int dx = 1;
                if (layouttime.length > 0) {
                    dx = (int) Double.parseDouble(layouttime[0]);
                }
                int dy = 1;
                if (layouttime.length > 1) {
                    dy = (int) Double.parseDouble(layouttime[1]);
                }
                float blur = 0;
                if (layouttime.length > 2) {
                    blur = common.getxwidth(layouttime[2], 0);
                }
                double alpha = 0.5;
                if (layouttime.length > 3) {
                    alpha = Double.parseDouble(layouttime[3]);
                }
                int shadowcolor = Color.GRAY;

                if (layouttime.length > 4) {
                    shadowcolor = common.colorparser(layouttime[4]);
                }
                if (blur > 40) {
                    blur = 40;
                }
                if (blur < 10) {
                    blur = 10;
                }
                // Alpha below 0.5 is raised to 0.5, so the shadow is never fainter than half.
                if (alpha < 0.5) {
                    alpha = 0.5;
                }
                // Blur is clamped to 10..40 and then halved, so the shadow gets 5..20 and the
                // corner radius gets at most 15. For example, "2|3|30|0.2|#000" gives blur 15,
                // corner 15 and alpha 0.5.
                blur /= 2;
                float roundCorner = blur;
                if (blur > 15) {
                    roundCorner = 15;
                }

                relativeview = new RelativeShadowLayout(mContext, true, roundCorner, common.getcolorwithalpha(shadowcolor, alpha),
                        dx, dy);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A missing or unparsable shadow falls back to a shadowless wrapper, so everything below
        // works on a non-null layout.
        if (relativeview == null) {
            relativeview = new RelativeShadowLayout(mContext, false, 0, 0, 0, 0);
        }

        int heightpixel = 0;
        int widthpixel = 0;
        final MaterialSpinner spinner;
        int bordercolor;
        int backgroundcolor;
        int borderradius;
        int borderwidth;
        LayoutParams text_params;
        LayoutParams dropdown_icon_params;
        // This is a one-element array so the adapter and the listener can read and update the
        // selected index from inside their anonymous classes.
        final int[] selectionposition = {0};
        final ArrayList<String> optionsvalue = new ArrayList<>();
        ImageView iconarrow;

        try {
            spinner = new MaterialSpinner(mContext);
            spinner.setTextColor(Color.BLACK);
            // The built-in arrow is hidden because iconarrow, added beside the spinner, draws the
            // arrow instead.
            spinner.setArrowColor(Color.TRANSPARENT);

            int imagewidthpx = common.dpToPx(20);
            int imageheightpx = common.dpToPx(20);
            if (jsonobject.has("fontsize") && !jsonobject.getString("fontsize").equalsIgnoreCase("null")) {
                // The second call depends on the first: getTextSize() returns the size in pixels,
                // which is then passed through parseTextSize and set again as sp.
                spinner.setTextSize(TypedValue.COMPLEX_UNIT_SP, Float.parseFloat(jsonobject.getString("fontsize")));
                spinner.setTextSize(TypedValue.COMPLEX_UNIT_SP, common.parseTextSize(mContext, spinner.getTextSize()));
            }

            // An explicit fontfamily suppresses the global font, even when it resolves to no
            // typeface.
            if (jsonobject.has("fontfamily") && !jsonobject.getString("fontfamily").equalsIgnoreCase("null")) {
                Typeface typeface = app.application.corebuildandroid.utils.common.getfonttypeface(applicationcorebuild.getactivity(), jsonobject.getString("fontfamily"));
                if (typeface != null) {
                    spinner.setTypeface(typeface);
                }
            } else if (applicationcorebuild.globalfontfamily != null) {
                spinner.setTypeface(applicationcorebuild.globalfontfamily);
            }

            if (jsonobject.has("fontcolor") && !jsonobject.getString("fontcolor").equalsIgnoreCase("null")) {

                spinner.setTextColor(common.colorparser(jsonobject.getString("fontcolor")));
            }

            iconarrow = new ImageView(mContext);

            if (jsonobject.has("width")) {
                widthpixel = common.getxwidth(jsonobject.getString("width"), currentpagewidth);

            }
            if (jsonobject.has("height") && !jsonobject.getString("height").equalsIgnoreCase("auto")) {

                heightpixel = common.getyheight(jsonobject.getString("height"), parentheight);
            }

            text_params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            LayoutParams spinnerparams = (LayoutParams) new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            dropdown_icon_params = (LayoutParams) new LayoutParams(
                    LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);


            if (widthpixel > 0) {
                text_params.width = widthpixel;
            }

            // Height precedence is the JSON height, then the height argument, then 50dp. "auto"
            // leaves heightpixel at 0, so it falls through to the next choice. heightpixel is kept
            // in step because later steps use it.
            if (heightpixel > 0) {
                text_params.height = heightpixel;
            } else if (height > 0) {
                text_params.height = height;
                heightpixel = height;
            } else {
                heightpixel = common.dpToPx(50);
                text_params.height = common.dpToPx(50);
            }


            if (jsonobject.has("elementid") || jsonobject.has("cellid")) {
                String eleid = "";
                if (jsonobject.has("elementid")) {
                    eleid = jsonobject.getString("elementid");
                }
                // When both ids are present, cellid wins. The width recorded can be 0 if no width
                // was given.
                if (jsonobject.has("cellid")) {
                    eleid = jsonobject.getString("cellid");
                }
                baseactivity.getInstance().itempositionarray.add(new itemposition(eleid, widthpixel, heightpixel));
            }


            // The 7px side inset keeps the spinner's text off the wrapper edges.
            spinnerparams.setMargins(common.getbordermeasurementvalue("7px", 0), 0, common.getbordermeasurementvalue("7px", 0), 0);
            spinner.setLayoutParams(spinnerparams);

            int leftmarginpixel = 0;
            if (jsonobject.has("left")) {
                leftmarginpixel = common.getxwidth(jsonobject.getString("left"), currentpagewidth);

            }
            int rightmarginpixel = 0;
            if (jsonobject.has("right")) {
                rightmarginpixel = common.getxwidth(jsonobject.getString("right"), currentpagewidth);

            }

            int topmarginpixel = 0;
            if (jsonobject.has("top")) {
                // Top and bottom offsets are measured against the dropdown's own resolved height,
                // not parentheight, so the height must be resolved first.
                topmarginpixel = common.getyheight(jsonobject.getString("top"), heightpixel);

            }
            int bottommarginpixel = 0;
            if (jsonobject.has("bottom")) {
                bottommarginpixel = common.getyheight(jsonobject.getString("bottom"), heightpixel);

            }
            text_params.setMargins(leftmarginpixel, topmarginpixel, rightmarginpixel, bottommarginpixel);

            if (jsonobject.has("align")) {
                switch (jsonobject.getString("align")) {
                    case "center":
                        //center in layout container

                        text_params.addRule(CENTER_IN_PARENT);
                        break;
                    case "left":
                        text_params.addRule(ALIGN_PARENT_START);
                        break;
                    case "right":
                        text_params.addRule(ALIGN_PARENT_END);
                        break;
                    default:
                        break;
                }
            }

            // These rules are added on top of any "align" rule. Giving both left and right pins
            // both edges.
            if (jsonobject.has("left")) {
                text_params.addRule(ALIGN_PARENT_LEFT);
            }
            if (jsonobject.has("right")) {
                text_params.addRule(ALIGN_PARENT_RIGHT);
            }


            if (jsonobject.has("top")) {
                text_params.addRule(ALIGN_PARENT_TOP);
            }
            if (jsonobject.has("bottom")) {
                text_params.addRule(ALIGN_PARENT_BOTTOM);
            }

            if (jsonobject.has("textalign")) {
                spinner.setTextAlign(jsonobject.getString("textalign"));
            }


            if (jsonobject.has("image") && jsonobject.get("image") instanceof JSONObject) {
                JSONObject imagejason = jsonobject.getJSONObject("image");


                if (imagejason.has("src")) {
                    String urli = xData.getInstance().getSetting("baseurl_imageasset").concat(imagejason.getString("src"));

                    if (!urli.trim().isEmpty()) {
                        // The image loads asynchronously, so the icon stays empty until it
                        // arrives. If loading fails, the built-in arrow is shown instead.
                        Glide.with(this)
                                .asBitmap()
                                .load(urli)
                                .into(new CustomTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                        if (resource != null) {


                                            try {

                                                iconarrow.setImageBitmap(resource);

                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }

                                        }
                                    }

                                    @Override
                                    public void onLoadCleared(Drawable placeholder) {
                                    }

                                    @Override
                                    public void onLoadFailed(Drawable errorDrawable) {
                                        super.onLoadFailed(errorDrawable);

                                        iconarrow.setImageResource(R.drawable.icon_spinner_arrow);

                                    }

                                });
                    }
                }

                // When both are given, width wins over height. The other side is derived from the
                // ratio. Without a ratio, the icon stays at 20x20dp.
                if (imagejason.has("ratio")) {
                    boolean incll = true;
                    if (imagejason.has("width")) {
                        incll = true;
                        imagewidthpx = common.getxwidth(imagejason.getString("width"), 0);
                        imageheightpx = common.calculateimageratio(imagewidthpx, incll, imagejason.getString("ratio"));
                    } else if (imagejason.has("height")) {
                        incll = false;
                        imageheightpx = common.getyheight(imagejason.getString("height"), heightpixel);
                        imagewidthpx = common.calculateimageratio(imageheightpx, incll, imagejason.getString("ratio"));
                    }

                }
                if (jsonobject.has("left") || jsonobject.has("right") || jsonobject.has("top") || jsonobject.has("bottom")) {
                    int leftmarginp = 0;
                    if (imagejason.has("left")) {

                        // Image offsets are measured against the dropdown's width and height, not
                        // the page.
                        leftmarginp = common.getxwidth(imagejason.getString("left"), widthpixel);
                    }
                    int rightmarginp = 0;
                    if (imagejason.has("right")) {
                        rightmarginp = common.getxwidth(imagejason.getString("right"), widthpixel);
                    }

                    int topmarginp = 0;
                    if (imagejason.has("top")) {
                        topmarginp = common.getyheight(imagejason.getString("top"), heightpixel);
                    }
                    int bottommarginp = 0;
                    if (imagejason.has("bottom")) {

                        bottommarginp = common.getyheight(imagejason.getString("bottom"), heightpixel);
                    }
                    dropdown_icon_params.setMargins(leftmarginp, topmarginp, rightmarginp, bottommarginp);

                    if (imagejason.has("left")) {
                        dropdown_icon_params.addRule(ALIGN_PARENT_LEFT);
                    }
                    if (imagejason.has("right")) {
                        dropdown_icon_params.addRule(ALIGN_PARENT_RIGHT);
                    }


                    if (imagejason.has("top")) {
                        dropdown_icon_params.addRule(ALIGN_PARENT_TOP);
                    }
                    if (imagejason.has("bottom")) {
                        dropdown_icon_params.addRule(ALIGN_PARENT_BOTTOM);
                    }
                } else {

                    // The default placement pins the icon to the right edge, centered vertically,
                    // 30dp in from the edge.
                    dropdown_icon_params.addRule(ALIGN_PARENT_RIGHT);
                    dropdown_icon_params.addRule(CENTER_VERTICAL);
                    dropdown_icon_params.rightMargin = common.dpToPx(30);

                }
            } else {

                dropdown_icon_params.addRule(ALIGN_PARENT_RIGHT);
                dropdown_icon_params.addRule(CENTER_VERTICAL);
                dropdown_icon_params.rightMargin = common.dpToPx(30);
                iconarrow.setImageResource(R.drawable.icon_spinner_arrow);

            }
            // This size applies in every branch, so a loaded image is scaled to it.
            dropdown_icon_params.width = imagewidthpx;
            dropdown_icon_params.height = imageheightpx;
            iconarrow.setLayoutParams(dropdown_icon_params);


            if (jsonobject.has("padding")) {
                int[] pad = common.getpaddingmargin(jsonobject.getString("padding"));
                if (pad.length >= 4) {
                    // Padding goes on the shadow wrapper, not on the spinner, and uses the same
                    // top, right, bottom, left order.
                    relativeview.setPadding(pad[3], pad[0], pad[1], pad[2]);
                }
            }

            if (jsonobject.has("margin")) {
                int[] pad = common.getpaddingmargin(jsonobject.getString("margin"));
                if (pad.length >= 4) {
                    // A "margin" value replaces the left/top/right/bottom margins set above. Its
                    // values are ordered top, right, bottom, left, and they are mapped into
                    // setMargins(left, top, right, bottom).
                    text_params.setMargins(pad[3], pad[0], pad[1], pad[2]);
                }

            }
            relativeview.setLayoutParams(text_params);


            if (jsonobject.has("options")) {
                JSONArray arrayoptions = jsonobject.getJSONArray("options");

                // Options are read as strings and used both as display text and as stored values.
                for (int i = 0; i < arrayoptions.length(); i++) {
                    String tin = arrayoptions.getString(i);
                    optionsvalue.add(tin);
                }
            }
            if (jsonobject.has("name")) {
                if (jsonobject.has("value")) {
                    xData.getInstance().saveSetting(jsonobject.getString("name"), jsonobject.getString("value"));
                }

                // A "value" key overwrites the stored setting every time the dropdown is built. If
                // nothing is stored, the first option becomes the stored value.
                if (xData.getInstance().getSetting(jsonobject.getString("name")).trim().isEmpty() && optionsvalue.size() > 0) {
                    xData.getInstance().saveSetting(jsonobject.getString("name"), optionsvalue.get(0));
                }
                // The match ignores case. If no option matches, the selection stays at index 0.
                for (int k = 0; k < optionsvalue.size(); k++) {

                    if (xData.getInstance().getSetting(jsonobject.getString("name")).equalsIgnoreCase(optionsvalue.get(k))) {

                        selectionposition[0] = k;

                        break;
                    }
                }

            }


            final ArrayAdapter<String> adapter = new ArrayAdapter<String>(
                    mContext, android.R.layout.simple_spinner_item, optionsvalue.toArray(new String[0])) {

                @Override
                public View getDropDownView(int position, View convertView, ViewGroup parent) {

                    View view = super.getDropDownView(position, convertView, parent);
                    TextView tv = (TextView) view;
                    // Each dropdown row is left-aligned and padded. The currently selected option
                    // is drawn blue on gray.
                    tv.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                    tv.setPadding(common.dpToPx(5), common.dpToPx(10), common.dpToPx(5), common.dpToPx(10));

                    try {
                        // highlight the currently selected option
                        if (selectionposition[0] == position) {
                            ((TextView) view).setTextColor(Color.BLUE);
                            view.setBackgroundColor(Color.GRAY);
                        } else {
                            ((TextView) view).setTextColor(Color.BLACK);
                            view.setBackgroundColor(Color.WHITE);
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    return view;
                }
            };
            spinner.setAdapter(adapter);
            spinner.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener() {
                @Override
                public void onItemSelected(MaterialSpinner view, int position, long id, Object item) {
                    try {
                        if (jsonobject.has("name")) {
                            xData.getInstance().saveSetting(jsonobject.getString("name"), optionsvalue.get(position));
                        }
                        if (jsonobject.has("onselect_configaction")) {
                            // Both spellings of the placeholder are replaced with the chosen
                            // option before the config action runs.
                            String dataString = jsonobject.getString("onselect_configaction").replace("##VALUE##", optionsvalue.get(position)).
                                    replace("##value##", optionsvalue.get(position));

                            dataString = common.updateconfigaction(dataString);
                            configutil.configaction(dataString);

                        }
                        // The highlight index is updated last, so it does not move if saving or
                        // running the action throws.
                        selectionposition[0] = position;
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            });
            spinner.setSelectedIndex(selectionposition[0]);
            spinner.setDropdownMaxHeight(common.getyheight("0.25", 0));

            int bg = Color.TRANSPARENT;
            if (jsonobject.has("backcolor") && !jsonobject.getString("backcolor").equalsIgnoreCase("null")) {
                bg = common.colorparser(jsonobject.getString("backcolor"));

            }
            bordercolor = Color.TRANSPARENT;
            borderwidth = 0;
            if (jsonobject.has("bordercolor") && !jsonobject.getString("bordercolor").equalsIgnoreCase("null")) {
                // Giving a border color implies a 1px border. A "borderwidth" key, read below,
                // overrides it.
                borderwidth = common.getbordermeasurementvalue("1px", 0);
                bordercolor = common.colorparser(jsonobject.getString("bordercolor"));
            }

            backgroundcolor = Color.TRANSPARENT;
            borderradius = 0;
            if (jsonobject.has("borderradius")) {
                borderradius = common.getbordermeasurementvalue(jsonobject.getString("borderradius"), 0);
                backgroundcolor = common.getbordermeasurementvalue(jsonobject.getString("borderradius"), 0);
            }
            if (jsonobject.has("borderwidth")) {
                borderwidth = common.getbordermeasurementvalue(jsonobject.getString("borderwidth"), 0);
            }
            // "align" positions the wrapper above and also aligns the spinner's text here.
            if (jsonobject.has("align")) {
                switch (jsonobject.getString("align")) {
                    case "center":
                        spinner.setGravity(Gravity.CENTER);


                        break;
                    case "left":

                        spinner.setGravity(Gravity.START |
                                Gravity.CENTER_VERTICAL);

                        break;
                    case "right":

                        spinner.setGravity(Gravity.END |
                                Gravity.CENTER_VERTICAL);
                        break;
                    default:
                        break;
                }
            }
            common.generateviewborderwidthradiuscustom(spinner, bordercolor, bg, borderradius, backgroundcolor, borderwidth);
            // The icon is added after the spinner so it is drawn on top of it.
            relativeview.addView(spinner);
            relativeview.addView(iconarrow);

            return relativeview;
        } catch (JSONException e) {

            e.printStackTrace();
        }
        // Reached only after a JSONException. It returns the wrapper, which may have no spinner
        // added.
        return relativeview;
    }
}
