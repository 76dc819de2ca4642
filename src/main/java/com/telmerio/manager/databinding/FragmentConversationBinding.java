/*
 * Declares the binding for fragment_conversation, which exposes the layout's RecyclerView as list
 * and holds a ConversationFragment model and a Conversation. The non-deprecated factory overloads
 * add the default component and delegate to inflateInternal or bind with the fragment_conversation
 * layout id. The setters are abstract so a subclass decides how each value triggers a rebind, and
 * the getters return the stored fields.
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
import androidx.recyclerview.widget.RecyclerView;

import com.telmerio.manager.R;

public abstract class FragmentConversationBinding extends ViewDataBinding {
    @NonNull
    public static FragmentConversationBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentConversationBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
        // A null viewGroup gives the inflated layout no parent, and attachToParent decides whether
        // it is added to viewGroup.
        return ViewDataBinding.<FragmentConversationBinding>inflateInternal(layoutInflater, R.layout.fragment_conversation, viewGroup, attachToParent, component);
    }
    @NonNull
    public static FragmentConversationBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentConversationBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentConversationBinding>inflateInternal(layoutInflater, R.layout.fragment_conversation, null, false, component);
    }
    public static FragmentConversationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentConversationBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view is the root of fragment_conversation.
        return (FragmentConversationBinding)bind(component, view, R.layout.fragment_conversation);
    }

    /**
     * The RecyclerView is passed in by the subclass constructor and kept in the final list field,
     * so it is fixed for the lifetime of the binding.
     */
    protected FragmentConversationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView list) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
    }
    /**
     * A public final field, read directly with no getter.
     */
    public final RecyclerView list;
    public abstract void setModel(@Nullable com.telmerio.features.messages.ConversationFragment Model);

    @Nullable
    public com.telmerio.features.messages.ConversationFragment getModel() {
        return mModel;
    };

    public abstract void setConversation(@Nullable com.telmerio.network.response.models.Conversation Conversation);

    @Nullable
    public com.telmerio.network.response.models.Conversation getConversation() {
        return mConversation;
    };
    
    /**
     * Both fields start null, so the getters return null until the matching setter has run.
     */
    @Bindable
    protected com.telmerio.features.messages.ConversationFragment mModel;
    @Bindable
    protected com.telmerio.network.response.models.Conversation mConversation;
}
