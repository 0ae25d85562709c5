/*
 * Defines a fault that records which host, as a managed object reference, and which host name were
 * involved, on top of the original message stored in HmsMethodFault. It is the parent of
 * HostInMaintenanceModeFault and HostNotConnectedFault. Their constructors forward the same three
 * values here, and their toString methods read host and hostName through the getters defined here.
 * Values come either from the three-argument constructor or from the setters after the no-arg
 * constructor.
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
@wsdlName("HmsFaultRecoveryInvalidHostStateFault")
@propertyOrder({"host", "hostName"})
@fullyQualifiedEvdatixName("hms.fault.recovery.InvalidHostStateFault")
public class InvalidHostStateFault extends com.vmware.vim.binding.hms.fault.HmsMethodFault {

   private static final long serialVersionUID = 1L;

   // Typed only as ManagedObjectReference; the managedObjectType annotation names HostSystem, but
   // no code here checks the target kind.
   @versionClass(version7.class)
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   private com.vmware.vim.binding.evdatix.ManagedObjectReference host;

   // Kept separately from host, so the two can disagree or either can be null, and nothing here
   // ties them together.
   @versionClass(version7.class)
   private java.lang.String hostName;

   public InvalidHostStateFault() {
   }

   public InvalidHostStateFault(
       final java.lang.String originalMessage,
       final com.vmware.vim.binding.evdatix.ManagedObjectReference host,
       final java.lang.String hostName) {
      // Java requires the super call with the message to come first, before the two fields are
      // assigned.
      super(originalMessage);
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
      // The subclasses HostInMaintenanceModeFault and HostNotConnectedFault do not call this
      // method but rebuild the full text with their own type name, so a format change here has to
      // be repeated in them.
      final StringBuilder objString = new StringBuilder(200);
      objString.append("(hms.fault.recovery.InvalidHostStateFault) {\n");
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
      objString.append("   ").append("hostName").append(" = ").append(getHostName()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
