package com.vmware.vim.vsan.binding.dp.vpx;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version18;

/**
 * Status of Protection on a PE
 */
@internal
@versionClass(version18.class)
@wsdlName("DpProtectedEntityProtectionStatus")
@data
@propertyOrder({"protectionStatus"})
public interface ProtectedEntityProtectionStatus extends DynamicData {

   /**
    * Protection status of PE
    * @return The protectionStatus
    */
   @versionClass(version18.class)
   public String getProtectionStatus();

   /**
    * Protection status of PE
    * @param protectionStatus The protectionStatus
    */
   @versionClass(version18.class)
   public void setProtectionStatus(String protectionStatus);

}
