/*
 * Flattens a member's details into the ordered header-and-entry rows of the profile list. The
 * sections come in a fixed order: Player for and Coach for (only when roles exist), then Family,
 * Availability and Groups. Every header carries the same manage-groups text. A section with
 * nothing to show gets one EEmpty entry holding a message string. Team rows are resolved from ids
 * through the club API, so only teams it returns are listed.
 */
package com.telmerio.features.members.memberinfo

import android.content.Context

import com.telmerio.api.CommsEngine
import com.telmerio.features.members.memberinfo.MemberListItem.ItemType
import com.telmerio.manager.R
import com.telmerio.network.response.models.Availability
import com.telmerio.network.response.models.MemberDetails
import com.telmerio.network.response.models.Roles

object MemberProfileHelper {
    fun createMemberList(ctx: Context, member: MemberDetails?, availabilityList: List<Availability>?): List<MemberListItem> {
        val list = ArrayList<MemberListItem>()
        val manageGroupsTxt = ctx.getString(R.string.membership_fragment_manage_groups)
        val roles: Roles? = member?.roles
        val clubAPI = CommsEngine.getInstance(ctx).clubAPI

        // Null roles skip both team sections, headers included; a null member still yields the
        // last three sections, each with its empty entry.
        roles?.run {
            list.add(MemberListItem.createHeader("Player for", manageGroupsTxt, ItemType.EPlayer))
            // If no teams are found for non-empty ids, the section keeps its header but has no
            // rows, because the empty entry is only added for missing or empty ids.
            if (roles.playsIn != null && roles.playsIn.notEmpty()) {
                for (team in clubAPI.getTeamsById(roles.playsIn.teamIds)) {
                    list.add(MemberListItem.createEntry(team.name, ItemType.EPlayer, team))
                }
            } else {
                list.add(MemberListItem.createEntry(ctx.getString(R.string.no_teams), ItemType.EEmpty, null))
            }

            list.add(MemberListItem.createHeader("Coach for", manageGroupsTxt, ItemType.ECoach))
            if (roles.coachOf != null && roles.coachOf.notEmpty()) {
                for (team in clubAPI.getTeamsById(roles.coachOf.teamIds)) {
                    list.add(MemberListItem.createEntry(team.name, ItemType.ECoach, team))
                }
            } else {
                list.add(MemberListItem.createEntry(ctx.getString(R.string.not_coaching), ItemType.EEmpty, null))
            }
        }
        list.add(MemberListItem.createHeader("Family", manageGroupsTxt, ItemType.EParent))

        // hasFamily becomes true if either the parents list or the children list is non-empty.
        var hasFamily = false
        member?.family?.parents?.apply {
            hasFamily = this.size > 0
            this.forEach { parent ->
                list.add(MemberListItem.createEntry(ctx.getString(R.string.member_name, parent.firstName, parent.lastName), ItemType.EParent, parent))
            }
        }

        member?.family?.children?.apply {
            if (this.size > 0) {
                hasFamily = true
            }
            this.forEach { childOf ->
                list.add(MemberListItem.createEntry(ctx.getString(R.string.member_name, childOf.firstName, childOf.lastName), ItemType.EChild, childOf))
            }
        }

        // A single "no family" entry covers the case where both lists are null or empty.
        if (!hasFamily) {
            list.add(MemberListItem.createEntry(ctx.getString(R.string.no_family), ItemType.EEmpty, null))
        }

        list.add(MemberListItem.createHeader(ctx.getString(R.string.availability), manageGroupsTxt, ItemType.EAvailabily))
        if ((availabilityList?.size ?: 0) > 0) {
            // show the first two items of availability
            val avLen = if ((availabilityList?.size ?: 0) > 2) 2 else availabilityList?.size ?: 0
            for (index in 0 until avLen) {
                val availability = availabilityList?.get(index)
                // Availability rows have no title text and carry the Availability object itself.
                list.add(MemberListItem.createEntry(null, ItemType.EAvailabily, availability))
            }
        } else {
            list.add(MemberListItem.createEntry(ctx.getString(R.string.no_availability_data), ItemType.EEmpty, null))
        }

        list.add(MemberListItem.createHeader("Groups", manageGroupsTxt, ItemType.EGroups))
        val groups = member?.groups
        // Each group becomes a row titled with its name and holding the group object.
        if (groups != null && groups.size > 0) {
            groups.forEach { group ->
                list.add(MemberListItem.createEntry(group.name, ItemType.EGroups, group))
            }
        } else {
            list.add(MemberListItem.createEntry(ctx.getString(R.string.no_groups), ItemType.EEmpty, null))
        }

        return list
    }
}
