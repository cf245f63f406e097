package app.application.corebuildandroid.fragments;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.fragment.app.Fragment;

import app.application.corebuildandroid.R;
import app.application.corebuildandroid.activities.baseactivity;
import app.application.corebuildandroid.model.itemposition;
import app.application.corebuildandroid.netutils.ConnectivityReceiver;
import app.application.corebuildandroid.utils.common;
import app.application.corebuildandroid.utils.configutil;
import app.application.corebuildandroid.utils.xData;
import app.application.corebuildandroid.views.RelativeShadowLayout;
import com.bumptech.glide.Glide;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseFragment extends Fragment implements ConnectivityReceiver.ConnectivityReceiverListener {


    /**
     * Builds a checkbox from a JSON element: a bordered box with a checkmark image centred inside
     * it, plus an optional text label. All children are added after the try block, so if JSON
     * parsing fails partway, the layout is still returned with whatever settings were applied
     * before the failure.
     */
    public RelativeLayout getcheckbox(Context mContext, final JSONObject jsonobject, int sheight, int pheight, int pwidth){

         RelativeShadowLayout relativeLayout=new RelativeShadowLayout(mContext,false,0.0f,0,0,0);
        relativeLayout.setGravity(Gravity.CENTER_VERTICAL);
        View checkbox = new View(mContext);
        final ImageView checkboximageview = new ImageView(mContext);

        RelativeLayout checkboxLayout = new RelativeLayout(mContext);
        RelativeLayout.LayoutParams checkboxparams= new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
         RelativeLayout.LayoutParams textviewparams=new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
         RelativeLayout.LayoutParams checklayoutparams=new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
         RelativeLayout.LayoutParams checkmarkparams=new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
        TextView textView =null;
        try {
            // Defaults: a 50px height, a 1px black border, and a width of zero, which means wrap
            // content.
            int width=0,height= common.getxwidth("50px",0),checkbordercolor= Color.BLACK;

            int boxwidth = 0,boxheight=0;

            int padding=0,checkborderwidth=common.getxwidth("1px",0);


            // Width and padding scale against the parent width, and height against the parent
            // height.
            if (jsonobject.has("width")){width= common.getxwidth(jsonobject.getString("width"),pwidth);}
            if (jsonobject.has("placeholder_padding")){padding = common.getxwidth(jsonobject.getString("placeholder_padding"),pwidth);}
            if (jsonobject.has("height")){height= common.getyheight(jsonobject.getString("height"),pheight);}
            // The frame is pipe-separated as "x|y|width|height". With fewer than four fields it is
            // ignored.
            if (jsonobject.has("checkboxframe")){
                String frame=jsonobject.getString("checkboxframe");
                String[] framearray=frame.split("\\|");
                if (framearray.length>3){
                    // x and y are only checked to be numbers; their values are not used
                    if (!framearray[0].trim().isEmpty()){Integer.parseInt(framearray[0]);}
                    if (!framearray[1].trim().isEmpty()){Integer.parseInt(framearray[1]);}
                    if (!framearray[2].trim().isEmpty()){boxwidth= common.getxwidth(framearray[2],0);}
                    if (!framearray[3].trim().isEmpty()){boxheight= common.getyheight(framearray[3],0);}
                }
            }
            // If either box dimension is missing or zero, the box becomes a square with the
            // element's height. For example, a height of 50px gives a 50x50 box.
            if (boxwidth==0 || boxheight==0){
                boxwidth=height;
                boxheight=boxwidth;
            }
            String elementId = "";
            if (jsonobject.has("elementid")) {
                elementId = jsonobject.getString("elementid");
            }
            // A position is recorded only when the element has an id. "cellid" takes precedence
            // over "elementid".
            if (jsonobject.has("elementid") || jsonobject.has("cellid")) {
                String cellId = "";
                if (jsonobject.has("cellid")) {
                    cellId = jsonobject.getString("cellid");
                } else {
                    cellId = elementId;
                }
                baseactivity.getInstance().itempositionarray.add(new itemposition(cellId, width, height));
            }
            RelativeLayout.LayoutParams layoutparam= new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT);

            // A zero size leaves the dimension as WRAP_CONTENT.
            if (width >0){layoutparam.width = width;}
            if (height>0){layoutparam.height = height;}
            int leftPadding = 0, topPadding = 0, rightPadding = 0, bottomPadding = 0;
            // Left and right margins scale against the parent width. Top and bottom scale against
            // sheight, not pheight.
            if (jsonobject.has("left")) {
                String left = jsonobject.getString("left");
                leftPadding = common.getxwidth(left, pwidth);
            }
            if (jsonobject.has("right")) {
                String right = jsonobject.getString("right");
                rightPadding = common.getxwidth(right, pwidth);
            }
            if (jsonobject.has("top")) {
                String top = jsonobject.getString("top");
                topPadding = common.getyheight(top, sheight);
            }
            if (jsonobject.has("bottom")) {
                String bottom = jsonobject.getString("bottom");
                bottomPadding = common.getyheight(bottom, sheight);
            }
            layoutparam.setMargins(leftPadding,topPadding,rightPadding,bottomPadding);

            int backcolor=0;
            // The literal string "null" is treated as no colour.
            if (jsonobject.has("backcolor") && !jsonobject.getString("backcolor").equalsIgnoreCase("null")){backcolor= common.colorparser(jsonobject.getString("backcolor"));}
            int checkmarkcolor=Color.BLACK;
            // The border colour also becomes the checkmark colour. "checkmarkcolor" is read
            // afterwards, so it wins when both are present.
            if (jsonobject.has("bordercolor") && !jsonobject.getString("bordercolor").equalsIgnoreCase("null")){
                checkbordercolor= common.colorparser(jsonobject.getString("bordercolor"));
                checkmarkcolor=common.colorparser(jsonobject.getString("bordercolor"));
            }

            if (jsonobject.has("checkmarkcolor") && !jsonobject.getString("checkmarkcolor").equalsIgnoreCase("null")){checkmarkcolor= common.colorparser(jsonobject.getString("checkmarkcolor"));}

            int borderradius=0,bottomborderradius=0;
            // "borderradius" sets both the top and bottom radius. The more specific keys below are
            // read later and override it.
            if (jsonobject.has("borderradius")){
                borderradius= common.getbordermeasurementvalue(jsonobject.getString("borderradius"),0);
                bottomborderradius= common.getbordermeasurementvalue(jsonobject.getString("borderradius"),0);
            }
            if (jsonobject.has("borderradius_bottom")){bottomborderradius= common.getbordermeasurementvalue(jsonobject.getString("borderradius_bottom"),0);}
            if (jsonobject.has("borderradius_top")){borderradius= common.getbordermeasurementvalue(jsonobject.getString("borderradius_top"),0);}

            if (jsonobject.has("borderwidth")){checkborderwidth= common.getbordermeasurementvalue(jsonobject.getString("borderwidth"),0);}
            if (jsonobject.has("placeholder")) {
                if (jsonobject.has("placeholder_configuration")) {
                    JSONObject placeholder_configuration = jsonobject.getJSONObject("placeholder_configuration");
                    textView = gettextview(mContext, placeholder_configuration, width, height);

                    if (placeholder_configuration.has("align")) {
                        String align=placeholder_configuration.getString("align");
                        switch (align) {
                            case "left":
                                textView.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
                                break;
                            case "right":
                                textView.setGravity(Gravity.CENTER_VERTICAL |  Gravity.RIGHT);
                                break;
                            default:
                                textView.setGravity(Gravity.CENTER);
                                break;
                        }
                    }
                 }
                    else {
                    textView = new TextView(mContext);
                }
                // Text set by the placeholder configuration takes precedence. "placeholder" only
                // fills the label when that text is empty.
                if (textView.getText().toString().trim().isEmpty()) {
                    textView.setText(jsonobject.getString("placeholder"));
                }
                // The label takes the element width minus the box width. For example, 300 - 50 =
                // 250.
                textviewparams.width=width-boxwidth;
                textviewparams.height=boxheight;
            }

            // The box size is applied only when the element's own size is set; otherwise the box
            // wraps its content.
            if (width >0){checkboxparams.width= boxwidth;}
            if (height>0){checkboxparams.height= boxheight;}
            // The checkmark is the box size divided by 1.4 and centred in the box. For example, a
            // 50-pixel box gives a 35-pixel mark.
            if (width >0){checklayoutparams.width=(int)(boxwidth/1.4);}
            if (height>0){checklayoutparams.height=(int)(boxheight/1.4);}

            // Horizontal offsets centre the element vertically. Top or bottom offsets pin it to
            // that edge of the parent.
            if (jsonobject.has("left")){layoutparam.addRule(RelativeLayout.CENTER_VERTICAL);}
            if (jsonobject.has("right")){layoutparam.addRule(RelativeLayout.CENTER_VERTICAL);}
            if (jsonobject.has("top")){layoutparam.addRule(RelativeLayout.ALIGN_PARENT_TOP);}
            if (jsonobject.has("bottom")){layoutparam.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);}

            checklayoutparams.addRule(RelativeLayout.CENTER_IN_PARENT);

          // Without "checkboxalign", or with an unknown value, the box sits on the left and the
          // label is pushed right by the box width plus padding. "right" mirrors this.
          if (!jsonobject.has("checkboxalign")){
              checkmarkparams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
              textviewparams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
              textviewparams.setMargins(boxwidth+padding,0,0,0);
          }
          else {
              String checkboxalign=jsonobject.getString("checkboxalign");
              switch (checkboxalign) {
                  case "left":
                      checkmarkparams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                      textviewparams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                      textviewparams.setMargins(boxwidth+padding,0,0,0);
                      break;
                  case "right":
                      checkmarkparams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                      textviewparams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                      textviewparams.setMargins(0,0,boxwidth+padding,0);
                      break;
                  default:
                      checkmarkparams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                      textviewparams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                      textviewparams.setMargins(boxwidth+padding,0,0,0);
                      break;
              }
          }

            checkbox.setLayoutParams(checkboxparams);
            checkboximageview.setLayoutParams(checklayoutparams);

            if (textView!=null){textView.setLayoutParams(textviewparams);}
            checkboxLayout.setLayoutParams(checkmarkparams);

            common.generateviewborderwidthradiuscustom(checkbox,checkbordercolor,backcolor,borderradius,bottomborderradius,checkborderwidth);

            if (!jsonobject.has("checkedimage")){
                checkboximageview.setImageResource(R.drawable.icon_checkmark);
            }
            else {
                Glide.with(mContext)
                        .load(xData.getInstance().getSetting("baseurl_imageasset").concat(jsonobject.getString("checkedimage"))).error(0)
                        .into(checkboximageview);
                // A zero colour is fully transparent, and SRC_ATOP with a transparent source
                // leaves the destination unchanged, so the loaded image keeps its own colours
                // instead of taking the checkmark tint.
                checkmarkcolor=0;
            }

            // "margin" replaces the left/top/right/bottom margins set earlier. Values come in top,
            // right, bottom, left order and are ignored when fewer than four are given.
            if (jsonobject.has("margin")){
                int[] margins=common.getpaddingmargin(jsonobject.getString("margin"));
                if (margins.length>=4){
                    layoutparam.setMargins(margins[3],margins[0],margins[1],margins[2]);
                }
            }

            relativeLayout.setLayoutParams(layoutparam);

            // A one-element array lets the click listener below change the state from inside the
            // anonymous class.
            final boolean[]isChecked = {false};
            // Initial state is decided in this order. The saved setting under "name" comes first.
            // Then "value" can set it to on ("1") or off ("0"). Last, "is_checked" can only turn
            // it on.
            if (jsonobject.has("name")) {
                if (xData.getInstance().getSetting(jsonobject.getString("name")).equalsIgnoreCase("1")) {
                    isChecked[0] = true;
                }
            }

            if (jsonobject.has("value")) {
                if (jsonobject.getString("value").equalsIgnoreCase("1")) {
                    isChecked[0] = true;
                } else if (jsonobject.getString("value").equalsIgnoreCase("0")) {
                    isChecked[0] = false;
                }
            }

            if (jsonobject.has("is_checked")) {
                if (jsonobject.getString("is_checked").equalsIgnoreCase("1")) {
                    isChecked[0] = true;
                }
            }


            // GONE hides only the mark; the bordered box is still drawn.
            if (isChecked[0]) {
                checkboximageview.setVisibility(View.VISIBLE);
            } else {
                checkboximageview.setVisibility(View.GONE);
            }
            checkboximageview.setColorFilter(checkmarkcolor, PorterDuff.Mode.SRC_ATOP);

            // Only the box is clickable; the label gets its own actions below. Each tap flips the
            // state and saves "1" or "0" under "name", so a checkbox rebuilt later reads the same
            // state back. The check or uncheck action runs after the save.
            checkboxLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        isChecked[0] = !isChecked[0];
                        if (isChecked[0]) {
                            checkboximageview.setVisibility(View.VISIBLE);
                            if (jsonobject.has("name")) {
                                xData.getInstance().saveSetting(jsonobject.getString("name"), "1");
                            }
                            if (jsonobject.has("oncheck_configaction")) {
                                configutil.configaction(common.updateconfigaction(jsonobject.getString("oncheck_configaction")));
                            }
                        } else {
                            checkboximageview.setVisibility(View.GONE);
                            if (jsonobject.has("name")) {
                                xData.getInstance().saveSetting(jsonobject.getString("name"), "0");
                            }
                            if (jsonobject.has("onuncheck_configaction")) {
                                configutil.configaction(common.updateconfigaction(jsonobject.getString("onuncheck_configaction")));
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            if (textView!=null){
                handletouchupdownconfigaction(textView,jsonobject);
                if (jsonobject.has("onclick_configaction")){
                    textView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            try {
                                configutil.configaction(common.updateconfigaction(jsonobject.getString("onclick_configaction")));
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }
                    });
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        checkboxLayout.addView(checkbox);
        checkboxLayout.addView(checkboximageview);
        relativeLayout.addView(checkboxLayout);
        if (textView!=null){ relativeLayout.addView(textView);}
        return relativeLayout;
    }

    /**
     * Returns a full-width wrapper holding a switch built from the same JSON. If an exception
     * occurs before the switch is added, the wrapper is returned empty.
     */
    public RelativeLayout getcellswitchbutton(Context mContext, final JSONObject jsonobject, int sheight, int pheight,int pwidth){
        RelativeShadowLayout relativeShadowLayout= null;
        relativeShadowLayout = new RelativeShadowLayout(mContext,false,0.0f,0,0,0);
        relativeShadowLayout.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.WRAP_CONTENT));

        try{
            int width=0,height=0;
            if (jsonobject.has("width")){width= common.getxwidth(jsonobject.getString("width"),pwidth);}
            if (jsonobject.has("height")){height= common.getyheight(jsonobject.getString("height"),pheight);}
            RelativeLayout.LayoutParams layoutparams= new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
            if (width>0){layoutparams.width=width;}
            if (height>0){layoutparams.height=height;}

            int leftPadding = 0, topPadding = 0, rightPadding = 0, bottomPadding = 0;
            if (jsonobject.has("left")) {
                String left = jsonobject.getString("left");
                leftPadding = common.getxwidth(left, pwidth);
            }
            if (jsonobject.has("right")) {
                String right = jsonobject.getString("right");
                rightPadding = common.getxwidth(right, pwidth);
            }
            if (jsonobject.has("top")) {
                String top = jsonobject.getString("top");
                topPadding = common.getyheight(top, sheight);
            }
            if (jsonobject.has("bottom")) {
                String bottom = jsonobject.getString("bottom");
                bottomPadding = common.getyheight(bottom, sheight);
            }
            layoutparams.setMargins(leftPadding,topPadding,rightPadding,bottomPadding);

            // This is the last step in the try block, so any earlier exception leaves the wrapper
            // without a switch.
            relativeShadowLayout.addView(generateswitchbutton(jsonobject));
        }catch (Exception e){
            e.printStackTrace();
        }
        return relativeShadowLayout;
    }

}
