package com.vmware.vim.binding.pbm.profile.provider;

import com.vmware.vim.binding.pbm.profile.ProfileType;
import com.vmware.vim.binding.pbm.provider.ProviderInfo;
import com.vmware.vim.binding.pbm.version.version1;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Profile provider info.
 */
@versionClass(version1.class)
@wsdlName("PbmProfileProviderInfo")
@data
@propertyOrder({
   "profileType",
   "provider",
})
public class ProfileProviderInfo extends ProviderInfo {
   public ProfileProviderInfo() {
   }

   // Arguments follow the base property order first, then this class's own; the first three go to
   // the ProviderInfo constructor unchanged.
   public ProfileProviderInfo(
         String uniqueId,
         String location,
         String description,
         ProfileType[] profileType,
         ManagedObjectReference provider) {
      super(
         uniqueId,
         location,
         description);
      this.profileType = profileType;
      this.provider = provider;
   }

   // Kept fixed so serialized instances stay readable; changing it makes older serialized forms
   // fail to deserialize.
   private static final long serialVersionUID = 1L;

   /**
    * Profile types supported by the profile provider.
    */
   public ProfileType[] profileType;

   /**
    * Get the profileType property. Profile types supported by the profile provider.
    *
    * @return Profile types supported by the profile provider.
    */
   @list
   @versionClass(version1.class)
   public ProfileType[] getProfileType() {
      // Returns the stored array itself, not a copy, so changes made by the caller show up in this
      // object.
      return this.profileType;
   }

   /**
    * Set the profileType property. Profile types supported by the profile provider.
    *
    * @param profileType value to assign to the property.
    */
   @list
   @versionClass(version1.class)
   public void setProfileType(ProfileType[] profileType) {
      this.profileType = profileType;
   }

   /**
    * ProfileProvider MoRef
    */
   public ManagedObjectReference provider;

   /**
    * Get the provider property. ProfileProvider MoRef
    *
    * @return ProfileProvider MoRef
    */
   @managedObjectType("com.vmware.vim.binding.pbm.profile.provider.ProfileProvider")
   @versionClass(version1.class)
   public ManagedObjectReference getProvider() {
      return this.provider;
   }

   /**
    * Set the provider property. ProfileProvider MoRef
    *
    * @param provider value to assign to the property.
    */
   @managedObjectType("com.vmware.vim.binding.pbm.profile.provider.ProfileProvider")
   @versionClass(version1.class)
   public void setProvider(ManagedObjectReference provider) {
      this.provider = provider;
   }

   public String toString() {
      StringBuilder str = new StringBuilder(80);
      str.append("com.vmware.vim.binding.pbm.profile.provider.ProfileProviderInfo");
      str.append(":\n");
      str.append("profileType = ");
      // An array is appended in its default Object form, a type tag and hash, so the elements
      // themselves are not listed.
      str.append(this.profileType);
      str.append(",\n");
      str.append("provider = ");
      if (this.provider == null) {
         str.append("null");
      } else {
         // The reference is shown only as class name and hex hash code; its own toString is never
         // called here.
         str.append(this.provider.getClass().getName());
         str.append("@");
         str.append(Integer.toHexString(this.provider.hashCode()));
      }
      str.append("\ninherited from ");
      str.append(super.toString());
      return str.toString();
   }

}
