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
    * The query that reads the given properties of one object, of each object of an array, or of
    * the objects that a constraint selects.
    */
   default QuerySpec buildQuerySpec(Object objectOrConstraint, String... properties) {
      if (objectOrConstraint instanceof Constraint) {
         return QueryUtil.buildQuerySpec((Constraint) objectOrConstraint, properties);
      }
      if (objectOrConstraint instanceof Object[]) {
         Object[] objects = (Object[]) objectOrConstraint;
         com.vmware.vise.data.query.CompositeConstraint any = new com.vmware.vise.data.query.CompositeConstraint();
         any.conjoiner = com.vmware.vise.data.query.Conjoiner.OR;
         any.nestedConstraints = new Constraint[objects.length];
         for (int i = 0; i < objects.length; i++) {
            any.nestedConstraints[i] = QueryUtil.createObjectIdentityConstraint(objects[i]);
            String type = any.nestedConstraints[i].targetType;
            // one type for all, else none (the properties are read of every object)
            any.targetType = i == 0 || java.util.Objects.equals(type, any.targetType) ? type : null;
         }
         return QueryUtil.buildQuerySpec(any, properties);
      }
      return QueryUtil.buildQuerySpec(objectOrConstraint, properties);
   }

   /** Objects of targetType that the target names in its relation property (QueryUtil's). */
   default com.vmware.vise.data.query.RelationalConstraint createConstraintForRelationship(
         com.vmware.vim.binding.evdatix.ManagedObjectReference target, String relation,
         String targetType) {
      return QueryUtil.createConstraintForRelationship(target, relation, targetType);
   }

   /** One constraint of several, joined by the conjoiner (AND: all hold; OR: any). */
   default Constraint combineIntoSingleConstraint(Constraint[] constraints,
         com.vmware.vise.data.query.Conjoiner conjoiner) {
      return QueryUtil.createCompositeConstraint(constraints, conjoiner);
   }

   /** QueryUtil's constraint builders (for tagging callers). */
   default com.vmware.vise.data.query.CompositeConstraint createCompositeConstraint(
         Constraint[] constraints, com.vmware.vise.data.query.Conjoiner conjoiner) {
      return QueryUtil.createCompositeConstraint(constraints, conjoiner);
   }

   default com.vmware.vise.data.query.RelationalConstraint createRelationalConstraint(String relation,
         Constraint constraintOnRelatedObject, boolean hasInverseRelation, String targetType) {
      return QueryUtil.createRelationalConstraint(relation, constraintOnRelatedObject,
            hasInverseRelation, targetType);
   }

   default com.vmware.vise.data.query.PropertyConstraint createPropertyConstraint(String targetType,
         String propertyName, com.vmware.vise.data.query.Comparator comparator, Object comparableValue) {
      return QueryUtil.createPropertyConstraint(targetType, propertyName, comparator, comparableValue);
   }

   /** The object itself (QueryUtil's). */
   default com.vmware.vise.data.query.ObjectIdentityConstraint createObjectIdentityConstraint(
         Object target) {
      return QueryUtil.createObjectIdentityConstraint(target);
   }
}
