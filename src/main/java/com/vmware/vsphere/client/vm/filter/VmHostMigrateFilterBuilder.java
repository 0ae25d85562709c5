/*
 * Builds query filters that limit the places a virtual machine can move to (hosts, clusters,
 * resource pools and virtual apps) to those whose storage includes a datastore the VM uses. Each
 * public filter method resolves the VM id to a reference and returns null if that fails. It then
 * asks the query service for the VM's datastore info and wraps an IN predicate on the target
 * type's storage property. The resource pool filter also drops root resource pools.
 */
package com.vmware.vsphere.client.vm.filter;

import com.vmware.cis.data.api.Filter;
import com.vmware.cis.data.api.PropertyPredicate;
import com.vmware.cis.data.api.QueryService;
import com.vmware.cis.data.api.ResourceItem;
import com.vmware.cis.data.api.ResultSet;
import com.vmware.cis.data.query.util.QueryServiceFactory;
import com.vmware.vim.binding.vim.VirtualMachine;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vise.common.api.filters.QueryFilterBuilder;
import com.vmware.vise.common.api.filters.annotations.QueryFilter;
import com.vmware.vise.data.query.ObjectReferenceService;
import com.vmware.vise.util.ValidationUtil;
import com.vmware.vsphere.client.vm.api.DatastoreMirrorsInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Filter methods are found by their QueryFilter names; each takes the VM id as a string.
 */
public class VmHostMigrateFilterBuilder implements QueryFilterBuilder {
   private static final String VM_DATASTORES_PROPERTY = "vmDatastoresInfo";
   private static final String HOSTSYSTEM_STORAGE = "HostSystem/storage";
   private static final String CLUSTER_STORAGE = "ClusterComputeResource/storage";
   private static final String RESOURCEPOOL_STORAGE = "ResourcePool/storage";
   private static final String VIRTUALAPP_STORAGE = "VirtualApp/storage";
   /**
    * Supplies a fresh QueryService for each datastore lookup; it is not cached.
    */
   private final QueryServiceFactory _factory;
   private final ObjectReferenceService _objectReferenceService;

   public VmHostMigrateFilterBuilder(QueryServiceFactory factory,
         ObjectReferenceService objectReferenceService) {
      // Both services are required; the constructor rejects null before anything is stored.
      ValidationUtil.paramsNotNull(factory, objectReferenceService);
      _factory = factory;
      _objectReferenceService = objectReferenceService;
   }

   @QueryFilter(value = "vmMigrationHostFilter")
   public Filter vmMigrationHostFilter(String vmId) {
      ValidationUtil.paramsNotNull(vmId);
      Object vmRef = _objectReferenceService.getReference(vmId, true);
      // An id that resolves to no reference gives no filter at all, rather than a filter that
      // matches nothing.
      if (vmRef == null) {
         return null;
      }

      PropertyPredicate predicate = createDatastorePredicate(vmRef, HOSTSYSTEM_STORAGE);
      return new Filter(Collections.singletonList(predicate));
   }

   @QueryFilter(value = "vmMigrationClusterFilter")
   public Filter vmMigrationClusterFilter(String vmId) {
      ValidationUtil.paramsNotNull(vmId);
      Object vmRef = _objectReferenceService.getReference(vmId, true);
      if (vmRef == null) {
         return null;
      }

      PropertyPredicate predicate = createDatastorePredicate(vmRef, CLUSTER_STORAGE);
      return new Filter(Collections.singletonList(predicate));
   }

   @QueryFilter(value = "vmMigrationResourcePoolFilter")
   public Filter vmMigrationResourcePoolFilter(String vmId) {
      ValidationUtil.paramsNotNull(vmId);
      Object vmRef = _objectReferenceService.getReference(vmId, true);
      if (vmRef == null) {
         return null;
      }

      PropertyPredicate dsPredicate = createDatastorePredicate(vmRef, RESOURCEPOOL_STORAGE);
      // Adds a second predicate that excludes root resource pools, so only pools with isRootRP
      // false match, and only if their storage also shares a datastore with the VM.
      PropertyPredicate rootResourcePoolPredicate = new PropertyPredicate("isRootRP",
            PropertyPredicate.ComparisonOperator.EQUAL, false);
      return new Filter(Arrays.asList(dsPredicate, rootResourcePoolPredicate));
   }

   @QueryFilter(value = "vmMigrationVirtualAppFilter")
   public Filter vmMigrationVirtualAppFilter(String vmId) {
      ValidationUtil.paramsNotNull(vmId);
      Object vmRef = _objectReferenceService.getReference(vmId, true);
      if (vmRef == null) {
         return null;
      }

      PropertyPredicate predicate = createDatastorePredicate(vmRef, VIRTUALAPP_STORAGE);
      return new Filter(Collections.singletonList(predicate));
   }

   /**
    * Builds "storageProperty IN dsRefs", which matches targets whose storage property holds any of
    * the VM's datastore references.
    */
   private PropertyPredicate createDatastorePredicate(Object vmRef, String storageProperty) {
      List<ManagedObjectReference> dsRefs = fetchDatastoreRefs(vmRef);
      PropertyPredicate predicate = new PropertyPredicate(storageProperty,
            PropertyPredicate.ComparisonOperator.IN, dsRefs);
      return predicate;
   }

   private List<ManagedObjectReference> fetchDatastoreRefs(Object vmRef) {
      QueryService queryService = _factory.getQueryService();
      // Looks up the VM by its model key and selects only the datastore info property, so each
      // result item carries a single property value.
      ResultSet result = queryService.select(VM_DATASTORES_PROPERTY)
            .from(VirtualMachine.class.getSimpleName())
            .where("@modelKey", PropertyPredicate.ComparisonOperator.EQUAL, vmRef).fetch();
      List<ResourceItem> resultItems = result.getItems();
      // When the VM is not found, the result is an empty list, and the IN predicate is then built
      // over no references.
      if (resultItems.isEmpty()) {
         return Collections.emptyList();
      }

      // Only the first matching item is read; its first property value is the one selected
      // property, cast to an array of DatastoreMirrorsInfo.
      ResourceItem item = resultItems.get(0);
      DatastoreMirrorsInfo[] dsMirrorsInfo =
            ((DatastoreMirrorsInfo[]) item.getPropertyValues().get(0));

      List<ManagedObjectReference> dsRefs = new ArrayList<ManagedObjectReference>();
      // Keeps one reference per mirror entry, in array order, with no removal of duplicates.
      for (DatastoreMirrorsInfo dmi : dsMirrorsInfo) {
         dsRefs.add(dmi.ref);
      }

      return dsRefs;
   }
}
