package app.application.corebuildandroid.fragments;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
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
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseFragment extends Fragment implements ConnectivityReceiver.ConnectivityReceiverListener {
    private View view;

    /**
     * Builds a RelativeLayout frame holding one RoundishImageView configured from jsonobject. An
     * exception inside the main try stops the build, but the frame is still measured, recorded and
     * returned, possibly without its image. A newcellheight of 0 means the caller has no new
     * height, so oldcellheight is used.
     */
    public RelativeLayout getfloatelementsimageview(Context mContext, final JSONObject jsonobject, int newcellheight, int oldcellheight, int cellwidth) {
        RelativeLayout frame=new RelativeLayout(mContext);
        // A height of 0 means not resolved yet. It is later replaced by the 60dp default or by the
        // cell height.
        int newimageheight = 0, newimagewidth = common.dpToPx(60);
        RelativeLayout.LayoutParams imagelayoutparams=new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        try {
            String dataentry = "";
            if (jsonobject.has("namespace")) {
                dataentry = jsonobject.getString("namespace");
            }
            if (newcellheight == 0) {
                newcellheight = oldcellheight;
            }
            if (jsonobject.has("width")) {
                newimagewidth = common.getxwidth(jsonobject.getString("width"), cellwidth);
            }
            if (jsonobject.has("height")) {
                // A plain "height" is resolved against oldcellheight, while the ratio branch below
                // uses newcellheight.
                newimageheight = common.getyheight(jsonobject.getString("height"), oldcellheight);
            }

            // A ratio overrides the plain sizes. With a width, the height is derived from it. With
            // only a height, the width is derived from that height. With neither, only the width
            // is reset.
            if (jsonobject.has("ratio")) {
                if (jsonobject.has("width")) {
                    int width = common.getxwidth(jsonobject.getString("width"), cellwidth);
                    newimageheight = common.calculateimageratio(width, true, jsonobject.getString("ratio"));
                } else if (jsonobject.has("height")) {
                    newimageheight = common.getyheight(jsonobject.getString("height"), newcellheight);
                    newimagewidth = common.calculateimageratio(newimageheight, false, jsonobject.getString("ratio"));
                } else {
                    newimagewidth = common.getxwidth("1", cellwidth);
                }
            }
            // Only the presence of "cell_height" matters; its value is never read.
            if (newimageheight == 0) {
                newimageheight = common.dpToPx(60);
                if (jsonobject.has("cell_height")) {
                    newimageheight = newcellheight;
                }
            }
            imagelayoutparams.width = newimagewidth;
            imagelayoutparams.height = newimageheight;
            int leftside = 0, rightside = 0, topside = 0, bottomside = 0;
            if (jsonobject.has("relativeto")) {
                // "relativeto" is "origin|vertical|horizontal"; the frame stays hidden until it is placed
                frame.setVisibility(View.GONE);
                // split takes a regex, so the pipe is escaped. Missing parts stay empty: "hdr"
                // gives withview "hdr", setY "" and setX "".
                String[] relitiveobj = jsonobject.getString("relativeto").split("\\|");
                String withview = "";
                String setY = "";
                String setX = "";
                if (relitiveobj.length >= 1) {
                    withview = relitiveobj[0];
                }
                if (relitiveobj.length >= 2) {
                    setY = relitiveobj[1];
                }
                if (relitiveobj.length >= 3) {
                    setX = relitiveobj[2];
                }
                itemposition itemposition = common.fetchoriginviewfromarraylist(withview);
                // If the item is found but has no view, nothing else happens here and the frame
                // stays GONE.
                if (itemposition != null) {
                    View originview = itemposition.getView();
                    if (originview != null) {
                        try {
                            // -1 marks a side that is not set
                            if (jsonobject.has("left")) {
                                leftside = common.getxwidth(jsonobject.getString("left"), cellwidth);
                            } else {
                                leftside = -1;
                            }
                            if (jsonobject.has("right")) {
                                rightside = common.getxwidth(jsonobject.getString("right"), cellwidth);
                            } else {
                                rightside = -1;
                            }
                            if (jsonobject.has("top")) {
                                topside = common.getyheight(jsonobject.getString("top"), newcellheight);
                            } else {
                                topside = -1;
                            }
                            if (jsonobject.has("bottom")) {
                                bottomside = common.getyheight(jsonobject.getString("bottom"), newcellheight);
                            } else {
                                bottomside = -1;
                            }
                            common.setviewrelativetoorigin(applicationcorebuild.getactivity(),originview, imagelayoutparams, frame, itemposition, withview, setY, setX, jsonobject, leftside, rightside, topside, bottomside);
                            // Sizes from the JSON are written back after placement, so they
                            // override whatever setviewrelativetoorigin put on the params. A
                            // height that is still 0 falls back to the width, giving a square.
                            if (jsonobject.has("width") || jsonobject.has("height")) {
                                imagelayoutparams.width = newimagewidth;
                                if (newimageheight == 0) {
                                    newimageheight = newimagewidth;
                                }
                                imagelayoutparams.height = newimageheight;
                            }
                            frame.setVisibility(View.VISIBLE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    // No origin view: the parts are read as numeric offsets
                    try {
                        // A numeric origin is used for both left and top, and a numeric vertical
                        // part then replaces top. Unset sides stay 0 here rather than -1, and they
                        // are recorded directly instead of being set as margins.
                        if (withview.trim().isEmpty() == false) {
                            if (common.isnumeric(withview)) {
                                leftside = common.getxwidth(withview, cellwidth);
                                topside = common.getyheight(withview, newcellheight);
                            }
                        }
                        if (setY.trim().isEmpty() == false) {
                            if (common.isnumeric(setY)) {
                                topside = common.getyheight(setY, newcellheight);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    frame.setVisibility(View.VISIBLE);
                    saveelementscellid(jsonobject, cellwidth, newcellheight, newimagewidth, newimageheight, frame, leftside, rightside, topside, bottomside);
                }
            } else {
                // Top and bottom are resolved against oldcellheight. These margins act as offsets
                // from the parent edges anchored in the no-align branch below.
                if (jsonobject.has("left")) {
                    leftside = common.getxwidth(jsonobject.getString("left"), cellwidth);
                }
                if (jsonobject.has("right")) {
                    rightside = common.getxwidth(jsonobject.getString("right"), cellwidth);
                }
                if (jsonobject.has("top")) {
                    topside = common.getyheight(jsonobject.getString("top"), oldcellheight);
                }
                if (jsonobject.has("bottom")) {
                    bottomside = common.getyheight(jsonobject.getString("bottom"), oldcellheight);
                }
                imagelayoutparams.setMargins(leftside, topside, rightside, bottomside);
            }

            int topradius = 0, bottomradius = 0;
            // The literal string "null" counts as unset for every radius key.
            if (jsonobject.has("borderradius_top")) {
                if (jsonobject.getString("borderradius_top").equalsIgnoreCase("null") == false) {
                    topradius = common.getbordermeasurementvalue(jsonobject.getString("borderradius_top"), 0);
                }
            }
            if (jsonobject.has("borderradius_bottom")) {
                if (jsonobject.getString("borderradius_bottom").equalsIgnoreCase("null") == false) {
                    bottomradius = common.getbordermeasurementvalue(jsonobject.getString("borderradius_bottom"), 0);
                }
            }
            // "borderradius" is checked last, so it overrides both per-side radii.
            if (jsonobject.has("borderradius")) {
                if (jsonobject.getString("borderradius").equalsIgnoreCase("null") == false) {
                    topradius = common.getbordermeasurementvalue(jsonobject.getString("borderradius"), 0);
                    bottomradius = common.getbordermeasurementvalue(jsonobject.getString("borderradius"), 0);
                }
            }

            if (jsonobject.has("align")) {
                String[] positionO = jsonobject.getString("align").split("\\|");
                if (positionO.length > 0) {
                    String horizontalpos = positionO[0], verticalpos = "";
                    if (positionO.length > 1) {
                        verticalpos = positionO[1];
                    }
                    // Accept both "horizontal|vertical" and "vertical|horizontal"
                    if (horizontalpos.contains("top") || horizontalpos.contains("middle") || horizontalpos.contains("bottom")
                            || verticalpos.contains("left") || verticalpos.contains("center") || verticalpos.contains("right")) {
                        // For example, "top|left" becomes horizontal "left" and vertical "top".
                        // This test uses case-sensitive contains, while the rules below compare
                        // ignoring case.
                        String tempstr = horizontalpos;
                        horizontalpos = verticalpos;
                        verticalpos = tempstr;
                    }

                    // With align, the margins are dropped and the offsets are applied as
                    // translation at the end. Translation shifts the drawn view without moving its
                    // aligned layout position.
                    imagelayoutparams.setMargins(0,0,0,0);
                    if (horizontalpos.equalsIgnoreCase("left")) {
                        imagelayoutparams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                    } else if (horizontalpos.equalsIgnoreCase("center")) {
                        imagelayoutparams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                    } else if (horizontalpos.equalsIgnoreCase("right")) {
                        imagelayoutparams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    }
                    if (verticalpos.equalsIgnoreCase("top")) {
                        imagelayoutparams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                    } else if (verticalpos.equalsIgnoreCase("middle")) {
                        imagelayoutparams.addRule(RelativeLayout.CENTER_VERTICAL);
                    } else if (verticalpos.equalsIgnoreCase("bottom")) {
                        imagelayoutparams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    }

                    common.setviewtranslation(frame,leftside,rightside,topside,bottomside);
                }
            } else {
                // Without align, each side present anchors the frame to that parent edge.
                if (jsonobject.has("left")) {
                    imagelayoutparams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                }
                if (jsonobject.has("right")) {
                    imagelayoutparams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                }
                if (jsonobject.has("top")) {
                    imagelayoutparams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                }
                if (jsonobject.has("bottom")) {
                    imagelayoutparams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                }

            }
            // Zoom and translation stay off unless "zoomable" enables them below.
            final RoundishImageView imageView = new RoundishImageView(mContext,topradius,topradius,bottomradius, bottomradius);
            imageView.setZoomable(false);
            imageView.setTranslatable(false);
            RelativeLayout.LayoutParams imagelayoutparams2 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);

            if (jsonobject.has("rotate")) {
                if (jsonobject.getString("rotate").trim().isEmpty() == false) {
                    imageView.setRotation((float) jsonobject.getDouble("rotate"));
                }
            }

            if (jsonobject.has("padding")) {
                // The array is in top, right, bottom, left order and is remapped to Android's
                // left, top, right, bottom. For example, [4, 8, 12, 16] gives left 16, top 4,
                // right 8, bottom 12. Arrays shorter than four are ignored.
                int[] paddding = common.getpaddingmargin(jsonobject.getString("padding"));
                if (paddding.length >= 4) {
                    imageView.setPadding(paddding[3], paddding[0], paddding[1], paddding[2]);
                }
            }
            if (jsonobject.has("margin")) {
                // This margin goes on the image inside the frame, not on the frame itself.
                int[] margin = common.getpaddingmargin(jsonobject.getString("margin"));
                if (margin.length >= 4) {
                    imagelayoutparams2.setMargins(margin[3], margin[0], margin[1], margin[2]);
                }
            }
            imageView.setLayoutParams(imagelayoutparams2);
            frame.setLayoutParams(imagelayoutparams);
            imageView.setAdjustViewBounds(true);
            if (jsonobject.has("rotate")) {
                imageView.setRotation(jsonobject.getInt("rotate"));
            }
            // Sources are checked in this order: image, src, source, url, name. "image" and "src"
            // are used as is when they start with "http"; otherwise they are prefixed with the
            // baseurl_imageasset setting. "source" is always prefixed and "url" never is. "name"
            // reads a stored setting, the same one written after a pick below.
            String imageurl = "";
            if (jsonobject.has("image") && jsonobject.getString("image").trim().isEmpty() == false) {
                if (jsonobject.getString("image").startsWith("http")) {
                    imageurl = jsonobject.getString("image");
                } else {
                    imageurl = xData.getInstance().getSetting("baseurl_imageasset").concat(jsonobject.getString("image"));
                }
            } else if (jsonobject.has("src") && jsonobject.getString("src").trim().isEmpty() == false) {
                if (jsonobject.getString("src").startsWith("http")) {
                    imageurl = jsonobject.getString("src");
                } else {
                    imageurl = xData.getInstance().getSetting("baseurl_imageasset").concat(jsonobject.getString("src"));
                }
            } else if (jsonobject.has("source") && jsonobject.getString("source").trim().isEmpty() == false) {
                imageurl = xData.getInstance().getSetting("baseurl_imageasset").concat(jsonobject.getString("source"));
            } else if (jsonobject.has("url") && jsonobject.getString("url").trim().isEmpty() == false) {
                imageurl = jsonobject.getString("url");
            } else if (jsonobject.has("name") && jsonobject.getString("name").trim().isEmpty() == false) {
                imageurl = xData.getInstance().getSetting(jsonobject.getString("name"));
            } else {
                imageView.setImageResource(R.drawable.imagepicker);
            }
            final String finalImageurl = imageurl;
            if (imageurl.trim().isEmpty() == false) {
                AnimationDrawable frameAnimation = null;
                try {
                    frameAnimation = (AnimationDrawable) ContextCompat.getDrawable(applicationcorebuild.getactivity(), R.drawable.medialoader_animation);
                } catch (Exception e){
                    e.printStackTrace();
                }
                // GIFs go through Glide's Drawable pipeline so they can animate, with the loader
                // animation as placeholder. If that animation drawable could not be loaded, the
                // GIF is never requested.
                if (imageurl.contains(".gif")) {
                    if (frameAnimation != null) {
                        RequestBuilder<Drawable> builder = Glide.with(mContext).load(imageurl).error(R.drawable.icon_img_loaderror);
                        builder.placeholder(frameAnimation).into(imageView);
                    }
                } else {
                    // For other images, the loader animation is shown by hand, centred without
                    // bound adjustment, until the bitmap arrives.
                    if (frameAnimation != null) {
                        try {
                            frameAnimation.start();
                            imageView.setAdjustViewBounds(false);
                            imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                            imageView.setImageDrawable(frameAnimation);
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                    // With the fragment as its owner, Glide ties this request to the fragment's
                    // lifecycle. A failed load is handled in onLoadFailed, not through error().
                    Glide.with(BaseFragment.this).asBitmap().load(imageurl).into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            if (resource != null) {
                                try {
                                    // Bound adjustment is restored for the real image, but the
                                    // CENTER_INSIDE scale type set for the loader is kept.
                                    imageView.setAdjustViewBounds(true);
                                    imageView.setImageBitmap(resource);
                                    // The shadow is applied only to URLs containing "noimage",
                                    // which are stretched with FIT_XY.
                                    if (jsonobject.has("shadow")) {
                                        if (finalImageurl.contains("noimage")) {
                                            imageView.setAdjustViewBounds(false);
                                            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                                            common.setoutlineelevationshadow(jsonobject,imageView);
                                        }
                                    }
                                    // This runs on every successful load, so onload_configaction
                                    // fires each time the image is loaded.
                                    common.savecacheimagepath(finalImageurl);
                                    if (jsonobject.has("onload_configaction")) {
                                        configutil.configaction(common.updateconfigaction(jsonobject.getString("onload_configaction")));
                                    }
                                } catch (Exception e){
                                    e.printStackTrace();
                                }
                            }
                        }

                        @Override
                        public void onLoadFailed(Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);
                            imageView.setAdjustViewBounds(false);
                            imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                            imageView.setImageResource(R.drawable.icon_img_loaderror);
                        }

                        @Override
                        public void onLoadCleared(Drawable placeholder) {

                        }
                    });
                }
            }

            // Touch handling is attached whatever click mode follows.
            handletouchupdownconfigaction(imageView,jsonobject);
            // Click modes take precedence in this order: zoomable, clicktofocus,
            // onclick_configaction, then the image picker. The picker is the default unless
            // hideimagepicker is "1".
            boolean fetchlocalimage = true;
            if (jsonobject.has("zoomable") && (jsonobject.getString("zoomable").equalsIgnoreCase("1") || jsonobject.getString("zoomable").equalsIgnoreCase("true"))) {
                imageView.setZoomable(true);
                imageView.setTranslatable(true);
            } else if (jsonobject.has("clicktofocus") && (jsonobject.getString("clicktofocus").equalsIgnoreCase("1") || jsonobject.getString("clicktofocus").equalsIgnoreCase("true"))) {
                fetchlocalimage = false;
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            // Both "1" and "true" install this listener, but the dialog opens only
                            // for "1".
                            if (jsonobject.has("clicktofocus")) {
                                if (jsonobject.getString("clicktofocus").equalsIgnoreCase("1")) {
                                    baseactivity.getInstance().openfullscreenimagedialog(finalImageurl);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            } else if (jsonobject.has("onclick_configaction")) {
                fetchlocalimage = false;
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            configutil.configaction(common.updateconfigaction(jsonobject.getString("onclick_configaction")));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            } else {
                if (jsonobject.has("hideimagepicker")) {
                    if (jsonobject.getString("hideimagepicker").equalsIgnoreCase("1")) {
                        fetchlocalimage = false;
                    }
                }
                final String finaldataentry = dataentry;
                if (fetchlocalimage) {
                    // Tapping the image picks a new one from camera or gallery
                    imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Options are read at click time, so changes made to jsonobject after
                            // building apply to the next pick. A failed read keeps the defaults:
                            // no crop height, upload enabled and no completion action.
                            int cropheight = 0;
                            boolean skipupload = false;
                            String onuploadcomplete_configaction = "";
                            try {
                                if (jsonobject.has("scale_to")) {
                                    cropheight = jsonobject.getInt("scale_to");
                                }
                                if (jsonobject.has("onuploadcomplete_configaction")) {
                                    onuploadcomplete_configaction = jsonobject.getString("onuploadcomplete_configaction");
                                }
                                if (jsonobject.has("skipupload")) {
                                    if (jsonobject.getString("skipupload").equalsIgnoreCase("1") || jsonobject.getString("skipupload").equalsIgnoreCase("true")) {
                                        skipupload = true;
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            String finalOnuploadcomplete_configaction = onuploadcomplete_configaction;
                            boolean finalSkipupload = skipupload;
                            int finalCropheight = cropheight;
                            baseactivity.getInstance().loadimagecameragallery(finalSkipupload,finalCropheight, finaldataentry, new uploadstatuschanged() {
                                @Override
                                public void onresultchanged(int resultcode, Object object) {
                                    // Result code 1 shows the loader, 2 means the pick finished
                                    // and 3 shows the error icon.
                                    if (resultcode == 1) {
                                        Glide.with(mContext).load(R.drawable.media_loader).into(imageView);
                                    } else if (resultcode == 2) {
                                        try {
                                            // Clearing "src" and saving the result under "name"
                                            // makes the next build resolve the image through the
                                            // "name" setting. That holds only while "image",
                                            // "source" and "url" are absent or blank.
                                            jsonobject.put("src", "");
                                            if (jsonobject.has("name") && object != null) {
                                                xData.getInstance().saveSetting(jsonobject.getString("name"), object.toString());
                                            }
                                            if (finalOnuploadcomplete_configaction.trim().isEmpty() == false) {
                                                configutil.configaction(common.updateconfigaction(finalOnuploadcomplete_configaction));
                                            }
                                            if (jsonobject.has("onpick_configaction") && object != null) {
                                                // PICKEDFILE in the action is replaced by the string
                                                // form of the picked result.
                                                configutil.configaction(common.updateconfigaction(jsonobject.getString("onpick_configaction").replace("PICKEDFILE", object.toString())));
                                            }
                                            // The table is reloaded after every completed pick,
                                            // even when no action is configured, unless a
                                            // JSONException stopped the steps above.
                                            configutil.configaction(common.updateconfigaction("reloadtabledata"));
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    } else if (resultcode == 3) {
                                        Glide.with(mContext).load(R.drawable.icon_img_loaderror).into(imageView);
                                    }
                                }

                                @Override
                                public void onresult(Object object) {
                                }
                            });
                        }
                    });
                }
            }
            generateimagemultilepropetLOG(jsonobject);
            if (jsonobject.has("name")) {
                // The view is registered under its name so it can be looked up from
                // arraycellelementsname.
                baseactivity.getinstance().arraycellelementsname.add(new cellelementsnameview(jsonobject.getString("name"), imageView));
            }
            // The image is added last, so if anything above threw, the frame is returned empty.
            frame.addView(imageView);
        }catch (Exception e){
            e.printStackTrace();
        }
        try {
            // This runs even when building failed. getChildMeasureSpec with a 0 parent spec gives
            // an exact spec for a width of 0 or more and an unspecified one for WRAP_CONTENT or
            // MATCH_PARENT. The height spec is exact only when the height is positive.
            frame.measure(ViewGroup.getChildMeasureSpec(0, 0, imagelayoutparams.width), imagelayoutparams.height > 0 ? View.MeasureSpec.makeMeasureSpec(imagelayoutparams.height, View.MeasureSpec.EXACTLY) : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            // Margins are taken from the params, so they are 0 after align and otherwise reflect
            // whatever placement set. In the numeric-offset path, saveelementscellid has already
            // run once with the parsed sides.
            saveelementscellid(jsonobject, cellwidth, newcellheight, newimagewidth, newimageheight, frame, imagelayoutparams.leftMargin, imagelayoutparams.rightMargin, imagelayoutparams.topMargin, imagelayoutparams.bottomMargin);
        }catch (Exception e){
            e.printStackTrace();
        }
        return frame;
    }
}
