package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version12;
import com.vmware.vim.vsan.binding.vsan.version.version7;

/**
 * Describes a nic's information.
 *
 */
@versionClass(version7.class)
@wsdlName("VsanHclNicInfo")
@data
@propertyOrder( {
   "rdmaCapable",
} )
public interface VsanHclNicInfo extends VsanHclCommonDeviceInfo {

   /**
    * Get rdmaCapable field.
    */
   @optional
   @Deprecated
   @versionClass(version12.class)
   Boolean isRdmaCapable();

   /**
    * Get rdmaCapable field.
    */
   @optional
   @versionClass(version12.class)
   Boolean getRdmaCapable();

   /**
    * Set rdmaCapable field.
    */
   @optional
   @versionClass(version12.class)
   void setRdmaCapable(Boolean rdmaCapable);
}
