package com.telmerio.features.members.membership

/**
 * Interface for MembershipTabFragment list interaction actions
 */
interface MembershipListInteractionListener {

    fun onTeamSelected(aTeamId: Int)

    /**
     * Unlike the other callbacks, this one carries no team or group id.
     */
    fun onManageSelected()

    fun onGroupSelected(aGroupId: Int, aGroupName: String)
}
