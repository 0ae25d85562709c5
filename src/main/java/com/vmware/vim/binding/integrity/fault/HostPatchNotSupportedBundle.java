/*
 * Represents a fault with no fields of its own; its toString prints only the inherited faultCause
 * and faultMessage inside an indented, brace-delimited block.
 */
package com.vmware.vim.binding.integrity.fault;

import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version1.class)
@wsdlName("HostPatchNotSupportedBundle")
public class HostPatchNotSupportedBundle extends VcIntegrityFault {
   private static final long   serialVersionUID = 1L;

   // Constructors
   public HostPatchNotSupportedBundle() {
   }

   // Object methods

   @Override
   public String toString() {
      // The capacity of 80 is only an initial size; the builder grows if the cause or messages are
      // longer.
      StringBuilder objString = new StringBuilder(80);

      objString.append("(integrity.fault.HostPatchNotSupportedBundle) {\n");

      // faultCause
      objString.append("   ");
      objString.append("faultCause = ");
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getFaultCause(), false));
      }
      objString.append(",\n");

      // faultMessage
      objString.append("   ");
      objString.append("faultMessage = ");
      // A null message array prints as null; otherwise entries are listed between brackets,
      // comma-separated except after the last.
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         for (int i=0; i<getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getFaultMessage()[i], true));
            if (i < getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      // No comma here because faultMessage is the last field printed before the closing brace.
      objString.append("\n");

      objString.append("}");

      return objString.toString();
   }
}
