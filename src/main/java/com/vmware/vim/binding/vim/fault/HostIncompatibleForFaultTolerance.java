/*
 * Carries a fault-tolerance issue explaining why a host cannot support fault tolerance. On top of
 * VmFaultToleranceIssue it holds an optional host name and an optional reason string. The nested
 * Reason enum lists product and processor, but the reason field is a plain String filled through
 * the constructor or setReason. toString prints the inherited cause and messages, then hostName
 * and reason in propertyOrder order.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The host does not support FaultTolerance functionality.
 *
 */
@versionClass(version5.class)
@wsdlName("HostIncompatibleForFaultTolerance")
@propertyOrder({"hostName", "reason"})
@fullyQualifiedEvdatixName("vim.fault.HostIncompatibleForFaultTolerance")
public class HostIncompatibleForFaultTolerance extends VmFaultToleranceIssue {

   public HostIncompatibleForFaultTolerance() {}

   // Stores both values as given after the superclass constructor runs; both fields are marked
   // @optional, and either argument may be null here.
   public HostIncompatibleForFaultTolerance(final String hostName, final String reason) {
      super();
      this.hostName = hostName;
      this.reason = reason;
   }

   /**
    * Possible reasons of host incompatibility with FT functionality.
    *
    */
   @versionClass(version5.class)
   @wsdlName("HostIncompatibleForFaultToleranceReason")
   public enum Reason {
      /**
       * Host product doesn't support FT.
       *
       */
      product,
      /**
       * Host processor doesn't support FT.
       *
       */
      processor
   }
   // Stays null when the no-argument constructor is used and setHostName is never called.
   @optional
   @versionClass(version5.class)
   private String hostName;

   @optional
   @versionClass(version5.class)
   public String getHostName() {
      return this.hostName;
   }

   @optional
   @versionClass(version5.class)
   public void setHostName(final String hostName) {
      this.hostName = hostName;
   }

   // Held as a String rather than as a Reason, so this class stores text other than product or
   // processor as given.
   @optional
   @versionClass(version5.class)
   private String reason;

   @optional
   @versionClass(version5.class)
   public String getReason() {
      return this.reason;
   }

   @optional
   @versionClass(version5.class)
   public void setReason(final String reason) {
      this.reason = reason;
   }

   @Override
   public String toString() {
      final StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.fault.HostIncompatibleForFaultTolerance) {\n");

      objString.append("   ");
      objString.append("faultCause = ");
      if (this.getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+this.getFaultCause(), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("faultMessage = ");
      if (this.getFaultMessage() == null) {
         objString.append("null");
      } else {
        objString.append("(evdatix.LocalizableMessage) [\n");
        // Each message is indented on its own line, and a comma is added only when i is below
        // length minus one. For a single message, no comma appears.
        for (int i = 0; i < this.getFaultMessage().length; i++) {
           objString.append("      ");
           objString.append(StringUtil.indent(""+this.getFaultMessage()[i], true));
           if (i < this.getFaultMessage().length - 1) {
              objString.append(",");
           }
           objString.append("\n");
        }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("hostName = ");
      objString.append(this.getHostName());
      objString.append(",\n");

      objString.append("   ");
      objString.append("reason = ");
      // reason is the last field, so its line ends with a newline and no comma; a null reason
      // prints as null.
      objString.append(this.getReason());
      objString.append("\n");

      objString.append("}");
      return objString.toString();
   }

   // Instances serialized with a different value fail to deserialize, so keep this fixed.
   private static final long serialVersionUID = 1L;
}
