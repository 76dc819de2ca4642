/*
 * Declares the binding type for the fragment_edit_starters layout. It exposes three views as
 * fields and holds one bindable model, whose setter the subclass supplies. The static inflate and
 * bind overloads create or attach an instance for that layout. The short overloads pass
 * DataBindingUtil's default component on to the deprecated ones that take it.
 */
package com.telmerio.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telmerio.features.matchCentre.teamSelection.EditStartersFragment;
import com.telmerio.manager.R;

public abstract class FragmentEditStartersBinding extends ViewDataBinding {
    /**
     * These view references are fixed once, in the constructor, from the arguments the subclass
     * passes.
     */
    @NonNull
    public final FrameLayout focusCapture;
    @NonNull
    public final TextView formation;
    @NonNull
    public final EditText numberStarters;
    /**
     * mModel is protected so the subclass setter can store it, and getModel returns it as it is,
     * possibly null.
     */
    @Bindable
    protected EditStartersFragment.ViewModel mModel;

    /**
     * The three views are stored right after the base constructor returns, so they are set before
     * any subclass constructor code runs.
     */
    protected FragmentEditStartersBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout focusCapture, TextView formation, EditText numberStarters) {
        super(_bindingComponent, _root, _localFieldCount);
        this.focusCapture = focusCapture;
        this.formation = formation;
        this.numberStarters = numberStarters;
    }

    /**
     * Only the subclass decides how a new model marks the binding for a rebind.
     */
    public abstract void setModel(@Nullable EditStartersFragment.ViewModel Model);

    @Nullable
    public EditStartersFragment.ViewModel getModel() {
        return mModel;
    }

    @NonNull
    public static FragmentEditStartersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    @SuppressWarnings("deprecation")
    public static FragmentEditStartersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated view to root, while false only uses root for layout
        // parameters.
        return ViewDataBinding.<FragmentEditStartersBinding>inflateInternal(inflater, R.layout.fragment_edit_starters, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentEditStartersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    @SuppressWarnings("deprecation")
    public static FragmentEditStartersBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns an unattached root view.
        return ViewDataBinding.<FragmentEditStartersBinding>inflateInternal(inflater, R.layout.fragment_edit_starters, null, false, component);
    }

    @NonNull
    public static FragmentEditStartersBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    @SuppressWarnings("deprecation")
    public static FragmentEditStartersBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view is the root of a fragment_edit_starters layout.
        return (FragmentEditStartersBinding)bind(component, view, R.layout.fragment_edit_starters);
    }
}
