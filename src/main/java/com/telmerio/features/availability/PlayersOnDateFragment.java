/*
 * Hosts per-team tabs of players for one date and sends availability prompts to members who have
 * not answered. The arguments carry the date, optional team ids and teams; onCreate restores them
 * and reads the current club. onCreateView decides whether there is an all-members tab, wires up
 * the prompt button and picks the starting tab. The prompt button collects the visible tab's
 * members whose availability is "not_set", asks for confirmation, and posts them to the club's
 * prompt endpoint for the date. The filter menu action opens a filter screen for the visible tab's
 * team.
 */
package com.telmerio.features.availability;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.telmerio.api.CommsEngine;
import com.telmerio.application.TeamManagerApplication;
import com.telmerio.features.shared.FilterListFragment;
import com.telmerio.features.utils.BaseFragment;
import com.telmerio.features.utils.BaseTabFragment;
import com.telmerio.features.utils.TeamPagerAdapter;
import com.telmerio.manager.R;
import com.telmerio.network.requestBodies.AvailabilityPromptBody;
import com.telmerio.network.response.TelmerioErrorBody;
import com.telmerio.network.response.models.AvailabilityPromptResponse;
import com.telmerio.network.response.models.Club;
import com.telmerio.network.response.models.Member;
import com.telmerio.network.response.models.Team;
import com.telmerio.services.analytics.CrashlyticsHelper;
import com.telmerio.utils.DateTimeUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormat;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PlayersOnDateFragment extends BaseTabFragment {

    private static final String LOG_TAG = PlayersOnDateFragment.class.getSimpleName();

    /**
     * The same tag goes to every tab through the pager adapter, and to the filter screen opened
     * from the menu.
     */
    private static final String FILTER_TAG = "player_on_date";
    // Fragment initialiser params
    private static final String ARG_DATE = "date";
    private static final String ARG_TEAMS_IDS = "teams_ids";
    private static final String ARG_TEAMS = "teams";

    /**
     * The fragment's date. Set this using newInstance.
     */
    private Date date;
    /**
     * Null when newInstance got no team ids; onCreateView then picks the starting tab from the
     * user's admin team.
     */
    private ArrayList<Integer> teamIds;
    /**
     * Null when no teams were passed; the pager adapter then uses the current club's teams.
     */
    private ArrayList<Team> teams;
    /**
     * Read once in onCreate and may be null. In that case the all-members tab is hidden and
     * prompts are sent with club id -1.
     */
    private Club club;


    /**
     * Shorthand that asks for the all-members tab.
     */
    public static PlayersOnDateFragment newInstance(Date date, List<Integer> teamIds, ArrayList<Team> teams) {
        return newInstance(date, teamIds, teams, true);
    }

    /**
     * The date is stored as epoch milliseconds and rebuilt in onCreate. teamIds must be an
     * ArrayList or null, because it is cast before being stored. The tab flag set here is replaced
     * later in onCreateView.
     */
    public static PlayersOnDateFragment newInstance(Date date, List<Integer> teamIds, ArrayList<Team> teams, boolean showAllTab) {
        PlayersOnDateFragment fragment = new PlayersOnDateFragment();
        Bundle args = new Bundle();
        args.putLong(ARG_DATE, date.getTime());
        Log.i(LOG_TAG, "PlayersOnDateFragment: newInstance: " + teamIds);
        if (teamIds != null) {
            args.putIntegerArrayList(ARG_TEAMS_IDS, (ArrayList<Integer>) teamIds);
        }
        if (teams != null) {
            args.putSerializable(ARG_TEAMS, teams);
        }
        fragment.setHasAllTab(showAllTab);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getSectionId() {
        return R.id.nav_bar_availability;
    }

    @Override
    public int getTitleRes() {
        return 0;
    }

    /**
     * Mandatory empty constructor for the fragment manager to instantiate the
     * fragment (e.g. upon screen orientation changes).
     */
    public PlayersOnDateFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            date = new Date(getArguments().getLong(ARG_DATE));
            teamIds = getArguments().getIntegerArrayList(ARG_TEAMS_IDS);
            teams = (ArrayList<Team>) getArguments().getSerializable(ARG_TEAMS);

            // The club is read only when arguments exist, so a fragment created without them has
            // no club.
            CommsEngine commsEngine = CommsEngine.getInstance(getContext());
            club = commsEngine.getClubAPI().getCurrentClub();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = super.onCreateView(inflater, container,
                savedInstanceState);
        // Overrides the newInstance flag: the all-members tab is wanted only when the club is a
        // webmaster, and not at all when the club is null.
        setHasAllTab(club != null && club.isWebMaster());

        Button sendPromptButton = view.findViewById(R.id.prompt_players_button);
        sendPromptButton.setOnClickListener(view1 -> {
            // If no tab has become primary yet, the adapter returns null and the user sees a
            // generic error instead of a prompt dialog.
            PlayersOnDateTabFragment fragment = ((PlayersOnDatePagerAdapter) mTeamPagerAdapter).getCurrentFragment();
            if (fragment == null) {
                showFeedback(getString(R.string.an_error_has_ocurred));
                return;
            }

            // The dialog opens even when no member is unconfirmed, and the list is then empty.
            showPromptDialog(getUnconfirmedMemberIds(fragment.mMembers));
        });

        // Without explicit team ids the starting tab comes from the user's admin teams; otherwise
        // it comes from the given ids.
        if (teamIds == null) {
            setTabToUserTeam();
        } else {
            setTabToUserTeam(teamIds);
        }
        return view;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_team_tabs_and_search_with_prompt;
    }

    @Override
    protected TeamPagerAdapter createPageAdapter(FragmentActivity activity, FragmentManager manager) {
        return new PlayersOnDatePagerAdapter(getActivity(), getChildFragmentManager(), date, teamIds, teams, FILTER_TAG);
    }

    @Override
    public int getMenu() {
        return R.menu.players_on_date_menu;
    }

    @Override
    public String getTitleString() {
        // Formats the date as abbreviated weekday, day of month and abbreviated month in the
        // default locale. Returns null before onCreate has set a date.
        return date == null ? null : new LocalDate(date).toString(DateTimeFormat.forPattern("EEE d MMM"));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean isHandled;

        int id = item.getItemId();
        // The filter action is handled here only when a tab is visible; otherwise, and for any
        // other item, the superclass decides.
        PlayersOnDateTabFragment fragment = (PlayersOnDateTabFragment) ((PlayersOnDatePagerAdapter) mTeamPagerAdapter).getCurrentFragment();
        if (fragment != null && id == R.id.action_filter) {
            // Opens the filter screen for the team id of the visible tab.
            FilterListFragment filterFragment = FilterListFragment.newInstance(FILTER_TAG, fragment.teamId, false);
            switchFragment(filterFragment);
            isHandled = true;
        } else {
            isHandled = super.onOptionsItemSelected(item);
        }
        return isHandled;
    }

    /**
     * If the user belongs to a specific team, set the tab to that team
     */
    private void setTabToUserTeam() {
        CommsEngine commsEngine = CommsEngine.getInstance(getContext());

        Club currentClub = commsEngine.getClubAPI().getCurrentClub();
        if (currentClub != null && currentClub.isTeamAdmin()) {
            // -1 marks that there is no admin team, and only the first admin team id is used.
            // Nothing changes when the club is null or the user is not a team admin.
            int teamId = -1;
            if (currentClub.getAdminTeamIds() != null && currentClub.getAdminTeamIds().size() > 0)
                teamId = currentClub.getAdminTeamIds().get(0);

            if (teamId != -1) {
                int position = mTeamPagerAdapter.getTeamIndex(teamId);
                mViewPager.setCurrentItem(position);
            }
        }
    }

    private void showPromptDialog(@NonNull List<Integer> memberIds) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle(R.string.send_prompt_alert_title);
        builder.setMessage(getString(R.string.send_prompt_to_all_confirmation));
        // The lambda captures the ids, so the list sent is the one computed when the button was
        // tapped.
        builder.setPositiveButton(R.string.ok, (dialogInterface, i) -> sendPromptsToMembers(memberIds));
        builder.setNegativeButton(R.string.cancel, null);

        builder.show();
    }

    private void sendPromptsToMembers(@NonNull List<Integer> memberIds) {
        // The date is sent as yyyy-MM-dd, and the club id as -1 when no club was loaded.
        final AvailabilityPromptBody body = AvailabilityPromptBody.Companion.initWithMemberIds(memberIds);
        final String dateString = DateTimeUtils.formatDate(date, "yyyy-MM-dd");
        final int clubId = club == null ? -1 : club.clubId;

        TeamManagerApplication.getRetroMan().getService().sendAvailabilityPrompts(clubId, dateString, body)
                .enqueue(new Callback<AvailabilityPromptResponse>() {
                    @Override
                    public void onResponse(Call<AvailabilityPromptResponse> call, Response<AvailabilityPromptResponse> response) {
                        if (response.isSuccessful()) {
                            AvailabilityPromptResponse promptResponse = response.body();
                            // Members the server could not reach are only logged as a non-fatal
                            // report; the user still sees the success message.
                            if (promptResponse.getMissingIdsCount() > 0) {
                                CrashlyticsHelper.INSTANCE.log(LOG_TAG, "Sending availability prompts for date: " + dateString);
                                CrashlyticsHelper.INSTANCE.log(LOG_TAG, "Failed to send prompts for members: " + promptResponse.getMissingIdsCount());
                                CrashlyticsHelper.INSTANCE.nonFatalException("Failed to send availability prompts to some members");
                            }

                            showFeedback(R.string.feedback_prompt_sent);
                        } else {
                            // A non-2xx response puts the server's error message into the
                            // feedback, while a network failure in onFailure shows the error with
                            // no detail.
                            TelmerioErrorBody errorBody = TelmerioErrorBody.Companion.getErrorBody(response.errorBody());
                            showFeedback(R.string.error_sending_player_prompt, errorBody.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(Call<AvailabilityPromptResponse> call, Throwable t) {
                        Log.d(LOG_TAG, String.valueOf(t.getMessage()));
                        showFeedback(R.string.error_sending_player_prompt);
                    }
                });
    }

    private List<Integer> getUnconfirmedMemberIds(List<Member> members) {
        List<Integer> ids = new ArrayList<>();

        if (members != null) {
            for (Member member : members) {
                // Only an exact "not_set" counts, and a null members list gives an empty result.
                if (member.availability.equals("not_set")) {
                    ids.add(member.id);
                }
            }
        }

        return ids;
    }

    @Override
    public BaseFragment getParent() {
        return this;
    }

    @Override
    public boolean isBottomBarRequired() {
        return false;
    }
}
