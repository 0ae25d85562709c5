package com.vmware.cis.data.query.util;

import com.vmware.cis.data.api.binding.QueryBindingService;

/**
 * Gives a query-binding service over the query service of the current session.
 */
public class QueryBindingServiceFactory {
   private final QueryServiceFactory _queryServiceFactory;

   public QueryBindingServiceFactory(QueryServiceFactory queryServiceFactory) {
      _queryServiceFactory = queryServiceFactory;
   }

   public QueryBindingService getQueryBindingService() {
      return new QueryBindingService(_queryServiceFactory.getQueryService());
   }
}
