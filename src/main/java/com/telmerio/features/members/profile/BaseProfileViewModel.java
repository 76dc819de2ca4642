/*
 * Holds the data-binding state that the coach and player profile editors share: the first and last
 * name fields, the team-visibility choice, the avatar, and the selected index of the position
 * dropdown. Subclasses fill these fields and positionAdapter from a profile, then read them back
 * when the profile is saved. showMore follows whether selectedTeamIds is non-empty, and the
 * activity's options menu is invalidated every time that list changes.
 */
package com.telmerio.features.members.profile;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.telmerio.components.SimpleDropDownAdapter;
import com.telmerio.features.utils.OnListChange;

public abstract class BaseProfileViewModel extends BaseObservable {
    /**
     * True while at least one team id is selected.
     */
    public final ObservableBoolean showMore = new ObservableBoolean();
    public final ObservableField<String> firstName = new ObservableField<>();
    public final ObservableField<String> lastName = new ObservableField<>();
    /**
     * Holds the dropdown position; the subclasses treat 1 as shown on the team and 0 as hidden.
     */
    public final ObservableInt visibleOnTeam = new ObservableInt();
    public String avatar;
    public SimpleDropDownAdapter positionAdapter;

    /**
     * Index into the subclass's position list; it stays 0 unless a matching position is found or
     * the user picks one.
     */
    private int mPositionIndex;

    /**
     * Sets showMore and refreshes the menu once for the initial list, then registers a callback
     * that repeats both steps on every later change to the list.
     */
    public BaseProfileViewModel(Context context, final ObservableArrayList<Integer> selectedTeamIds, final Activity activity) {
        showMore.set(selectedTeamIds.size() > 0);
        activity.invalidateOptionsMenu();

        selectedTeamIds.addOnListChangedCallback(new OnListChange<Integer>() {
            @Override
            public void onChanged(ObservableArrayList<Integer> sender) {
                showMore.set(selectedTeamIds.size() > 0);
                activity.invalidateOptionsMenu();
            }
        });
    }

    @Bindable
    public int getPositionIndex() {
        return mPositionIndex;
    }

    /**
     * Notifies the binding so a bound dropdown moves to the new index.
     */
    public void setPositionIndex(int index) {
        mPositionIndex = index;
        // generated binding id of the positionIndex property
        notifyPropertyChanged(81);
    }

    /**
     * Stores the picked index without notifyPropertyChanged, so only setPositionIndex pushes a
     * change out to bound views.
     */
    public AdapterView.OnItemSelectedListener getPositionSelected() {
        return new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                mPositionIndex = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        };
    }

    /**
     * The selected row index becomes the visibility value directly, so the dropdown's rows must
     * stay in the order hidden, shown.
     */
    public AdapterView.OnItemSelectedListener getVisibleOnTeamSelected() {
        return new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                visibleOnTeam.set(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        };
    }
}
