/*
 * Defines a fault type with one string property, message. It is set through the one-argument
 * constructor or setMessage and returned by getMessage. toString prints the inherited faultCause
 * and faultMessage, then the message, as an indented, brace-delimited block.
 */
package com.vmware.vim.binding.dr.recovery.fault;

import com.vmware.vim.binding.dr.fault.DrFault;
import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version0.class)
@wsdlName("DrRecoveryFaultGuestOpsGenericFault")
@propertyOrder("message")
@fullyQualifiedEvdatixName("dr.recovery.fault.GuestOpsGenericFault")
public class GuestOpsGenericFault extends DrFault {
   /**
    * Pinned stream version for Java serialization.
    */
   private static final long serialVersionUID = 1L;

   @versionClass(version0.class)
   private String message;

   public GuestOpsGenericFault() {
   }

   /**
    * Keeps the string as given. Nothing rejects null or empty text.
    */
   public GuestOpsGenericFault(final String message) {
      this.message = message;
   }

   @versionClass(version0.class)
   public String getMessage() {
      return message;
   }

   @versionClass(version0.class)
   public void setMessage(final String message) {
      this.message = message;
   }

   public String toString() {
      final StringBuilder objString = new StringBuilder(120);
      objString.append("(dr.recovery.fault.GuestOpsGenericFault) {\n");
      /* Print faultCause */
      objString.append("   ").append("faultCause").append(" = ");
      // A null cause prints as null. Otherwise its string form is passed to StringUtil.indent with
      // the flag false.
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(getFaultCause() + "", false));
      }
      objString.append(",\n");;

      /* Print faultMessage */
      objString.append("   ").append("faultMessage").append(" = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         // Six spaces precede each element, which is indented with the flag true. A comma follows
         // every element but the last.
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ").append(StringUtil.indent(getFaultMessage()[i] + "", true));
            if (i < getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");;

      /* Print message */
      objString.append("   ").append("message").append(" = ");
      // message is appended raw, so null shows as null. As the last property, its line carries no
      // comma.
      objString.append(getMessage()).append("\n");

      objString.append("}");
      return objString.toString();
   }
}
