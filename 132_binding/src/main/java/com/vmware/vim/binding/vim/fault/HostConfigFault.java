/*
 * Fault type that adds no fields to VimFault and is the parent of HostConfigFailed. Its
 * annotations give the WSDL name, the qualified name and version1, and toString prints the
 * inherited faultCause and faultMessage as a brace-delimited block.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Base class for faults if a config operation fails.
 */
@wsdlName("HostConfigFault")
@versionClass(version1.class)
@fullyQualifiedEvdatixName("vim.fault.HostConfigFault")
public class HostConfigFault
   extends VimFault {
   private final static long serialVersionUID = (long)1L;

   /**
    * Prints the cause, then the message, each label indented three spaces. Fields are separated by
    * a comma and newline, with none after the last field.
    */
   public String toString() {
      StringBuilder objString = new StringBuilder(80);
      objString.append("(vim.fault.HostConfigFault) {\n");

      objString.append("   ").append("faultCause = ");

      if(this.getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");

      if(this.getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         for(int i = 0; i < this.getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(
               StringUtil.indent("" + this.getFaultMessage()[i], true));
            // A comma follows every element but the last: with two messages, i=0 gets one and i=1
            // does not.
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
