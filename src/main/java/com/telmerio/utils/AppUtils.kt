/*
 * Utility calls shared across screens: copying text to the clipboard with a snackbar confirmation,
 * making a club current by id, and turning amounts stored in hundredths into currency strings.
 * switchClub tries the club API's cached lookup first; only on a miss does it fetch the club list
 * and retry the lookup in the callback. The assignment overload of getCurrency picks which amount
 * to format and hands it to the float overload.
 */
package com.telmerio.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import com.google.android.material.snackbar.Snackbar
import com.telmerio.api.ClubsList
import com.telmerio.api.CommsCallBack
import com.telmerio.api.CommsEngine
import com.telmerio.features.matchCentre.match_fees.model.AssignmentModel
import com.telmerio.manager.R
import com.telmerio.utils.extensions.showLongToast
import java.text.DecimalFormat
import java.util.Currency
import java.util.Locale

object AppUtils {

    fun copyToClipboard(view: View, label: String, value: String) {
        val context = view.context
        val message = context.getString(R.string.feedback_copied_to_clipboard)
        // The cast is nullable, so a missing clipboard service skips the copy, but the snackbar
        // still reports success.
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
        val clip = ClipData.newPlainText(label, value)
        clipboard?.setPrimaryClip(clip)
        Snackbar.make(view, message, Snackbar.LENGTH_LONG).show()
    }

    fun switchClub(context: Context, clubId: Int) {
        // -1 is treated as no club and ignored.
        if (clubId == -1) return
        val clubAPI = CommsEngine.getInstance(context).getClubAPI()
        clubAPI.getClubByID(clubId)?.let { clubAPI.setCurrentClub(it) } ?: clubAPI.getClubs(object : CommsCallBack<ClubsList> {
            override fun requestMade() {}
            override fun requestComplete(data: ClubsList?) {
                data?.let {
                    // A null or empty list ends the flow with no message; only a list that still
                    // lacks the id shows the not-found toast.
                    if (it.hasClubs()) {
                        val newClub = clubAPI.getClubByID(clubId)
                        if (newClub == null) {
                            context.showLongToast(R.string.error_app_link_club_not_found)
                        } else {
                            clubAPI.setCurrentClub(newClub)
                        }
                    }
                }
            }

            override fun requestError(aErrorCode: Int, errorType: Int, aErrorString: String, errors: Map<String, List<String>>) {
                val message = context.getString(R.string.error_app_link_club_request_failed, aErrorString)
                context.showLongToast(message)
            }

            override fun requestCancelled(data: ClubsList) {}
        })
    }


    fun getCurrency(currencyName: String, priceOriginal: Float): String {
        val df = DecimalFormat("#,###,##0.00")
        val amountDue = String.format("%.2f", (priceOriginal / 100).toDouble())
        var amountString = df.format(String.format(Locale.US, "%.2f", (priceOriginal / 100).toDouble()).toDouble())
        // For zero, the plain two-decimal string is used instead.
        if (priceOriginal == 0f) amountString = amountDue
        return getCurrencySymbol(currencyName) + amountString
    }

    fun getCurrency(currencyName: String, assignmentModel: AssignmentModel): String {
        // A zero or negative outstanding amount falls back to the requested one, so outstanding 0
        // with requested 1500 formats as 15.00.
        val amount = assignmentModel.amountOutstanding.let {
            if (it <= 0f) assignmentModel.amountRequested else it
        }
        return getCurrency(currencyName, amount)
    }

    fun getCurrencySymbol(currencyName: String): String {
        return Currency.getInstance(currencyName).symbol
    }
}
