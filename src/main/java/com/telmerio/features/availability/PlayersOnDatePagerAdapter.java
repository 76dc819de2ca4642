/*
 * Supplies one PlayersOnDateTabFragment per team to the players-on-date pager, with an optional
 * all-members page in front. The constructor decides whether that page exists and where the teams
 * come from. getCount, getPageTitle and getItem map a page position to a team by subtracting the
 * all-members offset. Team admins get team pages only, with no offset. setPrimaryItem records the
 * visible tab so the host fragment can act on it.
 */
package com.telmerio.features.availability;

import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.telmerio.features.utils.TeamPagerAdapter;
import com.telmerio.manager.R;
import com.telmerio.network.response.models.Team;
import com.telmerio.services.analytics.CrashlyticsHelper;

import java.util.ArrayList;
import java.util.Date;

/**
 * Helper class to prepare each team's member list tab
 */
public class PlayersOnDatePagerAdapter extends TeamPagerAdapter {

    private static final String LOG_TAG = PlayersOnDatePagerAdapter.class.getSimpleName();

    /**
     * Holds 1 when the all-members page is shown and 0 otherwise; it is the offset between page
     * position and team index.
     */
    private final int allTeamsTabCount;
    private final String mFilterTag;

    private final Date date;
    /**
     * Only the first CreateItem call uses this flag, which is then cleared.
     */
    private boolean selectUserTab = true;
    private boolean showAllMembersTab = true;
    private PlayersOnDateTabFragment mCurrentTeamFragment;

    public PlayersOnDatePagerAdapter(Context context, FragmentManager supportFragmentManager,
                                     Date date, ArrayList<Integer> teamIds, ArrayList<Team> teams, String filterTag) {
        super(context, supportFragmentManager, teams);
        this.fixtureTeams = teamIds;
        this.date = date;
        mFilterTag = filterTag;

        // The all-members page exists only when the club's own team list is used. Passing explicit
        // teams, or having no current club, hides it.
        if (currentClub != null && teams == null) {
            this.teams = currentClub.getTeams();
        } else {
            showAllMembersTab = false;
        }

        allTeamsTabCount = showAllMembersTab ? 1 : 0;
    }

    @Override
    public int getCount() {
        // Set the number of fragments to the number of teams plus one page for all
        // members
        if (teams == null) {
            return 0;
        } else {
            // Example: a non-admin with 3 teams and the all-members page gets 4 pages, while a
            // team admin gets 3.
            if (isTeamAdmin) {
                return (teams.size());
            } else {
                return (teams.size() + allTeamsTabCount);
            }
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        try {
            if (isTeamAdmin) {
                return teams.get(position).name.toUpperCase();
            } else {
                // Page 0 is all members, so page 1 maps to team index 0.
                if (position == 0 && showAllMembersTab) {
                    return mAllMembersTitle.toUpperCase();
                }
                Team team = teams.get(position - allTeamsTabCount);
                if (team != null && team.name != null) {
                    return team.name.toUpperCase();
                }
            }
        } catch (Exception e) {
            // Any failure, such as a position past the end of teams, is reported as non-fatal, and
            // the title falls back to the not-set string.
            CrashlyticsHelper.INSTANCE.nonFatalException(e);
        }
        return mContext.getString(R.string.not_set);
    }

    @Override
    public Fragment getItem(int position) {
        if (isTeamAdmin) {
            return CreateItem(position, teams.get(position).id);
        } else {
            if (position == 0 && showAllMembersTab) {
                // If all teams are shown, then teamID is set to -2.
                return CreateItem(position, -2);
            } else {
                return CreateItem(position, (teams.get(position - allTeamsTabCount)).id);
            }
        }
    }

    @Override
    protected Fragment CreateItem(int position, int teamID) {
        Log.i(LOG_TAG, "CreateItem: " + position + " teamId: " + teamID + " fixtureTeams: " + fixtureTeams);

        // Only the first fragment created is told to open the user's team; every later one gets
        // false.
        boolean openUserTeam = selectUserTab;
        if (selectUserTab) selectUserTab = false;
        return PlayersOnDateTabFragment.newInstance(date, teamID, mFilterTag, openUserTeam);
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        Fragment fragment = (Fragment) object;
        // Pages of any other type leave the previous current fragment in place. The field stays
        // null until a page first becomes primary.
        if (object instanceof PlayersOnDateTabFragment) {
            PlayersOnDateTabFragment teamTabFragment = (PlayersOnDateTabFragment) object;
            mCurrentTeamFragment = teamTabFragment;
        }
    }

    public PlayersOnDateTabFragment getCurrentFragment() {
        return mCurrentTeamFragment;
    }

}
