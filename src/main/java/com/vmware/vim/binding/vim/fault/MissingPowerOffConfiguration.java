/*
 * Reports that a vApp's power-off configuration is missing, as a VAppConfigFault with version5
 * tagging. There are no fields of its own, only the inherited faultCause and faultMessage.
 * toString prints those two inside a brace block labelled with the class name.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 *
 * vApp power-off configuration is missing
 *
 * @category Fault
 *
 */
@versionClass(version5.class)
@wsdlName("MissingPowerOffConfiguration")
@fullyQualifiedEvdatixName("vim.fault.MissingPowerOffConfiguration")
public class MissingPowerOffConfiguration extends VAppConfigFault {

   private static final long serialVersionUID = 1L;

   /**
    * Fault Constructor
    */
   public MissingPowerOffConfiguration() {
   }

   /**
    * Converts this object to a String
    */
   @Override
   public String toString() {

      // 80 is a starting capacity sized for the two inherited fields; longer output grows the
      // builder.
      StringBuilder objString = new StringBuilder(80);
      objString.append("(vim.fault.MissingPowerOffConfiguration) {\n");
      objString.append("   ").append("faultCause = ");
      // A null cause prints as null; otherwise its text is indented with false.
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
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getFaultMessage()[i], true));
            if (i < getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // No fields follow faultMessage, so the block closes directly without a trailing comma.
      objString.append("\n}");
      return objString.toString();
   }

}
