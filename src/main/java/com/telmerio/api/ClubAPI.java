/*
 * Holds the signed-in user's club state and fills it from the server. getClubs loads the user's
 * associations and splits the clubs into a ClubsList. For each admin club it then requests the
 * team-admin team ids and the teams, and it picks a current club from the saved preference or the
 * primary flag. Choosing a current club starts a sport-info fetch that fills the formations lookup
 * read by getFormation. Countries are gathered page by page, and most getters return null until
 * these requests have completed.
 */
package com.telmerio.api;

import android.content.Context;
import android.util.Log;
import android.util.SparseArray;

import com.telmerio.application.AppSession;
import com.telmerio.manager.BuildConfig;
import com.telmerio.network.ListRequestResponseHandler;
import com.telmerio.network.TelmerioAPI;
import com.telmerio.network.RequestResponseHandler;
import com.telmerio.network.request.APIRequest;
import com.telmerio.network.request.ClubAdmin.Members.GetTeamAdminTeams;
import com.telmerio.network.request.Fixtures.Sports.GetSportInfo;
import com.telmerio.network.request.Fixtures.Teams.GetClubTeams;
import com.telmerio.network.request.GetCountries;
import com.telmerio.network.request.GetUser;
import com.telmerio.network.request.RegisterDevice;
import com.telmerio.network.request.models.UserDeviceRequest;
import com.telmerio.network.response.Link;
import com.telmerio.network.response.Pagination;
import com.telmerio.network.response.models.BaseResponse;
import com.telmerio.network.response.models.Club;
import com.telmerio.network.response.models.Country;
import com.telmerio.network.response.models.Formation;
import com.telmerio.network.response.models.FormationStarter;
import com.telmerio.network.response.models.SportInfoResponse;
import com.telmerio.network.response.models.Team;
import com.telmerio.network.response.models.TeamAdminTeams;
import com.telmerio.network.response.models.UserAssociationResponse;
import com.telmerio.services.analytics.CrashlyticsHelper;
import com.telmerio.utils.PreferenceUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ClubAPI {

	/**
	 * Special team ids used in place of a real id; AvailabilityApi treats ALL_TEAMS with no
	 * filters as a request for every member of the club.
	 */
	public static final int ADMIN_TEAMS = -1;
	public static final int ALL_TEAMS = -2;

	private TelmerioAPI telmerioAPI;
	private Context mAppContext;

	/**
	 * Last list built by getClubs; null before it succeeds or when the user has no clubs.
	 */
	private ClubsList mCachedClubsList;
	/**
	 * Read by other APIs through getCurrentClub; set by trySetDefaultClub or setCurrentClub, and
	 * cleared when getClubs finds no admin clubs.
	 */
	private Club mCurrentClub;
	/**
	 * Remembered so that setCurrentClub refetches sport info only when the sport actually changes.
	 */
	private int mCurrentSportId;

	private List<Country> mCountryList;

	private SportInfoResponse mCurrentClubSportInfo;
	/**
	 * Formation lists keyed by number of starters, rebuilt on each sport-info response.
	 */
	private SparseArray<List<Formation>> mSportFormations;

	/**
	 * Filled from the GetUser response in getClubs and also passed to crash reporting.
	 */
	public String userId;
	public String userName;
	public String email;

	//region - Private Variables
	/**
	 * log tag
	 */
	private static final String LOG_TAG = "ClubApi";
	//endregion

	//region - constructor
	public ClubAPI(TelmerioAPI telmerioAPI, Context appContext) {
		this.telmerioAPI = telmerioAPI;

		mAppContext = appContext;
	}
	//endregion

	public APIRequest getClubs(final CommsCallBack<ClubsList> aCommsCallBack)
	{
		GetUser clubsForUser = new GetUser(new RequestResponseHandler<UserAssociationResponse>(mAppContext) {
			@Override
			public void onNetworkError() {
				aCommsCallBack.requestError(-1, 3, "Network Error", null);
			}

			@Override
			public Object onProcessResponse(UserAssociationResponse userAssociationResponse) {
				userId = String.valueOf(userAssociationResponse.userId);
				userName = userAssociationResponse.firstName + " " + userAssociationResponse.lastName;
				email = userAssociationResponse.email;

				CrashlyticsHelper.INSTANCE.setUserInfo(userId, userName, email);
				AppSession.INSTANCE.setUser(userAssociationResponse);

				if (userAssociationResponse.associations != null) {
					List<Club> clubs = userAssociationResponse.associations.clubs;

					// An empty club list gives null, the same as missing associations, so
					// onSuccess takes the no-club branch and clears the current club.
					if (clubs.size() > 0) {
						return ClubsList.split(clubs);
					} else {
						return null;
					}
				}
				else {
					return null;
				}
			}

			@Override
			public void onSuccess(Object result, Pagination pagination, boolean isCached) {
				mCachedClubsList = (ClubsList) result;

				// Only admin clubs drive the follow-up requests for admin team ids and teams.
				if (mCachedClubsList != null && mCachedClubsList.adminClubs.size() > 0) {
					for (Club aClub : mCachedClubsList.adminClubs) {
						getTeamAdminTeams(aClub);
					}

					// Each club's team request calls requestComplete on the same callback, so the
					// caller can hear once per admin club plus once below, in whatever order
					// responses arrive.
					for (Club aClub : mCachedClubsList.adminClubs) {
						getTeamsForClub(aClub, mCachedClubsList, aCommsCallBack);
					}

					// A null callback here means the sport-info fetch it starts reports to no one.
					trySetDefaultClub(null);
				} else {
					CrashlyticsHelper.INSTANCE.nonFatalException("Current club is set to null");
					mCurrentClub = null;
				}

				aCommsCallBack.requestComplete(mCachedClubsList);
			}

			@Override
			public void onAPIError(int code, int errorType, String message, Map<String, List<String>> responseHeaders) {
				if (404 == code) {
					message = "Not found";
				}
				else if (message != null && message.startsWith("<!DOCTYPE html>")) {
					message = "Unknown";
				}
				// The HTTP code is replaced by -1 here, while the cleaned message and the headers
				// still pass through.
				aCommsCallBack.requestError(-1, errorType, message, responseHeaders);
			}

			@Override
			public void onAuthenticationError() {
				aCommsCallBack.requestError(-1, 4, "Authentication Error", null);
			}

			@Override
			public void onCancelled() {
				// A cancelled request hands back whatever list was last stored, possibly null.
				aCommsCallBack.requestCancelled(mCachedClubsList);
			}

			@Override
			public void onRequestMade() {
				aCommsCallBack.requestMade();
			}
		}, true);

		telmerioAPI.getAPIResponseWithCache(clubsForUser);

		return clubsForUser;
	}

	public boolean trySetDefaultClub(CommsCallBack<SportInfoResponse> aCommsCallBack) {
		try {
			// A stored value of -1 means no club has been saved, and the primary flag decides
			// instead.
			int storedClubId = PreferenceUtils.getClubId(mAppContext);

			// Starts from the first admin club; if the list is missing or empty this throws, the
			// catch records it and false is returned.
			Club defaultClub = mCachedClubsList.adminClubs.get(0);

			// With no saved id the last club flagged primary wins, because the loop doesn't break;
			// with a saved id the first match wins. An id no longer listed falls back to the first
			// club. Example: saved 12 with clubs [5, 12] picks 12, and saved 7 picks 5.
			for (Club aClub : mCachedClubsList.adminClubs) {
				if (storedClubId == -1) {
					if (aClub.primary)
						defaultClub = aClub;
				} else {
					if (storedClubId == aClub.clubId) {
						defaultClub = aClub;
						break;
					}
				}
			}
			mCurrentClub = defaultClub;
			mCurrentSportId = mCurrentClub.sportId;
			getSportsInfo(mCurrentClub.sportId, aCommsCallBack);
			CrashlyticsHelper.INSTANCE.setUserClub(mCurrentClub);

			return true;
		} catch (Exception ex) {
			CrashlyticsHelper.INSTANCE.nonFatalException(ex);
		}
		return false;
	}

	private APIRequest getTeamAdminTeams(final Club aClub) {
		// No callback is passed, so failures are only logged by CallBackHandler, and success
		// writes the ids straight into the shared Club object.
		GetTeamAdminTeams getTeamAdminTeams = new GetTeamAdminTeams(aClub.clubId, aClub.memberId, new CallBackHandler<TeamAdminTeams>(mAppContext, LOG_TAG, null) {
			@Override
			public void onSuccess(Object result, Pagination pagination, boolean isCached) {
				super.onSuccess(result, pagination, isCached);
				Log.d(LOG_TAG, "get club admin teams for user: Success");

				TeamAdminTeams teamAdminTeams = (TeamAdminTeams) result;

				if (teamAdminTeams != null) {
					// getAdminTeams uses these ids to limit a team admin's teams; until they
					// arrive it returns null for such users.
					aClub.adminTeamIds = teamAdminTeams.teamIds;
				}
			}
		});

		telmerioAPI.getAPIResponseWithCache(getTeamAdminTeams);

		return getTeamAdminTeams;
	}

	public APIRequest getTeamsForClub(final Club aClub, final ClubsList aClubsList, final CommsCallBack<ClubsList> aCommsCallBack) {
		GetClubTeams getClubTeams = new GetClubTeams(aClub.clubId, new ListRequestResponseHandler<Team>(mAppContext) {
			@Override
			public Object onProcessResponse(List<Team> teams, Pagination pagination, boolean isCached) {
				// Teams are stored on the club during processing, so by the time onSuccess
				// reports, the club already holds them.
				aClub.setTeams(teams);
				return teams;
			}

			@Override
			public void onSuccess(Object result, Pagination pagination, boolean isCached) {
				// Reports a ClubsList built from the full list and this single club, once for each
				// club request.
				aCommsCallBack.requestComplete(new ClubsList(aClubsList, aClub));
			}

			@Override
			public void onNetworkError() {
				aCommsCallBack.requestError(-1, 3, "Network Error", null);
			}

			@Override
			public void onAPIError(int code, int errorType, String message, Map<String, List<String>> responseHeaders) {
				if (404 == code) {
					message = "Not found";
				}
				else if (message != null && message.startsWith("<!DOCTYPE html>")) {
					message = "Unknown";
				}
				// Unlike the getClubs handler, the response headers are dropped here.
				aCommsCallBack.requestError(-1, errorType, message, null);
			}

			@Override
			public void onAuthenticationError() {
				aCommsCallBack.requestError(-1, 4, "Authentication Error", null);
			}

			@Override
			public void onCancelled() {
				aCommsCallBack.requestCancelled(mCachedClubsList);
			}

			@Override
			public void onRequestMade() {
				aCommsCallBack.requestMade();
			}
		});

		telmerioAPI.getAPIResponseWithCache(getClubTeams);

		return getClubTeams;
	}

	public APIRequest getSportsInfo(int sportId, final CommsCallBack<SportInfoResponse> aCommsCallBack) {
		GetSportInfo getSportInfo = new GetSportInfo(sportId, false, true, true, true, true, true, new RequestResponseHandler<SportInfoResponse>(mAppContext) {
			@Override
			public Object onProcessResponse(SportInfoResponse sportInfoResponse) {
				// Stores the sport info for getCurrentSportInfo; onSuccess reports this field
				// directly rather than the processed result.
				mCurrentClubSportInfo = sportInfoResponse;

				mSportFormations = new SparseArray<>();

				if (mCurrentClubSportInfo.formationByStarters != null) {
					for (FormationStarter aStarter : mCurrentClubSportInfo.formationByStarters) {
						// SparseArray.append is cheapest when keys rise, but it still works
						// otherwise; a repeated starters count keeps the later list.
						mSportFormations.append(aStarter.starters, aStarter.formations);
					}
				}

				return mCountryList;
			}

			@Override
			public void onSuccess(Object result, Pagination pagination, boolean isCached) {
				if (aCommsCallBack != null) aCommsCallBack.requestComplete(mCurrentClubSportInfo);
			}

			@Override
			public void onNetworkError() {
				if (aCommsCallBack != null) aCommsCallBack.requestError(-1, 3, "Network Error", null);
			}

			@Override
			public void onAPIError(int code, int errorType, String message, Map<String, List<String>> responseHeaders) {
				if (aCommsCallBack != null) {
					if (404 == code) {
						message = "Not found";
					}
					else if (message != null && message.startsWith("<!DOCTYPE html>")) {
						message = "Unknown";
					}
					aCommsCallBack.requestError(-1, errorType, message, null);
				}
			}

			@Override
			public void onAuthenticationError() {
				if (aCommsCallBack != null) aCommsCallBack.requestError(-1, 4, "Authentication Error", null);
			}

			@Override
			public void onCancelled() {
				if (aCommsCallBack != null) aCommsCallBack.requestCancelled(mCurrentClubSportInfo);
			}

			@Override
			public void onRequestMade() {
				if (aCommsCallBack != null) aCommsCallBack.requestMade();
			}
		});

		telmerioAPI.getAPIResponseWithCache(getSportInfo);

		return getSportInfo;
	}

	// Requests pages in turn until there are no more pages
	public APIRequest getCountries(final CommsCallBack<List<Country>> aCommsCallBack) {

		// Cached and live responses each build their own list, so pages from the two sources are
		// never mixed or doubled.
		final List<Country> buildCountryListCached = new ArrayList<>();
		final List<Country> buildCountryListLive = new ArrayList<>();
		// Pages already requested, so a next link seen in both the cached and the live response is
		// fetched only once.
		final List<Integer> requestedPages = new ArrayList<>();

		// The first request asks for offset 0 with a limit of 1000 in its URL.
		Link firstLink = new Link(0, 999, Link.Rel.LAST, BuildConfig.API_BASE_URL + "/countries?offset=0&limit=1000");

		GetCountries getCountries = new GetCountries(firstLink, new ListRequestResponseHandler<Country>(mAppContext) {
			@Override
			public Object onProcessResponse(List<Country> countryList, Pagination pagination, boolean isCached) {

				if (isCached)
					buildCountryListCached.addAll(countryList);
				else
					buildCountryListLive.addAll(countryList);

				return isCached ? buildCountryListCached : buildCountryListLive;
			}

			@Override
			public void onSuccess(Object result, Pagination pagination, boolean isCached) {

				// Completion is reported only on the last page. The list from that page's source
				// becomes mCountryList, so a later live run replaces a cached one.
				if (pagination == null || !pagination.hasNext()) {
					if (isCached)
						mCountryList = buildCountryListCached;
					else
						mCountryList = buildCountryListLive;

					if (aCommsCallBack != null) aCommsCallBack.requestComplete(mCountryList);
				}
				else {
					// Passing this handler on makes the next page append to the same lists.
					// Example: page 0 points to page 1, which is requested once; when page 1 has
					// no next link, completion fires with both pages' countries.
					int nextPage = pagination.getNextLink().getPage();
					if (!requestedPages.contains(nextPage)) {

						requestedPages.add(nextPage);
						GetCountries nextGetCountries = new GetCountries(pagination.getNextLink(), this);
						telmerioAPI.getAPIResponseWithCache(nextGetCountries);
					}

					// Don't callback yet as further pages are still being fetched
				}
			}

			@Override
			public void onNetworkError() {
				if (aCommsCallBack != null) aCommsCallBack.requestError(-1, 3, "Network Error", null);
			}

			@Override
			public void onAPIError(int code, int errorType, String message, Map<String, List<String>> responseHeaders) {
				if (aCommsCallBack != null) {
					if (404 == code) {
						message = "Not found";
					}
					else if (message != null && message.startsWith("<!DOCTYPE html>")) {
						message = "Unknown";
					}
					aCommsCallBack.requestError(-1, errorType, message, null);
				}
			}

			@Override
			public void onAuthenticationError() {
				if (aCommsCallBack != null) aCommsCallBack.requestError(-1, 4, "Authentication Error", null);
			}

			@Override
			public void onCancelled() {
				// A cancel hands back the previously stored country list, not the partial one
				// being built.
				if (aCommsCallBack != null) aCommsCallBack.requestCancelled(mCountryList);
			}

			@Override
			public void onRequestMade() {
				if (aCommsCallBack != null) aCommsCallBack.requestMade();
			}
		});

		telmerioAPI.getAPIResponseWithCache(getCountries);

		return getCountries;
	}

	public APIRequest registerDevice(UserDeviceRequest deviceRequest, final CommsCallBack<BaseResponse> aCommsCallBack) {
		RegisterDevice registerDevice = new RegisterDevice(deviceRequest, new RequestResponseHandler<BaseResponse>(mAppContext) {
			@Override
			public void onSuccess(Object result, Pagination pagination, boolean isCached) {
				BaseResponse baseResponse = (BaseResponse) result;

				aCommsCallBack.requestComplete(baseResponse);
			}

			@Override
			public void onNetworkError() {
				// Errors get only the base handling; aCommsCallBack hears only about success.
				super.onNetworkError();
			}

		});

		telmerioAPI.getAPIResponse(registerDevice, true, false);

		return registerDevice;
	}

	//region - Public Methods
	public ClubsList getStoredClubList()
	{
		return mCachedClubsList;
	}

	public Club getClubByID(int clubid)
	{
		if (mCachedClubsList != null) {
			// Only admin clubs are searched, and null is returned before getClubs has run.
			for (Club aClub : mCachedClubsList.adminClubs) {
				if (aClub.clubId == clubid)
					return aClub;
			}
		}
		return null;
	}

	public Club getCurrentClub()
	{
		return mCurrentClub;
	}

	public void setCurrentClub(Club aClub)
	{
		// Saving the id lets trySetDefaultClub pick this club after the next getClubs.
		PreferenceUtils.setClubId(mAppContext, aClub.clubId);
		mCurrentClub = aClub;

		// The refetch has no callback, so getFormations and getCurrentSportInfo change whenever
		// its response arrives.
		if (mCurrentSportId != mCurrentClub.sportId) {
			mCurrentSportId = mCurrentClub.sportId;
			getSportsInfo(mCurrentClub.sportId, null);
		}
	}

	public List<Country> getCountryList()
	{
		return mCountryList;
	}

	public SportInfoResponse getCurrentSportInfo()
	{
		return mCurrentClubSportInfo;
	}

	public SparseArray<List<Formation>> getFormations()
	{
		return mSportFormations;
	}

	public Formation getFormation(int anId, int aType)
	{
		if (mSportFormations != null) {
			// anId is looked up as a starters-count key, and aType is matched against each
			// formation's id.
			List<Formation> formationList = mSportFormations.get(anId);
			if (formationList != null) {
				for (Formation aFormation : formationList) {
					if (aFormation.id == aType) {
						return aFormation;
					}
				}
			}
		}
		return null;
	}

	public List<Team> getAdminTeams() {
		if (mCurrentClub != null && mCurrentClub.getTeams() != null) {
			// Users who are not team admins get every club team; team admins get only the teams
			// whose ids were fetched into adminTeamIds.
			if (!mCurrentClub.isTeamAdmin()) {
				return mCurrentClub.getTeams();
			} else if (mCurrentClub.adminTeamIds != null) {
				return getTeamsById(mCurrentClub.adminTeamIds);
			}
		}
		return null;
	}

	public List<Team> getTeamsById(List<Integer> aList)
	{
		List<Team> teamList = new ArrayList<>();

		// The result keeps the club's team order, not the order of aList, and ids the club lacks
		// are skipped. Example: club teams [3, 5, 8] with aList [8, 3] gives [3, 8].
		List<Team> clubTeams = mCurrentClub.getTeams();
		if (clubTeams != null) {
			for (Team aTeam : clubTeams) {
				if (aList.contains(aTeam.id))
					teamList.add(aTeam);
			}
		}

		return teamList;
	}
}
