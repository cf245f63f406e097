/*
 * Exposes the single ImageView of the row_imagelister layout as a typed field. It creates a
 * binding either by inflating that layout or by binding to an existing view from it. The overloads
 * without a component use DataBindingUtil's default component and delegate to the deprecated ones,
 * which pass R.layout.row_imagelister to ViewDataBinding.
 */
package app.application.corebuildandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.application.corebuildandroid.R;

public abstract class RowImagelisterBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgImage;

    protected RowImagelisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imgImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgImage = imgImage;
    }
    @NonNull
    public static RowImagelisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The parent decides the row's layout params; attachToRoot true adds the row to that
        // parent right away.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowImagelisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RowImagelisterBinding>inflateInternal(inflater, R.layout.row_imagelister, root, attachToRoot, component);
    }
    @NonNull
    public static RowImagelisterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowImagelisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses a null parent with attachToRoot false, so the caller must add the returned row to a
        // container itself.
        return ViewDataBinding.<RowImagelisterBinding>inflateInternal(inflater, R.layout.row_imagelister, null, false, component);
    }
    public static RowImagelisterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RowImagelisterBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view came from row_imagelister.
        return (RowImagelisterBinding)bind(component, view, R.layout.row_imagelister);
    }
}
