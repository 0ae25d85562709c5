/*
 * Describes the outcome of aborting a wipe on one disk: the disk as a String, a success flag and
 * an optional array of reason messages. The propertyOrder annotation fixes the order disk,
 * success, reason, which the getter and setter pairs below follow.
 */
package com.vmware.vim.vsan.binding.vim.vsan.host;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.LocalizableMessage;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version15;

@versionClass(version15.class)
@wsdlName("VsanHostAbortWipeDiskStatus")
@data
@propertyOrder({"disk", "success", "reason" })
public interface AbortWipeDiskStatus
         extends DynamicData {
   @versionClass(version15.class)
   public String getDisk();

   @versionClass(version15.class)
   public void setDisk(String disk);

   // Primitive boolean, so success is always present; only reason is marked optional.
   @versionClass(version15.class)
   public boolean isSuccess();

   @versionClass(version15.class)
   public void setSuccess(boolean success);

   // Reason is a LocalizableMessage array tagged @map and @optional, so it may be absent.
   @map
   @optional
   @versionClass(version15.class)
   public LocalizableMessage[] getReason();

   @map
   @optional
   @versionClass(version15.class)
   public void setReason(LocalizableMessage[] reason);
}
