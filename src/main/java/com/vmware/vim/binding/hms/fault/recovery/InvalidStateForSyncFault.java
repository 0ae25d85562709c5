/*
 * Defines a fault with no fields of its own, carrying only what HmsMethodFault provides, including
 * the original message. Its toString prints the three inherited values faultCause, faultMessage
 * and originalMessage under its own type name.
 */
package com.vmware.vim.binding.hms.fault.recovery;

import com.vmware.vim.binding.hms.version.version7;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@internal
@versionClass(version7.class)
@wsdlName("HmsFaultInvalidStateForSyncFault")
@fullyQualifiedEvdatixName("hms.fault.recovery.InvalidStateForSyncFault")
public class InvalidStateForSyncFault extends com.vmware.vim.binding.hms.fault.HmsMethodFault {

   private static final long serialVersionUID = 1L;

   /**
    * Leaves the message unset, while the one-argument constructor passes it to HmsMethodFault.
    */
   public InvalidStateForSyncFault() {
   }

   public InvalidStateForSyncFault(
       final java.lang.String originalMessage) {
      super(originalMessage);
   }

   @Override
   public java.lang.String toString() {
      // Starts smaller than the other faults here, since only three fields are printed.
      final StringBuilder objString = new StringBuilder(120);
      objString.append("(hms.fault.recovery.InvalidStateForSyncFault) {\n");
      objString.append("   ").append("faultCause = ");
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
      // A null faultMessage array prints as null, and a non-null one, even an empty one, prints a
      // bracketed list.
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getFaultMessage()[i], true));
            if (i < getFaultMessage().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // originalMessage is the last field, so its line ends with a newline and no comma, and a
      // null message prints as null.
      objString.append("   ").append("originalMessage").append(" = ").append(getOriginalMessage()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
