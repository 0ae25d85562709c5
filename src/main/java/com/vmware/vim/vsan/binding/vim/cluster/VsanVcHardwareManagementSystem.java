package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.vim.fault.VsanFault;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fault.NotSupported;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vsan.binding.vim.host.VsanHostHardwareInfo;
import com.vmware.vim.vsan.binding.vsan.version.version19;

/**
 * The VsanVcHardwareManagementSystem managed object provides HW specific operations,
 * such as setting the LED state of a disk and querying a host's hardware summary.
 */
@fullyQualifiedEvdatixName("vim.cluster.VsanVcHardwareManagementSystem")
@managed
@internal
@versionClass(version19.class)
@wsdlName("VsanVcHardwareManagementSystem")
public interface VsanVcHardwareManagementSystem
   extends ManagedObject {

   /**
    * setDiskLEDState() enable the user to set the LED state of a particular disk in a host.
    * @param host HostSystem managed moref.
    * @param identifier Identifier associated with the disk.
    * @param state New LED state of the disk.
    */
   @versionClass(version19.class)
   @wsdlName("VsanSetDiskLEDState")
   @privilege("Host.Config.Storage")
   @internal
   @faults({ "VsanFault", "NotSupported" })
   public void setDiskLEDState(
         @name("host")
         @versionClass(version19.class)
         @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
         ManagedObjectReference host,

         @name("identifier")
         @versionClass(version19.class)
         String                 identifier,

         @name("state")
         @versionClass(version19.class)
         String            state,

         @managedObjectType("com.vmware.vim.binding.vim.Task")
         Future<ManagedObjectReference> _future);

   /**
    * setDiskLEDState() enable the user to set the LED state of a particular disk in a host.
    * @param host HostSystem managed moref.
    * @param identifier Identifier associated with the disk.
    * @param state New LED state of the disk.
    */
   @wsdlName("VsanSetDiskLEDState")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference setDiskLEDState(
         ManagedObjectReference host,
         String                 identifier,
         String            state)
      throws VsanFault,
             NotSupported;

   /**
    * queryHostHardwareSummary() get hardware summary for host
    * @param host HostSystem managed moref.
    */
   @versionClass(version19.class)
   @wsdlName("VsanQueryHostHardwareSummary")
   @privilege("System.Read")
   @internal
   @faults({ "VsanFault", "NotSupported" })
   public void queryHostHardwareSummary(
         @name("host")
         @versionClass(version19.class)
         @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
         ManagedObjectReference host,

         Future<VsanHostHardwareInfo> _future);

   /**
    * queryHostHardwareSummary() get hardware summary for host
    * @param host HostSystem managed moref.
    */
   @wsdlName("VsanQueryHostHardwareSummary")
   public VsanHostHardwareInfo queryHostHardwareSummary(
         ManagedObjectReference host)
      throws VsanFault,
             NotSupported;
}
