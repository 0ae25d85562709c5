/*
 * Adds a string value to the negate flag held by the parent class StringExpression, which this
 * class extends as a class rather than an interface. The two-argument constructor passes negate
 * upward and keeps the value, and toString prints the flag before the value.
 */
package com.vmware.vim.binding.impl.vim;

import com.vmware.vim.binding.vim.StringExpression;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class StringExpressionImpl
   extends
      StringExpression {

   private static final long serialVersionUID = 1L;
   /**
    * Null until set; stored as given with no checks.
    */
   private String            value;

   public StringExpressionImpl() {
   }

   public StringExpressionImpl(Boolean negate, String value) {
      // The Boolean negate may be null and is passed to the parent constructor unchanged.
      super(negate);

      this.value = value;
   }

   public String getValue() {
      return value;
   }

   public void setValue(String value) {
      this.value = value;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder(160);
      builder.append("(vim.StringExpression) {\n");
      builder.append("   ").append("dynamicType").append(" = ").append(getDynamicType()).append(",\n");
      builder.append("   ").append("dynamicProperty").append(" = ");
      if (getDynamicProperty() == null) {
         builder.append("null");
      } else {
         builder.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            builder.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < (getDynamicProperty().length - 1)) {
               builder.append(",");
            }
            builder.append("\n");
         }
         builder.append("   ").append("]");
      }
      builder.append(",\n");
      // isNegate is inherited, so the flag printed here is whatever the parent class holds.
      builder.append("   ").append("negate").append(" = ").append(isNegate()).append(",\n");
      builder.append("   ").append("value").append(" = ").append(getValue()).append("\n");
      builder.append("}");
      return builder.toString();
   }
}
