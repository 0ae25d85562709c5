/*
 * Fault with no fields of its own; it carries only the fault cause and message array inherited
 * from VsanDpFault, and its type is the information. toString prints those two inherited values
 * and closes the brace right after faultMessage.
 */
package com.vmware.vim.vsandp.binding.vim.vsandp.fault;

import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsandp.binding.vim.vsandp.version.version11;

/**
 * Signals that the protected entity config is invalid
 */
@wsdlName("VsanDpFaultProtectedEntityInvalidConfig")
@versionClass(version11.class)
public class ProtectedEntityInvalidConfig extends VsanDpFault {
   private static final long serialVersionUID = 1L;

   public ProtectedEntityInvalidConfig() {
   }

   @Override
   public String toString() {
      // A capacity of 80 is enough for the two printed properties; the builder still grows when
      // needed.
      StringBuilder objString = new StringBuilder(80);
      objString.append("(vim.vsandp.fault.ProtectedEntityInvalidConfig) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(("" + getFaultCause()), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         // A comma follows every message but the last, so with two messages only the first line
         // ends in a comma.
         for (int i=0; i<getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent(("" + getFaultMessage()[i]), true));
            if (i < getFaultMessage().length-1) {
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
