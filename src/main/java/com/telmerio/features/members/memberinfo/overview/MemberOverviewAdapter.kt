/*
 * Adapts a list of MemberListItem rows to a RecyclerView through data binding, using each row's
 * layout resource id as its view type. getItemViewType picks the layout from the header flag and
 * ItemType, onCreateViewHolder inflates that layout, and onBindViewHolder pushes the row's values
 * into the binding. Row taps and header-link taps read their data back from the view tag and pass
 * it to the listener. One StateMaps built from Resources is kept in the companion and shared by
 * every adapter instance.
 */
package com.telmerio.features.members.memberinfo.overview

import android.content.res.Resources
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.telmerio.databinding.support.StateMaps
import com.telmerio.features.activities.MainActivity
import com.telmerio.features.members.memberinfo.MemberInfoListInteractionListener
import com.telmerio.features.members.memberinfo.MemberListItem
import com.telmerio.features.members.memberinfo.MemberListItem.ItemType
import com.telmerio.features.utils.ViewDataBindingHolder
import com.telmerio.manager.R
import com.telmerio.network.response.models.Availability
import com.telmerio.network.response.models.Member
import com.telmerio.services.analytics.MixPanelHelper

class MemberOverviewAdapter(aResources: Resources,
                            mValues: List<MemberListItem>?,
                            private val mListener: MemberInfoListInteractionListener)
    : RecyclerView.Adapter<ViewDataBindingHolder>() {

    companion object {

        private const val LOG_TAG = "MemberListAdapter"

        /**
         * Built once, from the Resources of the first adapter created; later instances reuse it.
         */
        private var STATE_MAPS: StateMaps? = null
    }

    init {

        if (STATE_MAPS == null) {

            STATE_MAPS = StateMaps(aResources)
        }
    }

    /**
     * May be null, in which case getItemCount reports zero rows.
     */
    private var mValues: List<MemberListItem>? = mValues

    /**
     * Replaces the whole list and rebinds every row, since no per-item change is reported.
     */
    fun setMemberList(aMembersList: List<MemberListItem>) {

        mValues = aMembersList

        notifyDataSetChanged()
    }

    /**
     * The tag is the MemberListItem stored on the row in onBindViewHolder; a view with any other
     * tag is ignored.
     */
    private val mOnClickListener = View.OnClickListener { view ->
        Log.d(LOG_TAG, "Team selected")

        val item = view.tag

        if (item is MemberListItem) {

            mListener.onItemSelected(item)
        }
    }

    /**
     * The header link carries its section's ItemType as the tag rather than an item, so the
     * listener learns which section's manage link was pressed. A screen view is tracked first when
     * the host is a MainActivity.
     */
    private val mOnManageClickListener = View.OnClickListener { view ->

        val activity = (mListener as Fragment).activity

        if (activity is MainActivity) {

            MixPanelHelper.trackScreenView(activity, R.string.mpsv_member_availability)
        }

        val item = view.tag

        if (item is ItemType) {

            mListener.onManageSelected(item)
        }
    }

    /**
     * viewType is the layout resource id returned by getItemViewType, so it is inflated directly.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewDataBindingHolder {

        val binding: ViewDataBinding =
                DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        viewType,
                        parent,
                        false
                )

        return ViewDataBindingHolder(binding)
    }

    // The integer keys passed to setVariable are generated data-binding variable ids
    override fun onBindViewHolder(holder: ViewDataBindingHolder, position: Int) {

        val db = holder.viewDataBinding

        var item = mValues?.get(position)

        if (item != null && item.isHeader) {

            // Clears any click listener left from a recycled non-header row, so tapping a header
            // row does nothing.
            holder.itemView.setOnClickListener(null)

            // We have a header row

            db.setVariable(115, item.name)
            db.setVariable(61, item.linkLabel)

            // The link is wired only when the header has a label, and its tag tells the manage
            // listener which section it belongs to.
            if (!TextUtils.isEmpty(item.linkLabel)) {

                val headerLink = holder.itemView.findViewById<View>(R.id.header_link)

                headerLink.setOnClickListener(mOnManageClickListener)

                headerLink.tag = item.itemType
            }
        } else {

            holder.itemView.setOnClickListener(mOnClickListener)
            // Lets mOnClickListener recover this row's item when the row is tapped.
            holder.itemView.tag = item

            when (item?.itemType) {

                ItemType.EPlayer -> {
                    db.setVariable(115, item?.name)
                }

                ItemType.ECoach -> {
                    db.setVariable(115, item?.name)
                }

                ItemType.EAvailabily -> {

                    var isTop: Boolean

                    // An availability row starts its block when it is the first row, or the row
                    // above is a header, another type, or null. For example, a header at 3
                    // followed by availability rows at 4 and 5 makes row 4 the top and row 5 not.
                    if (position > 0) {
                        isTop = mValues?.get(position - 1)?.let { it.isHeader || it.itemType != ItemType.EAvailabily } ?: true
                    } else {
                        isTop = true
                    }

                    bindAvailability(db, item?.item as Availability, isTop)
                }


                // Parents and children share one layout; the boolean is true for a parent row and
                // false for a child row.
                ItemType.EParent -> {
                    db.setVariable(66, item?.item as Member)
                    db.setVariable(74, true)
                }

                ItemType.EChild -> {
                    db.setVariable(66, item?.item as Member)
                    db.setVariable(74, false)
                }

                ItemType.EGroups -> {
                    db.setVariable(115, item?.name)
                }

                ItemType.EEmpty -> {
                    db.setVariable(115, item?.name)
                }

                else -> {}
            }
        }
    }

    override fun getItemViewType(position: Int): Int {

        val item = mValues?.get(position)

        return if (item != null && item.isHeader) {
            R.layout.fragment_list_header
        } else {

            // Players, coaches and groups share fragment_member_item, and parents and children
            // share family_member_item; onBindViewHolder sets the same variables for types that
            // share a layout.
            when (item?.itemType) {

                ItemType.EPlayer -> {
                    R.layout.fragment_member_item
                }

                ItemType.ECoach -> {
                    R.layout.fragment_member_item
                }

                ItemType.EAvailabily -> {
                    Log.i(LOG_TAG, "availability")

                R.layout.fragment_player_availability_item_with_months
            }

            ItemType.EParent -> {
                R.layout.family_member_item
            }

            ItemType.EChild -> {
                R.layout.family_member_item
            }

            ItemType.EGroups -> {
                R.layout.fragment_member_item
            }

            ItemType.EEmpty -> {
                R.layout.member_profile_empty_item
            }

            else -> -1
            }
        }
    }

    override fun getItemCount(): Int {

        return mValues?.size ?: 0
    }

    /**
     * Fills the availability layout: the availability, whether it starts a block, a fixed false
     * flag, and the shared StateMaps.
     */
    private fun bindAvailability(
            db: ViewDataBinding,
            availability: Availability,
            isTop: Boolean) {

        db.setVariable(5, availability)
        db.setVariable(40, isTop)
        db.setVariable(102, false)
        db.setVariable(107, STATE_MAPS)
    }
}
