/*
 * Defines a fault value that extends VmProtectionIssue with one managed object reference,
 * protectionGroup, alongside the inherited vm reference. It can be built from both references at
 * once, or empty and then set. toString prints faultCause, faultMessage, vm and protectionGroup,
 * giving each reference the same null branch and indentation.
 */
package com.vmware.vim.binding.dr.storageProvider.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version0.class)
@wsdlName("DrStorageProviderFaultVmHomeDatastoreNotReplicated")
@propertyOrder("protectionGroup")
@fullyQualifiedEvdatixName("dr.storageProvider.fault.VmHomeDatastoreNotReplicated")
public class VmHomeDatastoreNotReplicated extends VmProtectionIssue
{
   private static final long serialVersionUID = 1L;
   /**
    * The managedObjectType annotation names the ProtectionGroup binding type and is repeated on
    * the getter and setter, so all three must change together if the type changes.
    */
   @managedObjectType(value="com.vmware.vim.binding.dr.replication.ProtectionGroup")
   @versionClass(version0.class)
   private ManagedObjectReference protectionGroup;
   
   public VmHomeDatastoreNotReplicated()
   {
   }
   /**
    * vm goes to VmProtectionIssue and protectionGroup is stored here, and neither is checked for
    * null.
    */
   public VmHomeDatastoreNotReplicated(
         ManagedObjectReference vm,
         ManagedObjectReference protectionGroup)
   {
      super(
         vm);
      this.protectionGroup = protectionGroup;
   }

   @managedObjectType(value="com.vmware.vim.binding.dr.replication.ProtectionGroup")
   @versionClass(version0.class)
   public ManagedObjectReference getProtectionGroup()
   {
      return this.protectionGroup;
   }

   @managedObjectType(value="com.vmware.vim.binding.dr.replication.ProtectionGroup")
   @versionClass(version0.class)
   public void setProtectionGroup(ManagedObjectReference protectionGroup)
   {
      this.protectionGroup = protectionGroup;
   }

   @Override
   public String toString()
   {
      // 160 is only the builder's starting size, so long reference text is still printed in full.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(dr.storageProvider.fault.VmHomeDatastoreNotReplicated) {\n");
      objString.append("   ");
      objString.append("faultCause").append(" = ");
      if (this.getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("faultMessage").append(" = ");
      if (this.getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         for (int i = 0; i < this.getFaultMessage().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getFaultMessage()[i], true));
            if (i < this.getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("vm").append(" = ");
      if (this.getVm() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getVm(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("protectionGroup").append(" = ");
      // protectionGroup is an object rather than a String, so it needs the explicit null branch
      // before StringUtil.indent, just like vm above it.
      if (this.getProtectionGroup() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getProtectionGroup(), false));
      }
      // protectionGroup is the last property, which is why it is followed by the closing brace
      // rather than a comma.
      objString.append("\n}");
      return objString.toString();
   }
}
