/*
 * Describes the memory part of a host profile as a data object that adds no fields of its own: all
 * of its state lives in what ApplyProfile holds. Each of its two constructors forwards every
 * argument unchanged to the matching superclass constructor. The annotations mark the wire type
 * name and the version the type belongs to. toString is the only behaviour the class adds,
 * printing the inherited fields in a fixed order as an indented, brace-delimited block.
 */
package com.vmware.vim.binding.vim.profile.host;

import com.vmware.vim.binding.vim.profile.ApplyProfile;
import com.vmware.vim.binding.vim.profile.ApplyProfileProperty;
import com.vmware.vim.binding.vim.profile.Policy;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(com.vmware.vim.binding.vim.version.version5.class)
@wsdlName("HostMemoryProfile")
@data
public class HostMemoryProfile extends ApplyProfile {

   /**
    * Pins the serialization identity; changing it makes previously serialized instances fail to
    * deserialize.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Leaves every inherited field at the superclass default, for callers that fill values in
    * afterwards.
    */
   public HostMemoryProfile() {
   }

   // Takes only the fields that ApplyProfile holds: the form the Impl subclasses pass on.
   public HostMemoryProfile(
         final boolean enabled,
         final Policy[] policy,
         final String profileTypeName,
         final String profileVersion,
         final ApplyProfileProperty[] property) {
      super(enabled, policy, profileTypeName, profileVersion, property);
   }

   /**
    * The six flags are boxed Booleans, so null is accepted and passed on as-is, unlike enabled,
    * which is a primitive and cannot be absent.
    */
   public HostMemoryProfile(
      final boolean enabled,
      final Policy[] policy,
      final String profileTypeName,
      final String profileVersion,
      final ApplyProfileProperty[] property,
      final Boolean favorite,
      final Boolean toBeMerged,
      final Boolean toReplaceWith,
      final Boolean toBeDeleted,
      final Boolean copyEnableStatus,
      final Boolean hidden) {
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
      // 520 is only a starting capacity; the builder grows past it when long policy or property
      // arrays are printed, so it affects allocation, not output.
      final StringBuilder objString = new StringBuilder(520);
      objString.append("(vim.profile.host.HostMemoryProfile) {\n");
      objString.append("   ");
      objString.append("dynamicType = "); objString.append(this.getDynamicType()); objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null array prints the word null, while an empty one prints its type header and then a
      // closing bracket on the next line, so the two cases stay distinguishable.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ");
            // Each element is turned into text by string concatenation, so a null element prints
            // as null instead of throwing.
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            // The comma goes after every element except the last: for three policies, indices 0
            // and 1 get one and index 2 does not.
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
      objString.append("enabled = "); objString.append(this.isEnabled()); objString.append(",\n");
      objString.append("   ");
      objString.append("policy = ");
      if (this.getPolicy() == null) {
         objString.append("null");
      } else {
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
      // Strings are appended without quotes, so a null value and the text null look the same in
      // the output.
      objString.append("profileTypeName = "); objString.append(this.getProfileTypeName()); objString.append(",\n");
      objString.append("   ");
      objString.append("profileVersion = "); objString.append(this.getProfileVersion()); objString.append(",\n");
      objString.append("   ");
      objString.append("property = ");
      if (this.getProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.profile.ApplyProfileProperty) [\n");
         for (int i = 0; i < this.getProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getProperty()[i], true));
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
      objString.append("favorite = "); objString.append(this.isFavorite()); objString.append(",\n");
      objString.append("   ");
      objString.append("toBeMerged = "); objString.append(this.isToBeMerged()); objString.append(",\n");
      objString.append("   ");
      objString.append("toReplaceWith = "); objString.append(this.isToReplaceWith()); objString.append(",\n");
      objString.append("   ");
      objString.append("toBeDeleted = "); objString.append(this.isToBeDeleted()); objString.append(",\n");
      objString.append("   ");
      objString.append("copyEnableStatus = "); objString.append(this.isCopyEnableStatus()); objString.append(",\n");
      objString.append("   ");
      // hidden is the last field, so it gets no trailing comma before the closing brace.
      objString.append("hidden = "); objString.append(this.isHidden());
      objString.append("\n}");
      return objString.toString();
   }
}
