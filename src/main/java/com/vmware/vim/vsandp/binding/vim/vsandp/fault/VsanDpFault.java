/*
 * Defines the base fault type for these bindings; it adds nothing to RuntimeFault except a
 * toString that renders the inherited faultCause and faultMessage as an indented block in braces.
 */
package com.vmware.vim.vsandp.binding.vim.vsandp.fault;

import com.vmware.vim.binding.evdatix.RuntimeFault;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsandp.binding.vim.vsandp.version.version11;

/**
 * VSAN DP Fault.
 */
@versionClass(version11.class)
@wsdlName("VsanDpFaultVsanDpFault")
public class VsanDpFault extends RuntimeFault {
   /**
    * Explicit serial version for Java serialization; deserializing with a different value fails
    * with InvalidClassException.
    */
   private static final long serialVersionUID = 1L;

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(80);
      objString.append("(vim.vsandp.fault.VsanDpFault) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      // A missing cause prints the literal word null instead of calling toString on a null
      // reference.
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
         // Each message goes on its own line, with a comma after every line but the last: two
         // messages give "a,\n b\n", and an empty array gives just the opening and closing bracket
         // lines.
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
      objString.append("\n}");
      return objString.toString();
   }
}
