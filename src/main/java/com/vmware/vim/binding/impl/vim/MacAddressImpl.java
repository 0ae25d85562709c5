/*
 * Adds no fields of its own. It forwards the negate flag to the superclass constructor and
 * overrides toString to print dynamicType, dynamicProperty and negate as an indented block.
 */
package com.vmware.vim.binding.impl.vim;

import com.vmware.vim.binding.vim.MacAddress;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Implementation of vim.MacAddress.
 */
public class MacAddressImpl extends MacAddress {

   private static final long serialVersionUID = 1L;

   public MacAddressImpl() {
   }

   /**
    * Only the negate argument is forwarded; this constructor sets no other state.
    */
   public MacAddressImpl(Boolean negate) {
      super(negate);
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder(120);
      builder.append("(vim.MacAddress) {\n");
      {
         builder.append("   ");
         builder.append("dynamicType = ");
         builder.append(this.getDynamicType());
         builder.append(",\n");
      }
      {
         builder.append("   ");
         builder.append("dynamicProperty = ");
         if (this.getDynamicProperty() == null) {
             builder.append("null");
         } else {
             builder.append("(evdatix.DynamicProperty) [\n");
             for (int i = 0; i < this.getDynamicProperty().length; i++) {
                 builder.append("      ");
                 // Each element is turned into text by string concatenation, which yields "null"
                 // for a null entry. The text is then passed through StringUtil.indent before
                 // being appended.
                 builder.append(StringUtil.indent(this.getDynamicProperty()[i]+"",true));
                 if (i < this.getDynamicProperty().length - 1) {
                     builder.append(",");
                 }
                 builder.append("\n");
             }
             builder.append("   ");
             builder.append("]");
         }
         builder.append(",\n");
      }
      {
         builder.append("   ");
         builder.append("negate = ");
         // This is the last field, so it ends with a bare newline instead of ",\n" before the
         // closing brace.
         builder.append(this.isNegate());
         builder.append("\n");
      }
      builder.append("}");
      return builder.toString();
   }
}
