/*
 * Reports two optional lists of ReplicationGroupInfo, on top of the VM reference and name passed
 * to VvolVmFault: one named for the VM's groups and one for the group's. Both arrays are held by
 * reference. The constructor, setters and getters pass the same array object in and out, so
 * changing an element after handing the array over changes what the fault holds and prints.
 * toString prints the inherited values first, then each list as a bracketed block with one element
 * per line.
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
@wsdlName("DrVvolProviderFaultVmReplicationGroupError")
@propertyOrder({ "vmReplicationGroups", "groupReplicationGroups" })
@fullyQualifiedEvdatixName("dr.vvolProvider.fault.VmReplicationGroupError")
public class VmReplicationGroupError extends VvolVmFault {
   private static final long serialVersionUID = 1L;
   
   // A null array means the list is absent and prints as null. An empty array prints as an empty
   // bracket pair instead.
   @list
   @optional
   @versionClass(version15.class)
   private ReplicationGroupInfo[] vmReplicationGroups;
   
   @list
   @optional
   @versionClass(version15.class)
   private ReplicationGroupInfo[] groupReplicationGroups;
   
   // Both lists stay null until they are set.
   public VmReplicationGroupError() {
   }
   
   // Both arrays are kept exactly as passed, without copying, and vm and vmName go to VvolVmFault.
   public VmReplicationGroupError(ManagedObjectReference vm, String vmName,
         ReplicationGroupInfo[] vmReplicationGroups, ReplicationGroupInfo[] groupReplicationGroups) {
      super(vm, vmName);
      this.vmReplicationGroups = vmReplicationGroups;
      this.groupReplicationGroups = groupReplicationGroups;
   }
   
   @list
   @optional
   @versionClass(version15.class)
   public ReplicationGroupInfo[] getVmReplicationGroups() {
      // Returns the stored array itself, so writes into it show up in later calls and in toString.
      return this.vmReplicationGroups;
   }
   
   @list
   @optional
   @versionClass(version15.class)
   public void setVmReplicationGroups(ReplicationGroupInfo[] vmReplicationGroups) {
      // Replaces the reference outright; the previous array is simply dropped.
      this.vmReplicationGroups = vmReplicationGroups;
   }
   
   @list
   @optional
   @versionClass(version15.class)
   public ReplicationGroupInfo[] getGroupReplicationGroups() {
      return this.groupReplicationGroups;
   }
   
   @list
   @optional
   @versionClass(version15.class)
   public void setGroupReplicationGroups(ReplicationGroupInfo[] groupReplicationGroups) {
      this.groupReplicationGroups = groupReplicationGroups;
   }
   
   @Override
   public String toString() {
      // 240 is only a starting capacity; the builder grows for longer lists.
      StringBuilder objString = new StringBuilder(240);
      objString.append("(dr.vvolProvider.fault.VmReplicationGroupError) {\n");
      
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
      objString.append("vmReplicationGroups = ");
      if (getVmReplicationGroups() == null) {
         objString.append("null");
      } else {
         objString.append("(dr.vvolProvider.ReplicationGroupInfo) [\n");
         
         // Same layout as faultMessage: with three groups g0, g1 and g2, the lines read "g0,",
         // "g1," and "g2", each indented by two prefixes.
         for (int i = 0; i < getVmReplicationGroups().length; i++) {
            objString.append(prefix).append(prefix);
            // Concatenating with an empty string turns a null element into the text null instead
            // of throwing.
            objString.append(StringUtil.indent("" + getVmReplicationGroups()[i], true));
            if (i < getVmReplicationGroups().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         // The closing bracket sits at single indent, and the following ",\n" separates it from
         // the next list.
         objString.append(prefix).append("]");
      }
      objString.append(",\n");
      
      objString.append(prefix);
      objString.append("groupReplicationGroups = ");
      if (getGroupReplicationGroups() == null) {
         objString.append("null");
      } else {
         objString.append("(dr.vvolProvider.ReplicationGroupInfo) [\n");
         
         for (int i = 0; i < getGroupReplicationGroups().length; i++) {
            objString.append(prefix).append(prefix);
            objString.append(StringUtil.indent("" + getGroupReplicationGroups()[i], true));
            if (i < getGroupReplicationGroups().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append(prefix).append("]");
      }
      
      // No comma follows the last list; the brace closes the block on a new line.
      objString.append("\n}");
      
      return objString.toString();
   }
}
