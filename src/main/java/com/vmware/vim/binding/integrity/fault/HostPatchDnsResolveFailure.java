/*
 * A fault type under VcIntegrityFault carrying one optional string, reason, its sole property per
 * propertyOrder; the value comes from the constructor or setter and toString writes it before the
 * superclass text.
 */
package com.vmware.vim.binding.integrity.fault;

import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version1.class)
@wsdlName("HostPatchDnsResolveFailure")
@propertyOrder({"reason"})
public class HostPatchDnsResolveFailure
   extends VcIntegrityFault
{
   private static final long serialVersionUID = 1L;

   @optional
   @versionClass(version1.class)
   private String reason;

   public HostPatchDnsResolveFailure() {
   }

   public HostPatchDnsResolveFailure(String reason) {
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

   // A reason of "x" produces the class name, ":\nreason = x\ninherited from " followed by
   // super.toString(); a null reason prints "null".
   public String toString() {
      StringBuilder objString = new StringBuilder(40);
      objString.append("com.vmware.vim.binding.integrity.fault.HostPatchDnsResolveFailure");
      objString.append(":\n");
      objString.append("reason = ");
      objString.append(this.reason);
      objString.append("\n");
      objString.append("inherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
