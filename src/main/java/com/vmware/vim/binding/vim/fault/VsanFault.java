/*
 * Describes a VimFault subtype with no fields of its own and only a no-argument constructor. Its
 * toString prints the inherited faultCause and faultMessage. VsanDiskFault extends it.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@wsdlName("VsanFault")
@versionClass(version9.class)
@fullyQualifiedEvdatixName("vim.fault.VsanFault")
public class VsanFault extends VimFault {

   private static final long serialVersionUID = 1L;

   public VsanFault() {
   }

   @Override
   public String toString() {
      // An 80-character start suits the two-entry output; the builder grows if needed.
      StringBuilder objString = new StringBuilder(80);
      objString.append("(vim.fault.VsanFault) {\n");
      objString.append("   ").append("faultCause = ").append(getFaultCause() == null ? "null" : StringUtil.indent("" + getFaultCause(), false)).append(",\n");
      objString.append("   ").append("faultMessage = ").append(getFaultMessage() == null ? "null" : "(evdatix.LocalizableMessage) [\n");
      if (getFaultMessage() != null) { 
              for (int i=0; i<getFaultMessage().length; i++){
                  objString.append("      ").append(StringUtil.indent("" + getFaultMessage()[i], true)).append(i < getFaultMessage().length - 1 ? "," : "").append("\n");
              }
      }
      // No trailing comma, because faultMessage is the last entry for this class.
      objString.append(getFaultMessage() == null ? "" : "   ").append(getFaultMessage() == null ? "" : "]").append("\n");
      objString.append("}");
      return objString.toString();
   }
}
