/*
 * Loads one member's profile data and publishes it through LiveData. Setting memberId triggers
 * loadCountries, which fetches the country list from CommsEngine's clubAPI when it is absent and
 * only then calls loadMemberDetails, so details are requested only once a country list exists.
 * Callers start the availability and invite requests separately. Successful loads go to
 * memberDetails or memberAvailability, while every failure, and also the invite's success Payload,
 * goes to networkResult.
 */
package com.telmerio.features.members.memberinfo

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.telmerio.api.CommsCallBack
import com.telmerio.api.CommsEngine
import com.telmerio.application.TeamManagerApplication
import com.telmerio.network.Config
import com.telmerio.network.HttpError
import com.telmerio.network.NetworkResult
import com.telmerio.network.Payload
import com.telmerio.network.response.models.Availability
import com.telmerio.network.response.models.Country
import com.telmerio.network.response.models.MemberDetails
import com.telmerio.utils.extensions.getCurrentClubId
import java.util.Calendar
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MemberProfileVM(application: Application) : AndroidViewModel(application)  {
    /**
     * A single channel for failures from every request plus the invite's success signal, so
     * observers have to tell the outcomes apart by the value they receive.
     */
    val networkResult     = MutableLiveData<NetworkResult>()
    val memberDetails     = MutableLiveData<MemberDetails>()
    val memberAvailability = MutableLiveData<List<Availability>>()

    /**
     * Starts at -1 until set. Every assignment, even of the same value, starts the
     * country-then-details load, so assigning this property is how a details load begins.
     */
    var memberId = -1
        set(value) {
            field = value
            loadCountries()
        }

    /**
     * Uses its parameter rather than the memberId property, together with the club returned by
     * getCurrentClubId.
     */
    fun inviteMember(memberId: Int) {
        TeamManagerApplication.getRetroMan()
            .getService()
            .inviteMember(getCurrentClubId(), memberId)
            .enqueue(object : Callback<Void> {
                // Failures where no HTTP response came back are all reported as InternalError,
                // whatever the throwable was.
                override fun onFailure(call: Call<Void>, t: Throwable) {
                    networkResult.value = HttpError.InternalError
                }

                override fun onResponse(call: Call<Void>, response: Response<Void>) {
                    if (response.isSuccessful) {
                        networkResult.value = Payload.MemberInvited
                    }
                    else {
                        networkResult.value = NetworkResult.fromErrorResponse(response.code(), "Inviting member failed: ${response.code()}")
                    }
                }
            })
    }

    /**
     * Requests availability for a window that runs from now to the same moment one year later,
     * with both ends formatted by Config.REQUEST_SIMPLE_DATE_FORMAT.
     */
    fun loadMemberAvailability() {
        val calendar    = Calendar.getInstance()
        val startString = Config.REQUEST_SIMPLE_DATE_FORMAT.format(calendar.time)
        // Calendar.add changes calendar in place, so the start string has to be formatted before
        // this line.
        calendar.add(Calendar.YEAR, 1)
        val endString = Config.REQUEST_SIMPLE_DATE_FORMAT.format(calendar.time)

        TeamManagerApplication.getRetroMan()
                .getService()
                .getMemberAvailability(getCurrentClubId(), memberId, startString, endString)
                .enqueue(object : Callback<List<Availability>> {
                    override fun onFailure(call: Call<List<Availability>>, t: Throwable) {
                        networkResult.value = HttpError.InternalError
                    }

                    override fun onResponse(call: Call<List<Availability>>, response: Response<List<Availability>>) {
                        if (response.isSuccessful) {
                            // The body is passed on as returned, null included.
                            memberAvailability.value = response.body()
                        }
                        else {
                            networkResult.value = NetworkResult.fromErrorResponse(response.code(), "Could not load member availability: ${response.code()}")
                        }
                    }

                })
    }

    private fun loadMemberDetails() {
        TeamManagerApplication.getRetroMan()
            .getService()
            .getMember(getCurrentClubId(), memberId)
            .enqueue(object : Callback<MemberDetails> {
                override fun onFailure(call: Call<MemberDetails>, t: Throwable) {
                    networkResult.value = HttpError.InternalError
                }

                override fun onResponse(call: Call<MemberDetails>, response: Response<MemberDetails>) {
                    if (response.isSuccessful) {
                        memberDetails.value = response.body()
                    }
                    else {
                        networkResult.value = NetworkResult.fromErrorResponse(response.code(), "Could not load member details: ${response.code()}")
                    }
                }
            })
    }

    /**
     * Member details load only once a country list exists. If getCountries errors or is cancelled,
     * details never load and an error is posted to networkResult.
     */
    private fun loadCountries() {
        val api = CommsEngine.getInstance(getApplication()).clubAPI

        // The country list is kept on clubAPI. When it is already present, details load straight
        // away with no new request.
        if (api.countryList == null) {
            api.getCountries(object : CommsCallBack<List<Country>> {
                override fun requestComplete(data: List<Country>) {
                    // The returned list is not used here; the request only makes sure a list
                    // exists before details load.
                    loadMemberDetails()
                }

                override fun requestError(aErrorCode: Int, errorType: Int, aErrorString: String, errors: MutableMap<String, MutableList<String>>) {
                    networkResult.postValue(HttpError.InternalError)
                }
                override fun requestCancelled(data: List<Country>) {
                    networkResult.postValue(HttpError.InternalError)
                }
                // The start-of-request notification needs no handling here.
                override fun requestMade() {}
            })
        }
        else {
            loadMemberDetails()
        }
    }
}
