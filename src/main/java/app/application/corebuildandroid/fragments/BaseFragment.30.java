package app.application.corebuildandroid.fragments;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.fragment.app.Fragment;
import app.application.corebuildandroid.applicationcorebuild;
import app.application.corebuildandroid.model.itemposition;
import app.application.corebuildandroid.netutils.ConnectivityReceiver;
import app.application.corebuildandroid.utils.common;
import com.google.android.gms.ads.nativead.MediaView;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseFragment extends Fragment implements ConnectivityReceiver.ConnectivityReceiverListener{
    private View view;

    /**
     * Builds a RelativeLayout holding a MediaView, sized and positioned from the JSON keys against
     * the parent size. It always returns a layout, even when parsing fails.
     */
    public RelativeLayout getnativeadmediaview(Context mContext, final JSONObject jsonobject, int height, int parentheight, int parentwidth) {
        RelativeLayout relativeLayout = new RelativeLayout(mContext);
        RelativeLayout.LayoutParams relativeLayout_Params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

        int mediaview_width = common.dpToPx(100);
        int mediaview_height = common.dpToPx(60);

        // A height of 0 means the cell takes the parent's height. Offsets for relative placement
        // and ratio-by-height use this, while plain margins below use parentheight.
        int parentcellheight = height == 0 ? parentheight : height;

        try {
            if (jsonobject.has("width")) {
                mediaview_width = common.getxwidth(jsonobject.getString("width"), parentwidth);
            }
            if (jsonobject.has("height")) {
                mediaview_height = common.getyheight(jsonobject.getString("height"), parentheight);
            }

            // A ratio replaces the sizes computed above. When both width and height are given,
            // width wins and height is derived from it.
            if (jsonobject.has("ratio")) {
                if (jsonobject.has("width")) {
                    mediaview_width = common.getxwidth(jsonobject.getString("width"), parentwidth);
                    mediaview_height = common.calculateimageratio(mediaview_width, true, jsonobject.getString("ratio"));
                } else if (jsonobject.has("height")) {
                    mediaview_height = common.getyheight(jsonobject.getString("height"), parentcellheight);
                    mediaview_width = common.calculateimageratio(mediaview_height, false, jsonobject.getString("ratio"));
                }
            }
            // A zero height falls back to 60dp unless "cell_height" is given, in which case the
            // cell height is used.
            if (mediaview_height == 0 && !jsonobject.has("cell_height")) {
                mediaview_height = common.dpToPx(60);
            } else if (mediaview_height == 0) {
                mediaview_height = parentcellheight;
            }
            relativeLayout_Params.width = mediaview_width;
            relativeLayout_Params.height = mediaview_height;

            if (jsonobject.has("relativeto")) {
                // Kept hidden until placed against its origin view; it stays GONE if that view is
                // null or placement throws.
                relativeLayout.setVisibility(View.GONE);
                // Expected as "parent|from|to"; missing parts stay empty strings.
                String[] relativetoarray = jsonobject.getString("relativeto").split("\\|");
                String parentidarray = "";
                String viewfrom = "";
                String viewto = "";


                if (relativetoarray.length >= 1) {
                    parentidarray = relativetoarray[0];
                }
                if (relativetoarray.length >= 2) {
                    viewfrom = relativetoarray[1];
                }
                if (relativetoarray.length >= 3) {
                    viewto = relativetoarray[2];
                }

                final itemposition originposition = common.fetchoriginviewfromarraylist(parentidarray);

                if (originposition != null) {
                    try {
                        View child = originposition.getView();
                        if (child != null) {

                            //offsets from the origin view, -1 when not given
                            int left = -1;
                            int right = -1;
                            int top = -1;
                            int bottom = -1;
                            if (jsonobject.has("left")) {
                                left = common.getxwidth(jsonobject.getString("left"), parentwidth);
                            }
                            if (jsonobject.has("right")) {
                                right = common.getxwidth(jsonobject.getString("right"), parentwidth);
                            }
                            if (jsonobject.has("top")) {
                                top = common.getyheight(jsonobject.getString("top"), parentcellheight);
                            }
                            if (jsonobject.has("bottom")) {
                                bottom = common.getyheight(jsonobject.getString("bottom"), parentcellheight);
                            }
                            // The width and height set below overwrite whatever size the params
                            // hold after this call.
                            common.setviewrelativetoorigin(applicationcorebuild.getactivity(), child, relativeLayout_Params, relativeLayout, originposition, parentidarray, viewfrom, viewto, jsonobject, left, right, top, bottom);


                            //without an explicit size, the origin view's size is taken
                            if (jsonobject.has("height")) {
                                // "auto" means wrap content; any other value keeps the size
                                // computed above.
                                if (jsonobject.getString("height").equalsIgnoreCase("auto")) {
                                    relativeLayout_Params.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
                                } else {
                                    relativeLayout_Params.height = mediaview_height;
                                }
                            } else {
                                mediaview_height = originposition.getHeight();
                                relativeLayout_Params.height = mediaview_height;
                            }
                            if (jsonobject.has("width")) {
                                if (jsonobject.getString("width").equalsIgnoreCase("auto")) {
                                    relativeLayout_Params.width = RelativeLayout.LayoutParams.WRAP_CONTENT;
                                } else {
                                    relativeLayout_Params.width = mediaview_width;
                                }
                            } else {
                                mediaview_width = originposition.getWidth();
                                relativeLayout_Params.width = mediaview_width;
                            }

                            relativeLayout.setVisibility(View.VISIBLE);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {

                    // No origin view was found, so numeric parts are read as offsets: the first
                    // gives the left offset and a numeric second part replaces the top offset.
                    int m_width = 0, m_height = 0;
                    try {
                        if (!parentidarray.trim().isEmpty() && common.isnumeric(parentidarray)) {
                            m_width = common.getxwidth(parentidarray, parentwidth);
                            m_height = common.getyheight(parentidarray, parentcellheight);
                        }
                        if (!viewfrom.trim().isEmpty() && common.isnumeric(viewfrom)) {
                            m_height = common.getyheight(viewfrom, parentcellheight);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    relativeLayout.setVisibility(View.VISIBLE);
                    saveelementscellid(jsonobject, parentwidth, parentcellheight, mediaview_width, mediaview_height, relativeLayout, m_width, 0, m_height, 0);

                }
            } else {

                // Margins here scale against parentheight, not the cell height used for relative
                // offsets.
                int left_margin = 0;
                int right_margin = 0;
                int top_margin = 0;
                int bottom_margin = 0;

                if (jsonobject.has("left")) {
                    left_margin = common.getxwidth(jsonobject.getString("left"), parentwidth);
                }
                if (jsonobject.has("right")) {
                    right_margin = common.getxwidth(jsonobject.getString("right"), parentwidth);
                }

                if (jsonobject.has("top")) {
                    top_margin = common.getyheight(jsonobject.getString("top"), parentheight);
                }

                if (jsonobject.has("bottom")) {
                    bottom_margin = common.getyheight(jsonobject.getString("bottom"), parentheight);
                }
                relativeLayout_Params.setMargins(left_margin, top_margin, right_margin, bottom_margin);

            }


            // Alignment rules are added whenever the key exists, in both the relative and the
            // margin cases.
            if (jsonobject.has("left")) {
                relativeLayout_Params.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
            }
            if (jsonobject.has("right")) {
                relativeLayout_Params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
            }
            if (jsonobject.has("top")) {
                relativeLayout_Params.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
            }
            if (jsonobject.has("bottom")) {
                relativeLayout_Params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
            }

            /*add the media view*/
            MediaView mediaview = new MediaView(mContext);
            RelativeLayout.LayoutParams mediaview_Params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);

            if (jsonobject.has("padding")) {
                int[] padding_array = common.getpaddingmargin(jsonobject.getString("padding"));
                if (padding_array.length >= 4) {
                    // The padding string is read as top, right, bottom, left, while setPadding
                    // takes left, top, right, bottom, so the indices are reordered. Fewer than
                    // four values leave the padding unset.
                    mediaview.setPadding(padding_array[3], padding_array[0] ,padding_array[1], padding_array[2]);
                }
            }
            if (jsonobject.has("margin")) {
                int[] margin_array = common.getpaddingmargin(jsonobject.getString("margin"));
                if (margin_array.length >= 4) {
                    // Same reordering as padding: the margin values arrive as top, right, bottom,
                    // left.
                    mediaview_Params.setMargins(margin_array[3], margin_array[0], margin_array[1], margin_array[2]);
                }
            }

            mediaview.setLayoutParams(mediaview_Params);

            /*add the media view into the main layout*/
            relativeLayout.setLayoutParams(relativeLayout_Params);
            relativeLayout.addView(mediaview);

        } catch (JSONException e) {
            e.printStackTrace();
        }


        try {

            int mWidth = relativeLayout_Params.width;
            int mHeight = relativeLayout_Params.height;

            // With an unspecified parent spec of size 0, an exact pixel width measures EXACTLY,
            // while WRAP_CONTENT or MATCH_PARENT measure unspecified at size 0.
            int widthSpec = ViewGroup.getChildMeasureSpec(0, 0, mWidth);
            // A height of 0 or below, including WRAP_CONTENT and MATCH_PARENT, is measured
            // unspecified rather than as an exact size.
            int heightSpec = (mHeight > 0) ? View.MeasureSpec.makeMeasureSpec(mHeight, View.MeasureSpec.EXACTLY) : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            try {
                relativeLayout.measure(widthSpec, heightSpec);
                // Records the measured layout and its margins. In the relative case, the margins
                // are whatever the placement call left in the params.
                saveelementscellid(jsonobject, parentwidth, parentcellheight, mediaview_width, mediaview_height, relativeLayout, relativeLayout_Params.leftMargin, relativeLayout_Params.rightMargin, relativeLayout_Params.topMargin, relativeLayout_Params.bottomMargin);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return relativeLayout;

    }

}
