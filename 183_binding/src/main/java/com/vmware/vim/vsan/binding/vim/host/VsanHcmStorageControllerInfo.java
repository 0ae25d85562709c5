package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version13;

/**
 * Storage controller hardware information.
 */
@versionClass(
      version13.class)
@wsdlName("VsanHcmStorageControllerInfo")
@data
@propertyOrder({ "drives", "model", "health", "error", "serialNumber",
      "operatingMode" })
public interface VsanHcmStorageControllerInfo extends VsanHclCommonDeviceInfo {
   /**
    * Disks controlled by this controller.
    * 
    * @return the value of the {@code drives} property.
    */
   @list
   @optional
   @versionClass(
         version13.class)
   VsanHcmDriveInfo[] getDrives();

   /**
    * Disks controlled by this controller.
    * 
    * @param drives - new value of the {@code drives} property.
    */
   @list
   @optional
   @versionClass(
         version13.class)
   void setDrives(VsanHcmDriveInfo[] drives);

   /**
    * Model of the hardware.
    * 
    * @return the value of the {@code model} property.
    */
   @versionClass(
         version13.class)
   String getModel();

   /**
    * Model of the hardware.
    * 
    * @param model - new value of the {@code model} property.
    */
   @versionClass(
         version13.class)
   void setModel(String model);

   /**
    * Current health state of the controller.
    * 
    * @return the value of the {@code health} property.
    */
   @versionClass(
         version13.class)
   String getHealth();

   /**
    * Current health state of the controller.
    * 
    * @param health - new value of the {@code health} property.
    */
   @versionClass(
         version13.class)
   void setHealth(String health);

   /**
    * Error (if any) while collecting controller health information.
    * 
    * @return the value of the {@code error} property.
    */
   @optional
   @versionClass(
         version13.class)
   Exception getError();

   /**
    * Error (if any) while collecting controller health information.
    * 
    * @param error - new value of the {@code error} property.
    */
   @optional
   @versionClass(
         version13.class)
   void setError(Exception error);

   /**
    * Serial number of the device.
    * 
    * @return the value of the {@code serialNumber} property.
    */
   @optional
   @versionClass(
         version13.class)
   String getSerialNumber();

   /**
    * Serial number of the device.
    * 
    * @param serialNumber - new value of the {@code serialNumber} property.
    */
   @optional
   @versionClass(
         version13.class)
   void setSerialNumber(String serialNumber);

   /**
    * Operating mode of the controller.
    * 
    * @return the value of the {@code operatingMode} property.
    */
   @optional
   @versionClass(
         version13.class)
   String getOperatingMode();

   /**
    * Operating mode of the controller.
    * 
    * @param operatingMode - new value of the {@code operatingMode} property.
    */
   @optional
   @versionClass(
         version13.class)
   void setOperatingMode(String operatingMode);
}
