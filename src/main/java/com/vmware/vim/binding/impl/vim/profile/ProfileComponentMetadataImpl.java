/*
 * Holds the metadata for one profile component: an extended element description used as its id,
 * its category name, and arrays of profile type names and profile paths. The class extends
 * ProfileComponentMetadata, which supplies the dynamic type and dynamic properties that toString
 * prints first. Fields are set through the constructor or the setters without checks or copying
 * and are read back through the getters. toString lays them out as an indented block and lists the
 * two string arrays one entry per line.
 */
package com.vmware.vim.binding.impl.vim.profile;

import com.vmware.vim.vmomi.core.util.StringUtil;

public class ProfileComponentMetadataImpl
    extends com.vmware.vim.binding.vim.profile.ProfileComponentMetadata {

   private static final long serialVersionUID = 1L;

   private com.vmware.vim.binding.vim.ExtendedElementDescription id;
   private java.lang.String profileCategory;
   private java.lang.String[] profileTypeNames;
   private java.lang.String[] profilePaths;

   public ProfileComponentMetadataImpl() {
   }

   /**
    * Takes all four values in field order and stores them as given, keeping both array references.
    */
   public ProfileComponentMetadataImpl(
      final com.vmware.vim.binding.vim.ExtendedElementDescription id,
      final java.lang.String profileCategory,
      final java.lang.String[] profileTypeNames,
      final java.lang.String[] profilePaths)
   {
      this.id = id;
      this.profileCategory = profileCategory;
      this.profileTypeNames = profileTypeNames;
      this.profilePaths = profilePaths;
   }

   public com.vmware.vim.binding.vim.ExtendedElementDescription getId() {
     return this.id;
   }
   public void setId(final com.vmware.vim.binding.vim.ExtendedElementDescription id) {
     this.id = id;
   }

   public java.lang.String getProfileCategory() {
     return this.profileCategory;
   }
   public void setProfileCategory(final java.lang.String profileCategory) {
     this.profileCategory = profileCategory;
   }

   public java.lang.String[] getProfileTypeNames() {
     return this.profileTypeNames;
   }
   public void setProfileTypeNames(final java.lang.String[] profileTypeNames) {
     this.profileTypeNames = profileTypeNames;
   }

   /**
    * Returns the stored array itself, not a copy, as getProfileTypeNames does too.
    */
   public java.lang.String[] getProfilePaths() {
     return this.profilePaths;
   }
   public void setProfilePaths(final java.lang.String[] profilePaths) {
     this.profilePaths = profilePaths;
   }

   @Override
   public String toString() {
      // 240 is only a starting capacity, and the builder grows past it when the lists are long.
      final StringBuilder builder = new StringBuilder(240);
      builder.append("(vim.profile.ProfileComponentMetadata) {\n");
   
      final String INDENT = "   ";

      builder.append(INDENT).append("dynamicType = ").append(getDynamicType()).append(",\n");
      
      builder.append(INDENT).append("dynamicProperty = ");
      // A null array prints as null. An empty array prints an opening line and an indented closing
      // bracket with nothing in between.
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
         // id follows its label on the same line, so it gets no leading indent; its toString text
         // goes through StringUtil.indent with the false flag.
         builder.append(StringUtil.indent("" + getId(), false));
      }

      builder.append(",\n");
      
      builder.append(INDENT).append("profileCategory = ").append(getProfileCategory()).append(",\n");
      
      builder.append(INDENT).append("profileTypeNames = ");
      // A null list and an empty list are told apart here in the same way as for dynamicProperty.
      // The entries go in as plain strings, not through StringUtil.indent.
      if (getProfileTypeNames() == null) {
         builder.append("null");
      } else {
         builder.append("(STRING) [\n");
         for (int i = 0; i < getProfileTypeNames().length; i++) {
            builder.append(INDENT).append(INDENT).append(getProfileTypeNames()[i]);
            // Every entry but the last gets a comma: three names give commas on the first two
            // lines only.
            if (i < getProfileTypeNames().length - 1) builder.append(",");
            builder.append("\n");
         }
         builder.append(INDENT).append("]");
      }

      builder.append(",\n");
      
      builder.append(INDENT).append("profilePaths = ");
      if (getProfilePaths() == null) {
         builder.append("null");
      } else {
         // Uses the same layout as profileTypeNames, but the list carries the (PROPPATH) label.
         builder.append("(PROPPATH) [\n");
         for (int i = 0; i < getProfilePaths().length; i++) {
            builder.append(INDENT).append(INDENT).append(getProfilePaths()[i]);
            if (i < getProfilePaths().length - 1) builder.append(",");
            builder.append("\n");
         }
         builder.append(INDENT).append("]");
      }

      // profilePaths is the last field, so no comma comes before the closing brace.
      builder.append("\n}");

      return builder.toString();
   }
}
