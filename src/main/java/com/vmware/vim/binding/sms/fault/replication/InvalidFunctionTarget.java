/*
 * Defines a replication fault with no extra fields. It extends ReplicationFault and overrides
 * toString so that the printed header is sms.fault.replication.InvalidFunctionTarget, followed by
 * the inherited cause and messages.
 */
package com.vmware.vim.binding.sms.fault.replication;

import com.vmware.vim.binding.sms.version.version11;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Replication fault signalling that the target of a replication function is not valid for it.
 */
@versionClass(version11.class)
@wsdlName("InvalidFunctionTarget")
public class InvalidFunctionTarget extends com.vmware.vim.binding.sms.fault.replication.ReplicationFault {
   private static final long serialVersionUID = 1L;

   @Override
   public String toString() {
      StringBuilder buffer = new StringBuilder(80);
      buffer.append("(sms.fault.replication.InvalidFunctionTarget) {\n");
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
          // Each message goes on its own line after six spaces, passed through StringUtil.indent
          // with true. A comma follows every entry but the last, so with two messages index 0 gets
          // a comma and index 1 does not. An empty array prints only the opening bracket line and
          // the closing bracket.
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
