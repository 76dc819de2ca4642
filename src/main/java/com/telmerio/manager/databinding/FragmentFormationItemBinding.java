/*
 * Declares the abstract binding for a formation list row. It exposes the pitch image and the
 * progress bar as public views and holds a selected flag and a Formation as bindable variables.
 * The subclass implements both setters. The static inflate overloads create the row from
 * R.layout.fragment_formation_item, the bind overloads wrap an existing view, and the versions
 * without a component delegate using DataBindingUtil's default component.
 */
package com.telmerio.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telmerio.manager.R;
import com.telmerio.network.response.models.Formation;

public abstract class FragmentFormationItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView pitchImage;
    @NonNull
    public final ProgressBar progress;
    /**
     * A primitive, so it defaults to false and getSelected never returns null.
     */
    @Bindable protected boolean mSelected;
    @Bindable protected Formation mFormation;

    /**
     * The subclass supplies these two views from the fixed binding indexes 3 and 4.
     */
    protected FragmentFormationItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView pitchImage, ProgressBar progress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pitchImage = pitchImage;
        this.progress = progress;
    }
    public abstract void setSelected(boolean selected);
    public boolean getSelected() {
        return mSelected;
    }
    public abstract void setFormation(@Nullable Formation formation);
    @Nullable
    public Formation getFormation() {
        return mFormation;
    }
    @NonNull
    public static FragmentFormationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentFormationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentFormationItemBinding>inflateInternal(inflater, R.layout.fragment_formation_item, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentFormationItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentFormationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching the view.
        return ViewDataBinding.<FragmentFormationItemBinding>inflateInternal(inflater, R.layout.fragment_formation_item, null, false, component);
    }
    @NonNull
    public static FragmentFormationItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentFormationItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing view of this layout instead of inflating.
        return (FragmentFormationItemBinding)bind(component, view, R.layout.fragment_formation_item);
    }
}
