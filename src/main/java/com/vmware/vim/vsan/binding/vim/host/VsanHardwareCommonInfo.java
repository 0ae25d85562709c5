package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version19;

/**
 * Common Information for hardware
 */
@internal
@versionClass(version19.class)
@wsdlName("VsanHardwareCommonInfo")
@data
@propertyOrder({"model", "manufacturer", "health", "error", "serialNumber", "sku"})
public interface VsanHardwareCommonInfo extends DynamicData {

   // Internal type, version19 only. Every property except health is optional. health has no
   // optional marker, so it is expected to be set whenever the object is sent.
   @optional
   @versionClass(version19.class)
   String getModel();

   /**
    * Set the model.
    *
    * @param model The model to set
    */
   @optional
   @versionClass(version19.class)
   void setModel(String model);

   @optional
   @versionClass(version19.class)
   String getManufacturer();

   /**
    * Set the manufacturer.
    *
    * @param manufacturer The manufacturer to set
    */
   @optional
   @versionClass(version19.class)
   void setManufacturer(String manufacturer);

   /**
    * Health Status.
    */
   @versionClass(version19.class)
   String getHealth();

   /**
    * Set the health.
    *
    * @param health The health to set
    */
   @versionClass(version19.class)
   void setHealth(String health);

   // error holds a Java Exception object rather than a message string, and it may be null when no
   // error is reported.
   @optional
   @versionClass(version19.class)
   Exception getError();

   /**
    * Set the error.
    *
    * @param error The error to set
    */
   @optional
   @versionClass(version19.class)
   void setError(Exception error);

   @optional
   @versionClass(version19.class)
   String getSerialNumber();

   /**
    * Set the serialNumber.
    *
    * @param serialNumber The serialNumber to set
    */
   @optional
   @versionClass(version19.class)
   void setSerialNumber(String serialNumber);

   // sku and serialNumber are plain optional Strings, and this type checks no format for either.
   @optional
   @versionClass(version19.class)
   String getSku();

   /**
    * Set the sku.
    *
    * @param sku The sku to set
    */
   @optional
   @versionClass(version19.class)
   void setSku(String sku);

}
