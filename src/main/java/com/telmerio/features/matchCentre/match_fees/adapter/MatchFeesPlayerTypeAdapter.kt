/*
 * Shows one chip per Team and highlights the chip whose index equals selected, which starts at 0.
 * A tap on a different chip stores its index, redraws every row and sends the new index to
 * MatchFeeClickListener. A tap on the chip already selected does nothing. setSelected moves the
 * highlight from code without calling the listener.
 */
package com.telmerio.features.matchCentre.match_fees.adapter

import android.app.Activity
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.telmerio.api.ClubAPI
import com.telmerio.api.CommsEngine
import com.telmerio.features.matchCentre.match_fees.MatchFeeClickListener
import com.telmerio.manager.R
import com.telmerio.manager.databinding.RawMatchFeesPlayerTypeBinding
import com.telmerio.network.response.models.Team

class MatchFeesPlayerTypeAdapter(private val activity: Activity,
                                 private val teamList: List<Team>) : RecyclerView.Adapter<MatchFeesPlayerTypeAdapter.ViewHolder>() {


    private val clubapi: ClubAPI = CommsEngine.getInstance(activity).clubAPI
    lateinit var onclickListener: MatchFeeClickListener
    /**
     * Index of the highlighted chip. An index with no matching row, such as 0 on an empty list,
     * highlights nothing.
     */
    private var selected = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding: RawMatchFeesPlayerTypeBinding = DataBindingUtil
                .inflate(inflater, R.layout.raw_match_fees_player_type, parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return teamList.size
    }

    override fun onBindViewHolder(holder: MatchFeesPlayerTypeAdapter.ViewHolder, position: Int) {
        holder.bind(position)
    }

    inner class ViewHolder(private val binding: RawMatchFeesPlayerTypeBinding)
        : RecyclerView.ViewHolder(binding.root) {


        fun bind(position: Int) {

            binding.tvPlayerType.text = teamList[position].name

            // Only the chip at the selected index gets the dark blue tint, and every other chip is
            // reset to gray because holders are recycled.
            if (position == selected) {
                binding.tvPlayerType.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(itemView.context,
                        R.color.blue_dark_60))
            } else {
                binding.tvPlayerType.backgroundTintList = ColorStateList.valueOf(
                        ContextCompat.getColor(itemView.context,
                                R.color.gray_player_btn))
            }
            binding.tvPlayerType.setOnClickListener {
                if (adapterPosition >= 0) {
                    // Ignores repeat taps on the current chip, so the listener fires only when the
                    // selection actually changes.
                    if (adapterPosition != selected) {
                        selected = adapterPosition
                        // Redraws every row so that both the chip losing the highlight and the
                        // chip gaining it update.
                        notifyDataSetChanged()
                        onclickListener.onClickListener(selected)
                    }

                }

            }


        }

    }

    /**
     * Sets the highlight from code and redraws. The listener is not called, and the index is not
     * checked against teamList.
     */
    fun setSelected(selected: Int) {
        this.selected = selected
        notifyDataSetChanged()
    }

    fun getSelected(): Int {
        return selected
    }

    companion object {
        private const val LOG_TAG = "MatchFeesPlayerTypeAdapter"
    }
}
