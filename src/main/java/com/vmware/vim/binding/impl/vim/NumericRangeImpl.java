/*
 * Holds an integer range as two primitive ints, start and end, with getters and setters. toString
 * prints both after dynamicType and dynamicProperty.
 */
package com.vmware.vim.binding.impl.vim;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.NumericRange;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Implementation of vim.NumericRange.
 */
public class NumericRangeImpl extends NumericRange {

   private static final long serialVersionUID = 1L;

   /**
    * Primitive ints, so an unset range reads as start 0 and end 0 rather than null.
    */
   private int start;
   private int end;

   public NumericRangeImpl() {
   }

   /**
    * Stores both bounds exactly as passed, and the code does not compare them. Start 10 with end 5
    * is kept as is.
    */
   public NumericRangeImpl(
         int start,
         int end) {
      this.start = start;
      this.end = end;
   }

   public int getStart() {
      return this.start;
   }

   public void setStart(int start) {
      this.start = start;
   }

   public int getEnd() {
      return this.end;
   }

   public void setEnd(int end) {
      this.end = end;
   }

   @Override
   public String toString() {
      // The builder starts at 160 characters and grows if the dynamic properties make the text
      // longer.
      StringBuilder builder = new StringBuilder(160);
      builder.append("(vim.NumericRange) {\n");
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
         builder.append("start = ");
         // With start 5 and end 10, the block ends with "   start = 5,", then "   end = 10", then
         // "}".
         builder.append(this.getStart());
         builder.append(",\n");
      }
      {
         builder.append("   ");
         builder.append("end = ");
         builder.append(this.getEnd());
         builder.append("\n");
      }
      builder.append("}");
      return builder.toString();
   }
}
