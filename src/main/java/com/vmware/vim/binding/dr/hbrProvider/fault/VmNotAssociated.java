/*
 * Fault type extending HbrProviderFault that holds a virtual machine reference and name, and a
 * protection group reference and name. Its fields, accessors and toString match
 * VmNoReplicationInfo member for member. The two differ in class name, wsdl name and version tag,
 * which here is version0. Fields are set through the constructor or setters without checks.
 * toString prints the inherited cause and messages before the four fields in propertyOrder order.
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

@wsdlName("DrHbrProviderFaultVmNotAssociated")
@fullyQualifiedEvdatixName(value = "dr.hbrProvider.fault.VmNotAssociated")
@versionClass(version0.class)
@propertyOrder(value = { "vm", "vmName", "protectionGroup", "groupName" })
public class VmNotAssociated extends HbrProviderFault {
   // Serialization id. A new value makes previously serialized instances unreadable.
   private static final long serialVersionUID = 1L;

   @versionClass(version0.class)
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   private ManagedObjectReference vm;

   @versionClass(version0.class)
   private String            vmName;

   // The managedObjectType annotation marks this as a ProtectionGroup reference. Nothing ties it
   // to groupName.
   @versionClass(version0.class)
   @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectionGroup")
   private ManagedObjectReference protectionGroup;

   @versionClass(version0.class)
   private String            groupName;

   // All four fields stay null until set. toString handles that and prints null for each.
   public VmNotAssociated() {
   }

   // There is no check or copy: the getters later return the same reference objects that were
   // passed in.
   public VmNotAssociated(ManagedObjectReference vm, String vmName, ManagedObjectReference protectionGroup,
         String groupName) {
      this.vm = vm;
      this.vmName = vmName;
      this.protectionGroup = protectionGroup;
      this.groupName = groupName;
   }

   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @versionClass(version0.class)
   public ManagedObjectReference getVm() {
      return this.vm;
   }

   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @versionClass(version0.class)
   public void setVm(ManagedObjectReference vm) {
      this.vm = vm;
   }

   @versionClass(version0.class)
   public String getVmName() {
      return this.vmName;
   }

   @versionClass(version0.class)
   public void setVmName(String vmName) {
      this.vmName = vmName;
   }

   @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectionGroup")
   @versionClass(version0.class)
   public ManagedObjectReference getProtectionGroup() {
      return this.protectionGroup;
   }

   @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectionGroup")
   @versionClass(version0.class)
   public void setProtectionGroup(ManagedObjectReference protectionGroup) {
      this.protectionGroup = protectionGroup;
   }

   @versionClass(version0.class)
   public String getGroupName() {
      return this.groupName;
   }

   @versionClass(version0.class)
   public void setGroupName(String groupName) {
      this.groupName = groupName;
   }

   @Override
   public String toString()
   {
     // 240 is a sizing hint for four fields plus the two inherited ones. The builder expands past
     // it as needed.
     StringBuilder objString = new StringBuilder(240);

     objString.append("(dr.hbrProvider.fault.VmNotAssociated) {\n");
     // The inherited cause comes first. When present, its text is passed to StringUtil.indent with
     // false; when absent, the word null is printed.
     objString.append("   ");objString.append("faultCause = ");if (this.getFaultCause() == null) objString.append("null"); else objString.append(StringUtil.indent("" + this.getFaultCause(),false));objString.append(",\n");
     // For a three-element message array the output holds three lines: the first two end in a
     // comma and the last does not. A null array prints null instead of brackets.
     objString.append("   ");objString.append("faultMessage = ");if (this.getFaultMessage() == null) {objString.append("null");} else {objString.append("(evdatix.LocalizableMessage) [\n");for(int i=0; i< this.getFaultMessage().length; i++) {objString.append("      ");objString.append(StringUtil.indent("" + this.getFaultMessage()[i],true));if (i < this.getFaultMessage().length - 1)    objString.append(",");objString.append("\n");} objString.append("   ");objString.append("]");} objString.append(",\n");
     objString.append("   ");objString.append("vm = ");if (this.getVm() == null) objString.append("null"); else objString.append(StringUtil.indent("" + this.getVm(),false));objString.append(",\n");
     objString.append("   ");objString.append("vmName = ");objString.append(this.getVmName());objString.append(",\n");
     // The null check comes before StringUtil.indent, so the indent call only receives a present
     // reference.
     objString.append("   ");objString.append("protectionGroup = ");if (this.getProtectionGroup() == null) objString.append("null"); else objString.append(StringUtil.indent("" + this.getProtectionGroup(),false));objString.append(",\n");
     objString.append("   ");objString.append("groupName = ");objString.append(this.getGroupName());objString.append("\n");
     objString.append("}");


     return objString.toString();
   }
}
