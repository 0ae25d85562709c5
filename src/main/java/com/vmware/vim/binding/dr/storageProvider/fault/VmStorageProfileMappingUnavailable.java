/*
 * Defines a fault value that names one storage profile, by display name and by identifier, on top
 * of the five VM and group details kept by its parent fault. The full constructor forwards the
 * shared details and then stores the two profile strings, and plain getters and setters expose
 * them. toString prints the fault cause, the messages, the inherited details and then profileName
 * and profileId, matching @propertyOrder.
 */
package com.vmware.vim.binding.dr.storageProvider.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Storage profile mapping does not exist for the source profile to be recovered. <p>
 */
@wsdlName("DrStorageProviderFaultVmStorageProfileMappingUnavailable")
@versionClass(version0.class)
@propertyOrder({
   "profileName",
   "profileId",
})
@fullyQualifiedEvdatixName("dr.storageProvider.fault.VmStorageProfileMappingUnavailable")
public class VmStorageProfileMappingUnavailable
   extends MigrationParametersBaseFault {

   private static final long serialVersionUID = 1L;

   /**
    * Display name of the erring profile <p>
    */
   @versionClass(version0.class)
   private String profileName;

   /**
    * Unique identifier of the erring profile <p>
    */
   @versionClass(version0.class)
   private String profileId;

   // Both profile strings stay null, and toString prints each of them as null.
   public VmStorageProfileMappingUnavailable() {
   }

   public VmStorageProfileMappingUnavailable(
         String protectedVmId,
         String vmName,
         ManagedObjectReference vm,
         ManagedObjectReference group,
         String groupName,
         String profileName,
         String profileId) {
      // The first five arguments go to the parent in order; the last two are kept here, so
      // argument order decides which string lands in which property.
      super(protectedVmId,
            vmName,
            vm,
            group,
            groupName);
      this.profileName = profileName;
      // The two strings are independent: nothing checks that profileName and profileId refer to
      // the same profile, or that either one is non-empty.
      this.profileId = profileId;
   }

   /**
    * @return the current value of profileName <p>
    * Display name of the erring profile <p>
    */
   @versionClass(version0.class)
   public String getProfileName() {
      return this.profileName;
   }

   /**
    * @param profileName
    * the new value of profileName to set <p>
    * Display name of the erring profile <p>
    */
   @versionClass(version0.class)
   public void setProfileName(String profileName) {
      this.profileName = profileName;
   }

   /**
    * @return the current value of profileId <p>
    * Unique identifier of the erring profile <p>
    */
   @versionClass(version0.class)
   public String getProfileId() {
      return this.profileId;
   }

   /**
    * @param profileId
    * the new value of profileId to set <p>
    * Unique identifier of the erring profile <p>
    */
   @versionClass(version0.class)
   public void setProfileId(String profileId) {
      // Stores the value as given, with no check for null or empty text.
      this.profileId = profileId;
   }

   @Override
   public String toString() {
      // 360 is an initial capacity; exceeding it only makes the builder expand.
      StringBuilder objString =
            new StringBuilder(360);
      objString.append("(dr.storageProvider.fault.VmStorageProfileMappingUnavailable) {\n");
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
         // Index i0 gets a trailing comma only while i0 is below length minus one, so the last
         // message is never followed by a comma.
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
      // groupName is a String and is appended directly, so null prints as null without any
      // indentation.
      objString.append(this.getGroupName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("profileName = ");
      // The profile strings are likewise appended without StringUtil.indent, so text containing
      // newlines is not indented to match the block.
      objString.append(this.getProfileName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("profileId = ");
      objString.append(this.getProfileId());
      // Only this last property ends without a comma; adding a property after profileId means
      // adding a comma here.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
