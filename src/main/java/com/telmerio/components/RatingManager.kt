package com.telmerio.components

import android.content.Context
import android.content.SharedPreferences
import com.telmerio.application.TeamManagerApplication
import java.util.Calendar

/**
 * Crash flag, launch count and first launch time live in private shared preferences and survive
 * restarts. The two session flags are memory only.
 */
object RatingManager {

    /*
    Class which encapsulates the logic for showing the rating prompt dialogue
    These are the terms in which it is shown
    - The app has never crashed for this user
    - The app has been launched at least the threshold number of times
    - The grace period since the first launch has passed
    - The user has recorded a match win or published a team selection this session
    */

    private const val SHARED_PREFS = "telmerioRatingSharedPrefs"

    //Keys for Shared Prefs
    private const val SHARED_PREFS_APP_FIRST_LAUNCHED_MILLIS = "sharedPrefsFirstLaunch"
    private const val SHARED_PREFS_APP_HAS_CRASHED = "sharedPrefsCrashed"
    private const val SHARED_PREFS_LAUNCH_COUNT = "sharedPrefsLaunchCount"

    //Session flags
    private var hasRecordedMatchWinThisSession = false
    /**
     * Nothing here clears these flags, so once set they stay true until the process ends.
     */
    private var hasPublishedTeamThisSession = false

    //Rating vals
    private const val FIRST_LAUNCH_DATE_NOT_SET = -1L
    private const val LAUNCH_COUNT_THRESHOLD = 10
    private const val GRACE_PERIOD_DAYS = 14

    //Accessors
    internal val appContext by lazy {
        TeamManagerApplication.getInstance()
    }

    internal val sharedPreferenceAccessor by lazy {
        appContext.getSharedPreferences(SHARED_PREFS, Context.MODE_PRIVATE)
    }

    private val sharedPreferenceEditor by lazy {
        sharedPreferenceAccessor.edit()
    }

/*
* Public Methods
* */

    /**
     *
     * Returns whether the rating
     * dialog should be shown.
     * */
    fun shouldShowDialog(): Boolean {

        // Every condition must hold. A single recorded crash blocks the dialog for good, since
        // nothing here resets that flag.
        return (
                !appHasEverCrashedForThisUser() //App hasn't crashed
                        && !isBelowLaunchCountThreshold()   //App has launched more than [x] times
                        && !isWithinGracePeriod() //App isn't in the grace period
                        && userIsHappy()    //App will only show dialog once user is determined to be 'happy'
        )

    }

    /**
     *
     * Records that the app
     * has crashed.
     * */
    fun recordCrash() {
        sharedPreferenceEditor?.putBoolean(SHARED_PREFS_APP_HAS_CRASHED, true)
        sharedPreferenceEditor?.apply()
    }

    /**
     *
     * To be called whenever the
     * user successfully launches the app.
     * */
    fun recordAppLaunch() {
        incrementLaunchCount()
        // Only the first call stores a time; later launches keep the original value.
        if (getTimeAppFirstLaunched() == FIRST_LAUNCH_DATE_NOT_SET) {
            setTimeAppFirstLaunched(Calendar.getInstance().timeInMillis)
        }
    }

/*
* Private Methods to determine trigger point
* */

    private fun appHasEverCrashedForThisUser(): Boolean {
        return sharedPreferenceAccessor.getBoolean(SHARED_PREFS_APP_HAS_CRASHED, false)
    }

    //launches
    private fun incrementLaunchCount() {
        // A missing key reads as 0, so the first recorded launch stores 1.
        val launchCount = getLaunchCount()
        sharedPreferenceEditor?.putLong(SHARED_PREFS_LAUNCH_COUNT, (launchCount + 1))
        sharedPreferenceEditor?.apply()
    }

    private fun getLaunchCount(): Long {
        return sharedPreferenceAccessor.getLong(SHARED_PREFS_LAUNCH_COUNT, 0)
    }

    private fun isBelowLaunchCountThreshold(): Boolean {
        // With a threshold of 10, the tenth recorded launch is the first one that passes.
        return getLaunchCount() < LAUNCH_COUNT_THRESHOLD
    }

    //time key
    // Keep the time that app first launched so we can
// check the length of time since then
    private fun setTimeAppFirstLaunched(firstLaunchTimeInMillis: Long) {
        sharedPreferenceEditor?.putLong(
            SHARED_PREFS_APP_FIRST_LAUNCHED_MILLIS,
            firstLaunchTimeInMillis
        )
        sharedPreferenceEditor?.apply()
    }

    private fun getTimeAppFirstLaunched(): Long {
        return sharedPreferenceAccessor.getLong(
            SHARED_PREFS_APP_FIRST_LAUNCHED_MILLIS,
            FIRST_LAUNCH_DATE_NOT_SET
        )
    }

    //Grace Period
    private fun daysToMillis(days: Int): Long {
        // Example: 14 days gives 14 * 86,400,000 = 1,209,600,000 ms. Widening to Long first keeps
        // larger day counts, such as 25, from overflowing Int.
        return days.toLong() * 24 * 60 * 60 * 1000
    }

    private fun isWithinGracePeriod(): Boolean {
        val gracePeriodInMillis = daysToMillis(GRACE_PERIOD_DAYS)

        val firstLaunchTime = getTimeAppFirstLaunched()
        // A missing first launch time counts as outside the grace period, so it does not block the
        // dialog.
        if (firstLaunchTime == FIRST_LAUNCH_DATE_NOT_SET) {
            //First launch time hasn't been recorded yet
            return false
        }

        val elapsedTimeSinceFirstLaunch = Calendar.getInstance().timeInMillis - firstLaunchTime
        // At exactly 14 days after the first launch, the grace period is over.
        return elapsedTimeSinceFirstLaunch < gracePeriodInMillis
    }

    // User is 'happy' after recording a match win or publishing a team selection.
    private fun userIsHappy(): Boolean {
        return hasRecordedMatchWinThisSession || hasPublishedTeamThisSession
    }

/*
* Supporting Methods
* */

    fun recordMatchWin() {
        hasRecordedMatchWinThisSession = true
    }

    fun recordPublishedTeamSelection() {
        hasPublishedTeamThisSession = true
    }

}
