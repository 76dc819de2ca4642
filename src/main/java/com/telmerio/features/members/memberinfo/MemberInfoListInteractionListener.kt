package com.telmerio.features.members.memberinfo

/**
 * Interface for member info list interaction
 */
interface MemberInfoListInteractionListener {
    fun onManageSelected(aHeaderId: MemberListItem.ItemType)
    fun onItemSelected(aItem: MemberListItem)
}
