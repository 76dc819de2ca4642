package com.telmerio.services.analytics

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.telmerio.components.RatingManager
import com.telmerio.network.response.models.Club

/**
 * Helper class used to record non-fatal exceptions and custom log messages for logging to Firebase.
 */
object CrashlyticsHelper {

    private val crashlytics: FirebaseCrashlytics = FirebaseCrashlytics.getInstance()
    private const val NULL: String = "NULL"
    private const val USER_NAME_KEY: String = "Name"
    private const val USER_EMAIL_KEY: String = "Email"
    private const val USER_CLUB_ID_KEY: String = "Club ID"
    private const val USER_CLUB_NAME_KEY: String = "Club Name"
    private const val USER_CLUB_SPORT_NAME_KEY: String = "Sport Name"
    private const val USER_CLUB_SPORT_ID_KEY: String = "Sport ID"

    // SETUP
    /** Sets up the constants/settings required for Crashlytics. */
    fun initialise() {
        // Setup failures are only printed, so startup carries on without Crashlytics.
        try {
            // Checked before collection is enabled, so a crash in the previous run counts towards
            // the rating prompt.
            if (crashlytics.didCrashOnPreviousExecution()) {
                RatingManager.recordCrash()
            }
            crashlytics.setCrashlyticsCollectionEnabled(true)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sets the 3 key user info variables(ID, name, and email).
     */
    fun setUserInfo(userId: String?, userName: String?, userEmail: String?) {
        setUserId(userId)
        setUserName(userName)
        setUserEmail(userEmail)
    }

    private fun setUserId(id: String?) {
        try {
            // A null is stored as the literal "NULL", so the value is still written and a null
            // never reaches Crashlytics.
            crashlytics.setUserId(id ?: NULL)
        }  catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setUserName(name: String?) {
        try {
            crashlytics.setCustomKey(USER_NAME_KEY, name ?: NULL)
        }  catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setUserEmail(email: String?) {
        try {
            crashlytics.setCustomKey(USER_EMAIL_KEY, email ?: NULL)
        }  catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setUserClub(club: Club?) {
        try {
            // A null club writes nothing, so keys from an earlier club are left in place.
            club?.let {
                crashlytics.setCustomKey(USER_CLUB_ID_KEY, club.clubId.toString())
                crashlytics.setCustomKey(USER_CLUB_NAME_KEY, club.clubName.toString())
                crashlytics.setCustomKey(USER_CLUB_SPORT_NAME_KEY, club.sportName.toString())
                crashlytics.setCustomKey(USER_CLUB_SPORT_ID_KEY, club.sportId.toString())
            }
        }  catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // LOG
    fun log(message: String?) {
        // A null message is skipped, not logged as empty.
        try {
            message?.let {
                crashlytics.log(it)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun log(tag: String?, message: String?) {
        try {
            // Null parts become empty, e.g. tag null with message "x" logs ": x".
            log("${tag ?: ""}: ${message ?: ""}")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Records a non-fatal Throwable exception that occurred.
     * This lets us record exceptions that are caught (and, in turn, not fatal to the app).
     */
    fun nonFatalException(exception: Throwable?) {
        try {
            // Printed locally as well as recorded.
            exception?.printStackTrace()
            exception?.let {
                crashlytics.recordException(it)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Records a non-fatal Throwable exception that occurred.
     * This lets us record exceptions that are caught (and, in turn, not fatal to the app).
     */
    fun nonFatalException(errorString: String?) {
        try {
            // A null string still records an Error, one with no message.
            val error = Error(errorString)
            crashlytics.recordException(error)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
