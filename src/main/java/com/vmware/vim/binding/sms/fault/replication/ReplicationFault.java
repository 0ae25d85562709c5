/*
 * Defines the common parent of the replication faults, itself a MethodFault, so the subclasses
 * here can be caught through this one type. It adds no fields. Its toString prints the inherited
 * faultCause and faultMessage under the type tag sms.fault.replication.ReplicationFault.
 */
package com.vmware.vim.binding.sms.fault.replication;

import com.vmware.vim.binding.sms.version.version11;
import com.vmware.vim.binding.evdatix.MethodFault;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Base class of the replication faults.
 */
@versionClass(version11.class)
@wsdlName("SmsReplicationFault")
public class ReplicationFault extends MethodFault {
   private static final long serialVersionUID = 1L;

   /**
    * AlreadyDone, NoValidReplica and the other subclasses here rebuild the text rather than
    * calling this method, so a change to the layout here does not reach them.
    */
   @Override
   public String toString() {
      StringBuilder buffer = new StringBuilder(80);
      buffer.append("(sms.fault.replication.ReplicationFault) {\n");
      buffer.append("   ").append("faultCause = ");
      if (getFaultCause() == null) {
          buffer.append("null");
      } else {
          buffer.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getFaultCause(), false));
      }
      buffer.append(",\n");
      buffer.append("   ").append("faultMessage = ");
      // A null message array prints null, while an empty one prints an opening bracket line and a
      // closing bracket with nothing between.
      if (getFaultMessage() == null) {
          buffer.append("null");
      } else {
          buffer.append("(evdatix.LocalizableMessage) [\n");
          for (int __idx=0; __idx<getFaultMessage().length; __idx++) {
              buffer.append(  "      ");
              buffer.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getFaultMessage()[__idx], true));
              if (__idx<getFaultMessage().length-1) {
                  buffer.append(",");
              }
              buffer.append("\n");
          }
          buffer.append("   ").append("]");
      }
      buffer.append("\n}");
      return buffer.toString();
   }
}
