/*
 * Supplies team pages for the members pager, each a TeamMembersFragment created with the filter
 * tag. It remembers which page is currently primary so that other classes can reach it through
 * getCurrentFragment. The team list is read from the current club unless the base class reports a
 * team admin and forceAllTeams is false, and page titles map positions to teams to match.
 */
package com.telmerio.features.members;

import android.content.Context;
import android.os.Parcelable;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.telmerio.api.ClubAPI;
import com.telmerio.api.CommsEngine;
import com.telmerio.features.utils.TeamPagerAdapter;
import com.telmerio.manager.R;
import com.telmerio.utils.ToastUtils;

/**
 * Overriding so that when the view pager is changed we can call to update the recycler view data.
 */
public class MembersTeamPagerAdapter extends TeamPagerAdapter {
    private final boolean showAllTeams = false;
    protected final String mFilterTag;
    protected boolean showMyTeams = false;
    private TeamMembersFragment mCurrentTeamFragment;

    public MembersTeamPagerAdapter(Context context, FragmentManager fm, boolean showMyTeams, String tag) {
        this(context, fm, showMyTeams, tag, false);
    }

    public MembersTeamPagerAdapter(Context context, FragmentManager fm, boolean showMyTeams, String tag, boolean forceAllTeams) {
        super(context, fm, null);
        mFilterTag = tag;
        this.showMyTeams = showMyTeams;
        ClubAPI clubApi = CommsEngine.getInstance(context).getClubAPI();
        if (clubApi.getCurrentClub() != null) {
            // isTeamAdmin is the base class's value, read after the super call; when this
            // condition fails, teams is not assigned here.
            if (forceAllTeams || !isTeamAdmin) {
                teams = clubApi.getCurrentClub().getTeams();
            }
        } else {
            ToastUtils.INSTANCE.showLongToast(context, R.string.an_error_has_ocurred);
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // For a non-admin with two or more teams, position 0 is the all-members tab and later
        // positions shift by one, so with teams A and B, position 2 gives "B". Admins map
        // positions straight to teams, and with one team the title is always that team's name.
        if (!isTeamAdmin && teams.size() > 1) {
            if (position == 0) {
                return mAllMembersTitle.toUpperCase();
            }
            return teams.get(position - 1).name.toUpperCase();
        } else if (isTeamAdmin && teams.size() > 1) {
            return teams.get(position).name.toUpperCase();
        } else {
            return teams.get(0).name.toUpperCase();
        }
    }

    @Override
    protected Fragment CreateItem(int position, int teamId) {
        return TeamMembersFragment.newInstance(teamId, mFilterTag);
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        // Records the page the ViewPager makes primary; until the first call, getCurrentFragment
        // returns null.
        if (object instanceof TeamMembersFragment) {
            mCurrentTeamFragment = (TeamMembersFragment) object;
        }
    }

    public TeamMembersFragment getCurrentFragment() {
        return mCurrentTeamFragment;
    }

    @Override
    public int getItemPosition(Object object) {
        // Reports every page as changed, so notifyDataSetChanged recreates all pages instead of
        // keeping the old ones.
        return POSITION_NONE;
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
    }
}
