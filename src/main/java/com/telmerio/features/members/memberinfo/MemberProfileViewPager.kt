/*
 * Supplies the two pages of the member profile pager, an overview page and a details page for the
 * given memberId, each with a localized title. Both are created once in init and held in parallel
 * lists, so one position indexes both the fragment and its title.
 */
package com.telmerio.features.members.memberinfo

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.telmerio.features.members.memberinfo.details.MemberDetailsFragment
import com.telmerio.features.members.memberinfo.overview.MemberProfileOverviewFragment
import com.telmerio.manager.R

class MemberProfileViewPager(ctx: Context, fm: FragmentManager, memberId: Int): FragmentPagerAdapter(fm) {
    private val fragments       = ArrayList<Fragment>()
    private val fragmentTitles  = ArrayList<String>()

    init {
        fragments.add(MemberProfileOverviewFragment.newInstance())
        fragmentTitles.add(ctx.getString(R.string.title_overview))

        fragments.add(MemberDetailsFragment.newInstance(memberId))
        fragmentTitles.add(ctx.getString(R.string.title_details))
    }

    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getCount(): Int = fragments.size

    /**
     * Item ids come from each fragment's hashCode, so they stay the same for as long as this
     * adapter holds the same fragment instances.
     */
    override fun getItemId(position: Int): Long = getItem(position).hashCode().toLong()

    override fun getPageTitle(position: Int): CharSequence = fragmentTitles[position]
}
