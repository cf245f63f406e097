package app.application.corebuildandroid.fragments;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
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

public abstract class BaseFragment extends Fragment implements ConnectivityReceiver.ConnectivityReceiverListener {

    /**
     * Builds one image cell from its JSON description: a RoundishImageView inside a RelativeLayout
     * wrapper. The wrapper is always returned. If any step throws, it comes back without the
     * image, though position data registered before the failure stays registered.
     */
    public RelativeLayout getimageview(Context mContext, final JSONObject jsonobject, int posx, int posy, int cellwidth) {

        RelativeLayout rl = new RelativeLayout(mContext);
        RelativeLayout.LayoutParams rlparams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        int widthimage= 0, heightimage= 0;
        try {
            int defaultimggsize = common.dpToPx(60);

            final String namespace = jsonobject.has("namespace") ? jsonobject.getString("namespace") : "";

            // A zero posx takes posy's value. posx then serves as the base for the ratio-height,
            // cell_height and registered top/bottom values.
            if (posx == 0)
                posx = posy;

            widthimage = (jsonobject.has("width") ? common.getxwidth(jsonobject.getString("width"), cellwidth) : defaultimggsize);
            // Height defaults to 0 rather than the default size so the zero check below can choose
            // between the default size and cell_height.
            heightimage = (jsonobject.has("height") ? common.getyheight(jsonobject.getString("height"), posy) : 0);

            // ratio derives one side from the other. If width is present, height follows from it;
            // otherwise a present height sets the width. Without either, ratio has no effect.
            if (jsonobject.has("ratio")) {
                if (jsonobject.has("width")) {
                    widthimage = jsonobject.has("width") ? common.getxwidth(jsonobject.getString("width"), cellwidth) : defaultimggsize;
                    heightimage = common.calculateimageratio(widthimage, true, jsonobject.getString("ratio"));
                }else if (jsonobject.has("height")) {
                    heightimage = jsonobject.has("height") ? common.getyheight(jsonobject.getString("height"), posx) : defaultimggsize;
                    widthimage = common.calculateimageratio(heightimage, false,jsonobject.getString("ratio"));
                }
            }

            // A height still at 0 becomes 60dp, or posx when cell_height is present.
            if (heightimage == 0) {
                heightimage = defaultimggsize;
                if (jsonobject.has("cell_height")) {
                    heightimage = posx;
                }
            }
            try {
                // Registration has its own try so a failure here does not stop the image from
                // being built. cellid falls back to elementid.
                if (jsonobject.has("elementid") || jsonobject.has("cellid")) {
                    String itemId = jsonobject.has("elementid") ? jsonobject.getString("elementid") : "";
                    String cellid = jsonobject.has("cellid") ? jsonobject.getString("cellid") : itemId;

                    // Absent sides are registered as -1, and the poshas flags below record which
                    // sides were really given.
                    int left = (jsonobject.has("left") ? common.getxwidth(jsonobject.getString("left"), cellwidth) : -1);
                    int right = (jsonobject.has("right") ? common.getxwidth(jsonobject.getString("right"), cellwidth) : -1);
                    int top = (jsonobject.has("top") ? common.getyheight(jsonobject.getString("top"), posx) : -1);
                    int bottom = (jsonobject.has("bottom") ? common.getyheight(jsonobject.getString("bottom"), posx) : -1);

                    boolean poshasleft = jsonobject.has("left");
                    boolean poshasright = jsonobject.has("right");
                    boolean poshastop = jsonobject.has("top");
                    boolean poshasbottom = jsonobject.has("bottom");

                    itemposition tmpitempos = new itemposition(cellid, widthimage, heightimage, rl, poshasleft, poshasright, poshastop, poshasbottom, left, right, top, bottom);
                    baseactivity.getInstance().itempositionarray.add(tmpitempos);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }


            // borderradius is applied last, so it overrides the top and bottom values. The literal
            // string "null" counts as absent.
            int bordertopleftradius= 0, bordertoprightradius= 0, borderbottomleftradius= 0, borderbottomrightradius= 0;
            if (jsonobject.has("borderradius_top") && !jsonobject.getString("borderradius_top").equalsIgnoreCase("null")) {
                bordertopleftradius = common.getbordermeasurementvalue(jsonobject.getString("borderradius_top"), 0);
                bordertoprightradius = common.getbordermeasurementvalue(jsonobject.getString("borderradius_top"), 0);
            }
            if (jsonobject.has("borderradius_bottom") && !jsonobject.getString("borderradius_bottom").equalsIgnoreCase("null")) {

                borderbottomleftradius = common.getbordermeasurementvalue(jsonobject.getString("borderradius_bottom"), 0);
                borderbottomrightradius = common.getbordermeasurementvalue(jsonobject.getString("borderradius_bottom"), 0);
            }
            if (jsonobject.has("borderradius") && !jsonobject.getString("borderradius").equalsIgnoreCase("null")) {

                int borderradius = common.getbordermeasurementvalue(jsonobject.getString("borderradius"), 0);

                bordertopleftradius = borderradius;
                bordertoprightradius = borderradius;
                borderbottomleftradius = borderradius;
                borderbottomrightradius = borderradius;
            }


            // These offsets are recomputed with 0 for absent sides. top and bottom use base 0
            // here, not posx as in the registration above.
            int left = 0, right = 0, top = 0, bottom = 0;

            if (jsonobject.has("left")) {
                left = common.getxwidth(jsonobject.getString("left"), cellwidth);
            }
            if (jsonobject.has("right")) {
                right = common.getxwidth(jsonobject.getString("right"), cellwidth);
            }
            if (jsonobject.has("top")) {
                top = common.getyheight(jsonobject.getString("top"), 0);
            }
            if (jsonobject.has("bottom")) {
                bottom = common.getyheight(jsonobject.getString("bottom"), 0);
            }


            // Zoom and translation start off and are enabled only in the zoomable branch below.
            final RoundishImageView imv_1 = new RoundishImageView(mContext, bordertopleftradius, bordertoprightradius, borderbottomleftradius, borderbottomrightradius);
            imv_1.setZoomable(false);
            imv_1.setTranslatable(false);
            if (jsonobject.has("rotate")) {
                // A blank rotate value is skipped here.
                if (!jsonobject.getString("rotate").trim().isEmpty())
                    imv_1.setRotation((float) jsonobject.getDouble("rotate"));
            }

            RelativeLayout.LayoutParams rp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);

            if (jsonobject.has("padding")) {
                // The padding array is indexed top, right, bottom, left (0..3) and mapped to
                // setPadding(left, top, right, bottom). Arrays shorter than four are ignored, as
                // they are for margin.
                int[] padinteger = common.getpaddingmargin(jsonobject.getString("padding"));
                if (padinteger.length >= 4) {
                    imv_1.setPadding(padinteger[3], padinteger[0], padinteger[1], padinteger[2]);
                }
            }
            if (jsonobject.has("margin")) {
                int[] padinteger = common.getpaddingmargin(jsonobject.getString("margin"));
                if (padinteger.length >= 4) {
                    rp.setMargins(padinteger[3], padinteger[0], padinteger[1], padinteger[2]);
                }
            }

            rp.width = widthimage;
            rp.height = heightimage;
            // align is "horizontal|vertical" in either order. For example, "middle|right" is
            // swapped so align1st is "right" and align2nd is "middle".
            if (jsonobject.has("align")) {
                String[] splitalign = jsonobject.getString("align").split("\\|");
                if (splitalign.length > 0) {
                    String align1st = splitalign[0];

                    String align2nd = "";
                    if (splitalign.length > 1) {
                        align2nd = splitalign[1];
                    }
                    // vertical value given first: swap so align1st is horizontal and align2nd vertical
                    if (align1st.contains("top") || align1st.contains("middle") || align1st.contains("bottom") || align2nd.contains("left") || align2nd.contains("center") || align2nd.contains("right")) {
                        String tmpholdalign = align1st;
                        align1st = align2nd;
                        align2nd = tmpholdalign;
                    }


                    // With align, the image's margins are cleared and the side offsets move the
                    // whole wrapper through setviewtranslation instead.
                    rp.setMargins(0, 0, 0, 0);
                    if (align1st.equalsIgnoreCase("left"))
                        rp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                    else if (align1st.equalsIgnoreCase("center"))
                        rp.addRule(RelativeLayout.CENTER_HORIZONTAL);
                    else if (align1st.equalsIgnoreCase("right"))
                        rp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);

                    if (align2nd.equalsIgnoreCase("top"))
                        rp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                    else if (align2nd.equalsIgnoreCase("middle"))
                        rp.addRule(RelativeLayout.CENTER_VERTICAL);
                    else if (align2nd.equalsIgnoreCase("bottom"))
                        rp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);


                    common.setviewtranslation(rl, left, right, top, bottom);
                }

            } else {
                // Without align, each side that is present pins the image to that parent edge, and
                // its value becomes the margin on that side.
                if (jsonobject.has("left")) {
                    rp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                }
                if (jsonobject.has("right")) {
                    rp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                }
                if (jsonobject.has("top")) {
                    rp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                }
                if (jsonobject.has("bottom")) {
                    rp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                }
                rp.setMargins(left, top, right, bottom);

            }
            imv_1.setLayoutParams(rp);
            rl.setLayoutParams(rlparams);


            imv_1.setAdjustViewBounds(true);
            // This sets the rotation again through getInt, so the whole-number value replaces the
            // float set above.
            if (jsonobject.has("rotate")) {
                imv_1.setRotation((int) jsonobject.getInt("rotate"));
            }

            // Source precedence is image, src, source, url, name. image and src are prefixed with
            // baseurl_imageasset unless they start with "http". source is always prefixed, url is
            // used as is, and name reads a stored setting. With none present, the picker icon is
            // shown and nothing is loaded.
            String img_str = "";
            if (jsonobject.has("image") && !jsonobject.getString("image").trim().isEmpty()) {
                img_str = jsonobject.getString("image").startsWith("http") ? jsonobject.getString("image") : xData.getInstance().getSetting("baseurl_imageasset").concat(jsonobject.getString("image"));
            } else if (jsonobject.has("src") && !jsonobject.getString("src").trim().isEmpty()) {
                img_str = jsonobject.getString("src").startsWith("http") ? jsonobject.getString("src") : xData.getInstance().getSetting("baseurl_imageasset").concat(jsonobject.getString("src"));
            } else if (jsonobject.has("source") && !jsonobject.getString("source").trim().isEmpty()) {
                img_str = xData.getInstance().getSetting("baseurl_imageasset").concat(jsonobject.getString("source"));
            }else if (jsonobject.has("url") && !jsonobject.getString("url").trim().isEmpty()) {
                img_str = jsonobject.getString("url");
            }else if (jsonobject.has("name") && !jsonobject.getString("name").trim().isEmpty()) {
                img_str = xData.getInstance().getSetting(jsonobject.getString("name"));
            } else {
                imv_1.setImageResource(R.drawable.imagepicker);
            }



            final String finalImg_str = img_str;
            if (!finalImg_str.trim().isEmpty()) {
                AnimationDrawable spinner = null;
                try {
                    // If the loader animation cannot be obtained, spinner stays null and the
                    // placeholder steps are skipped.
                    spinner = (AnimationDrawable) ContextCompat.getDrawable(applicationcorebuild.getactivity(), R.drawable.medialoader_animation);
                } catch (Exception imgex) {
                    imgex.printStackTrace();
                }
                // GIFs go through Glide's default path rather than asBitmap, which would decode a
                // single frame. The request is made only when the spinner drawable loaded;
                // otherwise no GIF request is started.
                if (finalImg_str.contains(".gif")) {
                    if(spinner != null) {
                        Glide.with(mContext).load(finalImg_str).error(R.drawable.icon_img_loaderror).placeholder(spinner).into(imv_1);
                    }
                }else {
                    // Default Imageloader animation set before image load action
                    if (spinner != null) {
                        try {
                            // The spinner is shown with CENTER_INSIDE and adjustViewBounds off so
                            // it keeps its own size. onResourceReady switches adjustViewBounds
                            // back on for the real bitmap.
                            spinner.start();
                            imv_1.setAdjustViewBounds(false);
                            imv_1.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                            imv_1.setImageDrawable(spinner);
                        } catch (Exception spinex) {
                            spinex.printStackTrace();
                        }
                    }
                    // This request is tied to the fragment's lifecycle, unlike the GIF request,
                    // which uses mContext.
                    Glide.with(this)
                            .asBitmap()
                            .load(finalImg_str)
                            .into(new CustomTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(Bitmap bitmap,
                                                            Transition<? super Bitmap> transition) {
                                    if (bitmap != null) {
                                        try {

                                            imv_1.setAdjustViewBounds(true);
                                            imv_1.setImageBitmap(bitmap);

                                            // Shadow styling applies only when the loaded URL
                                            // contains "noimage". It stretches the bitmap with
                                            // FIT_XY before adding the elevation shadow.
                                            if(jsonobject.has("shadow") && finalImg_str.contains("noimage")){
                                                imv_1.setAdjustViewBounds(false);
                                                imv_1.setScaleType(ImageView.ScaleType.FIT_XY);
                                                common.setoutlineelevationshadow(jsonobject,imv_1);
                                            }

                                            // The cache path is saved and onload_configaction runs
                                            // only after a successful load, and again on every
                                            // later successful load of this target.
                                            common.savecacheimagepath(finalImg_str);

                                            if(jsonobject.has("onload_configaction")){
                                                configutil.configaction(common.updateconfigaction(jsonobject.getString("onload_configaction")));
                                            }

                                            if (jsonobject.has("startzoom")) {
                                                baseactivity.getinstance().setimageviewzoomlevel(imv_1, jsonobject.getString("startzoom"));
                                            }

                                        } catch (Exception ex) {
                                            ex.printStackTrace();
                                        }
                                    }
                                }

                                @Override
                                public void onLoadFailed(Drawable errorDrawable) {
                                    // On failure the error icon is shown centred without resizing
                                    // the view.
                                    super.onLoadFailed(errorDrawable);
                                    imv_1.setAdjustViewBounds(false);
                                    imv_1.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                                    imv_1.setImageResource(R.drawable.icon_img_loaderror);
                                }

                                @Override
                                public void onLoadCleared(Drawable placeholder) {
                                    // this is called when imageView is cleared on lifecycle call or for
                                    // some other reason.
                                    // if you are referencing the bitmap somewhere else too other than this imageView
                                    // clear it here as you can no longer have the bitmap

                                }
                            });
                }
            }

            // Touch up/down handling is attached regardless of which click behaviour follows.
            handletouchupdownconfigaction(imv_1, jsonobject);


            // Only one click behaviour is attached, in this priority: zoomable, clicktofocus,
            // onclick_configaction, then the image picker unless hideimagepicker is "1". Only "1"
            // or "true" (any case) enable a flag.
            if (jsonobject.has("zoomable") && (jsonobject.getString("zoomable").equalsIgnoreCase("1") || jsonobject.getString("zoomable").equalsIgnoreCase("true"))) {
                imv_1.setZoomable(true);
                imv_1.setTranslatable(true);
            } else if (jsonobject.has("clicktofocus") && (jsonobject.getString("clicktofocus").equalsIgnoreCase("1") || jsonobject.getString("clicktofocus").equalsIgnoreCase("true"))) {

                imv_1.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {

                        try {
                            if (jsonobject.has("clicktofocus")) {
                                if (jsonobject.getString("clicktofocus").equalsIgnoreCase("1") || jsonobject.getString("clicktofocus").equalsIgnoreCase("true")) {
                                    baseactivity.getInstance().openfullscreenimagedialog(finalImg_str);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });

            } else if(jsonobject.has("onclick_configaction")){
                imv_1.setOnClickListener(new View.OnClickListener() {

                    public void onClick(View v) {
                        try {

                            configutil.configaction(common.updateconfigaction( jsonobject.getString("onclick_configaction")));

                        } catch (Exception e) {
                            e.printStackTrace();
                        }


                    }
                });
            }else if(!jsonobject.has("hideimagepicker") || !jsonobject.getString("hideimagepicker").equalsIgnoreCase("1")){
                // The picker uses defaults of scaleto 0, skipupload false and no completion
                // action. A parse error keeps whichever values were read before it.
                imv_1.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        boolean skipupload = false;
                        int scaleto = 0;
                        String onuploadcompletechangeaction = "";
                        try {

                            if (jsonobject.has("scale_to"))
                                scaleto = jsonobject.getInt("scale_to");

                            if (jsonobject.has("onuploadcomplete_configaction"))
                                onuploadcompletechangeaction = jsonobject.getString("onuploadcomplete_configaction");

                            if (jsonobject.has("skipupload")) {
                                if (jsonobject.getString("skipupload").equalsIgnoreCase("1") || jsonobject.getString("skipupload").equalsIgnoreCase("true")) {
                                    skipupload = true;
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        final String finalOnuploadcompletechangeaction = onuploadcompletechangeaction;
                        baseactivity.getInstance().loadimagecameragallery(skipupload, scaleto, namespace, new uploadstatuschanged() {
                            @Override
                            public void onresult(Object objectValue) {

                            }

                            @Override
                            public void onresultchanged(int processCode, Object objectValue) {
                                // processCode 1 shows the loader and 3 shows the error icon. 2 is
                                // completion: the result is saved under name, then
                                // onuploadcomplete_configaction runs, then onpick_configaction
                                // with PICKEDFILE replaced by the result, and reloadtabledata
                                // always runs last.
                                if (processCode == 1) {
                                    Glide.with(mContext).load(R.drawable.media_loader).into(imv_1);
                                } else if (processCode == 2) {
                                    try {
                                        // Blanking src means later reads of this object see an
                                        // empty src, so the source chain above skips it and falls
                                        // through to source, url or name.
                                        jsonobject.put("src", "");
                                        if (jsonobject.has("name") && objectValue != null) {
                                            xData.getInstance().saveSetting(jsonobject.getString("name"), objectValue.toString());
                                        }
                                        if(!finalOnuploadcompletechangeaction.trim().isEmpty()){
                                            configutil.configaction(common.updateconfigaction(finalOnuploadcompletechangeaction));
                                        }
                                        if (jsonobject.has("onpick_configaction") && objectValue!=null) {
                                            configutil.configaction(common.updateconfigaction(jsonobject.getString("onpick_configaction").replace("PICKEDFILE",objectValue.toString())));
                                        }
                                        configutil.configaction(common.updateconfigaction("reloadtabledata"));
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                } else if(processCode == 3){
                                    Glide.with(mContext).load(R.drawable.icon_img_loaderror).into(imv_1);
                                }
                            }
                        });
                    }
                });
            }
            // zoomable, clicktofocus and onclick_configaction exclude each other; log a notice when combined
            generateimagemultilepropetLOG(jsonobject);

            // name is used three ways: as the image source key, as the key the upload result is
            // saved under, and as this view's registration.
            if (jsonobject.has("name")) {
                cellelementsnameview tmpcellelement = new cellelementsnameview(jsonobject.getString("name"), imv_1);
                baseactivity.getinstance().arraycellelementsname.add(tmpcellelement);
            }




            // The image is added last, so an exception anywhere above leaves the wrapper empty.
            rl.addView(imv_1);

        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return rl;
    }

    /**
     * Logs only conflicting click settings, following the same priority used when the listener is
     * attached. Nothing is logged when there is no conflict.
     */
    public void generateimagemultilepropetLOG(JSONObject jsonpropertyobject){
        try {
            String errmsg="";
            boolean flagzoomable = false,flagclicktofocus = false,flaghasonclick = false;
            if (jsonpropertyobject.has("zoomable") && (jsonpropertyobject.getString("zoomable").equalsIgnoreCase("1") || jsonpropertyobject.getString("zoomable").equalsIgnoreCase("true"))) {
                flagzoomable=true;
            }
            if (jsonpropertyobject.has("clicktofocus") && (jsonpropertyobject.getString("clicktofocus").equalsIgnoreCase("1") || jsonpropertyobject.getString("clicktofocus").equalsIgnoreCase("true"))) {
                flagclicktofocus=true;
            }
            if(jsonpropertyobject.has("onclick_configaction")){
                flaghasonclick=true;
            }
            if(flagzoomable && (flagclicktofocus || flaghasonclick)){
                errmsg="Imageview zoomable property is enabled so clicktofocus and onclick_configaction will not work!";
            }else if(flagclicktofocus && flaghasonclick){
                errmsg="Imageview clicktofocus property is enabled so onclick_configaction will not work!";
            }
            if(!errmsg.trim().isEmpty()){
                baseactivity.getInstance().insertlogdata(errmsg);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

}
