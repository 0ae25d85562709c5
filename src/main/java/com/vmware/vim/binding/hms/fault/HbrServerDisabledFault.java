/*
 * Represents a disabled server as a separate subtype of HbrServerFault that adds no state of its
 * own. The five-argument constructor passes the message, address, port, name and uuid straight to
 * the superclass, and toString reads them back through the inherited getters. The output is an
 * indented dump between braces of the fault cause, the message array, the original message and the
 * four server values, in that order.
 */
package com.vmware.vim.binding.hms.fault;

import com.vmware.vim.binding.hms.remote.fault.HbrServerFault;
import com.vmware.vim.binding.hms.version.version14;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
* HBR Server is disabled.
*/
@internal
@versionClass(version14.class)
@wsdlName("HmsFaultHbrServerDisabledFault")
@fullyQualifiedEvdatixName("hms.fault.HbrServerDisabledFault")
public class HbrServerDisabledFault extends HbrServerFault {
   private static final long serialVersionUID = 1L;

public HbrServerDisabledFault() {}

public HbrServerDisabledFault(
   String originalMessage,
   String address,
   int port,
   String name,
   String uuid)
{
   // All values live in HbrServerFault and this class stores nothing, so callers can tell the
   // condition apart only by the fault type.
   super(originalMessage, address, port, name, uuid);
}

@Override
public String toString() {
   StringBuilder objString = new StringBuilder(280);
   objString.append("(hms.fault.HbrServerDisabledFault) {\n");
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
   // The port is an int, so it is always printed as a decimal number and never as "null". The
   // string values around it print "null" when absent.
   objString.append(this.getPort());
   objString.append(",\n");
   objString.append("   ").append("name = ");
   objString.append(this.getName());
   objString.append(",\n");
   objString.append("   ").append("uuid = ");
   objString.append(this.getUuid());
   objString.append("\n}");
   return objString.toString();
}

}
