/*
 * Shows team members in a list kept sorted by a SortedList, drawing a letter header above each row
 * whose last-name initial differs from the row before it. The SortedList callback turns each
 * insert, remove, move and change into the matching RecyclerView notification. After inserts and
 * removals it also refreshes the next row, whose header depends on its predecessor. Bulk loads go
 * through batched updates, and tapping a row passes that member's id to the listener.
 */
package com.telmerio.features.members.teams

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SortedList
import com.telmerio.features.members.MemberGroup
import com.telmerio.features.members.MemberSelectedListener
import com.telmerio.features.utils.ViewDataBindingHolder
import com.telmerio.manager.R
import com.telmerio.network.response.models.Member

class TeamMembersAdapter(
    private val onMemberSelectedListener: MemberSelectedListener
) : RecyclerView.Adapter<ViewDataBindingHolder>() {

    /**
     * Order comes from Member.compareTo, identity from id, and content equality from fullName
     * alone, so an update that differs only in other fields raises no onChanged.
     */
    val members: SortedList<Member> = SortedList(Member::class.java, object : SortedList.Callback<Member>() {
        override fun areItemsTheSame(item1: Member?, item2: Member?): Boolean = item1?.id == item2?.id

        override fun onMoved(fromPosition: Int, toPosition: Int) {
            this@TeamMembersAdapter.notifyItemMoved(fromPosition, toPosition)
        }

        override fun onChanged(position: Int, count: Int) {
            this@TeamMembersAdapter.notifyItemRangeChanged(position, count)
        }

        override fun onInserted(position: Int, count: Int) {
            this@TeamMembersAdapter.notifyItemRangeInserted(position, count)
            // The row below now follows a different member, so its group header may change.
            if (position + count < this@TeamMembersAdapter.itemCount) {
                this@TeamMembersAdapter.notifyItemChanged(position + count)
            }
        }

        override fun onRemoved(position: Int, count: Int) {
            this@TeamMembersAdapter.notifyItemRangeRemoved(position, count)
            // The row that moved up now follows a different member, so its group header may change.
            if (position < this@TeamMembersAdapter.itemCount) {
                this@TeamMembersAdapter.notifyItemChanged(position)
            }
        }

        // A null on either side compares as 0, so it is ordered as equal to the other item.
        override fun compare(o1: Member?, o2: Member?): Int = if (o2 != null) o1?.compareTo(o2) ?: 0 else 0

        override fun areContentsTheSame(oldItem: Member?, newItem: Member?): Boolean = oldItem?.fullName == newItem?.fullName
    })

    init {
        setHasStableIds(false)
    }

    fun addMembers(items: List<Member>) {
        // Between begin and end, SortedList holds back callback events and sends them as combined
        // notifications, so the end call must always follow.
        members.beginBatchedUpdates()
        members.addAll(items)
        members.endBatchedUpdates()
    }

    fun setMembers(items: List<Member>) {
        members.beginBatchedUpdates()
        // replaceAll works out removes, inserts and changes against the current contents through
        // the callbacks above, rather than resetting the whole list.
        members.replaceAll(items)
        members.endBatchedUpdates()
    }

    fun clearList() {
        // Not batched: this raises one onRemoved over the full range.
        members.clear()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewDataBindingHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding: ViewDataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_choose_member_with_grouping_item, parent, false)
        return ViewDataBindingHolder(binding)
    }

    override fun getItemCount(): Int {
        return members.size()
    }

    override fun onBindViewHolder(holder: ViewDataBindingHolder, position: Int) {
        val viewDataBinding = holder.viewDataBinding
        val item = members[position]
        viewDataBinding.setVariable(66, item)
        // The listener captures this bound item, and each rebind replaces it, so a recycled row
        // reports its current member.
        holder.itemView.setOnClickListener { onMemberSelectedListener.onMemberSelected(item.id) }
        holder.itemView.tag = item

        // Row 0 is compared with an empty string, so it shows a header unless its own last name is
        // empty.
        val previousItem = when (position) {
            0 -> ""
            else -> getFirstChar(members[position - 1])
        }
        val groupText = getFirstChar(item)
        // Example: previous "Adams" and current "Baker" give "A" and "B", so the header is "B"; a
        // following "Brown" gives "B" and "B", so its header is empty.
        viewDataBinding.setVariable(35, MemberGroup(if (groupText.compareTo(previousItem) != 0) groupText else ""))
    }

    override fun getItemId(position: Int): Long {
        return members[position].id.toLong()
    }

    /**
     * Uppercasing makes "adams" and "Allen" fall under the same "A" group; an empty last name
     * yields "" and never starts a group.
     */
    private fun getFirstChar(item: Member) = when (item.lastName.isEmpty()) {
        true -> ""
        false -> item.lastName.substring(0, 1).uppercase()
    }
}
