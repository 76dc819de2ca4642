/*
 * Shows a per-club switch for the match event share-updates preference, which ChooseTeamFragment
 * checks before offering the share screen. The club id comes from the intent, and the switch
 * starts from the stored value and writes its new state back on each click. The switch is disabled
 * when the current club has neither Facebook nor Twitter sharing enabled.
 */
package com.telmerio.features.matchCentre.scoring;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import com.telmerio.api.CommsEngine;
import com.telmerio.features.activities.BaseActivity;
import com.telmerio.manager.R;
import com.telmerio.network.response.models.Club;
import com.telmerio.utils.PreferenceUtils;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class MatchEventSettingsActivity extends BaseActivity {

    Toolbar toolbar;
    MaterialProgressBar progressBar;
    SwitchCompat shareUpdatesSwitch;
    private int clubId;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_match_settings);

        // A missing extra gives -1, and the preference is then read and written under that id.
        this.clubId = getIntent().getIntExtra("clubId", -1);

        this.toolbar = findViewById(R.id.toolbar);
        this.progressBar = findViewById(R.id.network_active_indicator);
        shareUpdatesSwitch = findViewById(R.id.share_updates_switch);

        this.setToolbarAndShowBackButton(this.toolbar, true);
        this.applyFontToToolbarTitle();

        progressBar.setVisibility(View.INVISIBLE);

        boolean shareUpdatesPreferenceEnabled = PreferenceUtils.getMatchEventsSettingsShareUpdates(MatchEventSettingsActivity.this, clubId);

        shareUpdatesSwitch.setChecked(shareUpdatesPreferenceEnabled);

        Club currentClub = CommsEngine.getInstance(this).getClubAPI().getCurrentClub();

        // Disabling only blocks changes; the switch still shows the stored value.
        if (!currentClub.facebookSharingEnabled && !currentClub.twitterSharingEnabled) {
            shareUpdatesSwitch.setEnabled(false);
        }

        shareUpdatesSwitch.setOnClickListener(v -> onShareUpdatesSwitchClick());
    }

    void onShareUpdatesSwitchClick() {
        // The click listener runs after the switch has toggled, so isChecked already holds the new
        // state.
        PreferenceUtils.setMatchEventsSettingsShareUpdates(MatchEventSettingsActivity.this, clubId, shareUpdatesSwitch.isChecked());
    }
}
