/*
 * Fault type with no fields of its own. Its toString writes the inherited fault cause and
 * fault-message array into a block headed by the dotted type name, substituting "null" for either
 * value when it is unset.
 */
package com.vmware.vim.binding.dr.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version0.class)
@wsdlName("DrFaultCannotGenerateSystemLogBundle")
@fullyQualifiedEvdatixName("dr.fault.CannotGenerateSystemLogBundle")
public class CannotGenerateSystemLogBundle extends DrFault {

   private static final long serialVersionUID = 1L;

   public CannotGenerateSystemLogBundle() {
   }

   @Override
   public String toString() {
      // 80 is an initial capacity, not a limit; longer output makes the builder grow.
      StringBuilder objString = new StringBuilder(80);
      objString.append("(dr.fault.CannotGenerateSystemLogBundle) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      if (getFaultCause() == null) objString.append("null");
      else {
         objString.append(StringUtil.indent("" + String.valueOf(getFaultCause()), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("faultMessage = ");
      if (getFaultMessage() == null) objString.append("null");
      else {
         // A comma follows each element but the last, so n messages give n-1 commas. An empty
         // array shows only the bracket lines, while a null array prints "null".
         objString.append("(evdatix.LocalizableMessage) [\n"); for (int i = 0; i < getFaultMessage().length; i++) {
         objString.append("      "); objString.append(StringUtil.indent("" + String.valueOf(getFaultMessage()[i]), true));
         if (i < getFaultMessage().length - 1) objString.append(",");
         objString.append("\n"); } objString.append("   "); objString.append("]");
      }
      // faultMessage is the final entry, so the closing brace follows with no comma.
      objString.append("\n}");
      return objString.toString();
   }


}
