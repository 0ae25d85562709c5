/*
 * Holds profile metadata as a plain mutable data object: a key, a type name, a description, an
 * array of sort specs, a category and a component, plus a nested sort-spec type that pairs a
 * policy id with a parameter. Both classes extend DynamicDataImpl, so their toString output also
 * covers the inherited dynamic type and dynamic property array. Values go in through the all-field
 * constructor or the setters and come back out through the getters, with no checks and no copying,
 * so nulls are stored as given. toString renders each object as an indented block, and the outer
 * block embeds each sort spec's own toString text inside its sortSpec list.
 */
package com.vmware.vim.binding.impl.vim.profile;

import com.vmware.vim.vmomi.core.util.StringUtil;

public class ProfileMetadataImpl
    extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl
    implements com.vmware.vim.binding.vim.profile.ProfileMetadata {

   /**
    * Pins the serialization version at 1 instead of letting Java compute one from the class shape.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Pairs a policy id with a parameter, and is one implementation of the element type of the
    * outer sortSpec array. When an element is of this class, its brace-wrapped toString block is
    * nested inside the outer object's output.
    */
   public static class ProfileSortSpecImpl
       extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl
       implements com.vmware.vim.binding.vim.profile.ProfileMetadata.ProfileSortSpec {

      private static final long serialVersionUID = 1L;

      private java.lang.String policyId;
      private java.lang.String parameter;

      /**
       * Leaves both fields null until the setters fill them.
       */
      public ProfileSortSpecImpl() {
      }

      /**
       * Stores both values as given; neither is checked, so either may be null.
       */
      public ProfileSortSpecImpl(
         final java.lang.String policyId,
         final java.lang.String parameter)
      {
         this.policyId = policyId;
         this.parameter = parameter;
      }

      public java.lang.String getPolicyId() {
        return this.policyId;
      }
      public void setPolicyId(final java.lang.String policyId) {
        this.policyId = policyId;
      }

      public java.lang.String getParameter() {
        return this.parameter;
      }
      public void setParameter(final java.lang.String parameter) {
        this.parameter = parameter;
      }

      @Override
      public String toString() {
         // 160 is only a starting capacity, and the builder grows if the nested dynamic properties
         // make the text longer.
         final StringBuilder builder = new StringBuilder(160);
         builder.append("(vim.profile.ProfileSortSpec) {\n");
      
         final String INDENT = "   ";

         // StringBuilder.append prints a null dynamic type as the text null.
         builder.append(INDENT).append("dynamicType = ").append(getDynamicType()).append(",\n");
         
         builder.append(INDENT).append("dynamicProperty = ");
         // A missing array prints as null, while an empty one prints an opening bracket line
         // followed at once by an indented closing bracket.
         if (getDynamicProperty() == null) {
            builder.append("null");
         } else {
            builder.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               // String concatenation turns each element into its own toString text, so a null
               // element becomes null. That text goes through StringUtil.indent with the true
               // flag, and two indents, six spaces in all, are added in front of it.
               builder.append(INDENT) .append(INDENT).append(StringUtil.indent("" + getDynamicProperty()[i], true));
               // Every element but the last gets a trailing comma: with two elements, index 0 gets
               // one and index 1 does not.
               if (i < getDynamicProperty().length - 1) builder.append(",");
               builder.append("\n");
            }
            builder.append(INDENT).append("]");
         }

         builder.append(",\n");
         
         builder.append(INDENT).append("policyId = ").append(getPolicyId()).append(",\n");
         
         // parameter is the last field, so it gets no comma, and the closing newline and brace
         // follow it.
         builder.append(INDENT).append("parameter = ").append(getParameter());

         builder.append("\n}");

         return builder.toString();
      }
   }

   private com.vmware.vim.binding.evdatix.TypeName key;
   private java.lang.String profileTypeName;
   private com.vmware.vim.binding.vim.ExtendedDescription description;
   /**
    * Holds the caller's array reference itself, not a copy.
    */
   private com.vmware.vim.binding.vim.profile.ProfileMetadata.ProfileSortSpec[] sortSpec;
   private java.lang.String profileCategory;
   private java.lang.String profileComponent;

   public ProfileMetadataImpl() {
   }

   /**
    * Assigns all six fields in one step with no validation.
    */
   public ProfileMetadataImpl(
      final com.vmware.vim.binding.evdatix.TypeName key,
      final java.lang.String profileTypeName,
      final com.vmware.vim.binding.vim.ExtendedDescription description,
      final com.vmware.vim.binding.vim.profile.ProfileMetadata.ProfileSortSpec[] sortSpec,
      final java.lang.String profileCategory,
      final java.lang.String profileComponent)
   {
      this.key = key;
      this.profileTypeName = profileTypeName;
      this.description = description;
      this.sortSpec = sortSpec;
      this.profileCategory = profileCategory;
      this.profileComponent = profileComponent;
   }

   public com.vmware.vim.binding.evdatix.TypeName getKey() {
     return this.key;
   }
   public void setKey(final com.vmware.vim.binding.evdatix.TypeName key) {
     this.key = key;
   }

   public java.lang.String getProfileTypeName() {
     return this.profileTypeName;
   }
   public void setProfileTypeName(final java.lang.String profileTypeName) {
     this.profileTypeName = profileTypeName;
   }

   public com.vmware.vim.binding.vim.ExtendedDescription getDescription() {
     return this.description;
   }
   public void setDescription(final com.vmware.vim.binding.vim.ExtendedDescription description) {
     this.description = description;
   }

   /**
    * Returns the stored array itself, so a caller that writes into it changes this object.
    */
   public com.vmware.vim.binding.vim.profile.ProfileMetadata.ProfileSortSpec[] getSortSpec() {
     return this.sortSpec;
   }
   public void setSortSpec(final com.vmware.vim.binding.vim.profile.ProfileMetadata.ProfileSortSpec[] sortSpec) {
     this.sortSpec = sortSpec;
   }

   public java.lang.String getProfileCategory() {
     return this.profileCategory;
   }
   public void setProfileCategory(final java.lang.String profileCategory) {
     this.profileCategory = profileCategory;
   }

   public java.lang.String getProfileComponent() {
     return this.profileComponent;
   }
   public void setProfileComponent(final java.lang.String profileComponent) {
     this.profileComponent = profileComponent;
   }

   @Override
   public String toString() {
      // 320 is only a starting capacity, since nested descriptions and sort specs can make the
      // text longer.
      final StringBuilder builder = new StringBuilder(320);
      builder.append("(vim.profile.ProfileMetadata) {\n");
   
      final String INDENT = "   ";

      builder.append(INDENT).append("dynamicType = ").append(getDynamicType()).append(",\n");
      
      builder.append(INDENT).append("dynamicProperty = ");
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
      
      builder.append(INDENT).append("key = ").append(getKey()).append(",\n");
      
      builder.append(INDENT).append("profileTypeName = ").append(getProfileTypeName()).append(",\n");
      
      builder.append(INDENT).append("description = ");
      // description follows its label on the same line, so it gets no leading indent and is passed
      // to StringUtil.indent with the false flag. List elements use true and get the two-level
      // indent first.
      if (getDescription() == null) {
         builder.append("null");
      } else {
         builder.append(StringUtil.indent("" + getDescription(), false));
      }

      builder.append(",\n");
      
      builder.append(INDENT).append("sortSpec = ");
      // Uses the same list layout as dynamicProperty but under the ProfileSortSpec label. A
      // ProfileSortSpecImpl element contributes its whole brace-wrapped block, so the blocks nest
      // one inside another.
      if (getSortSpec() == null) {
         builder.append("null");
      } else {
         builder.append("(vim.profile.ProfileSortSpec) [\n");
         for (int i = 0; i < getSortSpec().length; i++) {
            builder.append(INDENT) .append(INDENT).append(StringUtil.indent("" + getSortSpec()[i], true));
            if (i < getSortSpec().length - 1) builder.append(",");
            builder.append("\n");
         }
         builder.append(INDENT).append("]");
      }

      builder.append(",\n");
      
      builder.append(INDENT).append("profileCategory = ").append(getProfileCategory()).append(",\n");
      
      // profileComponent is printed last and without a comma, right before the closing brace.
      builder.append(INDENT).append("profileComponent = ").append(getProfileComponent());

      builder.append("\n}");

      return builder.toString();
   }
}
