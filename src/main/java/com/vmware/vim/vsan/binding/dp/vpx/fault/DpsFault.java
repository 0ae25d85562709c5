package com.vmware.vim.vsan.binding.dp.vpx.fault;

import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;

/**
 * The base of the protection-service faults: each carries a free-text reason, which its
 * subclasses hand on through the constructor.
 */
@versionClass(com.vmware.vim.vsan.binding.vsan.version.version16.class)
@wsdlName("DpFaultDpsFault")
@internal
@fullyQualifiedEvdatixName("dp.vpx.fault.DpsFault")
@propertyOrder({"reason"})
public class DpsFault extends com.vmware.vim.binding.vim.fault.VimFault {
   private static final long serialVersionUID = 1L;

   private String reason;

   public DpsFault() {
   }

   public DpsFault(String reason) {
      this.reason = reason;
   }

   @versionClass(com.vmware.vim.vsan.binding.vsan.version.version16.class)
   public String getReason() {
      return this.reason;
   }

   @versionClass(com.vmware.vim.vsan.binding.vsan.version.version16.class)
   public void setReason(String reason) {
      this.reason = reason;
   }
}
