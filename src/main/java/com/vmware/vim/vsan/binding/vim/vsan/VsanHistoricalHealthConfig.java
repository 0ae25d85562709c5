package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version16;

/**
 * This data object consists of config related to stats DB.
 */
@wsdlName("VsanHistoricalHealthConfig")
@versionClass(version16.class)
@data
@propertyOrder(
   { "enabled" }
)
public interface VsanHistoricalHealthConfig extends DynamicData {
   /**
    * Returns if stats is enabled or not.
    */
   @versionClass(version16.class)
   public boolean isEnabled();

   /**
    * Sets if stats is enabled or not.
    *
    */
   @versionClass(version16.class)
   public void setEnabled(boolean enabled);
}
