package com.telmerio.api;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.util.Pair;

import com.telmerio.features.matchCentre.scoring.socialShare.SocialSharePostRequestModel;
import com.telmerio.features.matchCentre.scoring.socialShare.SocialShareResponse;
import com.telmerio.features.matchCentre.scoring.socialShare.SocialShareSuggestionResponse;
import com.telmerio.network.ListRequestResponseHandler;
import com.telmerio.network.TelmerioAPI;
import com.telmerio.network.request.APIRequest;
import com.telmerio.network.request.ClubAdmin.Players.SearchPlayers;
import com.telmerio.network.request.Fixtures.Events.CreateMatchEvent;
import com.telmerio.network.request.Fixtures.Events.DeleteMatchEvent;
import com.telmerio.network.request.Fixtures.Events.GetEventTimeline;
import com.telmerio.network.request.Fixtures.Events.GetMatchEvent;
import com.telmerio.network.request.Fixtures.Events.UpdateMatchEvent;
import com.telmerio.network.request.Fixtures.GetClubFixtures;
import com.telmerio.network.request.Fixtures.Periods.CreatePeriod;
import com.telmerio.network.request.Fixtures.Periods.DeletePeriods;
import com.telmerio.network.request.Fixtures.Periods.UpdatePeriod;
import com.telmerio.network.request.Fixtures.Scores.DeleteScore;
import com.telmerio.network.request.Fixtures.Scores.GetScore;
import com.telmerio.network.request.Fixtures.Scores.SocialSharePostEventAPIRequest;
import com.telmerio.network.request.Fixtures.Scores.SocialSharePostEventOppositionAPIRequest;
import com.telmerio.network.request.Fixtures.Scores.SocialSharePostScoreAPIRequest;
import com.telmerio.network.request.Fixtures.Scores.SocialShareSuggestionEvent;
import com.telmerio.network.request.Fixtures.Scores.SocialShareSuggestionEventOpposition;
import com.telmerio.network.request.Fixtures.Scores.SocialShareSuggestionScore;
import com.telmerio.network.request.Fixtures.Scores.UpdateScore;
import com.telmerio.network.request.Fixtures.Selections.CreateOppositionSelection;
import com.telmerio.network.request.Fixtures.Selections.CreateSelectionPrompt;
import com.telmerio.network.request.Fixtures.Selections.CreateTeamSelection;
import com.telmerio.network.request.Fixtures.Selections.DeleteSelection;
import com.telmerio.network.request.Fixtures.Selections.GetFixtureSelection;
import com.telmerio.network.request.Fixtures.Selections.GetFixtureSelections;
import com.telmerio.network.request.Fixtures.Selections.UpdateOppositionSelection;
import com.telmerio.network.request.Fixtures.Selections.UpdateTeamSelection;
import com.telmerio.network.request.Fixtures.Teams.CreateFixture;
import com.telmerio.network.request.Fixtures.Teams.DeleteFixture;
import com.telmerio.network.request.Fixtures.Teams.GetTeamFixture;
import com.telmerio.network.request.Fixtures.Teams.GetTeamFixtures;
import com.telmerio.network.request.Fixtures.Teams.SetFormationRequest;
import com.telmerio.network.request.Fixtures.Teams.UpdateFixture;
import com.telmerio.network.request.models.CreateFixtureRequest;
import com.telmerio.network.request.models.CreateMatchEventBaseRequest;
import com.telmerio.network.request.models.CreateTeamSelectionRequest;
import com.telmerio.network.request.models.OppositionSelectionRequest;
import com.telmerio.network.request.models.SetFormationRequestBody;
import com.telmerio.network.request.models.UpdateFixtureRequest;
import com.telmerio.network.request.models.UpdateMatchEventBaseRequest;
import com.telmerio.network.request.models.UpdateScoreRequest;
import com.telmerio.network.request.models.UpdateTeamSelectionRequest;
import com.telmerio.network.response.Pagination;
import com.telmerio.network.response.models.BaseResponse;
import com.telmerio.network.response.models.Fixture;
import com.telmerio.network.response.models.MatchEventResponse;
import com.telmerio.network.response.models.Period;
import com.telmerio.network.response.models.PlayerSelection;
import com.telmerio.network.response.models.PlayersResponse;
import com.telmerio.network.response.models.ScoreResponse;
import com.telmerio.network.response.models.TimelineResponse;
import com.telmerio.utils.DateTimeUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Builds each fixtures, selections, events, scores, periods and social share request, attaches a
 * response handler that forwards to the caller's CommsCallBack, dispatches it through TelmerioAPI,
 * and returns the request object. The batch methods return one request per item sent.
 */
public class FixturesApi
{
    private static final String LOG_TAG = "FixturesApi";

    private final TelmerioAPI telmerioAPI;
    private final Context mAppContext;
    private final ClubAPI mClubAPI;

    /**
     * aClubAPI may be null. getClubId() checks for that, and only the methods that need a club id
     * depend on it.
     */
    public FixturesApi(TelmerioAPI aTelmerioAPI, Context aApplicationContext, ClubAPI aClubAPI)
    {
        telmerioAPI = aTelmerioAPI;
        mAppContext = aApplicationContext;
        mClubAPI = aClubAPI;

    }

    /**
     \brief Get fixtures for team

     \param aTeamId The team to get the fixtures for
     \param aPagination Request pagination
     \param aSortColumns Request sort columns (raw request string, e.g. 'date asc')
     \param aApiListCommsCallBack List callback that will be notified when complete.
     \return APIRequest
     */
    public APIRequest getFixturesForTeam(int aTeamId, String aPagination, String aSortColumns, int currentClubId, CommsCallBack<com.telmerio.api.ListWithPagination<Fixture>> aApiListCommsCallBack)
    {
        APIRequest request = null;
        // When no current club is set, this returns null before any handler is built or request
        // sent. The callback is never told, so callers must treat a null return as "nothing was
        // sent".
        final int clubId = getClubId();
        if (clubId == -1)
        {
            return null;
        }
        ListRequestResponseHandler requestResponseHandler;
        requestResponseHandler = new ListRequestResponseHandler<Fixture>(mAppContext)
        {

            @Override
            public void onNetworkError()
            {
                // Network failures are reported with error code 3 and authentication failures with
                // 4. Both use -1 as the first argument, so callers can tell the kinds apart only
                // by the second argument.
                aApiListCommsCallBack.requestError(-1, 3, "Network Error", null);
            }

            @Override
            public void onAPIError(int responseCode, int errorCode, String response, Map<String, List<String>> headers)
            {
                // Error bodies are trimmed before they reach the callback, so callers can show the
                // text directly. A 404 always becomes a short fixed message, whatever its body.
                // Otherwise only a body starting with exactly "<!DOCTYPE html>" (case-sensitive)
                // is replaced. Any other body, including null, is passed on as it came.
                if (404 == responseCode)
                {
                    response = "Not found"; // Don't show the entire page...
                }
                else if ((response != null) && (response.startsWith("<!DOCTYPE html>")))
                {
                    response = "Unknown"; // Don't show the entire page...
                }
                aApiListCommsCallBack.requestError(-1, errorCode, response, null);
            }

            @Override
            public void onAuthenticationError()
            {
                aApiListCommsCallBack.requestError(-1, 4, "Authentication Error", null);
            }

            @Override
            public void onRequestMade()
            {
                aApiListCommsCallBack.requestMade();
            }

            @Override
            public void onCancelled()
            {
                aApiListCommsCallBack.requestCancelled(null);
            }

            @Override
            public void onSuccess(Object aData, Pagination aPagination, boolean was_cached)
            {
                // aData is the value returned by onProcessResponse below. The log line calls
                // size() on it, so a null list would throw here before the callback is completed.
                final List<Fixture> fixtures = (List<Fixture>) aData;
                Log.i(LOG_TAG, "onSuccess: " + fixtures.size() + " fixtures, cached? " + was_cached + " aCommsCallBack: " + aApiListCommsCallBack);
                aApiListCommsCallBack.requestComplete(new ListWithPagination<Fixture>(fixtures, aPagination, was_cached));
            }

            // Hands the parsed list back unchanged. onSuccess casts whatever this returns straight
            // to List<Fixture>, so returning any other type here would break that cast.
            @Override
            public Object onProcessResponse(List<Fixture> franchises, Pagination aPagination, boolean wasFromCache)
            {
                return franchises;
            }
        };

        // The team id can be a selector instead of a real id. -1 fetches fixtures for every team
        // the current club lists as an admin team, -2 for every team of the current club, and any
        // other value is sent as a single team id. Both selector branches go through the club-wide
        // request with the same paging, sort and handler.
        if(aTeamId == -1)
        {
            // The check against getClubId() above has already proved that mClubAPI and its current
            // club are non-null here. Moving this block above that check would let a missing club
            // throw instead of returning null.
            List<Integer> ids = mClubAPI.getCurrentClub().getAdminTeamIds();
            request = new GetClubFixtures(clubId, ids, aPagination, aSortColumns, currentClubId, requestResponseHandler);
        }
        else if(aTeamId == -2)
        {
            List<Integer> ids = mClubAPI.getCurrentClub().getTeamIds();
            request = new GetClubFixtures(clubId, ids, aPagination, aSortColumns, currentClubId, requestResponseHandler);
        }
        else
        {
            request = new GetTeamFixtures(aTeamId, aPagination, aSortColumns, currentClubId, requestResponseHandler);
        }

        // Goes through the cached path. The result handed to the callback carries the was_cached
        // flag, so callers can tell cached data from fresh data.
        telmerioAPI.getAPIResponseWithCache(request);
        return request;
    }

    /**
     * Returns -1 when either the ClubAPI or its current club is null, otherwise the current club's
     * id. Callers use -1 as the "no club" signal and give up, so a real club id of -1 could not be
     * told apart from no club.
     */
    private int getClubId()
    {
        int clubId = -1;
        if(mClubAPI != null && mClubAPI.getCurrentClub() != null)
        {
            clubId = mClubAPI.getCurrentClub().clubId;
        }
        return clubId;
    }

    /**
     \brief Get fixture with given id

     \param aTeamId The team id
     \param aFixtureId The fixture id
     \param aCommsCallBack Callback that will be notified when complete
     \return APIRequest
     */
    public APIRequest getFixtureForId(int aTeamId, String aFixtureId, CommsCallBack<Fixture> aCommsCallBack)
    {
        Log.i(LOG_TAG, "Get fixture - getFixtureForId()");

        // All four expansions are always requested, so this call cannot fetch a lighter fixture.
        GetTeamFixture getTeamFixture = new GetTeamFixture(
                aTeamId,
                aFixtureId,
                true, //aExpandFixtureSeries
                true, //aExpandSquad
                true, //aExpandOpposition
                true, //aExpandClub
                new CallBackHandler<Fixture>(mAppContext, LOG_TAG, aCommsCallBack)
        {
            @Override
            public void onSuccess(Object aData, Pagination aPagination, boolean was_cached)
            {
                // The base handler's onSuccess runs first, before the result is cast and passed
                // on. The same order is kept in every handler in this class.
                super.onSuccess(aData, aPagination, was_cached);

                Fixture fixture= (Fixture)aData;

                // Dereferences the fixture without a null check, so this relies on the response
                // parsing to a non-null Fixture.
                Log.i(LOG_TAG, "Get fixture - Success: score: " + fixture.homeScore+ " : " + fixture.awayScore);
                aCommsCallBack.requestComplete(fixture);

            }

        });

        telmerioAPI.getAPIResponse(getTeamFixture);
        return getTeamFixture;
    }

    /**
     \brief Update a team selection

     \param aFixtureId The fixture id
     \param aSelectionId The SelectionId
     \param aUpdateTeamSelectionRequest The request parameters
     \param aCommsCallBack Callback that will be notified when complete
     \return APIRequest
     */
    public APIRequest updateTeamSelection(String aFixtureId, int aTeamId, int aSelectionId, UpdateTeamSelectionRequest aUpdateTeamSelectionRequest, CommsCallBack<PlayerSelection> aCommsCallBack)
    {
        UpdateTeamSelection updateTeamSelection = new UpdateTeamSelection(
                aTeamId,
                aFixtureId,
                aSelectionId,
                aUpdateTeamSelectionRequest,
                new CallBackHandler<PlayerSelection>(mAppContext, LOG_TAG, aCommsCallBack)
        {
            @Override
            public void onSuccess(Object aData, Pagination aPagination, boolean was_cached)
            {
                super.onSuccess(aData, aPagination, was_cached);
                Log.d(LOG_TAG, "send invite: Success");
                PlayerSelection updateTeamSelectionResponse = (PlayerSelection) aData;

                aCommsCallBack.requestComplete(updateTeamSelectionResponse);
            }
        });

        telmerioAPI.getAPIResponse(updateTeamSelection);
        return updateTeamSelection;
    }

    /**
     \brief Update a fixture

     \param aIFixture The fixture
     \param aCommsCallBack Callback that will be notified when complete
     \return APIRequest
     */
    public APIRequest updateFixture(Fixture aIFixture, CommsCallBack<BaseResponse> aCommsCallBack)
    {
        // The fixture must already carry its team id and id, because they address the request. The
        // whole fixture is then turned into the update body.
        final int teamId = aIFixture.teamID;
        final String fixtureId = aIFixture.id;
        final UpdateFixtureRequest updateFixtureRequest = new UpdateFixtureRequest(aIFixture);

        UpdateFixture updateFixture = new UpdateFixture(
                teamId,
                fixtureId,
                updateFixtureRequest,
                new CallBackHandler<BaseResponse>(mAppContext, LOG_TAG, aCommsCallBack)
                {
                    @Override
                    public void onSuccess(Object aData, Pagination aPagination, boolean was_cached)
                    {
                        super.onSuccess(aData, aPagination, was_cached);
                        Log.d(LOG_TAG, "update fixture: Success");
                        BaseResponse baseResponse = (BaseResponse) aData;

                        aCommsCallBack.requestComplete(baseResponse);
                    }
                });

        telmerioAPI.getAPIResponse(updateFixture);
        return updateFixture;
    }

    /**
     \brief Set the selected formation for a match given its content

     \param aIFixture The fixture
     \param aCommsCallBack Callback that will be notified when complete
     \return APIRequest
     */
    public APIRequest setFormation(Fixture aIFixture, CommsCallBack<BaseResponse> aCommsCallBack)
    {
        // As with updateFixture, the team id and fixture id address the request, and the body is
        // built from the same fixture object.
        final int teamId = aIFixture.teamID;
        final String fixtureId = aIFixture.id;
        SetFormationRequestBody body = new SetFormationRequestBody(aIFixture);

        SetFormationRequest setFormationRequest = new SetFormationRequest(
                teamId,
                fixtureId,
                body,
                new CallBackHandler<BaseResponse>(mAppContext, LOG_TAG, aCommsCallBack)
                {
                    @Override
                    public void onSuccess(Object aData, Pagination aPagination, boolean was_cached)
                    {
                        super.onSuccess(aData, aPagination, was_cached);
                        Log.d(LOG_TAG, "set fixture formation: Success");
                        BaseResponse baseResponse = (BaseResponse) aData;

                        aCommsCallBack.requestComplete(baseResponse);
                    }
                });

        telmerioAPI.getAPIResponse(setFormationRequest);
        return setFormationRequest;
    }


    /**
     \brief Get selections for team

     \param aTeamId The team
     \param aIncludeAll adds the parameter to include all to the request as some requests have a default filter
     \param aFixtureId Fixture Id
     \param aApiListCommsCallBack List callback that will be notified when complete
     \return APIRequest
     */
    public APIRequest getFixtureSelections( int aTeamId, String aFixtureId, boolean aIncludeAll, CommsCallBack<List<PlayerSelection>> aApiListCommsCallBack)
    {
        // aIncludeAll is passed through to widen the default filter, while team member expansion
        // is always on.
        GetFixtureSelections getFixtureSelections = new GetFixtureSelections(
                aTeamId,
                aFixtureId,
                aIncludeAll,
                true, //aExpandTeamMember
                new ListCallBackHandler<PlayerSelection>(mAppContext, LOG_TAG, aApiListCommsCallBack)
                {
                    @Override
                    public void onSuccess(Object aData, Pagination aPagination, boolean was_cached)
                    {
                        super.onSuccess(aData, aPagination, was_cached);
                        Log.d(LOG_TAG, "getFixtureSelections: Success");
                        List<PlayerSelection> playerSelections = (List<PlayerSelection>) aData;

                        aApiListCommsCallBack.requestComplete(playerSelections);
                    }
                });

        // Selection lists go through the cached path, so the callback may receive cached data.
        telmerioAPI.getAPIResponseWithCache(getFixtureSelections);
        return getFixtureSelections;
    }

    /**
     \brief Get selection with selection id

     \param aTeamId The team id
     \param aFixtureId The fixture id
     \param aSelectionId The selection id

     \param aApiListCommsCallBack List callback that will be notified when complete
     \return APIRequest
     */
    public APIRequest getSelectionById( int aTeamId, String aFixtureId, int aSelectionId, boolean aIncludeAll, CommsCallBack<PlayerSelection> aApiListCommsCallBack)
    {
        // Member expansion is always on here too, with aIncludeAll passed through.
        GetFixtureSelection getFixtureSelection = new GetFixtureSelection(
                aTeamId,
                aFixtureId,
                aSelectionId,
                aIncludeAll,
                true, //aExpandMember
                new CallBackHandler<PlayerSelection>(mAppContext, LOG_TAG, aApiListCommsCallBack)
                {
                    @Override
                    public void onSuccess(Object aData, Pagination aPagination, boolean was_cached)
                    {
                        super.onSuccess(aData, aPagination, was_cached);
                        Log.d(LOG_TAG, "getFixtureSelection: Success");
                        PlayerSelection playerSelections = (PlayerSelection) aData;

                        aApiListCommsCallBack.requestComplete(playerSelections);
                    }
                });

        telmerioAPI.getAPIResponseWithCache(getFixtureSelection);
        return getFixtureSelection;
    }


    /**
     \brief Create a match event

     \param aCreateMatchEventBaseRequest The event request
     \param aIncludeAll adds the parameter to include all to the request as some requests have a default filter
     \param aCommsCallBack The comms call back to notify
     \return APIRequest
     */
    public APIRequest createMatchEvent( CreateMatchEventBaseRequest aCreateMatchEventBaseRequest, boolean aIncludeAll, CommsCallBack<MatchEventResponse> aCommsCallBack)
    {
        CreateMatchEvent createMatchEvent = new CreateMatchEvent(
                aCreateMatchEventBaseRequest,
                aIncludeAll, //aExpandTeamMember
                new CallBackHandler<MatchEventResponse>(mAppContext, LOG_TAG, aCommsCallBack)
                {
                    @Override
                    public void onSuccess(Object aData, Pagination aPagination, boolean wasFromCache)
                    {
                        super.onSuccess(aData, aPagination, wasFromCache);
                        Log.d(LOG_TAG, "send invite: Success");
                        MatchEventResponse matchEventResponse = (MatchEventResponse) aData;

                        aCommsCallBack.requestComplete(matchEventResponse);
                    }
                });

        telmerioAPI.getAPIResponse(createMatchEvent);
        return createMatchEvent;
    }

    /**
     \brief Update a match event

     \param aEventId The correct event
     \param aUpdateMatchEventBaseRequest The request
     \param aIncludeAll adds the parameter to include all to the request as some requests have a default filter
     \param aCommsCallBack The comms call back to notify
     \return APIRequest
     */
    public APIRequest updateMatchEvent(int aEventId, UpdateMatchEventBaseRequest aUpdateMatchEventBaseRequest, boolean aIncludeAll, CommsCallBack<MatchEventResponse> aCommsCallBack)
    {
        // The member id for the request is taken from the update body itself, not passed as a
        // separate argument.
        UpdateMatchEvent updateMatchEvent = new UpdateMatchEvent(
                aUpdateMatchEventBaseRequest.memberId,
                aEventId,
                aUpdateMatchEventBaseRequest,
                aIncludeAll, //aExpandTeamMember
                new CallBackHandler<MatchEventResponse>(mAppContext, LOG_TAG, aCommsCallBack)
                {
                    @Override
                    public void onSuccess(Object aData, Pagination aPagination, boolean wasFromCache)
                    {
                        super.onSuccess(aData, aPagination, wasFromCache);
                        Log.d(LOG_TAG, "updateMatchEvent: Success");
                        MatchEventResponse matchEventResponse = (MatchEventResponse) aData;

                        aCommsCallBack.requestComplete(matchEventResponse);
                    }
                });

        telmerioAPI.getAPIResponse(updateMatchEvent);
        return updateMatchEvent;
    }

    /**
     \brief Create a match event and replace an existing one. The old one is
     deleted, and the new one is created in its place.

     \param aCreateMatchEventBaseRequest The event request
     \param aIncludeAll adds the parameter to include all to the request as some requests have a default filter
     \param aEventIdToDelete The event to delete
     \param aCommsCallBack The comms call back to notify
     \return List<APIRequest>
     */
    public List<APIRequest> replaceMatchEvent( CreateMatchEventBaseRequest aCreateMatchEventBaseRequest, boolean aIncludeAll, int aEventIdToDelete, CommsCallBack<MatchEventResponse> aCommsCallBack)
    {
        //Delete
        MultipleCallBackHandler<BaseResponse> deletionResponseHandler = new MultipleCallBackHandler<BaseResponse>(mAppContext,2,LOG_TAG,aCommsCallBack);
        List<APIRequest> retVal = new ArrayList<APIRequest>();

        DeleteMatchEvent deleteMatchEvent = new DeleteMatchEvent(
                aEventIdToDelete,
                !aIncludeAll,
                deletionResponseHandler
        );

        telmerioAPI.getAPIResponse(deleteMatchEvent);
        retVal.add(deleteMatchEvent);

        //Create
        CreateMatchEvent createMatchEvent = new CreateMatchEvent(
                aCreateMatchEventBaseRequest,
                aIncludeAll, //aExpandTeamMember
                new CallBackHandler<MatchEventResponse>(mAppContext, LOG_TAG, aCommsCallBack)
                {
                    @Override
                    public void onSuccess(Object aData, Pagination aPagination, boolean wasFromCache)
                    {
                        super.onSuccess(aData, aPagination, wasFromCache);
                        Log.d(LOG_TAG, "replaceMatchEvent: Success");
                        MatchEventResponse matchEventResponse = (MatchEventResponse) aData;

                        aCommsCallBack.requestComplete(matchEventResponse);
                    }
                });

        // The caller's callback gets the created event from this handler. The deletion above
        // reports through its own handler, which shares the same callback.
        telmerioAPI.getAPIResponse(createMatchEvent);
        retVal.add(createMatchEvent);

        return retVal;
    }

    /**
     \brief Get the event timeline
     \param aTeamId the team id
     \param aFixtureId the fixture id
     \param aCommsCallBack the commss callback to notify when complete
     \return APIRequest
     */
    public APIRequest getEventTimeline(int aTeamId, String aFixtureId, CommsCallBack<TimelineResponse> aCommsCallBack)
    {
        GetEventTimeline getEventTimeline = new GetEventTimeline(
                aTeamId,
                aFixtureId,
                new CallBackHandler<TimelineResponse>(mAppContext, LOG_TAG, aCommsCallBack)
                {
                    @Override
                    public void onSuccess(Object aData, Pagination aPagination, boolean wasFromCache)
                    {
                        super.onSuccess(aData, aPagination, wasFromCache);
                        Log.d(LOG_TAG, "Get timeline: Success");
                        TimelineResponse timelineResponse = (TimelineResponse) aData;

                        aCommsCallBack.requestComplete(timelineResponse);
                    }
                });

        telmerioAPI.getAPIResponse(getEventTimeline);
        return getEventTimeline;
    }

    /**
     \brief Get a match event
     \param aMatchEventId the match event id
     \param aIncludeAll adds the parameter to include all to the request as some requests have a default filter
     \param aCommsCallBack the comms callback to notify when complete

     \return APIRequest
     */
    public APIRequest getMatchEvent(int aMatchEventId, boolean aIncludeAll, CommsCallBack<MatchEventResponse> aCommsCallBack)
    {
        GetMatchEvent getMatchEvent = new GetMatchEvent(
                aMatchEventId,
                aIncludeAll,
                new CallBackHandler<MatchEventResponse>(mAppContext, LOG_TAG, aCommsCallBack)
                {
                    @Override
                    public void onSuccess(Object aData, Pagination aPagination, boolean wasFromCache)
                    {
                        super.onSuccess(aData, aPagination, wasFromCache);
                        Log.d(LOG_TAG, "send invite: Success");
                        MatchEventResponse matchEventResponse = (MatchEventResponse) aData;

                        aCommsCallBack.requestComplete(matchEventResponse);
                    }
                });

        telmerioAPI.getAPIResponse(getMatchEvent);
        return getMatchEvent;
    }

    /**
     \brief Delete a collection of events

     \param aEventIdsAndGroupingId the key should be the eventId. The value should be true if the eventId is part of a grouping of events, false for a single event.
     \param aCommsCallBack the comms callback to notify when complete
     \return List<APIRequest>
     */
    public List<APIRequest> deleteMatchEvents(List<Pair<Integer, Boolean>> aEventIdsAndGroupingId , CommsCallBack<Boolean> aCommsCallBack)
    {
        // All deletions share one handler, sized to the number of entries, and each request
        // reports into it. The returned list matches the input order. With an empty list no
        // request is sent and an empty list is returned.
        MultipleCallBackHandler<BaseResponse> deletionResponseHandler = new MultipleCallBackHandler<BaseResponse>(mAppContext,aEventIdsAndGroupingId.size(),LOG_TAG,aCommsCallBack);
        List<APIRequest> retVal = new ArrayList<APIRequest>();

        for(Pair<Integer, Boolean> entrySet : aEventIdsAndGroupingId)
        {
            // first is the event id and second is the grouping flag described above. Both are
            // passed through unchanged for every entry, so a list with duplicate pairs sends
            // duplicate deletions.
            DeleteMatchEvent deleteMatchEvent = new DeleteMatchEvent(
                    entrySet.first,
                    entrySet.second,
                    deletionResponseHandler
            );

            telmerioAPI.getAPIResponse(deleteMatchEvent);
            retVal.add(deleteMatchEvent);
        }


        return retVal;
    }

    /**
     \brief Deletes a seleciton on a match

     \param aTeamId The team id
     \param aFixtureId The fixture id
     \param aSelectionId The selection id
     \param aIncludeAll adds the parameter to include all to the request as some requests have a default filter
     \param aCommsCallBack The comms call back to notify when complete
     \return APIRequest
     */
    public APIRequest deleteSelection(int aTeamId, String aFixtureId, int aSelectionId, boolean aIncludeAll, CommsCallBack<BaseResponse> aCommsCallBack)
    {
        DeleteSelection deleteSelection = new DeleteSelection(
                aTeamId,
                aFixtureId,
                aSelectionId,
                aIncludeAll,
                new CallBackHandler<BaseResponse>(mAppContext, LOG_TAG, aCommsCallBack)
                {
                    @Override
                        public void onSuccess(Object aData, Pagination aPagination, boolean wasFromCache)
                    {
                        super.onSuccess(aData, aPagination, wasFromCache);
                        Log.d(LOG_TAG, "delete selection: Success");
                        BaseResponse baseResponse = (BaseResponse) aData;

                        aCommsCallBack.requestComplete(baseResponse);
                    }
                });

        telmerioAPI.getAPIResponse(deleteSelection);
        return deleteSelection;
    }

    /**
     \brief Creates or updates an opposition selection on a match

     \param aTeamId The team id
     \param aFixtureId The fixture id
     \param aSelectionId The selection id, -1 to create a new selection
     \param aOppositionSelectionRequest The opposition request data
     \param aCommsCallBack The comms call back to notify when complete
     \return APIRequest
     */
    public APIRequest createOrUpdateOppositionSelection(int aTeamId, String aFixtureId, int aSelectionId, OppositionSelectionRequest aOppositionSelectionRequest, CommsCallBack<PlayerSelection> aCommsCallBack)
    {
        CallBackHandler<PlayerSelection> responseHandler = new CallBackHandler<PlayerSelection>(mAppContext, LOG_TAG, aCommsCallBack)
        {
            @Override
                public void onSuccess(Object aData, Pagination aPagination, boolean wasFromCache)
            {
                super.onSuccess(aData, aPagination, wasFromCache);
                Log.d(LOG_TAG, "create/update opposition selection: Success");
                PlayerSelection playerSelection = (PlayerSelection) aData;

                aCommsCallBack.requestComplete(playerSelection);
            }

        };

        APIRequest<OppositionSelectionRequest, PlayerSelection> oppositionSelectionRequest;

        // A selection id of -1 means create, and any other value updates that selection. Both
        // requests share the same handler and return type, so callers see the same result either
        // way.
        if(aSelectionId == -1)
        {
            oppositionSelectionRequest = new CreateOppositionSelection(aTeamId,aFixtureId,aOppositionSelectionRequest,responseHandler);
        }
        else
        {
            oppositionSelectionRequest = new UpdateOppositionSelection(aTeamId,aFixtureId,aSelectionId,aOppositionSelectionRequest,responseHandler);
        }

        telmerioAPI.getAPIResponse(oppositionSelectionRequest);
        return oppositionSelectionRequest;
    }


    /**
     \brief get a players based on search critera

     \param aPlayerName - Seacrhed name for player
     \param aFilters The selected filters to apply to the squads
     \return APIRequest
     */
    public APIRequest getPlayerForTeamOnDate(int aTeamId, String aDate, Map<String, List<String>> aFilters, String aPlayerName, CommsCallBack<PlayersResponse> aCommsCallBack)
    {
        // As in getFixturesForTeam, a missing current club returns null without calling back.
        final int clubId = getClubId();
        if (clubId == -1)
        {
            return null;
        }
        APIRequest searchPlayers = null;

        CallBackHandler<PlayersResponse> requestResponseHandler = new CallBackHandler<PlayersResponse>(mAppContext, LOG_TAG, aCommsCallBack)
        {
            @Override
            public void onSuccess(Object aData, Pagination aPagination, boolean wasFromCache)
            {
                super.onSuccess(aData, aPagination, wasFromCache);

                Log.d(LOG_TAG, "GetMembersForTeam: Success");

                PlayersResponse playersResponse = (PlayersResponse) aData;

                // A null body still completes the request, with null, so callers must handle a
                // null result as well as an empty one.
                if (playersResponse == null)
                {
                    aCommsCallBack.requestComplete(null);
                }
                else
                {
                    // Assumes results is non-null whenever the response object itself is.
                    Log.d(LOG_TAG, "GetMembersForTeam: number of members found = " + playersResponse.results.size());
                    aCommsCallBack.requestComplete(playersResponse);
                }
            }
        };

        // -2 selects all teams of the club
        if(aTeamId == -2 && aFilters==null)
        {
            // TextUtils.isEmpty is true for both null and "". Either way the name is sent as null,
            // so a blank search term is not sent as a name filter.
            if (TextUtils.isEmpty(aPlayerName))
            {
                searchPlayers = new  SearchPlayers(clubId,aDate,null,requestResponseHandler);
            }
            else
            {
                searchPlayers = new SearchPlayers(clubId,aDate,aPlayerName, requestResponseHandler);
            }
        }
        else
        {
            // Team ids are removed from the filter map via FilterUtils before the search is built.
            // This branch is also taken for a real team id with null filters.
            Map<String, List<String>> filters = FilterUtils.stripTeamIds(mClubAPI,aTeamId, aFilters, false);
            if (TextUtils.isEmpty(aPlayerName))
            {
                searchPlayers = new SearchPlayers(clubId,aDate,null,filters,requestResponseHandler);
            }
            else
            {
                searchPlayers = new SearchPlayers(clubId,aDate,aPlayerName, filters, requestResponseHandler);
            }
        }

        telmerioAPI.getAPIResponseWithCache(searchPlayers);
        return searchPlayers;
    }


    /**
     \brief Create a team selection for team matches

     \param aTeamId The team id
     \param aFixtureId The fixture id
     \param aMemberId The member id to create the selection for
     \param aNumber The number for the selection
     \param aCommsCallBack The comms call back to notify when complete
     \return APIRequest
     */
    public APIRequest createTeamSelection(int aTeamId, String aFixtureId, int aMemberId, int aNumber, CommsCallBack<PlayerSelection> aCommsCallBack)
    {
        CallBackHandler<PlayerSelection> responseHandler = new CallBackHandler<PlayerSelection>(mAppContext, LOG_TAG, aCommsCallBack)
        {
            @Override
                public void onSuccess(Object aData, Pagination aPagination, boolean wasFromCache)
            {
                super.onSuccess(aData, aPagination, wasFromCache);
                Log.d(LOG_TAG, "create team selection: Success");
                PlayerSelection playerSelection = (PlayerSelection) aData;

                if (playerSelection == null)
                {
                    aCommsCallBack.requestComplete(playerSelection);
                }
                else
                {
                    aCommsCallBack.requestComplete(playerSelection);
                }
            }
        };

        // The body carries only the member id and shirt number. The team and fixture go in the
        // request's address.
        CreateTeamSelectionRequest createTeamSelectionRequest = new CreateTeamSelectionRequest();
        createTeamSelectionRequest.memberId = aMemberId;
        createTeamSelectionRequest.number = aNumber;

        CreateTeamSelection createTeamSelection = new CreateTeamSelection(aTeamId,aFixtureId,createTeamSelectionRequest,responseHandler);
        telmerioAPI.getAPIResponse(createTeamSelection);
        return createTeamSelection;
    }

    /**
     \brief Get the full time score

     \param aFixtureId The Fixture id
     \param aCommsCallBack The comms call back to notify when complete
     \return APIRequest
     */
    public APIRequest getFinalScore(String aFixtureId, CommsCallBack<ScoreResponse> aCommsCallBack)
    {
        GetScore getScore = new GetScore(aFixtureId,new CallBackHandler<ScoreResponse>(mAppContext, LOG_TAG, aCommsCallBack)
        {
            @Override
            public void onSuccess(Object aData, Pagination aPagination, boolean wasFromCache)
            {
                super.onSuccess(aData, aPagination, wasFromCache);
                Log.d(LOG_TAG, "getFinalScore: Success");
                ScoreResponse scoreResponse = (ScoreResponse) aData;

                aCommsCallBack.requestComplete(scoreResponse);
            }
        });

        telmerioAPI.getAPIResponse(getScore);
        return getScore;
    }

    /**
     \brief Updates the full time score

     \param aFixtureId The Fixture id
     \param aUpdateScoreRequest The request
     \param aCommsCallBack The comms call back to notify when complete
     \return APIRequest
     */
    public APIRequest updateFinalScore(String aFixtureId,  UpdateScoreRequest aUpdateScoreRequest, CommsCallBack<ScoreResponse> aCommsCallBack)
    {
        UpdateScore updateScore = new UpdateScore(aFixtureId,aUpdateScoreRequest,new CallBackHandler<ScoreResponse>(mAppContext, LOG_TAG, aCommsCallBack)
        {
            @Override
            public void onSuccess(Object aData, Pagination aPagination, boolean wasFromCache)
            {
                super.onSuccess(aData, aPagination, wasFromCache);
                Log.d(LOG_TAG, "updateFinalScore: Success");
                ScoreResponse scoreResponse = (ScoreResponse) aData;

                aCommsCallBack.requestComplete(scoreResponse);
            }
        });

        telmerioAPI.getAPIResponse(updateScore);
        return updateScore;
    }


    /**
     \brief Deletes the full time score

     \param aFixtureId The Fixture id
     \param aCommsCallBack The comms call back to notify when complete
     \return APIRequest
     */
    public APIRequest deleteFinalScore(String aFixtureId,  CommsCallBack<BaseResponse> aCommsCallBack)
    {
        DeleteScore deleteScore = new DeleteScore(aFixtureId,new CallBackHandler<BaseResponse>(mAppContext, LOG_TAG, aCommsCallBack)
        {
            @Override
            public void onSuccess(Object aData, Pagination aPagination, boolean wasFromCache)
            {
                super.onSuccess(aData, aPagination, wasFromCache);
                Log.d(LOG_TAG, "send invite: Success");
                BaseResponse baseResponse = (BaseResponse) aData;

                aCommsCallBack.requestComplete(baseResponse);
            }
        });

        telmerioAPI.getAPIResponse(deleteScore);
        return deleteScore;
    }

    /**
     \brief Send a request to the members to confirm their availability

     \param aFixtureId The Fixture id
     \param aMembersIds The list of members to send the request to
     \param aCommsCallBack The comms call back to notify when complete
     \return List<APIRequest>
     */
    public List<APIRequest> sendConfirmationPrompt(int aTeamId, String aFixtureId, List<Integer> aMembersIds, CommsCallBack<Boolean>aCommsCallBack)
    {
        // One prompt request is sent per member id, all reporting to one handler sized to the list
        // length. The ids are not de-duplicated, so a repeated id gets prompted twice. An empty
        // list sends nothing.
        MultipleCallBackHandler<BaseResponse> deletionResponseHandler = new MultipleCallBackHandler<BaseResponse>(mAppContext,aMembersIds.size(),LOG_TAG,aCommsCallBack);
        List<APIRequest> retVal = new ArrayList<APIRequest>();

        for(int memberId : aMembersIds)
        {
            CreateSelectionPrompt createSelectionPrompt = new CreateSelectionPrompt(aTeamId,aFixtureId,memberId,deletionResponseHandler);
            telmerioAPI.getAPIResponse(createSelectionPrompt);

            retVal.add(createSelectionPrompt);
        }


        return retVal;
    }


    /**
     \brief Delete a collection of fixtures

     \param aFixturesToDelete a list of fixtures to delete
     \param aCommsCallBack the comms callback to notify when complete
     \return List<APIRequest>
     */
    public List<APIRequest> deleteFixtures(List<FixturePair> aFixturesToDelete , CommsCallBack<Boolean> aCommsCallBack)
    {
        // One DeleteFixture is sent per pair, all sharing a handler sized to the list length. The
        // team id and fixture id come from each pair, so pairs may belong to different teams.
        MultipleCallBackHandler<BaseResponse> deletionResponseHandler = new MultipleCallBackHandler<BaseResponse>(mAppContext,aFixturesToDelete.size(),LOG_TAG,aCommsCallBack);
        List<APIRequest> retVal = new ArrayList<APIRequest>();

        for(FixturePair entry : aFixturesToDelete)
        {
            DeleteFixture deleteFixture = new DeleteFixture(entry.mTeamId,entry.mFixtureId,deletionResponseHandler);
            telmerioAPI.getAPIResponse(deleteFixture);

            retVal.add(deleteFixture);
        }


        return retVal;
    }

    /**
     * The request is not returned, so callers have no handle on it. Only the away name, home name,
     * home/away flag, date and type are copied from the fixture. Any other fields on it are not
     * sent.
     */
    public void createFixture(Fixture fixture, CommsCallBack<Fixture> aCommsCallBack)
    {
        int teamId = fixture.teamID;

        CreateFixtureRequest createFixtureRequest = new CreateFixtureRequest();
        createFixtureRequest.setAwayTeam(fixture.awayName);
        createFixtureRequest.setHomeTeam(fixture.homeName);
        createFixtureRequest.setHomeAway(fixture.homeAway);
        // The fixture's date is reformatted here into the form the fixtures API expects, rather
        // than being sent as stored on the fixture.
        final String date = DateTimeUtils.getDateTimeForFixturesApi(fixture.date);
        createFixtureRequest.setDate(date);
        createFixtureRequest.setType(fixture.type);

        CreateFixture createFixture = new CreateFixture(teamId, createFixtureRequest, null, null, -1, new CallBackHandler<Fixture>(mAppContext, LOG_TAG, aCommsCallBack)
        {
            @Override
            public void onSuccess(Object aData, Pagination aPagination, boolean was_cached)
            {
                super.onSuccess(aData, aPagination, was_cached);
                Log.d(LOG_TAG, "Create fixture: Success");
                Fixture newFixture = (Fixture) aData;

                aCommsCallBack.requestComplete(newFixture);
            }
        });
        telmerioAPI.getAPIResponse(createFixture);

    }


    /**
     * \brief create a period for a fixture
     *
     * @param aTeamId
     * @param aFixtureId
     * @param aCallBack
     */
    public APIRequest createPeriod(int aTeamId, String aFixtureId, int periodNumber, final CommsCallBack<Boolean> aCallBack)
    {
        // The callback gets only a boolean: true when the response parsed to a non-null body,
        // false otherwise. The created Period is discarded.
        CreatePeriod period = new CreatePeriod(aTeamId, aFixtureId, periodNumber, new CallBackHandler<Period>(mAppContext, LOG_TAG, aCallBack)
        {
            @Override
            public void onSuccess(Object aData, Pagination aPagination, boolean was_cached)
            {
                super.onSuccess(aData, aPagination, was_cached);
                Log.d(LOG_TAG, "Create period: Success");
                if(aData == null)
                {
                    aCallBack.requestComplete(false);
                }
                else
                {
                    aCallBack.requestComplete(true);
                }
            }
        });
        telmerioAPI.getAPIResponse(period);
        return period;

    }


    /**
     * \brief update a period for a fixture
     *
     * @param aTeamId
     * @param aFixtureId
     * @param aCallBack
     */
    public APIRequest updatePeriod(int aTeamId, String aFixtureId,int periodId,int periodNumber, final CommsCallBack<Boolean> aCallBack)
    {
        // The same rule applies: true only when the response body is non-null, and the updated
        // Period is not passed on.
        UpdatePeriod period = new UpdatePeriod(aTeamId, aFixtureId, periodId,periodNumber, new CallBackHandler<Period>(mAppContext, LOG_TAG, aCallBack)
        {
            @Override
            public void onSuccess(Object aData, Pagination aPagination, boolean was_cached)
            {
                super.onSuccess(aData, aPagination, was_cached);
                Log.d(LOG_TAG, "Create period: Success");
                if(aData == null)
                {
                    aCallBack.requestComplete(false);
                }
                else
                {
                    aCallBack.requestComplete(true);
                }
            }
        });
        telmerioAPI.getAPIResponse(period);
        return period;

    }



    /**
     * \brief Deletes a period for a fixture
     *
     * @param aTeamId
     * @param aFixtureId
     * @param aCallBack
     */
    public APIRequest deletePeriods(int aTeamId, String aFixtureId,List<Integer> aPeriodIds, final CommsCallBack<Boolean> aCallBack)
    {
        // All the period ids go in one request, so the callback fires once for the whole set and
        // gets true only when the response body is non-null.
        DeletePeriods deletePeriod = new DeletePeriods(aTeamId, aFixtureId, aPeriodIds, new CallBackHandler<BaseResponse>(mAppContext, LOG_TAG, aCallBack)
        {
            @Override
            public void onSuccess(Object aData, Pagination aPagination, boolean was_cached)
            {
                super.onSuccess(aData, aPagination, was_cached);
                Log.d(LOG_TAG, "Create period: Success");
                if(aData == null)
                {
                    aCallBack.requestComplete(false);
                }
                else
                {
                    aCallBack.requestComplete(true);
                }
            }
        });

        telmerioAPI.getAPIResponse(deletePeriod);
        return deletePeriod;
    }

    /**
     * \brief Gathers the suggestion numbers for the score social share
     *
     * @param aTeamId
     * @param aFixtureId
     * @param aCallBack
     */
    public APIRequest getSocialShareSuggestionScore(String aTeamId, String aFixtureId, final CommsCallBack<SocialShareSuggestionResponse> aCallBack)
    {
        // Here the team id is a String, unlike the int team ids elsewhere in this class, so
        // callers must convert it themselves.
        SocialShareSuggestionScore score = new SocialShareSuggestionScore(aTeamId, aFixtureId, new CallBackHandler<SocialShareSuggestionResponse>(mAppContext, LOG_TAG, aCallBack)
        {
            @Override
            public void onSuccess(Object aData, Pagination aPagination, boolean was_cached)
            {
                super.onSuccess(aData, aPagination, was_cached);
                SocialShareSuggestionResponse createPeriodResponse = (SocialShareSuggestionResponse) aData;
                aCallBack.requestComplete(createPeriodResponse);
            }

        });
        telmerioAPI.getAPIResponse(score);
        return score;
    }


    /**
     * \brief Gathers the suggestion numbers for the event social share
     *
     * @param aEventId
     * @param aCallBack
     */
    public APIRequest getSocialShareSuggestionEvent(String aEventId, final CommsCallBack<SocialShareSuggestionResponse> aCallBack)
    {
        SocialShareSuggestionEvent score = new SocialShareSuggestionEvent(aEventId, new CallBackHandler<SocialShareSuggestionResponse>(mAppContext, LOG_TAG, aCallBack)
        {
            @Override
            public void onSuccess(Object aData, Pagination aPagination, boolean was_cached)
            {
                super.onSuccess(aData, aPagination, was_cached);
                SocialShareSuggestionResponse createPeriodResponse = (SocialShareSuggestionResponse) aData;
                aCallBack.requestComplete(createPeriodResponse);
            }

        });
        telmerioAPI.getAPIResponse(score);
        return score;
    }


    /**
     * \brief Gathers the suggestion numbers for the event opposition social share
     *
     * @param aEventId
     * @param aCallBack
     */
    public APIRequest getSocialShareSuggestionEventOpposition(String aEventId, final CommsCallBack<SocialShareSuggestionResponse> aCallBack)
    {
        SocialShareSuggestionEventOpposition score = new SocialShareSuggestionEventOpposition(aEventId, new CallBackHandler<SocialShareSuggestionResponse>(mAppContext, LOG_TAG, aCallBack)
        {
            @Override
            public void onSuccess(Object aData, Pagination aPagination, boolean was_cached)
            {
                super.onSuccess(aData, aPagination, was_cached);
                SocialShareSuggestionResponse createPeriodResponse = (SocialShareSuggestionResponse) aData;
                aCallBack.requestComplete(createPeriodResponse);
            }

        });
        telmerioAPI.getAPIResponse(score);
        return score;
    }



    /**
     * \brief Posts the score social share request model
     *
     * @param aTeamId
     * @param aFixtureId
     * @param aRequestModel
     * @param aCallBack
     */
    public APIRequest postSocialShareScore(String aTeamId, String aFixtureId, SocialSharePostRequestModel aRequestModel, final CommsCallBack<SocialShareResponse> aCallBack)
    {
        // The score share is addressed by team and fixture, while the event shares below are
        // addressed by event id alone.
        SocialSharePostScoreAPIRequest postScore = new SocialSharePostScoreAPIRequest(aTeamId, aFixtureId, aRequestModel, new CallBackHandler<SocialShareResponse>(mAppContext, LOG_TAG, aCallBack)
        {
            @Override
            public void onSuccess(Object aData, Pagination aPagination, boolean was_cached)
            {
                super.onSuccess(aData, aPagination, was_cached);
                SocialShareResponse socialShareResponse = (SocialShareResponse) aData;
                aCallBack.requestComplete(socialShareResponse);
            }

        });
        telmerioAPI.getAPIResponse(postScore);
        return postScore;
    }


    /**
     * \brief Posts the event social share request model
     *
     * @param aEventId
     * @param aRequestModel
     * @param aCallBack
     */
    public APIRequest postSocialShareEvent(String aEventId, SocialSharePostRequestModel aRequestModel, final CommsCallBack<SocialShareResponse> aCallBack)
    {
        SocialSharePostEventAPIRequest postScore = new SocialSharePostEventAPIRequest(aEventId, aRequestModel, new CallBackHandler<SocialShareResponse>(mAppContext, LOG_TAG, aCallBack)
        {
            @Override
            public void onSuccess(Object aData, Pagination aPagination, boolean was_cached)
            {
                super.onSuccess(aData, aPagination, was_cached);
                SocialShareResponse socialShareResponse = (SocialShareResponse) aData;
                aCallBack.requestComplete(socialShareResponse);
            }

        });
        telmerioAPI.getAPIResponse(postScore);
        return postScore;
    }


    /**
     * \brief Posts the event opposition social share request model
     *
     * @param aEventId
     * @param aRequestModel
     * @param aCallBack
     */
    public APIRequest postSocialShareEventOpposition(String aEventId, SocialSharePostRequestModel aRequestModel, final CommsCallBack<SocialShareResponse> aCallBack)
    {
        SocialSharePostEventOppositionAPIRequest postScore = new SocialSharePostEventOppositionAPIRequest(aEventId, aRequestModel, new CallBackHandler<SocialShareResponse>(mAppContext, LOG_TAG, aCallBack)
        {
            @Override
            public void onSuccess(Object aData, Pagination aPagination, boolean was_cached)
            {
                super.onSuccess(aData, aPagination, was_cached);
                SocialShareResponse socialShareResponse = (SocialShareResponse) aData;
                aCallBack.requestComplete(socialShareResponse);
            }

        });
        telmerioAPI.getAPIResponse(postScore);
        return postScore;
    }

}
