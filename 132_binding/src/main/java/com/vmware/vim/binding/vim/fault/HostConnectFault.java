/*
 * Connection fault type that adds nothing to VimFault. Its annotations tie it to the WSDL name
 * HostConnectFault and to version1, and toString renders the inherited faultCause and faultMessage
 * as a nested block headed by the qualified name.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Base class for connection related faults.
 */
@wsdlName("HostConnectFault")
@versionClass(version1.class)
@fullyQualifiedEvdatixName("vim.fault.HostConnectFault")
public class HostConnectFault
   extends VimFault {
   private final static long serialVersionUID = (long)1L;

   public String toString() {
      StringBuilder objString = new StringBuilder(80);
      objString.append("(vim.fault.HostConnectFault) {\n");

      objString.append("   ").append("faultCause = ");

      // A null cause prints the literal null; otherwise the cause's string form, made by
      // concatenating it with an empty string, goes through StringUtil.indent before it is
      // appended.
      if(this.getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");

      // A null array prints null, while an empty array prints the bracket header followed directly
      // by the closing bracket, so the two cases stay distinguishable.
      if(this.getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         for(int i = 0; i < this.getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(
               StringUtil.indent("" + this.getFaultMessage()[i], true));
            if(i < this.getFaultMessage().length - 1) {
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
