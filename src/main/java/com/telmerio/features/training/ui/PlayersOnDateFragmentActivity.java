/*
 * Hosts a players-on-date screen for one training session, passed in the launching intent under
 * the SESSION key. onCreate sets up the toolbar and adds PlayersOnDateFragment once, built from
 * the session's start, team ids and series teams. changeFragment pushes further screens. The
 * toolbar pops a visible filter screen, and back pops any stack entry or finishes the activity
 * when none remain.
 */
package com.telmerio.features.training.ui;

import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.telmerio.features.activities.BaseActivity;
import com.telmerio.features.availability.PlayersOnDateFragment;
import com.telmerio.features.shared.FilterFragment;
import com.telmerio.features.shared.FilterListFragment;
import com.telmerio.features.training.model.Session;
import com.telmerio.features.utils.BaseFragment;
import com.telmerio.manager.R;
import com.telmerio.services.analytics.CrashlyticsHelper;
import com.telmerio.utils.ForceCloseKeyboard;

import java.util.List;

public class PlayersOnDateFragmentActivity extends BaseActivity {

    /**
     * Used as the tag of each fragment placed by changeFragment.
     */
    public static final String FRAGMENT_MANAGER_STACK = PlayersOnDateFragmentActivity.class.getName();
    private static final String TAG = PlayersOnDateFragmentActivity.class.getSimpleName();
    /**
     * When false, the next changeFragment adds the fragment without a back-stack entry and resets
     * this flag to true.
     */
    private boolean useReplace = true;

    Toolbar toolbar;
    FrameLayout fragmentContainer;

    private PlayersOnDateFragment playersOnDateFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.simple_framelayout_w_actionbar);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        fragmentContainer = (FrameLayout) findViewById(R.id.fragment_container);
        // mNetworkIndicator is not declared in this class, so it is inherited from BaseActivity.
        mNetworkIndicator = (ProgressBar) findViewById(R.id.network_active_indicator);

        setToolbarAndShowBackButton(toolbar, true);
        applyFontToToolbarTitle();
        setTitle(getString(R.string.add_sessions));

        // Runs only on first creation. After recreation the fragment manager restores the fragment
        // itself, and adding it again would stack a second copy. In that case
        // playersOnDateFragment stays null.
        if (fragmentContainer != null && savedInstanceState == null) {
            if(getIntent().hasExtra("SESSION")) {
                Session session = (Session) getIntent().getSerializableExtra("SESSION");

                // session.start must be non-null here, or toString throws before the fragment is
                // built.
                Log.i(TAG, "Starting PlayersOnDateFragment with date " + session.start.toString());
                Log.i(TAG, "Starting PlayersOnDateFragment with corrected to " + session.timezoneCorrectedStart);

                // The timezone-corrected start is used when present, otherwise start.
                // session.series must be non-null.
                playersOnDateFragment = PlayersOnDateFragment.newInstance(
                        session.timezoneCorrectedStart != null ? session.timezoneCorrectedStart : session.start,
                        session.getTeamsIds(),
                        session.series.teams
                );
                // Added without a back-stack entry, so back with an empty stack finishes the
                // activity rather than leaving an empty container.
                getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, playersOnDateFragment).commit();
            }

        }
    }
    /**
     * Returns the first visible fragment in the manager's list, or null when none is visible.
     */
    public Fragment getVisibleFragment()
    {
        FragmentManager fragmentManager = getSupportFragmentManager();
        List<Fragment> fragments = fragmentManager.getFragments();
        for (Fragment fragment : fragments) {
            if (fragment != null && fragment.isVisible())
                return fragment;
        }
        return null;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Fragment visibleFragment = getVisibleFragment();
        // While a filter screen is showing, any menu item pops it immediately and returns false.
        // Home therefore does not finish the activity in that state.
        if (visibleFragment instanceof FilterListFragment) {
            getSupportFragmentManager().popBackStackImmediate();
            return false;
        } else if (visibleFragment instanceof FilterFragment) {
            getSupportFragmentManager().popBackStackImmediate();
            return false;
        } else {
            switch (item.getItemId()) {
                case android.R.id.home:
                    finish();
            }

            return super.onOptionsItemSelected(item);
        }

    }
    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
        }
        else {
            supportFinishAfterTransition();
        }
    }

    /**
     * Uses "ViewFixture" as the back-stack entry name.
     */
    public void changeFragment(BaseFragment fragment) {
        changeFragment(fragment, "ViewFixture");
    }

    public void changeFragment(BaseFragment fragment, String backStackName) {
        Log.d(TAG, "changeFragment: " + fragment.getClass().getSimpleName() + " useReplace: " + useReplace);
        try {
            ForceCloseKeyboard.INSTANCE.close(this);
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();

            if (useReplace) {
                ft.replace(R.id.fragment_container, fragment, FRAGMENT_MANAGER_STACK);
                ft.addToBackStack(backStackName);
            } else {
                ft.add(R.id.fragment_container, fragment, FRAGMENT_MANAGER_STACK);
                useReplace = true;
            }

            ft.commit();
        } catch (Exception ex) {
            String msg = "Couldn't change fragment: " + ex.getMessage();
            Log.e(TAG, "changeFragment: " + msg);
            CrashlyticsHelper.INSTANCE.nonFatalException(ex);
        }

    }
}
