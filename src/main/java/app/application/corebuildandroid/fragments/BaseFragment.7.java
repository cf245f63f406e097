package app.application.corebuildandroid.fragments;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.fragment.app.Fragment;

import app.application.corebuildandroid.R;
import app.application.corebuildandroid.activities.baseactivity;
import app.application.corebuildandroid.applicationcorebuild;
import app.application.corebuildandroid.model.itemposition;
import app.application.corebuildandroid.netutils.ConnectivityReceiver;
import app.application.corebuildandroid.utils.OnSwipeTouchListener;
import app.application.corebuildandroid.utils.common;
import app.application.corebuildandroid.utils.configutil;
import app.application.corebuildandroid.utils.xData;
import app.application.corebuildandroid.views.CircleView;
import app.application.corebuildandroid.views.LockableScrollView;
import com.bumptech.glide.Glide;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Base for fragments that build their views from JSON layout objects. Builder methods catch and
 * log every exception and return whatever layout was built up to that point.
 */
public abstract class BaseFragment extends Fragment implements ConnectivityReceiver.ConnectivityReceiverListener {

    private View view;

    /**
     * Builds a row of circular page-indicator dots. "count" sets the number of dots and "selected"
     * picks which one is highlighted, counting from 1.
     */
    public RelativeLayout getdotsview(Context mContext, final JSONObject jsonobject, int cellwidth, int cellheight, int parentheight) {

        final RelativeLayout relative = new RelativeLayout(mContext);
        int view_height = common.dpToPx(50);

        try {

            RelativeLayout.LayoutParams relativeparams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

            if (jsonobject.has("height")) {

                if (jsonobject.getString("height").equalsIgnoreCase("auto"))
                    relativeparams.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
                else {
                    view_height = common.getyheight(jsonobject.getString("height"), parentheight);
                    relativeparams.height = view_height;
                }
            }

            if (jsonobject.has("width")) {
                relativeparams.width = common.getxwidth(jsonobject.getString("width"), cellwidth);
            }

            // This replaces any height set above. A row with "auto" or with no "height" ends up
            // 50dp tall; only a numeric "height" changes it.
            relativeparams.height = view_height;


            relative.setBackgroundColor(jsonobject.has("cell_backcolor") ? common.colorparser(jsonobject.getString("cell_backcolor")) : Color.WHITE);


            LinearLayout.LayoutParams mparams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            final LinearLayout ll_main = new LinearLayout(mContext);

            if (jsonobject.has("align")) {
                switch (jsonobject.getString("align")) {
                    case "left":
                        ll_main.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
                        break;
                    case "right":
                        ll_main.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
                        break;
                    default:
                        ll_main.setGravity(Gravity.CENTER);
                        break;
                }

            } else {
                ll_main.setGravity(Gravity.CENTER);
            }

            // This runs after cell_backcolor is applied, so "background" wins when both keys are
            // present.
            if (jsonobject.has("background"))
                relative.setBackgroundColor(common.colorparser(jsonobject.getString("background")));

            //ADD PADDING MARGIN
            if (jsonobject.has("padding")) {
                int[] ints = common.getpaddingmargin(jsonobject.getString("padding"));
                // setPadding takes left, top, right, bottom. The parsed array is read as top,
                // right, bottom, left, so [1,2,3,4] gives left 4, top 1, right 2, bottom 3. Arrays
                // with fewer than four values are ignored.
                if (ints.length >= 4) relative.setPadding(ints[3], ints[0], ints[1], ints[2]);
            }

            if (jsonobject.has("margin")) {
                int[] ints = common.getpaddingmargin(jsonobject.getString("margin"));
                if (ints.length >= 4)
                    relativeparams.setMargins(ints[3], ints[0], ints[1], ints[2]);
            }


            // Despite their names, these are dot diameters. By default the selected dot is 50dp
            // and the others are 40dp. "selectedfontsize" and "fontsize" override them in dp.
            int current_item_width = common.dpToPx(50);
            int previous_item_width = common.dpToPx(40);

            // With no "count", no dots are drawn. With no "selected" (0), every dot gets the
            // unselected size and colour.
            int total = jsonobject.has("count") ? jsonobject.getInt("count") : 0;
            int selected = jsonobject.has("selected") ? jsonobject.getInt("selected") : 0;

            if (jsonobject.has("fontsize")) {
                int fontsize = jsonobject.getInt("fontsize");
                previous_item_width = common.dpToPx(fontsize);
            }

            int previousfont_color = Color.BLACK;

            // The literal string "null" is treated the same as a missing colour, so black is kept.
            if (jsonobject.has("fontcolor") && !jsonobject.getString("fontcolor").trim().isEmpty() && !jsonobject.getString("fontcolor").equalsIgnoreCase("null"))
                previousfont_color = common.colorparser(jsonobject.getString("fontcolor"));

            if (jsonobject.has("selectedfontsize")) {
                int fontsize = jsonobject.getInt("selectedfontsize");
                current_item_width = common.dpToPx(fontsize);
            }

            int currentfont_color = Color.BLACK;

            if (jsonobject.has("selectedfontcolor") && !jsonobject.getString("selectedfontcolor").trim().isEmpty() && !jsonobject.getString("selectedfontcolor").equalsIgnoreCase("null"))
                currentfont_color = common.colorparser(jsonobject.getString("selectedfontcolor"));

            int counter = 0;
            for (int i = 0; i < total; i++) {

                RelativeLayout.LayoutParams viewparams = new RelativeLayout.LayoutParams(previous_item_width, previous_item_width);
                LinearLayout centerview = new LinearLayout(applicationcorebuild.getactivity());
                viewparams.setMargins(common.dpToPx(5), 0, 0, 0);
                viewparams.addRule(RelativeLayout.CENTER_VERTICAL);
                // counter is i + 1, so "selected": 3 highlights the third dot.
                counter++;
                if (counter == selected) {
                    viewparams.width = current_item_width;
                    viewparams.height = current_item_width;

                    CircleView circleview = new CircleView(currentfont_color, currentfont_color, currentfont_color, 0, currentfont_color, 0);
                    centerview.setLayoutParams(viewparams);
                    centerview.setBackground(circleview);


                } else {
                    CircleView circleview = new CircleView(previousfont_color, previousfont_color, previousfont_color, 0, previousfont_color, 0);
                    centerview.setLayoutParams(viewparams);
                    centerview.setBackground(circleview);
                }

                ll_main.addView(centerview);
            }


            handletouchupdownconfigaction(ll_main, jsonobject);


            // If "configaction" is also set and there are no swipe keys, the listener set below
            // replaces this one. When both keys are present, only "configaction" runs on click.
            if (jsonobject.has("onclick_configaction")) {
                ll_main.setOnClickListener(new View.OnClickListener() {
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


            // When swipe keys are present, taps go through the swipe listener's onTapConfirmed,
            // and no click listener is added here for "configaction".
            if (jsonobject.has("swipeleft_configaction") || jsonobject.has("swiperight_configaction")) {

                handleswipeleftrightconfigaction(jsonobject, ll_main);

            } else if (jsonobject.has("configaction")) {

                ll_main.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        try {
                            configutil.configaction(common.updateconfigaction(jsonobject.getString("configaction")));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }


            relative.setLayoutParams(relativeparams);
            ll_main.setLayoutParams(mparams);
            relative.addView(ll_main);

        } catch (Exception e) {
            e.printStackTrace();
        }


        return relative;
    }

    /**
     * Attaches a swipe touch listener that runs the matching config action. This does nothing
     * unless at least one swipe key is present.
     */
    private void handleswipeleftrightconfigaction(final JSONObject jsonobject, View view) {
        if (jsonobject.has("swipeleft_configaction") || jsonobject.has("swiperight_configaction")) {



            view.setOnTouchListener(new OnSwipeTouchListener(applicationcorebuild.getactivity()) {

                public void onSwipeRight() {
                    try {

                        if (jsonobject.has("swiperight_configaction")) {
                            configutil.configaction(common.updateconfigaction(jsonobject.getString("swiperight_configaction")));
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                public void onSwipeLeft() {
                    try {

                        if (jsonobject.has("swipeleft_configaction")) {
                            configutil.configaction(common.updateconfigaction(jsonobject.getString("swipeleft_configaction")));
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // Vertical swipes are deliberately ignored.
                public void onSwipeBottom() {

                }

                public void onSwipeTop() {

                }

                // A tap runs "configaction" first, then "onclick_configaction". Each is in its own
                // try, so a failure in one does not stop the other.
                @Override
                public void onTapConfirmed() {
                    if (jsonobject.has("configaction")) {
                        try {
                            configutil.configaction(common.updateconfigaction(jsonobject.getString("configaction")));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    if (jsonobject.has("onclick_configaction")) {
                        try {
                            configutil.configaction(common.updateconfigaction(jsonobject.getString("onclick_configaction")));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        }
    }

    /**
     * Builds a scrollable group from the row_scrollgroup layout, filled with the cells in
     * "celllist" and the floating "elements".
     */
    public RelativeLayout getscrollgroupview(Context mContext, final JSONObject jsonobject, int cellwidth, int cellheight, int parentheight, boolean isCellList) {
        RelativeLayout relativeMainLayout = new RelativeLayout(mContext);

        try {

            RelativeLayout.LayoutParams relativeparams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

            // A "height" in the JSON is used only when the caller passes cellheight 0. A nonzero
            // caller height always wins.
            if (jsonobject.has("height") && cellheight==0) {

                if (jsonobject.getString("height").equalsIgnoreCase("auto"))
                    relativeparams.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
                else {
                    cellheight = common.getyheight(jsonobject.getString("height"), parentheight);
                    relativeparams.height = cellheight;
                }
            }
            if (jsonobject.has("width")) {
                // The width resolved here replaces cellwidth, so the recorded item position and
                // the border style use it.
                cellwidth = common.getxwidth(jsonobject.getString("width"), cellwidth);
                relativeparams.width = cellwidth;
            }


            // The final height is always cellheight, so an "auto" height with cellheight 0 ends up
            // as 0 rather than wrap content.
            relativeparams.height = cellheight;


            View view = LayoutInflater.from(applicationcorebuild.getAppContext()).inflate(R.layout.row_scrollgroup, null, false);


            final LockableScrollView parent_verticalscroll = (LockableScrollView) view.findViewById(R.id.parent_verticalscroll);
            final RelativeLayout relative_parent = (RelativeLayout) view.findViewById(R.id.relative_parent);
            final RelativeLayout relative_child = (RelativeLayout) view.findViewById(R.id.relative_child);
            final LinearLayout ll_child = (LinearLayout) view.findViewById(R.id.linear_child);
            final ImageView img_background = (ImageView) view.findViewById(R.id.img_background);

            // Stops enclosing scrolling parents from taking over gestures that start inside this
            // scroll view. Returning false lets the scroll view still handle the event itself.
            parent_verticalscroll.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Disallow the touch request for parent scroll on touch of child view
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    return false;
                }
            });


            if (jsonobject.has("basecontroller_backgroundimage") && !jsonobject.getString("basecontroller_backgroundimage").equalsIgnoreCase("null")) {

                // The image path in the JSON is relative and gets the "baseurl_imageasset" setting
                // put in front of it.
                String url = xData.getInstance().getSetting("baseurl_imageasset").concat(jsonobject.getString("basecontroller_backgroundimage"));
                Glide.with(applicationcorebuild.getactivity()).load(url).error(0).into(img_background);

            } else {
                img_background.setImageBitmap(null);
            }

            // Background colour is chosen in this order. First the JSON
            // "basecontroller_backgroundcolor", then the JSON "basecontroller_backcolor", then the
            // same two settings in reverse order, then white. JSON values of "null" or
            // "transparent" are skipped.
            String colorstring = "";
            if (jsonobject.has("basecontroller_backcolor") && !jsonobject.getString("basecontroller_backcolor").equalsIgnoreCase("null") && !jsonobject.getString("basecontroller_backcolor").equalsIgnoreCase("transparent")) {
                colorstring = jsonobject.getString("basecontroller_backcolor");
            }

            if (jsonobject.has("basecontroller_backgroundcolor") && !jsonobject.getString("basecontroller_backgroundcolor").equalsIgnoreCase("null") && !jsonobject.getString("basecontroller_backgroundcolor").equalsIgnoreCase("transparent")) {
                colorstring = jsonobject.getString("basecontroller_backgroundcolor");
            }

            if (colorstring.trim().isEmpty() && !xData.getInstance().getSetting("basecontroller_backcolor").trim().isEmpty() && !xData.getInstance().getSetting("basecontroller_backcolor").equalsIgnoreCase("null")) {
                colorstring = xData.getInstance().getSetting("basecontroller_backcolor");
            }

            if (colorstring.trim().isEmpty() && !xData.getInstance().getSetting("basecontroller_backgroundcolor").trim().isEmpty() && !xData.getInstance().getSetting("basecontroller_backgroundcolor").equalsIgnoreCase("null")) {
                colorstring = xData.getInstance().getSetting("basecontroller_backgroundcolor");
            }


            if(colorstring.trim().isEmpty()){
                colorstring = "#ffffff";
            }

            relative_parent.setBackgroundColor(common.colorparser(colorstring));



            //APPEND POSITION
            if (jsonobject.has("elementid") || jsonobject.has("cellid")) {

                // When both ids are present, "cellid" wins over "elementid".
                String positionid = "";
                if (jsonobject.has("elementid")) positionid = jsonobject.getString("elementid");
                if (jsonobject.has("cellid")) positionid = jsonobject.getString("cellid");
                baseactivity.getInstance().itempositionarray.add(new itemposition(positionid, cellwidth, cellheight));
            }

            int cell_backcolor = Color.WHITE;

            if (jsonobject.has("cell_backcolor")) {

                // A "null" value becomes fully transparent white. Without the key, no background
                // is set, but white is still the colour passed to the shadow below.
                cell_backcolor = common.colorparser(!jsonobject.getString("cell_backcolor").equalsIgnoreCase("null") ? jsonobject.getString("cell_backcolor") : "#00FFFFFF");
                relativeMainLayout.setBackgroundColor(cell_backcolor);
            }


            //ADD CLICK ACTION
            handletouchupdownconfigaction(relativeMainLayout, jsonobject);


            if (jsonobject.has("onclick_configaction")) {
                relativeMainLayout.setOnClickListener(new View.OnClickListener() {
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

            ArrayList<View> Views = new ArrayList<>();

            //ADD PADDING MARGIN
            if (jsonobject.has("padding")) {
                int[] ints = common.getpaddingmargin(jsonobject.getString("padding"));
                if (ints.length >= 4) relativeMainLayout.setPadding(ints[3], ints[0], ints[1], ints[2]);
            }

            if (jsonobject.has("margin")) {
                int[] ints = common.getpaddingmargin(jsonobject.getString("margin"));
                if (ints.length >= 4) relativeparams.setMargins(ints[3], ints[0], ints[1], ints[2]);
            }


            //SET LAYOUT PARAMS BEFORE ALL VIEWS ADDED


            relativeMainLayout.setLayoutParams(relativeparams);


            // Runs after the layout params are set, using the resolved cell width.
            generatecellborderstyle(jsonobject, relativeMainLayout,cellwidth);

            if (jsonobject.has("celllist") && !jsonobject.getString("celllist").equalsIgnoreCase("null")) {

                JSONArray celllistArray = jsonobject.getJSONArray("celllist");

                for (int i = 0; i < celllistArray.length(); i++) {
                    JSONObject cellObject = celllistArray.getJSONObject(i);
                    // Each cell's height is worked out separately against parentheight and passed
                    // to every item in that cell.
                    int cellheightinscrollcollection = common.getcellheight(cellObject, parentheight);


                    // A cell without a type holds its own elements; otherwise the cell itself is the item
                    if (cellObject.has("elements") && !cellObject.getString("elements").equalsIgnoreCase("null") && !cellObject.has("type")) {

                        JSONArray elements = cellObject.getJSONArray("elements");
                        for (int j = 0; j < elements.length(); j++) {

                            JSONObject eachelement = elements.getJSONObject(j);
                            // Items from every cell are added to the same linear and relative
                            // children, in array order.
                            setcelllistitems(applicationcorebuild.getactivity(), eachelement, Views, ll_child, relative_child, true, cellheightinscrollcollection, parentheight,0);
                        }

                    } else {
                        setcelllistitems(applicationcorebuild.getactivity(), cellObject, Views, ll_child, relative_child, true, cellheightinscrollcollection, parentheight,0);
                    }

                }
            }


            if (jsonobject.has("elements") && !jsonobject.getString("elements").equalsIgnoreCase("null")) {
                JSONArray array = jsonobject.getJSONArray("elements");

                for (int j = 0; j < array.length(); j++) {
                    JSONObject eachObject = array.getJSONObject(j);
                    // Floating elements go only into the relative child, with no linear container
                    // and a cell height of 0.
                    setfloatelementsitems(applicationcorebuild.getactivity(), eachObject, Views, null, relative_child,false, 0,parentheight,0);

                }
            }


            // The inflated view is added only after all its children are filled in.
            relativeMainLayout.addView(view);

            // Shadow and gradient are alternatives: a non-empty "shadow" means "backgradient" is
            // never applied.
            if (jsonobject.has("shadow") && !jsonobject.getString("shadow").trim().isEmpty() && !jsonobject.getString("shadow").equalsIgnoreCase("null"))
                common.generateviewshadow(relativeMainLayout, 0, cell_backcolor, 0, 0, 0, jsonobject.getString("shadow"));
            else if (jsonobject.has("backgradient"))
                common.setmulticolorgradient(relativeMainLayout, jsonobject.getJSONArray("backgradient"), 0, 0, 0, 0);


        } catch (Exception e) {
            e.printStackTrace();

        }

        return relativeMainLayout;
    }


}
