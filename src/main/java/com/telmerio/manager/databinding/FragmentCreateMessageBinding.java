/*
 * Declares the typed handle for the fragment_create_message layout. It holds ten views, covering
 * the to, subject and message inputs with their labels and containers, the send button and an
 * EllipsisTextView. It also holds four bindable variables: event handlers, a conversation, a
 * message and a list-or-count string. Each variable has an abstract setter for a subclass to
 * implement and a getter that returns the protected field as last stored. The static inflate and
 * bind methods route to the base class with the fragment_create_message layout id, and fall back
 * to the default binding component.
 */
package com.telmerio.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;
import com.telmerio.components.EllipsisTextView;
import com.telmerio.databinding.model.ConversationModel;
import com.telmerio.databinding.model.Message;
import com.telmerio.features.messages.CreateMessageFragment;
import com.telmerio.manager.R;

public abstract class FragmentCreateMessageBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and marked non-null, so callers can use it
   * without null checks once the binding exists.
   */
  @NonNull
  public final EditText message;

  @NonNull
  public final TextView messageLabel;

  @NonNull
  public final FloatingActionButton sendMessage;

  @NonNull
  public final EditText subject;

  @NonNull
  public final TextInputLayout subjectContainer;

  @NonNull
  public final TextView subjectLabel;

  @NonNull
  public final EllipsisTextView textSizeCheck;

  @NonNull
  public final EditText to;

  @NonNull
  public final TextInputLayout toContainer;

  @NonNull
  public final TextView toLabel;

  @Bindable
  protected CreateMessageFragment.Handlers mEvents;

  @Bindable
  protected ConversationModel mConversation;

  @Bindable
  protected Message mMessage;

  @Bindable
  protected String mListorcount;

  /**
   * _localFieldCount tells the base class how many observable objects the subclass will register.
   */
  protected FragmentCreateMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText message, TextView messageLabel,
      FloatingActionButton sendMessage, EditText subject, TextInputLayout subjectContainer,
      TextView subjectLabel, EllipsisTextView textSizeCheck, EditText to,
      TextInputLayout toContainer, TextView toLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.message = message;
    this.messageLabel = messageLabel;
    this.sendMessage = sendMessage;
    this.subject = subject;
    this.subjectContainer = subjectContainer;
    this.subjectLabel = subjectLabel;
    this.textSizeCheck = textSizeCheck;
    this.to = to;
    this.toContainer = toContainer;
    this.toLabel = toLabel;
  }

  public abstract void setEvents(@Nullable CreateMessageFragment.Handlers events);

  @Nullable
  public CreateMessageFragment.Handlers getEvents() {
    return mEvents;
  }

  public abstract void setConversation(@Nullable ConversationModel conversation);

  @Nullable
  public ConversationModel getConversation() {
    return mConversation;
  }

  public abstract void setMessage(@Nullable Message message);

  @Nullable
  public Message getMessage() {
    return mMessage;
  }

  public abstract void setListorcount(@Nullable String listorcount);

  @Nullable
  public String getListorcount() {
    return mListorcount;
  }

  @NonNull
  public static FragmentCreateMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCreateMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the inflater can use root for layout parameters
    // without adding the view to it.
    return ViewDataBinding.<FragmentCreateMessageBinding>inflateInternal(inflater, R.layout.fragment_create_message, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreateMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCreateMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the returned root view.
    return ViewDataBinding.<FragmentCreateMessageBinding>inflateInternal(inflater, R.layout.fragment_create_message, null, false, component);
  }

  @NonNull
  public static FragmentCreateMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCreateMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to be the root of a fragment_create_message layout.
    return (FragmentCreateMessageBinding)bind(component, view, R.layout.fragment_create_message);
  }
}
