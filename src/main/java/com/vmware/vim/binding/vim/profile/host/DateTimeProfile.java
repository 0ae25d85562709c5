/*
 * Represents a host's date and time configuration as an ApplyProfile subclass with no fields of
 * its own. All state is handed to ApplyProfile through the constructors and read back through its
 * getters. The annotations mark the class with version5 and the WSDL name DateTimeProfile.
 * toString renders the inherited values as a listing headed by
 * "(vim.profile.host.DateTimeProfile)".
 */
package com.vmware.vim.binding.vim.profile.host;

import com.vmware.vim.binding.vim.profile.ApplyProfile;
import com.vmware.vim.binding.vim.profile.ApplyProfileProperty;
import com.vmware.vim.binding.vim.profile.Policy;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * A DateTimeProfile encapsulates configurations related to Date and Time.
 */
@versionClass(version5.class)
@wsdlName("DateTimeProfile")
@data
public class DateTimeProfile
    extends ApplyProfile
{
   /**
    * Serialization version constant. Keeping it at 1 lets data written earlier still deserialize
    * into this class.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Stores nothing itself. Inherited fields start as ApplyProfile's no-argument constructor
    * leaves them.
    */
   public DateTimeProfile() {
   }

   // Takes only the fields that ApplyProfile holds: the form the Impl subclasses pass on.
   public DateTimeProfile(
         boolean enabled,
         Policy[] policy,
         String profileTypeName,
         String profileVersion,
         ApplyProfileProperty[] property) {
      super(enabled, policy, profileTypeName, profileVersion, property);
   }

   /**
    * Forwards all eleven arguments to ApplyProfile in the declared order. Because the six trailing
    * flags are boxed, null is an accepted value for each of them.
    */
   public DateTimeProfile(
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
      // Initial capacity of 520 characters. Longer output is still built correctly, because the
      // builder enlarges itself.
      final StringBuilder objString = new StringBuilder(520);
      objString.append("(vim.profile.host.DateTimeProfile) {\n");
      objString.append("   ");
      objString.append("dynamicType = ")
               .append(this.getDynamicType())
               .append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // Null check before reading length; calling length on a null array would throw
      // NullPointerException.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      }
      else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // The loop re-reads the array through the getter on every pass, so each access goes
         // through getDynamicProperty rather than a cached copy.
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
            // A null policy entry becomes the text null through string concatenation, so the loop
            // does not stop on it.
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
               // The separator test compares against the last index. With three properties,
               // indices 0 and 1 get a comma and index 2 does not; a one-element array gets none.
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
      // The final entry, hidden, gets no trailing comma, so the block closes cleanly with a lone
      // brace on the next line.
      objString.append("hidden = ").append(this.isHidden()).append("\n");
      objString.append("}");

      return objString.toString();
   }
}
