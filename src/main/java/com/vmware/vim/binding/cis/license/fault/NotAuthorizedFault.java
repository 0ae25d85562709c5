/*
 * Signals that the caller lacks authorization for the requested operation. It extends
 * SecurityError without adding properties, and its toString prints the inherited fault cause and
 * fault messages under this class's label.
 */
package com.vmware.vim.binding.cis.license.fault;

import com.vmware.vim.binding.cis.license.version.version1;
import com.vmware.vim.binding.evdatix.fault.SecurityError;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This Fault is thrown when the user is not authorized for the requested
 * operation.
 */
@versionClass(version1.class)
@wsdlName("CisLicenseFaultNotAuthorizedFault")
public class NotAuthorizedFault extends SecurityError {
   private static final long serialVersionUID = 1L;

   @Override
   public String toString() {
      // The capacity is just a starting size; longer output makes the builder grow.
      StringBuilder objString = new StringBuilder(80);
      objString.append("(cis.license.fault.NotAuthorizedFault) {\n");
      objString.append("   ").append("faultCause = ");
      {
         if (getFaultCause() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getFaultCause(), false));
         }
      }
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
      {
         if (getFaultMessage() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            // Each message sits on its own line after six spaces, with commas between entries and
            // none after the last; two messages give a comma on the first line only.
            for (int i = 0; i < getFaultMessage().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + getFaultMessage()[i], true));
               if (i < getFaultMessage().length -1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
      }
      // No extra property follows the messages, so the block closes with a bare newline and the
      // brace.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
