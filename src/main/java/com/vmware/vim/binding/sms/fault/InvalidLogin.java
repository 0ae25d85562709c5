/*
 * Defines the fault type whose wsdlName, SmsInvalidLogin, is the one named in the @faults list of
 * the session login call. It adds no fields and only renders faultCause and faultMessage in
 * toString.
 */
package com.vmware.vim.binding.sms.fault;

import com.vmware.vim.binding.sms.version.version5;
import com.vmware.vim.binding.evdatix.MethodFault;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version5.class)
@wsdlName("SmsInvalidLogin")
public class InvalidLogin extends MethodFault {
   private static final long serialVersionUID = 1L;

   public String toString() {
      StringBuilder objString =
        new StringBuilder(80);
      objString.append("(sms.fault.InvalidLogin) {\n");
      objString.append("   ").append("faultCause = ");
      // A null cause prints the word null; otherwise the cause's own toString text goes through
      // StringUtil.indent.
      if (getFaultCause() == null) {
         objString.append("null");
      }else{
         objString.append(StringUtil.indent("" + getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      }else{
         objString.append("(evdatix.LocalizableMessage) [\n");
         // Three messages yield three lines, the first two ending in a comma and the last bare,
         // followed by the closing bracket.
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ").append(StringUtil.indent(("" + getFaultMessage()[i]), true));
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
