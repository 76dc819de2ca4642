/*
 * Runs the sign-in screen. It binds the layout's views, passes the typed credentials to
 * SignInViewModel and reacts to that view model's LiveData streams by showing field errors, toasts
 * and a full-screen loader. On success it goes to the main or holding screen depending on manager
 * roles. The entered email is saved to default shared preferences before password recovery or
 * after login, and onResume reads it back to prefill the form. AlertService is registered in
 * onResume and unregistered in onPause.
 */
package com.telmerio.features.activities.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.preference.PreferenceManager
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.textfield.TextInputLayout
import com.telmerio.components.LoadingIndicator
import com.telmerio.manager.R
import com.telmerio.services.AlertService
import com.telmerio.services.analytics.MixPanelHelper
import com.telmerio.utils.extensions.showLongToast

class SignInActivity : BaseLoginActivity(), OpenClubAppBottomSheetDialog.BottomSheetListener {

    private lateinit var viewModel: SignInViewModel
    private lateinit var backButton: AppCompatImageView
    private lateinit var emailField: EditText
    private lateinit var emailLayout: TextInputLayout
    private lateinit var forgotPassword: TextView
    private lateinit var passwordField: EditText
    private lateinit var passwordLayout: TextInputLayout
    private lateinit var signIn: Button

    private var mLoadingIndicator: LoadingIndicator? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sign_in)
        backButton = this.findViewById(R.id.backButton)
        emailField = this.findViewById(R.id.emailField)
        emailLayout = this.findViewById(R.id.emailLayout)
        forgotPassword = this.findViewById(R.id.forgotPassword)
        passwordField = this.findViewById(R.id.passwordField)
        passwordLayout = this.findViewById(R.id.passwordLayout)
        signIn = this.findViewById(R.id.signIn)
        // The view model and every view must be assigned before the init calls below, because they
        // dereference these lateinit fields.
        viewModel = ViewModelProviders.of(this).get(SignInViewModel::class.java)
        supportActionBar?.hide()
        // Role status is cleared on each creation of this screen, before any observer can report a
        // login.
        RolesManager.clearStatus()
        initObservers()
        initButtons()
        initEditTextListeners()
        initHintFont()
    }

    private fun initObservers() {
        viewModel.emailErrorMessage.observe(this, { message ->
            emailLayout.error = message
        })

        viewModel.passwordErrorMessage.observe(this, { message ->
            passwordLayout.error = message
        })

        viewModel.loading.observe(this, { loading ->
            showProgressIndicator(loading)
        })

        // Manager and non-manager logins arrive on separate streams, and a false value on either
        // is ignored.
        viewModel.loggedInWithManagerRoles.observe(this, { loggedIn ->
            if (loggedIn) loginSuccess(true)
        })

        viewModel.loggedInWithoutManagerRoles.observe(this, { loggedIn ->
            if (loggedIn) loginSuccess(false)
        })

        viewModel.toastMessage.observe(this, { message ->
            showLongToast(message)
        })

        viewModel.focusPasswordField.observe(this, { focusPasswordField() })
    }

    private fun initButtons() {
        backButton.setOnClickListener {
            onBackPressed()
        }
        signIn.setOnClickListener {
            // The email is trimmed but the password is sent as typed, so leading or trailing
            // spaces stay part of it.
            viewModel.signInButtonPressed(email = getEmailInput(), password = getPasswordInput())
        }
        forgotPassword.setOnClickListener {
            forgottenPasswordButtonPressed()
        }
    }

    private fun forgottenPasswordButtonPressed() {
        MixPanelHelper.trackEvent(this, R.string.mpoe_forgotten_password)
        // The email is saved under the temp_email key, so onResume prefills it when the user comes
        // back from recovery.
        storeEmailInSharedPrefs(getEmailInput())
        startActivity(Intent(this, ForgotPasswordActivity::class.java))
    }

    private fun getEmailInput(): String {
        return emailField.text.toString().trim()
    }

    private fun getPasswordInput(): String {
        return passwordField.text.toString()
    }

    private fun initEditTextListeners() {
        emailField.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                emailLayout.error = ""
                // After a failed authentication, both errors come from the same attempt, so
                // entering either field clears both. Otherwise only that field's own error is
                // cleared.
                if (viewModel.getAuthenticationFailed()) passwordLayout.error = ""
            } else {
                // Validation runs when the field loses focus and receives the raw, untrimmed text,
                // unlike the trimmed value used for sign-in.
                viewModel.validateEmail(emailField.text)
            }
        }

        passwordField.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                passwordLayout.error = ""
                if (viewModel.getAuthenticationFailed()) emailLayout.error = ""
            } else {
                viewModel.validatePassword(passwordField.text)
            }
        }
    }

    private fun initHintFont() {
        val hintFont = ResourcesCompat.getFont(this, R.font.montserrat_bold)
        emailLayout.typeface = hintFont
        passwordLayout.typeface = hintFont
    }

    private fun loginSuccess(userHasManagerRoles: Boolean) {
        // The email is stored before navigating, so it is already saved when the next activity
        // starts.
        storeEmailInSharedPrefs(getEmailInput())
        if (userHasManagerRoles) {
            launchMainActivity()
        } else {
            launchHoldingActivity()
        }
    }

    override fun onOpenClubAppButtonClicked() {
        launchClubApp()
    }

    private fun focusPasswordField() {
        passwordField.requestFocus()
        passwordField.selectAll()
    }

    override fun onBackPressed() {
        finish()
    }

    fun getContext(): Context {
        return this
    }

    private fun storeEmailInSharedPrefs(email: String) {
        val prefs = PreferenceManager.getDefaultSharedPreferences(this)
        val editor = prefs.edit()
        editor.putString(getString(R.string.temp_email), email)
        // commit writes synchronously and blocks until the preference is saved, unlike apply.
        editor.commit()
    }

    override fun onResume() {
        AlertService.register(this)
        val preferences = PreferenceManager.getDefaultSharedPreferences(this)
        val email = preferences.getString(getString(R.string.temp_email), "")
        // The lookup defaults to an empty string, so prefilling only happens when an email was
        // saved earlier. The cursor then moves to the password field.
        if (!email?.isEmpty()!!) {
            emailField.setText(email)
            passwordField.requestFocus()
        }
        super.onResume()
    }

    private fun showProgressIndicator(show: Boolean) {
        // The null check stops repeated true values from stacking loaders. For example, true,
        // true, false creates one loader and then dismisses it. Setting the field back to null
        // lets the next true create a fresh loader.
        if (show && mLoadingIndicator == null) {
            val message = getString(R.string.progress_message_logging_in)
            mLoadingIndicator = LoadingIndicator.createLoaderFullScreen(this, message)
            mLoadingIndicator!!.show()
        } else if (!show) {
            if (mLoadingIndicator != null) {
                mLoadingIndicator?.dismiss()
                mLoadingIndicator = null
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Hiding the loader when the screen pauses means none is left showing over the activity
        // while it is in the background.
        showProgressIndicator(false)
        AlertService.unregister()
    }
}
