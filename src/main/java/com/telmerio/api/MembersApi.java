/*
 * Wraps the club-admin endpoints for members, groups, roles, player and coach profiles,
 * availability and join requests. Each public method reads the current club id from the ClubAPI,
 * builds an anonymous handler that casts the raw result and forwards it to the caller's
 * CommsCallBack, builds the matching request object from the club id, the arguments and that
 * handler, and passes it to TelmerioAPI. Most listing reads use getAPIResponseWithCache; the
 * conflict, player and coach lookups and every write use getAPIResponse. Most methods return the
 * dispatched request; some return nothing. A current club must be selected before most calls,
 * because only a few methods guard against its absence.
 */
package com.telmerio.api;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.telmerio.network.TelmerioAPI;
import com.telmerio.network.request.APIRequest;
import com.telmerio.network.request.ClubAdmin.GetCoach;
import com.telmerio.network.request.ClubAdmin.Groups.AddMemberToGroup;
import com.telmerio.network.request.ClubAdmin.Groups.CreateGroup;
import com.telmerio.network.request.ClubAdmin.Groups.DeleteGroup;
import com.telmerio.network.request.ClubAdmin.Groups.DeleteMemberFromGroup;
import com.telmerio.network.request.ClubAdmin.Groups.GetGroupMembers;
import com.telmerio.network.request.ClubAdmin.Groups.GetGroups;
import com.telmerio.network.request.ClubAdmin.Groups.GetMemberGroups;
import com.telmerio.network.request.ClubAdmin.Groups.UpdateGroup;
import com.telmerio.network.request.ClubAdmin.Groups.UpdateGroupsForMember;
import com.telmerio.network.request.ClubAdmin.Groups.UpdateMembersForGroup;
import com.telmerio.network.request.ClubAdmin.Members.CreateMember;
import com.telmerio.network.request.ClubAdmin.Members.DeleteMember;
import com.telmerio.network.request.ClubAdmin.Members.GetAvailabilityRange;
import com.telmerio.network.request.ClubAdmin.Members.GetConflicts;
import com.telmerio.network.request.ClubAdmin.Members.GetMemberDetails;
import com.telmerio.network.request.ClubAdmin.Members.GetMemberRequests;
import com.telmerio.network.request.ClubAdmin.Members.GetMembers;
import com.telmerio.network.request.ClubAdmin.Members.MemberRequestApprove;
import com.telmerio.network.request.ClubAdmin.Members.MemberRequestDecline;
import com.telmerio.network.request.ClubAdmin.Members.SetAvailability;
import com.telmerio.network.request.ClubAdmin.Members.UpdateMemberDetails;
import com.telmerio.network.request.ClubAdmin.Players.GetPlayer;
import com.telmerio.network.request.ClubAdmin.Players.UpdatePlayer;
import com.telmerio.network.request.ClubAdmin.Roles.AddRole;
import com.telmerio.network.request.ClubAdmin.Roles.DeleteRole;
import com.telmerio.network.request.ClubAdmin.Roles.UpdateRoles;
import com.telmerio.network.request.ClubAdmin.UpdateCoach;
import com.telmerio.network.request.models.MemberDetailsRequest;
import com.telmerio.network.request.models.SetAvailabilityRequest;
import com.telmerio.network.request.models.UpdateCoachRequest;
import com.telmerio.network.request.models.UpdatePlayerRequest;
import com.telmerio.network.response.Pagination;
import com.telmerio.network.response.models.Availability;
import com.telmerio.network.response.models.BaseResponse;
import com.telmerio.network.response.models.Club;
import com.telmerio.network.response.models.CoachProfile;
import com.telmerio.network.response.models.Group;
import com.telmerio.network.response.models.Member;
import com.telmerio.network.response.models.MemberDetails;
import com.telmerio.network.response.models.MemberRequest;
import com.telmerio.network.response.models.MembersResponse;
import com.telmerio.network.response.models.PlayerProfile;
import com.telmerio.network.response.models.User;
import com.telmerio.services.analytics.CrashlyticsHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Holds no state of its own beyond the three collaborators set at construction. Every call reads
 * the club afresh from mClubApi, so switching the current club between calls changes which club
 * the later requests target.
 */
public class MembersApi {

    /**
     * Passed to every handler and every log call, so all output from these requests can be
     * filtered under one tag.
     */
    private static final String LOG_TAG = "MembersAPI";
    /**
     * Application context handed to each CallBackHandler this class creates; it is held for the
     * whole life of this object.
     */
    private final Context mAppContext;
    /**
     * Dispatcher for every request built here; a request does nothing until it is passed to one of
     * its two send methods.
     */
    private final TelmerioAPI telmerioAPI;
    /**
     * Source of the current club id. It may be null. Only getMembersForTeam, getFullMemberById and
     * getCurrentClubId test it for null before use.
     */
    private final ClubAPI mClubApi;

    /**
     * No argument is checked here; a null collaborator shows up only when a method first uses it.
     */
    public MembersApi(TelmerioAPI telmerioAPI, Context appContext, ClubAPI clubApi) {
        this.telmerioAPI = telmerioAPI;
        mAppContext = appContext;
        mClubApi = clubApi;
    }


    /**
     * Copies thirteen named fields one by one from the response model into the request model. Any
     * other field of MemberDetails is not carried over, so a new field must be added here before
     * createMember or updateMember can send it. A null argument throws on the first read.
     */
    public static MemberDetailsRequest convert(MemberDetails memberDetails) {
        MemberDetailsRequest memberDetailsRequest = new MemberDetailsRequest();
        memberDetailsRequest.firstName = memberDetails.firstName;
        memberDetailsRequest.lastName = memberDetails.lastName;
        memberDetailsRequest.telephone = memberDetails.telephone;
        memberDetailsRequest.email = memberDetails.email;
        memberDetailsRequest.dob = memberDetails.dob;
        memberDetailsRequest.gender = memberDetails.gender;
        memberDetailsRequest.address1 = memberDetails.address1;
        memberDetailsRequest.address2 = memberDetails.address2;
        memberDetailsRequest.city = memberDetails.city;
        memberDetailsRequest.region = memberDetails.region;
        memberDetailsRequest.postcode = memberDetails.postcode;
        memberDetailsRequest.countryId = memberDetails.countryId;
        memberDetailsRequest.telephoneCountry = memberDetails.telephoneCountry;
        return memberDetailsRequest;
    }

    /**
     * Fetches the first page by delegating with offset 0. It returns null under the same
     * conditions as the paged overload.
     */
    public APIRequest getMembersForTeam(int teamId, Map<String, List<String>> filters, String query, final CommsCallBack<ObjectWithPagination<MembersResponse>> callback) {
        return getMembersForTeam(0, teamId, filters, query, callback);
    }

    /**
     * Returns the dispatched request, or returns null without sending anything when there is no
     * ClubAPI or no current club. The caller's callback is not invoked in that case, so callers
     * must handle the null return themselves.
     */
    public APIRequest getMembersForTeam(int offSet, int teamId, Map<String, List<String>> filters, String query, final CommsCallBack<ObjectWithPagination<MembersResponse>> callback) {
        if(mClubApi == null || mClubApi.getCurrentClub() == null) {
            CrashlyticsHelper.INSTANCE.log(LOG_TAG, "getMembersForTeam: mClubApi or mClubApi.getCurrentClub() is null: " + mClubApi);
            return null;
        }
        // Read only after the guard above, so getCurrentClub() is known to be non-null here.
        int clubId = mClubApi.getCurrentClub().clubId;

        // Runs the base handler first, then passes null through unchanged. Otherwise it wraps the
        // response with the page information and the cached flag, so the caller can tell a cached
        // result from a network one.
        CallBackHandler<MembersResponse> handler = new CallBackHandler<MembersResponse>(mAppContext, LOG_TAG, callback) {
            @Override
            public void onSuccess(Object result, Pagination pagination, boolean cached) {
                super.onSuccess(result, pagination, cached);
                Log.d(LOG_TAG, "GetMembersForTeam: Success");
                MembersResponse members = (MembersResponse) result;
                if (members == null) {
                    callback.requestComplete(null);
                } else {
                    Log.d(LOG_TAG, "GetMembersForTeam: number of members found = " + members.results.size());
                    callback.requestComplete(new ObjectWithPagination<MembersResponse>(members, pagination, cached));
                }
            }
        };


        GetMembers getMembers;

        // With no filters and team id -2 use the plain members end-point, otherwise send the filters with the team ids stripped.
        if(teamId == -2 && filters == null){
            // TextUtils.isEmpty treats null and "" alike, so both select the constructor that
            // takes no query. For example, teamId -2 with null filters and a null query builds the
            // plain GetMembers(clubId, handler).
            if (TextUtils.isEmpty(query))
                getMembers = new GetMembers(clubId, handler);
            else
                getMembers = new GetMembers(clubId, query, handler);
        }else{
            // This branch also runs when teamId is -2 but filters is non-null. The parameter is
            // reassigned, so only the stripped map returned by FilterUtils reaches the request.
            // For example, teamId 7 with the query "sam" builds GetMembers(clubId, "sam",
            // strippedFilters, handler).
            filters = FilterUtils.stripTeamIds(mClubApi, teamId, filters, true);
            if (TextUtils.isEmpty(query))
                getMembers = new GetMembers(clubId, filters, handler);
            else
                getMembers = new GetMembers(clubId, query, filters, handler);
        }
        // The offset is set after construction and before logging and dispatch. It must stay ahead
        // of the getAPIResponseWithCache call, or that call would send the request without it.
        getMembers.setOffSet(offSet);
        Log.i(LOG_TAG, "getMembersForTeam: " + getMembers.getActionUrl());
        // Sent through the cached path; the handler receives the cached flag and forwards it in
        // the ObjectWithPagination.
        telmerioAPI.getAPIResponseWithCache(getMembers);
        return getMembers;
    }

    /**
     * Loads one member's full details for the current club. It returns null without dispatching
     * when there is no ClubAPI or no current club, as getMembersForTeam does.
     */
    public APIRequest getFullMemberById(int aMemberId, final CommsCallBack<MemberDetails> callback) {
        if (mClubApi == null || mClubApi.getCurrentClub() == null){
            CrashlyticsHelper.INSTANCE.log(LOG_TAG, "getMembersWithAvailabilityOnDate: mClubApi or mClubApi.getCurrentClub() is null: " + mClubApi);
            return null;
        }
        int clubId = mClubApi.getCurrentClub().clubId;

        // A null result is forwarded as null; otherwise the MemberDetails object is passed through
        // unchanged.
        CallBackHandler<MemberDetails> handler = new CallBackHandler<MemberDetails>(mAppContext, LOG_TAG, callback) {
            @Override
            public void onSuccess(Object result, Pagination pagination, boolean cached) {
                super.onSuccess(result, pagination, cached);
                Log.d(LOG_TAG, "getFullMemberById: Success");
                MemberDetails member = (MemberDetails) result;
                if (member == null) {
                    callback.requestComplete(null);
                } else {
                    Log.d(LOG_TAG, "GetMembersForTeam: member found = " + member.firstName + " " + member.lastName);
                    callback.requestComplete(member);
                }
            }
        };

        GetMemberDetails getMemberDetails = new GetMemberDetails(clubId, aMemberId, true, true, true, true, handler);
        // Uses the cached path, so the callback's data may come from the cache rather than a fresh
        // fetch.
        telmerioAPI.getAPIResponseWithCache(getMemberDetails);
        return getMemberDetails;
    }

    /**
     * Asks the server for existing members that may match an unsaved member, sending only its
     * first name, last name and email. It reads the current club without a null check, so a club
     * must be selected first.
     */
    public APIRequest getPossibleDuplicatesForNewMember(MemberDetails aNewMember, final CommsCallBack<ListWithPagination<Member>> callback) {
        int clubId = mClubApi.getCurrentClub().clubId;

        // Forwards null unchanged; otherwise it wraps the member list with its pagination and
        // cached flag.
        ListCallBackHandler<Member> handler = new ListCallBackHandler<Member>(mAppContext, LOG_TAG, callback) {
            @Override
            public void onSuccess(Object result, Pagination pagination, boolean cached) {
                super.onSuccess(result, pagination, cached);
                Log.d(LOG_TAG, "getConflicts: Success");
                List<Member> members = (List<Member>) result;
                if (members == null) {
                    callback.requestComplete(null);
                } else {
                    Log.d(LOG_TAG, "Possible Conflicts found = " + members.size());
                    callback.requestComplete(new ListWithPagination<>(members, pagination, cached));
                }
            }
        };

        GetConflicts getConflicts = new GetConflicts(clubId, aNewMember.firstName, aNewMember.lastName, aNewMember.email, handler);
        // Not cached, so each call goes through getAPIResponse rather than the cached variant.
        telmerioAPI.getAPIResponse(getConflicts);
        return getConflicts;
    }


    /**
     * Lists the members of one group, with the query passed straight into the request. It reads
     * the current club without a guard, and the result is wrapped in a ListWithPagination or
     * forwarded as null.
     */
    public APIRequest getMembersForGroup(int aGroupId, String query, final CommsCallBack<ListWithPagination<Member>> callback) {
        int clubId = mClubApi.getCurrentClub().clubId;


        ListCallBackHandler<Member> handler = new ListCallBackHandler<Member>(mAppContext, LOG_TAG, callback) {
            @Override
            public void onSuccess(Object result, Pagination pagination, boolean cached) {
                super.onSuccess(result, pagination, cached);
                Log.d(LOG_TAG, "getMembersForGroup: Success");
                List<Member> members = (List<Member>) result;
                if (members == null) {
                    callback.requestComplete(null);
                } else {
                    Log.d(LOG_TAG, "GetMembersForTeam: members found = " + members.size());
                    callback.requestComplete(new ListWithPagination<>(members, pagination, cached));
                }
            }
        };

        GetGroupMembers getGroupMembers = new GetGroupMembers(clubId, aGroupId, query, handler);
        telmerioAPI.getAPIResponseWithCache(getGroupMembers);
        return getGroupMembers;
    }

    /**
     * Lists all groups of the current club through the cached path. A null result becomes null;
     * otherwise the list is wrapped with its pagination and cached flag.
     */
    public APIRequest getGroups(final CommsCallBack<ListWithPagination<Group>> callback) {
        int clubId = mClubApi.getCurrentClub().clubId;
        ListCallBackHandler<Group> handler = new ListCallBackHandler<Group>(mAppContext, LOG_TAG, callback) {
            @Override
            public void onSuccess(Object result, Pagination pagination, boolean cached) {
                super.onSuccess(result, pagination, cached);
                Log.d(LOG_TAG, "getGroups: Success");
                List<Group> groups = (List<Group>) result;
                if (groups == null) {
                    callback.requestComplete(null);
                } else {
                    Log.d(LOG_TAG, "getGroups: groups found = " + groups.size());
                    callback.requestComplete(new ListWithPagination<>(groups, pagination, cached));
                }
            }
        };

        GetGroups getGroups = new GetGroups(clubId, handler);
        telmerioAPI.getAPIResponseWithCache(getGroups);
        return getGroups;
    }

    /**
     * Lists the groups one member belongs to. It uses the same null and wrapping rules as
     * getGroups.
     */
    public APIRequest getMemberGroups(int aMemberId, final CommsCallBack<ListWithPagination<Group>> callback) {
        int clubId = mClubApi.getCurrentClub().clubId;
        ListCallBackHandler<Group> handler = new ListCallBackHandler<Group>(mAppContext, LOG_TAG, callback) {
            @Override
            public void onSuccess(Object result, Pagination pagination, boolean cached) {
                super.onSuccess(result, pagination, cached);
                Log.d(LOG_TAG, "getGroups: Success");
                List<Group> groups = (List<Group>) result;
                if (groups == null) {
                    callback.requestComplete(null);
                } else {
                    Log.d(LOG_TAG, "getGroups: groups found = " + groups.size());
                    callback.requestComplete(new ListWithPagination<>(groups, pagination, cached));
                }
            }
        };

        // GetMemberGroups takes the member id before the club id, the reverse of most other
        // request constructors in this class.
        GetMemberGroups getGroups = new GetMemberGroups(aMemberId, clubId, handler);
        telmerioAPI.getAPIResponseWithCache(getGroups);
        return getGroups;
    }

    /**
     * Creates a group with a name and description. The callback receives the created Group, or
     * null when the result is null.
     */
    public APIRequest createGroup(String name, String aDescription, final CommsCallBack<Group> callback) {
        int clubId = mClubApi.getCurrentClub().clubId;
        CallBackHandler<Group> handler = new CallBackHandler<Group>(mAppContext, LOG_TAG, callback) {
            @Override
            public void onSuccess(Object result, Pagination pagination, boolean cached) {
                super.onSuccess(result, pagination, cached);
                Log.d(LOG_TAG, "createGroup: Success");
                Group group = (Group) result;
                if (group == null) {
                    callback.requestComplete(null);
                } else {
                    Log.d(LOG_TAG, "Create Group:" + group.name);
                    callback.requestComplete(group);
                }
            }
        };

        CreateGroup createGroup = new CreateGroup(clubId, name, aDescription, handler);
        telmerioAPI.getAPIResponse(createGroup);
        return createGroup;
    }

    /**
     * Renames a group. Only the name is sent, unlike createGroup, which also sends a description.
     * The handler returns the updated Group or null.
     */
    public APIRequest updateGroup(int aGroupId, String name, final CommsCallBack<Group> callback) {
        int clubId = mClubApi.getCurrentClub().clubId;
        CallBackHandler<Group> handler = new CallBackHandler<Group>(mAppContext, LOG_TAG, callback) {
            @Override
            public void onSuccess(Object result, Pagination pagination, boolean cached) {
                super.onSuccess(result, pagination, cached);
                Log.d(LOG_TAG, "createGroup: Success");
                Group group = (Group) result;
                if (group == null) {
                    callback.requestComplete(null);
                } else {
                    Log.d(LOG_TAG, "Create Group:" + group.name);
                    callback.requestComplete(group);
                }
            }
        };

        UpdateGroup updateGroup = new UpdateGroup(clubId, aGroupId, name, handler);
        telmerioAPI.getAPIResponse(updateGroup);
        return updateGroup;
    }

    /**
     * Sends one DeleteGroup request per id, one after another without waiting, and returns them in
     * the same order. An empty list sends nothing and returns an empty list. For ids [4, 9], two
     * requests go out and share a single handler created with a count of 2.
     */
    public List<APIRequest> deleteGroups(List<Integer> aGroupIds, final CommsCallBack<Boolean> callback) {
        int clubId = mClubApi.getCurrentClub().clubId;
        // The count given to the handler is the number of ids, which matches the number of
        // requests sent through it.
        final MultipleCallBackHandler<BaseResponse> handler = new MultipleCallBackHandler<>(mAppContext, aGroupIds.size(), LOG_TAG, callback);
        final List<APIRequest> apiRequests = new ArrayList<>();
        for(int groupId:aGroupIds){
            DeleteGroup deleteGroup = new DeleteGroup(clubId, groupId, handler);
            telmerioAPI.getAPIResponse(deleteGroup);
            apiRequests.add(deleteGroup);
        }
        return apiRequests;
    }

    /**
     * Follows the same pattern as deleteGroups, but sends one DeleteMember request per member id.
     * An empty list sends nothing.
     */
    public List<APIRequest> deleteMembers(List<Integer> aMemberIds, final CommsCallBack<Boolean> callback) {
        int clubId = mClubApi.getCurrentClub().clubId;
        // One shared handler is created with a count equal to the number of member ids.
        final MultipleCallBackHandler<BaseResponse> handler = new MultipleCallBackHandler<>(mAppContext, aMemberIds.size(), LOG_TAG, callback);
        final List<APIRequest> apiRequests = new ArrayList<>();
        for(int memberId:aMemberIds){
            DeleteMember deleteMember = new DeleteMember(clubId, memberId, handler);
            telmerioAPI.getAPIResponse(deleteMember);
            apiRequests.add(deleteMember);
        }
        return apiRequests;
    }

    /**
     * Converts the details with convert before sending, so only the thirteen copied fields are
     * included. The callback receives the created member as the server returned it, or null.
     */
    public APIRequest createMember(MemberDetails aNewMember, final CommsCallBack<MemberDetails> callback) {
        int clubId = mClubApi.getCurrentClub().clubId;
        MemberDetailsRequest memberDetailsRequest = convert(aNewMember);
        CallBackHandler<MemberDetails> handler = new CallBackHandler<MemberDetails>(mAppContext, LOG_TAG, callback) {
            @Override
            public void onSuccess(Object result, Pagination pagination, boolean cached) {
                super.onSuccess(result, pagination, cached);
                Log.d(LOG_TAG, "createMember: Success");
                MemberDetails newMember = (MemberDetails) result;
                if (newMember == null) {
                    callback.requestComplete(null);
                } else {
                    Log.d(LOG_TAG, "Create Member:" + newMember.firstName + " " + newMember.lastName);
                    callback.requestComplete(newMember);
                }
            }
        };

        CreateMember createMember = new CreateMember(clubId, memberDetailsRequest, handler);
        telmerioAPI.getAPIResponse(createMember);
        return createMember;
    }

    /**
     * Sends the full converted detail set for an existing member. It follows the same null rule as
     * createMember.
     */
    public APIRequest updateMember(int aMemberId, MemberDetails aNewMember, final CommsCallBack<MemberDetails> callback) {
        int clubId = mClubApi.getCurrentClub().clubId;
        MemberDetailsRequest memberDetailsRequest = convert(aNewMember);
        CallBackHandler<MemberDetails> handler = new CallBackHandler<MemberDetails>(mAppContext, LOG_TAG, callback) {
            @Override
            public void onSuccess(Object result, Pagination pagination, boolean cached) {
                super.onSuccess(result, pagination, cached);
                Log.d(LOG_TAG, "updateMember: Success");
                MemberDetails updatedMember = (MemberDetails) result;
                if (updatedMember == null) {
                    callback.requestComplete(null);
                } else {
                    Log.d(LOG_TAG, "Update Member:" + updatedMember.firstName + " " + updatedMember.lastName);
                    callback.requestComplete(updatedMember);
                }
            }
        };

        UpdateMemberDetails updateMember = new UpdateMemberDetails(clubId, aMemberId, memberDetailsRequest, handler);
        telmerioAPI.getAPIResponse(updateMember);
        return updateMember;
    }

    /**
     * Links a parent to a child by adding a role to the parent member. The outcome is reduced to a
     * Boolean: a non-null User result gives true and a null result gives false.
     */
    public APIRequest addParent(int aParentId, int aChildId, final CommsCallBack<Boolean> callback) {
        int clubId = mClubApi.getCurrentClub().clubId;

        CallBackHandler<User> handler = new CallBackHandler<User>(mAppContext, LOG_TAG, callback) {
            @Override
            public void onSuccess(Object result, Pagination pagination, boolean cached) {
                super.onSuccess(result, pagination, cached);
                Log.d(LOG_TAG, "addParent: Success");
                User parent = (User) result;
                if (parent == null) {
                    callback.requestComplete(false);
                } else {
                    Log.d(LOG_TAG, "addParent:" + parent.firstName + " " + parent.lastName);
                    callback.requestComplete(true);
                }
            }
        };

        // The parent id is the member gaining the role, and the child id is passed as the role's
        // target.
        AddRole addParent = new AddRole(clubId, aParentId, "pa", aChildId, handler);
        telmerioAPI.getAPIResponse(addParent);
        return addParent;
    }

    /**
     * Removes a single parent link between a member and a family member. The link is always
     * removed through the parent's role entry.
     */
    public APIRequest deleteFamilyMembers(int aMemberId, List<Integer> aFamilyMemberIds, String aRole, final CommsCallBack<Boolean> callback) {
        int clubId = mClubApi.getCurrentClub().clubId;
        // Only the first id in the list is used. An empty list throws before any request is built,
        // and later ids are ignored.
        int familyMemberId = aFamilyMemberIds.get(0);

        // When the member is a child the family member is the parent, otherwise the member is the parent
        int parentId;
        int childId;
        // A null aRole throws here. Any value other than "ch" makes aMemberId the parent. For
        // example, member 10 with family [20] and role "ch" gives parent 20 and child 10; with any
        // other role it gives parent 10 and child 20.
        if (aRole.equals("ch")) {
            parentId = familyMemberId;
            childId = aMemberId;
        } else {
            parentId = aMemberId;
            childId = familyMemberId;
        }

        // A null BaseResponse maps to false and a non-null one to true.
        CallBackHandler<BaseResponse> handler = new CallBackHandler<BaseResponse>(mAppContext, LOG_TAG, callback) {
            @Override
            public void onSuccess(Object result, Pagination pagination, boolean cached) {
                super.onSuccess(result, pagination, cached);
                Log.d(LOG_TAG, "deleteParent: Success");
                BaseResponse response = (BaseResponse) result;
                if (response == null) {
                    callback.requestComplete(false);
                } else {
                    Log.d(LOG_TAG, "deleteParent:");
                    callback.requestComplete(true);
                }
            }
        };

        // The role sent is always "pa", whatever aRole was; aRole only decides which id fills each
        // position.
        DeleteRole removeParent = new DeleteRole(clubId, parentId, "pa", childId, handler);
        telmerioAPI.getAPIResponse(removeParent);
        return removeParent;
    }


    /**
     * Returns the current club id, or -1 after reporting a non-fatal exception when the ClubAPI or
     * the current club is missing. Only getPlayerProfile calls it, and the request is still sent
     * with -1.
     */
    private int getCurrentClubId() {
        if (mClubApi == null){
            CrashlyticsHelper.INSTANCE.nonFatalException("Club api is null");
            return -1;
        }

        if (mClubApi.getCurrentClub() ==null){
            CrashlyticsHelper.INSTANCE.nonFatalException("Current club is null");
            return -1;
        }


        return mClubApi.getCurrentClub().clubId;
    }

    /**
     * Fetches a player's profile. The handler forwards the cast result as it is, null included,
     * with no wrapping.
     */
    public APIRequest getPlayerProfile(int playerId, final CommsCallBack<PlayerProfile> callback) {
        int clubId = getCurrentClubId();
        CallBackHandler<PlayerProfile> handler = new CallBackHandler<PlayerProfile>(mAppContext, LOG_TAG, callback) {
            @Override
            public void onSuccess(Object result, Pagination pagination, boolean cached) {
                super.onSuccess(result, pagination, cached);
                Log.d(LOG_TAG, "getPlayerProfile: Success");
                PlayerProfile playerProfile = (PlayerProfile) result;
                callback.requestComplete(playerProfile);
            }
        };

        GetPlayer getPlayer = new GetPlayer(clubId, playerId, handler);
        telmerioAPI.getAPIResponse(getPlayer);
        return getPlayer;
    }

    /**
     * Sends only the first name, last name, position id and show-on-team flag from the profile;
     * other fields are not transmitted. It returns nothing, and the callback always receives null
     * on success, so completion itself is the signal.
     */
    public void updatePlayerProfile(int playerId, PlayerProfile playerProfile, final CommsCallBack<BaseResponse> callback) {
        int clubId = mClubApi.getCurrentClub().clubId;
        UpdatePlayerRequest updatePlayerRequest = new UpdatePlayerRequest(playerProfile.firstName, playerProfile.lastName, playerProfile.positionId, playerProfile.showOnTheTeam);
        CallBackHandler<PlayerProfile> handler = new CallBackHandler<PlayerProfile>(mAppContext, LOG_TAG, callback) {
            @Override
            public void onSuccess(Object result, Pagination pagination, boolean cached) {
                super.onSuccess(result, pagination, cached);
                callback.requestComplete(null);
            }
        };

        UpdatePlayer updatePlayer = new UpdatePlayer(clubId, playerId, updatePlayerRequest, handler);
        telmerioAPI.getAPIResponse(updatePlayer);
    }

    /**
     * Fetches a coach's profile. When there is no current club, the club id becomes -1 and the
     * request is still sent. mClubApi itself is used without a null check.
     */
    public APIRequest getCoachProfile(int aCoachId, final CommsCallBack<CoachProfile> callback) {
        Club currentClub = mClubApi.getCurrentClub();
        int clubId = currentClub == null ? -1 : currentClub.clubId;
        CallBackHandler<CoachProfile> handler = new CallBackHandler<CoachProfile>(mAppContext, LOG_TAG, callback) {
            @Override
            public void onSuccess(Object result, Pagination pagination, boolean cached) {
                super.onSuccess(result, pagination, cached);
                Log.d(LOG_TAG, "getCoachProfile: Success");
                CoachProfile coachProfile = (CoachProfile) result;
                callback.requestComplete(coachProfile);
            }
        };

        GetCoach getCoach = new GetCoach(clubId, aCoachId, handler);
        telmerioAPI.getAPIResponse(getCoach);
        return getCoach;
    }

    /**
     * The whole CoachProfile goes into UpdateCoachRequest. The server's BaseResponse, or null, is
     * forwarded unchanged.
     */
    public APIRequest updateCoachProfile(int aCoachId, CoachProfile aCoachProfile, final CommsCallBack<BaseResponse> callback) {
        int clubId = mClubApi.getCurrentClub().clubId;
        UpdateCoachRequest updateCoachRequest = new UpdateCoachRequest(aCoachProfile);
        CallBackHandler<BaseResponse> handler = new CallBackHandler<BaseResponse>(mAppContext, LOG_TAG, callback) {
            @Override
            public void onSuccess(Object result, Pagination pagination, boolean cached) {
                super.onSuccess(result, pagination, cached);
                Log.d(LOG_TAG, "getPlayerProfile: Success");
                BaseResponse response = (BaseResponse) result;
                callback.requestComplete(response);
            }
        };

        UpdateCoach updateCoach = new UpdateCoach(clubId, aCoachId, updateCoachRequest, handler);
        telmerioAPI.getAPIResponse(updateCoach);
        return updateCoach;
    }

    /**
     * Replaces the team ids tied to a member's current role. On success the callback never
     * receives null, because a null response is replaced with an empty BaseResponse.
     */
    public APIRequest updateRoles(int aMemberId, String aCurrentRole, List<Integer> aNewRoleTeamIds, final CommsCallBack<BaseResponse> callback) {
        int clubId = mClubApi.getCurrentClub().clubId;
        CallBackHandler<BaseResponse> handler = new CallBackHandler<BaseResponse>(mAppContext, LOG_TAG, callback) {
            @Override
            public void onSuccess(Object result, Pagination pagination, boolean cached) {
                super.onSuccess(result, pagination, cached);
                Log.d(LOG_TAG, "UpdateRoles: Success");
                BaseResponse response = (BaseResponse) result;
                if (response == null) {
                    callback.requestComplete(new BaseResponse());
                } else {
                    callback.requestComplete(response);
                }
            }
        };

        UpdateRoles updateRoles = new UpdateRoles(clubId, aMemberId, aCurrentRole, aNewRoleTeamIds, handler);
        telmerioAPI.getAPIResponse(updateRoles);
        return updateRoles;
    }

    /**
     * Adds a role with no target member, unlike addParent, which uses the overload that takes a
     * child id. The result is cast to BaseResponse and forwarded as it is.
     */
    public APIRequest addRole(int aMemberId, String aRole, final CommsCallBack<BaseResponse> callback) {
        int clubId = mClubApi.getCurrentClub().clubId;
        CallBackHandler<User> handler = new CallBackHandler<User>(mAppContext, LOG_TAG, callback) {
            @Override
            public void onSuccess(Object result, Pagination pagination, boolean cached) {
                super.onSuccess(result, pagination, cached);
                Log.d(LOG_TAG, "addRole: Success");
                BaseResponse response = (BaseResponse) result;
                callback.requestComplete(response);
            }
        };

        AddRole createGroup = new AddRole(clubId, aMemberId, aRole, handler);
        telmerioAPI.getAPIResponse(createGroup);
        return createGroup;
    }

    /**
     * Removes a role from a member. The ids are logged before sending, and the response is
     * forwarded unchanged.
     */
    public APIRequest deleteRole(int aMemberId, String aRole, final CommsCallBack<BaseResponse> callback) {
        int clubId = mClubApi.getCurrentClub().clubId;
        Log.i(LOG_TAG, "deleteRole: aMemberId: " + aMemberId + " aRole: " + aRole + " clubId: " + clubId);
        CallBackHandler<BaseResponse> handler = new CallBackHandler<BaseResponse>(mAppContext, LOG_TAG, callback) {
            @Override
            public void onSuccess(Object result, Pagination pagination, boolean cached) {
                super.onSuccess(result, pagination, cached);
                Log.d(LOG_TAG, "deleteRole: Success");
                BaseResponse response = (BaseResponse) result;
                callback.requestComplete(response);
            }
        };
        DeleteRole createGroup = new DeleteRole(clubId, aMemberId, aRole, handler);
        telmerioAPI.getAPIResponse(createGroup);
        return createGroup;
    }

    /**
     * Adds one member to one group. The callback receives the raw BaseResponse, which may be null.
     */
    public APIRequest addMemberToGroup(int aMemberId, int aGroupId, final CommsCallBack<BaseResponse> callback) {
        int clubId = mClubApi.getCurrentClub().clubId;
        CallBackHandler<BaseResponse> handler = new CallBackHandler<BaseResponse>(mAppContext, LOG_TAG, callback) {
            @Override
            public void onSuccess(Object result, Pagination pagination, boolean cached) {
                super.onSuccess(result, pagination, cached);
                Log.d(LOG_TAG, "addMemberToGroup: Success");
                BaseResponse response = (BaseResponse) result;
                callback.requestComplete(response);
            }
        };
        AddMemberToGroup addMemberToGroup = new AddMemberToGroup(clubId, aMemberId, aGroupId, handler);
        telmerioAPI.getAPIResponse(addMemberToGroup);
        return addMemberToGroup;
    }

    /**
     * Removes one member from one group. The null handling is the same as in addMemberToGroup.
     */
    public APIRequest deleteMemberFromGroup(int aMemberId, int aGroupId, final CommsCallBack<BaseResponse> callback) {
        int clubId = mClubApi.getCurrentClub().clubId;
        CallBackHandler<BaseResponse> handler = new CallBackHandler<BaseResponse>(mAppContext, LOG_TAG, callback) {
            @Override
            public void onSuccess(Object result, Pagination pagination, boolean cached) {
                super.onSuccess(result, pagination, cached);
                Log.d(LOG_TAG, "addMemberToGroup: Success");
                BaseResponse response = (BaseResponse) result;
                callback.requestComplete(response);
            }
        };
        DeleteMemberFromGroup deleteMemberFromGroup = new DeleteMemberFromGroup(clubId, aMemberId, aGroupId, handler);
        telmerioAPI.getAPIResponse(deleteMemberFromGroup);
        return deleteMemberFromGroup;
    }

    /**
     * Sends the full list of member ids for a group in one request. A null member-list result
     * reports false and any non-null list reports true; the list contents are not checked.
     */
    public APIRequest updateMembersForGroup(int aGroupId, List<Integer> aMemberIds, final CommsCallBack<Boolean> callback) {
        int clubId = mClubApi.getCurrentClub().clubId;
        ListCallBackHandler<Member> handler = new ListCallBackHandler<Member>(mAppContext, LOG_TAG, callback) {
            @Override
            public void onSuccess(Object result, Pagination pagination, boolean cached) {
                super.onSuccess(result, pagination, cached);
                Log.d(LOG_TAG, "updated group members: Success");
                List<Member> members = (List<Member>) result;
                if (members == null) {
                    callback.requestComplete(false);
                } else {
                    callback.requestComplete(true);
                }
            }
        };
        UpdateMembersForGroup updateMembersForGroup = new UpdateMembersForGroup(clubId, aGroupId, aMemberIds, handler);
        telmerioAPI.getAPIResponse(updateMembersForGroup);
        return updateMembersForGroup;
    }

    /**
     * Sends the full list of group ids for one member in one request. The outcome is reduced to
     * true for a non-null result and false for a null one.
     */
    public APIRequest updateGroupsForMember(int aMemberId, List<Integer> someGroupIds, final CommsCallBack<Boolean> callback) {
        int clubId = mClubApi.getCurrentClub().clubId;
        CallBackHandler<BaseResponse> handler = new CallBackHandler<BaseResponse>(mAppContext, LOG_TAG, callback) {
            @Override
            public void onSuccess(Object result, Pagination pagination, boolean cached) {
                super.onSuccess(result, pagination, cached);
                Log.d(LOG_TAG, "updated group members: Success");
                List<Member> members = (List<Member>) result;
                if (members == null) {
                    callback.requestComplete(false);
                } else {
                    callback.requestComplete(true);
                }
            }
        };
        UpdateGroupsForMember updateGroupsForMember = new UpdateGroupsForMember(clubId, aMemberId, someGroupIds, handler);
        telmerioAPI.getAPIResponse(updateGroupsForMember);
        return updateGroupsForMember;
    }

    /**
     * Sets a member's availability status for one date. The date string goes into the request as
     * given, with no format check here, and the status is wrapped in a SetAvailabilityRequest
     * body. Success maps to true when the response is non-null.
     */
    public APIRequest setAvailability(int memberId, String date, int status, final CommsCallBack<Boolean> callback) {
        int clubId = mClubApi.getCurrentClub().clubId;
        CallBackHandler<BaseResponse> handler = new CallBackHandler<BaseResponse>(mAppContext, LOG_TAG, callback) {
            @Override
            public void onSuccess(Object result, Pagination pagination, boolean cached) {
                super.onSuccess(result, pagination, cached);
                Log.d(LOG_TAG, "send invite: Success");
                BaseResponse baseResponse = (BaseResponse) result;
                if (baseResponse == null) {
                    callback.requestComplete(false);
                } else {
                    callback.requestComplete(true);
                }
            }
        };
        SetAvailability getMember = new SetAvailability(clubId, memberId, date, new SetAvailabilityRequest(status), handler);
        telmerioAPI.getAPIResponse(getMember);
        return getMember;
    }

    /**
     * Returns nothing. When there is no current club, it calls requestCancelled with an empty list
     * and builds no request. mClubApi itself is not null-checked.
     */
    public void getAvailabilityRange(int memberId, String aStartDate, String aEndDate, final CommsCallBack<List<Availability>> callback) {
        Club currentClub = mClubApi.getCurrentClub();
        if (currentClub == null) {
            callback.requestCancelled(new ArrayList<>());
            return;
        }
        int clubId = currentClub.clubId;
        // The cast list is forwarded as it is, with no pagination wrapper, even though the request
        // uses the cached path.
        ListCallBackHandler<Availability> handler = new ListCallBackHandler<Availability>(mAppContext, LOG_TAG, callback) {
            @Override
            public void onSuccess(Object result, Pagination pagination, boolean cached) {
                super.onSuccess(result, pagination, cached);
                Log.d(LOG_TAG, "get Availability Range: Success");
                List<Availability> response = (List<Availability>) result;
                callback.requestComplete(response);
            }
        };
        GetAvailabilityRange getAvailabilityRange = new GetAvailabilityRange(clubId, memberId, aStartDate, aEndDate, handler);
        telmerioAPI.getAPIResponseWithCache(getAvailabilityRange);
    }

    /**
     * Lists pending member requests through the cached path. A null result becomes null; otherwise
     * the list is wrapped with its pagination and cached flag.
     */
    public APIRequest getMemberRequests(final CommsCallBack<ListWithPagination<MemberRequest>> callback) {
        Log.d(LOG_TAG, "getMemberRequests()");
        int clubId = mClubApi.getCurrentClub().clubId;
        ListCallBackHandler<MemberRequest> handler = new ListCallBackHandler<MemberRequest>(mAppContext, LOG_TAG, callback) {
            @Override
            public void onSuccess(Object result, Pagination pagination, boolean cached) {
                super.onSuccess(result, pagination, cached);
                Log.d(LOG_TAG, "getMemberRequests(): Success: cached: " + cached);
                List<MemberRequest> memberRequests = (List<MemberRequest>) result;
                if (memberRequests == null) {
                    callback.requestComplete(null);
                } else {
                    Log.d(LOG_TAG, "getMemberRequests(): requests found = " + memberRequests.size());
                    callback.requestComplete(new ListWithPagination<>(memberRequests, pagination, cached));
                }
            }
        };

        GetMemberRequests getMemberRequests = new GetMemberRequests(clubId, handler);
        telmerioAPI.getAPIResponseWithCache(getMemberRequests);
        return getMemberRequests;
    }

    /**
     * Approves a member request. The numeric id is converted to a string for the request, and the
     * type argument is passed before it. The response is forwarded unchanged.
     */
    public APIRequest approveMemberRequest(int requestId, String type, final CommsCallBack<BaseResponse> callback) {
        int clubId = mClubApi.getCurrentClub().clubId;
        CallBackHandler<MemberRequest> handler = new CallBackHandler<MemberRequest>(mAppContext, LOG_TAG, callback) {
            @Override
            public void onSuccess(Object result, Pagination pagination, boolean cached) {
                super.onSuccess(result, pagination, cached);
                Log.d(LOG_TAG, "memberRequestApprove: Success: cached: " + cached);
                BaseResponse response = (BaseResponse) result;
                callback.requestComplete(response);
            }
        };

        MemberRequestApprove approve = new MemberRequestApprove(clubId, type, String.valueOf(requestId), handler);
        telmerioAPI.getAPIResponse(approve);
        return approve;
    }

    /**
     * Declines a member request with the same argument order and id conversion as
     * approveMemberRequest, using a MemberRequestDecline request.
     */
    public APIRequest declineMemberRequest(int requestId, String type, final CommsCallBack<BaseResponse> callback) {
        int clubId = mClubApi.getCurrentClub().clubId;
        CallBackHandler<MemberRequest> handler = new CallBackHandler<MemberRequest>(mAppContext, LOG_TAG, callback) {
            @Override
            public void onSuccess(Object result, Pagination pagination, boolean cached) {
                super.onSuccess(result, pagination, cached);
                Log.d(LOG_TAG, "memberRequestApprove: Success");
                BaseResponse response = (BaseResponse) result;
                callback.requestComplete(response);
            }
        };

        MemberRequestDecline approve = new MemberRequestDecline(clubId, type, String.valueOf(requestId), handler);
        telmerioAPI.getAPIResponse(approve);
        return approve;
    }
}
