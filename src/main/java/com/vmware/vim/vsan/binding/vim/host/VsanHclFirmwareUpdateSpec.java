package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version3;
import com.vmware.vim.vsan.binding.vsan.version.version9;

/**
 * Firmware update Specification for one HBA device
 *
 */
@versionClass(version3.class)
@wsdlName("VsanHclFirmwareUpdateSpec")
@data
@propertyOrder( {
   "host",
   "hbaDevice",
   "fwFiles",
   "allowDowngrade",
   "firmwareComponent",
} )
public interface VsanHclFirmwareUpdateSpec extends
    DynamicData {

   /**
    * Get host field.
    */
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @versionClass(version3.class)
   ManagedObjectReference getHost();

   /**
    * Set host field.
    */
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @versionClass(version3.class)
   void setHost(ManagedObjectReference host);

   /**
    * Get hbaDevice field.
    */
   @versionClass(version3.class)
   String getHbaDevice();

   /**
    * Set hbaDevice field.
    */
   @versionClass(version3.class)
   void setHbaDevice(String hbaDevice);

   /**
    * Get fwFiles field.
    */
   @list
   @versionClass(version3.class)
   VsanHclFirmwareFile[] getFwFiles();

   /**
    * Set fwFiles field.
    */
   @list
   @versionClass(version3.class)
   void setFwFiles(VsanHclFirmwareFile[] fwFiles);

   /**
    * Get allowDowngrade field.
    */
   @optional
   @Deprecated
   @versionClass(version3.class)
   Boolean isAllowDowngrade();

   /**
    * Get allowDowngrade field.
    */
   @optional
   @versionClass(version3.class)
   Boolean getAllowDowngrade();

   /**
    * Set allowDowngrade field.
    */
   @optional
   @versionClass(version3.class)
   void setAllowDowngrade(Boolean allowDowngrade);

   /**
    * Get firmwareComponent field.
    */
   @list
   @optional
   @versionClass(version9.class)
   VsanHostFwComponent[] getFirmwareComponent();

   /**
    * Set firmwareComponent field.
    */
   @list
   @optional
   @versionClass(version9.class)
   void setFirmwareComponent(VsanHostFwComponent[] firmwareComponent);
}
