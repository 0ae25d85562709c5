package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version13;

/**
 * Hardware information about the boot device.
 */
@versionClass(
      version13.class)
@wsdlName("VsanHcmBootDeviceInfo")
@data
@propertyOrder({ "bootMode", "bootDevice", "error" })
public interface VsanHcmBootDeviceInfo extends DynamicData {
   /**
    * Mode in which system is booted.
    * 
    * @return the value of the {@code bootMode} property.
    */
   @optional
   @versionClass(
         version13.class)
   String getBootMode();

   /**
    * Mode in which system is booted.
    * 
    * @param bootMode - new value of the {@code bootMode} property.
    */
   @optional
   @versionClass(
         version13.class)
   void setBootMode(String bootMode);

   /**
    * Name of the device, system is booting from.
    * 
    * @return the value of the {@code bootDevice} property.
    */
   @versionClass(
         version13.class)
   String getBootDevice();

   /**
    * Name of the device, system is booting from.
    * 
    * @param bootDevice - new value of the {@code bootDevice} property.
    */
   @versionClass(
         version13.class)
   void setBootDevice(String bootDevice);

   /**
    * Error (if any) while collecting boot device health information.
    * 
    * @return the value of the {@code error} property.
    */
   @optional
   @versionClass(
         version13.class)
   Exception getError();

   /**
    * Error (if any) while collecting boot device health information.
    * 
    * @param error - new value of the {@code error} property.
    */
   @optional
   @versionClass(
         version13.class)
   void setError(Exception error);
}
