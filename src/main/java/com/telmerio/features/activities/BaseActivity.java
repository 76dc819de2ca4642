/*
 * Shared activity base that keeps a per-install device id in default shared preferences, shows a
 * progress bar while local "network_activity" broadcasts report work, and puts a custom title view
 * in the action bar. Subclasses set bottomBar, toggle and mNetworkIndicator, and each method that
 * uses one of them does nothing while it is null. The broadcast receiver is registered in onResume
 * and removed in onPause, so start and stop messages sent while the activity is paused never reach
 * the indicator. Errors from a CommsLoader are reduced to one message and shown in an alert
 * dialog.
 */
package com.telmerio.features.activities;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.Gson;
import com.telmerio.features.loaders.CommsLoader;
import com.telmerio.manager.R;
import com.telmerio.network.response.models.ErrorResponse;
import com.telmerio.services.analytics.CrashlyticsHelper;
import com.telmerio.services.notifications.NotificationsToken;
import com.telmerio.services.workers.RegisterDeviceWorker;
import com.telmerio.utils.extensions.ContextExtensionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;
import java.util.UUID;

/**
 * <p>
 * Methods used across the entire app should be placed here
 * </p>
 */
public class BaseActivity extends AppCompatActivity {


    private static final String LOG_TAG = BaseActivity.class.getSimpleName();

    /**
     * Id of the highlighted bottom navigation view, or -1 when none is highlighted.
     */
    protected int selectedTab = -1;

    protected View bottomBar;
    protected ActionBarDrawerToggle toggle;

    /**
     * Shown and hidden by showTopPreloader but never assigned here, so a subclass must set it for
     * the broadcasts to have a visible effect.
     */
    protected ProgressBar mNetworkIndicator;

    public void onCreate(Bundle savedInstanceState, PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);

        // Any failure inside, such as a missing support action bar, is caught and reported there,
        // so creation still continues.
        applyFontToToolbarTitle();
    }

    /**
     * Get the current user's device ID, creating and storing a new one if none exists
     *
     * @param context The context to use
     * @return The device uuid
     **/
    public static String getDeviceId(Context context) {

        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);

        String defaultValue = null; //if this value not found deviceUuid must be null, by default it is
        String uiid = sharedPref.getString("deviceUuid", defaultValue);

        // A missing key means no id was ever stored, so a random UUID is made once and every later
        // call reads that same value back.
        if (uiid == null) {
            uiid = UUID.randomUUID().toString();
            Log.d("manager_app", String.format("Setting new user device id: %s", uiid));
            SharedPreferences.Editor editor = sharedPref.edit();
            editor.putString("deviceUuid", uiid);
            // commit writes synchronously, so the id is already stored when it is returned.
            editor.commit();
        }
        return uiid;
    }

    protected void onPause() {
        // Pairs with the registration in onResume, so the receiver only gets messages while the
        // activity is in the foreground.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mMessageReceiver);
        super.onPause();
    }

    protected void onResume() {
        super.onResume();
        LocalBroadcastManager.getInstance(this).registerReceiver(mMessageReceiver,
                new IntentFilter("network_activity"));
    }

    private final BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Get extra data included in the Intent
            String message = intent.getStringExtra("message");
            Log.v(LOG_TAG, "onReceive: " + message);
            // Any other message, including a missing extra, is logged and then ignored.
            if ("start".equals(message)) {
                showTopPreloader(true);
            } else if ("stop".equals(message)) {
                showTopPreloader(false);
            }
        }
    };

    public boolean onOptionsItemSelected(MenuItem item) {
        // handle arrow click here
        if (item.getItemId() == android.R.id.home) {
            finish(); // close this activity and return to preview activity (if there is any)
        }
        // The home item finishes the activity but still goes on to the superclass, whose result is
        // returned.
        return super.onOptionsItemSelected(item);
    }

    public void applyFontToToolbarTitle() {

        try {
            // The inflated custom view draws the title, so the default title is hidden to avoid
            // showing it twice.
            getSupportActionBar().setDisplayShowCustomEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            LayoutInflater inflator = LayoutInflater.from(this);
            View v = inflator.inflate(R.layout.action_bar_custom, null);
            getSupportActionBar().setCustomView(v);

            // The custom view is attached to the action bar by now, so the activity lookup finds
            // its title view; if it is absent, setText throws and the catch below reports it.
            TextView titleTxtView = (TextView) findViewById(R.id.title);
            titleTxtView.setText(getTitle());
            titleTxtView.setTextColor(getResources().getColor(android.R.color.white));
            titleTxtView.setTypeface(ContextExtensionsKt.getTitleFont(this));

        } catch (Exception e) {
            // "Failed to apply typeface"
            CrashlyticsHelper.INSTANCE.nonFatalException(e);
        }
    }

    /**
     * Sets the text of the custom toolbar title view, if present.
     *
     * @param title
     */
    public void setCustomTitle(String title) {

        TextView titleTxtView = (TextView) findViewById(R.id.title);
        if (titleTxtView == null) {
            return;
        }

        titleTxtView.setText(title != null ? title : "");
    }


    public void setNavBottomSection(int newSelectedTab) {

        // The previous item is dimmed to 0.6 alpha, and the selection cleared, only when its view
        // is still found; moving from tab A to tab B dims A, then the block below brightens B and
        // stores its id.
        if (selectedTab != -1) {
            View oldView = findViewById(selectedTab);
            if (oldView != null) {
                oldView.setAlpha(0.6f);
                selectedTab = -1;
            }
        }

        // highlight the newly selected bottom nav item
        TextView newview = (TextView) findViewById(newSelectedTab);
        // The id must name a TextView; if no view has it, selectedTab is left at -1 after an old
        // item was dimmed, or keeps its old id otherwise.
        if (newview != null) {
            newview.setAlpha(1.0f);
            selectedTab = newSelectedTab;
        }

    }

    public void setHomeAsUp(boolean homeAsUp) {
        if (null != toggle) {
            // true hides the drawer icon so the up arrow shows, false brings the drawer icon back;
            // syncState redraws the indicator.
            toggle.setDrawerIndicatorEnabled(!homeAsUp);
            toggle.syncState();
        }
    }

    public void enableBottomBar(boolean enable) {
        if (bottomBar != null) {
            if (enable) {
                bottomBar.setVisibility(View.VISIBLE);
            } else {
                bottomBar.setVisibility(View.GONE);
            }
        }

    }

    /***
     * This Method sets the given toolbar and optionally adds back button
     * @param toolbar
     * @param showBackIcon
     */
    public void setToolbarAndShowBackButton(Toolbar toolbar, boolean showBackIcon) {
        // The toolbar must become the support action bar first, because the back-arrow calls below
        // go through getSupportActionBar.
        setSupportActionBar(toolbar);

        if (showBackIcon) {
            //add back arrow
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(ContextCompat
                    .getDrawable(this, R.drawable.ic_arrow_back));

        }
    }


    public boolean showAPIError(CommsLoader comms) {
        // With no error code nothing is shown and false is returned; otherwise a dialog always
        // appears and true is returned.
        if (comms.hasErrorCode()) {
            String err1 = "Error unknown";
            Map<String, ArrayList<String>> hashErr = comms.lastErrorList();
            // With a field error map, the message is the first string of whichever list values()
            // yields first, so {email: ["taken", "invalid"]} gives "taken"; an empty map keeps
            // "Error unknown" and the error string is not consulted.
            if (hashErr != null) {
                Collection<ArrayList<String>> c = hashErr.values();
                if (c != null && c.size() > 0) {
                    ArrayList<String> list = c.toArray(new ArrayList[0])[0];
                    err1 = list.get(0);
                }
            } else {
                // See if there's an error message in the ErrorResponse object
                String errStr = comms.lastErrorString();
                if (errStr != null) {
                    try {

                        Gson gson = new Gson();


                        // The raw error body is parsed as an ErrorResponse whose message wins when
                        // present; a parse error falls back to showing the raw string itself.
                        ErrorResponse error = gson.fromJson(errStr, ErrorResponse.class);
                        if (error != null && error.message != null) {
                            err1 = error.message;
                        }
                    } catch (Exception e) {
                        err1 = comms.lastErrorString();
                    }
                }
            }
            showErrorDialog(err1);
            return true;
        }
        return false;
    }

    public void showErrorDialog(String err1) {
        // Fixed title, and an OK button with no listener that only closes the dialog.
        new AlertDialog.Builder(this)
                .setTitle("Oops")
                .setMessage(err1)
                .setPositiveButton("OK", null)
                .show();
    }

    protected void registerDevice() {
        // The token arrives later in this callback, and registration is handed to a background
        // worker instead of running here.
        new NotificationsToken().getToken(token -> {
            // Without Google Play services there is no token, and the failure reports null.
            if (token != null) RegisterDeviceWorker.Companion.enqueue(token);
        });
    }

    public void showTopPreloader(boolean show) {

        Log.e("LoaderIndicator", "SHowStatus====" + show);

        if (null != mNetworkIndicator) {
            mNetworkIndicator.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }
}
