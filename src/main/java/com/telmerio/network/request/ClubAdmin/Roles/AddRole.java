package com.telmerio.network.request.ClubAdmin.Roles;

import com.telmerio.manager.BuildConfig;
import com.telmerio.network.RequestResponseHandler;
import com.telmerio.network.request.APIRequest;
import com.telmerio.network.request.models.BaseRequest;
import com.telmerio.network.request.models.ChildIdRequest;
import com.telmerio.network.request.models.TeamIdRequest;
import com.telmerio.network.response.models.User;

// Adds role to user including optional team & child IDs for relevant roles
public class AddRole extends APIRequest<BaseRequest, User> {

    /**
     * Role codes, sent as the last URL segment. hasTeam and hasChild compare against them ignoring
     * case.
     */
    public static final String ADMIN = "ta";
    public static final String CHILD = "ch";
    public static final String COACH = "co";
    public static final String MEMBER = "cm";
    public static final String PARENT = "pa";
    public static final String PLAYER = "pl";
    public static final String SUPPORTER = "su";
    public static final String WEBMASTER = "we";

    private int clubId;
    private int memberId;
    private String role;
    private int teamId;

    /**
     * Used to add a role that requires a Team ID
     * @param clubId
     * @param memberId
     * @param role
     * @param teamId
     * @param handler
     */
    public AddRole(int clubId, int memberId, String role, int teamId, RequestResponseHandler<User> handler) {
        // Runs the other constructor first, then sets teamId. Without this constructor teamId
        // stays 0.
        this(clubId, memberId, role, handler);
        this.teamId = teamId;
    }

    /**
     * Used to add a role that does not require a Team ID
     * @param clubId
     * @param memberId
     * @param role
     * @param handler
     */
    public AddRole(int clubId, int memberId, String role, RequestResponseHandler<User> handler) {
        super(User.class, handler);
        this.clubId = clubId;
        this.memberId = memberId;
        this.role = role;
    }

    @Override
    public String getActionUrl() {
        StringBuffer actionURL = new StringBuffer(BuildConfig.API_BASE_URL + "/clubs/");
        actionURL.append(clubId);
        actionURL.append("/members/");
        actionURL.append(memberId);
        actionURL.append("/roles/");
        actionURL.append(role);
        return actionURL.toString();
    }

    /**
     * The body depends on the role. COACH, PLAYER and ADMIN send teamId in a TeamIdRequest. PARENT
     * sends the same teamId field in a ChildIdRequest. Every other role sends an empty
     * BaseRequest.
     */
    @Override
    public BaseRequest getRequestBody() {
        if(hasTeam(role)) {
            return new TeamIdRequest(teamId);
        } else if(hasChild(role)) {
            return  new ChildIdRequest(teamId);
        } else {
            return new BaseRequest();
        }
    }

    /**
     * role must not be null, because equalsIgnoreCase is called on it.
     */
    public static boolean hasTeam(String role) {
        return role.equalsIgnoreCase(COACH) || role.equalsIgnoreCase(PLAYER) || role.equalsIgnoreCase(ADMIN);
    }

    public static boolean hasChild(String role) {
        return role.equalsIgnoreCase(PARENT);
    }

    @Override
    protected int getMethod() {
        return 2;
    }
}
