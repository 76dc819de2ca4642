/*
 * Lets the user type a training group name and either creates a new group or renames an existing
 * one. The mode depends on whether the launching intent carried both a name and an id. A button
 * tap checks the text, stores it in tmpGroupName, then restarts one of two loaders, and their
 * callbacks read that field when they build the request loader. On success, creating opens the
 * session screen for the new group, while renaming returns the id and new name to the caller. A
 * null result shows an error toast and keeps the screen open for another try.
 */
package com.telmerio.features.training;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import com.telmerio.api.CommsCallBack;
import com.telmerio.api.CommsEngine;
import com.telmerio.features.activities.BaseActivity;
import com.telmerio.features.loaders.CommsLoader;
import com.telmerio.features.training.model.Group;
import com.telmerio.features.training.services.CreateTrainingGroup;
import com.telmerio.manager.R;
import com.telmerio.services.analytics.MixPanelHelper;
import com.telmerio.utils.ToastUtils;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class TrainingGroupCreateActivity extends BaseActivity {
    /**
     * Separate ids keep the create and edit loaders apart in the shared LoaderManager, so
     * restarting one never replaces the other.
     */
    private static final int CREATE_GROUP_LOADER = 2432759;
    private static final int EDIT_GROUP_LOADER = 2430059;
    private Loader<Group> createGroupLoader;
    private Loader<Group> editGroupLoader;
    private MaterialProgressBar progressBar;
    private EditText editText;
    /**
     * Stays empty unless the intent supplies both extras, and onButtonClick uses that emptiness to
     * choose create over edit.
     */
    private String groupName = "";
    private String groupId;

    /**
     * Validated name read by the loaders' onCreateLoader, so it must be set before restartLoader
     * runs.
     */
    private String tmpGroupName = null;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rename_group);

        Toolbar toolbar = findViewById(R.id.toolbar);
        progressBar = findViewById(R.id.network_active_indicator);
        editText = findViewById(R.id.create_training_group_text);

        // Both extras are required. With only one, the screen acts as a create screen and groupId
        // stays null, which also selects the create label in onResume.
        if (getIntent().hasExtra("TRAINING_GROUP_NAME") && getIntent().hasExtra("TRAINING_GROUP_ID")) {
            groupName = getIntent().getStringExtra("TRAINING_GROUP_NAME");
            groupId = getIntent().getStringExtra("TRAINING_GROUP_ID");

            editText.setText(groupName);
            this.setTitle("Rename " + groupName);
            // Puts the cursor after the last character, so a 6-character name places it at index
            // 6.
            editText.setSelection(groupName.length());
        }
        setToolbarAndShowBackButton(toolbar, true);
        applyFontToToolbarTitle();

        progressBar.setVisibility(View.GONE);

        findViewById(R.id.create_training_group_button).setOnClickListener(v -> onButtonClick());
    }

    @Override
    protected void onResume() {
        super.onResume();
        MixPanelHelper.trackScreenView(TrainingGroupCreateActivity.this,
                groupId != null ? R.string.mpsv_training_edit_group : R.string.mpsv_training_create_group );
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // The toolbar back arrow arrives as android.R.id.home. Finishing here sets no result, so
        // the caller receives no group data.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    public void onButtonClick() {
        final String name = String.valueOf(editText.getText());
        // Only length zero is rejected, so text made of spaces passes this check.
        if (name == null || name.isEmpty()) {
            ToastUtils.INSTANCE.showLongToast(TrainingGroupCreateActivity.this,
                    "Group name cannot be empty");
            return;
        }

        // Length counts UTF-16 chars: a 50-char name passes and a 51-char name is rejected.
        if (name.length() > 50) {
            ToastUtils.INSTANCE.showLongToast(TrainingGroupCreateActivity.this,
                    "Group name is too long, cannot be more than 50 characters");
            return;
        }

        // Set before restartLoader because the loader constructors take it.
        tmpGroupName = name;


        // The mode comes from the name in the intent, not from the typed text, so a rename screen
        // always edits groupId even when the user changes the field.
        if (groupName.isEmpty()) {
            // restartLoader builds a new loader with the name in the field on every tap, and
            // forceLoad starts its request.
            createGroupLoader = getSupportLoaderManager().restartLoader(CREATE_GROUP_LOADER, null, createGroupLoaderCallback);
            createGroupLoader.forceLoad();
        } else {
            // Edit follows the same restart-then-forceLoad steps, rebuilding
            // EditTrainingGroupLoader with the current groupId and tmpGroupName.
            editGroupLoader = getSupportLoaderManager().restartLoader(EDIT_GROUP_LOADER, null, editGroupLoaderCallback);
            editGroupLoader.forceLoad();
        }

    }

    private final LoaderManager.LoaderCallbacks<Group> createGroupLoaderCallback = new LoaderManager.LoaderCallbacks<Group>() {
        @Override
        public Loader<Group> onCreateLoader(final int id, final Bundle args) {
            return new CreateTrainingGroup(TrainingGroupCreateActivity.this, tmpGroupName);
        }

        @Override
        public void onLoadFinished(final Loader<Group> loader, final Group data) {
            if (data != null) { //Success. Create a session for the new group
                // Drops the finished loader before leaving, so its result is no longer held under
                // this id.
                getSupportLoaderManager().destroyLoader(CREATE_GROUP_LOADER);
                Intent intent = new Intent(TrainingGroupCreateActivity.this, TrainingSessionCreateActivity.class);
                // Passes data.id in string form, matching the string extras this screen reads in
                // onCreate.
                intent.putExtra("TRAINING_GROUP_ID", String.valueOf(data.id));
                intent.putExtra("TRAINING_GROUP_NAME", data.name);
                // RESULT_OK without data tells the caller that a group was created, and only the
                // session screen receives the new group's details.
                setResult(Activity.RESULT_OK);
                startActivity(intent);
                finish();
            } else {
                ToastUtils.INSTANCE.showLongToast(TrainingGroupCreateActivity.this, getString(R.string.an_error_has_ocurred));
            }
        }

        @Override
        public void onLoaderReset(final Loader<Group> loader) {
        }
    };

    private final LoaderManager.LoaderCallbacks<Group> editGroupLoaderCallback = new LoaderManager.LoaderCallbacks<Group>() {
        @Override
        public Loader<Group> onCreateLoader(final int id, final Bundle args) {
            return new EditTrainingGroupLoader(TrainingGroupCreateActivity.this, groupId, tmpGroupName);
        }

        @Override
        public void onLoadFinished(final Loader<Group> loader, final Group data) {
            if (data != null) {
                getSupportLoaderManager().destroyLoader(EDIT_GROUP_LOADER);
                // The caller receives the locally typed tmpGroupName, not data.name from the
                // server response.
                close();
            } else {
                ToastUtils.INSTANCE.showLongToast(TrainingGroupCreateActivity.this, getString(R.string.an_error_has_ocurred));
            }
        }

        @Override
        public void onLoaderReset(final Loader<Group> loader) {
        }
    };

    /**
     * Returns groupId and the new name under the same extra keys that onCreate reads, so the
     * caller can reuse them to launch this screen again.
     */
    private void close() {
        Intent data = new Intent();
        data.putExtra("TRAINING_GROUP_ID", groupId);
        data.putExtra("TRAINING_GROUP_NAME", tmpGroupName);
        setResult(Activity.RESULT_OK, data);
        finish();
    }

    /**
     * Sends the rename request through the training API with the id and name fixed at
     * construction. The CommsCallBack supplied by CommsLoader carries the reply back as a Group.
     */
    public static class EditTrainingGroupLoader extends CommsLoader<Group> {
        private final String groupId;
        private final String name;

        public EditTrainingGroupLoader(final Context context, final String groupId, final String name) {
            super(context);
            this.groupId = groupId;
            this.name = name;
        }

        @Override
        public void makeServerRequest(final CommsCallBack callBack) {
            CommsEngine.getInstance(getContext()).getTrainingApi().editTrainingGroup(groupId, name, callBack);
        }

        @Override
        public boolean cancelServerRequest() {
            return true;
        }
    }
}
