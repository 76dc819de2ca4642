/*
 * Holds one filter: its options, a map from option key to option, and the list of selected option
 * keys. The main constructor removes any selected key that matches no option, so value holds only
 * known keys. The other constructors all delegate to it.
 */
package com.telmerio.databinding.model;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FilterModel {
    public final String key;
    public final String name;
    public final List<FilterModelOption> options;
    public final boolean multiSelect;
    public final List<String> value;
    private final Map<String, FilterModelOption> optionMap;

    public FilterModel(String key, String name, boolean multiSelect, FilterModelOption[] options) {
        this(key, name, multiSelect, Arrays.asList(options), new ArrayList<String>());
    }

    public boolean hasSelectedValue() {
        return (this.value != null && !this.value.isEmpty());
    }

    public FilterModelOption getFilterOptionForKey(String key) {
        for (FilterModelOption filterModelOption : this.options) {
            // Scans the list in order, so with duplicate keys the first option wins here, while
            // optionMap keeps the last one.
            if (key.equals(filterModelOption.key)) {
                return filterModelOption;
            }
        }
        return null;
    }

    public FilterModelOption getFilterOptionForKey(int key) {
        // Converts the number to its decimal text, so 5 looks up the key "5".
        return getFilterOptionForKey("" + key);
    }

    public FilterModel(String key, String name, boolean multiSelect, List<FilterModelOption> options, List<String> value) {
        this.key = key;
        this.name = name;
        this.multiSelect = multiSelect;
        this.options = options;
        this.value = value;

        this.optionMap = new HashMap();
        for (FilterModelOption filterModelOption : this.options) {
            this.optionMap.put(filterModelOption.key, filterModelOption);
        }

        // Edits the passed list in place, so that list must be modifiable: with option keys a and
        // b and value [a, x], value becomes [a].
        if (this.value.size() > 0) {
            List invalidOptions = new ArrayList();
            for (String option : this.value) {
                if (!this.optionMap.containsKey(option)) {
                    invalidOptions.add(option);
                }
            }
            this.value.removeAll(invalidOptions);
        }

    }

    public FilterModel(String key, String name, boolean multiSelect, List<FilterModelOption> options) {
        this(key, name, multiSelect, options, new ArrayList());
    }

    public FilterModel(String key, String name, boolean multiSelect, FilterModelOption[] options, List<String> value) {
        this(key, name, multiSelect, Arrays.asList(options), value);
    }

    public String getOptionName(String key) {
        // Looks the key up in optionMap, so it expects a key that belongs to one of the options.
        return this.optionMap.get(key).value;
    }
}
