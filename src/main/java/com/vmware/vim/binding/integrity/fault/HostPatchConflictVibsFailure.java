/*
 * A fault type under VcIntegrityFault with one optional string property, reason, the only entry in
 * propertyOrder; the constructor or setter fills it and toString places it before what the
 * superclass prints.
 */
package com.vmware.vim.binding.integrity.fault;

import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version1.class)
@wsdlName("HostPatchConflictVibsFailure")
@propertyOrder({"reason"})
public class HostPatchConflictVibsFailure
   extends VcIntegrityFault
{
   private static final long serialVersionUID = 1L;

   @optional
   @versionClass(version1.class)
   private String reason;

   public HostPatchConflictVibsFailure() {
   }

   public HostPatchConflictVibsFailure(String reason) {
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

   // With reason "x" the output is the class name, ":\nreason = x\ninherited from " and
   // super.toString(); null shows as "null".
   public String toString() {
      StringBuilder objString = new StringBuilder(40);
      objString.append("com.vmware.vim.binding.integrity.fault.HostPatchConflictVibsFailure");
      objString.append(":\n");
      objString.append("reason = ");
      objString.append(this.reason);
      objString.append("\n");
      objString.append("inherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
