/*
 * Shows one row per AssignmentModel in a RecyclerView, inflating raw_match_fees through data
 * binding. onBindViewHolder hands each position to ViewHolder.bind. bind puts the model into the
 * binding, sets the fee text from AppUtils.getCurrency and passes the model to the status view. A
 * tap on the player row is forwarded to onclickListener with the holder's current position, so the
 * listener must be assigned before the first tap.
 */
package com.telmerio.features.matchCentre.match_fees.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.telmerio.api.ClubAPI
import com.telmerio.api.CommsEngine
import com.telmerio.features.matchCentre.match_fees.MatchFeeClickListener
import com.telmerio.features.matchCentre.match_fees.model.AssignmentModel
import com.telmerio.manager.R
import com.telmerio.manager.databinding.RawMatchFeesBinding
import com.telmerio.utils.AppUtils

class MatchFeesAdapter(private val activity: Activity,
                       private val assignmentModelList: List<AssignmentModel>) : RecyclerView.Adapter<MatchFeesAdapter.ViewHolder>() {


    private val clubapi: ClubAPI = CommsEngine.getInstance(activity).clubAPI
    /**
     * lateinit, so a row tap before this is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var onclickListener: MatchFeeClickListener
    var ignoreCheckChange: Boolean = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding: RawMatchFeesBinding = DataBindingUtil
                .inflate(inflater, R.layout.raw_match_fees, parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return assignmentModelList.size
    }

    override fun onBindViewHolder(holder: MatchFeesAdapter.ViewHolder, position: Int) {
        holder.bind(position)

    }

    /**
     * Declared inner so bind can read the adapter's assignmentModelList and onclickListener
     * directly.
     */
    inner class ViewHolder(private val binding: RawMatchFeesBinding)
        : RecyclerView.ViewHolder(binding.root) {


        fun bind(position: Int) {

            val assignmentModel = assignmentModelList[position]
            binding.assignmentMatchFee = assignmentModel

            val toShow = AppUtils.getCurrency(assignmentModel.currency, assignmentModel)

            binding.tvAssignmentFees.setText(toShow)

            binding.mfsStatus.setStatus(assignmentModel)

            binding.llPlayer.setOnClickListener {
                // Sends adapterPosition, read when the tap happens, rather than the position
                // captured at bind time, so a row that has moved since binding reports its current
                // index.
                onclickListener.onClickListener(adapterPosition)

            }


        }

    }

    companion object {
        private const val LOG_TAG = "MatchFeesAdapter"
    }
}
