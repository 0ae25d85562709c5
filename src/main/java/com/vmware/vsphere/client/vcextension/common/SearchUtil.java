package com.vmware.vsphere.client.vcextension.common;

import com.vmware.vise.data.query.QuerySpec;
import com.vmware.vise.data.query.ResultItem;
import com.vmware.vise.data.query.ResultSet;

/** Results of data-provider queries. */
public final class SearchUtil {
   private SearchUtil() {
   }

   /** A result that matched the given number of objects (its items are set by the caller). */
   public static ResultSet createResultSet(int totalMatchedObjectCount) {
      ResultSet result = new ResultSet();
      result.totalMatchedObjectCount = totalMatchedObjectCount;
      result.items = new ResultItem[0];
      return result;
   }

   /** Whether the query asks only how many objects match (no result items: a maximum of 0). */
   public static boolean isObjectCountQuery(QuerySpec query) {
      return query != null && query.resultSpec != null && query.resultSpec.maxResultCount != null
            && query.resultSpec.maxResultCount == 0;
   }
}
