// Stand-in for com.google.android.gms.ads.AdLoader of Google Mobile Ads (no served version has the API used).
// loadAd loads no native ad: the listener hears at once that none was found.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;

public class AdLoader {

    private final AdListener adlistener;

    private AdLoader(AdListener adListener) {
        this.adlistener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        adlistener.onAdFailedToLoad(new LoadAdError("No ad to show."));
    }

    public static class Builder {
        private AdListener adlistener;

        public Builder(Context context, String adUnitId) {
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            this.adlistener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(adlistener);
        }
    }
}
