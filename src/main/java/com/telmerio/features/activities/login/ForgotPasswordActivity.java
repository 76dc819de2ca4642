/*
 * Collects an email address, checks it, and sends a password-reset request through a small loader
 * that hands the address and a callback to CommsEngine. Each callback moves its UI work onto the
 * main thread with runOnUiThread. The screen switches between three panes: the form, a progress
 * view and a done view. On success the address is saved in the default shared preferences under
 * the temp_email key and the activity closes after an animation and a pause. On failure the form
 * comes back with an error. onResume reads the same key back into the field.
 */
package com.telmerio.features.activities.login;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.telmerio.api.CommsCallBack;
import com.telmerio.api.CommsEngine;
import com.telmerio.features.loaders.CommsLoader;
import com.telmerio.manager.R;
import com.telmerio.services.AlertService;
import com.telmerio.utils.CredentialsValidator;
import com.telmerio.utils.ForceCloseKeyboard;

import java.util.List;
import java.util.Map;

public class ForgotPasswordActivity extends AppCompatActivity {

    private static final String LOG_TAG = "ForgotPasswordActivity";

    private TextInputLayout emailEditTextLayout;
    private TextInputEditText emailEditText;

    private View formView;
    private View progressView;
    private View doneView;
    private TextView doneTextView;
    private ImageView imageView;

    /**
     * Holds the loader for the latest request; each call to startRequest replaces it.
     */
    private ForgotPasswordLoader loader;
    //
    // Activity lifecycle
    //

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_forgot_password);

        ActionBar actionBar = getSupportActionBar();
        actionBar.hide();


        // Set up the login form.
        emailEditTextLayout = (TextInputLayout) findViewById(R.id.email_layout);
        emailEditText = (TextInputEditText) findViewById(R.id.email);

        formView = findViewById(R.id.email_login_form);
        progressView = findViewById(R.id.forgot_pass_progress_view);
        doneView = findViewById(R.id.forgot_pass_done_view);
        doneTextView = (TextView) findViewById(R.id.forgot_pass_done_textview);
        imageView = (ImageView) findViewById(R.id.forgot_pass_image_view);

        Button sendButton = (Button) findViewById(R.id.email_sign_in_button);
        // The button and the keyboard's send action both lead to attemptResetPassword.
        sendButton.setOnClickListener(v -> attemptResetPassword());

        ImageView backButton = (ImageView) findViewById(R.id.backButton);
        backButton.setOnClickListener(v -> onBackPressed());

        emailEditTextLayout.setTypeface(ResourcesCompat.getFont(this,R.font.montserrat_bold));
        emailEditText.setOnEditorActionListener((v, actionID, event) -> {
            if (actionID == EditorInfo.IME_ACTION_SEND) {
                attemptResetPassword();
                // Returning true consumes the send action; any other action returns false so the
                // editor's default handling still runs.
                return true;
            }
            return false;
        });
    }

    /**
     * Clears any old error and checks for an empty field before checking the format. Only when
     * both checks pass is the request started; otherwise the field shows the matching message and
     * takes focus.
     */
    private void attemptResetPassword() {

        Log.i(LOG_TAG, "attemptResetPassword()");

        // Reset errors.
        emailEditTextLayout.setError(null);

        // Store values at the time of the login attempt.
        String email = emailEditText.getText().toString();

        boolean cancel = false;
        View focusView = null;

        // Check for a valid email address.
        if (TextUtils.isEmpty(email)) {
            emailEditTextLayout.setError(getString(R.string.error_field_required));
            focusView = emailEditText;
            cancel = true;
        }
        else if (!isEmailValid(email)) {
            emailEditTextLayout.setError(getString(R.string.error_invalid_email));
            focusView = emailEditText;
            cancel = true;
        }

        // focusView is set in both branches that set cancel, so it is never null here.
        if (cancel) {
            focusView.requestFocus();
        } else {
            startRequest(email);
        }
    }

    private boolean isEmailValid(String email) {
        return CredentialsValidator.isEmailValid(email);
    }


    private void startRequest(String email) {
        // With show=true and form=true the spinner appears and the form is hidden while the
        // request runs.
        showProgress(true, true);
        loader = new ForgotPasswordLoader(this, email);
        loader.makeServerRequest(new CommsCallBack<Boolean>() {
            // Nothing is needed when the request is sent, because the progress view is already
            // showing.
            @Override
            public void requestMade() {
            }

            @Override
            public void requestCancelled(Boolean value) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A cancelled request hides the spinner and brings the plain form back,
                        // with no done view and no error.
                        showProgress(false, true);
                    }
                });
            }

            @Override
            public void requestComplete(Boolean value) {
                Log.i(LOG_TAG, "requestComplete");
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Passing form=false hides both the spinner and the form, so the done view
                        // shows on its own.
                        showProgress(false, false);
                        showSuccess(value);
                    }
                });
            }

            @Override
            public void requestError(int error, int requestType, String errorMessage, Map<String, List<String>> headerMap) {
                Log.e(LOG_TAG, "requestError");
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // An error puts the form back just as a cancel does, with no message shown
                        // to the user.
                        showProgress(false, true);
                    }
                });
            }
        });
    }

    /**
     * Closes the keyboard first, then sets visibility. Worked cases: (true,true) shows progress
     * and hides the form; (false,true) hides progress and shows the form; (false,false) hides
     * both.
     */
    private void showProgress(final boolean show, boolean form) {
        ForceCloseKeyboard.INSTANCE.close(this);
        progressView.setVisibility(show ? View.VISIBLE : View.GONE);

        if(!form) {
            formView.setVisibility(View.GONE);
        } else {
            formView.setVisibility(show ? View.GONE : View.VISIBLE);
        }
    }

    private void showSuccess(final boolean success) {
        Drawable drawable;
        if(success) {
            // Saving the address lets onResume fill the field again the next time this screen
            // resumes.
            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString(getString(R.string.temp_email), emailEditText.getText().toString());
            // commit writes synchronously, so the value is stored before the activity can finish.
            editor.commit();
            drawable = getResources().getDrawable(R.drawable.ic_check_vector);
        } else {
            drawable = getResources().getDrawable(R.drawable.ic_error_dark);
        }
        imageView.setImageDrawable(drawable);

        String message = success ? getString(R.string.forgot_pass_check_your_inbox) : getString(R.string.forgot_pass_cant_retrieve);
        doneTextView.setText(message);

        // The pane starts invisible at 20% scale. After a 200 ms delay it grows to full size and
        // opacity over 500 ms, slowing down toward the end.
        doneView.setVisibility(View.VISIBLE);
        doneView.setAlpha(0);
        doneView.setScaleX(0.2f);
        doneView.setScaleY(0.2f);
        doneView.animate()
                .setStartDelay(200)
                .setDuration(500)
                .alpha(1)
                .scaleX(1)
                .scaleY(1)
                .setInterpolator(new DecelerateInterpolator())
                .withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        // Waits a further 3000 ms after the animation ends, so the result stays on
                        // screen for about 3.7 s in total.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                doneView.setVisibility(View.GONE);
                                // Success closes the screen; failure brings back the form with a
                                // not-found error and opens the keyboard on the email field.
                                if (success) {
                                    finish();
                                } else {
                                    // Restores full opacity on the form before it is shown again.
                                    formView.setAlpha(1);
                                    formView.setVisibility(View.VISIBLE);
                                    emailEditTextLayout.setError(getString(R.string.error_email_not_found));
                                    emailEditText.requestFocus();
                                    InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                                    imm.showSoftInput(emailEditText, InputMethodManager.SHOW_IMPLICIT);

                                }
                            }
                        }, 3000);                    }
                });
    }

    /**
     * The toolbar's home item closes the screen; other items go to the default handling.
     */
    public boolean onOptionsItemSelected(final MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        // Falls back to "" when nothing is stored, which clears the field.
        String tempValue = sharedPreferences.getString(getString(R.string.temp_email), "");
        if(emailEditText != null) {
            emailEditText.setText(tempValue);
        }
        // Registered on resume and unregistered in onPause, so alerts attach only while this
        // screen is in the foreground.
        AlertService.INSTANCE.register(this);
        super.onResume();
    }

    @Override
    protected void onPause() {
        AlertService.INSTANCE.unregister();
        super.onPause();
    }

    /**
     * Being static, it holds no implicit reference to the activity; the context is passed to
     * CommsLoader instead.
     */
    private static class ForgotPasswordLoader extends CommsLoader<Boolean> {

        private final String email;

        public ForgotPasswordLoader(final Context context, final String email) {
            super(context);
            this.email = email;
        }

        @Override
        public void makeServerRequest(final CommsCallBack<Boolean> completion) {
            // Passes the stored address and the caller's callback to the CommsEngine instance for
            // this context.
            CommsEngine.getInstance(getContext()).forgotPassword(email, completion);
        }

        @Override
        public boolean cancelServerRequest() {
            // Reports the cancel as done without contacting the engine.
            return true;
        }
    }

}
