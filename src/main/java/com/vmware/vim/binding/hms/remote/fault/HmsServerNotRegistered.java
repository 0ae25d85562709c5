/*
 * Data type that extends SitePairingFault without adding fields. Its constructor passes message,
 * address, port, name and uuid upward unchanged. toString reads all of these back through
 * inherited getters and prints them, after the fault cause and messages, as one indented block
 * headed by this type's name.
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
@wsdlName("HmsRemoteFaultHmsServerNotRegistered")
@fullyQualifiedEvdatixName("hms.remote.fault.HmsServerNotRegistered")
public class HmsServerNotRegistered extends SitePairingFault {

   /**
    * Fixed at 1L. Changing it makes instances serialized under the old value fail to deserialize.
    */
   private static final long serialVersionUID = 1L;

   public HmsServerNotRegistered() {
   }

   /**
    * All five arguments are handed to SitePairingFault. This class stores nothing of its own and
    * checks none of them.
    */
   public HmsServerNotRegistered(String originalMessage, String address, int port, String name, String uuid) {
      super(originalMessage, address, port, name, uuid);
   }

   public String toString() {
      // 280 is only a starting capacity. Appending beyond it just enlarges the builder.
      StringBuilder objString = new StringBuilder(280);
      objString.append("(hms.remote.fault.HmsServerNotRegistered) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      // A null cause prints the word null. A non-null cause is converted with String.valueOf and
      // indented with the false flag.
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

         // getFaultMessage() is read again on each iteration and indexed directly. The comma test
         // compares i with length minus one, so the last element alone goes without a comma.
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
      objString.append(this.getPort());
      objString.append(",\n");
      objString.append("   ");
      objString.append("name = ");
      // name and uuid come from getters inherited from SitePairingFault. A null value prints as
      // the text null.
      objString.append(this.getName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("uuid = ");
      // uuid is printed last with a bare newline, which puts the closing brace on a line of its
      // own.
      objString.append(this.getUuid());
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
