package com.vmware.vise.data.query;

import com.vmware.vise.core.model.data;

/**
 * The result of one query.
 */
@data
public class ResultSet {
   public String queryName;
   public ResultItem[] items;
   public Integer totalMatchedObjectCount;
   public Exception error;
}
