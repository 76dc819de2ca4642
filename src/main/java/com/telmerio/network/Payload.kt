/*
 * Successful request outcomes, from bare data flags to SelectionRemoved, which carries the
 * selection id and member id affected.
 */
package com.telmerio.network

sealed class Payload: NetworkResult() {
    object NoData: Payload()
    object HasData: Payload()
    object FixtureUpdated : Payload()
    object SportInfoUpdated : Payload()
    object MemberInvited: Payload()
    data class SelectionRemoved(
        val selectionId: Int,
        val memberId: Int
    ): Payload()
    object PlayersPrompted: Payload()
}
