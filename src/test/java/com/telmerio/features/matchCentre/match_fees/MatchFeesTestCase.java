package com.telmerio.features.matchCentre.match_fees;

import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.JsonObject;
import com.telmerio.features.matchCentre.FixtureHubTestCase;
import com.telmerio.manager.R;

import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.stream.Collectors;

/** A fixture's match fees, from its hub; the stand-in's fees of a fixture. */
abstract class MatchFeesTestCase extends FixtureHubTestCase {

    /** From the app's start, the match fees of the fixture against that opponent. */
    protected void openMatchFees(String opponent) {
        openHub(opponent);
        tapText(main, main.getString(R.string.match_fees));
        waitUntil("the match fees", () -> shown() instanceof MatchFeesFragment
                && main.findViewById(R.id.tvSelectedPlayer) != null
                && !"".contentEquals(((TextView) main.findViewById(R.id.tvSelectedPlayer)).getText()));
    }

    /** The stand-in's fees (assignments) of the fixture. */
    protected List<JsonObject> fees(long fixtureId) {
        return server.all("fee_assignments").stream()
                .filter(a -> a.get("fixture_id").getAsLong() == fixtureId)
                .collect(Collectors.toList());
    }

    /** The text of the toast shown last, a plain one or the fee screens' own (CustomToast). */
    protected static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        if (toast.getView() != null && toast.getView().findViewById(R.id.tvToast) != null) {
            return ((TextView) toast.getView().findViewById(R.id.tvToast)).getText().toString();
        }
        return ShadowToast.getTextOfLatestToast();
    }
}
