/*
 * Fault data type with no fields of its own that signals DRS is turned off for a virtual machine;
 * apart from its constructor it only overrides toString, which renders the two inherited fault
 * fields, faultCause and faultMessage, as an indented text block.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Fault indicating that DRS is disabled on a virtual machine.
 */
@versionClass(
   version5.class
)
@wsdlName(
   "DrsDisabledOnVm"
)
@fullyQualifiedEvdatixName(
   "vim.fault.DrsDisabledOnVm"
)
public class DrsDisabledOnVm
      extends VimFault{

   private static final long serialVersionUID = 1L;

   public DrsDisabledOnVm() {
   }

   @Override
   public String toString() {
      // A starting capacity of 80 is only a sizing hint; the builder grows if the cause or the
      // messages need more room.
      StringBuilder objString = new StringBuilder(80);
      objString.append("(vim.fault.DrsDisabledOnVm) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         // Commas go after every element but the last: with two messages, i = 0 gets a comma since
         // 0 < 1, and i = 1 does not.
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getFaultMessage()[i], true));
            if (i < getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
