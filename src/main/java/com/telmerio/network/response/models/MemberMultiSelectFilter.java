/*
 * Select filter that holds several chosen values; the parent's single value is passed as null.
 */
package com.telmerio.network.response.models;

import java.util.List;

public class MemberMultiSelectFilter extends MemberSelectFilter {
    public List<String> values;

    public MemberMultiSelectFilter(MemberFilter filter, FilterOptions options, List<String> values) {
        super(filter, options, null);
        this.values = values;
    }
}
