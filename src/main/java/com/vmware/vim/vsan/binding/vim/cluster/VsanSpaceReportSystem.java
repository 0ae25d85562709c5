package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.vim.fault.VsanFault;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.vim.vm.ProfileSpec;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fault.InvalidArgument;
import com.vmware.vim.binding.evdatix.fault.NotSupported;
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
import com.vmware.vim.vsan.binding.vim.vsan.CapacityReservationInfo;
import com.vmware.vim.vsan.binding.vsan.version.version12;
import com.vmware.vim.vsan.binding.vsan.version.version15;
import com.vmware.vim.vsan.binding.vsan.version.version20;

/**
 * VsanSpaceReportSystem provides vSAN Space Report API. For a given vSAN
 * cluster MO reference, VsanSpaceReportSystem will return the space usage
 * information like total capacity, free capacity, space usage overview and
 * details for cluster.
 *
 */
@fullyQualifiedEvdatixName("vim.cluster.VsanSpaceReportSystem")
@managed
@versionClass(version9.class)
@wsdlName("VsanSpaceReportSystem")
public interface VsanSpaceReportSystem extends ManagedObject {

   /**
    * vSAN space report API.If storagePolicies is not empty, in addition to
    * total capacity and free capacity, VsanQuerySpaceUsage also filters
    * compliant objects for each storage policy and reports the space used by
    * compliant objects and how much free space is available for each storage
    * policy.
    *
    * @param cluster, vSAN cluster MO reference.
    * @param storagePolicies, if not empty, in addition to total capacity and
    *           free capacity, VsanQuerySpaceUsage also filters compliant
    *           objects for each storage policy and reports the space used by
    *           compliant objects and how much free space is available for each
    *           storage policy.
    * @param whatifCapacityOnly, if true, then the space usage is only used for
    *           the capacity planning.
    * @param future receives the vSAN Space Usage
    */
   @versionClass(version9.class)
   @wsdlName("VsanQuerySpaceUsage")
   @faults( {
      "NotSupported",
      "InvalidArgument",
      })
   void querySpaceUsage(
         @name("cluster")
         @versionClass(version9.class)
         @managedObjectType("com.vmware.vim.binding.vim.ComputeResource")
         @privilege("System.Read")
         ManagedObjectReference cluster,
         @name("storagePolicies")
         @versionClass(com.vmware.vim.vsan.binding.vsan.version.version9.class)
         @optional
         @list
         ProfileSpec[] storagePolicies,
         @name("whatifCapacityOnly")
         @versionClass(com.vmware.vim.vsan.binding.vsan.version.version9.class)
         @optional
         Boolean whatifCapacityOnly,
         Future<VsanSpaceUsage> future);

   /**
    * vSAN space report API.If storagePolicies is not empty, in addition to
    * total capacity and free capacity, VsanQuerySpaceUsage also filters
    * compliant objects for each storage policy and reports the space used by
    * compliant objects and how much free space is available for each storage
    * policy.
    *
    * @param cluster, vSAN cluster MO reference.
    * @param storagePolicies, if not empty, in addition to total capacity and
    *           free capacity, VsanQuerySpaceUsage also filters compliant
    *           objects for each storage policy and reports the space used by
    *           compliant objects and how much free space is available for each
    *           storage policy.
    * @param whatifCapacityOnly, if true, then the space usage is only used for
    *           the capacity planning.
    * @return vSAN Space Usage
    */
   @wsdlName("VsanQuerySpaceUsage")
   public VsanSpaceUsage querySpaceUsage(
         ManagedObjectReference cluster,
         ProfileSpec[] storagePolicies,
         Boolean whatifCapacityOnly)
      throws NotSupported, InvalidArgument;

   /**
    * vSAN space report API for entities, the entity type can be FileShare,
    * VM, Host or FaultDomain.
    *
    * @param cluster, vSAN cluster MO reference
    * @param querySpec, the query specification for vSAN space report
    * @param future receives the vSAN Entity Space Usage
    */
   @versionClass(version12.class)
   @wsdlName("VsanQueryEntitySpaceUsage")
   @list
   @faults( {
      "NotSupported",
      "InvalidArgument",
      "VsanFault",
      })
   void queryEntitySpaceUsage(
         @name("cluster")
         @versionClass(version12.class)
         @managedObjectType("com.vmware.vim.binding.vim.ComputeResource")
         @privilege("System.Read")
         ManagedObjectReference cluster,
         @name("querySpec")
         @versionClass(version12.class)
         VsanSpaceQuerySpec querySpec,
         @optional
         @list
         Future<VsanEntitySpaceUsage[]> future);

   /**
    * vSAN space report API for entities, the entity type can be FileShare,
    * VM, Host or FaultDomain.
    *
    * @param cluster, vSAN cluster MO reference
    * @param querySpec, the query specification for vSAN space report
    * @return vSAN Entity Space Usage
    */
   @wsdlName("VsanQueryEntitySpaceUsage")
   public @optional
   VsanEntitySpaceUsage[] queryEntitySpaceUsage(
         ManagedObjectReference cluster,
         VsanSpaceQuerySpec querySpec)
      throws NotSupported, InvalidArgument, VsanFault;



   /**
    * Query vSAN capacity health threshold for the given capacity reservations.
    * This API is for internal use.
    *
    * @param cluster the vsan cluster mo reference.
    * @param capacityReservations - the list of reservations asked to reserve.
    * @param future receives the what-if capacity health thresholds.
    */
   @versionClass(version15.class)
   @wsdlName("QueryVsanCapacityHealthThreshold")
   @privilege("System.Read")
   @internal
   @list
   void queryVsanCapacityHealthThreshold(
         @name("cluster")
         @versionClass(version15.class)
         @managedObjectType("com.vmware.vim.binding.vim.ComputeResource")
         ManagedObjectReference cluster,
         @name("capacityReservations")
         @versionClass(version15.class)
         @list
         CapacityReservationInfo[] capacityReservations,
         @list
         Future<VsanWhatifCapacityHealthThreshold[]> future);

   /**
    * Query vSAN capacity health threshold for the given capacity reservations.
    * This API is for internal use.
    *
    * @param cluster the vsan cluster mo reference.
    * @param capacityReservations - the list of reservations asked to reserve.
    * @return the what-if capacity health thresholds.
    */
   @wsdlName("QueryVsanCapacityHealthThreshold")
   public VsanWhatifCapacityHealthThreshold[] queryVsanCapacityHealthThreshold(
         ManagedObjectReference cluster,
         CapacityReservationInfo[] capacityReservations);

   /**
    * Rpc to query data protection remote space usage on a vSAN cluster.
    *
    * @param targetSiteInfos the remote target sites to query.
    */
   @versionClass(version20.class)
   @wsdlName("VsanQueryRemoteDataProtectionSpaceUsage")
   void queryRemoteDataProtectionSpaceUsage(
         @name("cluster")
         @versionClass(version20.class)
         @managedObjectType("com.vmware.vim.binding.vim.ComputeResource")
         @privilege("System.Read")
         ManagedObjectReference cluster,
         @name("targetSiteInfos")
         @versionClass(version20.class)
         @optional
         @list
         VsanDataProtectionRemoteTargetSiteInfo[] targetSiteInfos,
         Future<VsanDataProtectionRemoteSpaceUsage> future);

   /**
    * Rpc to query data protection remote space usage on a vSAN cluster.
    *
    * @param targetSiteInfos the remote target sites to query.
    */
   @wsdlName("VsanQueryRemoteDataProtectionSpaceUsage")
   public VsanDataProtectionRemoteSpaceUsage
         queryRemoteDataProtectionSpaceUsage(
               ManagedObjectReference cluster,
               VsanDataProtectionRemoteTargetSiteInfo[] targetSiteInfos);

   /**
    * Rpc to query VSAN managed storage space usage on a vSAN cluster.
    *
    * @param querySpec, the query specification for VSAN managed storage space
    *           report
    * @param future receives the VSAN Managed Storage Space Usage
    */
   @versionClass(version15.class)
   @wsdlName("QueryVsanManagedStorageSpaceUsage")
   @privilege("System.Read")
   @list
   @faults( {
      "InvalidArgument",
      })
   void queryVsanManagedStorageSpaceUsage(
         @name("cluster")
         @versionClass(version15.class)
         @managedObjectType("com.vmware.vim.binding.vim.ComputeResource")
         ManagedObjectReference cluster,
         @name("querySpec")
         @versionClass(version15.class)
         QueryVsanManagedStorageSpaceUsageSpec querySpec,
         @list
         Future<VsanSpaceUsageWithDatastoreType[]> future);

   /**
    * Rpc to query VSAN managed storage space usage on a vSAN cluster.
    *
    * @param querySpec, the query specification for VSAN managed storage space
    *           report
    * @return VSAN Managed Storage Space Usage
    */
   @wsdlName("QueryVsanManagedStorageSpaceUsage")
   public VsanSpaceUsageWithDatastoreType[] queryVsanManagedStorageSpaceUsage(
         ManagedObjectReference cluster,
         QueryVsanManagedStorageSpaceUsageSpec querySpec)
      throws InvalidArgument;

}
