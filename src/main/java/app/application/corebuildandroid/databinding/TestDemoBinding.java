package app.application.corebuildandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.application.corebuildandroid.R;

/**
 * Binds the single RecyclerView of test_demo. Its adapter and layout manager are not set here.
 */
public abstract class TestDemoBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyviewItem;

  /**
   * The subclass supplies the view. _localFieldCount sizes the base class's observer tracking.
   */
  protected TestDemoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyviewItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyviewItem = recyviewItem;
  }

  @NonNull
  public static TestDemoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component. attachToRoot false leaves root untouched and only uses
    // it for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.test_demo, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static TestDemoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TestDemoBinding>inflateInternal(inflater, R.layout.test_demo, root, attachToRoot, component);
  }

  @NonNull
  public static TestDemoBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: layout params declared on the root in XML are ignored.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.test_demo, null, false, component)
   */
  @NonNull
  @Deprecated
  public static TestDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TestDemoBinding>inflateInternal(inflater, R.layout.test_demo, null, false, component);
  }

  public static TestDemoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static TestDemoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a test_demo layout.
    return (TestDemoBinding)bind(component, view, R.layout.test_demo);
  }
}
