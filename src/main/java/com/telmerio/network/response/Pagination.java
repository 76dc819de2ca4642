package com.telmerio.network.response;

import java.util.EnumMap;
import java.util.Map;

/**
 * The links of a paginated response, by relation. Only the relations the server sent are present.
 */
public class Pagination {

    private final Map<Link.Rel, Link> links = new EnumMap<>(Link.Rel.class);

    void addLink(Link link) {
        links.put(link.getRel(), link);
    }

    public boolean hasNext() {
        return links.containsKey(Link.Rel.NEXT);
    }

    /**
     * Null when there is no next page.
     */
    public Link getNextLink() {
        return links.get(Link.Rel.NEXT);
    }
}
