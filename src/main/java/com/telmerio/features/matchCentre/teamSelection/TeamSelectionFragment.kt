/*
 * Shows one side's team sheet for a fixture as two lists, starters and substitutes. Both lists are
 * built from the slot lists of one shared PlayerSelectionModel, and each has its own
 * PlayerSelectionRecyclerViewAdapter. A fixture arrives from the view model through setFixture,
 * which pushes it into the model and adapters and asks for the selections. The loaded list then
 * passes through onPlayerSelectionChanged, which refreshes slots, positions and the menu. User
 * actions (tapping or swiping a slot, the publish switch, prompting, cloning) go to the view
 * model, and its results come back through onNetworkResponse. The opposition flag, read in
 * onCreate, turns off swiping, the options menu and the formation editor.
 */
package com.telmerio.features.matchCentre.teamSelection

import android.app.AlertDialog
import android.graphics.Rect
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.LinearLayout

import androidx.appcompat.widget.SwitchCompat
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.telmerio.components.TelmerioFragment
import com.telmerio.features.activities.FragmentActivity
import com.telmerio.features.activities.MainActivity
import com.telmerio.features.matchCentre.teamSelection.choosePlayer.ChoosePlayerFragment
import com.telmerio.features.matchCentre.teamSelection.choosePlayer.OnPlayerSelectedListener
import com.telmerio.features.messages.CreateMessageFragment
import com.telmerio.features.tutorial.TeamSelectionTutorialActivity
import com.telmerio.features.utils.BaseFragment
import com.telmerio.features.utils.ViewDataBindingHolder
import com.telmerio.manager.R
import com.telmerio.network.NetworkResult
import com.telmerio.network.Payload
import com.telmerio.network.response.models.Fixture
import com.telmerio.network.response.models.PlayerSelection
import com.telmerio.services.analytics.CrashlyticsHelper
import com.telmerio.utils.extensions.setVisible

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Listens to its own adapters for slot taps and swaps, to the publish switch for toggles, and to
 * ChoosePlayerFragment for chosen players.
 */
class TeamSelectionFragment : TelmerioFragment(), PlayerSelectionRecyclerViewAdapter.SlotSelectedListener,
        CompoundButton.OnCheckedChangeListener, OnPlayerSelectedListener, OnSwapSelectedPlayers {

    companion object {

        /**
         * Bundle key for the opposition flag; newInstance writes it and onCreate reads it.
         */
        private val ARG_OPPOSITION = "opposition"

        private const val TAG = "TeamSelectionFragment"

        /**
         * Only a fragment built here has arguments. Without them, onCreate creates no model or
         * adapters, so both lists stay empty.
         */
        @JvmStatic
        fun newInstance(aOpposition: Boolean): TeamSelectionFragment {
            val fragment = TeamSelectionFragment()
            val bundle = Bundle()
            bundle.putBoolean(ARG_OPPOSITION, aOpposition)
            fragment.arguments = bundle
            return fragment
        }
    }

    private var llCopySelection: LinearLayout? = null

    internal val viewModel: TeamSelectionFragmentVM by viewModels()

    /**
     * Stays false until onCreate reads the arguments, so the fragment acts as the own team until
     * then.
     */
    internal var mOpposition: Boolean = false
    /**
     * Stays null until setFixture receives a non-null fixture. While it is null, onResume loads
     * nothing and onSlotSelected and promptPlayers return early.
     */
    internal var mFixture: Fixture? = null
    private var mTeamAdapter: PlayerSelectionRecyclerViewAdapter? = null
    private var mSubsAdapter: PlayerSelectionRecyclerViewAdapter? = null
    private var mPlayerSelectionModel: PlayerSelectionModel? = null

    private var publishSwitch: SwitchCompat? = null
    private var startingLineUpList: RecyclerView? = null
    private var substitutesList: RecyclerView? = null
    private var nestedScroll: NestedScrollView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call, onCreateOptionsMenu and onPrepareOptionsMenu are never invoked.
        setHasOptionsMenu(true)

        arguments?.let { args ->
            mOpposition = args.getBoolean(ARG_OPPOSITION)

            // The model is created first because both adapters are constructed from its team and
            // substitute slot lists.
            mPlayerSelectionModel = PlayerSelectionModel(context, mOpposition)

            mTeamAdapter = PlayerSelectionRecyclerViewAdapter(resources,
                    mPlayerSelectionModel?.mTeamSlots, this, mOpposition, this)

            mSubsAdapter = PlayerSelectionRecyclerViewAdapter(resources,
                    mPlayerSelectionModel?.mSubSlots, this, mOpposition, this)

            // This is the only set-up step that differs between the two adapters.
            mSubsAdapter?.markAsSubstitutesList()
        }
    }

    private fun initViewComponents(view: View) {
        publishSwitch = view.findViewById(R.id.publish_switch)

        startingLineUpList = view.findViewById(R.id.starting_lineup_list)
        nestedScroll = view.findViewById(R.id.nested_scroll)
        substitutesList = view.findViewById(R.id.substitute_lineup_list)
        llCopySelection = view.findViewById(R.id.clone_selection_layout)

        // Each list gets its own LinearLayoutManager, because a layout manager can belong to only
        // one RecyclerView.
        startingLineUpList?.apply {
            itemAnimator = DefaultItemAnimator()
            layoutManager = LinearLayoutManager(this@TeamSelectionFragment.context)
            adapter = mTeamAdapter
        }

        substitutesList?.apply {
            itemAnimator = DefaultItemAnimator()
            layoutManager = LinearLayoutManager(this@TeamSelectionFragment.context)
            adapter = mSubsAdapter
        }
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {

        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        val binding: ViewDataBinding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_player_selection, container, false)

        // Data binding variable ids for the selection model and the click handler
        binding.setVariable(69, mPlayerSelectionModel)
        binding.setVariable(37, ClickHandler())

        val view = binding.root
        // Must run before the swipe helpers are made, since they attach to the lists found here.
        initViewComponents(view)

        // Only the own team's rows can be swiped to remove a player.
        if (mOpposition == false) {
            setStartersSwipeable()
            setSubstitutesSwipable()
        }

        return view
    }

    /**
     * Order matters here. The model takes the new selections first, then the formation's positions
     * are laid over them, and only then do both adapters redraw. The menu is invalidated so that
     * onPrepareOptionsMenu re-checks whether send-message should show.
     */
    private fun onPlayerSelectionChanged(list: List<PlayerSelection>) {
        mPlayerSelectionModel?.updateSelections(list)
        activity?.invalidateOptionsMenu()
        val phase = viewModel.getFormationForDisplay(mFixture)
        mPlayerSelectionModel?.updateSelectionsWithSportPositions(phase)
        viewModel.updateSportInfo()
        mTeamAdapter?.notifyDataSetChanged()
        mSubsAdapter?.notifyDataSetChanged()

        // An empty list shows the copy button at once. A later value from the view model's
        // showCloneSelectionButton LiveData replaces it through the observer.
        showCopySelectionButton(list.isEmpty())

        viewModel.checkIfShowCloneSelectionButton(mFixture)
    }

    /**
     * The observers are tied to viewLifecycleOwner, so they stop when the view is destroyed and
     * are added again for each new view in onViewCreated.
     */
    private fun initViewModelObservers() {
        viewModel.playerSelectionList.observe(viewLifecycleOwner, Observer { list ->
            onPlayerSelectionChanged(list)
        })

        viewModel.fixture.observe(viewLifecycleOwner, Observer { fixture ->
            setFixture(fixture)
        })

        viewModel.networkResult.observe(viewLifecycleOwner, Observer { result ->
            onNetworkResponse(result)
        })

        viewModel.showCloneSelectionButton().observe(viewLifecycleOwner, Observer { shouldShow ->
            showCopySelectionButton(shouldShow)
        })

        // A null loading value is treated as not loading.
        viewModel.getLoading().observe(viewLifecycleOwner, Observer { isLoading ->
            setLoadingIndicatorVisible(isLoading ?: false)
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewModelObservers()
    }

    override fun onResume() {
        super.onResume()
        Log.d(TAG, "onResume: ")
        context?.let { context ->
            TeamSelectionTutorialActivity.tryToShow(context)
        }
        // Selections are reloaded on every resume once a fixture is known. The switch listener is
        // attached here as well as at the end of setFixture.
        mFixture?.let { fixture ->
            viewModel.loadPlayerSelectionList(fixture, mOpposition)
            publishSwitch?.setOnCheckedChangeListener(this)
        }
    }

    override fun onPause() {
        super.onPause()
        hideLoadingIndicator()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        // Opens message composition with the members of the registered selected players, and
        // consumes the menu event.
        if (item.itemId == R.id.action_send_message) {
            val activity: MainActivity? = activity as MainActivity?
            val list = mPlayerSelectionModel?.getRegisteredSelectedPlayersMembers()
            activity?.changeFragment(CreateMessageFragment.newInstance(list) as BaseFragment)
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * The indicator is hidden for every result. SelectionRemoved and any unlisted payload need
     * nothing more.
     */
    private fun onNetworkResponse(networkResult: NetworkResult) {
        hideLoadingIndicator()

        when (networkResult) {
            is Payload.FixtureUpdated ->
                fixtureUpdated()
            is Payload.SportInfoUpdated ->
                sportInfoUpdated()
            is Payload.PlayersPrompted ->
                showFeedback(getString(R.string.error_prompt_success))
            is Payload.SelectionRemoved -> {
            }
            else -> {}
        }
    }

    /**
     * Re-applies the formation's positions to the current selections and redraws, without
     * reloading the list.
     */
    private fun sportInfoUpdated() {
        val phase = viewModel.getFormationForDisplay(mFixture)
        mPlayerSelectionModel?.updateSelectionsWithSportPositions(phase)
        mSubsAdapter?.notifyDataSetChanged()
        mTeamAdapter?.notifyDataSetChanged()
    }

    private fun fixtureUpdated() {
        hideLoadingIndicator()
        // Runs on the main thread and pops the child back stack only if the fragment is still
        // added when the block runs.
        GlobalScope.launch(Dispatchers.Main) {
            if (isAdded) childFragmentManager.popBackStack()
        }

        // When hosted in SelectionTabsFragment, both tabs are told the new published state of this
        // fixture.
        if ((parentFragment != null) && (parentFragment is SelectionTabsFragment)) {
            val selectionTabsFragment: SelectionTabsFragment? = parentFragment as SelectionTabsFragment?
            selectionTabsFragment?.updatePublishedStatusInBothTabs(mFixture)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        // The options menu exists only for the own team, which is why onPrepareOptionsMenu checks
        // the same flag before calling findItem.
        if (mOpposition == false) {
            inflater.inflate(R.menu.team_selection_menu, menu)
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)

        if (mOpposition == false) {
            val playerIds = mPlayerSelectionModel?.getRegisteredSelectedPlayersMembers()
            // For example, no registered selected players, or a null model, gives false and the
            // send-message item is hidden.
            val enabled = !(playerIds.isNullOrEmpty())

            val item = menu.findItem(R.id.action_send_message)
            item.isVisible = enabled
        }
    }

    private fun setStartersSwipeable() {
        val helper = getSwipeableListTouchHelper(mTeamAdapter)
        helper.attachToRecyclerView(startingLineUpList)
    }

    private fun setSubstitutesSwipable() {
        val helper = getSwipeableListTouchHelper(mSubsAdapter)
        helper.attachToRecyclerView(substitutesList)
    }

    /**
     * Builds the touch helper for one list. The swipe callback uses that list's adapter, so a
     * swipe only changes its own list.
     */
    private fun getSwipeableListTouchHelper(recyclerViewAdapter: PlayerSelectionRecyclerViewAdapter?): ItemTouchHelper {
        val callback = object : TeamSelectionSwipeCallback(context) {
            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, swipeDir: Int) {
                super.onSwiped(viewHolder, swipeDir)
                val holder = viewHolder as ViewDataBindingHolder
                val slot = holder.selectionSlot
                val selection = slot?.mSelection

                // A filled slot is removed on the server through the view model and marked empty
                // locally straight away. Swiping an empty slot removes nothing, and the row is
                // redrawn so it slides back.
                if (selection != null) {
                    viewModel.removeSelection(mFixture, mOpposition, selection.selectionId, selection.memberId)
                    recyclerViewAdapter?.markSlotEmpty(holder.adapterPosition)
                } else {
                    recyclerViewAdapter?.let { adapter ->
                        resetChildItemToUnswipedState(adapter, holder)
                    }
                }
            }
        }

        return ItemTouchHelper(callback)
    }

    /**
     * Any exception from notifyItemChanged is reported as non-fatal and swallowed, so the row may
     * stay drawn as swiped.
     */
    internal fun resetChildItemToUnswipedState(adapter: PlayerSelectionRecyclerViewAdapter, viewHolder: ViewDataBindingHolder) {
        try {
            adapter.notifyItemChanged(viewHolder.adapterPosition)
        } catch (e: Exception) {
            CrashlyticsHelper.nonFatalException(e)
        }
    }

    override fun onSlotSelected(aSlot: SelectionSlot, index: Int, isSubstitute: Boolean) {
        // Taps are ignored until a fixture is set.
        mFixture ?: return

        val recyclerView: RecyclerView? = when (isSubstitute) {
            true -> substitutesList
            else -> startingLineUpList
        }

        val adapter: PlayerSelectionRecyclerViewAdapter? = when (isSubstitute) {
            true -> mSubsAdapter
            else -> mTeamAdapter
        }

        // In edit mode a tap swaps or deselects rows in the same list instead of opening a screen.
        if (adapter?.inEditMode() == true) {
            swapOrDeselect(index, recyclerView, adapter)
            return
        }

        // The opposition always gets the opposition chooser. An empty own slot opens
        // ChoosePlayerFragment with the ids already picked, and this fragment receives its result.
        // A filled own slot opens the editor.
        val fragment: BaseFragment = when {
            mOpposition -> {
                ChooseOppositionPlayerFragment.newInstance(mFixture, aSlot.mSelection, aSlot.position)
            }
            aSlot.mSelection == null -> {
                val newFragment = ChoosePlayerFragment.newInstance(mFixture, aSlot.position, aSlot.positionPlayed, selectedPlayerIds)
                newFragment.setOnPlayerSelectedListener(this, index, isSubstitute)
                newFragment
            }
            else -> {
                EditPlayerFragment.newInstance(mFixture, aSlot.mSelection, false)
            }
        }
        val activity = activity
        // Navigation happens only when the host is a FragmentActivity; otherwise the tap does
        // nothing.
        if (activity is FragmentActivity) activity.changeFragment(fragment)
    }

    /**
     * If the tapped row is the selected one, it is deselected and edit mode ends. Any other case,
     * including a row with no laid-out holder, where isSelected is null, asks the adapter to swap
     * with that index.
     */
    private fun swapOrDeselect(index: Int, recyclerView: RecyclerView?, adapter: PlayerSelectionRecyclerViewAdapter?) {
        val holder = recyclerView?.findViewHolderForAdapterPosition(index) as ViewDataBindingHolder?
        when (holder?.isSelected) {
            true -> {
                holder.onItemDeselected()
                adapter?.setEditMode(false)
            }
            else -> adapter?.swapSelectedWith(index)
        }
    }

    fun setFixture(aFixture: Fixture?) {
        // A null fixture is ignored and keeps the current one.
        aFixture ?: return

        mFixture = aFixture
        // The listener is removed while isChecked is set, so a change made in code does not call
        // onCheckedChanged and send a publish or unpublish request. It is put back at the end.
        publishSwitch?.setOnCheckedChangeListener(null)

        mFixture?.apply {
            publishSwitch?.isChecked = isPublished
            mPlayerSelectionModel?.setFixture(this)
            mTeamAdapter?.let { teamAdapter ->
                setFixtureSportInfo(teamAdapter, this)
            }
            mSubsAdapter?.let { subsAdapter ->
                setFixtureSportInfo(subsAdapter, this)
            }
            viewModel.loadPlayerSelectionList(this, mOpposition)
        }
        publishSwitch?.setOnCheckedChangeListener(this)
    }

    /**
     * Gives the adapter the display formation and the fixture, redraws it, then passes the model's
     * status as the publish state.
     */
    private fun setFixtureSportInfo(adapter: PlayerSelectionRecyclerViewAdapter, fixture: Fixture?) {
        if (fixture != null) {
            adapter.setFormation(viewModel.getFormationForDisplay(fixture))
            adapter.setFixture(fixture)
            adapter.notifyDataSetChanged()
            adapter.setPublishState(mPlayerSelectionModel?.status)
        }
    }

    /**
     * Marks the fixture public and sends it. The result comes back as FixtureUpdated through
     * networkResult.
     */
    private fun publish() {
        mFixture?.published_state = "public"
        showLoadingIndicator()
        viewModel.updateFixture(mFixture)
    }

    /**
     * Same path as publish, with the state set to "admin".
     */
    fun unpublish() {
        mFixture?.published_state = "admin"
        showLoadingIndicator()
        viewModel.updateFixture(mFixture)
    }

    /**
     * Bound into the layout through data binding in onCreateView, and its methods are called from
     * there.
     */
    inner class ClickHandler {

        fun onLineupClicked() {
            // The opposition side cannot edit the formation.
            if (mOpposition) return
            mFixture?.let { fixture ->
                val activity: MainActivity? = getActivity() as MainActivity?
                activity?.changeFragment(EditFormationFragment.newInstance(fixture) as BaseFragment)
            }
        }

        /**
         * The result of cloning arrives through the view model's LiveData observers.
         */
        fun cloneSelectionButtonPressed() {
            showLoadingIndicator()
            mFixture?.let { fixture ->
                viewModel.clonePreviousSelection(fixture)
            }
        }

        /**
         * Asks for confirmation first. Only the send button shows loading and sends the prompt,
         * and success is reported through PlayersPrompted.
         */
        fun promptPlayers() {
            val context = context ?: return
            mFixture ?: return

            val builder = AlertDialog.Builder(context)
            builder.setTitle(R.string.title_prompt_players)
            builder.setMessage(R.string.description_prompt_players)
            builder.setPositiveButton(R.string.button_send) { dialog, which ->
                showLoadingIndicator()
                performPrompt()
            }
            builder.setNegativeButton(R.string.button_cancel) { dialog, which ->
                dialog?.dismiss()
            }
            builder.show()
        }

        private fun performPrompt() {
            mFixture?.let { fixture ->
                viewModel.promptPlayers(fixture)
            }
        }
    }

    /**
     * Collects the starters' ids followed by the substitutes' ids into a new list on every read.
     * For example, starters [4, 7] and subs [9] give [4, 7, 9], and duplicates are kept.
     */
    private val selectedPlayerIds: ArrayList<Int>
        get() {
            val result = ArrayList<Int>()
            mTeamAdapter?.let {
                result.addAll(it.getSelectedPlayerIds())
            }
            mSubsAdapter?.let {
                result.addAll(it.getSelectedPlayerIds())
            }

            return result
        }

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // Only user toggles reach here, because setFixture detaches the listener while it sets the
        // switch.
        when (isChecked) {
            true -> publish()
            else -> unpublish()
        }
    }

    /**
     * Scrolls so the chosen row's position, taken in the scroll view's coordinates, is in view. Nothing happens
     * when the row has no laid-out holder.
     */
    override fun onPlayerSelected(forPositionAtIndex: Int, isSubstitute: Boolean) {

        // Picks the list that matches the side the chooser was opened for.
        val recyclerView = when (isSubstitute) {
            true -> substitutesList
            else -> startingLineUpList
        }

        val holder = recyclerView?.findViewHolderForAdapterPosition(forPositionAtIndex)

        holder?.itemView?.let { view ->

            nestedScroll?.let { scrollView ->
                val rect = Rect()
                scrollView.offsetDescendantRectToMyCoords(view, rect)
                val x = rect.left
                val y = rect.top
                scrollView.scrollTo(x, y)
            }
        }
    }

    override fun onSwapStart() {
        // Shown only while attached, since the indicator needs a context.
        if (context != null) {
            showLoadingIndicator()
        }
    }

    override fun onSwapEnd() {
        hideLoadingIndicator()
    }

    override fun onSwapError(error: String?) {
        // Falls back to a generic message when the swap error is null.
        showFeedback(error ?: getString(R.string.an_error_has_ocurred))
    }

    /**
     * True shows the copy-selection layout and false hides it.
     */
    private fun showCopySelectionButton(boolean: Boolean) {
        llCopySelection?.setVisible(boolean)
    }

}
