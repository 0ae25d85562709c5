/*
 * A group fault with no fields beyond the inherited group id. Its toString prints the cause, the
 * messages and the id in the same indented brace layout that GroupFault uses, changing only the
 * header to this type's name.
 */
package com.vmware.vim.binding.hbr.replica.fault;

import com.vmware.vim.binding.hbr.replica.version.version5;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version5.class)
@wsdlName("HbrReplicaFaultGroupHasImage")
@fullyQualifiedEvdatixName("hbr.replica.fault.GroupHasImage")
public class GroupHasImage extends GroupFault {
   private static final long serialVersionUID = 1L;

   public GroupHasImage() {
      super();
   }

   /**
    * Passes groupId to GroupFault unchanged. The no-argument form leaves it null.
    */
   public GroupHasImage(String groupId) {
      super(groupId);
   }

   @Override
   public String toString() {
      // 120 is the builder's starting capacity, and it grows for longer causes or message lists.
      StringBuilder objString = new StringBuilder(120);
      objString.append("(hbr.replica.fault.GroupHasImage) {\n");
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
         // For a message array of length n, the comma test i < n - 1 puts commas after the first
         // n-1 entries only. When n is 0 the body never runs.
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
