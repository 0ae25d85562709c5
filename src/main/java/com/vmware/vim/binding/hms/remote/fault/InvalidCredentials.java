/*
 * Data type that adds no fields to ConnectionFault. It is built empty or from an original message,
 * address and port, all passed straight up. toString prints these after the fault cause and the
 * fault messages, one field per line, under this type's own header.
 */
package com.vmware.vim.binding.hms.remote.fault;

import com.vmware.vim.binding.hms.version.version7;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@internal
@versionClass(version7.class)
@wsdlName("HmsRemoteFaultInvalidCredentials")
@fullyQualifiedEvdatixName("hms.remote.fault.InvalidCredentials")
public class InvalidCredentials extends ConnectionFault {

   /**
    * Fixed at 1L. Changing it makes instances serialized under the old value fail to deserialize.
    */
   private static final long serialVersionUID = 1L;

   public InvalidCredentials() {
   }

   /**
    * All three arguments go unchanged to ConnectionFault. Nothing is validated here.
    */
   public InvalidCredentials(String originalMessage, String address, int port) {
      super(originalMessage, address, port);
   }

   public String toString() {
      // Same initial capacity as HmsConnectionFault, since both print the same five fields. The
      // builder grows past it if needed.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(hms.remote.fault.InvalidCredentials) {\n");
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

         // The loop writes one message per line and adds a comma to every element except the last.
         // Two messages, for instance, produce one comma.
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
      // port is the last field, so it is followed by a bare newline instead of ",\n" before the
      // closing brace.
      objString.append(this.getPort());
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
