/*
 * Declares the typed handle for the training session header row. It exposes the
 * session_header_availability LinearLayout and holds the Session the row shows, while a subclass
 * supplies setSession and does the actual binding. The static inflate and bind methods all end in
 * ViewDataBinding: they either inflate row_training_session_view_header or attach to a view
 * already inflated from it. The overloads without a component argument pass DataBindingUtil's
 * default component.
 */
package com.telmerio.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telmerio.features.training.model.Session;
import com.telmerio.manager.R;

public abstract class RowTrainingSessionViewHeaderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout sessionHeaderAvailability;

  @Bindable
  protected Session mSession;

  protected RowTrainingSessionViewHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout sessionHeaderAvailability) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sessionHeaderAvailability = sessionHeaderAvailability;
  }

  public abstract void setSession(@Nullable Session session);

  @Nullable
  public Session getSession() {
    return mSession;
  }

  @NonNull
  public static RowTrainingSessionViewHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowTrainingSessionViewHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowTrainingSessionViewHeaderBinding>inflateInternal(inflater, R.layout.row_training_session_view_header, root, attachToRoot, component);
  }

  @NonNull
  public static RowTrainingSessionViewHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowTrainingSessionViewHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the new row is not added to any view group, and
    // the caller must attach it.
    return ViewDataBinding.<RowTrainingSessionViewHeaderBinding>inflateInternal(inflater, R.layout.row_training_session_view_header, null, false, component);
  }

  public static RowTrainingSessionViewHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowTrainingSessionViewHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from row_training_session_view_header.
    return (RowTrainingSessionViewHeaderBinding)bind(component, view, R.layout.row_training_session_view_header);
  }
}
