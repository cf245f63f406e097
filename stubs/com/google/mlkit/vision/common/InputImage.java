// Stand-in for ML Kit's com.google.mlkit.vision.common.InputImage (com.google.mlkit:text-recognition,
// not served): an image handed to a recognizer, here a Bitmap (the app passes rotation 0 only, so it is not kept).
package com.google.mlkit.vision.common;

import android.graphics.Bitmap;

public class InputImage {
    private final Bitmap bitmap;

    private InputImage(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public static InputImage fromBitmap(Bitmap bitmap, int rotationDegrees) {
        return new InputImage(bitmap);
    }

    public Bitmap getBitmapInternal() {
        return bitmap;
    }
}
