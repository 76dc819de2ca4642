/*
 * Declares the two bindable inputs, the conversation model and the click handlers, as protected
 * fields that the subclass setters write and the getters read back. The static inflate and bind
 * overloads all end in ViewDataBinding with R.layout.fragment_message_type. The shorter overloads
 * fill in DataBindingUtil's default component. No view is exposed as a field; the subclass keeps
 * its views private.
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

import com.telmerio.databinding.model.ConversationModel;
import com.telmerio.features.messages.MessageTypeFragment;
import com.telmerio.manager.R;

/**
 * Base binding for R.layout.fragment_message_type: the private and public reply choices of a
 * draft conversation.
 */
public abstract class FragmentMessageTypeBinding extends ViewDataBinding {
  @Bindable
  protected ConversationModel mConversation;

  @Bindable
  protected MessageTypeFragment.Handlers mEvents;

  /**
   * _localFieldCount is the number of observed fields; FragmentMessageTypeBindingImpl passes 0.
   */
  protected FragmentMessageTypeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass stores the model, marks it dirty and asks for a rebind, so the views change later
   * rather than inside the setter.
   */
  public abstract void setConversation(@Nullable ConversationModel conversation);

  @Nullable
  public ConversationModel getConversation() {
    return mConversation;
  }

  public abstract void setEvents(@Nullable MessageTypeFragment.Handlers events);

  @Nullable
  public MessageTypeFragment.Handlers getEvents() {
    return mEvents;
  }

  @NonNull
  public static FragmentMessageTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, adding the view to root only
    // when attachToRoot is true.
    return ViewDataBinding.<FragmentMessageTypeBinding>inflateInternal(inflater, R.layout.fragment_message_type, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMessageTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<FragmentMessageTypeBinding>inflateInternal(inflater, R.layout.fragment_message_type, null, false, component);
  }

  public static FragmentMessageTypeBinding bind(@NonNull View view) {
    // Delegates with the default component; the view must already be inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMessageTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_message_type.
    return (FragmentMessageTypeBinding)bind(component, view, R.layout.fragment_message_type);
  }
}
