/*
 * Defines a fault value that adds a single int diskId to the fields of
 * MigrationParametersBaseFault. The six-argument constructor forwards the first five values to the
 * superclass and stores the disk id. The no-argument constructor leaves diskId at 0 for a later
 * setDiskId call. toString prints the inherited fault and migration fields, then diskId, as an
 * indented block whose field order matches the other faults built on the same superclass.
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
@wsdlName("DrStorageProviderFaultVmDiskStorageProfileUnavailable")
@propertyOrder("diskId")
@fullyQualifiedEvdatixName("dr.storageProvider.fault.VmDiskStorageProfileUnavailable")
public class VmDiskStorageProfileUnavailable extends MigrationParametersBaseFault
{
   private static final long serialVersionUID = 1L;
   /**
    * Being an int, it cannot represent an absent disk, and an unset instance reports 0.
    */
   @versionClass(version0.class)
   private int diskId;
   
   public VmDiskStorageProfileUnavailable()
   {
   }
   /**
    * All five leading parameters are passed straight through to MigrationParametersBaseFault
    * without checks, so null names or references are stored as given.
    */
   public VmDiskStorageProfileUnavailable(
         String protectedVmId,
         String vmName,
         ManagedObjectReference vm,
         ManagedObjectReference group,
         String groupName,
         int diskId)
   {
      super(
         protectedVmId,
         vmName,
         vm,
         group,
         groupName);
      this.diskId = diskId;
   }

   @versionClass(version0.class)
   public int getDiskId()
   {
      return this.diskId;
   }

   @versionClass(version0.class)
   public void setDiskId(int diskId)
   {
      this.diskId = diskId;
   }

   @Override
   public String toString()
   {
      // 320 is only an initial capacity; the builder expands if the indented cause or messages are
      // longer.
      StringBuilder objString = new StringBuilder(320);
      objString.append("(dr.storageProvider.fault.VmDiskStorageProfileUnavailable) {\n");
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
      // A null message array prints null, while an empty array prints the header line followed by
      // '   ]' with no elements between.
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
      objString.append("protectedVmId").append(" = ");
      objString.append(this.getProtectedVmId());
      objString.append(",\n");
      objString.append("   ");
      objString.append("vmName").append(" = ");
      objString.append(this.getVmName());
      objString.append(",\n");
      objString.append("   ");
      // vm and group are printed through StringUtil.indent so that their multi-line text lines up
      // under this block, and null references bypass that call.
      objString.append("vm").append(" = ");
      if (this.getVm() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getVm(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("group").append(" = ");
      if (this.getGroup() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getGroup(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("groupName").append(" = ");
      objString.append(this.getGroupName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("diskId").append(" = ");
      objString.append(this.getDiskId());
      // diskId is the only own field, so the closing brace follows it directly.
      objString.append("\n}");
      return objString.toString();
   }
}
