/*
 * Hosts a TrainingSessionViewFragment that shows one training session inside a frame layout under
 * a toolbar. On a fresh start it builds the fragment from either a serialized Session or a session
 * id in the Intent and adds it to the container. After recreation it looks up the fragment that
 * the fragment manager restored. Back presses go to the fragment first.
 */
package com.telmerio.features.training;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;

import com.telmerio.features.activities.BaseActivity;
import com.telmerio.features.training.model.Session;
import com.telmerio.manager.R;
import com.telmerio.services.analytics.MixPanelHelper;

public class TrainingSessionViewActivity extends BaseActivity {
    private final static String 			TAG = "TrainingSessionViewActivity";

    FrameLayout fragmentContainer;
    Toolbar toolbar;
    private TrainingSessionViewFragment sessionFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.simple_framelayout_w_actionbar);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        fragmentContainer = (FrameLayout) findViewById(R.id.fragment_container);
        mNetworkIndicator = (ProgressBar) findViewById(R.id.network_active_indicator);

        setToolbarAndShowBackButton(toolbar, true);
        applyFontToToolbarTitle();
        setTitle(getString(R.string.add_sessions));

        // After recreation the fragment manager has already restored the fragment, so it is only
        // looked up here and not added again.
        if(savedInstanceState != null) {
            sessionFragment = (TrainingSessionViewFragment) getSupportFragmentManager()
                    .findFragmentById(R.id.fragment_container);
        } else if(fragmentContainer != null && getIntent().hasExtra("SESSION")) {
            sessionFragment = TrainingSessionViewFragment.newInstance(
                    (Session) getIntent().getSerializableExtra("SESSION"),
                    getIntent().getStringExtra("TRANSITION_NAME"));
        } else if(fragmentContainer != null && getIntent().hasExtra("SESSION_ID")) {
            sessionFragment = TrainingSessionViewFragment.newInstance(
                    getIntent().getIntExtra("SESSION_ID", -1),
                    getIntent().getStringExtra("TRANSITION_NAME"));
        }

        // Adding the fragment only on a fresh start keeps a second copy from being stacked in the
        // container after recreation.
        if(savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_container, sessionFragment)
                    .commit();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Recorded on every resume, so returning to the screen counts as another view.
        MixPanelHelper.trackScreenView(this, R.string.mpsv_training_session);
    }

    @Override
    public void onBackPressed() {
        // The fragment handles back first; only when it returns false does the activity finish,
        // running any shared-element return transition.
        if(sessionFragment != null && !sessionFragment.onBackPressed()) {
            supportFinishAfterTransition();
        }
    }
}
