/*
 * Defines a replication fault that adds no fields of its own. It extends ReplicationFault and only
 * overrides toString so that the output carries this subclass's type tag. The text is built from
 * the two inherited values, faultCause and faultMessage, read through the base accessors.
 */
package com.vmware.vim.binding.sms.fault.replication;

import com.vmware.vim.binding.sms.version.version11;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Replication fault signalling that the requested replication task was already performed.
 */
@versionClass(version11.class)
@wsdlName("AlreadyDone")
public class AlreadyDone extends com.vmware.vim.binding.sms.fault.replication.ReplicationFault {
   private static final long serialVersionUID = 1L;

   /**
    * Rebuilds the whole text instead of calling super.toString, so the header names this subclass
    * rather than the parent. A null cause or a null message array prints as the word null.
    */
   @Override
   public String toString() {
      StringBuilder buffer = new StringBuilder(80);
      buffer.append("(sms.fault.replication.AlreadyDone) {\n");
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
