package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vim.vsan.host.DiskMappingCreationSpec;

/**
 * VsanVcsaBootstrapOntoVsanSpec data object represents the set of parameters needed
 * to bootstrap a CNS enabled VSAN datastore
 *
 */
@internal
@versionClass(version11.class)
@wsdlName("VsanVcsaBootstrapOntoVsanSpec")
@data
@propertyOrder({ "vsanDiskMappingCreationSpec", "vcConfig", "portgroup", "vmName", "vsanBootstrapOnly", "vcsaOvaPath", "vcPostDeployConfig", "taskId" })
public interface VsanVcsaBootstrapOntoVsanSpec extends DynamicData {

   /**
    * The disk mapping for creating vsan datastore. unassigned = all the disks
    * are used for vsan and local datastore disks provided = use disks
    * accordingly
    */
   @optional
   @versionClass(version11.class)
   DiskMappingCreationSpec getVsanDiskMappingCreationSpec();
   // Optional, so null is allowed here.
   @optional
   @versionClass(version11.class)
   void setVsanDiskMappingCreationSpec(DiskMappingCreationSpec vsanDiskMappingCreationSpec);

   /**
    * The spec for vcsa deployment
    */
   @versionClass(version11.class)
   VsanVcsaDeploymentSpec getVcConfig();
   // Required, unlike the disk mapping and post-deploy specs.
   @versionClass(version11.class)
   void setVcConfig(VsanVcsaDeploymentSpec vcConfig);

   /**
    * Target portgroup for the deployed VM
    */
   @managedObjectType("com.vmware.vim.binding.vim.Network")
   @versionClass(version11.class)
   ManagedObjectReference getPortgroup();
   // Must reference a Network. The type requires it regardless of vsanBootstrapOnly.
   @managedObjectType("com.vmware.vim.binding.vim.Network")
   @versionClass(version11.class)
   void setPortgroup(ManagedObjectReference portgroup);

   /**
    * Name for the deployed VM
    */
   @versionClass(version11.class)
   String getVmName();
   // Required. The type does not check the name for emptiness or clashes.
   @versionClass(version11.class)
   void setVmName(String vmName);

   /**
    * Specifies if we should only bootstrap VSAN and not perform VCSA
    * deployment. Disk mapping spec is ignored in this case
    *
    * @see #setVsanBootstrapOnly
    */
   @Deprecated
   @optional
   @versionClass(version11.class)
   Boolean isVsanBootstrapOnly();
   // A Boolean wrapper, so null, true and false are all possible. Unboxing without a null check
   // can throw NullPointerException.
   @optional
   @versionClass(version11.class)
   Boolean getVsanBootstrapOnly();
   // One setter serves both getters. isVsanBootstrapOnly is the deprecated form.
   @optional
   @versionClass(version11.class)
   void setVsanBootstrapOnly(Boolean vsanBootstrapOnly);

   /**
    * Optional parameter to specify path to VCSA OVA
    */
   @optional
   @versionClass(version11.class)
   String getVcsaOvaPath();
   // A free String. The type does not check that the path exists.
   @optional
   @versionClass(version11.class)
   void setVcsaOvaPath(String vcsaOvaPath);

   /**
    * The spec for creating datacenter and cluster after VCSA deployment
    */
   @optional
   @versionClass(version11.class)
   VsanVcPostDeployConfigSpec getVcPostDeployConfig();
   // The nested post-deploy spec carries its own taskId, separate from the one below.
   @optional
   @versionClass(version11.class)
   void setVcPostDeployConfig(VsanVcPostDeployConfigSpec vcPostDeployConfig);

   /**
    * Optional parameter for specifying the uuid of the task. Useful
    * for seamless failover from task based deployment to direct config based
    * deployment. In case the task based approach is unable to accomplish
    * deployment, this will be set by the client via direct config to resume the
    * task
    */
   @optional
   @versionClass(version11.class)
   String getTaskId();
   // No uuid check is made by the type.
   @optional
   @versionClass(version11.class)
   void setTaskId(String taskId);
}
