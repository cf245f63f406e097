package app.application.corebuildandroid.fragments;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import app.application.corebuildandroid.R;
import app.application.corebuildandroid.applicationcorebuild;
import app.application.corebuildandroid.netutils.ConnectivityReceiver;
import app.application.corebuildandroid.utils.common;
import app.application.corebuildandroid.utils.config;
import app.application.corebuildandroid.utils.configutil;
import app.application.corebuildandroid.utils.xData;
import app.application.corebuildandroid.views.SwipeLayout;
import com.bumptech.glide.Glide;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Base fragment providing a swipe-row builder and a named-animation lookup. It also receives
 * connectivity changes.
 */
public abstract class BaseFragment extends Fragment implements ConnectivityReceiver.ConnectivityReceiverListener {

    /**
     * These widths are instance fields and are set only when a side has items. A later call with
     * no items on one side leaves the old width in place, but that side then builds no views that
     * use it.
     */
    int leftsingleitemwidth = 0,rightsingleitemwidth = 0;

    /**
     * Builds a swipeable row around mainviewtoadd. Items from swipeleftitems are revealed on the
     * left and items from swiperightitems on the right. The content view is moved into the row.
     */
    public SwipeLayout getswipeleftrightview(final Context ctx, JSONObject jsonObject, final int defaultheight, final RelativeLayout mainviewtoadd, final RelativeLayout mainlayout) {
        int singleitemwidth = 0;
        int swipelefttotalitem = 0;
        int swiperighttotalitem = 0;
        try {
            // This width is the base that the per-item widths below divide.
            singleitemwidth =  common.getxwidth("1",0);

            // Item width depends on how many items a side has. Taking singleitemwidth as 1080, one
            // or two items get 1080/6 = 180 each, three to six get 1080/7 = 154 (integer division
            // drops the .28), and seven or more get 1080/8 = 135. Eight items total exactly 1080,
            // and ten total 1350, which is more than the base.
            if(jsonObject.has("swipeleftitems")){
                JSONArray swipeleftjsonarray = jsonObject.getJSONArray("swipeleftitems");
                if(swipeleftjsonarray.length() > 0){
                    swipelefttotalitem = swipeleftjsonarray.length();
                    // the more items there are, the narrower each one gets
                    if(swipeleftjsonarray.length() >= 7){
                        leftsingleitemwidth = singleitemwidth / 8;
                    } else {
                        if(swipeleftjsonarray.length() == 1 || swipeleftjsonarray.length() == 2) {
                            leftsingleitemwidth = singleitemwidth / 6;
                        }else {
                            leftsingleitemwidth = singleitemwidth / 7;
                        }
                    }
                    // Total width of the left panel, for example 5 × 154 = 770. It is written only
                    // when the side has at least one item, so with no left items the value set by
                    // an earlier call stays in place.
                    config.leftswipesticky = (leftsingleitemwidth * swipeleftjsonarray.length()) ;
                }
            }
            if(jsonObject.has("swiperightitems")){
                JSONArray swiperightjsonarray = jsonObject.getJSONArray("swiperightitems");
                if(swiperightjsonarray.length() > 0){
                    swiperighttotalitem = swiperightjsonarray.length();

                    // The right side uses the same width rules as the left: /6, /7 or /8 of the
                    // base, by item count.
                    if(swiperightjsonarray.length() >= 7){
                        rightsingleitemwidth = singleitemwidth / 8;
                    } else {
                        if(swiperightjsonarray.length() == 1 || swiperightjsonarray.length() == 2) {
                            rightsingleitemwidth = singleitemwidth / 6;
                        }else {
                            rightsingleitemwidth = singleitemwidth / 7;
                        }
                    }
                    // Total right panel width, for example 3 × 154 = 462. It is not updated when
                    // the side has no items.
                    config.rightswipesticky = (rightsingleitemwidth * swiperightjsonarray.length()) ;
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        // Final copies are needed so the swipe listener can capture the counts.
        final int finalSwipelefttotalitem = swipelefttotalitem;
        final int finalSwiperighttotalitem = swiperighttotalitem;

        // mainlayout is passed only so layout params are generated. Nothing is attached here; the
        // caller places the returned view.
        View root = LayoutInflater.from(applicationcorebuild.getAppContext()).inflate(R.layout.swipeitem_left_right, mainlayout, false);
        final SwipeLayout swipableview = root.findViewById(R.id.swipe_layout);
        LinearLayout right_view = root.findViewById(R.id.right_view);
        final LinearLayout center_view = root.findViewById(R.id.center_view);
        FrameLayout left_view = root.findViewById(R.id.left_view);
        int singlechild_layout_height = defaultheight;

        try {
            // The content view is measured before it has a parent so the row can take its height.
            // The height spec is EXACTLY for a fixed positive height and UNSPECIFIED otherwise, so
            // wrap or match heights report the natural height. A view without layout params throws
            // here, and defaultheight is kept.
            mainviewtoadd.measure(ViewGroup.getChildMeasureSpec(0, 0, mainviewtoadd.getLayoutParams().width),
                    mainviewtoadd.getLayoutParams().height > 0 ? View.MeasureSpec.makeMeasureSpec(mainviewtoadd.getLayoutParams().height, View.MeasureSpec.EXACTLY) : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            singlechild_layout_height = mainviewtoadd.getMeasuredHeight();
            // A measured height of 0 falls back to the caller's default.
            if(singlechild_layout_height <= 0){
                singlechild_layout_height = defaultheight;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // If both the measured and the default height are 0 or less, the swipe layout keeps the
        // height from its XML.
        if(singlechild_layout_height > 0) {
            swipableview.getLayoutParams().height = singlechild_layout_height;
        }
        // addView throws if mainviewtoadd already has a parent. This call is outside any try
        // block, so that exception reaches the caller.
        center_view.addView(mainviewtoadd);

        try {
            // One-element arrays let the anonymous listeners below write these values.
            final String[] onswipeleft_configaction = {""};
            final String[] onswiperight_configaction = {""};
            final String[] leftlongswipeconfigaction = {""};
            final String[] rightlongswipeconfigaction = {""};

            if(jsonObject.has("swipeleftitems")){
                JSONArray swipeleftjsonarray = jsonObject.getJSONArray("swipeleftitems");
                if(swipeleftjsonarray.length() > 0){
                    LinearLayout left_view_items = new LinearLayout(applicationcorebuild.getactivity());
                    left_view_items.setOrientation(LinearLayout.HORIZONTAL);
                    left_view_items.setLayoutParams(new LinearLayout.LayoutParams(-1,-1));
                    // Gravity RIGHT keeps the left items against the content edge when their total
                    // width is less than the panel.
                    left_view_items.setGravity(Gravity.RIGHT);
                    for (int i = 0; i < swipeleftjsonarray.length(); i++) {
                        final JSONObject swipeobject = swipeleftjsonarray.getJSONObject(i);
                        // The first item's colour also fills the whole strip, so space not covered
                        // by the items matches item 0.
                        if(i == 0){
                            // A backcolor is used only if it starts with "#". Otherwise the
                            // default grey is applied.
                            if(swipeobject.has("backcolor") && swipeobject.getString("backcolor").startsWith("#")){
                                left_view_items.setBackgroundColor(common.colorparser(swipeobject.getString("backcolor")));
                            }else{
                                left_view_items.setBackgroundColor(common.colorparser("#3d3c3b"));
                            }
                        }
                        // Any item with "value" becomes a text item. Otherwise it becomes an image
                        // item, so an item with both value and src shows only the text.
                        if(swipeobject.has("value")){
                            LinearLayout.LayoutParams swipe_layoutparam = new LinearLayout.LayoutParams(leftsingleitemwidth, ViewGroup.LayoutParams.MATCH_PARENT);
                            final TextView singletext = new TextView(applicationcorebuild.getactivity());
                            singletext.setText(swipeobject.getString("value"));
                            singletext.setTextColor(Color.WHITE);
                            if(swipeobject.has("backcolor") && swipeobject.getString("backcolor").startsWith("#")){
                                singletext.setBackgroundColor(common.colorparser(swipeobject.getString("backcolor")));
                            }else{
                                singletext.setBackgroundColor(common.colorparser("#3d3c3b"));
                            }
                            singletext.setGravity(Gravity.CENTER);
                            singletext.setLayoutParams(swipe_layoutparam);
                            left_view_items.addView(singletext);
                            // Returning false leaves the event unconsumed, so the click listener
                            // and the swipe gestures still receive it. Any touch records the
                            // item's onswipe action.
                            singletext.setOnTouchListener(new View.OnTouchListener() {
                                @Override
                                public boolean onTouch(View v, MotionEvent event) {
                                    try{
                                        if(swipeobject.has("onswipe_configaction")){
                                            onswipeleft_configaction[0] = swipeobject.getString("onswipe_configaction");
                                        }
                                    }catch (Exception e){
                                        e.printStackTrace();
                                    }
                                    return false;
                                }
                            });
                            singletext.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    try{
                                        // The row is closed before the action runs.
                                        swipableview.animateReset();
                                        // onclick_configaction takes precedence, and
                                        // onswipe_configaction is the fallback. With neither key
                                        // present, a click only closes the row.
                                        if(swipeobject.has("onclick_configaction")){
                                            configutil.configaction(common.updateconfigaction(swipeobject.getString("onclick_configaction")));
                                        }else if(swipeobject.has("onswipe_configaction")){
                                            configutil.configaction(common.updateconfigaction(swipeobject.getString("onswipe_configaction")));
                                        }
                                    }catch (Exception e){
                                        e.printStackTrace();
                                    }
                                }
                            });

                        }else{
                            LinearLayout.LayoutParams swipe_layoutparam = new LinearLayout.LayoutParams(leftsingleitemwidth, ViewGroup.LayoutParams.MATCH_PARENT);
                            ImageView singleimage = new ImageView(applicationcorebuild.getactivity());
                            if(swipeobject.has("backcolor") && swipeobject.getString("backcolor").startsWith("#")){
                                singleimage.setBackgroundColor(common.colorparser(swipeobject.getString("backcolor")));
                            }else{
                                singleimage.setBackgroundColor(common.colorparser("#3d3c3b"));
                            }
                            String imagestrfromurl = "";
                            // The src key wins over url. An src that does not start with "http" is
                            // appended to the baseurl_imageasset setting, while url is used as
                            // given.
                            if(swipeobject.has("src") && !swipeobject.getString("src").trim().isEmpty()){
                                if(swipeobject.getString("src").startsWith("http")){
                                    imagestrfromurl = swipeobject.getString("src");
                                }else {
                                    imagestrfromurl = xData.getInstance().getSetting("baseurl_imageasset").concat(swipeobject.getString("src"));
                                }
                            }else if(swipeobject.has("url") && !swipeobject.getString("url").trim().isEmpty()){
                                imagestrfromurl = swipeobject.getString("url");
                            }
                            // With no usable source the image item shows only its background
                            // colour. A failed load shows icon_img_loaderror.
                            if(!imagestrfromurl.trim().isEmpty()){
                                Glide.with(ctx)
                                        .load(imagestrfromurl)
                                        .error(R.drawable.icon_img_loaderror)
                                        .into(singleimage);
                            }
                            singleimage.setPadding(common.getxwidth("2px", 0),common.getxwidth("2px", 0),common.getxwidth("2px", 0),common.getxwidth("2px", 0));
                            singleimage.setLayoutParams(swipe_layoutparam);
                            left_view_items.addView(singleimage);

                            singleimage.setOnTouchListener(new View.OnTouchListener() {
                                @Override
                                public boolean onTouch(View v, MotionEvent event) {
                                    try{
                                        if(swipeobject.has("onswipe_configaction")){
                                            onswipeleft_configaction[0] = swipeobject.getString("onswipe_configaction");
                                        }
                                    }catch (Exception e){
                                        e.printStackTrace();
                                    }
                                    return false;
                                }
                            });
                            singleimage.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    try{
                                        swipableview.animateReset();
                                        if(swipeobject.has("onclick_configaction")){
                                            configutil.configaction(common.updateconfigaction(swipeobject.getString("onclick_configaction")));
                                        }else if(swipeobject.has("onswipe_configaction")){
                                            configutil.configaction(common.updateconfigaction(swipeobject.getString("onswipe_configaction")));
                                        }
                                    }catch (Exception e){
                                        e.printStackTrace();
                                    }
                                }
                            });
                        }
                        // Only the first left item's onswipe_configaction becomes the long-swipe
                        // action. Actions on other items run only by click.
                        if(swipeobject.has("onswipe_configaction") && i == 0){
                            leftlongswipeconfigaction[0] = swipeobject.getString("onswipe_configaction");
                        }
                    }
                    left_view.addView(left_view_items);
                }else {
                    // An empty array disables left swiping, just as a missing key does.
                    swipableview.setLeftSwipeEnabled(false);
                }
            }else {
                swipableview.setLeftSwipeEnabled(false);
            }

            if(jsonObject.has("swiperightitems")){
                JSONArray swiperightjsonarray = jsonObject.getJSONArray("swiperightitems");
                // Because item 0 is handled last, it is the last child added to right_view. Its
                // background fill is also applied on that final pass.
                if(swiperightjsonarray.length() > 0){
                    // right items are added in reverse order
                    for (int i = swiperightjsonarray.length() - 1; i >= 0; i--) {
                        final JSONObject swipeobject = swiperightjsonarray.getJSONObject(i);
                        if(i == 0){
                            if(swipeobject.has("backcolor") && swipeobject.getString("backcolor").startsWith("#")){
                                right_view.setBackgroundColor(common.colorparser(swipeobject.getString("backcolor")));
                            }else{
                                right_view.setBackgroundColor(common.colorparser("#3d3c3b"));
                            }
                        }
                        if(swipeobject.has("value")){
                            LinearLayout.LayoutParams swipe_layoutparam = new LinearLayout.LayoutParams(rightsingleitemwidth, ViewGroup.LayoutParams.MATCH_PARENT);
                            final TextView singletext = new TextView(applicationcorebuild.getactivity());
                            singletext.setText(swipeobject.getString("value"));
                            singletext.setTextColor(Color.WHITE);
                            if(swipeobject.has("backcolor") && swipeobject.getString("backcolor").startsWith("#")){
                                singletext.setBackgroundColor(common.colorparser(swipeobject.getString("backcolor")));
                            }else{
                                singletext.setBackgroundColor(common.colorparser("#3d3c3b"));
                            }
                            singletext.setGravity(Gravity.CENTER);
                            singletext.setLayoutParams(swipe_layoutparam);
                            right_view.addView(singletext);

                            singletext.setOnTouchListener(new View.OnTouchListener() {
                                @Override
                                public boolean onTouch(View v, MotionEvent event) {
                                    try{
                                        if(swipeobject.has("onswipe_configaction")){
                                            onswiperight_configaction[0] = swipeobject.getString("onswipe_configaction");
                                        }
                                    }catch (Exception e){
                                        e.printStackTrace();
                                    }
                                    return false;
                                }
                            });
                            singletext.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    try{
                                        swipableview.animateReset();
                                        if(swipeobject.has("onclick_configaction")){
                                            configutil.configaction(common.updateconfigaction(swipeobject.getString("onclick_configaction")));
                                        }else if(swipeobject.has("onswipe_configaction")){
                                            configutil.configaction(common.updateconfigaction(swipeobject.getString("onswipe_configaction")));
                                        }
                                    }catch (Exception e){
                                        e.printStackTrace();
                                    }
                                }
                            });

                        }else{
                            LinearLayout.LayoutParams swipe_layoutparam = new LinearLayout.LayoutParams(rightsingleitemwidth, ViewGroup.LayoutParams.MATCH_PARENT);
                            ImageView singleimage = new ImageView(applicationcorebuild.getactivity());
                            if(swipeobject.has("backcolor") && swipeobject.getString("backcolor").startsWith("#")){
                                singleimage.setBackgroundColor(common.colorparser(swipeobject.getString("backcolor")));
                            }else{
                                singleimage.setBackgroundColor(common.colorparser("#3d3c3b"));
                            }

                            String imagestrfromurl = "";
                            if(swipeobject.has("src") && !swipeobject.getString("src").trim().isEmpty()){
                                if(swipeobject.getString("src").startsWith("http")){
                                    imagestrfromurl = swipeobject.getString("src");
                                }else {
                                    imagestrfromurl = xData.getInstance().getSetting("baseurl_imageasset").concat(swipeobject.getString("src"));
                                }
                            }else if(swipeobject.has("url") && !swipeobject.getString("url").trim().isEmpty()){
                                imagestrfromurl = swipeobject.getString("url");
                            }
                            if(!imagestrfromurl.trim().isEmpty()){
                                Glide.with(ctx)
                                        .load(imagestrfromurl)
                                        .error(R.drawable.icon_img_loaderror)
                                        .into(singleimage);
                            }
                            singleimage.setPadding(common.getxwidth("2px", 0),common.getxwidth("2px", 0),common.getxwidth("2px", 0),common.getxwidth("2px", 0));
                            singleimage.setLayoutParams(swipe_layoutparam);
                            right_view.addView(singleimage);

                            singleimage.setOnTouchListener(new View.OnTouchListener() {
                                @Override
                                public boolean onTouch(View v, MotionEvent event) {
                                    try{
                                        if(swipeobject.has("onswipe_configaction")){
                                            onswiperight_configaction[0] = swipeobject.getString("onswipe_configaction");
                                        }
                                    }catch (Exception e){
                                        e.printStackTrace();
                                    }
                                    return false;
                                }
                            });
                            singleimage.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    try{
                                        swipableview.animateReset();
                                        if(swipeobject.has("onclick_configaction")){
                                            configutil.configaction(common.updateconfigaction(swipeobject.getString("onclick_configaction")));
                                        }else if(swipeobject.has("onswipe_configaction")){
                                            configutil.configaction(common.updateconfigaction(swipeobject.getString("onswipe_configaction")));
                                        }
                                    }catch (Exception e){
                                        e.printStackTrace();
                                    }
                                }
                            });

                        }
                        // The else branch clears the value on every pass, but i == 0 is the final
                        // pass. The result therefore depends only on item 0, the same as on the
                        // left side.
                        if(swipeobject.has("onswipe_configaction") && i == 0){
                            rightlongswipeconfigaction[0] = swipeobject.getString("onswipe_configaction");
                        } else{
                            rightlongswipeconfigaction[0] = "";
                        }
                    }

                }else{
                    swipableview.setRightSwipeEnabled(false);
                }
            }else {
                swipableview.setRightSwipeEnabled(false);
            }
            swipableview.setOnSwipeListener(new SwipeLayout.OnSwipeListener() {
                @Override
                public void onBeginSwipe(SwipeLayout swipeLayout, boolean moveToRight) {
                }

                // moveToRight reveals the left panel, so it is paired with the left items. The
                // counts come from the first parsing block: if that block threw, they stay 0 and a
                // long swipe does nothing.
                @Override
                public void onSwipeClampReached(SwipeLayout swipeLayout, boolean moveToRight) {
                    // a long swipe on a side with a single item runs that item's action
                    if(moveToRight){
                        // A long swipe runs an action only when the side has exactly one item and
                        // that item has a non-blank onswipe_configaction. The row is closed after
                        // the action runs.
                        if(finalSwipelefttotalitem == 1) {
                            if (!leftlongswipeconfigaction[0].trim().isEmpty()) {
                                configutil.configaction(common.updateconfigaction(leftlongswipeconfigaction[0]));
                                swipeLayout.animateReset();
                            }
                        }
                    }else{
                        if(finalSwiperighttotalitem == 1) {
                            if (!rightlongswipeconfigaction[0].trim().isEmpty()){
                                configutil.configaction(common.updateconfigaction(rightlongswipeconfigaction[0]));
                                swipeLayout.animateReset();
                            }
                        }
                    }
                }

                @Override
                public void onLeftStickyEdge(SwipeLayout swipeLayout, boolean moveToRight) {

                }

                @Override
                public void onRightStickyEdge(SwipeLayout swipeLayout, boolean moveToRight) {

                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }

        return  swipableview;
    }

    /**
     * Returns the animation for a name. Unknown names get slide_up. A null name throws, because
     * switching on a null String throws NullPointerException.
     */
    public Animation getAnimationType(String animation){
        Animation slide_up = AnimationUtils.loadAnimation(applicationcorebuild.getactivity(), R.anim.slide_up);
        switch (animation){
            case "fadeout":
                // Fades from fully visible to invisible, starting after 1000 ms and lasting 500
                // ms, so it ends 1.5 s after start. Fill-after is not set, so the view shows at
                // full alpha again when the animation ends.
                slide_up = new AlphaAnimation(1, 0);

                slide_up.setInterpolator(new AccelerateInterpolator());
                slide_up.setStartOffset(1000);
                slide_up.setDuration(500);
                break;
            // "down" and "slidedown" are aliases.
            case "down":
            case "slidedown":
                slide_up = AnimationUtils.loadAnimation(applicationcorebuild.getactivity(), R.anim.slide_down);
                break;
            // "up" and "slideup" load slide_up_new, which is a different resource from the
            // slide_up default.
            case "up":
            case "slideup":
                slide_up = AnimationUtils.loadAnimation(applicationcorebuild.getactivity(), R.anim.slide_up_new);
                break;
        }
        return slide_up;
    }

}
