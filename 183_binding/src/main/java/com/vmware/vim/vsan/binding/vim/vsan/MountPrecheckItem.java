package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.LocalizableMessage;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version13;

/**
 * The MountPrecheckItem data object is the base type of other
 * MountPrecheck* objects, such as MountPrecheckNetworkResult.
 */
@versionClass(version13.class)
@wsdlName("VsanMountPrecheckItem")
@data
@propertyOrder({"type", "status", "reason"})
public interface MountPrecheckItem extends DynamicData {
   /**
    * Type of the precheck item.
    *
    * @return
    */
   @versionClass(version13.class)
   String getType();


   /**
    * Type of the precheck item.
    *
    * @param type
    */
   @versionClass(version13.class)
   void setType(String type);

   /**
    * Status of the precheck result.
    *
    * @return
    */
   @versionClass(version13.class)
   String getStatus();


   /**
    * Status of the precheck result.
    *
    * @param status
    */
   @versionClass(version13.class)
   void setStatus(String status);

   /**
    * If the action of mounting the datastore was not compatible with
    * vSAN, then report the reason.
    *
    * @return
    */
   @optional
   @versionClass(version13.class)
   LocalizableMessage getReason();


   /**
    * If the action of mounting the datastore was not compatible with
    * vSAN, then report the reason.
    *
    * @param reason
    */
   @optional
   @versionClass(version13.class)
   void setReason(LocalizableMessage reason);
}
