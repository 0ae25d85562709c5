/*
 * Fault object built on HbrProviderFault that carries a virtual machine and two protection groups,
 * each as a managed object reference paired with a name string. The vm reference is annotated as a
 * VirtualMachine, and both protectionGroup and associatedProtectionGroup are annotated as a
 * replication ProtectionGroup. Values come from the six-argument constructor or the setters, are
 * stored as given with no checks, and are returned unchanged by the getters. toString prints the
 * inherited faultCause and faultMessage, then the six fields in propertyOrder sequence.
 */
package com.vmware.vim.binding.dr.hbrProvider.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@wsdlName("DrHbrProviderFaultVmAlreadyAssociated")
@versionClass(version0.class)
@fullyQualifiedEvdatixName("dr.hbrProvider.fault.VmAlreadyAssociated")
@propertyOrder({"vm", "vmName", "protectionGroup", "groupName", "associatedProtectionGroup", "associatedGroupName"})
public class VmAlreadyAssociated
extends HbrProviderFault {

      // Java serialization compares this id when it reads a stored instance back, so keep it
      // unchanged while the fields stay compatible.
      private static final long serialVersionUID = 1L;
   

   // The reference is annotated as a VirtualMachine. vmName is stored separately, and nothing in
   // this class ties the name to the reference.
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @versionClass(version0.class)
   private com.vmware.vim.binding.evdatix.ManagedObjectReference vm;

   @versionClass(version0.class)
   private String vmName;

   // protectionGroup and associatedProtectionGroup carry the same ProtectionGroup annotation and
   // Java type. Each is paired with its own name field, groupName and associatedGroupName.
   @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectionGroup")
   @versionClass(version0.class)
   private com.vmware.vim.binding.evdatix.ManagedObjectReference protectionGroup;

   @versionClass(version0.class)
   private String groupName;

   // This field is distinct from protectionGroup. The code never compares the two, so both may
   // hold the same reference or both may be null.
   @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectionGroup")
   @versionClass(version0.class)
   private com.vmware.vim.binding.evdatix.ManagedObjectReference associatedProtectionGroup;

   @versionClass(version0.class)
   private String associatedGroupName;

   public VmAlreadyAssociated() {
   }

   // The parameters alternate reference, name, reference, name, reference, name, matching
   // propertyOrder. The three references share a type and the three names share a type, so any
   // swap within either set compiles and stores values in the wrong fields.
   public VmAlreadyAssociated(
      com.vmware.vim.binding.evdatix.ManagedObjectReference vm,
      java.lang.String vmName,
      com.vmware.vim.binding.evdatix.ManagedObjectReference protectionGroup,
      java.lang.String groupName,
      com.vmware.vim.binding.evdatix.ManagedObjectReference associatedProtectionGroup,
      java.lang.String associatedGroupName) {
      this.vm = vm;
      this.vmName = vmName;
      this.protectionGroup = protectionGroup;
      this.groupName = groupName;
      this.associatedProtectionGroup = associatedProtectionGroup;
      this.associatedGroupName = associatedGroupName;
   }

   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @versionClass(version0.class)
   public com.vmware.vim.binding.evdatix.ManagedObjectReference getVm() {
      return this.vm;
   }

   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @versionClass(version0.class)
   public void setVm(com.vmware.vim.binding.evdatix.ManagedObjectReference vm) {
      this.vm = vm;
   }

   @versionClass(version0.class)
   public java.lang.String getVmName() {
      return this.vmName;
   }

   @versionClass(version0.class)
   public void setVmName(java.lang.String vmName) {
      this.vmName = vmName;
   }

   @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectionGroup")
   @versionClass(version0.class)
   public com.vmware.vim.binding.evdatix.ManagedObjectReference getProtectionGroup() {
      return this.protectionGroup;
   }

   @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectionGroup")
   @versionClass(version0.class)
   public void setProtectionGroup(com.vmware.vim.binding.evdatix.ManagedObjectReference protectionGroup) {
      this.protectionGroup = protectionGroup;
   }

   @versionClass(version0.class)
   public java.lang.String getGroupName() {
      return this.groupName;
   }

   @versionClass(version0.class)
   public void setGroupName(java.lang.String groupName) {
      this.groupName = groupName;
   }

   @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectionGroup")
   @versionClass(version0.class)
   public com.vmware.vim.binding.evdatix.ManagedObjectReference getAssociatedProtectionGroup() {
      return this.associatedProtectionGroup;
   }

   @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectionGroup")
   @versionClass(version0.class)
   public void setAssociatedProtectionGroup(com.vmware.vim.binding.evdatix.ManagedObjectReference associatedProtectionGroup) {
      this.associatedProtectionGroup = associatedProtectionGroup;
   }

   @versionClass(version0.class)
   public java.lang.String getAssociatedGroupName() {
      return this.associatedGroupName;
   }

   @versionClass(version0.class)
   public void setAssociatedGroupName(java.lang.String associatedGroupName) {
      this.associatedGroupName = associatedGroupName;
   }

   // The six fields print in propertyOrder sequence after faultCause and faultMessage. The three
   // references get a null test and StringUtil.indent. The three names are appended directly, with
   // a null String printing as null. The capacity of 320 is a starting size that the builder grows
   // past when needed.
   public String toString() {
        StringBuilder objString = new StringBuilder(320);
        objString.append("(dr.hbrProvider.fault.VmAlreadyAssociated) {\n");
        objString.append("   ").append("faultCause = ");
        if (this.getFaultCause() == null) {
           objString.append("null");
        } else {
            objString.append(StringUtil.indent(""+this.getFaultCause(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("faultMessage = ");
        if (this.getFaultMessage() == null) {
           objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            // The comma goes after every message element except the last. With one message, no
            // comma is written. An empty array prints the header line followed by the closing
            // bracket line.
            for (int i = 0; i < this.getFaultMessage().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent(""+this.getFaultMessage()[i], true));
                if (i < this.getFaultMessage().length-1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("vm = ");
        if (this.getVm() == null) {
           objString.append("null");
        } else {
            objString.append(StringUtil.indent(""+this.getVm(), false));
        }
        // The separator is appended before each following field rather than after each field, so
        // the last field, associatedGroupName, ends only with the closing brace.
        objString.append(",\n");
        objString.append("   ").append("vmName = ");
        objString.append(this.getVmName());
        objString.append(",\n");
        objString.append("   ").append("protectionGroup = ");
        if (this.getProtectionGroup() == null) {
           objString.append("null");
        } else {
            objString.append(StringUtil.indent(""+this.getProtectionGroup(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("groupName = ");
        objString.append(this.getGroupName());
        objString.append(",\n");
        objString.append("   ").append("associatedProtectionGroup = ");
        if (this.getAssociatedProtectionGroup() == null) {
           objString.append("null");
        } else {
            objString.append(StringUtil.indent(""+this.getAssociatedProtectionGroup(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("associatedGroupName = ");
        // associatedGroupName is the last property and is followed only by the closing brace. A
        // null value prints as the word null.
        objString.append(this.getAssociatedGroupName());
        objString.append("\n}");
        
        return objString.toString();
   }
}
