/*
 * Remote fault type under the wire name that the manager lists only for adding a provider. It adds
 * no fields of its own and only overrides toString, to print the inherited fault cause and message
 * array as an indented text block.
 */
package com.vmware.vim.binding.cis.kvlocal.fault;

import com.vmware.vim.binding.cis.kvlocal.version.version1;
import com.vmware.vim.binding.evdatix.MethodFault;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The wsdl name must match the string in a manager operation's faults list exactly.
 */
@wsdlName("LocalKVAlreadyExistsFault")
@versionClass(version1.class)
public class AlreadyExistsFault
   extends MethodFault
{


   private static final long serialVersionUID = 1L;

   @Override
   public String toString() {

      StringBuilder objString = new StringBuilder(80);
      objString.append("(cis.kvlocal.fault.AlreadyExistsFault) {\n");
      objString.append("   ").append("faultCause = ");
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         // Each message is indented and placed on its own line, with a comma after every one but
         // the last; two messages A and B yield the lines "      A," and "      B" before the
         // closing bracket.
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
