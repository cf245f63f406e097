/*
 * Gives typed access to a header container, a RelativeLayout named rootView and three text views
 * for title, price and description in the row_inapp_list layout. Instances come from inflating
 * that layout or from binding to a view inflated from it. Each overload without a component
 * argument supplies DataBindingUtil's default component and delegates to the deprecated variant
 * that accepts one, and that variant hands R.layout.row_inapp_list to ViewDataBinding. The
 * protected constructor lets a subclass decide which views fill the five fields.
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
import app.application.corebuildandroid.views.CustomFontTextView;

public abstract class RowInappListBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout layoutHeader;
    /**
     * The subclass passes whatever view it chooses here, so this is not necessarily the view
     * returned as the binding's root.
     */
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final CustomFontTextView txtDescription;
    @NonNull
    public final CustomFontTextView txtPrice;
    @NonNull
    public final CustomFontTextView txtTitle;

    /**
     * Stores the five views in the order given; a subclass that swaps two arguments of the same
     * type would compile but point the fields at the wrong views.
     */
    protected RowInappListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout layoutHeader, RelativeLayout rootView, CustomFontTextView txtDescription,
        CustomFontTextView txtPrice, CustomFontTextView txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutHeader = layoutHeader;
        this.rootView = rootView;
        this.txtDescription = txtDescription;
        this.txtPrice = txtPrice;
        this.txtTitle = txtTitle;
    }
    @NonNull
    public static RowInappListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The parent supplies the layout params for the row; attachToRoot true also adds the row
        // to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowInappListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RowInappListBinding>inflateInternal(inflater, R.layout.row_inapp_list, root, attachToRoot, component);
    }
    @NonNull
    public static RowInappListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowInappListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching.
        return ViewDataBinding.<RowInappListBinding>inflateInternal(inflater, R.layout.row_inapp_list, null, false, component);
    }
    public static RowInappListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RowInappListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from row_inapp_list.
        return (RowInappListBinding)bind(component, view, R.layout.row_inapp_list);
    }
}
