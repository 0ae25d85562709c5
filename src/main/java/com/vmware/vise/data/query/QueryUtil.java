package com.vmware.vise.data.query;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vise.data.Constraint;
import com.vmware.vise.data.PropertySpec;
import com.vmware.vise.data.ResourceSpec;

/**
 * Builds queries of the data model and reads their results.
 */
public class QueryUtil {

   /**
    * The model type of a reference: a managed object reference's type, else null.
    */
   public static String getReferenceType(Object reference) {
      if (reference instanceof ManagedObjectReference) {
         return ((ManagedObjectReference) reference).getType();
      }
      if (reference instanceof java.net.URI) {
         return com.vmware.vise.data.uri.DefaultUriSchemeUtil.getType((java.net.URI) reference);
      }
      return null;
   }

   public static ObjectIdentityConstraint createObjectIdentityConstraint(Object target) {
      ObjectIdentityConstraint constraint = new ObjectIdentityConstraint();
      constraint.target = target;
      constraint.targetType = getReferenceType(target);
      return constraint;
   }

   public static PropertyConstraint createPropertyConstraint(String targetType,
         String propertyName, Comparator comparator, Object comparableValue) {
      PropertyConstraint constraint = new PropertyConstraint();
      constraint.targetType = targetType;
      constraint.propertyName = propertyName;
      constraint.comparator = comparator;
      constraint.comparableValue = comparableValue;
      return constraint;
   }

   public static QuerySpec buildQuerySpec(Constraint constraint, String[] properties) {
      PropertySpec propertySpec = new PropertySpec();
      propertySpec.type = constraint.targetType;
      propertySpec.propertyNames = properties;
      ResourceSpec resourceSpec = new ResourceSpec();
      resourceSpec.constraint = constraint;
      resourceSpec.propertySpecs = new PropertySpec[] { propertySpec };
      QuerySpec querySpec = new QuerySpec();
      querySpec.resourceSpec = resourceSpec;
      querySpec.resultSpec = new ResultSpec();
      return querySpec;
   }

   public static QuerySpec buildQuerySpec(Object target, String[] properties) {
      return buildQuerySpec(createObjectIdentityConstraint(target), properties);
   }

   public static ResultSet getData(DataService dataService, QuerySpec querySpec) throws Exception {
      RequestSpec request = new RequestSpec();
      request.querySpec = new QuerySpec[] { querySpec };
      Response response = dataService.getData(request);
      if (response == null || response.resultSet == null || response.resultSet.length == 0) {
         return null;
      }
      ResultSet resultSet = response.resultSet[0];
      if (resultSet.error != null) {
         throw resultSet.error;
      }
      return resultSet;
   }

   public static PropertyValue[] getProperties(DataService dataService, Object target,
         String[] properties) throws Exception {
      ResultSet resultSet = getData(dataService, buildQuerySpec(target, properties));
      if (resultSet == null || resultSet.items == null || resultSet.items.length == 0) {
         return null;
      }
      return resultSet.items[0].properties;
   }

   public static Object getProperty(DataService dataService, Object target, String property)
         throws Exception {
      return findPropertyValueIn(getProperties(dataService, target, new String[] { property }),
            property);
   }

   /**
    * The named property of each of the targets: one value per target that has it, its
    * resourceObject naming the target.
    */
   public static PropertyValue[] getProperty(DataService dataService, Object[] targets,
         String property) throws Exception {
      java.util.List<PropertyValue> result = new java.util.ArrayList<PropertyValue>();
      for (Object target : targets) {
         PropertyValue[] values = getProperties(dataService, target, new String[] { property });
         if (values == null) {
            continue;
         }
         for (PropertyValue value : values) {
            if (value != null && property.equals(value.propertyName)) {
               if (value.resourceObject == null) {
                  value.resourceObject = target;
               }
               result.add(value);
            }
         }
      }
      return result.toArray(new PropertyValue[0]);
   }

   /**
    * The value of the named property among the given values, or null.
    */
   /** The first value of the property among the items' values; null when none has it. */
   public static Object findPropertyValueIn(String property, java.util.List<ResultItem> items) {
      for (ResultItem item : items == null ? new java.util.ArrayList<ResultItem>() : items) {
         Object value = item == null ? null : findPropertyValueIn(item.properties, property);
         if (value != null) {
            return value;
         }
      }
      return null;
   }

   public static Object findPropertyValueIn(PropertyValue[] values, String property) {
      if (values == null) {
         return null;
      }
      for (PropertyValue value : values) {
         if (value != null && property.equals(value.propertyName)) {
            return value.value;
         }
      }
      return null;
   }

   /**
    * The reference's unique id as the client knows it: "urn:vmomi:Type:value:serverGuid".
    */
   /** The uid of a resource object (a managed object reference). */
   public static String getReferenceUid(Object reference) {
      return getReferenceUid((com.vmware.vim.binding.evdatix.ManagedObjectReference) reference);
   }

   public static String getReferenceUid(com.vmware.vim.binding.evdatix.ManagedObjectReference reference) {
      return "urn:vmomi:" + reference.getType() + ":" + reference.getValue() + ":"
            + reference.getServerGuid();
   }

   /** How long waitUntilSearchable polls, in milliseconds. */
   private static final long SEARCHABLE_TIMEOUT_MS = 10000;

   /**
    * Waits until the data service answers the given properties of a newly created object
    * (polling), so that a query right after the creation finds it; gives up after 10 seconds.
    */
   public static void waitUntilSearchable(DataService dataService, Object target,
         String[] properties) throws Exception {
      long deadline = System.currentTimeMillis() + SEARCHABLE_TIMEOUT_MS;
      while (true) {
         PropertyValue[] values = getProperties(dataService, target, properties);
         if (values != null && values.length > 0) {
            return;
         }
         if (System.currentTimeMillis() > deadline) {
            return;
         }
         Thread.sleep(100);
      }
   }

   /**
    * Waits until the data service no longer answers for a removed object (polling), so that a
    * query right after the removal does not list it; gives up after 10 seconds.
    */
   public static void waitUntilNotSearchable(DataService dataService, Object target)
         throws Exception {
      long deadline = System.currentTimeMillis() + SEARCHABLE_TIMEOUT_MS;
      while (true) {
         PropertyValue[] values;
         try {
            values = getProperties(dataService, target, new String[] { "name" });
         } catch (Exception gone) {
            return;
         }
         if (values == null || values.length == 0 || System.currentTimeMillis() > deadline) {
            return;
         }
         Thread.sleep(100);
      }
   }

   /** A composite of the constraints joined by conjoiner, even when there is only one. */
   public static CompositeConstraint createCompositeConstraint(Constraint[] constraints,
         Conjoiner conjoiner) {
      CompositeConstraint composite = new CompositeConstraint();
      composite.nestedConstraints = constraints;
      composite.conjoiner = conjoiner;
      return composite;
   }

   /** A resource spec that asks for no properties (only the matching objects are counted). */
   public static ResourceSpec createEmptyResourceSpec() {
      ResourceSpec resourceSpec = new ResourceSpec();
      resourceSpec.propertySpecs = new PropertySpec[0];
      return resourceSpec;
   }

   /**
    * One constraint from several: the only one as it is, else a composite joined by conjoiner.
    */
   public static Constraint combineIntoSingleConstraint(Constraint[] constraints,
         Conjoiner conjoiner) {
      if (constraints != null && constraints.length == 1) {
         return constraints[0];
      }
      CompositeConstraint composite = new CompositeConstraint();
      composite.nestedConstraints = constraints;
      composite.conjoiner = conjoiner;
      return composite;
   }

   /**
    * Objects of targetType that stand in relation (a property) with the objects matching
    * constraintOnRelatedObject; hasInverseRelation: the property is held by the related objects.
    */
   public static RelationalConstraint createRelationalConstraint(String relation,
         Constraint constraintOnRelatedObject, boolean hasInverseRelation, String targetType) {
      RelationalConstraint constraint = new RelationalConstraint();
      constraint.relation = relation;
      constraint.constraintOnRelatedObject = constraintOnRelatedObject;
      constraint.hasInverseRelation = hasInverseRelation;
      constraint.targetType = targetType;
      return constraint;
   }

   /**
    * Properties of the objects of targetType that the target names in its relation property
    * (e.g. the "host" of a cluster), one value per object and property found.
    */
   public static PropertyValue[] getPropertiesForRelatedObjects(DataService dataService,
         com.vmware.vim.binding.evdatix.ManagedObjectReference target, String relation,
         String targetType, String[] properties) throws Exception {
      ResultSet resultSet = getData(dataService, buildQuerySpec(
            createConstraintForRelationship(target, relation, targetType), properties));
      java.util.List<PropertyValue> values = new java.util.ArrayList<PropertyValue>();
      if (resultSet != null && resultSet.items != null) {
         for (ResultItem item : resultSet.items) {
            if (item != null && item.properties != null) {
               for (PropertyValue value : item.properties) {
                  values.add(value);
               }
            }
         }
      }
      return values.toArray(new PropertyValue[values.size()]);
   }

   /** One property of the related objects (see {@link #getPropertiesForRelatedObjects}). */
   public static PropertyValue[] getPropertyForRelatedObjects(DataService dataService,
         com.vmware.vim.binding.evdatix.ManagedObjectReference target, String relation,
         String targetType, String property) throws Exception {
      return getPropertiesForRelatedObjects(dataService, target, relation, targetType,
            new String[] { property });
   }

   /**
    * Objects of targetType that the given object names in its property relation (e.g. the
    * "host" of a cluster).
    */
   public static RelationalConstraint createConstraintForRelationship(
         ManagedObjectReference target, String relation, String targetType) {
      return createRelationalConstraint(relation, createObjectIdentityConstraint(target), true,
            targetType);
   }
}
