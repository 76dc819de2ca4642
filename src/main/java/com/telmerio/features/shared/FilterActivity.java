package com.telmerio.features.shared;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;

import com.telmerio.features.activities.BaseActivity;
import com.telmerio.features.utils.BaseFragment;
import com.telmerio.manager.R;

/**
 * Screen of the filters stored in FilterManager under a filter id and team id: it opens on the
 * FilterListFragment of those filters, and each filter opens its FilterFragment over it. The
 * choices are written into the stored filter models, where the caller reads them back
 * (FilterManager.getFilter) when it resumes.
 */
public class FilterActivity extends BaseActivity {

    private static final String EXTRA_TEAM_ID = "TEAM_ID";
    private static final String EXTRA_FILTER_ID = "FILTER_ID";
    private static final String EXTRA_SHOW_TEAMS = "SHOW_TEAMS";

    /**
     * Opens the filters stored under filterId + teamId; showTeamSelect is passed on to
     * FilterListFragment.newInstance.
     */
    public static void start(Context context, int teamId, String filterId, boolean showTeamSelect) {
        Intent intent = new Intent(context, FilterActivity.class);
        intent.putExtra(EXTRA_TEAM_ID, teamId);
        intent.putExtra(EXTRA_FILTER_ID, filterId);
        intent.putExtra(EXTRA_SHOW_TEAMS, showTeamSelect);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.simple_framelayout_w_actionbar);
        Toolbar toolbar = findViewById(R.id.toolbar);
        mNetworkIndicator = (ProgressBar) findViewById(R.id.network_active_indicator);

        setToolbarAndShowBackButton(toolbar, true);
        applyFontToToolbarTitle();
        setTitle(getString(R.string.filters));

        // On a re-creation the fragment manager restores the fragments itself.
        if (savedInstanceState == null) {
            Intent intent = getIntent();
            FilterListFragment fragment = FilterListFragment.newInstance(
                    intent.getStringExtra(EXTRA_FILTER_ID),
                    intent.getIntExtra(EXTRA_TEAM_ID, -2),
                    intent.getBooleanExtra(EXTRA_SHOW_TEAMS, true));
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, fragment).commit();
        }
    }

    /**
     * Shows fragment over the current one; back returns to it.
     */
    public void switchFragment(BaseFragment fragment) {
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.fragment_container, fragment)
                .addToBackStack(fragment.getClass().getName())
                .commit();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
        } else {
            finish();
        }
    }
}
