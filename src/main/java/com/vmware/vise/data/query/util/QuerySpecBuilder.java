package com.vmware.vise.data.query.util;

import com.vmware.vise.data.Constraint;
import com.vmware.vise.data.query.QuerySpec;
import com.vmware.vise.data.query.QueryUtil;

/**
 * Builds the query that reads what a component needs of the given objects.
 */
public interface QuerySpecBuilder {
   QuerySpec buildQuerySpec(Object[] objects);

   /**
    * The query that reads the given properties of one object, or of the objects that a constraint
    * selects.
    */
   default QuerySpec buildQuerySpec(Object objectOrConstraint, String[] properties) {
      if (objectOrConstraint instanceof Constraint) {
         return QueryUtil.buildQuerySpec((Constraint) objectOrConstraint, properties);
      }
      return QueryUtil.buildQuerySpec(objectOrConstraint, properties);
   }
}
