// Stand-in for com.google.android.gms.ads.AdView of Google Mobile Ads (no served version has the API used).
// An empty placeholder the size of its AdSize (in dp); loadAd loads nothing, so no ad is shown.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.ViewGroup;

public class AdView extends ViewGroup {

    private AdSize adsize;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adsize = adSize;
        requestLayout();
    }

    public void setAdUnitId(String adUnitId) {
    }

    // No ad is ever loaded.
    public void loadAd(AdRequest adRequest) {
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        int width = adsize == null ? 0 : Math.round(adsize.getWidth() * density);
        int height = adsize == null ? 0 : Math.round(adsize.getHeight() * density);
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }
}
