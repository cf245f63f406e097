package app.application.corebuildandroid.fragments;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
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

/**
 * Declared abstract. Concrete fragments inherit the floating-element builder and are bound to the
 * connectivity listener contract.
 */
public abstract class BaseFragment extends Fragment implements ConnectivityReceiver.ConnectivityReceiverListener {

    // Builds a floating element's container: applies an optional shadow, sizes and positions the element,
    // and sets its alignment, padding and margin from the JSON description.
    public RelativeLayout getfloatelementsbuttonview(final Context mContext, final JSONObject jsonobject, int cellHeight, int parentheight,int cellwidth){
        RelativeShadowLayout parent = null;
        RelativeLayout.LayoutParams rlparent;
        RelativeLayout.LayoutParams rlinner;
        RelativeShadowLayout vshadow = null;
        float padding = 0;
        try {
            if(jsonobject.has("shadow")) {
                if (!jsonobject.getString("shadow").trim().isEmpty() && !jsonobject.getString("shadow").equalsIgnoreCase("null")) {
                    // shadow: "[offset-x]|[offset-y]|[blur-radius]|[alpha]|[color]"

                    String shadowattributes[] = jsonobject.getString("shadow").split("\\|");

                    int offsetx = shadowattributes.length > 0 ?(int) Double.parseDouble(shadowattributes[0]) : 1; //shadow offset x
                    int offsety = shadowattributes.length > 1 ? (int) Double.parseDouble(shadowattributes[1]) : 1; //shadow offset y
                    float blurradius = shadowattributes.length > 2 ? common.getxwidth(shadowattributes[2],cellwidth) : 0;//shadow blur radius
                    // the raw blur radius stays as padding if the remaining attributes fail to parse
                    padding = blurradius;
                    double shadowalpha = shadowattributes.length > 3 ? Double.parseDouble(shadowattributes[3]) : 0.5; //shadow alpha
                    int shadowColor = shadowattributes.length > 4 ? common.colorparser(shadowattributes[4]) : Color.GRAY; //shadow color

                    // The blur is clamped to 10..40 before it decides the padding, so the shadow
                    // inset never derives from a value outside that range.
                    if(blurradius>40)
                        blurradius = 40;

                    if(blurradius<10)
                        blurradius = 10;

                    // Alpha is raised to at least 0.5 and has no upper bound here.
                    if(shadowalpha<0.5)
                        shadowalpha = 0.5;

                    // Padding is rebuilt from scratch after clamping. It is 10 with no offset,
                    // otherwise half the blur (5 to 20), capped at 15. For example, blur 30 with
                    // offset 2|2 gives 15, which becomes 30 once doubled below.
                    padding = 10;

                    if(offsetx!=0||offsety!=0)
                        padding = blurradius/2;

                    if(padding>15)
                        padding = 15;

                    vshadow = new RelativeShadowLayout(mContext, true, padding
                            , common.getcolorwithalpha(shadowColor, shadowalpha), offsetx, offsety);

                    // Doubled so that both sides of the element get room for the shadow. The
                    // doubled value is added to any explicit width and height further down.
                    padding = 2*padding;
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        // If there is no usable shadow, or parsing threw partway through, a shadowless layout is
        // used, so parent is never null below.
        if(vshadow==null){
            vshadow = new RelativeShadowLayout(mContext,false
                    , 0,0,0,0);
        }

        parent = vshadow;
        rlparent = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
        rlinner = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT);



        TextView e = getsimplebuttonview(mContext,jsonobject);
        int width = 0;
        int height = 0;


        try {
            // float margins
            int left = 0, right = 0, top = 0, bottom = 0;

            if (jsonobject.has("width"))
                width = common.getxwidth(jsonobject.getString("width"),cellwidth);

            if (jsonobject.has("height")&& !jsonobject.getString("height").equalsIgnoreCase("auto"))
                height = common.getyheight(jsonobject.getString("height"),parentheight);

            // An element with no fixed height takes it from cell_height. That also replaces
            // cellHeight, which later scales top, bottom and numeric positions.
            if(height==0&&jsonobject.has("cell_height")){
                cellHeight = common.getyheight(jsonobject.getString("cell_height"),parentheight);
                height = cellHeight;
            }


            if(jsonobject.has("relativeto")){
                // Hidden until placement succeeds. If the origin view is found but its View is
                // null, or placement throws, the element stays GONE.
                parent.setVisibility(View.GONE);
                String originalddataarray[] = jsonobject.getString("relativeto").split("\\|");

                String viewid = originalddataarray.length>=1?originalddataarray[0]:"";
                String originalarraylistposition = originalddataarray.length>=2?originalddataarray[1]:"";
                String aligndata = originalddataarray.length>=3?originalddataarray[2]:"";
                int relativetuorigina = 0;

                itemposition originalview = common.fetchoriginviewfromarraylist(viewid);
                if(originalview!=null){

                    View fetechedview = originalview.getView();
                    if(fetechedview!=null){

                        try
                        {
                            // float margins
                            if(jsonobject.has("left"))
                                left = common.getxwidth(jsonobject.getString("left"),cellwidth);
                            else
                                left = -1;

                            if(jsonobject.has("right"))
                                right = common.getxwidth(jsonobject.getString("right"),cellwidth);
                            else
                                right = -1;

                            if(jsonobject.has("top"))
                                top = common.getyheight(jsonobject.getString("top"),cellHeight);
                            else
                                top = -1;

                            if(jsonobject.has("bottom"))
                                bottom = common.getyheight(jsonobject.getString("bottom"),cellHeight);
                            else
                                bottom = -1;

                            common.setviewrelativetoorigin(applicationcorebuild.getactivity(),fetechedview,rlparent,parent,originalview,viewid,originalarraylistposition,aligndata,jsonobject,left,right,top,bottom);

                            // Without an explicit height the element copies the origin's height.
                            // "auto" means wrap content.
                            if(jsonobject.has("height"))
                            {
                                if(!jsonobject.getString("height").equalsIgnoreCase("auto"))
                                {
                                    rlparent.height = height;
                                }
                                else
                                {
                                    rlparent.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
                                }
                            }
                            else
                            {
                                height = originalview.getHeight();
                                rlparent.height = height;
                            }

                            if(jsonobject.has("width"))
                            {
                                if(!jsonobject.getString("width").equalsIgnoreCase("auto"))
                                {
                                    rlparent.width = width;
                                }
                                else
                                {
                                    rlparent.width = RelativeLayout.LayoutParams.WRAP_CONTENT;
                                }
                            }
                            else
                            {
                                width = originalview.getWidth();
                                rlparent.width = width;
                            }
                            parent.setVisibility(View.VISIBLE);
                        }
                        catch (Exception ee)
                        {
                            ee.printStackTrace();
                        }
                    }
                }
                else {
                    // No origin view was registered under that id, so the fields are read as
                    // coordinates instead. A numeric first field sets both x and y, and a numeric
                    // second field then overrides y.
                    int xpos = 0, ypos = 0;
                    parent.setVisibility(View.VISIBLE);
                    try {
                        if(!viewid.trim().isEmpty()&&common.isnumeric(viewid)) {
                            xpos = common.getxwidth(viewid,cellwidth);
                            ypos = common.getyheight(viewid,cellHeight);
                        }
                        if (!originalarraylistposition.trim().isEmpty() && common.isnumeric(originalarraylistposition)) {
                            ypos = common.getyheight(originalarraylistposition,cellHeight);
                        }


                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                    left = xpos;
                    top = ypos;
                    saveelementscellid(jsonobject,cellwidth,cellHeight,width,height,parent,xpos,relativetuorigina,ypos,0);
                }

            } else {
                // float margins
                if(jsonobject.has("left"))
                    left = common.getxwidth(jsonobject.getString("left"),cellwidth);
                else
                    left = 0;

                if(jsonobject.has("right"))
                    right = common.getxwidth(jsonobject.getString("right"),cellwidth);
                else
                    right = 0;

                if(jsonobject.has("top"))
                    top = common.getyheight(jsonobject.getString("top"),parentheight);
                else
                    top = 0;

                if(jsonobject.has("bottom"))
                    bottom = common.getyheight(jsonobject.getString("bottom"),parentheight);
                else
                    bottom = 0;

                // With no cell height, vertical margins are dropped and only left and right
                // remain.
                if(cellHeight==0){
                    bottom = 0;
                    top=0;
                }

                rlparent.setMargins(left,top,right,bottom);
            }

            // Only explicit positive sizes grow by the shadow padding. WRAP_CONTENT and
            // MATCH_PARENT are negative constants and stay untouched. For example, width 100 with
            // padding 30 becomes 130.
            if (width > 0) {
                width+=(int) padding;
            }

            if (height > 0){
                height+=(int) padding;
            }

            if (width > 0) {
                rlparent.width = width;
                rlinner.width = width;
            }

            if (height > 0){
                rlparent.height = height;
                rlinner.height = height;
            }

            if(jsonobject.has("align"))
            {
                String alignment [] = jsonobject.getString("align").split("\\|");
                String horiontal = "";
                String vertical = "";

                if(alignment.length>0) {
                    horiontal = alignment[0];
                    if(alignment.length>1) {
                        vertical = alignment[1];
                    }
                    // This accepts either order. For "top|left", the tokens are swapped to
                    // horizontal "left" and vertical "top". The check uses contains, so a token
                    // merely containing a keyword also triggers the swap.
                    if (horiontal.contains("top") || horiontal.contains("middle") || horiontal.contains("bottom") || vertical.contains("left") || vertical.contains("center") || vertical.contains("right")) { //if top||middle||bottom is there on first position swap it with verticl
                        String temp = horiontal;
                        horiontal = vertical;
                        vertical = temp;
                    }
                    // Alignment rules replace margins, and the offsets are reapplied as a
                    // translation after the rules are set.
                    rlparent.setMargins(0,0,0,0);
                    if(horiontal.equalsIgnoreCase("left"))
                    {
                        rlparent.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                        e.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                    }
                    else if(horiontal.equalsIgnoreCase("center"))
                    {
                        rlparent.addRule(RelativeLayout.CENTER_HORIZONTAL);
                        e.setGravity(Gravity.CENTER);
                    }
                    else if(horiontal.equalsIgnoreCase("right"))
                    {
                        rlparent.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                        e.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
                    }

                    // Any vertical keyword resets gravity to CENTER, overriding the START or END
                    // gravity chosen for the horizontal part.
                    if(vertical.equalsIgnoreCase("top"))
                    {
                        rlparent.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                        e.setGravity(Gravity.CENTER);
                    }
                    else if(vertical.equalsIgnoreCase("middle"))
                    {
                        rlparent.addRule(RelativeLayout.CENTER_VERTICAL);
                        e.setGravity(Gravity.CENTER);
                    }
                    else if(vertical.equalsIgnoreCase("bottom"))
                    {
                        rlparent.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                        e.setGravity(Gravity.CENTER);
                    }

                    common.setviewtranslation(parent,left,right,top,bottom);
                }
                else
                {
                    switch (jsonobject.getString("align")) {
                        case "left":
                            e.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                            break;
                        case "right":
                            e.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
                            break;
                        case "center":
                            e.setGravity(Gravity.CENTER);
                            rlparent.addRule(RelativeLayout.CENTER_HORIZONTAL);
                            break;
                    }
                }


            }
            else
            {
                // With no align, each side given in the JSON anchors the element to that parent
                // edge. The margins set earlier then offset it from those edges.
                e.setGravity(Gravity.CENTER);

                if(jsonobject.has("left"))
                {
                    rlparent.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                    rlinner.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                }
                if(jsonobject.has("right"))
                {
                    rlparent.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    rlinner.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                }
                if(jsonobject.has("top"))
                {
                    rlparent.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                    rlinner.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                }
                if(jsonobject.has("bottom"))
                {
                    rlparent.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    rlinner.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                }
            }

            // This runs after the align handling, so textalign wins over any gravity set there.
            if(jsonobject.has("textalign"))
            {
                switch (jsonobject.getString("textalign")) {
                    case "left":
                        e.setGravity(Gravity.START);
                        break;
                    case "center":
                        e.setGravity(Gravity.CENTER);
                        break;
                    case "right":
                        e.setGravity(Gravity.END);
                        break;
                }

            }

            if(jsonobject.has("padding"))
            {
                // The parsed array is in top, right, bottom, left order, hence the reordered
                // indexes. Fewer than four values are ignored.
                int paddingvalue [] = common.getpaddingmargin(jsonobject.getString("padding"));
                if(paddingvalue.length>=4){
                    e.setPadding(paddingvalue[3],paddingvalue[0],paddingvalue[1],paddingvalue[2]);//left top right bottom
                }
            }

            if(jsonobject.has("margin"))
            {
                // Margin goes on the inner view's params, inside the shadow container. Padding
                // goes on the text view itself.
                int paddingvalue [] = common.getpaddingmargin(jsonobject.getString("margin"));
                if(paddingvalue.length>=4){
                    rlinner.setMargins(paddingvalue[3],paddingvalue[0],paddingvalue[1],paddingvalue[2]);//left top right bottom
                }
            }

            // Params are assigned only at the end. A JSONException thrown earlier skips both
            // assignments, and only JSONException is caught here.
            e.setLayoutParams(rlinner);
            parent.setLayoutParams(rlparent);

        }
        catch (JSONException ee)
        {
            ee.printStackTrace();
        }

        // The text view is added even when layout parsing failed, so the returned container is
        // never empty.
        parent.addView(e);
        return parent;
    }

}
