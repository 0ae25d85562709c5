/*
 * Holds two strings, type and reason, on top of a guest-operations fault, with plain accessors and
 * a multi-line text form that ends with the parent's own text.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.dev;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(dev.class)
@wsdlName("UnknownGuestOperationFault")
@propertyOrder({"type", "reason"})
public class UnknownGuestOperationFault extends GuestOperationsFault {
   private static final long serialVersionUID = 1L;
   @versionClass(dev.class)
   private String type;
   @versionClass(dev.class)
   private String reason;

   // Leaves both fields null until the setters fill them.
   public UnknownGuestOperationFault() {
   }

   public UnknownGuestOperationFault(String type, String reason) {
      this.type = type;
      this.reason = reason;
   }

   @versionClass(dev.class)
   public String getType() {
      return this.type;
   }

   @versionClass(dev.class)
   public void setType(String type) {
      this.type = type;
   }

   @versionClass(dev.class)
   public String getReason() {
      return this.reason;
   }

   @versionClass(dev.class)
   public void setReason(String reason) {
      this.reason = reason;
   }

   public String toString() {
      // 80 is only the starting capacity, and the builder grows past it as needed.
      StringBuilder sb = new StringBuilder(80);
      sb.append("com.vmware.vim.binding.vim.fault.UnknownGuestOperationFault");
      sb.append(":\n");
      sb.append("type = ");
      // A null field is appended as the text "null", so type "x" with no reason prints "type =
      // x,\nreason = null".
      sb.append(this.type);
      sb.append(",\n");
      sb.append("reason = ");
      sb.append(this.reason);
      sb.append("\ninherited from ");
      sb.append(super.toString());
      return sb.toString();
   }
}
