/*
 * Defines a fault type that adds no fields of its own to HmsRuntimeFault. Its only behavior is to
 * pass the message to the parent and to print the inherited cause, message list and original
 * message as an indented text block.
 */
package com.vmware.vim.binding.hms.fault;

import com.vmware.vim.binding.hms.version.version7;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Fault is thrown when the HMS is still cleaning up from a previous synchronization, but another synchronization
 * command has been issued.
 *
 */
@internal
@versionClass(version7.class)
@wsdlName("HmsFaultSyncCleanupOngoingFault")
@fullyQualifiedEvdatixName("hms.fault.SyncCleanupOngoingFault")
public class SyncCleanupOngoingFault extends HmsRuntimeFault {
   private static final long serialVersionUID = 1L;

   public SyncCleanupOngoingFault() {
   }

   /**
    * The single argument goes straight to the parent constructor; nothing is stored in this class.
    */
   public SyncCleanupOngoingFault(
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
      // 120 characters is a starting capacity for this short, three-field rendering; longer output
      // grows the builder.
      StringBuilder objString = new StringBuilder(0x78);
      objString.append("(hms.fault.SyncCleanupOngoingFault) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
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
         // Commas go between messages but not after the last, so a single message gets no comma at
         // all.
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
      // A null original message prints as null through StringBuilder.append. This is the last
      // field, so the block closes right after it without a comma.
      objString.append(getOriginalMessage());
      objString.append("\n}");
      return objString.toString();
   }

}
