/*
 * Adds no data to VimFault and only supplies a toString that prints the inherited cause and
 * messages under this type's name.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Affinity setting is specified incorrectly.
*/
@versionClass(version2.class)
@wsdlName("InvalidAffinitySettingFault")
@fullyQualifiedEvdatixName("vim.fault.InvalidAffinitySettingFault")
public class InvalidAffinitySettingFault extends VimFault {
   private static final long serialVersionUID = 1L;

   public InvalidAffinitySettingFault() {
   }

   /**
    * Returns a string representation of this object.
    */
   @Override
   public String toString() {
      // 80 is a starting capacity only; the builder grows past it when the cause or messages are
      // long.
      final StringBuilder objString = new StringBuilder(80);
      objString.append("(vim.fault.InvalidAffinitySettingFault) {\n");
      objString.append("   ").append("faultCause = ").append(getFaultCause() == null ? "null" : StringUtil.indent("" + getFaultCause(), false)).append(",\n");
      objString.append("   ").append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         // Messages are separated by commas with none after the last; a null array prints null,
         // and an empty one prints the brackets with nothing between them.
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getFaultMessage()[i], true));
            if (i < getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // Only a newline follows the message list, since no further fields are printed after it.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
