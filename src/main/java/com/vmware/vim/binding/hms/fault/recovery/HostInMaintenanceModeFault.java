/*
 * Defines a fault type that adds no fields of its own. It reuses the host reference, host name and
 * original message held by InvalidHostStateFault, and only overrides toString so the output
 * carries its own type name. Callers either build it empty and fill it through the inherited
 * setters, or pass all three values to the full constructor.
 */
package com.vmware.vim.binding.hms.fault.recovery;

import com.vmware.vim.binding.hms.version.version7;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@internal
@versionClass(version7.class)
@wsdlName("HmsFaultRecoveryHostInMaintenanceModeFault")
@fullyQualifiedEvdatixName("hms.fault.recovery.HostInMaintenanceModeFault")
public class HostInMaintenanceModeFault extends com.vmware.vim.binding.hms.fault.recovery.InvalidHostStateFault {

   /**
    * A fixed serialVersionUID keeps the serialized class id stable instead of letting the runtime
    * compute one from the class shape.
    */
   private static final long serialVersionUID = 1L;

   public HostInMaintenanceModeFault() {
   }

   /**
    * Hands all three values to InvalidHostStateFault, which sends originalMessage further up and
    * stores host and hostName itself.
    */
   public HostInMaintenanceModeFault(
       final java.lang.String originalMessage,
       final com.vmware.vim.binding.evdatix.ManagedObjectReference host,
       final java.lang.String hostName) {
      super(originalMessage,
            host,
            hostName);
   }

   @Override
   public java.lang.String toString() {
      // Prints the inherited fields in a fixed order, one per line with a three-space indent, and
      // the last line, hostName, has no trailing comma; null nested values print as the word null.
      final StringBuilder objString = new StringBuilder(200);
      objString.append("(hms.fault.recovery.HostInMaintenanceModeFault) {\n");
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
