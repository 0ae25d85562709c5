package com.vmware.vise.vim.messaging;

import com.vmware.cdc.vcenter.ResourceChange;
import com.vmware.vim.binding.vim.ClusterComputeResource;
import com.vmware.vim.binding.vim.Datacenter;
import com.vmware.vim.binding.vim.Datastore;
import com.vmware.vim.binding.vim.DistributedVirtualSwitch;
import com.vmware.vim.binding.vim.Folder;
import com.vmware.vim.binding.vim.HostSystem;
import com.vmware.vim.binding.vim.Network;
import com.vmware.vim.binding.vim.OpaqueNetwork;
import com.vmware.vim.binding.vim.ResourcePool;
import com.vmware.vim.binding.vim.StoragePod;
import com.vmware.vim.binding.vim.VirtualApp;
import com.vmware.vim.binding.vim.VirtualMachine;
import com.vmware.vim.binding.vim.dvs.DistributedVirtualPortgroup;
import com.vmware.vim.binding.vim.dvs.VmwareDistributedVirtualSwitch;
import com.vmware.vise.data.uri.VapiUriSchemeUtil;
import com.vmware.vise.vim.commons.messaging.CdcProcessor;
import com.vmware.vise.vim.commons.messaging.PartialUpdate;
import com.vmware.vise.vim.commons.messaging.PartialUpdateItem;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Processor for object-details partial updates
 */
public class ObjectDetailsUpdatesProcessor implements CdcProcessor<Object> {

   /** 
    * Partial update items include the following metadata, which indicates if 
    * the object's state has changed as part of this update
    */
   static final String HAS_OBJECT_STATE_METADATA_ATTRIBUTE = "hasObjectStateProperty";

   /**
    * Map that holds the relevant properties of vSphere types  
    */
   private static final Map<String, Set<String>> _objectStatePropertiesByType =
      Collections.unmodifiableMap(initObjectRepresenationPropertiesMap());

   public ObjectDetailsUpdatesProcessor() {
      initObjectRepresenationPropertiesMap();
   }

   /**
    * Processes the given list of resource changes from CDC 
    * and generates a partial update for object details by
    * extracting the relevant changes
    * 
    * @param resourceChanges
    *            Asynchronous list of changes corresponding to object-details destination
    * @return PartialUpdate<Object> A {@link PartialUpdate} object 
    *         for consumption by object-details handler
    */
   @Override
   public PartialUpdate<Object> process(List<ResourceChange> resourceChanges) {
      // Null or empty input returns this empty update, never null.
      PartialUpdate<Object> partialUpdate = PartialUpdate.empty();
      if (resourceChanges == null || resourceChanges.isEmpty()) {
         return partialUpdate;
      }

      for (ResourceChange resourceChange : resourceChanges) {
         Object resource = resourceChange.getResource();
         ResourceChange.Kind kind = resourceChange.getKind();
         // Only UPDATE changes become items. An input holding only other kinds yields an empty
         // update.
         if (kind != ResourceChange.Kind.UPDATE) {
            continue;
         }

         // A String resource is turned into a URI built from its resource type. Any other resource
         // object is passed through unchanged.
         if (resource instanceof String) {
            resource = VapiUriSchemeUtil.createUri(resourceChange.getResourceType(),
                     (String) resourceChange.getResource());
         }
         // Items carry only the resource reference, with null data. The metadata flag tells the
         // consumer whether a state-relevant property changed.
         final PartialUpdateItem<Object> partialUpdateItem = PartialUpdateItem.of(resource, null);
         partialUpdateItem.assignMetadata(HAS_OBJECT_STATE_METADATA_ATTRIBUTE,
                  hasObjectStateProperty(resourceChange));
         // add each item to the partial update
         partialUpdate.updates.add(partialUpdateItem);

      }

      return partialUpdate;

   }
   
   /**
    * Initialize map with relevant properties per type
    *  - ClusterComputeResource|name, overallStatus
    *  - Datacenter|name, overallStatus
    *  - Datastore|name, hostMount, summary.accessible, overallStatus, summary.maintenanceMode
    *  - DistributedVirtualPortgroup|name, overallStatus, isUplinkPortgroup, tag
    *  - DistributedVirtualSwitch|name, overallStatus
    *  - Folder|name, isRootFolder
    *  - HostSystem| name, runtime.connectionState, runtime.powerState, overallStatus, summary.rebootRequired, runtime
    *  - Network| name, overallStatus
    *  - OpaqueNetwork| name, overallStatus
    *  - ResourcePool|name, overallStatus
    *  - StoragePod| name, overallStatus
    *  - VirtualApp| name, vAppConfig.managedBy, isSuspended, summary.suspended, powerState, summary.vAppState, summary
    *  - VirtualMachine|
    *          name, config.template, runtime.connectionState,
    *          ftRole, config.ftInfo.role, config.managedBy, runtime.question,
    *          overallStatus, runtime.powerState, runtime.faultToleranceState
    *  - VmwareDistributedVirtualSwitch|name, overallStatus
    * 
    * @return A map of all relevant properties per type
    */
   private static Map<String, Set<String>> initObjectRepresenationPropertiesMap() {

      // Keys are simple class names such as "VirtualMachine". They must equal
      // ResourceChange.getResourceType() exactly for a lookup to match.
      Map<String, Set<String>> propertiesMap = new HashMap<String, Set<String>>();

      Set<String> clusterComputeResourcePropertiesSet = new HashSet<String>();
      clusterComputeResourcePropertiesSet.add("name");
      clusterComputeResourcePropertiesSet.add("overallStatus");
      propertiesMap.put(ClusterComputeResource.class.getSimpleName(), clusterComputeResourcePropertiesSet);

      Set<String> datacenterPropertiesSet = new HashSet<String>();
      datacenterPropertiesSet.add("name");
      datacenterPropertiesSet.add("overallStatus");
      propertiesMap.put(Datacenter.class.getSimpleName(), datacenterPropertiesSet);

      Set<String> datastorePropertiesSet = new HashSet<String>();
      datastorePropertiesSet.add("name");
      datastorePropertiesSet.add("hostMount");
      datastorePropertiesSet.add("summary.accessible");
      datastorePropertiesSet.add("overallStatus");
      datastorePropertiesSet.add("summary.maintenanceMode");
      propertiesMap.put(Datastore.class.getSimpleName(), datastorePropertiesSet);

      Set<String> dvpgPropertiesSet = new HashSet<String>();
      dvpgPropertiesSet.add("name");
      dvpgPropertiesSet.add("overallStatus");
      dvpgPropertiesSet.add("isUplinkPortgroup");
      dvpgPropertiesSet.add("tag");
      propertiesMap.put(DistributedVirtualPortgroup.class.getSimpleName(), dvpgPropertiesSet);

      Set<String> dvsPropertiesSet = new HashSet<String>();
      dvsPropertiesSet.add("name");
      dvsPropertiesSet.add("overallStatus");
      propertiesMap.put(DistributedVirtualSwitch.class.getSimpleName(), dvsPropertiesSet);
      // Both switch types share one set instance, so editing it affects both keys.
      propertiesMap.put(VmwareDistributedVirtualSwitch.class.getSimpleName(), dvsPropertiesSet);

      Set<String> folderPropertiesSet = new HashSet<String>();
      folderPropertiesSet.add("name");
      folderPropertiesSet.add("isRootFolder");
      propertiesMap.put(Folder.class.getSimpleName(), folderPropertiesSet);

      Set<String> hostSystemPropertiesSet = new HashSet<String>();
      hostSystemPropertiesSet.add("name");
      hostSystemPropertiesSet.add("runtime.connectionState");
      hostSystemPropertiesSet.add("runtime.powerState");
      hostSystemPropertiesSet.add("overallStatus");
      hostSystemPropertiesSet.add("summary.rebootRequired");
      // Both "runtime" and the dotted runtime names are listed, because matching is by exact
      // string.
      hostSystemPropertiesSet.add("runtime");
      propertiesMap.put(HostSystem.class.getSimpleName(), hostSystemPropertiesSet);

      Set<String> networkPropertiesSet = new HashSet<String>();
      networkPropertiesSet.add("name");
      networkPropertiesSet.add("overallStatus");
      propertiesMap.put(Network.class.getSimpleName(), networkPropertiesSet);
      // Network and OpaqueNetwork share one set instance.
      propertiesMap.put(OpaqueNetwork.class.getSimpleName(), networkPropertiesSet);

      Set<String> resourcePoolPropertiesSet = new HashSet<String>();
      resourcePoolPropertiesSet.add("name");
      resourcePoolPropertiesSet.add("overallStatus");
      propertiesMap.put(ResourcePool.class.getSimpleName(), resourcePoolPropertiesSet);

      Set<String> storagePodPropertiesSet = new HashSet<String>();
      storagePodPropertiesSet.add("name");
      storagePodPropertiesSet.add("overallStatus");
      propertiesMap.put(StoragePod.class.getSimpleName(), storagePodPropertiesSet);

      Set<String> vAppPropertiesSet = new HashSet<String>();
      vAppPropertiesSet.add("name");
      vAppPropertiesSet.add("vAppConfig.managedBy");
      vAppPropertiesSet.add("isSuspended");
      vAppPropertiesSet.add("summary.suspended");
      vAppPropertiesSet.add("powerState");
      vAppPropertiesSet.add("summary.vAppState");
      // Both "summary" and the dotted summary names are listed, because matching is by exact
      // string.
      vAppPropertiesSet.add("summary");
      propertiesMap.put(VirtualApp.class.getSimpleName(), vAppPropertiesSet);

      Set<String> vmPropertiesSet = new HashSet<String>();
      vmPropertiesSet.add("name");
      vmPropertiesSet.add("config.template");
      vmPropertiesSet.add("runtime.connectionState");
      vmPropertiesSet.add("ftRole");
      vmPropertiesSet.add("config.ftInfo.role");
      vmPropertiesSet.add("config.managedBy");
      vmPropertiesSet.add("runtime.question");
      vmPropertiesSet.add("overallStatus");
      vmPropertiesSet.add("runtime.powerState");
      vmPropertiesSet.add("runtime.faultToleranceState");
      propertiesMap.put(VirtualMachine.class.getSimpleName(), vmPropertiesSet);

      return propertiesMap;
   }

   /**
    * Checks if the given resource change instance contains any properties
    * that are relevant according to the following items per type:
    *  - ClusterComputeResource|name, overallStatus
    *  - Datacenter|name, overallStatus
    *  - Datastore|name, hostMount, summary.accessible, overallStatus, summary.maintenanceMode
    *  - DistributedVirtualPortgroup|name, overallStatus, isUplinkPortgroup, tag
    *  - DistributedVirtualSwitch|name, overallStatus
    *  - Folder|name, isRootFolder
    *  - HostSystem| name, runtime.connectionState, runtime.powerState, overallStatus, summary.rebootRequired, runtime
    *  - Network| name, overallStatus
    *  - OpaqueNetwork| name, overallStatus
    *  - ResourcePool|name, overallStatus
    *  - StoragePod| name, overallStatus
    *  - VirtualApp| name, vAppConfig.managedBy, isSuspended, summary.suspended, powerState, summary.vAppState, summary
    *  - VirtualMachine|
    *          name, config.template, runtime.connectionState,
    *          ftRole, config.ftInfo.role, config.managedBy, runtime.question,
    *          overallStatus, runtime.powerState, runtime.faultToleranceState
    *  - VmwareDistributedVirtualSwitch|name, overallStatus
    * 
    * and return true if at least one of the above properties is 
    * included in the change instance notification
    *  
    * @param resourceChange
    *           The received resource change instance that contains the item to be checked
    * @return boolean, indicating if the object's state (according to the above properties)
    *           has been changed or not as part of this send message.
    */
   private boolean hasObjectStateProperty(final ResourceChange resourceChange) {
      // Properties are compared as exact strings. "runtime.powerState" matches only when that
      // exact path is reported.
      List<String> properties = resourceChange.getProperties();

      // A null property list counts as no state change.
      if (properties == null) {
         return false;
      }

      String type = resourceChange.getResourceType();
      Set<String> propertiesSet = _objectStatePropertiesByType.get(type);

      // Types missing from the map never report a state change.
      if (propertiesSet == null) {
         return false;
      }

      // Returns on the first match, so the order of the properties does not matter.
      for (String property : properties) {
         if (propertiesSet.contains(property)) {
            return true;
         }
      }

      return false;
   }

}
