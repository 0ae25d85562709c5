/*
 * Represents a host-connection fault that carries no data beyond what HostConnectFault supplies.
 * Its one method, toString, renders the inherited faultCause and faultMessage as a brace-delimited
 * block headed by the qualified fault name, with each nested value passed through
 * StringUtil.indent before it is appended.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Thrown when the user doesn't have the necessary permissions on the host.
 */
@versionClass(version1.class)
@wsdlName("NoPermissionOnHost")
@fullyQualifiedEvdatixName("vim.fault.NoPermissionOnHost")
public class NoPermissionOnHost extends HostConnectFault {

   //Class version serial UID
   private static final long serialVersionUID = 1L;

   public NoPermissionOnHost() {}

   @Override
   public String toString() {
      // Eighty characters is only an initial capacity; the StringBuilder grows on its own when the
      // cause or messages are longer.
      StringBuilder objString = new StringBuilder(80);
      objString.append("(vim.fault.NoPermissionOnHost) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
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
         for (int i = 0; i < this.getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getFaultMessage()[i], true));
            // Commas go only between entries. With two messages, index 0 gets one and index 1 does
            // not. With an empty array the output is just the opening bracket line followed by the
            // closing bracket.
            if (i < this.getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append("\n}");
      return objString.toString();
   }
}
