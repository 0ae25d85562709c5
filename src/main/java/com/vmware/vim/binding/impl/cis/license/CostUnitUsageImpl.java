/*
 * Records how much of one cost unit is used, as a unit and a long value, and prints it in the same
 * brace-and-indent text form as the other license data types. Values come in through the
 * two-argument constructor or the setters without checks. toString prints dynamicType,
 * dynamicProperty, unit and value in that order.
 */
package com.vmware.vim.binding.impl.cis.license;

import com.vmware.vim.binding.cis.license.CostUnit;
import com.vmware.vim.binding.cis.license.CostUnitUsage;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class CostUnitUsageImpl extends DynamicDataImpl implements CostUnitUsage
{
   /**
    * Java serialization version; keep it stable so that stored instances still deserialize.
    */
   private static final long serialVersionUID = 1L;

   private CostUnit unit;
   /**
    * Defaults to 0 when the object is built with the no-arg constructor.
    */
   private long value;

   public CostUnitUsageImpl()
   {
   }

   public CostUnitUsageImpl(
      CostUnit unit,
      long value
   )
   {
      this.unit = unit;
      this.value = value;
   }

   public CostUnit getUnit()
   {
      return unit;
   }

   public void setUnit(
      CostUnit unit)
   {
      this.unit = unit;
   }

   public long getValue()
   {
      return value;
   }

   public void setValue(
      long value)
   {
      this.value = value;
   }

   @Override
   public String toString()
   {
      // Initial capacity only; longer output makes the builder grow.
      StringBuilder objString = new StringBuilder(160);

      objString.append("(cis.license.CostUnitUsage) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");

      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // Each dynamic property is turned into text with "" + element, so a null element prints
         // as null instead of throwing.
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("unit = ");
      // The null check keeps a missing unit away from the nested formatting call.
      if (getUnit() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getUnit(), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("value = ");
         // A long is appended in decimal; for example, 16 prints as value = 16.
         objString.append(getValue());
      // value is the last entry, so this line gets no trailing comma.
      objString.append("\n");

      objString.append("}");
      return objString.toString();
   }
}
