/*
 * Fault type that extends HbrProviderFault and adds six properties: references and names for a
 * virtual machine, a protection group and an associated protection group. The fields are filled
 * either all at once by the full constructor or one at a time through setters after the empty
 * constructor. None of them are checked, so any may be null. toString prints the inherited fault
 * cause and messages first, then the six fields in propertyOrder order. Adding a field therefore
 * takes a field, an accessor pair, a propertyOrder entry and a toString line, all with matching
 * annotations.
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

@wsdlName("DrHbrProviderFaultVmBeingAssociated")
@fullyQualifiedEvdatixName(value = "dr.hbrProvider.fault.VmBeingAssociated")
@versionClass(version0.class)
@propertyOrder(value = { "vm", "vmName", "protectionGroup", "groupName", "associatedProtectionGroup",
      "associatedGroupName" })
public class VmBeingAssociated extends HbrProviderFault {
   // Fixed serialization id. Changing it makes Java serialization reject instances written with
   // the old value.
   private static final long serialVersionUID = 1L;

   // Only the managedObjectType annotation marks this reference as a VirtualMachine. Its Java type
   // is the same as that of the two group references.
   @versionClass(version0.class)
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   private ManagedObjectReference vm;

   // Kept apart from vm and never derived from it, so the name and the reference can disagree.
   @versionClass(version0.class)
   private String            vmName;

   @versionClass(version0.class)
   @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectionGroup")
   private ManagedObjectReference protectionGroup;

   @versionClass(version0.class)
   private String            groupName;

   @versionClass(version0.class)
   @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectionGroup")
   private ManagedObjectReference associatedProtectionGroup;

   @versionClass(version0.class)
   private String            associatedGroupName;

   // Leaves all six fields null until setters run, and toString then shows null for each.
   public VmBeingAssociated() {
   }

   // Arguments follow propertyOrder. Three are ManagedObjectReference and three are String, so
   // swapping two of the same type compiles without warning. Values are stored as given, with no
   // copy or check.
   public VmBeingAssociated(ManagedObjectReference vm, String vmName, ManagedObjectReference protectionGroup,
         String groupName, ManagedObjectReference associatedProtectionGroup, String associatedGroupName) {
      this.vm = vm;
      this.vmName = vmName;
      this.protectionGroup = protectionGroup;
      this.groupName = groupName;
      this.associatedProtectionGroup = associatedProtectionGroup;
      this.associatedGroupName = associatedGroupName;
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

   @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectionGroup")
   @versionClass(version0.class)
   public ManagedObjectReference getAssociatedProtectionGroup() {
      return this.associatedProtectionGroup;
   }

   @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectionGroup")
   @versionClass(version0.class)
   public void setAssociatedProtectionGroup(ManagedObjectReference associatedProtectionGroup) {
      this.associatedProtectionGroup = associatedProtectionGroup;
   }

   @versionClass(version0.class)
   public String getAssociatedGroupName() {
      return this.associatedGroupName;
   }

   @versionClass(version0.class)
   public void setAssociatedGroupName(String associatedGroupName) {
      this.associatedGroupName = associatedGroupName;
   }

   @Override
   public String toString()
   {
     // 320 is only a starting capacity. The builder grows if the text is longer, so the number
     // need not be exact.
     StringBuilder objString = new StringBuilder(320);

     objString.append("(dr.hbrProvider.fault.VmBeingAssociated) {\n");
     objString.append("   ");objString.append("faultCause = ");if (this.getFaultCause() == null) objString.append("null"); else objString.append(StringUtil.indent("" + this.getFaultCause(),false));objString.append(",\n");
     // A null array prints null. Otherwise each element goes on its own line, with a comma after
     // every element but the last. For two messages the output is the header, the first message
     // with a comma, the second message, then "   ]". An empty array prints just the header and
     // the closing bracket.
     objString.append("   ");objString.append("faultMessage = ");if (this.getFaultMessage() == null) {objString.append("null");} else {objString.append("(evdatix.LocalizableMessage) [\n");for(int i=0; i< this.getFaultMessage().length; i++) {objString.append("      ");objString.append(StringUtil.indent("" + this.getFaultMessage()[i],true));if (i < this.getFaultMessage().length - 1)    objString.append(",");objString.append("\n");} objString.append("   ");objString.append("]");} objString.append(",\n");
     objString.append("   ");objString.append("vm = ");if (this.getVm() == null) objString.append("null"); else objString.append(StringUtil.indent("" + this.getVm(),false));objString.append(",\n");
     // String fields are appended directly, without StringUtil.indent, and StringBuilder appends a
     // null name as the text null. With vmName db01 the line reads "   vmName = db01,".
     objString.append("   ");objString.append("vmName = ");objString.append(this.getVmName());objString.append(",\n");
     objString.append("   ");objString.append("protectionGroup = ");if (this.getProtectionGroup() == null) objString.append("null"); else objString.append(StringUtil.indent("" + this.getProtectionGroup(),false));objString.append(",\n");
     objString.append("   ");objString.append("groupName = ");objString.append(this.getGroupName());objString.append(",\n");
     objString.append("   ");objString.append("associatedProtectionGroup = ");if (this.getAssociatedProtectionGroup() == null) objString.append("null"); else objString.append(StringUtil.indent("" + this.getAssociatedProtectionGroup(),false));objString.append(",\n");
     // The last property ends with a newline and no comma, so a field added after it needs a comma
     // added here.
     objString.append("   ");objString.append("associatedGroupName = ");objString.append(this.getAssociatedGroupName());objString.append("\n");
     objString.append("}");


     return objString.toString();
   }
}
