/*
 * Declares the binding type for the vertical session row, holding the bound Session and leaving
 * setSession to the subclass. Every static inflate and bind overload resolves to the
 * row_training_session_vertical layout through ViewDataBinding helpers. Each uses the default
 * binding component unless the caller passes one.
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

import com.telmerio.features.training.model.Session;
import com.telmerio.manager.R;

public abstract class RowTrainingSessionVerticalBinding extends ViewDataBinding {
    /**
     * Session last set through setSession; it is read by getSession and by the subclass during
     * binding.
     */
    @Bindable
    protected Session mSession;

    protected RowTrainingSessionVerticalBinding(Object _bindingComponent, View _root,
        int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setSession(@Nullable Session session);

    @Nullable
    public Session getSession() {
        return mSession;
    }

    @NonNull
    public static RowTrainingSessionVerticalBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component and defers to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowTrainingSessionVerticalBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root is the optional parent; the view is added to it only when attachToRoot is true.
        return ViewDataBinding.<RowTrainingSessionVerticalBinding>inflateInternal(inflater, R.layout.row_training_session_vertical, root, attachToRoot, component);
    }

    @NonNull
    public static RowTrainingSessionVerticalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowTrainingSessionVerticalBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflated with no parent and not attached, so the caller places the returned root.
        return ViewDataBinding.<RowTrainingSessionVerticalBinding>inflateInternal(inflater, R.layout.row_training_session_vertical, null, false, component);
    }

    @NonNull
    public static RowTrainingSessionVerticalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowTrainingSessionVerticalBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Binds an existing view inflated from this layout and casts the result.
        return (RowTrainingSessionVerticalBinding)bind(component, view, R.layout.row_training_session_vertical);
    }
}
