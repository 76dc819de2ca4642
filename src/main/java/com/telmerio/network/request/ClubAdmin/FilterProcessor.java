/*
 * Turns member filters as parsed from a response, whose value and options are loose objects, into
 * typed select or multiselect filters. Their options are sorted into flat or sectioned maps.
 * processFilter picks the type from the filter's type string and hands the raw options to
 * generateOptions; both methods are static and keep no state.
 */
package com.telmerio.network.request.ClubAdmin;

import android.util.Log;

import com.telmerio.network.response.models.FilterOptions;
import com.telmerio.network.response.models.MemberFilter;
import com.telmerio.network.response.models.MemberMultiSelectFilter;
import com.telmerio.network.response.models.MemberSelectFilter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FilterProcessor {
    public static MemberFilter processFilter(MemberFilter filter) {
        // Type matching ignores case, so "Select" and "SELECT" both take this branch. Any other
        // type returns the same filter object.
        if (filter.type.equalsIgnoreCase("select")) {
            String value = null;
            // A value that is not a String, such as a number, is dropped, and the filter is built
            // with null.
            if (filter.valueObj != null && filter.valueObj instanceof String) value = (String)filter.valueObj;
            return new MemberSelectFilter(filter, generateOptions(filter.optionsObj), value);
        } else if (filter.type.equalsIgnoreCase("multiselect")) {
            ArrayList<String> value = new ArrayList<>();
            // Each element is stored by its toString, so [1, 2] becomes ["1", "2"]. A missing or
            // non-list value leaves an empty list.
            if (filter.valueObj != null && filter.valueObj instanceof List) {
                List<Object> values = (List<Object>)filter.valueObj;
                for (int i=0; i<values.size(); i++) {
                    value.add(values.get(i).toString());
                }
            }
            return new MemberMultiSelectFilter(filter, generateOptions(filter.optionsObj), value);
        }
        return filter;
    }

    protected static FilterOptions generateOptions(Object data) {
        FilterOptions options = new FilterOptions();
        // Input that is not a Map yields an empty FilterOptions, with neither the options map nor
        // the sections map created.
        if (data instanceof Map) {
            Map map = (Map)data;
            for (Object key : map.keySet()) {
                if (key instanceof String) {
                    Object value = map.get(key);
                    if (value instanceof String) {
                        // hasSections is rewritten for each entry, so in a map mixing both kinds
                        // it follows the last String-valued or Map-valued entry in the map's
                        // iteration order.
                        options.hasSections = false;
                        if (options.options == null) {
                            options.options = new HashMap<>();
                        }
                        options.options.put((String)key, (String)value);
                    } else if (value instanceof Map) {
                        options.hasSections = true;
                        if (options.sections == null) {
                            options.sections = new HashMap<>();
                        }
                        Map<String, String> section = new HashMap<>();
                        // The section is registered before it is filled, so a section whose
                        // entries are all skipped still appears as an empty map.
                        options.sections.put((String)key, section);

                        Map sectionMap = (Map)value;
                        for (Object innerKey : sectionMap.keySet()) {
                            if (innerKey instanceof String) {
                                Object innerValue = sectionMap.get(innerKey);
                                // Inner values that are not Strings are skipped silently; only
                                // non-String keys are logged.
                                if (innerValue instanceof String) {
                                    section.put((String)innerKey, (String)innerValue);
                                }
                            } else {
                                Log.e("FilterProcessor", "Invalid inner key in options");
                            }
                        }
                    }
                } else {
                    Log.e("FilterProcessor", "Invalid key in options");
                }
            }
        }
        return options;
    }
}
