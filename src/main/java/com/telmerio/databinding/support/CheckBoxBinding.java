/*
 * Keeps a CheckBox and an ObservableBoolean in step both ways: a checked-change listener writes
 * user taps into the observable, then the box is toggled to match the observable's current value.
 */
package com.telmerio.databinding.support;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.telmerio.manager.R;

public class CheckBoxBinding {

	public static void bindCheckBox(CheckBox checkBox, final ObservableBoolean ob) {
		if(checkBox.getTag(R.id.binded) != null) {
			checkBox.setOnCheckedChangeListener(null);
			checkBox.setTag(R.id.binded, null);
		}
		checkBox.setTag(R.id.binded, true);
		checkBox.setOnCheckedChangeListener((CompoundButton buttonView, boolean isChecked) -> ob.set(isChecked));
		boolean boolVal = ob.get();
		// The comparison avoids a redundant toggle; when toggle runs, the listener writes the same
		// value back.
		if (checkBox.isChecked() != boolVal) {
			checkBox.toggle();
		}
	}

	public static boolean convertObservableBooleanToBoolean(ObservableBoolean observableBoolean) {
		return observableBoolean.get();
	}
}
