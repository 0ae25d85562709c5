/*
 * Defines a replication fault that has no fields beyond those it inherits from ReplicationFault.
 * Its only member is a toString override that prints the inherited faultCause and faultMessage
 * under the type tag sms.fault.replication.NoReplicationTarget.
 */
package com.vmware.vim.binding.sms.fault.replication;

import com.vmware.vim.binding.sms.version.version11;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Replication fault signalling that there is no replication target for the operation.
 */
@versionClass(version11.class)
@wsdlName("NoReplicationTarget")
public class NoReplicationTarget extends com.vmware.vim.binding.sms.fault.replication.ReplicationFault {
   private static final long serialVersionUID = 1L;

   /**
    * The cause is printed through StringUtil.indent with false, while each message uses true.
    * Entries are comma-separated except the last, so three messages produce commas after the first
    * two only.
    */
   @Override
   public String toString() {
      StringBuilder buffer = new StringBuilder(80);
      buffer.append("(sms.fault.replication.NoReplicationTarget) {\n");
      buffer.append("   ").append("faultCause = ");
      if (getFaultCause() == null) {
          buffer.append("null");
      } else {
          buffer.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getFaultCause(), false));
      }
      buffer.append(",\n");
      buffer.append("   ").append("faultMessage = ");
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
