/*
 * RetrofitManager turns these declarations into a working implementation, and Repository and the
 * screens enqueue the calls it returns. For each call, Retrofit fills every {name} in the relative
 * path from the matching @Path argument and appends @Query arguments to any query already written
 * in the path. @Body objects become JSON through the Gson converter. The return type decides how
 * the reply is read: Void discards the body, JsonElement and Object keep raw JSON, and model
 * classes are filled by Gson. Nothing is sent until a Call is executed or enqueued, and each Call
 * object can be run only once.
 */
package com.telmerio.network;

import com.google.gson.JsonElement;
import com.telmerio.features.matchCentre.match_fees.model.AddAssignmentRequest;
import com.telmerio.features.matchCentre.match_fees.model.AssignmentModel;
import com.telmerio.features.matchCentre.match_fees.model.AssignmentUpdateParam;
import com.telmerio.features.matchCentre.match_fees.model.MatchFeesResponse;
import com.telmerio.features.matchCentre.match_fees.model.MatchFeesTransactionsResponse;
import com.telmerio.features.matchCentre.match_fees.model.PaidCashModel;
import com.telmerio.features.matchCentre.match_fees.model.RequestAssignmentRequest;
import com.telmerio.features.matchCentre.scoring.video.upload.UpdateVideoRequest;
import com.telmerio.features.matchCentre.scoring.video.upload.VideoRequest;
import com.telmerio.features.training.model.Group;
import com.telmerio.features.training.services.CreateTrainingGroup;
import com.telmerio.network.request.models.CreateMatchEventBaseRequest;
import com.telmerio.network.request.models.CreateTeamSelectionRequest;
import com.telmerio.network.request.models.LoginRequest;
import com.telmerio.network.request.models.MemberDetailsRequest;
import com.telmerio.network.request.models.SendTeamID;
import com.telmerio.network.request.models.UpdateFixtureRequest;
import com.telmerio.network.request.models.UserDeviceRequest;
import com.telmerio.network.requestBodies.AddRoleBody;
import com.telmerio.network.requestBodies.AvailabilityPromptBody;
import com.telmerio.network.response.models.AuthenticateResponse;
import com.telmerio.network.response.models.AwsS3Credentials;
import com.telmerio.network.response.models.Availability;
import com.telmerio.network.response.models.AvailabilityPromptResponse;
import com.telmerio.network.response.models.DuplicateMember;
import com.telmerio.network.response.models.Fixture;
import com.telmerio.network.response.models.Locations;
import com.telmerio.network.response.models.MatchEventResponse;
import com.telmerio.network.response.models.MemberDetails;
import com.telmerio.network.response.models.PlayerSelection;
import com.telmerio.network.response.models.PlayersResponse;
import com.telmerio.network.response.models.UserAssociationResponse;
import com.telmerio.network.response.models.UserRoles;
import com.telmerio.network.response.models.VersionUpdateInfo;
import com.telmerio.network.response.models.VideoResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * The API calls of the Retrofit stack (RetrofitManager.getService()). Paths are relative to
 * BuildConfig.API_BASE_URL; where a request class of the legacy stack does the same job, the call
 * uses its verb and path.
 */
public interface ApiCalls {

    //region - sign in and user
    @POST("auth/jwt")
    Call<AuthenticateResponse> login(@Body LoginRequest request);

    /**
     * No user id is passed; the user is known only from the Authorization header that
     * RetrofitManager's interceptor adds from AccessTokenManager.
     */
    @GET("users/me/roles/active")
    Call<UserRoles> activeUserRoles();

    /**
     * Returns the same UserRoles type as the active-roles call, so the caller has to keep track of
     * which of the two lists it is holding.
     */
    @GET("users/me/roles/pending")
    Call<UserRoles> pendingUserRoles();

    /**
     * The attach[] query is fixed in the path, so it is always sent; the legacy GetUser request
     * can leave it out, but this call cannot.
     */
    @GET("users/me?attach[]=associations")
    Call<UserAssociationResponse> getUserAssociations();

    /**
     * With a Void result only the response status matters; any body in the reply is discarded.
     */
    @POST("user-devices")
    Call<Void> registerDevice(@Body UserDeviceRequest request);

    /**
     * Repository.checkAppVersionInfo enqueues this call directly with an ApiCallback.
     */
    @GET("app-versions/manager_app")
    Call<VersionUpdateInfo> getVersionInfo();
    //endregion

    //region - fixtures
    @GET("clubs/{clubId}/fixtures/?attach[]=statuses&attach[]=periods")
    Call<List<Fixture>> getClubFixtures(@Path("clubId") int clubId,
                                        @Query("start_date") String startDate,
                                        @Query("end_date") String endDate,
                                        @Query("offset") int offset,
                                        @Query("limit") int limit,
                                        @Query("order") String order,
                                        @Query("team_ids[]") Integer... teamIds);

    @GET("teams/{teamId}/fixtures/?attach[]=periods&attach[]=selections&attach[]=statuses")
    Call<List<Fixture>> getTeamFixtures(@Path("teamId") int teamId,
                                        @Query("start_date") String startDate,
                                        @Query("end_date") String endDate,
                                        @Query("offset") int offset,
                                        @Query("limit") int limit,
                                        @Query("order") String order);

    /**
     * fixtureId is a String and is percent-encoded into its path segment. Of the three
     * single-fixture reads, this is the only one that attaches location.
     */
    @GET("teams/{teamId}/fixtures/{fixtureId}?attach[]=periods&attach[]=selections&attach[]=statuses&attach[]=location")
    Call<Fixture> getFixture(@Path("teamId") int teamId, @Path("fixtureId") String fixtureId);

    /**
     * Only statuses are attached, so the periods, selections and location fields of the returned
     * Fixture keep whatever defaults Gson leaves when their keys are missing.
     */
    @GET("teams/{teamId}/fixtures/{fixtureId}?attach[]=statuses")
    Call<Fixture> getFixtureWithStatuses(@Path("teamId") int teamId, @Path("fixtureId") String fixtureId);

    /**
     * Has the same path as the two reads above; only the attach list differs.
     */
    @GET("teams/{teamId}/fixtures/{fixtureId}?attach[]=selections")
    Call<Fixture> getFixtureWithSelections(@Path("teamId") int teamId, @Path("fixtureId") String fixtureId);

    /**
     * The result is Void, so the updated fixture is not read back by this call; a caller that
     * needs the new state must run one of the GETs above.
     */
    @PATCH("teams/{teamId}/fixtures/{fixtureId}")
    Call<Void> updateFixture(@Path("teamId") int teamId, @Path("fixtureId") String fixtureId, @Body UpdateFixtureRequest request);

    /**
     * Keyed by club rather than by team, unlike the fixture calls around it.
     */
    @GET("clubs/{clubId}/locations")
    Call<List<Locations>> getAllLocations(@Path("clubId") int clubId);

    /**
     * Tells the team about a change to the fixture.
     */
    @POST("teams/{teamId}/fixtures/{fixtureId}/notify")
    Call<Object> notify(@Path("teamId") int teamId, @Path("fixtureId") String fixtureId);
    //endregion

    //region - team selection
    /**
     * @param selections "selections" or "opposition-selections"
     * @param attach     e.g. "player"
     */
    @GET("teams/{teamId}/fixtures/{fixtureId}/{selections}")
    Call<List<PlayerSelection>> callteamselectionLoader(@Path("teamId") int teamId,
                                                        @Path("fixtureId") String fixtureId,
                                                        @Path("selections") String selections,
                                                        @Query("attach[]") String attach);

    /**
     * Uses the same path as callteamselectionLoader when selections is "selections", but this call
     * POSTs the body there.
     */
    @POST("teams/{teamId}/fixtures/{fixtureId}/selections")
    Call<Void> createTeamSelection(@Path("teamId") int teamId, @Path("fixtureId") String fixtureId, @Body CreateTeamSelectionRequest request);

    /**
     * Copies the selection of another fixture of the team into this one.
     */
    @POST("teams/{teamId}/fixtures/{fixtureId}/selections/clone")
    Call<Void> clonePreviousTeamSelection(@Path("teamId") int teamId,
                                          @Path("fixtureId") String fixtureId,
                                          @Query("from_fixture_id") String fromFixtureId);

    /**
     * Asks every selected player to confirm.
     */
    @POST("teams/{teamId}/fixtures/{fixtureId}/selections/prompts")
    Call<Void> promptPlayers(@Path("teamId") int teamId, @Path("fixtureId") String fixtureId);
    //endregion

    //region - match events
    @POST("match-player-events")
    Call<MatchEventResponse> createMatchEvent(@Body CreateMatchEventBaseRequest request);

    /**
     * Takes the same request type as createMatchEvent; only the path separates opposition events
     * from player events.
     */
    @POST("match-opposition-events")
    Call<MatchEventResponse> createOppositionMatchEvent(@Body CreateMatchEventBaseRequest request);

    /**
     * eventId is an int but videoId is a long. The singular "video" segment here differs from the
     * plural "videos" used by the calls that attach a video.
     */
    @DELETE("match-player-events/{eventId}/video/{videoId}")
    Call<Void> deleteVideoEvent(@Path("eventId") int eventId, @Path("videoId") long videoId);

    /**
     * Opposition counterpart of deleteVideoEvent, with the same id types.
     */
    @DELETE("match-opposition-events/{eventId}/video/{videoId}")
    Call<Void> deleteOppositionVideoEvent(@Path("eventId") int eventId, @Path("videoId") long videoId);

    /**
     * No method in this interface uploads the file itself; this call only returns the credentials
     * to the caller.
     */
    @GET("videos/upload-credentials")
    Call<AwsS3Credentials> getVideoUploadCredentials();

    /**
     * The VideoRequest body is serialised by Gson, and the reply is parsed into a VideoResponse.
     */
    @POST("videos")
    Call<VideoResponse> createVideo(@Body VideoRequest request);

    /**
     * The reply is kept as a raw JsonElement tree rather than mapped to a model, so the caller
     * reads whatever fields it needs from it.
     */
    @POST("match-player-events/{eventId}/videos")
    Call<JsonElement> createVideoEvent(@Path("eventId") int eventId, @Body UpdateVideoRequest request);

    /**
     * Opposition counterpart of createVideoEvent, with the same body and the same raw JsonElement
     * reply.
     */
    @POST("match-opposition-events/{eventId}/videos")
    Call<JsonElement> createOppositionVideoEvent(@Path("eventId") int eventId, @Body UpdateVideoRequest request);
    //endregion

    //region - members
    @GET("clubs/{clubId}/members/{memberId}?attach[]=groups&attach[]=roles&attach[]=family&attach[]=membership_info")
    Call<MemberDetails> getMember(@Path("clubId") int clubId, @Path("memberId") int memberId);

    /**
     * The trailing slash is part of the path. Both dates are plain strings; Repository formats its
     * dates with Config.REQUEST_SIMPLE_DATE_FORMAT, which gives for example 2024-05-04.
     */
    @GET("clubs/{clubId}/members/{memberId}/availability/")
    Call<List<Availability>> getMemberAvailability(@Path("clubId") int clubId,
                                                   @Path("memberId") int memberId,
                                                   @Query("start_date") String startDate,
                                                   @Query("end_date") String endDate);

    /**
     * Here the date is a path segment, not a query. Repository.getPlayerAvailabilityOnDate fills
     * it from a Date and supplies the current club id.
     */
    @GET("clubs/{clubId}/members/{memberId}/availability/{date}?attach[]=selections")
    Call<Availability> getPlayerAvailabilityOnDate(@Path("clubId") int clubId,
                                                   @Path("memberId") int memberId,
                                                   @Path("date") String date);

    /**
     * Invites the member to use the app.
     */
    @POST("clubs/{clubId}/members/{memberId}/invite")
    Call<Void> inviteMember(@Path("clubId") int clubId, @Path("memberId") int memberId);

    /**
     * Repository.deleteClubMember wraps this call and passes any non-2xx status on to onFailure
     * together with its code.
     */
    @DELETE("clubs/{clubId}/members/{memberId}")
    Call<Void> deleteClubMember(@Path("clubId") int clubId, @Path("memberId") int memberId);

    /**
     * The role goes in a path segment and the AddRoleBody is sent as JSON; removeRole below puts
     * the team id in the path instead of a body.
     */
    @POST("clubs/{clubId}/members/{memberId}/roles/{role}")
    Call<Void> addRole(@Path("clubId") int clubId, @Path("memberId") int memberId, @Path("role") String role, @Body AddRoleBody body);

    /**
     * Unlike addRole, the team id is in the path, so each call removes the role for one team only.
     */
    @DELETE("clubs/{clubId}/members/{memberId}/roles/{role}/{teamId}")
    Call<Void> removeRole(@Path("clubId") int clubId, @Path("memberId") int memberId, @Path("role") String role, @Path("teamId") int teamId);

    @GET("clubs/{clubId}/members/conflicts")
    Call<List<DuplicateMember>> callCheckUserForDuplicates(@Path("clubId") int clubId,
                                                           @Query("first_name") String firstName,
                                                           @Query("last_name") String lastName,
                                                           @Query("telephone") String telephone,
                                                           @Query("email") String email,
                                                           @Query("attach[]") String attach);

    @POST("clubs/{clubId}/members/")
    Call<MemberDetails> callCreateANewMember(@Path("clubId") int clubId, @Body MemberDetailsRequest request);

    /**
     * Gives the member the player role ("pl") in the team.
     */
    @POST("clubs/{clubId}/members/{memberId}/roles/pl")
    Call<Void> callAddMemberAsPlayerToClub(@Path("clubId") int clubId, @Path("memberId") int memberId, @Body SendTeamID team);

    /**
     * The players matching a SearchPlayers request, by its action URL.
     */
    @GET
    Call<PlayersResponse> getTeams(@Url String url);
    //endregion

    //region - availability
    /**
     * @param date yyyy-MM-dd
     */
    @POST("clubs/{clubId}/availability/{date}/prompts")
    Call<AvailabilityPromptResponse> sendAvailabilityPrompts(@Path("clubId") int clubId, @Path("date") String date, @Body AvailabilityPromptBody body);
    //endregion

    //region - match fees
    @GET("teams/{teamId}/fixtures/{fixtureId}/match-fees")
    Call<MatchFeesResponse> getMatchFees(@Path("teamId") int teamId, @Path("fixtureId") String fixtureId);

    /**
     * The reply is parsed as a list of AssignmentModel, not a single assignment.
     */
    @POST("teams/{teamId}/fixtures/{fixtureId}/match-fees/assignments")
    Call<List<AssignmentModel>> addAssignmentRequest(@Path("teamId") int teamId, @Path("fixtureId") String fixtureId, @Body AddAssignmentRequest request);

    /**
     * Keyed by club and assignment, while the assignment calls below take only the assignment id.
     */
    @GET("clubs/{clubId}/match-fees/assignments/{assignmentId}/transactions")
    Call<MatchFeesTransactionsResponse> getMatchFeesTransactions(@Path("clubId") int clubId, @Path("assignmentId") int assignmentId);

    /**
     * Both patchAssignment overloads send a PATCH to the same path. Java picks one by the static
     * type of the body, and each sends whatever Gson serialises from its own object.
     */
    @PATCH("match-fees/assignments/{assignmentId}")
    Call<Object> patchAssignment(@Path("assignmentId") int assignmentId, @Body AssignmentModel assignment);

    /**
     * In both overloads the reply is read as a plain Object, which Gson turns into maps, lists,
     * strings and numbers rather than a model.
     */
    @PATCH("match-fees/assignments/{assignmentId}")
    Call<Object> patchAssignment(@Path("assignmentId") int assignmentId, @Body AssignmentUpdateParam update);

    /**
     * The payment is posted under an assignment id, but deleteCashPayment below takes a
     * transaction id instead.
     */
    @POST("match-fees/assignments/{assignmentId}/cash-payments")
    Call<Object> paidCashAssignment(@Path("assignmentId") int assignmentId, @Body PaidCashModel payment);

    /**
     * With a Void result, only the status code tells the caller whether the delete worked.
     */
    @DELETE("match-fees/assignments/{assignmentId}")
    Call<Void> deleteAssignment(@Path("assignmentId") int assignmentId);

    @DELETE("match-fees/transactions/{transactionId}")
    Call<Void> deleteCashPayment(@Path("transactionId") int transactionId);

    /**
     * Sends the payment requests of the assignments again.
     */
    @POST("clubs/{clubId}/match-fees/requests")
    Call<Object> requestAssignment(@Path("clubId") int clubId, @Body RequestAssignmentRequest request);
    //endregion

    //region - training
    @GET("training/groups")
    Call<List<Group>> getTrainingGroups(@Query("club_id") int clubId);

    /**
     * The body class is nested in CreateTrainingGroup. Repository sets its club id as a string,
     * whereas getTrainingGroups sends the club id as an int query.
     */
    @POST("training/groups")
    Call<Group> createTrainingGroup(@Body CreateTrainingGroup.CreateTrainingGroupRequest request);
    //endregion
}
