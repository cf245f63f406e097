package app.application.corebuildandroid.fragments;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.fragment.app.Fragment;

import app.application.corebuildandroid.activities.baseactivity;
import app.application.corebuildandroid.applicationcorebuild;
import app.application.corebuildandroid.interfaces.interfaceitemlistener;
import app.application.corebuildandroid.model.cellelementsnameview;
import app.application.corebuildandroid.model.itemposition;
import app.application.corebuildandroid.netutils.ConnectivityReceiver;
import app.application.corebuildandroid.utils.common;
import app.application.corebuildandroid.utils.configutil;
import app.application.corebuildandroid.views.RelativeShadowLayout;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseFragment extends Fragment implements ConnectivityReceiver.ConnectivityReceiverListener {

    /**
     * Builds one cell from its JSON spec: a shadow-capable container holding a single text view.
     * Width and left/right offsets are taken against cellwidthintpx. The height is taken against
     * parentheightintpx. Top/bottom offsets are taken against cellheightintpx. A size of "auto",
     * or a missing size, becomes 0, which means the size is not fixed.
     */
    public RelativeLayout getcelltextview(Context mContext, final JSONObject jsonobject, int cellheightintpx, int parentheightintpx, int cellwidthintpx, boolean isfixedheight) {

            int topMargin, bottomMargin, leftMargin, rightMargin;
            int textviewwidth, textviewheight;

            float shadowblurradius = 0, shadowxoffset = 0, shadowyoffset = 0;
            float shadowstrokewidth = 0;
            RelativeShadowLayout cellview = null;
            RelativeLayout.LayoutParams cellparams = null;

            RelativeShadowLayout cellshadowheader = null;
            // The shadow spec is "x|y|blur|opacity|color". Any parse failure here is swallowed and
            // leaves cellshadowheader null. The cell is then drawn without a shadow and without
            // the extra stroke size added further down.
            try {
                if (jsonobject.has("shadow") && !jsonobject.getString("shadow").trim().isEmpty() && !jsonobject.getString("shadow").equalsIgnoreCase("null")) {

                    String shadowobjectparam = jsonobject.getString("shadow");
                    String[] shadowparamarray = shadowobjectparam.split("\\|");

                    if (shadowparamarray.length > 0) {
                        shadowxoffset = (int) Double.parseDouble(shadowparamarray[0]);
                    }
                    else{
                        shadowxoffset= 1;
                    }
                    if (shadowparamarray.length > 1) {
                        shadowyoffset = (int) Double.parseDouble(shadowparamarray[1]);
                    }
                    else{
                        shadowyoffset= 1;
                    }
                    if (shadowparamarray.length > 2) {
                        shadowblurradius = (int) Double.parseDouble(shadowparamarray[2]);
                    }
                    double shadowopacity = 0.5;
                    if (shadowparamarray.length > 3) {
                        shadowopacity = Double.parseDouble(shadowparamarray[3]);
                    }
                    int shadowcolor = Color.GRAY;
                    if (shadowparamarray.length > 4) {
                        shadowcolor = common.colorparser(shadowparamarray[4]);
                    }

                    // Opacity is floored at 0.2, so a spec of "2|2|4|0" still draws a visible
                    // shadow.
                    if (shadowopacity < 0.2) {
                        shadowopacity = 0.2;
                    }

                    shadowblurradius *= 2;

                    if (shadowblurradius < 10) {
                        shadowblurradius = 10;
                    }
                    if (shadowblurradius > 15) {
                        shadowblurradius = 15;
                    }

                    float cornerRadiusOnShadow = 15;

                    cellshadowheader = new RelativeShadowLayout(mContext, true, cornerRadiusOnShadow, common.getcolorwithalpha(shadowcolor, shadowopacity), (int) shadowxoffset, (int) shadowyoffset);
                    shadowstrokewidth = 26;
                    // from here on the blur radius variable carries the extra width of the shadow stroke
                    shadowblurradius = 30;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Without a valid shadow, both stroke variables stay 0, so the size growth below adds
            // nothing.
            if (cellshadowheader == null) {
                cellview = new RelativeShadowLayout(mContext, false, 0, 0, 0, 0);
            } else {
                cellview = cellshadowheader;
            }

            try {
                if (jsonobject.has("width")) {
                    if (!jsonobject.getString("width").equalsIgnoreCase("auto")) {
                        textviewwidth = common.getxwidth(jsonobject.getString("width"), cellwidthintpx);
                    } else {
                        textviewwidth = 0;
                    }
                } else {
                    textviewwidth = 0;
                }

                if (jsonobject.has("height")) {

                    if (!jsonobject.getString("height").equalsIgnoreCase("auto")) {
                        textviewheight = common.getyheight(jsonobject.getString("height"), parentheightintpx);
                    } else {
                        textviewheight = 0;
                    }


                } else if (isfixedheight) {
                    textviewheight = cellheightintpx;
                } else {
                    textviewheight = 0;
                }

                // A word-listener cell with no explicit height gets a fixed height, even when
                // isfixedheight would have given it the cell height.
                if (jsonobject.has("wordlistener")) {
                    if (!jsonobject.has("height")) {
                        textviewheight = common.getyheight("0.20", 0);
                    }

                }
                if (jsonobject.has("left")) {
                    leftMargin = common.getxwidth(jsonobject.getString("left"), cellwidthintpx);
                } else {
                    leftMargin = 0;
                }
                if (jsonobject.has("right")) {
                    rightMargin = common.getxwidth(jsonobject.getString("right"), cellwidthintpx);
                } else {
                    rightMargin = 0;
                }
                if (jsonobject.has("top")) {
                    topMargin = common.getyheight(jsonobject.getString("top"), cellheightintpx);

                } else {
                    topMargin = 0;
                }
                if (jsonobject.has("bottom")) {
                    bottomMargin = common.getyheight(jsonobject.getString("bottom"), cellheightintpx);

                } else {
                    bottomMargin = 0;
                }

                // The container params take the sizes before the shadow growth, while the inner
                // text view gets the grown sizes. For example, 200x40 with a shadow gives a 200x40
                // container holding a 230x66 text view.
                cellparams = setlabelheightwidthparams(textviewwidth, textviewheight);

                // the text view grows by the shadow stroke size (zero without a shadow)
                if (textviewwidth > 0) {
                    textviewwidth = textviewwidth + (int) shadowblurradius;
                }
                if (textviewheight > 0) {
                    textviewheight = textviewheight + (int) shadowstrokewidth;
                }

                // These margins stand only when "align" is absent. The align branch resets them to
                // zero and applies the same offsets as a translation instead.
                cellparams.setMargins(leftMargin, topMargin, rightMargin, bottomMargin);

                TextView textView = gettextview(mContext, jsonobject, textviewwidth, textviewheight);

                if (!jsonobject.has("align")) {
                    if (jsonobject.has("left")) {
                        cellparams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                    }
                    if (jsonobject.has("right")) {
                        cellparams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    }
                    if (jsonobject.has("top")) {
                        cellparams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                    }
                    if (jsonobject.has("bottom")) {
                        cellparams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    }
                } else {


                    String alignobject = jsonobject.getString("align");
                    // "align" is "horizontal|vertical" in either order. The parts are swapped when
                    // the first holds a vertical word or the second holds a horizontal one. So
                    // "middle|center" becomes horizontal "center" and vertical "middle". The swap
                    // test uses contains, but the rules below need an exact, case-insensitive
                    // match.
                    String[] alignarray = alignobject.split("\\|");
                    if (alignarray.length > 0) {
                        String aligntext, alignvertical;
                        aligntext = alignarray[0];
                        if (alignarray.length > 1) {
                            alignvertical = alignarray[1];
                        } else {
                            alignvertical = "";
                        }
                        if (aligntext.contains("top") || aligntext.contains("middle") || aligntext.contains("bottom")) {
                            String tempaligntext, tempalignvertical;
                            tempaligntext = aligntext;
                            tempalignvertical = alignvertical;
                            aligntext = tempalignvertical;
                            alignvertical = tempaligntext;
                        } else if (alignvertical.contains("left") || alignvertical.contains("center") || alignvertical.contains("right")) {
                            String tempaligntext, tempalignvertical;
                            tempaligntext = aligntext;
                            tempalignvertical = alignvertical;
                            aligntext = tempalignvertical;
                            alignvertical = tempaligntext;
                        }
                        cellparams.setMargins(0, 0, 0, 0);
                        if (aligntext.equalsIgnoreCase("left")) {
                            cellparams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                        } else if (aligntext.equalsIgnoreCase("center")) {
                            cellparams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                            // Centering the cell also centers its text. A "textalign" key, read
                            // afterwards, overrides this gravity.
                            textView.setGravity(Gravity.CENTER);
                        } else if (aligntext.equalsIgnoreCase("right")) {
                            cellparams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                        }

                        if (alignvertical.equalsIgnoreCase("top")) {
                            cellparams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                        } else if (alignvertical.equalsIgnoreCase("middle")) {
                            cellparams.addRule(RelativeLayout.CENTER_VERTICAL);
                        } else if (alignvertical.equalsIgnoreCase("bottom")) {
                            cellparams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                        }
                        common.setviewtranslation(cellview, leftMargin, rightMargin, topMargin, bottomMargin);
                    }
                }

                if (jsonobject.has("textalign")) {
                    if (jsonobject.getString("textalign").equalsIgnoreCase("left")) {
                        textView.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                    } else if (jsonobject.getString("textalign").equalsIgnoreCase("center")) {
                        textView.setGravity(Gravity.CENTER);
                    } else if (jsonobject.getString("textalign").equalsIgnoreCase("right")) {
                        textView.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
                    }

                }
                // By default the text fills the container width and wraps its content height. A
                // positive computed size replaces either one.
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT);

                try {
                    if(textviewwidth >0) {
                        params.width = textviewwidth;
                    }
                    if(jsonobject.has("wrap") && jsonobject.getString("wrap").equalsIgnoreCase("1")) {
                        params.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
                    }
                    // A positive height is applied after "wrap", so it overrides wrap=1.
                    if (textviewheight > 0) {
                        params.height = textviewheight;
                    }
                }
                catch (Exception e){
                    e.printStackTrace();
                }

                textView.setLayoutParams(params);
                cellview.addView(textView);

                if (jsonobject.has("wordlistener")) {
                    getwordlistenerview(cellview, new interfaceitemlistener() {
                        @Override
                        public void onItemClicked(Object item, int id) {

                        }

                        @Override
                        public void onItemClicked(Object item) {
                            // A null item leaves the current text unchanged.
                            if (item != null) {
                                textView.setText(item.toString());
                            }

                        }

                    }, jsonobject);
                }

                try {


                    // The registered width and height include the shadow growth. The id falls back
                    // to elementid when cellid is absent, and stays empty when only cellid exists
                    // but is empty.
                    if (jsonobject.has("elementid") || jsonobject.has("cellid")) {

                        String elementId = "";
                        String cellId = "";
                        if (jsonobject.has("elementid")) {
                            elementId = jsonobject.getString("elementid");
                        }
                        if (jsonobject.has("cellid")) {
                            cellId = jsonobject.getString("cellid");
                        } else {
                            cellId = elementId;
                        }

                        // These positions are recomputed with the same bases as the margins above.
                        // They are not read back from the layout params, which the align branch
                        // may have zeroed.
                        int xpos = 0, ypos = 0, xrpos = 0, ybpos = 0;
                        if (jsonobject.has("left")) {
                            xpos = common.getxwidth(jsonobject.getString("left"), cellwidthintpx);
                        }
                        if (jsonobject.has("right")) {
                            xrpos = common.getxwidth(jsonobject.getString("right"), cellwidthintpx);
                        }
                        if (jsonobject.has("top")) {
                            ypos = common.getyheight(jsonobject.getString("top"), cellheightintpx);
                        }
                        if (jsonobject.has("bottom")) {
                            ybpos = common.getyheight(jsonobject.getString("bottom"), cellheightintpx);
                        }

                        boolean isleft = false, isright = false, istop = false, isbottom = false;

                        if (jsonobject.has("left")) {
                            isleft = true;
                        }
                        if (jsonobject.has("right")) {
                            isright = true;
                        }
                        if (jsonobject.has("top")) {
                            istop = true;
                        }
                        if (jsonobject.has("bottom")) {
                            isbottom = true;
                        }

                        baseactivity.getInstance().itempositionarray.add(new itemposition(cellId, textviewwidth, textviewheight, textView, isleft, isright, istop, isbottom, xpos, xrpos, ypos, ybpos));
                    }
                    if (jsonobject.has("name")) {
                        baseactivity.getinstance().arraycellelementsname.add(new cellelementsnameview(jsonobject.getString("name"), textView));
                    }
                } catch (Exception e) {

                    e.printStackTrace();
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
            cellview.setLayoutParams(cellparams);

            return cellview;

    }


    /**
     * Builds and styles the text view from the spec. Any exception abandons the remaining steps
     * but still returns the partly styled view. Timer types return the view produced by their own
     * helper instead.
     */
    public TextView gettextview(Context mContext, JSONObject jsonobject, int width, int height) {

        TextView textView = new TextView(mContext);
        try {
            int backgroundcolor = 0;
            int bordercolor = 0;

            int borderwidth = common.getbordermeasurementvalue("1px", 0);

            // the border takes the background color unless a border color is given
            if (jsonobject.has("backcolor") && !jsonobject.getString("backcolor").equalsIgnoreCase("null")) {
                backgroundcolor = common.colorparser(jsonobject.getString("backcolor"));
                bordercolor = common.colorparser(jsonobject.getString("backcolor"));
            }


            if ((jsonobject.has("bordercolor") && !jsonobject.getString("bordercolor").equalsIgnoreCase("null"))) {
                bordercolor = common.colorparser(jsonobject.getString("bordercolor"));
            }

            int borderradius_bottom = 0, borderradius_top = 0;
            // A general radius sets both ends. The specific top/bottom keys are checked
            // afterwards, so they always override it whatever their order in the JSON.
            if (jsonobject.has("borderradius")) {
                borderradius_top = common.getbordermeasurementvalue(jsonobject.getString("borderradius"), 0);
                borderradius_bottom = common.getbordermeasurementvalue(jsonobject.getString("borderradius"), 0);
            }

            if (jsonobject.has("borderradius_bottom")) {
                borderradius_bottom = common.getbordermeasurementvalue(jsonobject.getString("borderradius_bottom"), 0);
            }
            if (jsonobject.has("borderradius_top")) {
                borderradius_top = common.getbordermeasurementvalue(jsonobject.getString("borderradius_top"), 0);
            }

            if (jsonobject.has("borderwidth")) {
                borderwidth = common.getbordermeasurementvalue(jsonobject.getString("borderwidth"), 0);
            }

            // A view with no fixed height and a border wider than 1px is padded by the border
            // width, so the text does not sit under the border. An explicit "padding" later
            // replaces this.
            if (height == 0) {
                if (borderwidth > common.getbordermeasurementvalue("1px", 0)) {
                    textView.setPadding(borderwidth, borderwidth, borderwidth, borderwidth);
                } else {
                    textView.setIncludeFontPadding(false);
                }
            } else {
                textView.setIncludeFontPadding(false);
            }
            if (jsonobject.has("text")) {
                textView.setText(configutil.replacedynamicsetting(jsonobject.getString("text")));
            }

            if (jsonobject.has("bold") && jsonobject.getString("bold").equalsIgnoreCase("1")) {
                textView.setTypeface(null, Typeface.BOLD);
            }

            if (jsonobject.has("italic") && jsonobject.getString("italic").equalsIgnoreCase("1")) {
                textView.setTypeface(null, Typeface.ITALIC);
            }

            // Bold and italic each replace the typeface style, so both together need this combined
            // style.
            if (jsonobject.has("bold") && jsonobject.has("italic") && jsonobject.getString("bold").equalsIgnoreCase("1") && jsonobject.getString("italic").equalsIgnoreCase("1")) {
                textView.setTypeface(null, Typeface.BOLD_ITALIC);
            }

            if (jsonobject.has("fontsize") && !jsonobject.getString("fontsize").equalsIgnoreCase("null")) {
                // The size is set in sp, read back in px, passed through parseTextSize, then set
                // again in sp.
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, Float.parseFloat(jsonobject.getString("fontsize")));
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, common.parseTextSize(mContext, textView.getTextSize()));
            }
            textView.setEllipsize(TextUtils.TruncateAt.END);

            // A named family that does not resolve keeps the current typeface; the global family
            // is used only when no family key is given.
            if (jsonobject.has("fontfamily") && !jsonobject.getString("fontfamily").equalsIgnoreCase("null")) {
                Typeface configfontfamily = common.getfonttypeface(applicationcorebuild.getactivity(), jsonobject.getString("fontfamily"));
                if (configfontfamily != null) {
                    textView.setTypeface(configfontfamily);
                }
            } else {
                if (applicationcorebuild.globalfontfamily != null) {
                    textView.setTypeface(applicationcorebuild.globalfontfamily);
                }
            }

            if (jsonobject.has("backgradient")) {
                common.setmulticolorgradient(textView, jsonobject.getJSONArray("backgradient"), bordercolor, borderradius_top, borderradius_bottom, borderwidth);

            } else {
                common.generateviewborderwidthradiuscustom(textView, bordercolor, backgroundcolor, borderradius_top, borderradius_bottom, borderwidth);
            }

            // "value" is applied after "text", so it wins when both are present.
            if (jsonobject.has("value")) {
                textView.setText(configutil.replacedynamicsetting(jsonobject.getString("value")));
            }
            try {
                String fillcolor = "#000000";
                if (jsonobject.has("fontcolor")) {
                    fillcolor = jsonobject.getString("fontcolor");
                }
                // A bad color string is caught here, so only the text color is skipped and styling
                // continues.
                textView.setTextColor(common.colorparser(fillcolor));
            }
            catch (Exception e){
                e.printStackTrace();
            }

            if (jsonobject.has("selectable") && jsonobject.getString("selectable").equalsIgnoreCase("1")) {
                textView.setTextIsSelectable(true);
            }

            if (jsonobject.has("padding")) {
                int paddingmargin[] = common.getpaddingmargin(jsonobject.getString("padding"));
                if(paddingmargin.length>=4){
                    // The padding values come in top, right, bottom, left order and are remapped
                    // to the left, top, right, bottom order that setPadding expects. Fewer than
                    // four values are ignored.
                    textView.setPadding(paddingmargin[3], paddingmargin[0], paddingmargin[1], paddingmargin[2]);
                }
            }


            if (!jsonobject.has("wrap") || !jsonobject.getString("wrap").equalsIgnoreCase("1")) {
                if (jsonobject.has("cell_height") && !jsonobject.getString("cell_height").equalsIgnoreCase("auto")) {
                    // A line limit applies only to non-wrapping views with a fixed cell_height.
                    // Empty, "null" or "0" means no limit. A non-numeric value throws and ends
                    // styling here.
                    if (jsonobject.has("numberoflines") && !jsonobject.getString("numberoflines").trim().isEmpty() && !jsonobject.getString("numberoflines").equalsIgnoreCase("null") && !jsonobject.getString("numberoflines").equalsIgnoreCase("0")) {
                        textView.setMaxLines(jsonobject.getInt("numberoflines"));
                    }
                }
            }

            if (jsonobject.has("align")) {
                String alignmark = jsonobject.getString("align");
                // This match is exact and case-sensitive, so compound values like "center|top"
                // fall to default and keep the gravity set earlier.
                switch (alignmark) {
                    case "left": {
                        textView.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                        break;
                    }
                    case "right": {
                        textView.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
                        break;
                    }
                    case "center": {
                        textView.setGravity(Gravity.CENTER);
                        break;
                    }
                    default: {
                        break;
                    }
                }
            } else {
                textView.setGravity(Gravity.CENTER_VERTICAL);
            }
            // Swipe actions exclude the touch and click handlers. A view gets either swipe
            // handling or touch/click handling, never both.
            if (jsonobject.has("swipeleft_configaction") || jsonobject.has("swiperight_configaction")) {
                handleswipeleftrightconfigaction(jsonobject, textView);
            } else {
                handletouchupdownconfigaction(textView, jsonobject);
                if (jsonobject.has("onclick_configaction")) {
                    textView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            try {
                                configutil.configaction(common.updateconfigaction(jsonobject.getString("onclick_configaction")));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                    });
                }
            }

            // A missing "type" throws here. The exception is caught and the plain text view is
            // returned.
            if (jsonobject.getString("type").equalsIgnoreCase("timer")) {
                return gettimertextview(jsonobject, textView);
            }
            else if(jsonobject.getString("type").equalsIgnoreCase("autotimer")) {
                return getautotimertextview(jsonobject, textView);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return textView;
    }


}
