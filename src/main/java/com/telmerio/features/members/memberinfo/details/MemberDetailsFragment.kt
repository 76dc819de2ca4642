/*
 * Shows one member's details as a RecyclerView list and offers deletion and copy actions on its
 * rows. The activity-scoped MemberProfileVM emits MemberDetails, and each emission is forwarded to
 * this fragment's own DetailsFragmentViewModel. That view model's details LiveData then fills
 * DetailsAdapter. A short click on the delete view of a type 3 row opens a confirmation dialog.
 * Pressing OK asks Repository to delete the member whose id came through newInstance. A long click
 * on a type 1 row copies that row to the clipboard.
 */
package com.telmerio.features.members.memberinfo.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telmerio.api.ApiCallbackNullResponse
import com.telmerio.components.TelmerioFragment
import com.telmerio.features.members.memberinfo.MemberProfileVM
import com.telmerio.features.members.memberinfo.details.adapter.DetailsItem
import com.telmerio.features.members.memberinfo.details.adapter.DetailsItemClickListener
import com.telmerio.manager.R
import com.telmerio.network.Repository
import com.telmerio.utils.ClipboardWrapper
import com.telmerio.utils.extensions.showLongToast
import okhttp3.ResponseBody

class MemberDetailsFragment : TelmerioFragment() {

    private val viewModel: DetailsFragmentViewModel by lazy {
        ViewModelProvider(this).get(DetailsFragmentViewModel::class.java)
    }

    private val detailsAdapter: DetailsAdapter by lazy {
        DetailsAdapter()
    }

    /**
     * Read once, on first use. It is -1 when the fragment was created without arguments, and that
     * -1 is what deleteClubMember would then receive.
     */
    private val memberId: Int by lazy { arguments?.getInt(ARG_MEMBER_ID) ?: -1 }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_profile_details, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListItemClickListeners()
        val recyclerView = view.findViewById<RecyclerView>(R.id.personalDetailsList)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = detailsAdapter
        // Null or empty lists are ignored, so the adapter keeps the rows it already shows instead
        // of being cleared.
        viewModel.details.observe(viewLifecycleOwner, { detailsItems ->
            if (detailsItems != null && detailsItems.isNotEmpty()) {
                detailsAdapter.setItems(detailsItems)
            }
        })
        // Scoping the provider to the activity gives the instance the activity holds, not a new
        // one for this fragment. If activity is null, nothing is observed and the list stays
        // empty.
        val vm = activity?.let { ViewModelProvider(it).get(MemberProfileVM::class.java) }
        vm?.memberDetails?.observe(viewLifecycleOwner, {
            viewModel.setMemberDetails(it)
        })
    }

    private fun initListItemClickListeners() {
        detailsAdapter.setOnClickListener(object : DetailsItemClickListener {
            // Only a click whose view is the delete view acts; any other view in a type 3 row, or
            // any other row type, does nothing here.
            override fun onShortClick(item: DetailsItem?, v: View) {
                // Type 3 rows carry the action buttons
                if (item != null && item.type == 3) {
                    if (v.id == R.id.delete) {
                        confirmDeleteMember()
                    }
                }
            }

            override fun onLongClick(item: DetailsItem, v: View) {
                // Only plain value rows (type 1) can be copied
                if (item.type == 1) {
                    ClipboardWrapper.copyText(item.title, item.value)
                    context?.let {
                        it.showLongToast(item.title + " copied to clipboard")
                    }
                }
            }
        })
    }

    private fun confirmDeleteMember() {
        context?.let {
            val builder = AlertDialog.Builder(it)
            builder.setTitle(R.string.delete_member_title)
            builder.setMessage(R.string.delete_member_message)
            // The member is deleted only from the positive button; the negative button has no
            // listener and just dismisses the dialog.
            builder.setPositiveButton(R.string.ok) { _, _ ->
                deleteMember()
            }
            builder.setNegativeButton(R.string.cancel, null)
            builder.show()
        }
    }

    private fun deleteMember() {
        Repository.deleteClubMember(memberId,
            callback = object : ApiCallbackNullResponse {
                override fun onSuccess() {
                    // Both calls go through activity?, so if the fragment has been detached by the
                    // time the callback arrives, neither navigation nor the toast happens.
                    activity?.onBackPressed()
                    activity?.let { it.showLongToast(R.string.success_member_deleted) }
                }

                override fun onFailure(code: Int, message: String, errorBody: ResponseBody?) {
                    // Only the message string reaches the user; the code and errorBody are not
                    // shown.
                    showFeedback(message)
                }
            })
    }

    companion object {

        private const val ARG_MEMBER_ID = "MEMBER_ID"

        /**
         * The id is stored in the arguments Bundle, which Android keeps when it recreates the
         * fragment, so memberId can be read again afterwards.
         */
        fun newInstance(memberId: Int): MemberDetailsFragment {
            val fragment = MemberDetailsFragment()
            val args = Bundle()
            args.putInt(ARG_MEMBER_ID, memberId)
            fragment.arguments = args
            return fragment
        }
    }
}
