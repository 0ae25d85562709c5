/*
 * Remote fault type under the wire name that every manager operation except adding a provider
 * lists. It adds no fields and only overrides toString, to print the inherited fault cause and
 * message array as a nested, indented text block.
 */
package com.vmware.vim.binding.cis.kvlocal.fault;

import com.vmware.vim.binding.cis.kvlocal.version.version1;
import com.vmware.vim.binding.evdatix.MethodFault;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This wsdl name is the string the manager's faults annotations refer to, so renaming either side
 * breaks the mapping.
 */
@wsdlName("LocalKVNotFoundFault")
@versionClass(version1.class)
public class NotFoundFault
   extends MethodFault
{


   private static final long serialVersionUID = 1L;

   @Override
   public String toString() {

      StringBuilder objString = new StringBuilder(80);
      objString.append("(cis.kvlocal.fault.NotFoundFault) {\n");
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
         // The array is read through getFaultMessage on each pass; for three messages the loop
         // writes three indented lines, with commas after the first two.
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
