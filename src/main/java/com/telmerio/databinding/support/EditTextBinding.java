package com.telmerio.databinding.support;

import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.EditText;

import com.telmerio.manager.R;

public class EditTextBinding {

	public static void bindEditText(final EditText editText, final ObservableString observableString) {
		// A null observable leaves the current text as it is.
		if (observableString == null) {
			return;
		}
		// The tag stops a second watcher from being added on rebind. The watcher writes to
		// the observable held in the tag, which follows the latest bind.
		final boolean binded = editText.getTag(R.id.binded) != null;
		editText.setTag(R.id.binded, observableString);
		if (!binded) {
			editText.addTextChangedListener(new TextWatcher() {
				@Override
				public void afterTextChanged(Editable editable) {
				}

				@Override
				public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				}

				@Override
				public void onTextChanged(CharSequence s, int start, int before, int count) {
					((ObservableString) editText.getTag(R.id.binded)).set(s.toString());
				}
			});
		}
		final String newValue = observableString.get();
		// Text is set only when it differs. The watcher's write-back then equals the stored value,
		// so it sends no notification and the binding does not loop.
		if (!editText.getText().toString().equals(newValue)) {
			editText.setText(newValue);
		}
	}

	public static void bindEditTextType(EditText editText, final ObservableString observableString) {
		Log.i(LOG_TAG, "bindEditTextType: "+ editText);
		if (observableString == null) {
			return;
		}
		String inputTypeString = observableString.get();
		// An unset value leaves the current input type as it is.
		if (inputTypeString == null || inputTypeString.isEmpty()) {
			return;
		}
		// Throws NumberFormatException for non-numeric text.
		int inputType = Integer.valueOf(inputTypeString);
		if(inputType == 1) {
			editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
		} else {
			editText.setInputType(InputType.TYPE_NULL);
		}
	}

	public static String convertObservableStringToString(ObservableString observableString) {
		return observableString.get();
	}

	private static final String LOG_TAG = "EditTextBinding";
}
