/*
 * Binds a list of SelectionSlot objects to item views and lets the user swap the players in two
 * slots. A long click on a filled slot records that slot and puts the adapter and every slot into
 * edit mode. A later swapSelectedWith call with another index swaps the two slots' PlayerSelection
 * objects, sends each filled slot's new position to the server through CreateSelectionService, and
 * notifies both items with animation payloads. The payload-aware onBindViewHolder plays the
 * animation and only then rebinds the item. The slot list is held by reference, so changes made to
 * it elsewhere appear at the next bind.
 */
package com.telmerio.features.matchCentre.teamSelection;

import android.content.res.Resources;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telmerio.databinding.support.ObservableString;
import com.telmerio.databinding.support.StateMaps;
import com.telmerio.features.utils.ViewDataBindingHolder;
import com.telmerio.manager.R;
import com.telmerio.network.response.models.Fixture;
import com.telmerio.network.response.models.Formation;
import com.telmerio.network.response.models.PlayerSelection;
import com.telmerio.network.response.models.PosForFormation;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PlayerSelectionRecyclerViewAdapter extends RecyclerView.Adapter<ViewDataBindingHolder> {

    public final static int ITEM_MODEL = -124;
    public List<SelectionSlot> mSelectionList;

    /**
     * Payload values passed to notifyItemChanged; each one chooses which swap animation the item
     * plays.
     */
    private final int ANIM_EXIT = -1;
    private final int ANIM_ENTER = 1;

    public ObservableString publishState;
    /**
     * Static, and created only once, from the resources of the first adapter constructed.
     */
    private static StateMaps STATE_MAPS;

    private SlotSelectedListener mSlotSelectedListener;

    private boolean isSubstitutesList = false;
    private boolean isOpposition;
    private boolean editMode = false;

    private Fixture fixture;
    private Formation formation;

    private OnSwapSelectedPlayers listener;

    // Keeps track of which slot was selected via long click
    private int selectedSlotPosition = -1;

    public interface SlotSelectedListener {
        /**
         * Callback to be passed to the view factory so that a selection can be made within
         * the passed slot that was in the given position.
         * @param slot The SelectionSlot being selected
         * @param position The index of the slot within the parent list
         * @param isSub Does this slot represent a substitute
         */
        void onSlotSelected(SelectionSlot slot, int position, boolean isSub);
    }

    public PlayerSelectionRecyclerViewAdapter(Resources resources,
                                              List<SelectionSlot> slots,
                                              SlotSelectedListener listener,
                                              boolean isOpposition,
                                              OnSwapSelectedPlayers onSwapListener) {
        super();
        // Stable ids come from each slot's random id, so item views follow slot objects rather
        // than indexes.
        setHasStableIds(true);
        this.listener = onSwapListener;
        this.isOpposition = isOpposition;
        mSelectionList = slots;
        mSlotSelectedListener = listener;
        if (STATE_MAPS == null) STATE_MAPS = new StateMaps(resources);
        // Stays "admin" until setPublishState is called.
        publishState = new ObservableString("admin");
    }

    /**
     * Set the adapter into 'edit' mode and propagate the mode to every slot.
     *
     * @param editing true if the adapter should go into editing mode (default = false)
     */
    public void setEditMode(boolean editing) {
        this.editMode = editing;
        // Reset the long-click selection
        selectedSlotPosition = -1;

        // Each slot notifies its own bindings, so item views update without a full rebind.
        for (SelectionSlot slot : mSelectionList) {
            slot.setInEditMode(editMode);
        }
    }

    public boolean inEditMode() {
        return editMode;
    }

    public void setFormation(Formation formation) {
        this.formation = formation;
    }

    /**
     * Used to mark the adapter as showing an additional substitutes list.
     */
    public void markAsSubstitutesList() {
        isSubstitutesList = true;
    }

    public void markSlotEmpty(int selectedSlotIndex) {
        // Out-of-range indexes are ignored.
        if (selectedSlotIndex >= 0 && selectedSlotIndex < getItemCount()) {
            SelectionSlot selectedSlot = mSelectionList.get(selectedSlotIndex);
            if (selectedSlot != null) {
                selectedSlot.mSelection = null;
                notifyItemChanged(selectedSlotIndex);
            }
        }
    }

    public void setFixture(Fixture fixture) {
        this.fixture = fixture;
    }

    public void setPublishState(String state) {
        this.publishState.set(state);
    }

    /**
     * Swap player selection data between currently selected and the player selected here
     *
     * @param selectedPosition position of player within adapter data set
     */
    public void swapSelectedWith(int selectedPosition) {

        // Read before setEditMode(false), because that call resets the stored selection to -1.
        int originalSelection = getSelectedSlotPosition();

        if (!inEditMode() || originalSelection == -1) {
            // Don't swap if not in editMode (from long click), or no player selected yet
            return;
        } else {
            setEditMode(false);
        }

        SelectionSlot originalSlot = mSelectionList.get(originalSelection);
        SelectionSlot swappedSlot = mSelectionList.get(selectedPosition);

        // swap PlayerSelection objects within SelectionSlot within mSelectionList
        PlayerSelection temp = originalSlot.mSelection;
        originalSlot.mSelection = swappedSlot.mSelection;
        swappedSlot.mSelection = temp;

        // Without a fixture the swap stays local and no request is made.
        if (fixture != null) {
            // Counts the finished sides of the swap. onSwapEnd fires once the count reaches 2,
            // whether or not the requests succeeded.
            ObservableInt responses = new ObservableInt();
            responses.set(0);

            responses.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable observable, int i) {
                    // Two responses expected, one for each swapped slot
                    if(responses.get() >= 2 && listener != null) listener.onSwapEnd();
                }
            });

            Callback<Void> requestCallback = new Callback<Void>() {
                @Override
                public void onResponse(Call<Void> call, Response<Void> response) {
                    increaseRequestCount();
                    // An unsuccessful response still counts toward the two, and an empty message
                    // is passed on as null.
                    if (!response.isSuccessful() && listener != null) listener.onSwapError(TextUtils.isEmpty(response.message()) ? null : response.message());
                }
                @Override
                public void onFailure(Call<Void> call, Throwable t) {
                    increaseRequestCount();
                    if(listener != null) listener.onSwapError(t.getLocalizedMessage());
                }

                private void increaseRequestCount() {
                    int new_value = responses.get() + 1;
                    responses.set(new_value);
                }
            };
            // Send the new player positions to the server, callbacks deal with errors / successes
            if (listener != null) listener.onSwapStart();
            // Each slot is sent with its new occupant and its own position; an empty side sends
            // nothing and counts itself done at once. Example: moving a player into an empty slot
            // gives an immediate count of 1, and the single request's response brings it to 2.
            if (originalSlot.mSelection != null) {
                CreateSelectionService.INSTANCE
                    .create(fixture.id, fixture.teamID,
                        originalSlot.mSelection.memberId, originalSlot.getPosition(),
                        requestCallback);
            } else {
                int newValue = responses.get() + 1;
                responses.set(newValue);
            }
            if (swappedSlot.mSelection != null) {
                CreateSelectionService.INSTANCE
                    .create(fixture.id, fixture.teamID,
                        swappedSlot.mSelection.memberId, swappedSlot.getPosition(),
                        requestCallback);
            } else {
                int newValue = responses.get() + 1;
                responses.set(newValue);
            }
        }

        // These payloads make one item play the exit animation and the other the enter animation
        // before each rebinds.
        notifyItemChanged(originalSelection, ANIM_EXIT);
        notifyItemChanged(selectedPosition, ANIM_ENTER);
    }

    @NonNull
    @Override
    public ViewDataBindingHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil
                .inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.fragment_player_selection_item,
                        parent, false);
        return new ViewDataBindingHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewDataBindingHolder holder, int position, @NonNull List<Object> payloads) {
        // Only the first payload is read. The full bind waits until the animation ends and then
        // uses the holder's current adapter position, since the item may have moved in the
        // meantime.
        if (payloads.size() > 0) {
            int value = (Integer) payloads.get(0);
            ViewDataBindingHolder.AnimationFinished callback = () -> {
                super.onBindViewHolder(holder, holder.getAdapterPosition(), payloads);
            };
            if (value == ANIM_ENTER) {
                holder.swapAnimationLeft(callback);
            } else if (value == ANIM_EXIT) {
                holder.swapAnimationRight(callback);
            }
        } else {
            // With no payloads, the base implementation calls the two-argument onBindViewHolder
            // below.
            super.onBindViewHolder(holder, position, payloads);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewDataBindingHolder holder, int position) {
        ViewDataBinding binding = holder.getViewDataBinding();

        holder.itemView.setOnLongClickListener(view -> {
            // The long click is refused for opposition lists, empty slots, an already selected
            // item, a pending selection or edit mode. Each refusal also leaves edit mode and
            // returns false, so the click is not consumed.
            if (isOpposition || holder.isEmpty() ||
                    holder.isSelected() || getSelectedSlotPosition() != -1 || inEditMode()) {
                setEditMode(false);
                return false;
            }

            holder.onItemSelected();
            // Edit mode is set before the position is stored, because setEditMode clears
            // selectedSlotPosition.
            setEditMode(true);
            selectedSlotPosition = holder.getAdapterPosition();
            return true;
        });

        SelectionSlot slot = mSelectionList.get(position);
        // Substitute slots keep their numbers. Starter slots take the formation's short name at
        // the same index when it is non-empty, and otherwise keep any name set earlier.
        if (!isSubstitutesList) {
            // Finds and sets the short name of the corresponding position on the formation
            String shortName = getPositionShortName(position);
            if (!TextUtils.isEmpty(shortName)) slot.setPositionShortName(shortName);
        }

        holder.setSelectionSlot(slot);
        binding.setVariable(105, slot);
        binding.setVariable(81, position);
        binding.setVariable(51, isSubstitutesList);
        binding.setVariable(37, mSlotSelectedListener);
        binding.setVariable(107, STATE_MAPS);
        binding.setVariable(86, publishState);
    }

    private int getSelectedSlotPosition() {
        return selectedSlotPosition;
    }

    @Override
    public long getItemId(int position) {
        // Returns the slot's random id, in line with the stable-id setting made in the
        // constructor.
        return mSelectionList.get(position).id;
    }

    @Override
    public int getItemCount() {
        if (mSelectionList != null) return mSelectionList.size(); else return 0;
    }

    /**
     * Member ids of the filled slots, in list order; empty slots are skipped.
     */
    public ArrayList<Integer> getSelectedPlayerIds() {
        ArrayList<Integer> array = new ArrayList<>();
        for (SelectionSlot slot : mSelectionList) {
            if (slot.mSelection != null)
                array.add(slot.mSelection.memberId);
        }
        return array;
    }

    /**
     * Returns an empty string when no formation or position list is set, which onBindViewHolder
     * treats as having no name.
     */
    private String getPositionShortName(int position) {
        String shortName = "";
        if (formation != null && formation.posForFormationList != null) {
            List<PosForFormation> posForFormationList = formation.posForFormationList;
            PosForFormation posForFormation = posForFormationList.get(position);
            if (posForFormation != null) shortName = posForFormation.getShortName();
        }
        return shortName;
    }
}
