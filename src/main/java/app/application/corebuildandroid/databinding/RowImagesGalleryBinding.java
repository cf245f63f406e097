/*
 * Holds typed references to the image, container and text views of the row_images_gallery layout.
 * An instance comes either from inflating that layout or from binding to a view already inflated
 * from it. The overloads without a component argument fill in DataBindingUtil's default component
 * and forward to their deprecated twins, and those pass R.layout.row_images_gallery to
 * ViewDataBinding. Only subclasses can build one, through the protected constructor.
 */
package app.application.corebuildandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.application.corebuildandroid.R;
import app.application.corebuildandroid.views.CustomFontTextView;

public abstract class RowImagesGalleryBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgClick;
    @NonNull
    public final LinearLayout laySearchdata;
    @NonNull
    public final CustomFontTextView tvName;

    /**
     * _localFieldCount goes straight to ViewDataBinding, and the three views are stored exactly as
     * the subclass passes them.
     */
    protected RowImagesGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imgClick, LinearLayout laySearchdata, CustomFontTextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgClick = imgClick;
        this.laySearchdata = laySearchdata;
        this.tvName = tvName;
    }
    @NonNull
    public static RowImagesGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a non-null root the row takes layout params from that parent; attachToRoot true
        // also adds it there.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowImagesGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RowImagesGalleryBinding>inflateInternal(inflater, R.layout.row_images_gallery, root, attachToRoot, component);
    }
    @NonNull
    public static RowImagesGalleryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowImagesGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes null and false, so the inflated row is returned unattached.
        return ViewDataBinding.<RowImagesGalleryBinding>inflateInternal(inflater, R.layout.row_images_gallery, null, false, component);
    }
    public static RowImagesGalleryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RowImagesGalleryBinding bind(@NonNull View view, @Nullable Object component) {
        // Relies on view having been inflated from row_images_gallery for the cast to succeed.
        return (RowImagesGalleryBinding)bind(component, view, R.layout.row_images_gallery);
    }
}
