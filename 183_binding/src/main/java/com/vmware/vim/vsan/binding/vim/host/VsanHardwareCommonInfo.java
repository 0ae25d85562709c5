package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version13;

/**
 * Hardware information common to all instances.
 */
@versionClass(
      version13.class)
@wsdlName("VsanHardwareCommonInfo")
@data
@propertyOrder({ "model", "manufacturer", "health", "error", "serialNumber",
      "sku" })
public interface VsanHardwareCommonInfo extends DynamicData {
   /**
    * Model of the hardware.
    * 
    * @return the value of the {@code model} property.
    */
   @optional
   @versionClass(
         version13.class)
   String getModel();

   /**
    * Model of the hardware.
    * 
    * @param model - new value of the {@code model} property.
    */
   @optional
   @versionClass(
         version13.class)
   void setModel(String model);

   /**
    * Manufacturer of the hardware.
    * 
    * @return the value of the {@code manufacturer} property.
    */
   @optional
   @versionClass(
         version13.class)
   String getManufacturer();

   /**
    * Manufacturer of the hardware.
    * 
    * @param manufacturer - new value of the {@code manufacturer} property.
    */
   @optional
   @versionClass(
         version13.class)
   void setManufacturer(String manufacturer);

   /**
    * Current health state of the hardware.
    * 
    * @return the value of the {@code health} property.
    */
   @versionClass(
         version13.class)
   String getHealth();

   /**
    * Current health state of the hardware.
    * 
    * @param health - new value of the {@code health} property.
    */
   @versionClass(
         version13.class)
   void setHealth(String health);

   /**
    * Error (if any) while collecting health information.
    * 
    * @return the value of the {@code error} property.
    */
   @optional
   @versionClass(
         version13.class)
   Exception getError();

   /**
    * Error (if any) while collecting health information.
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
    * SKU if available.
    * 
    * @return the value of the {@code sku} property.
    */
   @optional
   @versionClass(
         version13.class)
   String getSku();

   /**
    * SKU if available.
    * 
    * @param sku - new value of the {@code sku} property.
    */
   @optional
   @versionClass(
         version13.class)
   void setSku(String sku);
}
