package app.application.corebuildandroid.adapters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

import app.application.corebuildandroid.databinding.AdapterHtmldisplayBinding;
import app.application.corebuildandroid.model.htmldisplay;

/**
 * Pages of the html display element (adapter_htmldisplay): each page is a web view that loads the
 * page's url, or else shows its HTML content. With vscroll false a page does not scroll
 * vertically; swiping between pages always works.
 */
public class adapterhtmldisplay extends PagerAdapter {

    private final Activity activity;
    private final boolean vscroll;
    private final ArrayList<htmldisplay> itemlist;

    public adapterhtmldisplay(Activity activity, boolean vscroll, ArrayList<htmldisplay> itemlist) {
        this.activity = activity;
        this.vscroll = vscroll;
        this.itemlist = itemlist;
    }

    @Override
    public int getCount() {
        return itemlist.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @SuppressLint({"SetJavaScriptEnabled", "ClickableViewAccessibility"})
    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        AdapterHtmldisplayBinding binding = AdapterHtmldisplayBinding.inflate(LayoutInflater.from(activity), container, false);
        ViewGroup page = (ViewGroup) binding.getRoot();

        WebView webview = new WebView(activity);
        webview.getSettings().setJavaScriptEnabled(true);
        webview.setWebViewClient(new WebViewClient());
        webview.setVerticalScrollBarEnabled(vscroll);
        if (!vscroll) {
            webview.setOnTouchListener((v, event) -> event.getAction() == MotionEvent.ACTION_MOVE);
        }
        page.addView(webview, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));

        htmldisplay item = itemlist.get(position);
        if (item.getUrl() != null && !item.getUrl().trim().isEmpty()) {
            webview.loadUrl(item.getUrl().trim());
        } else {
            String content = item.getContent() == null ? "" : item.getContent();
            webview.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);
        }

        container.addView(page, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return page;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
        ViewGroup page = (ViewGroup) object;
        for (int i = page.getChildCount() - 1; i >= 0; i--) {
            View child = page.getChildAt(i);
            if (child instanceof WebView) {
                WebView webview = (WebView) child;
                webview.stopLoading();
                page.removeView(webview);
                webview.destroy();
            }
        }
    }
}
