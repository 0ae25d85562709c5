/*
 * Represents a remote server fault with no extra state. Both constructors pass straight through to
 * ServerFault. toString prints the fault cause, the fault message array, the original message, the
 * address and the port in a fixed order inside one brace-delimited block, with each field line
 * indented by three spaces.
 */
package com.vmware.vim.binding.hms.remote.fault;

import com.vmware.vim.binding.hms.version.version7;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@internal
@versionClass(version7.class)
@wsdlName("HmsRemoteFaultVcloudSessionExpiredFault")
public class VcloudSessionExpiredFault
   extends ServerFault {
   /**
    * Kept at 1L so already serialized instances still deserialize; a different value makes reading
    * them throw InvalidClassException.
    */
   private static final long serialVersionUID = 1L;

   public VcloudSessionExpiredFault() {
   }
   public VcloudSessionExpiredFault(String originalMessage,
                                    String address,
                                    int port) {
      super(originalMessage, address, port);
   }

   @Override
   public String toString() {
      // 200 is only a starting capacity; the builder grows when the nested cause or messages run
      // longer.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(hms.remote.fault.VcloudSessionExpiredFault) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      // A missing cause is written as null rather than skipped, so every field line is always
      // present.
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
         // An empty array still prints the opening bracket line, followed straight away by the
         // indented closing bracket.
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent(getFaultMessage()[i] + "", true));
            // No trailing comma: for a three-entry array, entries 0 and 1 get a comma and entry 2
            // does not.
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
