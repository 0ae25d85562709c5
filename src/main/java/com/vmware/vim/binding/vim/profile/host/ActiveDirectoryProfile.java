/*
 * Holds an Active Directory host profile as a data object with no fields of its own: every value
 * lives in ApplyProfile and reaches it only through the constructors. The annotations tag the
 * class with version6 and the WSDL name ActiveDirectoryProfile. toString reads each inherited
 * value back through the superclass getters and builds a bracketed, indented listing headed by the
 * type name. AuthenticationProfile places that listing under its activeDirectory entry when it
 * prints itself.
 */
package com.vmware.vim.binding.vim.profile.host;

import com.vmware.vim.binding.vim.profile.ApplyProfile;
import com.vmware.vim.binding.vim.profile.ApplyProfileProperty;
import com.vmware.vim.binding.vim.profile.Policy;
import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * A ActiveDirectoryProfile is a profile for Active Directory related
 * configurations.
 * Active Directory information can be configured in the Authentication
 * profile.
 */
@versionClass(version6.class)
@wsdlName("ActiveDirectoryProfile")
@data
public class ActiveDirectoryProfile
    extends ApplyProfile
{
   /**
    * Java serialization reads this constant as the class version, so changing it makes data
    * written with the old value fail to deserialize.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Sets nothing here, so every inherited field keeps whatever ApplyProfile's no-argument
    * constructor leaves in it.
    */
   public ActiveDirectoryProfile() {
   }

   // Takes only the fields that ApplyProfile holds: the form the Impl subclasses pass on.
   public ActiveDirectoryProfile(
         boolean enabled,
         Policy[] policy,
         String profileTypeName,
         String profileVersion,
         ApplyProfileProperty[] property) {
      super(enabled, policy, profileTypeName, profileVersion, property);
   }

   /**
    * Passes all eleven values to ApplyProfile in the same order. The six trailing flags are boxed
    * Boolean, so a caller may pass null for any of them, while enabled is a primitive and can
    * never be null.
    */
   public ActiveDirectoryProfile(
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
       Boolean hidden) {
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
   }

   @Override
   public String toString() {
      // 520 is only a starting capacity. The builder grows by itself when the text runs longer,
      // for example when many policies or properties are listed.
      final StringBuilder objString = new StringBuilder(520);
      objString.append("(vim.profile.host.ActiveDirectoryProfile) {\n");
      objString.append("   ");
      objString.append("dynamicType = ")
               .append(this.getDynamicType())
               .append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null array prints as the bare word null. An empty array prints its header and then the
      // closing bracket with nothing between them, so the two cases stay distinct in the output.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      }
      else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ");
            // Concatenating with "" turns a null element into the text null instead of throwing.
            // Array elements always go through StringUtil.indent with the flag true.
            objString
                     .append(StringUtil.indent("" + this.getDynamicProperty()[i],
                                               true));
            // A comma follows every element but the last. With two dynamic properties, index 0
            // gets a comma and index 1 does not.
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
      // hidden is the last entry, so its line ends with a newline and no comma. A field printed
      // after it needs this line changed to end with a comma, as AuthenticationProfile does.
      objString.append("hidden = ").append(this.isHidden()).append("\n");
      objString.append("}");

      return objString.toString();
   }
}
