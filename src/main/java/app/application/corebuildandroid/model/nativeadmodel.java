package app.application.corebuildandroid.model;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * A loaded native ad, kept so that it can be destroyed with its screen.
 */
public class nativeadmodel {
    private NativeAd nativead;

    public NativeAd getNativead() {
        return nativead;
    }

    public void setNativead(NativeAd nativead) {
        this.nativead = nativead;
    }
}
