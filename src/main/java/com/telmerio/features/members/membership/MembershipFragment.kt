/*
 * Shows a club's membership screen as swipeable tabs. onCreateView inflates the layout, builds the
 * pager in setViewPager, wires the invite card, records a screen view and may show a tutorial. The
 * inner TabsAdapter serves a teams tab and a requests tab, plus a groups tab only when the current
 * club reports isWebMaster; titles are pushed in after the adapter is attached. The club read from
 * the API at construction feeds both the tab choice and the invite link and text. openRequests, if
 * set before the view is created, opens the requests tab first, and selecting that tab hides the
 * options menu.
 */
package com.telmerio.features.members.membership

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.telmerio.api.ClubAPI
import com.telmerio.api.CommsEngine
import com.telmerio.features.tutorial.InviteMembersTutorialActivity
import com.telmerio.features.utils.BaseFragment
import com.telmerio.manager.R
import com.telmerio.network.response.models.Club
import com.telmerio.services.analytics.AnalyticsEventHelper
import com.telmerio.services.analytics.MixPanelHelper
import java.util.Locale

class MembershipFragment: BaseFragment() {

    @JvmField
    var openRequests = false
    /**
     * Both api and currentClub are evaluated once, when the instance is constructed, so
     * currentClub is a snapshot that nothing in this class refreshes later.
     */
    private val api: ClubAPI = CommsEngine.getInstance(context).clubAPI
    private val currentClub: Club? = api.currentClub

    override fun getParent(): BaseFragment? = null
    override fun getMenu(): Int = R.menu.membership_menu
    override fun getSectionId(): Int = R.id.nav_bar_membership
    override fun getTitleRes(): Int = R.string.title_members

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        val view = inflater.inflate(R.layout.fragment_membership, container, false)
        setViewPager(view)
        initInviteLinkButton(view)
        MixPanelHelper.trackScreenView(requireActivity(), R.string.mpsv_members)
        // Turns on the menu from getMenu; later tab switches toggle it through the page listener
        // added in setViewPager.
        setHasOptionsMenu(true)
        InviteMembersTutorialActivity.tryToShow(context)
        return view
    }

    /**
     * Initialises the invite link button
     *
     * @param aView the fragments view
     */
    private fun initInviteLinkButton(aView: View) {
        val button = aView.findViewById<CardView>(R.id.invite_members)
        button.setOnClickListener {
            // The clubId is inserted as is, so with no current club the string template makes the
            // link end in the text null.
            shareLink("https://www.club-site.example/join/${currentClub?.clubId}")
        }
    }

    /**
     * Shares an invite link using the default share app chooser
     * @param aLink the link to share
     */
    private fun shareLink(aLink: String) {
        val shareIntent = Intent()
        shareIntent.action = Intent.ACTION_SEND
        // clubName goes through the same template, so a missing club gives the text null in the
        // message.
        shareIntent.putExtra(Intent.EXTRA_TEXT, "Join ${currentClub?.clubName} on ClubSite: $aLink")
        shareIntent.type = "text/plain"
        // Wrapping the intent in a chooser makes the system show the app picker each time instead
        // of going straight to a default app.
        startActivity(Intent.createChooser(shareIntent, "Share your club link"))
        // The event is tracked as soon as the chooser is launched, whether or not the user then
        // picks an app.
        AnalyticsEventHelper.trackInviteLinkShared()
    }

    /**
     * Sets the view pager tabs adapter for the view
     * @param aView the fragments view
     */
    private fun setViewPager(aView: View) {
        // The child fragment manager ties the tab fragments to this fragment's lifecycle rather
        // than to the activity's.
        val childFragmentManager = childFragmentManager
        val tabsAdapter = TabsAdapter(childFragmentManager)
        val viewPager = aView.findViewById<ViewPager>(R.id.membership_viewpager)
        val tabLayout = aView.findViewById<TabLayout>(R.id.membership_tablayout)
        val tabList = mutableListOf<String>()

        // The adapter is attached while its titles are still null, so getCount is 0 until
        // setTitlesList fills them in below.
        viewPager?.adapter = tabsAdapter
        tabLayout?.setupWithViewPager(viewPager)

        tabList.add(resources.getString(R.string.teams_title).uppercase(Locale.ROOT))
        tabList.add(resources.getString(R.string.requests_title).uppercase(Locale.ROOT))
        // A web-master club gets 3 tabs; any other club, including a null one, gets 2.
        if (currentClub?.isWebMaster() == true) {
            tabList.add(resources.getString(R.string.groups_title).uppercase(Locale.ROOT))
        }
        // The titles must be added in the same order as TEAMS_TAB, REQUESTS_TAB and GROUPS_TAB,
        // because getPageTitle and getItem both index by position.
        tabsAdapter.setTitlesList(tabList)

        viewPager?.addOnPageChangeListener(object: ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(state: Int) { }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {}

            // Position 1 is REQUESTS_TAB, so the menu is hidden on the requests tab and shown on
            // the teams and groups tabs.
            override fun onPageSelected(position: Int) {
                if (position == 1) {
                    setHasOptionsMenu(false)
                } else {
                    setHasOptionsMenu(true)
                }
            }

        })

        // Index 1 is valid with both 2 and 3 tabs, because the requests tab is always added.
        if (openRequests)
            viewPager.currentItem = 1

    }

    /**
     * Adapter specifically for MembershipFragments TabLayout
     */
    private inner class TabsAdapter(fragmentManager: FragmentManager) : FragmentStatePagerAdapter(fragmentManager) {

        /**
         * Each tab fragment is created on its first getItem call and then reused for the life of
         * this adapter.
         */
        private val teamsFragment by lazy { MembershipTabFragment.newInstance("teams") }
        private val requestsFragment by lazy { MembershipRequestsTabFragment.newInstance() }
        private val groupsFragment by lazy { MembershipTabFragment.newInstance( "groups") }

        private var titles: MutableList<String>? = null

        override fun getCount(): Int {
            // The page count comes from the titles list, so the pager shows 2 or 3 pages, or 0
            // before titles are set.
            return titles?.size ?: 0
        }

        override fun getPageTitle(position: Int): String? {
            return titles?.get(position)
        }

        override fun getItem(position: Int): Fragment {
            // Positions map through the tab constants; any index other than 0, 1 or 2 falls back
            // to the teams fragment.
            val fragment = when (position) {
                TEAMS_TAB -> teamsFragment
                REQUESTS_TAB -> requestsFragment
                GROUPS_TAB -> groupsFragment
                else -> teamsFragment
            }
            Log.i(LOG_TAG, "getItem: $position / $fragment")
            return fragment
        }

        fun setTitlesList(aData: MutableList<String>) {
            titles = aData
            Log.v(LOG_TAG, "setTitlesList: ${aData.size}")

            // The notification makes the pager read getCount and the titles again, which is how
            // the tabs appear after being set.
            notifyDataSetChanged()
        }
    }

    companion object {
        private val LOG_TAG = "MembershipFragment"

        /**
         * These indexes must match the order in which setViewPager adds the titles.
         */
        private const val TEAMS_TAB = 0
        private const val REQUESTS_TAB = 1
        private const val GROUPS_TAB = 2

        /**
         * The arguments bundle is empty; opening the requests tab is requested by setting
         * openRequests on the instance instead.
         */
        fun newInstance(): MembershipFragment {
            val membershipFragment = MembershipFragment()
            val args = Bundle()
            membershipFragment.arguments = args
            return membershipFragment
        }
    }
}
