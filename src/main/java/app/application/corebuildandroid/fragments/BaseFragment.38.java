package app.application.corebuildandroid.fragments;

import android.content.Context;
import android.util.Log;
import android.util.Size;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.fragment.app.Fragment;

import app.application.corebuildandroid.R;
import app.application.corebuildandroid.activities.baseactivity;
import app.application.corebuildandroid.applicationcorebuild;
import app.application.corebuildandroid.interfaces.ItemChanged;
import app.application.corebuildandroid.model.itemposition;
import app.application.corebuildandroid.netutils.ConnectivityReceiver;
import app.application.corebuildandroid.utils.common;
import app.application.corebuildandroid.utils.configutil;
import app.application.corebuildandroid.views.AutoFitTextureView;

import com.amazonaws.kinesisvideo.client.KinesisVideoClient;
import com.amazonaws.kinesisvideo.client.mediasource.CameraMediaSourceConfiguration;
import com.amazonaws.mobileconnectors.kinesisvideo.client.KinesisVideoAndroidClientFactory;
import com.amazonaws.mobileconnectors.kinesisvideo.data.MimeType;
import com.amazonaws.mobileconnectors.kinesisvideo.mediasource.android.AndroidCameraMediaSourceConfiguration;
import com.amazonaws.mobileconnectors.kinesisvideo.util.CameraUtils;
import com.amazonaws.mobileconnectors.kinesisvideo.util.VideoEncoderUtils;
import com.amazonaws.regions.Regions;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.android.gms.ads.AdRequest;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONObject;

/**
 * Base fragment that builds ad banner cells and a camera preview that can stream to Kinesis Video,
 * from JSON element descriptions.
 */
public abstract class BaseFragment extends Fragment implements ConnectivityReceiver.ConnectivityReceiverListener {

    /**
     * Upper bound for the recording resolution picked from the camera's supported sizes.
     */
    private static final Size RESOLUTION_320x240 = new Size(320, 240);
    private AutoFitTextureView textureview;
    private AndroidCameraMediaSourceConfiguration mediaSourceConfiguration;
    private View view;
    /**
     * Counts denied camera permission checks. It is never reset, which caps retries for this
     * fragment instance.
     */
    private int camerapermissionattepmpt = 0;
    private KinesisVideoClient mKinesisVideoClient;
    private String kinesisstreamname = "";
    private Size selectedresolution;
    List<CameraMediaSourceConfiguration> cameralist = new ArrayList<>();
    List<MimeType> supportedmimetypes = new ArrayList<>();
    List<Size> resolutionlist = new ArrayList<>();
    /**
     * This starts as true and is overwritten only when a config includes "autostart".
     */
    public boolean autostartstreamrecorder = true;

    private String TAG = "tag_videorecoder";
    private JSONObject swarmvideoobject = null;

    private AdView facebookbanneradView;

    public RelativeLayout getfacebookbanner(final Context context, final JSONObject elementdata, int maxRowHeight) {
        RelativeLayout parentcell = new RelativeLayout(context);
        try {
            int mappedcellwidth = 0;
            int mappedcellheight = 0;
            if (elementdata.has("width")) {
                mappedcellwidth = common.getxwidth(elementdata.getString("width"), 0);
            }
            if (elementdata.has("height")) {
                mappedcellheight = common.getyheight(elementdata.getString("height"), maxRowHeight);
            }
            // A missing or zero height fills the whole row.
            if (mappedcellheight == 0) {
                mappedcellheight = maxRowHeight;
            }
            parentcell.setLayoutParams(setLayoutHeightWidthWrapParams(mappedcellwidth, mappedcellheight));

            // Only one Facebook banner is held per fragment, so each call destroys the banner from
            // the previous call, even if that banner is still attached to another cell.
            if (facebookbanneradView != null) {
                facebookbanneradView.destroy();
                facebookbanneradView = null;
            }


            // Without "placementid", the cell stays empty, but the previous banner has still been
            // destroyed above.
            if (elementdata.has("placementid")) {

                AdListener adListener = new AdListener() {
                    @Override
                    public void onError(Ad ad, AdError adError) {
                        // Ad error callback
                        Log.e("facebook_ad onError->>", adError.getErrorMessage());
                    }

                    @Override
                    public void onAdLoaded(Ad ad) {
                        // Ad loaded callback
                        Log.e("fb_onAdLoaded->>", "");
                    }

                    @Override
                    public void onAdClicked(Ad ad) {
                        // Ad clicked callback
                        Log.e("fb_onAdClicked->>", "");
                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {
                        // Ad impression logged callback
                        Log.e("fb_Impression->>", "");
                    }
                };

                // A missing, blank or "null" size, and any unlisted size, all fall back to a
                // 50-high banner.
                if (elementdata.has("adsize") && !elementdata.getString("adsize").equalsIgnoreCase("null") && !elementdata.getString("adsize").trim().isEmpty()) {
                    if (elementdata.getString("adsize").equalsIgnoreCase("320x50")) {
                        facebookbanneradView = new AdView(context, elementdata.getString("placementid"), AdSize.BANNER_HEIGHT_50);
                    } else if (elementdata.getString("adsize").equalsIgnoreCase("320x90")) {
                        facebookbanneradView = new AdView(context, elementdata.getString("placementid"), AdSize.BANNER_HEIGHT_90);
                    } else if (elementdata.getString("adsize").equalsIgnoreCase("300x250")) {
                        facebookbanneradView = new AdView(context, elementdata.getString("placementid"), AdSize.RECTANGLE_HEIGHT_250);
                    } else {
                        facebookbanneradView = new AdView(context, elementdata.getString("placementid"), AdSize.BANNER_HEIGHT_50);
                    }
                } else {
                    facebookbanneradView = new AdView(context, elementdata.getString("placementid"), AdSize.BANNER_HEIGHT_50);
                }
                // The ad view is attached to the cell before loading, so the cell holds it whether
                // or not loading succeeds.
                parentcell.addView(facebookbanneradView);
                facebookbanneradView.loadAd(facebookbanneradView.buildLoadAdConfig()
                        .withAdListener(adListener)
                        .build());
            }
        } catch (Exception exception) {
            // Any parsing failure is swallowed. The container is returned with whatever layout was
            // applied up to that point.
            exception.printStackTrace();
        }
        return parentcell;
    }

    /**
     * Builds a sized container holding an AdMob banner and records its size under the cell id.
     * Note that the maxrowwidth argument is used as the fallback height.
     */
    public RelativeLayout getadmobbannercell(final Context context, final JSONObject elementdata, int maxrowwidth) {
        RelativeLayout parent = new RelativeLayout(context);
        try {
            int mappedcellwidth = 0;
            int mappedcellheight = 0;
            if (elementdata.has("width")) {
                mappedcellwidth = common.getxwidth(elementdata.getString("width"), 0);
            }
            if (elementdata.has("height")) {
                // "auto" skips parsing, but the fallback below still replaces 0 with maxrowwidth,
                // so "auto" behaves like an omitted height.
                if (!elementdata.getString("height").equalsIgnoreCase("auto")) {
                    mappedcellheight = common.getyheight(elementdata.getString("height"), maxrowwidth);
                }
            }
            // Unlike the elements and float variants, a zero height here always becomes
            // maxrowwidth, so WRAP_CONTENT never survives for height.
            if (mappedcellheight == 0) {
                mappedcellheight = maxrowwidth;
            }

            if (elementdata.has("elementid") || elementdata.has("cellid")) {
                String elementid = "";
                String cellid = "";
                if (elementdata.has("elementid")) {
                    elementid = elementdata.getString("elementid");
                }
                if (elementdata.has("cellid")) {
                    cellid = elementdata.getString("cellid");
                } else {
                    cellid = elementid;
                }

                // Every call appends a new entry, with no check for an existing one, so building
                // the same cell twice records it twice. When cellid is absent, elementid is used.
                baseactivity.getInstance().itempositionarray.add(new itemposition(cellid, mappedcellwidth, mappedcellheight));
            }


            // The MATCH_PARENT width and WRAP_CONTENT height stay unless the mapped values are
            // positive. Zero means "not given".
            RelativeLayout.LayoutParams lparams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            if (mappedcellwidth > 0) {
                lparams.width = mappedcellwidth;
            }
            if (mappedcellheight > 0) {
                lparams.height = mappedcellheight;
            }

            if (elementdata.has("padding")) {
                int[] padding = common.getpaddingmargin(elementdata.getString("padding"));
                if (padding.length >= 4) {
                    // The padding array is read in top, right, bottom, left order, then reordered
                    // for setPadding(left, top, right, bottom). For example, [10,20,30,40] gives
                    // left 40, top 10, right 20, bottom 30. Arrays shorter than four are ignored.
                    parent.setPadding(padding[3], padding[0], padding[1], padding[2]);
                }
            }
            if (elementdata.has("margin")) {
                int[] margin = common.getpaddingmargin(elementdata.getString("margin"));
                if (margin.length >= 4) {
                    // Uses the same top, right, bottom, left index order as padding.
                    lparams.setMargins(margin[3], margin[0], margin[1], margin[2]);
                }
            }
            parent.setLayoutParams(lparams);
            parent.setGravity(Gravity.CENTER);
            parent.addView(getadmobbannerview(context, elementdata));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return parent;
    }

    /**
     * Builds an AdMob banner container positioned by edge offsets and alignment rules. It returns
     * the container even if parsing fails partway.
     */
    public RelativeLayout getadmobbannerelements(final Context context, final JSONObject elementsobject, int maxrowwidth) {
        RelativeLayout parent = new RelativeLayout(context);
        try {
            int mappedcellwidth = 0;
            int mappedcellheight = 0;
            if (elementsobject.has("width")) {
                mappedcellwidth = common.getxwidth(elementsobject.getString("width"), 0);
            }
            if (elementsobject.has("height")) {
                if (!elementsobject.getString("height").equalsIgnoreCase("auto")) {
                    mappedcellheight = common.getyheight(elementsobject.getString("height"), maxrowwidth);
                }
            }

            if (elementsobject.has("elementid") || elementsobject.has("cellid")) {
                String elementid = "";
                String cellid = "";
                if (elementsobject.has("elementid")) {
                    elementid = elementsobject.getString("elementid");
                }
                if (elementsobject.has("cellid")) {
                    cellid = elementsobject.getString("cellid");
                } else {
                    cellid = elementid;
                }

                // Here the height may stay 0 ("auto" or missing), and it is recorded as 0.
                baseactivity.getInstance().itempositionarray.add(new itemposition(cellid, mappedcellwidth, mappedcellheight));
            }


            RelativeLayout.LayoutParams lparams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            if (mappedcellwidth > 0) {
                lparams.width = mappedcellwidth;
            }
            if (mappedcellheight > 0) {
                lparams.height = mappedcellheight;
            }

            if (elementsobject.has("padding")) {
                int[] padding = common.getpaddingmargin(elementsobject.getString("padding"));
                if (padding.length >= 4) {
                    parent.setPadding(padding[3], padding[0], padding[1], padding[2]);
                }
            }
            if (elementsobject.has("margin")) {
                int[] margin = common.getpaddingmargin(elementsobject.getString("margin"));
                if (margin.length >= 4) {
                    lparams.setMargins(margin[3], margin[0], margin[1], margin[2]);
                }
            }

            int lmargin = 0, tmargin = 0, rmargin = 0, bmargin = 0;
            if (elementsobject.has("left")) {
                lmargin = common.getxwidth(elementsobject.getString("left"), 0);
            }
            if (elementsobject.has("top")) {
                // Vertical offsets are scaled against maxrowwidth, while horizontal ones use 0,
                // matching how width and height are mapped.
                tmargin = common.getyheight(elementsobject.getString("top"), maxrowwidth);
            }
            if (elementsobject.has("right")) {
                rmargin = common.getxwidth(elementsobject.getString("right"), 0);
            }
            if (elementsobject.has("bottom")) {
                bmargin = common.getyheight(elementsobject.getString("bottom"), maxrowwidth);
            }
            // These edge offsets replace all four margins set from "margin" above, and any edge
            // that is absent becomes 0, so here "margin" only matters if this call is removed.
            lparams.setMargins(lmargin, tmargin, rmargin, bmargin);
            if (elementsobject.has("align")) {

                // Matching is case-sensitive. Any other value, such as "Left", falls to the
                // centered default.
                switch (elementsobject.getString("align")) {
                    case "left":
                        lparams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                        break;
                    case "center":
                        lparams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                        break;
                    case "right":
                        lparams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                        break;
                    default:
                        lparams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                        break;
                }
            } else {
                // Without "align", each edge key that is present pins the banner to that parent
                // edge. CENTER_HORIZONTAL is then added in every case.
                if (elementsobject.has("left")) {
                    lparams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                }
                if (elementsobject.has("right")) {
                    lparams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                }
                if (elementsobject.has("top")) {
                    lparams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                }
                if (elementsobject.has("bottom")) {
                    lparams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                }
                lparams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            }

            // The container centers its child horizontally only. The cell variant centers it on
            // both axes.
            parent.setGravity(Gravity.CENTER_HORIZONTAL);
            parent.setLayoutParams(lparams);
            parent.addView(getadmobbannerview(context, elementsobject));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return parent;
    }

    /**
     * Same layout rules as getadmobbannerelements, including the edge offsets that override
     * "margin".
     */
    public RelativeLayout getadmobbannerfloat(final Context context, final JSONObject elementsobject, int maxrowwidth) {
        RelativeLayout parent = new RelativeLayout(context);
        try {
            int mappedcellwidth = 0;
            int mappedcellheight = 0;
            if (elementsobject.has("width")) {
                mappedcellwidth = common.getxwidth(elementsobject.getString("width"), 0);
            }
            if (elementsobject.has("height")) {
                if (!elementsobject.getString("height").equalsIgnoreCase("auto")) {
                    mappedcellheight = common.getyheight(elementsobject.getString("height"), maxrowwidth);
                }
            }

            if (elementsobject.has("elementid") || elementsobject.has("cellid")) {
                String elementid = "";
                String cellid = "";
                if (elementsobject.has("elementid")) {
                    elementid = elementsobject.getString("elementid");
                }
                if (elementsobject.has("cellid")) {
                    cellid = elementsobject.getString("cellid");
                } else {
                    cellid = elementid;
                }

                baseactivity.getInstance().itempositionarray.add(new itemposition(cellid, mappedcellwidth, mappedcellheight));
            }


            RelativeLayout.LayoutParams lparams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            if (mappedcellwidth > 0) {
                lparams.width = mappedcellwidth;
            }
            if (mappedcellheight > 0) {
                lparams.height = mappedcellheight;
            }

            if (elementsobject.has("padding")) {
                int[] padding = common.getpaddingmargin(elementsobject.getString("padding"));
                if (padding.length >= 4) {
                    parent.setPadding(padding[3], padding[0], padding[1], padding[2]);
                }
            }
            if (elementsobject.has("margin")) {
                int[] margin = common.getpaddingmargin(elementsobject.getString("margin"));
                if (margin.length >= 4) {
                    lparams.setMargins(margin[3], margin[0], margin[1], margin[2]);
                }
            }

            int lmargin = 0, tmargin = 0, rmargin = 0, bmargin = 0;
            if (elementsobject.has("left")) {
                lmargin = common.getxwidth(elementsobject.getString("left"), 0);
            }
            if (elementsobject.has("top")) {
                tmargin = common.getyheight(elementsobject.getString("top"), maxrowwidth);
            }
            if (elementsobject.has("right")) {
                rmargin = common.getxwidth(elementsobject.getString("right"), 0);
            }
            if (elementsobject.has("bottom")) {
                bmargin = common.getyheight(elementsobject.getString("bottom"), maxrowwidth);
            }
            lparams.setMargins(lmargin, tmargin, rmargin, bmargin);
            if (elementsobject.has("align")) {

                switch (elementsobject.getString("align")) {
                    case "left":
                        lparams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                        break;
                    case "center":
                        lparams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                        break;
                    case "right":
                        lparams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                        break;
                    default:
                        lparams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                        break;
                }
            } else {
                if (elementsobject.has("left")) {
                    lparams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                }
                if (elementsobject.has("right")) {
                    lparams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                }
                if (elementsobject.has("top")) {
                    lparams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                }
                if (elementsobject.has("bottom")) {
                    lparams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                }
                lparams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            }

            parent.setGravity(Gravity.CENTER_HORIZONTAL);
            parent.setLayoutParams(lparams);
            parent.addView(getadmobbannerview(context, elementsobject));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return parent;
    }


    /**
     * Without "adunitid", the view comes back with no size, no unit and no request. Size and unit
     * are set before loadAd, as the AdMob SDK requires.
     */
    public com.google.android.gms.ads.AdView getadmobbannerview(final Context context, final JSONObject dataobject) {
        com.google.android.gms.ads.AdView adview = new com.google.android.gms.ads.AdView(context);
        try {
            if (dataobject.has("adunitid")) {
                // A missing, blank or "null" size, or one not in this list, raises the developer
                // alert and falls back to BANNER (320x50).
                if (dataobject.has("adsize") && !dataobject.getString("adsize").equalsIgnoreCase("null") && !dataobject.getString("adsize").trim().isEmpty()) {
                    if (dataobject.getString("adsize").equalsIgnoreCase("320x50")) {
                        adview.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
                    } else if (dataobject.getString("adsize").equalsIgnoreCase("320x100")) {
                        adview.setAdSize(com.google.android.gms.ads.AdSize.LARGE_BANNER);
                    } else if (dataobject.getString("adsize").equalsIgnoreCase("300x250")) {
                        adview.setAdSize(com.google.android.gms.ads.AdSize.MEDIUM_RECTANGLE);
                    } else if (dataobject.getString("adsize").equalsIgnoreCase("468x60")) {
                        adview.setAdSize(com.google.android.gms.ads.AdSize.FULL_BANNER);
                    } else if (dataobject.getString("adsize").equalsIgnoreCase("728x90")) {
                        adview.setAdSize(com.google.android.gms.ads.AdSize.LEADERBOARD);
                    } else {
                        configutil.showAlert(context.getResources().getString(R.string.developer_sdk_alert_title), context.getResources().getString(R.string.alert_admobsize), "", "", "", "");
                        adview.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
                    }
                } else {
                    configutil.showAlert(context.getResources().getString(R.string.developer_sdk_alert_title), context.getResources().getString(R.string.alert_admobsize), "", "", "", "");
                    adview.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
                }
                adview.setAdUnitId(dataobject.getString("adunitid"));
                // The application-wide request is shared. While it is null, the banner is
                // configured but never loaded.
                AdRequest adRequest = applicationcorebuild.adrequest;
                if (adRequest != null) {
                    adview.loadAd(adRequest);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return adview;
    }


    /**
     * The passed context is not used. Inflation and the container use the application context.
     */
    public LinearLayout getvideorecorder(final Context context, final JSONObject jsonobject) {
        LinearLayout linearstreamview = new LinearLayout(applicationcorebuild.getAppContext());
        linearstreamview.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        try {
            LayoutInflater inflater = LayoutInflater.from(applicationcorebuild.getAppContext());
            View view = inflater.inflate(R.layout.layout_video_recorder, null, false);

            textureview = view.findViewById(R.id.videorecordertextureview);
            LinearLayout linearsurface = view.findViewById(R.id.linear_surface);
            linearstreamview.addView(view);
            // This must run after textureview is assigned, because the streaming step later reads
            // it from the permission callback.
            enablecameraaudiostoragepermissions(jsonobject);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return linearstreamview;
    }

    public void enablecameraaudiostoragepermissions(final JSONObject jsonobject) {
        baseactivity.getInstance().checkcamerapermission(new ItemChanged() {
            @Override
            public void onItemChanged(Object data) {
                // A non-null result is treated as granted permission. A null result counts as a
                // failed attempt.
                if (data != null) {
                    // Client creation and camera queries run off the main thread. Only the texture
                    // view work is posted back to the UI thread below.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // The config is kept even when the start conditions below fail.
                                swarmvideoobject = jsonobject;
                                if (jsonobject.has("autostart")) {
                                    // The comparison is case-sensitive: only the exact string
                                    // "true" enables autostart. If the key is absent, the field
                                    // keeps its current value, which starts as true.
                                    autostartstreamrecorder = jsonobject.getString("autostart").equals("true") ? true : false;
                                }
                                // Streaming setup runs only when autostart is on and both keys are
                                // present. Otherwise the call only records jsonobject.
                                if (autostartstreamrecorder && jsonobject.has("aws_secret_key") && jsonobject.has("aws_access_key")) {
                                    System.setProperty("aws.accessKeyId", jsonobject.getString("aws_access_key"));
                                    System.setProperty("aws.secretKey", jsonobject.getString("aws_secret_key"));

                                    // If "kinesisvideostreamname" or "aws_region" is missing,
                                    // getString throws, and setup is abandoned in the outer catch.
                                    // Regions.fromName also throws for an unknown region name.
                                    kinesisstreamname = jsonobject.getString("kinesisvideostreamname");
                                    Regions myregion = Regions.fromName(jsonobject.getString("aws_region"));
                                    try {
                                        mKinesisVideoClient = KinesisVideoAndroidClientFactory.createKinesisVideoClient(
                                                applicationcorebuild.getactivity(),
                                                myregion,
                                                applicationcorebuild.getCredentialsProvider());

                                    } catch (Exception e) {
                                        Log.e(TAG, "Failed to create Kinesis Video client", e);
                                    }
                                    cameralist = CameraUtils.getCameras(mKinesisVideoClient);
                                    supportedmimetypes = VideoEncoderUtils.getSupportedMimeTypes();
                                    resolutionlist = new ArrayList<>();
                                    for (int index = 0; index < cameralist.size(); index++) {
                                        resolutionlist = CameraUtils.getSupportedResolutions(applicationcorebuild.getactivity(), cameralist.get(index).getCameraId());
                                    }

                                    Size minSz = new Size(0, 0);
                                    for (int i = 0; i < resolutionlist.size(); i++) {
                                        Size size = resolutionlist.get(i);
                                        // A size is kept only if both its width and height fit
                                        // within 320x240. For example, 320x240 and 176x144 qualify
                                        // but 640x480 does not. If several qualify, the later one
                                        // in the list wins. If none does, selectedresolution keeps
                                        // whatever value it already had.
                                        if (size.getWidth() <= RESOLUTION_320x240.getWidth() && minSz.getWidth() <= size.getWidth()) {
                                            if (size.getHeight() <= RESOLUTION_320x240.getHeight() && minSz.getHeight() <= size.getHeight()) {
                                                selectedresolution = size;
                                            }
                                        }

                                    }

                                    mediaSourceConfiguration = getCurrentConfiguration();
                                    jsonobject.has("displayvideoview");

                                    // The preview and stream start only when "savetype" equals
                                    // "kinesisvideostream", ignoring case.
                                    if (jsonobject.has("savetype")) {
                                        if (jsonobject.getString("savetype").equalsIgnoreCase("kinesisvideostream")) {

                                            // The texture view is touched only from the UI thread,
                                            // because Android views must not be accessed from this
                                            // background thread.
                                            applicationcorebuild.getactivity().runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    // When the surface is not ready yet, starting is
                                                    // left to the listener. When it is ready, streaming
                                                    // starts here at once.
                                                    if (!textureview.isAvailable()) {
                                                        textureview.setSurfaceTextureListener(mSurfaceTextureListener);
                                                    } else {
                                                        // The buffer is set to a fixed 1280x720 and does not
                                                        // depend on selectedresolution.
                                                        textureview.getSurfaceTexture().setDefaultBufferSize(1280, 720);
                                                        createClientAndStartStreaming(textureview.getSurfaceTexture());
                                                    }
                                                }
                                            });

                                        }
                                    }
                                }


                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }).start();
                } else {
                    // Every denial adds one to the counter, and only this branch changes it.
                    // Across the fragment's life the permission is checked at most three times:
                    // the first call plus two retries.
                    camerapermissionattepmpt = camerapermissionattepmpt + 1;
                    if (camerapermissionattepmpt < 3) {
                        enablecameraaudiostoragepermissions(jsonobject);
                    }
                }
            }
        });
    }

}
