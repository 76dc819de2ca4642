/*
 * Shows one member's attendance for a training session and sends the chosen status and note to the
 * server. onCreate reads a serialized TrainingMemberViewModel from the MEMBER extra, binds it to
 * the layout, and wires two mutually exclusive switches, the note field and the save button.
 * Saving packs the status and note into a Bundle and restarts a loader whose callbacks build a
 * CreateMemberAttendance request from the view model. When a load finishes without an API error,
 * the activity returns RESULT_OK to its caller and finishes.
 */
package com.telmerio.features.training;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import com.telmerio.features.activities.BaseActivity;
import com.telmerio.features.loaders.CommsLoader;
import com.telmerio.features.training.model.MemberAttendance;
import com.telmerio.features.training.services.CreateMemberAttendance;
import com.telmerio.features.training.services.CreateMemberAttendance.CreateMemberAttendanceResponse;
import com.telmerio.manager.R;
import com.telmerio.manager.databinding.ActivityTrainingSessionMemberBinding;

import java.io.Serializable;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class TrainingSessionMemberActivity extends BaseActivity {
    private static final String TAG = TrainingSessionMemberActivity.class.getSimpleName();

    private TrainingMemberViewModel viewModel;
    private SwitchCompat aSwitch, aSwitch2;
    private View aSwitchContainer;
    private EditText noteInput;
    private ScrollView scrollView;
    private Toolbar toolbar;
    private MaterialProgressBar progressBar;
    /**
     * Holds the loader started by the most recent save; each save replaces it.
     */
    private Loader<CreateMemberAttendanceResponse> attendanceLoader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without a MEMBER extra, onCreate returns right after super.onCreate, before any layout,
        // binding or listener is set up.
        if(getIntent().hasExtra("MEMBER")) {
            viewModel = (TrainingMemberViewModel) getIntent().getSerializableExtra("MEMBER");
        } else {
            return;
        }
        ActivityTrainingSessionMemberBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_training_session_member);
        binding.setViewModel(viewModel);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        scrollView = (ScrollView) findViewById(R.id.scroll_view);
        progressBar = (MaterialProgressBar) findViewById(R.id.network_active_indicator);
        aSwitch = (SwitchCompat) findViewById(R.id.attendance_switch);
        aSwitchContainer = findViewById(R.id.attendance_switch_container);
        noteInput = (EditText) findViewById(R.id.note_input);
        aSwitch2 = (SwitchCompat) findViewById(R.id.attendance_switch2);

        setToolbarAndShowBackButton(toolbar, true);
        // The title is the first and last name of the member taken from the passed view model.
        setTitle(viewModel.attendance.member.firstName + " " + viewModel.attendance.member.lastName);
        applyFontToToolbarTitle();

        progressBar.setVisibility(View.GONE);
        // The two switches exclude each other: checking one unchecks the other, while unchecking
        // leaves both off, which updateAttendance reads as absent.
        aSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if(b) {
                    aSwitch2.setChecked(false);
                }
            }
        });
        aSwitch2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if(b) {
                    aSwitch.setChecked(false);
                }
            }
        });
        noteInput.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Only the finger-up event triggers the scroll; returning false lets the EditText
                // still handle the touch itself, so it takes focus as usual.
                if(motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    onNoteFocus();
                }
                return false;
            }
        });

        findViewById(R.id.save_attendance_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onSaveClick();
            }
        });
    }

    private void onNoteFocus() {
        // Scrolls the form to the bottom 300 ms after the tap, through a Handler on the main
        // thread, so the note field ends up in view.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                scrollView.fullScroll(ScrollView.FOCUS_DOWN);
            }
        }, 300);
    }

    public void onSaveClick() {
        updateAttendance();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar back arrow finishes without setting a result, so the caller gets the
            // default cancelled result.
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void updateAttendance() {
        Bundle bundle = new Bundle();
        // Status precedence is aSwitch2 gives "excused", else aSwitch gives "attended", else
        // "absent"; for example, both switches off sends "absent" together with the typed note.
        String status = "absent";
        if(aSwitch2.isChecked()) {
            status = "excused";
        } else if(aSwitch.isChecked()) {
            status = "attended";
        }
        bundle.putString("STATUS", status);
        String note = noteInput.getText().toString();
        bundle.putString("NOTE", note);
        Log.d(TAG, "updateAttendance: " + status + " note: " + note);
        // restartLoader with id 1002 drops any earlier loader of that id and calls onCreateLoader
        // with this bundle; forceLoad is what actually starts the request.
        attendanceLoader = getSupportLoaderManager().restartLoader(1002, bundle, attendanceLoaderCallback);
        attendanceLoader.forceLoad();
    }

    private final LoaderManager.LoaderCallbacks<CreateMemberAttendanceResponse> attendanceLoaderCallback = new LoaderManager.LoaderCallbacks<CreateMemberAttendanceResponse>() {
        @Override
        public Loader<CreateMemberAttendanceResponse> onCreateLoader(int id, Bundle args) {
            // The preloader shown here is hidden again in onLoadFinished.
            showTopPreloader(true);
            return new CreateMemberAttendance(TrainingSessionMemberActivity.this, viewModel.sessionId, args.getString("STATUS"), args.getString("NOTE"), viewModel.attendance.member);
        }

        @Override
        public void onLoadFinished(Loader<CreateMemberAttendanceResponse> loader, CreateMemberAttendanceResponse data) {
            showTopPreloader(false);
            // The loader is cast to CommsLoader, so onCreateLoader must return a CommsLoader
            // subclass; when showAPIError reports an error the screen stays open for another
            // attempt.
            if(showAPIError((CommsLoader) loader)) {
                return;
            }
            close();
        }

        @Override
        public void onLoaderReset(Loader<CreateMemberAttendanceResponse> loader) {

        }
    };

    private void close() {
        setResult(RESULT_OK, new Intent());
        finish();
    }

    /**
     * Serializable so the whole model can travel as the MEMBER Intent extra; attendance supplies
     * the member, and sessionId names the session the attendance is saved for.
     */
    public static class TrainingMemberViewModel implements Serializable {
        public MemberAttendance attendance;
        public String title;
        public String sessionId;
        public TrainingMemberViewModel(MemberAttendance attendance, String title, String sessionId) {
            this.attendance = attendance;
            this.title = title;
            this.sessionId = sessionId;
        }
    }
}
