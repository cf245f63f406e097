// Stand-in for com.google.android.gms.ads.nativead.NativeAd of Google Mobile Ads (no served version has the API used).
// The type a loaded native ad would have; the stand-in SDK loads none, so no instance exists.
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {

    public abstract String getHeadline();

    public abstract void destroy();

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
