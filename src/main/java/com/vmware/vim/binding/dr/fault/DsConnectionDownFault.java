/*
 * Adds no fields to ConnectionDownFault and overrides only toString, so its text shows just the
 * two inherited values, faultCause and faultMessage, under its own dotted type label.
 */
package com.vmware.vim.binding.dr.fault;

import com.vmware.vim.binding.dr.version.version16;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version16.class)
@wsdlName("DrFaultDsConnectionDownFault")
@fullyQualifiedEvdatixName("dr.fault.DsConnectionDownFault")
public class DsConnectionDownFault extends ConnectionDownFault {
   private static final long serialVersionUID = 1L;

   @Override
   public String toString() {
      // 80 is only the starting capacity of the builder; longer output makes it grow, so the
      // number affects speed, not content.
      StringBuilder objString = new StringBuilder(80);
      objString.append("(dr.fault.DsConnectionDownFault) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      if (this.getFaultCause() == null) { 
         objString.append("null");
      } else { 
         objString.append(StringUtil.indent(""+this.getFaultCause(), false));
      } 
      objString.append(",\n");
      objString.append("   ");
      objString.append("faultMessage = ");
      if (this.getFaultMessage() == null) { 
         objString.append("null");
      } else { 
         objString.append("(evdatix.LocalizableMessage) [\n");
         // Each message goes on its own line after six spaces, and a comma follows every element
         // but the last, so two messages print as m0, then m1, and an empty array yields only the
         // opening and closing bracket lines.
         for (int i = 0; i < this.getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent(""+this.getFaultMessage()[i], true));
            if (i < this.getFaultMessage().length - 1) {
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
