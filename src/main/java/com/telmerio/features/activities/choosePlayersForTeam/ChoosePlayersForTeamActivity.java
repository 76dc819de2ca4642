/*
 * Lets the user pick members to add to a team, then adds them one request at a time. On create it
 * reads the team id and the team's current members from the intent, loads members through
 * TeamMembersLoader, and removes anyone already in the team from the list it shares with
 * MembersForTeamAdapter, whose checkboxes set each member's addToTeam flag. Pressing OK drops
 * unticked members from that list and starts a chain: addMembersToTeam sends one request, its
 * callback calls checkNextItem, which advances memberKey and either sends the next request or
 * shows a summary toast and finishes. Requests never overlap, and failed ones are skipped without
 * being counted.
 */
package com.telmerio.features.activities.choosePlayersForTeam;

import android.content.Context;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telmerio.api.CommsEngine;
import com.telmerio.api.ObjectWithPagination;
import com.telmerio.application.TeamManagerApplication;
import com.telmerio.components.LoadingIndicator;
import com.telmerio.databinding.model.SearchItemModel;
import com.telmerio.features.loaders.TeamMembersLoader;
import com.telmerio.manager.R;
import com.telmerio.network.request.models.SendTeamID;
import com.telmerio.network.response.models.Member;
import com.telmerio.network.response.models.MembersResponse;
import com.telmerio.services.analytics.MixPanelHelper;
import com.telmerio.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChoosePlayersForTeamActivity extends AppCompatActivity {


    protected SearchItemModel searchViewModel;
    private RecyclerView availablePlayersList;
    private ArrayList<Member> allMembers;
    /**
     * Static, so the value is shared by every instance of this activity; each onCreate overwrites
     * it from the intent.
     */
    private static int teamID;
    private MembersForTeamAdapter membersForTeamAdapter;
    private Context mAppContext;
    /**
     * Members already in the team, passed by the caller; when null, nothing is filtered out.
     */
    private ArrayList<Member> membersIncurrentTeam;
    /**
     * Index into allMembers of the member whose add request is in flight; it starts at 0 and only
     * counts up.
     */
    int memberKey = 0;
    /**
     * Number of add requests that came back with a successful response.
     */
    private int addedCount = 0;
    private static final String TEAM_ID = "teamID";
    private static final String MEMBERS_IN_TEAM = "membersInTeam";
    private LoadingIndicator mBusyIndicator;


    private final LoaderManager.LoaderCallbacks<ObjectWithPagination<MembersResponse>> mMembersListLoaderCallbacks = new LoaderManager
            .LoaderCallbacks<ObjectWithPagination<MembersResponse>>() {

        @Override
        public Loader<ObjectWithPagination<MembersResponse>> onCreateLoader(int i, Bundle bundle) {
            // add the page limit to the query map
            Map<String, List<String>> map = new HashMap<String, List<String>>();

            ArrayList<String> limitList = new ArrayList<>();
            // The limit of 9999 in the query map asks for up to that many members at once.
            limitList.add("9999");
            map.put("limit", limitList);
            return new TeamMembersLoader(mAppContext, -2, map, "");
        }

        @Override
        public void onLoadFinished(Loader<ObjectWithPagination<MembersResponse>> loader, ObjectWithPagination<MembersResponse> membersResponseObjectWithPagination) {
            if (membersResponseObjectWithPagination != null && membersResponseObjectWithPagination.mObject != null && membersResponseObjectWithPagination.mObject.results != null) {

                // Cleared and refilled in place because the adapter holds this same ArrayList
                // instance.
                allMembers.clear();
                allMembers.addAll(membersResponseObjectWithPagination.mObject.results);

                refineListRemoveMemebersOfCurrentTeam();

            }
        }

        @Override
        public void onLoaderReset(Loader<ObjectWithPagination<MembersResponse>> loader) {
        }
    };

    private void refineListRemoveMemebersOfCurrentTeam() {

        // Drops every member whose id matches one already in the team, then refreshes the adapter;
        // for ids 1, 2 and 3 with 2 in the team, 1 and 3 remain.
        Iterator<Member> memItr = allMembers.iterator();
        while (memItr.hasNext()) {
            Member curMem = memItr.next();

            if (membersIncurrentTeam != null) {

                for (Member memberInTheTeam : membersIncurrentTeam) {

                    if (curMem.id == memberInTheTeam.id) {
                        memItr.remove();
                    }
                }
            }

        }

        membersForTeamAdapter.notifyDataSetChanged();

    }

    protected void onCreate(final Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_choose_players_for_team);
        
        mAppContext = this;

        // A missing extra gives team id 0.
        teamID = getIntent().getIntExtra(TEAM_ID, 0);
        membersIncurrentTeam = (ArrayList<Member>) getIntent().getSerializableExtra(MEMBERS_IN_TEAM);

        MixPanelHelper.trackScreenView(this, R.string.mpsv_team_choose_player);


        // Must exist before the adapter is built, since the adapter keeps this list itself rather
        // than a copy.
        allMembers = new ArrayList<>();


        availablePlayersList = (RecyclerView) findViewById(R.id.availablePlayersList);

        membersForTeamAdapter = new MembersForTeamAdapter(this, allMembers);

        LinearLayoutManager llm = new LinearLayoutManager(this);
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        availablePlayersList.setLayoutManager(llm);
        availablePlayersList.setAdapter(membersForTeamAdapter);


        setTitle(getString(R.string.choose_players));

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(ContextCompat.getDrawable(this, R.drawable.ic_arrow_back));

        // Loading starts only after the adapter is set, because onLoadFinished calls
        // notifyDataSetChanged on it.
        getMembers();

    }

    private void getMembers() {
        // restartLoader drops any earlier loader with id 0, and forceLoad starts fetching right
        // away.
        getSupportLoaderManager().restartLoader(0, null, mMembersListLoaderCallbacks).forceLoad();

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Inflate the menu; this adds items to the action bar if it is present.
        MenuInflater inflater = getMenuInflater();

        inflater.inflate(R.menu.ok_add_memebers_to_team, menu);

        // Returning true makes the inflated OK item appear.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
            return true;
        }

        if (id == R.id.action_ok) {
            addSelectedToTeam();
            return true;
        }


        return super.onOptionsItemSelected(item);
    }

    private void addSelectedToTeam() {

        boolean hasAddedMembers = false;

        // Nothing is sent unless at least one member is ticked; with none the user only gets a
        // toast.
        for (Member mbr : allMembers) {
            if (mbr.addToTeam) {
                hasAddedMembers = true;
                break;
            }
        }
        if (!hasAddedMembers) {
            ToastUtils.INSTANCE.showShortToast(this, "Please select one or more members");
            return;
        }
        // After this pass allMembers holds only the chosen members, so memberKey indexes them and
        // its size is the total in the progress message.
        Iterator<Member> memItr = allMembers.iterator();
        while (memItr.hasNext()) {
            Member curMem = memItr.next();
            if (!curMem.addToTeam) {
                memItr.remove();
            }
        }

        // The indicator must exist before addMembersToTeam, which sets its message, and before
        // checkNextItem, which dismisses it.
        mBusyIndicator = LoadingIndicator.Companion.createLoader(this);
        mBusyIndicator.show();
        addMembersToTeam();

    }

    private void checkNextItem() {

        // Runs once per finished request, so with 3 chosen members memberKey becomes 1, 2, then 3,
        // and the third call ends the chain.
        memberKey++;
        if (memberKey < allMembers.size()) {

            addMembersToTeam();

        } else {
            String toastTxt = "";
            // Only a count of exactly one uses the singular text; 0 or 2 put the number in front
            // of the plural text.
            if (addedCount == 1) {
                toastTxt = getString(R.string.one_member_was_added_to_the_team);

            } else {
                // The count is the number of members that were added successfully.
                toastTxt = toastTxt + addedCount + " " + getString(R.string.members_were_added_to_the_team);
            }


            ToastUtils.INSTANCE.showShortToast(this, toastTxt);
            mBusyIndicator.dismiss();
            // The activity closes only after the last request has answered, whether it succeeded
            // or not.
            this.finish();
        }

    }

    private void addMembersToTeam() {

        SendTeamID sendTeamID = new SendTeamID();
        // The team id goes in the request body, while the club and member ids are passed as call
        // arguments.
        sendTeamID.setTeamId(teamID);

        String message = "";
        // memberKey is zero-based, so one is added and the first of 3 members shows "... 1 of 3".
        message = message + getString(R.string.adding_member_to_team) + " " + (memberKey + 1) + " " + getString(R.string.of) + " " + allMembers.size();
        mBusyIndicator.setMessage(message);

        Callback<Void> mAddMemberToTeamCallback = new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                // Only successful responses are counted, but every outcome, including error
                // responses and onFailure below, moves on to the next member.
                if (response.isSuccessful()) {
                    addedCount++;
                }
                checkNextItem();
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                checkNextItem();
            }
        };


        // Uses the club currently selected in CommsEngine and the member at memberKey; enqueue
        // runs the call in the background and delivers the result to the callback above.
        TeamManagerApplication.getRetroMan().getService().callAddMemberAsPlayerToClub(CommsEngine.getInstance(this).getClubAPI().getCurrentClub().clubId,
                allMembers.get(memberKey).id, sendTeamID).enqueue(mAddMemberToTeamCallback);

    }
}
