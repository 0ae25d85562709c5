/*
 * A disk fault, not a group fault, that adds no fields to the diskId it inherits from
 * HbrDiskFault. Its toString uses the same indented brace layout as the group faults, but its last
 * line is diskId rather than groupId.
 */
package com.vmware.vim.binding.hbr.replica.fault;

import com.vmware.vim.binding.hbr.replica.version.version5;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version5.class)
@wsdlName("HbrReplicaFaultHbrDiskAlreadyExists")
@fullyQualifiedEvdatixName("hbr.replica.fault.HbrDiskAlreadyExists")
public class HbrDiskAlreadyExists extends HbrDiskFault {
   private static final long serialVersionUID = 1L;

   public HbrDiskAlreadyExists() {
      super();
   }

   /**
    * The id is passed to HbrDiskFault. The no-argument form leaves any disk id unset.
    */
   public HbrDiskAlreadyExists(String diskId) {
      super(diskId);
   }

   @Override
   public String toString() {
      // 120 is a starting capacity, and the builder grows past it when the cause or messages are
      // long.
      StringBuilder objString = new StringBuilder(120);
      objString.append("(hbr.replica.fault.HbrDiskAlreadyExists) {\n");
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
         // Commas separate the messages but do not follow the last one. For example, two messages
         // print as "m0," and "m1", and an empty array prints only the bracket lines.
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
      // The value comes from getDiskId, and a null disk id prints as "null".
      objString.append("   ").append("diskId = ").append(this.getDiskId());
      objString.append("\n}");

      return objString.toString();
   }
}
