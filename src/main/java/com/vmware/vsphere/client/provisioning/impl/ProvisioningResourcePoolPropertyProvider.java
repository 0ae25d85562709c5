/*
 * Supplies computed properties for ResourcePool and VirtualApp objects and for the provisioning
 * context, served under the names given in the ModelMetadata annotations. The storage mapping
 * property takes the DatastoreMappingParams from the deploy context, translates its datastore IDs
 * from global CIS IDs to MoRef strings with one data query, clears the global datastore, makes
 * sure a system disk group exists, and fills unset fields of the other groups from it. The mapping
 * object in the context is changed in place; the mutation provider's storage validation later
 * converts the IDs back to global CIS IDs.
 */
package com.vmware.vsphere.client.provisioning.impl;

import com.vmware.vcenter.ovf.DatastoreDiskGroup;
import com.vmware.vcenter.ovf.DatastoreMappingParams;
import com.vmware.vcenter.ovf.DatastoreTarget;
import com.vmware.vcenter.ovf.DiskProvisioningType;
import com.vmware.vcenter.ovf.ScaleOutParams;
import com.vmware.vim.binding.vim.ClusterComputeResource;
import com.vmware.vim.binding.vim.Datastore;
import com.vmware.vim.binding.vim.StoragePod;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.vmomi.cis.CisIdConverter;
import com.vmware.vise.data.Constraint;
import com.vmware.vise.data.ModelMetadata;
import com.vmware.vise.data.query.Comparator;
import com.vmware.vise.data.query.Conjoiner;
import com.vmware.vise.data.query.DataService;
import com.vmware.vise.data.query.PropertyConstraint;
import com.vmware.vise.data.query.PropertyProviderBean;
import com.vmware.vise.data.query.QuerySpec;
import com.vmware.vise.data.query.QueryUtil;
import com.vmware.vise.data.query.ResultItem;
import com.vmware.vise.data.query.ResultSet;
import com.vmware.vise.util.ArrayUtil;
import com.vmware.vise.util.StringUtil;
import com.vmware.vise.vim.commons.ManagedObjectUtil;
import com.vmware.vsphere.client.provisioning.util.ProvisioningServiceUtil;
import com.vmware.vsphere.client.provisioning.util.ProvisioningStorageUtil;
import com.vmware.vsphere.client.util.collection.CollectionUtil;

import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * The property provider handles additional OVF properties to be added to target context.
 */
public class ProvisioningResourcePoolPropertyProvider implements
      PropertyProviderBean {

   private static final Log _logger = LogFactory
         .getLog(ProvisioningResourcePoolPropertyProvider.class);

   private static final String COMPUTE_RESOURCE_OWNER_PROPERTY = "owner";

   private static final String COMPUTE_RESOURCE_HOST_PROPERTY = "host";

   /**
    * Used to restrict the storage query to datastores and storage pods on the target's own server.
    */
   private static final String SERVER_GUID_PROPERTY = "serverGuid";

   private final DataService _dataService;

   public ProvisioningResourcePoolPropertyProvider(DataService dataService) {
      _dataService = dataService;
      _logger.info("instantiated");
   }

   /**
    * Reads the owner of the pool and returns it when it is a cluster. Otherwise it returns the
    * first host of the standalone compute resource, so the result is then a host reference, or
    * null when that compute resource has no hosts.
    */
   @ModelMetadata(type = { "ResourcePool", "VirtualApp" }, propertyNamespace = "vcde", property = "parentComputeResource")
   public ManagedObjectReference getParentComputeResource(ManagedObjectReference resource) throws Exception {
      ManagedObjectReference resultComputeResource = null;

      ManagedObjectReference computeResource =
            (ManagedObjectReference) QueryUtil.getProperty(_dataService, resource, COMPUTE_RESOURCE_OWNER_PROPERTY);

      if (ManagedObjectUtil.isOfType(computeResource, ClusterComputeResource.class)) {
         resultComputeResource = computeResource;
      } else {
         ManagedObjectReference[] host =
            (ManagedObjectReference[]) QueryUtil.getProperty(_dataService, computeResource,
                  COMPUTE_RESOURCE_HOST_PROPERTY);
         if (!ArrayUtil.isNullOrEmpty(host)) {
            resultComputeResource = host[0];
         }
      }

      return resultComputeResource;
   }

   @ModelMetadata(type = { "ResourcePool", "VirtualApp" }, propertyNamespace = "vcde", property = "ovfDeployStorageMappings")
   public DatastoreMappingParams getOvfDeployStorageMappings(ManagedObjectReference resource, List<Object> context)
         throws Exception {

      DatastoreMappingParams result =
            CollectionUtil.getObjectByType(context, DatastoreMappingParams.class);

      if (result == null) {
         return null;
      }

      // Translation comes first so that every ID copied into the system group below is already a
      // MoRef string.
      resolveStorageResourceTypes(result, resource);

      // Clearing the global datastore here means createSystemDiskGroup never takes its
      // global-datastore branch on this path; it falls back to the first disk group or the first
      // available datastore.
      result.setTargetDatastore(null);

      if (result.getDiskGroups() == null) {
         result.setDiskGroups(new ArrayList<DatastoreDiskGroup>());
      }

      int systemGroupIndex = ProvisioningStorageUtil.findSystemDiskGroupIndex(result.getDiskGroups());
      DatastoreDiskGroup systemGroup;
      if (systemGroupIndex == -1) {
         // Artificial system disk group is needed for NGC representation of system disk storage
         systemGroup = createSystemDiskGroup(result);
         // The new group is appended to the list, so the loop below also visits it.
         result.getDiskGroups().add(systemGroup);
      } else {
         systemGroup = result.getDiskGroups().get(systemGroupIndex);
      }

      // Check if every other disk group has storage profile, datastore and provisioning type
      // selected, and if not assign the same values as those of the system disk group
      for(DatastoreDiskGroup diskGroup : result.getDiskGroups()) {

         // Do not change the artificial system disk group
         if (diskGroup.getId() == "ngcArtificialSystemDiskGroup") {
            continue;
         }

         // Only unset fields are filled and a group's own choices are kept. For example, a group
         // with a datastore but no provisioning type keeps its datastore and takes the system
         // group's provisioning type.
         if (StringUtil.isNullOrEmpty(diskGroup.getTargetDatastore())) {
            diskGroup.setTargetDatastore(systemGroup.getTargetDatastore());
         }

         if (diskGroup.getTargetProfile() == null) {
            diskGroup.setTargetProfile(systemGroup.getTargetProfile());
         }

         if (diskGroup.getTargetProvisioningType() == null) {
            diskGroup.setTargetProvisioningType(systemGroup.getTargetProvisioningType());
         }
      }

      return result;
   }

   @ModelMetadata(type = "com.vmware.vsphere.client.provisioning.Context", propertyNamespace = "vcde", property = "ovfScaleOutParameters")
   public ScaleOutParams getOvfScaleOutParameters(URI resource, List<Object> context) {
      ScaleOutParams params = CollectionUtil.getObjectByType(context, ScaleOutParams.class);
      return params;
   }

   /**
    * Builds the artificial system group with a fixed id and localized name and description. The
    * datastore and profile come from the global target, otherwise from the first disk group,
    * otherwise from the first available datastore with an empty profile. The provisioning type is
    * picked separately in the same order, and a field stays unset when no source applies.
    */
   private DatastoreDiskGroup createSystemDiskGroup(DatastoreMappingParams params) {
      DatastoreDiskGroup result = new DatastoreDiskGroup();
      result.setId("ngcArtificialSystemDiskGroup");
      result.setName(ProvisioningServiceUtil.getLocalizedString("diskGroup.systemGroup.name"));
      result.setDescription(ProvisioningServiceUtil.getLocalizedString("diskGroup.systemGroup.description"));

      // Choose global datastore, if chosen
      if (!StringUtil.isNullOrEmpty(params.getTargetDatastore())) {
         result.setTargetDatastore(params.getTargetDatastore());
         result.setTargetProfile(params.getTargetProfile());
      }
      // Otherwise from the first disk group, if chosen
      else if (!ArrayUtil.isNullOrEmpty(params.getDiskGroups())) {
         DatastoreDiskGroup sample = params.getDiskGroups().get(0);
         result.setTargetDatastore(sample.getTargetDatastore());

         String targetProfile = sample.getTargetProfile();
         // A null profile on the sample group becomes an empty string rather than null.
         result.setTargetProfile(targetProfile == null ? "" :
                                                         targetProfile);
      }
      // Otherwise from the first available datastore target
      else if (!ArrayUtil.isNullOrEmpty(params.getAvailableDatastores())) {
         result.setTargetDatastore(params.getAvailableDatastores().get(0).getId());
         result.setTargetProfile("");
      }

      // Choose global provisioning type, if chosen
      if (params.getTargetProvisioningType() != null) {
         result.setTargetProvisioningType(params.getTargetProvisioningType());
      }
      // Otherwise from the first disk group, if chosen
      else if (!ArrayUtil.isNullOrEmpty(params.getDiskGroups())) {
         DatastoreDiskGroup sample = params.getDiskGroups().get(0);
         result.setTargetProvisioningType(sample.getTargetProvisioningType());
      }
      // Otherwise from the first available disk provisioning type
      else if (!ArrayUtil.isNullOrEmpty(params.getAvailableDiskProvisioningTypes())) {
         result.setTargetProvisioningType(params.getAvailableDiskProvisioningTypes().get(0));
      }

      return result;
   }

   /*
    * Fetches all datastores and storage pods of the target's vCenter Server and translates
    * the global CIS IDs of the storage mappings to MoRef strings.
    */
   private void resolveStorageResourceTypes(DatastoreMappingParams storageMappings, ManagedObjectReference targetRp) throws Exception {
      // Maps each global CIS ID to the MoRef string of the same datastore or storage pod.
      HashMap<String, String> globalCisIdToMor = new HashMap<String, String>();

      // One query loads all needed information - all datastores & storage pods
      // from the target RP's vCenter Server

      String serverGuid = targetRp.getServerGuid();
      PropertyConstraint pcDs = QueryUtil.createPropertyConstraint(Datastore.class.getSimpleName(), SERVER_GUID_PROPERTY, Comparator.EQUALS, serverGuid);
      PropertyConstraint pcSp = QueryUtil.createPropertyConstraint(StoragePod.class.getSimpleName(), SERVER_GUID_PROPERTY, Comparator.EQUALS, serverGuid);

      // The two constraints are joined with OR so one query returns both datastores and storage
      // pods, and no properties are requested because only each item's resource object is read.
      Constraint targetStorage = QueryUtil.combineIntoSingleConstraint(new Constraint[]{pcDs, pcSp}, Conjoiner.OR);
      QuerySpec qs = QueryUtil.buildQuerySpec(targetStorage, new String[] {});
      ResultSet rs = QueryUtil.getData(_dataService, qs);

      if (rs != null) {
         ResultItem[] items = rs.items;
         if (items != null && items.length > 0 && items[0] != null) {
            for(ResultItem item : items) {
               if (item != null) {

                  // Only the MoRefs of the items are needed; items without one are skipped

                  ManagedObjectReference moRef = (ManagedObjectReference) item.resourceObject;
                  if (moRef != null) {
                     String globalCisId = CisIdConverter.toGlobalCisId(moRef, moRef.getServerGuid());
                     String cisId = ManagedObjectUtil.morefToString(moRef);
                     globalCisIdToMor.put(globalCisId, cisId);
                  }
               }
            }
         }
      }

      // Translate all the CIS IDs to MoRefs for available datastores

      List<DatastoreTarget> availableStorage = storageMappings.getAvailableDatastores();
      if (availableStorage != null) {
         for(DatastoreTarget ds : availableStorage) {
            // An available datastore whose ID is not in the map keeps its original ID, unlike the
            // target IDs below.
            String cisId = globalCisIdToMor.get(ds.getId());
            if (cisId != null) {
               ds.setId(cisId);
            }
         }
      }

      // Translate targets for global datastore

      String cisId = globalCisIdToMor.get(storageMappings.getTargetDatastore());
      // A global target ID that is not in the map becomes null.
      storageMappings.setTargetDatastore(cisId);

      // Then for target datastores in all the disk groups

      List<DatastoreDiskGroup> dgroups = storageMappings.getDiskGroups();
      if (dgroups != null) {
         for(DatastoreDiskGroup dg : dgroups) {
            // As with the global target, a disk group target ID with no match in the map becomes
            // null.
            String dgCisId = globalCisIdToMor.get(dg.getTargetDatastore());
            dg.setTargetDatastore(dgCisId);
         }
      }
   }
}
