/*
 * Result of sending availability prompts: how many were sent, and how many members, with their
 * ids, were missing.
 */
package com.telmerio.network.response.models

import com.google.gson.annotations.SerializedName

class AvailabilityPromptResponse {
    @SerializedName("num_missing_members") var missingIdsCount: Int = 0
    @SerializedName("num_prompts_sent") var promptedIdsCount: Int = 0
    @SerializedName("missing_members_ids") var missingIdsList: MutableList<Int> = ArrayList()
}
