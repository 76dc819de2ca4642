/*
 * Shows a bottom sheet that lists the variants in a vertical RecyclerView, with the player's
 * current variant highlighted, and reports the one the user taps. init logs a screen view and
 * builds a MatchFeesVariantAdapter over variantList. It then marks the row whose id equals the
 * profile's variant id. It also wires the adapter's click listener to pass the tapped VariantModel
 * to VariantSelectionListener and then dismiss the sheet. The listener is assigned before the
 * adapter is attached to the list, so it is in place before any row can be tapped.
 */
package com.telmerio.features.matchCentre.match_fees.bottomsheet

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.telmerio.features.matchCentre.match_fees.MatchFeeClickListener
import com.telmerio.features.matchCentre.match_fees.adapter.MatchFeesVariantAdapter
import com.telmerio.features.matchCentre.match_fees.model.VariantModel
import com.telmerio.manager.R
import com.telmerio.manager.databinding.BottomsheetMatchFeesVariantBinding
import com.telmerio.network.response.models.PlayerProfile
import com.telmerio.services.analytics.MixPanelHelper

class VariantSelectionBottomSheetDialog : BottomSheetDialog {

    val parent : ViewGroup
    val variantBinding: BottomsheetMatchFeesVariantBinding
    /**
     * Only the id of its variantModel is read here, to choose the highlighted row.
     */
    val assignmentMatchFee: PlayerProfile
    /**
     * The same list is handed to the adapter and indexed by the tapped position, so the rows and
     * the lookup share one order.
     */
    val variantList: MutableList<VariantModel>
    val variantSelection: VariantSelectionListener

    constructor(context: Context, theme: Int, parent: ViewGroup, assignmentMatchFee: PlayerProfile, variantList: MutableList<VariantModel>, variantSelection: VariantSelectionListener) : super(context, theme) {
        this.variantBinding = DataBindingUtil.inflate<BottomsheetMatchFeesVariantBinding>(LayoutInflater.from(parent.context), R.layout.bottomsheet_match_fees_variant, parent, false)
        this.parent = parent
        this.assignmentMatchFee = assignmentMatchFee
        this.variantList = variantList
        this.variantSelection = variantSelection

        // call setContentView() method to set the content for bottom sheet dialog
        val contentView =  variantBinding.root

        setContentView(contentView)
        configureBottomSheetBehavior(contentView)
        // init runs last because it reads variantList, assignmentMatchFee and variantBinding,
        // which must already be set.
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

    private fun init() {
        MixPanelHelper.trackScreenView(getContext(), R.string.mpsv_match_fees_selection_variant)
        val matchFeesAdapter = MatchFeesVariantAdapter(context, variantList)
        // If no variant has this id, the new adapter keeps its starting index 0 and highlights the
        // first row.
        matchFeesAdapter.setSelected(assignmentMatchFee.variantModel.id)
        matchFeesAdapter.onclickListener = object : MatchFeeClickListener {
            override fun onClickListener(position: Int) {
                // position is the adapter's row position, which the adapter only reports when it
                // is non-negative, so it indexes variantList directly. For example, tapping the
                // third row passes variantList[2].
                variantSelection.onVariantSelection(this@VariantSelectionBottomSheetDialog.variantList.get(position))
                dismiss()
            }
        }
        variantBinding.rvMatchFeesVariant.layoutManager = LinearLayoutManager(context).apply { orientation = LinearLayoutManager.VERTICAL }
        variantBinding.rvMatchFeesVariant.adapter = matchFeesAdapter
        // With nested scrolling off, the list does not dispatch nested scroll events to its
        // parents.
        variantBinding.rvMatchFeesVariant.isNestedScrollingEnabled = false
    }

    /**
     * Implemented by the caller to receive the chosen variant; it is called once per tap, before
     * the sheet closes.
     */
    interface VariantSelectionListener{
        fun onVariantSelection(varinatModel: VariantModel)
    }

}
