/*
 * fetchGroupMembers starts a chain of callbacks that share one list. The first page comes from the
 * members API, and each later page comes from PaginationApi following the next link. Each
 * GroupMembersCallback appends its page to the same list and passes it on. Results go out through
 * postValue, which may be called from any thread.
 */
package com.telmerio.features.members.groups;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.reflect.TypeToken;
import com.telmerio.api.CommsCallBack;
import com.telmerio.api.CommsEngine;
import com.telmerio.api.ListWithPagination;
import com.telmerio.api.PaginationApi;
import com.telmerio.network.response.models.Member;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Fetches every member of a group, following the pages to the last one, for messaging the whole
 * group. The full list goes to messageRecipients; a failure goes to errorMessage.
 */
public class MembersInGroupViewModel extends AndroidViewModel {
    private final MutableLiveData<List<Member>> messageRecipients = new MutableLiveData<>();
    private final MutableLiveData<String> errorMessage = new MutableLiveData<>();

    public MembersInGroupViewModel(Application application) {
        super(application);
    }

    LiveData<List<Member>> getMessageRecipients() {
        return messageRecipients;
    }

    LiveData<String> getErrorMessage() {
        return errorMessage;
    }

    void fetchGroupMembers(int groupId) {
        // Each call starts a fresh empty list, so concurrent fetches collect and post separately.
        CommsEngine.getInstance(getApplication()).getMembersAPI()
                .getMembersForGroup(groupId, null, new GroupMembersCallback(new ArrayList<>()));
    }

    /**
     * Collects one page into members and asks for the next page while there is one. Cached pages
     * are skipped; only the network result counts.
     */
    private class GroupMembersCallback implements CommsCallBack<ListWithPagination<Member>> {
        private final List<Member> members;

        GroupMembersCallback(List<Member> members) {
            this.members = members;
        }

        @Override
        public void requestMade() {
        }

        @Override
        public void requestComplete(ListWithPagination<Member> page) {
            // A null page ends the chain with what has been collected, e.g. two pages of 50 post
            // 100 members.
            if (page == null) {
                messageRecipients.postValue(members);
                return;
            }
            if (page.mFromCache) {
                return;
            }
            if (page.mValueList != null) {
                members.addAll(page.mValueList);
            }
            // With a next link, the same list goes to a new callback, so pages add up in request
            // order and the list is posted once, after the last page.
            if (page.mPagination != null && page.mPagination.hasNext()) {
                new PaginationApi<Member>(getApplication()).getListPagination(page.mPagination.getNextLink(),
                        new TypeToken<List<Member>>() {
                        }.getType(), new GroupMembersCallback(members));
            } else {
                messageRecipients.postValue(members);
            }
        }

        @Override
        public void requestError(int code, int subcode, String message, Map<String, List<String>> headers) {
            // Pages already collected are dropped: observers get the error text and then null
            // recipients.
            errorMessage.postValue("Unable to fetch group members: " + message);
            messageRecipients.postValue(null);
        }

        @Override
        public void requestCancelled(ListWithPagination<Member> page) {
            // A cancel posts null recipients without an error message.
            messageRecipients.postValue(null);
        }
    }
}
