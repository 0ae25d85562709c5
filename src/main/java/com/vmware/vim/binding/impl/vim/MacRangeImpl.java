/*
 * Describes a MAC range as an address string and a mask string, on top of the negate flag
 * forwarded to the superclass. It has plain getters and setters and a toString that prints all
 * five fields, including dynamicType and dynamicProperty, as an indented block.
 */
package com.vmware.vim.binding.impl.vim;

import com.vmware.vim.binding.vim.MacRange;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Implementation of vim.MacRange.
 */
public class MacRangeImpl extends MacRange {

   private static final long serialVersionUID = 1L;

   /**
    * Address and mask are kept exactly as given, with no format check. Both stay null after the
    * no-argument constructor and print as "null".
    */
   private String address;
   private String mask;

   public MacRangeImpl() {
   }

   public MacRangeImpl(
         Boolean negate,
         String address,
         String mask) {
      // The superclass receives negate first, so address and mask are assigned only after the
      // superclass part is initialised.
      super(negate);
      this.address = address;
      this.mask = mask;
   }

   public String getAddress() {
      return this.address;
   }

   public void setAddress(String address) {
      this.address = address;
   }

   public String getMask() {
      return this.mask;
   }

   public void setMask(String mask) {
      this.mask = mask;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder(200);
      builder.append("(vim.MacRange) {\n");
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
                 builder.append(StringUtil.indent(this.getDynamicProperty()[i]+"",true));
                 // A comma goes after every element except the last. With three entries, indices 0
                 // and 1 get one and index 2 does not.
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
         builder.append(this.isNegate());
         builder.append(",\n");
      }
      {
         builder.append("   ");
         builder.append("address = ");
         builder.append(this.getAddress());
         builder.append(",\n");
      }
      {
         builder.append("   ");
         builder.append("mask = ");
         builder.append(this.getMask());
         // Mask is the final field, so its line ends without a comma.
         builder.append("\n");
      }
      builder.append("}");
      return builder.toString();
   }
}
