/*
 * RecyclerView adapter that shows PlayerSelection rows and forwards taps to a
 * SelectPlayerListener. setPlayers replaces the whole list and redraws it. Each bound row gets the
 * player, the preselected id, a flag for showing a category header, the listener and a StateMaps
 * object through data binding.
 */
package com.telmerio.features.matchCentre.statistics;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telmerio.databinding.support.StateMaps;
import com.telmerio.features.utils.ViewDataBindingHolder;
import com.telmerio.manager.R;
import com.telmerio.network.response.models.PlayerSelection;

import java.util.List;

public class ChoosePlayerRecyclerViewAdapter extends RecyclerView.Adapter<ViewDataBindingHolder> {

    private List<PlayerSelection> players;
    private SelectPlayerListener mListener;
    /**
     * Selection id taken from the draft at construction; nothing in this adapter changes it later.
     */
    private int selected;


    public ChoosePlayerRecyclerViewAdapter(SelectPlayerListener listener, int selected) {
        mListener = listener;
        this.selected = selected;
    }

    public void setPlayers(List<PlayerSelection> players) {
        this.players = players;
        notifyDataSetChanged();
    }

    @Override
    public ViewDataBindingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.fragment_choose_player,
                parent,
                false
        );
        return new ViewDataBindingHolder(binding);
    }

    @Override
    public void onBindViewHolder(final ViewDataBindingHolder holder, int position) {
        ViewDataBinding binding = holder.getViewDataBinding();
        PlayerSelection item = players.get(position);

        String appStatus = "";
        String prevAppStatus = "";
        boolean showCategory = false;

        if (position == 0) {
            showCategory = true;
        }
        else {
            PlayerSelection prevItem = players.get(position-1);
            appStatus = item.appearanceStatus;
            prevAppStatus = prevItem.appearanceStatus;

            // Check app status
            if (appStatus!=null){
                if (!item.appearanceStatus.equals(prevItem.appearanceStatus)) {
                    showCategory = true;
                }
            } else if(item.isSub != prevItem.isSub) {
                showCategory = true;
            }
        }

        binding.setVariable(78, item);
        binding.setVariable(95, selected);
        binding.setVariable(40, showCategory);
        binding.setVariable(37, mListener);
        // A new StateMaps is created on every bind from the row's resources.
        binding.setVariable(69, new StateMaps(holder.getViewDataBinding().getRoot().getResources()));
    }

    @Override
    public int getItemCount() {
        // Before setPlayers is called the list is null and the adapter reports no rows.
        return players == null ? 0 : players.size();
    }

    public interface SelectPlayerListener {
        void onSelectPlayer(PlayerSelection playerSelection);
    }
}
