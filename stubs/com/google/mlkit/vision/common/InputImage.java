// Stand-in for ML Kit's com.google.mlkit.vision.common.InputImage (com.google.mlkit:text-recognition,
// not served): an image handed to a recognizer, here a Bitmap with its rotation.
package com.google.mlkit.vision.common;

import android.graphics.Bitmap;

public class InputImage {
    private final Bitmap bitmap;
    private final int rotationdegrees;

    private InputImage(Bitmap bitmap, int rotationdegrees) {
        this.bitmap = bitmap;
        this.rotationdegrees = rotationdegrees;
    }

    public static InputImage fromBitmap(Bitmap bitmap, int rotationDegrees) {
        return new InputImage(bitmap, rotationDegrees);
    }

    public Bitmap getBitmapInternal() {
        return bitmap;
    }

    public int getRotationDegrees() {
        return rotationdegrees;
    }
}
