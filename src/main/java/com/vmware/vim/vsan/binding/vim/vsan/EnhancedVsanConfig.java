package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version19;

/**
 * Encapsulates all the enhanced-vsan configuration details.
 */
@versionClass(version19.class)
@wsdlName("EnhancedVsanConfig")
@data
@propertyOrder("storagePoolEnabled")
public interface EnhancedVsanConfig extends DynamicData {

   /**
    * Storage Pool config.
    *
    * @return the storagePoolEnabled
    */
   @optional
   @versionClass(version19.class)
   @Deprecated
   Boolean isStoragePoolEnabled();

   /**
    * Storage Pool config.
    *
    * @return the storagePoolEnabled
    */
   @optional
   @versionClass(version19.class)
   Boolean getStoragePoolEnabled();

   /**
    * Storage Pool config.
    */
   @optional
   @versionClass(version19.class)
   void setStoragePoolEnabled(Boolean storagePoolEnabled);

}
