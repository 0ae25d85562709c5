/*
 * Keeps a nullable Boolean negate flag, exposed through both isNegate and getNegate. toString
 * prints it together with dynamicType and dynamicProperty.
 */
package com.vmware.vim.binding.impl.vim;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.NegatableExpression;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Implementation of vim.NegatableExpression.
 */
public class NegatableExpressionImpl extends NegatableExpression {

   private static final long serialVersionUID = 1L;

   /**
    * A boxed Boolean, so three states exist: true, false and null. The no-argument constructor
    * leaves it null.
    */
   private Boolean negate;

   public NegatableExpressionImpl() {
   }

   public NegatableExpressionImpl(Boolean negate) {
      // Nothing from this constructor reaches the superclass; negate is stored only in this
      // class's own field.
      super();
      this.negate = negate;
   }

   public Boolean isNegate() {
      return this.negate;
   }

   /**
    * Reads the same field as isNegate, so both accessors return the identical reference and either
    * can be used.
    */
   public Boolean getNegate() {
      return this.negate;
   }

   public void setNegate(Boolean negate) {
      this.negate = negate;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder(120);
      builder.append("(vim.NegatableExpression) {\n");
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
         builder.append("negate = ");
         // A null flag is appended as the text "null", because StringBuilder.append treats the
         // Boolean as an object.
         builder.append(this.isNegate());
         builder.append("\n");
      }
      builder.append("}");
      return builder.toString();
   }
}
