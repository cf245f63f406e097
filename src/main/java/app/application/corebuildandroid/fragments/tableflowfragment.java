/*
 * Shows a swipeable sequence of screens described by JSON from an API call, one ViewPager page per
 * screen, with a dot indicator and Previous/Next buttons. On first view creation onCreateView
 * builds the indicator container and calls callapi. The request is chosen from the arguments set
 * through setLoadOption or setloadoptionarg, or else from the helper's load option. The response's
 * "screens" array fills arraylist, which CustomPagerAdapter shares by reference and renders page
 * by page, laying out each screen's background, border, cell list and elements. setLayerShadow
 * separately builds a five-colour bordered drawable.
 */
package app.application.corebuildandroid.fragments;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.application.corebuildandroid.R;
import app.application.corebuildandroid.applicationcorebuild;
import app.application.corebuildandroid.circleindicator.CircleIndicator;
import app.application.corebuildandroid.databinding.FragmentScreenflowBinding;
import app.application.corebuildandroid.interfaces.ApiResponseListener;
import app.application.corebuildandroid.utils.ProgressDialog;
import app.application.corebuildandroid.utils.TaskResult;
import app.application.corebuildandroid.utils.common;
import app.application.corebuildandroid.utils.xData;
import app.application.corebuildandroid.views.LockableScrollView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class tableflowfragment extends BaseFragment {
    FragmentScreenflowBinding binding;
    ArrayList<JSONObject> arraylist = new ArrayList<>();
    CircleIndicator pagerindicator;
    RelativeLayout relativecircleindicator;
    /**
     * Default close action; it is replaced by the response's "onclose" value when present.
     */
    String onclose = "basecontroller|close";
    /**
     * Kept in step with tableloadoptionargs by setLoadOption and setloadoptionarg. The list is the
     * editable form and the array is what callapi reads.
     */
    public ArrayList<String> tablearrayloadoptionargs = new ArrayList<String>();
    /**
     * Caches the inflated view, so a fragment instance inflates, wires its buttons and calls the
     * API only once, even if onCreateView runs again.
     */
    View rootView = null;
    public String[] tableloadoptionargs;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_screenflow;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        if (rootView == null) {
            binding = FragmentScreenflowBinding.inflate(getLayoutInflater());
            rootView = binding.getRoot();
            // callapi replaces this indicator; only the positioned container built below is
            // reused, anchored bottom-centre with a 10 dp bottom margin.
            pagerindicator = new CircleIndicator(applicationcorebuild.getactivity());
            relativecircleindicator = new RelativeLayout(applicationcorebuild.getactivity());
            RelativeLayout.LayoutParams circlenavigationparam = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            circlenavigationparam.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            circlenavigationparam.addRule(RelativeLayout.CENTER_HORIZONTAL);
            circlenavigationparam.setMargins(0, 0, 0, common.dpToPx(10));
            relativecircleindicator.setLayoutParams(circlenavigationparam);
            // callapi reads the load-option arguments at this point, so setLoadOption or
            // setloadoptionarg must be called before the view is first created to affect the
            // request.
            callapi();
            binding.btnPrevious.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    navigatenextpage(false);
                }
            });
            binding.btnNext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    navigatenextpage(true);
                }
            });
        }
        return rootView;
    }

    /**
     * The returned drawable stacks five solid layers. With these pixel insets the white top layer
     * leaves 15 px bands visible: red down the left edge, green along the top, blue down the right
     * side and yellow across the bottom. This works because each later layer covers all but one
     * more edge of the layers beneath it.
     */
    private LayerDrawable setLayerShadow(String shadecolor) {
        int[] colors;
        int[] colorsshadow;
        GradientDrawable gdshadow;
        try {
            // Color.parseColor throws on a malformed string; the catch then falls back to a flat
            // gradient of one fixed colour.
            colors = new int[]{Color.parseColor(shadecolor), Color.parseColor("#FFFFFF")};
            gdshadow = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);
            gdshadow.setCornerRadius(2);
        } catch (Exception e) {
            colors = new int[]{Color.parseColor("#419ED9"), Color.parseColor("#419ED9")};
            gdshadow = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);
            gdshadow.setCornerRadius(2);
            e.printStackTrace();
        }
        colorsshadow = new int[]{Color.parseColor("#D8D8D8"), Color.parseColor("#E5E3E4")};
        gdshadow = new GradientDrawable(GradientDrawable.Orientation.BL_TR, colorsshadow);
        gdshadow.setCornerRadius(2);
        gdshadow.setStroke(6, Color.parseColor("#D8D8D8"));


        // Create Layers
        Drawable[] layers = new Drawable[5];
        layers[0] = new ColorDrawable(Color.RED);
        layers[1] = new ColorDrawable(Color.GREEN);
        layers[2] = new ColorDrawable(Color.BLUE);
        layers[3] = new ColorDrawable(Color.YELLOW);
        layers[4] = new ColorDrawable(Color.WHITE);

        // Create LayerDrawable
        LayerDrawable layerDrawable = new LayerDrawable(layers);

        // Set Layer bounds

        layerDrawable.setLayerInset(0, 0, 0, 15, 0);
        layerDrawable.setLayerInset(1, 15, 0, 0, 15);
        layerDrawable.setLayerInset(2, 15, 15, 0, 0);

        layerDrawable.setLayerInset(3, 15, 15, 15, 0);
        layerDrawable.setLayerInset(4, 15, 15, 15, 15);

        return layerDrawable;
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Each page is one JSON screen object from the list passed in, which is the fragment's own
     * arraylist, so the two share one list by reference.
     */
    public class CustomPagerAdapter extends PagerAdapter {

        private Context mContext;
        private ArrayList<JSONObject> arraylist = new ArrayList<>();
        public CustomPagerAdapter(Context context, ArrayList<JSONObject> mycampaign) {
            mContext = context;
            arraylist = mycampaign;
        }

        @Override
        public Object instantiateItem(ViewGroup collection, int position) {
            LayoutInflater inflater = LayoutInflater.from(mContext);
            // A fresh layout is inflated for every page, so the clearing steps below act on newly
            // inflated views.
            ViewGroup layout = (ViewGroup) inflater.inflate(R.layout.adapter_tableflow, collection, false);
            RelativeLayout root_view = layout.findViewById(R.id.root_view);
            RelativeLayout relative_parent = layout.findViewById(R.id.relative_parent);
            RelativeLayout relative_child = layout.findViewById(R.id.relative_child);
            LinearLayout linear_child = layout.findViewById(R.id.linear_child);
            LockableScrollView parent_verticalscroll = layout.findViewById(R.id.parent_verticalscroll);
            ImageView img_background = layout.findViewById(R.id.img_background);
            ArrayList<View> listedittext = new ArrayList<>();
            try {
                linear_child.removeAllViews();
                listedittext.clear();
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                if (linear_child != null && linear_child.getChildCount() > 0) {
                    linear_child.removeAllViewsInLayout();
                }
                if (relative_child != null && relative_child.getChildCount() > 0) {
                    relative_child.removeAllViewsInLayout();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                JSONObject cellobj = arraylist.get(position);
                // The image path is appended to the baseurl_imageasset setting. An absent key or
                // the literal string "null" clears the image instead.
                if (cellobj.has("basecontroller_backgroundimage") && !cellobj.getString("basecontroller_backgroundimage").equalsIgnoreCase("null")) {
                    Glide.with(applicationcorebuild.getactivity())
                            .load(xData.getInstance().getSetting("baseurl_imageasset") + cellobj.getString("basecontroller_backgroundimage"))
                            .error(0)
                            .into(img_background);
                } else {
                    img_background.setImageBitmap(null);
                }
                // All three stretch modes map to FIT_XY and any other value to FIT_CENTER. With no
                // position key, the layout's own scale type stays.
                if (cellobj.has("basecontroller_backgroundimage_position")) {
                    if (cellobj.getString("basecontroller_backgroundimage_position").equalsIgnoreCase("stretch")) {
                        img_background.setScaleType(ImageView.ScaleType.FIT_XY);
                    } else if (cellobj.getString("basecontroller_backgroundimage_position").equalsIgnoreCase("stretchwidth")) {
                        img_background.setScaleType(ImageView.ScaleType.FIT_XY);
                    } else if (cellobj.getString("basecontroller_backgroundimage_position").equalsIgnoreCase("stretchheight")) {
                        img_background.setScaleType(ImageView.ScaleType.FIT_XY);
                    } else {
                        img_background.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    }
                }
                // When both colour keys are usable, basecontroller_backgroundcolor wins because it
                // is checked last. The values "null" and "transparent" are ignored, and an empty
                // result falls back to white. A malformed colour makes parseColor throw; the outer
                // catch absorbs it and the rest of this page stays unbuilt, though the page is
                // still added.
                String Color_Hex = "";
                if (cellobj.has("basecontroller_backcolor") && !cellobj.getString("basecontroller_backcolor").equalsIgnoreCase("null") && !cellobj.getString("basecontroller_backcolor").equalsIgnoreCase("transparent"))
                    Color_Hex = cellobj.getString("basecontroller_backcolor");
                if (cellobj.has("basecontroller_backgroundcolor") && !cellobj.getString("basecontroller_backgroundcolor").equalsIgnoreCase("null") && !cellobj.getString("basecontroller_backgroundcolor").equalsIgnoreCase("transparent"))
                    Color_Hex = cellobj.getString("basecontroller_backgroundcolor");
                Color_Hex = Color_Hex.trim().isEmpty() ? "#FFFFFF" : Color_Hex;
                relative_parent.setBackgroundColor(Color.parseColor(Color_Hex));
                generatecellborderstyle(cellobj, root_view, 0);
                RelativeLayout.LayoutParams layoutparam1 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                relative_child.setLayoutParams(layoutparam1);
                int height = common.getdeviceheight();
                // Cells are laid out before top-level elements. A cell that has "elements" but no
                // "type" acts as a container: each of its elements is passed to setcelllistitems
                // with the cell's height from getcellheight. Any other cell is passed whole.
                if (cellobj.has("celllist") && !cellobj.getString("celllist").equalsIgnoreCase("null")) {
                    JSONArray celllist = cellobj.getJSONArray("celllist");
                    for (int i = 0; i < celllist.length(); i++) {
                        JSONObject cellobject = celllist.getJSONObject(i);
                        int retval = common.getcellheight(cellobject, 0);
                        if (cellobject.has("elements") && !cellobject.getString("elements").equalsIgnoreCase("null") && !cellobject.has("type")) {
                            JSONArray elementslist = cellobject.getJSONArray("elements");
                            for (int j = 0; j < elementslist.length(); j++) {
                                JSONObject elementobject = elementslist.getJSONObject(j);
                                setcelllistitems(applicationcorebuild.getactivity(), elementobject, listedittext, linear_child, relative_child, true, retval, height, 0);
                            }
                        } else {
                            setcelllistitems(applicationcorebuild.getactivity(), cellobject, listedittext, linear_child, relative_child, true, retval, height, 0);
                        }
                    }
                }
                // Top-level elements go through setelementsitems with no linear container and
                // false in the position where setcelllistitems receives true, each with its own
                // computed height.
                if (cellobj.has("elements") && !cellobj.getString("elements").equalsIgnoreCase("null")) {
                    JSONArray elementlist = cellobj.getJSONArray("elements");
                    for (int i = 0; i < elementlist.length(); i++) {
                        JSONObject cellobject = elementlist.getJSONObject(i);
                        int retval = common.getcellheight(cellobject, 0);
                        setelementsitems(applicationcorebuild.getactivity(), cellobject, listedittext, null, relative_child, false, retval, height, 0);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The page is added to the pager even when setup above failed, so every position still
            // gets a view.
            collection.addView(layout);
            return layout;
        }

        @Override
        public void destroyItem(ViewGroup collection, int position, Object view) {
            collection.removeView((View) view);
        }

        @Override
        public int getCount() {
            return arraylist.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page layout itself as its key, so identity is the test.
            return view == object;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return "";
        }
    }

    /**
     * ViewPager clamps the requested index to the page range, so Previous on the first page and
     * Next on the last page leave the page unchanged.
     */
    public void navigatenextpage(boolean shouldonnextpage) {
        if (binding.viewpagerScreenflow == null) {
            return;
        }
        if (shouldonnextpage) {
            binding.viewpagerScreenflow.setCurrentItem(binding.viewpagerScreenflow.getCurrentItem() + 1, true);
        } else {
            binding.viewpagerScreenflow.setCurrentItem(binding.viewpagerScreenflow.getCurrentItem() - 1, true);
        }
    }

    /**
     * Splits on '&' and mirrors the parts into the list: "a&b" gives ["a", "b"], which callapi
     * then uses instead of the helper's load option.
     */
    public void setLoadOption(String loadoption) {
        tablearrayloadoptionargs = new ArrayList<String>();
        tableloadoptionargs = loadoption.split("&");
        tablearrayloadoptionargs.clear();
        for (int i = 0; i < tableloadoptionargs.length; i++) {
            tablearrayloadoptionargs.add(tableloadoptionargs[i] + "");
        }
    }

    /**
     * Places argval at index argNumber and drops everything after it, padding with empty strings
     * when the list is short, then rebuilds the array. ["a","b"] with argNumber 3 pads to
     * ["a","b",""], appends one more empty slot and sets index 3, giving ["a","b","","v"].
     * ["a","b","c","d"] with argNumber 1 trims to ["a","b"], appends "" and sets index 1, giving
     * ["a","v",""]. A negative argNumber throws.
     */
    public void setloadoptionarg(int argNumber, String argval) {
        if (tablearrayloadoptionargs.size() - 1 < argNumber) {
            while (tablearrayloadoptionargs.size() < argNumber) {
                tablearrayloadoptionargs.add("");
            }
        }
        if (argNumber <= tablearrayloadoptionargs.size()) {
            for (int i = tablearrayloadoptionargs.size() - 1; i > argNumber; i--) {
                tablearrayloadoptionargs.remove(i);
            }
            tablearrayloadoptionargs.add("");
        }
        tablearrayloadoptionargs.set(argNumber, argval);
        tableloadoptionargs = new String[tablearrayloadoptionargs.size()];
        for (int i = 0; i < tablearrayloadoptionargs.size(); i++) {
            tableloadoptionargs[i] = tablearrayloadoptionargs.get(i);
        }
    }

    /**
     * Arguments set on this fragment take precedence over the helper's load option; if neither
     * yields an array, nothing is sent. One argument names the request itself. Two arguments send
     * "tableflow" with the second as "group". Any other count sends "tableflow" with no
     * parameters.
     */
    public void callapi() {
        String[] arguments = getHelper().getLoadOption();
        if (tableloadoptionargs != null && tableloadoptionargs.length > 0) {
            arguments = tableloadoptionargs;
        }
        if (arguments == null)
            return;
        HashMap<String, String> params = new HashMap<String, String>();
        String replacestring = "tableflow";
        if (arguments.length == 1) {
            replacestring = arguments[0];
        }
        if (arguments.length == 2) {
            params.put("group", arguments[1]);
        }
        ProgressDialog.showWaitingDialog(applicationcorebuild.getactivity());
        getHelper().xapi_send(applicationcorebuild.getactivity(), replacestring, params, true, new ApiResponseListener() {
            @Override
            public void onResponse(TaskResult result) {
                // The waiting dialog is dismissed before the success check, so it closes on
                // failure too.
                ProgressDialog.dismissWaitDIalog();
                if (result.isSuccess()) {
                    try {
                        JSONObject retobject = (JSONObject) result.data;
                        JSONObject configObj = new JSONObject();
                        if (retobject.has("config")) {
                            configObj = retobject.getJSONObject("config");
                        }
                        if (retobject.has("onclose")) {
                            onclose = retobject.getString("onclose");
                        }
                        // arraylist backs the pager adapter, so it is emptied and refilled with
                        // the screens in server order.
                        arraylist.clear();
                        if (retobject.has("screens")) {
                            JSONArray screens = retobject.getJSONArray("screens");
                            for (int i = 0; i < screens.length(); i++) {
                                JSONObject jsonObject = screens.getJSONObject(i);
                                arraylist.add(jsonObject);
                            }
                            // The defaults are raw pixels (30 for the current dot, 20 for the
                            // others), whereas sizes from the response are taken as dp and
                            // converted: a pagination_width of 8 becomes common.dpToPx(8). Each
                            // key is ignored when empty or the string "null".
                            int paginationcolor = Color.BLACK;
                            int paginationcolorcurrent = Color.BLACK;
                            int paginationwidthcurrent = 30;
                            int paginationheightcurrent = 30;
                            int paginationwidth = 20;
                            int paginationheight = 20;
                            if (retobject.has("pagination_color") && !retobject.getString("pagination_color").trim().isEmpty() && !retobject.getString("pagination_color").equalsIgnoreCase("null"))
                                paginationcolor = Color.parseColor(retobject.getString("pagination_color"));
                            if (retobject.has("pagination_colorcurrent") && !retobject.getString("pagination_colorcurrent").trim().isEmpty() && !retobject.getString("pagination_colorcurrent").equalsIgnoreCase("null"))
                                paginationcolorcurrent = Color.parseColor(retobject.getString("pagination_colorcurrent"));
                            if (retobject.has("pagination_widthcurrent") && !retobject.getString("pagination_widthcurrent").trim().isEmpty() && !retobject.getString("pagination_widthcurrent").equalsIgnoreCase("null"))
                                paginationwidthcurrent = common.dpToPx(retobject.getInt("pagination_widthcurrent"));
                            if (retobject.has("pagination_heightcurrent") && !retobject.getString("pagination_heightcurrent").trim().isEmpty() && !retobject.getString("pagination_heightcurrent").equalsIgnoreCase("null"))
                                paginationheightcurrent = common.dpToPx(retobject.getInt("pagination_heightcurrent"));
                            if (retobject.has("pagination_width") && !retobject.getString("pagination_width").trim().isEmpty() && !retobject.getString("pagination_width").equalsIgnoreCase("null"))
                                paginationwidth = common.dpToPx(retobject.getInt("pagination_width"));
                            if (retobject.has("pagination_height") && !retobject.getString("pagination_height").trim().isEmpty() && !retobject.getString("pagination_height").equalsIgnoreCase("null"))
                                paginationheight = common.dpToPx(retobject.getInt("pagination_height"));
                            pagerindicator = new CircleIndicator(applicationcorebuild.getactivity(), paginationwidthcurrent, paginationheightcurrent, paginationwidth, paginationheight, paginationcolorcurrent, paginationcolor);
                            RelativeLayout.LayoutParams pagerindicatorparam = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            pagerindicatorparam.addRule(RelativeLayout.CENTER_IN_PARENT);
                            pagerindicator.setLayoutParams(pagerindicatorparam);
                            // The adapter is created after arraylist is filled, and the indicator
                            // is attached only once the pager has its adapter.
                            binding.viewpagerScreenflow.setAdapter(new CustomPagerAdapter(applicationcorebuild.getactivity(), arraylist));
                            // ViewPager raises a limit below 1 to 1, so one page on each side
                            // stays built.
                            binding.viewpagerScreenflow.setOffscreenPageLimit(0);
                            pagerindicator.setViewPager(binding.viewpagerScreenflow);
                            // The new indicator goes into the container prepared in onCreateView,
                            // which is then added to the root layout.
                            relativecircleindicator.addView(pagerindicator);
                            binding.rootView.addView(relativecircleindicator);
                            binding.viewpagerScreenflow.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                                @Override
                                public void onPageSelected(int position) {
                                }

                                @Override
                                public void onPageScrolled(int position,
                                                           float positionOffset, int positionOffsetPixels) {
                                }

                                @Override
                                public void onPageScrollStateChanged(int state) {
                                }
                            });
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }
}
