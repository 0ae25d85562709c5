/*
 * Holds a runtime fault with one extra string, reasonCode, and prints it with the inherited fields
 * as a labelled, multi-line text block. Its class and member annotations all name version14. The
 * two-argument constructor passes originalMessage to HmsRuntimeFault and keeps reasonCode here.
 * The no-argument constructor leaves reasonCode null until setReasonCode runs. toString prints the
 * inherited cause, message array and originalMessage before reasonCode, which comes last.
 */
package com.vmware.vim.binding.hms.fault;

import com.vmware.vim.binding.hms.version.version14;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@internal
@versionClass(version14.class)
@wsdlName("HmsFaultReplicationNotSupportedForVmFault")
@propertyOrder({ "reasonCode" })
@fullyQualifiedEvdatixName("hms.fault.ReplicationNotSupportedForVmFault")
public class ReplicationNotSupportedForVmFault extends HmsRuntimeFault {
   private static final long serialVersionUID = 1L;

   @versionClass(version14.class)
   private String reasonCode;

   public ReplicationNotSupportedForVmFault() {
   }

   public ReplicationNotSupportedForVmFault(String originalMessage,
         String reasonCode) {
      super(originalMessage);
      // reasonCode is stored as passed; the class defines no set of allowed values and checks
      // none.
      this.reasonCode = reasonCode;
   }

   @versionClass(version14.class)
   public String getReasonCode() {
      return this.reasonCode;
   }

   @versionClass(version14.class)
   public void setReasonCode(String reasonCode) {
      this.reasonCode = reasonCode;
   }

   @Override
   public String toString() {
      // 160 is only an initial capacity; the builder grows as needed.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(hms.fault.ReplicationNotSupportedForVmFault) {")
            .append("\n");
      objString.append("   ").append("faultCause = ");
      if (this.getFaultCause() == null) {
         objString.append("null");
      } else {
         objString
               .append(StringUtil.indent(
                     "" + String.valueOf(this.getFaultCause()), false));
      }
      objString.append(",").append("\n");
      objString.append("   ").append("faultMessage = ");
      if (this.getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [").append("\n");
         // The loop calls getFaultMessage() on each pass instead of keeping it in a local, so
         // every pass uses whatever array the getter returns at that moment.
         for (int i = 0; i < this.getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent(
                  "" + String.valueOf(this.getFaultMessage()[i]), true));
            if (i < this.getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",").append("\n");
      objString.append("   ").append("originalMessage = ");
      objString.append(this.getOriginalMessage());
      objString.append(",").append("\n");
      objString.append("   ").append("reasonCode = ");
      // A null reasonCode prints as the text null, because StringBuilder.append writes null
      // strings that way.
      objString.append(this.getReasonCode());
      objString.append("\n").append("}");
      return objString.toString();
   }
}
