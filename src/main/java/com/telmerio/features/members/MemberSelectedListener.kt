/*
 * Callback contract that receives the integer id of a chosen member.
 */
package com.telmerio.features.members

interface MemberSelectedListener {

    fun onMemberSelected(aMemberId: Int)
}
