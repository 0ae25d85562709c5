package com.vmware.vise.data.query;

import com.vmware.vise.core.model.data;

/**
 * The results of a request, one per query, in order.
 */
@data
public class Response {
   public ResultSet[] resultSet;
}
