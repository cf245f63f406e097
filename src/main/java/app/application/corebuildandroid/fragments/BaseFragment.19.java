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


    /**
     * Builds one floating text element from its JSON description and returns the wrapping shadow
     * layout, never null. The TextView sits inside it with tvparams2, and tvparams positions the
     * wrapper in its parent. Cell sizes are passed on to the common size helpers.
     */
    public RelativeLayout getfloatelementstextview(Context mContext, JSONObject jsonObject, int my_cell_height, int my_column_height, int my_cell_width) {
        TextView tv = null;
        int textwidth = 0, textheight = 0;
        int defaultborderdim = common.getbordermeasurementvalue("1px", 0);

        RelativeShadowLayout shadowLayout = null;
        float extrawidthshadow = 0;
        float extraheightshadow = 0;

        try {
            if (jsonObject.has("shadow") && !jsonObject.getString("shadow").trim().isEmpty() && !jsonObject.getString("shadow").equalsIgnoreCase("null")) {
                String shadowstr = jsonObject.getString("shadow");
                // The shadow format is "dx|dy|spread|alpha|color", and missing trailing parts keep
                // the defaults above. Decimal dx, dy and spread are truncated, so "2.7" becomes 2.
                // A parse error lands in the catch below and leaves shadowLayout null.
                String[] shadowArr = shadowstr.split("\\|");
                int shadowdx = 1;
                int shadowdy = 1;
                double shadowalpha = 0.5;
                int shadowcolor = Color.GRAY;
                if (shadowArr.length > 0) shadowdx = (int) Double.parseDouble(shadowArr[0]);
                if (shadowArr.length > 1) shadowdy = (int) Double.parseDouble(shadowArr[1]);
                if (shadowArr.length > 2) extrawidthshadow = (int) Double.parseDouble(shadowArr[2]);
                if (shadowArr.length > 3) shadowalpha = Double.parseDouble(shadowArr[3]);
                if (shadowArr.length > 4)
                    shadowcolor = common.colorparser(shadowArr[4]);

                // Alpha is floored at 0.2, so a shadow that is present never goes fully
                // transparent.
                if (shadowalpha < 0.2) shadowalpha = 0.2;
                extrawidthshadow *= 2;

                if (extrawidthshadow < 10) {
                    extrawidthshadow = 10;
                }
                if (extrawidthshadow > 15) {
                    extrawidthshadow = 15;
                }

                shadowLayout = new RelativeShadowLayout(mContext, true, 5, common.getcolorwithalpha(shadowcolor, shadowalpha), shadowdx, shadowdy);

                // fixed extra room reserved around the text for the shadow
                extraheightshadow = 26;
                extrawidthshadow = 30;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // Fallback wrapper with the shadow disabled. Everything below uses shadowLayout without a
        // null check.
        if (shadowLayout == null) {
            shadowLayout = new RelativeShadowLayout(mContext, false, 0, 0, 0, 0);
        }
        RelativeLayout.LayoutParams tvparams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        tv = new TextView(mContext);
        tvparams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

        // Any JSONException stops the rest of the styling here, but the TextView is still added,
        // measured, saved and returned with whatever was applied so far.
        try {
            int backgroundcolor = 0, textcolor = 0;
            int leftmargin = 0, rightmargin = 0, topmargin = 0, bottommargin = 0;
            // A width of "auto" leaves textwidth at 0, which later means match parent for the
            // inner TextView.
            if (jsonObject.has("width")) {
                if (!jsonObject.getString("width").equalsIgnoreCase("auto")) {
                    textwidth = common.getxwidth(jsonObject.getString("width"), my_cell_width);
                }
            }
            if (jsonObject.has("height")) {
                if (!jsonObject.getString("height").equalsIgnoreCase("auto")) {
                    textheight = common.getyheight(jsonObject.getString("height"), my_column_height);
                } else if (jsonObject.has("cell_height") && my_column_height > 0) {
                    textheight = common.getyheight(jsonObject.getString("cell_height"), my_column_height);
                }
            } else if (jsonObject.has("cell_height") && my_column_height > 0) {
                textheight = common.getyheight(jsonObject.getString("cell_height"), my_column_height);
            }
            if (textwidth > 0) {
                tvparams.width = textwidth;
            }
            if (textheight > 0) {
                tvparams.height = textheight;
            }

            // The wrapper stays GONE unless positioning succeeds. If no origin view exists, or the
            // inner block throws, it remains hidden.
            if (jsonObject.has("relativeto")) {
                shadowLayout.setVisibility(View.GONE);
                String[] relativetoArr = jsonObject.getString("relativeto").split("\\|");
                String dir = "";
                String relativewith = "";
                String positionbasedon = "";

                // The format is "dir|relativewith|positionbasedon", and absent parts stay empty
                // strings.
                if (relativetoArr.length >= 1) dir = relativetoArr[0];
                if (relativetoArr.length >= 2) relativewith = relativetoArr[1];
                if (relativetoArr.length >= 3) positionbasedon = relativetoArr[2];


                itemposition position = common.fetchoriginviewfromarraylist(dir);
                if (position != null) {
                    View originview = position.getView();
                    if (originview != null) {
                        try {
                            if (jsonObject.has("left")) {
                                leftmargin = common.getxwidth(jsonObject.getString("left"), my_cell_width);
                            } else {
                                // -1 marks a side that is not given, as opposed to a real 0
                                // offset.
                                leftmargin = -1;
                            }
                            if (jsonObject.has("right")) {
                                rightmargin = common.getxwidth(jsonObject.getString("right"), my_cell_width);
                            } else {
                                rightmargin = -1;
                            }

                            if (jsonObject.has("top")) {
                                topmargin = common.getyheight(jsonObject.getString("top"), my_cell_height);
                            } else {
                                topmargin = -1;
                            }
                            if (jsonObject.has("bottom")) {
                                bottommargin = common.getyheight(jsonObject.getString("bottom"), my_cell_height);
                            } else {
                                bottommargin = -1;
                            }
                            common.setviewrelativetoorigin(applicationcorebuild.getactivity(), originview, tvparams, shadowLayout, position, dir, relativewith, positionbasedon, jsonObject, leftmargin, rightmargin, topmargin, bottommargin);

                            if (jsonObject.has("height")) {
                                if (jsonObject.getString("height").equalsIgnoreCase("auto")) {
                                    tvparams.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
                                } else {
                                    tvparams.height = textheight;
                                }
                            } else {
                                // With no height key, the element takes the origin position's
                                // height. Width does the same below.
                                textheight = position.getHeight();
                                tvparams.height = textheight;
                            }

                            if (jsonObject.has("width")) {
                                if (jsonObject.getString("width").equalsIgnoreCase("auto")) {
                                    tvparams.width = RelativeLayout.LayoutParams.WRAP_CONTENT;
                                } else {
                                    tvparams.width = textwidth;
                                }
                            } else {
                                textwidth = position.getWidth();
                                tvparams.width = textwidth;
                            }

                            shadowLayout.setVisibility(View.VISIBLE);
                        } catch (Exception exex) {
                            exex.printStackTrace();
                        }
                    }
                } else {
                    // the relativeto values are plain offsets when no origin view is found
                    try {
                        // With no origin view found, numeric parts are offsets. For "a|b" the left
                        // offset comes from a and the top offset from b. For "a" alone, a sets
                        // both left and top.
                        if (!dir.trim().isEmpty() && common.isnumeric(dir)) {
                            leftmargin = common.getxwidth(dir, my_cell_width);
                            topmargin = common.getyheight(dir, my_cell_height);
                        }

                        if (!relativewith.trim().isEmpty() && common.isnumeric(relativewith)) {
                            topmargin = common.getyheight(relativewith, my_cell_height);
                        }
                    } catch (Exception exex) {
                        exex.printStackTrace();
                    }

                    shadowLayout.setVisibility(View.VISIBLE);

                    // This path saves the bare TextView. The common path below saves again with
                    // the wrapper.
                    saveelementscellid(jsonObject, my_cell_width, my_cell_height, textwidth, textheight, tv, leftmargin, 0, topmargin, 0);

                }

            } else {
                if (jsonObject.has("left")) {
                    leftmargin = common.getxwidth(jsonObject.getString("left"), my_cell_width);
                }
                if (jsonObject.has("right")) {
                    rightmargin = common.getxwidth(jsonObject.getString("right"), my_cell_width);
                }

                if (jsonObject.has("top")) {
                    topmargin = common.getyheight(jsonObject.getString("top"), my_cell_height);
                }
                if (jsonObject.has("bottom")) {
                    bottommargin = common.getyheight(jsonObject.getString("bottom"), my_cell_height);
                }
                tvparams.setMargins(leftmargin, topmargin, rightmargin, bottommargin);
            }


            // Shadow room is added only to an explicit size, so wrap and match sizes stay
            // untouched. For example, width 200 and height 40 with a shadow become 230 and 66.
            if (textwidth > 0) {
                textwidth += (int) extrawidthshadow;
            }

            if (textheight > 0) {
                textheight += (int) extraheightshadow;
            }

            // A word listener without an explicit height gets a fixed height from "0.20",
            // replacing any size computed above.
            if(jsonObject.has("wordlistener")) {
                if (!jsonObject.has("height")) {
                    textheight = common.getyheight("0.20",0);
                }
            }

            // backcolor fills both colour arguments. A later bordercolor replaces only
            // backgroundcolor, so with both keys the backcolor still reaches the border helper as
            // textcolor.
            if (jsonObject.has("backcolor") && !jsonObject.getString("backcolor").equalsIgnoreCase("null")) {
                backgroundcolor = common.colorparser(jsonObject.getString("backcolor"));
                textcolor = common.colorparser(jsonObject.getString("backcolor"));
            }
            if (jsonObject.has("bordercolor")) {
                if (!jsonObject.getString("bordercolor").equalsIgnoreCase("null")) {
                    backgroundcolor = common.colorparser(jsonObject.getString("bordercolor"));
                }
            }
            int borderradiustop = 0;
            int borderradiusbottom = 0;

            int textborderwidth = defaultborderdim;
            // borderradius sets both corners first. The _top and _bottom keys are checked
            // afterwards, so they always win.
            if (jsonObject.has("borderradius")) {
                borderradiustop = common.getbordermeasurementvalue(jsonObject.getString("borderradius"), 0);
                borderradiusbottom = common.getbordermeasurementvalue(jsonObject.getString("borderradius"), 0);
            }
            if (jsonObject.has("borderradius_bottom")) {
                borderradiusbottom = common.getbordermeasurementvalue(jsonObject.getString("borderradius_bottom"), 0);
            }
            if (jsonObject.has("borderradius_top")) {
                borderradiustop = common.getbordermeasurementvalue(jsonObject.getString("borderradius_top"), 0);
            }

            if (jsonObject.has("borderwidth")) {
                textborderwidth = common.getbordermeasurementvalue(jsonObject.getString("borderwidth"), 0);
            }

            RelativeLayout.LayoutParams tvparams2 = setlabelheightwidthparams(textwidth, textheight);

           // A width of 0 means no size was given, and the TextView then fills the wrapper.
           if (textwidth == 0) {
                tvparams2.width = ViewGroup.LayoutParams.MATCH_PARENT;
            }

            // Border-width padding only applies to auto-height text with a border thicker than 1.
            // Otherwise font padding is dropped so text fits fixed heights.
            if (textheight == 0 && textborderwidth > 1) {
                tv.setPadding(textborderwidth, textborderwidth, textborderwidth, textborderwidth);
            }else{
                tv.setIncludeFontPadding(false );
            }

            if (jsonObject.has("text")) {
                tv.setText(configutil.replacedynamicsetting(jsonObject.getString("text")));
            }

            if (jsonObject.has("bold") && jsonObject.getString("bold").equalsIgnoreCase("1")) {
                tv.setTypeface(null, Typeface.BOLD);
            }
            if (jsonObject.has("italic") && jsonObject.getString("italic").equalsIgnoreCase("1")) {
                tv.setTypeface(null, Typeface.ITALIC);
            }
            // This check has to come after the separate bold and italic checks, because each
            // setTypeface call replaces the previous style.
            if (jsonObject.has("bold") && jsonObject.has("italic") && jsonObject.getString("bold").equalsIgnoreCase("1") && jsonObject.getString("italic").equalsIgnoreCase("1")) {
                tv.setTypeface(null, Typeface.BOLD_ITALIC);
            }
            if (jsonObject.has("fontsize") && !jsonObject.getString("fontsize").equalsIgnoreCase("null")) {
                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, Float.parseFloat(jsonObject.getString("fontsize")));
                // The second call rescales the pixel size produced by the first. Swapping them
                // would feed the raw JSON number to parseTextSize.
                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, common.parseTextSize(mContext, tv.getTextSize()));
            }
            tv.setEllipsize(TextUtils.TruncateAt.END);

            if (jsonObject.has("fontfamily") && !jsonObject.getString("fontfamily").equalsIgnoreCase("null")) {
                Typeface tf = common.getfonttypeface(applicationcorebuild.getactivity(), jsonObject.getString("fontfamily"));
                if (tf != null) {
                    tv.setTypeface(tf);
                }
            }else if(applicationcorebuild.globalfontfamily!=null){
                tv.setTypeface(applicationcorebuild.globalfontfamily);
            }

            if (jsonObject.has("backgradient")) {
                common.setmulticolorgradient(tv, jsonObject.getJSONArray("backgradient"), backgroundcolor, borderradiustop, borderradiusbottom, textborderwidth);
            } else {
                common.generateviewborderwidthradiuscustom(tv, backgroundcolor, textcolor, borderradiustop, borderradiusbottom, textborderwidth);
            }


            // "value" is applied after "text", so it wins when both keys are present.
            if (jsonObject.has("value")) {
                tv.setText(configutil.replacedynamicsetting(jsonObject.getString("value")));
            }
            // The font colour defaults to black when the key is absent.
            tv.setTextColor(common.colorparser(jsonObject.has("fontcolor") ? jsonObject.getString("fontcolor") : "#000000"));


            if (jsonObject.has("padding")) {
                // The array order is top, right, bottom, left, so index 3 goes to left. Fewer than
                // four values are ignored.
                int[] paddingArr = common.getpaddingmargin(jsonObject.getString("padding"));
                if (paddingArr.length >= 4)
                    tv.setPadding(paddingArr[3], paddingArr[0], paddingArr[1], paddingArr[2]);
            }

            if (jsonObject.has("margin")) {
                int[] marginArr = common.getpaddingmargin(jsonObject.getString("margin"));
                Log.e("MARGIN", ">>MARGIN>>" + marginArr.toString());
                if (marginArr.length >= 4)
                    tvparams2.setMargins(marginArr[3], marginArr[0], marginArr[1], marginArr[2]);
            }

            // wrap=1 makes both the wrapper and the TextView wrap their content. numberoflines
            // only applies to a fixed cell_height that is not wrapped, and "0" means unlimited.
            if (jsonObject.has("wrap") && jsonObject.getString("wrap").equalsIgnoreCase("1")) {
                tvparams.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
                tvparams2.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
            }else if (jsonObject.has("cell_height") && !jsonObject.getString("cell_height").equalsIgnoreCase("auto")) {
                if (jsonObject.has("numberoflines") && !jsonObject.getString("numberoflines").trim().isEmpty() && !jsonObject.getString("numberoflines").equalsIgnoreCase("null") && !jsonObject.getString("numberoflines").equalsIgnoreCase("0")) {
                    tv.setMaxLines(jsonObject.getInt("numberoflines"));
                }
            }

            tv.setLayoutParams(tvparams2);

            if (jsonObject.has("align")) {
                String alignstr = jsonObject.getString("align");
                String[] alignArr = alignstr.split("\\|");
                String first = "";
                String second = "";
                if (alignArr.length > 0) {
                    first = alignArr[0];
                    if (alignArr.length > 1) second = alignArr[1];
                    // The pair is normalised so that first holds the horizontal keyword and second
                    // the vertical one. For example, "middle|left" becomes first "left" and second
                    // "middle".
                    if (first.contains("top") || first.contains("middle") || first.contains("bottom") || second.contains("left") || second.contains("center") || second.contains("right")) {
                        String temp = first;
                        first = second;
                        second = temp;
                    }
                    // This is the same object as tvparams, so the wrapper's margins are cleared.
                    // The offsets are reapplied as translation below instead, and the margins
                    // saved later read 0.
                    RelativeLayout.LayoutParams tvparams3 = tvparams;
                    tvparams3.setMargins(0, 0, 0, 0);

                    if (first.equalsIgnoreCase("left")) {
                        tvparams3.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                        tv.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);

                    } else if (first.equalsIgnoreCase("center")) {
                        tvparams3.addRule(RelativeLayout.CENTER_HORIZONTAL);
                        tv.setGravity(Gravity.CENTER);
                    } else if (first.equalsIgnoreCase("right")) {
                        tvparams3.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                        tv.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
                    }

                    // Any vertical keyword resets gravity to START|CENTER_VERTICAL, replacing the
                    // horizontal gravity set just above. textalign, applied after, takes
                    // precedence over both.
                    if (second.equalsIgnoreCase("top")) {
                        tvparams3.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                        tv.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                    } else if (second.equalsIgnoreCase("middle")) {
                        tvparams3.addRule(RelativeLayout.CENTER_VERTICAL);
                        tv.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                    } else if (second.equalsIgnoreCase("bottom")) {
                        tvparams3.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                        tv.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                    }
                    common.setviewtranslation(shadowLayout, leftmargin, rightmargin, topmargin, bottommargin);

                }
            } else {
                // Without align, each side key anchors the wrapper to that parent edge, and the
                // margins set earlier act as the offset from it.
                RelativeLayout.LayoutParams tvparams3 = tvparams;
                tv.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);

                if (jsonObject.has("left")) {
                    tvparams3.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                }
                if (jsonObject.has("right")) {
                    tvparams3.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                }
                if (jsonObject.has("top")) {
                    tvparams3.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                }
                if (jsonObject.has("bottom")) {
                    tvparams3.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                }
            }
            if (jsonObject.has("textalign")) {
                if (jsonObject.getString("textalign").equalsIgnoreCase("left")) {
                    tv.setGravity(Gravity.LEFT | Gravity.START);
                } else if (jsonObject.getString("textalign").equalsIgnoreCase("center")) {
                    tv.setGravity(Gravity.CENTER);
                } else if (jsonObject.getString("textalign").equalsIgnoreCase("right")) {
                    tv.setGravity(Gravity.RIGHT | Gravity.END);
                }
            }


            shadowLayout.setLayoutParams(tvparams);
            handletouchupdownconfigaction(tv,jsonObject);
            // The action string is read and passed through updateconfigaction on every click, not
            // once at build time.
            if (jsonObject.has("onclick_configaction")) {
                tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            configutil.configaction(common.updateconfigaction(jsonObject.getString("onclick_configaction")));
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                });
            }

            // A missing "type" key throws here and is swallowed by the outer catch, after all
            // styling is already done.
            if (jsonObject.getString("type").equalsIgnoreCase("timer")) {
                // The timer helpers may return a different TextView. Everything below, including
                // addView, uses the returned one.
                tv = gettimertextview(jsonObject, tv);
            } else if (jsonObject.getString("type").equalsIgnoreCase("autotimer")) {
                tv = getautotimertextview(jsonObject, tv);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        shadowLayout.addView(tv);
        if (jsonObject.has("wordlistener")) {
            // A final copy is required because the listener captures tv, which is reassigned
            // above.
            TextView finalTv = tv;
            getwordlistenerview(shadowLayout, new interfaceitemlistener() {
                @Override
                public void onItemClicked(Object object) {
                    if (object != null)
                        finalTv.setText(object.toString());
                }

                @Override
                public void onItemClicked(Object object, int id) {
                }
            }, jsonObject);
        }
        // Measuring against an empty parent spec turns a positive width into EXACTLY, while
        // MATCH_PARENT and WRAP_CONTENT become UNSPECIFIED. Height is exact only when positive.
        // This gives the wrapper measured dimensions before it is attached anywhere.
        shadowLayout.measure(ViewGroup.getChildMeasureSpec(0, 0, tvparams.width)
                ,tvparams.height > 0 ?
                View.MeasureSpec.makeMeasureSpec(tvparams.height, View.MeasureSpec.EXACTLY) :
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // The margins are read after all the edits above, so an align block contributes zeros
        // here.
        saveelementscellid(jsonObject, my_cell_width, my_cell_height, textwidth, textheight, shadowLayout, tvparams.leftMargin, tvparams.rightMargin, tvparams.topMargin, tvparams.bottomMargin);

        try {
            if (jsonObject.has("selectable")) {
                if (jsonObject.getString("selectable").equalsIgnoreCase("1")) {
                    tv.setTextIsSelectable(true);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            if (jsonObject.has("name")) {
                // Elements are registered by name with the inner TextView, not the wrapper. A
                // duplicate name adds a second entry.
                baseactivity.getinstance().arraycellelementsname.add(new cellelementsnameview(jsonObject.getString("name"), tv));
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return shadowLayout;
    }

}
