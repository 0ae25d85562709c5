/*
 * Declares the vCenter-side vSAN disk management operations as a managed-object interface. It
 * covers reading all-flash capability for a host or a whole cluster, listing a host's disk
 * mappings and vSAN-managed disks, and reading a cluster's data efficiency capacity state. It also
 * covers creating, rebuilding, unmounting and removing disk mappings, disks and storage pool
 * disks. The annotations bind each Java method to its wire operation through wsdlName, record the
 * API version tagged on each operation and parameter, and name the privilege checked. Every read
 * requires System.Read; every changing operation requires Host.Config.Storage and yields a
 * reference to a Task object rather than the outcome itself.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.vim.fault.VsanFault;
import com.vmware.vim.binding.vim.host.MaintenanceSpec;
import com.vmware.vim.binding.vim.host.ScsiDisk;
import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.vim.vsan.host.DiskMapping;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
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
import com.vmware.vim.vsan.binding.vim.vsan.host.AddStoragePoolDiskSpec;
import com.vmware.vim.vsan.binding.vim.vsan.host.DeleteStoragePoolDiskSpec;
import com.vmware.vim.vsan.binding.vim.vsan.host.DiskMapInfoEx;
import com.vmware.vim.vsan.binding.vim.vsan.host.DiskMappingCreationSpec;
import com.vmware.vim.vsan.binding.vim.vsan.host.QueryVsanDisksSpec;
import com.vmware.vim.vsan.binding.vim.vsan.host.VsanHostCapability;
import com.vmware.vim.vsan.binding.vim.vsan.host.VsanManagedDisksInfo;
import com.vmware.vim.vsan.binding.vsan.version.version14;
import com.vmware.vim.vsan.binding.vsan.version.version15;
import com.vmware.vim.vsan.binding.vsan.version.version19;
import com.vmware.vim.vsan.binding.vsan.version.version9;

/**
 *
 * VsanVcDiskManagementSystem provides disk management functions in vCenter.
 * Each operation comes as an asynchronous variant taking a Future and a blocking variant.
 */
@fullyQualifiedEvdatixName("vim.cluster.VsanVcDiskManagementSystem")
@managed
@versionClass(version10.class)
@wsdlName("VimClusterVsanVcDiskManagementSystem")
public interface VsanVcDiskManagementSystem extends ManagedObject {
   /**
    * Asynchronous form: the capability of the given HostSystem is delivered into the Future
    * instead of being returned; the operation is marked internal, and the host reference is
    * checked for System.Read.
    */
   @versionClass(version10.class)
   @wsdlName("RetrieveAllFlashCapability")
   @internal
   @faults({
         "VsanFault"
   })
   void retrieveAllFlashCapability(
         @name("host")
         @versionClass(version10.class)
         @managedObjectType(
               "com.vmware.vim.binding.vim.HostSystem")
         @privilege(
               "System.Read")
         ManagedObjectReference host,
         Future<VsanHostCapability> result);

   /**
    * Blocking twin bound to the same wire operation; it returns the host's capability directly and
    * reports failure by throwing VsanFault rather than through a Future.
    */
   @wsdlName("RetrieveAllFlashCapability")
   VsanHostCapability retrieveAllFlashCapability(
         ManagedObjectReference host)
      throws VsanFault;


   /**
    * Cluster-wide counterpart of the single-host read: the result is a list of VsanHostCapability
    * and is marked optional, so the Future may receive null as well as an array.
    */
   @versionClass(version10.class)
   @wsdlName("RetrieveAllFlashCapabilities")
   @list
   @faults({
         "VsanFault"
   })
   void retrieveAllFlashCapabilities(
         @name("cluster")
         @versionClass(version10.class)
         @managedObjectType(
               "com.vmware.vim.binding.vim.ClusterComputeResource")
         @privilege(
               "System.Read")
         ManagedObjectReference cluster,
         @optional
         @list
         Future<VsanHostCapability[]> result);

   /**
    * Because the return is optional, callers must handle a null array as well as an empty one
    * before iterating.
    */
   @wsdlName("RetrieveAllFlashCapabilities")
   @optional
   VsanHostCapability[] retrieveAllFlashCapabilities(
         ManagedObjectReference cluster)
      throws VsanFault;


   /**
    * Creates disk mappings as described by the spec; no host or cluster reference is passed, so
    * the Host.Config.Storage privilege is declared on the spec parameter itself, and the Future
    * receives a Task reference, not the mappings.
    */
   @versionClass(version10.class)
   @wsdlName("InitializeDiskMappings")
   @faults({
         "VsanFault"
   })
   void initializeDiskMappings(
         @name("spec")
         @versionClass(version10.class)
         @privilege(
               "Host.Config.Storage")
         DiskMappingCreationSpec spec,
         @managedObjectType(
               "com.vmware.vim.binding.vim.Task")
         Future<ManagedObjectReference> result);

   /**
    * The result is only the Task reference, so the outcome of the mapping work has to be read from
    * that Task rather than from this return value.
    */
   @wsdlName("InitializeDiskMappings")
   @managedObjectType(
         "com.vmware.vim.binding.vim.Task")
   ManagedObjectReference initializeDiskMappings(
         DiskMappingCreationSpec spec)
      throws VsanFault;


   /**
    * Lists a host's disk mappings as DiskMapInfoEx entries; the list result is optional, so null
    * must be handled as well as an array.
    */
   @versionClass(version10.class)
   @wsdlName("QueryDiskMappings")
   @list
   @faults({
         "VsanFault"
   })
   void queryDiskMappings(
         @name("host")
         @versionClass(version10.class)
         @managedObjectType(
               "com.vmware.vim.binding.vim.HostSystem")
         @privilege(
               "System.Read")
         ManagedObjectReference host,
         @optional
         @list
         Future<DiskMapInfoEx[]> result);

   /**
    * Blocking form with the same optional array result, so a null return is possible.
    */
   @wsdlName("QueryDiskMappings")
   @optional
   DiskMapInfoEx[] queryDiskMappings(
         ManagedObjectReference host)
      throws VsanFault;


   /**
    * Reads the disks vSAN manages on a host; filterSpec is tagged version19 while the operation
    * and host are tagged version15, and filterSpec is optional, so null may be passed for it.
    */
   @versionClass(version15.class)
   @wsdlName("QueryVsanManagedDisks")
   @faults({
         "VsanFault"
   })
   void queryVsanManagedDisks(
         @name("host")
         @versionClass(version15.class)
         @managedObjectType(
               "com.vmware.vim.binding.vim.HostSystem")
         @privilege(
               "System.Read")
         ManagedObjectReference host,
         @name("filterSpec")
         @versionClass(version19.class)
         @optional
         QueryVsanDisksSpec filterSpec,
         @optional
         Future<VsanManagedDisksInfo> result);

   /**
    * Both filterSpec and the returned VsanManagedDisksInfo are optional, so null is acceptable
    * going in and must be handled coming out.
    */
   @wsdlName("QueryVsanManagedDisks")
   @optional
   VsanManagedDisksInfo queryVsanManagedDisks(
         ManagedObjectReference host,
         QueryVsanDisksSpec filterSpec)
      throws VsanFault;


   /**
    * Queries the data efficiency capacity state of a cluster.
    *
    * @param cluster The cluster to query.
    * @return The result as a DataEfficiencyCapacityState object
    * @throws VsanFault VsanFault on error
    */
   @versionClass(version10.class)
   @wsdlName("QueryClusterDataEfficiencyCapacityState")
   @faults({
         "VsanFault"
   })
   void queryClusterDataEfficiencyCapacityState(
         @name("cluster")
         @versionClass(version10.class)
         @managedObjectType(
               "com.vmware.vim.binding.vim.ClusterComputeResource")
         @privilege(
               "System.Read")
         ManagedObjectReference cluster,
         Future<DataEfficiencyCapacityState> result);

   /**
    * Blocking form of the query documented above, returning the state directly instead of through
    * a Future.
    */
   @wsdlName("QueryClusterDataEfficiencyCapacityState")
   DataEfficiencyCapacityState queryClusterDataEfficiencyCapacityState(
         ManagedObjectReference cluster)
      throws VsanFault;


   /**
    * RebuildDiskMapping triggers asynchronously the rebuild
    * of a disk mapping in the host and returns a task.
    *
    * @param host The host to act upon.
    * @param mapping The disk mapping in the host to be rebuilt.
    * @param maintenanceSpec The maintenance spec to apply.
    * @throws VsanFault VsanFault on error
    */
   @versionClass(version9.class)
   @wsdlName("RebuildDiskMapping")
   @faults({
         "VsanFault"
   })
   void rebuildDiskMapping(
         @name("host")
         @versionClass(version9.class)
         @managedObjectType(
               "com.vmware.vim.binding.vim.HostSystem")
         @privilege(
               "Host.Config.Storage")
         ManagedObjectReference host,
         @name("mapping")
         @versionClass(version9.class)
         DiskMapping mapping,
         @name("maintenanceSpec")
         @versionClass(version9.class)
         MaintenanceSpec maintenanceSpec,
         @managedObjectType(
               "com.vmware.vim.binding.vim.Task")
         Future<ManagedObjectReference> result);

   /**
    * Blocking form of the rebuild; the Task reference it returns is how the rebuild's progress and
    * outcome are followed.
    */
   @wsdlName("RebuildDiskMapping")
   @managedObjectType(
         "com.vmware.vim.binding.vim.Task")
   ManagedObjectReference rebuildDiskMapping(
         ManagedObjectReference host,
         DiskMapping mapping,
         MaintenanceSpec maintenanceSpec)
      throws VsanFault;


   /**
    * Given a list of disk mappings, unmount the disk mappings
    * in the cluster.
    *
    * @param cluster The cluster to act upon.
    * @param mappings The disk mappings to be unmounted.
    * @param maintenanceSpec The maintenance spec to apply.
    * @throws VsanFault VsanFault on error
    */
   @versionClass(version14.class)
   @wsdlName("UnmountDiskMappingEx")
   @faults({
         "VsanFault"
   })
   void unmountDiskMappingEx(
         @name("cluster")
         @versionClass(version14.class)
         @managedObjectType(
               "com.vmware.vim.binding.vim.ClusterComputeResource")
         @privilege(
               "Host.Config.Storage")
         ManagedObjectReference cluster,
         @name("mappings")
         @versionClass(version14.class)
         @list
         DiskMapping[] mappings,
         @name("maintenanceSpec")
         @versionClass(version14.class)
         MaintenanceSpec maintenanceSpec,
         @managedObjectType(
               "com.vmware.vim.binding.vim.Task")
         Future<ManagedObjectReference> result);

   /**
    * Blocking form; mappings is a list, so several disk mappings in the cluster go into one call
    * and come back as one Task.
    */
   @wsdlName("UnmountDiskMappingEx")
   @managedObjectType(
         "com.vmware.vim.binding.vim.Task")
   ManagedObjectReference unmountDiskMappingEx(
         ManagedObjectReference cluster,
         DiskMapping[] mappings,
         MaintenanceSpec maintenanceSpec)
      throws VsanFault;


   /**
    * Same parameters as the unmount call but bound to RemoveDiskMappingEx; the cluster is the
    * privilege target, and all mappings in the array share the one maintenanceSpec.
    */
   @versionClass(version14.class)
   @wsdlName("RemoveDiskMappingEx")
   @faults({
         "VsanFault"
   })
   void removeDiskMappingEx(
         @name("cluster")
         @versionClass(version14.class)
         @managedObjectType(
               "com.vmware.vim.binding.vim.ClusterComputeResource")
         @privilege(
               "Host.Config.Storage")
         ManagedObjectReference cluster,
         @name("mappings")
         @versionClass(version14.class)
         @list
         DiskMapping[] mappings,
         @name("maintenanceSpec")
         @versionClass(version14.class)
         MaintenanceSpec maintenanceSpec,
         @managedObjectType(
               "com.vmware.vim.binding.vim.Task")
         Future<ManagedObjectReference> result);

   /**
    * Blocking form; returns the Task reference for the removal.
    */
   @wsdlName("RemoveDiskMappingEx")
   @managedObjectType(
         "com.vmware.vim.binding.vim.Task")
   ManagedObjectReference removeDiskMappingEx(
         ManagedObjectReference cluster,
         DiskMapping[] mappings,
         MaintenanceSpec maintenanceSpec)
      throws VsanFault;


   /**
    * Removes individual disks, given as ScsiDisk entries, rather than whole mappings; like the two
    * calls above it takes the cluster and a single maintenanceSpec for the whole request.
    */
   @versionClass(version14.class)
   @wsdlName("RemoveDiskEx")
   @faults({
         "VsanFault"
   })
   void removeDiskEx(
         @name("cluster")
         @versionClass(version14.class)
         @managedObjectType(
               "com.vmware.vim.binding.vim.ClusterComputeResource")
         @privilege(
               "Host.Config.Storage")
         ManagedObjectReference cluster,
         @name("disks")
         @versionClass(version14.class)
         @list
         ScsiDisk[] disks,
         @name("maintenanceSpec")
         @versionClass(version14.class)
         MaintenanceSpec maintenanceSpec,
         @managedObjectType(
               "com.vmware.vim.binding.vim.Task")
         Future<ManagedObjectReference> result);

   /**
    * Blocking form; returns the Task for the disk removal.
    */
   @wsdlName("RemoveDiskEx")
   @managedObjectType(
         "com.vmware.vim.binding.vim.Task")
   ManagedObjectReference removeDiskEx(
         ManagedObjectReference cluster,
         ScsiDisk[] disks,
         MaintenanceSpec maintenanceSpec)
      throws VsanFault;


   /**
    * The Java name addStoragePoolDisks differs from the wire name VsanAddStoragePoolDisk; the
    * privilege is declared on the method rather than on a parameter, and the spec is the only
    * input.
    */
   @versionClass(version19.class)
   @wsdlName("VsanAddStoragePoolDisk")
   @privilege(
         "Host.Config.Storage")
   @faults({
         "VsanFault"
   })
   void addStoragePoolDisks(
         @name("spec")
         @versionClass(version19.class)
         AddStoragePoolDiskSpec spec,
         @managedObjectType(
               "com.vmware.vim.binding.vim.Task")
         Future<ManagedObjectReference> result);

   /**
    * Blocking form returning the Task reference.
    */
   @wsdlName("VsanAddStoragePoolDisk")
   @managedObjectType(
         "com.vmware.vim.binding.vim.Task")
   ManagedObjectReference addStoragePoolDisks(
         AddStoragePoolDiskSpec spec)
      throws VsanFault;


   /**
    * Deletes storage pool disks under the given cluster according to spec; as with the add call,
    * Host.Config.Storage is declared on the method and the cluster parameter carries no privilege
    * of its own.
    */
   @versionClass(version19.class)
   @wsdlName("VsanDeleteStoragePoolDisk")
   @privilege(
         "Host.Config.Storage")
   @faults({
         "VsanFault"
   })
   void deleteStoragePoolDisk(
         @name("cluster")
         @versionClass(version19.class)
         @managedObjectType(
               "com.vmware.vim.binding.vim.ClusterComputeResource")
         ManagedObjectReference cluster,
         @name("spec")
         @versionClass(version19.class)
         DeleteStoragePoolDiskSpec spec,
         @managedObjectType(
               "com.vmware.vim.binding.vim.Task")
         Future<ManagedObjectReference> result);

   /**
    * Blocking form; the delete's result is only the Task reference.
    */
   @wsdlName("VsanDeleteStoragePoolDisk")
   @managedObjectType(
         "com.vmware.vim.binding.vim.Task")
   ManagedObjectReference deleteStoragePoolDisk(
         ManagedObjectReference cluster,
         DeleteStoragePoolDiskSpec spec)
      throws VsanFault;


}
