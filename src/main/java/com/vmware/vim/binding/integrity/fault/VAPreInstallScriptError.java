/*
 * Represents a remediation failure from the pre install script, adding an integer error code to
 * the reason inherited from RemediateFailure. Callers either build it empty and fill the code
 * through setErrorCode, or pass reason and code together to the two-argument constructor, which
 * sends the reason up through super. toString prints the inherited faultCause, faultMessage and
 * reason first, then errorCode last, the one property named in propertyOrder.
 */
package com.vmware.vim.binding.integrity.fault;

import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Express RemediateFailure due to errors from pre install script
 */
@versionClass(version1.class)
@wsdlName("VAPreInstallScriptError")
@propertyOrder( { "errorCode" })
public class VAPreInstallScriptError extends RemediateFailure {
   private static final long serialVersionUID = 1L;
   
   @versionClass(version1.class)
   private int errorCode;

   public VAPreInstallScriptError() {
   }
   
   public VAPreInstallScriptError(String reason, int errorCode) {
      super(reason);
      this.errorCode = errorCode;
   }

   /**
    * Error code returned by the pre install script
    */   
   @versionClass(version1.class)
   public int getErrorCode() {
      return this.errorCode;
   }
   
   @versionClass(version1.class)
   public void setErrorCode(int errorCode) {
      this.errorCode = errorCode;
   }

   public String toString() {
      // Starts at 160 characters, more than the sibling faults, because an extra line for
      // errorCode is printed; it still grows as needed.
      java.lang.StringBuilder objString = new java.lang.StringBuilder(160);
      objString.append("(integrity.fault.VAPreInstallScriptError) {\n");
      objString.append("   ").append("faultCause = ");
      if (this.getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
      if (this.getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         for (int i = 0; i < this.getFaultMessage().length; i++) {
            // Every message line is prefixed with six spaces, nesting it one level inside the
            // bracket opened above.
            objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getFaultMessage()[i], true));
            if (i < this.getFaultMessage().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("reason = ");
      objString.append(this.getReason());
      objString.append(",\n");
      objString.append("   ").append("errorCode = ");
      // The int is appended as decimal digits, so an error code of -1 prints as errorCode = -1.
      objString.append(this.getErrorCode());
      objString.append("\n}");
      return objString.toString();
   }

}
