package com.vmware.vim.binding.impl.vim.profile;

import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Data object holding a string id and an array of KeyAnyValue parameters. Either field may be
 * null.
 */
public class PolicyOptionImpl
    extends com.vmware.vim.binding.vim.profile.PolicyOption {

   /**
    * Kept fixed so that previously serialized instances still deserialize.
    */
   private static final long serialVersionUID = 1L;

   private java.lang.String id;
   private com.vmware.vim.binding.evdatix.KeyAnyValue[] parameter;

   public PolicyOptionImpl() {
   }

   /**
    * The parameter array is stored without a copy and shares its contents with the caller.
    */
   public PolicyOptionImpl(
      final java.lang.String id,
      final com.vmware.vim.binding.evdatix.KeyAnyValue[] parameter)
   {
      this.id = id;
      this.parameter = parameter;
   }

   public java.lang.String getId() {
     return this.id;
   }
   public void setId(final java.lang.String id) {
     this.id = id;
   }

   public com.vmware.vim.binding.evdatix.KeyAnyValue[] getParameter() {
     return this.parameter;
   }
   public void setParameter(final com.vmware.vim.binding.evdatix.KeyAnyValue[] parameter) {
     this.parameter = parameter;
   }

   @Override
   public String toString() {
      final StringBuilder builder = new StringBuilder(160);
      builder.append("(vim.profile.PolicyOption) {\n");
   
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
      
      // The id is a plain string appended directly. A null id prints as null through
      // StringBuilder.
      builder.append(INDENT).append("id = ").append(getId()).append(",\n");
      
      builder.append(INDENT).append("parameter = ");
      if (getParameter() == null) {
         builder.append("null");
      } else {
         builder.append("(evdatix.KeyAnyValue) [\n");
         for (int i = 0; i < getParameter().length; i++) {
            // The "" + turns a null element into the text null, so StringUtil.indent receives a
            // string rather than a null reference.
            builder.append(INDENT) .append(INDENT).append(StringUtil.indent("" + getParameter()[i], true));
            if (i < getParameter().length - 1) builder.append(",");
            builder.append("\n");
         }
         builder.append(INDENT).append("]");
      }

      builder.append("\n}");

      return builder.toString();
   }
}
