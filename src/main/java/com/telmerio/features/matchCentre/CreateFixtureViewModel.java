/*
 * View model for the create-fixture form, built on MatchInformationViewModel around a new, empty
 * Fixture. Depending on the given id, it either fixes the team or offers a drop-down of the club's
 * admin teams headed by a blank row, and it writes the chosen team's id into the fixture. It also
 * fills in the current club's name as the home or away side when home/away is first chosen, and
 * swaps the two names on later changes.
 */
package com.telmerio.features.matchCentre;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import androidx.databinding.Bindable;

import com.telmerio.api.CommsEngine;
import com.telmerio.components.SimpleDropDownAdapter;
import com.telmerio.network.response.models.Club;
import com.telmerio.network.response.models.Fixture;
import com.telmerio.network.response.models.Team;

import java.util.List;

public class CreateFixtureViewModel extends MatchInformationViewModel {

    private int mTeamIndex;
    public TeamArrayAdapter teamAdapter;
    public boolean showTeamSelection = true;
    private String mClubName;

    /**
     * Row 0 is a blank dummy entry, so list positions are one ahead of team indexes.
     */
    public class TeamArrayAdapter extends SimpleDropDownAdapter<Team> {

        public TeamArrayAdapter(Context context, List<Team> objects) {
            super(context, objects);
            setHiddenItemIndex(0);

            setDummyDefaultItem(0,"");          // add a dummy item to the top of the list
        }

        @Override
        public String getStringForPosition(int position) {
            return values.get(position).name;
        }

    }

    public CreateFixtureViewModel(Context context, int mTeamId) {
        super(context, new Fixture());

        mTeamIndex = 0;
        // Any id other than -2 or -1 becomes the fixture's team and hides the selector.
        if (mTeamId != -2 && mTeamId != -1) {
            showTeamSelection = false;
            this.mFixture.teamID = mTeamId;
        }

        List<Team> teams = CommsEngine.getInstance(context).getClubAPI().getAdminTeams();
        teamAdapter = new TeamArrayAdapter(context, teams);

        Club club = CommsEngine.getInstance(context).getClubAPI().getCurrentClub();
        if (club != null) {
            mClubName = club.clubName;
        } else {
            // Without a current club, this text is used as the club's side name.
            mClubName = "Club not found";
        }
    }

    @Bindable
    public int getTeamIndex() { return mTeamIndex; }

    public void setTeamIndex(int i) {
        mTeamIndex = i;
        notifyPropertyChanged(112);
    }

    public AdapterView.OnItemSelectedListener getTeamSelected() {
        return new AdapterView.OnItemSelectedListener() {
            // The spinner index is always stored, but teamID changes only when the row id is
            // non-zero; for example, position 3 reads team 2.
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                setTeamIndex(position);
                if (l != 0) {
                    mFixture.teamID = teamAdapter.getItem(position - 1).id;   // -1 here so that we ignore the hint row
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) { }
        };
    }

    @Override
    public void setHomeAwayIndex(int i) {
        // On the first choice, an i of 1 puts the club on the home side, and any other value puts
        // it on the away side.
        if (mFixture.homeAway == null) {
            // new fixture, initial selection.
            if (i == 1) {
                this.setHomeName(mClubName);
            } else {
                this.setAwayName(mClubName);
            }
        } else {
            // toggle old value
            String temp = mFixture.awayName;
            this.setAwayName(mFixture.homeName);
            this.setHomeName(temp);
        }

        // Set after the names, so the null test above always sees the previous state.
        mFixture.homeAway = (i == 1) ? "h" : "a";
        notifyPropertyChanged(43);
    }
}
