/*
 * Lets the user pick a session organiser from the team members who hold either of two role codes,
 * using the list from ListPickerActivity. onCreate reads the current user's name, member id and
 * preselected position from the Intent, then starts a members loader. When the load completes, the
 * current user is put first if a member id was given, each member becomes a display name, and the
 * list is shown at the starting position. Picking a row returns its position, name and member id.
 */
package com.telmerio.features.training;

import android.content.Intent;
import android.os.Bundle;

import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import com.telmerio.api.ObjectWithPagination;
import com.telmerio.components.ListPickerActivity;
import com.telmerio.features.loaders.TeamMembersLoader;
import com.telmerio.network.response.models.Member;
import com.telmerio.network.response.models.MembersResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TrainingSessionOrganiserActivity extends ListPickerActivity {

    private String userName;
    private int userMemberId;
    private int index;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(getIntent().hasExtra("TITLE")) {
            userName = getIntent().getStringExtra("TITLE");
        }
        // -1 means no current user, so no extra entry is put at the top of the list.
        userMemberId = getIntent().getIntExtra("MEMBER_ID", -1);
        index = getIntent().getIntExtra("INDEX", 0);
        getMembers();
    }

    private void getMembers() {
        // Loader id 0 with no arguments; forceLoad starts the fetch on every call.
        getSupportLoaderManager().restartLoader(0, null, mMembersListLoaderCallbacks).forceLoad();
    }

    private LoaderManager.LoaderCallbacks<ObjectWithPagination<MembersResponse>> mMembersListLoaderCallbacks
            = new LoaderManager.LoaderCallbacks<ObjectWithPagination<MembersResponse>>(){
        @Override
        public Loader<ObjectWithPagination<MembersResponse>> onCreateLoader(int id, Bundle args) {
            Map<String, List<String>> fields = new HashMap<>();
            List<String> roleTypes = new ArrayList<>();
            roleTypes.add("we");
            roleTypes.add("ta"); // role codes
            // The request filters on the roles field with both codes listed.
            fields.put("roles", roleTypes);
            return new TeamMembersLoader(TrainingSessionOrganiserActivity.this, -2, fields, "");
        }

        @Override
        public void onLoadFinished(Loader<ObjectWithPagination<MembersResponse>> loader, ObjectWithPagination<MembersResponse> data) {
            // A null response or null results leaves the list untouched.
            if(data != null && data.mObject != null && data.mObject.results != null) {
                allMembers.clear();
                if(userMemberId != -1) {
                    // The added entry carries only fullName and id, so the name rule below falls
                    // back to fullName for it.
                    Member userMember = new Member();
                    userMember.fullName = userName;
                    userMember.id = userMemberId;
                    allMembers.add(userMember);
                }
                allMembers.addAll(data.mObject.results);

                ArrayList<String> playerStringList = new ArrayList<>();
                for(Member player : allMembers) {
                    // A member with a firstName is shown as "first last"; otherwise fullName is
                    // used.
                    String memberName = (player.firstName != null) ? player.firstName + " " + player.lastName : player.fullName;
                    playerStringList.add(memberName);
                }

                // Positions in this string list match allMembers one to one, which close relies
                // on.
                initList(playerStringList, index, null);
            }
        }

        @Override
        public void onLoaderReset(Loader<ObjectWithPagination<MembersResponse>> loader) {}
    };

    @Override
    protected void close(int arrayIndex) {
        Intent intent = new Intent();
        intent.putExtra("INDEX", arrayIndex);
        // arrayIndex indexes allMembers, so when a current user was given, 0 is that user and the
        // server results start at 1.
        Member player = allMembers.get(arrayIndex);
        String memberName = (player.firstName != null) ? player.firstName + " " + player.lastName : player.fullName;
        intent.putExtra("TITLE", memberName);
        intent.putExtra("USER_ID", player.id);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Initialised at construction, before onCreate runs, even though it is declared last.
     */
    private ArrayList<Member> allMembers = new ArrayList<>();
}
