/*
 * Reports one optional array of ReplicationGroupInfo, on top of the VM reference and name passed
 * to VvolVmFault. The constructor, setter and getter all hold that array by reference. toString
 * prints the inherited values first and then the array as a bracketed block with one element per
 * line.
 */
package com.vmware.vim.binding.dr.vvolProvider.fault;

import com.vmware.vim.binding.dr.version.version15;
import com.vmware.vim.binding.dr.vvolProvider.ReplicationGroupInfo;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version15.class)
@wsdlName("DrVvolProviderFaultVmSplitReplicated")
@propertyOrder("replicationGroups")
@fullyQualifiedEvdatixName("dr.vvolProvider.fault.VmSplitReplicated")
public class VmSplitReplicated extends VvolVmFault {
   private static final long serialVersionUID = 1L;
   
   /**
    * A null array means the list is absent and prints as null. An empty array prints only its
    * brackets.
    */
   @list
   @optional
   @versionClass(version15.class)
   private ReplicationGroupInfo[] replicationGroups;
   
   /**
    * replicationGroups stays null until it is set.
    */
   public VmSplitReplicated() {
   }
   
   /**
    * The array is stored without copying, so later writes into it by the caller show in this
    * fault.
    */
   public VmSplitReplicated(ManagedObjectReference vm, String vmName,
         ReplicationGroupInfo[] replicationGroups) {
      super(vm, vmName);
      this.replicationGroups = replicationGroups;
   }
   
   @list
   @optional
   @versionClass(version15.class)
   public ReplicationGroupInfo[] getReplicationGroups() {
      // Hands back the same array object that is stored, not a copy.
      return this.replicationGroups;
   }
   
   @list
   @optional
   @versionClass(version15.class)
   public void setReplicationGroups(ReplicationGroupInfo[] replicationGroups) {
      this.replicationGroups = replicationGroups;
   }
   
   @Override
   public String toString() {
      // 200 is a starting capacity for one extra list; the builder grows if needed.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(dr.vvolProvider.fault.VmSplitReplicated) {\n");
      
      final String prefix = "   ";
      
      objString.append(prefix);
      objString.append("faultCause = ");
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getFaultCause(), false));
      }
      objString.append(",\n");
      
      objString.append(prefix);
      objString.append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         
         // Each message goes on its own line at double indent, with a comma after all but the
         // last.
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append(prefix).append(prefix);
            objString.append(StringUtil.indent("" + getFaultMessage()[i], true));
            if (i < getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append(prefix).append("]");
      }
      objString.append(",\n");
      
      objString.append(prefix);
      objString.append("vm = ");
      if (getVm() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getVm(), false));
      }
      objString.append(",\n");
      
      objString.append(prefix);
      objString.append("vmName = ");
      objString.append(getVmName());
      objString.append(",\n");
      
      objString.append(prefix);
      objString.append("replicationGroups = ");
      if (getReplicationGroups() == null) {
         objString.append("null");
      } else {
         objString.append("(dr.vvolProvider.ReplicationGroupInfo) [\n");
         
         // With one group, the block is "[", then that group on its own line with no comma, then
         // "]". A null element prints as null because of the string concatenation.
         for (int i = 0; i < getReplicationGroups().length; i++) {
            objString.append(prefix).append(prefix);
            objString.append(StringUtil.indent("" + getReplicationGroups()[i], true));
            if (i < getReplicationGroups().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append(prefix).append("]");
      }
      
      // The list is the last field, so no comma comes before the closing brace.
      objString.append("\n}");
      
      return objString.toString();
   }
}
