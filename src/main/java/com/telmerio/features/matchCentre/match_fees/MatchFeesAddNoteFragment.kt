/*
 * Lets the user write a note for a match fee assignment and saves it through the view model's
 * patchAssignment, going back to the previous screen when the server answers 200. onCreate must
 * run before onCreateView, because it reads the assignment from the arguments that the binding
 * then shows. The layout receives the fragment through the binding. An empty note stops in
 * onAddNote with an error message and sends nothing.
 */
package com.telmerio.features.matchCentre.match_fees

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders

import com.google.gson.Gson
import com.telmerio.features.matchCentre.MatchCentreFragment
import com.telmerio.features.matchCentre.match_fees.model.AssignmentModel
import com.telmerio.features.matchCentre.match_fees.model.VariantModel
import com.telmerio.features.matchCentre.match_fees.views.MatchFeesViewModel
import com.telmerio.features.utils.BaseFragment
import com.telmerio.manager.R
import com.telmerio.manager.databinding.FragmentMatchFeeAddNoteBinding
import com.telmerio.network.response.models.Fixture
import com.telmerio.services.analytics.MixPanelHelper
import com.telmerio.utils.extensions.showLongToast

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Fragment to add note to match fee
 */
class MatchFeesAddNoteFragment : BaseFragment() {

    companion object {
        private const val ARG_FIXTURE = "fixture"
        private const val ARG_ASSIGNMENT = "assignment"
        private const val ARG_VARIANT = "variant"


        /**
         * Create reference for fragment
         *
         * @param assignment model object
         * @return Reference of fragment
         */
        fun newInstance(assignment: AssignmentModel): MatchFeesAddNoteFragment {
            // Only the assignment is stored. The fixture and variant keys read in onCreate stay
            // absent, so those fields end up null.
            val fragment = MatchFeesAddNoteFragment()
            val args = Bundle()
            args.putParcelable(ARG_ASSIGNMENT, assignment)
            fragment.arguments = args
            return fragment
        }
    }

    var fixture: Fixture? = null
    var assignmentModel: AssignmentModel? = null
    var variantList: List<VariantModel>? = null

    /**
     * Created on first access, which happens in onAddNote, and scoped to this fragment.
     */
    private val viewModel: MatchFeesViewModel by lazy {
        ViewModelProviders.of(this).get(MatchFeesViewModel::class.java)
    }

    /*=======================================================================================
Lifecycle methods
=========================================================================================*/
    override fun onCreate(savedInstanceState: Bundle?) {

        // Set before super.onCreate so the value is already in place when the base class's
        // onCreate runs.
        setTitle = true
        super.onCreate(savedInstanceState)
        arguments?.let {
            fixture = it.getSerializable(ARG_FIXTURE) as Fixture?
            assignmentModel = it.getParcelable<AssignmentModel>(ARG_ASSIGNMENT)
            // The variant list arrives as a JSON string; the TypeToken subclass keeps the element
            // type so Gson builds VariantModel objects rather than generic maps.
            val json = it.getString(ARG_VARIANT)
            val type = VariantListType().type
            variantList = Gson().fromJson<List<VariantModel>>(json, type)
        }
        MixPanelHelper.trackScreenView(requireActivity(),R.string.mpsv_match_fees_add_note)

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        val mBinding: FragmentMatchFeeAddNoteBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_match_fee_add_note, container, false)
        mBinding.assignmentMatchFee = assignmentModel
        mBinding.setVariable(36, this)
        return mBinding.root
    }

    override fun getTitleRes(): Int {
        return R.string.title_match
    }

    override fun getMenu(): Int {
        return 0
    }

    override fun getSectionId(): Int {
        return 0
    }

    override fun isBottomBarRequired(): Boolean {
        return false
    }

    /**
     * A new MatchCentreFragment is created on every call.
     */
    override fun getParent(): BaseFragment {
        return MatchCentreFragment.newInstance()
    }

    /*=======================================================================================
Action Listeners
=========================================================================================*/
    /*
     * On Click listener for on Saved Button
     */
    fun onAddNote(view: View) {
        // Trimming means a note made only of spaces counts as empty.
        val note = requireView().findViewById<EditText>(R.id.etNote).text.toString().trim()
        if (note.isEmpty()) {
            activity?.let {
                it.showLongToast(R.string.err_notes)
            }
            return
        }
        // A fresh model carrying only the note is sent as the update body. Both assignmentModel
        // and its id must be non-null here, or the double-bang throws.
        val note_ = AssignmentModel()
        note_.note = note
        viewModel.patchAssignment(assignmentModel!!.id!!,note_, object : Callback<Any> {
            override fun onFailure(call: Call<Any>, t: Throwable) {
                // On failure the error is logged and shown, and the user stays on this screen with
                // the note unsaved.
                Log.e("ResposeDelete", "Failure=", t)
                activity?.showLongToast(R.string.err_request_failed)

            }

            // Only status 200 counts as success; any other code, for example 204 or 400, leaves
            // the screen open without a message.
            override fun onResponse(call: Call<Any>, response: Response<Any>) {
                Log.e("ResposeDelete", "SuccessCode=" + response.code())
                if (response.code() == 200) {
                    // The bound assignment is updated locally so it matches what the server
                    // stored.
                    assignmentModel!!.note = note
                    // If the fragment has been detached before the response arrives, there is no
                    // activity to track with or to go back in, so it stops here.
                    val act = activity ?: return
                    MixPanelHelper.trackEvent(act,R.string.mpse_note_added)
                    act.onBackPressed()
                }

            }

        })
    }

}// Required empty public constructor
