/*
 * A fault derived from ActiveDirectoryFault that keeps only the superclass's errorCode. It can be
 * built empty or with an errorCode, which goes straight to the superclass. toString prints
 * faultCause, faultMessage and errorCode, in that order, inside a block headed by the qualified
 * fault name.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Thrown when an operation requires a user that is not an Active Directory
 * user.
 */
@versionClass(version6.class)
@wsdlName("NonADUserRequired")
@fullyQualifiedEvdatixName("vim.fault.NonADUserRequired")
public class NonADUserRequired extends ActiveDirectoryFault {

   //Class version serial UID
   private static final long serialVersionUID = 1L;

   public NonADUserRequired() {}

   /**
    * The Integer is passed up unchanged, so handling of a null value is left to
    * ActiveDirectoryFault.
    */
   public NonADUserRequired(Integer errorCode) {
      super(errorCode);
   }

   @Override
   public String toString() {
      // Starts at 120 characters, and the builder enlarges itself if the output is longer.
      StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.fault.NonADUserRequired) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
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
            // Commas appear only between entries, so a one-message array gets none.
            if (i < this.getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("errorCode = ");
      // errorCode is appended directly, without the null branch used for faultCause.
      objString.append(this.getErrorCode());
      objString.append("\n}");
      return objString.toString();
   }
}
