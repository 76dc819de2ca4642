/*
 * Drives the sign-in screen: it checks the typed email and password, shows field errors through
 * LiveData and, when both are valid, sends a login request followed by a second request for the
 * user's roles. Results arrive on Retrofit callbacks and are published with postValue. The screen
 * observes loading, error text, a toast, a focus request and one of two logged-in outcomes. Every
 * failure path posts false to the manager-roles outcome, which also ends loading. Authentication
 * and server failures also raise a one-shot flag that is read through getAuthenticationFailed.
 */
package com.telmerio.features.activities.login

import android.app.Application
import android.util.Log
import android.util.Patterns
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telmerio.application.TeamManagerApplication
import com.telmerio.manager.R
import com.telmerio.network.AccessTokenManager
import com.telmerio.network.request.models.LoginRequest
import com.telmerio.network.response.models.AuthenticateResponse
import com.telmerio.network.response.models.UserRoles
import com.telmerio.services.analytics.MixPanelHelper
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

public class SignInViewModel(application: Application) : AndroidViewModel(application) {
    private val TAG = "SignInViewModel"
    private val errorInvalidEmailAddress: String = application.getString(R.string.email_format_invalid)
    private val errorEmptyEmailField: String = application.getString(R.string.error_empty_email_field)
    private val errorEmptyPasswordField: String = application.getString(R.string.error_empty_password_field)
    private val errorIncorrectEmailOrPassword: String = application.getString(R.string.error_incorrect_email_or_password)
    private val errorServer: String = application.getString(R.string.server_error)
    /**
     * A single space rather than the empty string, so on failure the email field gets a non-empty
     * value while the explanatory text goes under the password field.
     */
    private val errorBlank: String = " "
    private val emptyString: String = ""

    /**
     * Set only by the authentication and server-error failure paths; connection failures leave it
     * unchanged.
     */
    private var authenticationFailed: Boolean = false

    // Returns the flag and resets it, so a failure is reported only once
    fun getAuthenticationFailed(): Boolean {
        val _authenticationFailed: Boolean = authenticationFailed
        authenticationFailed = false
        return _authenticationFailed
    }

    private val _emailErrorMessage = MutableLiveData<String>()
    val emailErrorMessage: LiveData<String>
        get() {
            return _emailErrorMessage
        }

    private val _passwordErrorMessage = MutableLiveData<String>()
    val passwordErrorMessage: LiveData<String>
        get() {
            return _passwordErrorMessage
        }

    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean>
        get() {
            return _loading
        }

    private val _loggedInWithManagerRoles = MutableLiveData<Boolean>()
    val loggedInWithManagerRoles: LiveData<Boolean>
        get() {
            return _loggedInWithManagerRoles
        }

    private val _loggedInWithoutManagerRoles = MutableLiveData<Boolean>()
    val loggedInWithoutManagerRoles: LiveData<Boolean>
        get() {
            return _loggedInWithoutManagerRoles
        }

    private val _toastMessage = MutableLiveData<String>()
    val toastMessage: LiveData<String>
        get() {
            return _toastMessage
        }

    private val _focusPasswordField = MutableLiveData<Boolean>()
    val focusPasswordField: LiveData<Boolean>
        get() {
            return _focusPasswordField
        }

    /**
     * Emptiness is checked before the pattern, so an empty field gets the empty-field message
     * rather than the format message; for example "user@" fails only the pattern check. On success
     * it posts the empty string to clear any earlier error.
     */
    fun validateEmail(target: CharSequence?): Boolean {
        val isTargetNullOrEmpty = target == null || target.isEmpty()

        if (isTargetNullOrEmpty) {
            _emailErrorMessage.postValue(errorEmptyEmailField)
            return false
        }

        if (!Patterns.EMAIL_ADDRESS.matcher(target).matches()) {
            _emailErrorMessage.postValue(errorInvalidEmailAddress)
            return false
        }

        _emailErrorMessage.postValue(emptyString)
        return true
    }

    /**
     * Only emptiness is checked: any non-empty password, even a single space, passes and clears
     * the error.
     */
    fun validatePassword(target: CharSequence?): Boolean {
        val isTargetNullOrEmpty = target == null || target.isEmpty()

        if (isTargetNullOrEmpty) {
            _passwordErrorMessage.postValue(errorEmptyPasswordField)
            return false
        }
        _passwordErrorMessage.postValue(emptyString)
        return true
    }

    fun signInButtonPressed(email: String, password: String) {
        // && short-circuits, so an invalid email skips password validation and leaves any earlier
        // password message in place.
        if (validateEmail(email) && validatePassword(password)) {
            signInWithTelmerioCredentials(email, password)
        }
    }

    private fun signInWithTelmerioCredentials(username: String, password: String) {
        // Loading stays true until one of the outcome setters posts false.
        _loading.postValue(true)
        Log.d(TAG, "Logging in...")

        val request = LoginRequest(username, password)

        val call = TeamManagerApplication.getRetroMan().service.login(request)

        call.enqueue(object : Callback<AuthenticateResponse> {
            override fun onResponse(call: Call<AuthenticateResponse>, response: Response<AuthenticateResponse>) {
                val token = response.body()?.token
                val statusCode = response.code()
                // Server status is checked before the token. A 503 is reported as a server error.
                // A 401 with no body gives a null token and reaches the authentication branch, and
                // a 2xx body without a token is treated the same way.
                val isServerError = statusCode in (500..599)
                val isUnauthorized = token == null

                if (isServerError) {
                    loginFailServerError()
                } else if (isUnauthorized) {
                    loginFailCannotAuthenticate()
                } else {
                    // The token is non-null here because this branch runs only when isUnauthorized
                    // is false.
                    loginSuccess(token = token!!)
                }
            }

            // Called when no HTTP response arrives at all, such as on a network error, so the user
            // gets the connection toast.
            override fun onFailure(call: Call<AuthenticateResponse>, t: Throwable) {
                loginFailNoResponse()
            }
        })
    }

    /**
     * Second step after the token is stored. A missing body is handled like a connection failure;
     * otherwise the roles decide which logged-in LiveData receives true.
     */
    private fun checkRoles() {
        val call = TeamManagerApplication.getRetroMan().service.activeUserRoles()

        call.enqueue(object : Callback<UserRoles> {
            override fun onResponse(call: Call<UserRoles>, response: Response<UserRoles>) {
                val userHasManagerRole = response.body()

                if (userHasManagerRole == null) {
                    loginFailNoResponse()
                } else if (userHasManagerRole.userHasAnyManagerRole()) {
                    setLoggedInWithManagerRoles(true)
                } else {
                    setLoggedInWithoutManagerRoles(true)
                }

                Log.d(TAG, "user has manager role: ${response.body()?.userHasAnyManagerRole()}")
            }

            override fun onFailure(call: Call<UserRoles>, t: Throwable) {
                loginFailNoResponse()
            }
        })
    }

    /**
     * Both outcome setters also end loading; the failure paths reuse this one with false.
     */
    private fun setLoggedInWithManagerRoles(loggedInSuccessfully: Boolean) {
        _loggedInWithManagerRoles.postValue(loggedInSuccessfully)
        _loading.postValue(false)
    }

    private fun setLoggedInWithoutManagerRoles(loggedInSuccessfully: Boolean) {
        _loggedInWithoutManagerRoles.postValue(loggedInSuccessfully)
        _loading.postValue(false)
    }

    private fun loginSuccess(token: String) {
        Log.d(TAG, "Logged in.")

        // The token is stored before checkRoles enqueues the role request.
        AccessTokenManager.updateAPIToken(token)

        MixPanelHelper.trackEvent(TeamManagerApplication.getInstance().applicationContext, R.string.mpoe_login)

        checkRoles()
    }

    /**
     * Only the toast explains this failure; field errors and the authentication flag stay as they
     * were.
     */
    private fun loginFailNoResponse() {
        setLoggedInWithManagerRoles(false)
        _toastMessage.postValue(TeamManagerApplication.getInstance().getString(R.string.could_not_connect_telmerio_servers))
    }

    /**
     * Puts the message under the password field and requests focus there, while the blank email
     * message marks the email field as well.
     */
    private fun loginFailCannotAuthenticate() {
        setLoggedInWithManagerRoles(false)
        _emailErrorMessage.postValue(errorBlank)
        _passwordErrorMessage.postValue(errorIncorrectEmailOrPassword)
        _focusPasswordField.postValue(true)
        authenticationFailed = true
    }

    /**
     * Same as the authentication failure, except that focus is not moved to the password field.
     */
    private fun loginFailServerError() {
        setLoggedInWithManagerRoles(false)
        _emailErrorMessage.postValue(errorBlank)
        _passwordErrorMessage.postValue(errorServer)
        authenticationFailed = true
    }
}
