/*
 * Shows and edits one member's roles. Each start reloads the member's details, turns playsIn,
 * coachOf and adminFor into a list of headers and team rows for RolesRecyclerViewAdapter, and
 * binds the supporter, club-member and webmaster flags to toggle buttons. Header clicks switch the
 * parent MemberInformationFragment to another tab, and row clicks open the matching role profile
 * in the hosting activity. Flipping the club-member or webmaster toggle sends the change through a
 * second loader while a busy indicator shows.
 */
package com.telmerio.features.members.memberinfo;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telmerio.api.ClubAPI;
import com.telmerio.api.CommsEngine;
import com.telmerio.components.LoadingIndicator;
import com.telmerio.features.activities.MainActivity;
import com.telmerio.features.loaders.CommsLoader;
import com.telmerio.features.loaders.FullMemberLoader;
import com.telmerio.features.loaders.SetRoleLoader;
import com.telmerio.features.members.profile.CoachProfileFragment;
import com.telmerio.features.members.profile.PlayerProfileFragment;
import com.telmerio.features.members.profile.RoleFragment;
import com.telmerio.features.members.profile.TeamAdminFragment;
import com.telmerio.features.training.ui.PlayersOnDateFragmentActivity;
import com.telmerio.manager.R;
import com.telmerio.network.response.models.BaseResponse;
import com.telmerio.network.response.models.MemberDetails;
import com.telmerio.network.response.models.Roles;
import com.telmerio.network.response.models.Team;
import com.telmerio.services.analytics.CrashlyticsHelper;
import com.telmerio.services.analytics.MixPanelHelper;
import com.telmerio.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class RolesTabFragment  extends Fragment implements RoleTabInteractionListener {

	/**
	 * Observable model for the role toggles in the layout; only clubMember and webmaster have
	 * bindable getter and setter pairs, while supporter is a plain field.
	 */
	public class RoleToggleButtons extends BaseObservable {
		public boolean supporter;
		public boolean clubMember;
		public boolean webmaster;

		@Bindable
		public boolean getClubMember() {
			return clubMember;
		}

		public void setClubMember(boolean clubMember) {
			// Only a real change calls the server, e.g. false to true sends ("cm", true); setting
			// the same value only re-notifies the binding.
			if (this.clubMember != clubMember) updateRole("cm", clubMember);
			this.clubMember = clubMember;
			// data binding id of clubMember
			notifyPropertyChanged(13);
		}

		@Bindable
		public boolean getWebmaster() {
			return webmaster;
		}

		public void setWebmaster(boolean webmaster) {
			// Same pattern as setClubMember, sending role code "we".
			if (this.webmaster != webmaster) updateRole("we", webmaster);
			this.webmaster = webmaster;
			// data binding id of webmaster
			notifyPropertyChanged(122);
		}


	}

	private static final String ARG_MEMBER_ID = "member_id";

	/**
	 * The member id goes into the arguments, where onCreate reads it back.
	 */
	public static RolesTabFragment newInstance(int memberId) {
		RolesTabFragment fragment = new RolesTabFragment();
		Bundle args = new Bundle();
		args.putInt(ARG_MEMBER_ID, memberId);
		fragment.setArguments(args);
		return fragment;
	}

	/**
	 * Stays 1 when the fragment has no arguments.
	 */
	private int mMemberId = 1;
	private RolesRecyclerViewAdapter mAdapter;

	private ViewDataBinding binding;
	private LoadingIndicator mBusyIndicator;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (getArguments() != null) {
			mMemberId = getArguments().getInt(ARG_MEMBER_ID);
		}

		// Created in onCreate, so the same adapter is attached again whenever the view is
		// recreated; the fragment itself receives its clicks.
		mAdapter = new RolesRecyclerViewAdapter(this);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		// Kept in a field so onLoadFinished can set the roles variable on it later.
		binding = DataBindingUtil.inflate(inflater, R.layout.fragment_roles_tab, container, false);
		View rootView = binding.getRoot();

		// Set the adapter
		RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.list);
		if (recyclerView != null) {
			Context context = rootView.getContext();
			// One column gives a plain vertical list.
			recyclerView.setLayoutManager(new GridLayoutManager(context, 1));
			recyclerView.setAdapter(mAdapter);
		}

		// The screen view is tracked only when MainActivity hosts the fragment.
		if (getActivity() instanceof MainActivity) {
			MixPanelHelper.trackScreenView(getActivity(), R.string.mpsv_member_roles);
		}

		return rootView;
	}

	@Override
	public void onStart() {
		super.onStart();

		// restartLoader drops any earlier loader with id 0 and creates a new FullMemberLoader, and
		// forceLoad starts the fetch, so the details are fetched again on every start.
		mMemberLoader = (Loader<MemberDetails>)getLoaderManager().restartLoader(0, null, mMemberLoaderCallbacks);
		if (mMemberLoader != null) mMemberLoader.forceLoad();
	}

	private Loader<MemberDetails> mMemberLoader;

	private final LoaderManager.LoaderCallbacks<MemberDetails> mMemberLoaderCallbacks = new LoaderManager.LoaderCallbacks<MemberDetails>() {

		@Override
		public Loader<MemberDetails> onCreateLoader(final int id, final Bundle args) {
			return new FullMemberLoader(getContext(), mMemberId);
		}

		@Override
		public void onLoadFinished(final Loader<MemberDetails> loader, MemberDetails details) {
			CommsLoader commsLoader = (CommsLoader)loader;
			// On error only a toast is shown, and the previous list and toggles stay as they were.
			if (commsLoader.hasErrorCode()) {
				ToastUtils.INSTANCE.showLongToast(getContext(), "Unable to fetch member information: " + commsLoader.lastErrorString());
				return;
			}

			// Kept for onRowSelected, which reads the team ids for the clicked role.
			mMemberDetails = details;

			List<RolesListItem> items = createRolesList(details);

			mAdapter.setMemberList(items);

			// A fresh model on each load; every flag stays false when roles is null.
			RoleToggleButtons toggleButtons = new RoleToggleButtons();

			if (details.roles != null) {
				// Fields are written directly rather than through the setters, so filling them
				// from the server sends no role updates back.
				toggleButtons.supporter = details.roles.supporter != null && details.roles.supporter.hasRole;
				toggleButtons.clubMember = details.roles.clubMember != null && details.roles.clubMember.hasRole;
				toggleButtons.webmaster = details.roles.webmaster != null && details.roles.webmaster.hasRole;
			}

			// Update the UI (data binding id of the roles variable)
			binding.setVariable(90, toggleButtons);
		}

		@Override
		public void onLoaderReset(final Loader<MemberDetails> loader) {
		}
	};

	private MemberDetails mMemberDetails;

	/**
	 * Opens the member's profile in whichever of the two host activity types is present; ids of
	 * zero or below only show an error toast.
	 */
	public void onMemberSelected(int memberId) {

		if (memberId > 0) {
			if (getActivity() instanceof MainActivity)
				((MainActivity)getActivity()).changeFragment(MemberProfileFragment.Companion.newInstance(memberId, true));
			else if (getActivity() instanceof PlayersOnDateFragmentActivity){
				((PlayersOnDateFragmentActivity)getActivity()).changeFragment(MemberProfileFragment.Companion.newInstance(memberId, true));
			}
		} else {
			ToastUtils.INSTANCE.showLongToast(getContext(), R.string.member_id_zero_error_message);
		}
	}


	/**
	 * Builds the list in a fixed order: each of the three role sections has a header followed by
	 * one row per team from getTeamsById, or one placeholder row when it has no team ids, and an
	 * "other roles" header ends the list. Example: two player teams and no coach or admin teams
	 * give 8 items.
	 */
	private List<RolesListItem> createRolesList(MemberDetails details) {
		List<RolesListItem> items = new ArrayList<>();

		Roles roles = details.roles;

		ClubAPI clubApi = CommsEngine.getInstance(getContext()).getClubAPI();

		items.add(RolesListItem.createHeader(getString(R.string.roles_tab_player_for), getString(R.string.membership_fragment_manage_groups), RolesListItem.RoleType.EPlayer));

		if (roles != null && roles.playsIn != null && roles.playsIn.notEmpty()) {
			List<Team> teams = clubApi.getTeamsById(roles.playsIn.teamIds);

			for (Team team : teams) {
				items.add(RolesListItem.createTeamEntry(team.name, RolesListItem.RoleType.EPlayer));
			}
		} else {
			// The placeholder row keeps the section's RoleType, so clicking it still reaches
			// onRowSelected with EPlayer.
			items.add(RolesListItem.createTeamEntry(getString(R.string.roles_tab_no_teams), RolesListItem.RoleType.EPlayer));
		}

		items.add(RolesListItem.createHeader(getString(R.string.roles_tab_coach_for), getString(R.string.membership_fragment_manage_groups), RolesListItem.RoleType.ECoach));

		if (roles != null && roles.coachOf != null && roles.coachOf.notEmpty()) {
			List<Team> teams = clubApi.getTeamsById(roles.coachOf.teamIds);

			for (Team team :teams) {
				items.add(RolesListItem.createTeamEntry(team.name, RolesListItem.RoleType.ECoach));
			}
		} else {
			items.add(RolesListItem.createTeamEntry(getString(R.string.roles_tab_no_teams), RolesListItem.RoleType.ECoach));
		}

		items.add(RolesListItem.createHeader(getString(R.string.roles_tab_team_admin_for), getString(R.string.membership_fragment_manage_groups), RolesListItem.RoleType.ETeamAdmin));

		if (roles != null && roles.adminFor != null && roles.adminFor.notEmpty()) {
			List<Team> teams  =clubApi.getTeamsById(roles.adminFor.teamIds);

			for (Team team : teams) {
				items.add(RolesListItem.createTeamEntry(team.name, RolesListItem.RoleType.ETeamAdmin));
			}
		} else {
			items.add(RolesListItem.createTeamEntry(getString(R.string.roles_tab_no_teams), RolesListItem.RoleType.ETeamAdmin));
		}

		// The last header has no link label and no rows under it; clicking it falls through to tab
		// 1 in onHeaderSelected.
		items.add(RolesListItem.createHeader(getString(R.string.roles_tab_other_roles), null, RolesListItem.RoleType.ENone));

		return items;
	}

	/**
	 * Maps the role to a tab of the parent: EPlayer to 2, ECoach to 3, ETeamAdmin to 4, and
	 * anything else such as ENone stays 1. Nothing happens unless the parent is a
	 * MemberInformationFragment.
	 */
	@Override
	public void onHeaderSelected(RolesListItem.RoleType roleType) {
		try {
			if (getParentFragment() instanceof MemberInformationFragment) {
				MemberInformationFragment parent = (MemberInformationFragment) getParentFragment();

				int newTab = 1;
				switch (roleType) {
					case EPlayer:
						newTab = 2;
						break;

					case ECoach:
						newTab = 3;
						break;

					case ETeamAdmin:
						newTab = 4;
						break;
				}
				parent.navigateToTab(newTab);
			}
		} catch (Exception e) {
			CrashlyticsHelper.INSTANCE.nonFatalException(e);
		}

	}

	/**
	 * Builds the profile fragment for the clicked role from the member id and that role's team
	 * ids; ENone opens nothing.
	 */
	@Override
	public void onRowSelected(RolesListItem.RoleType roleType) {
		RoleFragment newFragment = null;

		switch (roleType) {
			case EPlayer :
				// Rows appear only after onLoadFinished, which has already stored mMemberDetails.
				newFragment = PlayerProfileFragment.newInstance(mMemberId, mMemberDetails.roles.playsIn.teamIds);
				break;

			case ECoach :
				newFragment = CoachProfileFragment.Companion.newInstance(mMemberId, mMemberDetails.roles.coachOf.teamIds);
				break;

			case ETeamAdmin:
				newFragment = TeamAdminFragment.Companion.newInstance(mMemberId, mMemberDetails.roles.adminFor.teamIds);
				break;

			default:
				break;
		}

		if (newFragment != null) {
			// The new fragment is shown only by the two known host activity types.
			if (getActivity() instanceof MainActivity)
				((MainActivity)getActivity()).changeFragment(newFragment);
			else if (getActivity() instanceof PlayersOnDateFragmentActivity){
				((PlayersOnDateFragmentActivity)getActivity()).changeFragment(newFragment);
			}
		}
	}

	/**
	 * Differs from the member loader's id 0, so an update can run without replacing the member
	 * load.
	 */
	private static final int UPDATE_ROLES_LOADER = 1001;
	/**
	 * Bundle keys that carry the role code and value from updateRole to onCreateLoader.
	 */
	public static final String ROLE = "role";
	public static final String ROLE_VALUE = "role_value";
	public static final String APPTENTIVE_EVENT_ROLE_UPDATED = "role_edited";

	private final LoaderManager.LoaderCallbacks<BaseResponse> mRoleUpdateLoaderCallbacks = new LoaderManager.LoaderCallbacks<BaseResponse>() {

		@Override
		public Loader<BaseResponse> onCreateLoader(final int id, final Bundle args) {
			String role = args.getString(ROLE);
			boolean roleValue = args.getBoolean(ROLE_VALUE);
			return new SetRoleLoader(getContext(), mMemberId, role, roleValue);
		}

		@Override
		public void onLoadFinished(final Loader<BaseResponse> loader, BaseResponse response) {
			// Destroyed once finished, so this result isn't delivered again; the indicator is
			// dismissed whether or not the call succeeded.
			getLoaderManager().destroyLoader(UPDATE_ROLES_LOADER);
			mBusyIndicator.dismiss();

			CommsLoader commsLoader = (CommsLoader)loader;
			// On failure only a toast is shown; the toggle keeps the value the user set.
			if (commsLoader.hasErrorCode()) {
				ToastUtils.INSTANCE.showLongToast(getContext(), "Unable to update role: " + commsLoader.lastErrorString());
			}
		}

		@Override
		public void onLoaderReset(final Loader<BaseResponse> loader) {
		}
	};


	/**
	 * Shows a busy indicator and restarts the update loader under its fixed id, so a call made
	 * while an update is still running replaces that loader.
	 */
	protected void updateRole(String role, boolean value) {
		// A new indicator is made on each call and stored where onLoadFinished dismisses it.
		mBusyIndicator = LoadingIndicator.Companion.createLoader(getContext());
		mBusyIndicator.show();

		Bundle args = new Bundle();
		args.putString(ROLE, role);
		args.putBoolean(ROLE_VALUE, value);
		mRolesUpdateLoader = getLoaderManager().restartLoader(UPDATE_ROLES_LOADER, args, mRoleUpdateLoaderCallbacks);
		mRolesUpdateLoader.forceLoad();
	}

	private Loader<BaseResponse> mRolesUpdateLoader;


}
