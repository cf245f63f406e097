package app.application.corebuildandroid.fragments;
import android.content.Context;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.fragment.app.Fragment;

import app.application.corebuildandroid.R;
import app.application.corebuildandroid.activities.baseactivity;
import app.application.corebuildandroid.applicationcorebuild;
import app.application.corebuildandroid.model.itemposition;
import app.application.corebuildandroid.netutils.ConnectivityReceiver;
import app.application.corebuildandroid.utils.common;
import app.application.corebuildandroid.utils.configutil;
import app.application.corebuildandroid.utils.xData;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseFragment extends Fragment implements ConnectivityReceiver.ConnectivityReceiverListener {

    /**
     * Builds one row from its JSON config: size, colours, borders, touch and click actions, then
     * one child per "celllist" entry, laid out side by side in a horizontal scroll.
     */
    public RelativeLayout getrowview(Context mContext, final JSONObject jsonobject, int rowWidth, int rowheight, int cellheight, boolean iscelllist) {

        final RelativeLayout relativeLayout_Parent = new RelativeLayout(mContext);
        try {

            RelativeLayout.LayoutParams relativeLayoutParams_Parent = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            int width=rowWidth;
            int height=rowheight;

            if(jsonobject.has("width"))
            {
                width=common.getxwidth(jsonobject.getString("width"),rowWidth);
            }
            if(jsonobject.has("height"))
            {
                // A height of "auto" keeps rowheight.
                if (!jsonobject.getString("height").equalsIgnoreCase("auto")) {
                    height = common.getyheight(jsonobject.getString("height"), cellheight);
                }
            }

            // Only positive sizes overwrite the MATCH_PARENT width and WRAP_CONTENT height.
            if(width>0)
            {
                relativeLayoutParams_Parent.width = width;
            }

            if(height>0)
            {
                relativeLayoutParams_Parent.height = height;
            }

            // The default is 1px, but it is applied as inner padding only when "borderwidth" is
            // given. It still reaches the border drawing call below.
            int borderPadding=common.getbordermeasurementvalue("1px",0);

            int backColor=0;
            int borderColor=0;
            if (jsonobject.has("backcolor") && !jsonobject.getString("backcolor").equalsIgnoreCase("null")) {
                backColor = common.colorparser(jsonobject.getString("backcolor"));
                // The border colour defaults to the back colour, so without "bordercolor" the
                // border blends into the background.
                borderColor = common.colorparser(jsonobject.getString("backcolor"));
            }

            if (jsonobject.has("bordercolor") && !jsonobject.getString("bordercolor").equalsIgnoreCase("null")) {
                borderColor = common.colorparser(jsonobject.getString("bordercolor"));
            }

            int borderTopWidth=0;
            int borderBottomWidth=0;

            if(jsonobject.has("borderradius"))
            {
                borderTopWidth=common.getbordermeasurementvalue(jsonobject.getString("borderradius"),0);
                borderBottomWidth=common.getbordermeasurementvalue(jsonobject.getString("borderradius"),0);
            }

            // Side-specific radii are read after "borderradius" so that they override it.
            if(jsonobject.has("borderradius_bottom"))
            {
                borderBottomWidth=common.getbordermeasurementvalue(jsonobject.getString("borderradius_bottom"),0);
            }
            if(jsonobject.has("borderradius_top"))
            {
                borderTopWidth=common.getbordermeasurementvalue(jsonobject.getString("borderradius_top"),0);
            }

            if(jsonobject.has("borderwidth"))
            {
                borderPadding=common.getbordermeasurementvalue(jsonobject.getString("borderwidth"),0);
            }

            View rootView = LayoutInflater.from(applicationcorebuild.getAppContext()).inflate(R.layout.row_rowview, null, false);

            HorizontalScrollView horizontalScroll=(HorizontalScrollView)rootView.findViewById(R.id.parent_horizontalscroll);
            RelativeLayout relative_parent=(RelativeLayout)rootView.findViewById(R.id.relative_parent);
            RelativeLayout relative_child = (RelativeLayout) rootView.findViewById(R.id.relative_child);
            LinearLayout linear_child=(LinearLayout)rootView.findViewById(R.id.linear_child);

            if (jsonobject.has("borderwidth")) {
                linear_child.setPadding(borderPadding,borderPadding,borderPadding,borderPadding);
            }

            if(jsonobject.has("elementid") || jsonobject.has("cellid"))
            {
                String elementId="";

                if(jsonobject.has("elementid"))
                {
                    elementId=jsonobject.getString("elementid");
                }

                // "cellid" is read last and wins over "elementid". The recorded size may be the
                // row defaults when no width or height was configured.
                if(jsonobject.has("cellid"))
                {
                    elementId=jsonobject.getString("cellid");
                }
                baseactivity.getInstance().itempositionarray.add(new itemposition(elementId,width,height));
            }

            int CellbackColor=0;
            if (jsonobject.has("cell_backcolor")) {
                // The literal string "null" maps to a fully transparent colour. This colour is
                // also what the shadow is drawn with.
                CellbackColor = common.colorparser(jsonobject.getString("cell_backcolor").equalsIgnoreCase("null") ? "#00FFFFFF" : jsonobject.getString("cell_backcolor"));
                relativeLayout_Parent.setBackgroundColor(CellbackColor);
            }

            handletouchupdownconfigaction(relativeLayout_Parent,jsonobject);

            if (jsonobject.has("onclick_configaction")) {
                relativeLayout_Parent.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        try {
                            configutil.configaction(common.updateconfigaction(jsonobject.getString("onclick_configaction")));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }

            List<Integer> intArray = new ArrayList<>();

            if(jsonobject.has("padding"))
            {
                int[] intArr=common.getpaddingmargin(jsonobject.getString("padding"));

                if(intArr.length>=4)
                {
                    // Padding values are read as top, right, bottom, left, and setPadding takes
                    // left, top, right, bottom. Fewer than four values are ignored.
                    relativeLayout_Parent.setPadding(intArr[3],intArr[0],intArr[1],intArr[2]);
                }
            }

            if(jsonobject.has("margin"))
            {
                int[] intArr=common.getpaddingmargin(jsonobject.getString("margin"));

                if(intArr.length>=4)
                {
                    // Margins use the same top, right, bottom, left order as padding.
                    relativeLayoutParams_Parent.setMargins(intArr[3],intArr[0],intArr[1],intArr[2]);
                }

            }

            relativeLayout_Parent.setLayoutParams(relativeLayoutParams_Parent);

            generatecellborderstyle(jsonobject,relativeLayout_Parent,width);

            int bizeWidth = common.getxwidth("1",0);

            int minWidth=common.getxwidth("0.10",0);

            if(jsonobject.has("cell_width"))
            {
                int cellWidth=common.getxwidth(jsonobject.getString("cell_width"),0);
                bizeWidth=cellWidth;
            }

            // The row "width" wins over "cell_width" here, and it is measured against 0, not
            // rowWidth as above.
            if(jsonobject.has("width"))
            {
                int rw=common.getxwidth(jsonobject.getString("width"),0);
                bizeWidth=rw;
            }

            int cellActualSize=0;

            if(jsonobject.has("celllist") && !jsonobject.getString("celllist").equalsIgnoreCase("null")) {
                JSONArray jsonArray = jsonobject.getJSONArray("celllist");

                for (int itemPos = 0; itemPos < jsonArray.length(); itemPos++) {
                    JSONObject jsonobject1 = jsonArray.getJSONObject(itemPos);

                    // Cells with an explicit width take it out of the pool, and the rest is split
                    // evenly among the cells without one. Example: a pool of 1000 with cells of
                    // 400, none and none gives 600 / 2 = 300 each.
                    if(!jsonobject1.has("width")) {
                        cellActualSize=cellActualSize+1;
                    }
                    else {
                        int w=common.getxwidth(jsonobject1.getString("width"),width);
                        bizeWidth=bizeWidth-w;
                    }
                }
            }

            // When every cell has its own width the count stays 0, so the division is skipped and
            // the leftover is never used.
            if(cellActualSize>0)
            {
                bizeWidth=bizeWidth/cellActualSize;
            }

            // The floor also catches a negative pool, when explicit cell widths add up to more
            // than the row.
            if(bizeWidth< minWidth)
            {
                bizeWidth= minWidth;
            }

            if(jsonobject.has("celllist"))
            {
                if(!jsonobject.getString("celllist").equalsIgnoreCase("null")) {

                    JSONArray jsonArray = jsonobject.getJSONArray("celllist");

                    for (int itemPos = 0; itemPos < jsonArray.length(); itemPos++) {

                        JSONObject jsonobject1 = jsonArray.getJSONObject(itemPos);

                        // cellheight1 sizes the cell. cellHeight1 comes only from "cell_height"
                        // and is passed on just as a flag telling whether it was set.
                        int cellheight1 = common.getcellheight(jsonobject1,cellheight);

                        final RelativeLayout cellrelative = new RelativeLayout(mContext);
                        RelativeLayout.LayoutParams cellparams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

                        int cellWidth = bizeWidth;

                        if (jsonobject1.has("width")) {
                            cellWidth = common.getxwidth(jsonobject1.getString("width"),width);
                        }

                        int cellHeight1=0;
                        if(jsonobject1.has("cell_height"))
                        {
                            cellHeight1=common.getyheight(jsonobject1.getString("cell_height"),height);
                        }

                        if (cellWidth > 0) {
                            cellparams.width = cellWidth;
                        }

                        if (cellheight1 > 0) {
                            cellparams.height = cellheight1;
                        }

                        cellrelative.setLayoutParams(cellparams);

                        // Add CellItems

                        LinearLayout listviewlinearlayout = new LinearLayout(mContext);

                        LinearLayout.LayoutParams linearLayoutParams_Child = new LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        listviewlinearlayout.setLayoutParams(linearLayoutParams_Child);

                        generatecellitems(mContext,jsonobject1, cellrelative, cellparams, linearLayoutParams_Child, true, width, cellheight1, cellheight,cellHeight1>0);

                        // Each cell is wrapped in a vertical LinearLayout of the same width, so
                        // the horizontal linear_child lays the cells out at fixed widths.
                        LinearLayout cellLinear=new LinearLayout(mContext);
                        cellLinear.setOrientation(LinearLayout.VERTICAL);

                        LinearLayout.LayoutParams cellLinearParam = new LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

                        if(cellWidth>0)
                        {
                            cellLinearParam.width=cellWidth;
                        }

                        cellLinear.setLayoutParams(cellLinearParam);
                        cellLinear.addView(cellrelative);

                        linear_child.addView(cellLinear);
                    }

                }
            }
            relativeLayout_Parent.addView(rootView);

            // A non-empty shadow returns early, so neither backgradient nor the border colour and
            // radius are applied.
            if(jsonobject.has("shadow"))
            {
                if(!jsonobject.getString("shadow").trim().isEmpty() && !jsonobject.getString("shadow").equalsIgnoreCase("null")) {
                    common.generateviewshadow(horizontalScroll, 0, CellbackColor, 0, 0, 0, jsonobject.getString("shadow"));
                    return relativeLayout_Parent;
                }
            }

            // A gradient replaces the border drawing, so the border colour, radii and width are
            // ignored when it is set.
            if(jsonobject.has("backgradient"))
            {
                common.setmulticolorgradient(horizontalScroll,jsonobject.getJSONArray("backgradient"),0, 0, 0, 0);
            }
            else {
                common.generateviewborderwidthradiuscustom(horizontalScroll, borderColor, backColor, borderTopWidth, borderBottomWidth, borderPadding);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return relativeLayout_Parent;
    }

    public LinearLayout getTwilioVideo(Context mContext, final JSONObject jsonobject, final RelativeLayout relative_root_view, final int cellHeight) {

        LinearLayout twillioVideo = new LinearLayout(mContext);
        return twillioVideo;
    }

    public void addViewInParent(View childView,LinearLayout llRoot, RelativeLayout relative_root_view, boolean isCellList)
    {
        // A null target silently drops the child.
        if(isCellList)
        {
            if(llRoot!=null)
            {
                llRoot.addView(childView);
            }
        }
        else {
            if(relative_root_view!=null)
            {
                relative_root_view.addView(childView);
            }
        }
    }




    private ImageView animatedImageView = null;
    private RelativeLayout mLayout;

    public void clearAnimResources() {
        if (mLayout == null) {
            return;
        }
        // Walk backwards so removing a child does not skip the next one
        for (int i = mLayout.getChildCount() - 1; i >= 0; i--) {
            View view = mLayout.getChildAt(i);
            // Only children tagged "Animation" are removed, and nothing happens before mLayout is
            // set.
            if (view.getTag() != null && view.getTag().equals("Animation")) {
                mLayout.removeView(view);
            }
        }
    }

    public void onAnimEnd(String AnimType, String arg1,String arg2,String arg3,String arg4, String arg5) {

        Animation animation = null;

        try {

            animation = getAnimationType(AnimType);

        } catch (Exception e) {
            e.printStackTrace();
        }

        animatedImageView.startAnimation(animation);

        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation arg0) {
                try {
                    // selectedJsonObject is the config of the last accepted tap, set in the
                    // overlay click handler.
                    if (selectedJsonObject.has("ontap_afterimageanimate_configaction")) {
                        String[] afterAnimAction = selectedJsonObject.getString("ontap_afterimageanimate_configaction").split("\\|");
                        if (afterAnimAction.length > 1) {
                            // The view is removed when the first part is "currentobject" or the
                            // second is "remove". At least two "|"-separated parts are required.
                            if (afterAnimAction[0].equals("currentobject") || afterAnimAction[1].equals("remove")) {
                                animatedImageView.setVisibility(View.GONE);
                                mLayout.removeView(animatedImageView);
                            }
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void onAnimationRepeat(Animation arg0) { }

            @Override
            public void onAnimationStart(Animation arg0) {

            }
        });
    }
    private JSONObject selectedJsonObject = null;
    private float touchedCordinateX = 0, touchedCordinateY = 0;
    public LinearLayout getYoutubeVideo(final Context mContext, final JSONObject jsonobject, final RelativeLayout relative_root_view, final int cellHeight) {

        LinearLayout lnrYoutube = new LinearLayout(mContext);
        try
        {
            final View myView = LayoutInflater.from(mContext).inflate(R.layout.row_youtube, null, false);

            WebView web_platform_youtube = (WebView) myView.findViewById(R.id.youtubeWebView);
            final RelativeLayout overlay_view = (RelativeLayout) myView.findViewById(R.id.overlay_view);

            String videoId = jsonobject.getString("videoid");
            String html = common.getYouttubeUrl(videoId, cellHeight);
            // Returning false keeps every navigation inside the WebView.
            web_platform_youtube.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    return false;
                }
            });

            WebSettings webSettings = web_platform_youtube.getSettings();
            webSettings.setJavaScriptEnabled(true);
            web_platform_youtube.loadData(html, "text/html", "utf-8");

            // The array is shared by the touch and click listeners, because captured locals must
            // be final but its slots can still be written.
            final float[] lastTouchDownXY = new float[2];

            overlay_view.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    switch (event.getActionMasked()) {
                        case MotionEvent.ACTION_DOWN:

                            lastTouchDownXY[0] = event.getX();
                            lastTouchDownXY[1] = event.getY();
                            Log.e("Updated X Y" , lastTouchDownXY[0] + " " +lastTouchDownXY[1]);

                        // ACTION_DOWN falls through to the break on purpose. Returning false lets
                        // the click listener fire, and it reads these last down coordinates.
                        case MotionEvent.ACTION_UP:
                        case MotionEvent.ACTION_CANCEL:
                            break;
                    }
                    return false;
                }
            });

            // The overlay is forced visible only for "1" or "true", in any case. Otherwise it
            // keeps its layout visibility.
            if (jsonobject.has("ontap_prepare")) {
                if (jsonobject.getString("ontap_prepare").equalsIgnoreCase("1") || jsonobject.getString("ontap_prepare").equalsIgnoreCase("true")) {
                    overlay_view.setVisibility(View.VISIBLE);
                }
            }

            overlay_view.setTag("Enable");

            overlay_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {

                    try {
                        if (jsonobject.has("onclick_configaction")) {
                            configutil.configaction(common.updateconfigaction(jsonobject.getString("onclick_configaction")));
                        }

                        // Coordinates are stored as "x,y" from the last touch down, or 0,0 if none
                        // came first.
                        xData.getInstance().saveSetting("COORDINATES", lastTouchDownXY[0] + "," + lastTouchDownXY[1]);
                        xData.getInstance().saveSetting("TIME", "2:32");

                        // The size is read at click time, when layout has already run.
                        final int vHeight = myView.getHeight();
                        int vWidth = myView.getWidth();

                        // The tag is the tap gate: "Enable" accepts taps, while "Disable" is set
                        // during a cooldown and routes taps to the limit-reached action below.
                        if (overlay_view.getTag() == null || overlay_view.getTag().equals("Enable")) {
                            Log.e("Touch","Block2");
                            // Tap handling requires "ontap_enabled" to be exactly "1".
                            if (jsonobject.has("ontap_enabled") && jsonobject.getString("ontap_enabled").equals("1")) {
                                if (jsonobject.has("ontap_limitpersecond")) {

                                    // A value that is not numeric throws here, and the outer catch
                                    // then drops the whole tap without any effect.
                                    double tapperSecond = Double.parseDouble(jsonobject.getString("ontap_limitpersecond"));
                                    if (tapperSecond > 0 && tapperSecond < 1) {
                                        overlay_view.setTag("Disable");
                                        // The cooldown in seconds is truncated before the
                                        // multiply, so 0.25 gives 4000 ms but 0.3 gives 1/0.3 =
                                        // 3.33, cut to 3, so 3000 ms. A limit of exactly 1 matches
                                        // neither branch and applies no limit.
                                        new CountDownTimer((long) (1 * (1 / tapperSecond)) * 1000, 1000) {

                                            @Override
                                            public void onTick(long millisUntilFinished) {
                                                Log.e("OnTick", "" + millisUntilFinished / 1000);
                                            }

                                            @Override
                                            public void onFinish() {
                                                Log.e("OnTickFinish", "Finish");
                                                overlay_view.setTag("Enable");

                                            }
                                        }.start();
                                    } else if (tapperSecond > 1) {
                                        // Limits above 1 per second use a one-second window per
                                        // videoid, stored in xData. With a limit of 3, taps two to
                                        // four in the window raise the count from 1 to 4, and from
                                        // the fifth tap on the limit action runs. The tap handling
                                        // below still runs either way.
                                        String _count = xData.getInstance().getSetting(xData.KEY_TAP_COUNT + jsonobject.getString("videoid"));
                                        // A missing count comes back empty and is treated as 0.
                                        if (_count.isEmpty()) {
                                            _count = "0";
                                        }
                                        String _prevCount = xData.getInstance().getSetting(xData.KEY_LAST_TAP_TIME + jsonobject.getString("videoid"));
                                        if (!_prevCount.trim().isEmpty()) {
                                            long startTime = Long.parseLong(_prevCount);
                                            long endTime = System.currentTimeMillis();
                                            // The window is measured from the first stored tap and
                                            // is never slid. Once it is a second old, the next tap
                                            // restarts it at now with a count of 1.
                                            if ((endTime - startTime) < 1000) {

                                                if (Integer.parseInt(_count) > (int) tapperSecond) {
                                                    if (jsonobject.has("ontap_limitreached_configaction")) {
                                                        try {
                                                            configutil.configaction(common.updateconfigaction(jsonobject.getString("ontap_limitreached_configaction")));
                                                        } catch (JSONException e) {
                                                            e.printStackTrace();
                                                        }
                                                    }
                                                } else {
                                                    int _updatedCount = Integer.parseInt(_count) + 1;
                                                    xData.getInstance().saveSetting(xData.KEY_TAP_COUNT + jsonobject.getString("videoid"), _updatedCount + "");
                                                }
                                            } else {
                                                xData.getInstance().saveSetting(xData.KEY_LAST_TAP_TIME + jsonobject.getString("videoid"), endTime + "");
                                                xData.getInstance().saveSetting(xData.KEY_TAP_COUNT + jsonobject.getString("videoid"), "1");
                                            }
                                        } else {
                                            xData.getInstance().saveSetting(xData.KEY_LAST_TAP_TIME + jsonobject.getString("videoid"), System.currentTimeMillis() + "");
                                            xData.getInstance().saveSetting(xData.KEY_TAP_COUNT + jsonobject.getString("videoid"), "1");
                                        }
                                    }
                                }

                                // Kept in fields for use after this listener returns.
                                touchedCordinateX = lastTouchDownXY[0];
                                touchedCordinateY = lastTouchDownXY[1];
                                // Removes the previous tap's animation views before a new one is
                                // created.
                                clearAnimResources();
                                selectedJsonObject = jsonobject;

                                boolean isStopfurther = false;

                                // Every margin key present calls cellAlignClick, but each result
                                // overwrites the last. Only the last key in the order right, left,
                                // top, bottom decides isStopfurther.
                                if (jsonobject.has("ontap_margin_right")) {
                                    isStopfurther = cellAlignClick(overlay_view, mContext, vHeight, vWidth, "right", jsonobject, lastTouchDownXY);
                                }
                                if (jsonobject.has("ontap_margin_left")) {
                                    isStopfurther = cellAlignClick(overlay_view, mContext, vHeight, vWidth, "left", jsonobject, lastTouchDownXY);
                                }
                                if (jsonobject.has("ontap_margin_top")) {
                                    isStopfurther = cellAlignClick(overlay_view, mContext, vHeight, vWidth, "top", jsonobject, lastTouchDownXY);
                                }
                                if (jsonobject.has("ontap_margin_bottom")) {
                                    isStopfurther = cellAlignClick(overlay_view, mContext, vHeight, vWidth, "bottom", jsonobject, lastTouchDownXY);
                                }
                                if (!isStopfurther) {


                                    if (jsonobject.has("ontap_image") && !jsonobject.getString("ontap_image").isEmpty()) {
                                        createAnimateImage(overlay_view,
                                                jsonobject.has("ontap_image") ? jsonobject.getString("ontap_image") : "",
                                                jsonobject.has("ontap_imageanimate_show") ? jsonobject.getString("ontap_imageanimate_show") : "",
                                                jsonobject.has("ontap_imageanimate_hide") ? jsonobject.getString("ontap_imageanimate_hide") : "",
                                                jsonobject.has("ontap_image_onclick") ? jsonobject.getString("ontap_image_onclick") : "");
                                    }
                                }
                            }
                        } else {

                            // This branch is reached only while a cooldown has the overlay
                            // disabled.
                            if (jsonobject.has("ontap_limitreached_configaction")) {

                                try {
                                    configutil.configaction(common.updateconfigaction(jsonobject.getString("ontap_limitreached_configaction")));
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                }
            });

            // On an exception above, an empty layout is returned.
            lnrYoutube.addView(myView);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return lnrYoutube;
    }

}
