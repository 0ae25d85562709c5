package com.vmware.vise.data.query;

/**
 * Answers queries of the data model.
 */
public interface DataService {
   Response getData(RequestSpec request);
}
