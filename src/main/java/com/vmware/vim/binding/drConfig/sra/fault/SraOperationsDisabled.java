/*
 * Defines a runtime fault, named for SRA operations being disabled, with no fields of its own; it
 * is tagged with the version4 class. Its state is only the inherited fault cause and fault
 * message, and toString renders those two under the qualified type name, with the annotations
 * giving the wire name.
 */
package com.vmware.vim.binding.drConfig.sra.fault;

import com.vmware.vim.binding.drConfig.fault.DrConfigRuntimeFault;
import com.vmware.vim.binding.drConfig.version.version4;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version4.class)
@wsdlName("DrConfigSraFaultSraOperationsDisabled")
@fullyQualifiedEvdatixName("drConfig.sra.fault.SraOperationsDisabled")
public class SraOperationsDisabled extends DrConfigRuntimeFault {

   private static final long serialVersionUID = 1L;

   @Override
   public String toString() {
      StringBuilder objString =
            new StringBuilder(80);

      objString.append("(drConfig.sra.fault.SraOperationsDisabled) {\n");
      objString.append("   ").append("faultCause = ");
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         // A present cause is stringified and indented by StringUtil.indent; a missing one is
         // written as the word null.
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
      // The message entry is the last one, so it ends with a newline instead of a comma before the
      // closing brace.
      objString.append("\n");
      objString.append("}");

      return objString.toString();
   }
}
