/*
 * Signals that the pre install script timed out; unlike its siblings it extends VcIntegrityFault
 * directly, so it has no reason field. It declares no constructor, leaving only the implicit
 * no-argument one, and toString renders just the inherited faultCause and faultMessage.
 */
package com.vmware.vim.binding.integrity.fault;

import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Fault indicating the pre install script timed out.
 */
@versionClass(version1.class)
@wsdlName("VAPreInstallScriptTimedoutError")
public class VAPreInstallScriptTimedoutError extends VcIntegrityFault {
   private static final long serialVersionUID = 1L;
   

   public String toString() {
      // An initial size of 80 fits the shorter output, which has no reason line.
      java.lang.StringBuilder objString = new java.lang.StringBuilder(80);
      objString.append("(integrity.fault.VAPreInstallScriptTimedoutError) {\n");
      objString.append("   ").append("faultCause = ");
      if (this.getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
      // An empty message array prints the opening bracket line and then the closing bracket, with
      // nothing between.
      if (this.getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         for (int i = 0; i < this.getFaultMessage().length; i++) {
            objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getFaultMessage()[i], true));
            if (i < this.getFaultMessage().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // The closing brace follows faultMessage with no comma, since faultMessage is the last field
      // printed here.
      objString.append("\n}");
      return objString.toString();
   }

}
