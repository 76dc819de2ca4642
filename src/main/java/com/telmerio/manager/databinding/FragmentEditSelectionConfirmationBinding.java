/*
 * Declares the binding type for the fragment_edit_selection_confirmation layout, with a fragment
 * variable and a view model variable whose setters the subclass supplies. The static inflate and
 * bind methods create or attach an instance for that layout. The short overloads pass
 * DataBindingUtil's default component on to the deprecated overloads that take it explicitly.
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

import com.telmerio.features.availability.EditSelectionConfirmationFragment;
import com.telmerio.manager.R;

public abstract class FragmentEditSelectionConfirmationBinding extends ViewDataBinding {
    /**
     * Both variables are protected so the subclass setters can store them. The getters only return
     * them, and either may be null.
     */
    @Bindable
    protected EditSelectionConfirmationFragment.ViewModel mViewmodel;

    @Bindable
    protected EditSelectionConfirmationFragment mFragment;

    protected FragmentEditSelectionConfirmationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewmodel(@Nullable EditSelectionConfirmationFragment.ViewModel viewmodel);

    @Nullable
    public EditSelectionConfirmationFragment.ViewModel getViewmodel() {
        return mViewmodel;
    }

    public abstract void setFragment(@Nullable EditSelectionConfirmationFragment fragment);

    @Nullable
    public EditSelectionConfirmationFragment getFragment() {
        return mFragment;
    }

    @NonNull
    public static FragmentEditSelectionConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated view to root, while false only uses root for layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    @SuppressWarnings("deprecation")
    public static FragmentEditSelectionConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentEditSelectionConfirmationBinding>inflateInternal(inflater, R.layout.fragment_edit_selection_confirmation, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentEditSelectionConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    @SuppressWarnings("deprecation")
    public static FragmentEditSelectionConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns a root view that is not attached to
        // anything.
        return ViewDataBinding.<FragmentEditSelectionConfirmationBinding>inflateInternal(inflater, R.layout.fragment_edit_selection_confirmation, null, false, component);
    }

    @NonNull
    public static FragmentEditSelectionConfirmationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    @SuppressWarnings("deprecation")
    public static FragmentEditSelectionConfirmationBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view is the root of a fragment_edit_selection_confirmation layout.
        return (FragmentEditSelectionConfirmationBinding)bind(component, view, R.layout.fragment_edit_selection_confirmation);
    }
}
