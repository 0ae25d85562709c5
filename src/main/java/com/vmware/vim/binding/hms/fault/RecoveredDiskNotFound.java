/*
 * Holds a method fault that adds one string, diskUuid, and prints it with the inherited fields as
 * a labelled, multi-line text block. The two-argument constructor passes originalMessage to
 * HmsMethodFault and keeps diskUuid here. The no-argument constructor leaves diskUuid null until
 * setDiskUuid runs. toString prints the inherited cause, message array and originalMessage first
 * and diskUuid last, with no comma after it.
 */
package com.vmware.vim.binding.hms.fault;

import com.vmware.vim.binding.hms.version.version7;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@internal
@versionClass(version7.class)
@wsdlName("HmsFaultRecoveredDiskNotFound")
@propertyOrder({ "diskUuid" })
@fullyQualifiedEvdatixName("hms.fault.RecoveredDiskNotFound")
public class RecoveredDiskNotFound extends HmsMethodFault {
   private static final long serialVersionUID = 1L;

   @versionClass(version7.class)
   private String diskUuid;

   public RecoveredDiskNotFound() {
   }

   public RecoveredDiskNotFound(String originalMessage, String diskUuid) {
      // originalMessage goes to the superclass; this class stores only diskUuid.
      super(originalMessage);
      this.diskUuid = diskUuid;
   }

   @versionClass(version7.class)
   public String getDiskUuid() {
      return this.diskUuid;
   }

   @versionClass(version7.class)
   public void setDiskUuid(String diskUuid) {
      this.diskUuid = diskUuid;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(hms.fault.RecoveredDiskNotFound) {").append("\n");
      objString.append("   ").append("faultCause = ");
      // A null cause prints the literal null. Any other cause is turned into text by
      // String.valueOf, which calls its toString, and then goes through StringUtil.indent with
      // false, unlike the true used for each message element below.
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
         for (int i = 0; i < this.getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent(
                  "" + String.valueOf(this.getFaultMessage()[i]), true));
            if (i < this.getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         // The closing bracket takes the same three-space prefix as a field label, so it lines up
         // with faultMessage.
         objString.append("   ").append("]");
      }
      objString.append(",").append("\n");
      objString.append("   ").append("originalMessage = ");
      objString.append(this.getOriginalMessage());
      objString.append(",").append("\n");
      objString.append("   ").append("diskUuid = ");
      objString.append(this.getDiskUuid());
      objString.append("\n").append("}");
      return objString.toString();
   }
}
