package com.vmware.vim.vsan.binding.vim.fault;

import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version19;

/**
 * Fault of the notification system's calls, with a free-text reason.
 */
@versionClass(version19.class)
@wsdlName("VsanNotificationSystemFault")
@propertyOrder({"reason"})
public class NotificationSystemFault extends com.vmware.vim.binding.vim.fault.VimFault {
   private static final long serialVersionUID = 1L;

   private String reason;

   public NotificationSystemFault() {
   }

   public NotificationSystemFault(String reason) {
      this.reason = reason;
   }

   @versionClass(version19.class)
   public String getReason() {
      return this.reason;
   }

   @versionClass(version19.class)
   public void setReason(String reason) {
      this.reason = reason;
   }
}
