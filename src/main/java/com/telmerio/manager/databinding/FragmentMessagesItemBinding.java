/*
 * Holds three bindable inputs for one row, the list item, the conversation and a time delta, as
 * protected fields. Abstract setters write these fields, and the getters return them. The static
 * inflate and bind overloads all reach ViewDataBinding with R.layout.fragment_messages_item. The
 * shorter overloads supply DataBindingUtil's default component. No view is exposed as a field.
 */
package com.telmerio.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telmerio.databinding.model.ListItem;
import com.telmerio.features.utils.DisplayTimeDelta;
import com.telmerio.manager.R;
import com.telmerio.network.response.models.Conversation;

/**
 * Base binding for R.layout.fragment_messages_item, one conversation row.
 */
public abstract class FragmentMessagesItemBinding extends ViewDataBinding {
  @Bindable
  protected ListItem mItem;

  @Bindable
  protected Conversation mConversation;

  @Bindable
  protected DisplayTimeDelta mDelta;

  /**
   * _localFieldCount is the number of observed fields the concrete binding registers.
   */
  protected FragmentMessagesItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract; the concrete binding decides how a new item reaches the views.
   */
  public abstract void setItem(@Nullable ListItem item);

  /**
   * Returns the field as it stands, which is null until something assigns it.
   */
  @Nullable
  public ListItem getItem() {
    return mItem;
  }

  public abstract void setConversation(@Nullable Conversation conversation);

  @Nullable
  public Conversation getConversation() {
    return mConversation;
  }

  public abstract void setDelta(@Nullable DisplayTimeDelta delta);

  @Nullable
  public DisplayTimeDelta getDelta() {
    return mDelta;
  }

  @NonNull
  public static FragmentMessagesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessagesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the row and returns its binding, adding it to root only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentMessagesItemBinding>inflateInternal(inflater, R.layout.fragment_messages_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMessagesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessagesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<FragmentMessagesItemBinding>inflateInternal(inflater, R.layout.fragment_messages_item, null, false, component);
  }

  public static FragmentMessagesItemBinding bind(@NonNull View view) {
    // Delegates with the default component; the view must already be inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMessagesItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_messages_item.
    return (FragmentMessagesItemBinding)bind(component, view, R.layout.fragment_messages_item);
  }
}
