package com.vmware.vise.data.query.util;

import com.vmware.vise.data.query.QuerySpec;
import com.vmware.vise.data.query.QueryUtil;

/**
 * Builds the query that reads what a component needs of the given objects.
 */
public interface QuerySpecBuilder {
   QuerySpec buildQuerySpec(Object[] objects);

   /** The query that reads the given properties of one object. */
   default QuerySpec buildQuerySpec(Object object, String[] properties) {
      return QueryUtil.buildQuerySpec(object, properties);
   }
}
