package app.application.corebuildandroid.fragments;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.fragment.app.Fragment;

import app.application.corebuildandroid.R;
import app.application.corebuildandroid.activities.baseactivity;
import app.application.corebuildandroid.applicationcorebuild;
import app.application.corebuildandroid.model.itemposition;
import app.application.corebuildandroid.netutils.ConnectivityReceiver;
import app.application.corebuildandroid.utils.common;
import app.application.corebuildandroid.utils.xData;
import app.application.corebuildandroid.views.RelativeShadowLayout;
import app.application.corebuildandroid.views.SimpleRatingBar;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseFragment extends Fragment implements ConnectivityReceiver.ConnectivityReceiverListener {

    private View view;

    /**
     * Builds a star rating view from JSON. Widths and horizontal offsets scale against cellwidth,
     * height against parentheight, and vertical offsets against cellheight.
     */
    public RelativeLayout getelementsratingbar(Context mContext, JSONObject jsonobject, final int cellheight, int parentheight, int cellwidth) {
        final RelativeShadowLayout layoutview = new RelativeShadowLayout(mContext, false, 0, 0, 0, 0);
      // Default star size when "rating_starsize" is absent.
      int firstwidth=  common.getxwidth("12px",0);
        final RelativeLayout.LayoutParams layout_param = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        int origionwidth=0,origionheight=0;
        try {
            int textsize=firstwidth;
            int color=common.colorparser("#FFC619");

            if(jsonobject.has("width")) {
                if (!jsonobject.getString("width").equalsIgnoreCase("auto"))
                    origionwidth=   common.getxwidth(jsonobject.getString("width"),cellwidth);
            }
            if(jsonobject.has("height")) {
                if (!jsonobject.getString("height").equalsIgnoreCase("auto"))
                    origionheight=     common.getyheight(jsonobject.getString("height"),parentheight);
            }
            if (jsonobject.has("relativeto")) {
                // "relativeto" is a '|'-separated list whose first entry names the origin element
                layoutview.setVisibility(View.GONE);
                String data=    jsonobject.getString("relativeto");
                // split takes a regex, so the pipe must be escaped. Missing entries stay "".
                String[] datamain=data.split("\\|");
                String lefttemp="",righttemp="",toptemp="";
                if(datamain.length>=1)
                    lefttemp=  datamain[0];
                if(datamain.length>=2)
                    righttemp= datamain[1];
                if(datamain.length>=3)
                    toptemp=datamain[2];
                itemposition viewItem=common.fetchoriginviewfromarraylist(lefttemp);

                if(viewItem!=null) {
                    View originview = viewItem.getView();
                    if (originview != null) {
                        try {
                            // -1 marks a side that is absent from the JSON.
                            int left=-1,right=-1,bottom=-1,top=-1;
                            if(jsonobject.has("left")) {
                                left= common.getxwidth(jsonobject.getString("left"),cellwidth);
                            }
                            if(jsonobject.has("right")) {
                                right=   common.getxwidth(jsonobject.getString("right"),cellwidth);
                            }
                            if(jsonobject.has("top")) {
                                top= common.getyheight(jsonobject.getString("top"),cellheight);
                            }
                            if(jsonobject.has("bottom")) {
                                bottom=common.getyheight( jsonobject.getString("bottom"),cellheight);
                            }

                            common.setviewrelativetoorigin(applicationcorebuild.getactivity(),originview,layout_param,layoutview,viewItem,lefttemp,righttemp,toptemp,jsonobject,left,right,top,bottom);
                            if (jsonobject.has("height")) {
                                if (!jsonobject.getString("height").equalsIgnoreCase("auto")) {
                                    layout_param.height = origionheight;
                                }else{
                                    layout_param.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
                                }
                            }else {
                                // Without a "height" key, the origin item's recorded height is
                                // copied.
                                origionheight= viewItem.getHeight();
                                layout_param.height= origionheight;
                            }
                            if (jsonobject.has("width")) {
                                if (!jsonobject.getString("width").equalsIgnoreCase("auto"))
                                {
                                    layout_param.width = origionwidth;
                                }else{
                                    layout_param.width = RelativeLayout.LayoutParams.WRAP_CONTENT;
                                }
                            }else {
                                origionwidth= viewItem.getWidth();
                                layout_param.width= origionwidth;
                            }
                            layoutview.setVisibility(View.VISIBLE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }else{
                    // no origin element: the entries are numeric offsets
                    int temporigionwidthleft=0,temporigionheightleft=0;
                    try {
                        // The first entry sets both offsets and a second entry replaces the
                        // vertical one. For "10|20", 10 is the left offset and 20 the top offset,
                        // passed as left and top margin.
                        if(!lefttemp.trim().isEmpty() && common.isnumeric(lefttemp)) {
                            temporigionwidthleft= common.getxwidth(lefttemp,cellwidth);
                            temporigionheightleft=common.getyheight(lefttemp,cellheight);
                        }
                        if(!righttemp.trim().isEmpty() && common.isnumeric(righttemp))
                            temporigionheightleft=common.getyheight(righttemp,cellheight);
                    } catch (Exception e) {

                        e.printStackTrace();
                    }
                    layoutview.setVisibility(View.VISIBLE);
                    saveelementscellid(jsonobject,cellwidth,cellheight,origionwidth,origionheight,layoutview,temporigionwidthleft,0,temporigionheightleft,0);

                }

            }
            else {
                int top = 0, bottom = 0, left = 0, right = 0;
                if (jsonobject.has("left"))
                    left = common.getxwidth(jsonobject.getString("left"),cellwidth);
                if (jsonobject.has("right")) {
                    right = common.getxwidth(jsonobject.getString("right"),cellwidth);
                }
                if (jsonobject.has("top"))
                    top = common.getyheight(jsonobject.getString("top"),cellheight);
                if (jsonobject.has("bottom")) {
                    bottom = common.getyheight( jsonobject.getString("bottom"),cellheight);
                }

                layout_param.setMargins(left, top, right, bottom);
            }

            if (jsonobject.has("rating_starsize")) {
                textsize=            common.getxwidth(jsonobject.getString("rating_starsize"),0);
            }if (jsonobject.has("rating_starcolor")) {
                color=  common.colorparser(jsonobject.getString("rating_starcolor"));
            }

            // cellid falls back to elementid. The recorded size is 0 for "auto" or absent sizes
            // outside the relativeto branch.
            if(jsonobject.has("elementid")||jsonobject.has("cellid"))
            {
                String  elementiduniqueid="", cellid;
                if(jsonobject.has("elementid"))
                    elementiduniqueid=jsonobject.getString("elementid");
                if(jsonobject.has("cellid"))
                    cellid=jsonobject.getString("cellid");
                else
                    cellid=elementiduniqueid;
                itemposition spon=new itemposition(cellid,origionwidth,origionheight);
                baseactivity.getInstance().itempositionarray.add(spon);
            }

            // Only positive sizes override, so "auto" (0) keeps WRAP_CONTENT or the size copied
            // from the origin item.
            if (origionwidth > 0)
                layout_param.width = origionwidth;
            if (origionheight > 0)
                layout_param.height = origionheight;

            // Alignment rules depend only on the key being present, in either branch.
            if (jsonobject.has("left"))
                layout_param.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            if (jsonobject.has("right"))
                layout_param.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);

            if (jsonobject.has("top"))
                layout_param.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            if (jsonobject.has("bottom"))
                layout_param.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);


            // With a null root, the layout_ attributes of the inflated root are not applied. The
            // child takes the container's default params.
            final View child = LayoutInflater.from(applicationcorebuild.getAppContext()).inflate(R.layout.row_ratingbarview, null, false);
            final SimpleRatingBar rating=  child.findViewById(R.id.ratinbar);
	        rating.setMaxStarSize(5);
            rating.setStarSize(textsize);
            rating.setFillColor(color);
            rating.setBorderColor(color);
            rating.setPressedFillColor(color);
            rating.setPressedBorderColor(color);
            // Only "0" makes the bar a read-only indicator. A missing key or any other value keeps
            // it editable.
            if(jsonobject.has("editable")&&jsonobject.getString("editable").equalsIgnoreCase("0")) {
                rating.setIndicator(true);
            }
            try {
                // A non-numeric value is caught here so the bar is still built with its default
                // rating.
                if(jsonobject.has("value")) {
                    rating.setRating( Float.parseFloat( jsonobject.getString("value")));
                }
            }catch (Exception e)
            {
                e.printStackTrace();
            }

            // "margin" replaces any margins set from left/top/right/bottom. Entries are read as
            // top, right, bottom, left, so [0]=top and [3]=left. Fewer than four entries are
            // ignored.
            if (jsonobject.has("margin")) {
                int[] gettingmarginpadding = common.getpaddingmargin(jsonobject.getString("margin"));
                if (gettingmarginpadding.length >= 4) {
                    layout_param.setMargins(gettingmarginpadding[3], gettingmarginpadding[0], gettingmarginpadding[1], gettingmarginpadding[2]);
                }
            }



            layoutview.setGravity(Gravity.CENTER_VERTICAL);
            layoutview.setLayoutParams(layout_param);
            if (jsonobject.has("name")) {
                boolean b;
                if (xData.getInstance().getSetting(jsonobject.getString("name")).equalsIgnoreCase("1")) {
                    b = true;
                } else {
                    b = false;
                }
            }
            if (jsonobject.has("value")) {
                boolean b;
                if (jsonobject.getString("value").equalsIgnoreCase("1")) {
                    b = true;
                } else if (jsonobject.getString("value").equalsIgnoreCase("0")) {
                    b = false;
                } else {
                    b = true;
                }
            }

            layoutview.addView(child);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Measured here so the view has measured sizes before saveelementscellid gets it. A
        // positive height is measured EXACTLY; 0 or WRAP_CONTENT (negative) falls back to
        // UNSPECIFIED. The width spec is derived against an UNSPECIFIED parent of size 0, so only
        // a positive width comes out EXACTLY.
        layoutview.measure(ViewGroup.getChildMeasureSpec(0, 0, layout_param.width), layout_param.height > 0 ? View.MeasureSpec.makeMeasureSpec(layout_param.height, View.MeasureSpec.EXACTLY) : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        saveelementscellid(jsonobject, cellwidth, cellheight, origionwidth, origionheight, layoutview, layout_param.leftMargin, layout_param.rightMargin, layout_param.topMargin, layout_param.bottomMargin);
        return layoutview;
    }


}
