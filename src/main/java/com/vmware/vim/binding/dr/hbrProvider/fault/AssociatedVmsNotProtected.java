/*
 * A fault type that lists several associated virtual machines, along with one protection group
 * reference and that group's name. The VMs are held as an array marked @map and @optional. All
 * three fields are private and reached only through plain getters and setters. toString prints the
 * inherited cause and message, then each VM reference on its own line, then the group and its
 * name. It otherwise mirrors AssociatedVmNotProtected, except that this type has no VM name
 * property.
 */
package com.vmware.vim.binding.dr.hbrProvider.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version0.class)
@wsdlName(value = "DrHbrProviderFaultAssociatedVmsNotProtected")
@propertyOrder(value = {"associatedVm", "group", "groupName"})
@fullyQualifiedEvdatixName(value = "dr.hbrProvider.fault.AssociatedVmsNotProtected")
public class AssociatedVmsNotProtected extends com.vmware.vim.binding.dr.hbrProvider.fault.HbrProviderFault {
   private static final long serialVersionUID = 1L;

   @managedObjectType(value = "com.vmware.vim.binding.vim.VirtualMachine")
   @map
   @optional
   @versionClass(version0.class)
   private ManagedObjectReference[] associatedVm;

   @managedObjectType(value = "com.vmware.vim.binding.dr.replication.ProtectionGroup")
   @versionClass(version0.class)
   private ManagedObjectReference group;

   @versionClass(version0.class)
   private String groupName;

   // Leaves all three fields null.
   public AssociatedVmsNotProtected() {}

   // Calls no parent constructor explicitly, so the fault cause and message stay at
   // HbrProviderFault's no-arg defaults.
   public AssociatedVmsNotProtected(final ManagedObjectReference[] associatedVm, final ManagedObjectReference group, final String groupName) {
      this.associatedVm = associatedVm;
      this.group = group;
      this.groupName = groupName;
   }

   @managedObjectType(value = "com.vmware.vim.binding.vim.VirtualMachine")
   @map
   @optional
   @versionClass(version0.class)
   public ManagedObjectReference[] getAssociatedVm() {
      return this.associatedVm;
   }

   @managedObjectType(value = "com.vmware.vim.binding.vim.VirtualMachine")
   @map
   @optional
   @versionClass(version0.class)
   public void setAssociatedVm(final ManagedObjectReference[] associatedVm) {
      this.associatedVm = associatedVm;
   }

   @managedObjectType(value = "com.vmware.vim.binding.dr.replication.ProtectionGroup")
   @versionClass(version0.class)
   public ManagedObjectReference getGroup() {
      return this.group;
   }

   @managedObjectType(value = "com.vmware.vim.binding.dr.replication.ProtectionGroup")
   @versionClass(version0.class)
   public void setGroup(final ManagedObjectReference group) {
      this.group = group;
   }

   @versionClass(version0.class)
   public String getGroupName() {
      return this.groupName;
   }

   @versionClass(version0.class)
   public void setGroupName(final String groupName) {
      this.groupName = groupName;
   }

   @Override
   public String toString() {
      // The capacity of 200 only presizes the builder; a long VM list just makes it grow.
      final StringBuilder objString = new StringBuilder(200);
      objString.append("(dr.hbrProvider.fault.AssociatedVmsNotProtected) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      if(getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("faultMessage = ");
      // Follows the same element-per-line layout as the VM array below.
      if(getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getFaultMessage()[i], true));
            if(i < getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("associatedVm = ");
      // A null array prints "null". An empty array prints the "(vim.VirtualMachine) [" header
      // followed straight by "   ]". A null element becomes the text "null" through string
      // concatenation before it is indented.
      if(getAssociatedVm() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.VirtualMachine) [\n");
         for (int i = 0; i < getAssociatedVm().length; i++) {
            objString.append("      ");
            // Each pass reads the array again through the getter, which returns the field
            // unchanged, so it sees the same array as the null check.
            objString.append(StringUtil.indent("" + getAssociatedVm()[i], true));
            if(i < getAssociatedVm().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("group = ");
      if(getGroup() == null) {
         objString.append("null");
      } else {
         // A set group reference is indented with false, like the other single reference values.
         objString.append(StringUtil.indent("" + getGroup(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("groupName = ");
      // groupName is appended directly, so null prints as "null", and no comma follows this last
      // property.
      objString.append(getGroupName());
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
