/*
 * Extends SyncOngoingFault without adding fields; it only passes the message and the ongoingTask
 * reference on to its parent. Its own code is the two constructors and a toString. toString prints
 * the inherited cause, messages, original message and ongoing task.
 */
package com.vmware.vim.binding.hms.fault;

import com.vmware.vim.binding.hms.version.version7;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@internal
@versionClass(version7.class)
@wsdlName("HmsFaultFullSyncOngoingFault")
@fullyQualifiedEvdatixName("hms.fault.FullSyncOngoingFault")
public class FullSyncOngoingFault extends SyncOngoingFault {

   private static final long serialVersionUID = 1L;

   public FullSyncOngoingFault() {
   }

   /**
    * The parent stores both values; this class keeps no state of its own.
    */
   public FullSyncOngoingFault(String originalMessage, ManagedObjectReference ongoingTask) {
      super(originalMessage, ongoingTask);
   }

   @Override
   public String toString() {
      // This is an initial capacity only; the builder grows if the output is longer.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(hms.fault.FullSyncOngoingFault) {\n");
      objString.append("   ").append("faultCause = "); if (this.getFaultCause() == null) { objString.append("null"); } else { objString.append(StringUtil.indent("" + String.valueOf(this.getFaultCause()), false)); }  objString.append(",\n");
      objString.append("   ").append("faultMessage = "); if (this.getFaultMessage() == null) { objString.append("null"); } else { objString.append("(evdatix.LocalizableMessage) [\n"); for (int idx = 0; idx < this.getFaultMessage().length; ++idx) { objString.append("      ").append(StringUtil.indent("" + String.valueOf(this.getFaultMessage()[idx]), true)); if (idx < this.getFaultMessage().length - 1){ objString.append(",");} objString.append("\n"); }  objString.append("   ").append("]"); }  objString.append(",\n");
      objString.append("   ").append("originalMessage = "); objString.append(this.getOriginalMessage());  objString.append(",\n");
      // The task reference is null-checked first. Otherwise string concatenation turns it into
      // text by calling its toString, and the result is indented with the flag false.
      objString.append("   ").append("ongoingTask = "); if (this.getOngoingTask() == null) { objString.append("null"); } else { objString.append(StringUtil.indent("" + this.getOngoingTask(), false)); } 
      objString.append("\n}");
      return objString.toString();
   }

}
