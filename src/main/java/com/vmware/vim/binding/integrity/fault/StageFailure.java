/*
 * Fault that carries one optional reason string, set by the constructor or the setter. toString
 * renders it between the class name and the parent's text.
 */
package com.vmware.vim.binding.integrity.fault;

import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version1.class)
@wsdlName("StageFailure")
@propertyOrder("reason")
public class StageFailure extends VcIntegrityFault {
   private static final long serialVersionUID = 1L;

   @versionClass(version1.class)
   @optional
   private String reason;

   public StageFailure() {
   }

   public StageFailure(String reason) {
      this.reason = reason;
   }

   @versionClass(version1.class)
   @optional
   public String getReason() {
      return this.reason;
   }

   @versionClass(version1.class)
   @optional
   public void setReason(String reason) {
      this.reason = reason;
   }

   public String toString() {
      // A null reason prints as "null". For example, reason "timeout" gives the class name, ":\n",
      // "reason = timeout", then "\ninherited from " followed by super.toString().
      StringBuilder objString = new StringBuilder(40);
      objString.append("com.vmware.vim.binding.integrity.fault.StageFailure");
      objString.append(":\n");
      objString.append("reason = ");
      objString.append(this.reason);
      objString.append("\ninherited from ").append(super.toString());
      return objString.toString();
   }
}
