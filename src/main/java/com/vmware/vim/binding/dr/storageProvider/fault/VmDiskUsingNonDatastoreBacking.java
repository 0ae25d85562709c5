/*
 * Defines a fault value that extends VmProtectionIssue with one int, diskKey, next to the
 * inherited vm reference. The two-argument constructor passes vm to the superclass and keeps
 * diskKey here; the no-argument constructor leaves diskKey at 0. toString lists faultCause,
 * faultMessage, vm and diskKey in that order.
 */
package com.vmware.vim.binding.dr.storageProvider.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version0.class)
@wsdlName("DrStorageProviderFaultVmDiskUsingNonDatastoreBacking")
@propertyOrder("diskKey")
@fullyQualifiedEvdatixName("dr.storageProvider.fault.VmDiskUsingNonDatastoreBacking")
public class VmDiskUsingNonDatastoreBacking extends VmProtectionIssue
{
   private static final long serialVersionUID = 1L;
   /**
    * Unlike the MigrationParametersBaseFault subclasses, this int is named diskKey, and it is the
    * only property that propertyOrder names.
    */
   @versionClass(version0.class)
   private int diskKey;
   
   public VmDiskUsingNonDatastoreBacking()
   {
   }
   /**
    * Only vm reaches the superclass; none of the protected VM id, name or group fields that the
    * migration faults carry appear here.
    */
   public VmDiskUsingNonDatastoreBacking(
         ManagedObjectReference vm,
         int diskKey)
   {
      super(
         vm);
      this.diskKey = diskKey;
   }

   @versionClass(version0.class)
   public int getDiskKey()
   {
      return this.diskKey;
   }

   @versionClass(version0.class)
   public void setDiskKey(int diskKey)
   {
      this.diskKey = diskKey;
   }

   @Override
   public String toString()
   {
      // The builder starts at 160 characters because only four properties are printed; longer
      // content simply grows it.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(dr.storageProvider.fault.VmDiskUsingNonDatastoreBacking) {\n");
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
      // vm is the one inherited reference, and it prints as null or as indented text depending on
      // whether it is set.
      objString.append("vm").append(" = ");
      if (this.getVm() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getVm(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("diskKey").append(" = ");
      // diskKey is printed as a decimal int and ends the block.
      objString.append(this.getDiskKey());
      objString.append("\n}");
      return objString.toString();
   }
}
