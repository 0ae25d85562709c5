/*
 * Declares a data object with basic facts about one device: a name, a PCI id string, a firmware
 * version and a features array. The type and its first three properties are tied to version12,
 * while features carries version19.
 */
package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version12;
import com.vmware.vim.vsan.binding.vsan.version.version19;

/**
 * Contains basic device information
 */
@versionClass(version12.class)
@wsdlName("VsanBasicDeviceInfo")
@data
@propertyOrder({"deviceName", "pciId", "fwVersion", "features"})
public interface VsanBasicDeviceInfo extends DynamicData {

   /**
    * Device name
    */
   @versionClass(version12.class)
   public String getDeviceName();
   // deviceName is the only property here without @optional.
   @versionClass(version12.class)
   public void setDeviceName(String deviceName);

   /**
    * Pci Id
    */
   @optional
   @versionClass(version12.class)
   public String getPciId();
   // The PCI id is a single String here, unlike the four long fields of DevicePciId.
   @optional
   @versionClass(version12.class)
   public void setPciId(String pciId);

   /**
    * Firmware version
    */
   @optional
   @versionClass(version12.class)
   public String getFwVersion();
   @optional
   @versionClass(version12.class)
   public void setFwVersion(String fwVersion);

   /**
    * Pci capabilities
    */
   @map
   @optional
   @versionClass(version19.class)
   public String[] getFeatures();
   // This setter carries version19, not the type's version12.
   @map
   @optional
   @versionClass(version19.class)
   public void setFeatures(String[] features);
}
