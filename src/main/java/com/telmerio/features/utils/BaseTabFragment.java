package com.telmerio.features.utils;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.telmerio.manager.R;

import java.util.ArrayList;

/**
 * This abstract fragment holds a view pager and automatically manages the tab sliding. However, you
 * need to supply a custom <a><see cref="TeamPagerAdapter"/></a> to the view pager allowing you to
 * include your own fragments and include the specific data you want to display on the pages.
 */
public abstract class BaseTabFragment extends BaseFragment {

    private TabLayout mTabLayout;

    protected ViewPager mViewPager;
    protected TeamPagerAdapter mTeamPagerAdapter;

    private boolean hasAllTab = true;

    /**
     * Here you need to return the layout of the fragment. Needs to contain a <a><see cref="TabLayout"/>
     * and a <a><see cref="ViewPager"/></a>
     *
     * @return the fragments layout resource id
     */
    protected abstract int getLayoutId();

    /**
     * Here you need to return a instance of your custom <a><see cref="TeamPagerAdapter"/></a>.
     * This class will be used as adapter for <a><see cref="ViewPager"/></a>
     *
     * @param context the context to use for the <a><see cref="View"/></a>
     * @param fm      the <a><see cref="FragmentManager"/></a> to pass on to the adapter class
     * @return the created adapter
     */
    protected abstract TeamPagerAdapter createPageAdapter(FragmentActivity context, FragmentManager fm);

    /**
     * The layout must contain views with the ids viewpager and sliding_tabs. If either is missing,
     * findViewById returns null and the next call on it throws.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, final Bundle savedInstanceState) {
        View v = DataBindingUtil.inflate(inflater, getLayoutId(), container, false).getRoot();

        mViewPager = v.findViewById(R.id.viewpager);
        // The child fragment manager makes the page fragments belong to this fragment rather than
        // to the activity.
        mTeamPagerAdapter = createPageAdapter(getActivity(), getChildFragmentManager());
        mViewPager.setAdapter(mTeamPagerAdapter);

        mTabLayout = v.findViewById(R.id.sliding_tabs);
        // The tabs are taken from the adapter already set on the pager, so they follow its pages.
        mTabLayout.setupWithViewPager(mViewPager);

        return v;
    }

    /**
     * Change the tab selection to the position of the provided teamID
     * This methods iterates again the team list but works...
     *
     * @param teamID the teamID to select the tab, which represents an organisationID for Clubs
     */
    public void setTabToUserTeam(final ArrayList<Integer> teamID) {
        // A null or empty list leaves the current tab unchanged.
        if (teamID == null || teamID.size() == 0 || mTeamPagerAdapter == null) {
            return;
        }

        int position = mTeamPagerAdapter.setCurrentItemFromTeamID(teamID);

        // The tab only moves when there is more than one team and the position is not negative.
        if (mTeamPagerAdapter != null && mTeamPagerAdapter.teams != null && mViewPager != null && mTeamPagerAdapter.teams.size() > 1 && position >= 0) {
            //if the view pager has an "all" tab, then increment position
            if (hasAllTab) {
                // The "all" tab sits at index 0, so team index 2 becomes pager item 3.
                position = position + 1;
            }
            mViewPager.setCurrentItem(position);
        }
    }

    /**
     * Custom setter, allow to change the all tab display without changing the TeamPagerAdapter logic and complexity
     *
     * @param hasAllTab true if need the all tab, false otherwise
     */
    public void setHasAllTab(boolean hasAllTab) {
        // This only affects later calls to setTabToUserTeam. It does not change the tabs already
        // shown.
        this.hasAllTab = hasAllTab;
    }
}
