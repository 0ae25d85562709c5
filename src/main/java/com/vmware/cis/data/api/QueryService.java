package com.vmware.cis.data.api;

/**
 * Runs queries of the data model.
 */
public interface QueryService {
   ResultSet executeQuery(Query query);

   default Query.Builder select(String... properties) {
      return new Query.Builder(this, properties);
   }
}
