// Stand-in for com.google.android.gms.ads.AdLoadCallback of Google Mobile Ads (no served version has the API used).
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {

    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
