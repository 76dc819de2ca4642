/*
 * Shows a team admin's role screen by giving RoleFragment its title, its role label and the role
 * code "ta", and logs a screen view when hosted in MainActivity. newInstance stores the member id
 * and current team ids in the arguments through createBundle, so those values persist if the
 * fragment is recreated.
 */
package com.telmerio.features.members.profile

import android.os.Bundle
import com.telmerio.features.activities.MainActivity
import com.telmerio.manager.R
import com.telmerio.services.analytics.MixPanelHelper

class TeamAdminFragment: RoleFragment() {

    override fun getTitleRes() = R.string.team_admin_title
    override fun getRoleName(): String = getString(R.string.label_team_admin)
    override fun getRoleCode(): String = "ta"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Copying activity into a local val allows the smart cast to MainActivity in the check
        // below.
        val activity = activity
        if (activity is MainActivity) {
            MixPanelHelper.trackScreenView(activity, R.string.mpsv_member_team_admin)
        }
    }

    companion object {

        /**
         * @return A new instance of fragment TeamAdminFragment.
         */
        fun newInstance(aMemberId: Int, aCurrentTeams: List<Int>): TeamAdminFragment {
            val fragment = TeamAdminFragment()
            fragment.arguments = createBundle(aMemberId, aCurrentTeams)
            return fragment
        }
    }
}
