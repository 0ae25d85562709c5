/*
 * Carries no fields beyond those of VimFault, and its toString lists the inherited cause and
 * localizable messages in the brace-delimited layout used by the other faults here.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Fault for an invalid Baseboard Management Controller role.
*/
@versionClass(version5.class)
@wsdlName("InvalidBmcRole")
@fullyQualifiedEvdatixName("vim.fault.InvalidBmcRole")
public class InvalidBmcRole extends VimFault {
   private static final long serialVersionUID = 1L;

   public InvalidBmcRole() {
   }

   /**
    * Returns a string representation of this object.
    */
   @Override
   public String toString() {
      final StringBuilder objString = new StringBuilder(80);
      objString.append("(vim.fault.InvalidBmcRole) {\n");
      // getFaultCause is checked for null before indenting, so a missing cause shows as the
      // literal text null.
      objString.append("   ").append("faultCause = ").append(getFaultCause() == null ? "null" : StringUtil.indent("" + getFaultCause(), false)).append(",\n");
      objString.append("   ").append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         for (int i = 0; i < getFaultMessage().length; i++) {
            // Each message string is indented and prefixed with six spaces, which nests it one
            // level deeper than the three-space field labels.
            objString.append("      ").append(StringUtil.indent("" + getFaultMessage()[i], true));
            // With three messages, indexes 0 and 1 get commas and index 2 does not.
            if (i < getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // Ends with a bare newline because the message list is the last entry printed.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
