/*
 * Shows a bottom sheet asking to confirm a cash payment for a variant, with the variant's amount
 * formatted as currency. Confirming calls onDelete on the given MatchFeeDeleteListener and then
 * closes the sheet; cancel only closes it. The constructor stores its arguments first, because
 * init reads variantModel. It then sets the content, configures the bottom sheet behavior and
 * calls init, in that order.
 */
package com.telmerio.features.matchCentre.match_fees.bottomsheet

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.telmerio.features.matchCentre.match_fees.common.MatchFeeDeleteListener
import com.telmerio.features.matchCentre.match_fees.model.VariantModel
import com.telmerio.manager.R
import com.telmerio.manager.databinding.BottomsheetMatchFeePaidCashBinding
import com.telmerio.utils.AppUtils

class PaidCashBottomSheetDialog : BottomSheetDialog {

    val matchFeeDeleteListener: MatchFeeDeleteListener
    val parent : ViewGroup


    constructor(context: Context, variantModel: VariantModel, theme: Int, parent: ViewGroup, matchFeeDeleteListener: MatchFeeDeleteListener) : super(context, theme) {
        // Inflated against parent only for its layout parameters; with attachToRoot false, adding
        // the view is left to setContentView.
        val binding = DataBindingUtil.inflate<BottomsheetMatchFeePaidCashBinding>(LayoutInflater.from(parent.context), R.layout.bottomsheet_match_fee_paid_cash, parent, false)
        this.parent = parent
        this.matchFeeDeleteListener = matchFeeDeleteListener
        // Must be assigned before init, which reads currency and amount from it to fill
        // tvPaidCashAmount.
        this.variantModel = variantModel

        // call setContentView() method to set the content for bottom sheet dialog
        val contentView =  binding.root

        setContentView(contentView)
        // Needs the parent that setContentView gave contentView; called earlier, the cast inside
        // would throw.
        configureBottomSheetBehavior(contentView)
        init(binding)
    }


    private fun configureBottomSheetBehavior(contentView: View) {
        val parent = contentView.parent as View
        val bottomSheetBehavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(parent)
        // Both callbacks are empty, so sliding the sheet or changing its state triggers nothing
        // extra.
        bottomSheetBehavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {}
            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })
    }
    private fun init(binding: BottomsheetMatchFeePaidCashBinding) {
        binding.tvPaidCashAmount.text = AppUtils.getCurrency(variantModel.currency,variantModel.amount)
        binding.tvConfirm.setOnClickListener {
            // The listener runs before the sheet is dismissed.
            matchFeeDeleteListener.onDelete()
            dismiss()
        }
        binding.tvCancel.setOnClickListener { dismiss() }

    }

    val variantModel: VariantModel

}
