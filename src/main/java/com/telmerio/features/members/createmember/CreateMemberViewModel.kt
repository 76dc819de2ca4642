package com.telmerio.features.members.createmember

import android.app.DatePickerDialog
import android.content.Context
import android.view.View
import android.widget.CheckBox
import androidx.databinding.ObservableBoolean
import com.telmerio.api.CommsEngine
import com.telmerio.application.TeamManagerApplication
import com.telmerio.features.members.memberinfo.FullMemberViewModel

class CreateMemberViewModel(aContext: Context): FullMemberViewModel(aContext, null) {

    private var datePickerDialog: DatePickerDialog? = null

    val showMore = ObservableBoolean()

    init {
        // Set all the initial editable values
        mMemberInfo.addressEditable = true
        mMemberInfo.dobEditable = true
        mMemberInfo.emailEditable = true
        mMemberInfo.genderEditable = true
        mMemberInfo.telephoneEditable = true
    }

    // ___ Getters ___

    val defaultSelectedTeamId: Int get() {
        // Check if the user is an admin
        val api = CommsEngine.getInstance(TeamManagerApplication.getInstance())
        val currentClub = api.clubAPI.currentClub
        if (currentClub != null && currentClub.isTeamAdmin) {
            // The user is an admin, check if they administer only one team and return that

            val teams = api.clubAPI.adminTeams
            if (teams.size == 1) {
                return teams[0].id
            }
        }
        // 0 is returned when there is no current club, the user is not a team admin, or they
        // administer zero or several teams.
        return 0
    }

    // ___ Binding ___

    fun onCheckedChanged(v: View) {
        // The bound view must be a CheckBox, or this cast throws.
        showMore.set((v as CheckBox).isChecked)
    }
}
