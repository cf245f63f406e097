/*
 * Holds typed references to two RelativeLayouts, a LinearLayout background and a name text view
 * from the row_list_tab layout. An instance comes either from inflating that layout or from
 * binding to a view already inflated from it. Each overload without a component argument fills in
 * DataBindingUtil's default component and forwards to the deprecated overload taking one, and that
 * overload passes R.layout.row_list_tab to ViewDataBinding. Subclasses provide the four views
 * through the protected constructor.
 */
package app.application.corebuildandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.application.corebuildandroid.R;
import app.application.corebuildandroid.views.CustomFontTextView;

public abstract class RowListTabBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout add;
    @NonNull
    public final RelativeLayout rlRow;
    @NonNull
    public final LinearLayout rowBG;
    @NonNull
    public final CustomFontTextView tvName;

    /**
     * add and rlRow share a type, so their argument order alone decides which field gets which
     * view.
     */
    protected RowListTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout add, RelativeLayout rlRow, LinearLayout rowBG, CustomFontTextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.add = add;
        this.rlRow = rlRow;
        this.rowBG = rowBG;
        this.tvName = tvName;
    }
    @NonNull
    public static RowListTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The parent gives the row its layout params; with attachToRoot true the row is also added
        // to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowListTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RowListTabBinding>inflateInternal(inflater, R.layout.row_list_tab, root, attachToRoot, component);
    }
    @NonNull
    public static RowListTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowListTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attach, leaving placement to the caller.
        return ViewDataBinding.<RowListTabBinding>inflateInternal(inflater, R.layout.row_list_tab, null, false, component);
    }
    public static RowListTabBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RowListTabBinding bind(@NonNull View view, @Nullable Object component) {
        // A view not inflated from row_list_tab makes the cast fail.
        return (RowListTabBinding)bind(component, view, R.layout.row_list_tab);
    }
}
