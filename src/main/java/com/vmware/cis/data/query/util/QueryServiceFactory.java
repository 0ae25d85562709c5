package com.vmware.cis.data.query.util;

import com.vmware.cis.data.api.QueryService;

/**
 * Gives the query service of the current session.
 */
public interface QueryServiceFactory {
   QueryService getQueryService();
}
