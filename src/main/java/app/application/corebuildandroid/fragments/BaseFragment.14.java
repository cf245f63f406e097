package app.application.corebuildandroid.fragments;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.fragment.app.Fragment;

import app.application.corebuildandroid.activities.baseactivity;
import app.application.corebuildandroid.applicationcorebuild;
import app.application.corebuildandroid.model.itemposition;
import app.application.corebuildandroid.netutils.ConnectivityReceiver;
import app.application.corebuildandroid.utils.common;
import app.application.corebuildandroid.utils.configutil;
import app.application.corebuildandroid.views.RelativeShadowLayout;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseFragment extends Fragment implements ConnectivityReceiver.ConnectivityReceiverListener {

  /**
   * Builds a styled TextView from JSON. If any exception occurs, it is printed and the view is
   * returned with only the styling applied so far.
   */
  public TextView getsimplebuttonview(Context mContext, JSONObject jsonObject){
      TextView btnview=new TextView(mContext);

      try{
          if(jsonObject.has("text"))
          {
              btnview.setText(jsonObject.getString("text"));
          }
          if(jsonObject.has("bold"))
          {
              if(jsonObject.getString("bold").equalsIgnoreCase("1"))
              {

                  btnview.setTypeface(null, Typeface.BOLD);
              }
          }

          if(jsonObject.has("value"))
          {
              // "value" is applied after "text", so it wins when both are present.
              btnview.setText(jsonObject.getString("value"));
          }

          if(jsonObject.has("fontsize"))
          {
              // A non-numeric font size throws NumberFormatException, and the outer catch then
              // skips all later styling.
              float fontsize = Float.parseFloat( jsonObject.getString("fontsize") );
              btnview.setTextSize(fontsize);
          }





          // The literal string "null" counts as absent, so the global font is used.
          if(jsonObject.has("fontfamily") && !jsonObject.getString("fontfamily").equalsIgnoreCase("null"))
          {
              Typeface myTypeface = common.getfonttypeface(applicationcorebuild.getactivity(), jsonObject.getString("fontfamily"));

              if(myTypeface!=null)
              {
                  btnview.setTypeface(myTypeface);
              }
          }else{
              if(applicationcorebuild.globalfontfamily!=null)btnview.setTypeface(applicationcorebuild.globalfontfamily);
          }



          // A color of 0 means fully transparent.
          int button_backgroundcolor=0,button_bordercolor=0;
          int button_bordwidth=0;
          int button_bordradius=0;


          if(jsonObject.has("button_backcolor") && !jsonObject.getString("button_backcolor").equalsIgnoreCase("null"))
          {
              button_backgroundcolor=common.colorparser(jsonObject.getString("button_backcolor"));
          }

          if(jsonObject.has("button_bordercolor") && !jsonObject.getString("button_bordercolor").equalsIgnoreCase("null"))
          {
              button_bordercolor=common.colorparser(jsonObject.getString("button_bordercolor"));
              button_bordwidth=common.getbordermeasurementvalue("1px",button_bordradius);
          }

          // "bordercolor" is read after "button_bordercolor" and overrides it. Each color key also
          // sets a 1px border width.
          if(jsonObject.has("bordercolor") && !jsonObject.getString("bordercolor").equalsIgnoreCase("null"))
          {
              button_bordercolor=common.colorparser(jsonObject.getString("bordercolor"));
              button_bordwidth=common.getbordermeasurementvalue("1px",button_bordradius);
          }


          int button_bordr_top=0,button_bordr_bottom=0;

          // Radius precedence, lowest first: button_borderradius, then
          // button_borderradius_top/bottom, then borderradius, then borderradius_bottom/top.
          if(jsonObject.has("button_borderradius"))
          {
              String value = jsonObject.getString("button_borderradius");
              button_bordr_top=common.getbordermeasurementvalue(value,button_bordr_top);
              button_bordr_bottom=common.getbordermeasurementvalue(value,button_bordr_bottom);
          }


          if(jsonObject.has("button_borderradius_top"))
          {
              button_bordr_top=common.getbordermeasurementvalue(jsonObject.getString("button_borderradius_top"),0);
          }
          if(jsonObject.has("button_borderradius_bottom"))
          {
              button_bordr_bottom=common.getbordermeasurementvalue(jsonObject.getString("button_borderradius_bottom"),0);
          }
          if(jsonObject.has("button_borderwidth"))
          {
              button_bordwidth=common.getbordermeasurementvalue(jsonObject.getString("button_borderwidth"),button_bordradius);
          }

          // "backcolor" overrides "button_backcolor".
          if(jsonObject.has("backcolor") && !jsonObject.getString("backcolor").equalsIgnoreCase("null"))
          {
              button_backgroundcolor=common.colorparser(jsonObject.getString("backcolor"));
          }

          if(jsonObject.has("borderradius"))
          {
              String value = jsonObject.getString("borderradius");
              button_bordr_top=common.getbordermeasurementvalue(value,0);
              button_bordr_bottom=common.getbordermeasurementvalue(value,0);
          }

          if(jsonObject.has("borderradius_bottom"))
          {
              button_bordr_bottom=common.getbordermeasurementvalue(jsonObject.getString("borderradius_bottom"),0);
          }

          if(jsonObject.has("borderradius_top"))
          {
              button_bordr_top=common.getbordermeasurementvalue(jsonObject.getString("borderradius_top"),0);
          }

          // "borderwidth" overrides both "button_borderwidth" and the 1px width implied by a
          // border color.
          if(jsonObject.has("borderwidth"))
          {

              button_bordwidth=common.getbordermeasurementvalue(jsonObject.getString("borderwidth"),button_bordradius);

          }


          // A gradient replaces the solid background color, and the background color is then
          // ignored.
          if(jsonObject.has("backgradient"))
          {
              common.setmulticolorgradient(btnview,jsonObject.getJSONArray("backgradient"),button_bordercolor,button_bordr_top,button_bordr_bottom,button_bordwidth);
          }else{
              common.generateviewborderwidthradiuscustom(btnview,button_bordercolor,button_backgroundcolor,button_bordr_top,button_bordr_bottom,button_bordwidth);
          }

          //padding
          if(button_bordwidth>1)
                btnview.setPadding(button_bordwidth,button_bordwidth,button_bordwidth,button_bordwidth);
          else btnview.setIncludeFontPadding(false);

          int fontcolor=Color.BLACK;
          if(jsonObject.has("fontcolor") && !jsonObject.getString("fontcolor").equalsIgnoreCase("null")) {

              fontcolor=common.colorparser(jsonObject.getString("fontcolor"));

          }
          btnview.setTextColor(fontcolor);
          btnview.setEllipsize(TextUtils.TruncateAt.END);


          // An unrecognised "textalign" value leaves the TextView's default gravity.
          if(jsonObject.has("textalign")) {
              switch (jsonObject.getString("textalign")) {
                  case "left":
                      btnview.setGravity(Gravity.START);
                      break;
                  case "center":
                      btnview.setGravity(Gravity.CENTER);
                      break;
                  case "right":
                      btnview.setGravity(Gravity.END);
                      break;
              }
          }
          else{
              btnview.setGravity(Gravity.CENTER);
          }


          // Swipe actions take precedence. In that case no click listener is attached.
          if(jsonObject.has("swipeleft_configaction") || jsonObject.has("swiperight_configaction"))
          {
              handleswipeleftrightconfigaction(jsonObject,btnview);
          }else{
              handletouchupdownconfigaction(btnview,jsonObject);
              if(jsonObject.has("onclick_configaction"))
              {

                  // jsonObject is read again at click time, so later changes to it change the
                  // action.
                  btnview.setOnClickListener(new View.OnClickListener(){

                      @Override
                      public void onClick(View view) {
                          try{

                              if(jsonObject.has("onclick_configaction"))
                              {
                                  configutil.configaction(common.updateconfigaction(jsonObject.getString("onclick_configaction")));
                              }
                              else  if(jsonObject.has("configaction"))
                              {
                                  configutil.configaction(common.updateconfigaction(jsonObject.getString("configaction")));
                              }

                              if(jsonObject.has("onclick_pretransition"))
                              {
                                  // The transition runs after the config action has been
                                  // dispatched.
                                  configutil.imageAnimation(jsonObject.getString("onclick_pretransition"),"",btnview,null);

                              }

                          }catch(Exception ex){
                              ex.printStackTrace();
                          }
                      }
                  });
              }
          }

      }catch(Exception ex){
          ex.printStackTrace();
      }
      return btnview;
  }


    /**
     * Wraps the button in a RelativeShadowLayout whose size includes the shadow on both sides.
     */
    public RelativeLayout getbuttonview(Context mContext, JSONObject jsonObject,int cell_height,int ycompensation,int xcompensation){

        RelativeShadowLayout shadowlayout=null;
        float shadow_x=0f;
        try{

            if( jsonObject.has("shadow") && !jsonObject.getString("shadow").trim().isEmpty() &&  !jsonObject.getString("shadow").equalsIgnoreCase("null") )
            {
                double shadowopacity=0.5;
                int shadowxoffset=1;
                int shadowyoffset=1;
                int shadowcolor=Color.GRAY;
                // The shadow string is "xoffset|yoffset|radius|opacity|color" and trailing parts
                // may be left out. For example, with "2|3|30|0.2|#000000", if the radius width
                // comes out as 30, it is kept at 30, halved to 15, and the opacity is raised to
                // 0.5.
                String data[] = jsonObject.getString("shadow").split("\\|");

                // Offsets are parsed as doubles and then truncated, so "1.7" becomes 1.
                if (data.length > 0) shadowxoffset= (int)Double.parseDouble(data[0]);
                if (data.length > 1) shadowyoffset= (int)Double.parseDouble(data[1]);
                if (data.length > 2) shadow_x = common.getxwidth(data[2], xcompensation);
                if (data.length > 3) shadowopacity=Double.parseDouble(data[3]);
                if (data.length > 4) shadowcolor=common.colorparser(data[4]);

                // The radius is clamped to 10..40 before halving, so after halving it lies in
                // 5..20.
                if (shadow_x > 40) shadow_x = 40;
                if (shadow_x < 10) shadow_x =10;

                if (shadowopacity < 0.5) shadowopacity = 0.5;
                shadow_x=shadow_x/2;
                // without any offset the shadow keeps a fixed radius
                if (shadowxoffset == 0 && shadowyoffset == 0) shadow_x=10;
                // This cap makes the final blur radius at most 15.
                if (shadow_x > 15) shadow_x = 15;






                shadowlayout=new RelativeShadowLayout(mContext,true,shadow_x, common.getcolorwithalpha(shadowcolor,shadowopacity),shadowxoffset,shadowyoffset);
                // The radius is doubled back so that both sides of the shadow are added to the
                // width and height.
                shadow_x= shadow_x*2;
            }
        }catch(Exception ex){
            ex.printStackTrace();
        }

        // A missing, blank, "null" or unparsable shadow falls back to a layout with no shadow.
        if(shadowlayout==null)
            shadowlayout=new RelativeShadowLayout(mContext,false, 0, 0,0, 0);














        TextView button=null;

                // This never returns null, so later calls on the button are always made on a view.
                button=getsimplebuttonview(mContext,jsonObject);
        try{






            int width=0,height=0;

            if(jsonObject.has("width"))
            {
                width= common.getxwidth(jsonObject.getString("width"), xcompensation);
            }




            if(jsonObject.has("height") && !jsonObject.getString("height").equalsIgnoreCase("auto"))
            {
                height= common.getyheight(jsonObject.getString("height"), ycompensation);
            }








            // A height that is zero, missing or "auto" falls back to cell_height, but only when
            // the JSON has a "cell_height" key.
            if(height==0 && jsonObject.has("cell_height"))height=cell_height;




            String id="";
            String cellid="";
            if(jsonObject.has("elementid") || jsonObject.has("cellid"))
            {
                // When only "cellid" is present, the id stays an empty string. When only
                // "elementid" is present, it is also used as the cell id.
                if(jsonObject.has("elementid"))id=jsonObject.getString("elementid");

                if(jsonObject.has("cellid"))cellid=jsonObject.getString("cellid");
                else cellid=id;

                // The recorded size is taken before the shadow is added to width and height.
                baseactivity.getInstance().itempositionarray.add(new itemposition(cellid,width,height));
            }







            if(width>0)width+=(int)shadow_x;
            if(height>0)height+=(int)shadow_x;




            // params sizes the outer shadow layout and params_button sizes the inner button.
            RelativeLayout.LayoutParams params=new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            RelativeLayout.LayoutParams params_button=new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            if(width>0)
            {

                params.width=width;
                params_button.width=width;



            }

            if(height>0)
            {

                params.height=height;
                params_button.height=height;

            }




            int left=0,right=0,top=0,bottom=0;
            if(jsonObject.has("left"))
            {
                left= common.getxwidth(jsonObject.getString("left"),xcompensation);
            }

            if(jsonObject.has("right"))
            {

                right= common.getxwidth(jsonObject.getString("right"),xcompensation);
            }

            if(jsonObject.has("top"))
            {

                top= common.getyheight(jsonObject.getString("top"),ycompensation);
            }


            if(jsonObject.has("bottom"))
            {

                bottom= common.getyheight(jsonObject.getString("bottom"),ycompensation);
            }





            if(jsonObject.has("align"))
            {
                String datasplit[]=jsonObject.getString("align").split("\\|");

                if(datasplit.length>0)
                {
                    String horiz_align=datasplit[0];
                    String vert_align="";

                    if(datasplit.length>1)
                    {
                        vert_align=datasplit[1];
                    }

                    // The parts may come in either order. For example, "middle|left" is swapped so
                    // that horizontal is "left" and vertical is "middle".
                    if(horiz_align.contains("top") || horiz_align.contains("middle") || horiz_align.contains("bottom") || vert_align.contains("left") || vert_align.contains("center") || vert_align.contains("right"))
                    {
                        String temp_horiz=horiz_align;
                        horiz_align=vert_align;
                        vert_align=temp_horiz;
                    }


                    // In this branch the left/right/top/bottom offsets are applied as a
                    // translation of the shadow layout rather than as margins.
                    params.setMargins(0,0,0,0);

                    if(horiz_align.equalsIgnoreCase("left"))
                    {
                        params.addRule(RelativeLayout.ALIGN_PARENT_LEFT,RelativeLayout.TRUE);
                    }else  if(horiz_align.equalsIgnoreCase("center"))
                    {
                        params.addRule(RelativeLayout.CENTER_HORIZONTAL,RelativeLayout.TRUE);
                        button.setGravity(Gravity.CENTER);
                    }else  if(horiz_align.equalsIgnoreCase("right"))
                    {
                        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT,RelativeLayout.TRUE);
                    }


                    if(vert_align.equalsIgnoreCase("top"))
                    {
                        params.addRule(RelativeLayout.ALIGN_PARENT_TOP,RelativeLayout.TRUE);
                    }else  if(vert_align.equalsIgnoreCase("middle"))
                    {
                        params.addRule(RelativeLayout.CENTER_VERTICAL,RelativeLayout.TRUE);
                    }else  if(vert_align.equalsIgnoreCase("bottom"))
                    {
                        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM,RelativeLayout.TRUE);
                    }



                    common.setviewtranslation(shadowlayout,left,right,top,bottom);
                }else{


                    switch (jsonObject.getString("align")) {
                        case "left":
                            button.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                            break;
                        case "center":
                            button.setGravity(Gravity.CENTER);
                            params.addRule(RelativeLayout.CENTER_HORIZONTAL,RelativeLayout.TRUE);
                            break;
                        case "right":
                            button.setGravity(Gravity.END| Gravity.CENTER_VERTICAL);
                            break;
                    }






                }


            }else{
                button.setTextAlignment(TextView.TEXT_ALIGNMENT_CENTER);
                button.setGravity(Gravity.CENTER_VERTICAL);
            }





            // Any edge key also pins the layout to that parent edge, whatever "align" says.
            if(jsonObject.has("left")){

                params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                params_button.addRule(RelativeLayout.ALIGN_PARENT_LEFT);

            }
            if(jsonObject.has("right")){
                params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                params_button.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            }

            if(jsonObject.has("top")){
                params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                params_button.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            }
            if(jsonObject.has("bottom")){
                params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                params_button.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            }




            // Margins are applied only inside a cell, and they override the zero margins set in
            // the align branch.
            if(cell_height>0)
                params.setMargins(left,top,right,bottom);

            if(jsonObject.has("padding")){

                int []paddingdata=common.getpaddingmargin(jsonObject.getString("padding"));
                // The padding array is read as top, right, bottom, left, while setPadding takes
                // left, top, right, bottom.
                if(paddingdata.length>=4){
                    button.setPadding(paddingdata[3],paddingdata[0],paddingdata[1],paddingdata[2]);
                }
            }


            button.setLayoutParams(params_button);
            shadowlayout.setLayoutParams(params);
        }
        catch(JSONException ex){
            ex.printStackTrace();
        }
        // The button is added even when its layout params were not set.
        shadowlayout.addView(button);
        return shadowlayout;
    }



















}
