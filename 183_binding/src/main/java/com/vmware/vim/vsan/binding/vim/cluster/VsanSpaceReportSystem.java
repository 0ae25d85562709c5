/*
 * Declares remote space-reporting operations on a cluster: overall space usage with optional
 * per-policy and what-if estimates, space used per object container, and space for remote data
 * protection targets. Each of the three operations appears twice under one wire name. One form
 * returns void, hands its result to a Future, and carries the parameter annotations. The other is
 * a blocking form that returns the same result type. Where a faults annotation lists fault names,
 * the blocking form declares the matching checked exceptions. Results come back as the data
 * records declared alongside, such as the space usage and container usage types.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.vim.fault.VsanFault;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.vim.vm.ProfileSpec;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fault.InvalidArgument;
import com.vmware.vim.binding.evdatix.fault.NotSupported;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vsan.binding.vsan.version.version12;

/**
 * The type-level version is the imported vim version9, while several parameters name the vsan
 * version9 class by its full name; these are two different classes with the same simple name and
 * must not be swapped.
 */
@managed
@versionClass(version9.class)
@wsdlName("VsanSpaceReportSystem")
public interface VsanSpaceReportSystem extends ManagedObject {

   /**
    * Calculate the space usage breakdown by different categories
    * 
    * @param cluster The cluster that the information collects for
    * @param storagePolicies The VM storage policies whose usages are getting estimated
    * @param whatifCapacityOnly Provide the capacity overview for the target configuration and the final size.
    */
   @versionClass(version9.class)
   @wsdlName("VsanQuerySpaceUsage")
   @faults({"NotSupported", "InvalidArgument"})
   public void querySpaceUsage(
           @versionClass(version9.class)
           @managedObjectType("com.vmware.vim.binding.vim.ComputeResource")
           @privilege("System.Read") 
           @name("cluster") 
           ManagedObjectReference cluster,
           @versionClass(com.vmware.vim.vsan.binding.vsan.version.version9.class)
           @optional
           @list
           @name("storagePolicies") 
           ProfileSpec[] storagePolicies,
           @versionClass(com.vmware.vim.vsan.binding.vsan.version.version9.class)
           @name("whatifCapacityOnly") 
           @optional 
           Boolean whatifCapacityOnly,
           Future<VsanSpaceUsage> result);

   /**
    * Blocking twin of the Future-based call above, with the same wire name and arguments; it
    * returns the usage record directly and throws the two faults listed there. storagePolicies and
    * whatifCapacityOnly are optional, so either may be null.
    */
   @wsdlName("VsanQuerySpaceUsage")
   public VsanSpaceUsage querySpaceUsage(
           ManagedObjectReference cluster,
           ProfileSpec[] storagePolicies,
           Boolean whatifCapacityOnly) throws NotSupported, InvalidArgument;

   /**
    * Query the space usage of VM object space
    *
    * @param cluster Managed object reference of VSAN compute resource
    */
   @versionClass(version12.class)
   @wsdlName("VsanQueryObjectContainerSpaceUsage")
   @list
   @faults({"NotSupported", "InvalidArgument", "VsanFault"})
   public void queryObjectContainerSpaceUsage(
         @versionClass(version12.class)
         @privilege("System.Read") 
         @name("cluster") 
         @managedObjectType("com.vmware.vim.binding.vim.ComputeResource")
         ManagedObjectReference cluster,
         @versionClass(version12.class)
         @name("querySpec")
         VsanSpaceQuerySpec querySpec,
         @optional
         @list
         Future<VsanContainerSpaceUsage[]> result);

   /**
    * The returned array is marked optional, mirroring the optional list Future in the async form,
    * so a caller should handle a null result; VsanFault here is the vim fault type imported at the
    * top.
    */
   @wsdlName("VsanQueryObjectContainerSpaceUsage")
   @optional
   public VsanContainerSpaceUsage[] queryObjectContainerSpaceUsage(
         ManagedObjectReference cluster,
         VsanSpaceQuerySpec querySpec)
         throws NotSupported, InvalidArgument, VsanFault;

   /**
    * Unlike the two operations above, this one has no faults annotation, and its blocking form
    * declares no checked exceptions; targetSiteInfos is a list without the optional mark.
    */
   @versionClass(version12.class)
   @wsdlName("VsanQueryRemoteDataProtectionSpaceUsage")
   public void queryRemoteDataProtectionSpaceUsage(
           @versionClass(version12.class)
           @managedObjectType("com.vmware.vim.binding.vim.ComputeResource")
           @privilege("System.Read") 
           @name("cluster") 
           ManagedObjectReference cluster,
           @list
           @versionClass(version12.class)
           @name("targetSiteInfos") 
           VsanDataProtectionRemoteTargetSiteInfo[] targetSiteInfos,
           Future<VsanDataProtectionRemoteSpaceUsage> result);

   @wsdlName("VsanQueryRemoteDataProtectionSpaceUsage")
   public VsanDataProtectionRemoteSpaceUsage queryRemoteDataProtectionSpaceUsage(
           ManagedObjectReference cluster,
           VsanDataProtectionRemoteTargetSiteInfo[] targetSiteInfos);
}
