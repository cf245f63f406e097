package app.application.corebuildandroid.fragments;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import app.application.corebuildandroid.applicationcorebuild;
import app.application.corebuildandroid.model.itemposition;
import app.application.corebuildandroid.netutils.ConnectivityReceiver;
import app.application.corebuildandroid.utils.common;
import app.application.corebuildandroid.views.RelativeShadowLayout;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseFragment extends Fragment implements ConnectivityReceiver.ConnectivityReceiverListener {

    /*Button codes*/

    public RelativeLayout getelementsbuttonview(Context mContext, final JSONObject jsonobject, int yswidth, int ysheight, int xswidth) {
        RelativeShadowLayout viewshadow = null;
        float shadowradius = 0;
        try{
            int sdx = 1,sdy = 1;
            double salpha = 0.5;
            int scolor = Color.GRAY;
            // The shadow is read as "x|y|radius|alpha|color". Any part may be missing. An empty
            // value or "null" means no shadow.
            if (jsonobject.has("shadow") && !(jsonobject.getString("shadow").trim().isEmpty() || jsonobject.getString("shadow").equalsIgnoreCase("null"))) {
                String[] dropshadow=jsonobject.getString("shadow").split("\\|");
                // Offsets may be given as decimals and are cut down to whole pixels.
                if(dropshadow.length>0){sdx=(int)Double.parseDouble(dropshadow[0]);}
                if(dropshadow.length>1){sdy=(int)Double.parseDouble(dropshadow[1]);}
                if(dropshadow.length>2){shadowradius=common.getxwidth(dropshadow[2], xswidth);}
                if(dropshadow.length>3){salpha=Double.parseDouble(dropshadow[3]);}
                if(dropshadow.length>4){scolor = common.colorparser(dropshadow[4]);}

                if(shadowradius>40){shadowradius=40;}
                if(shadowradius<10){shadowradius=10;}
                // Alpha is never lower than 0.5, so the shadow never fades below half strength.
                if(salpha<0.5){salpha=0.5;}

                // The clamped radius of 10 to 40 is halved for the shadow layout and doubled back
                // after it. For example, "2|2|40" gives 40, then 20, capped at 15, then 30 again.
                // When both offsets are zero, the radius is forced to 10, so 20 after doubling.
                shadowradius=shadowradius/2;
                if(sdx==0&&sdy==0){shadowradius = 10; }

                if(shadowradius>15){shadowradius=15;}
                viewshadow = new RelativeShadowLayout(mContext,true, shadowradius, common.getcolorwithalpha(scolor,salpha),sdx,sdy);
                shadowradius=shadowradius*2;
            }
        }catch (Exception e){e.printStackTrace();}

        // Without a shadow, or when parsing it throws, a layout without a shadow is used, so a
        // container is always returned.
        if(viewshadow==null) {
            viewshadow = new RelativeShadowLayout(mContext,false,0,0,0,0);
        }
        RelativeLayout.LayoutParams params_vw = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        TextView views=getsimplebuttonview(mContext,jsonobject);
        int original_width=0,original_height=0;
        try {
            if (jsonobject.has("width")) {
                original_width=common.getxwidth(jsonobject.getString("width"),xswidth);
            }
            if (jsonobject.has("height")) {
                if(!jsonobject.getString("height").equalsIgnoreCase("auto")) {
                    original_height=common.getyheight(jsonobject.getString("height"),ysheight);
                }
            }
            if(original_height==0)
            {
                if(jsonobject.has("cell_height"))
                {
                    // When the height is zero or "auto" and "cell_height" is present, yswidth is
                    // used as the height.
                    original_height=yswidth;
                }
            }
            int ci_left = 0;
            int ci_right = 0;
            int ci_top = 0;
            int ci_bottom = 0;
            if (jsonobject.has("relativeto")) {
                // The container stays hidden until it has been placed against its origin. If the
                // key is found but has no view, or placement throws, it stays GONE.
                viewshadow.setVisibility(View.GONE);
                String[] relativedata = jsonobject.getString("relativeto").split("\\|");
                String objectkey = "";
                if (relativedata.length >= 1) {
                    objectkey = relativedata[0];
                }
                String elementorigin = "";
                if (relativedata.length >= 2) {
                    elementorigin = relativedata[1];
                }
                String selfobject = "";
                if (relativedata.length >= 3) {
                    selfobject = relativedata[2];
                }
                itemposition views_obj=common.fetchoriginviewfromarraylist(objectkey);
                if(views_obj!=null)
                {
                    View origin=views_obj.getView();
                    if(origin!=null) {
                        try {
                            // A value of -1 marks a side that is not given. On this path, top and
                            // bottom are scaled against yswidth, not ysheight.
                            if (jsonobject.has("left")) { ci_left = common.getxwidth(jsonobject.getString("left"),xswidth);} else { ci_left = -1; }
                            if (jsonobject.has("right")) { ci_right = common.getxwidth(jsonobject.getString("right"),xswidth);} else { ci_right = -1; }
                            if (jsonobject.has("top")) { ci_top = common.getyheight(jsonobject.getString("top"),yswidth);} else { ci_top = -1; }
                            if (jsonobject.has("bottom")) { ci_bottom = common.getyheight(jsonobject.getString("bottom"),yswidth);} else { ci_bottom = -1; }
                            common.setviewrelativetoorigin(applicationcorebuild.getactivity(),origin, params_vw, viewshadow, views_obj,objectkey,elementorigin,selfobject,jsonobject,ci_left,ci_right,ci_top,ci_bottom);
                            if (jsonobject.has("height")) {
                                if (!jsonobject.getString("height").equalsIgnoreCase("auto")) {
                                    params_vw.height = original_height;
                                } else {
                                    params_vw.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
                                }
                            } else {
                                // without an own height the origin view's height is taken
                                original_height = views_obj.getHeight();
                                params_vw.height = original_height;
                            }
                            if (jsonobject.has("width")) {
                                if (!jsonobject.getString("width").equalsIgnoreCase("auto")) {
                                    params_vw.width = original_width;
                                } else {
                                    params_vw.width = RelativeLayout.LayoutParams.WRAP_CONTENT;
                                }
                            } else {
                                original_width = views_obj.getWidth();
                                params_vw.width = original_width;
                            }
                            viewshadow.setVisibility(View.VISIBLE);
                        } catch (Exception erw) {
                            erw.printStackTrace();
                        }
                    }
                }else{
                    try{
                        // When no origin is found under the key, a numeric key is read as a
                        // coordinate for both left and top. A numeric second part then replaces
                        // the top. For example, "20|40" takes left from 20 and top from 40.
                        if (objectkey.trim().isEmpty() || !common.isnumeric(objectkey)) {
                            ci_left = 0;
                            ci_top = 0;
                        } else {
                            ci_left = common.getxwidth(objectkey,xswidth);
                            ci_top = common.getyheight(objectkey,yswidth);
                        }
                        if (!elementorigin.trim().isEmpty() && common.isnumeric(elementorigin)) {
                            ci_top = common.getyheight(elementorigin,yswidth);
                        }
                    }catch (Exception w){w.printStackTrace();}
                    viewshadow.setVisibility(View.VISIBLE);
                    saveelementscellid(jsonobject,xswidth,yswidth,original_width,original_height,viewshadow,ci_left,0,ci_top,0);
                }
            } else {
                if (jsonobject.has("left")) { ci_left = common.getxwidth(jsonobject.getString("left"),xswidth);}
                if (jsonobject.has("right")) { ci_right = common.getxwidth(jsonobject.getString("right"),xswidth);}
                if (jsonobject.has("top")) { ci_top = common.getyheight(jsonobject.getString("top"),ysheight);}
                if (jsonobject.has("bottom")) { ci_bottom = common.getyheight(jsonobject.getString("bottom"),ysheight);}
                // A zero yswidth drops the vertical margins.
                if(yswidth==0)
                {
                    ci_top=0;
                    ci_bottom=0;
                }
                params_vw.setMargins(ci_left, ci_top, ci_right, ci_bottom);
            }

            // The doubled shadow radius is added only to a known size, so the shadow margin does
            // not eat into the button. Wrap, match and auto sizes stay as they are. These values
            // override the sizes taken from the origin view above.
            if(original_width>0) {
                original_width+=(int)shadowradius;
            }
            if(original_height>0) {
                original_height+=(int)shadowradius;
            }

            if(original_width>0) {
                params_vw.width = original_width;
                params.width = original_width;
            }
            if(original_height>0) {
                params_vw.height = original_height;
                params.height = original_height;
            }

            if (jsonobject.has("align")) {
                String[] alignmentdata=jsonobject.getString("align").split("\\|");
                if(alignmentdata.length>0) {
                    String xalign=alignmentdata[0],yalign="";
                    if(alignmentdata.length>1){yalign=alignmentdata[1];}
                    // a vertical value given first is swapped into the second place
                    if(xalign.contains("top")||xalign.contains("middle")||xalign.contains("bottom")||yalign.contains("left")||yalign.contains("center")||yalign.contains("right"))
                    {
                        String swap=xalign;
                        xalign=yalign;
                        yalign=swap;
                    }
                    // With an alignment, the margins are cleared and the offsets are applied as a
                    // translation instead. The cell is then saved with zero margins.
                    params_vw.setMargins(0, 0, 0, 0);
                    if (xalign.equalsIgnoreCase("left")) {
                        params_vw.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                    } else if (xalign.equalsIgnoreCase("center")) {
                        params_vw.addRule(RelativeLayout.CENTER_HORIZONTAL);
                        // 17 is Gravity.CENTER, so the text is centered inside the button as well.
                        views.setGravity(17);
                    } else if (xalign.equalsIgnoreCase("right")) {
                        params_vw.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    }
                    if (yalign.equalsIgnoreCase("top")) {
                        params_vw.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                    } else if (yalign.equalsIgnoreCase("middle")) {
                        params_vw.addRule(RelativeLayout.CENTER_VERTICAL);
                    } else if (yalign.equalsIgnoreCase("bottom")) {
                        params_vw.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    }
                    common.setviewtranslation(viewshadow, ci_left, ci_right, ci_top, ci_bottom);
                } else {
                    switch (jsonobject.getString("align")) {
                        case "left":
                            views.setGravity(8388627);
                            break;
                        case "right":
                            views.setGravity(8388629);
                            break;
                        case "center":
                            views.setGravity(17);
                            params_vw.addRule(RelativeLayout.CENTER_HORIZONTAL);
                            break;
                    }
                }
            }else{
                // Without an alignment, both the container and the text are pinned to each parent
                // side that has an offset key.
                views.setGravity(Gravity.CENTER_VERTICAL);
                if (jsonobject.has("left")) {
                    params_vw.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                    params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                }
                if (jsonobject.has("right")) {
                    params_vw.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                }
                if (jsonobject.has("top")) {
                    params_vw.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                    params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                }
                if (jsonobject.has("bottom")) {
                    params_vw.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                }
            }
            if(jsonobject.has("padding"))
            {
                String padding=jsonobject.getString("padding");
                int[] padding_data=common.getpaddingmargin(padding);
                if(padding_data.length>=4)
                {
                    // Padding values come in the order top, right, bottom, left and are reordered
                    // for setPadding. Fewer than four values are ignored.
                    views.setPadding(padding_data[3],padding_data[0],padding_data[1],padding_data[2]);
                }
            }
            if(jsonobject.has("margin"))
            {
                String margin=jsonobject.getString("margin");
                int[] margin_data=common.getpaddingmargin(margin);
                if(margin_data.length>=4)
                {
                    // The margin goes on the inner text view, inside the shadow container, not on
                    // the container itself.
                    params.setMargins(margin_data[3],margin_data[0],margin_data[1],margin_data[2]);
                }
            }
            views.setLayoutParams(params);
            viewshadow.setLayoutParams(params_vw);
        }catch (JSONException e){
            e.printStackTrace();
        }
        viewshadow.addView(views);
        // The container is measured before it is attached, so its measured size exists when the
        // cell is saved. A positive height is measured exactly. Wrap or match sizes are measured
        // without a bound.
        viewshadow.measure(ViewGroup.getChildMeasureSpec(0, 0, params_vw.width), (params_vw.height > 0 ? View.MeasureSpec.makeMeasureSpec(params_vw.height, View.MeasureSpec.EXACTLY) : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)));
        saveelementscellid(jsonobject,xswidth,yswidth,original_width,original_height,viewshadow,params_vw.leftMargin,params_vw.rightMargin,params_vw.topMargin,params_vw.bottomMargin);
        return viewshadow;
    }


}
