/*
 * Binds member rows for the choose-player list. Each row gets the member, a StateMaps instance
 * shared by every adapter, a flag saying whether that player is already selected, and, in
 * selection mode only, a selection wrapper keyed on the member id. Changing the selection mode
 * swaps the row layout and rebinds the whole list.
 */
package com.telmerio.features.matchCentre.teamSelection.choosePlayer;

import android.content.res.Resources;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.telmerio.databinding.support.IntegerSelectionWrapper;
import com.telmerio.databinding.support.StateMaps;
import com.telmerio.features.members.MemberSelectRecyclerViewAdapter;
import com.telmerio.features.members.MemberSelectedListener;
import com.telmerio.manager.R;
import com.telmerio.network.response.models.Member;
import com.telmerio.network.response.models.PlayerProfile;

import java.util.ArrayList;
import java.util.List;

public class ChoosePlayerAdapter extends MemberSelectRecyclerViewAdapter {
    private ArrayList<Integer> selectedPlayers;
    /**
     * Static, so it is created from the first adapter's Resources and then reused by every later
     * instance.
     */
    private static StateMaps STATE_MAPS;

    public ChoosePlayerAdapter(Resources resources, List<Member> items, boolean selectionMode,
                               MemberSelectedListener listener) {
        super((List<Member>) items, selectionMode, listener);
        mLayoutId = R.layout.fragment_choose_member_item;
        if (STATE_MAPS == null) {
            STATE_MAPS = new StateMaps(resources);
        }
    }

    @Override
    public void setSelectionMode(boolean selectionMode, List<Integer> selectionList) {
        // If the mode is unchanged, the call returns here, so a new selectionList passed with the
        // same mode is not stored.
        if (mSelectionMode == selectionMode) {
            // No change
            return;
        }
        mSelectionMode = selectionMode;
        mSelectionList = selectionList;

        // Change the layout
        if (mSelectionMode)
            mLayoutId = R.layout.fragment_choose_player_with_grouping_item_with_selection;
        else
            mLayoutId = R.layout.fragment_choose_player_with_grouping_item;

        // Entire view changes
        notifyDataSetChanged();
    }

    public void setSelectedPlayers(ArrayList<Integer> selectedPlayers) {
        this.selectedPlayers = selectedPlayers;
    }

    @Override
    protected void bindVariables(@NonNull ViewDataBinding binding, Member item) {

        binding.setVariable(66, item);
        binding.setVariable(107, STATE_MAPS);

        // The cast requires every item bound here to be a PlayerProfile.
        boolean playerAlreadySelected = isPlayerSelected((PlayerProfile) item);
        binding.setVariable(95, playerAlreadySelected);

        if (mSelectionMode) {
            binding.setVariable(98, new IntegerSelectionWrapper<Member>(item, mSelectionList) {
                @Override
                public int getId(Member item) {
                    return item.id;
                }
            });
        }
    }

    private boolean isPlayerSelected(PlayerProfile item) {
        // A player counts as selected when its id is in selectedPlayers or when it already has
        // teams it is selected for. For example, id 7 with [3, 7] gives true, and so does a
        // non-empty getTeamsSelectedFor() even when the list is null.
        return
                (selectedPlayers != null && !selectedPlayers.isEmpty()
                        && item != null && selectedPlayers.contains(item.id))
                        || (item != null && !item.getTeamsSelectedFor().isEmpty());
    }

    public class ViewModel extends StateMaps {
        public ViewModel(Resources resources) {
            super(resources);
        }
    }
}
