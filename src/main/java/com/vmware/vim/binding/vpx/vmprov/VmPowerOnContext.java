/*
 * Holds the inputs for powering on one virtual machine: target host and compute resource
 * references, whether that compute resource is a cluster, a contribution percentage, the VM
 * reference and a drsAction flag. Because it is a Context, it is a value that
 * WorkflowManager.createWorkflow accepts. The cluster, contributionPercent and drsAction
 * properties are primitives, so they always hold a value and cannot be null. Two optional members
 * add AttemptedVmInfo for a secondary VM and DrmFtVmPowerOnInfo.
 */
package com.vmware.vim.binding.vpx.vmprov;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.vpx.version.version10;

/**
 * Extends Context rather than DynamicData directly, and every member shares the interface's
 * version10 tag.
 */
@versionClass(version10.class)
@wsdlName("VpxVmprovVmPowerOnContext")
@data
@propertyOrder({"host", "computeRes", "cluster", "contributionPercent", "vm", "drsAction", "secondaryAttemptedVmInfo", "drsActionFtInfo"})
public interface VmPowerOnContext extends Context {

   /**
    * Required property.
    */
   @versionClass(version10.class)
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   ManagedObjectReference getHost();


   /**
    * Required property.
    */
   @versionClass(version10.class)
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   void setHost(ManagedObjectReference host);


   /**
    * Required property.
    */
   @versionClass(version10.class)
   @managedObjectType("com.vmware.vim.binding.vim.ComputeResource")
   ManagedObjectReference getComputeRes();


   /**
    * Required property.
    */
   @versionClass(version10.class)
   @managedObjectType("com.vmware.vim.binding.vim.ComputeResource")
   void setComputeRes(ManagedObjectReference computeRes);


   /**
    * Required property.
    */
   @versionClass(version10.class)
   boolean isCluster();


   /**
    * Required property.
    */
   @versionClass(version10.class)
   void setCluster(boolean cluster);


   /**
    * Required property.
    */
   @versionClass(version10.class)
   int getContributionPercent();


   /**
    * Required property.
    */
   @versionClass(version10.class)
   void setContributionPercent(int contributionPercent);


   /**
    * Required property.
    */
   @versionClass(version10.class)
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   ManagedObjectReference getVm();


   /**
    * Required property.
    */
   @versionClass(version10.class)
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   void setVm(ManagedObjectReference vm);


   /**
    * Required property.
    */
   @versionClass(version10.class)
   boolean isDrsAction();


   /**
    * Required property.
    */
   @versionClass(version10.class)
   void setDrsAction(boolean drsAction);


   // Optional AttemptedVmInfo for a secondary VM, while all six properties above it are documented
   // as required.
   @versionClass(version10.class)
   @optional
   com.vmware.vim.binding.vim.cluster.AttemptedVmInfo getSecondaryAttemptedVmInfo();


   // Setter for the secondary attempted VM info, carrying the same optional and version tags as
   // the getter.
   @versionClass(version10.class)
   @optional
   void setSecondaryAttemptedVmInfo(com.vmware.vim.binding.vim.cluster.AttemptedVmInfo secondaryAttemptedVmInfo);


   // Optional DrmFtVmPowerOnInfo, the last entry in propertyOrder and the second of the two
   // optional members.
   @versionClass(version10.class)
   @optional
   com.vmware.vim.binding.vpx.drs.DrmFtVmPowerOnInfo getDrsActionFtInfo();


   // Setter for drsActionFtInfo, paired with the getter above.
   @versionClass(version10.class)
   @optional
   void setDrsActionFtInfo(com.vmware.vim.binding.vpx.drs.DrmFtVmPowerOnInfo drsActionFtInfo);

}
