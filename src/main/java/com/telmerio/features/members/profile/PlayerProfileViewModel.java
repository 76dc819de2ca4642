/*
 * Adapts a PlayerProfile for editing. The constructor flattens the sport's grouped player
 * positions into a single list, puts an empty "not specified" entry at the front, and selects the
 * entry whose positionId matches the profile's; a null id matches the front entry. getProfile
 * writes the names, the visibility and the chosen positionId back into the same profile object.
 */
package com.telmerio.features.members.profile;

import android.app.Activity;
import android.content.Context;

import androidx.databinding.ObservableArrayList;

import com.telmerio.api.CommsEngine;
import com.telmerio.components.SimpleDropDownAdapter;
import com.telmerio.network.response.models.PlayerPosition;
import com.telmerio.network.response.models.PlayerProfile;
import com.telmerio.network.response.models.SportInfoResponse;

import java.util.ArrayList;
import java.util.List;

public class PlayerProfileViewModel extends BaseProfileViewModel {
    /**
     * Starts empty, so getProfile leaves the position unchanged when there is no sport info.
     */
    private List<PlayerPosition.Position> flatPositionList = new ArrayList<>();
    private final PlayerProfile mProfile;

    public PlayerProfileViewModel(Context context, PlayerProfile profile, ObservableArrayList<Integer> selectedTeamIds, final Activity activity) {
        super(context, selectedTeamIds, activity);

        mProfile = profile;

        SportInfoResponse sportInfo = CommsEngine.getInstance(context).getClubAPI().getCurrentSportInfo();

        if (sportInfo != null) {
            List<PlayerPosition> positionList = sportInfo.playerPositions;
            flatPositionList = new ArrayList<>();

            // Keeps the group order and, within each group, the order of its positions.
            for (PlayerPosition position : positionList) {
                flatPositionList.addAll(position.positions);
            }

            PlayerPosition.Position notSpecifiedPosition = new PlayerPosition.Position();
            notSpecifiedPosition.name = "";
            notSpecifiedPosition.positionId = null; // empty entry matched by a profile without a position

            // Putting the empty entry at index 0 shifts the real positions down by one. Example:
            // groups [[A id 2, B id 3], [C id 5]] become ["", A, B, C]; a profile with id 3
            // selects index 2, and one with a null id selects index 0.
            flatPositionList.add(0, notSpecifiedPosition);

            positionAdapter = new PositionArrayAdapter(context, flatPositionList);

            for (int i = 0; i < flatPositionList.size(); ++i) {
                PlayerPosition.Position position = flatPositionList.get(i);

                // A null-safe comparison: a null entry only matches a null profile id, and the
                // other entries compare with equals.
                if (position.positionId == null ? profile.positionId == null : position.positionId.equals(profile.positionId)) {
                    setPositionIndex(i);
                    break;
                }
            }
        }

        firstName.set(profile.firstName);
        lastName.set(profile.lastName);
        visibleOnTeam.set(profile.showOnTheTeam ? 1 : 0);

        avatar = profile.avatar;
    }

    public PlayerProfile getProfile() {
        mProfile.firstName = firstName.get();
        mProfile.lastName = lastName.get();
        mProfile.showOnTheTeam = visibleOnTeam.get() == 1;
        // Choosing index 0 writes null, which clears the player's position.
        if (!flatPositionList.isEmpty()) {
            mProfile.positionId = flatPositionList.get(getPositionIndex()).positionId;
        }

        return mProfile;
    }

    /**
     * Labels each dropdown row with the position's name, so the first row shows blank.
     */
    public class PositionArrayAdapter extends SimpleDropDownAdapter<PlayerPosition.Position> {
        public PositionArrayAdapter(Context context, List<PlayerPosition.Position> values) {
            super(context, values);
        }

        @Override
        public String getStringForPosition(int position) {
            return values.get(position).name;
        }
    }
}
