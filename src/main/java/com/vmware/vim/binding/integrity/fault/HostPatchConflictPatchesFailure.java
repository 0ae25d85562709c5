/*
 * A fault type under VcIntegrityFault holding one optional string, reason, named as its sole
 * property in propertyOrder; callers set it by constructor or setter, and toString reports it
 * before the superclass text.
 */
package com.vmware.vim.binding.integrity.fault;

import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version1.class)
@wsdlName("HostPatchConflictPatchesFailure")
@propertyOrder({"reason"})
public class HostPatchConflictPatchesFailure
   extends VcIntegrityFault
{
   private static final long serialVersionUID = 1L;

   @optional
   @versionClass(version1.class)
   private String reason;

   public HostPatchConflictPatchesFailure() {
   }

   public HostPatchConflictPatchesFailure(String reason) {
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

   // A reason of "x" gives the class name, ":\nreason = x\ninherited from " and then
   // super.toString(); an unset reason is written as "null".
   public String toString() {
      StringBuilder objString = new StringBuilder(40);
      objString.append("com.vmware.vim.binding.integrity.fault.HostPatchConflictPatchesFailure");
      objString.append(":\n");
      objString.append("reason = ");
      objString.append(this.reason);
      objString.append("\n");
      objString.append("inherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
