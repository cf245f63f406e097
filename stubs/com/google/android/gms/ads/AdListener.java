// Stand-in for com.google.android.gms.ads.AdListener of Google Mobile Ads (no served version has the API used).
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
