/*
 * Pager adapter for the recipient tabs. It builds one ChooseRecipientsTabFragment per tab, each
 * sharing the same conversation id and selected-members list. For non-admins with more than one
 * team, position 0 is an all-members tab and each team moves one position right; getCount,
 * getPageTitle and getItem all apply this same mapping. It also records the fragment the pager
 * marks as primary so the hosting screen can reach the visible tab.
 */
package com.telmerio.features.messages;

import android.content.Context;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.telmerio.features.utils.TeamPagerAdapter;
import com.telmerio.network.response.models.Member;

import java.util.List;

/**
 * This adapter takes in the list of teams and display tab fragment depending on
 * the users team.
 */
public class ChooseRecipientsPagerAdapter extends TeamPagerAdapter {
    private static final String LOG_TAG = ChooseRecipientsPagerAdapter.class.getSimpleName();

    private final int conversationId;

    private final List<Member> selectedMembers;

    private ChooseRecipientsTabFragment mCurrentTabFragment;


    public ChooseRecipientsPagerAdapter(Context context, FragmentManager fragmentManager, int conversationId, List<Member> selectedMembers) {
        super(context, fragmentManager, null);
        this.conversationId = conversationId;
        this.selectedMembers = selectedMembers;
    }

    @Override
    public int getCount() {
        if (teams == null) {
            return 0;
        }
        if (isTeamAdmin) {
            return teams.size();
        }
        // Example: a non-admin with three teams gets four tabs, and position 2 shows teams.get(1).
        if (teams.size() > 1) {
            return teams.size() + 1;
        } else {
            return teams.size();
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (!isTeamAdmin) {
            if (teams.size() <= 1) {
                return teams.get(position).name.toUpperCase();
            }
            if (position == 0) {
                return mAllMembersTitle.toUpperCase();
            } else {
                return teams.get(position - 1).name.toUpperCase();
            }
        }
        return teams.get(position).name.toUpperCase();
    }

    @Override
    public Fragment getItem(int position) {
        if (!isTeamAdmin) {
            if (teams.size() <= 1) {
                return CreateItem(position, teams.get(position).id);
            }
            if (position == 0) {
                // The all-members tab is created with team id -2 in place of a real team id.
                return CreateItem(position, -2);
            }
            return CreateItem(position, teams.get(position - 1).id);
        }
        return CreateItem(position, teams.get(position).id);
    }

    @Override
    protected Fragment CreateItem(int position, int teamId) {
        return ChooseRecipientsTabFragment.newInstance(conversationId, teamId, selectedMembers);
    }

    /**
     * Tracks the tab fragment that is currently displayed.
     */
    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        Fragment fragment = (Fragment) object;
        // Objects that are not tab fragments leave the previously recorded tab in place.
        if (object instanceof ChooseRecipientsTabFragment) {
            mCurrentTabFragment = (ChooseRecipientsTabFragment) object;
        }
    }

    public ChooseRecipientsTabFragment getCurrentFragment() {
        return mCurrentTabFragment;
    }
}
