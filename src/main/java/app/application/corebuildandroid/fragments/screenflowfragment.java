/*
 * Shows a full-screen dialog of swipeable pages whose content comes from a "screenflow" API
 * request. On the first onCreateView, callapi picks its arguments from this fragment's own load
 * options (set through setLoadOption or setloadoptionarg) or else from the base activity's
 * options. It sends the request and, in the response listener, turns each entry of the response's
 * "list" into a screenflow holding positioned image and text items. It then attaches a
 * CustomPagerAdapter and a dot indicator to the view pager. The adapter builds each page by
 * placing one container per item at its stored coordinates. The Previous and Next buttons move the
 * pager, and Next closes the dialog once the next index reaches the indicator's child count.
 */
package app.application.corebuildandroid.fragments;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.application.corebuildandroid.R;
import app.application.corebuildandroid.activities.baseactivity;
import app.application.corebuildandroid.activities.homeactivity;
import app.application.corebuildandroid.applicationcorebuild;
import app.application.corebuildandroid.circleindicator.CircleIndicator;
import app.application.corebuildandroid.databinding.FragmentScreenflowBinding;
import app.application.corebuildandroid.interfaces.ApiResponseListener;
import app.application.corebuildandroid.model.screenflow;
import app.application.corebuildandroid.model.screenflowitem;
import app.application.corebuildandroid.utils.MyBounceEffect;
import app.application.corebuildandroid.utils.ProgressDialog;
import app.application.corebuildandroid.utils.TaskResult;
import app.application.corebuildandroid.utils.common;
import app.application.corebuildandroid.utils.configutil;
import app.application.corebuildandroid.utils.xData;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The inflated view is cached in rootView, so a repeated onCreateView returns the same hierarchy
 * and does not send the request or add the pages a second time.
 */
public class screenflowfragment extends AppCompatDialogFragment
{

    /**
     * Generated view binding, set once in onCreateView and read later by navigatenextpage and by
     * the response listener in callapi.
     */
    FragmentScreenflowBinding binding;
    /**
     * A plain indicator is created in onCreateView and replaced by a styled one when the response
     * is parsed; navigatenextpage reads whichever instance is current.
     */
    CircleIndicator pagerindicator;
    /**
     * Holder anchored bottom-centre with a 10dp bottom margin; it is added to the root only after
     * a successful parse.
     */
    RelativeLayout relativecircleindicator;
    /**
     * When non-null and non-empty, this array overrides the base activity's load options in
     * callapi, and its first element is sent as "group".
     */
    public String[] tableloadoptionargs;
    /**
     * Null until the first onCreateView; the null check there relies on it to build the view only
     * once.
     */
    View rootView = null;

    /**
     * Pages parsed from the response are appended here, and the same list reference is handed to
     * CustomPagerAdapter.
     */
    ArrayList<screenflow> arraylist = new ArrayList<>();
    /**
     * Default close action, replaced by the response's "onclose" value when the response has one.
     */
    String onclose = "basecontroller|close";
    /**
     * List form of tableloadoptionargs, which setloadoptionarg grows or trims before rebuilding
     * the array.
     */
    public ArrayList<String> tablearrayloadoptionargs = new ArrayList<>();

    /**
     * The framework recreates fragments through this no-argument form, so options are supplied
     * afterwards through setLoadOption or setloadoptionarg rather than through parameters.
     */
    public screenflowfragment()
    {
        // Required empty public constructor
    }

    /**
     * The argument bundle stays empty, so any load options set later live only in this instance's
     * fields.
     */
    public static screenflowfragment newInstance()
    {
        screenflowfragment fragment = new screenflowfragment();
        Bundle args = new Bundle();

        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Applies a full-screen, no-title theme so the dialog covers the whole screen; if applying the
     * style throws, the error is printed and the default dialog style remains.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        try
        {
            setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * After the framework teardown, asks the current activity to drop its "screenflow" entry, but
     * only when that activity is a baseactivity; any exception from the lookup or the removal is
     * printed and ignored.
     */
    @Override
    public void onDestroy()
    {
        super.onDestroy();
        try
        {
            Activity activity = applicationcorebuild.getactivity();
            if (activity instanceof baseactivity)
            {
                ((homeactivity) activity).removefragmentinhashmaptop("screenflow");
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

    }

    /**
     * Inflates through the fragment's own layout inflater rather than the parameter, prepares the
     * indicator holder, starts the request and wires the two navigation buttons.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // On a later call the cached root is returned as is, so callapi runs only once per
        // fragment instance.
        if (rootView == null) {
            binding = FragmentScreenflowBinding.inflate(getLayoutInflater());
            rootView = binding.getRoot();

            // Placeholder that gives navigatenextpage an indicator object to query before the
            // response arrives.
            pagerindicator = new CircleIndicator(applicationcorebuild.getactivity());

            binding.rootView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
            // This holder is built now but attached to the root only in the response listener, so
            // no dots show until the pages have been parsed.
            relativecircleindicator = new RelativeLayout(applicationcorebuild.getactivity());
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            params.addRule(RelativeLayout.CENTER_HORIZONTAL);
            // common.dpToPx converts the 10dp bottom gap to pixels for the current screen density.
            params.setMargins(0, 0, 0, common.dpToPx(10));
            relativecircleindicator.setLayoutParams(params);

            // callapi returns before the response arrives; the pager has no adapter until the
            // listener sets one.
            callapi();
            binding.btnPrevious.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    navigatenextpage(false);
                }
            });
            binding.btnNext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    navigatenextpage(true);
                }
            });
        }

        return rootView;
    }

    /**
     * Moves forward when the argument is true and back otherwise. Going back from index 0 asks the
     * pager for -1, which ViewPager clamps to the first page.
     */
    public void navigatenextpage(boolean shouldonnextpage) {
        if (binding.viewpagerScreenflow == null) {
            return;
        }
        if (shouldonnextpage) {
            // i is the index the pager would move to; for example, at index 2 it is 3.
            int i = binding.viewpagerScreenflow.getCurrentItem() + 1;

            // The page count is taken from the indicator's child count. With 3 children and the
            // current item at 2, i is 3, so the dialog closes instead of advancing.
            if (pagerindicator.getChildCount() == i) {
                dismiss();
            } else {
                binding.viewpagerScreenflow.setCurrentItem(binding.viewpagerScreenflow.getCurrentItem() + 1, true);
            }
        } else {
            binding.viewpagerScreenflow.setCurrentItem(binding.viewpagerScreenflow.getCurrentItem() - 1, true);
        }
    }

    /**
     * Resolves the request arguments, shows a waiting dialog and sends the "screenflow" request.
     * The listener then parses pages, pagination styling and the close action. If neither argument
     * source yields an array, it returns without showing the dialog or sending anything.
     */
    public void callapi()
    {
        // The base options are fetched even when this fragment's own arguments end up being used.
        String[] baseargs = baseactivity.getinstance().getLoadOption();
        String[] finalargs;
        // An empty own-argument array counts as absent and falls back to the base options.
        if (tableloadoptionargs != null && tableloadoptionargs.length > 0)
            finalargs = tableloadoptionargs;
        else finalargs = baseargs;

        if (finalargs == null)
        {
            return;
        }

        HashMap<String, String> params = new HashMap<>();
        // Only the first argument is sent, as "group"; a zero-length array sends an empty
        // parameter map.
        if (finalargs.length >= 1)
            params.put("group", finalargs[0]);

        // The waiting dialog is opened before sending, and the listener dismisses it first on
        // every response, whether it succeeds or fails.
        ProgressDialog.showWaitingDialog(applicationcorebuild.getactivity());
        baseactivity.getinstance().xapi_send(applicationcorebuild.getactivity(), "screenflow", params, true, new ApiResponseListener()
        {
            @Override
            public void onResponse(TaskResult response)
            {
                ProgressDialog.dismissWaitDIalog();

                // A failed response does nothing beyond dismissing the waiting dialog.
                if (response.isSuccess())
                {
                    JSONObject responseObject = null;
                    try
                    {
                        // The response data must be a JSONObject; a failed cast or JSON error
                        // jumps to the catch below, and no adapter is set.
                        responseObject = (JSONObject) response.data;
                        // Starts as an empty object, so every settings.has check below is false
                        // when the response has no "config".
                        JSONObject settings = new JSONObject();
                        if (responseObject.has("config")) {
                            settings = responseObject.getJSONObject("config");
                        }

                        if (responseObject.has("onclose")) {
                            onclose = responseObject.getString("onclose");
                        }

                        // Without a "list" the pager gets no adapter and the dots holder is never
                        // attached.
                        if (responseObject.has("list")) {
                            JSONArray datalist = responseObject.getJSONArray("list");
                            // Each array entry becomes one page, in array order.
                            for (int i = 0; i < datalist.length(); ++i) {
                                screenflow screenflowobj = new screenflow();
                                JSONObject singleupdate = datalist.getJSONObject(i);
                                if(singleupdate.has("configactionafter")){
                                    screenflowobj.setConfigactionafter(singleupdate.getString("configactionafter"));
                                }
                                if(singleupdate.has("configactionbefore")){
                                    screenflowobj.setConfigactionbefore(singleupdate.getString("configactionbefore"));
                                }
                                if (singleupdate.has("transition")) {
                                    screenflowobj.setTransition(singleupdate.getString("transition"));
                                }
                                if (singleupdate.has("type")) {
                                    screenflowobj.setType(singleupdate.getString("type"));
                                }
                                // Collects this page's items in the order the entry's keys
                                // iterate.
                                ArrayList<screenflowitem> tempimagetextarray = new ArrayList<>();


                                Iterator<String> keys = singleupdate.keys();
                                while (keys.hasNext()) {
                                    String curKey = keys.next();
                                    // A key containing "image" but no underscore names an item,
                                    // while keys with an underscore, such as "image1_x", are read
                                    // as its properties. Because "image" is tested first, a key
                                    // containing both "image" and "text" becomes an image.
                                    if (curKey.contains("image")) {
                                        if (!curKey.contains("_")) {

                                            if (singleupdate.has(curKey)) {
                                                tempimagetextarray.add(new screenflowitem());
                                                // Values from "config" act as per-key defaults. The
                                                // entry's own x, y and click action are read
                                                // afterwards and override them; for example, config
                                                // image1_x=10 with entry image1_x=40 gives x=40.
                                                if (settings.has(curKey + "_x")) {
                                                    tempimagetextarray.get(tempimagetextarray.size() - 1).setX(settings.getInt(curKey + "_x"));
                                                }
                                                if (settings.has(curKey + "_y")) {
                                                    tempimagetextarray.get(tempimagetextarray.size() - 1).setY(settings.getInt(curKey + "_y"));
                                                }
                                                if (settings.has(curKey + "_width")) {
                                                    tempimagetextarray.get(tempimagetextarray.size() - 1).setWidth(settings.getInt(curKey + "_width"));
                                                }
                                                if (settings.has(curKey + "_height")) {
                                                    tempimagetextarray.get(tempimagetextarray.size() - 1).setHeight(settings.getInt(curKey + "_height"));
                                                }
                                                if (settings.has(curKey + "_align")) {
                                                    tempimagetextarray.get(tempimagetextarray.size() - 1).setAlign(settings.getString(curKey + "_align"));
                                                }
                                                if (settings.has(curKey + "_border")) {
                                                    tempimagetextarray.get(tempimagetextarray.size() - 1).setBorder(settings.getString(curKey + "_border"));
                                                }
                                                // Three click-action sources are applied in turn, so
                                                // the last one present wins: config
                                                // _configactionclick, then config
                                                // _onclick_configaction, then the entry's
                                                // _onclick_configaction.
                                                if (settings.has(curKey + "_configactionclick")) {
                                                    tempimagetextarray.get(tempimagetextarray.size() - 1).setConfigactionclick(settings.getString(curKey + "_configactionclick"));
                                                }
                                                if (settings.has(curKey + "_onclick_configaction")) {
                                                    tempimagetextarray.get(tempimagetextarray.size() - 1).setConfigactionclick(settings.getString(curKey + "_onclick_configaction"));
                                                }
                                                if (singleupdate.has(curKey + "_onclick_configaction")) {
                                                    tempimagetextarray.get(tempimagetextarray.size() - 1).setConfigactionclick(singleupdate.getString(curKey + "_onclick_configaction"));
                                                }
                                                if (singleupdate.has(curKey + "_x")) {
                                                    tempimagetextarray.get(tempimagetextarray.size() - 1).setX(singleupdate.getInt(curKey + "_x"));
                                                }
                                                if (singleupdate.has(curKey + "_y")) {
                                                    tempimagetextarray.get(tempimagetextarray.size() - 1).setY(singleupdate.getInt(curKey + "_y"));
                                                }


                                                if (singleupdate.has(curKey)) {
                                                    // The URL is stored as given; the adapter prefixes
                                                    // it with the "baseurl_imageasset" setting when
                                                    // loading.
                                                    tempimagetextarray.get(tempimagetextarray.size() - 1).setUrl(singleupdate.getString(curKey));
                                                }

                                                if (singleupdate.has(curKey + "_animate")) {
                                                    tempimagetextarray.get(tempimagetextarray.size() - 1).setAnimate(singleupdate.getString(curKey + "_animate"));
                                                }
                                            }

                                            // This tag decides which branch of instantiateItem
                                            // builds the item.
                                            tempimagetextarray.get(tempimagetextarray.size() - 1).setViewtype("image");
                                            screenflowobj.setImagelist(tempimagetextarray);
                                        }
                                    } else if (curKey.contains("text")) {
                                        if (!curKey.contains("_")) {

                                            if (singleupdate.has(curKey)) {
                                                tempimagetextarray.add(new screenflowitem());
                                                if (singleupdate.has(curKey)) {
                                                    tempimagetextarray.get(tempimagetextarray.size() - 1).setText(singleupdate.getString(curKey));
                                                }

                                                if (singleupdate.has(curKey + "_animate")) {
                                                    tempimagetextarray.get(tempimagetextarray.size() - 1).setAnimate(singleupdate.getString(curKey + "_animate"));
                                                }
                                                // The entry's _configactionclick is set first, so a
                                                // config or entry _onclick_configaction present
                                                // below replaces it.
                                                if (singleupdate.has(curKey + "_configactionclick")) {
                                                    tempimagetextarray.get(tempimagetextarray.size() - 1).setConfigactionclick(singleupdate.getString(curKey + "_configactionclick"));
                                                }

                                                if (settings.has(curKey + "_onclick_configaction")) {
                                                    tempimagetextarray.get(tempimagetextarray.size() - 1).setConfigactionclick(settings.getString(curKey + "_onclick_configaction"));
                                                }
                                                if (singleupdate.has(curKey + "_onclick_configaction")) {
                                                    tempimagetextarray.get(tempimagetextarray.size() - 1).setConfigactionclick(singleupdate.getString(curKey + "_onclick_configaction"));
                                                }

                                                // Config coordinates are set before the entry's, so
                                                // an entry's _x or _y overrides the config default.
                                                if (settings.has(curKey + "_x")) {
                                                    tempimagetextarray.get(tempimagetextarray.size() - 1).setX(settings.getInt(curKey + "_x"));
                                                }
                                                if (settings.has(curKey + "_y")) {
                                                    tempimagetextarray.get(tempimagetextarray.size() - 1).setY(settings.getInt(curKey + "_y"));
                                                }
                                                if (singleupdate.has(curKey + "_x")) {
                                                    tempimagetextarray.get(tempimagetextarray.size() - 1).setX(singleupdate.getInt(curKey + "_x"));
                                                }
                                                if (singleupdate.has(curKey + "_y")) {
                                                    tempimagetextarray.get(tempimagetextarray.size() - 1).setY(singleupdate.getInt(curKey + "_y"));
                                                }
                                                if (settings.has(curKey + "_width")) {
                                                    tempimagetextarray.get(tempimagetextarray.size() - 1).setWidth(settings.getInt(curKey + "_width"));
                                                }
                                                if (settings.has(curKey + "_height")) {
                                                    tempimagetextarray.get(tempimagetextarray.size() - 1).setHeight(settings.getInt(curKey + "_height"));
                                                }
                                                if (settings.has(curKey + "_font")) {
                                                    tempimagetextarray.get(tempimagetextarray.size() - 1).setFont(settings.getString(curKey + "_font"));
                                                }
                                                // The font size is kept as a string; the adapter
                                                // parses it as a float and applies it as scaled
                                                // pixels.
                                                if (settings.has(curKey + "_fontsize")) {
                                                    tempimagetextarray.get(tempimagetextarray.size() - 1).setFontsize(settings.getString(curKey + "_fontsize"));
                                                }
                                                if (settings.has(curKey + "_fontcolor")) {
                                                    tempimagetextarray.get(tempimagetextarray.size() - 1).setFontcolor(settings.getString(curKey + "_fontcolor"));
                                                }
                                                if (settings.has(curKey + "_delay")) {
                                                    tempimagetextarray.get(tempimagetextarray.size() - 1).setDelay(settings.getString(curKey + "_delay"));
                                                }
                                                if (settings.has(curKey + "_align")) {
                                                    tempimagetextarray.get(tempimagetextarray.size() - 1).setAlign(settings.getString(curKey + "_align"));
                                                }
                                                if (settings.has(curKey + "_border")) {
                                                    tempimagetextarray.get(tempimagetextarray.size() - 1).setBorder(settings.getString(curKey + "_border"));
                                                }
                                                if (settings.has(curKey + "_backcolor")) {
                                                    tempimagetextarray.get(tempimagetextarray.size() - 1).setBackcolor(settings.getString(curKey + "_backcolor"));
                                                }
                                                // The radius is converted here once by
                                                // common.getxwidth with a second argument of 0, so
                                                // the adapter receives the computed number.
                                                if (settings.has(curKey + "_borderradius")) {
                                                    tempimagetextarray.get(tempimagetextarray.size() - 1).setBorderradius(common.getxwidth(settings.getString(curKey + "_borderradius"), 0));
                                                }


                                            }
                                            tempimagetextarray.get(tempimagetextarray.size() - 1).setViewtype("text");
                                            screenflowobj.setImagelist(tempimagetextarray);
                                        }
                                    }
                                }
                                // A page is added even when none of its keys produced an item.
                                arraylist.add(screenflowobj);
                            }
                            // Pagination styling defaults to black dots with sizes of 0, which are
                            // used whenever a field below is missing.
                            int dotscolor = Color.BLACK;
                            int currentdotscolor = Color.BLACK;
                            int width = 0;
                            int height = 0;
                            int smallwidth = 0;
                            int smallheight = 0;

                            // A colour is parsed only when present, not blank and not the literal
                            // "null", for example "#FF0000". A string Color.parseColor rejects
                            // throws here, after the pages are parsed but before the adapter is
                            // set, so nothing is shown.
                            if (responseObject.has("pagination_color") && (!responseObject.getString("pagination_color").trim().isEmpty()) && !responseObject.getString("pagination_color").equalsIgnoreCase("null")) {
                                dotscolor = Color.parseColor(responseObject.getString("pagination_color"));
                            } else {
                                dotscolor = Color.BLACK;
                            }
                            if (responseObject.has("pagination_colorcurrent") && (!responseObject.getString("pagination_colorcurrent").trim().isEmpty()) && !responseObject.getString("pagination_colorcurrent").equalsIgnoreCase("null")) {
                                currentdotscolor = Color.parseColor(responseObject.getString("pagination_colorcurrent"));
                            } else {
                                currentdotscolor = Color.BLACK;
                            }
                            // Sizes arrive in dp and are converted to pixels, for example 8
                            // becomes 16 at a density of 2; a missing value stays 0.
                            if (responseObject.has("pagination_widthcurrent") && (!responseObject.getString("pagination_widthcurrent").trim().isEmpty()) && !responseObject.getString("pagination_widthcurrent").equalsIgnoreCase("null")) {
                                smallwidth = common.dpToPx(responseObject.getInt("pagination_widthcurrent"));
                            } else {
                                smallwidth = 0;
                            }
                            if (responseObject.has("pagination_heightcurrent") && (!responseObject.getString("pagination_heightcurrent").trim().isEmpty()) && !responseObject.getString("pagination_heightcurrent").equalsIgnoreCase("null")) {
                                smallheight = common.dpToPx(responseObject.getInt("pagination_heightcurrent"));
                            } else {
                                smallheight = 0;
                            }
                            if (responseObject.has("pagination_width") && (!responseObject.getString("pagination_width").trim().isEmpty()) && !responseObject.getString("pagination_width").equalsIgnoreCase("null")) {
                                width = common.dpToPx(responseObject.getInt("pagination_width"));
                            } else {
                                width = 0;
                            }
                            if (responseObject.has("pagination_height") && (!responseObject.getString("pagination_height").trim().isEmpty()) && !responseObject.getString("pagination_height").equalsIgnoreCase("null")) {
                                height = common.dpToPx(responseObject.getInt("pagination_height"));
                            } else {
                                height = 0;
                            }


                            // Replaces the placeholder, so from now on navigatenextpage compares
                            // against this indicator. The current-dot size and colour are passed
                            // before the normal-dot values.
                            pagerindicator = new CircleIndicator(applicationcorebuild.getactivity(), smallwidth, smallheight, width, height, currentdotscolor, dotscolor);
                            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                            // The indicator is centred inside the bottom holder, which itself is
                            // bottom-centred in the root.
                            params.addRule(RelativeLayout.CENTER_IN_PARENT);
                            pagerindicator.setLayoutParams(params);

                            // The adapter receives the same list the loop filled, so it sees every
                            // parsed page.
                            binding.viewpagerScreenflow.setAdapter(new CustomPagerAdapter(applicationcorebuild.getactivity(), arraylist));
                            // ViewPager raises any limit below 1 to 1, so neighbouring pages are
                            // still built ahead of time.
                            binding.viewpagerScreenflow.setOffscreenPageLimit(0);
                            pagerindicator.setViewPager(binding.viewpagerScreenflow);
                            relativecircleindicator.addView(pagerindicator);
                            // The holder is attached only here, so dots appear only after a
                            // successful parse of the list.
                            binding.rootView.addView(relativecircleindicator);

                            binding.viewpagerScreenflow.addOnPageChangeListener(new ViewPager.OnPageChangeListener()
                            {
                                @Override
                                public void onPageScrollStateChanged(int state)
                                {
                                }

                                @Override
                                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
                                {
                                }

                                @Override
                                public void onPageSelected(int position)
                                {
                                }
                            });

                        }

                    } catch (Exception e) {
                        // Any parse, colour or size error is printed; pages already added stay in
                        // arraylist, but if the failure came before the adapter was set, nothing
                        // is shown.
                        e.printStackTrace();
                    }

                }
            }
        });
    }

    /**
     * These lifecycle hooks add nothing beyond the framework's behaviour.
     */
    @Override
    public void onResume()
    {
        super.onResume();
    }

    @Override
    public void onStop()
    {
        super.onStop();
    }

    @Override
    public void onPause()
    {
        super.onPause();
    }
    /**
     * Splits the string on "&" into this fragment's own arguments; for example, "a&b" gives
     * ["a","b"] and sends group "a". An empty string gives [""], which has length 1 and so is
     * still used. These values take effect only if they are set before onCreateView runs callapi.
     */
    public void setLoadOption(String loadoption_arguments)
    {
        tablearrayloadoptionargs = new ArrayList<>();

        //separating load options by "&"
        tableloadoptionargs = loadoption_arguments.split("&");

        tablearrayloadoptionargs.clear();
        for (int i = 0; i < tableloadoptionargs.length; i++)
        {
            // The concatenation with "" stores each part as a String in the list mirror.
            tablearrayloadoptionargs.add("" + tableloadoptionargs[i]);
        }

    }

    /**
     * Sets one argument slot and trims any later slots, then rebuilds the array that callapi
     * reads. For example, [a,b,c] with (1,"x") becomes [a,x,""], and an empty list with (2,"x")
     * becomes ["","","x"].
     */
    public void setloadoptionarg(int argumentnumber, String newvalue)
    {
        // When the index is past the end, the list is padded with empty strings until its size
        // equals the index.
        if (tablearrayloadoptionargs.size() - 1 < argumentnumber)
        {
            while (tablearrayloadoptionargs.size() < argumentnumber)
            {
                tablearrayloadoptionargs.add("");
            }

        }

        // Slots after the index are removed from the end down, then one empty slot is appended, so
        // set below always has a slot at the index.
        if (argumentnumber <= tablearrayloadoptionargs.size())
        {
            for (int i = tablearrayloadoptionargs.size() - 1; i > argumentnumber; i--)
            {
                tablearrayloadoptionargs.remove(i);
            }

            tablearrayloadoptionargs.add("");
        }

        tablearrayloadoptionargs.set(argumentnumber, newvalue);

        // The array is rebuilt from the list so the next callapi sends the updated first argument.
        tableloadoptionargs = new String[tablearrayloadoptionargs.size()];

        for (int i = 0; i < tablearrayloadoptionargs.size(); i++)
        {
            tableloadoptionargs[i] = tablearrayloadoptionargs.get(i);
        }

    }

    public void setdata(String loadoption)
    {
    }

    /**
     * Builds each page's views from its screenflow items. Every item gets its own container,
     * positioned by margins inside the page layout.
     */
    public class CustomPagerAdapter extends PagerAdapter
    {

        /**
         * Context used for inflating layouts, creating views and loading images with Glide.
         */
        private Context mContext;
        /**
         * The same list object the fragment fills, so the page count follows that list.
         */
        private ArrayList<screenflow> arraylist;

        public CustomPagerAdapter(Context context, ArrayList<screenflow> arraylist)
        {
            mContext = context;
            this.arraylist = arraylist;
        }

        /**
         * Inflates adapter_screenflow for the page, adds one container per image or text item to
         * relative_parent, and adds the page to the pager. The layout itself is returned as the
         * page key, which isViewFromObject matches by identity.
         */
        @Override
        public Object instantiateItem(ViewGroup collection, int position)
        {
            LayoutInflater inflater = LayoutInflater.from(mContext);
            ViewGroup layout = (ViewGroup) inflater.inflate(R.layout.adapter_screenflow, collection, false);

            RelativeLayout relativeparent = layout.findViewById(R.id.relative_parent);
            // Items whose type is neither "image" nor "text" are skipped.
            ArrayList<screenflowitem> dynamicframelist = arraylist.get(position).getImagelist();
            for (int i = 0; i < dynamicframelist.size(); i++)
            {
                // add Image View
                if (dynamicframelist.get(i).getViewtype().equalsIgnoreCase("image"))
                {
                    RelativeLayout temprelativeview = new RelativeLayout(mContext);
                    // Container size comes from the stored width and height, converted by
                    // common.getwidthX and common.getheightY.
                    RelativeLayout.LayoutParams relativeparam = new RelativeLayout.LayoutParams((int) common.getwidthX(dynamicframelist.get(i).getWidth()), (int) common.getheightY(dynamicframelist.get(i).getHeight()));

                    // The border check ignores case; only the last argument differs between the
                    // two calls, 1 when the border is "true" and 0 otherwise.
                    if (dynamicframelist.get(i).getBorder().equalsIgnoreCase("true"))
                    {
                        common.generateviewborderwidthradiuscustom(temprelativeview, Color.BLACK, 0, 0, 0, 1);

                    }
                    else
                    {
                        common.generateviewborderwidthradiuscustom(temprelativeview, Color.BLACK, 0, 0, 0, 0);
                    }

                    ImageView imageview = new ImageView(mContext);
                    RelativeLayout.LayoutParams imageparam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);

                    // Left and top margins place the container at the item's converted x and y,
                    // since a RelativeLayout child with no alignment rules starts at the top-left.
                    relativeparam.setMargins((int) common.getwidthX(dynamicframelist.get(i).getX()), (int) common.getheightY(dynamicframelist.get(i).getY()), 0, 0);
                    // The image is inset 2dp from its container on every side.
                    imageparam.setMargins(common.dpToPx(2), common.dpToPx(2), common.dpToPx(2), common.dpToPx(2));

                    imageview.setLayoutParams(imageparam);
                    imageview.setAdjustViewBounds(true);
                    temprelativeview.setLayoutParams(relativeparam);
                    temprelativeview.setGravity(Gravity.CENTER);
                    // A final reference lets the click lambda reach this item; the action runs
                    // only when the item's click action is not blank.
                    final screenflowitem screenflowitemobj = dynamicframelist.get(i);
                    imageview.setOnClickListener(v ->
                    {
                        if (!screenflowitemobj.getConfigactionclick().trim().isEmpty())
                        {
                            configutil.configaction(common.updateconfigaction(screenflowitemobj.getConfigactionclick()));
                        }

                    });

                    // The image URL is the "baseurl_imageasset" setting followed by the item's
                    // url.
                    Glide.with(mContext).load(xData.getInstance().getSetting("baseurl_imageasset").concat(dynamicframelist.get(i).url)).error(0).into(imageview);
                    // The animation is applied to the container, so the image and its frame move
                    // together.
                    if (!dynamicframelist.get(i).getAnimate().trim().isEmpty()) {
                        performnimation(dynamicframelist.get(i).getAnimate(), temprelativeview);
                    }
                    temprelativeview.addView(imageview);
                    relativeparent.addView(temprelativeview);

                }
                else if (dynamicframelist.get(i).getViewtype().equalsIgnoreCase("text"))
                {
                    RelativeLayout temprelativeview = new RelativeLayout(mContext);
                    RelativeLayout.LayoutParams relativeparam = new RelativeLayout.LayoutParams((int) common.getwidthX(dynamicframelist.get(i).getWidth()), (int) common.getheightY(dynamicframelist.get(i).getHeight()));

                    // The background colour is parsed with Color.parseColor, for example
                    // "#336699"; a string it rejects throws out of instantiateItem.
                    if (!dynamicframelist.get(i).getBackcolor().trim().isEmpty())
                    {
                        temprelativeview.setBackgroundColor(Color.parseColor(dynamicframelist.get(i).getBackcolor()));
                    }
                    if (dynamicframelist.get(i).getBorder().equalsIgnoreCase("true"))
                    {
                        // The same background colour, or transparent when blank, is passed into
                        // the border helper, with the stored radius given twice; as with images,
                        // only the last argument depends on the border flag.
                        common.generateviewborderwidthradiuscustom(temprelativeview, Color.BLACK, dynamicframelist.get(i).getBackcolor().trim().isEmpty() ? Color.TRANSPARENT : Color.parseColor(dynamicframelist.get(i).getBackcolor()), dynamicframelist.get(i).getBorderradius(), dynamicframelist.get(i).getBorderradius(), 1);

                    }
                    else
                    {
                        common.generateviewborderwidthradiuscustom(temprelativeview, Color.BLACK, dynamicframelist.get(i).getBackcolor().trim().isEmpty() ? Color.TRANSPARENT : Color.parseColor(dynamicframelist.get(i).getBackcolor()), dynamicframelist.get(i).getBorderradius(), dynamicframelist.get(i).getBorderradius(), 0);
                    }

                    TextView textview = new TextView(mContext);
                    RelativeLayout.LayoutParams textviewparam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                    relativeparam.setMargins((int) common.getwidthX(dynamicframelist.get(i).getX()), (int) common.getheightY(dynamicframelist.get(i).getY()), 0, 0);
                    // Text is inset 5dp inside its container on every side.
                    textviewparam.setMargins(common.dpToPx(5), common.dpToPx(5), common.dpToPx(5), common.dpToPx(5));
                    textview.setLayoutParams(textviewparam);
                    temprelativeview.setLayoutParams(relativeparam);
                    textview.setText(dynamicframelist.get(i).getText());
                    if (!dynamicframelist.get(i).getFontcolor().trim().isEmpty())
                    {
                        textview.setTextColor(Color.parseColor(dynamicframelist.get(i).getFontcolor()));
                    }
                    if (!dynamicframelist.get(i).getFontsize().trim().isEmpty())
                    {
                        // The stored size is parsed as a float and applied in scaled pixels, so
                        // "16" gives 16sp.
                        textview.setTextSize(Float.parseFloat(dynamicframelist.get(i).getFontsize()));
                    }
                    if (!dynamicframelist.get(i).getAnimate().trim().isEmpty())
                    {
                        performnimation(dynamicframelist.get(i).getAnimate(), temprelativeview);
                    }
                    // Text that does not fit is cut at the end with an ellipsis.
                    textview.setEllipsize(TextUtils.TruncateAt.END);

                    if (!dynamicframelist.get(i).getAlign().trim().isEmpty())
                    {
                        // Alignment matching is case-sensitive, unlike the border check, so a
                        // value such as "Left" leaves the default gravity.
                        switch (dynamicframelist.get(i).getAlign())
                        {
                            case "left":
                                textview.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
                                break;
                            case "right":
                                textview.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
                                break;
                            case "center":
                                textview.setGravity(Gravity.CENTER);
                                break;
                        }
                    }
                    final screenflowitem screenflowitemobj = dynamicframelist.get(i);
                    textview.setOnClickListener(v ->
                    {
                        if (!screenflowitemobj.getConfigactionclick().trim().isEmpty())
                        {
                            configutil.configaction(common.updateconfigaction(screenflowitemobj.getConfigactionclick()));
                        }
                    });
                    temprelativeview.addView(textview);
                    relativeparent.addView(temprelativeview);
                }
            }
            // The page is added to the pager here and removed again in destroyItem.
            collection.addView(layout);
            return layout;
        }

        /**
         * Reads a "|"-separated spec that needs at least six fields. Only the name, delay and
         * duration affect the result, and only the name "gurgle" starts an animation. For example,
         * "gurgle|0.5|a|1.2|b|c" runs with a 500 ms delay for 1200 ms.
         */
        public void performnimation(String stranimation, View viewtoanimate)
        {
            // The pipe is escaped because split takes a regular expression.
            String[] animation = stranimation.split("\\|");
            if (animation.length > 5)
            {
                String animationname = animation[0];
                String animationdelay = animation[1];
                String animationmode = animation[2];
                String animationduration = animation[3];
                String animationinterpolator = animation[4];
                String animationcolor = animation[5];

                // Seconds are converted to milliseconds and truncated, so 1.2 gives 1200 and
                // 0.0005 gives 0.
                long duration = (long) (Double.parseDouble(animationduration) * 1000);
                long delay = (long) (Double.parseDouble(animationdelay) * 1000);

                if (animationname.equalsIgnoreCase("gurgle"))
                {
                    Animation animation1 = AnimationUtils.loadAnimation(applicationcorebuild.getactivity(), R.anim.gurgle_animation);
                    // The interpolator is set after loading, so it overrides any interpolator
                    // defined in the animation resource.
                    animation1.setInterpolator(new MyBounceEffect(0.2,30));
                    animation1.setDuration(duration);
                    animation1.setStartOffset(delay);
                    viewtoanimate.startAnimation(animation1);

                }

            }

        }




        /**
         * The page count is the current size of the shared page list.
         */
        @Override
        public int getCount()
        {
            return arraylist.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object)
        {
            // Identity comparison works because instantiateItem returns the page view itself as
            // the key.
            return view == object;
        }

        @Override
        public CharSequence getPageTitle(int position)
        {
            // Pages have no titles.
            return "";
        }

        @Override
        public void destroyItem(ViewGroup collection, int position, Object view)
        {

            // Removes the page view that instantiateItem added, using the view returned as its
            // key.
            collection.removeView((View) view);
        }
    }
}
