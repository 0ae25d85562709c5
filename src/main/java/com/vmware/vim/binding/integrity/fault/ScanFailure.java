/*
 * Fault with one optional reason string, stored by the constructor or the setter. toString shows
 * it as the class name, a reason line and then the parent's text.
 */
package com.vmware.vim.binding.integrity.fault;

import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version1.class)
@wsdlName("ScanFailure")
@propertyOrder("reason")
public class ScanFailure extends VcIntegrityFault {
   private static final long serialVersionUID = 1L;

   @versionClass(version1.class)
   @optional
   private String reason;

   public ScanFailure() {
   }

   public ScanFailure(String reason) {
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
      // No validation happens here, so an empty reason prints as an empty value and a null one as
      // "null". The parent's text always follows after "\ninherited from ".
      StringBuilder objString = new StringBuilder(40);
      objString.append("com.vmware.vim.binding.integrity.fault.ScanFailure");
      objString.append(":\n");
      objString.append("reason = ");
      objString.append(this.reason);
      objString.append("\ninherited from ").append(super.toString());
      return objString.toString();
   }
}
