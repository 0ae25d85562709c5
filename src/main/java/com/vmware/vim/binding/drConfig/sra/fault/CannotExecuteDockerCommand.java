/*
 * Defines a runtime fault, named for a Docker command that could not be executed, with no fields
 * of its own. Its state is only the inherited fault cause and fault message, and toString lists
 * just those two under the qualified type name. The annotations supply the wire name and the
 * version class.
 */
package com.vmware.vim.binding.drConfig.sra.fault;

import com.vmware.vim.binding.drConfig.fault.DrConfigRuntimeFault;
import com.vmware.vim.binding.drConfig.version.version3;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version3.class)
@wsdlName("DrConfigSraFaultCannotExecuteDockerCommand")
@fullyQualifiedEvdatixName("drConfig.sra.fault.CannotExecuteDockerCommand")
public class CannotExecuteDockerCommand extends DrConfigRuntimeFault {

   private static final long serialVersionUID = 1L;

   @Override
   public String toString() {
      StringBuilder objString =
            new StringBuilder(80);

      objString.append("(drConfig.sra.fault.CannotExecuteDockerCommand) {\n");
      objString.append("   ").append("faultCause = ");
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         // Concatenating with "" turns the cause into its string form before StringUtil.indent
         // shifts it. The null case is written separately as the word null.
         objString.append(StringUtil.indent("" + getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getFaultMessage()[i], true));
            if (i < getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // With no fields of its own, the message entry ends with a bare newline instead of a comma.
      // With no cause and no messages the output is "   faultCause = null,\n   faultMessage =
      // null\n}".
      objString.append("\n");
      objString.append("}");

      return objString.toString();
   }
}
