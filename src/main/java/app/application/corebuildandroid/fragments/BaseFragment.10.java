package app.application.corebuildandroid.fragments;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.Size;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import app.application.corebuildandroid.activities.baseactivity;
import app.application.corebuildandroid.applicationcorebuild;
import app.application.corebuildandroid.interfaces.ItemChanged;
import app.application.corebuildandroid.interfaces.ScannerResultListener;
import app.application.corebuildandroid.model.itemposition;
import app.application.corebuildandroid.netutils.ConnectivityReceiver;
import app.application.corebuildandroid.utils.BarcodeAnalyzer;
import app.application.corebuildandroid.utils.common;
import app.application.corebuildandroid.utils.configutil;
import app.application.corebuildandroid.views.CircleView;
import app.application.corebuildandroid.views.RectangeView;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseFragment extends Fragment implements ConnectivityReceiver.ConnectivityReceiverListener {

    boolean should_qr_scan = false;
    boolean should_barcode_scan = false;
    boolean should_isbn_scan = false;
    private ImageAnalysis imageAnalysis;
    private ExecutorService cameraExecutor;
    private Preview preview;
    private ProcessCameraProvider cameraProvider;
    private PreviewView previewView;
    private CameraSelector cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA;
    private boolean flashOn = false;


    public RelativeLayout getReaderInput(Context mContext, JSONObject jsonobject, int pheight) {
        RelativeLayout mainLayout = new RelativeLayout(mContext);
        RelativeLayout.LayoutParams lp = null;
        TextView textViewSub = null;
        displayQrTextview = getDummyTextView();

        try {
            if (jsonobject.has("readerinput_enableqr") && jsonobject.getString("readerinput_enableqr").equalsIgnoreCase("1")) {
                should_qr_scan = true;
            }
            if (jsonobject.has("readerinput_enablebarcode") && jsonobject.getString("readerinput_enablebarcode").equalsIgnoreCase("1")) {
                should_barcode_scan = true;
            }
            if (jsonobject.has("readerinput_enableisbn") && jsonobject.getString("readerinput_enableisbn").equalsIgnoreCase("1")) {
                should_isbn_scan = true;
            }
            DisplayMetrics displayMetrics = mContext.getResources().getDisplayMetrics();
            int widthys = displayMetrics.widthPixels;

            lp = new RelativeLayout.LayoutParams(widthys, pheight);

            String myitemid = "";

            if (jsonobject.has("elementid") || jsonobject.has("cellid")) {

                if (jsonobject.has("elementid"))
                    myitemid = jsonobject.getString("elementid");

                if (jsonobject.has("cellid"))
                    myitemid = jsonobject.getString("cellid");

                baseactivity.getInstance().itempositionarray.add(new itemposition(myitemid, widthys, pheight));
            }

            previewView = new PreviewView(applicationcorebuild.getactivity());
            previewView.setLayoutParams(lp);

            scannerresultlistener = new ScannerResultListener() {
                @Override
                public void onResult(Object object) {
                    try {
                        if (jsonobject.has("readerinput_stopafterread") && jsonobject.getString("readerinput_stopafterread").equalsIgnoreCase("1")) {
                            previewView.setVisibility(View.INVISIBLE);
                            stopQrReader();
                        }

                        String result = object.toString();

                        common.showapplog("BarCodeVALUE 1:>> ", result);
                        result = result.replace("&", "##AMP##");
                        common.showapplog("BarCodeVALUE 2:>> ", result);

                        if (jsonobject.has("onreadqr_configaction")) {
                            String sub_configstring = jsonobject.getString("onreadqr_configaction");
                            sub_configstring = sub_configstring.replace("VALUE", result);
                            sub_configstring = common.updateconfigaction(sub_configstring);
                            configutil.configaction(sub_configstring);
                        }

                        if (jsonobject.has("onreadisbn_configaction")) {
                            String sub_configstring = jsonobject.getString("onreadisbn_configaction");
                            sub_configstring = sub_configstring.replace("VALUE", result);
                            sub_configstring = common.updateconfigaction(sub_configstring);
                            configutil.configaction(sub_configstring);
                        }

                        if (jsonobject.has("onreadbarcode_configaction")) {
                            String sub_configstring = jsonobject.getString("onreadbarcode_configaction");
                            sub_configstring = sub_configstring.replace("VALUE", result);
                            sub_configstring = common.updateconfigaction(sub_configstring);
                            configutil.configaction(sub_configstring);
                        }

                        if (jsonobject.has("readerinput_displaytextbox") && jsonobject.getString("readerinput_displaytextbox").equalsIgnoreCase("1")) {
                            displayQrTextview.setText(result + "");
                            displayQrTextview.setVisibility(View.VISIBLE);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // Restart scanning after a short pause when continuous reading is configured
                    Handler h = new Handler();
                    int delay = 1000;
                    h.postDelayed(new Runnable() {
                        public void run() {
                            if (jsonobject.has("readerinput_stopafterread")) {
                                try {
                                    if (jsonobject.getString("readerinput_stopafterread").equalsIgnoreCase("0"))
                                        startQrReader();
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }, delay);

                }
            };

            textViewSub = new TextView(mContext);
            textViewSub.setLayoutParams(lp);

            if (jsonobject.has("text"))
                textViewSub.setText(jsonobject.getString("text"));

            if (jsonobject.has("bold")) {
                String fontstyle = jsonobject.getString("bold");
                if (fontstyle.equalsIgnoreCase("1"))
                    textViewSub.setTypeface(null, Typeface.BOLD);
            }

            if (jsonobject.has("fontsize")) {
                textViewSub.setTextSize(TypedValue.COMPLEX_UNIT_SP, Float.parseFloat(jsonobject.getString("fontsize")));
                textViewSub.setTextSize(TypedValue.COMPLEX_UNIT_SP, common.parseTextSize(mContext, textViewSub.getTextSize()));
            }

            if (jsonobject.has("fontcolor")) {
                String fontcolor = jsonobject.getString("fontcolor");
                textViewSub.setTextColor(common.colorparser(fontcolor));
            }

            if (jsonobject.has("value")) {
                String value = jsonobject.getString("value");
                textViewSub.setText(value);
            }

            if (jsonobject.has("align")) {
                String align = jsonobject.getString("align");

                switch (align) {
                    case "left":
                        textViewSub.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                        break;

                    case "right":
                        textViewSub.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
                        break;

                    case "center":
                        textViewSub.setGravity(Gravity.CENTER);
                        break;
                }
            } else {
                textViewSub.setGravity(Gravity.CENTER);
            }

            handletouchupdownconfigaction(textViewSub, jsonobject);

            if (jsonobject.has("onclick_configaction")) {
                textViewSub.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            String configaction = jsonobject.getString("onclick_configaction");
                            configaction = common.updateconfigaction(configaction);
                            configutil.configaction(configaction);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
            if (jsonobject.has("readerinput_autostart") && jsonobject.getString("readerinput_autostart").equalsIgnoreCase("1")) {
                startQrReader();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mainLayout.addView(displayQrTextview);
        mainLayout.addView(textViewSub);
        mainLayout.addView(previewView);
        mainLayout.setBackgroundColor(Color.BLACK);
        return mainLayout;
    }

    public void startQrReader() {
        getHelper().setRequirePermissionItem(true, false);

        if (!getHelper().checkRequiredPermission(new ItemChanged() {
            @Override
            public void onItemChanged(Object item) {
                if (item != null)
                    startQrReader();
            }
        })) {
            Log.e("return ", " No permission");
            return;
        }

        cameraExecutor = Executors.newSingleThreadExecutor();
        ListenableFuture<ProcessCameraProvider> cameraProviderFuture = ProcessCameraProvider.getInstance(applicationcorebuild.getactivity());

        cameraProviderFuture.addListener(() -> {
            try {
                previewView.setVisibility(View.VISIBLE);
                cameraProvider = cameraProviderFuture.get();
                preview = new Preview.Builder().build();
                previewView.setImplementationMode(PreviewView.ImplementationMode.COMPATIBLE);
                preview.setSurfaceProvider(previewView.getSurfaceProvider());

                imageAnalysis = new ImageAnalysis.Builder()
                        .setTargetResolution(new Size(1280, 720))
                        .build();

                imageAnalysis.setAnalyzer(cameraExecutor, new BarcodeAnalyzer(new ItemChanged() {
                    @Override
                    public void onItemChanged(Object item) {
                        if (item != null) {
                            if (scannerresultlistener != null) {
                                scannerresultlistener.onResult(item);
                            }
                        }
                    }
                }));

                try {
                    cameraProvider.unbindAll();
                    Camera camera = cameraProvider.bindToLifecycle(
                            this,
                            cameraSelector,
                            preview,
                            imageAnalysis
                    );

                    if (camera.getCameraInfo().hasFlashUnit()) {
                        camera.getCameraControl().enableTorch(flashOn);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            } catch (ExecutionException | InterruptedException e) {
            }
        }, ContextCompat.getMainExecutor(applicationcorebuild.getactivity()));
    }

    public void stopQrReader() {
        if (cameraProvider != null && cameraExecutor != null) {
            cameraProvider.unbindAll();
            cameraExecutor.shutdown();
        }
        if (displayQrTextview != null) {
            displayQrTextview.setText("");
            displayQrTextview.setVisibility(View.GONE);
        }
    }

    TextView displayQrTextview = null;

    private View view;
    private ScannerResultListener scannerresultlistener;

    public TextView getDummyTextView() {
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        TextView textView1 = new TextView(applicationcorebuild.getactivity());
        textView1.setTextColor(Color.WHITE);
        textView1.setLayoutParams(lp);
        textView1.setTextSize(13);
        textView1.setPadding(10, 0, 0, 10);
        textView1.setGravity(Gravity.BOTTOM | Gravity.START);
        return textView1;
    }

    public RelativeLayout getrectangeview(Context mContext, JSONObject jsonobject, int cellheight, int parentheight) {
        RelativeLayout mainLayout = new RelativeLayout(mContext);
        try {
            View mainView = new View(mContext);

            int width = 0;
            if (jsonobject.has("width"))
                width = common.getxwidth(jsonobject.getString("width"), 0);
            int height = 0;
            if (jsonobject.has("height") && !jsonobject.getString("height").equalsIgnoreCase("auto")) {
                height = common.getyheight(jsonobject.getString("height"), parentheight);
            }
            int color = 0;
            int background = color;
            if (jsonobject.has("color")) {
                color = common.colorparser(jsonobject.getString("color"));
                background = color;
            }

            if (jsonobject.has("background")) {
                background = common.colorparser(jsonobject.getString("background"));
            }

            int borderColor = 0;
            if (jsonobject.has("cell_bordercolor")) {
                borderColor = common.colorparser(jsonobject.getString("cell_bordercolor"));
            }

            int borderRadius = 0;
            if (jsonobject.has("borderradius")) {
                borderRadius = common.getbordermeasurementvalue(jsonobject.getString("borderradius"), 0);
            }
            int borderWith = 0;
            if (jsonobject.has("cell_borderwidth")) {
                borderWith = common.getbordermeasurementvalue(jsonobject.getString("cell_borderwidth"), 0);
            }

            height = height == 0 ? cellheight : height;

            if (jsonobject.has("elementid") || jsonobject.has("cellid")) {

                String myitemid = "";
                if (jsonobject.has("elementid"))
                    myitemid = jsonobject.getString("elementid");

                if (jsonobject.has("cellid"))
                    myitemid = jsonobject.getString("cellid");

                baseactivity.getInstance().itempositionarray.add(
                        new itemposition(myitemid, width, height));
            }

            RelativeLayout.LayoutParams mainLayoutParams = setLayoutHeightWidthWrapParams(width, height);

            int left = 0, right = 0, top = 0, bottom = 0;

            if (jsonobject.has("left"))
                left = common.getxwidth(jsonobject.getString("left"), 0);
            if (jsonobject.has("right"))
                right = common.getxwidth(jsonobject.getString("right"), 0);
            if (jsonobject.has("top"))
                top = common.getyheight(jsonobject.getString("top"), cellheight);
            if (jsonobject.has("bottom"))
                bottom = common.getyheight(jsonobject.getString("bottom"), cellheight);
            mainLayoutParams.setMargins(left, top, right, bottom);


            if (jsonobject.has("left"))
                mainLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            if (jsonobject.has("right"))
                mainLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            if (jsonobject.has("top"))
                mainLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            if (jsonobject.has("bottom"))
                mainLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

            // Setting paddings and margins

            if (jsonobject.has("padding")) {
                String padding = jsonobject.getString("padding");
                int[] tmppadding = common.getpaddingmargin(padding);
                if (tmppadding.length >= 4)
                    mainLayout.setPadding(tmppadding[3], tmppadding[0], tmppadding[1], tmppadding[2]);
            }

            if (jsonobject.has("margin")) {
                String margin = jsonobject.getString("margin");
                int[] tmpmargin = common.getpaddingmargin(margin);
                if (tmpmargin.length >= 4)
                    mainLayoutParams.setMargins(tmpmargin[3], tmpmargin[0], tmpmargin[1], tmpmargin[2]);
            }

            mainLayout.setLayoutParams(mainLayoutParams);

            if (jsonobject.has("swipeleft_configaction") || jsonobject.has("swiperight_configaction")) {
                handleswipeleftrightconfigaction(jsonobject, mainView);
            } else {
                handletouchupdownconfigaction(mainView, jsonobject);
                if (jsonobject.has("onclick_configaction")) {

                    mainView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {
                                String subaction = jsonobject.getString("onclick_configaction");
                                subaction = common.updateconfigaction(subaction);
                                configutil.configaction(subaction);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }
            }

            mainView.setBackground(new RectangeView(background, background, background, borderWith, borderColor, borderRadius));
            mainLayout.addView(mainView);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mainLayout;
    }

    public RelativeLayout getcircleview(Context mContext, JSONObject jsonobject, int cellheight, int parentheight) {
        RelativeLayout mainLayout = new RelativeLayout(mContext);
        try {
            View mainView = new View(mContext);

            int width = 0;
            if (jsonobject.has("width"))
                width = common.getxwidth(jsonobject.getString("width"), 0);
            int height = 0;
            if (jsonobject.has("height") && !jsonobject.getString("height").equalsIgnoreCase("auto")) {
                height = common.getyheight(jsonobject.getString("height"), parentheight);
            }
            int color = 0;
            int background = color;
            if (jsonobject.has("color")) {
                color = common.colorparser(jsonobject.getString("color"));
                background = color;
            }

            if (jsonobject.has("background")) {
                background = common.colorparser(jsonobject.getString("background"));
            }

            int borderColor = 0;
            if (jsonobject.has("cell_bordercolor")) {
                borderColor = common.colorparser(jsonobject.getString("cell_bordercolor"));
            }

            int borderRadius = 0;
            if (jsonobject.has("borderradius")) {
                borderRadius = common.getbordermeasurementvalue(jsonobject.getString("borderradius"), 0);
            }
            int borderWith = 0;
            if (jsonobject.has("cell_borderwidth")) {
                borderWith = common.getbordermeasurementvalue(jsonobject.getString("cell_borderwidth"), 0);
            }

            width = width == 0 ? height : width;
            height = height == 0 ? width : height;

            if (jsonobject.has("elementid") || jsonobject.has("cellid")) {

                String myitemid = "";
                if (jsonobject.has("elementid"))
                    myitemid = jsonobject.getString("elementid");

                if (jsonobject.has("cellid"))
                    myitemid = jsonobject.getString("cellid");

                baseactivity.getInstance().itempositionarray.add(
                        new itemposition(myitemid, width, height));
            }

            RelativeLayout.LayoutParams mainLayoutParams = setLayoutHeightWidthWrapParams(width, height);

            int left = 0, right = 0, top = 0, bottom = 0;

            if (jsonobject.has("left"))
                left = common.getxwidth(jsonobject.getString("left"), 0);
            if (jsonobject.has("right"))
                right = common.getxwidth(jsonobject.getString("right"), 0);
            if (jsonobject.has("top"))
                top = common.getyheight(jsonobject.getString("top"), cellheight);
            if (jsonobject.has("bottom"))
                bottom = common.getyheight(jsonobject.getString("bottom"), cellheight);
            mainLayoutParams.setMargins(left, top, right, bottom);


            if (jsonobject.has("left"))
                mainLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            if (jsonobject.has("right"))
                mainLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            if (jsonobject.has("top"))
                mainLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            if (jsonobject.has("bottom"))
                mainLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

            // Setting paddings and margins

            if (jsonobject.has("padding")) {
                String padding = jsonobject.getString("padding");
                int[] tmppadding = common.getpaddingmargin(padding);
                if (tmppadding.length >= 4)
                    mainLayout.setPadding(tmppadding[3], tmppadding[0], tmppadding[1], tmppadding[2]);
            }

            if (jsonobject.has("margin")) {
                String margin = jsonobject.getString("margin");
                int[] tmpmargin = common.getpaddingmargin(margin);
                if (tmpmargin.length >= 4)
                    mainLayoutParams.setMargins(tmpmargin[3], tmpmargin[0], tmpmargin[1], tmpmargin[2]);
            }

            mainLayout.setLayoutParams(mainLayoutParams);

            if (jsonobject.has("swipeleft_configaction") || jsonobject.has("swiperight_configaction")) {
                handleswipeleftrightconfigaction(jsonobject, mainView);
            } else {
                handletouchupdownconfigaction(mainView, jsonobject);
                if (jsonobject.has("onclick_configaction")) {

                    mainView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {
                                String subaction = jsonobject.getString("onclick_configaction");
                                subaction = common.updateconfigaction(subaction);
                                configutil.configaction(subaction);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }
            }

            mainView.setBackground(new CircleView(background, background, background, borderWith, borderColor, borderRadius));
            mainLayout.addView(mainView);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mainLayout;
    }
}
