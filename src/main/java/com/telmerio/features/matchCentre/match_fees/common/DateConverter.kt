/*
 * Data-binding adapters that turn a server timestamp string into a short day-month-year date and
 * put it into a TextView through the txt_request_payment string resource. setDate and setPayment
 * run the same steps: parse with the ISO-style pattern, reformat in English, then fill in the
 * resource. A null view or a null string leaves the view untouched.
 */
package com.telmerio.features.matchCentre.match_fees.common

import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.telmerio.manager.R
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateConverter {
    @Throws(ParseException::class)
    @BindingAdapter("dateConvert")
    @JvmStatic
    fun setDate(view: TextView?, dateToConvert: String?) {
        if (view != null && dateToConvert != null) {
            val inputFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.ENGLISH)
            // Output is formatted in the device's default time zone, so the shown day can differ
            // from the day in the source offset near midnight.
            val outputFormat: DateFormat = SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH)
            // parse throws ParseException on text that does not match the pattern, so the !! on
            // the next line is only reached with a parsed Date.
            val inputDate: Date? = inputFormat.parse(dateToConvert)
            val outputText: String = outputFormat.format(inputDate!!)
            view.text = view.context?.getString(R.string.txt_request_payment, outputText)
        }
    }

    @BindingAdapter("dateConvert")
    @JvmStatic
    fun setPayment(view: TextView?, dateToConvert: String?) {
        if (view != null && dateToConvert != null) {
            val inputFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.ENGLISH)
            val outputFormat: DateFormat = SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH)
            val inputDate: Date? = inputFormat.parse(dateToConvert)
            val outputText: String = outputFormat.format(inputDate!!)
            view.text = view.context?.getString(R.string.txt_request_payment, outputText)
        }
    }
}
