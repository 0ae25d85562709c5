/*
 * Models a host virtual NIC profile as a DvsVNicProfile, passing its key and IpAddressProfile to
 * that superclass along with the usual ApplyProfile values. No fields are declared here, so every
 * value is stored and read back through inherited members. The two parameterised constructors
 * differ only in whether the six boxed flags are supplied. toString prints the inherited entries
 * and ends with key and a nested ipConfig listing.
 */
package com.vmware.vim.binding.vim.profile.host;

import com.vmware.vim.binding.vim.profile.ApplyProfileProperty;
import com.vmware.vim.binding.vim.profile.Policy;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Tags the class with version5 and the WSDL name DvsHostVNicProfile. It inherits rather than
 * declares its data.
 */
@versionClass(version5.class)
@wsdlName("DvsHostVNicProfile")
@data
public class DvsHostVNicProfile
    extends DvsVNicProfile
{
   /**
    * Serialization version identifier. It must stay unchanged for previously written instances to
    * load.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Sets nothing here. key and ipConfig stay as DvsVNicProfile's no-argument constructor leaves
    * them.
    */
   public DvsHostVNicProfile() {
   }

   // Takes only the fields that DvsVNicProfile holds: the form the Impl subclasses pass on.
   public DvsHostVNicProfile(
         boolean enabled,
         Policy[] policy,
         String profileTypeName,
         String profileVersion,
         ApplyProfileProperty[] property,
         String key,
         IpAddressProfile ipConfig) {
      super(enabled, policy, profileTypeName, profileVersion, property, key, ipConfig);
   }

   /**
    * Full form with thirteen arguments: the eleven ApplyProfile values first, then key and
    * ipConfig, all forwarded unchanged.
    */
   public DvsHostVNicProfile(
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
       String key,
       IpAddressProfile ipConfig) {
      // Argument order here must match the superclass constructor exactly. Swapping two adjacent
      // Boolean flags would still compile but would store each value in the wrong field.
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
            hidden,
            key,
            ipConfig);
   }

   @Override
   public String toString() {
      // 600 characters of starting room, the largest of these classes, because key and a nested
      // ipConfig listing follow the inherited entries.
      final StringBuilder objString = new StringBuilder(600);
      objString.append("(vim.profile.host.DvsHostVNicProfile) {\n");
      objString.append("   ");
      objString.append("dynamicType = ")
               .append(this.getDynamicType())
               .append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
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
      // hidden ends with a comma here because key and ipConfig are printed after it.
      objString.append("hidden = ").append(this.isHidden()).append(",\n");
      objString.append("   ");
      // key is appended directly, so a null key prints as the text null.
      objString.append("key = ").append(this.getKey()).append(",\n");
      objString.append("   ");
      objString.append("ipConfig = ");
      // A missing IP configuration prints null instead of calling toString on a null reference.
      if (this.getIpConfig() == null) {
         objString.append("null");
      }
      else {
         // The nested ipConfig text goes through StringUtil.indent with false, the same flag
         // AuthenticationProfile uses for its single child object.
         objString.append(StringUtil.indent("" + this.getIpConfig(), false));
      }
      // ipConfig is the last entry, so it gets only a newline before the closing brace.
      objString.append("\n");
      objString.append("}");

      return objString.toString();
   }
}
