/*
 * Creates and edits training groups. The loader passes only the group name to the training API.
 * The two nested request classes build the calls, both sending club id and name; the edit call
 * also adds the group id to the URL and the body. Both parse the reply as a Group.
 */
package com.telmerio.features.training.services;

import android.content.Context;
import android.util.Log;

import com.google.gson.annotations.SerializedName;
import com.telmerio.api.CommsCallBack;
import com.telmerio.api.CommsEngine;
import com.telmerio.features.loaders.CommsLoader;
import com.telmerio.features.training.model.Group;
import com.telmerio.manager.BuildConfig;
import com.telmerio.network.RequestResponseHandler;
import com.telmerio.network.request.APIRequest;
import com.telmerio.network.request.models.BaseRequest;

public class CreateTrainingGroup extends CommsLoader<Group> {
    private final String name;

    public CreateTrainingGroup(Context context, String name) {
        super(context);
        this.name = name;
    }

    @Override
    public void makeServerRequest(CommsCallBack callback) {
        // Forwards the name with the callback; no club id is passed from here.
        CommsEngine.getInstance(getContext()).getTrainingApi().createTrainingGroup(name, callback);
    }

    @Override
    public boolean cancelServerRequest() {
        // Returns true without cancelling anything.
        return true;
    }

    /**
     * Create call: the base URL plus /training/groups, with a body of club_id and name.
     */
    public static class CreateTrainingGroupAPIRequest extends APIRequest<CreateTrainingGroup.CreateTrainingGroupRequest, Group> {

        private static final String LOG_TAG = CreateTrainingGroup.CreateTrainingGroupAPIRequest.class.getSimpleName();
        public static final String EMPTY_ID = "-1";

        public String clubId;
        public String name;

        public CreateTrainingGroupAPIRequest(String clubId,
                                       String name,
                                       RequestResponseHandler<Group> clubsRequestResponseHandler) {
            super(Group.class, clubsRequestResponseHandler);
            this.clubId = clubId;
            this.name = name;
        }

        @Override
        public String getActionUrl() {
            StringBuffer stringBuffer = new StringBuffer(BuildConfig.API_BASE_URL + "/training/groups");

            Log.i(LOG_TAG, "getActionUrl: " + stringBuffer.toString());
            return stringBuffer.toString();
        }

        @Override
        public CreateTrainingGroupRequest getRequestBody() {
            CreateTrainingGroupRequest request = new CreateTrainingGroupRequest();
            request.clubId = clubId;
            request.name = name;
            return request;
        }

        @Override
        protected int getMethod() {
            // Same method code as the cancel and attendance requests, and different from the 4
            // that the edit request below uses.
            return 2;
        }
    }

    /**
     * Edit call for an existing group: the group id goes into both the URL path and the body's id
     * field.
     */
    public static class EditTrainingGroupAPIRequest extends APIRequest<CreateTrainingGroup.CreateTrainingGroupRequest, Group> {

        private static final String LOG_TAG = CreateTrainingGroup.EditTrainingGroupAPIRequest.class.getSimpleName();
        private static final String EMPTY_ID = "-1";

        private final String clubId;
        private final String groupId;
        private final String name;

        public EditTrainingGroupAPIRequest(String clubId,
                                       String groupId,
                                       String name,
                                       RequestResponseHandler<Group> clubsRequestResponseHandler) {
            super(Group.class, clubsRequestResponseHandler);
            this.clubId = clubId;
            this.groupId = groupId;
            this.name = name;
        }

        @Override
        public String getActionUrl() {
            StringBuffer stringBuffer = new StringBuffer(BuildConfig.API_BASE_URL + "/training/groups");

            // For group 17 the URL ends /training/groups/17; a null groupId puts the text null in
            // the path.
            stringBuffer.append("/" + groupId);

            Log.i(LOG_TAG, "getActionUrl: " + stringBuffer.toString());
            return stringBuffer.toString();
        }

        @Override
        public CreateTrainingGroupRequest getRequestBody() {
            // Builds the subclass so the body can also carry id, yet returns it under the parent
            // type CreateTrainingGroupRequest that the generic parameter requires.
            EditTrainingGroupRequest request = new EditTrainingGroupRequest();
            request.clubId = clubId;
            request.name = name;
            request.id = groupId;
            return request;
        }

        @Override
        protected int getMethod() {
            // Method code 4, which CreateTrainingSession also uses when it has a session id.
            return 4;
        }
    }

    public static class CreateTrainingGroupRequest extends BaseRequest {

        @SerializedName(value = "club_id")
        public String clubId;

        @SerializedName(value = "name")
        public String name;
    }

    /**
     * Adds the group id for edits only; the create path never builds this type.
     */
    public static class EditTrainingGroupRequest extends CreateTrainingGroupRequest {

        @SerializedName(value = "id")
        public String id;
    }

}
