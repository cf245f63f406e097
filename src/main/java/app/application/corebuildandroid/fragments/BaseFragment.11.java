package app.application.corebuildandroid.fragments;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.application.corebuildandroid.R;
import app.application.corebuildandroid.activities.baseactivity;
import app.application.corebuildandroid.adapters.adapterhtmldisplay;
import app.application.corebuildandroid.applicationcorebuild;
import app.application.corebuildandroid.model.htmldisplay;
import app.application.corebuildandroid.model.itemposition;
import app.application.corebuildandroid.model.lineslider;
import app.application.corebuildandroid.netutils.ConnectivityReceiver;
import app.application.corebuildandroid.utils.common;
import app.application.corebuildandroid.utils.configutil;
import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.OnSeekChangeListener;
import com.warkiz.widget.SeekParams;
import java.text.DecimalFormat;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Base for fragments that build views from JSON descriptors. Each builder catches its own
 * exceptions and returns whatever it built so far.
 */
public abstract class BaseFragment extends Fragment implements ConnectivityReceiver.ConnectivityReceiverListener {

    /**
     * Builds a horizontal progress bar sized and placed from the JSON keys. The fill view is
     * published on baseactivity so its weight can be changed later.
     */
    public RelativeLayout getprogressview(Context mContext, final JSONObject jsonobject, int cellheight, int parentheight) {
        RelativeLayout mainprogressContainer = null;
        RelativeLayout.LayoutParams mainparams;
        LinearLayout progressContainer;
        int width = 0;
        int height = 0;
        int containercolor = 0;
        int barcolor = Color.BLUE;
        mainprogressContainer = new RelativeLayout(mContext);
        progressContainer = new LinearLayout(mContext);
        progressContainer.setWeightSum(100f);
        // Each call replaces the bar held on baseactivity, so only the most recently built
        // progress view can be driven through that field.
        baseactivity.getinstance().backgrounduploadprogressLayout = new LinearLayout(mContext);
        try {
            if (jsonobject.has("width")) {
                width = common.getxwidth(jsonobject.getString("width"), 0);
            }
            if (jsonobject.has("height")) {
                if (!jsonobject.getString("height").equalsIgnoreCase("auto")) {
                    height = common.getyheight(jsonobject.getString("height"), parentheight);
                }
            }
            if (jsonobject.has("color")) {
                containercolor = common.colorparser(jsonobject.getString("color"));
            }
            if (jsonobject.has("track_color")) {
                barcolor = common.colorparser(jsonobject.getString("track_color"));
            }
            // "background" is read after "color", so it wins when both are present.
            if (jsonobject.has("background")) {
                containercolor = common.colorparser(jsonobject.getString("background"));
            }
            // Height falls back to the cell height when it is absent, "auto", or resolves to 0.
            if (height == 0) {
                height = cellheight;
            }
            if (jsonobject.has("elementid") || jsonobject.has("cellid")) {
                String elementid = jsonobject.has("elementid") ? jsonobject.getString("elementid") : "";
                // When both keys are present, cellid is used rather than elementid.
                elementid = jsonobject.has("cellid") ? jsonobject.getString("cellid") : elementid;
                baseactivity.getInstance().itempositionarray.add(new itemposition(elementid, width, height));
            }
            progressContainer.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
            // Weight 50 out of the container's weightSum of 100 makes the bar start at half the
            // container width, e.g. a 400 px wide container shows a 200 px bar. The width of 0
            // lets the weight alone decide it.
            baseactivity.getinstance().backgrounduploadprogressLayout.setLayoutParams(new LinearLayout.LayoutParams(0, height, 50f));
            baseactivity.getinstance().backgrounduploadprogressLayout.setBackgroundColor(barcolor);
            progressContainer.setBackgroundColor(containercolor);
            int left = 0;
            int right = 0;
            int top = 0;
            int bottom = 0;
            if (jsonobject.has("left")) {
                left = common.getxwidth(jsonobject.getString("left"), 0);
            }
            if (jsonobject.has("right")) {
                right = common.getxwidth(jsonobject.getString("right"), 0);
            }
            if (jsonobject.has("top")) {
                // Vertical offsets resolve against the cell height, while height above resolves
                // against the parent height.
                top = common.getyheight(jsonobject.getString("top"), cellheight);
            }
            if (jsonobject.has("bottom")) {
                bottom = common.getyheight(jsonobject.getString("bottom"), cellheight);
            }
            mainparams = setLayoutHeightWidthWrapParams(width, height);
            mainparams.setMargins(left, top, right, bottom);
            // An edge is aligned only when its key exists. A missing key leaves a margin of 0 and
            // no rule.
            if (jsonobject.has("left")) {
                mainparams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            }
            if (jsonobject.has("right")) {
                mainparams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            }
            if (jsonobject.has("top")) {
                mainparams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            }
            if (jsonobject.has("bottom")) {
                mainparams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            }
            if (jsonobject.has("padding")) {
                int[] paddingarray = common.getpaddingmargin(jsonobject.getString("padding"));
                if (paddingarray.length >= 4) {
                    // The array is in top, right, bottom, left order, remapped to Android's left,
                    // top, right, bottom order. Arrays with fewer than four entries are ignored.
                    mainprogressContainer.setPadding(paddingarray[3], paddingarray[0], paddingarray[1], paddingarray[2]);
                }
            }
            if (jsonobject.has("margin")) {
                int[] marginarray = common.getpaddingmargin(jsonobject.getString("margin"));
                if (marginarray.length >= 4) {
                    // A margin array replaces every margin set from left/right/top/bottom. The
                    // alignment rules added above stay.
                    mainparams.setMargins(marginarray[3], marginarray[0], marginarray[1], marginarray[2]);
                }
            }
            mainprogressContainer.setLayoutParams(mainparams);
            progressContainer.addView(baseactivity.getinstance().backgrounduploadprogressLayout);
            mainprogressContainer.addView(progressContainer);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return mainprogressContainer;
    }



    /**
     * Builds a seek bar from JSON with an optional value label. Releasing a drag runs
     * onchange_configaction with VALUE replaced by the current value.
     */
    public RelativeLayout getlineslider(final Context mContext, final JSONObject jsonobject) {
        RelativeLayout mainLayout = null;
        RelativeLayout relativelayout;
        RelativeLayout slider_parent;
        final boolean[] isSliderTouch = {false};
        RelativeLayout.LayoutParams mLayoutParams;
        RelativeLayout.LayoutParams rowlayoutparams;
        RelativeLayout.LayoutParams maxSubSeeLayparams;
        RelativeLayout.LayoutParams textviewminlp;
        int sliderbgcolor = Color.GRAY;
        int selectedcolor = Color.RED;
        int dotsize = common.dpToPx(16);
        float min_value = 0f;
        float max_value = 100f;
        float lineheight;
        float halfdotsize;
        float halflineheight;
        int dotshadowwidth;
        int cell_width;
        int cell_height;
        mainLayout = new RelativeLayout(mContext);
        rowlayoutparams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        mLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        maxSubSeeLayparams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        textviewminlp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        String valuedisplayposition = "lowerright";
        boolean isacceptslide = true;
        boolean isacceptclick = false;
        try {
            lineheight = 0.01f * common.getdeviceheight();
            cell_width = common.getxwidth("1.0", 0);
            cell_height = common.dpToPx(150);
            if (jsonobject.has("width") || jsonobject.has("height") || jsonobject.has("cell_height")) {
                if (jsonobject.has("width")) {
                    cell_width = common.getxwidth(jsonobject.getString("width"), 0);
                }
                if (jsonobject.has("height")) {
                    cell_height = common.getyheight(jsonobject.getString("height"), 0);
                }
                if (jsonobject.has("cell_height")) {
                    // cell_height takes precedence over height when both are given.
                    cell_height = common.getyheight(jsonobject.getString("cell_height"), 0);
                }
            }
            if (jsonobject.has("minvalue")) {
                min_value = Float.parseFloat(jsonobject.getString("minvalue"));
            }
            if (jsonobject.has("maxvalue")) {
                max_value = Float.parseFloat(jsonobject.getString("maxvalue"));
            }
            if (jsonobject.has("dotsize")) {
                dotsize = common.dpToPx(jsonobject.getInt("dotsize"));
            }
            if (jsonobject.has("lineheight")) {
                // lineheight is a percentage of device height, e.g. "2" on a 2000 px screen gives
                // 40 px. The default above is 1%, which is 20 px on the same screen.
                lineheight = (Float.parseFloat(jsonobject.getString("lineheight")) / 100) * common.getdeviceheight();
            }
            if (jsonobject.has("selectedlinecolor")) {
                selectedcolor = common.colorparser(jsonobject.getString("selectedlinecolor"));
            }
            if (jsonobject.has("linecolor")) {
                sliderbgcolor = common.colorparser(jsonobject.getString("linecolor"));
            }
            if (jsonobject.has("valuedisplayposition")) {
                valuedisplayposition = jsonobject.getString("valuedisplayposition");
            }
            if (jsonobject.has("acceptslide")) {
                isacceptslide = jsonobject.getString("acceptslide").equalsIgnoreCase("1");
            }
            if (jsonobject.has("acceptclick")) {
                isacceptclick = jsonobject.getString("acceptclick").equalsIgnoreCase("1");
            }
            // Click and slide are exclusive. When acceptclick is "1" it wins, whatever acceptslide
            // says.
            if (isacceptclick) {
                isacceptslide = false;
            }
            halfdotsize = dotsize / 2f;
            halflineheight = lineheight / 2f;
            // Horizontal padding of half the dot plus 20 px on each side. A 32 px dot gives 36 px.
            dotshadowwidth = (int) halfdotsize + 20;
            rowlayoutparams.width = cell_width;
            if (cell_height > 0) {
                rowlayoutparams.height = cell_height;
            }
            // The slider area is the cell width less getxwidth("0.01"), centred in the row.
            maxSubSeeLayparams.width = cell_width - common.getxwidth("0.01", 0);
            maxSubSeeLayparams.addRule(RelativeLayout.CENTER_IN_PARENT);
            mainLayout.setLayoutParams(rowlayoutparams);
            LayoutInflater mInflater = LayoutInflater.from(applicationcorebuild.getAppContext());
            View mView = mInflater.inflate(R.layout.row_lineslider, null, false);
            relativelayout = (RelativeLayout) mView.findViewById(R.id.relative);
            slider_parent = (RelativeLayout) mView.findViewById(R.id.slider_parent);
            relativelayout.setLayoutParams(rowlayoutparams);
            final TextView txt_progress = new TextView(applicationcorebuild.getactivity());
            txt_progress.setTextColor(Color.BLACK);
            txt_progress.setTextSize(17f);
            int[][] states = new int[][]{
                    new int[]{android.R.attr.state_enabled} // enabled
            };
            int[] thumbColors = new int[]{
                    selectedcolor
            };
            int[] trackColors = new int[]{
                    sliderbgcolor,};
            int[] tickAndIndicatorColors = new int[]{
                    selectedcolor,};
            ColorStateList thumb_ColorList = new ColorStateList(states, thumbColors);
            ColorStateList track_ColorList = new ColorStateList(states, trackColors);
            ColorStateList tick_ColorList = new ColorStateList(states, tickAndIndicatorColors);
            // Thumb and track sizes are given half of the configured dot size and line height.
            // Progress starts at min_value.
            final IndicatorSeekBar mIndicator = IndicatorSeekBar.with(applicationcorebuild.getactivity())
                    .max(max_value)
                    .min(min_value)
                    .progress(min_value)
                    .tickCount(0)
                    .showTickMarksType(0)
                    .tickMarksColor(0)
                    .tickMarksSize(13)
                    .showTickTexts(false)
                    .tickTextsColor(0)
                    .tickTextsSize(13)
                    .tickTextsTypeFace(Typeface.DEFAULT)
                    .showIndicatorType(0)
                    .indicatorColor(0)
                    .indicatorTextColor(0)
                    .indicatorTextSize(13)
                    .thumbColor(selectedcolor)
                    .thumbSize((int) halfdotsize)
                    .trackProgressColor(selectedcolor)
                    .trackProgressSize((int) halflineheight)
                    .trackBackgroundColor(sliderbgcolor)
                    .trackBackgroundSize((int) halflineheight)
                    .onlyThumbDraggable((isacceptslide && !isacceptclick))
                    .build();
            mIndicator.setClickableDraggableProperty(isacceptclick, isacceptslide);
            mIndicator.setOnSeekChangeListener(new OnSeekChangeListener() {
                @Override
                public void onSeeking(SeekParams seekParams) {
                    // Up to two decimals with trailing zeros dropped: 3.456 shows "3.46" and 7.0
                    // shows "7".
                    DecimalFormat df = new DecimalFormat("#.##");
                    txt_progress.setText(df.format(seekParams.progressFloat));
                    try {
                        // Changes made by the user do not run the config action here. A drag runs
                        // it once, from onStopTrackingTouch, with the final value. Changes set in
                        // code run it on every step.
                        if (seekParams.fromUser) {
                        } else {
                            if (jsonobject.has("onchange_configaction")) {
                                // Every occurrence of VALUE in the action text is replaced by the
                                // formatted value.
                                configutil.configaction(common.updateconfigaction(jsonobject.getString("onchange_configaction").replaceAll("VALUE", df.format(seekParams.progressFloat))));
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onStopTrackingTouch(IndicatorSeekBar seekBar) {
                    try {
                        DecimalFormat df = new DecimalFormat("#.##");
                        txt_progress.setText(df.format(seekBar.getProgressFloat()));
                        if (jsonobject.has("onchange_configaction")) {
                            configutil.configaction(common.updateconfigaction(jsonobject.getString("onchange_configaction").replaceAll("VALUE", df.format(seekBar.getProgressFloat()))));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onStartTrackingTouch(IndicatorSeekBar seekBar) {

                }

            });

            mIndicator.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            isSliderTouch[0] = true;
                            break;
                        case MotionEvent.ACTION_UP:
                            isSliderTouch[0] = false;
                            break;
                    }
                    // Returning false leaves the event to the seek bar, so dragging and clicking
                    // keep working.
                    return false;
                }
            });
            mIndicator.setLayoutParams(mLayoutParams);
            mIndicator.setPadding(dotshadowwidth, 0, dotshadowwidth, 0);
            slider_parent.setLayoutParams(maxSubSeeLayparams);
            slider_parent.addView(mIndicator);
            if (jsonobject.has("name")) {
                // The slider is registered by name only when the current fragment is a
                // tablefragment. Otherwise it is not recorded anywhere.
                if (baseactivity.getInstance().getCurrentFragment() instanceof tablefragment) {
                    ((tablefragment) baseactivity.getInstance().getCurrentFragment()).linesliderarray.add(new lineslider(jsonobject.getString("name"), mIndicator));
                }
            }
            switch (valuedisplayposition) {
                case "left":
                    // The same params object is already set on slider_parent, so narrowing it here
                    // still applies at the first layout pass. The freed width holds the value text
                    // beside the slider.
                    maxSubSeeLayparams.width = cell_width - common.getxwidth("0.15", 0);
                    textviewminlp.addRule(RelativeLayout.CENTER_VERTICAL);
                    textviewminlp.addRule(RelativeLayout.START_OF, slider_parent.getId());
                    break;
                case "right":
                    maxSubSeeLayparams.width = cell_width - common.getxwidth("0.15", 0);
                    textviewminlp.addRule(RelativeLayout.CENTER_VERTICAL);
                    textviewminlp.addRule(RelativeLayout.END_OF, slider_parent.getId());
                    break;
                case "upperleft":
                    textviewminlp.addRule(RelativeLayout.ABOVE, slider_parent.getId());
                    textviewminlp.addRule(RelativeLayout.ALIGN_PARENT_START);
                    textviewminlp.setMargins(0, 0, -common.dpToPx(5), 0);
                    break;
                case "lowerleft":
                    textviewminlp.addRule(RelativeLayout.BELOW, slider_parent.getId());
                    textviewminlp.addRule(RelativeLayout.ALIGN_PARENT_START);
                    textviewminlp.setMargins(0, 0, -common.dpToPx(5), 0);
                    break;
                case "upperright":
                    textviewminlp.addRule(RelativeLayout.ABOVE, slider_parent.getId());
                    textviewminlp.addRule(RelativeLayout.ALIGN_PARENT_END);
                    textviewminlp.setMargins(-common.dpToPx(5), 0, 0, 0);

                    break;
                case "lowerright":
                    textviewminlp.addRule(RelativeLayout.BELOW, slider_parent.getId());
                    textviewminlp.addRule(RelativeLayout.ALIGN_PARENT_END);
                    textviewminlp.setMargins(-common.dpToPx(5), 0, 0, 0);
                    break;
                // Any position name not listed hides the value text. The default is "lowerright".
                default:
                    txt_progress.setVisibility(View.GONE);
            }
            txt_progress.setLayoutParams(textviewminlp);
            // The initial text shows the integer progress. Later updates use the two-decimal
            // format.
            txt_progress.setText("" + mIndicator.getProgress());
            relativelayout.addView(txt_progress);
            mainLayout.addView(mView);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mainLayout;
    }

    /**
     * Builds a ViewPager whose pages are left content, left hrefs, the main page, right content
     * and right hrefs, in that order. It opens on the main page.
     */
    public RelativeLayout gethtmldisplay(final Context mContext, final JSONObject jsonobject) {
        RelativeLayout mainLayout = null;
        ViewPager viewpagerhtmldisplay;
        ArrayList<htmldisplay> htmldisplayarray = new ArrayList<>();
        RelativeLayout.LayoutParams rowlayoutparams;
        int cell_width;
        int cell_height;
        boolean vscroll = true;
        boolean vpreloadleft = false;
        boolean vpreloadright = false;
        int pagerindexcount = 0;
        mainLayout = new RelativeLayout(mContext);
        rowlayoutparams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        try {
            cell_width = common.getxwidth("1.0", 0);
            cell_height = common.dpToPx(150);
            if (jsonobject.has("width") || jsonobject.has("height") || jsonobject.has("cell_height")) {
                if (jsonobject.has("width")) {
                    cell_width = common.getxwidth(jsonobject.getString("width"), 0);
                }
                if (jsonobject.has("height")) {
                    cell_height = common.getyheight(jsonobject.getString("height"), 0);
                }
                if (jsonobject.has("cell_height")) {
                    cell_height = common.getyheight(jsonobject.getString("cell_height"), 0);
                }
            }
            if (jsonobject.has("vscroll")) {
                vscroll = jsonobject.getString("vscroll").equalsIgnoreCase("1");
            }
            if (jsonobject.has("swipelefthrefpreload")) {
                vpreloadleft = jsonobject.getString("swipelefthrefpreload").equalsIgnoreCase("1");
            }
            if (jsonobject.has("swiperighthrefpreload")) {
                vpreloadright = jsonobject.getString("swiperighthrefpreload").equalsIgnoreCase("1");
            }
            if (jsonobject.has("swipeleftcontent")) {
                JSONArray incontentArray = jsonobject.getJSONArray("swipeleftcontent");
                for (int j = 0; j < incontentArray.length(); j++) {
                    JSONObject innerContentObject = incontentArray.getJSONObject(j);
                    // An entry without "content" (or "url" in the href lists) throws. The whole
                    // build then stops and an empty layout is returned.
                    htmldisplayarray.add(new htmldisplay(innerContentObject.getString("content"), ""));
                }
            }
            if (jsonobject.has("swipelefthref")) {
                JSONArray incontentArray = jsonobject.getJSONArray("swipelefthref");
                for (int j = 0; j < incontentArray.length(); j++) {
                    JSONObject innerContentObject = incontentArray.getJSONObject(j);
                    htmldisplayarray.add(new htmldisplay("", innerContentObject.getString("url")));
                }

            }
            // url takes precedence over content. With neither key, an empty page is still added.
            if (jsonobject.has("url")) {
                htmldisplayarray.add(new htmldisplay("", jsonobject.getString("url")));
            } else if (jsonobject.has("content")) {
                htmldisplayarray.add(new htmldisplay(jsonobject.getString("content"), ""));
            } else {
                htmldisplayarray.add(new htmldisplay("", ""));
            }
            // Index of the main page. The left-hand pages are added before it, so with two
            // swipeleftcontent entries and one swipelefthref entry this is 3. It is never
            // negative, because a main page is always added.
            pagerindexcount = htmldisplayarray.size() - 1;
            if (jsonobject.has("swiperightcontent")) {
                JSONArray incontentArray = jsonobject.getJSONArray("swiperightcontent");
                for (int j = 0; j < incontentArray.length(); j++) {
                    JSONObject innerContentObject = incontentArray.getJSONObject(j);
                    htmldisplayarray.add(new htmldisplay(innerContentObject.getString("content"), ""));
                }
            }
            if (jsonobject.has("swiperighthref")) {
                JSONArray incontentArray = jsonobject.getJSONArray("swiperighthref");
                for (int j = 0; j < incontentArray.length(); j++) {
                    JSONObject innerContentObject = incontentArray.getJSONObject(j);
                    htmldisplayarray.add(new htmldisplay("", innerContentObject.getString("url")));
                }
            }
            rowlayoutparams.width = cell_width;
            if (cell_height > 0) {
                rowlayoutparams.height = cell_height;
            }
            LayoutInflater mInflater = LayoutInflater.from(applicationcorebuild.getAppContext());
            View mView = mInflater.inflate(R.layout.row_htmldisplay, null, false);
            RelativeLayout relative = (RelativeLayout) mView.findViewById(R.id.rootview);
            viewpagerhtmldisplay = (ViewPager) mView.findViewById(R.id.viewpager_htmldisplay);
            viewpagerhtmldisplay.setAdapter(new adapterhtmldisplay(applicationcorebuild.getactivity(), vscroll, htmldisplayarray));
            // Any preload flag keeps two pages on each side alive. ViewPager treats any limit
            // below 1 as 1, so the 0 branch still keeps one neighbour.
            viewpagerhtmldisplay.setOffscreenPageLimit((vpreloadleft || vpreloadright) ? 2 : 0);
            // Must follow setAdapter. Opens directly on the main page without a scroll animation,
            // so pages to its left are reached by swiping.
            viewpagerhtmldisplay.setCurrentItem(pagerindexcount,false);
            viewpagerhtmldisplay.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {

                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            relative.setLayoutParams(rowlayoutparams);
            // relative and mainLayout share one params object, so changing it resizes both.
            mainLayout.setLayoutParams(rowlayoutparams);
            mainLayout.addView(mView);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mainLayout;
    }



}
