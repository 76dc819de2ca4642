/*
 * Declares the abstract binding for one row of the filter option list. Its bindable variables are
 * the option model and a SelectedOptions holder, and the row icon is exposed as a public
 * ImageView. Subclasses implement the setters. The static inflate and bind overloads resolve
 * R.layout.fragment_filter_option_item, and the overloads without a component use
 * DataBindingUtil's default one.
 */
package com.telmerio.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telmerio.databinding.model.FilterModelOption;
import com.telmerio.features.shared.FilterFragment;
import com.telmerio.manager.R;

public abstract class FragmentFilterOptionItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView itemIcon;
    @Bindable protected FilterModelOption mOption;
    /**
     * Holds the holder object, not the selected flag itself; the subclass observes the flag stored
     * inside it.
     */
    @Bindable protected FilterFragment.SelectedOptions mSelected;

    /**
     * The subclass passes a local field count of 1, for the observable flag inside
     * SelectedOptions, and the icon view found at binding index 1.
     */
    protected FragmentFilterOptionItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView itemIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemIcon = itemIcon;
    }
    public abstract void setOption(@Nullable FilterModelOption option);
    @Nullable
    public FilterModelOption getOption() {
        return mOption;
    }
    public abstract void setSelected(@Nullable FilterFragment.SelectedOptions selected);
    @Nullable
    public FilterFragment.SelectedOptions getSelected() {
        return mSelected;
    }
    @NonNull
    public static FragmentFilterOptionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentFilterOptionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentFilterOptionItemBinding>inflateInternal(inflater, R.layout.fragment_filter_option_item, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentFilterOptionItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentFilterOptionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching the view.
        return ViewDataBinding.<FragmentFilterOptionItemBinding>inflateInternal(inflater, R.layout.fragment_filter_option_item, null, false, component);
    }
    @NonNull
    public static FragmentFilterOptionItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentFilterOptionItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing view of this layout rather than inflating a new one.
        return (FragmentFilterOptionItemBinding)bind(component, view, R.layout.fragment_filter_option_item);
    }
}
