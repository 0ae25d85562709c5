package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.vim.fault.VsanFault;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fault.NotSupported;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vsan.binding.vim.host.VsanHostHardwareInfo;
import com.vmware.vim.vsan.binding.vsan.version.version13;

/**
 * VsanVcHardwareManagementSystem is for vcenter server to get host hardware,
 * including disk controller and physical disk, vSAN compatibility result and
 * so on.
 */
@managed
@versionClass(version13.class)
@wsdlName("VsanVcHardwareManagementSystem")
public interface VsanVcHardwareManagementSystem
      extends ManagedObject {
   /**
    * Get host's hardware summary, including disk controller and physical
    * disk, vSAN compatibility result report and so on.
    *
    * @param host The host which used to query host's hardware summary
    */
   @versionClass(version13.class)
   @wsdlName("VsanQueryHostHardwareSummary")
   @privilege("System.Read")
   @faults({"VsanFault", "NotSupported"})
   void queryHostHardwareSummary(
      @name("host")
      @versionClass(version13.class)
      @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
      ManagedObjectReference host,
      Future<VsanHostHardwareInfo> future);

   /**
    * Get host's hardware summary, including disk controller and physical
    * disk, vSAN compatibility result report and so on.
    *
    * @param host The host which used to query host's hardware summary
    * @return host hardware summary
    * @throws VsanFault
    * @throws NotSupported
    */
   @wsdlName("VsanQueryHostHardwareSummary")
   VsanHostHardwareInfo queryHostHardwareSummary(
      ManagedObjectReference host)
      throws VsanFault, NotSupported;

   /**
    * Turn on or turn off physical disk LED.
    *
    * @param host The host the disk belongs to
    * @param identifier The disk identifier, the same as vSAN disk mapping identifier.
    * @param state the LED state
    */
   @versionClass(version13.class)
   @wsdlName("VsanSetDiskLEDState")
   @privilege("Host.Config.Storage")
   @faults({"VsanFault", "NotSupported"})
   void setDiskLEDState(
      @name("host")
      @versionClass(version13.class)
      @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
      ManagedObjectReference host,
      @name("identifier")
      @versionClass(version13.class)
      String identifier,
      @name("state")
      @versionClass(version13.class)
      String state,
      @managedObjectType("com.vmware.vim.binding.vim.Task")
      Future<ManagedObjectReference> task);

   /**
    * Turn on or turn off physical disk LED.
    *
    * @param host The host the disk belongs to
    * @param identifier The disk identifier, the same as vSAN disk mapping identifier.
    * @param state the LED state
    * @return the task reference
    * @throws VsanFault
    * @throws NotSupported
    */
   @wsdlName("VsanSetDiskLEDState")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference setDiskLEDState(
      ManagedObjectReference host,
      String identifier,
      String state)
      throws VsanFault, NotSupported;
}
