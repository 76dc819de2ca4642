/*
 * Filter choices as a flat string map, or as nested maps per section, with a hasSections flag
 * alongside.
 */
package com.telmerio.network.response.models;

import java.util.Map;

public class FilterOptions {
    public boolean          hasSections;
    public Map<String,String> options;
    public Map<String, Map<String,String>> sections;
}
