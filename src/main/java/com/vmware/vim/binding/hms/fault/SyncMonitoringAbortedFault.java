/*
 * Defines a fault type with no fields of its own beyond those of HmsMethodFault. It only forwards
 * the message to the parent and formats the inherited cause, message list and original message as
 * a brace-delimited text block.
 */
package com.vmware.vim.binding.hms.fault;

import com.vmware.vim.binding.hms.version.version7;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Fault is thrown if a sync monitoring RPC is aborted in between.
 *
 */
@internal
@versionClass(version7.class)
@wsdlName("HmsFaultSyncMonitoringAbortedFault")
@fullyQualifiedEvdatixName("hms.fault.SyncMonitoringAbortedFault")
public class SyncMonitoringAbortedFault extends HmsMethodFault {
   private static final long serialVersionUID = 1L;

   public SyncMonitoringAbortedFault() {
   }

   /**
    * Nothing is kept locally; the message is handed to the HmsMethodFault constructor unchanged.
    */
   public SyncMonitoringAbortedFault(
      String originalMessage
   ) {
      super(
         originalMessage);
   }

   /**
    * @return Returns the String representation of this object.
    */
   public String
   toString() {
      // The capacity of 120 characters is a hint only; the builder expands if the fault text is
      // longer.
      StringBuilder objString = new StringBuilder(0x78);
      objString.append("(hms.fault.SyncMonitoringAbortedFault) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      // The null check keeps a missing cause from reaching StringUtil.indent and prints null
      // instead.
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + String.valueOf(getFaultCause()), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         // The index check adds a comma after each message except the final one; an empty array
         // leaves just the two bracket lines.
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + String.valueOf(getFaultMessage()[i]), true));
            if (i < (getFaultMessage().length - 1)) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("originalMessage = ");
      objString.append(getOriginalMessage());
      // No comma follows the final field before the closing brace.
      objString.append("\n}");
      return objString.toString();
   }

}
