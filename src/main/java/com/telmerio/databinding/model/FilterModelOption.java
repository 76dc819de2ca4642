/*
 * Describes one selectable filter option; FilterModel matches its key against lookups and selected
 * values, and returns value as its name.
 */
package com.telmerio.databinding.model;

public class FilterModelOption {
    public final String key;
    public final String value;
    public final int icon;
    public String[] group;

    public FilterModelOption(String key, String value, String[] group, int icon) {
        this.key = key;
        this.value = value;
        this.group = group;
        this.icon = icon;
    }
}
