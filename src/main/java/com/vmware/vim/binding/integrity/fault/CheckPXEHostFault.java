/*
 * A fault type with no fields of its own, whose only behavior is a multi-line text dump of the
 * inherited fault cause and message array.
 */
package com.vmware.vim.binding.integrity.fault;

import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Unable to check the availability of PXE boot servers.
 */
@versionClass(version1.class)
@wsdlName("CheckPXEHostFault")
@fullyQualifiedEvdatixName("integrity.fault.CheckPXEHostFault")
public class CheckPXEHostFault extends VcIntegrityFault {
   private static final long serialVersionUID = 1L;

   @Override
   public String toString() {
      // The capacity of 80 is only a starting size, and the builder grows as needed for long
      // causes or messages.
      StringBuilder objString = new StringBuilder(80);
      objString.append("(integrity.fault.CheckPXEHostFault) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("faultMessage = ");
      // A null array prints "null", while an empty array prints an opening bracket line followed
      // directly by the closing bracket.
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getFaultMessage()[i], true));
            // The comma goes after every element but the last, so two messages print as "a,", then
            // "b".
            if (i < getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}
