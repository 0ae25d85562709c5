/*
 * Fault type extending HbrProviderFault with four properties: a virtual machine reference and its
 * name, and a protection group reference and its name. Every annotated member carries the
 * version17 tag, matching the class, where the other fault classes shown alongside use version0.
 * Values come from the four-argument constructor or the setters and are stored unchecked. toString
 * lists the inherited cause and messages, then the four fields in propertyOrder order.
 */
package com.vmware.vim.binding.dr.hbrProvider.fault;

import com.vmware.vim.binding.dr.version.version17;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@wsdlName("DrHbrProviderFaultVmNoReplicationInfo")
@fullyQualifiedEvdatixName(value = "dr.hbrProvider.fault.VmNoReplicationInfo")
@versionClass(version17.class)
@propertyOrder(value = { "vm", "vmName", "protectionGroup", "groupName" })
public class VmNoReplicationInfo extends HbrProviderFault {
   // Serialization id. Altering it breaks reading instances serialized with the earlier value.
   private static final long serialVersionUID = 1L;

   // Typed as a VirtualMachine only through the annotation. The getter and setter repeat it, so a
   // type change touches all three places.
   @versionClass(version17.class)
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   private ManagedObjectReference vm;

   @versionClass(version17.class)
   private String            vmName;

   @versionClass(version17.class)
   @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectionGroup")
   private ManagedObjectReference protectionGroup;

   @versionClass(version17.class)
   private String            groupName;

   public VmNoReplicationInfo() {
   }

   // Stores the four values as passed. vm and protectionGroup share a Java type, so passing them
   // in swapped order is not caught.
   public VmNoReplicationInfo(ManagedObjectReference vm, String vmName, ManagedObjectReference protectionGroup,
         String groupName) {
      this.vm = vm;
      this.vmName = vmName;
      this.protectionGroup = protectionGroup;
      this.groupName = groupName;
   }

   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @versionClass(version17.class)
   public ManagedObjectReference getVm() {
      return this.vm;
   }

   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @versionClass(version17.class)
   public void setVm(ManagedObjectReference vm) {
      this.vm = vm;
   }

   @versionClass(version17.class)
   public String getVmName() {
      return this.vmName;
   }

   @versionClass(version17.class)
   public void setVmName(String vmName) {
      this.vmName = vmName;
   }

   @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectionGroup")
   @versionClass(version17.class)
   public ManagedObjectReference getProtectionGroup() {
      return this.protectionGroup;
   }

   @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectionGroup")
   @versionClass(version17.class)
   public void setProtectionGroup(ManagedObjectReference protectionGroup) {
      this.protectionGroup = protectionGroup;
   }

   @versionClass(version17.class)
   public String getGroupName() {
      return this.groupName;
   }

   @versionClass(version17.class)
   public void setGroupName(String groupName) {
      this.groupName = groupName;
   }

   @Override
   public String toString()
   {
     // Starting capacity is 240, smaller than the six-field fault's 320. Output beyond it just
     // grows the buffer.
     StringBuilder objString = new StringBuilder(240);

     objString.append("(dr.hbrProvider.fault.VmNoReplicationInfo) {\n");
     objString.append("   ");objString.append("faultCause = ");if (this.getFaultCause() == null) objString.append("null"); else objString.append(StringUtil.indent("" + this.getFaultCause(),false));objString.append(",\n");
     // Same layout as the sibling faults: null prints null, otherwise one indented element per
     // line, with commas only between elements. With a single message there is no comma at all.
     objString.append("   ");objString.append("faultMessage = ");if (this.getFaultMessage() == null) {objString.append("null");} else {objString.append("(evdatix.LocalizableMessage) [\n");for(int i=0; i< this.getFaultMessage().length; i++) {objString.append("      ");objString.append(StringUtil.indent("" + this.getFaultMessage()[i],true));if (i < this.getFaultMessage().length - 1)    objString.append(",");objString.append("\n");} objString.append("   ");objString.append("]");} objString.append(",\n");
     objString.append("   ");objString.append("vm = ");if (this.getVm() == null) objString.append("null"); else objString.append(StringUtil.indent("" + this.getVm(),false));objString.append(",\n");
     // A null vmName prints as null, and plain strings get no indent call.
     objString.append("   ");objString.append("vmName = ");objString.append(this.getVmName());objString.append(",\n");
     objString.append("   ");objString.append("protectionGroup = ");if (this.getProtectionGroup() == null) objString.append("null"); else objString.append(StringUtil.indent("" + this.getProtectionGroup(),false));objString.append(",\n");
     // groupName closes the list, so it takes no trailing comma.
     objString.append("   ");objString.append("groupName = ");objString.append(this.getGroupName());objString.append("\n");
     objString.append("}");


     return objString.toString();
   }
}
