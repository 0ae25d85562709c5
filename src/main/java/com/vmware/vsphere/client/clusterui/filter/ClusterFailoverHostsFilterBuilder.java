/*
 * Builds named query filters that limit results to the objects of one cluster, with an optional
 * list of objects to leave out. Both filter methods turn the cluster id into a reference through
 * the shared ObjectReferenceService, return null when no reference comes back, and otherwise wrap
 * property predicates in a Filter.
 */
package com.vmware.vsphere.client.clusterui.filter;

import com.vmware.cis.data.api.Filter;
import com.vmware.cis.data.api.PropertyPredicate;
import com.vmware.vise.common.api.filters.QueryFilterBuilder;
import com.vmware.vise.common.api.filters.annotations.QueryFilter;
import com.vmware.vise.data.query.ObjectReferenceService;
import com.vmware.vise.util.ValidationUtil;

import java.util.ArrayList;
import java.util.List;

public class ClusterFailoverHostsFilterBuilder implements QueryFilterBuilder {

   /**
    * Turns id strings into object references. Both filter methods use it for the cluster id, and
    * the exclusion filter also uses it for each excluded id.
    */
   private final ObjectReferenceService _objectReferenceService;

   public ClusterFailoverHostsFilterBuilder(ObjectReferenceService objectReferenceService) {
      _objectReferenceService = objectReferenceService;
   }

   @QueryFilter("clusterObjectsExcludeObjectsFilter")
   public Filter clusterObjectsExcludeObjectsFilter(String clusterId, String[] objectIds) {
      ValidationUtil.paramsNotNull(clusterId);
      ValidationUtil.stringsNotNullOrEmpty(objectIds);

      // If the cluster id does not resolve, the caller gets a null filter, and the excluded ids
      // are never looked up.
      Object clusterRef = _objectReferenceService.getReference(clusterId, true);
      if (clusterRef == null) {
         return null;
      }

      // Filter for objects in the cluster.
      PropertyPredicate objectsInCluster = new PropertyPredicate(
            "cluster", PropertyPredicate.ComparisonOperator.EQUAL, clusterRef);

      // References of the given objects; these are excluded from the result.
      List<Object> objects = new ArrayList<Object>(objectIds.length);
      // Adds one reference per id, in the input order. Duplicate ids give duplicate entries, which
      // do not change a NOT_IN match.
      for (String objectId : objectIds) {
         objects.add(_objectReferenceService
               .getReference(objectId, true));
      }

      // Predicate for excluding the given objects
      PropertyPredicate alreadySelectedObjects =
            new PropertyPredicate(
                  "@modelKey",
                  PropertyPredicate.ComparisonOperator.NOT_IN,
                  objects);

      // The cluster predicate is added first and the exclusion predicate second.
      List<PropertyPredicate> predicateList = new ArrayList<PropertyPredicate>();
      predicateList.add(objectsInCluster);
      predicateList.add(alreadySelectedObjects);

      Filter filter = new Filter(predicateList);
      return filter;
   }

   @QueryFilter("clusterObjectsFilter")
   public Filter clusterObjectsFilter(String clusterId) {
      ValidationUtil.paramsNotNull(clusterId);

      // Same lookup as the exclusion filter. A null reference again gives a null filter.
      Object clusterRef = _objectReferenceService.getReference(clusterId, true);
      if (clusterRef == null) {
         return null;
      }

      // Filter for objects in the cluster.
      PropertyPredicate objectsInCluster = new PropertyPredicate(
            "cluster", PropertyPredicate.ComparisonOperator.EQUAL, clusterRef);

      List<PropertyPredicate> predicateList = new ArrayList<PropertyPredicate>();
      predicateList.add(objectsInCluster);

      Filter filter = new Filter(predicateList);
      return filter;
   }
}
