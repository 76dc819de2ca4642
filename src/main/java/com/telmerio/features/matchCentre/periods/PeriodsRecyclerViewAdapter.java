/*
 * Turns a list of periods into data-bound rows that show a 1-based number and a duration in
 * minutes, with an optional selection mode. The selection list is shared with the caller by
 * reference. setSelectionMode installs it, each row's wrapper works on the ids in it, and
 * selectAll and deSelectAll change it in place and then rebind every row. Each row's view carries
 * its Period as a tag, so the single shared click listener can tell which period was tapped.
 */
package com.telmerio.features.matchCentre.periods;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telmerio.databinding.support.IntegerSelectionWrapper;
import com.telmerio.features.utils.ViewDataBindingHolder;
import com.telmerio.manager.R;
import com.telmerio.network.response.models.Period;

import java.util.ArrayList;
import java.util.List;

public class PeriodsRecyclerViewAdapter extends RecyclerView.Adapter<ViewDataBindingHolder> {

    private List<Period> mValues;
    private View.OnClickListener mOnClickListener;
    private List<Integer> mSelectionList = new ArrayList<>();
    private boolean mSelectionMode = false;

    public PeriodsRecyclerViewAdapter(View.OnClickListener clickListener) {
        mOnClickListener = clickListener;
        // Stable ids come from Period.id through getItemId, so ids need to be unique within the
        // list.
        setHasStableIds(true);
    }

    public void setPeriodList(List<Period> periods) {
        mValues = periods;
        notifyDataSetChanged();
    }

    @Override
    public ViewDataBindingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.period_item, parent, false);
        return new ViewDataBindingHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewDataBindingHolder holder, int position) {
        ViewDataBinding binding = holder.getViewDataBinding();

        Period p = mValues.get(position);
        // Rows are numbered from 1, so position 0 shows 1.
        binding.setVariable(75, position + 1);
        // Integer division truncates, so 2700 gives 45 and 90 gives 1.
        binding.setVariable(77, p.duration / 60); // duration is returned in seconds and we need minutes.
        binding.setVariable(99, mSelectionMode);
        binding.setVariable(98, new IntegerSelectionWrapper<Period>(p, mSelectionList) {
            @Override
            public int getId(Period item) {
                return item.id;
            }
        });

        holder.itemView.setTag(p);
        holder.itemView.setOnClickListener(mOnClickListener);
    }

    @Override
    public long getItemId(int position) {
        return mValues.get(position).id;
    }

    @Override
    public int getItemCount() {
        // A list that was never set counts as empty, so no row is bound before setPeriodList is
        // called.
        return mValues == null ? 0 : mValues.size();
    }

    public void setSelectionMode(boolean editMode, List<Integer> selectionList) {
        mSelectionMode = editMode;
        mSelectionList = selectionList;
        notifyDataSetChanged();
    }

    public void selectAll() {
        // Removes any previously selected items
        for (Period period : mValues) {
            mSelectionList.remove(Integer.valueOf(period.id));
        }
        for (int i=0, len = mValues.size(); i<len; i++) {
            mSelectionList.add(mValues.get(i).id);
        }
        notifyDataSetChanged();
    }

    public void deSelectAll() {
        // Removing the list from itself empties it, which clears the ids of all periods, including
        // any not shown here.
        mSelectionList.removeAll(mSelectionList);
        notifyDataSetChanged();
    }

}
