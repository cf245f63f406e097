package app.application.corebuildandroid.fragments;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import app.application.corebuildandroid.R;
import app.application.corebuildandroid.activities.baseactivity;
import app.application.corebuildandroid.applicationcorebuild;
import app.application.corebuildandroid.interfaces.uploadstatuschanged;
import app.application.corebuildandroid.model.cellelementsnameview;
import app.application.corebuildandroid.model.itemposition;
import app.application.corebuildandroid.netutils.ConnectivityReceiver;
import app.application.corebuildandroid.utils.common;
import app.application.corebuildandroid.utils.configutil;
import app.application.corebuildandroid.utils.xData;
import app.application.corebuildandroid.views.RoundishImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclasses share the JSON-driven element builders below and, as connectivity listeners, receive
 * network change callbacks.
 */
public abstract class BaseFragment extends Fragment implements ConnectivityReceiver.ConnectivityReceiverListener {

    /**
     * Builds the image element layout described by the JSON, sizing and positioning it
     * and wiring its loading and click behaviour.
     */
    public RelativeLayout getelementsimageview(Context mContext, final JSONObject jsonobject, int cellHeight,int parentheight,int cellwidth) {
        RelativeLayout relativeLayout = new RelativeLayout(mContext);
        RelativeLayout.LayoutParams parentlayoutparam =
                new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);


        int imgwidth = common.dpToPx(60), imgheight = 0;

String namespace="";
        // Any JSON error below is logged and stops the rest of the build, leaving the wrapper
        // without its image view.
        try {
            if (jsonobject.has("namespace")) {
                namespace = jsonobject.getString("namespace");
            }
            // The namespace is captured in a final copy for the picker click listener.
            final String finalNamespace = namespace;

            if (jsonobject.has("width")) {
                imgwidth = common.getxwidth(jsonobject.getString("width"), cellwidth);
            }
            if (jsonobject.has("height")) {
                imgheight = common.getyheight(jsonobject.getString("height"), parentheight);
            }
            // The fallback to the parent height comes after the "height" lookup, which already
            // uses the parent height. It must come before the margins and the "cell_height"
            // default, which use cellHeight.
            if(cellHeight==0){cellHeight=parentheight;}
            // A ratio overrides the explicit sizes. With "width" the height is derived from the
            // width, and with only "height" the width is derived from the height. With neither key
            // the ratio is ignored.
            if (jsonobject.has("ratio")) {
                if (jsonobject.has("width")) {
                    imgwidth = common.getxwidth(jsonobject.getString("width"), cellwidth);
                    imgheight = common.calculateimageratio(imgwidth, true, jsonobject.getString("ratio"));
                } else if (jsonobject.has("height")) {
                    imgheight = common.getyheight(jsonobject.getString("height"), parentheight);
                    imgwidth = common.calculateimageratio(imgheight, false, jsonobject.getString("ratio"));
                }
            }
            // A zero height becomes 60dp. If a "cell_height" key is present (its value is not
            // read), the cell height is used instead.
            if (imgheight == 0) {
                imgheight = common.dpToPx(60);
                if (jsonobject.has("cell_height")) {
                    imgheight = cellHeight;
                }
            }
            parentlayoutparam.width = imgwidth;
            parentlayoutparam.height = imgheight;

            // The element stays hidden until it has been positioned. If no origin view is found
            // under that name, or positioning throws, it stays GONE.
            if (jsonobject.has("relativeto")) {
                relativeLayout.setVisibility(View.GONE);
                // The format is "origin|position|align". split takes a regex, so the pipe is
                // escaped. Missing parts become empty strings.
                String[] strarr = jsonobject.getString("relativeto").split("\\|");
                String originview = strarr.length >= 1 ? strarr[0] : "";
                String originviewposition= strarr.length >= 2 ? strarr[1] : "";

                String alignprop = strarr.length >= 3 ? strarr[2] : "";

                itemposition originalposition1 = common.fetchoriginviewfromarraylist(originview);
                if (originalposition1 != null) {
                    View originalview = originalposition1.getView();
                    if (originalview != null) {
                        try {
                            int marginleft = jsonobject.has("left") ? common.getxwidth(jsonobject.getString("left"), cellwidth) : -1;
                            int marginright = jsonobject.has("right") ? common.getxwidth(jsonobject.getString("right"), cellwidth) : -1;
                            int margintop = jsonobject.has("top") ? common.getyheight(jsonobject.getString("top"), cellHeight) : -1;
                            int marginbottom = jsonobject.has("bottom") ? common.getyheight(jsonobject.getString("bottom"), cellHeight) : -1;
                            Activity activity = applicationcorebuild.getactivity();

                            common.setviewrelativetoorigin(activity, originalview, parentlayoutparam, relativeLayout, originalposition1, originview, originviewposition, alignprop, jsonobject, marginleft, marginright, margintop, marginbottom);

                            // Explicit sizes are written back after positioning, so they take
                            // precedence over whatever the positioning call left in the params. A
                            // zero height falls back to the width, which makes the element square.
                            if(jsonobject.has("width")||jsonobject.has("height")) {
                                parentlayoutparam.width = imgwidth;
                                if(imgheight==0){imgheight=imgwidth;}
                                parentlayoutparam.height = imgheight;
                            }
                            relativeLayout.setVisibility(View.VISIBLE);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }


                } else {
                    // No origin view found: numeric relativeto values are used as offsets
                    int marginleft = 0, margintop = 0;
                    try {
                        // A numeric origin sets both the left and top offsets, and a numeric
                        // second part then replaces the top. For example, "10|20" gives left from
                        // 10 against cellwidth and top from 20 against cellHeight.
                        if (!originview.trim().isEmpty() && common.isnumeric(originview)) {
                            marginleft = common.getxwidth(originview, cellwidth);
                            margintop = common.getyheight(originview, cellHeight);
                        }
                        if (!originviewposition.trim().isEmpty() && common.isnumeric(originviewposition)) {
                            margintop = common.getyheight(originviewposition, cellHeight);
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    relativeLayout.setVisibility(View.VISIBLE);
                    saveelementscellid(jsonobject, cellwidth, cellHeight, imgwidth, imgheight, relativeLayout, marginleft, 0, margintop, 0);
                }

        } else {
                // Without "relativeto", only horizontal margins come from the JSON. The top and
                // bottom margins are always zero here.
                parentlayoutparam.setMargins(jsonobject.has("left") ? common.getxwidth(jsonobject.getString("left"),cellwidth) : 0, 0,jsonobject.has("right") ? common.getxwidth(jsonobject.getString("right"),cellwidth) : 0,  0);



            }
            int topleft = 0, topright = 0, bottomleft = 0, bottomright = 0;
            if (jsonobject.has("borderradius_top") && !jsonobject.getString("borderradius_top").equalsIgnoreCase("null")) {
                topleft = topright = common.getbordermeasurementvalue(jsonobject.getString("borderradius_top"), 0);
            }
            if (jsonobject.has("borderradius_bottom") && !jsonobject.getString("borderradius_bottom").equalsIgnoreCase("null")) {
                bottomleft = bottomright = common.getbordermeasurementvalue(jsonobject.getString("borderradius_bottom"), 0);
            }
            // "borderradius" is applied last, so it overrides both side-specific radii. The
            // literal string "null" is skipped, as for those keys.
            if (jsonobject.has("borderradius")&& !jsonobject.getString("borderradius").equalsIgnoreCase("null")) {
                topleft = topright = common.getbordermeasurementvalue(jsonobject.getString("borderradius"), 0);
                bottomleft = bottomright = common.getbordermeasurementvalue(jsonobject.getString("borderradius"), 0);
            }

            if (jsonobject.has("align")) {
                String[] alignarray = jsonobject.getString("align").split("\\|");
                if (alignarray.length > 0) {
                    String align = alignarray[0];
                    String valign = "";
                    if (alignarray.length > 1) {
                        valign = alignarray[1];
                    }
                    // The two parts may come in either order. If the first part is vertical or the
                    // second is horizontal, they are swapped so that align holds the horizontal
                    // value. For example, "middle|center" becomes align "center" and valign
                    // "middle".
                    if (align.contains("top") || align.contains("middle") || align.contains("bottom") || valign.contains("left") || valign.contains("center") || valign.contains("right")) {
                        String swap = align;
                        align = valign;
                        valign = swap;
                    }
                    if (align.equalsIgnoreCase("left")) {
                        parentlayoutparam.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                    } else if (align.equalsIgnoreCase("center")) {
                        parentlayoutparam.addRule(RelativeLayout.CENTER_HORIZONTAL);
                    } else if (align.equalsIgnoreCase("right")) {
                        parentlayoutparam.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    }
                    if (valign.equalsIgnoreCase("top")) {
                        parentlayoutparam.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                    } else if (valign.equalsIgnoreCase("middle")) {
                        parentlayoutparam.addRule(RelativeLayout.CENTER_VERTICAL);
                    } else if (valign.equalsIgnoreCase("bottom")) {
                        parentlayoutparam.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    }
                }
            } else {
                // Without "align", each edge key present pins the wrapper to that parent edge.
                // "left" and "right" together add both rules.
                if (jsonobject.has("left")) {
                    parentlayoutparam.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                }
                if (jsonobject.has("right")) {
                    parentlayoutparam.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                }
                if (jsonobject.has("top")) {
                    parentlayoutparam.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                }
                if (jsonobject.has("bottom")) {
                    parentlayoutparam.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                }
            }

            final RoundishImageView roundishImageView = new RoundishImageView(mContext, topleft, topright, bottomleft, bottomright);
            roundishImageView.setZoomable(false);
            roundishImageView.setTranslatable(false);
            // The image fills the wrapper. The wrapper carries size and position, while the image
            // carries padding, margin and rotation.
            RelativeLayout.LayoutParams relativelayoutparam = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            if (jsonobject.has("rotate") && !jsonobject.getString("rotate").trim().isEmpty()) {
                roundishImageView.setRotation((float) jsonobject.getDouble("rotate"));
            }
            if (jsonobject.has("padding")) {
                // Values are read as top, right, bottom, left and passed to Android as left, top,
                // right, bottom. Fewer than four values are ignored.
                int[] padding = common.getpaddingmargin(jsonobject.getString("padding"));
                if (padding.length >= 4) {
                    roundishImageView.setPadding(padding[3], padding[0], padding[1], padding[2]);
                }
            }
            if (jsonobject.has("margin")) {
                int[] padding = common.getpaddingmargin(jsonobject.getString("margin"));
                if (padding.length >= 4) {
                    // The margin sits inside the wrapper, so it shrinks the image rather than
                    // moving the wrapper.
                    relativelayoutparam.setMargins(padding[3], padding[0], padding[1], padding[2]  );
                }
            }
            roundishImageView.setLayoutParams(relativelayoutparam);
            relativeLayout.setLayoutParams(parentlayoutparam);


            roundishImageView.setAdjustViewBounds(true);


            if (jsonobject.has("rotate")) {
                roundishImageView.setRotation(jsonobject.getInt("rotate"));

            }

            // Source precedence is image, src, source, url, name. "image" and "src" are used as is
            // when they start with "http", otherwise they are prefixed with the base asset URL.
            // "source" is always prefixed and "url" is never prefixed. "name" reads a stored
            // setting, which a successful upload below writes.
            String imagename = "";
            if (jsonobject.has("image") && !jsonobject.getString("image").trim().isEmpty()) {
                imagename = jsonobject.getString("image").startsWith("http") ? jsonobject.getString("image") : xData.getInstance().getSetting("baseurl_imageasset").concat(jsonobject.getString("image"));

            }else
                if (jsonobject.has("src") && !jsonobject.getString("src").trim().isEmpty()) {
                imagename = jsonobject.getString("src").startsWith("http") ? jsonobject.getString("src") : xData.getInstance().getSetting("baseurl_imageasset").concat(jsonobject.getString("src"));

            } else if (jsonobject.has("source") && !jsonobject.getString("source").trim().isEmpty()) {
                imagename = xData.getInstance().getSetting("baseurl_imageasset").concat(jsonobject.getString("source"));
            } else if (jsonobject.has("url") && !jsonobject.getString("url").trim().isEmpty()) {
                imagename = jsonobject.getString("url");
            } else if (jsonobject.has("name") && !jsonobject.getString("name").trim().isEmpty()) {
                imagename = xData.getInstance().getSetting(jsonobject.getString("name"));
            } else {
                // With no source, the picker placeholder is shown and no load starts.
                roundishImageView.setImageResource(R.drawable.imagepicker);
            }
            final String finalImageName = imagename;
            if (!finalImageName.trim().isEmpty()) {
                AnimationDrawable animationDrawable;
                try {
                    // If the loader drawable cannot be obtained, it stays null and the image is
                    // loaded without a loader.
                    animationDrawable = (AnimationDrawable)ContextCompat.getDrawable(applicationcorebuild.getactivity(),R.drawable.medialoader_animation);
                } catch (Exception ex) {
                    ex.printStackTrace();
                    animationDrawable = null;
                }
                // GIFs go through the drawable path so they animate. They are loaded only when the
                // loader drawable was obtained.
                if (finalImageName.contains(".gif")) {
                    if(animationDrawable!=null){
                        Glide.with(mContext).load(finalImageName).error(R.drawable.icon_img_loaderror).placeholder(animationDrawable).into(roundishImageView);
                    }
                } else {
                    /*  Loader animation shown until the bitmap is ready  */
                    if(animationDrawable!=null) {
                        try {
                            animationDrawable.start();
                            // The loader is centred without adjusting bounds so it is not
                            // stretched. A successful load turns bounds adjustment back on.
                            roundishImageView.setAdjustViewBounds(false);
                            roundishImageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                            roundishImageView.setImageDrawable(animationDrawable);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }

                    // Binding to the fragment ties the request to its lifecycle, so Glide cancels
                    // it when the fragment is stopped or destroyed.
                    Glide.with(this)
                            .asBitmap()
                            .load(finalImageName)
                            .into(new CustomTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                    if (resource != null) {
                                        try {
                                            roundishImageView.setAdjustViewBounds(true);
                                            roundishImageView.setImageBitmap(resource);
                                            // The shadow and stretched scaling apply only to
                                            // "noimage" URLs.
                                            if (jsonobject.has("shadow") &&finalImageName.contains("noimage") ) {
                                                roundishImageView.setAdjustViewBounds(false);
                                                roundishImageView.setScaleType(ImageView.ScaleType. FIT_XY);
                                                common.setoutlineelevationshadow(jsonobject, roundishImageView);
                                            }
                                            // The cache path is recorded, and
                                            // "onload_configaction" fires, only after each
                                            // successful bitmap load.
                                            common.savecacheimagepath(finalImageName);

                                            if (jsonobject.has("onload_configaction")) {
                                                configutil.configaction(common.updateconfigaction(jsonobject.getString("onload_configaction")));
                                            }
                                        } catch (Exception ex) {
                                            ex.printStackTrace();
                                        }
                                    }
                                }

                                @Override
                                public void onLoadFailed(Drawable errorDrawable) {
                                    super.onLoadFailed(errorDrawable);
                                    roundishImageView.setAdjustViewBounds(false);
                                    // Failures show the error icon centred, not stretched to the
                                    // frame.
                                    roundishImageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                                    roundishImageView.setImageResource(R.drawable.icon_img_loaderror);
                                }

                                @Override
                                public void onLoadCleared(Drawable placeholder) {
                                }
                            });
                }
            }


            // Touch handling is attached before the click modes. The click modes are mutually
            // exclusive, in the order zoomable, clicktofocus, onclick_configaction, then the image
            // picker unless "hideimagepicker" is "1".
            handletouchupdownconfigaction(roundishImageView, jsonobject);
            /* Image Action */
            if (jsonobject.has("zoomable") && (jsonobject.getString("zoomable").equalsIgnoreCase("1") || jsonobject.getString("zoomable").equalsIgnoreCase("true"))) {
                roundishImageView.setZoomable(true);
                roundishImageView.setTranslatable(true);

            } else if (jsonobject.has("clicktofocus") && (jsonobject.getString("clicktofocus").equalsIgnoreCase("1") || jsonobject.getString("clicktofocus").equalsIgnoreCase("true"))) {

                roundishImageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            if (jsonobject.has("clicktofocus") && jsonobject.getString("clicktofocus").equalsIgnoreCase("1")) {
                                baseactivity.getInstance().openfullscreenimagedialog(finalImageName);
                            }

                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                });

            } else if (jsonobject.has("onclick_configaction")) {
                roundishImageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            configutil.configaction(common.updateconfigaction(jsonobject.getString("onclick_configaction")));
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                });
            } else if (!(jsonobject.has("hideimagepicker")&&jsonobject.getString("hideimagepicker").equalsIgnoreCase("1"))) {
                roundishImageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // If parsing fails, the picker opens with no scaling, no completion action
                        // and upload enabled.
                        int scale_to = 0;String onuploadcomplete_configaction="";
                        boolean skipupload=false;
                        // Open ImagePicker
                        try {
                            scale_to = jsonobject.has("scale_to")?jsonobject.getInt("scale_to"):0;
                            if(jsonobject.has("onuploadcomplete_configaction")){
                                onuploadcomplete_configaction =   jsonobject.getString("onuploadcomplete_configaction");
                            }
                            if(jsonobject.has("skipupload")&&(jsonobject.getString("skipupload").equalsIgnoreCase("1")||jsonobject.getString("skipupload").equalsIgnoreCase("true"))){
                                skipupload = true;
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                        final String finalOnuploadcomplete_configaction = onuploadcomplete_configaction;
                        baseactivity.getInstance().loadimagecameragallery(skipupload,scale_to,finalNamespace, new uploadstatuschanged() {
                            @Override
                            public void onresultchanged(int progresspercentage, Object object) {

                                if (progresspercentage == 1) { // If is Uploading
                                    Glide.with(mContext)
                                            .load(R.drawable.media_loader)
                                            .into(roundishImageView);

                                } else if (progresspercentage == 2) { // If Upload Success
                                    try {
                                        // Clearing "src" lets a rebuild without an "image" key
                                        // fall through to the "name" setting saved next. That
                                        // setting then holds the uploaded result.
                                        jsonobject.put("src","");
                                        if (jsonobject.has("name")&& object!=null) {
                                            xData.getInstance().saveSetting(jsonobject.getString("name"), object.toString());
                                            }
                                        Log.e("11","Going to save"+object.toString());
                                        // Actions run in a fixed order: upload-complete action,
                                        // then pick action, then the table reload last, so the
                                        // reload sees the saved setting.
                                        if(!finalOnuploadcomplete_configaction.trim().isEmpty()) {
                                            configutil.configaction(common.updateconfigaction(finalOnuploadcomplete_configaction));
                                        }
                                        if( jsonobject.has("onpick_configaction")&& object!=null){
                                            // "PICKEDFILE" in the action text is replaced by the
                                            // result's string form.
                                            configutil.configaction(common.updateconfigaction(jsonobject.getString("onpick_configaction").replace("PICKEDFILE",object.toString())));
                                        }
                                        configutil.configaction(common.updateconfigaction("reloadtabledata"));

                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                } else if (progresspercentage == 3) { // If Upload Failed
                                    Glide.with(mContext)
                                            .load(R.drawable.icon_img_loaderror)
                                            .into(roundishImageView);

                                }
                            }

                            @Override
                            public void onresult(Object object) {

                            }
                        });

                    }
                });
            }

            generateimagemultilepropetLOG(jsonobject);
            if(jsonobject.has("name")){
                // The view is registered under its "name" so other code can find it by that name.
                baseactivity.getinstance().arraycellelementsname.add(new cellelementsnameview(jsonobject.getString("name"),roundishImageView));
            }

            relativeLayout.addView(roundishImageView);

        } catch (Exception ex) {
            ex.printStackTrace();
        }



        // This runs even when building failed above, so a wrapper without an image is still
        // measured, recorded and returned.
        try {
            // With a positive width or height the wrapper is measured to exactly that size;
            // otherwise that side is measured unconstrained. This gives it a measured size before
            // it is attached, so the saved cell data can use it.
            int widthSpec = ViewGroup.getChildMeasureSpec(0, 0, parentlayoutparam.width);
            int heightSpec = parentlayoutparam.height > 0?
                    View.MeasureSpec.makeMeasureSpec(parentlayoutparam.height, View.MeasureSpec.EXACTLY):
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            relativeLayout.measure(widthSpec,heightSpec);

            // This records the element with the margins left in the params. For elements placed
            // beside an origin view, those are the margins set during positioning.
            saveelementscellid(jsonobject, cellwidth, cellHeight, imgwidth, imgheight,relativeLayout,parentlayoutparam.leftMargin,parentlayoutparam.rightMargin,parentlayoutparam.topMargin,parentlayoutparam.bottomMargin);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return relativeLayout;
    }

    private View view;




}
