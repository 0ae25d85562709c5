package com.vmware.vim.binding.vim.profile.host;

import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.vim.profile.ApplyProfileProperty;
import com.vmware.vim.binding.vim.profile.Policy;

/**
 * propertyOrder lists only the properties declared here, key and then ipConfig.
 */
@versionClass(version5.class)
@wsdlName("DvsVNicProfile")
@data
@propertyOrder({
   "key",
   "ipConfig", "favorite", "toBeMerged", "toReplaceWith", "toBeDeleted", "copyEnableStatus", "hidden"})
public class DvsVNicProfile extends com.vmware.vim.binding.vim.profile.ApplyProfile
{
   public DvsVNicProfile()
   {
   }

   // Takes only the fields that ApplyProfile holds: the form the Impl subclasses pass on.
   public DvsVNicProfile(
         boolean enabled,
         Policy[] policy,
         String profileTypeName,
         String profileVersion,
         ApplyProfileProperty[] property) {
      super(enabled, policy, profileTypeName, profileVersion, property);
   }

   public DvsVNicProfile(
      boolean enabled,
      com.vmware.vim.binding.vim.profile.Policy[] policy,
      String profileTypeName,
      String profileVersion,
      com.vmware.vim.binding.vim.profile.ApplyProfileProperty[] property,
      String key,
      IpAddressProfile ipConfig)
   {
      super(
         enabled,
         policy,
         profileTypeName,
         profileVersion,
         property);
      // Fields can only be set after super(...), which Java requires first. The IpAddressProfile
      // reference is kept as given, not copied.
      this.key = key;
      this.ipConfig = ipConfig;
   }

   private static final long serialVersionUID = 1L;

   public String key;

   // Neither key nor ipConfig carries an @optional mark, unlike the optional getters elsewhere in
   // this package.
   @versionClass(version5.class)
   public String getKey()
   {
      return this.key;
   }

   @versionClass(version5.class)
   public void setKey(String key)
   {
      this.key = key;
   }

   public IpAddressProfile ipConfig;

   @versionClass(version5.class)
   public IpAddressProfile getIpConfig()
   {
      return this.ipConfig;
   }

   @versionClass(version5.class)
   public void setIpConfig(IpAddressProfile ipConfig)
   {
      this.ipConfig = ipConfig;
   }

   /**
    * @see java.lang.Object#toString()
    */
   @Override
   public String toString() {
      final StringBuilder objString = new StringBuilder(80);
      objString.append("com.vmware.vim.binding.vim.profile.host.DvsVNicProfile");
      objString.append(":\n");
      objString.append("key = ");
      objString.append(this.key);
      objString.append(",\n");
      objString.append("ipConfig = ");
      // A nested object prints as its class name and hex hash, not through its own toString, so
      // the output stays one level deep. A null prints "null".
      if (this.ipConfig == null)
         objString.append("null");
      else {
        objString.append(this.ipConfig.getClass().getName());
        objString.append("@");
        objString.append(Integer.toHexString(this.ipConfig.hashCode()));
      }
      objString.append("\n");
      objString.append("inherited from ");
      objString.append(super.toString());
      return objString.toString();
   }

   public Boolean favorite;

   @optional
   @versionClass(version5.class)
   public Boolean isFavorite() {
      return favorite;
   }

   @optional
   @versionClass(version5.class)
   public void setFavorite(Boolean favorite) {
      this.favorite = favorite;
   }

   public Boolean toBeMerged;

   @optional
   @versionClass(version5.class)
   public Boolean isToBeMerged() {
      return toBeMerged;
   }

   @optional
   @versionClass(version5.class)
   public void setToBeMerged(Boolean toBeMerged) {
      this.toBeMerged = toBeMerged;
   }

   public Boolean toReplaceWith;

   @optional
   @versionClass(version5.class)
   public Boolean isToReplaceWith() {
      return toReplaceWith;
   }

   @optional
   @versionClass(version5.class)
   public void setToReplaceWith(Boolean toReplaceWith) {
      this.toReplaceWith = toReplaceWith;
   }

   public Boolean toBeDeleted;

   @optional
   @versionClass(version5.class)
   public Boolean isToBeDeleted() {
      return toBeDeleted;
   }

   @optional
   @versionClass(version5.class)
   public void setToBeDeleted(Boolean toBeDeleted) {
      this.toBeDeleted = toBeDeleted;
   }

   public Boolean copyEnableStatus;

   @optional
   @versionClass(version5.class)
   public Boolean isCopyEnableStatus() {
      return copyEnableStatus;
   }

   @optional
   @versionClass(version5.class)
   public void setCopyEnableStatus(Boolean copyEnableStatus) {
      this.copyEnableStatus = copyEnableStatus;
   }

   public Boolean hidden;

   @optional
   @versionClass(version5.class)
   public Boolean isHidden() {
      return hidden;
   }

   @optional
   @versionClass(version5.class)
   public void setHidden(Boolean hidden) {
      this.hidden = hidden;
   }

   // The form in which subclasses call this constructor.
   public DvsVNicProfile(boolean enabled, com.vmware.vim.binding.vim.profile.Policy[] policy, String profileTypeName, String profileVersion, com.vmware.vim.binding.vim.profile.ApplyProfileProperty[] property, Boolean favorite, Boolean toBeMerged, Boolean toReplaceWith, Boolean toBeDeleted, Boolean copyEnableStatus, Boolean hidden, String key, IpAddressProfile ipConfig) {
      this(enabled, policy, profileTypeName, profileVersion, property, key, ipConfig);
      this.favorite = favorite;
      this.toBeMerged = toBeMerged;
      this.toReplaceWith = toReplaceWith;
      this.toBeDeleted = toBeDeleted;
      this.copyEnableStatus = copyEnableStatus;
      this.hidden = hidden;
   }
}
