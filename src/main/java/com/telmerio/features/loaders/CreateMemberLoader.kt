/*
 * Creates a member on the server. CommsLoader passes a callback to makeServerRequest, which sends
 * the stored MemberDetails to createMember on the shared CommsEngine members API. Cancelling does
 * no work and returns true.
 */
package com.telmerio.features.loaders

import android.content.Context

import com.telmerio.api.CommsCallBack
import com.telmerio.api.CommsEngine
import com.telmerio.network.response.models.MemberDetails

class CreateMemberLoader(context: Context, private val mMemberDetails: MemberDetails) :
    CommsLoader<MemberDetails>(context) {

    override fun makeServerRequest(aCallBack: CommsCallBack<MemberDetails>) {
        CommsEngine.getInstance(context).membersAPI.createMember(mMemberDetails, aCallBack)
    }

    override fun cancelServerRequest(): Boolean {
        return true
    }
}
