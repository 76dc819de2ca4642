/*
 * Shows and edits one player's selection for a fixture. It loads the player's availability, lets
 * the user change the captain, wicket keeper and appearance flags, delete the selection, or send a
 * confirmation or availability prompt. `newInstance` packs the fixture, the selection and a header
 * flag into the arguments. `onCreate` unpacks them and builds the inner `ViewModel`.
 * `onCreateView` binds that model and the shared `StateMaps` to the layout, and `onStart` fetches
 * availability and, when flagged, the selection again. Toggles, delete and prompts show a
 * `LoadingIndicator` and start a loader whose callbacks dismiss it and report errors as toasts;
 * all of them read and write `mPlayerSelection` and `mFixture`.
 */
package com.telmerio.features.matchCentre.teamSelection;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import com.telmerio.api.ClubAPI;
import com.telmerio.api.CommsCallBack;
import com.telmerio.api.CommsEngine;
import com.telmerio.components.LoadingIndicator;
import com.telmerio.databinding.support.StateMaps;
import com.telmerio.features.availability.AvailabilityUpdateMessage;
import com.telmerio.features.availability.EditAvailabilityFragment;
import com.telmerio.features.availability.EditSelectionConfirmationFragment;
import com.telmerio.features.loaders.CommsLoader;
import com.telmerio.features.loaders.DeleteSelectionLoader;
import com.telmerio.features.loaders.MemberAvailabiltyLoader;
import com.telmerio.features.loaders.SendAvailabilityPromptLoader;
import com.telmerio.features.loaders.SendConfirmationPromptLoader;
import com.telmerio.features.loaders.UpdateTeamSelectionLoader;
import com.telmerio.features.matchCentre.MatchCentreFragment;
import com.telmerio.features.members.memberinfo.MemberProfileFragment;
import com.telmerio.features.utils.BaseFragment;
import com.telmerio.manager.R;
import com.telmerio.network.Config;
import com.telmerio.network.request.models.UpdateTeamSelectionRequest;
import com.telmerio.network.response.models.Availability;
import com.telmerio.network.response.models.BaseResponse;
import com.telmerio.network.response.models.Club;
import com.telmerio.network.response.models.Fixture;
import com.telmerio.network.response.models.PlayerProfile;
import com.telmerio.network.response.models.PlayerSelection;
import com.telmerio.services.analytics.CrashlyticsHelper;
import com.telmerio.services.analytics.MixPanelHelper;
import com.telmerio.utils.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class EditPlayerFragment extends BaseFragment {

	private static final String LOG_TAG = EditPlayerFragment.class.getSimpleName();

	/**
	 * Argument keys written by `newInstance` and read back in `onCreate`, `getMenu` and
	 * `onCreateView`.
	 */
	private static final String ARG_FIXTURE = "fixture";
	private static final String ARG_SELECTION = "selection";
	private static final String ARG_SHOW_PROFILE_HEADER = "showHeader";
	/**
	 * Key in the prompt loader's args bundle: true makes the prompt callbacks create a
	 * `SendConfirmationPromptLoader`, false or absent a `SendAvailabilityPromptLoader`.
	 */
	public static final String CONFIRMATION_PROMT = "CONFIRMATION_PROMT";

	/**
	 * Loader ids must differ within this fragment's `LoaderManager`; the update, delete and prompt
	 * callbacks destroy their own loader by id once it finishes.
	 */
	private static final int UPDATE_SELECTION_LOADER = 1;
	private static final int DELETE_SELECTION_LOADER = 2;
	private static final int AVAILABLITY_SELECTION_LOADER = 3;
	private static final int RELOAD_SELECTION_LOADER = 4;
	private static final int SEND_PROMPT_LOADER = 5;
	/**
	 * Event names passed as the first argument of `promptAvailability` by the two prompt button
	 * listeners.
	 */
	public static final String APPTENTIVE_EVENT_PROMPT_CONFIRMATION = "prompt_confirmation";
	public static final String APPTENTIVE_EVENT_PROMPT_AVAILABILITY = "prompt_availability";

	/**
	 * The selection being edited; the view model reads and writes its fields in place, and a
	 * successful reload replaces the whole object.
	 */
	private PlayerSelection mPlayerSelection;
	private Fixture mFixture;
	private Loader<PlayerSelection> mUpdateSelectionLoader;
	private Loader<PlayerSelection> mReloadSelectionLoader;
	private Loader<BaseResponse> mDeleteSelectionLoader;
	private Loader<Availability> mAvailabilityLoader;
	private Loader<Boolean> mSendPromptLoader;
	/**
	 * Set false in `onCreate` when arguments supply the selection, and set true again by
	 * `onConfirmSelection`, so the next `onStart` fetches the selection from the server.
	 */
	private boolean mReloadSelection = true;

	/**
	 * Holds the most recently created indicator; each loader callback dismisses whatever it holds
	 * when the load finishes.
	 */
	private LoadingIndicator mBusyIndicator;
	private com.telmerio.features.matchCentre.teamSelection.EditPlayerFragment.ViewModel model;
	private Context context;
	/**
	 * Static, so it is built once from resources on the first `onCreate` with arguments and then
	 * shared by every instance.
	 */
	private static StateMaps STATE_MAPS;
	/**
	 * Kept so the availability callback can show or hide this button after the view is built.
	 */
	private TextView promptAvailabilityButton;
	
	/**
	 * The fixture and selection travel as `Serializable` arguments; `useProfileHeader` true embeds
	 * the member profile header and picks `edit_player_menu`.
	 */
	public static EditPlayerFragment newInstance(Fixture fixture, PlayerSelection player, boolean useProfileHeader) {
		EditPlayerFragment fragment = new EditPlayerFragment();
		Bundle args = new Bundle();
		args.putSerializable(ARG_FIXTURE, fixture);
		args.putSerializable(ARG_SELECTION, player);
		args.putBoolean(ARG_SHOW_PROFILE_HEADER, useProfileHeader);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Captured here and later used by the delete loader and the wicket keeper check.
		context = getActivity();

		// Needed so `onOptionsItemSelected` receives the view member action.
		setHasOptionsMenu(true);

		Bundle args = getArguments();

		// Fields and model are set only when arguments exist; without them `model` stays null and
		// `getTitleString` falls back to the generic title.
		if (args != null) {
			// A failed fixture cast is reported as non-fatal and leaves `mFixture` null, which the
			// date text, `onConfirmSelection`, `onDelete` and the availability loader check for.
			try {
				mFixture = (Fixture) args.getSerializable(ARG_FIXTURE);
			}catch (Exception e){
				CrashlyticsHelper.INSTANCE.nonFatalException(e);
			}
			mPlayerSelection = (PlayerSelection) args.getSerializable(ARG_SELECTION);
			// The arguments already carry the selection, so the first `onStart` skips the reload.
			mReloadSelection = false;
			model = new com.telmerio.features.matchCentre.teamSelection.EditPlayerFragment.ViewModel();
			if (STATE_MAPS == null) {
				STATE_MAPS = new StateMaps(getResources());
			}
		}
	}
	
	@Override
	public int getMenu() {
		// True, meaning the profile header is shown, gives `edit_player_menu`; false gives the
		// team selection variant.
		boolean isEmbed = getArguments().getBoolean(ARG_SHOW_PROFILE_HEADER);
		return isEmbed ? R.menu.edit_player_menu : R.menu.edit_player_from_team_selection_menu;
	}

	@Override
	public String getTitleString() {
		// The title is the player's first and last names joined by one space.
		if (model != null && model.getPlayer() != null) {
			return model.getPlayer().firstName + " " + model.getPlayer().lastName;
		}else{
			return getString(R.string.edit_starters_title);
		}
	}

	@Override
	public int getTitleRes() {
		return 0;
	}

	@Override
	public int getSectionId() {return R.id.nav_bar_match_centre;}

	@Override
	public BaseFragment getParent() {
		return MatchCentreFragment.newInstance();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == R.id.action_view_member) {
			// Opens the member's full profile; the same factory is called with false when the
			// header is embedded in `onCreateView`.
			BaseFragment fragment = MemberProfileFragment.Companion.newInstance(mPlayerSelection.memberId, true);
			switchFragment(fragment);
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		ViewDataBinding rootModel = DataBindingUtil.inflate(inflater, R.layout.fragment_edit_player, container, false);
		// generated binding variable ids for the view model and the state maps
		rootModel.setVariable(69, model);
		rootModel.setVariable(107, STATE_MAPS);
		View root = rootModel.getRoot();

		// Always created but committed only when the header flag is set; it goes into the header
		// frame through the activity's fragment manager.
		MemberProfileFragment fragment = MemberProfileFragment.Companion.newInstance(mPlayerSelection.memberId, false);

		boolean isEmbed = getArguments().getBoolean(ARG_SHOW_PROFILE_HEADER);
		if (isEmbed) {
			getActivity().getSupportFragmentManager().beginTransaction()
					.replace(R.id.edit_player_header_framelayout, fragment)
					.commit();
		}

		View promptButton = root.findViewById(R.id.team_selection_prompt_button);
		promptButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Passing true makes the prompt callbacks send a selection confirmation prompt.
				promptAvailability(APPTENTIVE_EVENT_PROMPT_CONFIRMATION,true, mSendPromptLoaderCallbacks);
			}
		});

		promptAvailabilityButton = root.findViewById(R.id.availability_prompt_button);
		promptAvailabilityButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Passing false makes the prompt callbacks send an availability prompt for the
				// player on the fixture date.
				promptAvailability(APPTENTIVE_EVENT_PROMPT_AVAILABILITY, false, mSendPromptLoaderCallbacks);
			}
		});

		MixPanelHelper.trackScreenView(getActivity(), R.string.mpsv_team_selection_member);


		TextView dateText = (TextView) root.findViewById(R.id.dateText);
		// Day and month names are fixed to English regardless of device locale; the text stays
		// empty when no fixture was read.
		SimpleDateFormat dateFormat = new SimpleDateFormat("EEEE dd MMMM yyyy", Locale.ENGLISH);
		dateText.setText(mFixture!=null?dateFormat.format(mFixture.getTimezoneCorrectedDate()):"");

		
		return root;
	}

	@Override
	public void onStart() {
		super.onStart();

		// `restartLoader` discards any earlier availability loader so each start fetches fresh
		// data. `onCreateLoader` returns null when the selection or fixture is missing, hence the
		// null check.
		mAvailabilityLoader = getLoaderManager().restartLoader(AVAILABLITY_SELECTION_LOADER, null, mAvailabilityLoaderCallbacks);

		if (mAvailabilityLoader != null) {
			mAvailabilityLoader.forceLoad();

			// The reload sits inside the availability branch, so when the availability loader
			// could not be created the selection is not reloaded either.
			if (mReloadSelection) {
				mReloadSelectionLoader = getLoaderManager().restartLoader(RELOAD_SELECTION_LOADER, null, mReloadFixtureLoaderCallbacks);
				if (mReloadSelectionLoader != null)
					mReloadSelectionLoader.forceLoad();
			}
		}
	}

	/**
	 * Uses `initLoader` with the prompt kind in the args; because `onLoadFinished` destroys
	 * `SEND_PROMPT_LOADER`, the next press creates a new loader that sees the new args.
	 * `forceLoad` starts the request at once.
	 */
	private void promptAvailability(String appetiveEvent,boolean promptConfirmation, LoaderManager.LoaderCallbacks<Boolean> sendPromptLoaderCallbacks){
		mBusyIndicator = LoadingIndicator.Companion.createLoader(getContext());
		mBusyIndicator.show();
		Bundle args = new Bundle();
		args.putBoolean(CONFIRMATION_PROMT, promptConfirmation);
		mSendPromptLoader = getLoaderManager().initLoader(SEND_PROMPT_LOADER,args,sendPromptLoaderCallbacks);
		mSendPromptLoader.forceLoad();
	}

	/**
	 * Inner class bound to the layout, so its getters read the outer `mPlayerSelection` and
	 * `mFixture` directly. Only availability is held here, and only `updateAvailability` sets it.
	 */
	public class ViewModel extends BaseObservable {

		private Availability mAvailabilty;

		/**
		 * Stays null when there is no current club; the message getters then return null.
		 */
		private AvailabilityUpdateMessage messageCreator;
		public ViewModel(){
			ClubAPI clubAPI = CommsEngine.getInstance(getContext()).getClubAPI();
			Club selectedClub = clubAPI.getCurrentClub();
			if (selectedClub != null) {
				int loggedInMemberID = selectedClub.memberId;
				messageCreator = new AvailabilityUpdateMessage(getResources(), loggedInMemberID);
			}
		}

		@Bindable
		public PlayerProfile getPlayer(){
			return mPlayerSelection.player;
		}

		@Bindable
		public String getComment(){
			return mAvailabilty!=null?mAvailabilty.comment:null;
		}

		@Bindable
		public String getAvailabilityLastUpdateMessage() {
			if (messageCreator == null) return null;
			return mAvailabilty!=null?messageCreator.generateUpdateMessage(mAvailabilty):null;
		}

		@Bindable
		public String getAvailabilityStatus(){
			// Reports "not_set" until the availability loader has delivered data.
			return mAvailabilty!=null?mAvailabilty.status:"not_set";
		}

		/**
		 * Called only from the availability callback after a successful load.
		 */
		public void updateAvailability(Availability availability) {
			mAvailabilty = availability;
			// generated binding ids of the availability dependent properties
			notifyPropertyChanged(15);
			notifyPropertyChanged(7);
			notifyPropertyChanged(8);
			notifyPropertyChanged(17);
			notifyPropertyChanged(16);
		}

		@Bindable
		public String getConfirmationStatus() {
			return mPlayerSelection.confirmationStatus;
		}

		@Bindable
		public String getConfirmationUpdateMessage() {
			// Builds the confirmation message from the selection and the fixture; null when either
			// the selection or the message creator is missing.
			return mPlayerSelection != null && messageCreator != null?messageCreator.generateUpdateMessage(mPlayerSelection,mFixture):null;
		}

		@Bindable
		public boolean getIsCaptain() {
			return mPlayerSelection.isCaptain;
		}

		/**
		 * Sends a server update only when the flag actually changes, but always notifies so the
		 * bound view re-reads the current value. The same pattern holds for the wicket keeper and
		 * appearance setters.
		 */
		public void setIsCaptain(boolean isCaptain) {
			if (mPlayerSelection.isCaptain != isCaptain) {
				mPlayerSelection.isCaptain = isCaptain;
				updateToggleButtonStatus();
			}
			notifyPropertyChanged(47);
		}

		/**
		 * Not bindable, so it is read when the binding evaluates; false when there is no club API
		 * or no current club, otherwise the club's cricket check.
		 */
		public boolean showWicketKeeperSelection(){
			ClubAPI clubAPI = CommsEngine.getInstance(context).getClubAPI();
			if(clubAPI == null) return false;
			Club club = clubAPI.getCurrentClub();
			if(club == null) return false;
			return club.isCricketClub();
		}

		@Bindable
		public boolean getIsWicketKeeper() {
			return mPlayerSelection.isWicketKeeper;
		}

		public void setIsWicketKeeper(boolean isWicketKeeper) {
			if (mPlayerSelection.isWicketKeeper != isWicketKeeper) {
				mPlayerSelection.isWicketKeeper = isWicketKeeper;
				updateToggleButtonStatus();
			}
			notifyPropertyChanged(53);
		}

		@Bindable
		public boolean getIsSubstitute() {
			// A nonzero `isSub` counts as a substitute; this also decides whether the update
			// request carries `appearanceStatus`.
			return mPlayerSelection.isSub != 0;
		}

		/**
		 * Also stores its result in `teamSelectionPromptAvailable`. It is hidden when
		 * `published_state` is non-empty and neither "players" nor "public", or when the player
		 * has accepted or declined. For example, "admin" with "pending" gives GONE, while "public"
		 * with "pending" gives VISIBLE.
		 */
		@Bindable
		public int getPromptAvailable() {
			mPlayerSelection.teamSelectionPromptAvailable = View.VISIBLE;
			if ((!TextUtils.isEmpty(mFixture.published_state) && !(mFixture.published_state.equals("players")) && !(mFixture.published_state.equals("public"))) || mPlayerSelection.confirmationStatus.equals("accepted") || mPlayerSelection.confirmationStatus.equals("declined")) {
				mPlayerSelection.teamSelectionPromptAvailable = View.GONE;
			}
			return mPlayerSelection.teamSelectionPromptAvailable;
		}

		public void onDeleteClicked() {
			onDelete();
		}

		public void onSetAvailability() {
			// The request date string is formatted from the fixture before the selection check
			// below runs.
			String dateStr = Config.REQUEST_SIMPLE_DATE_FORMAT.format(mFixture.getTimezoneCorrectedDate());
			if (mPlayerSelection == null || mPlayerSelection.player==null){
				CrashlyticsHelper.INSTANCE.nonFatalException("onSetAvailability : mPlayerSelection or mPlayerSelection.player is null: "+mPlayerSelection);
				ToastUtils.INSTANCE.showLongToast(getActivity(), R.string.an_error_has_ocurred);
				return;
			}
			// Status index 3 is passed when no availability has been loaded yet.
			BaseFragment fragment = EditAvailabilityFragment.newInstance(mPlayerSelection.player.id, dateStr, mAvailabilty==null?3:mAvailabilty.getStatusIndex());
			switchFragment(fragment);
		}

		/**
		 * No confirmation screen opens without a fixture or while the fixture's `published_state`
		 * is "admin".
		 */
		public void onConfirmSelection() {
			if (mFixture == null)
				return;

			if ("admin".equals(mFixture.published_state))
				return;

			// Flags a reload so that the selection is fetched again when this fragment starts
			// next.
			mReloadSelection = true;
			BaseFragment fragment = EditSelectionConfirmationFragment.newInstance(mPlayerSelection, mFixture, getIsCaptain());
			switchFragment(fragment);
		}
		@Bindable
		public boolean getHasAppeared() {
			// Only "used_substitute" counts as appeared; any other status reads as false.
			return mPlayerSelection.appearanceStatus.equals("used_substitute");
		}

		public void setHasAppeared(boolean hasAppeared) {
			if (getHasAppeared() != hasAppeared) {
				// Toggling maps true to "used_substitute" and false to "unused_substitute".
				mPlayerSelection.appearanceStatus = hasAppeared?"used_substitute":"unused_substitute";
				updateToggleButtonStatus();
			}
			notifyPropertyChanged(38);
		}
	}

	/**
	 * Builds the request from the model's current flags when the loader is created;
	 * `appearanceStatus` is sent only for substitutes. The returned data is not applied, since the
	 * local selection already holds the new values.
	 */
	private final LoaderManager.LoaderCallbacks<PlayerSelection> mUpdateFixtureLoaderCallbacks = new LoaderManager.LoaderCallbacks<PlayerSelection>() {

		@Override
		public Loader<PlayerSelection> onCreateLoader(int id, Bundle args) {
			UpdateTeamSelectionRequest request = new UpdateTeamSelectionRequest();
			request.isCaptain = model.getIsCaptain();
			request.isWicketKeeper = model.getIsWicketKeeper();
			if (model.getIsSubstitute()) {
				request.appearanceStatus = mPlayerSelection.appearanceStatus;
			}
			return new UpdateTeamSelectionLoader(getContext(), mFixture.teamID, mFixture.id, mPlayerSelection.selectionId, request);
		}

		@Override
		public void onLoadFinished(Loader<PlayerSelection> loader, PlayerSelection data) {
			// Destroying by id releases the finished loader before the indicator is dismissed and
			// any error is shown.
			getLoaderManager().destroyLoader(UPDATE_SELECTION_LOADER);

			mBusyIndicator.dismiss();

			CommsLoader commsLoader = (CommsLoader) loader;
			if (commsLoader.hasErrorCode()) {
				ToastUtils.INSTANCE.showLongToast(getContext(), "Unable to update availability: " + commsLoader.lastErrorString());
			}
		}

		@Override
		public void onLoaderReset(Loader<PlayerSelection> loader) {
		}
	};

	private final LoaderManager.LoaderCallbacks<PlayerSelection> mReloadFixtureLoaderCallbacks = new LoaderManager.LoaderCallbacks<PlayerSelection>() {

		@Override
		public Loader<PlayerSelection> onCreateLoader(int id, Bundle args) {
			// Fetches the selection by team, fixture and selection id, all taken from the current
			// fixture and selection.
			return new SelectionByIdLoader(getContext(), mFixture.teamID, mFixture.id, mPlayerSelection.selectionId);
		}

		@Override
		public void onLoadFinished(Loader<PlayerSelection> loader, PlayerSelection data) {
			CommsLoader commsLoader = (CommsLoader) loader;
			if (commsLoader.hasErrorCode()) {
				ToastUtils.INSTANCE.showLongToast(getContext(), "Unable to update availability: " + commsLoader.lastErrorString());
			} else {
				// On success the fetched selection replaces the local one, and `notifyChange`
				// makes every bound property re-read it.
				mPlayerSelection = data;
				model.notifyChange();
			}
		}

		@Override
		public void onLoaderReset(Loader<PlayerSelection> loader) {

		}
	};

	/**
	 * `CommsLoader` that requests one selection from the fixtures API, passing false as the extra
	 * flag; `cancelServerRequest` always reports true.
	 */
	private static class SelectionByIdLoader extends CommsLoader<PlayerSelection> {

		private final int mTeamId;
		private final String mFixtureId;
		private final int mSelectionId;

		@Override
		public void makeServerRequest(CommsCallBack<PlayerSelection> callback) {
			CommsEngine.getInstance(getContext()).getFixturesAPI().getSelectionById(mTeamId, mFixtureId, mSelectionId, false, callback);
		}

		@Override
		public boolean cancelServerRequest() {
			return true;
		}

		public SelectionByIdLoader(Context context, int teamId, String fixtureId, int selectionId) {
			super(context);
			mSelectionId = selectionId;
			mTeamId = teamId;
			mFixtureId = fixtureId;
		}
	}

	private final LoaderManager.LoaderCallbacks<BaseResponse> mDeleteSelectionLoaderCallbacks = new LoaderManager.LoaderCallbacks<BaseResponse>() {

		@Override
		public Loader<BaseResponse> onCreateLoader(int id, Bundle args) {
			Log.i(LOG_TAG, "onCreateLoader");
			// Uses the context captured in `onCreate` rather than `getContext()`.
			return new DeleteSelectionLoader(context, mFixture.teamID, mFixture.id, mPlayerSelection.selectionId, false);
		}

		@Override
		public void onLoadFinished(Loader<BaseResponse> loader, BaseResponse data) {
			Log.i(LOG_TAG, "onLoadFinished");
			// On success `goToPreviousFragmentFromLoader` leaves this screen; on failure the user
			// stays here with an error toast.
			getLoaderManager().destroyLoader(DELETE_SELECTION_LOADER);
			mBusyIndicator.dismiss();
			CommsLoader commsLoader = (CommsLoader) loader;
			if (commsLoader.hasErrorCode()) {
				ToastUtils.INSTANCE.showLongToast(getContext(), "Unable to delete selection: " + commsLoader.lastErrorString());
			} else {
				goToPreviousFragmentFromLoader();
			}
		}

		@Override
		public void onLoaderReset(Loader<BaseResponse> loader) {
			Log.e(LOG_TAG, "onLoaderReset()");

		}

	};

	private final LoaderManager.LoaderCallbacks<Boolean> mSendPromptLoaderCallbacks = new LoaderManager.LoaderCallbacks<Boolean>() {

		@Override
		public Loader<Boolean> onCreateLoader(int id, Bundle args) {
			// Null args fall through to the availability prompt, as does a false flag.
			if (args != null && args.getBoolean(CONFIRMATION_PROMT)) {
				return new SendConfirmationPromptLoader(getContext(), mFixture.teamID, mFixture.id, mPlayerSelection.selectionId);
			} else {
				return new SendAvailabilityPromptLoader(getContext(), mPlayerSelection.player.id, mFixture.getTimezoneCorrectedDate());
			}
		}

		@Override
		public void onLoadFinished(Loader<Boolean> loader, Boolean data) {
			getLoaderManager().destroyLoader(SEND_PROMPT_LOADER);

			mBusyIndicator.dismiss();

			Log.d(LOG_TAG, "onLoadFinished: PROMPT");

			CommsLoader commsLoader = (CommsLoader) loader;

			if (commsLoader.hasErrorCode()) {
				String errorString = commsLoader.lastErrorString();
				// When the server error string is empty, the toast shows the generic prefix
				// followed by that same empty string.
				if (TextUtils.isEmpty(errorString)) errorString = "Unable to send prompt: " + commsLoader.lastErrorString();
				ToastUtils.INSTANCE.showLongToast(getContext(), errorString);
			} else {
				ToastUtils.INSTANCE.showLongToast(getContext(), "Prompt sent");
			}
		}

		@Override
		public void onLoaderReset(Loader<Boolean> loader) {

		}
	};


	/**
	 * The indicator is shown before the fixture check, so without a fixture no loader runs to
	 * dismiss it.
	 */
	public void onDelete() {
		Log.i(LOG_TAG, "onDelete");

		mBusyIndicator = LoadingIndicator.Companion.createLoader(getContext());
		mBusyIndicator.show();

		if (mFixture != null) {
			mDeleteSelectionLoader = getLoaderManager().initLoader(DELETE_SELECTION_LOADER, null, mDeleteSelectionLoaderCallbacks);
			mDeleteSelectionLoader.forceLoad();
		}
	}

	private final LoaderManager.LoaderCallbacks<Availability> mAvailabilityLoaderCallbacks = new LoaderManager.LoaderCallbacks<Availability>() {

		@Override
		public Loader<Availability> onCreateLoader(int id, Bundle args) {
			// Returning null here makes `onStart` skip `forceLoad` and the selection reload.
			if(mPlayerSelection == null || mFixture == null) {
				CrashlyticsHelper.INSTANCE.nonFatalException("Can't create mAvailabilityLoaderCallbacks loader");
				ToastUtils.INSTANCE.showLongToast(getActivity(), getString(R.string.something_went_wrong));
				return null;
			}
			return new MemberAvailabiltyLoader(EditPlayerFragment.this.getContext(), mPlayerSelection.memberId, mFixture.getTimezoneCorrectedDate());
		}

		@Override
		public void onLoadFinished(Loader<Availability> loader, Availability data) {
			CommsLoader<Availability> commsLoader = (CommsLoader<Availability>) loader;
			if (commsLoader.hasErrorCode() || data == null) {
				ToastUtils.INSTANCE.showLongToast(getContext(), "Unable to fetch player availability information: " + commsLoader.lastErrorString());
			} else {
				if (promptAvailabilityButton != null) {
					// Only status indexes 3 and 2 show the availability prompt button; INVISIBLE
					// keeps its space in the layout. Index 3 is also the default
					// `onSetAvailability` passes when nothing has loaded.
					boolean enablePrompt = data.getStatusIndex() == 3 || data.getStatusIndex() == 2;
					promptAvailabilityButton.setVisibility( enablePrompt?View.VISIBLE:View.INVISIBLE);
				}
				// Pushes the new availability into the model, which notifies its dependent
				// bindings.
				model.updateAvailability(data);
			}
		}

		@Override
		public void onLoaderReset(Loader<Availability> loader) {

		}
	};

	/**
	 * Called by the view model's setters after each flag change. `restartLoader` discards any
	 * pending update so the request is rebuilt from the current flags.
	 */
	public void updateToggleButtonStatus() {
		mBusyIndicator = LoadingIndicator.Companion.createLoader(getContext());
		mBusyIndicator.show();

		mUpdateSelectionLoader = getLoaderManager().restartLoader(UPDATE_SELECTION_LOADER, null, mUpdateFixtureLoaderCallbacks);
		mUpdateSelectionLoader.forceLoad();
	}

	@Override
	public boolean isBottomBarRequired() {
		// This screen hides the bottom bar.
		return false;
	}
}
