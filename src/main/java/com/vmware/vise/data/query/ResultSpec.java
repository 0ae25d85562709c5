package com.vmware.vise.data.query;

import com.vmware.vise.core.model.data;

/**
 * Paging and order of a query result; a negative or null maxResultCount means no limit.
 */
@data
public class ResultSpec {
   public Integer maxResultCount;
   public Integer offset;
   public OrderingCriteria order;
}
