/*
 * Shows a modal panel whose look and content come from a JSON description. The JSON comes from an
 * API call or from a string handed in before the view is built. onCreateView inflates the layout
 * once, then either parses the stored string or sends the load request through setReloadApi.
 * mListener keeps each successful response in dataobject and passes it to updatetableui, which
 * applies the background, size, position, overlay, padding and margin, then hands every cell and
 * element to the inherited builders. The close button, a failed response and onDestroy all route
 * through configutil.configaction.
 */
package app.application.corebuildandroid.fragments;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import app.application.corebuildandroid.activities.baseactivity;
import app.application.corebuildandroid.applicationcorebuild;
import app.application.corebuildandroid.databinding.FragmentModalBinding;
import app.application.corebuildandroid.interfaces.ApiResponseListener;
import app.application.corebuildandroid.model.sourceview;
import app.application.corebuildandroid.utils.TaskResult;
import app.application.corebuildandroid.utils.common;
import app.application.corebuildandroid.utils.config;
import app.application.corebuildandroid.utils.configutil;
import app.application.corebuildandroid.utils.xData;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * tableloadoptionargs and tablearrayloadoptionargs hold the same load option as an array and as a
 * list; setloadoptionarg rebuilds the array from the list after each edit, and setReloadApi reads
 * only the array.
 */
public class modalfragment extends BaseFragment {public String[] tableloadoptionargs;public ArrayList<String> tablearrayloadoptionargs = new ArrayList<String>();FragmentModalBinding binding;
    long RELOAD_MILISECONDS = 0;
    HashMap<String, String> dataList = new HashMap<String, String>();
    ArrayList<View> mViews = new ArrayList<View>();
    ArrayList<View> targetviews = new ArrayList<>();
    ArrayList<sourceview> sourceviews = new ArrayList<>();
    /**
     * Last successful API response, kept for setscrolltocellelements; it stays null until the
     * first success, and JSON given through setjsondata is drawn without being stored here.
     */
    JSONObject dataobject;
    String action = "";
    String filePath = "";
    String title = "";
    String portraitConfig = "";
    String LandscapeConfig = "";
    /**
     * Raw JSON set through setjsondata; onCreateView parses it instead of calling the API and then
     * clears it.
     */
    String json = "";
    /**
     * Config action taken from the latest response and run by onDestroy; it stays empty when no
     * response carries the key.
     */
    String onclose_configaction = "";
    int count = 0;
    int checkedCount = 0;
    /**
     * Cached root view: the binding is inflated only while this is null, so later onCreateView
     * calls return the same tree without reloading.
     */
    View rootView = null;
    Activity mActivity;
    Handler mControllerHandler;
    Runnable mControllerRunnable;
    Handler myHandler;
    Runnable myRunnable;
    @Override
    public int getLayoutId() {
        return app.application.corebuildandroid.R.layout.fragment_modal;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Everything in this block runs once per fragment instance, because rootView is set inside
        // it.
        if (rootView == null) {
            mActivity = applicationcorebuild.getactivity();
            binding = FragmentModalBinding.inflate(getLayoutInflater());
            rootView = binding.getRoot();
            RELOAD_MILISECONDS = 0;

            // An empty string means nothing was preloaded, so the content is fetched with the
            // current load option; otherwise the preloaded JSON is drawn directly.
            if(json.trim().isEmpty()) {
                setReloadApi("");
            } else {
                try{
                    JSONObject jsonobject = new JSONObject(json);
                    updatetableui(jsonobject);
                    // Cleared only after a successful parse; on a JSONException the string stays,
                    // the panel stays empty and no API call is made.
                    json = "";
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            binding.imgClosemodal.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // Closing goes through the shared config action string rather than removing
                    // the fragment directly.
                    configutil.configaction(common.updateconfigaction("basecontroller|close"));
                }
            });

        }
        return rootView;
    }

    @Override
    public void setOnModeChanged(boolean isPortrait) {
        super.setOnModeChanged(isPortrait);

    }
    @Override
    public void onResume() {
        super.onResume();
    }

    public JSONObject getdataobject() {
        return dataobject;
    }
    /**
     * Rebuilds the whole modal from one JSON object, so each call discards the views drawn by the
     * previous one. Any exception in the main block stops the remaining steps, leaving the panel
     * partly drawn, but the scroll reset below still runs.
     */
    public void updatetableui(JSONObject jsonobject) {
try{

    binding.linearChild.removeAllViews();
    mViews.clear();

} catch (Exception e) {
    e.printStackTrace();
}

        try {
            if (binding.linearChild != null && binding.linearChild.getChildCount() > 0) {
                binding.linearChild.removeAllViewsInLayout();
            }
            if (binding.relativeChild != null && binding.relativeChild.getChildCount() > 0) {
                binding.relativeChild.removeAllViewsInLayout();
            }
            // Default overlay base color; its final alpha is computed from overlayopacity further
            // down.
            int overlaycolor = Color.GRAY;

            // The string "null" counts as absent; the image URL is the baseurl_imageasset setting
            // followed by the response's path, and without one the old image is removed.
            if (jsonobject.has("basecontroller_backgroundimage")&& !jsonobject.getString("basecontroller_backgroundimage").equalsIgnoreCase("null")) {
                String imgurl =  xData.getInstance().getSetting("baseurl_imageasset") + jsonobject.getString("basecontroller_backgroundimage");
                Glide.with(applicationcorebuild.getactivity()).load(imgurl) .error(0).into(binding.imgBackground);
            } else {
                binding.imgBackground.setImageBitmap(null);
            }
            if (jsonobject.has("basecontroller_backgroundimage_position")) {
                // All three stretch values map to FIT_XY and any other value to FIT_CENTER; when
                // the key is missing, the scale type from the previous draw is kept.
                if (jsonobject.getString("basecontroller_backgroundimage_position").equalsIgnoreCase("stretch")) {
                    binding.imgBackground.setScaleType(ImageView.ScaleType.FIT_XY);
                } else if (jsonobject.getString("basecontroller_backgroundimage_position").equalsIgnoreCase("stretchwidth")) {
                    binding.imgBackground.setScaleType(ImageView.ScaleType.FIT_XY);
                } else if (jsonobject.getString("basecontroller_backgroundimage_position").equalsIgnoreCase("stretchheight")) {
                    binding.imgBackground.setScaleType(ImageView.ScaleType.FIT_XY);
                } else {
                    binding.imgBackground.setScaleType(ImageView.ScaleType.FIT_CENTER);
                }

            }
            // Color precedence: basecontroller_backgroundcolor in the response beats
            // basecontroller_backcolor, then the settings of those two names in that order, then
            // "#00FFFFFF". For example, a response with backcolor "#FF0000" and no backgroundcolor
            // gets red, whatever the settings hold.
            String backgroundcolor = "";
            if (jsonobject.has("basecontroller_backcolor")&& !jsonobject.getString("basecontroller_backcolor").equalsIgnoreCase("null")&& !jsonobject.getString("basecontroller_backcolor").equalsIgnoreCase("transparent")) {
                backgroundcolor = jsonobject.getString("basecontroller_backcolor");
            }
            if (jsonobject.has("basecontroller_backgroundcolor")&& !jsonobject.getString("basecontroller_backgroundcolor").equalsIgnoreCase("null")&& !jsonobject.getString("basecontroller_backgroundcolor").equalsIgnoreCase("transparent")) {
                backgroundcolor = jsonobject.getString("basecontroller_backgroundcolor");
            }
            if(backgroundcolor.trim().isEmpty()){

                if(!xData.getInstance().getSetting("basecontroller_backcolor").trim().isEmpty() && !xData.getInstance().getSetting("basecontroller_backcolor").equalsIgnoreCase("null")){backgroundcolor = xData.getInstance().getSetting("basecontroller_backcolor"); }
            }
            if(backgroundcolor.trim().isEmpty()){
                if(!xData.getInstance().getSetting("basecontroller_backgroundcolor").trim().isEmpty() && !xData.getInstance().getSetting("basecontroller_backgroundcolor").equalsIgnoreCase("null")){backgroundcolor = xData.getInstance().getSetting("basecontroller_backgroundcolor"); }
            }
            if(backgroundcolor.trim().isEmpty()){backgroundcolor = "#00FFFFFF"; }
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse, which
            // ends this block through the outer catch.
            binding.relativeParent.setBackgroundColor(Color.parseColor(backgroundcolor));

            // Width and height stay 0 when missing or "auto"; the same ww and hh are also passed
            // to every cell and element builder below.
            int ww = 0;
            int hh = 0;
            if (jsonobject.has("width") && !jsonobject.getString("width").equalsIgnoreCase("auto")) {String dwvalue = jsonobject.getString("width");ww = common.getxwidth(dwvalue, 0);}
            if (jsonobject.has("height") && !jsonobject.getString("height").equalsIgnoreCase("auto")) {String dhvalue = jsonobject.getString("height");hh = common.getyheight(dhvalue, 0);}
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ww, hh);
            // The panel is centered unless edge keys are present; each edge key adds an align rule
            // and its converted value becomes that side's margin.
            lp.addRule(RelativeLayout.CENTER_IN_PARENT);
            int top = 0;
            int botton = 0;
            int left = 0;
            int right = 0;
            if (jsonobject.has("top")) {
                String tpvalue = jsonobject.getString("top");
                top = common.getyheight(tpvalue, 0);
                lp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            }
            if (jsonobject.has("bottom")) {
                String btvalue = jsonobject.getString("bottom");
                botton = common.getyheight(btvalue, 0);
                lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            }
            if (jsonobject.has("left")) {
                String lfvalue = jsonobject.getString("left");
                left = common.getxwidth(lfvalue, 0);
                lp.addRule(RelativeLayout.ALIGN_PARENT_START);
            }
            if (jsonobject.has("right")) {
                String rtvalue = jsonobject.getString("right");
                right = common.getxwidth(rtvalue, 0);
                lp.addRule(RelativeLayout.ALIGN_PARENT_END);
            }

            // setMargins takes left, top, right, bottom, so botton supplies the bottom margin.
            lp.setMargins(left, top, right, botton);

            if (jsonobject.has("overlaycolor")&& !jsonobject.getString("overlaycolor").equalsIgnoreCase("null")&& !jsonobject.getString("overlaycolor").equalsIgnoreCase("transparent")) {
                String tempcolor = jsonobject.getString("overlaycolor");
                overlaycolor = Color.parseColor(tempcolor);
            }
            // Opacity defaults to "0", which makes the overlay fully transparent unless the
            // response sets it.
            String overlayopecitystr = "0";
            if (jsonobject.has("overlayopacity")&& !jsonobject.getString("overlayopacity").equalsIgnoreCase("null")) {
                overlayopecitystr = jsonobject.getString("overlayopacity");
            }

            if (jsonobject.has("onclose_configaction")) { onclose_configaction = jsonobject.getString("onclose_configaction");}
            // This method only hides the button; it never makes it visible again.
            if (jsonobject.has("hideclosebutton") && jsonobject.getString("hideclosebutton").equalsIgnoreCase("1")) { binding.imgClosemodal.setVisibility(View.GONE);}

            int alpha = Color.alpha(overlaycolor);
            // Opacity scales the color's own alpha. Gray has alpha 255, so opacity "0.5" gives
            // round(127.5) = 128. A value Float.parseFloat rejects throws NumberFormatException
            // and stops the rest of the drawing.
            alpha = Math.round(Float.parseFloat(overlayopecitystr) * alpha);
            int red = Color.red(overlaycolor);
            int green = Color.green(overlaycolor);
            int blue = Color.blue(overlaycolor);
            overlaycolor = Color.argb(alpha, red, green, blue);


            binding.rootView.setLayoutParams(lp);
            binding.rootView.requestLayout();
            binding.superView.setBackgroundColor(overlaycolor);
            binding.rootView.setVisibility(View.VISIBLE);


            mViews.clear();

            // Only the value "1" turns the app-open ad off; any other or missing value turns it
            // back on at every draw.
            if (jsonobject.has("basecontroller_admob_startup_skip")&& jsonobject.getString("basecontroller_admob_startup_skip").equalsIgnoreCase("1")) {
                baseactivity.getInstance().shouldstartappopenad = false;
            } else {
                baseactivity.getInstance().shouldstartappopenad = true;

            }
            // The response is shared with the activity, and its item position list is emptied
            // before any cell is built.
            baseactivity.getInstance().setcurrentapiresponse(jsonobject);
            baseactivity.getInstance().itempositionarray.clear();


            RelativeLayout.LayoutParams lprow = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            binding.relativeChild.setLayoutParams(lprow);

            // common.getpaddingmargin's array is read as top, right, bottom, left (indices 0 to
            // 3), reordered here into setPadding's left, top, right, bottom; shorter arrays are
            // ignored.
            if (jsonobject.has("padding")) {
                String paddingvalue = jsonobject.getString("padding");
                int[] paddingarray = common.getpaddingmargin(paddingvalue);
                if (paddingarray.length >= 4) {
                    binding.parentVerticalscroll.setPadding(paddingarray[3], paddingarray[0], paddingarray[1], paddingarray[2]); //left top right bottom
                    binding.relativeChild.setPadding(paddingarray[3], paddingarray[0], paddingarray[1], paddingarray[2]);
                }
            }
            if (jsonobject.has("margin")) {
                String marginvalue = jsonobject.getString("margin");
                int[] paddingarray = common.getpaddingmargin(marginvalue);
                if (paddingarray.length >= 4) {
                    // One params object with these margins replaces the MATCH_PARENT params set
                    // just above on both the scroll view and relativeChild.
                    RelativeLayout.LayoutParams paddingheaderlp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                    paddingheaderlp.setMargins(paddingarray[3], paddingarray[0], paddingarray[1], paddingarray[2]);
                    binding.parentVerticalscroll.setLayoutParams(paddingheaderlp);
                    binding.relativeChild.setLayoutParams(paddingheaderlp);
                }
            }
            generatecellborderstyle(jsonobject, binding.relativeChild, 0);

            // Runs after the old views are cleared and before the new cells are built.
            releaserunningresources();

            // Each celllist entry that has elements but no type acts as a wrapper: each of its
            // elements is built with the wrapper's cell height. Any other entry is built as a
            // single cell. Both kinds go into linearChild, and setscrolltocellelements later maps
            // celllist indexes onto its children.
            if (jsonobject.has("celllist")&& !jsonobject.getString("celllist").equalsIgnoreCase("null")) {
                JSONArray tempdatawraparray = jsonobject.getJSONArray("celllist");
                for (int jj = 0; jj < tempdatawraparray.length(); jj++) {
                    JSONObject tempjsondatawrap = tempdatawraparray.getJSONObject(jj);
                    int cellheight = common.getcellheight(tempjsondatawrap, 0);
                    if (tempjsondatawrap.has("elements") && !tempjsondatawrap.getString("elements").equalsIgnoreCase("null") && !tempjsondatawrap.has("type")) {
                        JSONArray tempelements = tempjsondatawrap.getJSONArray("elements");
                        for (int k = 0; k < tempelements.length(); k++) {
                            JSONObject eleobj = tempelements.getJSONObject(k);
                            setcelllistitems(applicationcorebuild.getactivity(), eleobj, mViews, binding.linearChild, binding.relativeChild, true, cellheight, hh, ww);
                        }
                    } else {
                        setcelllistitems(applicationcorebuild.getactivity(), tempjsondatawrap, mViews, binding.linearChild, binding.relativeChild, true, cellheight, hh, ww);
                    }

                }
            }

            // Top-level elements are placed only in relativeChild (no linear parent), with their
            // own cell height and the false flag instead of true.
            if (jsonobject.has("elements")&& !jsonobject.getString("elements").equalsIgnoreCase("null")) {
                JSONArray tempelements = jsonobject.getJSONArray("elements");
                for (int k = 0; k < tempelements.length(); k++) {
                    JSONObject eleobj = tempelements.getJSONObject(k);
                    int cellheight = common.getcellheight(eleobj, 0);
                    setelementsitems(applicationcorebuild.getactivity(), eleobj, mViews, null, binding.relativeChild, false, cellheight, hh, ww);
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        try {
            // A "keepscroll" reload keeps the current position for one redraw only, because the
            // flag is set back to true right after.
            if (shouldmovescroller == true) {
                binding.parentVerticalscroll.post(new Runnable() {
                    @Override
                    public void run() {
                        binding.parentVerticalscroll.scrollTo(0, 0);
                    }
                });
            }
            shouldmovescroller = true;
        } catch (Exception e) {
            e.printStackTrace();
        }

    }











    /**
     * Finds the first celllist entry in dataobject whose cellid matches, ignoring case, and
     * animates the scroll view to the linearChild child at the same index. An unknown id shows a
     * toaster message, and nothing happens before the first successful response.
     */
    public void setscrolltocellelements(String stringcellid, String strscrollalign, String strscrollspeed) {
        try {
            if (dataobject != null) {
                int celllistindex = -1;


                if (dataobject.has("celllist")&& !dataobject.getString("celllist").equalsIgnoreCase("null")) {
                    JSONArray tempdatawraparray = dataobject.getJSONArray("celllist");
                    for (int jj = 0; jj < tempdatawraparray.length(); jj++) {
                        JSONObject tempjsondatawrap = tempdatawraparray.getJSONObject(jj);
                        if (tempjsondatawrap.has("cellid")) {
                            String cellid = tempjsondatawrap.getString("cellid");
                            if (stringcellid.equalsIgnoreCase(cellid)) {
                                celllistindex = jj;
                                break;
                            }
                        }
                    }
                }

                if (celllistindex == -1) {
                    configutil.configaction(common.updateconfigaction("toaster|cellid " + stringcellid + " not found!"));
                }
                // The index must also exist among linearChild's children, since wrapper entries
                // can add more or fewer children than celllist entries.
                if (celllistindex>=0 && binding.parentVerticalscroll != null && binding.linearChild.getChildCount()-1 >= celllistindex) {
                    View temptargetview = binding.linearChild.getChildAt(celllistindex);
                    binding.parentVerticalscroll.post(new Runnable() {
                        @Override
                        public void run() {
                            // The duration is in milliseconds; an empty or non-numeric speed
                            // leaves it at 0, which jumps with no visible animation.
                            int dura = 0;
                            if (!strscrollspeed.trim().isEmpty()) {
                                try {
                                    dura = Integer.parseInt(strscrollspeed);
                                } catch (NumberFormatException e) {
                                    e.printStackTrace();
                                }
                            }

                            int y = temptargetview.getTop();

                            int screenheight = common.getyheight("1", 0);


                            // Example for "bottom": screen height 2000, footer 100, cell top 3000
                            // gives 3000 - (2000 - 50) = 1050. For "middle", top 1500 gives 1500 -
                            // 1000 = 500. Any other alignment scrolls to the cell's top, and cells
                            // within the first screen or half screen also keep y unchanged.
                            if (strscrollalign.equalsIgnoreCase("bottom")) {
                                if (y > screenheight) {
                                    y = y - (screenheight - (config.bottomfootertabheight/2));
                                }
                            } else if (strscrollalign.equalsIgnoreCase("middle")) {
                                if (y > screenheight / 2) {
                                    y = y - (screenheight / 2);
                                }
                            }

                            // Animates the ScrollView through its scrollY property, so no manual
                            // scroll steps are needed.
                            ObjectAnimator objectAnimator = ObjectAnimator.ofInt(binding.parentVerticalscroll, "scrollY", y);
                            objectAnimator.setDuration(dura);
                            objectAnimator.start();
                        }
                    });
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }








    /**
     * Only fills the arguments while the list is empty, so a later call cannot overwrite edits.
     * "getlist&5&abc" becomes ["getlist", "5", "abc"], where index 0 is the action name.
     */
    public   void setLoadOption(String tableoption) {
        if (tablearrayloadoptionargs == null || tablearrayloadoptionargs.size() == 0) {
            tablearrayloadoptionargs = new ArrayList<String>();
            tableloadoptionargs = tableoption.split("&");
            tablearrayloadoptionargs.clear();
            for (int argno = 0; argno < tableloadoptionargs.length; argno++) {
                tablearrayloadoptionargs.add("" + tableloadoptionargs [argno]);
            }
        }
    }
    /**
     * Pads with empty strings up to argno, drops everything after argno, then sets argno. For [a,
     * b, c, d] and argno 1 the list becomes [a, value, ""]. For [a] and argno 3 it becomes [a, "",
     * "", value]. The trailing empty entry is later skipped, because setReloadApi drops empty
     * values.
     */
    public   void setloadoptionarg(int argno,String value) {

        if(tablearrayloadoptionargs.size()-1 < argno){
            while(tablearrayloadoptionargs.size() < argno ){
                tablearrayloadoptionargs.add("");
            }
        }
        if(argno <=tablearrayloadoptionargs.size()) {
            // drop every argument after argno, from the end so no index is skipped
            for(int i = tablearrayloadoptionargs.size() - 1; i > argno; i--){
                tablearrayloadoptionargs.remove(i);
            }
            tablearrayloadoptionargs.add("");
        }
        tablearrayloadoptionargs.set(argno,value);
        tableloadoptionargs =new String[tablearrayloadoptionargs.size()];
        for (int i = 0; i < tablearrayloadoptionargs.size(); i++) {
            tableloadoptionargs[i] = tablearrayloadoptionargs.get(i);
        }
    }
    private boolean shouldresizefragment = false;
    private boolean hasrootviewanimated = false;
    /**
     * Cleared by a "keepscroll" reload and restored after the next redraw.
     */
    private boolean shouldmovescroller = true;
    /**
     * Builds the request on the UI thread. The fragment's own load option arguments replace the
     * helper's load option when non-empty. Index 0 is the action, and each later non-empty value
     * is sent as arg1, arg2, and so on with its original position kept, so ["getlist", "", "x"]
     * sends only arg2 = x. Values containing "##" first go through
     * configutil.replacedynamicsetting.
     */
    public void setReloadApi(String nextactionargs) {

        if(nextactionargs!=null && nextactionargs.equalsIgnoreCase("keepscroll")) { shouldmovescroller = false;}

        applicationcorebuild.getactivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    String[] datas = (getHelper()).getLoadOption();
                    if (tableloadoptionargs != null && tableloadoptionargs.length > 0) {
                        datas = tableloadoptionargs;
                    }
                    // With no load option at all, nothing is sent and the panel stays as it is.
                    if (datas == null) {
                        return;
                    }
                    HashMap<String, String> keyParams = new HashMap<String, String>();
                    for (int i = 1; i < datas.length; i++) {
                        String strvalue = datas[i];
                        if (strvalue.contains("##")) {
                            strvalue = configutil.replacedynamicsetting(strvalue);
                        }
                        String tempkey = "arg" + i;
                        if (!strvalue.isEmpty()) {
                            keyParams.put(tempkey, strvalue);
                        }
                    }
                    action = datas[0];
                    getHelper().xapi_send(applicationcorebuild.getactivity(), action, keyParams, true, mListener);
                }catch (Exception e){e.printStackTrace();}
            }
        });

    }



    /**
     * Clears action on every response. On success, the data is cast to JSONObject, stored in
     * dataobject and drawn. On failure, the message is shown as a toast and the modal closes
     * through the close config action.
     */
    public ApiResponseListener mListener = new ApiResponseListener() {
        @Override
        public void onResponse(TaskResult response) {
            try {
                action  = "";
                if (response.isSuccess()) {
                    JSONObject object = (JSONObject) response.getData();
                    dataobject = object;
                    updatetableui(object);
                } else {
                    Toast.makeText(applicationcorebuild.getactivity(), response.getMessage(), Toast.LENGTH_SHORT).show();
                    configutil.configaction(common.updateconfigaction("basecontroller|close"));
                }
            }catch (Exception e){e.printStackTrace();}
        }
    };


    @Override
    public void onHeaderBtnClick(int id) {
        super.onHeaderBtnClick(id);
    }

    /**
     * Removes myRunnable's pending posts so they do not run after the fragment stops.
     */
    public void onStop() {
        super.onStop();

        if (myHandler != null) {
            if (myRunnable != null) {
                myHandler.removeCallbacks(myRunnable);
            }
        }
    }


    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        super.onNetworkConnectionChanged(isConnected);
    }


    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Runs the close action from the latest response after the fragment is destroyed, however it
     * was closed.
     */
    public void onDestroy() {
        super.onDestroy();

        if (!onclose_configaction.trim().isEmpty()) {
            configutil.configaction(common.updateconfigaction(onclose_configaction));
        }
    }








    /**
     * Only read by onCreateView when the view is first built, so it must be set before the
     * fragment is shown.
     */
    public void setjsondata(String mjson) {
        json = mjson;
    }
    public void setresizefragment() {
        shouldresizefragment = true;
    }
    public void setView(final JSONObject jobj) throws JSONException {
    }


}
