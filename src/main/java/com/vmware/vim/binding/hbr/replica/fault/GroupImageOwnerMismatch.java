/*
 * A group fault that adds nothing to the inherited group id. It is a distinct type so callers can
 * catch or compare it separately. toString prints the cause, the messages and the group id, using
 * the same indented layout and null handling as GroupFault.
 */
package com.vmware.vim.binding.hbr.replica.fault;

import com.vmware.vim.binding.hbr.replica.version.version5;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version5.class)
@wsdlName("HbrReplicaFaultGroupImageOwnerMismatch")
@fullyQualifiedEvdatixName("hbr.replica.fault.GroupImageOwnerMismatch")
public class GroupImageOwnerMismatch extends GroupFault {
   private static final long serialVersionUID = 1L;

   public GroupImageOwnerMismatch() {
      super();
   }

   /**
    * Stores the id through GroupFault. Calling the no-argument constructor instead leaves it null.
    */
   public GroupImageOwnerMismatch(String groupId) {
      super(groupId);
   }

   @Override
   public String toString() {
      // An initial capacity only, so output longer than 120 characters still fits.
      StringBuilder objString = new StringBuilder(120);
      objString.append("(hbr.replica.fault.GroupImageOwnerMismatch) {\n");
      objString.append("   ").append("faultCause = ");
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
         // Each entry is turned into a string with + "", so null entries print "null". Only
         // non-final entries get a comma.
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
      // The last property line has no comma, and "\n}" closes the block.
      objString.append("   ").append("groupId = ").append(this.getGroupId());
      objString.append("\n}");

      return objString.toString();
   }
}
