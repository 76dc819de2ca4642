/*
 * Base for screens that assign a member one role across teams. createBundle packs the member id
 * and the teams they already belong to. onCreate unpacks them into mSelectedTeamIds and builds a
 * team list adapter over the admin's teams. Each tap on a team row toggles its id in that list and
 * sends an add-role or remove-role request through Retrofit, then shows feedback. rolesUpdated is
 * a hook for subclasses to run after those calls. Subclasses supply the role's display name and
 * request code.
 */
package com.telmerio.features.members.profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telmerio.api.CommsEngine;
import com.telmerio.application.TeamManagerApplication;
import com.telmerio.features.members.SelectTeamsRecyclerViewAdapter;
import com.telmerio.features.members.membership.MembershipFragment;
import com.telmerio.features.utils.BaseFragment;
import com.telmerio.manager.R;
import com.telmerio.network.requestBodies.AddRoleBody;
import com.telmerio.network.response.models.Team;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class RoleFragment extends BaseFragment implements View.OnClickListener {
    private static final String ARG_MEMBER_ID = "member_id";
    private static final String ARG_CURRENT_TEAMS = "current_teams";

    /**
     * The binding is assigned in onCreateView and stays null before that.
     */
    protected ViewDataBinding binding;
    protected List<Team> mTeamList;

    protected int mMemberId;
    /**
     * This list is shared by reference with the adapter and, in ProfileFragment, with the view
     * model. onClick adds an id only when it is absent.
     */
    protected ObservableArrayList<Integer> mSelectedTeamIds  = new ObservableArrayList<Integer>();
    private SelectTeamsRecyclerViewAdapter mAdapter;

    /**
     * Bundle only stores ArrayList, so any other List is copied first; for example, an immutable
     * list [3, 7] becomes a new ArrayList [3, 7]. With null the key is omitted, and onCreate then
     * starts with nothing selected.
     */
    protected static Bundle createBundle(int memberId, @Nullable List<Integer> currentTeams) {
        Bundle args = new Bundle();
        args.putInt(ARG_MEMBER_ID, memberId);

        if (currentTeams != null) {
            if (!(currentTeams instanceof ArrayList)) {
                currentTeams = new ArrayList<Integer>(currentTeams);
            }

            args.putIntegerArrayList(ARG_CURRENT_TEAMS, (ArrayList<Integer>) currentTeams);
        }

        return args;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mMemberId = getArguments().getInt(ARG_MEMBER_ID);

            List<Integer> teamIds = getArguments().getIntegerArrayList(ARG_CURRENT_TEAMS);

            if (teamIds != null) {
                mSelectedTeamIds.addAll(teamIds);
            }
        }

        // This same list backs the adapter and the row lookup in onClick.
        mTeamList = CommsEngine.getInstance(getContext()).getClubAPI().getAdminTeams();
        // The fragment is passed as the click listener, so row taps arrive in onClick with the
        // row's Team as the view tag.
        mAdapter = new SelectTeamsRecyclerViewAdapter(0, mTeamList, mSelectedTeamIds, this);
    }

    @Override
    public int getMenu() {
        return R.menu.empty;
    }

    @Override
    public BaseFragment getParent() {
        return MembershipFragment.Companion.newInstance();
    }

    @Override
    public int getSectionId() {
        return 0;
    }

    @Override
    public boolean isBottomBarRequired() {
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile, container, false);
        View view = binding.getRoot();
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.team_list);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(mAdapter);

        return view;
    }

    @Override
    public void onClick(View v) {
        Team team = (Team) v.getTag();
        if (team != null) {
            // index is a primitive int, so remove(index) below removes by position, not by value.
            // For example, with selected [3, 7], tapping team 7 gives index 1, removes position 1
            // and calls removeRole.
            int index = mSelectedTeamIds.indexOf(team.id);

            // The list is updated before the request finishes, so the row shows the new state
            // right away even if the call then fails.
            if (index == -1) {
                mSelectedTeamIds.add(team.id);
                addRole(team);
            } else {
                mSelectedTeamIds.remove(index);
                removeRole(team);
            }

            // Only the tapped row is redrawn, located by its position in mTeamList.
            index = mTeamList.indexOf(team);
            mAdapter.notifyItemChanged(index);
        }
    }

    /**
     * This is a no-op here. It is called from addRole's callbacks and from removeRole's failure
     * path.
     */
    public void rolesUpdated() {
        // Let subclasses know that the roles have been updated
    }

    /**
     * Posts the team id in the body to the member's role endpoint for the team's club. Any 2xx
     * status counts as success, and every other status shows an error message.
     */
    private void addRole(@NonNull Team team) {
        final String role = getRoleName();
        AddRoleBody body = new AddRoleBody(team.id);
        TeamManagerApplication.getRetroMan().getService()
                .addRole(team.clubId, mMemberId, getRoleCode(), body)
                .enqueue(new Callback<Void>() {
                    @Override
                    public void onResponse(Call<Void> call, Response<Void> response) {
                        // getString needs an attached fragment, so feedback is skipped if the
                        // fragment has been detached.
                        if (isAdded()) {
                            int status = response.code();

                            if (status >= 200 && status < 300) {
                                showFeedback(getString(R.string.feedback_team_add_to_player, role, team.name));
                            } else {
                                showFeedback(getString(R.string.error_adding_player_to_team, role, team.name));
                            }
                        }
                        // This runs whether or not the fragment is attached. ProfileFragment's
                        // override checks isAdded itself.
                        rolesUpdated();
                    }

                    @Override
                    public void onFailure(Call<Void> call, Throwable t) {
                        rolesUpdated();
                        if (isAdded()) {
                            showFeedback(getString(R.string.error_team_adding_failed, role, team.name, t.getLocalizedMessage()));
                        }
                    }
                });
    }

    /**
     * Sends the team id as a call argument rather than a body. Statuses are handled the same way
     * as in addRole, and a failed call also triggers rolesUpdated.
     */
    private void removeRole(@NonNull Team team) {
        final String role = getRoleName();

        TeamManagerApplication.getRetroMan().getService()
                .removeRole(team.clubId, mMemberId, getRoleCode(), team.id)
                .enqueue(new Callback<Void>() {
                    @Override
                    public void onResponse(Call<Void> call, Response<Void> response) {
                        if (isAdded()) {
                            int status = response.code();

                            if (status >= 200 && status < 300) {
                                showFeedback(getString(R.string.feedback_team_removed, role, team.name));
                            } else {
                                showFeedback(getString(R.string.error_could_not_remove_player_from_team, role, team.name));
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<Void> call, Throwable t) {
                        rolesUpdated();
                        if (isAdded()) {
                            showFeedback(getString(R.string.error_team_removal_failed, role, team.name, t.getLocalizedMessage()));
                        }
                    }
                });
    }

    /**
     * Used only to fill in the feedback strings.
     */
    protected abstract String getRoleName();

    /**
     * Sent with each add and remove request to select the role on the server.
     */
    protected abstract String getRoleCode();

}
