/*
 * Declares the binding type for the publish-status layout. It holds an EditStatusFragment handler
 * and leaves setHandler to a concrete subclass. The inflate and bind factories all resolve
 * R.layout.fragment_edit_publish_status and cast the result to this type.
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

import com.telmerio.features.matchCentre.teamSelection.EditStatusFragment;
import com.telmerio.manager.R;

public abstract class FragmentEditPublishStatusBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected EditStatusFragment mHandler;

    /**
     * _localFieldCount tells the base class how many observed objects an implementation may
     * register.
     */
    protected FragmentEditPublishStatusBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }


    public abstract void setHandler(@Nullable EditStatusFragment handler);

    @Nullable
    public EditStatusFragment getHandler() {
        return mHandler;
    }

    @NonNull
    public static FragmentEditPublishStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component argument pass DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentEditPublishStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // As with LayoutInflater, root supplies layout params, and the new view is added to root
        // only when attachToRoot is true.
        return (FragmentEditPublishStatusBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_edit_publish_status, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentEditPublishStatusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentEditPublishStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the new root view receives no layout
        // params from a parent.
        return (FragmentEditPublishStatusBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_edit_publish_status, null, false, component);
    }
    @NonNull
    public static FragmentEditPublishStatusBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentEditPublishStatusBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already inflated view instead of inflating a new one, and the cast assumes that
        // view came from fragment_edit_publish_status.
        return (FragmentEditPublishStatusBinding)bind(component, view, R.layout.fragment_edit_publish_status);
    }
}
