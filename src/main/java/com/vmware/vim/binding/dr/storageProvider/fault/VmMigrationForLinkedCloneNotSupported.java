/*
 * Defines a fault value that holds the same five VM and group details as its parent fault and adds
 * no fields of its own. Both constructors only hand off to the parent, so all state lives in
 * inherited fields, which toString reads back through the parent's getters. toString then renders
 * that state, together with the fault cause and the messages, as an indented multi-line text
 * block.
 */
package com.vmware.vim.binding.dr.storageProvider.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Migrating a VM that has linked clone disks is not supported.
 */
@wsdlName("DrStorageProviderFaultVmMigrationForLinkedCloneNotSupported")
@versionClass(version0.class)
@fullyQualifiedEvdatixName("dr.storageProvider.fault.VmMigrationForLinkedCloneNotSupported")
public class VmMigrationForLinkedCloneNotSupported extends MigrationParametersBaseFault {

   private static final long serialVersionUID = 1L;

   /**
    * Passes nothing to the parent, so toString must cope with unset values: reference properties
    * are null-checked, and plain Strings are appended directly.
    */
   public VmMigrationForLinkedCloneNotSupported() {
   }

   public VmMigrationForLinkedCloneNotSupported(
         String protectedVmId,
         String vmName,
         ManagedObjectReference vm,
         ManagedObjectReference group,
         String groupName) {
      // Values go to the parent in the order they were received; swapping two String arguments,
      // for example vmName and groupName, would still compile but would put each value under the
      // wrong label in toString.
      super(protectedVmId,
            vmName,
            vm,
            group,
            groupName);
   }

   @Override
   public String toString() {
      // 280 is only the starting capacity; the builder grows by itself when the text runs longer.
      StringBuilder objString =
            new StringBuilder(280);
      objString.append("(dr.storageProvider.fault.VmMigrationForLinkedCloneNotSupported) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      if(this.getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(this.getFaultCause() + "", false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("faultMessage = ");
      if(this.getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         // With two messages, a comma follows the first and not the second; an empty array prints
         // just the opening bracket line and then the indented closing bracket.
         for (int i0 = 0; i0 < this.getFaultMessage().length; ++i0) {
            objString.append("      ");
            objString.append(StringUtil.indent(this.getFaultMessage()[i0] + "", true));
            if (i0 < this.getFaultMessage().length - 1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("protectedVmId = ");
      // StringBuilder.append writes the text null for a null String, so plain String properties
      // need no null branch, unlike the reference-typed ones.
      objString.append(this.getProtectedVmId());
      objString.append(",\n");
      objString.append("   ");
      objString.append("vmName = ");
      objString.append(this.getVmName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("vm = ");
      if(this.getVm() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(this.getVm() + "", false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("group = ");
      if(this.getGroup() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(this.getGroup() + "", false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("groupName = ");
      objString.append(this.getGroupName());
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
