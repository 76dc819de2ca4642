/*
 * Shows a bottom sheet with an assignment's outstanding amount formatted as currency. The first
 * constructor inflates the layout and places it in the dialog. It fills the amount only when an
 * AssignmentModel is given. The second constructor passes null for that model, so the amount text
 * stays as the layout defines it, and then stores the PlayerProfile.
 */
package com.telmerio.features.matchCentre.match_fees.bottomsheet

import android.content.Context
import android.view.View
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.telmerio.features.matchCentre.match_fees.model.AssignmentModel
import com.telmerio.manager.R
import com.telmerio.network.response.models.PlayerProfile
import com.telmerio.utils.AppUtils

class MatchFeesBottomSheetDialog : BottomSheetDialog {

    val assignmentMatchFee: AssignmentModel?

    constructor(context: Context, theme: Int, assignmentMatchFee: AssignmentModel?) : super(context, theme) {
        this.assignmentMatchFee = assignmentMatchFee

         // call setContentView() method to set the content for bottom sheet dialog
        val contentView =  View.inflate(getContext(), R.layout.bottomsheet_match_fee,null)

        setContentView(contentView)

        // Runs after setContentView, which gives contentView the parent that the cast in
        // configureBottomSheetBehavior needs.
        configureBottomSheetBehavior(contentView)

        if (assignmentMatchFee != null) {
            val amountOutstanding = AppUtils.getCurrency(assignmentMatchFee.currency, assignmentMatchFee.amountOutstanding)
            contentView.findViewById<TextView>(R.id.tvAssignmentFees).text= amountOutstanding
        }
        init()
    }


    private fun configureBottomSheetBehavior(contentView: View) {
        val parent = contentView.parent as View
        val bottomSheetBehavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(parent)
        bottomSheetBehavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {}
            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })
    }

    /**
     * playerPorofile is assigned only after the first constructor's whole body, including
     * setContentView, has run. Code in that body therefore sees it as null.
     */
    constructor(context: Context, theme: Int, playerPorofile: PlayerProfile) : this(context, theme, null as AssignmentModel?) {
        this.playerPorofile = playerPorofile
    }

    private fun init() {

    }

    var assignmentMatchFee2: AssignmentModel? = null
    /**
     * Stays null when the dialog is built from an AssignmentModel.
     */
    var playerPorofile: PlayerProfile? = null
}
