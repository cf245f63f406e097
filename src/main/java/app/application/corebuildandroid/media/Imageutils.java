package app.application.corebuildandroid.media;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Image file helpers.
 */
public class Imageutils {

    /**
     * Decodes an image file at most maxwidth x maxheight, keeping its aspect ratio. null when the
     * file cannot be decoded.
     */
    public static Bitmap compressImage(String filepath, int maxwidth, int maxheight) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filepath, bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            return null;
        }

        // Largest power of two that keeps the decoded image at least as big as the target
        int samplesize = 1;
        while (bounds.outWidth / (samplesize * 2) >= maxwidth && bounds.outHeight / (samplesize * 2) >= maxheight) {
            samplesize *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = samplesize;
        Bitmap decoded = BitmapFactory.decodeFile(filepath, options);
        if (decoded == null) {
            return null;
        }

        float scale = Math.min(1f, Math.min((float) maxwidth / decoded.getWidth(), (float) maxheight / decoded.getHeight()));
        if (scale >= 1f) {
            return decoded;
        }
        Bitmap result = Bitmap.createScaledBitmap(decoded, Math.max(1, Math.round(decoded.getWidth() * scale)), Math.max(1, Math.round(decoded.getHeight() * scale)), true);
        if (result != decoded) {
            decoded.recycle();
        }
        return result;
    }
}
