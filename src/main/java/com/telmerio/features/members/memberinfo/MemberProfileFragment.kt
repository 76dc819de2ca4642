/*
 * Shows one member's profile and the actions a user can take on it. When the view is created, the
 * fragment binds the layout with itself as the handler. It then observes the activity-scoped
 * MemberProfileVM and tells it which member to load. Loaded details pass through onMemberLoaded,
 * which stores them in mMember, can block team admins from seeing the member, sets the activity
 * title and binds the member to the layout. The menu and click handlers all read mMember, so they
 * only do real work once details have arrived. An invite shows a loading indicator, which
 * onNetworkResult dismisses when any result comes back.
 */
package com.telmerio.features.members.memberinfo

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.telmerio.api.ClubAPI
import com.telmerio.api.CommsEngine
import com.telmerio.components.LoadingIndicator
import com.telmerio.components.PhotoViewerActivity
import com.telmerio.features.activities.MainActivity
import com.telmerio.features.members.membership.MembershipFragment
import com.telmerio.features.messages.CreateMessageFragment
import com.telmerio.features.utils.BaseFragment
import com.telmerio.manager.BR
import com.telmerio.manager.R
import com.telmerio.network.HttpError
import com.telmerio.network.NetworkResult
import com.telmerio.network.Payload
import com.telmerio.network.response.models.Member
import com.telmerio.network.response.models.MemberDetails
import com.telmerio.services.analytics.CrashlyticsHelper
import com.telmerio.services.analytics.MixPanelHelper
import com.telmerio.utils.AccessPolicy
import com.telmerio.utils.AppUtils
import com.telmerio.utils.extensions.showLongToast

/**
 * A fragment representing a single member.
 */
class MemberProfileFragment : BaseFragment() {

    /**
     * Resolved on first use, which only happens in onMemberLoaded's team-admin branch.
     */
    private val api: ClubAPI by lazy {
        CommsEngine.getInstance(context).clubAPI
    }
    /**
     * Built in onCreate and stays null if there was no context then; a null policy makes the
     * access check in onMemberLoaded compare null to false, so nothing is restricted.
     */
    private var accessPolicy: AccessPolicy? = null
    /**
     * Created only when inviting an unregistered member, and dismissed by whatever network result
     * arrives next.
     */
    private var mBusyIndicator: LoadingIndicator? = null
    /**
     * Latest details emitted by the view model; null before the first emission or after a null
     * one, and read by every handler below.
     */
    private var mMember: MemberDetails? = null
    private var binding: ViewDataBinding? = null
    /**
     * Scoped to the activity, so fragments in the same activity share one instance; if there is no
     * activity on first access, lazy caches null and every view-model call is then skipped.
     */
    private val viewModel: MemberProfileVM? by lazy {
        activity?.let {
            ViewModelProvider(it).get(MemberProfileVM::class.java)
        }
    }
    /**
     * -1 when the fragment was created without arguments.
     */
    private val memberId: Int
        get() = arguments?.getInt(MEMBER_ID) ?: -1
    private val showMenu: Boolean
        get() = arguments?.getBoolean(SHOW_MENU) ?: false

    override fun getMenu(): Int = if (showMenu) R.menu.members_details_menu else R.menu.empty

    /**
     * Both handled actions consume the event; any other item goes to the base class.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_send_message) {
            onSendMessage(null)
            return true
        } else if (item.itemId == R.id.action_edit_details) {
            onMoreInfo()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun getSectionId(): Int = R.string.title_members

    override fun getTitleRes(): Int = R.string.member_profile

    override fun getParent(): BaseFragment = MembershipFragment.newInstance()

    override fun isBottomBarRequired(): Boolean = false

    companion object {

        const val FRAGMENT_ID = "MemberFragment"
        private const val MEMBER_ID = "member_id"
        private const val SHOW_MENU = "show_menu"

        /**
         * @param showMenu whether to show the options menu
         */
        fun newInstance(memberId: Int, showMenu: Boolean): MemberProfileFragment {
            // Values go into the arguments bundle so the memberId and showMenu getters can read
            // them back after the framework recreates the fragment.
            return MemberProfileFragment().apply {
                val args = Bundle()
                args.putInt(MEMBER_ID, memberId)
                args.putBoolean(SHOW_MENU, showMenu)
                arguments = args
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        accessPolicy = context?.let { AccessPolicy(it) }
        restricted = false
        setTitle = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_member, container, false)
        val root = binding?.root
        // Exposes this fragment to the layout's bindings as the handler, which is why the public
        // click methods take an unused View parameter.
        binding?.setVariable(BR.handler, this)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Needed for LiveData used in binding expressions to update the layout.
        binding?.lifecycleOwner = viewLifecycleOwner
        val act = activity
        // Both observers are tied to the view lifecycle, so they are removed when the view is
        // destroyed and added again when it is recreated.
        viewModel?.networkResult?.observe(viewLifecycleOwner, Observer { this.onNetworkResult(it) })
        viewModel?.memberDetails?.observe(viewLifecycleOwner, Observer { this.onMemberLoaded(it) })
        // MemberProfileActivity sets its first member on the shared view model itself. A relative's
        // profile opened there, and the way back, move it to this fragment's member; other hosts
        // always pass this fragment's argument.
        if (act !is MemberProfileActivity || viewModel?.memberId != memberId) {
            viewModel?.memberId = memberId
        }

        val avatorView = view.findViewById<View>(R.id.avator)
        val tabs = view.findViewById<TabLayout>(R.id.profileTabs)
        val viewPager = view.findViewById<ViewPager>(R.id.profileViewPager)
        // Tab titles then come from the pager adapter's pages.
        tabs.setupWithViewPager(viewPager)

        val adapter = context?.let {
            MemberProfileViewPager(it, childFragmentManager, memberId)
        }

        viewPager.adapter = adapter
        // Keeps every page created, since the limit equals the page count; with no context there
        // is no adapter and the limit is 0.
        viewPager.offscreenPageLimit = adapter?.count ?: 0

        avatorView.setOnClickListener {
            context?.let {
                // Falls back to an empty string when details have not loaded or have no avatar.
                val avatar = mMember?.avatar ?: ""
                PhotoViewerActivity.start(it, avatar)
            }
        }
    }

    private fun onNetworkResult(result: NetworkResult) {
        // Dismissed before checking the result type, so even unhandled results close the
        // indicator.
        mBusyIndicator?.dismiss()
        when (result) {
            is Payload.MemberInvited -> {
                val msg = getString(R.string.feedback_member_invited)
                showFeedback(msg)
            }
            is HttpError.UnknownError -> {
                showFeedback(result.message)
            }

            is HttpError.TooManyRequests -> {
                //code 429
                val msg = getString(R.string.error_member_already_invited)
                showFeedback(msg)
            }
            else -> {}
        }
    }

    /**
     * A null emission clears mMember and returns, leaving the last bound member in the layout.
     */
    private fun onMemberLoaded(details: MemberDetails?) {
        mMember = details
        details ?: return // now non-null
        // If in team admin mode, restrict users from viewing other team members
        if (isTeamAdmin()) {
            // A denied member returns before the title and binding are set; if there is no current
            // club, it returns without any message.
            if (accessPolicy?.canAccessMemberDetails(mMember!!) == false) {
                val club = api.currentClub
                club?.let {
                    val msg = getString(R.string.restriction_cannot_view_player_details, it.teamNamesAsString)
                    restrictView(msg)
                }
                return
            }
        }
        // set title now we have a name
        val act = activity
        act?.apply {
            // Falls back to the generic profile title when the full name is null.
            val name = mMember?.fullName ?: getString(R.string.member_profile)
            title = name
        }
        // trigger bindings
        binding?.setVariable(BR.member, mMember)
    }

    override fun onStart() {
        // Screen views are tracked only when hosted by MainActivity.
        super.onStart()
        (activity as? MainActivity)?.apply {
            MixPanelHelper.trackScreenView(this, R.string.mpsv_member)
        }
    }

    /**
     * Send a message
     */
    fun onSendMessage(@Suppress("UNUSED_PARAMETER") view: View?) {
        // Reached when a click comes before details load; it logs a non-fatal event and tells the
        // user instead of failing silently.
        if (mMember == null) {
            CrashlyticsHelper.nonFatalException("mMember is null in MemberFragment")
            activity?.apply {
                val msg = "Couldn't find user. Please try again later or contact support"
                showLongToast(msg)
            }
            return
        }
        mMember?.apply {
            // Registered members open the message composer, with the details cast to Member;
            // anyone else is invited by the fragment's memberId, and the result comes back through
            // onNetworkResult.
            if (registered) {
                switchFragment(CreateMessageFragment.newInstance(mMember as Member))
            } else {
                // inv user
                mBusyIndicator = context?.run {
                    LoadingIndicator.createLoader(this)
                }
                mBusyIndicator?.show()
                viewModel?.inviteMember(memberId)
            }
        }
    }

    /**
     * Show more info
     */
    private fun onMoreInfo() {
        // All three role lists must be non-null to open the information screen; otherwise only a
        // non-fatal event is logged and nothing visible happens.
        if (mMember?.roles != null) {
            if (mMember?.roles?.playsIn != null &&
                    mMember?.roles?.coachOf != null && mMember?.roles?.adminFor != null) {
                mMember?.apply {
                    val f = MemberInformationFragment.newInstance(memberId, fullName, roles.playsIn.teamIds,
                            roles.coachOf.teamIds, roles.adminFor.teamIds, groups, 0
                    )
                    switchFragment(f)
                }
            } else {
                CrashlyticsHelper.nonFatalException("Couldn't get playsIn or coachOf or adminFor in member groups in onMoreInfo")
            }
        } else {
            CrashlyticsHelper.nonFatalException("Couldn't get groups in onMoreInfo")
        }
    }

    /**
     * Dial the number
     */
    fun onPhoneNumberClicked(@Suppress("UNUSED_PARAMETER") view: View?) {
        // ACTION_DIAL opens the dialer with the number filled in; the user still has to place the
        // call.
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = Uri.parse("tel:" + mMember?.telephone)
        startActivity(intent)
    }


    /**
     * Called on long holding the phone number to copy it
     *
     * @param view the TextView that we long clicked on
     */
    fun onPhoneNumberLongPressed(view: View?): Boolean {
        // The member's name is used as the clipboard label and the phone number as the copied
        // text.
        val phone: String = mMember?.telephone ?: ""
        val name: String = mMember?.fullName ?: ""
        view?.apply {
            AppUtils.copyToClipboard(this, name, phone)
        }
        // Returning false reports the long press as not consumed.
        return false
    }
}
