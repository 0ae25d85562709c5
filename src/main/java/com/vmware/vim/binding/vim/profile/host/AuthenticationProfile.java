/*
 * Describes a host's authentication settings as an ApplyProfile that adds one optional child, an
 * ActiveDirectoryProfile, on top of the inherited profile fields. The child is set by the full
 * constructor, by setActiveDirectory or by direct assignment to the public field. It is read back
 * by getActiveDirectory, which toString uses to nest the child's own listing after the inherited
 * entries. The propertyOrder annotation names activeDirectory as this class's only declared
 * property.
 */
package com.vmware.vim.binding.vim.profile.host;

import com.vmware.vim.binding.vim.profile.ApplyProfile;
import com.vmware.vim.binding.vim.profile.ApplyProfileProperty;
import com.vmware.vim.binding.vim.profile.Policy;
import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * An AuthenticationProfile stores profiles for each authentication
 * services
 * associated with a host.
 */
@versionClass(version6.class)
@wsdlName("AuthenticationProfile")
@data
@propertyOrder({ "activeDirectory" })
public class AuthenticationProfile
    extends ApplyProfile
{
   // Fixed class version for Java serialization. Changing it breaks reading of instances written
   // under the old value.
   private static final long serialVersionUID = 1L;
   // This field is public, so code can assign it directly without going through
   // setActiveDirectory. null is the state when no Active Directory profile is attached.
   public ActiveDirectoryProfile activeDirectory; // optional

   // Leaves activeDirectory null and every inherited field as ApplyProfile's no-argument
   // constructor sets it.
   public AuthenticationProfile() {
   }

   // Takes only the fields that ApplyProfile holds: the form the Impl subclasses pass on.
   public AuthenticationProfile(
         boolean enabled,
         Policy[] policy,
         String profileTypeName,
         String profileVersion,
         ApplyProfileProperty[] property) {
      super(enabled, policy, profileTypeName, profileVersion, property);
   }

   // The first eleven arguments go to ApplyProfile unchanged and in order. Only the twelfth,
   // activeDirectory, is stored by this class, and it may be null.
   public AuthenticationProfile(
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
       Boolean hidden,
       ActiveDirectoryProfile activeDirectory) {
      super(enabled,
            policy,
            profileTypeName,
            profileVersion,
            property,
            favorite,
            toBeMerged,
            toReplaceWith,
            toBeDeleted,
            copyEnableStatus,
            hidden);
      // This assignment must follow the super call, because Java requires the superclass
      // constructor to run first.
      this.activeDirectory = activeDirectory;
   }

   // Returns the stored reference itself, so changes made through the returned profile show up in
   // this one.
   @optional
   @versionClass(version6.class)
   public ActiveDirectoryProfile getActiveDirectory() {
      return this.activeDirectory;
   }

   @optional
   @versionClass(version6.class)
   public void setActiveDirectory(ActiveDirectoryProfile activeDirectory) {
      this.activeDirectory = activeDirectory;
   }

   @Override
   public String toString() {
      // The starting capacity is 40 above the 520 used by ActiveDirectoryProfile, to allow for the
      // extra activeDirectory entry. Either way it is only a size hint, not a limit.
      final StringBuilder objString = new StringBuilder(560);
      objString.append("(vim.profile.host.AuthenticationProfile) {\n");
      objString.append("   ");
      objString.append("dynamicType = ")
               .append(this.getDynamicType())
               .append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // The same null check and bracketed-list layout used for dynamicProperty is repeated below
      // for policy and property.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      }
      else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ");
            objString
                     .append(StringUtil.indent("" + this.getDynamicProperty()[i],
                                               true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("enabled = ").append(this.isEnabled()).append(",\n");
      objString.append("   ");
      objString.append("policy = ");
      if (this.getPolicy() == null) {
         objString.append("null");
      }
      else {
         objString.append("(vim.profile.Policy) [\n");
         for (int i = 0; i < this.getPolicy().length; i++) {
            objString.append("      ");
            // Each policy is turned into text with its own toString and passed to
            // StringUtil.indent with true before being appended.
            objString.append(StringUtil.indent("" + this.getPolicy()[i], true));
            if (i < this.getPolicy().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("profileTypeName = ")
               .append(this.getProfileTypeName())
               .append(",\n");
      objString.append("   ");
      objString.append("profileVersion = ")
               .append(this.getProfileVersion())
               .append(",\n");
      objString.append("   ");
      objString.append("property = ");
      if (this.getProperty() == null) {
         objString.append("null");
      }
      else {
         objString.append("(vim.profile.ApplyProfileProperty) [\n");
         for (int i = 0; i < this.getProperty().length; i++) {
            objString.append("      ");
            objString
                     .append(StringUtil.indent("" + this.getProperty()[i], true));
            if (i < this.getProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("favorite = ").append(this.isFavorite()).append(",\n");
      objString.append("   ");
      objString.append("toBeMerged = ").append(this.isToBeMerged()).append(",\n");
      objString.append("   ");
      objString
               .append("toReplaceWith = ")
               .append(this.isToReplaceWith())
               .append(",\n");
      objString.append("   ");
      objString
               .append("toBeDeleted = ")
               .append(this.isToBeDeleted())
               .append(",\n");
      objString.append("   ");
      objString
               .append("copyEnableStatus = ")
               .append(this.isCopyEnableStatus())
               .append(",\n");
      objString.append("   ");
      // Unlike ActiveDirectoryProfile, hidden here ends with a comma, because activeDirectory is
      // printed after it.
      objString.append("hidden = ").append(this.isHidden()).append(",\n");
      objString.append("   ");
      objString.append("activeDirectory = ");
      // The child is read through the getter rather than the field, so a subclass that overrides
      // getActiveDirectory changes what is printed.
      if (this.getActiveDirectory() == null) {
         objString.append("null");
      }
      else {
         // A single nested object goes through StringUtil.indent with false, while array elements
         // pass true. Its text starts on the same line, right after "activeDirectory = ".
         objString
                  .append(StringUtil.indent("" + this.getActiveDirectory(), false));
      }
      // The last entry ends with a newline and no comma, so the closing brace stands on its own
      // line.
      objString.append("\n");
      objString.append("}");

      return objString.toString();
   }
}
