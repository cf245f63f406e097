/*
 * Gives typed access to the two RelativeLayouts of the row_lineslider layout. Callers obtain a
 * binding either by inflating that layout or by binding to a view already inflated from it.
 * Overloads without a component argument fill in DataBindingUtil's default component and delegate
 * to the deprecated overloads, which hand R.layout.row_lineslider to ViewDataBinding. The
 * protected constructor lets a subclass supply both views.
 */
package app.application.corebuildandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.application.corebuildandroid.R;

public abstract class RowLinesliderBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout relative;
    @NonNull
    public final RelativeLayout sliderParent;

    protected RowLinesliderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout relative, RelativeLayout sliderParent) {
        // Both parameters share a type, so a subclass must pass them in relative, sliderParent
        // order for the fields to match their views.
        super(_bindingComponent, _root, _localFieldCount);
        this.relative = relative;
        this.sliderParent = sliderParent;
    }
    @NonNull
    public static RowLinesliderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // A non-null root supplies layout params; attachToRoot true also adds the row there.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowLinesliderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RowLinesliderBinding>inflateInternal(inflater, R.layout.row_lineslider, root, attachToRoot, component);
    }
    @NonNull
    public static RowLinesliderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowLinesliderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached from any parent.
        return ViewDataBinding.<RowLinesliderBinding>inflateInternal(inflater, R.layout.row_lineslider, null, false, component);
    }
    public static RowLinesliderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RowLinesliderBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view was inflated from row_lineslider.
        return (RowLinesliderBinding)bind(component, view, R.layout.row_lineslider);
    }
}
