/*
 * RecyclerView adapter for the match centre list, which mixes fixture rows and header rows.
 * getItemViewType picks the layout by runtime type. onBindViewHolder fills data-binding variables
 * and wires fixture clicks to the listener. Stable ids come from each fixture's id and team.
 * findFirstUpcomingFixture finds where future matches start, for example so the list can scroll
 * there.
 */
package com.telmerio.features.matchCentre

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.telmerio.components.BaseRecyclerAdapter
import com.telmerio.features.utils.ViewDataBindingHolder
import com.telmerio.manager.BR
import com.telmerio.manager.R
import com.telmerio.network.response.models.Fixture

import java.util.Calendar

import kotlin.math.pow

class MatchCentreAdapter(
    context: Context,
    private val onFixtureClickListener: OnFixtureClickListener
) : BaseRecyclerAdapter<MatchCentreItem, ViewDataBindingHolder>(context) {

    companion object {
        /**
         * Key for the view tag that holds the fixture currently bound to a row.
         */
        const val ITEM_MODEL = -124
        const val FIXTURE_ITEM = 0
        const val HEADER_ITEM = 1
    }

    /**
     * Needed so getItemId's derived ids are used to track rows across updates.
     */
    init {
        setHasStableIds(true)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewDataBindingHolder {
        val binding = if (viewType == FIXTURE_ITEM) {
            DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(parent.context),
                R.layout.fragment_match_centre_item,
                parent,
                false
            )
        } else {
            DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(parent.context),
                R.layout.fragment_match_centre_item_header,
                parent,
                false
            )
        }
        return ViewDataBindingHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewDataBindingHolder, position: Int) {
        with(holder.viewDataBinding) {
            val itemAtPosition = getItemAtPosition(position)
            // isFirstItem is set for both row types. isLastItem is set only for fixtures.
            this.setVariable(BR.isFirstItem, position == 0)
            when (itemAtPosition) {
                is Fixture -> {
                    this.setVariable(BR.fixture, itemAtPosition)
                    this.setVariable(BR.isLastItem, position == itemCount - 1)
                    this.setVariable(BR.isUpcoming, itemAtPosition.isUpcoming)
                    // The click listener reads the fixture back from this tag when clicked, so a
                    // recycled row reports the fixture it shows at that moment.
                    this.root.setTag(ITEM_MODEL, itemAtPosition)

                    val container = this.root.findViewById<ViewGroup>(R.id.fixtureContainer)
                    container.setOnClickListener {
                        val model = this.root.getTag(ITEM_MODEL)
                        if (model is Fixture) {
                            onFixtureClickListener.onFixtureClick(model)
                        }
                    }
                }
                else -> {
                    // header item
                    this.setVariable(
                        BR.headerTitle,
                        holder.itemView.context.getString(R.string.label_upcoming_matches)
                    )
                }
            }
        }
    }

    /**
     * Splits the fixture id on '-' and needs at least two numeric parts. For id "12-345" the
     * number is 12 + 345 × 10^2 = 34512. That is scaled by 100000 to 3451200000, and teamID is
     * added to it.
     */
    override fun getItemId(position: Int): Long {
        val itemAtPosition = getItemAtPosition(position)
        if (itemAtPosition is Fixture) {
            return itemAtPosition.id
                .split("-")
                .dropLastWhile { it.isEmpty() }
                .toTypedArray()
                .let { date ->
                    return itemAtPosition.teamID + (date[0].toLong() +
                            date[1].toLong() *
                            10.0.pow(date[0].length).toLong()) * 100000
                }
        }
        // Every non-fixture row shares this one fixed id.
        return 1234889
    }

    override fun getItemViewType(position: Int): Int {
        return when (getItems()[position]) {
            is Fixture -> FIXTURE_ITEM
            else -> HEADER_ITEM
        }
    }

    /**
     * Gives the index of the first fixture dated after now, skipping headers. Returns null when no
     * such fixture exists, because -1 is filtered out.
     */
    fun findFirstUpcomingFixture(): Int? {
        val today = Calendar.getInstance()
        return getItems()
            .indexOfFirst {
                when (it) {
                    is Fixture -> it.date.time > today.timeInMillis
                    else -> return@indexOfFirst false
                }
            }
            .takeIf { it > -1 }
    }
}
