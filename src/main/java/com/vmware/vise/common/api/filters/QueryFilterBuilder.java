package com.vmware.vise.common.api.filters;

/**
 * Marks a bean whose methods annotated with
 * {@link com.vmware.vise.common.api.filters.annotations.QueryFilter} build named query filters.
 */
public interface QueryFilterBuilder {
}
