/*
 * Holds a method fault with three strings of its own, groupMoId, groupName and details, and prints
 * them after the inherited fields as a labelled, multi-line text block. The four-argument
 * constructor passes originalMessage to HmsMethodFault and stores the other three here. The
 * no-argument constructor leaves all three null until their setters run. Each getter and setter
 * pair reads or overwrites one field with no checks. toString prints the inherited cause, message
 * array and originalMessage, then groupMoId, groupName and details in the order @propertyOrder
 * lists.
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
@wsdlName("HmsFaultReplicationError")
@propertyOrder({ "groupMoId", "groupName", "details" })
@fullyQualifiedEvdatixName("hms.fault.ReplicationError")
public class ReplicationError extends HmsMethodFault {
   // Java serialization matches this value on read; changing it stops older serialized instances
   // from loading.
   private static final long serialVersionUID = 1L;

   @versionClass(version7.class)
   private String groupMoId;
   @versionClass(version7.class)
   private String groupName;
   @versionClass(version7.class)
   private String details;

   public ReplicationError() {
   }

   public ReplicationError(String originalMessage, String groupMoId,
         String groupName, String details) {
      // Only originalMessage reaches the superclass. The arguments after it go groupMoId,
      // groupName, details, and since all are strings, swapping two of them still compiles.
      super(originalMessage);
      this.groupMoId = groupMoId;
      this.groupName = groupName;
      this.details = details;
   }

   @versionClass(version7.class)
   public String getGroupMoId() {
      return this.groupMoId;
   }

   @versionClass(version7.class)
   public void setGroupMoId(String groupMoId) {
      this.groupMoId = groupMoId;
   }

   @versionClass(version7.class)
   public String getGroupName() {
      return this.groupName;
   }

   @versionClass(version7.class)
   public void setGroupName(String groupName) {
      this.groupName = groupName;
   }

   @versionClass(version7.class)
   public String getDetails() {
      return this.details;
   }

   @versionClass(version7.class)
   public void setDetails(String details) {
      this.details = details;
   }

   @Override
   public String toString() {
      // 240 is only a starting capacity; the builder grows beyond it for longer values.
      StringBuilder objString = new StringBuilder(240);
      objString.append("(hms.fault.ReplicationError) {").append("\n");
      objString.append("   ").append("faultCause = ");
      // The cause is dereferenced only when non-null; the null branch prints the literal null.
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
         objString.append("   ").append("]");
      }
      objString.append(",").append("\n");
      objString.append("   ").append("originalMessage = ");
      objString.append(this.getOriginalMessage());
      objString.append(",").append("\n");
      objString.append("   ").append("groupMoId = ");
      objString.append(this.getGroupMoId());
      objString.append(",").append("\n");
      objString.append("   ").append("groupName = ");
      objString.append(this.getGroupName());
      objString.append(",").append("\n");
      // details is the last field, so a newline and the closing brace follow it instead of a
      // comma.
      objString.append("   ").append("details = ");
      objString.append(this.getDetails());
      objString.append("\n").append("}");
      return objString.toString();
   }
}
