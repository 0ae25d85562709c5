/*
 * A fault type under VcIntegrityFault carrying one optional string, reason, which the
 * propertyOrder annotation lists as its only property; the value arrives through the constructor
 * or setter and toString prints it ahead of the inherited text.
 */
package com.vmware.vim.binding.integrity.fault;

import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version1.class)
@wsdlName("HostPatchConflictPackagesFailure")
@propertyOrder({"reason"})
public class HostPatchConflictPackagesFailure
   extends VcIntegrityFault
{
   private static final long serialVersionUID = 1L;

   @optional
   @versionClass(version1.class)
   private String reason;

   public HostPatchConflictPackagesFailure() {
   }

   public HostPatchConflictPackagesFailure(String reason) {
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

   // For reason "x" this yields the class name, then ":\nreason = x\ninherited from " and
   // super.toString(); a null reason appears as the text "null".
   public String toString() {
      StringBuilder objString = new StringBuilder(40);
      objString.append("com.vmware.vim.binding.integrity.fault.HostPatchConflictPackagesFailure");
      objString.append(":\n");
      objString.append("reason = ");
      objString.append(this.reason);
      objString.append("\n");
      objString.append("inherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
