/*
 * Screen listing one team's members with search and paging, plus a floating menu to create a
 * member, import device contacts or pick existing members. start passes the team id and name as
 * extras. onCreate binds the views and observes TeamMembersViewModel: a full list rebuilds the
 * adapter, a load-more result is appended, and the loading flag drives the swipe-refresh spinner.
 * It then pushes the team id into the model. onResume reloads members each time, and the scroll
 * listener asks for more near the end of the list.
 */
package com.telmerio.features.members.teams;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.telmerio.features.activities.choosePlayersForTeam.ChoosePlayersForTeamActivity;
import com.telmerio.features.activities.contactimport.ImportDeviceContactsActivity;
import com.telmerio.features.members.MemberSelectedListener;
import com.telmerio.features.members.createmember.CreateMemberActivity;
import com.telmerio.features.members.memberinfo.MemberProfileActivity;
import com.telmerio.features.shared.FilterActivity;
import com.telmerio.manager.R;
import com.telmerio.network.response.models.Member;
import com.telmerio.utils.ToastUtils;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class TeamMembersActivity extends AppCompatActivity
    implements SwipeRefreshLayout.OnRefreshListener, MemberSelectedListener,
    SearchView.OnQueryTextListener {

    /**
     * Passed to FilterActivity as the identifier of this screen's filter.
     */
    public static final String FILTER_ID = "TeamMembersActivity";

    /**
     * Request code for the contacts permission prompt, matched in onRequestPermissionsResult.
     */
    private static final int CONTACT_KEY = 633;

    /**
     * Extra key for the current member list handed to the chooser.
     */
    private static final String MEMBERS_IN_TEAM = "membersInTeam";

    private int teamId;
    /**
     * This holds the last full list delivered by the view model. It is null until the first
     * delivery and is read by onAddExistingMember.
     */
    private List<Member> members;

    private TeamMembersAdapter adapter;
    private TeamMembersViewModel viewModel;

    TextView noResults;
    RecyclerView membersList;
    Toolbar toolbar;
    SearchView searchView;
    MaterialProgressBar progressBar;
    SwipeRefreshLayout swipeRefreshLayout;
    FloatingActionMenu fabMenu;
    FloatingActionButton chooseMember;
    FloatingActionButton importFromContacts;
    FloatingActionButton createMember;

    private final RecyclerView.OnScrollListener teamListScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NotNull final RecyclerView recyclerView, final int dx, final int dy) {
            super.onScrolled(recyclerView, dx, dy);

            final LinearLayoutManager layoutManager =
                (LinearLayoutManager) membersList.getLayoutManager();

            if (layoutManager != null) {
                final int totalItemCount  = layoutManager.getItemCount();
                final int lastVisibleItem = layoutManager.findLastVisibleItemPosition();

                // Loading more is skipped while a load is running, since the loading flag drives
                // isRefreshing. Otherwise it fires once the last visible position is within 10% of
                // the end: with 50 items the margin is 5, so any position of 45 or more triggers
                // it. Below 10 items the margin truncates to 0, and the condition then needs a
                // last visible position at least equal to the item count.
                if (!swipeRefreshLayout.isRefreshing() &&
                    (totalItemCount <= (lastVisibleItem + ((int) (totalItemCount * 0.1))))) {
                    viewModel.loadMoreMembers();
                }
            }
        }
    };

    /**
     * setTeam reads these two extras back when the activity is created.
     */
    public static void start(final Context context, final int teamId, final String teamname) {
        Intent intent = new Intent(context, TeamMembersActivity.class);
        intent.putExtra("TEAM_ID", teamId);
        intent.putExtra("TEAM_NAME", teamname);
        context.startActivity(intent);
    }

    @Override
    public boolean onCreateOptionsMenu(final @NonNull Menu _menu) {
        getMenuInflater().inflate(R.menu.menu_team_members, _menu);
        return true;
    }

    @Override
    public void onMemberSelected(final int memberId) {
        // A tap while the floating menu is open just closes the menu.
        if (fabMenu.isOpened()) {
            fabMenu.close(true);
        } else {
            MemberProfileActivity.Companion.start(this, memberId);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reloading on every resume makes members added in the activities launched from here
        // appear on return. onCreate has already set the team id by then.
        viewModel.loadMembers();
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        if (item.getItemId() == R.id.action_filter) {
            FilterActivity.start(this, this.teamId, FILTER_ID, false);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRequestPermissionsResult(
        final int _requestCode, final @NonNull String[] _permissions,
        final @NonNull int[] _results
    ) {
        super.onRequestPermissionsResult(_requestCode, _permissions, _results);

        if (_requestCode == CONTACT_KEY) {
            // The results array can be empty if the prompt was interrupted, so that case counts as
            // a denial. If granted, onImportContacts is called again and now passes its permission
            // check.
            if ((_results.length > 0) && (_results[0] == PackageManager.PERMISSION_GRANTED)) {
                onImportContacts();
            } else {
                ToastUtils.INSTANCE.showLongToast(this, "To allow contacts to be imported, " +
                                                        "you must grant the read contacts " +
                                                        "permission.");
            }
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle _savedInstanceState) {
        super.onCreate(_savedInstanceState);
        setContentView(R.layout.activity_team_members);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        progressBar = (MaterialProgressBar) findViewById(R.id.network_active_indicator);
        membersList = (RecyclerView) findViewById(R.id.members_list);
        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_to_refresh);
        fabMenu = (FloatingActionMenu) findViewById(R.id.menu);
        chooseMember = (FloatingActionButton) findViewById(R.id.choose_member);
        importFromContacts = (FloatingActionButton) findViewById(R.id.import_from_contacts);
        createMember = (FloatingActionButton) findViewById(R.id.create_member);
        searchView = (SearchView) findViewById(R.id.search);
        noResults = (TextView) findViewById(R.id.no_results);

        // The pull gesture is turned off, and onRefresh does nothing. The layout only shows the
        // loading spinner set by the isLoading observer.
        swipeRefreshLayout.setEnabled(false);
        // The empty state shows until the first non-empty list arrives.
        noResults.setVisibility(View.VISIBLE);

        // The model is scoped to this activity and survives configuration changes.
        viewModel = ViewModelProviders.of(this).get(TeamMembersViewModel.class);

        viewModel.getMembers().observe(this, this::setMembers);

        viewModel.getLoadMoreMembers().observe(this, this::addMembers);

        viewModel.isLoading().observe(this,
            loading -> {
                // A null value counts as not loading.
                swipeRefreshLayout.setRefreshing(loading != null && loading);

            }
        );

        // This must come after the model is obtained, because setTeam calls viewModel.setTeamId.
        initialise();

        restrictAccess();

        setFabColours();

        createMember.setOnClickListener(createView -> onCreateMember());
        importFromContacts.setOnClickListener(importView -> onImportContacts());
        chooseMember.setOnClickListener(chooseView -> onAddExistingMember());
    }

    private void restrictAccess() {
        // Only webmasters can pick existing members, and for everyone else that button is removed
        // from the layout.
        int chooseMemberVisibility = viewModel.isWebmaster() ? View.VISIBLE : View.GONE;
        chooseMember.setVisibility(chooseMemberVisibility);
    }

    private void initialise() {
        setTeam();

        swipeRefreshLayout.setOnRefreshListener(this);
        searchView.setOnQueryTextListener(this);

        progressBar.setVisibility(View.GONE);

        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeAsUpIndicator(
                ContextCompat.getDrawable(this, R.drawable.ic_arrow_back)
            );
        }

        toolbar.setNavigationOnClickListener((View v) -> onBackPressed());
    }

    /**
     * This runs on every full list delivery, replacing the adapter so the list shows only the new
     * data. addMembers appends to whichever adapter was created here last.
     */
    private void initialiseList() {
        adapter = new TeamMembersAdapter(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);

        membersList.setLayoutManager(linearLayoutManager);
        membersList.setAdapter(adapter);
    }

    private void setTitle(final String title) {
        if (toolbar != null) {
            // A missing or empty name falls back to the generic team information title.
            if ((title == null) || (title.isEmpty())) {
                toolbar.setTitle(R.string.title_team_information);
            } else {
                toolbar.setTitle(title);
            }
        }
    }

    private void setTeam() {
        Intent intent = getIntent();

        // Without a TEAM_ID extra, teamId stays 0 and the model is never given a team.
        if (intent.hasExtra("TEAM_ID")) {
            // The default is -2, and an explicit -1 is turned into -2 too. For example, TEAM_ID -1
            // reaches the model as -2.
            teamId = intent.getIntExtra("TEAM_ID", -2);
            if (teamId == -1) {
                teamId = -2;
            }
            viewModel.setTeamId(teamId);
        }
        if (intent.hasExtra("TEAM_NAME")) {
            setTitle(intent.getStringExtra("TEAM_NAME"));
        }
    }

    private void setFabColours() {
        int color = ContextCompat.getColor(this, R.color.lightBlue);
        chooseMember.setColorNormal(color);
        chooseMember.setColorPressed(color);
        importFromContacts.setColorNormal(color);
        importFromContacts.setColorPressed(color);
        createMember.setColorNormal(color);
        createMember.setColorPressed(color);
    }

    /**
     * An empty list leaves the new, empty adapter in place and shows the no-results text.
     */
    private void setMembers(@NotNull final List<Member> members) {
        this.members = members;
        initialiseList();

        if (members.size() > 0) {
            adapter.setMembers(members);
            noResults.setVisibility(View.GONE);
        } else {
            noResults.setVisibility(View.VISIBLE);
        }

        // Clearing before adding keeps exactly one copy of the paging listener attached however
        // many times the list is replaced.
        membersList.clearOnScrollListeners();
        membersList.addOnScrollListener(teamListScrollListener);
    }

    private void addMembers(@NotNull final List<Member> additionalMembers) {
        adapter.addMembers(additionalMembers);
    }

    @Override
    public boolean onQueryTextSubmit(final String s) {
        return false;
    }

    /**
     * Every keystroke triggers a search. Returning false leaves the SearchView's default handling
     * in place.
     */
    @Override
    public boolean onQueryTextChange(final String s) {
        viewModel.search(s);

        return false;
    }

    @Override
    public void onRefresh() {
        // Currently unused
    }

    /**
     * The new member is created for this screen's team id.
     */
    void onCreateMember() {
        CreateMemberActivity.Companion.start(
            this,
            teamId
        );
    }

    void onImportContacts() {
        // Without the permission, the app asks for it, and the answer returns through
        // onRequestPermissionsResult, which calls this again on success.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS)
            != PackageManager.PERMISSION_GRANTED) {

            ActivityCompat.requestPermissions(this,
                new String[]{Manifest.permission.READ_CONTACTS},
                CONTACT_KEY
            );
        } else {
            Intent intent = new Intent(this, ImportDeviceContactsActivity.class);
            intent.putExtra("teamID", teamId);

            startActivity(intent);
        }
    }

    void onAddExistingMember() {
        final Intent intent = new Intent(this, ChoosePlayersForTeamActivity.class);
        intent.putExtra("teamID", teamId);
        // Copied into an ArrayList so it can go in the intent as a Serializable extra. Before the
        // team's list has loaded it is left out, and the chooser then filters nobody out.
        if (members != null) {
            intent.putExtra(MEMBERS_IN_TEAM, new ArrayList<>(members));
        }

        startActivity(intent);
    }
}
