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

   /** Objects of targetType that the target names in its relation property (QueryUtil's). */
   default com.vmware.vise.data.query.RelationalConstraint createConstraintForRelationship(
         com.vmware.vim.binding.evdatix.ManagedObjectReference target, String relation,
         String targetType) {
      return QueryUtil.createConstraintForRelationship(target, relation, targetType);
   }

   /** The object itself (QueryUtil's). */
   default com.vmware.vise.data.query.ObjectIdentityConstraint createObjectIdentityConstraint(
         Object target) {
      return QueryUtil.createObjectIdentityConstraint(target);
   }
}
