/*
 * Defines a fault that extends PoolValidationFault, which receives the original message and a pool
 * reference, and adds a host reference and host name of its own. Its host and hostName fields are
 * declared here rather than inherited, since it does not extend InvalidHostStateFault, which has
 * fields of the same names. toString prints the inherited fields, then pool, host and hostName in
 * that order. The last two match the propertyOrder annotation for the two fields declared here.
 */
package com.vmware.vim.binding.hms.fault.recovery;

import com.vmware.vim.binding.hms.version.version7;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@internal
@versionClass(version7.class)
@wsdlName("HmsFaultRecoveryInvalidHostForPoolFault")
@propertyOrder({"host", "hostName"})
@fullyQualifiedEvdatixName("hms.fault.recovery.InvalidHostForPoolFault")
public class InvalidHostForPoolFault extends com.vmware.vim.binding.hms.fault.recovery.PoolValidationFault {

   private static final long serialVersionUID = 1L;

   // Annotated with the HostSystem managed object type, like its getter and setter, and null until
   // set.
   @versionClass(version7.class)
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   private com.vmware.vim.binding.evdatix.ManagedObjectReference host;

   @versionClass(version7.class)
   private java.lang.String hostName;

   public InvalidHostForPoolFault() {
   }

   public InvalidHostForPoolFault(
       final java.lang.String originalMessage,
       final com.vmware.vim.binding.evdatix.ManagedObjectReference pool,
       final com.vmware.vim.binding.evdatix.ManagedObjectReference host,
       final java.lang.String hostName) {
      // pool is passed up with the message, so getPool later reads it from PoolValidationFault,
      // while host and hostName are kept here.
      super(originalMessage,
            pool);
      this.host = host;
      this.hostName = hostName;
   }

   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @versionClass(version7.class)
   public com.vmware.vim.binding.evdatix.ManagedObjectReference getHost() {
      return this.host;
   }

   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @versionClass(version7.class)
   public void setHost(final com.vmware.vim.binding.evdatix.ManagedObjectReference host) {
      this.host = host;
   }

   @versionClass(version7.class)
   public java.lang.String getHostName() {
      return this.hostName;
   }

   @versionClass(version7.class)
   public void setHostName(final java.lang.String hostName) {
      this.hostName = hostName;
   }

   @Override
   public java.lang.String toString() {
      // This is a starting capacity only, and the builder grows past 240 characters if needed.
      final StringBuilder objString = new StringBuilder(240);
      objString.append("(hms.fault.recovery.InvalidHostForPoolFault) {\n");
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
         // Commas go between elements only: with three messages, the first two lines end in a
         // comma and the third does not.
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
      // pool, from the parent, is printed before this class's own fields and, like host, is
      // indented through StringUtil.indent unless it is null.
      objString.append("   ").append("pool").append(" = ");
      if (getPool() == null) {
         objString.append("null");
      } else {objString.append(StringUtil.indent("" + getPool(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("host").append(" = ");
      if (getHost() == null) {
         objString.append("null");
      } else {objString.append(StringUtil.indent("" + getHost(), false));
      }
      objString.append(",\n");
      // hostName is a plain String appended as is, so null shows as null; being last, its line has
      // no trailing comma.
      objString.append("   ").append("hostName").append(" = ").append(getHostName()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
