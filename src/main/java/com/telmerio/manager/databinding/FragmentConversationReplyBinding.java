/*
 * Declares the binding for the fragment_conversation_reply layout, holding a reply Message, a user
 * id, a list item and a DisplayTimeDelta. The setters are abstract, and a concrete subclass
 * applies the values to the views. The class exposes no view fields of its own. Its static inflate
 * and bind methods build or attach instances, and the short forms use DataBindingUtil's default
 * component.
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
import com.telmerio.network.response.models.Message;

public abstract class FragmentConversationReplyBinding extends ViewDataBinding {
  @Bindable
  protected Message mReply;

  /**
   * A primitive, so it reads 0 until setUserId is called, whereas the other variables read null.
   */
  @Bindable
  protected int mUserId;

  @Bindable
  protected ListItem mItem;

  @Bindable
  protected DisplayTimeDelta mDelta;

  /**
   * Only the superclass needs the local observable field count, since no view fields are passed
   * in.
   */
  protected FragmentConversationReplyBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setReply(@Nullable Message reply);

  @Nullable
  public Message getReply() {
    return mReply;
  }

  public abstract void setUserId(int userId);

  public int getUserId() {
    return mUserId;
  }

  public abstract void setItem(@Nullable ListItem item);

  @Nullable
  public ListItem getItem() {
    return mItem;
  }

  public abstract void setDelta(@Nullable DisplayTimeDelta delta);

  @Nullable
  public DisplayTimeDelta getDelta() {
    return mDelta;
  }

  @NonNull
  public static FragmentConversationReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConversationReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // root supplies layout parameters and receives the view only when attachToRoot is true.
    return ViewDataBinding.<FragmentConversationReplyBinding>inflateInternal(inflater, R.layout.fragment_conversation_reply, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentConversationReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConversationReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates detached, with no parent container, so the caller places the root view.
    return ViewDataBinding.<FragmentConversationReplyBinding>inflateInternal(inflater, R.layout.fragment_conversation_reply, null, false, bindingComponent);
  }

  public static FragmentConversationReplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConversationReplyBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must be the root of a fragment_conversation_reply layout; the binding found for it
    // is cast to this type.
    return (FragmentConversationReplyBinding)bind(bindingComponent, view, R.layout.fragment_conversation_reply);
  }
}
