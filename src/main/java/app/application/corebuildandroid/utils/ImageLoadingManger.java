package app.application.corebuildandroid.utils;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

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
     * Loads an image into target. For type "imageasset" the name is relative to the image-asset
     * base URL (setting "baseurl_imageasset"); any other type loads the name as it is. A width and
     * height above 0 resize the image to that size.
     */
    public void getImageAsset(String name, ImageView target, String type, int width, int height) {
        String url = name;
        if (type.equalsIgnoreCase("imageasset")) {
            url = xData.getInstance().getSetting("baseurl_imageasset") + name;
        }
        RequestBuilder<Drawable> request = Glide.with(target).load(url).error(R.drawable.icon_img_loaderror);
        if (width > 0 && height > 0) {
            request = request.override(width, height);
        }
        request.into(target);
    }
}
