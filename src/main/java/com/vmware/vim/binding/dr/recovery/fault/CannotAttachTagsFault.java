/*
 * Defines a version16 fault type with no properties beyond those inherited from DrFault.
 * CannotAttachTagsCardinalityFault extends it. toString prints a header with this type's name,
 * then faultCause and faultMessage.
 */
package com.vmware.vim.binding.dr.recovery.fault;

import com.vmware.vim.binding.dr.fault.DrFault;
import com.vmware.vim.binding.dr.version.version16;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version16.class)
@wsdlName("DrRecoveryFaultCannotAttachTagsFault")
@fullyQualifiedEvdatixName("dr.recovery.fault.CannotAttachTagsFault")
public class CannotAttachTagsFault extends DrFault {
   /**
    * Pinned stream version for Java serialization.
    */
   private static final long serialVersionUID = 1L;

   public String toString() {
      final StringBuilder objString = new StringBuilder(80);
      objString.append("(dr.recovery.fault.CannotAttachTagsFault) {\n");
      /* Print faultCause */
      objString.append("   ").append("faultCause").append(" = ");
      // A null cause prints as null. Otherwise the cause's string form passes through
      // StringUtil.indent with the flag false.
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
         // With two elements, only the first gets a comma, because the check i < length - 1 is
         // true only for i = 0.
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ").append(StringUtil.indent(getFaultMessage()[i] + "", true));
            if (i < getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // No own fields follow, so the block closes after faultMessage with no comma.
      objString.append("\n");

      objString.append("}");
      return objString.toString();
   }
}
