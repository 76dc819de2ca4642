/*
 * Pairs a numeric id, passed in as key, with its display text.
 */
package com.telmerio.databinding.model;

public class SpinnerItem {
    public final int id;
    public final String value;

    public SpinnerItem(int key, String value) {
        this.id = key;
        this.value = value;
    }
}
