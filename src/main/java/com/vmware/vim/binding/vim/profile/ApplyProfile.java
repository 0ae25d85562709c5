package com.vmware.vim.binding.vim.profile;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vim.version.version12;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The ApplyProfile data object describes the setting of a policy option after
 * attaching a profile to an entity.
 * 
 */
 
@versionClass(version5.class)
@wsdlName("ApplyProfile")
@data
@propertyOrder({ "enabled", "policy", "profileTypeName", "profileVersion",
   "property", "favorite", "toBeMerged", "toReplaceWith", "toBeDeleted", "copyEnableStatus", "hidden" })
public class ApplyProfile extends DynamicDataImpl {
   // Fixed serial version, so serialized forms stay compatible only while the field set is
   // unchanged.
   private static final long serialVersionUID = 1L;
   
   /**
   * Flag to indicate whether or not the policy is enabled on the profile
   */
   public boolean enabled;
   /**
   * A list of policy options
   */
   public Policy[] policy;
   /**
   * Unique identifier for the type of this profile
   */
   public String profileTypeName;
   /**
   * Version of the profile
   */
   public String profileVersion;
   /**
   * A list of profile properties
   */
   public ApplyProfileProperty[] property;
   /**
   * Whether profile is designated as favorite
   */
   public Boolean favorite;
   /**
   * Whether profile is designated to be merged
   */
   public Boolean toBeMerged;
   /**
   * Whether profile is designated to replace with host profile
   */
   public Boolean toReplaceWith;
   /**
   * Whether profile is designated to be deleted
   */
   public Boolean toBeDeleted;
   /**
   * Whether the enable status is designated to be copied
   */
   public Boolean copyEnableStatus;
   /**
   * Whether profile is hidden
   */
   public Boolean hidden;
   
   // Leaves enabled false and every other field null; the fields are then filled through the
   // setters.
   public ApplyProfile() {
   }
   
   // Arrays are stored as passed, not copied, so later changes to the caller's array show through
   // this object.
   public ApplyProfile(
      boolean enabled,
      Policy[] policy,
      String profileTypeName,
      String profileVersion,
      ApplyProfileProperty[] property,
      Boolean favorite,
      Boolean toBeMerged,
      Boolean toReplaceWith,
      Boolean toBeDeleted,
      Boolean copyEnableStatus,
      Boolean hidden
   ) {

      this.enabled = enabled;
      this.policy = policy;
      this.profileTypeName = profileTypeName;
      this.profileVersion = profileVersion;
      this.property = property;
      this.favorite = favorite;
      this.toBeMerged = toBeMerged;
      this.toReplaceWith = toReplaceWith;
      this.toBeDeleted = toBeDeleted;
      this.copyEnableStatus = copyEnableStatus;
      this.hidden = hidden;
   }
   
   // enabled is a primitive, so it is never null and defaults to false, unlike the Boolean flags
   // below.
   @versionClass(version5.class)
   public boolean isEnabled() {
      return this.enabled;
   }
   
   @versionClass(version5.class)
   public void setEnabled(boolean enabled) {
      this.enabled=enabled;
   }
   
   // Returns the stored array itself, which may be null when no policy was set.
   @list
   @optional
   @versionClass(version5.class)
   public Policy[] getPolicy() {
      return this.policy;
   }

   @list
   @optional
   @versionClass(version5.class)
   public void setPolicy(Policy[] policy) {
      this.policy=policy;
   }
   
   // Carries a later version class than the type, so older peers do not know this property.
   @optional
   @versionClass(version7.class)
   public String getProfileTypeName() {
      return this.profileTypeName;
   }

   @optional
   @versionClass(version7.class)
   public void setProfileTypeName(String profileTypeName) {
      this.profileTypeName=profileTypeName;
   }
   
   @optional
   @versionClass(version7.class)
   public String getProfileVersion() {
      return this.profileVersion;
   }

   @optional
   @versionClass(version7.class)
   public void setProfileVersion(String profileVersion) {
      this.profileVersion=profileVersion;
   }
   
   @list
   @optional
   @versionClass(version7.class)
   public ApplyProfileProperty[] getProperty() {
      return this.property;
   }

   @list
   @optional
   @versionClass(version7.class)
   public void setProperty(ApplyProfileProperty[] property) {
      this.property=property;
   }
   
   // Reads the same field as getFavorite. The result may be null, so unboxing it into a boolean
   // throws NullPointerException.
   @optional
   @versionClass(version11.class)
   @Deprecated
   public Boolean isFavorite() {
      return this.favorite;
   }
   
   @optional
   @versionClass(version11.class)
   public Boolean getFavorite() {
      return this.favorite;
   }

   @optional
   @versionClass(version11.class)
   public void setFavorite(Boolean favorite) {
      this.favorite=favorite;
   }
   
   @optional
   @versionClass(version11.class)
   @Deprecated
   public Boolean isToBeMerged() {
      return this.toBeMerged;
   }
   
   @optional
   @versionClass(version11.class)
   public Boolean getToBeMerged() {
      return this.toBeMerged;
   }

   @optional
   @versionClass(version11.class)
   public void setToBeMerged(Boolean toBeMerged) {
      this.toBeMerged=toBeMerged;
   }
   
   @optional
   @versionClass(version11.class)
   @Deprecated
   public Boolean isToReplaceWith() {
      return this.toReplaceWith;
   }
   
   @optional
   @versionClass(version11.class)
   public Boolean getToReplaceWith() {
      return this.toReplaceWith;
   }

   @optional
   @versionClass(version11.class)
   public void setToReplaceWith(Boolean toReplaceWith) {
      this.toReplaceWith=toReplaceWith;
   }
   
   @optional
   @versionClass(version11.class)
   @Deprecated
   public Boolean isToBeDeleted() {
      return this.toBeDeleted;
   }
   
   @optional
   @versionClass(version11.class)
   public Boolean getToBeDeleted() {
      return this.toBeDeleted;
   }

   @optional
   @versionClass(version11.class)
   public void setToBeDeleted(Boolean toBeDeleted) {
      this.toBeDeleted=toBeDeleted;
   }
   
   @optional
   @versionClass(version11.class)
   @Deprecated
   public Boolean isCopyEnableStatus() {
      return this.copyEnableStatus;
   }
   
   @optional
   @versionClass(version11.class)
   public Boolean getCopyEnableStatus() {
      return this.copyEnableStatus;
   }

   @optional
   @versionClass(version11.class)
   public void setCopyEnableStatus(Boolean copyEnableStatus) {
      this.copyEnableStatus=copyEnableStatus;
   }
   
   // hidden has the latest version class of all fields in this type.
   @optional
   @versionClass(version12.class)
   @Deprecated
   public Boolean isHidden() {
      return this.hidden;
   }
   
   @optional
   @versionClass(version12.class)
   public Boolean getHidden() {
      return this.hidden;
   }

   @optional
   @versionClass(version12.class)
   public void setHidden(Boolean hidden) {
      this.hidden=hidden;
   }

   @Override
   public String toString() {
      // The capacity is only a starting size; the builder grows if the text is longer.
      StringBuilder objString = new StringBuilder(520);

      objString.append("(vim.profile.ApplyProfile) {\n");

      objString.append("   "); 
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   "); 
      objString.append("dynamicProperty = ");
      // A null array prints as "null", while an empty array prints as an empty bracket pair.
      if (getDynamicProperty() == null) objString.append("null");
      else {
        objString.append("(evdatix.DynamicProperty) [\n");
        for(int i = 0; i < getDynamicProperty().length; i++) {
           objString.append("      ");
           // Each element is indented one level deeper, so nested objects line up under the list.
           objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
           // The comma goes after every element except the last one.
           if(i < getDynamicProperty().length-1) objString.append(",");
           objString.append("\n");
        }
        objString.append("   "); 
        objString.append("]");
      }
      objString.append(",\n");
      objString.append("   "); 
      // Fields are printed in the same order as the propertyOrder list on the class.
      objString.append("enabled = ");
      objString.append(isEnabled());
      objString.append(",\n");
      objString.append("   "); 
      objString.append("policy = ");
      if (getPolicy() == null) objString.append("null");
      else {
        objString.append("(vim.profile.Policy) [\n");
        for(int i = 0; i < getPolicy().length; i++) {
           objString.append("      ");
           objString.append(StringUtil.indent("" + getPolicy()[i], true));
           if(i < getPolicy().length-1) objString.append(",");
           objString.append("\n");
        }
        objString.append("   "); 
        objString.append("]");
      }
      objString.append(",\n");
      objString.append("   "); 
      objString.append("profileTypeName = ");
      objString.append(getProfileTypeName());
      objString.append(",\n");
      objString.append("   "); 
      objString.append("profileVersion = ");
      objString.append(getProfileVersion());
      objString.append(",\n");
      objString.append("   "); 
      objString.append("property = ");
      if (getProperty() == null) objString.append("null");
      else {
        objString.append("(vim.profile.ApplyProfileProperty) [\n");
        for(int i = 0; i < getProperty().length; i++) {
           objString.append("      ");
           objString.append(StringUtil.indent("" + getProperty()[i], true));
           if(i < getProperty().length-1) objString.append(",");
           objString.append("\n");
        }
        objString.append("   "); 
        objString.append("]");
      }
      objString.append(",\n");
      objString.append("   "); 
      objString.append("favorite = ");
      // The deprecated isX accessors read the same fields as the getX ones, so a null flag prints
      // as "null".
      objString.append(isFavorite());
      objString.append(",\n");
      objString.append("   "); 
      objString.append("toBeMerged = ");
      objString.append(isToBeMerged());
      objString.append(",\n");
      objString.append("   "); 
      objString.append("toReplaceWith = ");
      objString.append(isToReplaceWith());
      objString.append(",\n");
      objString.append("   "); 
      objString.append("toBeDeleted = ");
      objString.append(isToBeDeleted());
      objString.append(",\n");
      objString.append("   "); 
      objString.append("copyEnableStatus = ");
      objString.append(isCopyEnableStatus());
      objString.append(",\n");
      objString.append("   "); 
      objString.append("hidden = ");
      // hidden is the last field here, so its line has no trailing comma.
      objString.append(isHidden());
      objString.append("\n");
      objString.append("}");

      return objString.toString();
   }
   

   // The form in which subclasses call this constructor.
   public ApplyProfile(boolean enabled, Policy[] policy, String profileTypeName, String profileVersion, ApplyProfileProperty[] property) {
      this(enabled, policy, profileTypeName, profileVersion, property, null, null, null, null, null, null);
   }
}
