/*
 * Holds the three views found by id as public final fields, which the subclass constructor fills
 * once. The search model is a bindable field that the subclass setter writes. The static inflate
 * and bind overloads all end in ViewDataBinding with R.layout.fragment_messages. The shorter
 * overloads supply DataBindingUtil's default component.
 */
package com.telmerio.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telmerio.databinding.model.SearchItemModel;
import com.telmerio.features.utils.PaginationRecyclerView;
import com.telmerio.manager.R;

/**
 * Base binding for R.layout.fragment_messages: a search item over a paged list, with an empty text
 * and a send button that stays hidden until a screen shows it.
 */
public abstract class FragmentMessagesBinding extends ViewDataBinding {
  /**
   * Public so a screen can fill or toggle these views itself; FragmentMessagesBindingImpl's
   * executeBindings never writes to them.
   */
  @NonNull
  public final TextView emptyList;

  @NonNull
  public final PaginationRecyclerView list;

  @NonNull
  public final Button sendMessageButton;

  @Bindable
  protected SearchItemModel mSearchViewModel;

  /**
   * FragmentMessagesBindingImpl passes slots 4, 3 and 5 of its mapBindings array, in this
   * parameter order.
   */
  protected FragmentMessagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyList, PaginationRecyclerView list, Button sendMessageButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyList = emptyList;
    this.list = list;
    this.sendMessageButton = sendMessageButton;
  }

  /**
   * The subclass stores the model and hands it to the included search item on the next rebind.
   */
  public abstract void setSearchViewModel(@Nullable SearchItemModel searchViewModel);

  @Nullable
  public SearchItemModel getSearchViewModel() {
    return mSearchViewModel;
  }

  @NonNull
  public static FragmentMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, adding it to root only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentMessagesBinding>inflateInternal(inflater, R.layout.fragment_messages, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<FragmentMessagesBinding>inflateInternal(inflater, R.layout.fragment_messages, null, false, component);
  }

  public static FragmentMessagesBinding bind(@NonNull View view) {
    // Delegates with the default component, which is null unless one was set on DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMessagesBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_messages.
    return (FragmentMessagesBinding)bind(component, view, R.layout.fragment_messages);
  }
}
