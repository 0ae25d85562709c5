/*
 * Fault type extending ConnectionDownFault that declares no fields of its own. Its toString
 * renders only the inherited faultCause and faultMessage, with null shown as the word null and
 * each message indented on its own line.
 */
package com.vmware.vim.binding.dr.fault;

import com.vmware.vim.binding.dr.version.version16;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@wsdlName("DrFaultDrConnectionDownFault")
@versionClass(version16.class)
@fullyQualifiedEvdatixName("dr.fault.DrConnectionDownFault")
public class DrConnectionDownFault extends ConnectionDownFault {
   /**
    * Fixed id used by Java serialization.
    */
   private static final long serialVersionUID = 1L;

   /**
    * The only constructor; every value comes from the inherited setters or defaults.
    */
   public DrConnectionDownFault() {
   }

   public String toString() {
      // 80 is a starting size, not a limit.
      StringBuilder objString = new StringBuilder(80);
      objString.append("(dr.fault.DrConnectionDownFault) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      if (this.getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + String.valueOf(this.getFaultCause()), false));
      }

      objString.append(",\n");
      objString.append("   ");
      objString.append("faultMessage = ");
      if (this.getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");

         // Example: one message prints the header, "      m" with no comma, then "   ]".
         for(int i = 0; i < this.getFaultMessage().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + String.valueOf(this.getFaultMessage()[i]), true));
            if (i < this.getFaultMessage().length - 1) {
               objString.append(",");
            }

            objString.append("\n");
         }

         objString.append("   ");
         objString.append("]");
      }

      // No class-specific fields are appended before the closing brace.
      objString.append("\n}");
      return objString.toString();
   }
}
