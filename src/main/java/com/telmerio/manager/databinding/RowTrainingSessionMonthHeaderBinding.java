/*
 * Declares the binding type for a month header row that shows data from one Session. It keeps the
 * bound session in mSession for getSession and leaves setSession to the subclass. Its static
 * inflate and bind methods all target the row_training_session_month_header layout through
 * ViewDataBinding, using the default binding component unless one is given.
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

public abstract class RowTrainingSessionMonthHeaderBinding extends ViewDataBinding {
    /**
     * Last session passed to setSession; it is null until one is set.
     */
    @Bindable
    protected Session mSession;

    protected RowTrainingSessionMonthHeaderBinding(Object _bindingComponent, View _root,
        int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setSession(@Nullable Session session);

    @Nullable
    public Session getSession() {
        return mSession;
    }

    @NonNull
    public static RowTrainingSessionMonthHeaderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // The three-argument form fills in DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowTrainingSessionMonthHeaderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates into root when one is given and attaches only if attachToRoot is true.
        return ViewDataBinding.<RowTrainingSessionMonthHeaderBinding>inflateInternal(inflater, R.layout.row_training_session_month_header, root, attachToRoot, component);
    }

    @NonNull
    public static RowTrainingSessionMonthHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowTrainingSessionMonthHeaderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent and no attach; the caller adds the returned root to a container.
        return ViewDataBinding.<RowTrainingSessionMonthHeaderBinding>inflateInternal(inflater, R.layout.row_training_session_month_header, null, false, component);
    }

    @NonNull
    public static RowTrainingSessionMonthHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowTrainingSessionMonthHeaderBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Binds a view already inflated from this layout and casts the result to this type.
        return (RowTrainingSessionMonthHeaderBinding)bind(component, view, R.layout.row_training_session_month_header);
    }
}
