package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version12;

/**
 * Describes a limited set of device hardware properties
 */
@versionClass(
      version12.class)
@wsdlName("VsanBasicDeviceInfo")
@data
@propertyOrder({ "deviceName", "pciId", "fwVersion" })
public interface VsanBasicDeviceInfo extends DynamicData {
   /**
    * Name of the device.
    * 
    * @return the value of the {@code deviceName} property.
    */
   @versionClass(
         version12.class)
   String getDeviceName();

   /**
    * Name of the device.
    * 
    * @param deviceName - new value of the {@code deviceName} property.
    */
   @versionClass(
         version12.class)
   void setDeviceName(String deviceName);

   /**
    * PCI ID of device
    * 
    * @return the value of the {@code pciId} property.
    */
   @optional
   @versionClass(
         version12.class)
   String getPciId();

   /**
    * PCI ID of device
    * 
    * @param pciId - new value of the {@code pciId} property.
    */
   @optional
   @versionClass(
         version12.class)
   void setPciId(String pciId);

   /**
    * Firmware Version
    * 
    * @return the value of the {@code fwVersion} property.
    */
   @optional
   @versionClass(
         version12.class)
   String getFwVersion();

   /**
    * Firmware Version
    * 
    * @param fwVersion - new value of the {@code fwVersion} property.
    */
   @optional
   @versionClass(
         version12.class)
   void setFwVersion(String fwVersion);
}
