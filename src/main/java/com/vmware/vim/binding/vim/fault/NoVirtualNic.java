/*
 * A host configuration fault that holds nothing beyond what HostConfigFault provides. Its toString
 * writes the inherited faultCause and faultMessage as an indented block, opened by the qualified
 * fault name and closed by a brace.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Thrown when a required virtual network adapter is missing.
 */
@versionClass(version1.class)
@wsdlName("NoVirtualNic")
@fullyQualifiedEvdatixName("vim.fault.NoVirtualNic")
public class NoVirtualNic extends HostConfigFault {

   //Class version serial UID
   private static final long serialVersionUID = 1L;

   public NoVirtualNic() {}

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(80);
      objString.append("(vim.fault.NoVirtualNic) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      // A missing cause prints as null. A present one is converted through string concatenation
      // and then indented.
      if (this.getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("faultMessage = ");
      if (this.getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         // The getter is called again on each pass. Each entry is appended on its own line, six
         // spaces in.
         for (int i = 0; i < this.getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getFaultMessage()[i], true));
            if (i < this.getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      // The closing brace follows faultMessage directly, since it is the last property.
      objString.append("\n}");
      return objString.toString();
   }
}
