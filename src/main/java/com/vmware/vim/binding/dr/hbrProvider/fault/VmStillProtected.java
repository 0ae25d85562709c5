/*
 * Holds the details of a fault about a VM that still belongs to a protection group. It carries
 * references to the VM and the group, their names, and the fault cause and message inherited from
 * HbrProviderFault. An instance is filled either by the four-argument constructor or by the
 * no-argument constructor followed by setters, in any order. No member validates input, so every
 * field may be null. The annotations carry binding metadata, and toString prints the properties in
 * the order propertyOrder declares, after the two inherited ones.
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

/** 
 * Fault thrown when a VM is still part of a protection group.
 */
@versionClass(version0.class)
@wsdlName("DrHbrProviderFaultVmStillProtected")
@propertyOrder({"vm", 
   "vmName", 
   "protectionGroup", 
   "groupName"})
@fullyQualifiedEvdatixName("dr.hbrProvider.fault.VmStillProtected")
public class VmStillProtected extends HbrProviderFault {
   private static final long serialVersionUID = 1L;
   // The managedObjectType annotation names the type this reference should point to; the field
   // itself is a plain ManagedObjectReference, so nothing in this class checks that target type.
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @versionClass(version0.class)
   private ManagedObjectReference                      vm;
   @versionClass(version0.class)
   private String                                      vmName;
   @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectionGroup")
   @versionClass(version0.class)
   private ManagedObjectReference                      protectionGroup;
   @versionClass(version0.class)
   private String                                      groupName;
   
   // Leaves every field null; toString then prints null for each of them until setters run.
   public VmStillProtected() {
   }
   
   // Assigns the arguments as given, without validation; null is accepted for any of them.
   public VmStillProtected(ManagedObjectReference vm, 
                           String vmName, 
                           ManagedObjectReference protectionGroup, 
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
   
   public String toString() {
      // 240 is only a starting capacity; the builder grows if the text turns out longer.
      StringBuilder objString = new StringBuilder(240);
      objString.append("(dr.hbrProvider.fault.VmStillProtected) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      // A null cause prints the literal null; otherwise its toString text goes through
      // StringUtil.indent with the flag false, the same handling the reference fields below get.
      if (this.getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("faultMessage = ");
      if (this.getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         // Writes one entry per message, each after six spaces and indented with the flag true; a
         // comma follows all but the last entry, so three messages get commas after indices 0 and
         // 1, while an empty array gives the opening bracket line followed directly by the closing
         // bracket.
         for (int i = 0; i < this.getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getFaultMessage()[i], true));
            if (i < (this.getFaultMessage().length - 1)) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("vm = ");
      if (this.getVm() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getVm(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("vmName = ");
      // No null check is needed here: appending a null String to a StringBuilder writes the text
      // null, matching the reference branches.
      objString.append(this.getVmName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("protectionGroup = ");
      if (this.getProtectionGroup() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getProtectionGroup(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("groupName = ");
      objString.append(this.getGroupName());
      // The last property takes no comma, and the closing brace goes on a new line.
      objString.append("\n}");
      return objString.toString();
   }
}
