/*
 * Deletes a training group. The loader passes only the group id to the training API. The nested
 * request class targets /training/groups/{groupId} with a body holding the club id and group id,
 * and parses any reply as a Group, while the loader's result type is Boolean.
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

public class DeleteTrainingGroup extends CommsLoader<Boolean> {
    private final String groupId;

    public DeleteTrainingGroup(Context context, String groupId) {
        super(context);
        this.groupId = groupId;
    }

    @Override
    public void makeServerRequest(CommsCallBack callback) {
        CommsEngine.getInstance(getContext()).getTrainingApi().deleteTrainingGroup(groupId, callback);
    }

    @Override
    public boolean cancelServerRequest() {
        // Returns true without cancelling anything.
        return true;
    }

    /**
     * Delete call for one group; the group id appears in both the URL and the body's id field.
     */
    public static class DeleteTrainingGroupAPIRequest extends APIRequest<DeleteTrainingGroup.DeleteTrainingGroupRequest, Group> {

        private static final String LOG_TAG = DeleteTrainingGroup.DeleteTrainingGroupAPIRequest.class.getSimpleName();
        private static final String EMPTY_ID = "-1";

        private final String clubId;
        private final String groupId;

        public DeleteTrainingGroupAPIRequest(String clubId,
                                       String groupId,
                                       RequestResponseHandler<Group> clubsRequestResponseHandler) {
            super(Group.class, clubsRequestResponseHandler);
            this.clubId = clubId;
            this.groupId = groupId;
        }

        @Override
        public String getActionUrl() {
            StringBuffer stringBuffer = new StringBuffer(BuildConfig.API_BASE_URL + "/training/groups");

            // For group 17 the URL ends /training/groups/17.
            stringBuffer.append("/" + groupId);

            Log.i(LOG_TAG, "getActionUrl: " + stringBuffer.toString());
            return stringBuffer.toString();
        }

        @Override
        public DeleteTrainingGroupRequest getRequestBody() {
            DeleteTrainingGroupRequest request = new DeleteTrainingGroupRequest();
            request.clubId = clubId;
            request.id = groupId;
            return request;
        }

        @Override
        protected int getMethod() {
            // Method code 3, which no other request in these files uses.
            return 3;
        }
    }

    public static class DeleteTrainingGroupRequest extends BaseRequest {

        @SerializedName(value = "club_id")
        public String clubId;

        @SerializedName(value = "id")
        public String id;
    }

}
