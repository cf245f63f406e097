// Stand-in for com.google.android.gms.ads.nativead.MediaView of Google Mobile Ads (no served version has the API used).
// An empty FrameLayout placeholder: no native ad media is ever shown.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {

    public MediaView(Context context) {
        super(context);
    }
}
