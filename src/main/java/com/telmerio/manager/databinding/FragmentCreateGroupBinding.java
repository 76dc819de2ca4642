/*
 * Holds the three view references and the handler for the create-group layout, and provides the
 * static entry points that produce a binding for it. Every inflate overload ends in
 * inflateInternal and every bind overload in the base bind, each with
 * R.layout.fragment_create_group. The protected constructor fills the view fields, and subclasses
 * implement setHandler.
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

import com.telmerio.components.EllipsisTextView;
import com.telmerio.features.members.groups.CreateGroupFragment;
import com.telmerio.manager.R;

public abstract class FragmentCreateGroupBinding extends ViewDataBinding {

    @NonNull
    public final TextView groupMembers;
    @NonNull
    public final EditText groupName;
    @NonNull
    public final EllipsisTextView textSizeCheck;

    @Bindable
    protected CreateGroupFragment mHandler;

    protected FragmentCreateGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView groupMembers, EditText groupName, EllipsisTextView textSizeCheck) {
        super(_bindingComponent, _root, _localFieldCount);
        this.groupMembers = groupMembers;
        this.groupName = groupName;
        this.textSizeCheck = textSizeCheck;
    }

    public abstract void setHandler(@Nullable CreateGroupFragment handler);

    @Nullable
    public CreateGroupFragment getHandler() {
        return mHandler;
    }

    @NonNull
    public static FragmentCreateGroupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent. If attachToRoot is true, the inflated view is
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCreateGroupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentCreateGroupBinding>inflateInternal(inflater, R.layout.fragment_create_group, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCreateGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCreateGroupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the new view is not attached
        // anywhere.
        return ViewDataBinding.<FragmentCreateGroupBinding>inflateInternal(inflater, R.layout.fragment_create_group, null, false, component);
    }

    @NonNull
    public static FragmentCreateGroupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCreateGroupBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind picks the binding class for this layout id. The cast expects the view to
        // come from fragment_create_group.
        return (FragmentCreateGroupBinding)bind(component, view, R.layout.fragment_create_group);
    }
}
