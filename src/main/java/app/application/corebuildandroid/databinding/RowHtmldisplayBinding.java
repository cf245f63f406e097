/*
 * Gives typed access to the RelativeLayout and ViewPager of the row_htmldisplay layout. Callers
 * get an instance either by inflating that layout or by binding to a view already inflated from
 * it. Each overload without a component argument fills in DataBindingUtil's default component and
 * forwards to the deprecated overload that takes one, and that overload passes the layout id to
 * ViewDataBinding. Subclasses hand in the view references through the protected constructor.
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
import androidx.viewpager.widget.ViewPager;

import app.application.corebuildandroid.R;

public abstract class RowHtmldisplayBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout rootview;
    @NonNull
    public final ViewPager viewpagerHtmldisplay;

    protected RowHtmldisplayBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout rootview, ViewPager viewpagerHtmldisplay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootview = rootview;
        this.viewpagerHtmldisplay = viewpagerHtmldisplay;
    }
    @NonNull
    public static RowHtmldisplayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // A non-null root supplies the layout params for the inflated row; the row is added to
        // root only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowHtmldisplayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RowHtmldisplayBinding>inflateInternal(inflater, R.layout.row_htmldisplay, root, attachToRoot, component);
    }
    @NonNull
    public static RowHtmldisplayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowHtmldisplayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the row comes back detached and
        // without parent layout params.
        return ViewDataBinding.<RowHtmldisplayBinding>inflateInternal(inflater, R.layout.row_htmldisplay, null, false, component);
    }
    public static RowHtmldisplayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RowHtmldisplayBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes the row_htmldisplay layout id so the matching binding is produced for view; the
        // cast holds only if view was inflated from that layout.
        return (RowHtmldisplayBinding)bind(component, view, R.layout.row_htmldisplay);
    }
}
