package com.vmware.vdi.vcsupport.vim.binding.impl.pbm.profile.provider;

import com.vmware.vdi.vcsupport.vim.binding.impl.pbm.provider.ProviderInfoImpl;
import com.vmware.vim.binding.pbm.profile.ProfileType;
import com.vmware.vim.binding.pbm.profile.provider.ProfileProviderInfo;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

/**
 * <code>ProfileProviderInfo</code> specifies information about ProfileProvider
 * and its profile type.
 */
public class ProfileProviderInfoImpl extends ProfileProviderInfo {
   /**
    * Kept at 1 so that instances serialized earlier still deserialize after compatible changes.
    * Changing it makes older streams fail with InvalidClassException.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Default constructor.
    */
   public ProfileProviderInfoImpl() {
   }

   /**
    * Constructor taking all the values of the (inherited and local)
    * fields as arguments.
    *
    * @param uniqueId <code>String</code>.
    *
    * @param location <code>String</code>.
    *
    * @param description <code>String</code>.
    *
    * @param profileType <code>ProfileType[]</code>.
    *
    * @param provider <code>ManagedObjectReference</code>.
    *
    */
   public ProfileProviderInfoImpl(
         String uniqueId,
         String location,
         String description,
         ProfileType[] profileType,
         ManagedObjectReference provider) {
      // The three inherited values go to the ProviderInfoImpl constructor. This class never
      // assigns uniqueId, location or description itself.
      super(uniqueId, location, description, profileType, provider);
      // The array is stored by reference, not copied. Later changes the caller makes to its
      // elements show through getProfileType.
      this.profileType = profileType;
      this.provider = provider;
   }

   /**
    * Gets the value of the <code>profileType</code> property.
    *
    * <p>Profile type.
    *
    * @return the <code>profileType</code> property.
    */
   public ProfileType[] getProfileType() {
      return this.profileType;
   }

   /**
    * Sets the value of the <code>profileType</code> property.
    *
    * <p>Profile type.
    *
    * @param profileType <code>ProfileType[]</code> value for profileType.
    */
   public void setProfileType(ProfileType[] profileType) {
      this.profileType = profileType;
   }
   private ProfileType[] profileType;

   /**
    * Gets the value of the <code>provider</code> property.
    *
    * <p>Provider that can managed profileType defined in ProviderInfo.
    *
    * @return the <code>provider</code> property.
    */
   public ManagedObjectReference getProvider() {
      return this.provider;
   }

   /**
    * Sets the value of the <code>provider</code> property.
    *
    * <p>Provider that can managed profileType defined in ProviderInfo.
    *
    * @param provider <code>ManagedObjectReference</code> value for provider.
    */
   public void setProvider(ManagedObjectReference provider) {
      this.provider = provider;
   }
   private ManagedObjectReference provider;

   /**
    * Output <code>ProfileProviderInfoImpl</code> as <code>String</code>.
    */
   @Override
   public String toString() {
      StringBuilder buffer = new StringBuilder(80);
      // The class literal names this level, not the runtime class, so each level of the toString
      // chain labels its own section.
      buffer.append(ProfileProviderInfoImpl.class.getName());
      buffer.append(":\n");
      buffer.append("profileType");
      buffer.append(" = ");
      // Appending an array prints its type and identity hash, not its elements. A null array
      // prints "null".
      buffer.append(this.profileType);
      buffer.append(",\n");
      buffer.append("provider");
      buffer.append(" = ");
      // The provider is shown as its class name plus hex hash code instead of its own toString. A
      // null provider prints "null".
      if (provider == null) {
         buffer.append("null");
      } else {
         buffer.append(provider.getClass().getName());
         buffer.append("@");
         buffer.append(Integer.toHexString(provider.hashCode()));
      }
      // The parent's text follows, so the output reads this class's fields, then the
      // ProviderInfoImpl fields, then whatever DynamicDataImpl adds.
      buffer.append("\ninherited from ");
      buffer.append(super.toString());
      return buffer.toString();
   }
}
