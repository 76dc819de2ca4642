/*
 * Clears the signed-in session and returns to the login menu. The companion's logout starts this
 * activity once, guarded by the shared loggingOutNow flag and the logged-in check. onCreate then
 * shows a full-screen loader and runs the clearing steps in sequence on the same thread. It then
 * opens the login menu, finishes itself and resets the flag.
 */
package com.telmerio.features.activities.logout

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.telmerio.api.CommsEngine
import com.telmerio.application.TeamManagerApplication
import com.telmerio.components.LoadingIndicator
import com.telmerio.features.activities.login.LoginMenuActivity
import com.telmerio.features.other.timezones.TimeZonePreferences
import com.telmerio.features.tutorial.base.TutorialStateManager
import com.telmerio.manager.R
import com.telmerio.network.AccessTokenManager
import com.telmerio.services.analytics.CrashlyticsHelper
import com.telmerio.utils.PreferenceUtils

public class LogoutActivity : AppCompatActivity() {
    private val appResources = TeamManagerApplication.getInstance().resources
    private lateinit var loader: LoadingIndicator

    companion object {
        fun logout(context: Context) {
            // The flag stops a second call from launching another logout while one is pending.
            // NEW_TASK lets this start from the application context, and CLEAR_TASK removes the
            // existing back stack.
            if (AccessTokenManager.isLoggedIn() && !loggingOutNow) {
                loggingOutNow = true

                val intent = Intent(context, LogoutActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                context.startActivity(intent)
            }
        }

        fun setLogOutComplete() {
            loggingOutNow = false
        }

        var loggingOutNow = false

        fun logoutWithApplicationContext() {
            val context = TeamManagerApplication.getInstance()
            logout(context)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The loader is created before logout() runs, and onDestroy relies on this lateinit field
        // being set.
        showLoadingScreen()
        logout()
    }

    override fun onDestroy() {
        super.onDestroy()
        loader.setActivityDestroyed()
    }

    private fun showLoadingScreen() {
        val message = appResources.getString(R.string.progress_message_logging_out)
        loader = LoadingIndicator.createLoaderFullScreen(this, message)
        loader.show()
    }

    private fun deleteCache() {
        // Failures are reported as non-fatal so the remaining logout steps still run.
        try {
            cacheDir.deleteRecursively()
        } catch (e: Exception) {
            CrashlyticsHelper.nonFatalException(e)
        }
    }

    private fun logout() {
        deleteCache()

        CommsEngine.getInstance(this@LogoutActivity).logout()
        PreferenceUtils.clear(this@LogoutActivity)

        TimeZonePreferences(this).reset()
        TutorialStateManager(this).resetAll()

        AccessTokenManager.clear()

        showWelcomeScreen()

        // Reset only after the login menu has been started; setLogOutComplete performs the same
        // reset.
        loggingOutNow = false
    }

    private fun showWelcomeScreen() {
        val intent = Intent(this@LogoutActivity,  LoginMenuActivity::class.java)
        intent.addFlags(
            Intent.FLAG_ACTIVITY_NEW_TASK or
                    Intent.FLAG_ACTIVITY_CLEAR_TOP
        )
        startActivity(intent)
        // Removes this activity after the login menu is started, so the loading screen does not
        // stay in the stack.
        finish()
    }
}
