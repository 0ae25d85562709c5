/*
 * Describes a VimFault subtype with no fields of its own and renders it as text. toString reports
 * only the inherited faultCause and faultMessage, each shown as null when absent, inside a block
 * headed by the fully qualified type name.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version5.class)
@wsdlName("VAppConfigFault")
@fullyQualifiedEvdatixName("vim.fault.VAppConfigFault")
public class VAppConfigFault extends VimFault
{
   private static final long serialVersionUID = 1L;

   @Override
   public String toString()
   {
      StringBuilder objString = new StringBuilder(80);

      objString.append("(vim.fault.VAppConfigFault) {\n");
      objString.append("   ").append("faultCause = ");
      // The cause is checked for null before concatenation so an absent cause prints as null;
      // otherwise its own toString output is passed through StringUtil.indent.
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
            objString.append("      ");
            objString.append(StringUtil.indent("" + getFaultMessage()[i], true));
            if (i < getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // The closing brace follows faultMessage without a comma, because it is the last property
      // here.
      objString.append("\n}");

      return objString.toString();
   }
}
