/*
 * Data object for remediating a crypto-locked VM; it adds no fields to Remediation, so its only
 * behaviour is a toString override that prints the inherited dynamicType and dynamicProperty under
 * its own type label.
 */
package com.vmware.vim.binding.vim.alarm;

import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * CryptoLockedVMRemediation provides information on cryptographic VM
 * remediation operations to recover the crypto locked VM.
 */
@versionClass(com.vmware.vim.binding.vim.version.unstable.class)
@wsdlName("CryptoLockedVMRemediation") @data
public class CryptoLockedVMRemediation extends Remediation
{
   private static final long serialVersionUID = 1L;

   @Override
   public String toString() {
      // Initial capacity 80 is only a sizing hint; the builder grows when the dynamic properties
      // need more room.
      StringBuilder objString = new StringBuilder(80);
      objString.append("(vim.alarm.CryptoLockedVMRemediation) {\n");

      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");

      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {  
         objString.append("(evdatix.DynamicProperty) [\n");
         // Each element is prefixed with six spaces and followed by a comma unless it is the last,
         // so two properties a and b print as "a," then "b" on separate lines before the closing
         // bracket.
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(
              StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(","); 
            }
            objString.append("\n");            
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append("\n}");
      return objString.toString();
   }
}
