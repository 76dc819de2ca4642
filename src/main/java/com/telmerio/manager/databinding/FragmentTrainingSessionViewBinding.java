/*
 * Declares the data-binding holder for the training session view layout: four named views plus a
 * bindable Session variable that subclasses apply through setSession. The inflate and bind
 * overloads without a component argument forward to the deprecated ones with DataBindingUtil's
 * default component. Those call into ViewDataBinding with this layout's id to create the concrete
 * binding.
 */
package com.telmerio.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telmerio.features.training.model.Session;
import com.telmerio.manager.R;

public abstract class FragmentTrainingSessionViewBinding extends ViewDataBinding {
  @NonNull
  public final TrainingSessionHeaderBinding sessionHeader;

  @NonNull
  public final LinearLayout sessionHeaderContainer;

  @NonNull
  public final RelativeLayout sessionHeaderSearch;

  @NonNull
  public final RecyclerView sessionList;

  /**
   * The last Session given to setSession; getSession returns it as is, and it is null until one is
   * set.
   */
  @Bindable
  protected Session mSession;

  /**
   * The local field count goes unchanged to ViewDataBinding, which sizes its tracking of observed
   * fields from it; the four views arrive already resolved from the subclass.
   */
  protected FragmentTrainingSessionViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TrainingSessionHeaderBinding sessionHeader,
      LinearLayout sessionHeaderContainer, RelativeLayout sessionHeaderSearch,
      RecyclerView sessionList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sessionHeader = sessionHeader;
    this.sessionHeaderContainer = sessionHeaderContainer;
    this.sessionHeaderSearch = sessionHeaderSearch;
    this.sessionList = sessionList;
  }

  public abstract void setSession(@Nullable Session session);

  @Nullable
  public Session getSession() {
    return mSession;
  }

  @NonNull
  public static FragmentTrainingSessionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTrainingSessionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id and returns the binding for its root, adding it to
    // root only when attachToRoot is true.
    return ViewDataBinding.<FragmentTrainingSessionViewBinding>inflateInternal(inflater, R.layout.fragment_training_session_view, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTrainingSessionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTrainingSessionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the returned root is detached and has no layout params from a container.
    return ViewDataBinding.<FragmentTrainingSessionViewBinding>inflateInternal(inflater, R.layout.fragment_training_session_view, null, false, component);
  }

  @NonNull
  public static FragmentTrainingSessionViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTrainingSessionViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for view using this layout's id and casts the result to this type.
    return (FragmentTrainingSessionViewBinding)bind(component, view, R.layout.fragment_training_session_view);
  }
}
