/*
 * Inflates the match-fee bottom sheet through data binding and shows the fee passed to setStatus.
 * Button taps go to paymentClickListener with the currency and amount last stored.
 */
package com.telmerio.features.matchCentre.match_fees.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.telmerio.manager.R
import com.telmerio.manager.databinding.BottomsheetMatchFeeBinding
import com.telmerio.utils.AppUtils

class MatchPaymentView: LinearLayout {

    var paymentClickListener: PaymentClickListener? = null
    var matchFeeBinding: BottomsheetMatchFeeBinding? = null
    var currency:String? = null
    var amount:Float? = null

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
        // attachToRoot is true, so the sheet becomes this layout's child. Because every
        // constructor calls init, the binding is non-null from then on.
        matchFeeBinding = DataBindingUtil.inflate<BottomsheetMatchFeeBinding>(LayoutInflater.from(context), R.layout.bottomsheet_match_fee, this, true)

        matchFeeBinding!!.btPayment.setOnClickListener {
            // The listener must be assigned before the button is tapped, or the non-null assertion
            // throws. Until setStatus runs, both values passed are null.
            paymentClickListener!!.onPaymentClick(currency, amount)
        }
    }

    fun setStatus(currency:String? , amount:Float?){
        this.currency = currency
        this.amount = amount

        // currency and amount must be non-null here because of the assertions. They are stored
        // first, so a later tap reports the same values that were displayed.
        matchFeeBinding!!.tvAssignmentFees.text = AppUtils.getCurrency(currency!!, amount!!)
    }

    interface PaymentClickListener {
        fun onPaymentClick(currency:String?, amount:Float?)
    }
}
