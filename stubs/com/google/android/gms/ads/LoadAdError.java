// Stand-in for com.google.android.gms.ads.LoadAdError of Google Mobile Ads (no served version has the API used).
// The stand-in SDK gives one to every load: code 3 (no fill), "No ad to show."
package com.google.android.gms.ads;

public final class LoadAdError extends AdError {

    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
