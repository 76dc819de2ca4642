package com.telmerio.features.matchCentre

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.telmerio.application.TeamManagerApplication
import com.telmerio.components.DividerItemDecoration
import com.telmerio.features.utils.BaseFragment
import com.telmerio.manager.R
import com.telmerio.network.response.models.Fixture
import com.telmerio.services.analytics.CrashlyticsHelper
import com.telmerio.utils.AnimationsUtils
import com.telmerio.utils.extensions.canScrollDown

class MatchCentreTabFragment : BaseFragment(), OnFixtureClickListener {

    companion object {
        private const val ARG_TEAM_ID = "team_id"

        fun newInstance(teamId: Int): MatchCentreTabFragment {
            val fragment = MatchCentreTabFragment()
            val args = Bundle()
            args.putInt(ARG_TEAM_ID, teamId)
            fragment.arguments = args
            return fragment
        }
    }

    /** View models. Holds the business logic of the screen.*/
    private val viewModel: MatchCentreTabViewModel by viewModels()

    /** Adapter used by [matchesList] to display fixtures. */
    private var mAdapter: MatchCentreAdapter? = null

    private var hasMovedToUpcomingFixturePosition: Boolean = false
    private var isPendingRefreshOnResume: Boolean = false

    /**
     * Falls back to team 1 only when there are no arguments; a bundle without the key yields 0
     * from getInt.
     */
    val teamId: Int by lazy { arguments?.getInt(ARG_TEAM_ID) ?: 1 }
    private val noFixturesMessage: String by lazy { getString(R.string.no_fixtures_message) }
    private val cannotLoadFixturesMessage: String by lazy { getString(R.string.error_could_not_load_fixtures) }

    // region Layout

    private lateinit var bottomLoadingBar: View
    private lateinit var emptyView: TextView
    private lateinit var matchesList: RecyclerView
    private lateinit var progressBar: View
    private lateinit var swipeRefresh: SwipeRefreshLayout

    // endregion

    // region Fragment lifecycle overrides

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (arguments != null) {
            // The adapter exists only when arguments were supplied and an activity is attached;
            // otherwise the list has no adapter.
            mAdapter = activity?.let { MatchCentreAdapter(it, this) }
        }

        // Set team id to use in view model.
        viewModel.teamId = teamId
    }

    override fun getTitleRes(): Int {
        return R.string.title_match_centre
    }

    override fun getSectionId(): Int {
        return R.id.nav_bar_match_centre
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root = inflater.inflate(R.layout.fragment_match_center_tab, container, false)

        bottomLoadingBar = root.findViewById(R.id.bottomLoadingBar)
        emptyView = root.findViewById(R.id.emptyView)
        matchesList = root.findViewById(R.id.matchesList)
        progressBar = root.findViewById(R.id.progressBar)
        swipeRefresh = root.findViewById(R.id.swipeRefresh)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Setup fixtures list.
        matchesList.run {
            layoutManager = LinearLayoutManager(this@MatchCentreTabFragment.context)
            adapter = mAdapter

            this@MatchCentreTabFragment.context?.let {
                val divider = DividerItemDecoration(
                    it,
                    R.color.telmerio_dark_list_item_separator
                )
                addItemDecoration(divider)
            }
        }

        initViewModelObservers()
        initScrollRefreshListeners()
    }

    /**
     * Initialize [swipeRefresh] and [matchesList] palettes, binds
     * their on scroll listeners to refresh the data.
     */
    private fun initScrollRefreshListeners() {
        val context = swipeRefresh.context ?: TeamManagerApplication.getInstance()
        // Both distances are in pixels: a pull of 40 triggers a refresh and the spinner can travel
        // up to 80.
        val showDistance = 40
        val showAtDistance = 80

        swipeRefresh.run {
            setColorSchemeColors(ContextCompat.getColor(context, R.color.telmerio_primary))
            setDistanceToTriggerSync(showDistance)
            setSlingshotDistance(showAtDistance)
            setOnRefreshListener { viewModel.pullDownRefresh() }
        }

        matchesList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // onScrolled fires on every scroll event while at the bottom, and also with zero
                // deltas after layout, so bottomScrollRefresh can be called many times in a row.
                if (recyclerView.canScrollDown().not()) {
                    // If the recycler view can't scroll any more, is at the bottom so show the
                    // loading bar and give the view model a chance to load more.
                    bottomLoadingBar.visibility = View.VISIBLE
                    viewModel.bottomScrollRefresh()
                }
            }
        })
    }

    /** Initialize all the view models' observers and listeners.*/
    private fun initViewModelObservers() {
        // Bound to the view lifecycle, so observers are dropped with the view and re-added when it
        // is recreated.
        viewModel.fixturesList.observe(viewLifecycleOwner) { showFixtures(it) }

        viewModel.pastFixturesLoading.observe(viewLifecycleOwner) { setPastLoading(it) }
        viewModel.upcomingFixturesLoading.observe(viewLifecycleOwner) { setUpcomingLoading(it) }

        viewModel.errorLoadingFixtures.observe(viewLifecycleOwner) { show ->
            showEmptyView(show, cannotLoadFixturesMessage)
        }

        viewModel.noFixturesToShow.observe(viewLifecycleOwner) { show ->
            showEmptyView(show, noFixturesMessage)
        }

        viewModel.isLoading.observe(viewLifecycleOwner) { show -> setScreenLoading(show) }

        // Requested only after every observer is registered, so the first loading, error and data
        // values all reach the UI; this runs on each view creation.
        viewModel.reloadFixtures()
    }

    private fun setScreenLoading(loading: Boolean) {
        progressBar.visibility = if (loading) View.VISIBLE else View.GONE
    }

    private fun setUpcomingLoading(loading: Boolean) {
        bottomLoadingBar.visibility = if (loading) View.VISIBLE else View.GONE
    }

    private fun setPastLoading(loading: Boolean) {
        swipeRefresh.isRefreshing = loading
    }

    fun setNeedsRefreshOnResume() {
        isPendingRefreshOnResume = true
    }

    override fun onResume() {
        super.onResume()
        if (isPendingRefreshOnResume) {
            // Cleared before reloading so one setNeedsRefreshOnResume call causes exactly one
            // reload.
            isPendingRefreshOnResume = false
            emptyView.visibility = View.GONE
            viewModel.reloadFixtures()
        }
    }

    // endregion

    // region Helper methods

    fun updateAdapter() {
        mAdapter?.notifyDataSetChanged()
    }

    override fun onFixtureClick(fixture: Fixture) {
        switchFragment(MatchFragment.newInstance(fixture), "ViewFixture")
    }

    /** Parses and shows the [fixtures] in the recycler view. */
    private fun showFixtures(fixtures: List<Fixture>) {
        // An empty result shows the no-fixtures message and skips the adapter update, header and
        // scroll.
        if (fixtures.isEmpty()) {
            showEmptyView(true, noFixturesMessage)
            return
        }
        hideEmptyView()

        mAdapter?.run {
            clear()
            addAll(fixtures)
        }

        addUpcomingMatchesHeader()
        tryScrollToUpcomingFixtures()
    }

    private fun addUpcomingMatchesHeader() {
        val upcomingItemIndex = mAdapter?.findFirstUpcomingFixture()

        if (upcomingItemIndex != null) {
            val index = upcomingItemIndex

            // Inserted at the first upcoming fixture's index, so it sits directly before that
            // fixture and shifts it and later items down by one.
            val upcomingHeader = object : MatchCentreItem {}
            // Add header at 'upcomingItemIndex' position, to show 'Upcoming games' before them.
            mAdapter?.addItemAt(index, upcomingHeader)
            mAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Moves the recycler view to upcoming games above the last game in list so that it
     * shows the 'Upcoming games' text on top.
     */
    private fun tryScrollToUpcomingFixtures() {
        try {
            if (hasMovedToUpcomingFixturePosition) return
            // Set before any work, so the automatic scroll happens at most once per fragment
            // instance, even if it throws below.
            hasMovedToUpcomingFixturePosition = true

            val upcomingItemIndex = mAdapter?.findFirstUpcomingFixture()
            // With no upcoming fixture the end of the list is used, so the view lands near the
            // most recent past games.
            val pos = upcomingItemIndex ?: (mAdapter?.itemCount ?: 0)

            // Scroll adapter to found position, but we want it to be above
            // so that we see what type of games are displayed above.
            // So we subtract 2 from the pos, falling back to the top of the list.
            val indexToScrollTo = (pos - 1 - 1).takeIf { it >= 0 } ?: 0

            Log.d("Matches", "Scrolling to index: $indexToScrollTo")
            matchesList.scrollToPosition(indexToScrollTo)
        } catch (e: Exception) {
            // Reported as non-fatal so a failed scroll leaves the list usable instead of crashing
            // the screen.
            CrashlyticsHelper.nonFatalException(e)
        }
    }

    /** Makes the empty view gone and shows [matchesList] with a fade in animation. */
    private fun hideEmptyView() {
        emptyView.visibility = View.GONE
        // Fade-in duration is 250.
        AnimationsUtils.fadeIn(matchesList, 250)
    }

    /**
     * Shows the empty view if [visible] is true, otherwise
     * shows [matchesList] recycler view with a fade in animation.
     */
    private fun showEmptyView(visible: Boolean, text: String) {
        if (visible.not()) {
            hideEmptyView()
            return
        }
        emptyView.text = text
        // INVISIBLE rather than GONE keeps the list's layout space while the message is shown.
        matchesList.visibility = View.INVISIBLE
        emptyView.visibility = View.VISIBLE
    }

    override fun getParent(): BaseFragment? {
        return null
    }

    // endregion
}
