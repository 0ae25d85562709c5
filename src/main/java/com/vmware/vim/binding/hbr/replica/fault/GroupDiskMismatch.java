/*
 * A group fault with no extra fields. It exists as a separate type so it can be told apart from
 * other GroupFault subclasses, and it carries only the inherited group id. Its toString prints the
 * fault cause, the fault messages and the group id in an indented block in braces.
 */
package com.vmware.vim.binding.hbr.replica.fault;

import com.vmware.vim.binding.hbr.replica.version.version5;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version5.class)
@wsdlName("HbrReplicaFaultGroupDiskMismatch")
@fullyQualifiedEvdatixName("hbr.replica.fault.GroupDiskMismatch")
public class GroupDiskMismatch extends GroupFault {
   private static final long serialVersionUID = 1L;

   public GroupDiskMismatch() {
      super();
   }

   /**
    * Hands the id to GroupFault. With the no-argument constructor, getGroupId returns null.
    */
   public GroupDiskMismatch(String groupId) {
      super(groupId);
   }

   @Override
   public String toString() {
      // 120 is an initial capacity, not a limit.
      StringBuilder objString = new StringBuilder(120);
      objString.append("(hbr.replica.fault.GroupDiskMismatch) {\n");
      objString.append("   ").append("faultCause = ");
      // A null cause prints as "null". Otherwise its own string form is indented through
      // StringUtil.indent.
      if (this.getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(this.getFaultCause() + "", false));
      }
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
      if (this.getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         // Each element is converted with + "", so a null entry prints as "null" instead of
         // throwing. The comma is skipped only on the last index.
         for (int i = 0; i < this.getFaultMessage().length; i++) {
            objString.append("      ").append(StringUtil.indent(this.getFaultMessage()[i] + "", true));
            if (i < this.getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("groupId = ").append(this.getGroupId());
      objString.append("\n}");

      return objString.toString();
   }
}
