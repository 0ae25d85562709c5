/*
 * Data type that extends HbrServerFault with a reference to a managed object and an optional
 * replication-traffic address string. The seven-argument constructor passes message, address,
 * port, name and uuid up the chain and keeps the last two arguments itself. The no-argument
 * constructor leaves both reference fields null until the setters are called. toString prints
 * every inherited field and then both of its own as one indented block, with one field per line.
 */
package com.vmware.vim.binding.hms.remote.fault;

import com.vmware.vim.binding.hms.version.version7;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@internal
@versionClass(version7.class)
@wsdlName("HmsRemoteFaultHbrServerAlreadyRegisteredFault")
@propertyOrder({"hbrServer", "replicationTrafficAddress"})
@fullyQualifiedEvdatixName("hms.remote.fault.HbrServerAlreadyRegisteredFault")
public class HbrServerAlreadyRegisteredFault extends HbrServerFault {

   // Fixed at 1L. Changing it makes instances serialized under the old value fail to deserialize.
   private static final long serialVersionUID = 1L;
   // The annotation types this reference as an HbrServer managed object. Unlike
   // replicationTrafficAddress, it carries no optional marker.
   @managedObjectType("com.vmware.vim.binding.hms.remote.HbrServer")
   @versionClass(version7.class)
   private ManagedObjectReference hbrServer;
   @optional
   @versionClass(version7.class)
   private String replicationTrafficAddress;

   public HbrServerAlreadyRegisteredFault() {
   }

   public HbrServerAlreadyRegisteredFault(String originalMessage, String address, int port, String name, String uuid, ManagedObjectReference hbrServer, String replicationTrafficAddress) {
      // Java requires the superclass call first, so the inherited fields are set before this class
      // stores its two fields. Nulls are stored as given, with no checks.
      super(originalMessage, address, port, name, uuid);
      this.hbrServer = hbrServer;
      this.replicationTrafficAddress = replicationTrafficAddress;
   }

   @managedObjectType("com.vmware.vim.binding.hms.remote.HbrServer")
   @versionClass(version7.class)
   public ManagedObjectReference getHbrServer() {
      return this.hbrServer;
   }

   @managedObjectType("com.vmware.vim.binding.hms.remote.HbrServer")
   @versionClass(version7.class)
   public void setHbrServer(ManagedObjectReference hbrServer) {
      this.hbrServer = hbrServer;
   }

   @optional
   @versionClass(version7.class)
   public String getReplicationTrafficAddress() {
      return this.replicationTrafficAddress;
   }

   @optional
   @versionClass(version7.class)
   public void setReplicationTrafficAddress(String replicationTrafficAddress) {
      this.replicationTrafficAddress = replicationTrafficAddress;
   }

   public String toString() {
      // 360 is only the starting capacity. The builder grows past it as needed, so adding fields
      // does not require changing this number.
      StringBuilder objString = new StringBuilder(360);
      objString.append("(hms.remote.fault.HbrServerAlreadyRegisteredFault) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      // A null cause prints the word null. Otherwise its string form goes through
      // StringUtil.indent with false, while each message element below uses true.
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

         // Each element gets its own line with six leading spaces, and every element except the
         // last is followed by a comma. For two elements a and b the output is the four lines "[",
         // "      a,", "      b" and "   ]". An empty array leaves only the two bracket lines.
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
      // StringBuilder.append writes a null string as the text null, so the plain string fields
      // need no null check.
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
      objString.append(this.getName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("uuid = ");
      objString.append(this.getUuid());
      objString.append(",\n");
      objString.append("   ");
      objString.append("hbrServer = ");
      // A non-null reference is concatenated with an empty string, which calls its toString, and
      // the result is passed through indent.
      if (this.getHbrServer() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getHbrServer(), false));
      }

      objString.append(",\n");
      objString.append("   ");
      objString.append("replicationTrafficAddress = ");
      // The last field ends with a bare newline instead of ",\n" so the closing brace sits on its
      // own line. A field added after this one must switch this line to ",\n".
      objString.append(this.getReplicationTrafficAddress());
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
