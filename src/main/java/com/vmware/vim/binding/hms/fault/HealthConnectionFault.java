/*
 * A fault type with no fields beyond what HmsMethodFault holds. The one-argument constructor
 * forwards the message, and toString dumps the cause, the message array and the original message
 * between braces.
 */
package com.vmware.vim.binding.hms.fault;

import com.vmware.vim.binding.hms.version.version22;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
* Fault thrown when connection from HMS to the data endpoint was interrupted.
*/
@internal
@versionClass(version22.class)
@wsdlName("HmsFaultHealthConnectionFault")
@fullyQualifiedEvdatixName("hms.fault.HealthConnectionFault")
public class HealthConnectionFault extends HmsMethodFault {
   private static final long serialVersionUID = 1L;

public HealthConnectionFault() {}

public HealthConnectionFault(
   String originalMessage)
{
   super(originalMessage);
}

@Override
public String toString() {
   // 120 is only a starting capacity; the builder grows if needed.
   StringBuilder objString = new StringBuilder(120);
   objString.append("(hms.fault.HealthConnectionFault) {\n");
   objString.append("   ").append("faultCause = ");
   if (this.getFaultCause() == null) {
      objString.append("null");
   } else {
      objString.append(StringUtil.indent("" + String.valueOf(this.getFaultCause()), false));
   }
   objString.append(",\n");
   objString.append("   ").append("faultMessage = ");
   if (this.getFaultMessage() == null) {
      objString.append("null");
   } else {
      // An empty message array still prints the opening "[" line and the closing bracket line,
      // with nothing between them.
      objString.append("(evdatix.LocalizableMessage) [\n");
      for (int i = 0; i < this.getFaultMessage().length; i++) {
         objString.append("      ").append(StringUtil.indent("" +
                 String.valueOf(this.getFaultMessage()[i]), true));
         if (i < this.getFaultMessage().length - 1) {
            objString.append(",");
         }
         objString.append("\n");
      }
      objString.append("   ").append("]");
   }
   objString.append(",\n");
   objString.append("   ").append("originalMessage = ");
   objString.append(this.getOriginalMessage());
   // When all three values are null, the result is "(hms.fault.HealthConnectionFault) {", then "
   // faultCause = null,", "   faultMessage = null," and "   originalMessage = null" on separate
   // lines, then "}".
   objString.append("\n}");
   return objString.toString();
}

}
