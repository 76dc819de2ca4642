package com.telmerio.network.response;

/**
 * One link of a paginated response (RFC 5988 Link header): its relation to the current page, its
 * absolute URL, and the range of items it covers, from offset to end inclusive. For example
 * offset=20&limit=10 covers items 20 to 29, which is page 2.
 */
public class Link {

    public enum Rel {
        FIRST, PREV, NEXT, LAST
    }

    private final int offset;
    private final int end;
    private final Rel rel;
    private final String url;

    public Link(int offset, int end, Rel rel, String url) {
        this.offset = offset;
        this.end = end;
        this.rel = rel;
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public Rel getRel() {
        return rel;
    }

    public int getOffset() {
        return offset;
    }

    /**
     * The zero-based page number, counting pages of this link's size.
     */
    public int getPage() {
        int size = end - offset + 1;
        return size > 0 ? offset / size : 0;
    }
}
