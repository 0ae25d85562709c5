package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version13;

/**
 * The data object presents vSAN specific host hardware information.
 */
@versionClass(version13.class)
@wsdlName("VsanHostHardwareInfo")
@data
@propertyOrder({"hostname", "storageControllers", "pnics", "chassis", 
      "processors", "memory", "bootDevice"})
public interface VsanHostHardwareInfo extends DynamicData {
   /**
    * Gets the hostname of the ESXi host.
    *
    * @return the hostname of this ESXi host
    */
   @versionClass(version13.class)
   String getHostname();


   /**
    * Sets the hostname of the ESXi host.
    *
    * @param hostname the hostname of this ESXi host
    */
   @versionClass(version13.class)
   void setHostname(String hostname);

   /**
    * The hardware information for storage controllers
    *
    * @return the list of storage controllers
    */
   @list
   @versionClass(version13.class)
   VsanHcmStorageControllerInfo[] getStorageControllers();


   /**
    * The hardware information for storage controllers
    *
    * @param storageControllers the list of storage controllers
    */
   @list
   @versionClass(version13.class)
   void setStorageControllers(
         VsanHcmStorageControllerInfo[] storageControllers);

   /**
    * The hardware information for physical NICs
    *
    * @return the list of physical NICs
    */
   @list
   @versionClass(version13.class)
   VsanHcmNicInfo[] getPnics();


   /**
    * The hardware information for physical NICs
    *
    * @param pnics the list of physical NICs
    */
   @list
   @versionClass(version13.class)
   void setPnics(VsanHcmNicInfo[] pnics);

   /**
    * The hardware information for the chassis of the ESXi host.
    *
    * @return the chassis information
    */
   @versionClass(version13.class)
   VsanHcmChassisInfo getChassis();


   /**
    * The hardware information for chassis of the ESXi host.
    *
    * @param chassis the chassis information
    */
   @versionClass(version13.class)
   void setChassis(VsanHcmChassisInfo chassis);

   /**
    * The hardware information for processors
    *
    * @return information of processors
    */
   @list
   @versionClass(version13.class)
   VsanHcmProcessorInfo[] getProcessors();


   /**
    * The hardware information for processors
    *
    * @param processors information of processors
    */
   @list
   @versionClass(version13.class)
   void setProcessors(VsanHcmProcessorInfo[] processors);

   /**
    * The hardware information for memory of the ESXi host.
    *
    * @return the memory information
    */
   @list
   @versionClass(version13.class)
   VsanHcmMemoryInfo[] getMemory();


   /**
    * The hardware information for memory of the ESXi host.
    *
    * @param memory the hardware information for memory
    */
   @list
   @versionClass(version13.class)
   void setMemory(VsanHcmMemoryInfo[] memory);

   /**
    * The hardware information for the boot device.
    *
    * @return the boot device information
    */
   @versionClass(version13.class)
   VsanHcmBootDeviceInfo getBootDevice();


   /**
    * The hardware information for the boot device.
    *
    * @param bootDevice the boot device information
    */
   @versionClass(version13.class)
   void setBootDevice(VsanHcmBootDeviceInfo bootDevice);
}
