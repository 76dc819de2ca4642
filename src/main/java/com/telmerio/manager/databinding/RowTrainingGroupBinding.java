/*
 * Declares the abstract data binding for one training group row. It exposes the container
 * RelativeLayout and holds a Group in mGroup. The inflate overloads load row_training_group, and
 * bind wraps a root that is already inflated. setGroup is abstract, so the concrete binding
 * decides how the group reaches the views.
 */
package com.telmerio.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telmerio.features.training.model.Group;
import com.telmerio.manager.R;

/**
 * Base binding for R.layout.row_training_group, one training group row.
 */
public abstract class RowTrainingGroupBinding extends ViewDataBinding {
  /**
   * Passed in by the subclass when the binding is built. Callers use it directly as the row's
   * container.
   */
  @NonNull
  public final RelativeLayout container;

  /**
   * Never assigned in this class. It holds whatever the subclass's setGroup stored, or null before
   * that call.
   */
  @Bindable
  protected Group mGroup;

  protected RowTrainingGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  /**
   * The views reflect the group only after a binding pass runs.
   */
  public abstract void setGroup(@Nullable Group group);

  @Nullable
  public Group getGroup() {
    return mGroup;
  }

  /**
   * Forwards using the default component from DataBindingUtil.
   */
  @NonNull
  public static RowTrainingGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowTrainingGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowTrainingGroupBinding>inflateInternal(inflater, R.layout.row_training_group, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and never attaches.
   */
  @NonNull
  public static RowTrainingGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowTrainingGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowTrainingGroupBinding>inflateInternal(inflater, R.layout.row_training_group, null, false, component);
  }

  /**
   * Wraps an inflated root of this layout using the default component.
   */
  public static RowTrainingGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowTrainingGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of row_training_group.
    return (RowTrainingGroupBinding)bind(component, view, R.layout.row_training_group);
  }
}
