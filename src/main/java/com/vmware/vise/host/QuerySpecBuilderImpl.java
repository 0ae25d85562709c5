package com.vmware.vise.host;

import com.vmware.vise.data.query.QuerySpec;
import com.vmware.vise.data.query.util.QuerySpecBuilder;

/**
 * The host's query builder for plug-ins: the query of the given objects (their identity, no
 * properties); the queries of given properties are the interface's own.
 */
public class QuerySpecBuilderImpl implements QuerySpecBuilder {

   @Override
   public QuerySpec buildQuerySpec(Object[] objects) {
      return buildQuerySpec((Object) objects, new String[0]);
   }
}
