/*
 * Carries only the inherited fault cause and messages, adds no fields of its own, and extends
 * VimFault directly rather than a migration fault. toString prints both inherited values as an
 * indented block headed by vim.fault.WipeDiskFault, and prints null for either one when it is
 * absent.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Thrown if a WipeDisk operation fails.
 */
@versionClass(version8.class)
@wsdlName("WipeDiskFault")
@fullyQualifiedEvdatixName("vim.fault.WipeDiskFault")
public class WipeDiskFault extends VimFault {

   private static final long serialVersionUID =  1L;

   /**
    * Default constructor
    */
   public WipeDiskFault() {}

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(80);
      objString.append("(vim.fault.WipeDiskFault) {\n");
      objString.append("   ").append("faultCause = ");
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         // The cause's own toString output is concatenated into a string and indented, so its
         // lines nest under faultCause.
         objString.append(StringUtil.indent("" + getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getFaultMessage()[i], true));
            if (i < getFaultMessage().length - 1) {
               // A comma follows every message but the last; with a single message, none is
               // printed.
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
