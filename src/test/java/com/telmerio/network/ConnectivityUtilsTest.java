/*
 * Checks that MainActivity's no-connection banner follows the connectivity broadcast. With the
 * active network taken from the ConnectivityManager shadow and the broadcast sent, the banner
 * shows its message. With the network put back and the broadcast sent again, it hides.
 */
package com.telmerio.network;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.TextView;

import com.telmerio.AppTestCase;
import com.telmerio.features.activities.MainActivityTest;
import com.telmerio.manager.R;

import org.junit.Test;

/** MainActivity's banner for a lost connection, told by the system's connectivity broadcast. */
public class ConnectivityUtilsTest extends AppTestCase {

    @Test
    public void theBannerShowsWhileTheDeviceHasNoNetwork() {
        Activity main = signInToMain();
        // Waiting for the club in the header makes sure the main screen has loaded before the
        // banner is read.
        waitUntil("the current club", () -> "Riverside Rovers FC".equals(MainActivityTest.clubInHeader(main)));
        TextView banner = main.findViewById(R.id.no_connection_indicator);
        assertEquals(View.GONE, banner.getVisibility());

        ConnectivityManager connectivity = (ConnectivityManager) context().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network is kept so it can be restored at the end.
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        // A null active network means no connection. Setting it is not announced by itself, so
        // networkChanged sends the broadcast the system would.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        networkChanged();
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals("Could not connect to the servers. Please check your connection and try again.", banner.getText().toString());
        capture(main, "no-connection");

        shadowOf(connectivity).setActiveNetworkInfo(network);
        networkChanged();
        assertEquals(View.GONE, banner.getVisibility());
    }

    /** The system tells the apps that the network changed. */
    @SuppressWarnings("deprecation")
    private static void networkChanged() {
        // Robolectric delivers the broadcast on the main looper, so idle must run before the
        // banner is checked.
        context().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        idle();
    }
}
