/*
 * Fault that carries one optional text reason, stored by the constructor or the setter. toString
 * renders it as the class name, the reason line and then the parent's text. reason is the only
 * property named in @propertyOrder.
 */
package com.vmware.vim.binding.integrity.fault;

import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version1.class)
@wsdlName("RemediateFailure")
@propertyOrder("reason")
public class RemediateFailure extends VcIntegrityFault {
   private static final long serialVersionUID = 1L;

   @versionClass(version1.class)
   @optional
   private String reason;

   public RemediateFailure() {
   }

   public RemediateFailure(String reason) {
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
      // The capacity of 40 is only a starting size, and the builder grows as needed. A null reason
      // prints as "null". For example, reason "disk busy" yields the class name, ":\n", "reason =
      // disk busy", then "\ninherited from " and super.toString().
      StringBuilder objString = new StringBuilder(40);
      objString.append("com.vmware.vim.binding.integrity.fault.RemediateFailure");
      objString.append(":\n");
      objString.append("reason = ");
      objString.append(this.reason);
      objString.append("\ninherited from ").append(super.toString());
      return objString.toString();
   }
}
