/*
 * Remote fault type that extends RuntimeFault instead of MethodFault and is not named in any
 * manager operation's faults list. It adds no fields and overrides toString to print the inherited
 * cause and messages as an indented block.
 */
package com.vmware.vim.binding.cis.kvlocal.fault;

import com.vmware.vim.binding.cis.kvlocal.version.version1;
import com.vmware.vim.binding.evdatix.RuntimeFault;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@wsdlName("LocalKVNotAuthenticatedFault")
@versionClass(version1.class)
public class NotAuthenticatedFault
   extends RuntimeFault
{


   private static final long serialVersionUID = 1L;

   @Override
   public String toString() {

      // The builder starts at 80 characters and grows as needed, so long causes or many messages
      // cost only extra copying.
      StringBuilder objString = new StringBuilder(80);
      objString.append("(cis.kvlocal.fault.NotAuthenticatedFault) {\n");
      objString.append("   ").append("faultCause = ");
      if (getFaultCause() == null) {
         // The string concatenation turns the cause into its own toString text before
         // StringUtil.indent adjusts its indentation for nesting.
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
      // An empty but non-null array still prints the type label and the bracket pair, with nothing
      // between them.
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         for (int i = 0; i < getFaultMessage().length; ++i) {
            objString.append("      ")
            .append(StringUtil.indent("" + getFaultMessage()[i], true));
            if (i < getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append("\n");
      objString.append("}");

      return objString.toString();
   }
}
