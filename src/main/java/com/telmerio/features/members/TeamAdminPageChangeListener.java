/*
 * Listens to the members pager. Each newly selected page makes the current TeamMembersFragment
 * rebuild its adapter, and for team admins the first tab view gets a click handler that does
 * nothing.
 */
package com.telmerio.features.members;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public class TeamAdminPageChangeListener implements ViewPager.OnPageChangeListener {

    private Activity mActivity;
    private MembersTeamPagerAdapter mTeamPagerAdapter;
    private TabLayout mTabLayout;
    private boolean mIsTeamAdmin;

    public TeamAdminPageChangeListener(Activity _activity, MembersTeamPagerAdapter _teamPagerAdapter, boolean _isTeamAdmin, TabLayout _tabLayout) {
        mActivity = _activity;
        mTeamPagerAdapter = _teamPagerAdapter;
        mIsTeamAdmin = _isTeamAdmin;
        mTabLayout = _tabLayout;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }
    @Override
    public void onPageSelected(int position) {
        // Null until the pager adapter has recorded a primary page.
        if(mTeamPagerAdapter.getCurrentFragment() != null) {
            mTeamPagerAdapter.getCurrentFragment().updateAdapter();
        }
        updateTeamTab(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    /**
     * Expects the TabLayout's first child to be a ViewGroup holding the tab views, and replaces
     * the click listener of its first tab so that tapping it does nothing; non-admins are left
     * unchanged.
     */
    public void updateTeamTab(int position) {
        //disabling the admin tab so is not clickable
        if (mIsTeamAdmin) {
            ((ViewGroup)mTabLayout.getChildAt(0)).getChildAt(0).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        }
    }
}
