/*
 * Reports a disconnected server using the same data as HbrServerFault, without adding fields.
 * Construction forwards the message, address, port, name and uuid to the superclass unchanged.
 * toString walks the inherited getters and lays the values out one per line between braces,
 * passing the cause and each localizable message through StringUtil.indent.
 */
package com.vmware.vim.binding.hms.fault;

import com.vmware.vim.binding.hms.remote.fault.HbrServerFault;
import com.vmware.vim.binding.hms.version.version7;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
* HBR Replication is in an invalid state. Fault includes address, port, name and uuid of HBR Server.
*/
@internal
@versionClass(version7.class)
@wsdlName("HmsFaultHbrServerDisconnectedFault")
@fullyQualifiedEvdatixName("hms.fault.HbrServerDisconnectedFault")
public class HbrServerDisconnectedFault extends HbrServerFault {
   private static final long serialVersionUID = 1L;

/**
 * Assigns nothing itself, so every value stays at whatever the superclass holds by default.
 */
public HbrServerDisconnectedFault() {}

public HbrServerDisconnectedFault(
   String originalMessage,
   String address,
   int port,
   String name,
   String uuid)
{
   super(originalMessage, address, port, name, uuid);
}

@Override
public String toString() {
   // Starting capacity only; a long cause or message array just makes the builder grow.
   StringBuilder objString = new StringBuilder(280);
   objString.append("(hms.fault.HbrServerDisconnectedFault) {\n");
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
      objString.append("(evdatix.LocalizableMessage) [\n");
      for (int i = 0; i < this.getFaultMessage().length; i++) {
         objString.append("      ").append(StringUtil.indent("" +
                 String.valueOf(this.getFaultMessage()[i]), true));
         // The comma is skipped for the element at index length - 1, so a single message gets no
         // comma at all.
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
   objString.append(",\n");
   objString.append("   ").append("address = ");
   objString.append(this.getAddress());
   objString.append(",\n");
   objString.append("   ").append("port = ");
   objString.append(this.getPort());
   objString.append(",\n");
   objString.append("   ").append("name = ");
   objString.append(this.getName());
   objString.append(",\n");
   objString.append("   ").append("uuid = ");
   objString.append(this.getUuid());
   // The dump closes with a newline and a brace, not a comma, which keeps uuid as the last entry.
   // A field added later must take over this terminator.
   objString.append("\n}");
   return objString.toString();
}

}
