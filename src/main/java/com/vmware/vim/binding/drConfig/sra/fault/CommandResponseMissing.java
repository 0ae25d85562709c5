/*
 * Defines a runtime fault, named for a missing command response, whose only own property is a
 * command-name string alongside the inherited fault cause and fault message. The constructors and
 * setter write the name and the getter and toString read it, with no checks on its value. toString
 * prints the cause, then the messages, then the name. The annotations set the wire name, the
 * property order and the version class on the type and its members.
 */
package com.vmware.vim.binding.drConfig.sra.fault;

import com.vmware.vim.binding.drConfig.fault.DrConfigRuntimeFault;
import com.vmware.vim.binding.drConfig.version.version3;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version3.class)
@wsdlName("DrConfigSraFaultCommandResponseMissing")
@propertyOrder("commandName")
@fullyQualifiedEvdatixName("drConfig.sra.fault.CommandResponseMissing")
public class CommandResponseMissing extends DrConfigRuntimeFault {

   private static final long serialVersionUID = 1L;

   @versionClass(version3.class)
   private String commandName;

   public CommandResponseMissing() { }

   /**
    * Assigns the argument directly, so passing null is the same as using the no-argument
    * constructor.
    */
   public CommandResponseMissing(String commandName) {
      this.commandName = commandName;
   }

   @versionClass(version3.class)
   public String getCommandName() {
      return commandName;
   }

   @versionClass(version3.class)
   public void setCommandName(String commandName) {
      this.commandName = commandName;
   }

   @Override
   public String toString() {
      StringBuilder objString =
            new StringBuilder(120);

      objString.append("(drConfig.sra.fault.CommandResponseMissing) {\n");
      objString.append("   ").append("faultCause = ");
      // Prints null for a missing cause; otherwise the cause text is passed through
      // StringUtil.indent before being appended.
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         for (int i = 0; i < getFaultMessage().length; i++) {
            // Each LocalizableMessage entry gets six leading spaces and its own line. The index
            // test leaves the comma off the final entry, so a single message has no comma at all.
            objString.append("      ").append(StringUtil.indent("" + getFaultMessage()[i], true));
            if (i < getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("commandName = ");
      // A null name is written as null by StringBuilder, as in "   commandName = null\n}".
      objString.append(getCommandName()).append("\n");
      objString.append("}");

      return objString.toString();
   }
}
