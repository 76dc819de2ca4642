/*
 * Declares the binding type for the horizontal session row: a public handle to the included
 * session header binding, plus the bound Session. Its static inflate and bind methods all resolve
 * to the row_training_session_horizontal layout. They delegate to ViewDataBinding helpers with
 * either the default binding component or one passed in, and the concrete subclass implements
 * setSession.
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

public abstract class RowTrainingSessionHorizontalBinding extends ViewDataBinding {
    /**
     * Binding of the included header layout, supplied by the subclass constructor; the subclass
     * forwards the session to it.
     */
    @NonNull
    public final TrainingSessionHeaderBinding sessionHeader;
    /**
     * Holds the session last set; it is read by getSession and by the binding pass.
     */
    @Bindable
    protected Session mSession;

    protected RowTrainingSessionHorizontalBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TrainingSessionHeaderBinding sessionHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sessionHeader = sessionHeader;
    }

    public abstract void setSession(@Nullable com.telmerio.features.training.model.Session session);

    @Nullable
    public com.telmerio.features.training.model.Session getSession() {
        return mSession;
    }

    @NonNull
    public static RowTrainingSessionHorizontalBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowTrainingSessionHorizontalBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates into root when one is given, attaching only if attachToRoot is true.
        return ViewDataBinding.<RowTrainingSessionHorizontalBinding>inflateInternal(inflater, R.layout.row_training_session_horizontal, root, attachToRoot, component);
    }

    @NonNull
    public static RowTrainingSessionHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowTrainingSessionHorizontalBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root itself.
        return ViewDataBinding.<RowTrainingSessionHorizontalBinding>inflateInternal(inflater, R.layout.row_training_session_horizontal, null, false, component);
    }

    @NonNull
    public static RowTrainingSessionHorizontalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowTrainingSessionHorizontalBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Binds an existing view inflated from the same layout id and casts the result to this
        // type.
        return (RowTrainingSessionHorizontalBinding)bind(component, view, R.layout.row_training_session_horizontal);
    }
}
