package app.application.corebuildandroid.fragments;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.media.AudioManager;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import app.application.corebuildandroid.R;
import app.application.corebuildandroid.adapters.TwiliovideoGridAdapter;
import app.application.corebuildandroid.adapters.testDemoGridAdapter;
import app.application.corebuildandroid.applicationcorebuild;
import app.application.corebuildandroid.interfaces.ItemChanged;
import app.application.corebuildandroid.model.VideoModel;
import app.application.corebuildandroid.netutils.ConnectivityReceiver;
import app.application.corebuildandroid.utils.common;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Shared helpers for fragments: JSON-driven cell styling, layout-param builders, and the draggable
 * participant video grid.
 */
public abstract class BaseFragment extends Fragment implements ConnectivityReceiver.ConnectivityReceiverListener {

    TwiliovideoGridAdapter mTwilioGridAdapter;
    GridLayoutManager mTwilioLayoutManager;
    RecyclerView recyview_twilio_items;
    boolean isAppInBackground = false;
    AudioManager audioManager = null;
    List<VideoModel> mParticipateList = new ArrayList<>();
    private int twilioCellHeight = 0;

    /**
     * Styles a cell from JSON keys. It applies an outline stroke, then either a bottom strip view
     * or a per-corner rounded background. Any JSON or parse failure stops styling at that point
     * and is only logged.
     */
    public void generatecellborderstyle(JSONObject mainobject, RelativeLayout celllayout, int cellwidth) {
        int defaultcellsize = common.dpToPx(1);
        int defaultbottomcellsize = common.dpToPx(1);
        try {

            int size = defaultcellsize;
            // Width keys are read in rising priority: cell_borderwidth overrides table_bordersize,
            // which overrides cellborder_size. A JSON null comes back from getString as "null" and
            // counts as absent, so the 1dp default stays.
            if (mainobject.has("cellborder_size") && !mainobject.getString("cellborder_size").equalsIgnoreCase("null")) {
                size = common.getbordermeasurementvalue(mainobject.getString("cellborder_size"), 0);
            }
            if (mainobject.has("table_bordersize") && !mainobject.getString("table_bordersize").equalsIgnoreCase("null")) {
                size = common.getbordermeasurementvalue(mainobject.getString("table_bordersize"), 0);
            }
            if (mainobject.has("cell_borderwidth") && !mainobject.getString("cell_borderwidth").equalsIgnoreCase("null")) {
                size = common.getbordermeasurementvalue(mainobject.getString("cell_borderwidth"), 0);
            }
            int border_size = size;

            int radiussize = 0;
            if (mainobject.has("cellborder_radius") && !mainobject.getString("cellborder_radius").equalsIgnoreCase("null")) {
                radiussize = common.getbordermeasurementvalue(mainobject.getString("cellborder_radius"), 0);
            }
            //for bottom border default value
            int bottomborder_size = defaultbottomcellsize;
            if (mainobject.has("cell_bottomborderwidth") && !mainobject.getString("cell_bottomborderwidth").equalsIgnoreCase("null")) {
                bottomborder_size = common.getbordermeasurementvalue(mainobject.getString("cell_bottomborderwidth"), 0);
            }

            if (mainobject.has("bottomborderwidth") && !mainobject.getString("bottomborderwidth").equalsIgnoreCase("null")) {
                bottomborder_size = common.getbordermeasurementvalue(mainobject.getString("bottomborderwidth"), 0);
            }

            // Clamped to at least 1 px for the two stroke branches below. The per-corner branch
            // does not use this value, and its radii may be 0.
            if (radiussize < 1) radiussize = 1;

            int cellbordercolor;
            // cell_bordercolor wins over table_bordercolor. With neither key, this block leaves
            // the layout background untouched.
            if (mainobject.has("cell_bordercolor") && !mainobject.getString("cell_bordercolor").equalsIgnoreCase("null")) {
                cellbordercolor = common.colorparser(
                        mainobject.has("cell_bordercolor") ? mainobject.getString("cell_bordercolor") : "#00FFFFFF"
                );
                //set gradient drawable to relative layout
                celllayout.setBackgroundResource(R.drawable.style_edittext);
                // The cast assumes style_edittext yields a GradientDrawable. Any other drawable
                // throws ClassCastException, which the outer catch only logs, and all styling
                // below is skipped.
                GradientDrawable gradientcell = (GradientDrawable) celllayout.getBackground();
                gradientcell.setStroke(border_size, cellbordercolor);
                gradientcell.setCornerRadius(radiussize);
            } else if (mainobject.has("table_bordercolor") && !mainobject.getString("table_bordercolor").equalsIgnoreCase("null")) {

                cellbordercolor = common.colorparser(
                        mainobject.has("table_bordercolor") ? mainobject.getString("table_bordercolor") : "#00FFFFFF"
                );
                //set gradient drawable to relative layout
                celllayout.setBackgroundResource(R.drawable.style_edittext);
                GradientDrawable gradientcell = (GradientDrawable) celllayout.getBackground();
                gradientcell.setStroke(border_size, cellbordercolor);
                gradientcell.setCornerRadius(radiussize);
            }

            // This branch runs when any of these keys is merely present. It excludes the
            // per-corner radius branch below, so the bottom strip takes precedence over it.
            if (mainobject.has("cell_bottombordercolor") ||
                    mainobject.has("bottombordercolor") ||
                    mainobject.has("bottomborderwidth")) {
                try {
                    int bottomcellbordercolor = common.colorparser("#00FFFFFF");
                    if (mainobject.has("cell_bottombordercolor")) {
                        mainobject.getString("cell_bottombordercolor").equalsIgnoreCase("null");
                        bottomcellbordercolor = common.colorparser(mainobject.getString("cell_bottombordercolor"));
                    }
                    // bottombordercolor is applied after cell_bottombordercolor, so it wins when
                    // both are present. With neither key, the strip keeps "#00FFFFFF".
                    if (mainobject.has("bottombordercolor")) {
                        mainobject.getString("bottombordercolor").equalsIgnoreCase("null");
                        bottomcellbordercolor = common.colorparser(mainobject.getString("bottombordercolor"));
                    }

                    // The strip width comes only from "width"; without it the strip is 0 px wide.
                    // Its height is bottomborder_size: bottomborderwidth overrides
                    // cell_bottomborderwidth, with a default of 1dp.
                    int bottomborder_width = 0;
                    if (mainobject.has("width")) {
                        bottomborder_width = common.getxwidth(mainobject.getString("width"), 0);
                    }
                    RelativeLayout bottomrelative = new RelativeLayout(applicationcorebuild
                            .getactivity());
                    RelativeLayout.LayoutParams bottomrelative_items = new RelativeLayout.LayoutParams(
                            bottomborder_width,
                            bottomborder_size);


                    bottomrelative.setLayoutParams(bottomrelative_items);
                    bottomrelative.setBackgroundColor(bottomcellbordercolor);
                    // The rules go onto the params object already set on the view. They still
                    // apply because addView below triggers a layout pass that reads them.
                    bottomrelative_items.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    bottomrelative_items.addRule(RelativeLayout.CENTER_HORIZONTAL);
                    // A new strip is added on every call, so styling the same cell twice stacks
                    // two strips.
                    celllayout.addView(bottomrelative);

                } catch (Exception ee) {
                    ee.printStackTrace();
                }

            } else if (mainobject.has("cell_border_radius") ||
                    mainobject.has("cell_border_radius_top") ||
                    mainobject.has("cell_border_radius_bottom")) {
                // The stroke colour starts equal to the fill, so the border blends in unless
                // cellborder_color or cell_bordercolor is given. cell_bordercolor is read last and
                // wins.
                int backcolor = common.colorparser("#00FFFFFF");
                int bordercolor = common.colorparser("#00FFFFFF");
                if (mainobject.has("cell_backcolor") && !mainobject.getString("cell_backcolor").equalsIgnoreCase("null")) {
                    backcolor = common.colorparser(mainobject.getString("cell_backcolor"));
                    bordercolor = common.colorparser(mainobject.getString("cell_backcolor"));
                }
                int cellradiustopsize = 0;
                if (mainobject.has("cell_border_radius_top") &&
                        !mainobject.getString("cell_border_radius_top").equalsIgnoreCase("null")) {
                    cellradiustopsize = common.getbordermeasurementvalue(mainobject.getString("cell_border_radius_top"), 0);
                }
                int cellradiusbottomsize = 0;
                if (mainobject.has("cell_border_radius_bottom") &&
                        !mainobject.getString("cell_border_radius_bottom").equalsIgnoreCase("null")) {
                    cellradiusbottomsize = common.getbordermeasurementvalue(mainobject.getString("cell_border_radius_bottom"), 0);
                }
                // When present, cell_border_radius overrides both the top and the bottom radius.
                if (mainobject.has("cell_border_radius")
                        && !mainobject.getString("cell_border_radius").equalsIgnoreCase("null")) {
                    cellradiustopsize = common.getbordermeasurementvalue(mainobject.getString("cell_border_radius"), 0);
                    cellradiusbottomsize = common.getbordermeasurementvalue(mainobject.getString("cell_border_radius"), 0);
                }

                if (mainobject.has("cellborder_color") && !mainobject.getString("cellborder_color").equalsIgnoreCase("null")) {
                    bordercolor = common.colorparser(
                            mainobject.has("cellborder_color") ? mainobject.getString("cellborder_color") : "#00FFFFFF"
                    );
                }
                if (mainobject.has("cell_bordercolor")
                        && !mainobject.getString("cell_bordercolor").equalsIgnoreCase("null")) {
                    bordercolor = common.colorparser(
                            mainobject.has("cell_bordercolor") ? mainobject.getString("cell_bordercolor") : "#00FFFFFF"
                    );
                }

                float topcornerradii = cellradiustopsize;
                float bottomcorneradii = cellradiusbottomsize;
                // setCornerRadii takes x/y pairs for top-left, top-right, bottom-right and
                // bottom-left. The first four entries round the top corners and the last four the
                // bottom ones. Example: top 8 and bottom 0 give {8,8,8,8,0,0,0,0}.
                float[] corners = {topcornerradii, topcornerradii, topcornerradii, topcornerradii,
                        bottomcorneradii, bottomcorneradii, bottomcorneradii, bottomcorneradii};
                GradientDrawable gdDefault = new GradientDrawable();
                gdDefault.setColor(backcolor);
                gdDefault.setCornerRadii(corners);
                gdDefault.setStroke(border_size, bordercolor);

                // This replaces any background set by the stroke branches above. It keeps the same
                // border_size for the stroke width.
                celllayout.setBackground(gdDefault);

            }

        } catch (Exception ee) {
            ee.printStackTrace();
        }
    }


    /**
     * A non-positive size keeps WRAP_CONTENT in that dimension. Example: (200, 0) gives 200 px
     * wide with content height.
     */
    public RelativeLayout.LayoutParams setimagewidthheightparams(int widthparams, int heightparams) {
        RelativeLayout.LayoutParams img_items = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (widthparams > 0) {
            img_items.width = widthparams;
        }
        if (heightparams > 0) {
            img_items.height = heightparams;
        }
        return img_items;
    }

    /**
     * Same rule, but non-positive sizes fall back to MATCH_PARENT.
     */
    public RelativeLayout.LayoutParams setLayoutHeightWidthMatchParams(int widthparams, int heightparams) {
        RelativeLayout.LayoutParams img_items = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        if (widthparams > 0) {
            img_items.width = widthparams;
        }
        if (heightparams > 0) {
            img_items.height = heightparams;
        }
        return img_items;
    }

    /**
     * A non-positive width falls back to MATCH_PARENT and a non-positive height to WRAP_CONTENT.
     */
    public RelativeLayout.LayoutParams setLayoutHeightWidthParamsButton(int widthparams, int heightparams) {
        RelativeLayout.LayoutParams img_items = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        if (widthparams > 0) {
            img_items.width = widthparams;
        }
        if (heightparams > 0) {
            img_items.height = heightparams;
        }
        return img_items;
    }

    /**
     * Same fallbacks as setLayoutHeightWidthParamsButton.
     */
    public RelativeLayout.LayoutParams setlabelheightwidthparams(int widthparams, int heightparams) {
        RelativeLayout.LayoutParams img_items = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        if (widthparams > 0) {
            img_items.width = widthparams;
        }
        if (heightparams > 0) {
            img_items.height = heightparams;
        }
        return img_items;
    }

    /**
     * The fallbacks depend on which sizes are given. Width alone gives width by WRAP_CONTENT,
     * height alone gives MATCH_PARENT by height, and neither gives MATCH_PARENT in both. Example:
     * (100, 0) yields 100 px by WRAP_CONTENT.
     */
    public RelativeLayout.LayoutParams setLayoutHeightWidthWrapParams(int widthparams, int heightparams) {
        RelativeLayout.LayoutParams img_items = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        if (widthparams > 0) {
            img_items = new RelativeLayout.LayoutParams(
                    widthparams, RelativeLayout.LayoutParams.WRAP_CONTENT);
        }
        if (heightparams > 0) {
            img_items = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT, heightparams);
        }
        if ((widthparams > 0) && (heightparams > 0)) {
            img_items = new RelativeLayout.LayoutParams(
                    widthparams, heightparams);
        }
        return img_items;
    }

    /**
     * The passed params are not modified. A new object is returned, so callers must use the return
     * value. The defaults are MATCH_PARENT wide and WRAP_CONTENT high.
     */
    public LinearLayout.LayoutParams setLayoutHeightWidthMatchParams(int widthparams, int heightparams,
                                                                     LinearLayout.LayoutParams img_items) {
        img_items = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        if (widthparams > 0) {
            img_items.width = widthparams;
        }
        if (heightparams > 0) {
            img_items.height = heightparams;
        }
        return img_items;
    }

    /**
     * Concatenates the trimmed text of the first totstrings EditTexts in the first child row of
     * linear_parents. Example: boxes "1", " 2 " and "3" give "123". A totstrings of 0 or less
     * returns "". A count above the number of boxes makes getChildAt return null and fails.
     */
    public String getCodeboxData(LinearLayout linear_parents, int totstrings) {
        String opvalue = "";
        if (totstrings > 0) {
            LinearLayout layout_firstchild = (LinearLayout) (linear_parents.getChildAt(0));
            for (int boxindex = 0; boxindex < totstrings; boxindex++) {
                EditText edit = (EditText) (layout_firstchild.getChildAt(boxindex));
                String value = edit.getText().toString().trim();
                opvalue = opvalue + value;
            }
        }

        return opvalue;
    }

    public void leaveRoom() {
        Log.e("left block inner", "left block start");
    }

    public void restartTwilio() {
        isAppInBackground = false;
    }

    /**
     * Example: 10 dp at density 2.0 gives 20.0 px.
     */
    public static float dpToPx(Context context, float valueInDp) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, valueInDp, metrics);
    }

    /**
     * Divides by xdpi/160, which is the physical horizontal dpi rather than the logical density.
     * Example: an xdpi of 320 turns 100 px into 50. The fragment must be attached, since
     * getContext() returns null otherwise.
     */
    public int pxToDp(int px) {
        DisplayMetrics displayMetrics = this.getContext().getResources().getDisplayMetrics();
        return Math.round(px / (displayMetrics.xdpi / DisplayMetrics.DENSITY_DEFAULT));
    }

    /**
     * From API 23, permissions are granted at runtime. The callback result has the form
     * "<permission>,<state>". After each grant this method re-enters, so the check runs again. A
     * camera denial retries with video off, and an audio denial retries with both off.
     */
    private void createLocalTracks(final boolean isVideo, final boolean isAudio) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getHelper().setRequirePermissionItem(isVideo, isAudio);
            boolean haspermission = getHelper().checkRequiredPermission(new ItemChanged() {
                @Override
                public void onItemChanged(Object object) {
                    // result comes as "<permission>,<state>", e.g. "camera,granted"
                    if (object != null) {
                        String result = object.toString();
                        if (!result.trim().isEmpty()) {
                            String[] parts = result.split(",");
                            if (parts.length >= 2) {
                                if (parts[0].equalsIgnoreCase("camera")) {
                                    if (parts[1].equalsIgnoreCase("granted")) {
                                        if (isVideo) {
                                            setVideoTrack();
                                            createLocalTracks(isVideo, isAudio);
                                        }
                                    } else {
                                        createLocalTracks(false, isAudio);
                                    }
                                } else if (parts[0].equalsIgnoreCase("audio")) {
                                    if (parts[1].equalsIgnoreCase("granted")) {
                                        if (isAudio) {
                                            setAudioTrack();
                                            createLocalTracks(isVideo, isAudio);
                                        }
                                    } else {
                                        createLocalTracks(false, false);
                                    }
                                }
                            }
                        }
                    }
                }
            });
            // Without permission, track setup is left to the callback path above.
            if (!haspermission) {
                Log.e("return ", " No permission");
                return;
            }
            setAudioTrack();
            setVideoTrack();
        } else {
            setAudioTrack();
            setVideoTrack();
        }
    }

    public void setAudiotrack() {
        setSpeakerPhone(true);
    }

    /**
     * The AudioManager is looked up from the current activity on each call and kept in
     * audioManager.
     */
    public void setSpeakerPhone(boolean status) {
        audioManager = (AudioManager) applicationcorebuild.getactivity().getSystemService(Context.AUDIO_SERVICE);
        audioManager.setSpeakerphoneOn(status);
    }

    /**
     * Appends nine fixed colour entries on every call, so repeated calls grow the list with
     * duplicates. The list is never empty here, so the grid is always made visible.
     */
    public void setTestAdapter() {
        try {
            mParticipateList.add(new VideoModel("#3F51B5"));
            mParticipateList.add(new VideoModel("#303F9F"));
            mParticipateList.add(new VideoModel("#7894c1"));
            mParticipateList.add(new VideoModel("#9e9d9b"));
            mParticipateList.add(new VideoModel("#a9a8a7"));
            mParticipateList.add(new VideoModel("#00FF00"));
            mParticipateList.add(new VideoModel("#02cf02"));
            mParticipateList.add(new VideoModel("#FF0000"));
            mParticipateList.add(new VideoModel("#057CFE"));
            if (mParticipateList.size() > 0) {
                recyview_twilio_items.setVisibility(View.VISIBLE);
            } else {
                recyview_twilio_items.setVisibility(View.GONE);
            }
            // One column for zero or one entry, two columns otherwise.
            int spancount = 1;
            if (mParticipateList.size() != 0 && mParticipateList.size() != 1) {
                spancount = 2;
            }
            if (mParticipateList.size() > 2) {
                int cellheight = twilioCellHeight / 2;
            }
            mTwilioLayoutManager = new GridLayoutManager(applicationcorebuild.getactivity(), spancount);
            recyview_twilio_items.setLayoutManager(mTwilioLayoutManager);
            final testDemoGridAdapter mAdapter = new testDemoGridAdapter(applicationcorebuild.getactivity(), mParticipateList);
            recyview_twilio_items.setAdapter(mAdapter);
            ItemTouchHelper.Callback callback = new ItemTouchHelper.Callback() {
                @Override
                public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                                      RecyclerView.ViewHolder target) {
                    // Both lines read the positions before notifyItemMoved runs, so they refer to
                    // the same pair. The backing list is swapped before notifying, which keeps
                    // adapter data and on-screen order aligned.
                    Collections.swap(mParticipateList, viewHolder.getAdapterPosition(), target.getAdapterPosition());
                    mAdapter.notifyItemMoved(viewHolder.getAdapterPosition(), target.getAdapterPosition());
                    return true;
                }

                @Override
                public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                    // Drag is allowed in all four directions. No swipe flags are set, so swiping
                    // is not enabled.
                    return makeFlag(ItemTouchHelper.ACTION_STATE_DRAG,
                            ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.START | ItemTouchHelper.END);
                }

                @Override
                public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
                }
            };
            new ItemTouchHelper(callback).attachToRecyclerView(recyview_twilio_items);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds the layout manager, adapter and drag helper from mParticipateList on each call.
     */
    public void setParticipateAdapter() {
        try {
            if (mParticipateList.size() > 0) {
                recyview_twilio_items.setVisibility(View.VISIBLE);
            } else {
                recyview_twilio_items.setVisibility(View.GONE);
            }
            // One column for zero or one participant, two columns from two participants on.
            int spancount = mParticipateList.size() != 0 && mParticipateList.size() != 1 ? 2 : 1;
            // With three or more participants the grid has at least two rows, so each cell gets
            // half the height. Example: twilioCellHeight 800 gives 800 for one or two participants
            // and 400 for three or more.
            int cellheight = mParticipateList.size() > 2 ? twilioCellHeight / 2 : twilioCellHeight;
            mTwilioLayoutManager = new GridLayoutManager(applicationcorebuild.getactivity(), spancount);
            recyview_twilio_items.setLayoutManager(mTwilioLayoutManager);
            mTwilioGridAdapter = new TwiliovideoGridAdapter(applicationcorebuild.getactivity(),
                    cellheight, mParticipateList, null);
            recyview_twilio_items.setAdapter(mTwilioGridAdapter);
            ItemTouchHelper.Callback callback = new ItemTouchHelper.Callback() {
                @Override
                public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                                      RecyclerView.ViewHolder target) {
                    Collections.swap(mParticipateList, viewHolder.getAdapterPosition(), target.getAdapterPosition());
                    mTwilioGridAdapter.notifyItemMoved(viewHolder.getAdapterPosition(), target.getAdapterPosition());
                    return true;
                }

                @Override
                public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                    return makeFlag(ItemTouchHelper.ACTION_STATE_DRAG,
                            ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.START | ItemTouchHelper.END);
                }

                @Override
                public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
                }
            };
            new ItemTouchHelper(callback).attachToRecyclerView(recyview_twilio_items);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds one cell per entry of "elements" inside the inflated horizontal row. With no
     * "elements" key, the row comes back empty. A failure midway keeps the cells already added.
     * All cells share the views list and get cellheight for both size arguments.
     */
    public HorizontalScrollView getchecklist(Context context, JSONObject jsonobject, int cellheight) {
        LayoutInflater inflater = LayoutInflater.from(applicationcorebuild.getAppContext());
        View view = inflater.inflate(R.layout.row_inlinescroll, null, false);
        LinearLayout linear_inlinescroll = (LinearLayout) view.findViewById(R.id.linear_inlinescroll);
        HorizontalScrollView horizontalscrollview = (HorizontalScrollView) view.findViewById(R.id.horizontalscrollview_inlinescroll);
        try {
            if (jsonobject.has("elements")) {
                ArrayList<View> views = new ArrayList<>();
                JSONArray elements = jsonobject.getJSONArray("elements");
                for (int index = 0; index < elements.length(); index++) {
                    LinearLayout linear_root = new LinearLayout(applicationcorebuild.getAppContext());
                    RelativeLayout relative_root = new RelativeLayout(applicationcorebuild.getAppContext());
                    RelativeLayout.LayoutParams relative_params = new RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                    LinearLayout.LayoutParams linear_params = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                    relative_root.setLayoutParams(relative_params);
                    linear_root.setLayoutParams(linear_params);
                    setcelllistitems(context, elements.getJSONObject(index), views, linear_root, relative_root, false,
                            cellheight, cellheight, 0);
                    linear_inlinescroll.addView(relative_root);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return horizontalscrollview;
    }

}
