package app.application.corebuildandroid.fragments;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.fragment.app.Fragment;

import app.application.corebuildandroid.R;
import app.application.corebuildandroid.activities.baseactivity;
import app.application.corebuildandroid.applicationcorebuild;
import app.application.corebuildandroid.model.cellelements;
import app.application.corebuildandroid.model.visibleview;
import app.application.corebuildandroid.netutils.ConnectivityReceiver;
import app.application.corebuildandroid.utils.common;
import app.application.corebuildandroid.utils.config;
import app.application.corebuildandroid.utils.configutil;
import app.application.corebuildandroid.utils.xData;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Base for fragments that build their cells from JSON descriptions. It also receives network
 * connectivity changes through ConnectivityReceiver.ConnectivityReceiverListener.
 */
public abstract class BaseFragment extends Fragment  implements
        ConnectivityReceiver.ConnectivityReceiverListener
{


    /**
     * Builds the view for one cell description and adds it to relativeLayout. The "type" value
     * picks the builder. Type names match in any letter case, but "align" values do not. Any JSON
     * error not caught by an inner try reaches the outer catch, so the cell is left half built and
     * the orientation action is never registered.
     */
    public void generatecellitems(final Context mContext, final JSONObject json_object, final RelativeLayout relativeLayout, final RelativeLayout.LayoutParams relativeParams, final LinearLayout.LayoutParams linearParams,
                                  final boolean is_celllist, int cell_width, int cell_height, int phone_width, boolean _fill_tocellheight)
    {
        try
        {
            if(json_object.has("type"))
            {
                if(json_object.getString("type").equalsIgnoreCase("image"))
                {
                    // Only the lowercase values "left", "right" and "center" change gravity. Any
                    // other value leaves the container's current gravity.
                    if(json_object.has("align"))
                    {
                        switch (json_object.getString("align"))
                        {
                            case "left":
                                relativeLayout.setGravity(Gravity.START);
                                break;
                            case "right":
                                relativeLayout.setGravity(Gravity.END);
                                break;
                            case "center":
                                relativeLayout.setGravity(Gravity.CENTER);
                                break;
                        }
                    }
                    // A missing "cell_width" gives a width of 0 to the layout params helper. The
                    // height always comes from the cell_height argument.
                    int parent_width = json_object.has("cell_width") ? common.getxwidth(json_object.getString("cell_width"), 0) : 0;
                    int parent_height = cell_height;
                    relativeLayout.setLayoutParams(setLayoutHeightWidthMatchParams(parent_width, parent_height, linearParams));
                    RelativeLayout layout_relative = getimageview(mContext, json_object, cell_height, phone_width, cell_width);
                    // The swipe actions are bound to the inner view before it is possibly wrapped
                    // in a swipe container. That way the gesture stays on the image itself.
                    if(json_object.has("swipeleft_configaction") || json_object.has("swiperight_configaction"))
                    {
                        handleswipeleftrightconfigaction(json_object, layout_relative);
                    }
                    // A swipe container is only built when swipe items exist. Swipe actions
                    // without items are attached to the bare view.
                    if (!json_object.has("swipeleftitems") && !json_object.has("swiperightitems"))
                    {
                        relativeLayout.addView(layout_relative);
                    } else
                    {
                        // The image branch passes 0 as the height to the swipe view, while the
                        // label branch passes cell_height.
                        relativeLayout.addView(getswipeleftrightview(mContext, json_object, 0, layout_relative, relativeLayout));
                    }
                } else if(json_object.getString("type").equalsIgnoreCase("nativeadmediaview"))
                {
                    View layout_nativeAd =  getnativeadmediaview(mContext, json_object, cell_height, phone_width, cell_width);
                    relativeLayout.addView(layout_nativeAd);
                } else if (json_object.getString("type").equalsIgnoreCase("button"))
                {
                    // This writes into the caller's JSONObject. The button builder then reads
                    // "height" from "cell_height", and the change stays on the object after this
                    // call.
                    if (json_object.has("cell_height"))
                    {
                        json_object.put("height", json_object.getString("cell_height"));
                    }
                    if(json_object.has("align"))
                    {
                        switch (json_object.getString("align"))
                        {
                            case "left":
                                relativeLayout.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                                break;
                            case "right":
                                relativeLayout.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
                                break;
                            case "center":
                                relativeLayout.setGravity(Gravity.CENTER);
                                break;
                        }
                    }
                    RelativeLayout v = getbuttonview(mContext, json_object,cell_height,phone_width,cell_width);
                    // This inner catch means a bad element stops the remaining elements only. The
                    // button itself is still added below.
                    try
                    {
                        if(json_object.has("elements"))
                        {
                            ArrayList<View> view_button_element_ArrayList = new ArrayList<>();
                            JSONArray button_element_jsonarray = json_object.getJSONArray("elements");
                            for(int m = 0; m<button_element_jsonarray.length(); m++)
                            {
                                // Element containers are built from the application context, not
                                // mContext. So they do not take on the activity's theme.
                                LinearLayout linearLayouts = new LinearLayout(applicationcorebuild.getAppContext());
                                RelativeLayout layoutRelatives = new RelativeLayout(applicationcorebuild.getAppContext());
                                RelativeLayout.LayoutParams relativeParams_ = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                                LinearLayout.LayoutParams linearParams_ = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                                layoutRelatives.setLayoutParams(relativeParams_);
                                linearLayouts.setLayoutParams(linearParams_);
                                JSONObject json_object_ = button_element_jsonarray.getJSONObject(m);
                                if (json_object.has("shadow"))
                                {
                                    if ((!json_object.getString("shadow").trim().isEmpty()) && (!json_object.getString("shadow").equalsIgnoreCase("null")))
                                    {
                                        // The guard keeps a zero height at zero. It does not stop
                                        // a small positive height from going negative, for example
                                        // 10 becoming -5.
                                        if (cell_height > 0)
                                        {
                                            // This checks the button's own "shadow", not the
                                            // element's. The reduction carries over from one pass
                                            // to the next, so a button with a shadow and three
                                            // elements turns a cell_height of 100 into 85, 70 and
                                            // then 55. The smaller value also stays in effect for
                                            // the rest of this branch.
                                            cell_height = cell_height - 15;
                                        }
                                    }
                                }
                                // cell_height is passed for two size arguments, and 0 for the last
                                // one, so elements are sized from the button's height.
                                setcelllistitems(mContext, json_object_, view_button_element_ArrayList, linearLayouts, layoutRelatives, false, cell_height, cell_height, 0);
                                v.addView(layoutRelatives);
                            }
                        }
                    }catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                    relativeLayout.addView(v);
                } else if(json_object.getString("type").equalsIgnoreCase("rectangle"))
                {
                    relativeLayout.addView(getrectangeview(mContext, json_object, cell_height, phone_width));
                } else if(json_object.getString("type").equalsIgnoreCase("circle"))
                {
                    relativeLayout.addView(getcircleview(mContext, json_object, cell_height, phone_width));
                }else if(json_object.getString("type").equalsIgnoreCase("checkbox"))
                {
                    relativeLayout.addView(getcheckbox(mContext, json_object, cell_height, phone_width, cell_width));
                } else if(json_object.getString("type").equalsIgnoreCase("radio"))
                {
                    relativeLayout.addView(getradiobuttons(mContext, json_object, cell_height, phone_width, cell_width));
                } else if(json_object.getString("type").equalsIgnoreCase("switch"))
                {
                    relativeLayout.addView(getcellswitchbutton(mContext, json_object, cell_height, phone_width, cell_width));
                } else if(json_object.getString("type").equalsIgnoreCase("ratingbar"))
                {
                    relativeLayout.addView(getratingbar(mContext, json_object, cell_height, phone_width, cell_width));
                } else if(json_object.getString("type").equalsIgnoreCase("carousel"))
                {
                    relativeLayout.addView(getcarouselview(mContext, json_object, cell_height, phone_width, cell_width));
                }else if(json_object.getString("type").equalsIgnoreCase("dots"))
                {
                    relativeLayout.addView(getdotsview(mContext, json_object, cell_height, phone_width, cell_width));
                } else if(json_object.getString("type").equalsIgnoreCase("pagination"))
                {
                    if (json_object.has("pagination_heightcurrent"))
                    {
                        // The pagination strip is twice the given height. If dpToPx returns 30,
                        // the strip is 60 px tall, pinned to the parent's bottom and centered
                        // horizontally. "pagination_heightcurrent" wins over "pagination_height".
                        int h = common.dpToPx(json_object.getInt("pagination_heightcurrent"));
                        h = h*2;
                        // This changes the relativeParams object passed in by the caller. The
                        // rules added here remain on it for any later use.
                        relativeParams.height = h;
                        relativeParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                        relativeParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                        relativeLayout.setLayoutParams(relativeParams);
                    } else if (json_object.has("pagination_height"))
                    {
                        int h = common.dpToPx(json_object.getInt("pagination_height"));
                        h = h*2;
                        relativeParams.height = h;
                        relativeParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                        relativeParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                        relativeLayout.setLayoutParams(relativeParams);
                    } else
                    {
                        // With no height given, the fallback is 100 raw pixels. It is not
                        // converted from dp, so its visible size changes with screen density.
                        relativeParams.height = 100;
                        relativeParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                        relativeParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                        relativeLayout.setLayoutParams(relativeParams);
                    }
                    relativeLayout.addView(getpaginationview(mContext, json_object, cell_height, phone_width, cell_width));
                } else if(json_object.getString("type").equalsIgnoreCase("label") || json_object.getString("type").equalsIgnoreCase("timer")
                        || json_object.getString("type").equalsIgnoreCase("autotimer"))
                {
                    // Same copy as for buttons. It must run before the height check below so that
                    // "cell_height" takes priority over an existing "height".
                    if (json_object.has("cell_height"))
                    {
                        json_object.put("height", json_object.getString("cell_height"));
                    }
                    // A height is only worked out from JSON when the caller passed 0 and the
                    // height is not "auto". A non-zero cell_height from the caller always wins.
                    if ((cell_height == 0) && (json_object.has("height")) && (!json_object.getString("height").equalsIgnoreCase("auto")))
                    {
                        cell_height = common.getyheight(json_object.getString("height"), phone_width);
                    }
                    RelativeLayout layoutRelative = getcelltextview(mContext, json_object, cell_height, phone_width, cell_width, _fill_tocellheight);
                    try
                    {
                        if(json_object.has("elements"))
                        {
                            ArrayList<View> view_button_element_ArrayList = new ArrayList<>();
                            JSONArray button_element_jsonarray = json_object.getJSONArray("elements");
                            for(int m = 0; m<button_element_jsonarray.length(); m++)
                            {
                                LinearLayout linearLayouts = new LinearLayout(applicationcorebuild.getAppContext());
                                linearLayouts.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                                RelativeLayout layoutRelatives = new RelativeLayout(applicationcorebuild.getAppContext());
                                RelativeLayout.LayoutParams relativeParams_ = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                                JSONObject json_object_ = button_element_jsonarray.getJSONObject(m);
                                layoutRelatives.setLayoutParams(relativeParams_);
                                // Label elements get wrap-content outer layouts and receive
                                // cell_width. Button and map elements use match-parent layouts and
                                // pass 0 instead.
                                setfloatelementsitems(mContext, json_object_, view_button_element_ArrayList, linearLayouts, layoutRelatives, false, cell_height, cell_height, cell_width);
                                layoutRelative.addView(layoutRelatives);
                            }
                        }
                    }catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                    if(json_object.has("onscrollbecomevisible_configaction") || json_object.has("onscrollleavevisible_configaction"))
                    {
                        try {
                            String onscrollbecomevisible_configaction = "";
                            String onscrollleavevisible_configaction = "";

                            if(json_object.has("onscrollbecomevisible_configaction"))
                            {
                                onscrollbecomevisible_configaction = json_object.getString("onscrollbecomevisible_configaction");
                            }
                            if(json_object.has("onscrollleavevisible_configaction"))
                            {
                                onscrollleavevisible_configaction = json_object.getString("onscrollleavevisible_configaction");
                            }
                            // The visibility entry is only recorded when the current fragment is a
                            // tablefragment. On any other fragment the scroll actions are dropped
                            // without notice.
                            if(baseactivity.getInstance().getCurrentFragment() instanceof tablefragment)
                            {
                                ((tablefragment) baseactivity.getInstance().getCurrentFragment()).visibleitemsarray.add(new visibleview(onscrollbecomevisible_configaction, onscrollleavevisible_configaction, relativeLayout));
                            }
                        }catch (Exception e)
                        {
                            e.printStackTrace();
                        }
                    }
                    if (json_object.has("swipeleftitems") || json_object.has("swiperightitems"))
                    {

                        relativeLayout.addView(getswipeleftrightview(mContext, json_object, cell_height, layoutRelative, relativeLayout));
                    } else
                    {
                        relativeLayout.addView(layoutRelative);
                    }
                } else if(json_object.getString("type").equalsIgnoreCase("contactphones"))
                {
                    relativeLayout.addView(getcontactphones(mContext, json_object, cell_height));
                } else if(json_object.getString("type").equalsIgnoreCase("qrinput") || json_object.getString("type").equalsIgnoreCase("qryinput"))
                {
                    // no view is added for these types
                } else if(json_object.getString("type").equalsIgnoreCase("readerinput"))
                {
                    relativeLayout.addView(getReaderInput(mContext, json_object, cell_height));
                } else if(json_object.getString("type").equalsIgnoreCase("email") || json_object.getString("type").equalsIgnoreCase("text") ||
                        json_object.getString("type").equalsIgnoreCase("password") || json_object.getString("type").equalsIgnoreCase("number"))
                {
                    if (json_object.has("shadow") && (!json_object.getString("shadow").trim().isEmpty()) && (!json_object.getString("shadow").equalsIgnoreCase("null")))
                    {
                        String [] shadowsize_split = json_object.getString("shadow").split("\\|");
                        if(shadowsize_split.length > 2)
                        {
                            int shadowsize = common.getxwidth(shadowsize_split[2], 0);
                        }
                    }
                    if(json_object.has("align"))
                    {
                        switch (json_object.getString("align"))
                        {
                            case "left":
                                relativeLayout.setGravity(Gravity.START);
                                break;
                            case "right":
                                relativeLayout.setGravity(Gravity.END);
                                break;
                            case "center":
                                relativeLayout.setGravity(Gravity.CENTER);
                                break;
                        }
                    }
                    // The container takes the LinearLayout params passed in, so its parent is
                    // expected to be a LinearLayout.
                    relativeLayout.setLayoutParams(linearParams);
                    View layout_customedittext1 = getEdittext(mContext, json_object, cell_height);
                    relativeLayout.addView(layout_customedittext1);
                } else if(json_object.getString("type").equalsIgnoreCase("addressautocomplete"))
                {
                    relativeLayout.setLayoutParams(linearParams);
                    View layout_customedittext1 = getaddressautocomplete(mContext, json_object, cell_height);
                    relativeLayout.addView(layout_customedittext1);
                } else if(json_object.getString("type").equalsIgnoreCase("usphonenumber"))
                {
                    relativeLayout.setLayoutParams(linearParams);
                    View layout_customedittext1 = getusphonenumbereditext(mContext, json_object, cell_height);
                    relativeLayout.addView(layout_customedittext1);
                } else if(json_object.getString("type").equalsIgnoreCase("codeboxes"))
                {
                    relativeLayout.setLayoutParams(linearParams);
                    View layout_customeedit = getCodeBox(mContext, json_object, cell_height);
                    relativeLayout.addView(layout_customeedit);
                } else if(json_object.getString("type").equalsIgnoreCase("select"))
                {
                    relativeLayout.addView(getdropdown(mContext, json_object, cell_height, phone_width, cell_width));
                } else if(json_object.getString("type").equalsIgnoreCase("video"))
                {
                    relativeLayout.addView(getVideo(mContext, json_object));
                } else if(json_object.getString("type").equalsIgnoreCase("lineslider"))
                {
                    relativeLayout.addView(getlineslider(mContext, json_object));
                } else if(json_object.getString("type").equalsIgnoreCase("htmldisplay"))
                {
                    relativeLayout.addView(gethtmldisplay(mContext, json_object));
                } else if(json_object.getString("type").equalsIgnoreCase("webview"))
                {
                    relativeLayout.addView(getwebview(mContext, json_object));
                } else if(json_object.getString("type").equalsIgnoreCase("voip"))
                {
                    relativeLayout.addView(getvoipview(mContext, json_object));
                } else if(json_object.getString("type").equalsIgnoreCase("videorecorder"))
                {
                    relativeLayout.addView(getvideorecorder(mContext, json_object));
                } else if(json_object.getString("type").equalsIgnoreCase("videobuilder"))
                {
                    relativeLayout.addView(baseactivity.getInstance().getvideobuilder(mContext, json_object, cell_height));
                } else if(json_object.getString("type").equalsIgnoreCase("camera"))
                {
                    // Because && binds tighter than ||, this means: dual camera is enabled, or
                    // dual video is enabled. Only the exact values "1" or "yes" count, so "Yes" or
                    // "true" fall through to the single camera view.
                    if (json_object.has("enablecameradual") && (json_object.getString("enablecameradual").equals("1") ||
                            json_object.getString("enablecameradual").equals("yes"))
                            || json_object.has("enablevideodual") && (json_object.getString("enablevideodual").equals("1") ||
                            json_object.getString("enablevideodual").equals("yes")))
                    {
                        relativeLayout.addView(baseactivity.getInstance().getdualcameraview(mContext, json_object, cell_height));
                    } else
                    {
                        relativeLayout.addView(baseactivity.getInstance().getcameraview(mContext, json_object, cell_height));
                    }
                } else if(json_object.getString("type").equalsIgnoreCase("arworldview"))
                {
                    relativeLayout.addView(baseactivity.getInstance().getarworldview(mContext, json_object, cell_height));
                }
                else if(json_object.getString("type").equalsIgnoreCase("photoalbum"))
                {
                    relativeLayout.addView(baseactivity.getInstance().getphotoalbum(mContext, json_object, cell_height));
                }
                else if(json_object.getString("type").equalsIgnoreCase("map"))
                {
                    RelativeLayout layout_map = baseactivity.getInstance().getgooglemapmap(mContext, json_object, cell_height);
                    try
                    {
                        if(json_object.has("elements"))
                        {
                            ArrayList<View> view_map_element_ArrayList = new ArrayList<>();
                            JSONArray map_element_jsonarray = json_object.getJSONArray("elements");
                            for(int m = 0; m<map_element_jsonarray.length(); m++)
                            {
                                LinearLayout linearLayouts = new LinearLayout(applicationcorebuild.getAppContext());
                                RelativeLayout layoutRelatives = new RelativeLayout(applicationcorebuild.getAppContext());
                                RelativeLayout.LayoutParams relativeParams_ = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                                LinearLayout.LayoutParams linearParams_ = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                                layoutRelatives.setLayoutParams(relativeParams_);
                                linearLayouts.setLayoutParams(linearParams_);
                                setfloatelementsitems(mContext, map_element_jsonarray.getJSONObject(m), view_map_element_ArrayList, linearLayouts, layoutRelatives, false, cell_height, cell_height, 0);
                                layout_map.addView(layoutRelatives);
                            }
                        }
                    }catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                    relativeLayout.addView(layout_map);
                }else if(json_object.getString("type").equalsIgnoreCase("audiorecorder"))
                {
                    relativeLayout.addView(getaudiorecorder(mContext, json_object));
                } else if(json_object.getString("type").equalsIgnoreCase("draglogo"))
                {
                    relativeLayout.addView(getdraglogoview(mContext, json_object, cell_height));
                } else if(json_object.getString("type").equalsIgnoreCase("inlinescroll"))
                {
                    relativeLayout.addView(getchecklist(mContext, json_object, cell_height));
                } else if(json_object.getString("type").equalsIgnoreCase("float"))
                {
                    if(json_object.has("align"))
                    {
                        switch (json_object.getString("align"))
                        {
                            case "left":
                                relativeLayout.setGravity(Gravity.START);
                                break;
                            case "right":
                                relativeLayout.setGravity(Gravity.END);
                                break;
                            case "center":
                                relativeLayout.setGravity(Gravity.CENTER);
                                break;
                        }
                    }
                    RelativeLayout rtv = getfloatview(mContext, json_object, cell_width, cell_height, phone_width, true);
                    if(json_object.has("swipeleft_configaction") || json_object.has("swiperight_configaction"))
                    {
                        handleswipeleftrightconfigaction(json_object, rtv);

                    }
                    if (json_object.has("swipeleftitems") || json_object.has("swiperightitems"))
                    {
                        relativeLayout.addView(getswipeleftrightview(mContext, json_object, 0, rtv, relativeLayout));
                    } else
                    {
                        relativeLayout.addView(rtv);
                    }
                } else if(json_object.getString("type").equalsIgnoreCase("scrollgroup"))
                {
                    RelativeLayout rtv = getscrollgroupview(mContext, json_object, cell_width, cell_height, cell_height, true);
                    if(json_object.has("swipeleft_configaction") || json_object.has("swiperight_configaction"))
                    {
                        handleswipeleftrightconfigaction(json_object, rtv);
                    }
                    relativeLayout.addView(rtv);
                } else if(json_object.getString("type").equalsIgnoreCase("progress"))
                {
                    relativeLayout.addView(getprogressview(mContext, json_object, cell_height, cell_height));
                } else if(json_object.getString("type").equalsIgnoreCase("row"))
                {
                    RelativeLayout rtv = getrowview(mContext, json_object, cell_width, cell_height, cell_height, true);
                    if(json_object.has("swipeleft_configaction") || json_object.has("swiperight_configaction"))
                    {
                        handleswipeleftrightconfigaction(json_object, rtv);
                    }
                    relativeLayout.addView(rtv);
                    // For rows, horizontal centering replaces any gravity set before on this
                    // container.
                    relativeLayout.setGravity(Gravity.CENTER_HORIZONTAL);
                } else if(json_object.getString("type").equalsIgnoreCase("ad"))
                {

                    // A missing "align" centers the ad. An "align" that is present but not left,
                    // right or center leaves the gravity as it was.
                    if(json_object.has("align"))
                    {
                        switch (json_object.getString("align"))
                        {
                            case "left":
                                relativeLayout.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                                break;
                            case "right":
                                relativeLayout.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
                                break;
                            case "center":
                                relativeLayout.setGravity(Gravity.CENTER);
                                break;
                        }
                    }
                    else
                    {
                        relativeLayout.setGravity(Gravity.CENTER);
                    }
                    // The appbrain and ironsource networks add no view in this method. An "ad"
                    // with no "adnetwork", or an unknown one, also adds nothing.
                    if(json_object.has("adnetwork") && json_object.getString("adnetwork").equalsIgnoreCase("appbrain"))
                    {

                    } else if(json_object.has("adnetwork") && json_object.getString("adnetwork").equalsIgnoreCase("admob") )
                    {
                        // If the AdMob feature setting is not "1", an alert is shown and no view
                        // is added. The "1" check is case-insensitive only by accident of its
                        // form; any other value disables it.
                        if(!xData.getInstance().getSetting(config.FEATURE_ADMOB_ENABLE).equalsIgnoreCase("1"))
                        {
                            configutil.showAlert(mContext.getResources().getString(R.string.developer_sdk_alert_title), mContext.getResources().getString(R.string.admob_alert_message), "", "", "", "");
                        } else
                        {
                            if(json_object.has("adsubtype") && json_object.getString("adsubtype").equalsIgnoreCase("native"))
                            {
                                relativeLayout.addView(baseactivity.getInstance().loadnativeadadmob(json_object, cell_width, cell_height, relativeLayout, linearParams, relativeParams, is_celllist));
                            } else
                            {
                                relativeLayout.addView(getadmobbannercell(mContext, json_object, cell_height));
                            }
                        }
                    } else if(json_object.has("adnetwork") &&  json_object.getString("adnetwork").equalsIgnoreCase("ironsource"))
                    {
                    } else if(json_object.has("adnetwork") && json_object.getString("adnetwork").equalsIgnoreCase("facebookaudiencenetwork") &&
                            xData.getInstance().getSetting(config.FEATURE_FACEBOOKAUDIENCENETWORK_ENABLE).equalsIgnoreCase("1"))
                    {
                        relativeLayout.addView(getfacebookbanner(mContext, json_object, cell_height));
                    }
                } else if(json_object.getString("type").contains("twilioroom"))
                {
                } else if(json_object.getString("type").equalsIgnoreCase("stripepayment"))
                {
                    // The payment is only started when an ephemeral-customer callback is given.
                    // Without it, the cell gets layout params and no view.
                    if (json_object.has("xapicallback_ephemeralcustomer"))
                    {
                        // A callback that is not supplied is passed on as an empty string, never
                        // as null.
                        String onsuccess_configaction = "", oncancel_configaction = "", onerror_configaction = "";
                        if (json_object.has("onsuccess_configaction"))
                        {
                            onsuccess_configaction = json_object.getString("onsuccess_configaction");
                        }
                        if (json_object.has("oncancel_configaction"))
                        {
                            oncancel_configaction = json_object.getString("oncancel_configaction");
                        }
                        if (json_object.has("onerror_configaction"))
                        {
                            onerror_configaction = json_object.getString("onerror_configaction");
                        }
                        String amount = "";
                        if (json_object.has("amount"))
                        {
                            amount = json_object.getString("amount");
                        }
                        // A blank or whitespace-only amount only writes a log entry and starts no
                        // payment. The layout params below are still applied.
                        if (amount.trim().isEmpty())
                        {
                            String strmessage = "Stripe payment is called without a valid amount!";
                            baseactivity.getInstance().insertlogdata(strmessage);
                        } else
                        {
                            // "description" is read with getString, so a missing key throws here.
                            // The outer catch then skips the layout params, the visibility
                            // registration and the orientation action.
                            String description = json_object.getString("description");
                            baseactivity.getinstance().getempheralid(json_object.getString("xapicallback_ephemeralcustomer"),amount,description,onsuccess_configaction, oncancel_configaction, onerror_configaction);
                        }
                    }
                    // This runs whether or not a payment was started, but not when the description
                    // lookup throws.
                    relativeLayout.setLayoutParams(linearParams);
                } else
                {
                    // This branch is only reached from inside the "type" check, so the condition
                    // always holds. The unknown type name is written to the log and no view is
                    // added.
                    if (json_object.has("type"))
                    {
                        String strmessage = "Invalid celltype " + json_object.getString("type");
                        baseactivity.getInstance().insertlogdata(strmessage);
                    }
                }
                // This runs after every recognised or unknown type, always on the outer container
                // and not on the inner view.
                addvisibleitemintoarray(relativeLayout, json_object);
            }
            // This is checked even when "type" is missing, so a description that holds only an
            // orientation action still registers it.
            if(json_object.has("onorientationchange_configaction"))
            {
                try
                {
                    baseactivity.getinstance().initonorientationchangeconfigaction(json_object.getString("onorientationchange_configaction"));
                }catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
        }catch (Exception e)
        {
            e.printStackTrace();
        }
    }




    /**
     * Registers a built view under two lists: the scroll-visibility actions of the current table
     * fragment, and the activity's cell-element list used for lookup by id. Each part has its own
     * catch, so a failure in one does not stop the other.
     */
    public void addvisibleitemintoarray(View view, JSONObject json_object)
    {
        if(json_object.has("onscrollbecomevisible_configaction") || json_object.has("onscrollleavevisible_configaction"))
        {
            try
            {
                // A missing action is stored as an empty string, never null.
                String onscrollbecomevisible_configaction = "";
                String onscrollleavevisible_configaction = "";
                if (json_object.has("onscrollbecomevisible_configaction"))
                {
                    onscrollbecomevisible_configaction = json_object.getString("onscrollbecomevisible_configaction");
                }
                if (json_object.has("onscrollleavevisible_configaction"))
                {
                    onscrollleavevisible_configaction = json_object.getString("onscrollleavevisible_configaction");
                }
                if (baseactivity.getInstance().getCurrentFragment() instanceof tablefragment)
                {
                    ((tablefragment) baseactivity.getInstance().getCurrentFragment()).visibleitemsarray.add(new visibleview(onscrollbecomevisible_configaction, onscrollleavevisible_configaction, view));
                }
            } catch (Exception e)
            {
                e.printStackTrace();
            }
        }
        if(json_object.has("elementid") || json_object.has("cellid"))
        {
            try
            {
                // With only "cellid" present, the view is registered under that id and the element
                // id stays empty.
                String elementid = "";
                if (json_object.has("elementid"))
                {
                    elementid = json_object.getString("elementid");
                }
                // the cell id falls back to the element id
                String cellid = elementid;
                if (json_object.has("cellid"))
                {
                    cellid = json_object.getString("cellid");
                }
                // Each call appends, so building the same description twice registers the view
                // twice.
                baseactivity.getInstance().cellelementsitemarray.add(new cellelements(cellid, view));
            } catch (Exception e)
            {
                e.printStackTrace();
            }
        }
    }

}
