/*
 * Reports that resources needed for Windows guest customization are missing, as a
 * CustomizationFault with version1 tagging. It declares no fields, so its state is only the
 * inherited faultCause and faultMessage. toString prints those two in a brace block labelled with
 * the class name.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 *
 * Resources required for Windows customization are missing
 *
 * @category Fault
 *
 */
@versionClass(version1.class)
@wsdlName("MissingWindowsCustResources")
@fullyQualifiedEvdatixName("vim.fault.MissingWindowsCustResources")
public class MissingWindowsCustResources extends CustomizationFault {

   private static final long serialVersionUID = 1L;

   /**
    * Fault Constructor
    */
   public MissingWindowsCustResources() {
   }

   /**
    * Converts this object to a String
    */
   @Override
   public String toString() {

      // 80 is only the starting capacity; long cause or message text grows the builder.
      StringBuilder objString = new StringBuilder(80);
      objString.append("(vim.fault.MissingWindowsCustResources) {\n");
      objString.append("   ").append("faultCause = ");
      // A null cause prints as null; otherwise its text goes through StringUtil.indent with false.
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         // Messages are written one per line, each but the last followed by a comma: with two
         // messages, only index 0 gets one.
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getFaultMessage()[i], true));
            if (i < getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // No fields of its own follow, so the block closes right after faultMessage.
      objString.append("\n}");
      return objString.toString();
   }

}
