/*
 * Another fault type that carries nothing beyond the message and group name of
 * RemoteConfigureReplicationFault, so its meaning lies in its class alone. toString names it by
 * its qualified name in the header line and then dumps the inherited values.
 */
package com.vmware.vim.binding.hms.fault;

import com.vmware.vim.binding.hms.version.version7;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
* HBR Replication is in an invalid state.
*/
@internal
@versionClass(version7.class)
@wsdlName("HmsFaultHbrServerTagMismatchFault")
@fullyQualifiedEvdatixName("hms.fault.HbrServerTagMismatchFault")
public class HbrServerTagMismatchFault extends RemoteConfigureReplicationFault {
   private static final long serialVersionUID = 1L;

public HbrServerTagMismatchFault() {}

public HbrServerTagMismatchFault(
   String originalMessage,
   String groupName)
{
   // Forwards both arguments unchanged. Neither is checked, so null is accepted.
   super(originalMessage, groupName);
}

@Override
public String toString() {
   // 160 is the initial capacity, not a limit; the output may be longer.
   StringBuilder objString = new StringBuilder(160);
   objString.append("(hms.fault.HbrServerTagMismatchFault) {\n");
   objString.append("   ").append("faultCause = ");
   if (this.getFaultCause() == null) {
      objString.append("null");
   } else {
      // A non-null cause goes through String.valueOf and StringUtil.indent before it is placed
      // after the faultCause label. A null cause skips that call and prints "null".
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
   // groupName is printed last, so it ends with the newline and closing brace rather than a comma.
   objString.append("   ").append("groupName = ");
   objString.append(this.getGroupName());
   objString.append("\n}");
   return objString.toString();
}

}
