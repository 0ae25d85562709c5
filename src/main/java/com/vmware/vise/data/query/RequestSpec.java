package com.vmware.vise.data.query;

import com.vmware.vise.core.model.data;

/**
 * A request of one or more queries.
 */
@data
public class RequestSpec {
   public QuerySpec[] querySpec;
}
