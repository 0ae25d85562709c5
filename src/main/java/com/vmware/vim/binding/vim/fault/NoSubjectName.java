/*
 * Carries no fields of its own beyond those of VimFault. The only behavior it adds is toString,
 * which lays out the inherited faultCause and faultMessage inside a brace-delimited block labelled
 * with the qualified fault name.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Thrown when a required subject name is missing.
 */
@versionClass(version2.class)
@wsdlName("NoSubjectName")
@fullyQualifiedEvdatixName("vim.fault.NoSubjectName")
public class NoSubjectName extends VimFault {

   //Class version serial UID
   private static final long serialVersionUID = 1L;

   public NoSubjectName() {}

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(80);
      objString.append("(vim.fault.NoSubjectName) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      // A null cause is printed as the word null. Otherwise the cause's own text is indented
      // before it is appended.
      if (this.getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("faultMessage = ");
      if (this.getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         for (int i = 0; i < this.getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getFaultMessage()[i], true));
            // Separator rule: in a two-message array, only the entry at index 0 is followed by a
            // comma.
            if (i < this.getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      // No comma precedes the closing brace, because faultMessage is the last property printed.
      objString.append("\n}");
      return objString.toString();
   }
}
