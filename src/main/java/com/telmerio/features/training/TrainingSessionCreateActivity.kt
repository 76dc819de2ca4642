/*
 * Builds the screen that creates a new training session, or a repeating series of them, or edits
 * an existing one, and collects every choice into one shared request object. Values arrive from
 * child pickers through onActivityResult, from the date and time dialogs through onDateSet and
 * onTimeSet, and from the text fields at submit time. On submit, checkAllFields runs first, then
 * createRequest copies the remaining fields into the request and starts either the create loader
 * or, sometimes after a confirmation dialog, the edit loader. Loader results show a toast and
 * close the screen, and a flag stops a second submit while one is pending. New sessions also need
 * a training group, which is fetched, picked or created through Repository calls.
 */
package com.telmerio.features.training

import android.app.Activity
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.DatePicker
import android.widget.EditText
import android.widget.TextView
import android.widget.TimePicker

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.loader.app.LoaderManager
import androidx.loader.content.Loader

import com.google.android.material.textfield.TextInputEditText
import com.telmerio.api.ApiCallback
import com.telmerio.api.CommsEngine
import com.telmerio.api.TrainingAPI
import com.telmerio.components.DatePickerFragment
import com.telmerio.components.DateTimePickerFragment
import com.telmerio.components.ListPickerActivity
import com.telmerio.components.LoadingIndicator
import com.telmerio.features.activities.BaseActivity
import com.telmerio.features.loaders.CommsLoader
import com.telmerio.features.training.model.Group
import com.telmerio.features.training.model.Session
import com.telmerio.features.training.services.CreateTrainingSession
import com.telmerio.features.training.services.EditTrainingSession
import com.telmerio.manager.R
import com.telmerio.manager.databinding.ActivityTrainingSessionCreateBinding
import com.telmerio.network.Repository
import com.telmerio.network.response.models.Team
import com.telmerio.services.analytics.MixPanelHelper
import com.telmerio.utils.DateTimeUtils
import com.telmerio.utils.ForceCloseKeyboard
import com.telmerio.utils.ToastUtils
import com.telmerio.utils.extensions.setVisible
import com.telmerio.utils.extensions.showLongToast

import java.io.Serializable
import java.util.Calendar
import java.util.TimeZone

import me.zhanghai.android.materialprogressbar.MaterialProgressBar

import okhttp3.ResponseBody

/**
 * Both dialog listener interfaces are implemented here so that the date and time picker fragments
 * can report back to this activity.
 */
class TrainingSessionCreateActivity : BaseActivity(), DatePickerDialog.OnDateSetListener, TimePickerDialog.OnTimeSetListener {

    /**
     * A single request is shared by every picker handler and handed by reference to both loaders,
     * so each field set here is what gets sent at submit time.
     */
    internal val sessionRequest = CreateTrainingSession.CreateTrainingSessionRequest()
    /**
     * Groups fetched for a new session, kept in the same order as the names shown by
     * openTrainingGroupPicker, so a picked position maps straight back to a Group.
     */
    internal val trainingGroups = ArrayList<Group>()

    private lateinit var toolbar: Toolbar
    private lateinit var progressBar: MaterialProgressBar
    private lateinit var locationInput: EditText
    private lateinit var descriptionInput: TextInputEditText
    private lateinit var repeatButton: View
    private lateinit var repeatEndButton: View
    private lateinit var repeatTV: TextView
    private lateinit var repeatEndTV: TextView
    private lateinit var attendingTeamsTV: TextView
    private lateinit var attendingTeamsButton: View
    private lateinit var organiserTV: TextView
    private lateinit var startDateTV: TextView
    private lateinit var startTimeTV: TextView
    private lateinit var trainingGroupTV: TextView
    private lateinit var endTimeTV: TextView
    private lateinit var attendingTeamsLabel: TextView
    private lateinit var trainingGroupLabel: TextView
    internal lateinit var trainingGroupHeader: View
    internal lateinit var trainingGroupButton: View
    private lateinit var organiserLabel: TextView
    private lateinit var startDateLabel: TextView
    private lateinit var startTimeLabel: TextView
    private lateinit var endTimeLabel: TextView
    private lateinit var startTimeTimeZone: TextView
    private lateinit var endTimeTimeZone: TextView

    /**
     * Admin teams are read in onCreate; selectedTeamsIndices holds positions in this list, not
     * team ids.
     */
    private var teams: List<Team>? = null
    private var selectedTeamsIndices: ArrayList<Int>? = null
    /**
     * Position last picked in the organiser screen, passed back to it so the same row is
     * preselected.
     */
    private var selectedOrganiserIndex: Int = 0
    /**
     * Series length when editing a series, otherwise -1; createRequest compares it with the
     * requested count to see whether sessions would be removed.
     */
    private var numberOfSessionsOriginal = -1

    /**
     * onDateSet writes the same calendar date into both start and end; the time pickers then
     * change only hour, minute and zone.
     */
    private var startDate: Calendar? = null
    private var endDate: Calendar? = null
    /**
     * Club time zone from setTimeZone, applied to a calendar whenever its time is picked; null
     * when there is no current club.
     */
    private var timezone: TimeZone? = null
    private var trainingAPI: TrainingAPI? = null
    private var existingSession: Session? = null
    /**
     * True from submit until a loader finishes or a confirmation dialog is cancelled;
     * onOptionsItemSelected ignores Done while it is set.
     */
    private var sessionCreateStarted = false
    private var createSessionsLoader: Loader<List<Session>>? = null
    private var editSessionsLoader: Loader<EditTrainingSession.EditedSessions>? = null

    private var repeatLabels: ArrayList<String>? = null
    private var repeatEndLabel: String? = null
    /**
     * Position in repeatLabels last picked: 0 Never, 1 every day, 2 every week, 3 every 2 weeks, 4
     * every month.
     */
    private var recurrenceUnitIndex: Int = 0

    /**
     * Indexed by recurrenceUnitIndex minus one, because position 0 of the labels is Never.
     * Positions 2 and 3 both map to WEEKS; the two-week case differs only through
     * recurrenceInterval, which onOpenTrainingSessionRepeatResult sets to 2 for position 3.
     */
    private val recurrenceUnits = arrayOf(DAYS, WEEKS, WEEKS, MONTHS)

    /**
     * Text of the time field last read by setTimeFromField, kept as strings and handed to the
     * picker fragment by openDateTimePicker; they keep their old values when the field is empty.
     */
    private var hour: String? = null
    private var minute: String? = null

    /**
     * Drives creation: onCreateLoader builds the loader from the shared request, and
     * onLoadFinished clears the pending flag before any early return so Done works again after a
     * failure.
     */
    private val createSessionsLoaderCallback = object : LoaderManager.LoaderCallbacks<List<Session>> {
        override fun onCreateLoader(id: Int, bundle: Bundle?): Loader<List<Session>> {
            showTopPreloader(true)
            return CreateTrainingSession(this@TrainingSessionCreateActivity, sessionRequest)
        }

        override fun onLoadFinished(loader: Loader<List<Session>>, sessions: List<Session>?) {
            sessionCreateStarted = false
            showTopPreloader(false)
            // When showAPIError returns true the method stops here, with no toast and no result
            // set.
            if (showAPIError(loader as CommsLoader)) {
                Log.d("f", "onLoadFinished: ")
                return
            }

            if (sessions == null) {
                showErrorDialog("We couldn't create your session. Please try again later or contact support.")
                return
            }

            // sessions is the list the loader returns, so a weekly series of 4 gets the plural
            // message.
            val message = if (sessions.size == 1) "Your training session has been created!" else "Your training sessions have been created!"
            ToastUtils.showLongToast(applicationContext, message)

            // RESULT_OK tells the starting screen that sessions were added; unlike close(), no
            // session is put in the result here.
            setResult(RESULT_OK)
            onSessionsCreated()
        }

        override fun onLoaderReset(loader: Loader<List<Session>>) {

        }
    }

    /**
     * Posts onBackPressed to the message queue so it runs after onLoadFinished has returned, not
     * inside the loader callback.
     */
    private fun onSessionsCreated() {
        Handler().post { runOnUiThread { onBackPressed() } }

    }

    /**
     * Drives edits. The toast text is built from the counts of updated and deleted sessions, and
     * close() runs whether or not the call succeeded.
     */
    private val editSessionsLoaderCallback = object : LoaderManager.LoaderCallbacks<EditTrainingSession.EditedSessions> {
        override fun onCreateLoader(id: Int, bundle: Bundle?): Loader<EditTrainingSession.EditedSessions> {
            showTopPreloader(true)
            return EditTrainingSession(this@TrainingSessionCreateActivity, sessionRequest)
        }

        override fun onLoadFinished(loader: Loader<EditTrainingSession.EditedSessions>, editedSessions: EditTrainingSession.EditedSessions?) {
            sessionCreateStarted = false
            showTopPreloader(false)
            if (!showAPIError(loader as CommsLoader) && editedSessions != null) {

                var message: String
                // Example: 3 updated gives "3 training sessions have been updated"; 1 updated
                // gives "Training session updated".
                if (editedSessions.updated != null && editedSessions.updated!!.isNotEmpty()) {
                    message = if (editedSessions.updated!!.size > 1) {
                        "${editedSessions.updated!!.size} training sessions have been updated"
                    } else
                        "Training session updated"

                    // The first updated session replaces existingSession, so close() returns the
                    // server's copy to the caller.
                    existingSession = editedSessions.updated!![0]
                    existingSession?.setDateStrings()
                } else
                    message = "No sessions have been updated or deleted"

                if (editedSessions.deleted != null && editedSessions.deleted?.isNotEmpty() == true) {
                    var deletedMessage = if (editedSessions.deleted!!.size > 1) {
                        "${editedSessions.deleted!!.size} training sessions have been deleted"
                    } else
                        "Training session deleted"

                    // When both lists are non-empty the texts are joined: 1 updated and 2 deleted
                    // gives "Training session updated and 2 training sessions have been deleted".
                    // For a single deleted session, " a " is put before the lowercased text.
                    if (editedSessions.updated != null && editedSessions.updated!!.isNotEmpty()) {
                        val and = if (editedSessions.deleted!!.size > 1) "" else " a "
                        deletedMessage = "$message and $and${deletedMessage.lowercase()}"
                    }
                    message = deletedMessage
                }

                ToastUtils.showLongToast(applicationContext, message)
            }

            close()
        }

        override fun onLoaderReset(loader: Loader<EditTrainingSession.EditedSessions>) {

        }
    }

    /**
     * Results are ignored unless RESULT_OK, so backing out of a picker leaves the request
     * untouched. Each code matches the one its launcher passes to startActivityForResult: 5001
     * repeat, 5002 repeat end, 5003 organiser, 5004 teams.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                5001 -> onOpenTrainingSessionRepeatResult(data)
                5002 -> onOpenTrainingSessionRepeatEndResult(data)
                5003 -> onTrainingSessionOrganiserResult(data)
                5004 -> {
                    onOpenTrainingSessionAttendingTeamsResult(data)
                    // Rerunning the check only refreshes the error dialogs and highlights; its
                    // return value is not used here.
                    checkAllFields()
                }
                else -> {
                }
            }
        }
    }

    /**
     * Maps the picked repeat position onto the request. Example: position 3 ("Every 2 weeks") sets
     * recurrenceUnit to recurrenceUnits[2], WEEKS, and recurrenceInterval to 2; position 0 clears
     * the unit.
     */
    private fun onOpenTrainingSessionRepeatResult(data: Intent?) {

        if (data == null || !data.hasExtra("INDEX"))
            return

        val unitIndex = data.getIntExtra("INDEX", 0)
        recurrenceUnitIndex = unitIndex
        val isRecurrenceSelected = unitIndex > 0
        // The upper bound keeps unitIndex - 1 inside recurrenceUnits; a larger index leaves the
        // earlier unit in place.
        if (isRecurrenceSelected && unitIndex <= recurrenceUnits.size) {
            sessionRequest.recurrenceUnit = recurrenceUnits[unitIndex - 1]
        } else if (!isRecurrenceSelected) {
            sessionRequest.recurrenceUnit = null
        }

        repeatTV.text = repeatLabels?.get(unitIndex)

        // Any change of repeat resets the end rule to a count of 2 and drops any until date, so an
        // end chosen for another unit is never sent. For Never the count is null but the label
        // still reads "2 sessions"; that row is hidden below.
        sessionRequest.numberOfSessions = if (isRecurrenceSelected) 2 else null
        sessionRequest.numberOfSessionsString = "2 sessions"
        sessionRequest.recurUntilDate = null
        sessionRequest.recurUntilString = null
        sessionRequest.recurUntil = null
        repeatEndLabel = sessionRequest.numberOfSessionsString
        repeatEndTV.text = sessionRequest.numberOfSessionsString

        repeatEndButton.visibility = if (isRecurrenceSelected) View.VISIBLE else View.GONE
        sessionRequest.recurrenceInterval = if (unitIndex == 3) 2 else 1
    }

    /**
     * The repeat end screen returns either a session count or a calendar date; whichever arrives
     * clears the other in the request, so only one end rule is sent.
     */
    private fun onOpenTrainingSessionRepeatEndResult(data: Intent?) {
        if (data == null)
            return
        if (data.hasExtra("INT_VALUE")) {
            val sessions = data.getIntExtra("INT_VALUE", 0)
            sessionRequest.numberOfSessionsString = "$sessions sessions"
            sessionRequest.numberOfSessions = sessions
            sessionRequest.recurUntilString = null
            sessionRequest.recurUntilDate = null
            sessionRequest.recurUntil = null
        } else if (data.hasExtra("DAY") && data.hasExtra("MONTH") && data.hasExtra("YEAR")) {
            // Calendar.getInstance keeps the current time of day; only day, month and year are
            // replaced. MONTH is zero-based, as in the Calendar API.
            val calendar = Calendar.getInstance()
            calendar[Calendar.DAY_OF_MONTH] = data.getIntExtra("DAY", 0)
            calendar[Calendar.MONTH] = data.getIntExtra("MONTH", 0)
            calendar[Calendar.YEAR] = data.getIntExtra("YEAR", 2018)

            sessionRequest.numberOfSessionsString = null
            sessionRequest.numberOfSessions = null
            sessionRequest.recurUntilString = DateTimeUtils.getFormattedEventTitleDate(calendar)
            sessionRequest.recurUntilDate = calendar.time
            // The same date is stored three ways: display text, a Date used for comparison in
            // createRequest, and the API string sent in the request.
            sessionRequest.recurUntil = DateTimeUtils.dateToAPIDate(calendar.time)
        }

        if (data.hasExtra("TITLE")) {
            repeatEndLabel = data.getStringExtra("TITLE")
            repeatEndTV.text = repeatEndLabel
        }
    }

    /**
     * A USER_ID of -1, or none at all, keeps the earlier organiserId; if that is still null,
     * createRequest fills it from the session or the signed-in member.
     */
    private fun onTrainingSessionOrganiserResult(data: Intent?) {
        if (data == null)
            return
        if (data.hasExtra("TITLE"))
            organiserTV.text = data.getStringExtra("TITLE")
        if (data.hasExtra("USER_ID")) {
            val organiserId = data.getIntExtra("USER_ID", -1)
            if (organiserId != -1) {
                sessionRequest.organiserId = organiserId
            }
        }
        selectedOrganiserIndex = data.getIntExtra("INDEX", 0)
    }

    /**
     * Turns picked positions into team ids. Example: indices [0, 2] with teams A, B, C sends the
     * ids of A and C and shows "2 teams". Nothing changes when teams was never loaded.
     */
    private fun onOpenTrainingSessionAttendingTeamsResult(data: Intent?) {

        if (data == null)
            return
        if (data.hasExtra("INDICES") && teams != null) {
            selectedTeamsIndices = data.getIntegerArrayListExtra("INDICES")
            val ids = ArrayList<Int>()

            selectedTeamsIndices?.forEach { i ->
                teams?.get(i)?.id?.let { ids.add(it) }
            }

            sessionRequest.teamIds = ids
            val plural = if (ids.size > 1) "s" else ""
            attendingTeamsTV.text = "${ids.size} team$plural"
        }
    }

    /**
     * Validates the form and collects every failed field so highlightFields can color them
     * together; it returns true only when all checks pass. It also rebuilds teamIds from the
     * selected indices and, for a new session with no repeat, clears the recurrence fields.
     */
    private fun checkAllFields(): Boolean {
        var complete = true
        val errorTextViews = ArrayList<TextView>()

        if (selectedTeamsIndices == null || selectedTeamsIndices!!.isEmpty()) {
            showErrorDialog("Please choose at least one team to continue")
            errorTextViews.add(attendingTeamsLabel)
            complete = false
        }

        // teamIds is rebuilt on each check, so an edited session, whose indices come from
        // setSession, also sends its ids in the request.
        selectedTeamsIndices?.let {
            val newTeamIds = ArrayList<Int>()
            sessionRequest.teamIds = newTeamIds
            it.forEach { i ->
                teams?.get(i)?.id?.let { id -> newTeamIds.add(id) }
            }
        }

        // The time check runs only when a location is present, so at most one of these two dialogs
        // appears per check.
        val location = locationInput.text.toString()
        if (location.isEmpty()) {
            showErrorDialog("Please enter a location to continue")
            locationInput.requestFocus()
            errorTextViews.add(locationInput)
            complete = false
        } else
            if (!checkStartDateBeforeEndDate()) {
                errorTextViews.add(endTimeLabel)
                complete = false
            }

        if (sessionRequest.recurrenceUnit == null && isNewSession()) {
            sessionRequest.recurrenceInterval = null
            sessionRequest.recurUntil = null
        }

        // A group is required only when creating; edits keep whatever group is already in the
        // request.
        if (isNewSession() && sessionRequest.groupId == null) {
            errorTextViews.add(trainingGroupLabel) // tell user they need to add group
            complete = false
        }

        if (complete)
            highlightFields(null)
        else
            highlightFields(errorTextViews)

        return complete
    }

    /**
     * Returns false and shows a dialog when startDate is null or not strictly before endDate, so
     * equal times also fail.
     */
    private fun checkStartDateBeforeEndDate() : Boolean {
        val correctTimePeriod = startDate != null && startDate!!.before(endDate)
        if (!correctTimePeriod)
            showErrorDialog("The end time should be later than the start time")
        return correctTimePeriod
    }

    /**
     * Resets all six fields to normal and colors the listed ones red. The two text inputs get the
     * hint color, which is what shows while they are empty; the labels get the text color.
     */
    private fun highlightFields(errorTextViews: ArrayList<TextView>?) {
        val textViews = arrayOf(locationInput, attendingTeamsLabel, startTimeLabel, endTimeLabel, descriptionInput, trainingGroupLabel)
        val textColor = ContextCompat.getColor(this, R.color.gray33)
        val hintColor = ContextCompat.getColor(this, R.color.red_button_color)


        for (textView in textViews) {
            val color = if (errorTextViews != null && errorTextViews.contains(textView)) hintColor else textColor
            if (textView == locationInput || textView == descriptionInput) {
                textView.setHintTextColor(color)
            } else
                textView.setTextColor(color)
        }
    }

    /**
     * Order matters: views are bound before setSession uses them, teams are read before setSession
     * maps team ids to positions, and trainingAPI is set before setupViews reads the user name.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_training_session_create)
        initViews()

        teams = CommsEngine.getInstance(this).clubAPI.adminTeams
        setTimeZone()
        val session = intent.getSerializableExtra("SESSION") as Session?
        setSession(session)

        // This replaces the group id that setSession took from the series; a missing or
        // non-numeric extra leaves it null.
        sessionRequest.groupId = intent.getStringExtra("TRAINING_GROUP_ID")?.toIntOrNull()
        if (session == null)
            // Groups are fetched only when creating, because checkAllFields requires a group only
            // then.
            fetchTrainingGroups()

        trainingAPI = CommsEngine.getInstance(this).trainingApi
        setToolbarAndShowBackButton(toolbar, true)
        applyFontToToolbarTitle()
        setupViews()
        displayTimeZone()

        attendingTeamsButton.setOnClickListener { openAttendingTeamsPicker() }
        organiserLabel.setOnClickListener { openOrganiserPicker() }
        findViewById<View>(R.id.organiser_button).setOnClickListener { openOrganiserPicker() }
        findViewById<View>(R.id.start_date_button).setOnClickListener { showDatePickerDialog() }
        findViewById<View>(R.id.start_time_button).setOnClickListener { showDateTimeStartPickerDialog(it) }
        findViewById<View>(R.id.end_time_button).setOnClickListener { showDateTimeEndPickerDialog(it) }
        repeatButton.setOnClickListener { showRepeatListPicker() }
        repeatEndButton.setOnClickListener { startRepeatEndActivity() }
        trainingGroupButton.setOnClickListener { openTrainingGroupPicker() }

    }

    private fun initViews() {
        toolbar = findViewById(R.id.toolbar)
        progressBar = findViewById(R.id.network_active_indicator)

        locationInput = findViewById(R.id.training_session_location_input)
        descriptionInput = findViewById(R.id.training_session_description_input)
        repeatButton = findViewById(R.id.repeat_button)
        repeatEndButton = findViewById(R.id.repeat_end_button)
        repeatTV = findViewById(R.id.repeat_value_text)
        repeatEndTV = findViewById(R.id.repeat_end_value_text)
        attendingTeamsTV = findViewById(R.id.attending_teams_value_text)
        attendingTeamsButton = findViewById(R.id.attending_teams_button)
        organiserTV = findViewById(R.id.organiser_value_text)
        startDateTV = findViewById(R.id.start_date_value_text)
        startTimeTV = findViewById(R.id.start_time_value_text)
        endTimeTV = findViewById(R.id.end_time_value_text)

        attendingTeamsLabel = findViewById(R.id.attending_teams_label)

        trainingGroupHeader = findViewById(R.id.training_group_header)
        trainingGroupButton = findViewById(R.id.training_group_button)
        trainingGroupTV = findViewById(R.id.training_group_value_text)
        trainingGroupLabel = findViewById(R.id.training_group_label)

        organiserLabel = findViewById(R.id.organiser_label)
        startDateLabel = findViewById(R.id.start_date_label)
        startTimeLabel = findViewById(R.id.start_time_label)
        endTimeLabel = findViewById(R.id.end_time_label)
        startTimeTimeZone = findViewById(R.id.club_timezone_start_time)
        endTimeTimeZone = findViewById(R.id.club_timezone_end_time)
    }

    /**
     * With no session, sets the add title and focuses the location. With a session, copies its
     * series length, group and teams into the request and selection, binds it to the layout and
     * hides the repeat picker, keeping the repeat end row only for a series.
     */
    private fun setSession(session: Session?) {
        // Setup activity for edit or add
        if (session == null) {
            // Inflates the layout a second time, so initViews rebinds every view field to the new
            // hierarchy; listeners must be set after this, as onCreate does.
            setContentView(R.layout.activity_training_session_create)
            initViews()

            title = getString(R.string.add_sessions)
            locationInput.requestFocus()
        } else {
            existingSession = session

            // Example: a series of 6 sets numberOfSessions to 6, numberOfSessionsOriginal to 6 and
            // both labels to "6 sessions".
            if (hasMultipleSessions()) {
                val sessions = session.series?.numberOfSessions ?: 0
                sessionRequest.numberOfSessions = sessions
                numberOfSessionsOriginal = sessions
                val sessionString = "$sessions sessions"
                repeatEndLabel = sessionString
                sessionRequest.numberOfSessionsString = sessionString
            }

            sessionRequest.groupId = session.series?.group?.id

            // choose teams
            selectedTeamsIndices = ArrayList()
            session.series?.teams?.forEach { team ->
                val teamIndexInArray = session.getTeamIndexInArray(team.id, teams)
                if (teamIndexInArray != -1)
                    selectedTeamsIndices?.add(teamIndexInArray)
            }

            title = getString(R.string.edit_session)

            // The layout's bindings show the session being edited: venue, notes, teams, times.
            DataBindingUtil.bind<ActivityTrainingSessionCreateBinding>(findViewById<ViewGroup>(android.R.id.content).getChildAt(0))?.let {
                it.session = session
                it.sessionRequest = sessionRequest
            }

            // structure UI for editing session
            repeatButton.setVisible(false)
            repeatEndButton.setVisible(hasMultipleSessions())
        }
    }

    /**
     * True only for a series of more than one session; with no session or no series, the fallback
     * -1 gives false.
     */
    private fun hasMultipleSessions(): Boolean {
        return (existingSession?.series?.numberOfSessions ?: -1) > 1
    }

    /**
     * Fills in defaults once the session and API are known: time fields, date text, repeat labels
     * and the Done key on the location input.
     */
    private fun setupViews() {
        progressBar.visibility = View.GONE

        val onEditorActionListener = TextView.OnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                locationInput.clearFocus()
                ForceCloseKeyboard.close(v)
            }

            false
        }
        locationInput.setOnEditorActionListener(onEditorActionListener)

        organiserTV.text = trainingAPI?.userName

        // The stored start and end of an existing session are copied into fresh calendars, so
        // picker changes do not alter the session object.
        if (existingSession != null) {
            startDate = Calendar.getInstance()
            endDate = Calendar.getInstance()
            startDate!!.time = existingSession!!.start
            endDate!!.time = existingSession!!.end
        }

        if (isNewSession()) {
            // New sessions default to 18:00–19:00 on the day getNextThursday picks; both calls
            // return the same date.
            startDate = getNextThursday()
            startDate?.set(Calendar.HOUR_OF_DAY, 18)
            startDate?.set(Calendar.MINUTE, 0)
            endDate = getNextThursday()
            endDate?.set(Calendar.HOUR_OF_DAY, 19)
            endDate?.set(Calendar.MINUTE, 0)
        }

        startDate?.let { setTimeField(startTimeTV, it.get(Calendar.HOUR_OF_DAY), it.get(Calendar.MINUTE)) }

        endDate?.let { setTimeField(endTimeTV, it.get(Calendar.HOUR_OF_DAY), it.get(Calendar.MINUTE)) }

        startDateTV.text = DateTimeUtils.getFormattedEventTitleDate(startDate)

        // The order must match recurrenceUnits shifted by one and the interval rule in
        // onOpenTrainingSessionRepeatResult.
        repeatLabels = ArrayList()
        repeatLabels?.add("Never")
        repeatLabels?.add("Every day")
        repeatLabels?.add("Every week")
        repeatLabels?.add("Every 2 weeks")
        repeatLabels?.add("Every month")

        repeatTV.text = repeatLabels?.first()
    }

    /**
     * Returns today if it is Thursday, else the next Thursday, then moves one more week when that
     * date falls in an even WEEK_OF_YEAR. Example: on a Friday, 5 - 6 = -1 becomes 6 days ahead;
     * if that Thursday is in week 12, the result is the Thursday after it.
     */
    private fun getNextThursday(): Calendar {
        val now = Calendar.getInstance()
        val dayOfTheWeek = now.get(Calendar.DAY_OF_WEEK)
        var daysUntilThursday = (Calendar.THURSDAY - dayOfTheWeek)

        if (daysUntilThursday < 0)
            daysUntilThursday += 7

        val nextOccurrence = now.clone() as Calendar
        // The time of day from now is kept; setupViews overwrites hour and minute afterwards.
        nextOccurrence.add(Calendar.DAY_OF_WEEK, daysUntilThursday)

        val weekOfYear = nextOccurrence.get(Calendar.WEEK_OF_YEAR)
        if (weekOfYear % 2 == 0) {
            // on even-numbered weeks move on to the following week
            nextOccurrence.add(Calendar.DAY_OF_WEEK, 7)
        }
        return nextOccurrence
    }


    /**
     * Pads each part to two digits, so 9 and 5 show as "09:05"; setTimeFromField later splits this
     * text on the colon.
     */
    private fun setTimeField(textView: TextView?, hour: Int, minute: Int) {
        val hourString = String.format("%02d", hour)
        val minuteString = String.format("%02d", minute)
        val time = "$hourString:$minuteString"
        textView?.text = time
    }

    override fun onResume() {
        super.onResume()

        // A different screen name is tracked for create and for edit.
        MixPanelHelper.trackScreenView(this, if (isNewSession()) R.string.mpsv_training_create_session else R.string.mpsv_training_edit_session)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.training_add_sessions_menu, menu)
        return super.onPrepareOptionsMenu(menu)
    }

    /**
     * Home finishes without a result. Done runs validation and submits only when nothing is
     * pending.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId

        return if (id == android.R.id.home) {
            finish()
            true
        } else if (id == R.id.action_menu_done) {
            // sessionCreateStarted blocks a second submit while a request or a confirmation dialog
            // is pending. It is reset when a loader finishes or when a confirmation dialog is left
            // without sending.
            if (!sessionCreateStarted && checkAllFields())
                createRequest()

            false
        } else
            super.onOptionsItemSelected(item)

    }

    /**
     * Copies the text fields, times and organiser into the request, then chooses: create for a new
     * session, edit at once for a single session, or ask first for a series.
     */
    private fun createRequest() {
        sessionCreateStarted = true

        if (existingSession != null)
            // sessionId tells the edit request which session it targets.
            existingSession?.id?.let { sessionRequest.sessionId = it }

        // The organiser picked on this screen, else the one shown (the session's, or the signed-in member).
        sessionRequest.organiserId = sessionRequest.organiserId ?: existingSession?.organiser?.memberId ?: trainingAPI?.memberId
        sessionRequest.venue = locationInput.text.toString()
        sessionRequest.description = descriptionInput.text.toString()
        // Both times are sent in the API date format from DateTimeUtils.
        sessionRequest.start = DateTimeUtils.dateToAPIDate(startDate?.time)
        sessionRequest.end = DateTimeUtils.dateToAPIDate(endDate?.time)

        if (isNewSession())
            createSession()
        else if (!hasMultipleSessions())
            editSessions()
        else {

            // For a series, a smaller count or an earlier until date means sessions would be
            // removed, so that confirmation comes first. Example: an original 10 sessions cut to 6
            // sets sessionNumberReduced and opens the delete dialog; an unchanged count with no
            // earlier until date goes to the recurrence question.
            val originalEndDate = existingSession?.series?.endDate
            val recurUntilBeforeEnd = originalEndDate != null && sessionRequest.recurUntilDate?.before(originalEndDate) == true
            val sessionNumberReduced = sessionRequest.numberOfSessions?.let { number -> numberOfSessionsOriginal > number } == true
            if (sessionNumberReduced) {
                askUserAboutDeletingSessions()
            } else if (!recurUntilBeforeEnd) {
                askUserAboutRecurrence()
            } else
                askUserAboutDeletingSessions()
        }
    }

    /**
     * Confirming sets updateSeries, so editSessions keeps the series fields that cause the
     * deletion.
     */
    private fun askUserAboutDeletingSessions() {
        val alertDialogBuilder = AlertDialog.Builder(this).setTitle("Training sessions will be deleted. Do you want to continue?")
        // "No", back or a tap outside cancels the dialog; nothing is sent, so Done works again.
        alertDialogBuilder.setOnCancelListener { sessionCreateStarted = false }
        alertDialogBuilder.setCancelable(true).setNegativeButton("No") { dialog, _ -> dialog.cancel() }.setPositiveButton("Yes") { _, _ ->
            sessionRequest.updateSeries = true
            editSessions()
        }

        alertDialogBuilder.create().show()
    }

    /**
     * Choosing only this session clears updateSeries, which makes editSessions strip the series
     * fields; choosing all future sessions keeps them.
     */
    private fun askUserAboutRecurrence() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle("I want these changes to affect")
        builder.setCancelable(true)
        builder.setOnCancelListener { sessionCreateStarted = false }
        builder.setItems(arrayOf("Only this session", "All future sessions", "Cancel")) { dialog, which ->
            when (which) {
                0 -> {
                    sessionRequest.updateSeries = false
                    editSessions()
                }
                1 -> {
                    sessionRequest.updateSeries = true
                    editSessions()
                }
                2 -> {
                    sessionCreateStarted = false
                    dialog.cancel()
                }
            }
        }

        builder.create().show()
    }

    /**
     * Unless the whole series is being changed, the count, interval and updateSeries flag are
     * cleared so the request carries only single-session fields. restartLoader with a fixed id
     * replaces any earlier edit loader, and forceLoad starts it.
     */
    private fun editSessions() {
        sessionCreateStarted = true
        if (sessionRequest.updateSeries != true) {
            sessionRequest.updateSeries = null
            sessionRequest.numberOfSessions = null
            sessionRequest.numberOfSessionsString = null
            sessionRequest.recurrenceInterval = null
        }
        editSessionsLoader = supportLoaderManager.restartLoader(1020, null, editSessionsLoaderCallback)
        editSessionsLoader?.forceLoad()
    }

    /**
     * Follows the same pattern as editSessions, with its own loader id and callback.
     */
    private fun createSession() {
        sessionCreateStarted = true
        createSessionsLoader = supportLoaderManager.restartLoader(1019, null, createSessionsLoaderCallback)
        createSessionsLoader?.forceLoad()
    }

    /**
     * Member extensions used by onDateSet and onTimeSet; each changes only the named fields and
     * leaves the rest of the calendar as it was.
     */
    fun Calendar.setDate(year: Int, month: Int, dayOfMonth: Int) {
        this[Calendar.YEAR] = year
        this[Calendar.MONTH] = month
        this[Calendar.DAY_OF_MONTH] = dayOfMonth
    }

    fun Calendar.setTime(hour: Int, minute: Int, zone: TimeZone?) {
        this[Calendar.HOUR_OF_DAY] = hour
        this[Calendar.MINUTE] = minute
        zone?.let { this.timeZone = it }
    }

    private fun isNewSession(): Boolean {
        return existingSession == null
    }

    /**
     * The picked date is written to both start and end, so a session begins and ends on the same
     * day; only the start date is shown.
     */
    override fun onDateSet(datePicker: DatePicker, year: Int, month: Int, dayOfMonth: Int) {
        startDate?.setDate(year, month, dayOfMonth)
        endDate?.setDate(year, month, dayOfMonth)
        startDateTV.text = DateTimeUtils.getFormattedEventTitleDate(startDate)
    }

    /**
     * The picker's tag, compared with the companion constants, tells a start pick from an end
     * pick. After each pick, the order of start and end is checked again and the changed label is
     * highlighted if it fails.
     */
    override fun onTimeSet(timePicker: TimePicker, hour: Int, minute: Int) {
        val tag = timePicker.tag as String
        if (tag == TrainingSessionCreateActivity.TAG_DATE_TIME_PICKER_START) {
            startDate?.setTime(hour, minute, timezone)
            setTimeField(startTimeTV, hour, minute)

            // if end is empty, add an hour
            if (endTimeTV.text.toString().isEmpty()) {
                setTimeField(endTimeTV, hour + 1, minute)
            }

            if (checkStartDateBeforeEndDate())
                highlightFields(null)
            else {
                val errorTextViews = ArrayList<TextView>()
                errorTextViews.add(startTimeLabel)
                highlightFields(errorTextViews)
            }
        } else if (tag == TrainingSessionCreateActivity.TAG_DATE_TIME_PICKER_END) {
            endDate?.setTime(hour, minute, timezone)
            setTimeField(endTimeTV, hour, minute)

            if (checkStartDateBeforeEndDate())
                highlightFields(null)
            else {
                val errorTextViews = ArrayList<TextView>()
                errorTextViews.add(endTimeLabel)
                highlightFields(errorTextViews)
            }
        }
    }

    /**
     * Sends team names in the order of teams with the current positions preselected; the result
     * returns positions that map back into the same list.
     */
    private fun openAttendingTeamsPicker() {
        val teamNames = ArrayList<String>()
        teams?.forEach { team -> teamNames.add(team.name) }

        val intent = Intent(this, ListPickerActivity::class.java)
        intent.putExtra("LABELS", teamNames as Serializable)
        intent.putExtra("INDICES", selectedTeamsIndices as Serializable?)
        intent.putExtra("TITLE", "Attending teams")
        intent.putExtra("MULTIPLE_SELECTION_MODE", true)

        MixPanelHelper.trackScreenView(this, R.string.mpsv_training_sessions_teams)
        startActivityForResult(intent, 5004)
    }

    /**
     * Passes the signed-in member and the last picked position; the result comes back as code
     * 5003.
     */
    private fun openOrganiserPicker() {
        val intent = Intent(this, TrainingSessionOrganiserActivity::class.java)
        intent.putExtra("TITLE", trainingAPI?.userName)
        intent.putExtra("MEMBER_ID", trainingAPI?.memberId as Serializable?)
        intent.putExtra("INDEX", selectedOrganiserIndex)

        MixPanelHelper.trackScreenView(this, R.string.mpsv_training_session_organiser)
        startActivityForResult(intent, 5003)
    }

    /**
     * The picker opens on the day of startDate when it is known; the result comes back through
     * onDateSet.
     */
    private fun showDatePickerDialog() {
        val frag = DatePickerFragment()
        val args = Bundle()
        startDate?.let {
            args.putInt("DAY", it.get(Calendar.DAY_OF_MONTH))
            args.putInt("MONTH", it.get(Calendar.MONTH))
            args.putInt("YEAR", it.get(Calendar.YEAR))
        }
        frag.arguments = args
        frag.show(fragmentManager, TrainingSessionCreateActivity.TAG_DATE_PICKER)
    }

    /**
     * Loads hour and minute from the shown start time before opening the picker.
     */
    private fun showDateTimeStartPickerDialog(v: View) {
        setTimeFromField(startTimeTV)
        openDateTimePicker(TAG_DATE_TIME_PICKER_START)
    }

    /**
     * Example: "18:30" sets hour to "18" and minute to "30"; text without exactly one colon is
     * ignored.
     */
    private fun setTimeFromField(textView: TextView?) {
        val timeString = textView?.text
        if (!timeString.isNullOrEmpty()) {
            val pickerHour = timeString.toString().split(":")
            if (pickerHour.size == 2) {
                hour = pickerHour[0]
                minute = pickerHour[1]
            }
        }
    }

    /**
     * The tag both names the fragment and is passed as PICKER_TYPE. MINUTE falls back to "00",
     * while HOUR is left out when unknown.
     */
    private fun openDateTimePicker(tag: String) {
        val frag = DateTimePickerFragment()
        val pickerArgs = Bundle()
        pickerArgs.putString("PICKER_TYPE", tag)

        hour?.let { pickerArgs.putString("HOUR", it) }

        minute?.let { pickerArgs.putString("MINUTE", it) } ?: pickerArgs.putString("MINUTE", "00")
        frag.arguments = pickerArgs

        frag.show(fragmentManager, tag)
    }

    /**
     * When the end field is empty but a start time is shown, the end picker opens at the start
     * time.
     */
    private fun showDateTimeEndPickerDialog(v: View) {

        if (endTimeTV.text.toString().isEmpty() && startTimeTV.text.toString().isNotEmpty()) {
            setTimeFromField(startTimeTV)
        } else
            setTimeFromField(endTimeTV)

        openDateTimePicker(TAG_DATE_TIME_PICKER_END)
    }

    /**
     * Passes the current position so the list opens on it; the result comes back as code 5001.
     */
    private fun showRepeatListPicker() {
        val intent = Intent(this, ListPickerActivity::class.java)
        intent.putExtra("LABELS", repeatLabels as Serializable?)
        intent.putExtra("TITLE", "Repeat")
        intent.putExtra("INDEX", recurrenceUnitIndex)

        MixPanelHelper.trackScreenView(this, R.string.mpsv_training_session_repeat)
        startActivityForResult(intent, 5001)
    }

    private fun startRepeatEndActivity() {
        val intent = Intent(this, TrainingSessionRepeatEndActivity::class.java)
        intent.putExtra("TITLE", repeatEndLabel)
        intent.putExtra("RECURRENT_NUMBER_LABEL", sessionRequest.numberOfSessionsString)
        // For a series with no new until date, the series end date text is passed, so the screen
        // shows the current end.
        if (sessionRequest.recurUntil == null && hasMultipleSessions())
            sessionRequest.recurUntilString = existingSession?.series?.endDateString
        intent.putExtra("RECURRENT_UNTIL", sessionRequest.recurUntilString)
        intent.putExtra("RECURRENCE_UNIT", sessionRequest.recurrenceUnit)
        intent.putExtra("RECURRENCE_INTERVAL", sessionRequest.recurrenceInterval!!)

        MixPanelHelper.trackScreenView(this, R.string.mpsv_training_session_repeat_end)
        startActivityForResult(intent, 5002)
    }

    /**
     * Returns the session, possibly replaced by the edit result, to the caller with its date
     * strings refreshed.
     */
    private fun close() {
        val intent = Intent()
        existingSession?.setDateStrings()
        intent.putExtra("SESSION", existingSession as Serializable?)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * Reads the time zone of the current club from CommsEngine; it stays null when there is none.
     */
    private fun setTimeZone() {
        val club = CommsEngine.getInstance(this).clubAPI.currentClub
        timezone = club?.timeZone
    }

    private fun displayTimeZone() {
        startTimeTimeZone.text = timezone?.displayName
        endTimeTimeZone.text = timezone?.displayName
    }

    /**
     * Shows a loading indicator while groups load. If the request's group is among them it is
     * selected; otherwise the picker opens and its button and header are shown. On failure the
     * screen closes, since checkAllFields would reject a new session without a group.
     */
    private fun fetchTrainingGroups() {

        val loadingIndicator = LoadingIndicator.createLoader(this@TrainingSessionCreateActivity)
        loadingIndicator.show()
        Repository.getTrainingGroups(callback = object : ApiCallback<List<Group>>() {
            override fun onSuccess(groupsResponse: List<Group>) {
                loadingIndicator.dismiss()
                trainingGroups.clear()
                trainingGroups.addAll(groupsResponse)

                val group = groupsResponse.find { it.id == sessionRequest.groupId }
                if (group == null) {
                    openTrainingGroupPicker()
                    trainingGroupButton.setVisible(true) // lets the user reopen the picker after cancelling it
                    trainingGroupHeader.setVisible(true)
                } else {
                    setTrainingGroup(group)
                }
            }

            override fun onFailure(code: Int, message: String, errorBody: ResponseBody?) {
                loadingIndicator.dismiss()
                showLongToast("Something went wrong. Please check your network connection and try again.")
                finish()
            }
        })
    }

    /**
     * which indexes trainingGroups directly, which works because groupNames is built in the same
     * order.
     */
    internal fun openTrainingGroupPicker() {
        val groupNames = ArrayList<String>()
        for (group in trainingGroups) {
            groupNames.add(group.name)
        }

        val builder = AlertDialog.Builder(this)
        builder.setTitle("Select training group")
        builder.setItems(groupNames.toTypedArray()) { dialog, which ->
            val group = trainingGroups[which]
            setTrainingGroup(group)
        }
        builder.setCancelable(true)
        builder.setPositiveButton("Create a new group") { dialog, which -> showNewGroupDialog() }
        builder.show()
    }

    /**
     * The entered name is sent unchanged to createTrainingGroup.
     */
    private fun showNewGroupDialog() {
        val dialogView = layoutInflater.inflate(R.layout.dialog_group_name, null)
        val input = dialogView.findViewById<EditText>(R.id.trainingGroupName)
        input.requestFocus()

        AlertDialog.Builder(this).setTitle("New training group").setView(dialogView)
                .setPositiveButton("Create group") { dialog, which -> createTrainingGroup(input.text.toString()) }
                .setCancelable(true).show()
    }

    /**
     * Sets the group in the request and on screen, and adds it to trainingGroups when it is new so
     * later pickers list it.
     */
    internal fun setTrainingGroup(group: Group) {
        sessionRequest.groupId = group.id
        trainingGroupTV.text = group.name
        trainingGroupLabel.text = "Training group"

        val containsItem = trainingGroups.any { it.id == group.id }
        if (!containsItem)
            trainingGroups.add(group)
    }

    /**
     * On success the new group is selected at once; on failure only a toast is shown and the
     * selection stays as it was.
     */
    private fun createTrainingGroup(newGroupName: String) {
        Repository.createTrainingGroup(groupName = newGroupName, callback = object : ApiCallback<Group>() {
            override fun onSuccess(group: Group) {
                setTrainingGroup(group)
            }

            override fun onFailure(code: Int, message: String, errorBody: ResponseBody?) {
                showLongToast("could not create new group. Please check network connection and try again.")
            }
        })
    }


    /**
     * Holds the picker tags, the recurrence unit strings sent as recurrenceUnit, and the launcher.
     */
    companion object {
        const val TAG_DATE_TIME_PICKER_START = "dateTimePickerStart"
        const val TAG_DATE_TIME_PICKER_END = "dateTimePickerEnd"
        const val TAG_DATE_PICKER = "datePicker"
        const val DAYS = "days"
        const val WEEKS = "weeks"
        const val MONTHS = "months"
        private const val TWO_WEEKS_INDEX = 3

        /**
         * Opens the screen for editing when a session is given, otherwise for creating; the group
         * id travels as a string and onCreate parses it with toIntOrNull. A null activity does
         * nothing.
         */
        fun start(activity: Activity?, session: Session?, trainingGroupId: String?) {
            if (activity == null) return
            val intent = Intent(activity, TrainingSessionCreateActivity::class.java)
            session?.let { intent.putExtra("SESSION", session as Serializable) }
            trainingGroupId?.let { intent.putExtra("TRAINING_GROUP_ID", it) }
            activity.startActivity(intent)
        }
    }


}
