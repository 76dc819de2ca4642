/*
 * Names the members or teams an availability prompt targets, serialized as "member_ids" and
 * "team_ids".
 */
package com.telmerio.network.requestBodies

import com.google.gson.annotations.SerializedName

class AvailabilityPromptBody(memberIds: List<Int>, teamIds: List<Int>) {

    @SerializedName(value = "member_ids")
    var memberIds: List<Int> = memberIds

    @SerializedName(value = "team_ids")
    var teamIds: List<Int> = teamIds

    companion object {
        /**
         * Each factory fills one list and supplies a new empty ArrayList for the other, so both
         * keys are still present, one as an empty array.
         */
        fun initWithTeamIds(teamIds: List<Int>) : AvailabilityPromptBody {
            return AvailabilityPromptBody(ArrayList<Int>(), teamIds)
        }

        fun initWithMemberIds(memberIds: List<Int>) : AvailabilityPromptBody {
            return AvailabilityPromptBody(memberIds, ArrayList<Int>())
        }
    }
}
