package com.vmware.vise.data.query;

/**
 * A plug-in's provider of whole objects of its types: it answers queries (constraints, requested
 * properties, ordering and limits) for those types.
 */
public interface DataProviderAdapter {

   Response getData(RequestSpec request) throws Exception;
}
