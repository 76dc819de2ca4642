/*
 * Declares the abstract data-binding type for the fragment_filter_item layout. It holds the
 * bindable filter model and click handler, exposes getters for both, and leaves the setters to a
 * subclass that pushes values into the views. The static inflate and bind methods are the entry
 * points. Each overload without a component argument delegates to its deprecated twin with
 * DataBindingUtil's default component, and that twin calls into ViewDataBinding with
 * R.layout.fragment_filter_item.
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

import com.telmerio.databinding.model.FilterModel;
import com.telmerio.features.shared.FilterListFragment;
import com.telmerio.manager.R;

public abstract class FragmentFilterItemBinding extends ViewDataBinding {
    // variables
    @Bindable protected FilterModel mFilter;
    @Bindable protected FilterListFragment.Handler mHandler;

    /**
     * _localFieldCount is the number of observable fields the subclass registers for change
     * tracking.
     */
    protected FragmentFilterItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setFilter(@Nullable FilterModel filter);
    @Nullable
    public FilterModel getFilter() {
        return mFilter;
    }
    public abstract void setHandler(@Nullable FilterListFragment.Handler handler);
    @Nullable
    public FilterListFragment.Handler getHandler() {
        return mHandler;
    }
    @NonNull
    public static FragmentFilterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component held by DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentFilterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentFilterItemBinding>inflateInternal(inflater, R.layout.fragment_filter_item, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching the view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentFilterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentFilterItemBinding>inflateInternal(inflater, R.layout.fragment_filter_item, null, false, component);
    }
    @NonNull
    public static FragmentFilterItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentFilterItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already inflated view of this layout instead of inflating a new one; the cast
        // assumes the view came from fragment_filter_item.
        return (FragmentFilterItemBinding)bind(component, view, R.layout.fragment_filter_item);
    }
}
