/*
 * Defines a fault type for a callout that exceeded its time limit. It holds the callout's command
 * line, its output, and the limit in seconds. Values come from the three-argument constructor or
 * the setters. toString prints the inherited faultCause and faultMessage, then the three fields in
 * @propertyOrder order.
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
@wsdlName("DrRecoveryFaultCalloutTimeout")
@propertyOrder({ "commandLine", "output", "timeOutInseconds" })
@fullyQualifiedEvdatixName("dr.recovery.fault.CalloutTimeout")
public class CalloutTimeout extends DrFault {
   // Pinned stream version for Java serialization.
   private static final long serialVersionUID = 1L;

   @versionClass(version0.class)
   private String commandLine;

   @versionClass(version0.class)
   private String output;

   // This is a primitive long, so an instance built with the no-argument constructor reports 0,
   // not null, until setTimeOutInseconds is called.
   @versionClass(version0.class)
   private long timeOutInseconds;

   public CalloutTimeout() {
   }

   // Stores all three values as given. Nothing rejects a zero or negative timeout.
   public CalloutTimeout(final String commandLine, final String output, final long timeOutInseconds) {
      this.commandLine = commandLine;
      this.output = output;
      this.timeOutInseconds = timeOutInseconds;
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
   public String getOutput() {
      return output;
   }

   @versionClass(version0.class)
   public void setOutput(final String output) {
      this.output = output;
   }

   @versionClass(version0.class)
   public long getTimeOutInseconds() {
      return timeOutInseconds;
   }

   @versionClass(version0.class)
   public void setTimeOutInseconds(final long timeOutInseconds) {
      this.timeOutInseconds = timeOutInseconds;
   }

   public String toString() {
      final StringBuilder objString = new StringBuilder(200);
      objString.append("(dr.recovery.fault.CalloutTimeout) {\n");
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
         // Each element is prefixed with six spaces and indented with the flag true. Elements are
         // separated by commas, and the last one has none because i < length - 1 fails for it.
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
      // commandLine and output are appended raw, so a null string shows as null.
      objString.append(getCommandLine()).append(",\n");

      /* Print output */
      objString.append("   ").append("output").append(" = ");
      objString.append(getOutput()).append(",\n");

      /* Print timeOutInseconds */
      objString.append("   ").append("timeOutInseconds").append(" = ");
      // The long is appended in decimal; for example, 300 prints as timeOutInseconds = 300. As the
      // last property, its line has no comma.
      objString.append(getTimeOutInseconds()).append("\n");

      objString.append("}");
      return objString.toString();
   }
}
