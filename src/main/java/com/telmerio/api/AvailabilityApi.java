package com.telmerio.api;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.telmerio.network.TelmerioAPI;
import com.telmerio.network.request.APIRequest;
import com.telmerio.network.request.ClubAdmin.Availability.GetClubAvailability;
import com.telmerio.network.request.ClubAdmin.Availability.GetMembersAvailabilityOnDate;
import com.telmerio.network.request.ClubAdmin.Availability.SendPrompt;
import com.telmerio.network.request.ClubAdmin.Members.GetAvailability;
import com.telmerio.network.response.Pagination;
import com.telmerio.network.response.models.Availability;
import com.telmerio.network.response.models.BaseResponse;
import com.telmerio.network.response.models.ClubAvailability;
import com.telmerio.network.response.models.MembersResponse;

import java.util.List;
import java.util.Map;

/**
 * Builds club-admin availability requests for the currently selected club. Every public method
 * returns null when no club is selected, without issuing a request or calling back, so callers
 * must check the returned request.
 */
public class AvailabilityApi {

	//region - private variables
	private static final String LOG_TAG = "AvailabilityApi";
	private final TelmerioAPI telmerioAPI;
	private final Context mAppContext;
	private final ClubAPI mClubApi;
	//endregion

	//region - constructor
	public AvailabilityApi(TelmerioAPI telmerioAPI, Context appContext, ClubAPI clubApi) {
		this.telmerioAPI = telmerioAPI;
		this.mAppContext = appContext;
		this.mClubApi = clubApi;
	}
	//endregion

	//region - public methods
	/**
	 * send prompts to the given ids
	 * @param idList : ids of the members to prompt
	 * @param message : message to send
	 * @param aCommsCallBack : response callback
	 * @return : the request that was created
	 */
	public APIRequest sendAvailabilityPrompt(List<Integer> idList, String message, final CommsCallBack<Boolean> aCommsCallBack)
	{
		int clubId = getClubId();

		// -1 is the "no club" value from getClubId, and aCommsCallBack is never invoked on this
		// path.
		if (clubId == -1) {
			return null;
		}

		SendPrompt apiRequest = new SendPrompt(clubId, message, idList, new CallBackHandler<BaseResponse>(mAppContext, LOG_TAG, aCommsCallBack) {
			@Override
			public void onSuccess(Object userObj, Pagination pagination, boolean isCached) {
				super.onSuccess(userObj, pagination, isCached);
				Log.d(LOG_TAG, "Send Prompts: Success");

				BaseResponse baseResponse = (BaseResponse)userObj;

				// A null body still counts as a completed request and is reported as false.
				// Transport, API and authentication failures arrive through the CallBackHandler
				// error methods instead.
				if (baseResponse == null)
					aCommsCallBack.requestComplete(false);
				else
					aCommsCallBack.requestComplete(true);
			}
		});

		// Sent through getAPIResponse, while the read requests below use getAPIResponseWithCache.
		telmerioAPI.getAPIResponse(apiRequest);

		return apiRequest;
	}

	public APIRequest getMemberAvailabilityOnDate(int memberId, String aDate, final CommsCallBack<Availability> aCommsCallBack)
	{
		int clubId = getClubId();

		// Same rule as above: no club means null is returned and no callback is made.
		if (clubId == -1)
			return null;

		GetAvailability apiRequest = new GetAvailability(clubId, memberId, aDate, new CallBackHandler<Availability>(mAppContext, LOG_TAG, aCommsCallBack) {
			@Override
			public void onSuccess(Object userObj, Pagination pagination, boolean isCached) {
				super.onSuccess(userObj, pagination, isCached);
				Log.d(LOG_TAG, "getAvailability: Success");

				Availability availability = (Availability) userObj;

				aCommsCallBack.requestComplete(availability);
			}
		});

		telmerioAPI.getAPIResponseWithCache(apiRequest);

		return apiRequest;
	}

	public APIRequest getMembersWithAvailabilityOnDate(int aTeamId, String aDate, Map<String, List<String>> aFilters, final String filterText, final CommsCallBack<ObjectWithPagination<MembersResponse>> aCommsCallBack)
	{
		int clubId = getClubId();

		if (clubId == -1)
			return null;

		APIRequest apiRequest;
		CallBackHandler<MembersResponse> responseHandler = new CallBackHandler<MembersResponse>(mAppContext, LOG_TAG, aCommsCallBack) {
			@Override
			public void onSuccess(Object result, Pagination pagination, boolean isCached) {
				super.onSuccess(result, pagination, isCached);
				Log.d(LOG_TAG, "GetMembersForTeam: Success");

				MembersResponse membersResponse = (MembersResponse) result;

				// A null response is passed on as null, not as an error.
				if (membersResponse == null) {
					aCommsCallBack.requestComplete(null);
				}
				else {
					// results must be non-null here, since its size is read.
					Log.d(LOG_TAG, "GetMembersForTeam: number of members found = " + membersResponse.results.size());
					aCommsCallBack.requestComplete(new ObjectWithPagination<>(membersResponse, pagination, isCached));
				}
			}
		};

		// If no team filter has been specified, get all members for the club regardless of team this
		// person is in.
		if (aTeamId == ClubAPI.ALL_TEAMS && aFilters == null) {
			// A null filterText and an empty one both select the constructors without a search
			// text.
			if (TextUtils.isEmpty(filterText))
				apiRequest = new GetMembersAvailabilityOnDate(clubId, aDate, responseHandler);
			else
				apiRequest = new GetMembersAvailabilityOnDate(clubId, aDate, filterText, responseHandler);
		}
		// Otherwise get only the members matching both the team and any other filters
		else {
			// Remove the team ids from the filters
			aFilters = FilterUtils.stripTeamIds(mClubApi, aTeamId, aFilters, true);

			// This branch handles a specific team, with or without filters, and also ALL_TEAMS
			// when filters are given. aFilters can therefore still be null here when only a team
			// was chosen.
			if (TextUtils.isEmpty(filterText))
				apiRequest = new GetMembersAvailabilityOnDate(clubId, aDate, aFilters, responseHandler);
			else
				apiRequest = new GetMembersAvailabilityOnDate(clubId, aDate, filterText, aFilters, responseHandler);
		}

		telmerioAPI.getAPIResponseWithCache(apiRequest);

		return apiRequest;
	}

	/**
	 * get club availability for a team on a given date range
	 * @param aStartDate : formatted date string
	 * @param aEndDate : formatted date string
	 * @param teamIdList : list of team ids
	 * @param aCommsCallBack : the callback
	 * @return : the request that was made
	 */
	public APIRequest getClubAvailability(String aStartDate, String aEndDate, List<String> teamIdList, final CommsCallBack<ClubAvailability> aCommsCallBack)
	{
		int clubId = getClubId();

		if (clubId == -1)
			return null;

		GetClubAvailability apiRequest = new GetClubAvailability(clubId, aStartDate, aEndDate, teamIdList, new CallBackHandler<ClubAvailability>(mAppContext, LOG_TAG, aCommsCallBack) {
			@Override
			public void onSuccess(Object userObj, Pagination pagination, boolean isCached) {
				super.onSuccess(userObj, pagination, isCached);
				Log.d(LOG_TAG, "getConversations: Success");

				ClubAvailability clubAvailability = (ClubAvailability)userObj;

				aCommsCallBack.requestComplete(clubAvailability);


			}
		});

		telmerioAPI.getAPIResponseWithCache(apiRequest);

		return apiRequest;
	}
	//endregion

	//region - private methods
	/**
	 * get the current selected club id from club api
	 * @return : the club id or -1 if none
	 */
	private int getClubId()
	{
		// Gives -1 when ClubAPI is null or no club has been selected yet, for example before
		// getClubs has picked a default.
		return (mClubApi != null && mClubApi.getCurrentClub() != null) ? mClubApi.getCurrentClub().clubId : -1;
	}
	//endregion
}
