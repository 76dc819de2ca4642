/*
 * Declares the binding for the fragment_conversation_recipients_item layout: it exposes the icon
 * view and holds a recipient, a list item and a DisplayTimeDelta, whose setters a concrete
 * subclass supplies. The static inflate and bind methods create an instance for that layout or
 * attach one to it, and the short overloads pass DataBindingUtil's default component.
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
import com.telmerio.network.response.models.ConversationRecipient;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentConversationRecipientsItemBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView icon;

  /**
   * Written by the subclass's setRecipient; the getter returns it as stored, and it is null until
   * set.
   */
  @Bindable
  protected ConversationRecipient mRecipient;

  @Bindable
  protected ListItem mItem;

  @Bindable
  protected DisplayTimeDelta mDelta;

  /**
   * The icon arrives from the subclass's mapping of the inflated views, and _localFieldCount sizes
   * the superclass's observable registrations.
   */
  protected FragmentConversationRecipientsItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
  }

  public abstract void setRecipient(@Nullable ConversationRecipient recipient);

  @Nullable
  public ConversationRecipient getRecipient() {
    return mRecipient;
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
  public static FragmentConversationRecipientsItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConversationRecipientsItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // Inflates the layout against root; with attachToRoot false, root only supplies layout
    // parameters and the view is not added to it.
    return ViewDataBinding.<FragmentConversationRecipientsItemBinding>inflateInternal(inflater, R.layout.fragment_conversation_recipients_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentConversationRecipientsItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConversationRecipientsItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Inflates with no parent, so the caller must add the returned root view to a container.
    return ViewDataBinding.<FragmentConversationRecipientsItemBinding>inflateInternal(inflater, R.layout.fragment_conversation_recipients_item, null, false, bindingComponent);
  }

  public static FragmentConversationRecipientsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConversationRecipientsItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must be the root of a fragment_conversation_recipients_item layout; the binding
    // found for it is cast to this type.
    return (FragmentConversationRecipientsItemBinding)bind(bindingComponent, view, R.layout.fragment_conversation_recipients_item);
  }
}
