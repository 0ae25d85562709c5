/*
 * Holds a user profile: the ApplyProfile fields plus one string key, the single property named in
 * propertyOrder. Field values come from the full constructor, the public field or the setter, with
 * no checks. toString renders the inherited fields and then key in the same layout as
 * UserGroupProfile; only the header differs.
 */
package com.vmware.vim.binding.vim.profile.host;

import com.vmware.vim.binding.vim.profile.ApplyProfile;
import com.vmware.vim.binding.vim.profile.ApplyProfileProperty;
import com.vmware.vim.binding.vim.profile.Policy;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version5.class)
@wsdlName("UserProfile")
@data
@propertyOrder({ "key" })
public class UserProfile extends ApplyProfile {

    private static final long serialVersionUID = 1L;

   // Public and null until a constructor or the setter gives it a value.
   public String key;

   @versionClass(version5.class)
   public String getKey() {
      return this.key;
   }

   @versionClass(version5.class)
   public void setKey(String value) {
      // Stores whatever string it receives, including null or an empty string.
      this.key = value;
   }

   // All fields keep their defaults; key is null.
   public UserProfile() {
   }

   // Takes only the fields that ApplyProfile holds: the form the Impl subclasses pass on.
   public UserProfile(
         boolean enabled,
         Policy[] policy,
         String profileTypeName,
         String profileVersion,
         ApplyProfileProperty[] property) {
      // This form does not take a key, so key stays null.
      super(enabled, policy, profileTypeName, profileVersion, property);
   }

   // The eleven inherited arguments go to the superclass in the order given; key is the only value
   // kept here.
   public UserProfile(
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
      String key) {
      super(
         enabled,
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
      this.key = key;

   }

    @Override
   public String toString() {

      // The builder starts with room for 560 characters and grows past that if needed.
      StringBuilder objString = new StringBuilder(560);

      objString.append("(vim.profile.host.UserProfile) {").append("\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",").append("\n");
      objString.append("   ").append("dynamicProperty = ");

      // A null array prints as null; an empty one still shows the header and an empty pair of
      // brackets.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [").append("\n");

         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            // Each element is indented by six spaces plus StringUtil.indent; the "" + conversion
            // prints a null element as null.
            objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            // A comma is added only while i is below length - 1, so a single element gets none.
            if(i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");

      }

      // Separates the dynamicProperty entry from enabled in both branches.
      objString.append(",\n");
      objString.append("   ").append("enabled = ").append(this.isEnabled()).append(",").append("\n");
      objString.append("   ").append("policy = ");

      if (this.getPolicy() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.profile.Policy) [").append("\n");

         for (int i = 0; i < this.getPolicy().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + this.getPolicy()[i], true));
            if(i < this.getPolicy().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");

      }

      objString.append(",\n");
      objString.append("   ").append("profileTypeName = ").append(this.getProfileTypeName()).append(",").append("\n");
      objString.append("   ").append("profileVersion = ").append(this.getProfileVersion()).append(",").append("\n");
      objString.append("   ").append("property = ");

      if (this.getProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.profile.ApplyProfileProperty) [").append("\n");

         for (int i = 0; i < this.getProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + this.getProperty()[i], true));
            if(i < this.getProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");

      }

      objString.append(",\n");
      objString.append("   ").append("favorite = ").append(this.isFavorite()).append(",").append("\n");
      objString.append("   ").append("toBeMerged = ").append(this.isToBeMerged()).append(",").append("\n");
      objString.append("   ").append("toReplaceWith = ").append(this.isToReplaceWith()).append(",").append("\n");
      objString.append("   ").append("toBeDeleted = ").append(this.isToBeDeleted()).append(",").append("\n");
      objString.append("   ").append("copyEnableStatus = ").append(this.isCopyEnableStatus()).append(",").append("\n");
      objString.append("   ").append("hidden = ").append(this.isHidden()).append(",").append("\n");
      // As the last field, key gets no trailing comma, and a null key prints as null.
      objString.append("   ").append("key = ").append(this.getKey());

      // The brace goes on a new line to close the block.
      objString.append("\n}");

      return objString.toString();

   }

}
