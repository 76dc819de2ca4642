/*
 * Screen for picking recipients of a draft conversation, with one tab per team. onCreate looks up
 * the draft by the id passed to newInstance. Its modelRecipients list is handed to the pager
 * adapter, so every tab reads and edits that one list. A select-all button toggles between adding
 * the current tab's registered members and removing all of its members. Changing tabs makes the
 * newly current tab refresh its list adapter, and the filter menu item opens a filter list for the
 * current tab's team.
 */
package com.telmerio.features.messages;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.telmerio.api.CommsEngine;
import com.telmerio.databinding.model.ConversationModel;
import com.telmerio.features.shared.FilterListFragment;
import com.telmerio.features.utils.BaseFragment;
import com.telmerio.features.utils.BaseTabFragment;
import com.telmerio.features.utils.TeamPagerAdapter;
import com.telmerio.manager.R;
import com.telmerio.network.response.models.Club;
import com.telmerio.network.response.models.Member;
import com.telmerio.services.analytics.CrashlyticsHelper;
import com.telmerio.services.analytics.MixPanelHelper;
import com.telmerio.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class ChooseRecipientsFragment extends BaseTabFragment {
    private static final String LOG_TAG = ChooseRecipientsFragment.class.getSimpleName();

    /**
     * One flag for the whole screen, not per tab: after select all on tab A and a switch to tab B,
     * the next press runs deselectAll on B.
     */
    private boolean allSelected = false;
    private ConversationModel draftConversation;
    private static final String ARG_CONVERSATION_ID = "conversation-id";
    private Club club;

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param conversationId draft conversation id
     * @return A new instance of fragment ChooseRecipientsFragment.
     */
    public static ChooseRecipientsFragment newInstance(int conversationId) {
        ChooseRecipientsFragment fragment = new ChooseRecipientsFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_CONVERSATION_ID, conversationId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            int conversationId = getArguments().getInt(ARG_CONVERSATION_ID);
            // Without arguments the draft stays null, and createPageAdapter later reads its id and
            // recipients.
            draftConversation = DraftConversations.GetDraftConversation(conversationId);
        }

        Log.i(LOG_TAG, "onCreate: " + draftConversation);
        if (draftConversation != null && draftConversation.modelRecipients != null) {
            Log.i(LOG_TAG, "onCreate: recipients: " + draftConversation.modelRecipients.size());
        }

        // Fetched here and not read elsewhere in this class.
        club = CommsEngine.getInstance(getContext()).getClubAPI().getCurrentClub();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_team_tabs_and_search;
    }

    @Override
    protected TeamPagerAdapter createPageAdapter(FragmentActivity context, FragmentManager fragmentManager) {
        // Uses the child fragment manager so the tab fragments are nested in this fragment, and
        // passes the draft's own recipient list as the shared selection.
        return new ChooseRecipientsPagerAdapter(getActivity(), getChildFragmentManager(), draftConversation.id, draftConversation.modelRecipients);
    }

    @Override
    public int getSectionId() { return 0; }

    @Override
    public BaseFragment getParent() {
        return this;
    }

    @Override
    public int getMenu() {
        return R.menu.choose_recipients_menu;
    }

    @Override
    public int getTitleRes() { return R.string.title_choose_recipients; }

    @Override
    public boolean isBottomBarRequired() {
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_filter) {
            // The cast holds because createPageAdapter always builds a
            // ChooseRecipientsPagerAdapter.
            ChooseRecipientsPagerAdapter chooseRecipientsPagerAdapter = (ChooseRecipientsPagerAdapter) mTeamPagerAdapter;
            ChooseRecipientsTabFragment fragment = chooseRecipientsPagerAdapter.getCurrentFragment();
            // Opens filters for the team of the tab currently marked primary by the adapter.
            switchFragment(FilterListFragment.newInstance("ChooseRecipients", fragment.teamId, false));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        Log.i(LOG_TAG, "onCreateView");
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                if(mTeamPagerAdapter != null) {
                    ChooseRecipientsPagerAdapter adapter = (ChooseRecipientsPagerAdapter) mTeamPagerAdapter;
                    // The adapter only knows a current fragment after the pager has reported a
                    // primary item, so it can still be null here.
                    if (adapter.getCurrentFragment() != null) {
                        adapter.getCurrentFragment().updateAdapter();
                    }
                } else {
                    // With no adapter, the failure is reported as a non-fatal event and the user
                    // sees a generic error instead of a crash.
                    CrashlyticsHelper.INSTANCE.nonFatalException("onPageSelected: adapter or adapter.getCurrentFragment is null.");
                    ToastUtils.INSTANCE.showLongToast(getActivity(), getString(R.string.something_went_wrong));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        MixPanelHelper.trackScreenView(getActivity(), R.string.mpsv_conversation_choose_recipients);

        Button action = view.findViewById(R.id.teamTabsAndSearchSelectAll);
        action.setVisibility(View.VISIBLE);
        action.setOnClickListener(v -> {
            if (allSelected) {
                deselectAll();
            } else {
                selectAll();
            }
        });
        return view;
    }

    /**
     * Removes every member of the current tab from the recipients
     */
    protected void deselectAll() {
        Log.i(LOG_TAG, "deselectAll");
        allSelected = false;
        ChooseRecipientsPagerAdapter chooseRecipientsPagerAdapter = (ChooseRecipientsPagerAdapter) mTeamPagerAdapter;
        ChooseRecipientsTabFragment fragment = chooseRecipientsPagerAdapter.getCurrentFragment();
        if (fragment != null && fragment.mMembers != null) {
            // Copies the tab's members and removes every equal entry from the shared recipients,
            // whether or not the member is registered.
            List<Member> toRemove = new ArrayList<Member>();
            for (Member m : fragment.mMembers) {
                toRemove.add(m);
            }
            draftConversation.modelRecipients.removeAll(toRemove);
            fragment.mAdapter.notifyDataSetChanged(); // refresh UI
        }
    }

    /**
     * Adds every registered member of the current tab to the recipients
     */
    protected void selectAll() {
        Log.i(LOG_TAG, "selectAll");
        allSelected = true;
        ChooseRecipientsPagerAdapter chooseRecipientsPagerAdapter = (ChooseRecipientsPagerAdapter) mTeamPagerAdapter;
        ChooseRecipientsTabFragment fragment = chooseRecipientsPagerAdapter.getCurrentFragment();
        if (fragment != null && fragment.mMembers != null) {
            List<Member> toAdd = new ArrayList<Member>();
            for (Member m : fragment.mMembers) {
                // Skips members already chosen so the shared list gets no duplicates, and leaves
                // out unregistered members.
                if (!draftConversation.modelRecipients.contains(m)) {
                    if (m.registered) {
                        toAdd.add(m);
                    }
                }
            }
            draftConversation.modelRecipients.addAll(toAdd);
            fragment.mAdapter.notifyDataSetChanged(); // refresh UI
        }
    }
}
