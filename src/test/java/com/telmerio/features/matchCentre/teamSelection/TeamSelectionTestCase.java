package com.telmerio.features.matchCentre.teamSelection;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.telmerio.features.matchCentre.FixtureHubTestCase;

import java.util.List;
import java.util.stream.Collectors;

/** The team sheet's two pages (own team, opposition) and what the stand-in holds of a fixture's selection. */
abstract class TeamSelectionTestCase extends FixtureHubTestCase {

    /** The page of the team sheet: the own team's, or the opposition's. */
    protected View page(boolean opposition) {
        for (Fragment page : shown().getChildFragmentManager().getFragments()) {
            if (page instanceof TeamSelectionFragment && page.getArguments().getBoolean("opposition") == opposition) {
                return page.getView();
            }
        }
        throw new AssertionError("the team sheet shows no " + (opposition ? "opposition" : "own team") + " page");
    }

    /** The stand-in's selections (or opposition selections) of the fixture. */
    protected List<JsonObject> selections(String collection, long fixtureId) {
        return server.all(collection).stream()
                .filter(s -> s.get("fixture_id").getAsLong() == fixtureId)
                .collect(Collectors.toList());
    }
}
