package app.application.corebuildandroid.fragments;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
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

    public RelativeLayout getelementstextview(Context mContext, JSONObject jsonObject, int cellHeight, int totalHeight, int cellWidth) {
        int borderwidth = common.getbordermeasurementvalue("1px", 0);
        float widthExtra = 0, heightExtra = 0;

        RelativeShadowLayout RelativeShadowLayout = null;
        try {
            // The shadow format is x|y|spread|opacity|color, and missing parts keep their
            // defaults. A parse failure is caught below and leaves the wrapper null, so an
            // unshadowed one is created instead.
            if (jsonObject.has("shadow") && !jsonObject.getString("shadow").trim().isEmpty() && !jsonObject.getString("shadow").equalsIgnoreCase("null")) {
                String strShadow = jsonObject.getString("shadow");
                String[] aryShadow = strShadow.split("\\|");
                int x = 1, y = 1;
                double opac = 0.5;
                int colorShadow = Color.GRAY;
                if (aryShadow.length > 0)
                    x = (int) Double.parseDouble(aryShadow[0]);
                if (aryShadow.length > 1)
                    y = (int) Double.parseDouble(aryShadow[1]);
                if (aryShadow.length > 2)
                    widthExtra = (int) Double.parseDouble(aryShadow[2]);
                if (aryShadow.length > 3)
                    opac = Double.parseDouble(aryShadow[3]);
                if (aryShadow.length > 4)
                    colorShadow = common.colorparser(aryShadow[4]);
                // Opacity is floored at 0.2.
                if (opac < 0.2) {
                    opac = 0.2;
                }
                // The doubled spread is clamped to 10..15.
                widthExtra = widthExtra * 2;

                if (widthExtra < 10) {
                    widthExtra = 10;
                }

                if (widthExtra > 15) {
                    widthExtra = 15;
                }
                int colorWithAlpha = common.getcolorwithalpha(colorShadow, opac);
                // The corner radius is fixed at 15 whatever the JSON says.
                RelativeShadowLayout = new RelativeShadowLayout(mContext, true, 15, colorWithAlpha, x, y);
                // Fixed room for the shadow: 26 in height and 30 in width. These are added at
                // 186-190 only to sizes above 0, so a width of 200 becomes 230.
                heightExtra = 2 + 22 + 2;
                widthExtra = 30;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (RelativeShadowLayout == null) {
            RelativeShadowLayout = new RelativeShadowLayout(mContext, false, 0, 0, 0, 0);
        }
        RelativeLayout.LayoutParams mainParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        TextView TextView = new TextView(mContext);
        int newWidth = 0, newHeight = 0;
        try {
            if (jsonObject.has("width") && !jsonObject.getString("width").equalsIgnoreCase("auto")) {
                newWidth = common.getxwidth(jsonObject.getString("width"), cellWidth);
            }
            if (jsonObject.has("height") && !jsonObject.getString("height").equalsIgnoreCase("auto")) {
                newHeight = common.getyheight(jsonObject.getString("height"), totalHeight);
            }
            // A word-listener element with no "height" gets a default height from "0.20".
            if (jsonObject.has("wordlistener")) {
                if (!jsonObject.has("height")) {
                    newHeight = common.getyheight("0.20", 0);
                }
            }


            if (newWidth > 0) {
                mainParams.width = newWidth;
            }

            if (newHeight > 0) {
                mainParams.height = newHeight;
            }

            // Without "relativeto", only horizontal margins are applied here. "top" and "bottom"
            // only add alignment rules later.
            if (!jsonObject.has("relativeto")) {
                int left = 0, right = 0;
                if (jsonObject.has("left")) {
                    left = common.getxwidth(jsonObject.getString("left"), cellWidth);
                }
                if (jsonObject.has("right")) {
                    right = common.getxwidth(jsonObject.getString("right"), cellWidth);
                }
                mainParams.setMargins(left, 0, right, 0);
            } else {
                // The wrapper stays GONE unless a branch below makes it visible again. That
                // happens if the origin has a null view or the inner block throws.
                RelativeShadowLayout.setVisibility(View.GONE);
                // The format is id|type|type2. Missing parts become empty strings.
                String[] arrTextViewrelative = jsonObject.getString("relativeto").split("\\|");
                String idRelative = arrTextViewrelative.length >= 1 ? arrTextViewrelative[0] : "";
                String tpye = arrTextViewrelative.length >= 2 ? arrTextViewrelative[1] : "";
                String tpye2 = arrTextViewrelative.length >= 3 ? arrTextViewrelative[2] : "";

                itemposition itemposition = common.fetchoriginviewfromarraylist(idRelative);
                if (itemposition != null) {
                    View relativeView = itemposition.getView();
                    if (relativeView != null) {
                        try {

                            // -1 marks an offset that is absent from the JSON.
                            int left = -1, right = -1, top = -1, bottom = -1;
                            if (jsonObject.has("left")) {
                                left = common.getxwidth(jsonObject.getString("left"), cellWidth);
                            }
                            if (jsonObject.has("right")) {
                                right = common.getxwidth(jsonObject.getString("right"), cellWidth);
                            }
                            if (jsonObject.has("top")) {
                                top = common.getyheight(jsonObject.getString("top"), cellHeight);
                            }
                            if (jsonObject.has("bottom")) {
                                bottom = common.getyheight(jsonObject.getString("bottom"), cellHeight);
                            }

                            common.setviewrelativetoorigin(applicationcorebuild.getactivity(), relativeView, mainParams, RelativeShadowLayout, itemposition, idRelative, tpye, tpye2, jsonObject, left, right, top, bottom);

                            // This runs after setviewrelativetoorigin, so these sizes are the last
                            // ones written to mainParams. An explicit size is kept, "auto" becomes
                            // WRAP_CONTENT, and an absent key copies the origin's size.
                            if (jsonObject.has("height") && !jsonObject.getString("height").equalsIgnoreCase("auto")) {
                                mainParams.height = newHeight;
                            } else if (jsonObject.has("height") && jsonObject.getString("height").equalsIgnoreCase("auto")) {
                                mainParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                            } else {
                                // newHeight is updated too, so the shadow extra and the saved size
                                // use the origin's height.
                                newHeight = itemposition.getHeight();
                                mainParams.height = newHeight;
                            }

                            if (jsonObject.has("width") && !jsonObject.getString("width").equalsIgnoreCase("auto")) {
                                mainParams.width = newWidth;
                            } else if (jsonObject.has("width") && jsonObject.getString("width").equalsIgnoreCase("auto")) {
                                mainParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                            } else {
                                newWidth = itemposition.getWidth();
                                mainParams.width = newWidth;
                            }


                            RelativeShadowLayout.setVisibility(View.VISIBLE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {

                    // No origin is registered under this id. A numeric id then feeds both left and
                    // top offsets, and a numeric second part replaces the top. For example,
                    // "0.1|0.3" gives left from 0.1 and top from 0.3.
                    int relativeleftmargin = 0;
                    int relativetopmargin = 0;
                    try {
                        if (!idRelative.trim().isEmpty() && common.isnumeric(idRelative)) {
                            relativeleftmargin = common.getxwidth(idRelative, cellWidth);
                            relativetopmargin = common.getyheight(idRelative, cellHeight);
                        }
                        if (!tpye.trim().isEmpty() && common.isnumeric(tpye)) {
                            relativetopmargin = common.getyheight(tpye, cellHeight);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    RelativeShadowLayout.setVisibility(View.VISIBLE);

                    saveelementscellid(jsonObject, cellWidth, cellHeight, newWidth, newHeight, TextView, relativeleftmargin, 0, relativetopmargin, 0);

                }
            }


            if (newWidth > 0) {
                newWidth = newWidth + (int) widthExtra;
            }
            if (newHeight > 0) {
                newHeight = newHeight + (int) heightExtra;
            }

            int bordercolor = Color.TRANSPARENT;
            try {

                int backcolor = 0;
                // The background colour is also the default border colour, so the border blends in
                // unless "bordercolor" is given.
                if (jsonObject.has("backcolor") && !jsonObject.getString("backcolor").equalsIgnoreCase("null")) {
                    backcolor = common.colorparser(jsonObject.getString("backcolor"));
                    bordercolor = common.colorparser(jsonObject.getString("backcolor"));
                }
                if (jsonObject.has("bordercolor") && !jsonObject.getString("bordercolor").equalsIgnoreCase("null")) {
                    bordercolor = common.colorparser(jsonObject.getString("bordercolor"));
                }


                int radiusbottom = 0, radiustop = 0;
                // "borderradius" sets both corners. The specific top and bottom keys run after it,
                // so they win.
                if (jsonObject.has("borderradius")) {
                    radiustop = common.getbordermeasurementvalue(jsonObject.getString("borderradius"), 0);
                    radiusbottom = common.getbordermeasurementvalue(jsonObject.getString("borderradius"), 0);
                }
                if (jsonObject.has("borderradius_bottom")) {
                    radiusbottom = common.getbordermeasurementvalue(jsonObject.getString("borderradius_bottom"), 0);
                }
                if (jsonObject.has("borderradius_top")) {
                    radiustop = common.getbordermeasurementvalue(jsonObject.getString("borderradius_top"), 0);
                }


                // Without "borderwidth", the width stays the value parsed from "1px".
                borderwidth = jsonObject.has("borderwidth") ? common.getbordermeasurementvalue(jsonObject.getString("borderwidth"), 0) : borderwidth;


                RelativeLayout.LayoutParams TextViewParams = setlabelheightwidthparams(newWidth, newHeight);
                // A width of 0 means no explicit width, so the label wraps its content.
                if (newWidth == 0) {
                    TextViewParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                }


                // With no fixed height, a border thicker than 1 is kept clear with padding.
                // Otherwise font padding is turned off so the text fits the fixed height.
                if (newHeight == 0 && borderwidth > 1) {
                    TextView.setPadding(borderwidth, borderwidth, borderwidth, borderwidth);
                } else {
                    TextView.setIncludeFontPadding(false);
                }

                if (jsonObject.has("text")) {
                    String value = configutil.replacedynamicsetting(jsonObject.getString("text"));
                    TextView.setText(value);
                }
                if (jsonObject.has("bold")) {
                    if (jsonObject.getString("bold").equalsIgnoreCase("1"))
                        TextView.setTypeface(null, Typeface.BOLD);
                }
                if (jsonObject.has("italic")) {
                    if (jsonObject.getString("italic").equalsIgnoreCase("1"))
                        TextView.setTypeface(null, Typeface.ITALIC);
                }
                // This runs after the single-style checks so that two "1" flags end as
                // BOLD_ITALIC.
                if (jsonObject.has("bold") && jsonObject.has("italic")) {
                    if (jsonObject.getString("bold").equalsIgnoreCase("1") && jsonObject.getString("italic").equalsIgnoreCase("1"))
                        TextView.setTypeface(null, Typeface.BOLD_ITALIC);
                }
                if (jsonObject.has("fontsize")&&!jsonObject.getString("fontsize").equalsIgnoreCase("null")) {
                    // The size is set in sp, read back in pixels, passed through parseTextSize,
                    // and then applied again as sp.
                    TextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, Float.parseFloat(jsonObject.getString("fontsize")));
                    TextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, common.parseTextSize(mContext, TextView.getTextSize()));
                }


                TextView.setEllipsize(TextUtils.TruncateAt.END);
                // This runs after the bold and italic handling, so a face set here replaces the
                // styled face chosen above.
                if (jsonObject.has("fontfamily") && !jsonObject.getString("fontfamily").equalsIgnoreCase("null")) {
                    String fontfamily = jsonObject.getString("fontfamily");
                    Typeface typeface = common.getfonttypeface(applicationcorebuild.getactivity(), fontfamily);
                    if (typeface != null) {
                        TextView.setTypeface(typeface);
                    }
                } else {
                    if (applicationcorebuild.globalfontfamily != null) {
                        TextView.setTypeface(applicationcorebuild.globalfontfamily);
                    }
                }
                if (jsonObject.has("backgradient")) {
                    common.setmulticolorgradient(TextView, jsonObject.getJSONArray("backgradient"), bordercolor, radiustop, radiusbottom, borderwidth);

                } else {
                    common.generateviewborderwidthradiuscustom(TextView, bordercolor, backcolor, radiustop, radiusbottom, borderwidth);
                }
                // "value" is applied after "text", so it wins when both keys are present.
                if (jsonObject.has("value")) {
                    String value = configutil.replacedynamicsetting(jsonObject.getString("value"));
                    TextView.setText(value);
                }

                String fontcolor = jsonObject.has("fontcolor") ? jsonObject.getString("fontcolor") : "#000000";
                TextView.setTextColor(common.colorparser(fontcolor));

                if (jsonObject.has("selectable") && jsonObject.getString("selectable").equalsIgnoreCase("1")) {
                    TextView.setTextIsSelectable(true);
                }

                if (jsonObject.has("padding")) {
                    int[] padding = common.getpaddingmargin(jsonObject.getString("padding"));
                    if (padding.length >= 4) {
                        // getpaddingmargin yields top, right, bottom, left, and setPadding takes
                        // left, top, right, bottom. Arrays shorter than 4 are ignored.
                        TextView.setPadding(padding[3], padding[0], padding[1], padding[2]);
                    }
                }

                if (jsonObject.has("margin")) {
                    int[] margin = common.getpaddingmargin(jsonObject.getString("margin"));
                    Log.e("MARGIN", ">>MARGIN>>" + margin.toString());
                    if (margin.length >= 4) {
                        TextViewParams.setMargins(margin[3], margin[0], margin[1], margin[2]);
                    }
                }

                // "wrap" overrides every size set above on both the label and the wrapper.
                // Otherwise the line limit applies only with a fixed cell_height and a nonzero
                // numberoflines. A non-numeric value throws, and the rest of this block is
                // skipped.
                if (jsonObject.has("wrap") && jsonObject.getString("wrap").equalsIgnoreCase("1")) {
                    TextViewParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                    mainParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                    TextViewParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    mainParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                } else if (jsonObject.has("cell_height") && !jsonObject.getString("cell_height").equalsIgnoreCase("auto") && jsonObject.has("numberoflines") && !jsonObject.getString("numberoflines").trim().isEmpty() && !jsonObject.getString("numberoflines").equalsIgnoreCase("null") && !jsonObject.getString("numberoflines").equalsIgnoreCase("0")) {
                    TextView.setMaxLines(jsonObject.getInt("numberoflines"));
                }

                TextView.setLayoutParams(TextViewParams);
                // Only "center" adds a parent rule. Other values only set the text gravity, and
                // unknown values leave it unchanged.
                if (jsonObject.has("align")) {
                    String alignment = jsonObject.getString("align");
                    switch (alignment) {
                        case "center":
                            TextView.setGravity(Gravity.CENTER);
                            mainParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                            break;
                        case "right":
                            TextView.setGravity(Gravity.CENTER_VERTICAL | Gravity.END);
                            break;
                        case "left":
                            TextView.setGravity(Gravity.CENTER_VERTICAL | Gravity.START);
                            break;
                    }
                }

                else {
                    // Without "align", the wrapper is pinned to each parent edge named in the
                    // JSON.
                    TextView.setGravity(Gravity.CENTER_VERTICAL);
                    if (jsonObject.has("left")) {
                        mainParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                    }
                    if (jsonObject.has("right")) {
                        mainParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    }
                    if (jsonObject.has("top")) {
                        mainParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                    }
                    if (jsonObject.has("bottom")) {
                        mainParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    }
                }

                // This replaces the gravity set above entirely, which drops the vertical
                // centering.
                if (jsonObject.has("textalign")) {
                    if (jsonObject.getString("textalign").equalsIgnoreCase("left")) {
                        TextView.setGravity(Gravity.START);
                    } else if (jsonObject.getString("textalign").equalsIgnoreCase("center")) {
                        TextView.setGravity(Gravity.CENTER);
                    } else if (jsonObject.getString("textalign").equalsIgnoreCase("right")) {
                        TextView.setGravity(Gravity.END);
                    }
                }


                // This is applied after all the rules above have been added, so they take effect.
                RelativeShadowLayout.setLayoutParams(mainParams);


                handletouchupdownconfigaction(TextView, jsonObject);
                if (jsonObject.has("onclick_configaction")) {
                    TextView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {
                                // The action is read from jsonObject when clicked, not when the
                                // view is built.
                                String configaction = jsonObject.getString("onclick_configaction");
                                configaction = common.updateconfigaction(configaction);
                                configutil.configaction(configaction);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }

                // A missing "type" throws here and is caught below, so the label is never swapped
                // for a timer view. When it is swapped, the returned view is the one added to the
                // wrapper, and the settings made above went to the earlier instance.
                if (jsonObject.getString("type").equalsIgnoreCase("timer")) {
                    TextView = gettimertextview(jsonObject, TextView);
                } else if (jsonObject.getString("type").equalsIgnoreCase("autotimer")) {
                    TextView = getautotimertextview(jsonObject, TextView);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RelativeShadowLayout.addView(TextView);


        if (jsonObject.has("wordlistener")) {
            // This is an effectively final copy for the listener, because TextView may have been
            // reassigned above.
            TextView finalTextView = TextView;
            getwordlistenerview(RelativeShadowLayout, new interfaceitemlistener() {
                @Override
                public void onItemClicked(Object data) {
                    if (data != null) {
                        finalTextView.setText(data.toString());
                    }
                }

                @Override
                public void onItemClicked(Object data, int position) {
                }
            }, jsonObject);
        }

        // The wrapper is measured before it is recorded. An exact width gives an EXACTLY spec,
        // while wrap or match gives UNSPECIFIED, because the parent spec here is 0. Height is
        // exact only when positive.
        RelativeShadowLayout.measure(ViewGroup.getChildMeasureSpec(0, 0, mainParams.width), mainParams.height > 0 ? View.MeasureSpec.makeMeasureSpec(mainParams.height, View.MeasureSpec.EXACTLY) : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // Saved again with the wrapper and its margins. In the no-origin branch an earlier save
        // used the bare TextView.
        saveelementscellid(jsonObject, cellWidth, cellHeight, newWidth, newHeight, RelativeShadowLayout, mainParams.leftMargin, mainParams.rightMargin, mainParams.topMargin, mainParams.bottomMargin);


        //Selectable using selectable value

        try {
            // This repeats the selectable setting so it also reaches a view returned by
            // gettimertextview or getautotimertextview, not only the instance configured earlier.
            if (jsonObject.has("selectable") && jsonObject.getString("selectable").equalsIgnoreCase("1")) {
                TextView.setTextIsSelectable(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        //Save the element view under its name
        try {
            if (jsonObject.has("name")) {
                // This registers the final TextView (after any timer swap) under "name" in the
                // activity's shared list.
                baseactivity.getinstance().arraycellelementsname.add(new cellelementsnameview(jsonObject.getString("name"), TextView));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return RelativeShadowLayout;
    }
}
