/*
 * Shows a confirmation bottom sheet for deleting a match fee. Confirming calls the listener's
 * onDelete and then closes the sheet, while cancel only closes it. The layout is inflated against
 * parent for its layout parameters without being attached, and then becomes the dialog's content.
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
import com.telmerio.manager.R
import com.telmerio.manager.databinding.BottomsheetMatchFeeDeleteBinding

class DeleteBottomSheetDialog(
        context: Context,
        theme: Int,
        val parent: ViewGroup,
        val matchFeeDeleteListener: MatchFeeDeleteListener
) : BottomSheetDialog(context, theme) {

    init {
        // attachToRoot is false, so the view is not added to parent; the dialog takes it in
        // setContentView.
        val binding = DataBindingUtil.inflate<BottomsheetMatchFeeDeleteBinding>(LayoutInflater.from(parent.context), R.layout.bottomsheet_match_fee_delete, parent, false)

        // call setContentView() method to set the content for bottom sheet dialog
        val contentView =  binding.root

        setContentView(contentView)
        // Must follow setContentView: before that, contentView has no parent and the cast inside
        // would throw.
        configureBottomSheetBehavior(contentView)
        init(binding)
    }

    private fun configureBottomSheetBehavior(contentView: View) {
        val parent = contentView.parent as View
        val bottomSheetBehavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(parent)
        // Both callbacks are empty, so dragging the sheet or changing its state has no extra
        // effect.
        bottomSheetBehavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {}
            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })
    }
    private fun init(binding: BottomsheetMatchFeeDeleteBinding) {
        binding.llDeleteConfirm.setOnClickListener {
            // onDelete runs before dismiss, so the listener acts while the sheet is still shown.
            matchFeeDeleteListener.onDelete()
            dismiss()
        }
        binding.tvCancel.setOnClickListener { dismiss() }

    }
}
