/*
 * Holds the metadata for one profile category: an extended element description used as its id, and
 * an array of component names. The class extends ProfileCategoryMetadata, which supplies the
 * dynamic type and dynamic properties that toString prints first. Data passes in unchecked through
 * the constructor or the setters and comes back out through the getters, and toString renders all
 * of it as an indented block.
 */
package com.vmware.vim.binding.impl.vim.profile;

import com.vmware.vim.vmomi.core.util.StringUtil;

public class ProfileCategoryMetadataImpl
    extends com.vmware.vim.binding.vim.profile.ProfileCategoryMetadata {

   private static final long serialVersionUID = 1L;

   private com.vmware.vim.binding.vim.ExtendedElementDescription id;
   private java.lang.String[] profileComponents;

   public ProfileCategoryMetadataImpl() {
   }

   /**
    * Stores both values as given and keeps the profileComponents array reference rather than a
    * copy.
    */
   public ProfileCategoryMetadataImpl(
      final com.vmware.vim.binding.vim.ExtendedElementDescription id,
      final java.lang.String[] profileComponents)
   {
      this.id = id;
      this.profileComponents = profileComponents;
   }

   public com.vmware.vim.binding.vim.ExtendedElementDescription getId() {
     return this.id;
   }
   public void setId(final com.vmware.vim.binding.vim.ExtendedElementDescription id) {
     this.id = id;
   }

   /**
    * Returns the stored array itself, so changes to its entries show up in this object.
    */
   public java.lang.String[] getProfileComponents() {
     return this.profileComponents;
   }
   public void setProfileComponents(final java.lang.String[] profileComponents) {
     this.profileComponents = profileComponents;
   }

   @Override
   public String toString() {
      final StringBuilder builder = new StringBuilder(160);
      builder.append("(vim.profile.ProfileCategoryMetadata) {\n");
   
      final String INDENT = "   ";

      builder.append(INDENT).append("dynamicType = ").append(getDynamicType()).append(",\n");
      
      builder.append(INDENT).append("dynamicProperty = ");
      // A null array prints as null, and an empty one prints an opening bracket line followed by
      // an indented closing bracket.
      if (getDynamicProperty() == null) {
         builder.append("null");
      } else {
         builder.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            builder.append(INDENT) .append(INDENT).append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) builder.append(",");
            builder.append("\n");
         }
         builder.append(INDENT).append("]");
      }

      builder.append(",\n");
      
      builder.append(INDENT).append("id = ");
      if (getId() == null) {
         builder.append("null");
      } else {
         // id follows its label on the same line, so no indent is added before it; its toString
         // text goes through StringUtil.indent with the false flag.
         builder.append(StringUtil.indent("" + getId(), false));
      }

      builder.append(",\n");
      
      builder.append(INDENT).append("profileComponents = ");
      if (getProfileComponents() == null) {
         builder.append("null");
      } else {
         builder.append("(STRING) [\n");
         for (int i = 0; i < getProfileComponents().length; i++) {
            // The entries are appended as plain strings, without StringUtil.indent, and a null
            // entry prints as null. With the components a and b, the output is six spaces then a
            // followed by a comma, and then six spaces then b.
            builder.append(INDENT).append(INDENT).append(getProfileComponents()[i]);
            if (i < getProfileComponents().length - 1) builder.append(",");
            builder.append("\n");
         }
         builder.append(INDENT).append("]");
      }

      // profileComponents is the last field, so no comma comes before the closing brace.
      builder.append("\n}");

      return builder.toString();
   }
}
