/*
 * Holds the details of a replication configuration fault that names one server: a managed object
 * reference to it, plus its uuid and name strings, on top of the message and group name kept by
 * RemoteConfigureReplicationFault. Values come in through the five-argument constructor, which
 * hands the first two to the superclass, or through the no-argument constructor followed by the
 * setters. Nothing here validates or copies the values, so any of them may be null. toString reads
 * each value back through its getter and writes an indented dump between braces, in propertyOrder
 * order after the inherited entries.
 */
package com.vmware.vim.binding.hms.fault;

import com.vmware.vim.binding.hms.version.version7;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
* HBR Replication is in an invalid state. Fault includes name and uuid of HBR Server.
*/
@internal
@versionClass(version7.class)
@wsdlName("HmsFaultHbrServerConfigurationFault")
@propertyOrder({"hbrServer", "serverUuid", "serverName"})
@fullyQualifiedEvdatixName("hms.fault.HbrServerConfigurationFault")
public class HbrServerConfigurationFault extends RemoteConfigureReplicationFault {
   private static final long serialVersionUID = 1L;

   // Reference to the server object. The annotation names the managed object type the reference is
   // meant to point at, and it is repeated on the getter and the setter.
   @managedObjectType("com.vmware.vim.binding.hms.remote.HbrServer")
   @versionClass(version7.class)
   private ManagedObjectReference hbrServer;

   @versionClass(version7.class)
   private String serverUuid;

   @versionClass(version7.class)
   private String serverName;

public HbrServerConfigurationFault() {}

public HbrServerConfigurationFault(
   String originalMessage,
   String groupName,
   ManagedObjectReference hbrServer,
   String serverUuid,
   String serverName)
{
   // Java requires the superclass to be initialised first, so it receives the message and group
   // name before the three server fields are assigned.
   super(originalMessage, groupName);
   this.hbrServer = hbrServer;
   this.serverUuid = serverUuid;
   this.serverName = serverName;
}

/**
* @return HbrServer
*/
@managedObjectType("com.vmware.vim.binding.hms.remote.HbrServer")
@versionClass(version7.class)
public ManagedObjectReference getHbrServer() {
   return this.hbrServer;
}

/**
* @param hbrServer
*/
@managedObjectType("com.vmware.vim.binding.hms.remote.HbrServer")
@versionClass(version7.class)
public void setHbrServer(ManagedObjectReference hbrServer) {
   this.hbrServer = hbrServer;
}

/**
* @return String
*/
@versionClass(version7.class)
public String getServerUuid() {
   return this.serverUuid;
}

/**
* @param serverUuid
*/
@versionClass(version7.class)
public void setServerUuid(String serverUuid) {
   this.serverUuid = serverUuid;
}

/**
* @return String
*/
@versionClass(version7.class)
public String getServerName() {
   return this.serverName;
}

/**
* @param serverName
*/
@versionClass(version7.class)
public void setServerName(String serverName) {
   this.serverName = serverName;
}

@Override
public String toString() {
   // 280 is only the starting capacity. The builder grows if the dump is longer, so the number
   // affects allocation and not the output.
   StringBuilder objString = new StringBuilder(280);
   objString.append("(hms.fault.HbrServerConfigurationFault) {\n");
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
      // Each message goes on its own line with six leading spaces and a comma after every element
      // except the last. For two messages m0 and m1 the lines are "      m0," and "      m1",
      // followed by "   ]". An empty array gives "[" followed directly by the "   ]" line.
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
   objString.append("   ").append("groupName = ");
   objString.append(this.getGroupName());
   objString.append(",\n");
   objString.append("   ").append("hbrServer = ");
   // A null reference prints "null" directly and skips the StringUtil.indent call.
   if (this.getHbrServer() == null) {
      objString.append("null");
   } else {
      objString.append(StringUtil.indent("" + this.getHbrServer(), false));
   }
   objString.append(",\n");
   objString.append("   ").append("serverUuid = ");
   objString.append(this.getServerUuid());
   objString.append(",\n");
   objString.append("   ").append("serverName = ");
   objString.append(this.getServerName());
   // The last field ends with a newline and the closing brace rather than a comma, so a field
   // added after serverName must take over this terminator.
   objString.append("\n}");
   return objString.toString();
}

}
