/*
 * Reports that replicas were not created, as two counts, groupCount and failedCount, next to the
 * cause and message inherited from VvolProviderFault. Both are plain ints, so they are never null
 * and start at 0 when the no-arg constructor is used. toString prints them after the inherited
 * fields in propertyOrder order.
 */
package com.vmware.vim.binding.dr.vvolProvider.fault;

import com.vmware.vim.binding.dr.version.version15;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version15.class)
@wsdlName("DrVvolProviderFaultGroupReplicaNotCreated")
@propertyOrder({"groupCount","failedCount"})
@fullyQualifiedEvdatixName("dr.vvolProvider.fault.GroupReplicaNotCreated")
public class GroupReplicaNotCreated extends VvolProviderFault {
   private static final long serialVersionUID = 1L;
   // Neither count is marked optional, and no code here checks its range, so a negative value or a
   // failedCount above groupCount is stored and printed as given.
   @versionClass(version15.class)
   private int groupCount;
   @versionClass(version15.class)
   private int failedCount;

   public GroupReplicaNotCreated() {
   }

   // Assigns both counts directly, with no validation or derivation between them.
   public GroupReplicaNotCreated(int groupCount, int failedCount) {
      this.groupCount = groupCount;
      this.failedCount = failedCount;
   }

   @versionClass(version15.class)
   public int getGroupCount() {
      return this.groupCount;
   }

   @versionClass(version15.class)
   public void setGroupCount(int groupCount) {
      this.groupCount = groupCount;
   }

   @versionClass(version15.class)
   public int getFailedCount() {
      return this.failedCount;
   }

   @versionClass(version15.class)
   public void setFailedCount(int failedCount) {
      this.failedCount = failedCount;
   }

   @Override
   public String toString() {
       // With groupCount 5 and failedCount 2 the output ends in the lines groupCount = 5 and
       // failedCount = 2; the ints are appended as decimal text and need no null check.
       StringBuilder objString = new StringBuilder(160);
       objString.append("(dr.vvolProvider.fault.GroupReplicaNotCreated) {\n");
       
       objString.append("   ");
       objString.append("faultCause = ");
       if(this.getFaultCause() == null) {
          objString.append("null");
       } else {
          objString.append(StringUtil.indent("" + this.getFaultCause(), false));
       }
       objString.append(",\n");
       objString.append("   ");
       objString.append("faultMessage = ");
       if(this.getFaultMessage() == null) {
          objString.append("null");
       } else {
          objString.append("(evdatix.LocalizableMessage) [\n");
          for(int i = 0; i < this.getFaultMessage().length; i++) {
              objString.append("      ");
              objString.append(StringUtil.indent("" + this.getFaultMessage()[i], true));
              if(i < this.getFaultMessage().length - 1) {
                 objString.append(",");
              }
              objString.append("\n");
          }
          objString.append("   ");
          objString.append("]");
       }
       objString.append(",\n");
       objString.append("   ");
       objString.append("groupCount = ");
       objString.append(this.getGroupCount());
       objString.append(",\n");
       objString.append("   ");
       objString.append("failedCount = ");
       // The last property carries no comma before the closing brace.
       objString.append(this.getFailedCount());
       objString.append("\n}");
       return objString.toString();
   }
}
