/*
 * Represents a remote server fault that adds no fields of its own. Both constructors defer to
 * ServerFault, which supplies the original message, address and port. The only added behaviour is
 * toString, which renders the inherited fault cause, the fault message array and the three
 * ServerFault values as a brace-delimited block of one field per line.
 */
package com.vmware.vim.binding.hms.remote.fault;

import com.vmware.vim.binding.hms.version.version7;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@internal
@versionClass(version7.class)
@wsdlName("HmsRemoteFaultUnsufficientVcloudPermissionsFault")
public class UnsufficientVcloudPermissionsFault
   extends ServerFault {
   /**
    * Fixed at 1L; changing it makes Java deserialization of streams written with the old value
    * fail with InvalidClassException.
    */
   private static final long serialVersionUID = 1L;

   public UnsufficientVcloudPermissionsFault() {
   }
   /**
    * Hands all three values unchanged to ServerFault; nothing is checked or stored in this class.
    */
   public UnsufficientVcloudPermissionsFault(String originalMessage,
                                             String address,
                                             int port) {
      super(originalMessage, address, port);
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(200);
      objString.append("(hms.remote.fault.UnsufficientVcloudPermissionsFault) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      // A null cause prints the literal null; otherwise the cause's own text goes through
      // StringUtil.indent with false, whereas message entries below use true.
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(getFaultCause() + "", false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent(getFaultMessage()[i] + "", true));
            // Puts a comma after every entry but the last: with two messages, i=0 gets one and i=1
            // (length - 1) does not.
            if (i < getFaultMessage().length - 1) {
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
      // Appended directly, so a null original message or address shows as null through
      // StringBuilder.append.
      objString.append(getOriginalMessage());
      objString.append(",\n");
      objString.append("   ");
      objString.append("address = ");
      objString.append(getAddress());
      objString.append(",\n");
      objString.append("   ");
      objString.append("port = ");
      objString.append(getPort());
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
