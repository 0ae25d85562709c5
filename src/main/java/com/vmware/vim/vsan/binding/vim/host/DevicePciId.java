/*
 * Declares a versioned data object holding the four PCI ids of a device as long properties, each a
 * getter and setter pair marked with version18. The propertyOrder annotation fixes their order as
 * vendor, device, subvendor, subdevice, and the type goes by the WSDL name DevicePciId.
 */
package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version18;

/**
 * The DevicePciId data object representing PCI Id of device for hcl
 * verification
 */
@versionClass(version18.class)
@wsdlName("DevicePciId")
@data
@propertyOrder({"vendorId", "deviceId", "subVendorId", "subDeviceId"})
public interface DevicePciId extends DynamicData {
   /**
    * PCI Vendor Id
    */
   @versionClass(version18.class)
   public long getVendorId();
   // Pairs with getVendorId, the first entry in propertyOrder.
   @versionClass(version18.class)
   public void setVendorId(long vendorId);
   
   /**
    * PCI Device Id
    */
   @versionClass(version18.class)
   public long getDeviceId();
   // Second entry in propertyOrder, after vendorId.
   @versionClass(version18.class)
   public void setDeviceId(long deviceId);
   
   /**
    * PCI SubVendor Id
    */
   @versionClass(version18.class)
   public long getSubVendorId();
   // Third entry in propertyOrder.
   @versionClass(version18.class)
   public void setSubVendorId(long subVendorId);
   
   /**
    * PCI Subdevice Id
    */
   @versionClass(version18.class)
   public long getSubDeviceId();
   // Last entry in propertyOrder.
   @versionClass(version18.class)
   public void setSubDeviceId(long subDeviceId);
}
