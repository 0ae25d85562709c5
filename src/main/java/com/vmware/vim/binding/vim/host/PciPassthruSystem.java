package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.ExtensibleManagedObject;
import com.vmware.vim.binding.vim.fault.HostConfigFault;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.readonly;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * This managed object type tracks PCI devices on the host, provides
 * information about PCI passthrough capabilities, and allows configurations
 * change to these passthrough devices.
 */
@fullyQualifiedEvdatixName("vim.host.PciPassthruSystem")
@managed
@wsdlName("HostPciPassthruSystem")
@versionClass(version5.class)
public interface PciPassthruSystem
   extends ExtensibleManagedObject

{

   /**
    * A list of the devices that this ESX software inventoried and which are available
    * for passthrough.
    */
   @versionClass(version5.class)
   @name("pciPassthruInfo")
   @readonly
   @list
   @privilege("System.Read")
   void getPciPassthruInfo(final Future<PciPassthruInfo[]> result);

   /**
    * A list of the devices that this ESX software inventoried and which are available
    * for passthrough.
    */
   @name("pciPassthruInfo")
   PciPassthruInfo[] getPciPassthruInfo();

   /**
    * A list of SR-IOV device pools that this ESX software inventoried and which are available
    * for use by SR-IOV Virtual Functions.
    */
   @versionClass(version11.class)
   @name("sriovDevicePoolInfo")
   @optional
   @readonly
   @map
   @privilege("System.Read")
   void getSriovDevicePoolInfo(@optional final Future<SriovDevicePoolInfo[]> result);

   /**
    * A list of SR-IOV device pools that this ESX software inventoried and which are available
    * for use by SR-IOV Virtual Functions.
    */
   @name("sriovDevicePoolInfo")
   SriovDevicePoolInfo[] getSriovDevicePoolInfo();

   /**
    * Re-read status information about the system's PCI devices.
    */
   @versionClass(version5.class)
   @wsdlName("Refresh")
   @privilege("Host.Config.Settings")
   void refresh(final Future<Void> result);

   /**
    * Re-read status information about the system's PCI devices.
    */
   @wsdlName("Refresh")
   void refresh();

   /**
    * Configure PCI passthrough for devices supported for passthrough
    * on this server.
    *
    * @param config
    * @param result
    */
   @versionClass(version5.class)
   @wsdlName("UpdatePassthruConfig")
   @privilege("Host.Config.PciPassthru")
   @faults("HostConfigFault")
   void updatePassthruConfig(
      @name("config")
      @versionClass(version5.class)
      @list
      final PciPassthruConfig[] config,
      final Future<Void> result
   );

   /**
    * Configure PCI passthrough for devices supported for passthrough
    * on this server.
    *
    * @param config
    * @throws HostConfigFault
    */
   @wsdlName("UpdatePassthruConfig")
   void updatePassthruConfig(
      final PciPassthruConfig[] config
   )
      throws HostConfigFault
   ;

}
