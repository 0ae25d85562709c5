/*
 * Signals a connection-down condition distinguished by its type alone. It adds no fields to
 * ConnectionDownFault and overrides only toString, which tags the output with its own type name
 * and prints the inherited fault cause and messages.
 */
package com.vmware.vim.binding.dr.fault;

import com.vmware.vim.binding.dr.version.version16;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * DRaaS agent unable to reach LKP
 * 
 */
@versionClass(version16.class)
@wsdlName("DrFaultLkpConnectionDownFault")
@fullyQualifiedEvdatixName("dr.fault.LkpConnectionDownFault")
public class LkpConnectionDownFault extends ConnectionDownFault {
   /**
    * Fixed serialization version; changing it breaks deserialization of instances stored earlier.
    */
   private static final long serialVersionUID = 1L;
   
   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(80);
      objString.append("(dr.fault.LkpConnectionDownFault) {\n");
      objString.append("   ").append("faultCause = ");
      if (this.getFaultCause() == null) {
         objString.append("null");
      }
      else {
         objString.append(StringUtil.indent(this.getFaultCause() + "", false));
      }
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
      if (this.getFaultMessage() == null) {
         objString.append("null");
      }
      else {
          // Messages are listed one per line, comma-separated, with no comma after the last.
          objString.append("(evdatix.LocalizableMessage) [\n");
          for (int i=0; i < this.getFaultMessage().length; i++) {
              objString.append("      ");
              objString.append(
                      StringUtil.indent(this.getFaultMessage()[i] + "", true));
              if (i < this.getFaultMessage().length - 1) {
                  objString.append(",");
              }
              objString.append("\n");
          }
          objString.append("   ").append("]");
      }
      // No further fields follow the message list, so the closing brace comes straight after it,
      // without the ",\n" separator the other faults add before their own fields.
      objString.append("\n}");
      
      return objString.toString();
   }
}
