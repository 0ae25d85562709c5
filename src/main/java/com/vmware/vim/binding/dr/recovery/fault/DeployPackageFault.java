/*
 * Defines a fault type with one string property, message. It is set by the one-argument
 * constructor or setMessage and returned by getMessage. toString prints the inherited faultCause
 * and faultMessage, then the message, as an indented block.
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
@wsdlName("DrRecoveryFaultDeployPackageFault")
@propertyOrder("message")
@fullyQualifiedEvdatixName("dr.recovery.fault.DeployPackageFault")
public class DeployPackageFault extends DrFault {
   /**
    * Pinned stream version for Java serialization.
    */
   private static final long serialVersionUID = 1L;

   @versionClass(version0.class)
   private String message;

   public DeployPackageFault() {
   }

   /**
    * Stores the string as given, so null or empty values are kept.
    */
   public DeployPackageFault(final String message) {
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
      objString.append("(dr.recovery.fault.DeployPackageFault) {\n");
      /* Print faultCause */
      objString.append("   ").append("faultCause").append(" = ");
      // A null cause prints as null. Otherwise its string form is indented with the flag false.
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
         // Six spaces and the true indent flag are applied to each element. Commas go between
         // elements, never after the last.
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
      // message is the only own property and also the last, so it ends with a newline and no
      // comma; a null message prints as null.
      objString.append(getMessage()).append("\n");

      objString.append("}");
      return objString.toString();
   }
}
