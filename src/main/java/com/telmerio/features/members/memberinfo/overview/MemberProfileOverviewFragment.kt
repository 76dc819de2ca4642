/*
 * Shows one member's overview as a list built from the activity-scoped MemberProfileVM. Observers
 * on memberDetails and memberAvailability both call showOverview, which rebuilds the whole list
 * through MemberProfileHelper.createMemberList and hands it to MemberOverviewAdapter. The adapter
 * reports taps back through MemberInfoListInteractionListener, and those handlers use the latest
 * member details to open a fragment in the host FragmentActivity or, for family rows, a new
 * MemberProfileActivity. Availability is loaded on demand: a rebuild that finds it null asks the
 * view model to load it.
 */
package com.telmerio.features.members.memberinfo.overview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telmerio.components.TelmerioFragment
import com.telmerio.features.activities.FragmentActivity
import com.telmerio.features.members.availability.PlayerAvailabilityFragment
import com.telmerio.features.members.groups.MembersInGroupFragment
import com.telmerio.features.members.memberinfo.MemberInfoListInteractionListener
import com.telmerio.features.members.memberinfo.MemberInformationFragment
import com.telmerio.features.members.memberinfo.MemberListItem
import com.telmerio.features.members.memberinfo.MemberProfileActivity
import com.telmerio.features.members.memberinfo.MemberProfileHelper
import com.telmerio.features.members.memberinfo.MemberProfileVM
import com.telmerio.features.members.profile.CoachProfileFragment
import com.telmerio.features.members.profile.PlayerProfileFragment
import com.telmerio.features.utils.BaseFragment
import com.telmerio.manager.R
import com.telmerio.network.response.models.Group
import com.telmerio.network.response.models.Member
import com.telmerio.network.response.models.MemberDetails

class MemberProfileOverviewFragment :
        TelmerioFragment(),
        MemberInfoListInteractionListener {

    /**
     * Latest details from the observer; the tap handlers do nothing while it is null.
     */
    private var member: MemberDetails? = null

    /**
     * Scoped to the activity, so this fragment shares state with the rest of the screen; lazy
     * computes it once, so it stays null if first read before the fragment is attached.
     */
    private val viewModel: MemberProfileVM? by lazy {
        activity?.let { ViewModelProvider(it).get(MemberProfileVM::class.java) }
    }

    /**
     * Starts with no list, so it shows zero rows until the first showOverview.
     */
    private val memberOverviewAdapter: MemberOverviewAdapter by lazy {
        MemberOverviewAdapter(resources, null, this)
    }

    companion object {

        fun newInstance(): MemberProfileOverviewFragment {
            return MemberProfileOverviewFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        return inflater.inflate(R.layout.fragment_member_overview, container, false)
    }

    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        super.onViewCreated(v, savedInstanceState)

        val memberOverviewList = v.findViewById<RecyclerView>(R.id.memberOverviewList)

        // Set the memberOverviewList list adapter
        memberOverviewList.layoutManager = LinearLayoutManager(context)

        memberOverviewList.adapter = memberOverviewAdapter

        // Bound to the view lifecycle, so the observers go away with the view and are added again
        // for each new view.
        viewModel?.memberDetails?.observe(viewLifecycleOwner) { value ->

            member = value

            showOverview()
        }

        // Clearing availability before observing makes the next showOverview find it null and
        // request a fresh load, so each new view reloads availability instead of reusing an
        // earlier result.
        viewModel?.memberAvailability?.value = null
        viewModel?.memberAvailability?.observe(viewLifecycleOwner) {

            showOverview()
        }
    }

    /**
     * Types without a target leave f null, so nothing is opened for them.
     */
    override fun onItemSelected(aItem: MemberListItem) {

        member?.let {

            var f: BaseFragment? = null

            when (aItem.itemType) {
                MemberListItem.ItemType.EPlayer -> {
                    f = PlayerProfileFragment.newInstance(
                            it.id,
                            it.roles.playsIn.teamIds
                    )
                }

                MemberListItem.ItemType.ECoach -> {
                    f = CoachProfileFragment.newInstance(
                            it.id,
                            it.roles.coachOf.teamIds
                    )
                }

                MemberListItem.ItemType.EAvailabily -> {
                    f = PlayerAvailabilityFragment.newInstance(it.id, member as Member)
                }

                // Family rows open a separate profile activity for the related member; a
                // non-positive id, a missing context, or an item that is not a Member shows an
                // error message instead.
                MemberListItem.ItemType.EParent, MemberListItem.ItemType.EChild -> {

                    try {

                        val member = aItem.item as Member

                        if (member.id > 0 && context != null) {

                            MemberProfileActivity.start(context!!, member.id)
                        } else {

                            showFeedback(R.string.member_id_zero_error_message)
                        }
                    } catch (ex: Exception) {

                        showFeedback(R.string.member_id_zero_error_message)
                    }
                }

                MemberListItem.ItemType.EGroups -> {

                    // Group rows carry a Group as their item, whose name and id select the group
                    // to list.
                    val group = aItem.item as Group

                    f = MembersInGroupFragment.newInstance(
                            group.name,
                            group.id
                    )
                }

                else -> {}
            }

            if (f != null) {
                switchFragment(f)
            }
        }
    }

    /**
     * Opens the member information screen for the current member from a section header's manage
     * link; the final integer differs by section and is passed on unchanged. Availability headers
     * open the availability screen instead.
     */
    override fun onManageSelected(aHeaderId: MemberListItem.ItemType) {

        member?.let {

            var f: BaseFragment? = null

            when (aHeaderId) {

                MemberListItem.ItemType.EPlayer -> {

                    f = MemberInformationFragment.newInstance(
                            it.id,
                            it.fullName,
                            it.roles.playsIn.teamIds,
                            it.roles.coachOf.teamIds,
                            it.roles.adminFor.teamIds,
                            it.groups,
                            2
                    )
                }

                MemberListItem.ItemType.ECoach -> {

                    f = MemberInformationFragment.newInstance(
                            it.id,
                            it.fullName,
                            it.roles.playsIn.teamIds,
                            it.roles.coachOf.teamIds,
                            it.roles.adminFor.teamIds,
                            it.groups,
                            3
                    )
                }

                MemberListItem.ItemType.EAvailabily -> {

                    f = PlayerAvailabilityFragment.newInstance(it.id, member as Member)

                }

                MemberListItem.ItemType.EParent, MemberListItem.ItemType.EChild -> {

                    f = MemberInformationFragment.newInstance(
                            it.id,
                            it.fullName,
                            it.roles.playsIn.teamIds,
                            it.roles.coachOf.teamIds,
                            it.roles.adminFor.teamIds,
                            it.groups,
                            0
                    )
                }

                MemberListItem.ItemType.EGroups -> {

                    f = MemberInformationFragment.newInstance(
                            it.id,
                            it.fullName,
                            it.roles.playsIn.teamIds,
                            it.roles.coachOf.teamIds,
                            it.roles.adminFor.teamIds,
                            it.groups,
                            5
                    )
                }

                else -> {}
            }

            if (f != null) {
                switchFragment(f)
            }

        }
    }

    /**
     * Only a FragmentActivity host can swap fragments; under any other host, or with a null
     * fragment, the request is dropped.
     */
    override fun switchFragment(fragment: BaseFragment?) {

        if (fragment != null) {
            val a = activity
            if (a is FragmentActivity) {

                a.changeFragment(fragment)
            }
        }
    }

    /**
     * Reads both current values from the view model rather than the observer's argument, so
     * whichever observer fires, the list reflects the latest details and availability. Nothing
     * happens while the fragment has no context.
     */
    private fun showOverview() {

        context?.let {

            val member = viewModel?.memberDetails?.value
            val availability = viewModel?.memberAvailability?.value

            val model = MemberProfileHelper.createMemberList(
                    it, member, availability)

            memberOverviewAdapter.setMemberList(model)

            // When memberAvailability later changes, its observer calls this method again and the
            // list is rebuilt with availability included.
            if (viewModel?.memberAvailability?.value == null) {
                viewModel?.loadMemberAvailability()
            }
        }
    }
}
