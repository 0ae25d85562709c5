/*
 * A fault type, extending HbrProviderFault, that names one associated virtual machine and one
 * protection group. It holds each as a reference plus a display name, according to the
 * @managedObjectType annotations. The fields are private, so the getters and setters are the only
 * way in, and each one just returns or assigns its field. The cause and message come from
 * HbrProviderFault, and toString prints them before the four properties in @propertyOrder order.
 * The @fullyQualifiedEvdatixName value matches the label at the head of the toString output.
 */
package com.vmware.vim.binding.dr.hbrProvider.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version0.class)
@wsdlName(value = "DrHbrProviderFaultAssociatedVmNotProtected")
@propertyOrder(value = { "associatedVm", "vmName", "group", "groupName" })
@fullyQualifiedEvdatixName(value = "dr.hbrProvider.fault.AssociatedVmNotProtected")
public class AssociatedVmNotProtected extends HbrProviderFault {
   private static final long serialVersionUID = 1L;

   // The annotation gives the type of object this reference points to, and the getter and setter
   // repeat the same annotation.
   @managedObjectType(value = "com.vmware.vim.binding.vim.VirtualMachine")
   @versionClass(version0.class)
   private ManagedObjectReference associatedVm;

   // None of the four properties is marked @optional. Still, the constructor and setters accept
   // null, and toString prints it as "null".
   @versionClass(version0.class)
   private String vmName;

   @managedObjectType(value = "com.vmware.vim.binding.dr.replication.ProtectionGroup")
   @versionClass(version0.class)
   private ManagedObjectReference group;

   @versionClass(version0.class)
   private String groupName;

   // Leaves all four fields null.
   public AssociatedVmNotProtected() {}

   // Calls no parent constructor explicitly, so the fault cause and message keep
   // HbrProviderFault's no-arg defaults unless set through inherited members.
   public AssociatedVmNotProtected(final ManagedObjectReference associatedVm, final String vmName, final ManagedObjectReference group, final String groupName) {
      this.associatedVm = associatedVm;
      this.vmName = vmName;
      this.group = group;
      this.groupName = groupName;
   }

   @managedObjectType(value = "com.vmware.vim.binding.vim.VirtualMachine")
   @versionClass(version0.class)
   public ManagedObjectReference getAssociatedVm() {
      return this.associatedVm;
   }

   @managedObjectType(value = "com.vmware.vim.binding.vim.VirtualMachine")
   @versionClass(version0.class)
   public void setAssociatedVm(final ManagedObjectReference associatedVm) {
      this.associatedVm = associatedVm;
   }

   @versionClass(version0.class)
   public String getVmName() {
      return this.vmName;
   }

   @versionClass(version0.class)
   public void setVmName(final String vmName) {
      this.vmName = vmName;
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
      // The capacity of 240 is only a starting size; the builder grows as needed.
      final StringBuilder objString = new StringBuilder(240);
      objString.append("(dr.hbrProvider.fault.AssociatedVmNotProtected) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      // The inherited cause comes first and is null-checked like the reference fields below.
      if(getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("faultMessage = ");
      // The message array prints one element per line with commas between elements. For example,
      // two messages give "[", "      m1,", "      m2", "   ]".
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
      // A set reference goes through StringUtil.indent with false, the mode used for single
      // values.
      if(getAssociatedVm() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getAssociatedVm(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("vmName = ");
      // Appended without a null branch, because a null String already appends as "null".
      objString.append(getVmName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("group = ");
      if(getGroup() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getGroup(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("groupName = ");
      // The last property ends without a comma before the closing brace.
      objString.append(getGroupName());
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
