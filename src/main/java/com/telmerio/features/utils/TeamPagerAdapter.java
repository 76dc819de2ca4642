package com.telmerio.features.utils;

import android.content.Context;
import android.os.Parcelable;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.telmerio.api.ClubAPI;
import com.telmerio.api.CommsEngine;
import com.telmerio.manager.R;
import com.telmerio.network.response.models.Club;
import com.telmerio.network.response.models.Team;
import com.telmerio.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages one fragment per team. For non-admin users with more than one team, an extra "all members"
 * page is put at position 0 and every team page moves up by one.
 */
public abstract class TeamPagerAdapter extends FragmentStatePagerAdapter {

    protected final Context mContext;
    protected final Club currentClub;
    protected List<Team> teams;

    protected String mAllMembersTitle;

    protected boolean isTeamAdmin;
    public ArrayList<Integer> fixtureTeams;

    private static final String LOG_TAG = "TeamPagerAdapter";

    public TeamPagerAdapter(Context context, FragmentManager fm, ArrayList<Team> teams) {
        // If the club cannot be loaded, isTeamAdmin stays false, and a non-null teams list is
        // still used.
        super(fm);
        mContext = context;
        this.teams = teams;
        mAllMembersTitle = context.getString(R.string.all);

        // get the current club and decide how many team tabs (pages) to display
        CommsEngine commsEngine = CommsEngine.getInstance(context);
        ClubAPI clubAPI = commsEngine.getClubAPI();
        currentClub = clubAPI.getCurrentClub();
        if (currentClub != null) {
            isTeamAdmin = currentClub.isTeamAdmin();

            // no teams given: fall back to the admin teams of the club
            if(teams == null) {
                this.teams = clubAPI.getAdminTeams();
            }
        }
        else {
            // we could not get the current club, notify the user
            ToastUtils.INSTANCE.showLongToast(context, R.string.an_error_has_ocurred);
        }
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
        // A NullPointerException thrown while restoring saved fragment state is caught and
        // ignored, and the rest of the restore is skipped.
        try {
            super.restoreState(state, loader);
        } catch (NullPointerException e) {
        }
    }

    @Override
    public int getCount() {
        if (teams == null) {
            return 0;
        } else {
            // if the user is not an admin the teams list does not
            // include teams.get(0) for all members. We need to handle this
            // problem in getPageTitle and getItem
            if(isTeamAdmin || teams.size() <= 1) {
                return teams.size();
            } else {
                // For example, a non-admin with 3 teams gets 4 pages: "all" at 0 and teams 0-2 at
                // pages 1-3.
                return teams.size() + 1;
            }
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {

        if(!isTeamAdmin && teams.size() > 1) {
            if(position == 0) {
                return mAllMembersTitle.toUpperCase();
            } else {
                return teams.get(position - 1).name.toUpperCase();
            }
        } else {
            return teams.get(position).name.toUpperCase();
        }
    }

    @Override
    public Fragment getItem(int position) {

        if(teams.size() > 1 && !isTeamAdmin) {
            if(position == 0) {
                // -2 stands for the "all members" page
                return CreateItem(position, -2);
            } else {
                return CreateItem(position, teams.get(position - 1).id);
            }
        }

        return CreateItem(position, teams.get(position).id);
    }

    protected abstract Fragment CreateItem(int position, int teamID);

    /**
     * Returns the index of the team with the given ID in the teams list,
     * or 0 if it is not found.
     *
     * @param teamID the team ID to look for
     * @return the index of the team
     */
    public int getTeamIndex(int teamID) {

        if(teams == null || teams.size() == 0) {
            return 0;
        }

        for (int index = 0; index < teams.size(); index++) {
            Team team = teams.get(index);
            if (team != null && team.id == teamID) {
                return index;
            }
        }

        return 0;
    }

    /**
     * Returns the index in teams of the first team, in list order, whose ID appears in fixtureIds,
     * or -1 if there is no match. Null input also shows an error toast.
     */
    public int setCurrentItemFromTeamID(ArrayList<Integer> fixtureIds) {

        if(fixtureIds == null || teams == null) {
            ToastUtils.INSTANCE.showLongToast(mContext, R.string.an_error_has_ocurred);
            return -1;
        }

        Log.d(LOG_TAG, "setCurrentItemFromTeamID: searching in fixture teams: " + fixtureIds.toString()
                + " user teams IDs: " + teams.size());

        for(int i = 0; i < teams.size(); i++) {
            Log.d(LOG_TAG, "setCurrentItemFromTeamID: searching in fixture teams: " +
                    ">>>> " + teams.get(i).id);
        }

        // search the 'fixture teams' IDs in the users IDs
        for(int i = 0; i < teams.size(); i++) {
            Team userTeam = teams.get(i);
            Log.v(LOG_TAG, "setCurrentItemFromTeamID: searching for team ID: " + userTeam.id);
            for (int matchTeamId : fixtureIds) {
                Log.v(LOG_TAG, "setCurrentItemFromTeamID: searching for team ID: "
                        + userTeam.id + " compare with " + matchTeamId);
                if(userTeam.id == matchTeamId) {
                    Log.d(LOG_TAG, "setCurrentItemFromTeamID: selected index should be " + i);
                    return i;
                }
            }
        }

        // no fixture team matches any of the user's teams
        Log.e(LOG_TAG, "setCurrentItemFromTeamID: selected index not found");
        return -1;
    }

    @Override
    public int getItemPosition(Object object)
    {
        // POSITION_NONE makes the pager drop and recreate every fragment on notifyDataSetChanged,
        // so pages follow changes to teams.
        return POSITION_NONE;
    }
}
