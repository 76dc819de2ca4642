/*
 * Shows a list of teams whose selected state comes from a list of team ids owned by the caller,
 * which this adapter also adds to when it preselects a default team. Each row carries its Team as
 * the view tag, and clicks go to the listener passed in, which reads that tag to change the
 * selected ids.
 */
package com.telmerio.features.members;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telmerio.features.utils.ViewDataBindingHolder;
import com.telmerio.manager.R;
import com.telmerio.network.response.models.Team;

import java.util.List;

/**
 * {@link RecyclerView.Adapter} that can display a {@link Team}.
 */
public class SelectTeamsRecyclerViewAdapter extends RecyclerView.Adapter<ViewDataBindingHolder> {
    private final List<Team> mValues;
    private final List<Integer> mSelectedValues;
    private final View.OnClickListener mOnClickListener;

    /**
     * Team id to preselect on the first matching bind; 0 means none.
     */
    private int defaultSelectedTeam = 0;

    public SelectTeamsRecyclerViewAdapter(int defSelectedTeam, List<Team> items, List<Integer> selectedValues, View.OnClickListener onClickListener) {
        setHasStableIds(true);
        mValues = items;
        defaultSelectedTeam = defSelectedTeam;
        mSelectedValues = selectedValues;
        mOnClickListener = onClickListener;
    }

    @Override
    public ViewDataBindingHolder onCreateViewHolder(ViewGroup parent, int i) {
        LayoutInflater layoutInflater= LayoutInflater.from(parent.getContext());
        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_team_selection_item, parent, false);

        ViewDataBindingHolder viewHolder = new ViewDataBindingHolder(viewDataBinding);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewDataBindingHolder holder, int position) {
        ViewDataBinding viewDataBinding = holder.getViewDataBinding();

        Team team = mValues.get(position);

        viewDataBinding.setVariable(111, team);
        // team.id is boxed, so contains compares it by value with the Integer entries.
        viewDataBinding.setVariable(10, mSelectedValues.contains(team.id));

        holder.itemView.setTag(team);

        // the default team is preselected only once
        if(defaultSelectedTeam != 0 && team.id == defaultSelectedTeam) {
            // The team joins the selected values too, so what is shown ticked is what is sent.
            if (!mSelectedValues.contains(team.id)) {
                mSelectedValues.add(team.id);
            }
            viewDataBinding.setVariable(10, true);
            // Cleared after the first match, so later binds show only what mSelectedValues holds
            // and the user can untick the default team.
            defaultSelectedTeam = 0;
        }

        holder.itemView.setOnClickListener(mOnClickListener);
    }

    @Override
    public long getItemId(int position) {
        // Team ids double as the stable ids enabled in the constructor.
        return mValues.get(position).id;
    }

    @Override
    public int getItemCount() {
        return (mValues != null) ? mValues.size() : 0;
    }

    @Override
    public void onViewRecycled(ViewDataBindingHolder holder) {
        super.onViewRecycled(holder);

        ViewDataBinding viewDataBinding = holder.getViewDataBinding();

        // Resets the selected binding so a recycled row does not show a stale selected state
        // before it is bound again.
        viewDataBinding.setVariable(10, false);
    }
}
