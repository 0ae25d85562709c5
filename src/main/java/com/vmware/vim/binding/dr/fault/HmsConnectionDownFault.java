/*
 * Subclass of ConnectionDownFault with no fields of its own. Its sole override is toString, which
 * prints the inherited faultCause and faultMessage under its own type label.
 */
package com.vmware.vim.binding.dr.fault;

import com.vmware.vim.binding.dr.version.version16;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version16.class)
@wsdlName("DrFaultHmsConnectionDownFault")
@fullyQualifiedEvdatixName("dr.fault.HmsConnectionDownFault")
public class HmsConnectionDownFault extends ConnectionDownFault {
   private static final long serialVersionUID = 1L;

   @Override
   public String toString() {
      // The 80-character capacity only sets the initial buffer size for this two-field output.
      StringBuilder objString = new StringBuilder(80);
      objString.append("(dr.fault.HmsConnectionDownFault) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      // A null cause prints as null; any other cause is turned into text by string concatenation
      // and passed to StringUtil.indent with false.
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
         for (int i = 0; i < this.getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent(""+this.getFaultMessage()[i], true));
            // The comma test uses length minus one, so with three messages commas follow the first
            // two and none follows the third.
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
