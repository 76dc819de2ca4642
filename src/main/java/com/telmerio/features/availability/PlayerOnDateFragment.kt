/*
 * Shows one member's availability and team selections for a single date, and lets the user prompt
 * that member to set availability. newInstance packs the member id, the serialized Member and the
 * date's millis into the arguments. onCreate builds the inner view model, then initFromArgs builds
 * the member model, the date and the list adapter. onCreateView binds these into the layout and
 * wires the list and the prompt button. onStart then fetches availability; a successful fetch
 * updates the member model, the adapter's selections, the options menu and the prompt button.
 * initFromArgs must run before onCreateView, because the adapter and the models bound there are
 * created in it.
 */
package com.telmerio.features.availability

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telmerio.api.ApiCallback
import com.telmerio.api.CommsEngine
import com.telmerio.components.LoadingIndicator
import com.telmerio.databinding.model.DataBindingMemberModel
import com.telmerio.databinding.support.StateMaps
import com.telmerio.features.activities.MainActivity
import com.telmerio.features.members.memberinfo.MemberProfileFragment
import com.telmerio.features.utils.BaseFragment
import com.telmerio.manager.R
import com.telmerio.network.Repository
import com.telmerio.network.response.models.Availability
import com.telmerio.network.response.models.AvailabilityPromptResponse
import com.telmerio.network.response.models.Member
import com.telmerio.network.response.models.SelectionWithFixture
import com.telmerio.services.analytics.MixPanelHelper
import com.telmerio.utils.ToastUtils
import com.telmerio.utils.extensions.setVisible
import com.telmerio.utils.extensions.toSimpleYyyyMmDdFormat
import okhttp3.ResponseBody
import java.util.Date
import java.util.TimeZone

class PlayerOnDateFragment : BaseFragment() {
    /**
     * Created in onCreate before initFromArgs, because the adapter constructor receives it; being
     * lateinit, any read before onCreate throws.
     */
    private lateinit var dataBindingViewmodel:PlayerOnDateDataBindingViewModel


    /**
     * Rebuilt from the ARG_DATE millis; it stays null if the arguments are missing or parsing
     * throws, and then both the availability fetch and prompt do nothing.
     */
    private var date: Date? = null

    /**
     * Shown only while the server reports that no availability status is specified.
     */
    private var promptAvailabilityButton: Button? = null

    private var memberModel: DataBindingMemberModel? = null

    /**
     * Inner, so its handlers read the fragment's date, timeZone and memberModel at the moment they
     * are called rather than copies.
     */
    inner class PlayerOnDateDataBindingViewModel(res: Resources?) : StateMaps(res) {

        fun onSetAvailability() {

            // Formatted in the club's time zone, the same way the date text is formatted in
            // initUiElements.
            val dateS = date?.toSimpleYyyyMmDdFormat(timeZone)

            // The availability index falls back to -1 when there is no member model.
            switchFragment(EditAvailabilityFragment.newInstance(memberModelId(), dateS, memberModel?.getAvailabilityIndex() ?: -1))
        }

        fun onConfirmSelection(selection: SelectionWithFixture) {
            // Taps on selections with no fixture, or whose fixture's published_state is "admin",
            // do nothing.
            if (selection.fixture != null && selection.fixture?.published_state != "admin") {
                switchFragment(EditSelectionConfirmationFragment.newInstance(selection))
            }
        }

        fun getPromptAvailable(selection: SelectionWithFixture): Int {
            // Writes the visibility back onto the selection as well as returning it: "accepted" or
            // "declined" gives GONE, and any other status, including null, gives VISIBLE.
            selection.teamSelectionPromptAvailable = if (selection.confirmationStatus == "accepted" || selection.confirmationStatus == "declined") View.GONE else View.VISIBLE
            return selection.teamSelectionPromptAvailable
        }
    }

    override fun getParent(): PlayerOnDateFragment = this

    /**
     * On premise fragment creation, get our arguments from the bundle and set
     * up any fragment state
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dataBindingViewmodel = PlayerOnDateDataBindingViewModel(resources)
        initFromArgs(arguments)
    }

    /**
     * Initialise the fragment state from the bundle arguments passed in at fragment
     * creation time.
     *
     * @param bnd the bundle
     */
    private fun initFromArgs(bnd: Bundle?) {
        // A missing or empty bundle leaves memberModel, date and mAdapter null. Any exception is
        // printed and swallowed, so fields assigned after the failing step also stay null; for
        // example, a failed Member cast leaves the date and the adapter unset.
        if (bnd != null && !bnd.isEmpty) try {

            val member = bnd.getSerializable(ARG_MEMBER) as Member?
            val message = AvailabilityUpdateMessage(resources, CommsEngine.getInstance(context).clubAPI.currentClub?.memberId ?: -1)

            memberModel = DataBindingMemberModel(
                    member, message)
            // Bundle.getLong returns 0 for an absent key, which gives the epoch date.
            date = Date(bnd.getLong(ARG_DATE))


            // The adapter shares the same message instance as the member model.
            mAdapter = PlayerOnDateRecyclerViewAdapter(this, dataBindingViewmodel, message)

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Resolved on first use and then kept; it is null when there is no current club.
     */
    private val timeZone: TimeZone? by lazy {
        CommsEngine.getInstance(context).clubAPI.currentClub?.timeZone

    }

    /**
     * Missing names become empty strings, so with no member the title is a single space.
     */
    override fun getTitleString(): String =
        (memberModel?.mMember?.firstName ?: "") + " " + (memberModel?.mMember?.lastName ?: "")
    override fun setTitleString(titleString: String?) {}


    override fun getTitleRes(): Int = 0
    override fun getMenu(): Int = R.menu.player_on_date_menu

    private fun memberModelId(): Int {
        // Falls back to the stored member id, then -1. The fetch in onStart still sends this value.
        return memberModel?.mMember?.id ?: arguments?.getInt(ARG_MEMBER_ID, -1) ?: -1
    }

    override fun getSectionId(): Int = 0

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_view_member -> {
                switchFragment(MemberProfileFragment
                        .newInstance(memberModelId(), true))
                return true
            }
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * Created in initFromArgs, attached to the list in initUiElements and fed new selections after
     * each successful fetch.
     */
    private var mAdapter: PlayerOnDateRecyclerViewAdapter? = null

    private val mBusyIndicator: LoadingIndicator? = null


    /**
     * Initialise this fragments member instance variables
     *
     * @param fragmentView fragment instance's inflated view
     */
    private fun initUiElements(fragmentView: View) {
        val context = fragmentView.context
        // Each view lookup is used through safe calls, so a view missing from the layout is simply
        // skipped.
        val fixtureList = fragmentView.findViewById<RecyclerView>(R.id.fixture_list)

        val dateView = fragmentView.findViewById<TextView>(R.id.dateText)

        promptAvailabilityButton = fragmentView.findViewById(R.id.availability_prompt_button)

        fixtureList?.layoutManager = LinearLayoutManager(context)

        fixtureList?.adapter = mAdapter


        // With no date the date text is left as laid out.
        date?.let {

            val s = it.toSimpleYyyyMmDdFormat(timeZone)
            dateView?.text = s
        }

        promptAvailabilityButton?.setOnClickListener {
            prompt()
        }
    }

    override fun isBottomBarRequired(): Boolean = false


    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated through data binding so that initDataBinding can set the variables before the
        // views are wired.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.fragment_player_on_date, container, false)
        val rootView = binding.root
        val fragmentActivity = activity
        initDataBinding(binding)
        initUiElements(rootView)
        // Only tracked when the host is MainActivity.
        trackMixPanelScreenView(fragmentActivity)
        return rootView
    }


    private fun trackMixPanelScreenView(fragmentActivity: FragmentActivity?) {
        if (fragmentActivity is MainActivity) {
            MixPanelHelper.trackScreenView(fragmentActivity, R.string.mpsv_availability_member)
        }
    }

    /**
     * Initialise the data binding variables - member, date and view data model
     *
     * @param binding fragment data binding instance
     */
    private fun initDataBinding(binding: ViewDataBinding) {
        // The variables are set by raw id; the member model and date may still be null here if
        // initFromArgs failed.
        binding.setVariable(66, memberModel)
        binding.setVariable(21, date)
        binding.setVariable(121, dataBindingViewmodel)
    }

    /**
     * Fetch the member's availability on the date from the server and update
     * the member model, the selections and the prompt button
     */
    private fun getMemberAvailability(memberId: Int?, date: Date?) {
        // memberModelId never returns null, so in practice only a null date skips the request.
        if (memberId != null && date != null) {
            Repository.getPlayerAvailabilityOnDate(memberId = memberId, date = date, callback = object : ApiCallback<Availability>() {
                override fun onSuccess(result: Availability) {

                    memberModel?.updateAvailability(result)
                    mAdapter?.updateSelections(result.selections)

                    // Forces onPrepareOptionsMenu to run again so it reads the member's updated
                    // registered flag.
                    activity?.invalidateOptionsMenu()

                    val specified = result.isStatusSpecified
                    promptAvailabilityButton?.setVisible(!specified)
                }

                override fun onFailure(code: Int, reason: String, body: ResponseBody?) {
                    ToastUtils.showLongToast(context, "Unable to fetch player availability information")
                }
            })
        }
    }

    /**
     * Runs on every start, so the fetch repeats each time the fragment becomes visible again.
     */
    override fun onStart() {
        super.onStart()

        getMemberAvailability(memberModelId(), date)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)

        // The send-message action is shown only for registered members; with no member it is
        // hidden.
        val registered = memberModel?.mMember?.registered ?: false

        setMenuVisibilty(menu, R.id.action_send_message, registered)
    }

    private fun prompt() {

        date?.let {


            // The prompt is sent as a single-element array, and the id may be the -1 fallback.
            Repository.sendAvailabilityPrompts(arrayOf(memberModelId()), date = it, callback = object : ApiCallback<AvailabilityPromptResponse>() {
                override fun onSuccess(result: AvailabilityPromptResponse) {
                    mBusyIndicator?.dismiss()

                    ToastUtils.showLongToast(context, "Prompt sent")

                }

                override fun onFailure(code: Int, reason: String, body: ResponseBody?) {
                    mBusyIndicator?.dismiss()

                    // defend against destroyed fragments
                    if (isAdded) {

                        ToastUtils.showLongToast(activity, getString(R.string.something_went_wrong))
                    }
                }

            })
        }
    }


    companion object {

        /**
         * Argument keys shared by newInstance, which writes them, and initFromArgs and
         * memberModelId, which read them.
         */
        private val ARG_MEMBER_ID = "member-id"
        private val ARG_MEMBER = "member"
        private val ARG_DATE = "date"


        /**
         * Creates a new instance of this fragment for the given member and date.
         */
        fun newInstance(member_id: Int, aMember: Member?, date: Date): PlayerOnDateFragment {
            val fragment = PlayerOnDateFragment()
            val args = Bundle()
            args.putInt(ARG_MEMBER_ID, member_id)
            args.putSerializable(ARG_MEMBER, aMember)
            // Stored as epoch millis and rebuilt with Date(long) in initFromArgs; the id is stored
            // separately so memberModelId still works when aMember is null.
            args.putLong(ARG_DATE, date.time)

            fragment.arguments = args
            return fragment
        }
    }
}
