package com.telmerio.databinding.support;

import androidx.databinding.BaseObservable;

import java.io.Serializable;

/**
 * Observable boolean for the bindings and selection wrappers. Callbacks hear a change only when
 * the value really changes.
 */
public class ObservableBoolean extends BaseObservable implements Serializable {
	private boolean value;

	public ObservableBoolean() {
	}

	public boolean get() {
		return value;
	}

	public void set(boolean value) {
		if (this.value != value) {
			this.value = value;
			notifyChange();
		}
	}
}
