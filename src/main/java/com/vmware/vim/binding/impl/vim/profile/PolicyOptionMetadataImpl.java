package com.vmware.vim.binding.impl.vim.profile;

import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Data object pairing an ExtendedElementDescription id with an array of ParameterMetadata. Both
 * fields may be null.
 */
public class PolicyOptionMetadataImpl
    extends com.vmware.vim.binding.vim.profile.PolicyOptionMetadata {

   /**
    * Kept fixed so that previously serialized instances still deserialize.
    */
   private static final long serialVersionUID = 1L;

   private com.vmware.vim.binding.vim.ExtendedElementDescription id;
   private com.vmware.vim.binding.vim.profile.ParameterMetadata[] parameter;

   public PolicyOptionMetadataImpl() {
   }

   /**
    * Stores both arguments as given. The parameter array is shared with the caller, not copied.
    */
   public PolicyOptionMetadataImpl(
      final com.vmware.vim.binding.vim.ExtendedElementDescription id,
      final com.vmware.vim.binding.vim.profile.ParameterMetadata[] parameter)
   {
      this.id = id;
      this.parameter = parameter;
   }

   public com.vmware.vim.binding.vim.ExtendedElementDescription getId() {
     return this.id;
   }
   public void setId(final com.vmware.vim.binding.vim.ExtendedElementDescription id) {
     this.id = id;
   }

   public com.vmware.vim.binding.vim.profile.ParameterMetadata[] getParameter() {
     return this.parameter;
   }
   public void setParameter(final com.vmware.vim.binding.vim.profile.ParameterMetadata[] parameter) {
     this.parameter = parameter;
   }

   @Override
   public String toString() {
      final StringBuilder builder = new StringBuilder(160);
      builder.append("(vim.profile.PolicyOptionMetadata) {\n");
   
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
      
      builder.append(INDENT).append("id = ");
      // Null is checked first, so a missing id prints as null instead of going through
      // StringUtil.indent.
      if (getId() == null) {
         builder.append("null");
      } else {
         // The single nested id passes false to StringUtil.indent, while array elements pass true.
         builder.append(StringUtil.indent("" + getId(), false));
      }

      builder.append(",\n");
      
      builder.append(INDENT).append("parameter = ");
      if (getParameter() == null) {
         builder.append("null");
      } else {
         builder.append("(vim.profile.ParameterMetadata) [\n");
         for (int i = 0; i < getParameter().length; i++) {
            builder.append(INDENT) .append(INDENT).append(StringUtil.indent("" + getParameter()[i], true));
            if (i < getParameter().length - 1) builder.append(",");
            builder.append("\n");
         }
         builder.append(INDENT).append("]");
      }

      // The last field gets no trailing comma. The output ends with a newline and a closing brace.
      builder.append("\n}");

      return builder.toString();
   }
}
