/*
 * Extends ConnectionError without adding fields. The three-argument constructor hands address,
 * port and errorDescription to the superclass, and toString prints those inherited values after
 * faultCause and faultMessage.
 */
package com.vmware.vim.binding.dr.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version0.class)
@wsdlName("DrFaultHostUnreachableFault")
@fullyQualifiedEvdatixName("dr.fault.HostUnreachableFault")
public class HostUnreachableFault extends ConnectionError {
   private static final long serialVersionUID = 1L;

   public HostUnreachableFault() {
   }

   /**
    * All three values are strings, port included, and they are passed unchanged to the superclass
    * constructor.
    */
   public HostUnreachableFault(String address, String port, String errorDescription) {
      super(address, port, errorDescription);
   }

   @Override
   public String toString() {
      // 200 is only the starting capacity of the builder for the five printed fields.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(dr.fault.HostUnreachableFault) {\n");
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
      objString.append(",\n");
      objString.append("   ");
      objString.append("address = ");
      // address, port and errorDescription are appended raw in that order, so a null in any of
      // them prints as null, and none of them goes through StringUtil.indent.
      objString.append(this.getAddress());
      objString.append(",\n");
      objString.append("   ");
      objString.append("port = ");
      objString.append(this.getPort());
      objString.append(",\n");
      objString.append("   ");
      objString.append("errorDescription = ");
      objString.append(this.getErrorDescription());
      // The last field is followed straight by a newline and the closing brace, with no comma.
      objString.append("\n}");
      return objString.toString();
   }


}
