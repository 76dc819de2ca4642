/*
 * Formats a Date into a TextView as weekday, day of month, month, month-and-year or 24-hour time.
 * The shortDay, dayOfMonth and time methods format through Joda-Time. The others use static
 * SimpleDateFormat instances, some in the English locale and some in the device default.
 */
package com.telmerio.databinding.support;

import android.widget.TextView;

import com.telmerio.utils.DateTimeUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

public class DateDisplay {
	/**
	 * The date is first converted through DateTimeUtils, then printed as an abbreviated weekday in
	 * the default locale.
	 */
	public static void shortDay(TextView textView, Date date) {
		textView.setText(DateTimeUtils.convertToLocalDate(date).toString(DateTimeFormat.forPattern("EEE")));
	}

	/**
	 * Unlike shortDay, this formats the raw Date with no conversion, in the default locale.
	 */
	public static void availabilityShortDay(TextView textView, Date date) {
		textView.setText(AVAILABILITY_SHORT_DATE.format(date));
	}

	public static void dayOfMonth(TextView textView, Date date) {
		textView.setText(DateTimeUtils.convertToLocalDate(date).toString(DateTimeFormat.forPattern("dd")));
	}

	public static void availabilityDayOfMonth(TextView textView, Date date) {
		textView.setText(AVAILABILITY_DAY_OF_MONTH.format(date));
	}

	/**
	 * Prints the full English month name and a two-digit year.
	 */
	public static void monthAndYear(TextView textView, Date date) {
		textView.setText(MONTH_AND_YEAR.format(date));
	}

	public static void shortMonthAndYear(TextView textView, Date date) {
		textView.setText(SHORT_MONTH_AND_YEAR.format(date));
	}

	public static void month(TextView textView, Date date) {
		textView.setText(MONTH.format(date));
	}

	/**
	 * The pattern gives 24-hour time with no leading zero on the hour, in the default time zone; a
	 * time of five past nine prints as 9:05.
	 */
	public static void time(TextView textView, Date date) {
		DateTime utcDateTime = new DateTime(date.getTime());
		org.joda.time.format.DateTimeFormatter dateTimeFormatter = DateTimeFormat
				.forPattern("H:mm");
		textView.setText(dateTimeFormatter.print(utcDateTime));
	}

	private static final String LOG_TAG = "DateDisplay";

	/**
	 * SimpleDateFormat keeps mutable state, so these shared instances should be used from one
	 * thread at a time.
	 */
	private static final SimpleDateFormat SHORT_DATE =
			new SimpleDateFormat("EEE", Locale.ENGLISH);

	private static final SimpleDateFormat AVAILABILITY_SHORT_DATE =
			new SimpleDateFormat("EEE");

	private static final SimpleDateFormat DAY_OF_MONTH =
			new SimpleDateFormat("dd", Locale.ENGLISH);

	private static final SimpleDateFormat AVAILABILITY_DAY_OF_MONTH =
			new SimpleDateFormat("dd");

	private static final SimpleDateFormat MONTH_AND_YEAR =
			new SimpleDateFormat("MMMM yy", Locale.ENGLISH);

	private static final SimpleDateFormat SHORT_MONTH_AND_YEAR =
			new SimpleDateFormat("MMM yy", Locale.ENGLISH);

	private static final SimpleDateFormat MONTH =
			new SimpleDateFormat("MMM", Locale.ENGLISH);

	private static final SimpleDateFormat TIME =
			new SimpleDateFormat("H:mm");
}
