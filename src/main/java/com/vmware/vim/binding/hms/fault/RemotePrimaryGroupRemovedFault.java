/*
 * A separate fault type over ConfigureReplicationFault that adds no fields. The two-argument
 * constructor forwards originalMessage and groupName, and the no-argument one does nothing itself.
 * toString lays out the inherited cause, message array, originalMessage and groupName as one
 * labelled, multi-line block under its own type header.
 */
package com.vmware.vim.binding.hms.fault;

import com.vmware.vim.binding.hms.version.version7;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@internal
@versionClass(version7.class)
@wsdlName("HmsFaultRemotePrimaryGroupRemovedFault")
@fullyQualifiedEvdatixName("hms.fault.RemotePrimaryGroupRemovedFault")
public class RemotePrimaryGroupRemovedFault extends ConfigureReplicationFault {
   private static final long serialVersionUID = 1L;

   public RemotePrimaryGroupRemovedFault() {
   }

   public RemotePrimaryGroupRemovedFault(String originalMessage,
         String groupName) {
      // The superclass stores both arguments; nothing here checks them for null.
      super(originalMessage, groupName);
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(hms.fault.RemotePrimaryGroupRemovedFault) {").append(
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
      // A null array prints null. An empty array still prints the opening header and a closing
      // bracket with nothing between them, because the loop body never runs.
      if (this.getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [").append("\n");
         for (int i = 0; i < this.getFaultMessage().length; i++) {
            objString.append("      ");
            // String.valueOf yields the text null for a null element instead of throwing, and the
            // result then goes through StringUtil.indent with true.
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
      objString.append("\n").append("}");
      return objString.toString();
   }
}
