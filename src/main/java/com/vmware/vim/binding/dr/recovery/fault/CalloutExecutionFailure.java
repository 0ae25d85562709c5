/*
 * Defines a fault type: a DrFault subclass that adds two string properties, the command line of a
 * callout and the reason it failed. The values come in through the two-argument constructor or the
 * setters and are read back unchanged. toString renders the inherited faultCause and faultMessage,
 * then both strings, as one brace-delimited, indented block. The own fields are printed in the
 * order given by @propertyOrder.
 */
package com.vmware.vim.binding.dr.recovery.fault;

import com.vmware.vim.binding.dr.fault.DrFault;
import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Fault carrying the command line of a callout and the reason it failed. The WSDL and EVDATIX names
 * here identify the type by name, so they must not change with the Java class name.
 */
@versionClass(version0.class)
@wsdlName("DrRecoveryFaultCalloutExecutionFailure")
@propertyOrder({ "commandLine", "reason" })
@fullyQualifiedEvdatixName("dr.recovery.fault.CalloutExecutionFailure")
public class CalloutExecutionFailure extends DrFault {
   // Fixed stream version for Java serialization. Changing it makes instances serialized under the
   // old value fail to deserialize.
   private static final long serialVersionUID = 1L;

   @versionClass(version0.class)
   private String commandLine;

   @versionClass(version0.class)
   private String reason;

   // Leaves both strings null until the setters fill them. toString then prints each one as the
   // text null.
   public CalloutExecutionFailure() {
   }

   // Stores the arguments as given, with no null or empty check.
   public CalloutExecutionFailure(final String commandLine, final String reason) {
      this.commandLine = commandLine;
      this.reason = reason;
   }

   @versionClass(version0.class)
   public String getCommandLine() {
      return commandLine;
   }

   @versionClass(version0.class)
   public void setCommandLine(final String commandLine) {
      this.commandLine = commandLine;
   }

   @versionClass(version0.class)
   public String getReason() {
      return reason;
   }

   @versionClass(version0.class)
   public void setReason(final String reason) {
      this.reason = reason;
   }

   public String toString() {
      // The capacity is only a starting size. The builder grows if the rendered fault is longer.
      final StringBuilder objString = new StringBuilder(160);
      objString.append("(dr.recovery.fault.CalloutExecutionFailure) {\n");
      /* Print faultCause */
      objString.append("   ").append("faultCause").append(" = ");
      // A null cause prints as the text null. Otherwise the cause's own string form is passed
      // through StringUtil.indent with the flag false before it is appended.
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
         // Each message element gets six leading spaces and is indented with the flag true. In a
         // two-element array, i = 0 gets a trailing comma and i = 1 does not, because 1 < 1 fails.
         // An empty array prints only the opening bracket line and the closing bracket.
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

      /* Print commandLine */
      objString.append("   ").append("commandLine").append(" = ");
      // Plain strings are appended directly, so a null commandLine shows as null without a
      // separate branch.
      objString.append(getCommandLine()).append(",\n");

      /* Print reason */
      objString.append("   ").append("reason").append(" = ");
      // reason is the last property, so its line ends with a newline and no comma.
      objString.append(getReason()).append("\n");

      objString.append("}");
      return objString.toString();
   }
}
