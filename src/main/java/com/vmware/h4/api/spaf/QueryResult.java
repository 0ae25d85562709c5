package com.vmware.h4.api.spaf;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/** One page of a listing: its items, the paging asked for and the total count. */
public class QueryResult<T> {
    public final List<T> items;
    public final int offset;
    public final int limit;
    public final long total;

    @JsonCreator
    public QueryResult(@JsonProperty("items") List<T> items, @JsonProperty("offset") int offset,
            @JsonProperty("limit") int limit, @JsonProperty("total") long total) {
        this.items = items;
        this.offset = offset;
        this.limit = limit;
        this.total = total;
    }
}
