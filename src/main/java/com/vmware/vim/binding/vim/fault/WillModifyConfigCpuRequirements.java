/*
 * Migration fault with no fields of its own, so an instance carries only the inherited fault cause
 * and fault messages. toString renders those two values, in that order, as a brace-delimited block
 * headed by vim.fault.WillModifyConfigCpuRequirements, and the annotations map the class to its
 * wire name and version.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Migration fault signalling that the migration will modify the vm's cpu
 * requirements.
 */
@versionClass(version1.class)
@wsdlName("WillModifyConfigCpuRequirements")
@fullyQualifiedEvdatixName("vim.fault.WillModifyConfigCpuRequirements")
public class WillModifyConfigCpuRequirements extends MigrationFault {

   private static final long serialVersionUID =  1L;

   /**
    * Default constructor
    */
   public WillModifyConfigCpuRequirements() {}

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(80);
      objString.append("(vim.fault.WillModifyConfigCpuRequirements) {\n");
      objString.append("   ").append("faultCause = ");
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         // indent is called with false for the single cause and with true for each message element
         // below.
         objString.append(StringUtil.indent("" + getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getFaultMessage()[i], true));
            // Separates elements with commas: for two messages, index 0 is followed by a comma and
            // index 1 is not.
            if (i < getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // The last field gets no trailing comma, so the block closes straight after it with a
      // newline and brace.
      objString.append("\n}");
      return objString.toString();
   }

}
