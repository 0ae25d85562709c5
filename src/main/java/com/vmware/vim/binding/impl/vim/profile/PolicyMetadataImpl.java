package com.vmware.vim.binding.impl.vim.profile;

import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Data object pairing an ExtendedElementDescription id with an array of PolicyOptionMetadata.
 * Every field may be null, and no accessor checks its value.
 */
public class PolicyMetadataImpl
    extends com.vmware.vim.binding.vim.profile.PolicyMetadata {

   /**
    * Kept fixed so that instances serialized earlier still deserialize. Changing it makes those
    * streams unreadable.
    */
   private static final long serialVersionUID = 1L;

   private com.vmware.vim.binding.vim.ExtendedElementDescription id;
   private com.vmware.vim.binding.vim.profile.PolicyOptionMetadata[] possibleOption;

   public PolicyMetadataImpl() {
   }

   /**
    * Stores both arguments as given. The array is not copied, so later writes to the caller's
    * array show through this object.
    */
   public PolicyMetadataImpl(
      final com.vmware.vim.binding.vim.ExtendedElementDescription id,
      final com.vmware.vim.binding.vim.profile.PolicyOptionMetadata[] possibleOption)
   {
      this.id = id;
      this.possibleOption = possibleOption;
   }

   public com.vmware.vim.binding.vim.ExtendedElementDescription getId() {
     return this.id;
   }
   public void setId(final com.vmware.vim.binding.vim.ExtendedElementDescription id) {
     this.id = id;
   }

   public com.vmware.vim.binding.vim.profile.PolicyOptionMetadata[] getPossibleOption() {
     return this.possibleOption;
   }
   public void setPossibleOption(final com.vmware.vim.binding.vim.profile.PolicyOptionMetadata[] possibleOption) {
     this.possibleOption = possibleOption;
   }

   /**
    * Prints one field per line in declaration order. A null field prints as null, and an empty
    * array prints as an opening bracket line followed by an indented closing bracket.
    */
   @Override
   public String toString() {
      final StringBuilder builder = new StringBuilder(160);
      builder.append("(vim.profile.PolicyMetadata) {\n");
   
      final String INDENT = "   ";

      builder.append(INDENT).append("dynamicType = ").append(getDynamicType()).append(",\n");
      
      builder.append(INDENT).append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         builder.append("null");
      } else {
         builder.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            builder.append(INDENT) .append(INDENT).append(StringUtil.indent("" + getDynamicProperty()[i], true));
            // Adds a comma after every element but the last, so a two-element array prints "a,"
            // and then "b".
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
         builder.append(StringUtil.indent("" + getId(), false));
      }

      builder.append(",\n");
      
      builder.append(INDENT).append("possibleOption = ");
      if (getPossibleOption() == null) {
         builder.append("null");
      } else {
         builder.append("(vim.profile.PolicyOptionMetadata) [\n");
         for (int i = 0; i < getPossibleOption().length; i++) {
            builder.append(INDENT) .append(INDENT).append(StringUtil.indent("" + getPossibleOption()[i], true));
            if (i < getPossibleOption().length - 1) builder.append(",");
            builder.append("\n");
         }
         builder.append(INDENT).append("]");
      }

      builder.append("\n}");

      return builder.toString();
   }
}
