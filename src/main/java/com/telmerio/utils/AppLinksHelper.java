/*
 * Routes an incoming app link to a screen, based on the URI's path. The constructor keeps only the
 * path, and handlePath matches it against two patterns, checking the membership-requests pattern
 * first. Each route first switches to the club whose ID is in the path. The membership route opens
 * a fragment straight away. The fixture route downloads the fixture asynchronously and then opens
 * two fragments, or shows an error message if the request fails. Navigation happens only when the
 * activity is a FragmentActivity.
 */
package com.telmerio.utils;

import android.app.Activity;
import android.net.Uri;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.telmerio.application.TeamManagerApplication;
import com.telmerio.features.activities.FragmentActivity;
import com.telmerio.features.matchCentre.MatchFragment;
import com.telmerio.features.matchCentre.teamSelection.SelectionTabsFragment;
import com.telmerio.features.members.membership.MembershipFragment;
import com.telmerio.manager.R;
import com.telmerio.network.response.models.Fixture;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AppLinksHelper {

    /**
     * String.matches needs the whole path to match, so
     * "/admin/club/3/teams/7/fixtures/ab/selection" matches, but the same path with a trailing
     * slash does not.
     */
    public static final String APP_LINK_FIXTURE_TEAM_SELECTION_SCREEN = "/admin/club/\\d+/teams/\\d+/fixtures/.+/selection";

    public static final String APP_LINK_REQUESTS_SCREEN = "/admin/club/\\d+/membership/requests";

    /**
     * Stays null when the URI is null or has no path, which makes handlePath do nothing.
     */
    private String path;
    private final Activity activity;

    public AppLinksHelper(Activity activity, Uri uri) {
        this.activity = activity;
        if (uri != null) {
            this.path = uri.getPath();
        }
    }

    public void handlePath() {
        if (path == null) {
            return;
        }

        if (path.matches(APP_LINK_REQUESTS_SCREEN)) {
            navigateToMembershipRequests();
        }
        else if (path.matches(APP_LINK_FIXTURE_TEAM_SELECTION_SCREEN)) {
            navigateToFixtureTeamSelection();
        }
    }

    private void navigateToFixtureTeamSelection() {
        switchClub();

        // The fixture ID stays a String and the team ID becomes an int, the types getFixture
        // expects.
        String fixtureID = LinksUtils.getFixturesId(path);
        int teamID = LinksUtils.getTeamsId(path);
        TeamManagerApplication.getRetroMan().getService().getFixture(teamID, fixtureID).enqueue(new Callback<Fixture>() {
            @Override
            public void onResponse(Call<Fixture> call, Response<Fixture> response) {
                Fixture fixture = response.body();
                // With Retrofit, an HTTP error status still reaches onResponse but has a null
                // body, so it is silently ignored here; onFailure covers only transport or
                // conversion failures.
                if (activity instanceof FragmentActivity && fixture != null) {
                    // The match fragment goes in first and the selection tabs second, so the
                    // selection tabs are the last fragment shown.
                    MatchFragment matchFragment = MatchFragment.newInstance(response.body());
                    ((FragmentActivity) activity).changeFragment(matchFragment);
                    SelectionTabsFragment selectionTabsFragment = SelectionTabsFragment.newInstance(fixture.id, fixture.teamID, fixture.homeAway);
                    ((FragmentActivity) activity).changeFragment(selectionTabsFragment);
                }
            }

            @Override
            public void onFailure(Call<Fixture> call, Throwable t) {
                if (activity == null) {
                    return;
                }

                // A Snackbar needs a parent view, so the activity's content root is used. If there
                // is none, a toast shows the same message.
                View snackbarParent = activity.findViewById(android.R.id.content);
                if (snackbarParent == null) {
                    ToastUtils.INSTANCE.showLongToast(activity, R.string.error_failed_to_load_fixture);
                }
                else {
                    Snackbar.make(snackbarParent, activity.getString(R.string.error_failed_to_load_fixture), Snackbar.LENGTH_LONG).show();
                }
            }
        });
    }

    private void navigateToMembershipRequests() {
        switchClub();

        if (activity instanceof FragmentActivity) {
            MembershipFragment membershipFragment = MembershipFragment.Companion.newInstance();
            // The flag is set after creating the fragment and before it is handed to
            // changeFragment.
            membershipFragment.openRequests = true;
            ((FragmentActivity) activity).changeFragment(membershipFragment);
        }
    }

    private void switchClub() {
        int clubId = LinksUtils.getClubId(path);
        AppUtils.INSTANCE.switchClub(activity, clubId);
    }
}
