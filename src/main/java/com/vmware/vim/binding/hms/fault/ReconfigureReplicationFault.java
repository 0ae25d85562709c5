/*
 * Holds the fields of a ConfigureReplicationFault plus one extra string, groupMoId, and prints
 * them all as a labelled, multi-line text block. The three-argument constructor hands
 * originalMessage and groupName to the superclass and keeps only groupMoId here. The no-argument
 * constructor leaves groupMoId null until setGroupMoId runs. toString reads the cause, message
 * array, originalMessage and groupName through inherited getters before this field, so its output
 * also reflects superclass state.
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
@wsdlName("HmsFaultReconfigureReplicationFault")
@propertyOrder({ "groupMoId" })
@fullyQualifiedEvdatixName("hms.fault.ReconfigureReplicationFault")
public class ReconfigureReplicationFault extends ConfigureReplicationFault {
   // Java serialization compares this value when it reads an instance back, so changing it stops
   // earlier serialized instances from loading.
   private static final long serialVersionUID = 1L;

   @versionClass(version7.class)
   private String groupMoId;

   public ReconfigureReplicationFault() {
   }

   public ReconfigureReplicationFault(String originalMessage, String groupName,
         String groupMoId) {
      // super must run before groupMoId is assigned; the superclass stores originalMessage and
      // groupName.
      super(originalMessage, groupName);
      this.groupMoId = groupMoId;
   }

   @versionClass(version7.class)
   public String getGroupMoId() {
      return this.groupMoId;
   }

   @versionClass(version7.class)
   public void setGroupMoId(String groupMoId) {
      this.groupMoId = groupMoId;
   }

   @Override
   public String toString() {
      // 200 is only a starting capacity; the builder grows if the text runs longer.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(hms.fault.ReconfigureReplicationFault) {").append(
            "\n");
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
         // Every element except the last gets a trailing comma. With two messages, i = 0 passes 0
         // < 1 and gets one, while i = 1 fails 1 < 1 and ends its line bare.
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
      objString.append("   ").append("groupName = ");
      objString.append(this.getGroupName());
      objString.append(",").append("\n");
      objString.append("   ").append("groupMoId = ");
      // StringBuilder.append writes a null string as the text null, so plain string fields need no
      // null check here.
      objString.append(this.getGroupMoId());
      objString.append("\n").append("}");
      return objString.toString();
   }
}
