/*
 * Holds one numbered place on a team sheet, the PlayerSelection in it if there is one, and display
 * values for data binding. Getters read from the selection's player when one is attached, fall
 * back to the opposition name fields otherwise, and return null or empty values for an empty slot.
 * Changes to the position and the edit mode notify bindings.
 */
package com.telmerio.features.matchCentre.teamSelection;

import android.text.TextUtils;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.telmerio.network.response.models.PlayerSelection;
import com.telmerio.utils.extensions.ListExtensionsKt;

import java.util.Random;

/**
 * SelectionSlot is a class that holds a PlayerSelection, and information about
 * the layout. It is used as a container for the mTeamSlots and mSubSlots.
 */
public class SelectionSlot extends BaseObservable {

    /**
     * Chosen at random once per slot and never changed, so it follows the slot object rather than
     * its index through sorting and insertion.
     */
    public final int id;                      // Used as the stable ID for the view
    public PlayerSelection mSelection;

    public String positionplayed;

    private int mPosition;
    public String positionShortName = "";
    private boolean inEditMode = false;

    public SelectionSlot(int position) {
        this.id = new Random().nextInt();
        this.mPosition = position;
    }

    /**
     * Falls back to the slot number when no short name is set. Example: an empty name with
     * position 7 returns "7".
     */
    public String getPositionShortName() {
        if (TextUtils.isEmpty(positionShortName)) {
            return String.valueOf(mPosition);
        }
        return positionShortName;
    }

    public void setPositionShortName(String position) {
        this.positionShortName = position;
    }

    @Bindable
    public int getPosition() {
        return mPosition;
    }

    @Bindable
    public String getPositionPlayed() {
        return positionplayed;
    }

    @Bindable
    public boolean isInEditMode() {
        return inEditMode;
    }

    public void setInEditMode(boolean editMode) {
        this.inEditMode = editMode;
        notifyPropertyChanged(45);
    }

    public void setPosition(int position) {
        this.mPosition = position;
        notifyPropertyChanged(80);
    }

    public String getAvatar() {
        if (mSelection != null && mSelection.player != null)
            return mSelection.player.avatar;
        return null;
    }

    /**
     * Uses the player's name when a player object is attached, otherwise the opposition name
     * field, and null for an empty slot; lastName follows the same rule.
     */
    public String firstName() {
        if (mSelection != null) {
            if (mSelection.player == null) {
                return mSelection.oppositionFirstName;
            } else {
                return mSelection.player.firstName;
            }
        }
        return null;
    }

    public String lastName() {
        if (mSelection != null) {
            if (mSelection.player == null) {
                return mSelection.oppositionLastName;
            } else {
                return mSelection.player.lastName;
            }
        }
        return null;
    }

    /**
     * An empty slot has no match roles, and getMatchRolesCommaSeparatedList returns "" for it.
     */
    public boolean playerHasMatchRoles() {

        if (mSelection == null) {
            return false;
        }

        return !mSelection.getMatchRoles().isEmpty();
    }

    public String getMatchRolesCommaSeparatedList() {

        if (mSelection == null) {
            return "";
        }

        return ListExtensionsKt.toCommaSeparatedString(mSelection.getMatchRoles());
    }

    public String getAvailability() {
        if (mSelection != null && mSelection.player != null)
            return mSelection.player.availability;
        return null;
    }

    /**
     * @return the confirmation status of the selection, or null when the slot is empty
     */
    public String getConfirmationStatus() {
        if (mSelection == null) {
            return null;
        }

        return mSelection.confirmationStatus;
    }

    /**
     * True only when the slot holds a selection with a player object, so it is false for empty
     * slots and for opposition entries that carry only names.
     */
    public boolean hasShortName() {
        return mSelection != null && mSelection.player != null;
    }
}
