// Stand-in for com.google.android.gms.ads.nativead.NativeAdView of Google Mobile Ads (no served version has the API used).
// A plain FrameLayout: the stand-in SDK loads no native ad, so nothing is ever registered with it.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class NativeAdView extends FrameLayout {

    public NativeAdView(Context context) {
        super(context);
    }

    public void setHeadlineView(View view) {
    }

    public void setMediaView(MediaView mediaView) {
    }

    public void setNativeAd(NativeAd nativeAd) {
    }
}
