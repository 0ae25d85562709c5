/*
 * Defines a guest-operations fault type that adds no fields. Its toString prints the inherited
 * faultCause and faultMessage inside braces, headed by its qualified name.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This fault indicates that the number of concurrent guest OS logons in the VM
 * has been exceeded.
 */
@versionClass(version7.class)
@wsdlName("TooManyGuestLogons")
@fullyQualifiedEvdatixName("vim.fault.TooManyGuestLogons")
public class TooManyGuestLogons extends GuestOperationsFault {

   /**
    * Left at 1 so that objects serialized with this value can be read back. Editing it breaks that
    * compatibility.
    */
   private static final long serialVersionUID = 1L;


   public String toString() {
      // 80 is only an initial capacity, and StringBuilder expands automatically when the cause
      // text or message list runs longer.
      StringBuilder objString = new StringBuilder(80).append("(vim.fault.TooManyGuestLogons) {\n");
      objString.append("   ").append("faultCause = ");
      if (this.getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
      if (this.getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         for (int i = 0; i < this.getFaultMessage().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + this.getFaultMessage()[i], true));
            if (i < this.getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // faultMessage is the final field, so it closes with a newline rather than a comma.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
