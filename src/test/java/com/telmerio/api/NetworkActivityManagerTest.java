/*
 * Signs in, waits until the drawer header shows the current club and the network indicator is not
 * visible, then holds the server and opens availability from the drawer. The bar must appear while
 * the call waits and must end as GONE once the server is released.
 */
package com.telmerio.api;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import com.telmerio.AppTestCase;
import com.telmerio.features.activities.MainActivityTest;
import com.telmerio.manager.R;

import org.junit.Test;

/** The bar under the toolbar that shows while the app waits for the server (BaseActivity). */
public class NetworkActivityManagerTest extends AppTestCase {

    @Test
    public void theIndicatorShowsWhileACallIsOnItsWay() {
        Activity main = signInToMain();
        waitUntil("the current club", () -> "Riverside Rovers FC".equals(MainActivityTest.clubInHeader(main)));
        View indicator = main.findViewById(R.id.network_active_indicator);
        // Waiting for the bar to hide first means the VISIBLE check below can only pass because of
        // the call the drawer tap starts, not because of loading at start-up.
        waitUntil("no call on its way", () -> indicator.getVisibility() != View.VISIBLE);

        server.hold();
        drawer(main, R.id.nav_bar_availability);
        waitUntil("the indicator", () -> indicator.getVisibility() == View.VISIBLE);
        capture(main, "network-activity");

        server.release();
        waitUntil("the indicator hidden", () -> indicator.getVisibility() != View.VISIBLE);
        // The wait above only proves the bar is not VISIBLE. This check pins it to GONE, so it is
        // taken out of the layout rather than left INVISIBLE.
        assertEquals(View.GONE, indicator.getVisibility());
    }
}
