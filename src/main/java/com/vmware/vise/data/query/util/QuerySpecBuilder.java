package com.vmware.vise.data.query.util;

import com.vmware.vise.data.query.QuerySpec;

/**
 * Builds the query that reads what a component needs of the given objects.
 */
public interface QuerySpecBuilder {
   QuerySpec buildQuerySpec(Object[] objects);
}
