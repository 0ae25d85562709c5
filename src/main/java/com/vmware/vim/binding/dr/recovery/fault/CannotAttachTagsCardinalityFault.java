/*
 * Defines a fault type, a version16 subclass of CannotAttachTagsFault, that adds no properties of
 * its own. Its toString overrides the parent's so that the header names this type. It prints only
 * the two inherited fault fields.
 */
package com.vmware.vim.binding.dr.recovery.fault;

import com.vmware.vim.binding.dr.version.version16;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version16.class)
@wsdlName("DrRecoveryFaultCannotAttachTagsCardinalityFault")
@fullyQualifiedEvdatixName("dr.recovery.fault.CannotAttachTagsCardinalityFault")
public class CannotAttachTagsCardinalityFault extends CannotAttachTagsFault {
   /**
    * Pinned stream version for Java serialization.
    */
   private static final long serialVersionUID = 1L;

   public String toString() {
      final StringBuilder objString = new StringBuilder(80);
      objString.append("(dr.recovery.fault.CannotAttachTagsCardinalityFault) {\n");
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
         // Six spaces precede each element, and every element but the last is followed by a comma.
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ").append(StringUtil.indent(getFaultMessage()[i] + "", true));
            if (i < getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // faultMessage is the last printed field here, so its line ends without a comma.
      objString.append("\n");

      objString.append("}");
      return objString.toString();
   }
}
