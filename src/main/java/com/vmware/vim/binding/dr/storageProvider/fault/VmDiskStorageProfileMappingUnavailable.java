/*
 * Defines a fault value that extends MigrationParametersBaseFault with a profile name, a profile
 * id and a disk id. It is built either through the eight-argument constructor, which forwards the
 * first five values to the superclass, or empty and then filled through the setters. Annotations
 * bind the class and every accessor to version0 and a wire name, and propertyOrder lists
 * profileName, profileId and diskId in the same order toString prints them.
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
@wsdlName("DrStorageProviderFaultVmDiskStorageProfileMappingUnavailable")
@propertyOrder({
    "profileName",
    "profileId",
    "diskId"
})
@fullyQualifiedEvdatixName("dr.storageProvider.fault.VmDiskStorageProfileMappingUnavailable")
public class VmDiskStorageProfileMappingUnavailable extends MigrationParametersBaseFault
{
   private static final long serialVersionUID = 1L;
   // profileName and profileId are independent strings, and nothing here checks that they agree or
   // that either is non-null.
   @versionClass(version0.class)
   private String profileName;
   @versionClass(version0.class)
   private String profileId;
   // An int, so it reads 0 until set when the no-argument constructor was used.
   @versionClass(version0.class)
   private int diskId;
   
   public VmDiskStorageProfileMappingUnavailable()
   {
   }
   // The own values follow the five superclass arguments in propertyOrder order, so swapping
   // profileName and profileId at a call site compiles silently because both are String.
   public VmDiskStorageProfileMappingUnavailable(
         String protectedVmId,
         String vmName,
         ManagedObjectReference vm,
         ManagedObjectReference group,
         String groupName,
         String profileName,
         String profileId,
         int diskId)
   {
      super(
         protectedVmId,
         vmName,
         vm,
         group,
         groupName);
      this.profileName = profileName;
      this.profileId = profileId;
      this.diskId = diskId;
   }

   @versionClass(version0.class)
   public String getProfileName()
   {
      return this.profileName;
   }

   @versionClass(version0.class)
   public void setProfileName(String profileName)
   {
      this.profileName = profileName;
   }

   @versionClass(version0.class)
   public String getProfileId()
   {
      return this.profileId;
   }

   @versionClass(version0.class)
   public void setProfileId(String profileId)
   {
      this.profileId = profileId;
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
      // 400 is a sizing hint for the builder, not a limit on the output length.
      StringBuilder objString = new StringBuilder(400);
      objString.append("(dr.storageProvider.fault.VmDiskStorageProfileMappingUnavailable) {\n");
      objString.append("   ");
      // The inherited faultCause and faultMessage always lead the output, ahead of the migration
      // fields and then this class's own fields.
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
         // The comma test i < length - 1 skips the separator after the final element. With three
         // messages, commas follow indices 0 and 1 only.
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
      // A null String appends as the text null through StringBuilder.append, which is why only vm
      // and group get explicit null branches.
      objString.append(this.getProtectedVmId());
      objString.append(",\n");
      objString.append("   ");
      objString.append("vmName").append(" = ");
      objString.append(this.getVmName());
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
      objString.append("profileName").append(" = ");
      objString.append(this.getProfileName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("profileId").append(" = ");
      objString.append(this.getProfileId());
      objString.append(",\n");
      objString.append("   ");
      objString.append("diskId").append(" = ");
      objString.append(this.getDiskId());
      // diskId closes the block, so it is followed by a newline and the closing brace instead of a
      // comma.
      objString.append("\n}");
      return objString.toString();
   }
}
