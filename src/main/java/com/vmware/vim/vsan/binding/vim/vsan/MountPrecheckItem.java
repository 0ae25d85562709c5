package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.LocalizableMessage;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version15;

/**
 * Detail of a precheck item.
 *
 */
@versionClass(version15.class)
@wsdlName("VsanMountPrecheckItem")
@data
@propertyOrder({
   "type", "description", "status", "reason"})
public interface MountPrecheckItem extends DynamicData {

   /**
    * Precheck type.
    * @return type
    */
   @versionClass(version15.class)
   public String getType();

   /**
    * Precheck type.
    * @param type
    */
   @versionClass(version15.class)
   public void setType(final String type);

   /**
    * Precheck description.
    * @return description
    */
   @versionClass(version15.class)
   public LocalizableMessage getDescription();

   /**
    * Precheck description.
    * @param description
    */
   @versionClass(version15.class)
   public void setDescription(final LocalizableMessage description);

   /**
    * Precheck status, valid values: \"error\", \"warning\", \"pass\".
    * @return status
    */
   @versionClass(version15.class)
   public String getStatus();

   /**
    * Precheck status, valid values: \"error\", \"warning\", \"pass\".
    * @param status
    */
   @versionClass(version15.class)
   public void setStatus(final String status);

   /**
    * Reason for the precheck status.
    * @return reason
    */
   @map
   @optional
   @versionClass(version15.class)
   public LocalizableMessage[] getReason();

   /**
    * Reason for the precheck status.
    * @param reason
    */
   @map
   @optional
   @versionClass(version15.class)
   public void setReason(final LocalizableMessage[] reason);

}
