/*
 * Declares the remote disk-management operations of a vSAN-enabled vCenter: creating and
 * rebuilding disk mappings on hosts, listing one host's disk mappings, and reading data-efficiency
 * capacity state and all-flash capability at host or cluster level. Each operation comes as a pair
 * that shares one wsdlName. One form returns void and hands its result to a Future. The other
 * returns the result directly and throws VsanFault. The two operations that change disk layout
 * return a reference to a Task object rather than a finished result, so their outcome has to be
 * followed through that task.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.vim.fault.VsanFault;
import com.vmware.vim.binding.vim.host.MaintenanceSpec;
import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.vim.vsan.host.DiskMapping;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vsan.binding.vim.vsan.DataEfficiencyCapacityState;
import com.vmware.vim.vsan.binding.vim.vsan.host.DiskMapInfoEx;
import com.vmware.vim.vsan.binding.vim.vsan.host.DiskMappingCreationSpec;
import com.vmware.vim.vsan.binding.vim.vsan.host.VsanHostCapability;
import com.vmware.vim.vsan.binding.vsan.version.version9;

@managed
@versionClass(version10.class)
@wsdlName("VimClusterVsanVcDiskManagementSystem")
public interface VsanVcDiskManagementSystem extends ManagedObject {

   /**
    * Asynchronous form: the spec is the only input and needs the Host.Config.Storage privilege,
    * and the Future receives a Task reference, not the created mappings.
    */
   @versionClass(version10.class)
   @wsdlName("InitializeDiskMappings")
   @faults("VsanFault")
   void initializeDiskMappings(
         @name("spec")
         @versionClass(version10.class)
         @privilege("Host.Config.Storage")
         DiskMappingCreationSpec spec,
         @managedObjectType("com.vmware.vim.binding.vim.Task")
         Future<ManagedObjectReference> activeTask);

   /**
    * Synchronous counterpart of the call above, with the same spec but no Future; it returns the
    * Task reference directly or throws VsanFault.
    */
   @wsdlName("InitializeDiskMappings")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference initializeDiskMappings(
         DiskMappingCreationSpec spec)
         throws VsanFault;

   @versionClass(version10.class)
   @wsdlName("QueryDiskMappings")
   @list
   @faults("VsanFault")
   void queryDiskMappings(
         @name("host")
         @versionClass(version10.class)
         @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
         @privilege("System.Read")
         ManagedObjectReference host,
         @optional
         @list
         Future<DiskMapInfoEx[]> activeTask);

   @wsdlName("QueryDiskMappings")
   @optional
   DiskMapInfoEx[] queryDiskMappings(
         ManagedObjectReference host)
         throws VsanFault;

   @versionClass(version10.class)
   @wsdlName("QueryClusterDataEfficiencyCapacityState")
   @faults("VsanFault")
   void queryClusterDataEfficiencyCapacityState(
         @name("cluster")
         @versionClass(version10.class)
         @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
         @privilege("System.Read")
         ManagedObjectReference cluster,
         Future<DataEfficiencyCapacityState> activeTask);

   @wsdlName("QueryClusterDataEfficiencyCapacityState")
   DataEfficiencyCapacityState queryClusterDataEfficiencyCapacityState(
         ManagedObjectReference cluster)
         throws VsanFault;

   /**
    * Retrieves all flash capability of a host.
    */
   @versionClass(version10.class)
   @wsdlName("RetrieveAllFlashCapability")
   @internal
   @faults("VsanFault")
   void retrieveAllFlashCapability(
         @name("host")
         @versionClass(version10.class)
         @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
         @privilege("System.Read")
         ManagedObjectReference host,
         Future<VsanHostCapability> activeTask);

   @wsdlName("RetrieveAllFlashCapability")
   VsanHostCapability retrieveAllFlashCapability(
         ManagedObjectReference host)
         throws VsanFault;

   /**
    * Retrieves all flash capabilities of the hosts in a cluster.
    */
   @versionClass(version10.class)
   @wsdlName("RetrieveAllFlashCapabilities")
   @list
   @faults("VsanFault")
   void retrieveAllFlashCapabilities(
         @name("cluster")
         @versionClass(version10.class)
         @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
         @privilege("System.Read")
         ManagedObjectReference cluster,
         @optional
         @list
         Future<VsanHostCapability[]> activeTask);

   @wsdlName("RetrieveAllFlashCapabilities")
   @optional
   VsanHostCapability[] retrieveAllFlashCapabilities(
         ManagedObjectReference cluster)
         throws VsanFault;

   /**
    * Rebuild disk mapping.
    */
   @versionClass(version9.class)
   @wsdlName("RebuildDiskMapping")
   @faults("VsanFault")
   void rebuildDiskMapping(
         @name("host")
         @versionClass(version9.class)
         @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
         @privilege("Host.Config.Storage")
         ManagedObjectReference host,
         @name("mapping")
         @versionClass(version9.class)
         DiskMapping mapping,
         @name("maintenanceSpec")
         @versionClass(version9.class)
         MaintenanceSpec maintenanceSpec,
         @managedObjectType("com.vmware.vim.binding.vim.Task")
         Future<ManagedObjectReference> activeTask);

   /**
    * Unlike the other operations here, this one is tagged with the vSAN version9 class rather than
    * version10. It needs Host.Config.Storage on the host, takes a MaintenanceSpec alongside the
    * DiskMapping to rebuild, and returns a Task reference.
    */
   @wsdlName("RebuildDiskMapping")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference rebuildDiskMapping(
         ManagedObjectReference host,
         DiskMapping mapping,
         MaintenanceSpec maintenanceSpec)
         throws VsanFault;
}
