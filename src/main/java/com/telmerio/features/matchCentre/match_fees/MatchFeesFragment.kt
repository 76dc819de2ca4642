/*
 * Shows the match fees screen for one fixture. It lists the server's assignments plus unsent draft
 * rows for players picked in a view model shared across the activity, and a payment bar totals the
 * drafts. Creating the view requests the fees: a 409 reply shows a setup panel, and any other
 * reply is stored in matchFeesResponse and rendered by updateRequestSet. That render strips old
 * drafts, rebuilds them from the shared selection at the front of the list, and hands the list to
 * a new adapter. The payment bar posts the list and, on 201, swaps drafts for the returned
 * assignments and clears the selection, while onPause records each row's variant so the next
 * render restores drafted players' choices.
 */
package com.telmerio.features.matchCentre.match_fees

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.telmerio.api.CommsEngine
import com.telmerio.features.matchCentre.MatchCentreFragment
import com.telmerio.features.matchCentre.match_fees.adapter.MatchFeesAdapter
import com.telmerio.features.matchCentre.match_fees.bottomsheet.VariantSelectionBottomSheetDialog
import com.telmerio.features.matchCentre.match_fees.model.AssignmentModel
import com.telmerio.features.matchCentre.match_fees.model.MatchFeesResponse
import com.telmerio.features.matchCentre.match_fees.model.VariantModel
import com.telmerio.features.matchCentre.match_fees.viemodel.AddPlayerViewModel
import com.telmerio.features.matchCentre.match_fees.views.MatchFeesViewModel
import com.telmerio.features.matchCentre.match_fees.views.MatchPaymentView
import com.telmerio.features.utils.BaseFragment
import com.telmerio.manager.R
import com.telmerio.manager.databinding.FragmentMatchFeesBinding
import com.telmerio.network.response.models.Club
import com.telmerio.network.response.models.Fixture
import com.telmerio.network.response.models.PlayerProfile
import com.telmerio.services.analytics.MixPanelHelper
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MatchFeesFragment : BaseFragment() {

    /**
     * Set in onCreateView; because it is lateinit, any use before the view exists throws.
     */
    lateinit var binding: FragmentMatchFeesBinding
    /**
     * Restored from the arguments in onCreate; the fetch, team selection and add-player actions
     * all dereference it with !!, so it must be non-null by the time the view is created.
     */
    var fixture: Fixture? = null
    private var viewModel: MatchFeesViewModel? = null

    /**
     * Null until the first response arrives; the render, totals and click handlers dereference it
     * with !!, so they may only run after a fetch. After a render its assignments list is the same
     * object as assignmentList.
     */
    var matchFeesResponse: MatchFeesResponse? = null

    /**
     * Scoped to the activity, so the selected players and fixture held here outlive this fragment
     * and are shared with any fragment of the same activity that requests this view model.
     */
    val addPlayerViewModel: AddPlayerViewModel by lazy {
        ViewModelProviders.of(requireActivity()).get(AddPlayerViewModel::class.java)
    }


    /**
     * Filled on pause from the bound assignments and read on the next render to restore each
     * drafted player's variant; each pause replaces it rather than merging.
     */
    var playerStash: MutableList<PlayerProfile>  = mutableListOf()
    /**
     * After a render this holds both sent rows and drafts; it is what the adapter shows and what
     * the payment bar posts.
     */
    var assignmentList: MutableList<AssignmentModel>  = mutableListOf()


    override fun getTitleRes(): Int {
        return R.string.title_match
    }

    override fun getParent(): BaseFragment {
        return MatchCentreFragment.newInstance()
    }

    override fun getMenu(): Int {
        return 0
    }

    override fun getSectionId(): Int {
        return 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setTitle = true
        super.onCreate(savedInstanceState)

        // Arguments survive fragment recreation, unlike the field set in newInstance, so the
        // fixture is read back from here.
        arguments?.let {
            fixture = it.getSerializable(ARG_FIXTURE) as Fixture?
        }

        MixPanelHelper.trackScreenView(
                requireActivity(),
                R.string.mpsv_match_fees_overview
        )


        viewModel = ViewModelProviders.of(this).get(MatchFeesViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_match_fees, container, false)

        val view = binding.getRoot()
        // bind this fragment to the layout
        binding.setVariable(69, this)

        // The fetch runs on every view creation, so coming back to this screen refreshes the
        // assignments and re-renders.
        getMatchFees()

        return view
    }


    private fun getMatchFees() {
        viewModel!!.getMatchFees(fixture!!.teamID, fixture!!.id, object : Callback<MatchFeesResponse>{
            override fun onResponse(call: Call<MatchFeesResponse>, response: Response<MatchFeesResponse>) {
                try {
                    // 409 is taken as fees not yet configured; nothing else is rendered in that
                    // case.
                    if(response.code() == 409){
                        matchFeesNotSetup()
                        return
                    }

                    matchFeesResponse = response.body()
                    // The button text comes from the suggested label: "Team selection" becomes
                    // "Use team selection", any other label such as "Squad" becomes "Use Squad";
                    // with no label the button keeps its layout text.
                    if(matchFeesResponse?.suggested != null && !TextUtils.isEmpty(matchFeesResponse!!.suggested!!.label)){

                        var btnText: String? = matchFeesResponse!!.suggested!!.label
                        btnText = if (btnText.equals("Team selection")) {
                            "Use team selection"
                        } else {
                            "Use $btnText"
                        }

                        binding.btTeamSelection.text = btnText
                    }

                    // Both branches end in updateRequestSet, which sets tvSelectedPlayer again to
                    // the total row count, so the count written here is replaced.
                    if (( addPlayerViewModel.selectedPlayerFinalList.value!!).size > 0) {
                        binding.tvSelectedPlayer.text = getString(
                                R.string.players_count,
                                ( addPlayerViewModel.selectedPlayerFinalList.value!!).size
                        )

                        setListRequestNotSent()
                    } else {

                        setListRequestSent()
                    }

                }  catch ( e: Exception) {
                    // Any exception in this path, such as a null body from an error reply reaching
                    // a !! in the render, is printed and leaves the screen as it was.
                    e.printStackTrace()
                }
                Log.e("CheckingResponse", "onResponse===" +  response.body())

            }

            // A network failure is only logged; the user sees no message and the screen stays as
            // it was.
            override fun onFailure(call: Call<MatchFeesResponse>, t: Throwable) {
                Log.e("CheckingResponse", "onFailure")

            }
        })
    }

    /**
     * The panel and its button are looked up by id under the root rather than through the binding.
     */
    private fun matchFeesNotSetup() {
        val setupView = binding.root.findViewById<View>(R.id.llMatchFeesNotSetUp)
        setupView.visibility = View.VISIBLE

        val button = setupView.findViewById<View>(R.id.btn_shop_and_payments)
        button.setOnClickListener{
            openMatchFeesSetupWebView()
        }
    }

    private fun getCurrentClub(ctx: Context): Club? {
        return CommsEngine.getInstance(ctx).clubAPI.currentClub
    }

    private fun openMatchFeesSetupWebView() {
        // The activity check keeps requireActivity below from throwing when the fragment is
        // detached.
        if (activity != null) {
            val club = getCurrentClub(requireActivity() as Context)
            val url = "https://www.clubhub.example/admin/club/" + club?.clubId + "/shop/match-fees"
            val i = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            startActivity(i)
        }
    }

    /**
     * Same effect as setListRequestSent: both only re-render through updateRequestSet.
     */
    private fun setListRequestNotSent() {
        updateRequestSet()
    }

   /**
    * Sums every selected player's fee, first giving a player with no variant the first variant:
    * players at 10.0 and none, with a first variant of 5.0, total 15.0. It then installs the
    * payment listener and shows the total. The list must not be empty, since the currency is read
    * from its first entry.
    */
   private fun setStatus(listPlayer: List<PlayerProfile>) {
        var countSelectedPayer = 0.0f
        for (i in listPlayer.indices) {

            if (listPlayer[i].variantModel == null) {
                listPlayer[i].variantModel = matchFeesResponse!!.variants[0]

                countSelectedPayer += matchFeesResponse!!.variants[0].amount
            } else {
                countSelectedPayer += listPlayer[i].variantModel.amount
            }
        }

        // The bar shows the first player's currency even if other players' variants use another.
        val currency = listPlayer[0].variantModel.currency
        // The listener is replaced on each call and posts assignmentList as it stands at click
        // time, sent rows and drafts together.
        binding.mpvPayment.paymentClickListener = object : MatchPaymentView.PaymentClickListener{
            override fun onPaymentClick(currency: String?, amount: Float?) {
                val responseBodyCallback: Callback<List<AssignmentModel>> = object : Callback<List<AssignmentModel>> {
                    override fun onResponse(call: Call<List<AssignmentModel>>, response: Response<List<AssignmentModel>>) {
                        // Only 201 updates the list; any other code is ignored without feedback.
                        if (response.code() == 201) {
                            val asyncResponse = response.body() as List<AssignmentModel>

                            val existingAssignments = matchFeesResponse!!.assignments

                            // The kept rows are copied out before the clear below, because
                            // existingAssignments is the very list that gets cleared.
                            var listAssignments = mutableListOf<AssignmentModel>()
                            listAssignments.addAll(existingAssignments.filter { assignmentModel ->
                                assignmentModel.status != "Not sent"
                            }.toMutableList())

                            // Returned assignments go after the kept ones, so newly sent rows end
                            // up at the bottom.
                            listAssignments.addAll(asyncResponse)

                            matchFeesResponse!!.assignments.clear()

                            matchFeesResponse!!.assignments.addAll(listAssignments)

                            // Clearing the shared selection means the next render builds no
                            // drafts, so the rows just sent are not shown twice.
                            addPlayerViewModel.clearAll()
                            // isAdded guards the re-render, which needs getString and
                            // requireActivity, against a reply arriving after the fragment has
                            // left.
                            if (isAdded) setListRequestSent()
                        }
                    }

                    // On failure the drafts stay in place, so the user can pay again.
                    override fun onFailure(call: Call<List<AssignmentModel>>, t: Throwable) {
                        showFeedback(R.string.err_request_failed)
                    }
                }
                addPlayerViewModel.callApiAddAssignment(responseBodyCallback, assignmentList)
        }

        }
        updateBottom(currency, countSelectedPayer)
    }

    internal fun updateBottom(currency: String, paymentCount: Float) {
        binding.mpvPayment.setStatus(currency, paymentCount)
    }

    internal fun setListRequestSent() {
        updateRequestSet()
    }

    /**
     * Rebuilds the whole list from matchFeesResponse and the shared selection; it runs after the
     * first response and after later changes, so each step must be repeatable without piling up
     * rows.
     */
    private fun updateRequestSet() {
        // The drafts of an earlier render go before this render's drafts go in.
        matchFeesResponse!!.assignments.removeAll { it.status == "Not sent" }
        // Binding the response lets the layout and stashSelectedPlayerVariants read it; the stash
        // finds nothing until this has run.
        binding.matchFees = matchFeesResponse

        // Resets the empty, list and payment visibility; the payment bar is turned back on below
        // only when drafts exist.
        setStatus()

        // This is the same list object as matchFeesResponse.assignments, not a copy. Drafts
        // inserted below therefore also land in the response's list, which is why each render
        // and the payment callback filter "Not sent" rows back out.
        assignmentList = matchFeesResponse!!.assignments


        val historyAssignmentList: MutableList<AssignmentModel>  = mutableListOf()

        // The !! requires the shared selection to hold a list, possibly empty.
        val listPlayer = addPlayerViewModel.selectedPlayerFinalList.value!!

        if (listPlayer.size > 0) {

            for (i in listPlayer.indices) {
                val profile = listPlayer[i]
                val model = AssignmentModel()

                // The draft row takes the player's id, the same key the stash is written and read
                // by, so a variant chosen for a draft survives a pause.
                model.id = profile.id

                // Writing the variant back onto the shared profile makes setStatus below sum the
                // restored fees.
                profile.variantModel = getPlayerVariantFromStash(profile)

                model.variantId = profile.variantModel.id
                model.currency = profile.variantModel.currency
                model.amountOutstanding = profile.variantModel.amount

                model.member!!.avatar = profile.avatar
                model.member!!.name = profile.fullName
                // "Not sent" marks a draft: the render strips it, the click handler opens the
                // variant picker for it, the total counts it and the payment callback filters it
                // out.
                model.status = "Not sent"
                historyAssignmentList.add(model)
            }
            // The total is summed from the variants restored above.
            setStatus(listPlayer)
        }

        if (historyAssignmentList.size > 0) {
            // Drafts go in at index 0 in listPlayer order, so draft row n matches listPlayer[n];
            // the click handler relies on this to pass the right player to the picker.
            assignmentList.addAll(0, historyAssignmentList)
            binding.mpvPayment.visibility = View.VISIBLE
        }

        // The status button shows whenever there is any row, sent or draft.
        if (assignmentList.size > 0) {
            binding.btMatchFeesStatus.visibility = View.VISIBLE
        } else {
            binding.btMatchFeesStatus.visibility = View.GONE
        }

        binding.tvSelectedPlayer.text = getString(R.string.players_count, assignmentList.size)

        // A new adapter is built on each render, replacing the previous one and its click
        // listener.
        val matchFeesAdapter: MatchFeesAdapter = MatchFeesAdapter(requireActivity() as Activity, assignmentList)
        matchFeesAdapter.onclickListener = object: MatchFeeClickListener {
            override fun onClickListener(position: Int) {
                if (assignmentList[position].status == "Not sent") {
                    val dialog = VariantSelectionBottomSheetDialog(
                        activity!! as Context,
                        R.style.BottomSheetDialogTheme,
                        binding.llMatchFeesParent as ViewGroup,
                        listPlayer[position],
                        matchFeesResponse!!.variants,
                        object : VariantSelectionBottomSheetDialog.VariantSelectionListener {
                            // Updates the row, then re-sums only draft rows: drafts of 10.0 and
                            // 15.0 with the second changed to 20.0 give 30.0, shown in the chosen
                            // variant's currency.
                            override fun onVariantSelection(updatedVarinatModel: VariantModel) {
                                assignmentList[position].currency = updatedVarinatModel.currency
                                assignmentList[position].amountOutstanding = updatedVarinatModel.amount
                                assignmentList[position].variantId = updatedVarinatModel.id
                                matchFeesAdapter.notifyItemChanged(position)

                                var countSelectedPayer = 0.0f
                                for (i in assignmentList.indices) {
                                    if (assignmentList[i].status == "Not sent") {
                                        countSelectedPayer += assignmentList[i].amountOutstanding!!
                                    }
                                }
                                updateBottom(updatedVarinatModel.currency, countSelectedPayer)
                            }
                        })
                    dialog.show()
                } else {
                    // Sent rows open the detail screen; matchFeesResponse.assignments is the same
                    // list as assignmentList, so position indexes the tapped row.
                    onMatchFeesDetails(matchFeesResponse!!.assignments[position], matchFeesResponse!!.variants)
                }
            }
        }

        val mLayoutManager = LinearLayoutManager(activity)
        mLayoutManager.orientation = LinearLayoutManager.VERTICAL

        binding.rvMatchFees.layoutManager = mLayoutManager
        binding.rvMatchFees.adapter = matchFeesAdapter
    }

    override fun onPause() {
        super.onPause()
        // Stashing on pause captures variants changed in the picker before the view goes, for
        // getPlayerVariantFromStash on the next render.
        stashSelectedPlayerVariants()
    }

    private fun stashSelectedPlayerVariants() {
        // The stash is reset first, so with nothing bound it ends up empty.
        playerStash = ArrayList<PlayerProfile>()

        if (binding.matchFees == null) return

        // Every row is stashed, sent ones included; the !! on id and variantId mean a row lacking
        // either throws here.
        for (model in binding.matchFees!!.assignments){
            val playerProfile = PlayerProfile()
            playerProfile.variantModel = VariantModel()
            playerProfile.id = model.id!!
            playerProfile.variantModel.id = model.variantId!!
            playerProfile.variantModel.currency = model.currency
            playerProfile.variantModel.amount = model.amountOutstanding

            Log.d("MatchFeesFrag", "  Stashing player: " + playerProfile.id + "  | Variant: " + playerProfile.variantModel.id )
            playerStash.add(playerProfile)
        }
    }

    /**
     * The first stashed entry with a matching id wins. Without a match, the player's own variant
     * is returned unchanged, or the first variant when the player has none.
     */
    private fun getPlayerVariantFromStash(player: PlayerProfile): VariantModel {
        for(profile in playerStash) {
            if (profile.id == player.id) {
                Log.d("MatchFeesFrag", "  Retrieving player: " + profile.id + "  | Variant: " + profile.variantModel.id )
                return profile.variantModel
            }
        }
        return player.variantModel ?: matchFeesResponse!!.variants[0]
    }

    /**
     * Shows the empty view only when the server has no assignments and nobody is selected,
     * otherwise the list; the payment bar is left hidden for the caller to reveal.
     */
    private fun setStatus() {
        binding.matchFeesEmpty.visibility = View.GONE
        binding.rvMatchFees.visibility = View.GONE
        binding.mpvPayment.visibility = View.GONE

        if ((matchFeesResponse!!.assignments.size == 0)
                && (addPlayerViewModel.selectedPlayerFinalList.value!!.size == 0)) {
            binding.matchFeesEmpty.visibility = View.VISIBLE
        } else {
            binding.rvMatchFees.visibility = View.VISIBLE
        }
    }

    /**
     * Passes the current assignments to the add-player screen; the cast requires them to be a
     * non-null java.util.ArrayList.
     */
    fun onAddPlayer(view: View) {
        switchFragment(AddPlayerFragment.newInstance(
                fixture!!,
                fixture!!.teamID,
                fixture!!.timezoneCorrectedDate,
                matchFeesResponse?.assignments as java.util.ArrayList<AssignmentModel>)
        )
    }

    /**
     * Turns the suggested assignments into selected players in the shared view model, then renders
     * them as drafts.
     */
    fun onTeamSelection(view: View){
        addPlayerViewModel.setFixure(fixture!!)
        val listSize = matchFeesResponse?.suggested?.assignments?.size ?: 0
        val listSelectedPlayer =  mutableListOf<PlayerProfile>()

        for (i in 0 until listSize) {
            val playerProfile = PlayerProfile()
            // memberId becomes the profile id, so a suggested assignment without one throws here.
            playerProfile.id = matchFeesResponse?.suggested?.assignments?.get(i)?.memberId!!
            playerProfile.avatar = matchFeesResponse?.suggested?.assignments?.get(i)?.member?.avatar
            playerProfile.fullName = matchFeesResponse?.suggested?.assignments?.get(i)?.member?.name
            listSelectedPlayer.add(playerProfile)
        }
        for (i in 0 until listSelectedPlayer.size) {
            addPlayerViewModel.updatePlayerSelection(0, listSelectedPlayer[i].id)
        }
        addPlayerViewModel.updatePlayerSelectedList(listSelectedPlayer)
        addPlayerViewModel.updatePlayerList()
        // setStatus and the render read the shared selection, so they must follow the view model
        // updates above.
        setStatus()

        setListRequestNotSent()
        MixPanelHelper.trackEvent(requireActivity(), R.string.mpse_use_team_selection)
    }

    fun onMatchFeesDetails(assignmentModel: AssignmentModel, variants: List<VariantModel>) {
        switchFragment(MatchFeesDetailsFragment.newInstance(
                fixture,
                assignmentModel,
                variants
        ))
    }

    override fun isBottomBarRequired(): Boolean {
        return false
    }

    companion object {
        private const val ARG_FIXTURE = "fixture"

        /**
         * The fixture goes into the field for immediate use and into the arguments, which onCreate
         * reads back after recreation.
         */
        @JvmStatic
        fun newInstance(aFixture: Fixture?): MatchFeesFragment {
            val fragment = MatchFeesFragment()
            fragment.fixture = aFixture
            val bundle = Bundle()
            bundle.putSerializable(ARG_FIXTURE, aFixture)
            fragment.arguments = bundle
            return fragment
        }
    }

}
