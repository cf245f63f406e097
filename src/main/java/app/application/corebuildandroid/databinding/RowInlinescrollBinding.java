/*
 * Exposes a HorizontalScrollView and the LinearLayout it holds from the row_inlinescroll layout as
 * typed fields. An instance is made either by inflating that layout or by binding to a view
 * already inflated from it. The overloads without a component argument use DataBindingUtil's
 * default component and forward to the deprecated ones, which pass R.layout.row_inlinescroll to
 * ViewDataBinding. The protected constructor takes the two views from a subclass.
 */
package app.application.corebuildandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.application.corebuildandroid.R;

public abstract class RowInlinescrollBinding extends ViewDataBinding {
    @NonNull
    public final HorizontalScrollView horizontalscrollviewInlinescroll;
    @NonNull
    public final LinearLayout linearInlinescroll;

    protected RowInlinescrollBinding(Object _bindingComponent, View _root, int _localFieldCount,
        HorizontalScrollView horizontalscrollviewInlinescroll, LinearLayout linearInlinescroll) {
        // Forwards _localFieldCount to ViewDataBinding and keeps both views exactly as passed; no
        // check ties the LinearLayout to the scroll view.
        super(_bindingComponent, _root, _localFieldCount);
        this.horizontalscrollviewInlinescroll = horizontalscrollviewInlinescroll;
        this.linearInlinescroll = linearInlinescroll;
    }
    @NonNull
    public static RowInlinescrollBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // A non-null root gives the row its layout params; attachToRoot true also adds the row to
        // that root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowInlinescrollBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RowInlinescrollBinding>inflateInternal(inflater, R.layout.row_inlinescroll, root, attachToRoot, component);
    }
    @NonNull
    public static RowInlinescrollBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowInlinescrollBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and false attach, so the caller places the returned row itself.
        return ViewDataBinding.<RowInlinescrollBinding>inflateInternal(inflater, R.layout.row_inlinescroll, null, false, component);
    }
    public static RowInlinescrollBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RowInlinescrollBinding bind(@NonNull View view, @Nullable Object component) {
        // Works only when view came from row_inlinescroll, or the cast fails.
        return (RowInlinescrollBinding)bind(component, view, R.layout.row_inlinescroll);
    }
}
