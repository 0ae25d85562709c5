package com.vmware.vise.common.api.filters;

import com.vmware.cis.data.api.Filter;

/**
 * Named query filters, built on request by their registered builders.
 */
public interface QueryFilterRegistry {
   Filter get(String filterId, Object... args);

   void registerFilterBuilder(QueryFilterBuilder builder);

   void unregisterFilterBuilder(QueryFilterBuilder builder);
}
