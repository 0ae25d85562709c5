/*
 * Represents a field-less ConnectionDownFault subtype for a PHGC connection going down, versioned
 * with version16 like PbmConnectionDownFault. toString is its only behavior and renders just the
 * inherited faultCause and faultMessage inside braces headed by the qualified name.
 */
package com.vmware.vim.binding.dr.fault;

import com.vmware.vim.binding.dr.version.version16;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * PHGC connection down fault. WSDL name of this Fault:
 * DrFaultPhgcConnectionDownFault
 */
@versionClass(version16.class)
@wsdlName("DrFaultPhgcConnectionDownFault")
@fullyQualifiedEvdatixName("dr.fault.PhgcConnectionDownFault")
public class PhgcConnectionDownFault extends ConnectionDownFault {

   /**
    * Fixed serialization id; if it changes, earlier serialized instances cannot be read back.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Adds no state, so there is nothing to set.
    */
   public PhgcConnectionDownFault() {
   }

   @Override
   public java.lang.String toString() {
      StringBuilder objString = new StringBuilder(80);
      objString.append("(dr.fault.PhgcConnectionDownFault) {\n");
      objString.append("   ").append("faultCause = ");
      // Null cause prints the word null; otherwise its string form is indented with the false
      // flag.
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(
            StringUtil.indent(getFaultCause() + "", false));
      }
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
      if (getFaultMessage() == null) {
         // Null prints null, while an empty array prints an opening bracket line and a closing
         // bracket with no entries between.
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         for (int i = 0; i < getFaultMessage().length; i++) {
            // Entries use the true indent flag and are separated by commas, none after the last.
            objString.append("      ").append(StringUtil.indent(getFaultMessage()[i] + "", true));
            if (i < getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append("\n}");
      return objString.toString();
   }
}
