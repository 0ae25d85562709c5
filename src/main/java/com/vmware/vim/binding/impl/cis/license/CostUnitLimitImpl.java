/*
 * Holds one limit as a cost unit, a numeric value and an enforcement type string, and renders it
 * as an indented multi-line text block. The fields are set through the full constructor or the
 * setters, which store what they are given without checks. toString reads the fields back through
 * the getters, after the dynamicType and dynamicProperty entries inherited from DynamicDataImpl.
 */
package com.vmware.vim.binding.impl.cis.license;

import com.vmware.vim.binding.cis.license.CostUnit;
import com.vmware.vim.binding.cis.license.CostUnitLimit;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class CostUnitLimitImpl extends DynamicDataImpl implements CostUnitLimit
{
   /**
    * Fixed version for Java serialization; changing it makes streams written with the old value
    * fail to deserialize.
    */
   private static final long serialVersionUID = 1L;

   private CostUnit unit;
   /**
    * Primitive, so it is 0 after the no-arg constructor and can never be null.
    */
   private long value;
   private String enforcementType;

   /**
    * Leaves unit and enforcementType null and value 0, for filling through the setters.
    */
   public CostUnitLimitImpl()
   {
   }

   public CostUnitLimitImpl(
      CostUnit unit,
      long value,
      String enforcementType
   )
   {
      this.unit = unit;
      this.value = value;
      this.enforcementType = enforcementType;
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

   public String getEnforcementType()
   {
      return enforcementType;
   }

   public void setEnforcementType(
      String enforcementType)
   {
      this.enforcementType = enforcementType;
   }

   @Override
   public String toString()
   {
      // The capacity is only a starting size; the builder grows if the text is longer.
      StringBuilder objString = new StringBuilder(200);

      objString.append("(cis.license.CostUnitLimit) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");

      objString.append("   ");
      objString.append("dynamicProperty = ");
      // An absent array prints as null, while an empty one prints the opening bracket line
      // followed directly by the closing bracket.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            // Puts a comma after every element except the last; for example, three properties get
            // commas after the first two only.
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
      // The unit is null-checked before the nested formatting call, so a missing unit prints as
      // the plain word null.
      if (getUnit() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getUnit(), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("value = ");
         objString.append(getValue());
      objString.append(",\n");

      objString.append("   ");
      objString.append("enforcementType = ");
      // A null enforcement type still prints, because StringBuilder appends a null String as the
      // text null.
      objString.append(getEnforcementType());
      // The last entry ends without a comma, just before the closing brace.
      objString.append("\n");

      objString.append("}");
      return objString.toString();
   }
}
