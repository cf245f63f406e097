package app.application.corebuildandroid.fragments;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.webkit.ValueCallback;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import androidx.fragment.app.Fragment;

import app.application.corebuildandroid.R;
import app.application.corebuildandroid.activities.baseactivity;
import app.application.corebuildandroid.applicationcorebuild;
import app.application.corebuildandroid.interfaces.embeddedwebviewlistener;
import app.application.corebuildandroid.model.webviewmodel;
import app.application.corebuildandroid.netutils.ConnectivityReceiver;
import app.application.corebuildandroid.utils.common;
import app.application.corebuildandroid.utils.configutil;
import app.application.corebuildandroid.views.TouchableWebView;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import org.json.JSONObject;

public abstract class BaseFragment extends Fragment implements ConnectivityReceiver.ConnectivityReceiverListener {


    TouchableWebView webview;
    private View view;
    embeddedwebviewlistener webviewlistener;

    public RelativeLayout getwebview(Context mContext, final JSONObject jsonobject) {
        RelativeLayout mWebLayout = new RelativeLayout(mContext);


        try {
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

            int width_view = common.getxwidth("1.0", 0), height_view = common.dpToPx(150);


            if (jsonobject.has("width")) {
                width_view = common.getxwidth(jsonobject.getString("width"), 0);
            }
            if (jsonobject.has("height")) {
                height_view = common.getyheight(jsonobject.getString("height"), 0);
            }
            if (jsonobject.has("cell_height")) {
                height_view = common.getyheight(jsonobject.getString("cell_height"), 0);
            }

            String url_link = "";
            if (jsonobject.has("url")) {
                url_link = jsonobject.getString("url");
            }

            String response_header_configaction = "";
            if (jsonobject.has("response_header_configaction")) {
                response_header_configaction = jsonobject.getString("response_header_configaction");
            }


            String html_data = "";
            if (jsonobject.has("value")) {
                html_data = jsonobject.getString("value");
            }

            boolean isscrollable = true;
            if (jsonobject.has("scrollable")) {
                isscrollable = jsonobject.getString("scrollable").equals("1") || jsonobject.getString("scrollable").equalsIgnoreCase("yes");
            }

            layoutParams.width = width_view;
            if (height_view > 0) {
                layoutParams.height = height_view;
            }

            LayoutInflater inflater = LayoutInflater.from(applicationcorebuild.getAppContext());
            View popupView = inflater.inflate(R.layout.row_webview, null, false);

            RelativeLayout rootview = popupView.findViewById(R.id.rootview);


            webview = popupView.findViewById(R.id.webview);


            WebSettings settings = webview.getSettings();
            settings.setDomStorageEnabled(true);
            settings.setJavaScriptEnabled(true);
            settings.setSupportZoom(true);        // Enable pinch-to-zoom
            settings.setBuiltInZoomControls(false); // Hide built-in zoom controls
            settings.setUseWideViewPort(false);
            webview.setvscroll(isscrollable);

            final Map<String, String> headersmap = new HashMap<String, String>();
            try {

                if (jsonobject.has("requestheaders")) {
                    JSONObject headersobject = jsonobject.getJSONObject("requestheaders");
                    for (Iterator<String> iterator = headersobject.keys(); iterator.hasNext(); ) {
                        String headerkey = iterator.next();
                        String headervalue = configutil.replacedynamicsetting(headersobject.optString(headerkey));
                        headersmap.put(headerkey, headervalue);
                        Log.e("webview ", "webview headers >> " + headerkey);
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

            if (!url_link.trim().isEmpty()) {
                if (common.isurl(url_link)) {
                    if (headersmap.size() > 0) {
                        webview.loadUrl(url_link, headersmap);
                    } else {
                        webview.loadUrl(url_link);
                    }
                } else {
                    webview.loadData(url_link, "text/html", null);
                }
            } else if (!html_data.trim().isEmpty()) {
                if (common.isurl(html_data)) {
                    if (headersmap.size() > 0) {
                        webview.loadUrl(html_data, headersmap);
                    } else {
                        webview.loadUrl(html_data);
                    }

                } else {
                    webview.loadData(html_data, "text/html", null);
                }
            }

            String finalResponse_header_configaction = response_header_configaction;

            webview.setWebViewClient(new WebViewClient() {


                @Override
                public void onPageFinished(WebView view, String url) {
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                    String data = request.getUrl().toString();

                    Log.e("webview ", "webview2 >> " + data);

                    // Links with the configaction:// scheme trigger an app config action instead of navigating
                    if (data.toLowerCase().contains("configaction://")) {

                        data = data.replaceAll("configaction://", "");

                        view.stopLoading();

                        if (!data.trim().isEmpty()) {
                            configutil.configaction(common.updateconfigaction(data));
                        }

                    }

                    return true;

                }

                @Override
                public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {

                    if (headersmap.size() > 0) {
                        Map<String, String> headers  = new HashMap<>();
                        headers.putAll(request.getRequestHeaders());
                        headers.putAll(headersmap);

                        try {
                            String extension = MimeTypeMap.getFileExtensionFromUrl(request.getUrl().toString());
                            String mime = MimeTypeMap.getSingleton()
                                    .getMimeTypeFromExtension(extension);
                            HttpURLConnection urlConnection = (HttpURLConnection) new URL(request.getUrl().toString())
                                    .openConnection();
                            urlConnection.setRequestMethod(request.getMethod());

                            for (String key : headers.keySet()) {
                                urlConnection.setRequestProperty(key, headers.get(key));
                            }

                            urlConnection.setDoInput(true);
                            urlConnection.setUseCaches(false);
                            int len = urlConnection.getContentLength();
                            if (len >= 0) {
                                headers.put("Content-Length", len + "");
                            }
                            // Run the configured action once per header, with its key and value filled in
                            for (String key : headers.keySet()) {
                                if (!finalResponse_header_configaction.trim().isEmpty()) {

                                    configutil.configaction(common.updateconfigaction(finalResponse_header_configaction.replaceAll("HEADERKEY", key).replaceAll("HEADERVALUE", headers.get(key))));
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    return super.shouldInterceptRequest(view, request);
                }

            });


            webviewlistener = new embeddedwebviewlistener() {
                @Override
                public void oninjectjs(String javascript) {
                    webview.evaluateJavascript(javascript, new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String s) {
                        }
                    });
                }
            };

            if (jsonobject.has("name")) {
                if (baseactivity.getInstance().getCurrentFragment() instanceof tablefragment) {
                    tablefragment fragment = (tablefragment) baseactivity.getInstance().getCurrentFragment();
                    fragment.webviewarrayarray.add(new webviewmodel(jsonobject.getString("name"), webview));
                }
            }

            rootview.setLayoutParams(layoutParams);
            mWebLayout.setLayoutParams(layoutParams);
            mWebLayout.addView(popupView);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return mWebLayout;
    }


    public void webviewinjectjs(String javascript) {
        if (webviewlistener != null) {
            webviewlistener.oninjectjs(javascript);
        }
    }


}
