/*
 * Declares the binding for an empty vertical session row, a layout with no bound variables. Its
 * static inflate and bind methods all resolve to the row_training_session_vertical_empty layout
 * through ViewDataBinding helpers. They use either DataBindingUtil's default component or a
 * component the caller passes.
 */
package com.telmerio.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telmerio.manager.R;

public abstract class RowTrainingSessionVerticalEmptyBinding extends ViewDataBinding {
    /**
     * No Session or other variable is declared, so there is no setter or getter here.
     */
    protected RowTrainingSessionVerticalEmptyBinding(Object _bindingComponent, View _root,
        int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static RowTrainingSessionVerticalEmptyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Default-component form of the parent-aware inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowTrainingSessionVerticalEmptyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Adds the inflated view to root only when attachToRoot is true.
        return ViewDataBinding.<RowTrainingSessionVerticalEmptyBinding>inflateInternal(inflater, R.layout.row_training_session_vertical_empty, root, attachToRoot, component);
    }

    @NonNull
    public static RowTrainingSessionVerticalEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowTrainingSessionVerticalEmptyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent and no attach; the caller places the root.
        return ViewDataBinding.<RowTrainingSessionVerticalEmptyBinding>inflateInternal(inflater, R.layout.row_training_session_vertical_empty, null, false, component);
    }

    @NonNull
    public static RowTrainingSessionVerticalEmptyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowTrainingSessionVerticalEmptyBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Binds an already inflated view of this layout and casts the result to this type.
        return (RowTrainingSessionVerticalEmptyBinding)bind(component, view, R.layout.row_training_session_vertical_empty);
    }
}
