package com.telmerio.network.response;

import android.net.Uri;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads an RFC 5988 Link header, e.g.
 * {@code <https://host/v2/countries?offset=20&limit=20>; rel="next", <https://host/v2/countries?offset=0&limit=20>; rel="prev"}.
 */
public class PaginationHeaderParser {

    private static final Pattern LINK_PATTERN = Pattern.compile("<([^>]*)>\\s*;\\s*rel=\"?([a-zA-Z]+)\"?");

    /**
     * Returns null when there is no header, or when it names no known relation. A link without
     * offset or limit in its URL counts from 0 with a single item.
     */
    public static Pagination parse(String header) {
        if (header == null || header.isEmpty()) {
            return null;
        }

        Pagination pagination = null;
        Matcher matcher = LINK_PATTERN.matcher(header);
        while (matcher.find()) {
            Link.Rel rel = toRel(matcher.group(2));
            if (rel == null) {
                continue;
            }
            String url = matcher.group(1);
            Uri uri = Uri.parse(url);
            int offset = toInt(uri.getQueryParameter("offset"), 0);
            int limit = toInt(uri.getQueryParameter("limit"), 1);

            if (pagination == null) {
                pagination = new Pagination();
            }
            pagination.addLink(new Link(offset, offset + limit - 1, rel, url));
        }
        return pagination;
    }

    private static Link.Rel toRel(String rel) {
        switch (rel.toLowerCase()) {
            case "first":
                return Link.Rel.FIRST;
            case "prev":
            case "previous":
                return Link.Rel.PREV;
            case "next":
                return Link.Rel.NEXT;
            case "last":
                return Link.Rel.LAST;
            default:
                return null;
        }
    }

    private static int toInt(String value, int fallback) {
        try {
            return value != null ? Integer.parseInt(value) : fallback;
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
