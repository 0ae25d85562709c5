/*
 * Data type that keeps exactly what ConnectionFault holds: an original message, an address and a
 * port. toString prints these after the fault cause and fault messages as an indented block.
 * Unlike the other types here, it is tagged with version14 rather than version7.
 */
package com.vmware.vim.binding.hms.remote.fault;

import com.vmware.vim.binding.hms.version.version14;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@internal
@versionClass(version14.class)
@wsdlName("HmsRemoteFaultHmsConnectionFault")
@fullyQualifiedEvdatixName("hms.remote.fault.HmsConnectionFault")
public class HmsConnectionFault extends ConnectionFault {

   private static final long serialVersionUID = 1L;

   public HmsConnectionFault() {
   }

   /**
    * The three values go straight to ConnectionFault. No range check is made on port, and no null
    * check on address.
    */
   public HmsConnectionFault(String originalMessage, String address, int port) {
      super(originalMessage, address, port);
   }

   public String toString() {
      // 200 is only the initial capacity. The builder grows for long addresses or many messages.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(hms.remote.fault.HmsConnectionFault) {\n");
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

         // The loop prints one indented message per line, with commas between elements and none
         // after the last. For example, three messages give two commas.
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

      objString.append(",\n");
      objString.append("   ");
      objString.append("originalMessage = ");
      objString.append(this.getOriginalMessage());
      objString.append(",\n");
      objString.append("   ");
      objString.append("address = ");
      objString.append(this.getAddress());
      objString.append(",\n");
      objString.append("   ");
      objString.append("port = ");
      // Port is the last field, so it ends with a bare newline instead of ",\n" before the closing
      // brace.
      objString.append(this.getPort());
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
