package com.vmware.vim.binding.vim.profile;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.disabled;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Profile structure hierarchy with the policies/parameters and child profiles
 * of a profile.
 */
@versionClass(version7.class)
@wsdlName("ProfileProfileStructure")
@data
@propertyOrder( {
   "profileTypeName",
   "child",
   "mapping",
} )
public class ProfileStructure extends DynamicDataImpl {
   // The type and profileTypeName are tagged version7, while mapping alone carries the disabled
   // version class on both accessors. profileTypeName is the only property not marked @optional.
   private static final long serialVersionUID = 1L;
   public String profileTypeName;
   public ProfileStructureProperty[] child;
   public ProfileMapping[] mapping;

   public ProfileStructure() {
   }

   /**
    * Full constructor for ProfileStructure.
    *
    * @param profileTypeName
    * @param child
    * @param mapping
    */
   public ProfileStructure(String profileTypeName,
                           ProfileStructureProperty[] child,
                           ProfileMapping[] mapping) {
      // Arrays are stored by reference, not copied, so changes to the caller's array show through
      // this object.
      this.profileTypeName = profileTypeName;
      this.child = child;
      this.mapping = mapping;
   }

   /**
    * Fully qualified name of Profile type.
    *
    * @return {@link #profileTypeName}
    */
   @versionClass(version7.class)
   public String getProfileTypeName() {
      return this.profileTypeName;
   }

   /**
    * <p>Setter for property corresponding to {@link #profileTypeName}.</p>
    *
    * @param profileTypeName Value to set property {@link #profileTypeName} to.
    */
   @versionClass(version7.class)
   public void setProfileTypeName(String profileTypeName) {
      this.profileTypeName = profileTypeName;
   }

   /**
    * List of children under this profile.
    *
    * @return {@link #child}
    */
   @list
   @optional
   @versionClass(version7.class)
   public ProfileStructureProperty[] getChild() {
      return this.child;
   }

   /**
    * <p>Setter for property corresponding to {@link #child}.</p>
    *
    * @param child Value to set property {@link #child} to.
    */
   @list
   @optional
   @versionClass(version7.class)
   public void setChild(ProfileStructureProperty[] child) {
      this.child = child;
   }

   /**
    * Array of property path mappings for this profile; the property is
    * disabled and optional.
    *
    * @return {@link #mapping}
    */
   @list
   @optional
   @versionClass(disabled.class)
   public ProfileMapping[] getMapping() {
      return this.mapping;
   }

   /**
    * <p>Setter for property corresponding to {@link #mapping}.</p>
    *
    * @param mapping Value to set property {@link #mapping} to.
    */
   @list
   @optional
   @versionClass(disabled.class)
   public void setMapping(ProfileMapping[] mapping) {
      this.mapping = mapping;
   }

   // child and mapping each print as a labelled bracket list, or as "null" when the array is null.
   // An empty array prints an empty bracket pair.
   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.profile.ProfileStructure) {");
      objString.append("\n").append("   ").append("dynamicType = ").append(getDynamicType()).append(",");
      objString.append("\n").append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("\n").append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
         }
         objString.append("\n").append("   ").append("]");
      }
      objString.append(",");
      objString.append("\n").append("   ").append("profileTypeName = ").append(getProfileTypeName()).append(",");
      objString.append("\n").append("   ").append("child = ");
      if (getChild() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.profile.ProfileStructureProperty) [");
         // A comma follows every element but the last: two children give one comma, after index 0.
         for (int i = 0; i < getChild().length; i++) {
            objString.append("\n").append("      ").append(StringUtil.indent("" + getChild()[i], true));
            if (i < getChild().length - 1) {
               objString.append(",");
            }
         }
         objString.append("\n").append("   ").append("]");
      }
      objString.append(",");
      objString.append("\n").append("   ").append("mapping = ");
      if (getMapping() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.profile.ProfileMapping) [");
         for (int i = 0; i < getMapping().length; i++) {
            objString.append("\n").append("      ").append(StringUtil.indent("" + getMapping()[i], true));
            if (i < getMapping().length - 1) {
               objString.append(",");
            }
         }
         objString.append("\n").append("   ").append("]");
      }
      // mapping is last, so no comma comes before the closing brace.
      objString.append("\n").append("}");
      return objString.toString();
   }

}
