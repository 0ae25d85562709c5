/*
 * Subtype of a connection-down fault that adds no fields. Its toString prints only the inherited
 * fault cause and fault-message array, in the same block layout the other fault types use, with
 * "null" for whichever is unset.
 */
package com.vmware.vim.binding.dr.fault;

import com.vmware.vim.binding.dr.version.version16;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version16.class)
@wsdlName("DrFaultAuthzConnectionDownFault")
@fullyQualifiedEvdatixName("dr.fault.AuthzConnectionDownFault")
public class AuthzConnectionDownFault extends ConnectionDownFault {

   private static final long serialVersionUID = 1L;

   public AuthzConnectionDownFault() {
   }

   @Override
   public String toString() {
      // Initial capacity of 80; output longer than that only makes the builder grow.
      StringBuilder objString = new StringBuilder(80);
      objString.append("(dr.fault.AuthzConnectionDownFault) {\n");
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
         // A comma is written after each element except the last, so n messages produce n-1
         // commas. An empty array prints only the bracket lines.
         objString.append("(evdatix.LocalizableMessage) [\n"); for (int i = 0; i < getFaultMessage().length; i++) {
         objString.append("      "); objString.append(StringUtil.indent("" + String.valueOf(getFaultMessage()[i]), true));
         if (i < getFaultMessage().length - 1) objString.append(",");
         objString.append("\n"); } objString.append("   "); objString.append("]");
      }
      // No comma before the closing brace, because faultMessage is the final entry.
      objString.append("\n}");
      return objString.toString();
   }


}
