/*
 * Sets a fixture's formation on the server. CommsLoader passes a callback to makeServerRequest,
 * which sends the stored Fixture to setFormation on the shared CommsEngine fixtures API.
 * Cancelling does no work and returns true.
 */
package com.telmerio.features.loaders

import android.content.Context

import com.telmerio.api.CommsCallBack
import com.telmerio.api.CommsEngine
import com.telmerio.network.response.models.BaseResponse
import com.telmerio.network.response.models.Fixture

class SetFormationLoader(
    context: Context, private val mFixture: Fixture
    ) : CommsLoader<BaseResponse>(context) {

    override fun makeServerRequest(aCallBack: CommsCallBack<BaseResponse>) {
        CommsEngine.getInstance(context).fixturesAPI.setFormation(mFixture, aCallBack)
    }

    override fun cancelServerRequest(): Boolean {
        return true
    }
}
