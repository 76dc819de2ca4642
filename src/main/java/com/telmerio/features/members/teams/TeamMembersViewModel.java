/*
 * Loads a team's members page by page and exposes them to the screen through LiveData. setTeamId
 * or search stores the criteria and starts a fresh first-page request. loadMoreMembers asks for
 * the next page from the stored offset, but only while a next page exists and nothing is loading.
 * A shared generation counter is bumped by each fresh load and captured by each callback, so
 * results of superseded requests are dropped. First pages go to members, later pages to
 * loadMoreMembers, and the filters the server returns are saved per team for the next request.
 */
package com.telmerio.features.members.teams;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.telmerio.api.CommsCallBack;
import com.telmerio.api.CommsEngine;
import com.telmerio.api.MembersApi;
import com.telmerio.api.ObjectWithPagination;
import com.telmerio.features.shared.FilterManager;
import com.telmerio.network.response.Link;
import com.telmerio.network.response.models.Club;
import com.telmerio.network.response.models.Member;
import com.telmerio.network.response.models.MemberFilter;
import com.telmerio.network.response.models.MembersResponse;

import java.util.List;
import java.util.Map;

public class TeamMembersViewModel extends AndroidViewModel {
    private final MembersApi membersApi;
    private MutableLiveData<List<Member>> members = new MutableLiveData<>();
    private MutableLiveData<List<Member>> loadMoreMembers = new MutableLiveData<>();
    private MutableLiveData<Boolean> isLoading = new MutableLiveData<>();
    private int teamId;
    private int offset = 0;
    private boolean hasNextPage = false;
    /**
     * Only loadMembers increments this; each callback compares its captured copy, e.g. two quick
     * searches raise it to 1 then 2, and the first request's callback, holding 1, returns without
     * touching state.
     */
    private volatile int generation = 0;
    private Club club;
    private String query;

    public TeamMembersViewModel(Application application) {
        super(application);
        isLoading.setValue(false);
        membersApi = CommsEngine.getInstance(application).getMembersAPI();
    }

    public void search(String query) {
        this.query = query;
        loadMembers();
    }

    public void setTeamId(int teamId) {
        this.teamId = teamId;
        loadMembers();
    }

    LiveData<List<Member>> getMembers() {
        return members;
    }

    LiveData<List<Member>> getLoadMoreMembers() {
        return loadMoreMembers;
    }

    LiveData<Boolean> isLoading() {
        return isLoading;
    }

    /**
     * Looks up the current club once and caches it; with no current club the answer is false and
     * the lookup is retried on the next call.
     */
    public boolean isWebmaster() {
        if (club == null) {
            club = CommsEngine.getInstance(getApplication()).getClubAPI().getCurrentClub();
        }
        return club != null && club.isWebMaster();
    }

    void loadMembers() {
        // setValue must run on the main thread, so loadMembers and loadMoreMembers are main-thread
        // calls.
        isLoading.setValue(true);
        generation++;
        membersApi.getMembersForTeam(teamId, getFilters(), query, new LoadMembersCallback(false));
    }

    void loadMoreMembers() {
        // A null loading value counts as not loading.
        boolean currentlyLoading = isLoading.getValue() != null && isLoading.getValue();
        if(hasNextPage && !currentlyLoading) {
            isLoading.setValue(true);
            // Uses the offset taken from the previous response's next link and does not bump the
            // generation, so this page is still accepted unless a fresh load starts meanwhile.
            membersApi.getMembersForTeam(offset, teamId, getFilters(), query, new LoadMembersCallback(true));
        }
    }

    private void saveFilters(List<MemberFilter> filters) {
        // The key includes the team id, so each team keeps its own filters, and getFilters reads
        // the same key.
        FilterManager.getInstance().addFilter("TeamMembersActivity" + teamId, filters);
    }

    private Map<String, List<String>> getFilters() {
        return FilterManager.getInstance().getFilter("TeamMembersActivity" + teamId);
    }

    private class LoadMembersCallback implements CommsCallBack<ObjectWithPagination<MembersResponse>> {
        private boolean isLoadMore;
        /**
         * Field initialisers run at construction, so this holds the generation current when
         * loadMembers or loadMoreMembers created the callback.
         */
        private final int requestGeneration = generation;

        LoadMembersCallback(boolean isLoadMore){
            this.isLoadMore = isLoadMore;
        }

        @Override
        public void requestMade() {
        }

        @Override
        public void requestComplete(ObjectWithPagination<MembersResponse> response) {
            if (requestGeneration != generation) return;
            // No pagination block means no further pages, which stops loadMoreMembers.
            hasNextPage = response.mPagination != null && response.mPagination.hasNext();
            if(response.mPagination != null && hasNextPage) {
                Link nextLink = response.mPagination.getNextLink();
                offset = nextLink.getOffset();
            }
            // This null check guards only the post below; filters are still saved and loading is
            // still cleared.
            if(response.mObject.results != null)
            if(isLoadMore) {
                loadMoreMembers.postValue(response.mObject.results);
            } else {
                members.postValue(response.mObject.results);
            }
            saveFilters(response.mObject.filters);
            // postValue can be called from any thread, unlike the setValue used when starting
            // requests.
            isLoading.postValue(false);
        }

        @Override
        public void requestError(int code, int subcode, String message, Map<String, List<String>> headers) {
            if (requestGeneration != generation) return;
            isLoading.postValue(false);
        }

        @Override
        public void requestCancelled(ObjectWithPagination<MembersResponse> response) {
            if (requestGeneration != generation) return;
            isLoading.postValue(false);
        }
    }
}
