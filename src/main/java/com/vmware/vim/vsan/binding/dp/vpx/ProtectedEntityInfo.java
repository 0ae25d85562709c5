package com.vmware.vim.vsan.binding.dp.vpx;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version18;

/**
 * Information about a PE.
 */
@internal
@versionClass(version18.class)
@wsdlName("DpProtectedEntityInfo")
@data
@propertyOrder({"pe", "peProtectionStatus"})
public interface ProtectedEntityInfo extends DynamicData {

   /**
    * Reference to the protected entity.
    * @return The pe
    */
   @versionClass(version18.class)
   public ProtectedEntity getPe();

   /**
    * Reference to the protected entity.
    * @param pe The pe
    */
   @versionClass(version18.class)
   public void setPe(ProtectedEntity pe);

   /**
    * Protection status of the Pe
    * @return The peProtectionStatus
    */
   @versionClass(version18.class)
   public ProtectedEntityProtectionStatus getPeProtectionStatus();

   /**
    * Protection status of the Pe
    * @param peProtectionStatus The peProtectionStatus
    */
   @versionClass(version18.class)
   public void setPeProtectionStatus(ProtectedEntityProtectionStatus peProtectionStatus);

}
