/*
 * Gives ConfigureReplicationFault a separate subtype with no added state. Both constructors only
 * reach the superclass: one forwards originalMessage and groupName, the other passes nothing.
 * toString prints the inherited cause, message array, originalMessage and groupName in that order
 * under this class's own header.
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
@wsdlName("HmsFaultRemoteSecondaryGroupRemovedFault")
@fullyQualifiedEvdatixName("hms.fault.RemoteSecondaryGroupRemovedFault")
public class RemoteSecondaryGroupRemovedFault
      extends ConfigureReplicationFault {
   /**
    * Java serialization matches this value on read; changing it stops older serialized instances
    * from loading.
    */
   private static final long serialVersionUID = 1L;

   public RemoteSecondaryGroupRemovedFault() {
   }

   public RemoteSecondaryGroupRemovedFault(String originalMessage,
         String groupName) {
      super(originalMessage, groupName);
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(hms.fault.RemoteSecondaryGroupRemovedFault) {")
            .append("\n");
      objString.append("   ").append("faultCause = ");
      // Only a non-null cause is rendered, through String.valueOf and then StringUtil.indent with
      // false; a null one prints the literal null.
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
            // With three messages, commas follow elements 0 and 1 only: 2 < 2 fails, so the last
            // line has none.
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
