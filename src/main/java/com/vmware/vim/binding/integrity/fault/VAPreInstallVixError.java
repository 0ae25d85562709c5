/*
 * Represents a remediation failure caused by VIX operations during pre install activity, with no
 * fields beyond those inherited from RemediateFailure. Its constructors either leave state unset
 * or forward a reason to super, and toString lays out faultCause, faultMessage and reason in that
 * order, each on its own indented line separated by commas.
 */
package com.vmware.vim.binding.integrity.fault;

import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Express RemediateFailure due to errors in VIX
 * operations for pre install activity before remediation
 */
@versionClass(version1.class)
@wsdlName("VAPreInstallVixError")
public class VAPreInstallVixError extends RemediateFailure {
   private static final long serialVersionUID = 1L;
   

   public VAPreInstallVixError() {
   }
   
   /**
    * Passes reason to the parent so getReason returns it when toString runs.
    */
   public VAPreInstallVixError(String reason) {
      super(reason);
   }
   
   public String toString() {
      java.lang.StringBuilder objString = new java.lang.StringBuilder(120);
      objString.append("(integrity.fault.VAPreInstallVixError) {\n");
      objString.append("   ").append("faultCause = ");
      if (this.getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
      // A null message array prints as null rather than an empty bracketed list, keeping the two
      // cases apart.
      if (this.getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         for (int i = 0; i < this.getFaultMessage().length; i++) {
            objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getFaultMessage()[i], true));
            if (i < this.getFaultMessage().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // The comma after the faultMessage block is written here, before reason, so the last field
      // line carries none.
      objString.append(",\n");
      objString.append("   ").append("reason = ");
      objString.append(this.getReason());
      objString.append("\n}");
      return objString.toString();
   }

}
