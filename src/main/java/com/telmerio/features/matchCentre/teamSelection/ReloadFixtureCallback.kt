/*
 * Turns each outcome of one fixture fetch into a TeamSelectionFragmentVM.FixtureResponse and posts
 * it to an optional LiveData. It uses postValue, so it may be called from any thread, and it posts
 * nothing when the LiveData is null. Every path posts isFinished false and errorMsg null.
 */
package com.telmerio.features.matchCentre.teamSelection

import androidx.lifecycle.MutableLiveData
import com.telmerio.api.CommsCallBack
import com.telmerio.network.response.models.Fixture

class ReloadFixtureCallback(
    private val fixture: Fixture,
    private val fixtureResponse: MutableLiveData<TeamSelectionFragmentVM.FixtureResponse>?,
) : CommsCallBack<Fixture> {

    override fun requestMade() {
        val fixtureResponseValue = TeamSelectionFragmentVM.FixtureResponse(fixture, false, null)
        fixtureResponse?.postValue(fixtureResponseValue)
    }

    override fun requestCancelled(data: Fixture) {
        val fixtureResponseValue = TeamSelectionFragmentVM.FixtureResponse(fixture, false, null)
        fixtureResponse?.postValue(fixtureResponseValue)
    }

    /**
     * The parameter shadows the constructor's fixture. On completion the fetched fixture, possibly
     * null, is posted, whereas the start, cancel and error paths post the fixture this callback
     * was built with.
     */
    override fun requestComplete(fixture: Fixture?) {
        val fixtureResponseValue = TeamSelectionFragmentVM.FixtureResponse(fixture, false, null)
        fixtureResponse?.postValue(fixtureResponseValue)
    }

    override fun requestError(aErrorCode: Int, errorType: Int, aErrorString: String, errors: Map<String, List<String>>) {
        val fixtureResponseValue = TeamSelectionFragmentVM.FixtureResponse(fixture, false, null)
        fixtureResponse?.postValue(fixtureResponseValue)
    }
}
