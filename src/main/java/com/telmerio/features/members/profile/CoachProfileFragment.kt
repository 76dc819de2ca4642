/*
 * Shows and edits a coach's profile by filling in the hooks of the generic ProfileFragment. A
 * CoachProfileLoader fetches the profile for mMemberId, and getViewModel wraps it together with
 * the selected team ids in a CoachProfileViewModel. getUpdateLoader then sends that view model's
 * profile back through membersAPI.updateCoachProfile, so it relies on mViewModel already holding
 * the CoachProfileViewModel built by getViewModel. A screen view is tracked only when the fragment
 * is hosted in MainActivity.
 */
package com.telmerio.features.members.profile

import android.content.Context
import android.os.Bundle
import androidx.databinding.ObservableArrayList
import androidx.loader.content.Loader
import com.telmerio.api.CommsCallBack
import com.telmerio.api.CommsEngine
import com.telmerio.features.activities.MainActivity
import com.telmerio.features.loaders.CoachProfileLoader
import com.telmerio.features.loaders.CommsLoader
import com.telmerio.manager.R
import com.telmerio.network.response.models.BaseResponse
import com.telmerio.network.response.models.CoachProfile
import com.telmerio.services.analytics.MixPanelHelper

class CoachProfileFragment: ProfileFragment<CoachProfile>() {

    override fun getTitleRes() = R.string.coach_profile
    override fun getRoleName(): String = getString(R.string.label_coach)
    override fun getRoleCode(): String = "co"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Copying activity into a local val lets the is check smart-cast it, which the property
        // getter would not allow.
        val activity = activity
        if (activity is MainActivity) {
            MixPanelHelper.trackScreenView(activity, R.string.mpsv_member_coach_profile)
        }
    }

    override fun onCreateLoader(
        id: Int,
        args: Bundle?
    ): Loader<CoachProfile> {
        return CoachProfileLoader(context, mMemberId)
    }

    override fun getUpdateLoader(): Loader<BaseResponse> {
        // The profile is read from the view model when this loader is built, so it carries the
        // edits held there at that moment.
        return CoachProfileUpdateLoader(
            context,
            mMemberId,
            (mViewModel as CoachProfileViewModel).profile
        );
    }

    override fun getViewModel(
        aProfile: CoachProfile,
        aSelectedTeamIds: ObservableArrayList<Int>
    ): BaseProfileViewModel {
        return CoachProfileViewModel(context, aProfile, aSelectedTeamIds, activity)
    }

    companion object {

        /**
         * @return A new instance of fragment CoachProfileFragment.
         */
        fun newInstance(aMemberId: Int, aCurrentTeams: List<Int>): CoachProfileFragment {
            val fragment = CoachProfileFragment()
            // createBundle is inherited and packs the member id and team ids into the arguments,
            // which persist if the fragment is recreated.
            fragment.arguments = createBundle(aMemberId, aCurrentTeams)
            return fragment
        }
    }

    /**
     * Sends the edited coach profile to the server, and the result comes back through the callback
     * supplied by CommsLoader.
     */
    private class CoachProfileUpdateLoader constructor(
        context: Context?,
        private val mMemberId: Int,
        private val mCoachProfile: CoachProfile
    ) : CommsLoader<BaseResponse>(context) {
        override fun makeServerRequest(aCallBack: CommsCallBack<BaseResponse>) {
            val api = CommsEngine.getInstance(context).membersAPI
            api.updateCoachProfile(mMemberId, mCoachProfile, aCallBack)
        }

        /**
         * Returns true without acting on the request already passed to membersAPI.
         */
        override fun cancelServerRequest(): Boolean {
            return true
        }

    }
}
