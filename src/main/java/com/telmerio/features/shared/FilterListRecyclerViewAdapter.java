/*
 * Supplies the rows of the filter list screen: each row inflates the filter item layout and binds
 * one FilterModel together with the shared FilterListFragment.Handler, whose onShowFilter opens
 * the chosen filter. Rows are created and bound on demand by RecyclerView, and a null list counts
 * as zero rows.
 */
package com.telmerio.features.shared;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telmerio.databinding.model.FilterModel;
import com.telmerio.features.utils.ViewDataBindingHolder;
import com.telmerio.manager.R;

import java.util.List;

public class FilterListRecyclerViewAdapter extends RecyclerView.Adapter<ViewDataBindingHolder>
{
    private final List<FilterModel> mValues;
    /**
     * One handler object is shared by every row; the row layout decides when to call it.
     */
    private FilterListFragment.Handler handler;

    public FilterListRecyclerViewAdapter(List<FilterModel> items, FilterListFragment.Handler handler)
    {
        mValues = items;
        this.handler = handler;
    }

    @Override
    public ViewDataBindingHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        ViewDataBinding bindingLayout = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.fragment_filter_item, parent, false);
        return new ViewDataBindingHolder(bindingLayout);
    }

    @Override
    public void onBindViewHolder(final ViewDataBindingHolder holder, int position)
    {
        ViewDataBinding viewDataBinding = holder.getViewDataBinding();
        // binding variable ids: 28 = filter, 37 = handler
        viewDataBinding.setVariable(28, mValues.get(position));
        viewDataBinding.setVariable(37, handler);
    }

    @Override
    public int getItemCount() {
        // A null list gives an empty screen instead of a crash when the fragment had no stored
        // models.
        return mValues != null ? mValues.size() : 0;
    }
}
