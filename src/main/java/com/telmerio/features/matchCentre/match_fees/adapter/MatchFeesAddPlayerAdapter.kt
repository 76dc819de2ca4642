/*
 * Lists PlayerProfile rows for picking who gets a match fee, and parentType chooses how each row
 * behaves. In TYPE_ADDED mode a row shows the member's variantModel amount and forwards taps. In
 * any other mode, a member whose id matches an entry in listSelectedPlayer becomes a read-only row
 * that shows the payment status and the outstanding amount. Every other member gets an add/remove
 * toggle. The toggle flips PlayerProfile.isSelected in place in the list passed in, so the caller
 * sees each change through its own references. Replacing listSelectedPlayer does not redraw
 * anything, so the caller must notify the adapter afterwards.
 */
package com.telmerio.features.matchCentre.match_fees.adapter

import android.app.Activity
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.telmerio.api.ClubAPI
import com.telmerio.api.CommsEngine
import com.telmerio.features.matchCentre.match_fees.model.AssignmentModel
import com.telmerio.manager.R
import com.telmerio.manager.databinding.RawMatchFeesAddPlayerBinding
import com.telmerio.network.response.models.PlayerProfile
import com.telmerio.utils.AppUtils

class MatchFeesAddPlayerAdapter(private val activity: Activity, private val playerProfileList: List<PlayerProfile>) : RecyclerView.Adapter<MatchFeesAddPlayerAdapter.ViewHolder>() {


    private val clubapi: ClubAPI = CommsEngine.getInstance(activity).clubAPI
    /**
     * Must be assigned before any row can be tapped, because both click paths call it without a
     * check.
     */
    lateinit var onclickListener: PlayerSelectionClickListener
    private var ignoreCheckChange: Boolean = false
    /**
     * bind compares this only against TYPE_ADDED, so the default TYPE_SENT and TYPE_NOT_SENT both
     * take the add/remove path.
     */
    private var parentType: String = TYPE_SENT
    /**
     * Holds the fees already assigned; isSelected scans it on every non-Added bind. While it is
     * empty, no row is locked.
     */
    private var listSelectedPlayer: List<AssignmentModel> = ArrayList()

    /**
     * Lets a caller set the mode at construction. A FragmentActivity is an Activity, so this
     * delegates straight to the primary constructor.
     */
    constructor(activity: FragmentActivity, list: List<PlayerProfile>, type: String) : this(activity, list) {
        parentType = type
    }

    fun getIgnoreCheckChange(): Boolean {
        return ignoreCheckChange
    }

    fun setIgnoreCheckChange(ignoreCheckChange: Boolean) {
        this.ignoreCheckChange = ignoreCheckChange
    }

    fun getParentType(): String {
        return parentType
    }

    fun setParentType(parentType: String) {
        this.parentType = parentType
    }

    fun getListSelectedPlayer(): List<AssignmentModel> {
        return listSelectedPlayer
    }

    /**
     * Replaces the list only; rows already on screen keep their old state until the adapter is
     * notified.
     */
    fun setListSelectedPlayer(listSelectedPlayer: List<AssignmentModel>) {
        this.listSelectedPlayer = listSelectedPlayer
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding: RawMatchFeesAddPlayerBinding = DataBindingUtil
                .inflate(inflater, R.layout.raw_match_fees_add_player, parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return playerProfileList.size
    }

    override fun onBindViewHolder(holder: MatchFeesAddPlayerAdapter.ViewHolder, position: Int) {
        holder.bind(position)
    }

    /**
     * Does the same as setListSelectedPlayer, and also sends no notify.
     */
    fun setSelectedList(listSelectedPlayer: List<AssignmentModel>) {
        this.listSelectedPlayer = listSelectedPlayer
    }

    inner class ViewHolder(private val binding: RawMatchFeesAddPlayerBinding) : RecyclerView.ViewHolder(binding.root) {


        fun bind(position: Int) {

            val member = playerProfileList[position]
            binding.member = member

            binding.mfsStatus.setStatus(member)
            // Holders are recycled, so the click handler from an earlier bind is cleared first,
            // and each branch below installs only what it needs.
            binding.llAddPlayer.setOnClickListener(null)

            //hide all

            binding.tvAssignmentFees.visibility = View.GONE
            // A recycled row keeps the visibility from its last bind, so every optional view
            // starts hidden and each branch shows its own views.
            binding.btAddPlayer.visibility = View.GONE
            binding.mfsStatus.visibility = View.GONE
            binding.tvRequestPayment.visibility = View.GONE


            val colorTransperent = ContextCompat.getColor(itemView.context, android.R.color.transparent)
            val colorSelectedToSaveAndSend = ContextCompat.getColor(itemView.context, R.color.blue_dark_10)
            val colorInBlueDark60 = ContextCompat.getColor(itemView.context, R.color.blue_dark_60)
            val colorInBlueDark = ContextCompat.getColor(itemView.context, R.color.blue_dark)
            val green_paid_10 = ContextCompat.getColor(itemView.context, R.color.green_paid_10)
            val redE64_10 = ContextCompat.getColor(itemView.context, R.color.redE64_10)

            // Resets the row tint for the same recycling reason; the selected, paid and unpaid
            // states override it below.
            binding.llAddPlayer.backgroundTintList = ColorStateList.valueOf(colorTransperent)

            if (getParentType() == TYPE_ADDED) {
                //sent player show assign fees
                binding.tvRequestPayment.visibility = View.VISIBLE
                val assignmentModel = member.variantModel
                // Formats the currency and amount of the member's variantModel rather than an
                // assignment from listSelectedPlayer.
                val toShow = AppUtils.getCurrency(assignmentModel.currency, assignmentModel.amount)
                binding.tvRequestPayment.setText(toShow)

                binding.llAddPlayer.setOnClickListener {
                    // adapterPosition is -1 while the holder is detached or a layout is pending,
                    // and the guard ignores such taps.
                    if (adapterPosition >= 0) {
                        onclickListener.onPlayerSelection(adapterPosition)
                    }

                }


            } else {

                //whom fees not send, show add/remove btn
                binding.btAddPlayer.visibility = View.VISIBLE

                if (member.isSelected) {
                    binding.llAddPlayer.backgroundTintList = ColorStateList.valueOf(colorSelectedToSaveAndSend)
                    binding.btAddPlayer.backgroundTintList = ColorStateList.valueOf(colorInBlueDark60)
                    binding.btAddPlayer.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_remove_small, 0, 0, 0)

                } else {
                    binding.btAddPlayer.backgroundTintList = ColorStateList.valueOf(colorInBlueDark)
                    binding.btAddPlayer.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_add_small, 0, 0, 0)
                }

                binding.llAddPlayer.setOnClickListener {
                    if (adapterPosition >= 0) {
                        // Flips the flag on the shared list item, then rebinds only this row so
                        // its tint and icon follow. It then tells the listener, which can read the
                        // new isSelected value at that index.
                        playerProfileList[adapterPosition].isSelected = !playerProfileList[adapterPosition].isSelected
                        notifyItemChanged(adapterPosition)
                        onclickListener.onPlayerSelection(adapterPosition)
                    }

                }

                /**
                 * check that we have already an asssigned fees, or not
                 *
                 */
                binding.btAddPlayer.visibility = View.GONE

                // Looks up the member by id. When a match is found, the toggle set up above is
                // undone so that fees already assigned cannot be toggled.
                val assignment = isSelected(member)

                if (assignment != null) {
                    binding.llAddPlayer.setOnClickListener(null)
                    binding.mfsStatus.setStatus(assignment)
                    binding.mfsStatus.visibility = View.VISIBLE
                    // Green is the default tint for an assigned row, and it changes to red when
                    // the status view reports the assignment as not paid.
                    binding.llAddPlayer.backgroundTintList = ColorStateList.valueOf(green_paid_10)
                    if (!binding.mfsStatus.isPaidStatus()) {
                        binding.llAddPlayer.backgroundTintList = ColorStateList.valueOf(redE64_10)
                    }

                    // Shows the amount still owed, not the full fee.
                    val toShow = AppUtils.getCurrency(assignment.currency, assignment.amountOutstanding)
                    binding.tvAssignmentFees.text = toShow
                    binding.tvAssignmentFees.visibility = View.VISIBLE
                } else {
                    //whom fees not send, show add/remove btn
                    binding.btAddPlayer.visibility = View.VISIBLE

                    // Members with no assignment get the same selected or unselected styling as
                    // above, and the click handler set earlier stays in place.
                    if (member.isSelected) {
                        binding.llAddPlayer.backgroundTintList = ColorStateList.valueOf(colorSelectedToSaveAndSend)
                        binding.btAddPlayer.backgroundTintList = ColorStateList.valueOf(colorInBlueDark60)
                        binding.btAddPlayer.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_remove_small, 0, 0, 0)
                    } else {
                        binding.btAddPlayer.backgroundTintList = ColorStateList.valueOf(colorInBlueDark)
                        binding.btAddPlayer.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_add_small, 0, 0, 0)
                    }
                }

            }


        }

    }

    interface PlayerSelectionClickListener {
        fun onPlayerSelection(adapterPosition: Int)
    }

    companion object {
        private const val LOG_TAG = "MatchFeesAdapter"
        const val TYPE_ADDED = "Added"
        const val TYPE_SENT = "Sent"
        const val TYPE_NOT_SENT = "NotSent"
    }

    /**
     * Scans linearly and returns the first assignment whose memberId equals the member's id after
     * Integer.valueOf, or null when none matches; for example, an id that converts to 42 matches
     * an assignment with memberId 42.
     */
    fun isSelected(playerProfile: PlayerProfile): AssignmentModel? {
        for (i in 0 until listSelectedPlayer.size) {
            if (Integer.valueOf(playerProfile.id).equals(listSelectedPlayer[i].memberId)) {
                return listSelectedPlayer[i]
            }
        }

        return null
    }
}
