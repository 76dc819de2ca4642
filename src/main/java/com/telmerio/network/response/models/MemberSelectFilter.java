/*
 * Copies key, type and label from a raw MemberFilter and adds parsed options and one chosen value;
 * optionsObj and valueObj are not carried over.
 */
package com.telmerio.network.response.models;

public class MemberSelectFilter extends MemberFilter {
    public FilterOptions options;
    public String value;

    public MemberSelectFilter(MemberFilter filter, FilterOptions options, String value) {
        this.type = filter.type;
        this.key = filter.key;
        this.label = filter.label;
        this.options = options;
        this.value = value;
    }
}
