/*
 * Binding base class for the fragment_edit_period layout. It exposes the currentLength EditText
 * and one bindable variable, an EditPeriodFragment held as the model. getModel returns the
 * protected field that the subclass's setModel writes. Every inflate and bind overload resolves to
 * the same layout resource through ViewDataBinding, and the shorter forms pass DataBindingUtil's
 * default component.
 */
package com.telmerio.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telmerio.features.matchCentre.periods.EditPeriodFragment;
import com.telmerio.manager.R;

public abstract class FragmentEditPeriodBinding extends ViewDataBinding {
  /**
   * The only view held here. The subclass both fills it from the model and writes user edits from
   * it back into the model.
   */
  @NonNull
  public final EditText currentLength;

  /**
   * Read by getModel; it changes only through the subclass's setModel.
   */
  @Bindable
  protected EditPeriodFragment mModel;

  /**
   * _localFieldCount sizes the observable slots the subclass may register. The EditText is found
   * by the subclass and passed in.
   */
  protected FragmentEditPeriodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText currentLength) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currentLength = currentLength;
  }

  /**
   * In the subclass shown, this stores the model and marks the text, the delete button's listener
   * and its visibility for rebinding.
   */
  public abstract void setModel(@Nullable EditPeriodFragment model);

  @Nullable
  public EditPeriodFragment getModel() {
    return mModel;
  }

  /**
   * Uses the default DataBindingComponent set through DataBindingUtil, which may be null.
   */
  @NonNull
  public static FragmentEditPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_edit_period, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentEditPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEditPeriodBinding>inflateInternal(inflater, R.layout.fragment_edit_period, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller must add the returned root to a
   * container.
   */
  @NonNull
  public static FragmentEditPeriodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_edit_period, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentEditPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEditPeriodBinding>inflateInternal(inflater, R.layout.fragment_edit_period, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_edit_period, rather than inflating a new tree.
   */
  @NonNull
  public static FragmentEditPeriodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentEditPeriodBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentEditPeriodBinding)bind(component, view, R.layout.fragment_edit_period);
  }
}
