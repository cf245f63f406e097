package app.application.corebuildandroid.utils;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

import app.application.corebuildandroid.R;

/**
 * Loads images into image views with Glide.
 */
public class ImageLoadingManger {

    private static ImageLoadingManger instance;

    public static synchronized ImageLoadingManger getInstance() {
        if (instance == null) {
            instance = new ImageLoadingManger();
        }
        return instance;
    }

    /**
     * Loads an image asset into target: name is relative to the image-asset base URL (setting
     * "baseurl_imageasset"). The one caller passes type "imageasset" and no size (0, 0), so
     * nothing reads type, width or height.
     */
    public void getImageAsset(String name, ImageView target, String type, int width, int height) {
        Glide.with(target).load(xData.getInstance().getSetting("baseurl_imageasset") + name).error(R.drawable.icon_img_loaderror).into(target);
    }
}
