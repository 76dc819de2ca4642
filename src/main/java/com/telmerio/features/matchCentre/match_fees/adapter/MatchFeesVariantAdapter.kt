/*
 * Shows a list of VariantModel rows, each with its amount formatted as currency, and highlights
 * one row as selected. The index of that row is held in selected. setSelected sets it from a
 * variant id, and a tap sets it from the row's position. Both refresh the whole list so bind can
 * redraw every row's background. A tap also reports the position to onclickListener, which is
 * lateinit and must be assigned before any row can be tapped.
 */
package com.telmerio.features.matchCentre.match_fees.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.telmerio.api.ClubAPI
import com.telmerio.api.CommsEngine
import com.telmerio.features.matchCentre.match_fees.MatchFeeClickListener
import com.telmerio.features.matchCentre.match_fees.model.VariantModel
import com.telmerio.manager.R
import com.telmerio.manager.databinding.RawMatchFeesVariantBinding
import com.telmerio.utils.AppUtils

class MatchFeesVariantAdapter(private val activity: Context, contactsWithPossibleDublicates:
MutableList<VariantModel>) : androidx.recyclerview.widget.RecyclerView.Adapter<MatchFeesVariantAdapter.ViewHolder>() {


    private val clubapi: ClubAPI
    private val variantList: MutableList<VariantModel>
    lateinit var onclickListener: MatchFeeClickListener
    /**
     * Index into variantList of the highlighted row, not a variant id. It starts at 0, so the
     * first row is highlighted until setSelected or a tap changes it.
     */
    private var selected: Int = 0

    init {
        clubapi = CommsEngine.getInstance(activity).clubAPI
        this.variantList = contactsWithPossibleDublicates
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<RawMatchFeesVariantBinding>(LayoutInflater.from(parent.context), R.layout.raw_match_fees_variant, parent, false)
        return ViewHolder(binding)
    }

    /**
     * Scans every row and keeps the last index whose id matches. For example, ids [4, 7, 7] with
     * variantId 7 give 2. If nothing matches, selected keeps its previous value. On an empty list
     * the range 0..-1 is empty and the loop body never runs.
     */
    fun setSelected(variantId :Int) {


        for (i in 0..variantList.size-1){
            Log.e("testing",i.toString())
            if (variantList.get(i).id == variantId){
                selected = i
            }
        }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return variantList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

    /**
     * Returns the row index, not the variant id of that row.
     */
    fun getSelected(): Int {

        return selected
    }


    inner class ViewHolder(private val binding: RawMatchFeesVariantBinding) : androidx.recyclerview.widget.RecyclerView.ViewHolder(binding.root) {

        /**
         * Each bind sets the background in both branches, because a recycled view still carries
         * the drawable of the row it showed before.
         */
        fun bind(position : Int) {
            if (position == selected){
                binding.llMatchFeesVariant.background= ContextCompat.getDrawable(itemView.context,R.drawable.round_corner_variant_selected)


            }else{
                binding.llMatchFeesVariant.background= ContextCompat.getDrawable(itemView.context,R.drawable.round_corner_variant)

            }
            val item = variantList[position]
            binding.variantMatchFee = item
            val amountOutstanding = AppUtils.getCurrency(item.currency, item.amount)
            binding.tvAssignmentFees.text = amountOutstanding
            binding.llMatchFeesVariant.setOnClickListener {
                // adapterPosition is -1 while the row has no position, so the listener and the
                // highlight only take a real row. The full refresh redraws both the old and the
                // new highlighted rows.
                if (adapterPosition >= 0) {
                    onclickListener.onClickListener(adapterPosition)
                    selected = adapterPosition
                    notifyDataSetChanged()
                }
            }
        }
    }

    companion object {
        private val LOG_TAG = MatchFeesVariantAdapter::class.java.simpleName
    }
}
