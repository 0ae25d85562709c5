/*
 * A runtime fault type that adds no fields of its own. Its only override is toString, which
 * renders the inherited faultCause and faultMessage as an indented, multi-line text block headed
 * by the fault's qualified name.
 */
package com.vmware.vim.binding.eam.fault;

import com.vmware.vim.binding.eam.version.version1;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The authenticated user does not have the necessary privileges to perform this task.
 */
@versionClass(version1.class)
@wsdlName("NotAuthorized")
@fullyQualifiedEvdatixName("eam.fault.NotAuthorized")
public class NotAuthorized extends EamRuntimeFault {
   private static final long serialVersionUID = 1L;

   @Override
   public String toString() {
      // The capacity of 80 is only a starting size. The builder grows as needed when the cause or
      // the messages are long.
      StringBuilder objString = new StringBuilder(80);
      objString.append("(eam.fault.NotAuthorized) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      // A null cause prints the literal "null" and never reaches StringUtil.indent.
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         // Concatenating with "" turns the cause into text through its toString before it is
         // indented.
         objString.append(StringUtil.indent("" + getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("faultMessage = ");
      // A null message array prints "null", while an empty array prints an empty bracket pair "[\n
      // ]".
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         // Each message goes on its own line with a six-space prefix, and every element except the
         // last gets a comma. For example, two messages a and b produce "a,\n" and then "b\n".
         for (int i = 0; i < getFaultMessage().length; i++) {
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
      // The closing brace sits on its own line after the last property.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
