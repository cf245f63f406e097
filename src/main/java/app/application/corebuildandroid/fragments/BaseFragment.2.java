package app.application.corebuildandroid.fragments;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.fragment.app.Fragment;
import app.application.corebuildandroid.netutils.ConnectivityReceiver;
import app.application.corebuildandroid.utils.common;
import app.application.corebuildandroid.utils.configutil;
import java.util.ArrayList;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseFragment extends Fragment implements ConnectivityReceiver.ConnectivityReceiverListener {


    /**
     * Builds one cell container from its JSON config and fills it with its items. It records the
     * container in Views and attaches it to ll_root or relative_root_view, depending on
     * isCellList.
     */
    public void setcelllistitems(final Context mContext, final JSONObject jsonobject,
                                 final ArrayList<View> Views,
                                 final LinearLayout ll_root,
                                 RelativeLayout relative_root_view,
                                 boolean isCellList, int cellheight, int parentheight, int cellwidth) {
        // Any failure, such as a non-numeric opacity, is only logged. The cell is then neither
        // added to Views nor placed in a parent.
        try {
            RelativeLayout layout1 = new RelativeLayout(mContext);
            RelativeLayout.LayoutParams relativeLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            LinearLayout.LayoutParams laparams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            if (jsonobject.has("cellid")) {
                layout1.setTag(jsonobject.getString("cellid"));
            }
            if (jsonobject.has("opacity")) {
                layout1.setAlpha(Float.parseFloat(jsonobject.getString("opacity")));
            }
            if (jsonobject.has("hidden")) {
                if (jsonobject.getString("hidden").equalsIgnoreCase("0")) {
                    layout1.setVisibility(View.GONE);
                } else {
                    layout1.setVisibility(View.VISIBLE);
                }
            }

            // "neverhide" of "false" hides the cell even if "hidden" made it visible.
            if (jsonobject.has("neverhide") && jsonobject.getString("neverhide").equalsIgnoreCase("false")) {
                layout1.setVisibility(View.GONE);
            }

            int margin_left = 0;
            if (jsonobject.has("cell_margin_left")) {
                margin_left = common.getxwidth(jsonobject.getString("cell_margin_left"), 0);
            }
            int margin_right = 0;
            if (jsonobject.has("cell_margin_right")) {
                margin_right = common.getxwidth(jsonobject.getString("cell_margin_right"), 0);
            }
            int margin_top = 0;
            if (jsonobject.has("cell_margin_top")) {
                margin_top = common.getyheight(jsonobject.getString("cell_margin_top"), 0);
            }
            int margin_bottom = 0;
            if (jsonobject.has("cell_margin_bottom")) {
                margin_bottom = common.getyheight(jsonobject.getString("cell_margin_bottom"), 0);
            }

            if (cellheight > 0) {
                // Height is fixed only for a positive cellheight and a "wrap" other than "1".
                // Otherwise it stays WRAP_CONTENT.
                if (!jsonobject.has("wrap") || !jsonobject.getString("wrap").equalsIgnoreCase("1")) {
                    relativeLayoutParams.height = cellheight;
                    laparams.height = cellheight;
                }
            }
            if (cellwidth > 0) {
                relativeLayoutParams.width = cellwidth;
                laparams.width = cellwidth;
            }

            // "margin" holds top, right, bottom, left
            if (jsonobject.has("margin")) {
                // When "margin" has at least four values, it overrides every cell_margin_* value,
                // in top, right, bottom, left order. With fewer values, the per-side values stay.
                int[] margins = common.getpaddingmargin(jsonobject.getString("margin"));
                if (margins.length >= 4) {
                    margin_left = margins[3];
                    margin_right = margins[1];
                    margin_top = margins[0];
                    margin_bottom = margins[2];
                }
            }
            if (isCellList) {
                laparams.setMargins(margin_left, margin_top, margin_right, margin_bottom);
                layout1.setLayoutParams(laparams);
            } else {
                relativeLayoutParams.setMargins(margin_left, margin_top, margin_right, margin_bottom);
                layout1.setLayoutParams(relativeLayoutParams);
            }

            // A missing "type", or a type of "float", leaves the cell transparent.
            if (jsonobject.has("cell_backcolor") && jsonobject.has("type") && !jsonobject.getString("type").equalsIgnoreCase("float"))
            {
                String _corlor;
                // The literal text "null" gives a fully transparent colour instead of being
                // parsed.
                if (!jsonobject.getString("cell_backcolor").equalsIgnoreCase("null")) {
                    _corlor = jsonobject.getString("cell_backcolor");
                } else {
                    _corlor = "#00FFFFFF";
                }
                layout1.setBackgroundColor(common.colorparser(_corlor));
            } else {
                layout1.setBackgroundColor(Color.TRANSPARENT);
            }

            // Outside a cell list, any cell added after the first is forced transparent, whatever
            // colour was set above.
            if (!isCellList && ll_root.getChildCount() > 0) {
                layout1.setBackgroundColor(Color.TRANSPARENT);
            }

            // This runs after "opacity", so "cell_backalpha" wins when both keys are present.
            if (jsonobject.has("cell_backalpha")) {
                layout1.setAlpha(Float.parseFloat(jsonobject.getString("cell_backalpha")));
            }
            // These rules only touch relativeLayoutParams, so they take effect only when
            // isCellList is false.
            if (jsonobject.has("left")) {
                relativeLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            }
            if (jsonobject.has("right")) {
                relativeLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            }
            if (jsonobject.has("top")) {
                relativeLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            }
            if (jsonobject.has("bottom")) {
                relativeLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            }


            generatecellitems(mContext, jsonobject, layout1, relativeLayoutParams, laparams, isCellList, cellwidth, cellheight, parentheight, false);

            // The cell is recorded in Views before it is placed in its parent.
            Views.add(layout1);
            addViewInParent(layout1, ll_root, relative_root_view, isCellList);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }





    // ontouchup_configaction / ontouchdown_configaction
    public void handletouchupdownconfigaction(View linearLayout, JSONObject jsonObject) {

        // A listener is attached only when at least one of the two keys is present. Each key is
        // read again on every event.
        if (jsonObject.has("ontouchup_configaction") || jsonObject.has("ontouchdown_configaction")) {
            linearLayout.setOnTouchListener(new View.OnTouchListener() {
                public boolean onTouch(View view, MotionEvent ev) {
                    if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
                        Log.e("Updated X Y", "setOnTouchListener RED ACTION_DOWN");
                        if (jsonObject.has("ontouchdown_configaction")) {
                            try {
                                configutil.configaction(common.updateconfigaction(jsonObject.getString("ontouchdown_configaction")));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                    } else if (ev.getActionMasked() == MotionEvent.ACTION_UP) {

                        if (jsonObject.has("ontouchup_configaction")) {
                            try {
                                configutil.configaction(common.updateconfigaction(jsonObject.getString("ontouchup_configaction")));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        Log.e("Updated X Y", "setOnTouchListener RED ACTION_UP");
                    }


                    // Returning false leaves the event to the view's own handling, such as click
                    // listeners. ACTION_UP reaches this listener only if that handling takes the
                    // ACTION_DOWN.
                    return false;
                }
            });
        }


    }




}
