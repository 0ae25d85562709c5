/*
 * Base data object for remediation operations, carrying only the dynamic type and dynamic
 * properties inherited from DynamicDataImpl; toString renders these as a labelled brace block, and
 * subclasses such as CryptoLockedVMRemediation repeat the same layout with their own label.
 */
package com.vmware.vim.binding.vim.alarm;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Remediation is the base data object type for remediation operations.
 */
@versionClass(com.vmware.vim.binding.vim.version.unstable.class)
@wsdlName("Remediation") @data
public class Remediation extends DynamicDataImpl
{
   private static final long serialVersionUID = 1L;

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(80);
      objString.append("(vim.alarm.Remediation) {\n");

      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");

      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null array prints the literal null, which differs from an empty array: an empty one
      // prints the opening bracket line followed directly by the indented closing bracket.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {  
         objString.append("(evdatix.DynamicProperty) [\n");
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
