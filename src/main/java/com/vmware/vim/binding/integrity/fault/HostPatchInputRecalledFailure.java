/*
 * A fault type under VcIntegrityFault with one optional string, reason, the only property in
 * propertyOrder; the constructor or setter assigns it and toString prints it ahead of the
 * superclass text.
 */
package com.vmware.vim.binding.integrity.fault;

import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version1.class)
@wsdlName("HostPatchInputRecalledFailure")
@propertyOrder({"reason"})
public class HostPatchInputRecalledFailure
   extends VcIntegrityFault
{
   private static final long serialVersionUID = 1L;

   @optional
   @versionClass(version1.class)
   private String reason;

   public HostPatchInputRecalledFailure() {
   }

   public HostPatchInputRecalledFailure(String reason) {
      this.reason = reason;
   }

   @optional
   @versionClass(version1.class)
   public String getReason() {
      return this.reason;
   }

   @optional
   @versionClass(version1.class)
   public void setReason(String reason) {
      this.reason = reason;
   }

   // For reason "x" the text is the class name, ":\nreason = x\ninherited from " and
   // super.toString(); an unset reason shows "null".
   public String toString() {
      StringBuilder objString = new StringBuilder(40);
      objString.append("com.vmware.vim.binding.integrity.fault.HostPatchInputRecalledFailure");
      objString.append(":\n");
      objString.append("reason = ");
      objString.append(this.reason);
      objString.append("\n");
      objString.append("inherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
