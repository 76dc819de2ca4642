/*
 * Shows a list of Member rows, each inflated from an item layout and filled through data binding.
 * Rows are grouped by the first letter of the last name: only the first row of each run of
 * matching letters gets a non-empty section letter. setPlayersOnDate replaces the list and
 * mergePlayersList appends to it, and each redraws the whole list. Item ids come from the member
 * ids, so the adapter reports stable ids.
 */
package com.telmerio.features.availability;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telmerio.features.utils.ViewDataBindingHolder;
import com.telmerio.manager.R;
import com.telmerio.network.response.models.Member;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter listing the players for a date, grouped by the first letter of their last name
 */
public class PlayersOnDateRecyclerViewAdapter extends RecyclerView.Adapter<ViewDataBindingHolder> {

    /** View tag key under which the bound member is stored */
    public static final int ITEM_MODEL = -124;
    private List<Member> mValues;
    private PlayersOnDateTabFragment.ViewModel viewModel;

    public PlayersOnDateRecyclerViewAdapter(PlayersOnDateTabFragment.ViewModel viewModel) {
        // Stable ids come from Member.id in getItemId, so each member in the list should carry a
        // distinct id.
        setHasStableIds(true);
        this.viewModel = viewModel;
    }

    /**
     * Keeps the caller's list reference as is; null is allowed and counts as an empty list in
     * getItemCount.
     */
    public void setPlayersOnDate(List<Member> players) {
        mValues = players;
        notifyDataSetChanged();
    }

    /**
     * Needs a non-null list set by setPlayersOnDate first, because mValues is passed to addAll; a
     * new list is built, so the old list object is left unchanged.
     */
    public void mergePlayersList(List<? extends Member> players) {
        ArrayList<Member> mergedList = new ArrayList<>();
        mergedList.addAll(mValues);
        mergedList.addAll(players);
        mValues = mergedList;
        notifyDataSetChanged();
    }

    @Override
    public ViewDataBindingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.fragment_players_on_date_item,
                parent,
                false
        );
        return new ViewDataBindingHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewDataBindingHolder holder, int position) {
        ViewDataBinding binding = holder.getViewDataBinding();
        Member player = mValues.get(position);
        // Each row compares its letter with the previous row's letter. Example: "Smith" then
        // "Stone" gives "S" both times, so Stone's letter becomes ""; "Taylor" next gives "T",
        // which differs and is shown. The adapter does not sort, so grouping relies on the list
        // order.
        String letter = (position == 0) ? "" : getFirstChar(mValues.get(position - 1));
        String firstChar = getFirstChar(player);
        if (firstChar.compareTo(letter) != 0) letter = firstChar;
        else letter = "";
        // Update the bindings (generated binding variable ids)
        binding.setVariable(66, player);
        binding.setVariable(35, letter);
        binding.setVariable(121, viewModel);
        // Stores the member on the row's root view so code holding only the view can read it back.
        binding.getRoot().setTag(ITEM_MODEL, player);
    }

    /**
     * An empty last name gives "", so that row only shows a letter if the previous row also had
     * one.
     */
    private String getFirstChar (Member player) {
        String firstChar = "";
        if (player.lastName.length() != 0) {
            firstChar = player.lastName.substring(0, 1).toUpperCase();
        }
        return firstChar;
    }

    @Override
    public long getItemId(int position) {
        return mValues.get(position).id;
    }

    @Override
    public int getItemCount() {
        // Returns 0 until a list has been set.
        return mValues == null ? 0 : mValues.size();
    }

}
