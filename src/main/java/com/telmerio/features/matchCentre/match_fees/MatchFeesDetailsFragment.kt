/*
 * Shows one match-fee assignment for a fixture and lets the user change its variant, mark it paid
 * in cash, send a payment request or delete it. The fixture, the assignment and a JSON-encoded
 * variant list arrive as arguments; onCreate decodes them and passes the assignment to the view
 * model. The view model's assignment LiveData then drives refreshUi, which picks the paid or
 * unpaid layout and rebinds every click handler. Each action calls the view model with a Retrofit
 * callback that updates the local model or the UI only after an expected status code. Callbacks
 * check activity before touching the screen because they can finish after the fragment is gone.
 */
package com.telmerio.features.matchCentre.match_fees

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.telmerio.api.CommsEngine
import com.telmerio.features.matchCentre.MatchCentreFragment
import com.telmerio.features.matchCentre.match_fees.adapter.MatchFeesVariantAdapter
import com.telmerio.features.matchCentre.match_fees.bottomsheet.DeleteBottomSheetDialog
import com.telmerio.features.matchCentre.match_fees.bottomsheet.PaidCashBottomSheetDialog
import com.telmerio.features.matchCentre.match_fees.common.MatchFeeDeleteListener
import com.telmerio.features.matchCentre.match_fees.model.AssignmentModel
import com.telmerio.features.matchCentre.match_fees.model.PaidCashModel
import com.telmerio.features.matchCentre.match_fees.model.RequestAssignmentRequest
import com.telmerio.features.matchCentre.match_fees.model.VariantModel
import com.telmerio.features.matchCentre.match_fees.views.MatchFeesViewModel
import com.telmerio.features.matchCentre.match_fees.views.SuccessView
import com.telmerio.features.utils.BaseFragment
import com.telmerio.manager.R
import com.telmerio.manager.databinding.FragmentMatchFeesPlayerDetailsBinding
import com.telmerio.network.response.models.Fixture
import com.telmerio.services.analytics.MixPanelHelper
import com.telmerio.utils.AppUtils
import com.telmerio.utils.extensions.animateMakeVisible
import com.telmerio.utils.extensions.setVisible
import com.telmerio.utils.extensions.showLongToast
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MatchFeesDetailsFragment : BaseFragment(){
    /**
     * Lazily resolved and scoped to this fragment, so the first access in onCreate creates or
     * reuses the instance that the observers read later.
     */
    private val viewModel: MatchFeesViewModel by lazy {
        ViewModelProviders.of(this).get(MatchFeesViewModel::class.java)
    }

    override fun getTitleRes() = R.string.title_match

    /**
     * Builds a fresh MatchCentreFragment on each call rather than keeping one.
     */
    override fun getParent(): BaseFragment {
        return MatchCentreFragment.newInstance()
    }

    override fun isBottomBarRequired() = false

    override fun getSectionId() = 0

    override fun getMenu() = 0

    lateinit var binding: FragmentMatchFeesPlayerDetailsBinding
    var fixture: Fixture? = null
    /**
     * Null until onCreate decodes it; the unpaid path dereferences it with !!, so an unpaid
     * refresh before decoding, or with a null list, throws.
     */
    var variantList: MutableList<VariantModel>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        setTitle = true
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The nullable cast yields null when the key is absent instead of throwing.
            fixture = it.getSerializable(ARG_FIXTURE) as Fixture?
            viewModel.setAssignmentModel(it.getParcelable<AssignmentModel>(ARG_ASSIGNMENT))

            val inputStream = it.getString(ARG_VARIANT)
            // TypeToken keeps the generic element type, which would otherwise be erased, so Gson
            // builds VariantModel objects rather than maps.
            val valueType = object : TypeToken<ArrayList<VariantModel>>(){}.type
            // A null variants argument was stored as the JSON text "null" and decodes back to null
            // here.
            variantList = Gson().fromJson(inputStream, valueType)


        }
        MixPanelHelper.trackScreenView(requireActivity(), R.string.mpsv_match_fees_edit_assignemtn)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_match_fees_player_details, container, false)
        val view = binding.root

        // Observers are bound to viewLifecycleOwner, so each new view registers its own set and
        // they stop when that view is destroyed.
        initViewModelObservers()

        return view
    }

    private fun initViewModelObservers(){
        viewModel.deleteButtonVisibleLiveData.observe(viewLifecycleOwner, {
            // This only ever shows the button; a false value does nothing here, and hiding happens
            // in the unpaid branch of refreshUi.
            if (!binding.llDeleteCashPayment.isVisible && it == true)
                setDeleteCashPaymentButtonVisibility(true)
        })

        viewModel.assignmentModelLiveData.observe(viewLifecycleOwner, {
            // A null emission would throw at !!.
            refreshUi(it!!)
        })

        viewModel.deleteCashPaymentErrorLiveData.observe(viewLifecycleOwner, {
            // Turns the spinner off again after the click handler in refreshUi turned it on, then
            // reports the error.
            setDeleteCashPaymentButtonLoading(false)
            showFeedback(it!!)
        })
    }

    /**
     * Showing the button also resets it to its label state, so it never appears with the spinner
     * still running.
     */
    private fun setDeleteCashPaymentButtonVisibility(visible: Boolean){
        if (visible) {
            setDeleteCashPaymentButtonLoading(false)
            binding.llDeleteCashPayment.animateMakeVisible()
        }else
            binding.llDeleteCashPayment.visibility = View.GONE
    }

    /**
     * Spinner and label are always toggled as opposites.
     */
    private fun setDeleteCashPaymentButtonLoading(loading: Boolean) {
        binding.pbDeleteCashPayment.setVisible(loading)
        binding.tvDeleteCashPayment.setVisible(!loading)
    }

    /**
     * Called by the assignment observer and by the variant and paid-cash callbacks; each call
     * replaces the click listeners and, when unpaid, rebuilds the variant adapter.
     */
    internal fun refreshUi(assignmentModel: AssignmentModel){
        // Set status
        binding.mfsStatus.setStatus(assignmentModel)
        binding.mfsVariantStatus.setStatus(assignmentModel)

        // Paid state is read back from the status view after setStatus, not from the model
        // directly.
        if (binding.mfsStatus.isPaidStatus()) {
            binding.llPaidDetails.visibility = View.VISIBLE
            binding.llPadCashRequest.visibility = View.GONE
            binding.llDelete.visibility = View.GONE
            binding.llVariant.visibility = View.GONE
            binding.svPlayerDetail.setBackgroundColor(ContextCompat.getColor(requireActivity(),R.color.telmerio_primary))
            binding.llAddNote.animateMakeVisible()
        } else {
            binding.llPaidDetails.visibility = View.GONE
            binding.llPadCashRequest.visibility = View.VISIBLE
            binding.llDelete.visibility = View.VISIBLE
            binding.llVariant.visibility = View.VISIBLE
            // Unpaid hides the delete-cash-payment button; only a true deleteButtonVisibleLiveData
            // brings it back.
            setDeleteCashPaymentButtonVisibility(false)
            initRvForUnPaid(assignmentModel)
        }

        val currentClub = CommsEngine.getInstance(context).clubAPI.currentClub
        // Falls back to -1 when no club is current or the id is missing; transactions are fetched
        // on every refresh in both branches.
        val clubId = currentClub?.clubId ?: -1
        viewModel.fetchTransactions(clubId, assignmentModel.id ?: -1)


        // Set Assignment Details
        binding.assignmentMatchFee = assignmentModel
        binding.tvAssignmentFees.text = AppUtils.getCurrency(assignmentModel.currency, assignmentModel)
        binding.tvVariantAssignmentFees.text = AppUtils.getCurrency(assignmentModel.currency, assignmentModel)
        binding.llAddNote.setOnClickListener {
            // The listener captures this refresh's model, so the note screen always gets the
            // latest one.
            switchFragment(MatchFeesAddNoteFragment.newInstance(assignmentModel))
        }
        binding.llDeleteCashPayment.setOnClickListener {
            setDeleteCashPaymentButtonLoading(true)
            viewModel.deleteCashPayment(fixture)
        }
    }



    /**
     * Requires variantList and assignmentModel.variantId to be non-null, otherwise !! throws.
     */
    private fun initRvForUnPaid(assignmentModel: AssignmentModel) {
        val view = binding.root
        val adapter = MatchFeesVariantAdapter(requireActivity(), variantList!!)
        // Preselects the assignment's current variant in the list.
        adapter.setSelected(assignmentModel.variantId!!)
        adapter.onclickListener = object : MatchFeeClickListener {
            override fun onClickListener(position: Int) {
                // The patch body is a fresh model carrying only the new variantId.
                val assignmentModelNew = AssignmentModel()
                assignmentModelNew.variantId = variantList?.get(position)?.id
                viewModel.patchAssignment(assignmentModel.id!!, assignmentModelNew, object :
                    Callback<Any> {
                    override fun onFailure(call: Call<Any>, t: Throwable) {
                        activity?.showLongToast(R.string.err_request_failed)
                    }

                    override fun onResponse(call: Call<Any>, response: Response<Any>) {
                        // Only 200 counts as success; other codes leave the model unchanged with
                        // no message.
                        if(response.code() == 200){
                            // The local model changes only after the server accepts, and both
                            // amounts take the variant's amount: choosing a variant of 10 gives
                            // amountRequested 10 and amountOutstanding 10; a null amount throws.
                            assignmentModel.variantId = variantList?.get(position)?.id
                            assignmentModel.amountRequested = variantList?.get(position)?.amount!!
                            assignmentModel.amountOutstanding = variantList?.get(position)?.amount!!
                            // The screen may be gone when the answer arrives; only the UI is skipped then.
                            if (activity != null && this@MatchFeesDetailsFragment.view != null) {
                                refreshUi(assignmentModel)
                                MixPanelHelper.trackEvent(activity!!, R.string.mpse_assignment_variant_updated)
                            }
                        }
                    }


                })
            }

        }

        val layoutManager = LinearLayoutManager(activity)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.rvMatchFees.layoutManager = layoutManager
        binding.rvMatchFees.adapter = adapter
        binding.rvMatchFees.isNestedScrollingEnabled = false

        binding.tvPaidCash.setOnClickListener {
            // The variant is looked up by adapter.getSelected() at click time, so the dialog
            // follows the latest selection.
            val dialog = PaidCashBottomSheetDialog(requireActivity(), variantList!![adapter.getSelected()], R.style.BottomSheetDialogTheme, binding.svPlayerDetail,
                object : MatchFeeDeleteListener {
                    override fun onDelete() {
                        val assignmentModelNew = PaidCashModel()
                        // The cash amount is the selected variant's amount, not the assignment's
                        // requested amount.
                        assignmentModelNew.amount = variantList!![adapter.getSelected()].amount
                        viewModel.paidCashAssignment(assignmentModel.id!!, assignmentModelNew, object :
                            Callback<Any> {
                            override fun onFailure(call: Call<Any>, t: Throwable) {
                                Log.e("ResposeDelete", "Failure=")
                            }

                            override fun onResponse(call: Call<Any>, response: Response<Any>) {
                                Log.e("ResposeDelete", "SuccessCode=" + response.code())
                                // This call expects 201, unlike the 200 checks elsewhere.
                                if(response.code() == 201){
                                    try {
                                        // The status change and redraw wait for the success view's
                                        // listener rather than running as soon as the response
                                        // arrives.
                                        binding.svPaidCash.setSuccessListener(object: SuccessView.SuccessListener{
                                            override fun onSuccess() {
                                                // Status is set locally instead of re-fetched, so
                                                // the next refresh takes the paid branch.
                                                assignmentModel.status = "paid"
                                                binding.mfsStatus.assignmentModel = assignmentModel
                                                if(activity != null)
                                                    refreshUi(assignmentModel)
                                            }
                                        })
                                        binding.svPaidCash.setText(getString(R.string.lbl_paid_cash))
                                        binding.svPaidCash.show()
                                        MixPanelHelper.trackEvent(activity!!, R.string.mpse_mark_paid)
                                    }catch (e:Exception){
                                        e.printStackTrace()
                                    }


                                }
                            }


                        })
                    }
                })
            dialog.show()
        }

        binding.llRequest.setOnClickListener{
            // The request endpoint takes a list of ids; here it holds only this assignment.
            var ids = ArrayList<Int>()
            var request = RequestAssignmentRequest()

            val currentClub = CommsEngine.getInstance(context).clubAPI.currentClub
            val clubId = currentClub?.clubId ?: -1
            ids.add(assignmentModel.id!!)
            request.listAssignmentIds = ids
            viewModel.requestAssignment(clubId, request, object : Callback<Any>{
                override fun onFailure(call: Call<Any>, t: Throwable) {
                    Log.e("RequestAssignment", "Failure=")
                }

                override fun onResponse(call: Call<Any>, response: Response<Any>) {
                    Log.e("RequestAssignment", "Success=")
                    // The toast needs both a 200 response and a live activity; failures only log.
                    if(response.code() == 200 && activity != null){
                        // view here is the fragment's view and may already be null.
                        val customToast = CustomToast(activity!!, view)
                        customToast.setType("MatchFeeRequestSend")
                        customToast.show()
                        MixPanelHelper.trackEvent(activity!!, R.string.mpse_request_sent)
                    }
                }

            })
        }
        binding.llDelete.setOnClickListener {
            val dialog = DeleteBottomSheetDialog(requireActivity(),
                                                 R.style.BottomSheetDialogTheme,
                                                 binding.svPlayerDetail,
                                                 object : MatchFeeDeleteListener {
                override fun onDelete() {
                    // Deletion runs only after the user confirms in the bottom sheet.
                    viewModel.deleteAssignment(assignmentModel.id!!, object : Callback<Void>{
                        override fun onFailure(call: Call<Void>, t: Throwable) {
                            Log.e("ResposeDelete", "Failure=")
                        }

                        override fun onResponse(call: Call<Void>, response: Response<Void>) {
                            Log.e("ResposeDelete", "SuccessCode=" + response.code())
                            if (activity != null){
                                if(response.code() == 200){
                                    MixPanelHelper.trackEvent(activity!!, R.string.mpse_assignment_deleted)
                                    val customToast = CustomToast(activity!!, view)
                                    customToast.setType("MatchFeeDelete")
                                    customToast.show()
                                    // After a successful delete the screen leaves itself, since
                                    // the assignment no longer exists.
                                    activity!!.onBackPressed()

                                }
                            }
                        }
                    })
                }
            })
            dialog.show()
        }
    }

    companion object {
        private const val ARG_FIXTURE = "fixture"
        private const val ARG_ASSIGNMENT = "assignment"
        private const val ARG_VARIANT = "variant"

        /**
         * The fixture is set on the field directly and also stored in arguments; onCreate
         * overwrites the field from the arguments.
         */
        fun newInstance(aFixture: Fixture?, assignmentModel: AssignmentModel?, variants: List<VariantModel>?) = MatchFeesDetailsFragment().apply {
            fixture = aFixture
            val args = Bundle().apply {
                putSerializable(ARG_FIXTURE, aFixture)
                putParcelable(ARG_ASSIGNMENT, assignmentModel)
                // Variants travel as a JSON string, so VariantModel needs no Parcelable support
                // and onCreate must decode it.
                putString(ARG_VARIANT,Gson().toJson(variants) )
            }
            arguments = args
        }
    }
}
