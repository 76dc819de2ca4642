/*
 * Supplies the match-centre tab fragments: one per team, plus a leading all-teams tab for
 * non-admin members who have more than one team. Admin status and the all-teams title come from
 * the current club, read at construction and again in setTeamList. setTeamList must be called
 * before any pages exist. getCount, getItem and getPageTitle all apply the same position offset.
 * Returning POSITION_NONE rebuilds every page after notifyDataSetChanged, and setPrimaryItem
 * records the visible fragment for getCurrentFragment.
 */
package com.telmerio.features.matchCentre;

import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.telmerio.api.ClubAPI;
import com.telmerio.api.CommsEngine;
import com.telmerio.manager.R;
import com.telmerio.network.response.models.Team;
import com.telmerio.services.analytics.CrashlyticsHelper;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

public class TeamPagerAdapter extends FragmentStatePagerAdapter
{
    private static final String LOG_TAG = TeamPagerAdapter.class.getSimpleName();

    private final Context aContext;
    private String mAllMembersTitle;
    private MatchCentreTabFragment mCurrentTeamFragment;
    private List<Team> teams;
    private boolean mSelectionMode;
    private ClubAPI clubAPI;
    private long currentDate;
    private boolean isTeamAdmin;

    public TeamPagerAdapter(Context aContext, FragmentManager fragmentManager, boolean isSelectionMode)
    {
        super(fragmentManager);
        this.aContext = aContext;
        mSelectionMode = isSelectionMode;
        // Midnight today in the default zone, stored as epoch milliseconds.
        GregorianCalendar gregCal = new GregorianCalendar();
        gregCal.setTime(new Date());
        gregCal.set(Calendar.HOUR_OF_DAY, 0);
        gregCal.set(Calendar.MINUTE, 0);
        gregCal.set(Calendar.SECOND, 0);
        gregCal.set(Calendar.MILLISECOND, 0);
        currentDate = gregCal.getTime().getTime();
        clubAPI = CommsEngine.getInstance(aContext).getClubAPI();
        if(clubAPI.getCurrentClub() != null)
        {
            isTeamAdmin = clubAPI.getCurrentClub().isTeamAdmin();
            mAllMembersTitle = aContext.getString(R.string.all_teams);
        }
    }

    public void setTeamList(List<Team> teams)
    {
        // The list must not be null, because its size is logged. The club is re-read because admin
        // status decides whether the all-teams tab exists.
        this.teams = teams;
        Log.i(LOG_TAG, "setTitlesList: " + this.teams.size());
        clubAPI = CommsEngine.getInstance(aContext).getClubAPI();
        if(clubAPI.getCurrentClub() != null)
        {
            isTeamAdmin = clubAPI.getCurrentClub().isTeamAdmin();
            mAllMembersTitle = aContext.getString(R.string.all_teams);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount()
    {
        // Three teams give 3 tabs for an admin and 4 for a member, and a single team gives 1 tab
        // either way.
        if(teams == null) return 0;

        //When single team, return 1.
        if(teams.size() == 1) return 1;

        //When team admin return number of teams as many team pages.
        if(isTeamAdmin) return teams.size();

        //When  member return number of teams + 1 for All tab.
        return teams.size() + 1;
    }

    @Override
    public Fragment getItem(int position)
    {
        //Empty fragment when No teams
        if(position == -1) return null;

        //Member
        if(!isTeamAdmin)
        {
            //First tab is all teams mode.
            if(position == 0 && teams.size() != 1)
            {
                // Passes -2 instead of a team id for the all-teams tab.
                return MatchCentreTabFragment.Companion.newInstance(-2);
            }
            //When single team we have no subtraction.
            position = teams.size()==1 ? 0 : position-1;
            return MatchCentreTabFragment.Companion.newInstance(teams.get(position).id);
        }
        //Team admin no alteration required due to no all teams tab.
        return MatchCentreTabFragment.Companion.newInstance(teams.get(position).id);
    }

    @Override
    public CharSequence getPageTitle(int position)
    {
        if(teams == null)
        {
            CrashlyticsHelper.INSTANCE.log(LOG_TAG, "Cant set page title as teams are null");
            return "";
        }
        //Member returns the All title and the teams themselves.
        if(!isTeamAdmin)
        {
            // mAllMembersTitle is set only when a current club was found.
            if(position == 0  && teams.size() > 1)
            {
                String tabTitle = mAllMembersTitle.toUpperCase();
                Log.i(LOG_TAG, "getPageTitle: " + tabTitle);
                return tabTitle;
            }
            else if(position == 0 && teams.size() == 1)
            {
                return teams.get(0).name.toUpperCase();
            }
            else if(position > 0 ) return teams.get(position-1).name.toUpperCase();
            CrashlyticsHelper.INSTANCE.log(LOG_TAG, "Cant set page title as teams are null");
            return "";
        }
        //Its just teams when this is a team admin.
        return teams.get(position).name.toUpperCase();
    }

    @Override
    public int getItemPosition(Object object)
    {
        // Marks every page as changed, so the pager recreates all fragments after a team list
        // update.
        return POSITION_NONE;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object)
    {
        // Keeps the fragment of the page now shown, so getCurrentFragment returns the visible team
        // tab.
        if (object instanceof MatchCentreTabFragment)
        {
            mCurrentTeamFragment = ((MatchCentreTabFragment) object);
        }
    }

    public MatchCentreTabFragment getCurrentFragment()
    {
        return mCurrentTeamFragment;
    }
}
