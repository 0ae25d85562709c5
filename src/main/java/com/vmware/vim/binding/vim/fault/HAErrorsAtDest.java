/*
 * Migration fault type with no fields or constructors beyond MigrationFault. Its one method is
 * toString, which prints the inherited faultCause and faultMessage under the header
 * vim.fault.HAErrorsAtDest.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@wsdlName("HAErrorsAtDest")
@versionClass(version2.class)
@fullyQualifiedEvdatixName("vim.fault.HAErrorsAtDest")
public class HAErrorsAtDest
   extends MigrationFault {
   private final static long serialVersionUID = 1L;

   /**
    * With no constructor declared, instances come from the implicit no-argument constructor and
    * hold only inherited state.
    */
   public String toString() {
      StringBuilder objString = new StringBuilder(80);
      objString.append("(vim.fault.HAErrorsAtDest) {\n");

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
         // Indexes run from 0 to length minus 1, and each element sits on its own line prefixed by
         // six spaces.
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
      // The block closes right after the message list, since no further field follows it.
      objString.append("\n}");

      return objString.toString();
   }
}
