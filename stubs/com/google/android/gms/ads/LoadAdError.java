// Stand-in for com.google.android.gms.ads.LoadAdError of Google Mobile Ads (no served version has the API used).
// The stand-in SDK gives one to every load: "No ad to show."
package com.google.android.gms.ads;

public final class LoadAdError extends AdError {

    public LoadAdError(String message) {
        super(message);
    }
}
