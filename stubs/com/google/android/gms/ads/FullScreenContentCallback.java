// Stand-in for com.google.android.gms.ads.FullScreenContentCallback of Google Mobile Ads (no served version has the API used).
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }
}
