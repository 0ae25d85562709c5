/*
 * Defines a replication fault with no fields of its own. It extends ReplicationFault and overrides
 * toString so that the inherited faultCause and faultMessage are printed under the type tag
 * sms.fault.replication.PeerNotReachable.
 */
package com.vmware.vim.binding.sms.fault.replication;

import com.vmware.vim.binding.sms.version.version11;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Replication fault signalling that the replication peer cannot be reached.
 */
@versionClass(version11.class)
@wsdlName("PeerNotReachable")
public class PeerNotReachable extends com.vmware.vim.binding.sms.fault.replication.ReplicationFault {
   private static final long serialVersionUID = 1L;

   /**
    * A null cause or message array prints as null. Otherwise each message sits on its own line,
    * with a comma after every entry but the last; an empty array leaves only the bracket lines.
    */
   @Override
   public String toString() {
      StringBuilder buffer = new StringBuilder(80);
      buffer.append("(sms.fault.replication.PeerNotReachable) {\n");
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
