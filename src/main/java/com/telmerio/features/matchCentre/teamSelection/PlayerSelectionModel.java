/*
 * Holds the team-selection state for one side of a fixture: a list of starter slots, a list of
 * substitute slots, the publish status and a lineup label. setFixture has to run first, because it
 * sizes the starter slots from the fixture's starter count and seeds one substitute slot.
 * updateSelections then clears every slot and places each PlayerSelection by matching its
 * playerNumber to a slot position, adding substitute slots as needed. Status and lineup changes
 * reach data-binding observers through notifyPropertyChanged.
 */
package com.telmerio.features.matchCentre.teamSelection;

import android.content.Context;
import android.util.Log;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.telmerio.api.ClubAPI;
import com.telmerio.api.CommsEngine;
import com.telmerio.manager.R;
import com.telmerio.network.response.models.Fixture;
import com.telmerio.network.response.models.Formation;
import com.telmerio.network.response.models.Member;
import com.telmerio.network.response.models.PlayerSelection;
import com.telmerio.network.response.models.PosForFormation;
import com.telmerio.services.analytics.CrashlyticsHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PlayerSelectionModel extends BaseObservable {

    private static final String LOG_TAG = "PlayerSelectionModel";

    /**
     * Starter slots, numbered from 1 up to the fixture's starter count; only setFixture rebuilds
     * them, and only when that count changes.
     */
    public final ArrayList<SelectionSlot> mTeamSlots = new ArrayList<>();
    /**
     * Substitute slots; updateSelections leaves at least one of them empty so that another
     * substitute can be added.
     */
    public final ArrayList<SelectionSlot> mSubSlots = new ArrayList<>();

    /**
     * Maps each publish-state key to its display label; the constructor fills it once.
     */
    public Map<String, String> statusMap = new HashMap<>();

    private Fixture mFixture;
    /**
     * When true, setFixture leaves the lineup label unchanged.
     */
    public boolean mOpposition;
    /**
     * The starter count the slots were last built for; starting at 0 means the first fixture with
     * any starters builds them.
     */
    private int mNumStarters = 0;
    private String status;
    private boolean isPublished;
    private String lineup = "unknown";
    private Context mContext;

    private List<Integer> mSelectedPlayersMembers;
    private List<Member> mRegisteredSelectedPlayersMembers;

    private ClubAPI mClubApi;

    public PlayerSelectionModel(Context context, boolean isOpposition) {
        this.mContext = context;
        this.mOpposition = isOpposition;
        this.mClubApi = CommsEngine.getInstance(mContext).getClubAPI();

        statusMap.put("admin", mContext.getString(R.string.published_to_admins_label));
        statusMap.put("players", mContext.getString(R.string.published_to_players_label));
        statusMap.put("public", mContext.getString(R.string.published_to_all_members_label));
    }

    @Bindable
    public String getStatus() {
        return status;
    }

    public void setStatus(String state) {
        this.status = state;
        // Only "players" and "public" count as published, and "admin" does not. setFixture later
        // overwrites this flag with the fixture's own isPublished().
        isPublished = status.equals("players") || status.equals("public");
        notifyPropertyChanged(108);
    }

    public boolean getPublished() {
        return isPublished;
    }

    public void setPublished(boolean isPublished) {
        this.isPublished = isPublished;
    }

    @Bindable
    public String getLineup() {
        return lineup;
    }

    public void setFixture(Fixture fixture) {

        this.mFixture = fixture;

        // A fixture with no published state is treated as visible to admins only.
        setStatus(mFixture.published_state == null ? "admin" : this.mFixture.published_state);

        // Only change the lineup with starters and formation data if it's for our team...
        if (!mOpposition)
            setLineup(mFixture.starters, mFixture.formation_id);

        // Slots are rebuilt only when the starter count changes, so a refreshed fixture with the
        // same count keeps its slot objects. Example: 11 starters gives team slots 1 to 11, and
        // because i ends at 12, one substitute slot numbered 12.
        if (mNumStarters != mFixture.starters) {
            mSubSlots.clear();
            mTeamSlots.clear();
            int i;
            for (i = 1; i <= mFixture.starters; i++)
                mTeamSlots.add(new SelectionSlot(i));
            mNumStarters = mFixture.starters;

            // If there aren't substitutes, add the first one here...
            if (mSubSlots.size() == 0)
                mSubSlots.add(new SelectionSlot(i));
        }

        this.isPublished = mFixture.isPublished();

        Log.v(LOG_TAG, "setFixture");

    }

    public void setLineup(int players, int id) {

        // Example: 15 players with no matching formation leaves the label "15 starters"; a
        // matching formation replaces it with the formation's name.
        this.lineup = String.format("%d starters", players);
        Formation formation = mClubApi.getFormation(players, id);
        if (formation != null) this.lineup = formation.name;

        notifyPropertyChanged(60);

    }

    /**
     * Update the slot models to include the position we intend to play. Slots beyond the
     * positions of the formation are left unchanged.
     *
     * @param formation the formation containing the positions for each slot
     */
    public void updateSelectionsWithSportPositions(Formation formation) {

        if (formation == null)
            return;

        // Slot i takes the position name of formation entry i. An entry with no position leaves
        // that slot's positionplayed as it was.
        for (int i = 0; i < mTeamSlots.size(); i++) {
            List<PosForFormation> formationList = formation.posForFormationList;
            if (formationList != null && i < formationList.size()) {
                PosForFormation posForFormation = formationList.get(i);
                if (posForFormation.getPosition() != null)
                    mTeamSlots.get(i).positionplayed = posForFormation.getPosition().name;
            }
        }
    }

    public void updateSelections(List<PlayerSelection> selections) {

        if (selections == null) {
            return;
        }

        // Save the IDs of the players that were selected...
        mRegisteredSelectedPlayersMembers = new ArrayList<>();
        mSelectedPlayersMembers = new ArrayList<>();
        for (PlayerSelection ps : selections) {
            if (ps.player != null && ps.player.registered) {
                mRegisteredSelectedPlayersMembers.add(ps.player);
            }
            mSelectedPlayersMembers.add(ps.memberId);
        }

        // Clearing before placing means a player missing from the new list no longer appears in
        // any slot.
        clearAllSlots();

        for (PlayerSelection ps : selections) {
            if (ps.isSubstitute()) {
                boolean found = false;
                for (SelectionSlot slot : mSubSlots) {
                    if (slot.getPosition() == ps.playerNumber) {
                        slot.mSelection = ps;
                        found = true;
                        break;
                    }
                }

                // A substitute whose number matches no slot gets a new slot inserted before the
                // last one. Example: slots [12] and a single substitute numbered 14 give [14, 12],
                // with slot 12 still empty.
                if (!found) {
                    if (mSubSlots.isEmpty()) {
                        CrashlyticsHelper.INSTANCE.nonFatalException("Substitutes slots list was empty");
                        continue;
                    }

                    // We didn't have a slot in our subs list with the player's number.
                    SelectionSlot slot = new SelectionSlot(ps.playerNumber);
                    slot.mSelection = ps;
                    // Add the new slot to our list of substitutes, always at the second last position
                    mSubSlots.add(mSubSlots.size() - 1, slot);
                }
            } else {
                // A starter is placed only if some team slot has its number; otherwise it appears
                // in no slot.
                for (SelectionSlot slot : mTeamSlots) {
                    if (slot.getPosition() == ps.playerNumber) {
                        slot.mSelection = ps;
                        break;
                    }
                }
            }
        }

        // If there are no empty slots present in Substitutes section then add a new slot
        if (!doesEmptySlotExist(mSubSlots)) {
            addNewSubstituteSlot();
        }
    }

    private void clearAllSlots() {
        for (SelectionSlot slot : mTeamSlots) {
            slot.mSelection = null;
        }

        for (SelectionSlot slot : mSubSlots) {
            slot.mSelection = null;
        }
    }

    private void addNewSubstituteSlot() {
        // Ensure that elements within the subslots are ordered by position before
        // adding any new elements
        Collections.sort(mSubSlots, (SelectionSlot slot1, SelectionSlot slot2) -> {
            if (slot1.getPosition() > slot2.getPosition()) {
                return 1;
            } else if (slot1.getPosition() < slot2.getPosition()){
                return -1;
            }
            return 0;
        });

        // The new slot gets a number one greater than the last slot, so that
        // the substitutes keep distinct positions, e.g. 13, 14, 15, 16, 17
        if (mSubSlots.isEmpty()) {
            CrashlyticsHelper.INSTANCE.nonFatalException("Substitutes slots list was empty");
            return;
        }

        SelectionSlot lastSlot = mSubSlots.get(mSubSlots.size() - 1);
        SelectionSlot newSlot = new SelectionSlot(lastSlot.getPosition() + 1);
        mSubSlots.add(newSlot);
    }

    private boolean doesEmptySlotExist(ArrayList<SelectionSlot> slots) {
        for (SelectionSlot slot : slots) {
            if (slot.mSelection == null) {
                return true;
            }
        }
        return false;
    }

    public List<Member> getRegisteredSelectedPlayersMembers() {
        return mRegisteredSelectedPlayersMembers;
    }

}
