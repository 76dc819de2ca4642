/*
 * Serializable observable string for data binding: get maps null to an empty string, and set
 * notifies observers only when the stored value changes.
 */
package com.telmerio.databinding.support;

import androidx.databinding.BaseObservable;

import java.io.Serializable;

public class ObservableString extends BaseObservable implements Serializable {
	private String value;

	public ObservableString() {
	}

	public ObservableString(String value) {
		this.value = value;
	}

	public String get() {
		if (value == null) {
			return "";
		}
		return value;
	}

	public void set(String value) {
		// Compares the raw field, so set("") after null still notifies even though get returned ""
		// both times.
		if (!equals(this.value, value)) {
			this.value = value;
			notifyChange();
		}
	}

	public static boolean equals(Object obj, Object other) {
		return obj == null ? other == null : obj.equals(other);
	}
}
