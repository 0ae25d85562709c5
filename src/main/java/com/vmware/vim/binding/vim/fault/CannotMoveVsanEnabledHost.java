/*
 * Declares a VsanFault subtype with no fields of its own. toString prints only the inherited
 * faultCause and faultMessage inside a brace-delimited block headed by the fault's qualified name.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version9.class)
@wsdlName("CannotMoveVsanEnabledHost")
@fullyQualifiedEvdatixName("vim.fault.CannotMoveVsanEnabledHost")
public class CannotMoveVsanEnabledHost extends VsanFault {

   /**
    * A fixed serialization id; changing it invalidates previously serialized instances.
    */
   private static final long serialVersionUID = 1L;

   public CannotMoveVsanEnabledHost() {
      super();
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(80);
      objString.append("(vim.fault.CannotMoveVsanEnabledHost) {\n");
      objString.append("   ").append("faultCause = ");
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
      // The null check avoids reading the length of a missing array; null prints as the word null
      // instead.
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
      // A bare newline, not a comma, follows faultMessage because no field comes after it.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
