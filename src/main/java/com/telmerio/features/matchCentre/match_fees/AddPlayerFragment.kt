/*
 * Shows a match-fees player picker for one fixture. It lets the user filter players by team,
 * search them and toggle their selection. newInstance packs the fixture, date and already-selected
 * players into the arguments, and onCreate unpacks them. onCreateView then wires the
 * activity-scoped AddPlayerViewModel and builds the horizontal team strip. Every player response
 * the view model publishes rebuilds the vertical player list, flagging players already in the view
 * model's selected list. Search edits and team taps ask the view model for a new list, and
 * onSelectionComplete commits the selection before leaving.
 */
package com.telmerio.features.matchCentre.match_fees

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.MenuRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.SearchView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.telmerio.api.CommsEngine
import com.telmerio.databinding.model.SearchItemModel
import com.telmerio.features.matchCentre.MatchCentreFragment
import com.telmerio.features.matchCentre.match_fees.adapter.MatchFeesAddPlayerAdapter
import com.telmerio.features.matchCentre.match_fees.adapter.MatchFeesPlayerTypeAdapter
import com.telmerio.features.matchCentre.match_fees.model.AssignmentModel
import com.telmerio.features.matchCentre.match_fees.viemodel.AddPlayerViewModel
import com.telmerio.features.utils.BaseFragment
import com.telmerio.features.utils.StartSnapHelper
import com.telmerio.manager.R
import com.telmerio.manager.databinding.FragmentMatchFeesAddPlayerBinding
import com.telmerio.network.response.models.Fixture
import com.telmerio.network.response.models.Team
import com.telmerio.services.analytics.MixPanelHelper
import com.telmerio.utils.extensions.showLongToast
import java.util.Date

class AddPlayerFragment : BaseFragment(), SearchItemModel.SearchListener {

    /**
     * Set only when arguments exist, and init dereferences it with !!, so the fragment has to be
     * built through newInstance.
     */
    private var mDate: Date? = null
    private lateinit var binding: FragmentMatchFeesAddPlayerBinding
    var fixture: Fixture? = null
    var mTeamId = -2
    var mSearchView: SearchView? = null
    private lateinit var addPlayerViewModel: AddPlayerViewModel


    /**
     * Assigned only inside the arguments branch of onCreate; setPlayerList reads it, so missing
     * arguments end in an UninitializedPropertyAccessException.
     */
    private lateinit var listSelectedPlayer: List<AssignmentModel>


    override fun getParent(): BaseFragment {
        return MatchCentreFragment.newInstance()
    }

    @MenuRes
    override fun getMenu(): Int = R.menu.add_player_menu

    @StringRes
    override fun getTitleRes(): Int = R.string.players_label

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = arguments
        if (args != null) {
            mDate = Date()
            // Rebuilds the date from the epoch milliseconds that newInstance stored.
            mDate!!.time = args.getLong(ARG_DATE)

            // The !! makes a missing selected-players list fail here rather than later in
            // setPlayerList.
            listSelectedPlayer = args.getParcelableArrayList(ARG_SELECTED_PLAYERS)!!
        }
        if (arguments != null) {
            fixture = arguments!!.getSerializable(ARG_FIXTURE) as Fixture?
        }
        MixPanelHelper.trackScreenView(requireActivity(), R.string.mpsv_match_fees_player_selection)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_match_fees_add_player,
                container,
                false
            )
        val v = binding.root
        init()
        initTeamList()
        return v
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        // The search item comes from the menu returned by getMenu, and its action view is expected
        // to be a SearchView.
        val menuItem = menu.findItem(R.id.action_search)
        mSearchView = menuItem.actionView as SearchView
        mSearchView?.setQueryHint("Search")

        mSearchView?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Returning false leaves submit handling to the SearchView; searching is already
            // driven by text changes.
            override fun onQueryTextSubmit(query: String): Boolean {
                return false
            }

            // Every text change stores the term and issues a fresh player request, so typing "ann"
            // triggers three calls.
            override fun onQueryTextChange(newText: String): Boolean {
                addPlayerViewModel.search = newText
                addPlayerViewModel.callApiPlayerList()
                return true
            }

        })
    }

    private fun init() {
        // Scoped to the activity rather than the fragment, so the same instance and its selected
        // list outlive this fragment.
        addPlayerViewModel =
            ViewModelProviders.of(requireActivity()).get(AddPlayerViewModel::class.java)

        addPlayerViewModel.setFixure(fixture!!)
        addPlayerViewModel.date = mDate!!
        // The initial team filter is the fixture's own team; the strip selection in initTeamList
        // mirrors it by name.
        addPlayerViewModel.setTeamId(fixture!!.teamID)

        // Each published response clears the stored search term and redraws the list from the view
        // model's current state.
        addPlayerViewModel.playerResponse.observe(viewLifecycleOwner, Observer {

            addPlayerViewModel.search = ""
            setPlayerList()

        })
        // Data binding variable id under which this fragment is exposed to the layout
        binding.setVariable(69, this)
    }

    private fun initTeamList() {
        var teamList = mutableListOf<Team>()
        val clubAPI = CommsEngine.getInstance(context).clubAPI

        // Teams are copied into a new list so inserting the ALL entry does not touch the club's
        // own list; with no current club, only ALL is shown after the toast.
        if (clubAPI.currentClub != null) {
            val club = clubAPI.currentClub
            teamList = ArrayList(club!!.teams)

        } else {
            if (context != null) {
                context!!.showLongToast(R.string.an_error_has_ocurred)
            }
        }

        // The synthetic ALL entry carries id -2 and sits at index 0, so strip positions are one
        // ahead of positions in club.teams.
        val team = Team()
        team.name = "ALL"
        team.id = -2
        teamList.add(0, team)

        val adapter = MatchFeesPlayerTypeAdapter(requireActivity(), teamList)
        val layoutManager = LinearLayoutManager(requireActivity())
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        binding.rvPlayerType.setLayoutManager(layoutManager)
        binding.rvPlayerType.setAdapter(adapter)

        val teams = teamList
        // Preselects the first team whose name equals the fixture's team name ignoring case, e.g.
        // "Under 12s" matches "under 12s"; with no match nothing is preselected.
        for (i in teams.indices) {
            if (teams[i].name.toString().lowercase() == fixture?.teamName?.lowercase()) {
                adapter.setSelected(i)
                break
            }
        }

        adapter.onclickListener = object : MatchFeeClickListener {
            override fun onClickListener(position: Int) {
                onBackPressed()
                // Tapping ALL passes -2 as the team id.
                addPlayerViewModel.setTeamId(teams[position].id)
            }
        }

        val startSnapHelper = StartSnapHelper()
        startSnapHelper.attachToRecyclerView(binding.rvPlayerType)

    }


    /**
     * Rebuilds the player list only when loading has finished and results exist; the
     * selected-count label is refreshed in every case.
     */
    private fun setPlayerList() {
        // Short-circuit order means isEmptyDisable, and with it the empty-state label, runs only
        // once loading is false; a null isLoading value throws.
        if (!addPlayerViewModel.isLoading.value!! && isEmptyDisable()) {
            if (addPlayerViewModel.playerResponse.value!!.results.isNotEmpty()) {
                val matchPlayerList =
                    addPlayerViewModel.playerResponse.value!!.results

                // Flags response players whose id appears in the view model's selected list, e.g.
                // results with ids 3, 7, 9 and selection 7 flag only 7; flags already set are not
                // cleared.
                for (i in matchPlayerList.indices) {
                    for (j in addPlayerViewModel.selectedPlayerList.value!!.indices) {
                        if (addPlayerViewModel.selectedPlayerList.value?.get(j)?.let {
                                matchPlayerList[i].id == it.id
                            } == true
                        ) {
                            matchPlayerList[i].isSelected = true
                            break
                        }
                    }
                }

                val playerAdapter = MatchFeesAddPlayerAdapter(
                    requireActivity(), matchPlayerList,
                    "NotSent"
                )
                // The adapter also receives the list passed in through the arguments, which is
                // separate from the view model's selected list.
                playerAdapter.setSelectedList(listSelectedPlayer)
                playerAdapter.onclickListener = object :
                    MatchFeesAddPlayerAdapter.PlayerSelectionClickListener {
                    // The tapped position indexes straight into the response results, so adapter
                    // order has to match results order.
                    override fun onPlayerSelection(position: Int) {
                        addPlayerViewModel.updatePlayerSelection(
                            position,
                            addPlayerViewModel.playerResponse.value!!.results.get(position).id
                        )
                        binding.tvSelectedPlayer.text = resources.getString(
                            R.string.players_count, addPlayerViewModel.selectedPlayerList.value!!.size
                        )
                    }
                }

                val layoutManager = LinearLayoutManager(requireActivity())
                layoutManager.orientation = LinearLayoutManager.VERTICAL
                binding.rvPlayerSelection.setLayoutManager(layoutManager)
                binding.rvPlayerSelection.setAdapter(playerAdapter)

            }
        }
        // Reads the count even when no list was built, so a null selected list throws here.
        binding.tvSelectedPlayer.text = resources.getString(
            R.string.players_count, addPlayerViewModel.selectedPlayerList.value!!.size
        )
    }

    /**
     * Returns true only when the response holds results; otherwise it leaves the empty label
     * visible, with a retry click only for a null response.
     */
    private fun isEmptyDisable(): Boolean {
        // Clearing the listener first stops a retry handler from a previous null response staying
        // on the "no members" state.
        binding.emptyList.setOnClickListener(null)
        binding.emptyList.visibility = View.VISIBLE
        if (addPlayerViewModel.playerResponse.value == null) {
            binding.emptyList.setText(R.string.unable_to_fetch_members)
            binding.emptyList.setOnClickListener {
                addPlayerViewModel.callApiPlayerList()
            }
        } else if (!addPlayerViewModel.playerResponse.value!!.results.isNullOrEmpty()) {
            binding.emptyList.visibility = View.GONE
            return true
        } else {
            binding.emptyList.setText(R.string.no_members_to_display)
        }
        return false
    }

    override fun getSectionId(): Int = 0

    override fun isBottomBarRequired(): Boolean {
        return false
    }

    override fun onSearch(aSearchTerm: String) {
        // Intentionally empty
    }

    /**
     * updatePlayerList runs before the back press, so the selection is committed while the view
     * model is still reachable from this screen.
     */
    fun onSelectionComplete(view: View) {
        addPlayerViewModel.updatePlayerList()
        requireActivity().onBackPressed()
    }

    companion object {

        private const val ARG_SELECTED_PLAYERS = "selected_players"

        private const val ARG_DATE = "arg_date"
        private const val ARG_FIXTURE = "fixture"

        private const val PLAYER_LOADER_ID = 100
        private const val FIXTURE_LOADER = 0

        /**
         * The date is stored as milliseconds and the fixture as a Serializable; although aFixture
         * is nullable, init dereferences it with !!, so a null fixture fails when the view is
         * created.
         */
        fun newInstance(
            aFixture: Fixture?,
            aTeamId: Int,
            aDate: Date, selectedPlayers: ArrayList<AssignmentModel>
        ): AddPlayerFragment {
            val fragment = AddPlayerFragment()
            val args = Bundle()
            args.putParcelableArrayList(ARG_SELECTED_PLAYERS, selectedPlayers)
            args.putLong(ARG_DATE, aDate.time)
            args.putSerializable(ARG_FIXTURE, aFixture)
            fragment.arguments = args
            return fragment
        }
    }
}
