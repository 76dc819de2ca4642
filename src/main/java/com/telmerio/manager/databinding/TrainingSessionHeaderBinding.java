/*
 * Declares the abstract data binding for a training session header. It exposes the inner
 * RelativeLayout and holds one Session in mSession. The inflate overloads load
 * training_session_header, and bind wraps a root that is already inflated.
 * TrainingSessionHeaderBindingImpl reads the session's series colour, group name, date, times and
 * venue into the views.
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

import com.telmerio.features.training.model.Session;
import com.telmerio.manager.R;

/**
 * Base binding for R.layout.training_session_header: group, date, time and venue of a session.
 */
public abstract class TrainingSessionHeaderBinding extends ViewDataBinding {
  /**
   * Mapped from slot 6 by its id. It has no binding expression of its own.
   */
  @NonNull
  public final RelativeLayout sessionHeaderInner;

  /**
   * Assigned only through the subclass's setSession. A null value leaves the group name, date and
   * venue empty.
   */
  @Bindable
  protected Session mSession;

  /**
   * The subclass passes in the inner layout after mapping the views, with 0 observed fields.
   */
  protected TrainingSessionHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout sessionHeaderInner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sessionHeaderInner = sessionHeaderInner;
  }

  /**
   * The subclass stores the session and requests a rebind, so the views update on the next pass.
   */
  public abstract void setSession(@Nullable Session session);

  @Nullable
  public Session getSession() {
    return mSession;
  }

  /**
   * Forwards using the default component from DataBindingUtil.
   */
  @NonNull
  public static TrainingSessionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrainingSessionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TrainingSessionHeaderBinding>inflateInternal(inflater, R.layout.training_session_header, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and never attaches.
   */
  @NonNull
  public static TrainingSessionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrainingSessionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TrainingSessionHeaderBinding>inflateInternal(inflater, R.layout.training_session_header, null, false, component);
  }

  /**
   * Wraps an inflated root of this layout using the default component.
   */
  public static TrainingSessionHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrainingSessionHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of training_session_header.
    return (TrainingSessionHeaderBinding)bind(component, view, R.layout.training_session_header);
  }
}
