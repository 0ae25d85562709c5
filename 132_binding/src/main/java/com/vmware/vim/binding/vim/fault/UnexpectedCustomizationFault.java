/*
 * Describes a customization fault for an unexpected error, with no fields of its own. toString
 * prints the inherited faultCause and faultMessage under the type name, and a null value of either
 * becomes the literal text null.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Customization failed due to an unexpected error.
 */
@versionClass(version1.class)
@wsdlName("UnexpectedCustomizationFault")
@fullyQualifiedEvdatixName("vim.fault.UnexpectedCustomizationFault")
public class UnexpectedCustomizationFault extends CustomizationFault {
   /**
    * This is a fixed serialization id. Changing it makes instances serialized under the old value
    * fail to load.
    */
   private static final long serialVersionUID = 1L;

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(80);
      objString.append("(vim.fault.UnexpectedCustomizationFault) {\n");
      // The cause is checked for null first, so a missing cause prints as null and is never passed
      // to StringUtil.indent. The line always ends with a comma because faultMessage follows.
      objString.append("   ").append("faultCause = ").append(getFaultCause() == null ? "null" : StringUtil.indent("" + getFaultCause(), false)).append(",\n");
      objString.append("   ").append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getFaultMessage()[i], true));
            // The comma test uses length minus one, so the last message has no trailing comma. A
            // single message gets none at all.
            if (i < getFaultMessage().length - 1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append("\n}");
      return objString.toString();
   }
}
