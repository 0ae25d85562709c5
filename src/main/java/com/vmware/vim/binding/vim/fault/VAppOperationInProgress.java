/*
 * Describes a fault that extends RuntimeFault directly rather than VimFault and adds no fields of
 * its own. toString prints the inherited faultCause and faultMessage in the same block layout as
 * the neighbouring fault types, headed by its fully qualified name.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.RuntimeFault;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version7.class)
@wsdlName("VAppOperationInProgress")
@fullyQualifiedEvdatixName("vim.fault.VAppOperationInProgress")
public class VAppOperationInProgress extends RuntimeFault
{
   private static final long serialVersionUID = 1L;

   @Override
   public String toString()
   {
      StringBuilder objString = new StringBuilder(80);

      objString.append("(vim.fault.VAppOperationInProgress) {\n");
      objString.append("   ").append("faultCause = ");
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
         // With a single message the loop prints one entry line and no comma, because index 0
         // equals length minus 1.
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getFaultMessage()[i], true));
            if (i < getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // There is no comma before the closing brace because faultMessage is the last property
      // printed.
      objString.append("\n}");

      return objString.toString();
   }
}
