/*
 * Fault object with no properties of its own, extending DrFault, so its state is only the
 * inherited faultCause and faultMessage. Its toString prints just those two values.
 */
package com.vmware.vim.binding.dr.hbrProvider.fault;

import com.vmware.vim.binding.dr.fault.DrFault;
import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@wsdlName("DrHbrProviderFaultReprotectNotSupported")
@versionClass(version0.class)
@fullyQualifiedEvdatixName("dr.hbrProvider.fault.ReprotectNotSupported")
public class ReprotectNotSupported
extends DrFault {

      /**
       * Java serialization compares this id when it reads a stored instance back, so keep it
       * unchanged.
       */
      private static final long serialVersionUID = 1L;
   

   public ReprotectNotSupported() {
   }

   /**
    * Since the class has no fields of its own, the output ends after faultMessage. The closing
    * brace follows with no trailing comma. The capacity of 80 is only a starting size, and the
    * builder grows past it when needed.
    */
   public String toString() {
        StringBuilder objString = new StringBuilder(80);
        objString.append("(dr.hbrProvider.fault.ReprotectNotSupported) {\n");
        objString.append("   ").append("faultCause = ");
        if (this.getFaultCause() == null) {
           objString.append("null");
        } else {
            objString.append(StringUtil.indent(""+this.getFaultCause(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("faultMessage = ");
        if (this.getFaultMessage() == null) {
           objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            // The comma goes after every message element except the last. An empty array prints
            // the header line and then the closing bracket line.
            for (int i = 0; i < this.getFaultMessage().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent(""+this.getFaultMessage()[i], true));
                if (i < this.getFaultMessage().length-1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append("\n}");
        
        return objString.toString();
   }
}
