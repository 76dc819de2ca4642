/*
 * Adapts a CoachProfile for editing. The constructor copies the name, visibility and avatar into
 * the base fields, then finds the profile's position among the current sport's coach positions and
 * selects it. getProfile writes the edited values back into the same CoachProfile object and
 * returns it.
 */
package com.telmerio.features.members.profile;

import android.app.Activity;
import android.content.Context;

import androidx.databinding.ObservableArrayList;

import com.telmerio.api.CommsEngine;
import com.telmerio.components.SimpleDropDownAdapter;
import com.telmerio.network.response.models.CoachPosition;
import com.telmerio.network.response.models.CoachProfile;
import com.telmerio.network.response.models.SportInfoResponse;

import java.util.List;

public class CoachProfileViewModel extends BaseProfileViewModel {
    /**
     * Edited in place and returned by getProfile.
     */
    private final CoachProfile mProfile;

    /**
     * Stays null when no sport info is available; getProfile then leaves the position as it was.
     */
    private List<CoachPosition> positionList;

    public CoachProfileViewModel(Context context, CoachProfile profile, ObservableArrayList<Integer> selectedTeamIds, final Activity activity) {
        super(context, selectedTeamIds, activity);

        mProfile = profile;

        SportInfoResponse sportInfo = CommsEngine.getInstance(context).getClubAPI().getCurrentSportInfo();

        if (sportInfo != null) {
            positionList = sportInfo.coachPositions;

            positionAdapter = new PositionArrayAdapter(context, positionList);

            // Linear search; if nothing matches, the index stays at 0. Example: with position ids
            // [4, 7, 9] and a profile position of 7, the index becomes 1.
            for (int i = 0; i < positionList.size(); ++i) {
                CoachPosition position = positionList.get(i);

                if (position.positionId == profile.position) {
                    setPositionIndex(i);
                    break;
                }
            }
        }

        firstName.set(profile.firstName);
        lastName.set(profile.lastName);
        visibleOnTeam.set(profile.showOnTeam ? 1 : 0);

        avatar = profile.avatar;
    }

    /**
     * Copies the fields back, mapping visibility 1 to true. Example: index 1 over ids [4, 7, 9]
     * writes position 7. With a null or empty position list, the position is left unchanged.
     */
    public CoachProfile getProfile() {
        mProfile.firstName = firstName.get();
        mProfile.lastName = lastName.get();
        mProfile.showOnTeam = visibleOnTeam.get() == 1;
        if (positionList != null && !positionList.isEmpty()) {
            mProfile.position = positionList.get(getPositionIndex()).positionId;
        }

        return mProfile;
    }

    /**
     * Labels each dropdown row with the coach position's name.
     */
    public class PositionArrayAdapter extends SimpleDropDownAdapter<CoachPosition> {
        public PositionArrayAdapter(Context context, List<CoachPosition> values) {
            super(context, values);
        }

        @Override
        public String getStringForPosition(int position) {
            return values.get(position).name;
        }
    }
}
