/*
 * Warns the user once per club when the club's time zone differs from the device's. shouldDisplay
 * compares the club zone's raw offset with the device default and asks TimeZonePreferences whether
 * this club was already shown; showIfRequired shows the dialog only then. The dialog cannot be
 * cancelled, so it closes through onDismiss, which records the club in the preferences before
 * closing.
 */
package com.telmerio.features.other.timezones;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.telmerio.manager.R;
import com.telmerio.network.response.models.Club;

import java.util.TimeZone;

public class TimeZoneDialog extends Dialog {

	public static final String TIMEZONE_PREFS = "timezone_dialog";

	private Club club;

	private Button dismissButton;

	private TextView timeZoneDescription;

	private TimeZonePreferences preferences;


	public TimeZoneDialog(Context context, Club club) {
		super(context);
		this.club = club;
	}

	/**
	 * setClubDetails writes to the description view, so this needs onCreate to have run first.
	 */
	public void setClub(Club club) {
		this.club = club;
		setClubDetails();
	}


	public Club getClub() {
		return club;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Back and outside taps cannot close it, so dismissal goes through onDismiss and is
		// recorded.
		this.setCancelable(false);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.dialog_timezone_difference);

		dismissButton = findViewById(R.id.dismiss);
		timeZoneDescription = findViewById(R.id.timezone_description);

		int windowHeight = getContext().getResources().getInteger(R.integer.timezone_dialog_height);
		int windowWidth = getContext().getResources().getInteger(R.integer.timezone_dialog_width);

		setClubDetails();
		initialisePreferences();

		dismissButton.setOnClickListener(v -> onDismiss());
	}

	public void onDismiss() {

		preferences.updateState(club);
		this.dismiss();
	}


	private void initialisePreferences() {

		if (preferences == null) {
			preferences = new TimeZonePreferences(getContext());
		}
	}


	public void showIfRequired() {

		initialisePreferences();
		// Lets the preferences react to a change of the device time zone before shouldDisplay
		// reads them.
		preferences.checkUserTimeZoneChanged();

		if (shouldDisplay()) {
			show();
		}
	}


	public boolean shouldDisplay() {


		if (club == null) {
			return false;
		}

		// Builds its own preferences instance, so it works even before onCreate or showIfRequired
		// has set the field.
		TimeZonePreferences preferences = new TimeZonePreferences(getContext());

		return !isSameTimeZone() && !preferences.hasAlreadyBeenDisplayed(club);
	}

	private boolean isSameTimeZone() {

		TimeZone currentTimeZone = TimeZone.getDefault();

		// Only raw offsets are compared, ignoring daylight saving: two zones both at UTC+1 count
		// as the same even if one is on summer time.
		return (club.getTimeZone().getRawOffset() == currentTimeZone.getRawOffset());
	}


	private void setDialogSize(int width, int height) {


		DisplayMetrics metrics = getContext().getResources().getDisplayMetrics();

		// width and height are percentages of the screen: 80 on a 1080 px wide screen gives 864
		// px.
		int screenWidth = (width * metrics.widthPixels) / 100;
		int screenHeight = (height * metrics.heightPixels) / 100;

		getWindow().setLayout(screenWidth, screenHeight);
	}

	private void setClubDetails() {
		timeZoneDescription.setText(getContext().getString(R.string.description_timezone_dialog, club.clubName, club.getTimeZone().getID()));
	}
}
