/*
 * Defines a fault that extends InvalidHostStateFault with one extra value, the host's connection
 * state as a HostSystem.ConnectionState. The full constructor passes the message, host reference
 * and host name up to the parent and keeps the state itself. Its getter and setter expose the
 * state, and toString prints the parent fields followed by connectionState.
 */
package com.vmware.vim.binding.hms.fault.recovery;

import com.vmware.vim.binding.hms.version.version7;
import com.vmware.vim.binding.vim.HostSystem;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@internal
@versionClass(version7.class)
@wsdlName("HmsFaultRecoveryHostNotConnectedFault")
@propertyOrder("connectionState")
@fullyQualifiedEvdatixName("hms.fault.recovery.HostNotConnectedFault")
public class HostNotConnectedFault extends com.vmware.vim.binding.hms.fault.recovery.InvalidHostStateFault {

   private static final long serialVersionUID = 1L;

   /**
    * Stays null after the no-arg constructor until setConnectionState is called, and toString then
    * prints null for it.
    */
   @versionClass(version7.class)
   private HostSystem.ConnectionState connectionState;

   public HostNotConnectedFault() {
   }

   public HostNotConnectedFault(
       final java.lang.String originalMessage,
       final com.vmware.vim.binding.evdatix.ManagedObjectReference host,
       final java.lang.String hostName,
       final HostSystem.ConnectionState connectionState) {
      super(originalMessage,
            host,
            hostName);
      this.connectionState = connectionState;
   }

   @versionClass(version7.class)
   public HostSystem.ConnectionState getConnectionState() {
      return this.connectionState;
   }

   @versionClass(version7.class)
   public void setConnectionState(final HostSystem.ConnectionState connectionState) {
      this.connectionState = connectionState;
   }

   @Override
   public java.lang.String toString() {
      // The capacity of 240 is only a starting size, and the builder grows if the text is longer.
      final StringBuilder objString = new StringBuilder(240);
      objString.append("(hms.fault.recovery.HostNotConnectedFault) {\n");
      objString.append("   ").append("faultCause = ");
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         // Each LocalizableMessage goes on its own line after a six-space indent, with a comma
         // after every element but the last: for two messages the first line ends in a comma and
         // the second does not. An empty array prints only the opening bracket line and the
         // closing bracket.
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getFaultMessage()[i], true));
            if (i < getFaultMessage().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("originalMessage").append(" = ").append(getOriginalMessage()).append(",\n");
      objString.append("   ").append("host").append(" = ");
      if (getHost() == null) {
         objString.append("null");
      } else {objString.append(StringUtil.indent("" + getHost(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("hostName").append(" = ").append(getHostName()).append(",\n");
      // connectionState is appended directly, so an enum value prints as its toString and null
      // prints as null; as the final field its line ends with no comma.
      objString.append("   ").append("connectionState").append(" = ").append(getConnectionState()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
