/*
 * Holds a time span as an int amount and a unit string, alongside the dynamic type and property
 * list. The amount is a primitive, so it cannot be null, and an instance built without arguments
 * reads 0. The unit is free text that nothing here checks against any set of allowed units.
 * toString prints both after the dynamic fields.
 */
package com.vmware.vim.binding.impl.pbm.capability.types;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.pbm.capability.types.TimeSpan;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class TimeSpanImpl
      extends
         DynamicDataImpl
      implements
         TimeSpan
{
   private static final long serialVersionUID = 1L;

   /**
    * Any int, negative or zero included, is accepted; nothing here bounds it.
    */
   private int value;
   private String unit;


   /**
    * value starts at 0 and unit at null.
    */
   public TimeSpanImpl()
   {
   }

   /**
    * Stores both values unchanged; a null unit is allowed.
    */
   public TimeSpanImpl(final int value,
                       final String unit)
   {
      this.value = value;
      this.unit = unit;
   }

   public int getValue()
   {
      return this.value;
   }

   public void setValue(final int value)
   {
      this.value = value;
   }

   public String getUnit()
   {
      return this.unit;
   }

   public void setUnit(final String unit)
   {
      this.unit = unit;
   }

   @Override
   public String toString()
   {
      final StringBuilder objString = new StringBuilder(160);
      objString.append("(pbm.capability.types.TimeSpan) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; ++i) {
            objString.append("      ").append(StringUtil.indent(this.getDynamicProperty()[i] + "", true));
            if (i < (this.getDynamicProperty().length - 1)) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // The int is appended as decimal text, so value 30 prints as value = 30, with no null case
      // possible.
      objString.append("   ").append("value = ").append(this.getValue()).append(",\n");
      // Unlike the other entries, unit ends with a newline instead of a comma, because it is the
      // last entry before the closing brace.
      objString.append("   ").append("unit = ").append(this.getUnit()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
