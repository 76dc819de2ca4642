/*
 * Backs the match-fee screens by sending Retrofit calls through the application's shared service
 * and reporting results on three LiveData fields with postValue. fetchTransactions caches the
 * assignment's transactions and flags whether the delete button should show. deleteCashPayment
 * later reads that cache, sends one delete per transaction and, after each success, calls
 * fetchMatchFeeAssignment to reload the current assignment into assignmentModelLiveData. A failed
 * call or missing data ends as a user-facing message on deleteCashPaymentErrorLiveData. The
 * remaining methods only enqueue a request with a callback the caller supplies.
 */
package com.telmerio.features.matchCentre.match_fees.views

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.telmerio.application.TeamManagerApplication
import com.telmerio.features.matchCentre.match_fees.model.AssignmentModel
import com.telmerio.features.matchCentre.match_fees.model.AssignmentUpdateParam
import com.telmerio.features.matchCentre.match_fees.model.MatchFeesResponse
import com.telmerio.features.matchCentre.match_fees.model.MatchFeesTransactionsResponse
import com.telmerio.features.matchCentre.match_fees.model.PaidCashModel
import com.telmerio.features.matchCentre.match_fees.model.RequestAssignmentRequest
import com.telmerio.manager.R
import com.telmerio.network.response.models.Fixture
import com.telmerio.utils.extensions.getAppContext
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MatchFeesViewModel(application: Application): AndroidViewModel(application) {
    /**
     * Filled by fetchTransactions. deleteCashPayment does nothing while this is null, so
     * fetchTransactions must have succeeded before it is called.
     */
    private var transactions: MatchFeesTransactionsResponse? = null

    /**
     * This class only ever posts true here and never resets it to false.
     */
    val deleteButtonVisibleLiveData: MutableLiveData<Boolean> = MutableLiveData()
    val assignmentModelLiveData: MutableLiveData<AssignmentModel> = MutableLiveData()
    val deleteCashPaymentErrorLiveData: MutableLiveData<String> = MutableLiveData()


    fun fetchTransactions(clubId: Int, assignmentId: Int) {
        TeamManagerApplication.getRetroMan().service.getMatchFeesTransactions(clubId, assignmentId).enqueue(object : Callback<MatchFeesTransactionsResponse> {
            override fun onResponse(call: Call<MatchFeesTransactionsResponse>, response: Response<MatchFeesTransactionsResponse>) {
                // The elvis return keeps any earlier cache when the body is null, which Retrofit
                // gives for unsuccessful responses.
                transactions = response.body() ?: return

                if (response.isSuccessful) {
                    transactions?.let {
                        // The button is shown only when the cached transactions report that a cash
                        // payment can be deleted.
                        if (it.cashPaymentCanBeDeleted()) {
                            deleteButtonVisibleLiveData.postValue(true)
                        }
                    }
                }

            }

            override fun onFailure(call: Call<MatchFeesTransactionsResponse>, t: Throwable) {
                t.printStackTrace()
                deleteCashPaymentErrorLiveData.postValue(getAppContext().getString(R.string.something_went_wrong_could_not_refresh))
            }

        })
    }

    /**
     * A null model is ignored rather than clearing the current value.
     */
    fun setAssignmentModel(assignmentModel: AssignmentModel?) {
        assignmentModel?.let {
            assignmentModelLiveData.postValue(it)
        }
    }

    /**
     * Reloads all assignments for the team's fixture and picks the one whose id equals
     * assignmentId.
     */
    fun fetchMatchFeeAssignment(assignmentId: Int?, teamId: Int, fixtureId: String) {
        getMatchFees(teamId, fixtureId, object: Callback<MatchFeesResponse> {
            override fun onResponse(call: Call<MatchFeesResponse>, response: Response<MatchFeesResponse>) {
                val matchFeesResponse = response.body()
                if (response.isSuccessful && matchFeesResponse != null) {
                    // If the call fails, the body is missing or no assignment has this id, the
                    // refresh error is posted at the end instead.
                    val model = matchFeesResponse.assignments.find { it.id == assignmentId }

                    if (model != null) {
                        assignmentModelLiveData.postValue(model)
                        // Returning here skips the error post below.
                        return
                    }
                }
                deleteCashPaymentErrorLiveData.postValue(getAppContext().getString(R.string.something_went_wrong_could_not_refresh))
            }

            override fun onFailure(call: Call<MatchFeesResponse>, t: Throwable) {
                deleteCashPaymentErrorLiveData.postValue(getAppContext().getString(R.string.something_went_wrong_could_not_refresh))

            }
        })
    }

    /**
     * The callback is nullable and is passed straight to enqueue.
     */
    fun getMatchFees(teamId:Int, fixureId:String, callback:Callback<MatchFeesResponse>? ){
        TeamManagerApplication.getRetroMan().service.getMatchFees(teamId, fixureId).enqueue(callback)
    }

    fun deleteAssignment(assignmentId:Int, callback:Callback<Void> ){
        TeamManagerApplication.getRetroMan().service.deleteAssignment(assignmentId).enqueue(callback)
    }

    fun patchAssignment(assignmentId:Int, assignmentModel: AssignmentModel, callback:Callback<Any> ){
        TeamManagerApplication.getRetroMan().service.patchAssignment(assignmentId, assignmentModel).enqueue(callback)
    }

    /**
     * Reaches the same service method as patchAssignment, but with an AssignmentUpdateParam body
     * instead of the full model.
     */
    fun patchAmountAssignment(assignmentId:Int, assignmentModel: AssignmentUpdateParam, callback:Callback<Any> ){
        TeamManagerApplication.getRetroMan().service.patchAssignment(assignmentId, assignmentModel).enqueue(callback)
    }

    fun paidCashAssignment(assignmentId:Int, paidCashModel: PaidCashModel, callback:Callback<Any> ){
        TeamManagerApplication.getRetroMan().service.paidCashAssignment(assignmentId, paidCashModel).enqueue(callback)
    }

    fun requestAssignment(clubId : Int, assignmentRequest: RequestAssignmentRequest, callback:Callback<Any> ){
        TeamManagerApplication.getRetroMan().service.requestAssignment(clubId, assignmentRequest).enqueue(callback)
    }

    fun deleteCashPayment(fixture: Fixture?) {
        // Without a fixture there is no team or fixture id to reload with, so the error is posted
        // at once.
        if(fixture == null) {
            deleteCashPaymentErrorLiveData.postValue(getAppContext().getString(R.string.something_went_wrong_could_not_delete_cash_payment))
            return
        }

        val retrofit = TeamManagerApplication.getRetroMan()
        // With no cached transactions there is nothing to delete, so the method returns without
        // posting an error.
        if (transactions == null) {
            return
        }
        // Sends one request per transaction, each with its own callback. With three transactions,
        // up to three reloads or error posts can follow, in whatever order the responses arrive.
        for (transaction in transactions!!) {
            val callback = object: Callback<Void> {
                override fun onResponse(call: Call<Void>, response: Response<Void>) {
                    if (response.isSuccessful) {
                        // Uses the id held in assignmentModelLiveData at the moment the response
                        // arrives, so setAssignmentModel or an earlier fetch must have filled it.
                        fetchMatchFeeAssignment(assignmentModelLiveData.value?.id, fixture.teamID, fixture.id)
                    } else {
                        deleteCashPaymentErrorLiveData.postValue(getAppContext().getString(R.string.something_went_wrong_could_not_delete_cash_payment))
                    }
                }

                override fun onFailure(call: Call<Void>, t: Throwable) {
                    deleteCashPaymentErrorLiveData.postValue(getAppContext().getString(R.string.something_went_wrong_could_not_delete_cash_payment))

                }
            }
            //delete action
            retrofit.service.deleteCashPayment(transaction.id).enqueue(callback)
        }
    }
}
