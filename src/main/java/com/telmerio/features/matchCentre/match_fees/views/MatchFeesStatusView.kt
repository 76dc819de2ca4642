/*
 * Shows a match-fee assignment's payment status as one styled label. setStatus(AssignmentModel)
 * stores the model, compares its status string against the companion constants ignoring case, and
 * passes a tint colour, an optional icon and a caption to the private set helper. isNoSentStatus
 * and isPaidStatus read the stored model, so both return false until setStatus has received a
 * model. Every constructor calls init, which inflates the layout and binds the label that set
 * relies on.
 */
package com.telmerio.features.matchCentre.match_fees.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.telmerio.features.matchCentre.match_fees.model.AssignmentModel
import com.telmerio.manager.R
import com.telmerio.network.response.models.PlayerProfile

class MatchFeesStatusView:LinearLayout {

    /**
     * Bound in init; because it is lateinit, reading it before inflation throws.
     */
    lateinit var tvMatchFeesStatus: TextView

    /**
     * Holds the last model passed to setStatus; it stays null until then, and it is kept even when
     * its status matches no branch.
     */
    var assignmentModel:AssignmentModel ?= null

    constructor(context: Context):super(context){
        init()
    }
    constructor(context: Context, attrs: AttributeSet):super(context, attrs){
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int):super(context, attrs,defStyleAttr){
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes:Int):super(context, attrs, defStyleAttr,defStyleRes){
        init()
    }

    private fun init(){
        LayoutInflater.from(context).inflate(R.layout.view_match_fees_status, this)

        tvMatchFeesStatus = findViewById(R.id.tvMatchFeesStatus)
    }

    /**
     * The defaults give the neutral style: a dark blue tint, icon 0 (no start drawable) and no
     * padding. A caller that passes only text, as the not-sent case does, gets exactly that style.
     */
    private fun set(backgroundColourRes:Int = R.color.blue_dark, icon:Int = 0, iconPadding:Int = 0, text:String){
        with(tvMatchFeesStatus){
            backgroundTintList = ContextCompat.getColorStateList(context, backgroundColourRes)
            setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0)
            setText(text)
            compoundDrawablePadding = iconPadding
        }
    }

    fun setStatus(assignmentModel: AssignmentModel){
        this.assignmentModel = assignmentModel

        // The first matching branch wins. A status outside the five constants leaves the label as
        // it was, so a reused view keeps its earlier look.
        when {
            assignmentModel.status.equals(STATUS_PAID, true) -> set(R.color.green_paid, R.drawable.ic_check_white_16dp, 4, TEXT_PAID)
            assignmentModel.status.equals(STATUS_ALL_PAID, true) -> set(R.color.green_paid, R.drawable.ic_check_white_16dp, 4, TEXT_ALL_PAID)
            assignmentModel.status.equals(STATUS_NOT_PAID, true) -> set(R.color.redE64, text = TEXT_UNPAID)
            assignmentModel.status.equals(STATUS_PART_PAID, true) -> set(R.color.orange_part_paid, text = TEXT_PART_PAID)
            // Only this branch keeps the default tint, which is why it names the text argument
            // alone.
            assignmentModel.status.equals(STATUS_NOT_SENT, true) -> set(text = TEXT_NOT_SENT)
        }
    }

    fun setStatus(assignmentMatchFee:PlayerProfile){
    }

    fun isNoSentStatus():Boolean{
        return if(assignmentModel == null) false else assignmentModel!!.status.equals(STATUS_NOT_SENT, true)
    }

    fun isPaidStatus():Boolean{
        // The nullable String equals extension gives false when the model or its status is null,
        // because the constant it is compared with is non-null.
        return assignmentModel?.status.equals(STATUS_PAID, true)
    }

    companion object{
        const val STATUS_PAID = "paid"
        const val STATUS_NOT_PAID = "not_paid"
        const val STATUS_PART_PAID = "part_paid"
        const val STATUS_NOT_SENT = "Not sent"
        const val STATUS_ALL_PAID = "All Paid"

        private const val TEXT_PAID = "PAID"
        private const val TEXT_ALL_PAID = "ALL PAID"
        private const val TEXT_UNPAID = "UNPAID"
        private const val TEXT_PART_PAID = "PART PAID"
        private const val TEXT_NOT_SENT = "NOT SENT"
    }
}
