/*
 * Holds a simple profile expression's type and key-value parameters on top of the id, display name
 * and negation flag passed to the parent, and renders both levels as text.
 */
package com.vmware.vim.binding.impl.vim.profile;

import com.vmware.vim.binding.vim.profile.SimpleExpression;
import com.vmware.vim.binding.evdatix.KeyAnyValue;

public class SimpleExpressionImpl extends SimpleExpression {
   private static final long serialVersionUID = 1L;
   private String expressionType;
   /**
    * Stores the array reference as given, so changes to that array show through the getter.
    */
   private KeyAnyValue[] parameter;

   public SimpleExpressionImpl() {
   }

   public SimpleExpressionImpl(
      String id,
      String displayName,
      boolean negated,
      String expressionType,
      KeyAnyValue[] parameter) {
      // The parent receives id, display name and negation first, before this level's two fields
      // are set.
      super(id, displayName, negated);
      this.expressionType = expressionType;
      this.parameter = parameter;
   }

   @Override
   public String getExpressionType() {
      return this.expressionType;
   }

   @Override
   public void setExpressionType(String expressionType) {
      this.expressionType = expressionType;
   }

   @Override
   public KeyAnyValue[] getParameter() {
      return this.parameter;
   }

   @Override
   public void setParameter(KeyAnyValue[] parameter) {
      this.parameter = parameter;
   }

   @Override
   public String toString() {

      StringBuilder objString = new StringBuilder(80);
      objString.append("com.vmware.vim.binding.impl.vim.profile.SimpleExpressionImpl");
      objString.append(":\n");
      objString.append("expressionType = ").append(this.expressionType)
         .append(",\n");
      // Appending the array prints its type-and-hash form, or "null", not its elements.
      objString.append("parameter = ").append(this.parameter);
      // The parent's own text follows, so output nests one block per class level.
      objString.append("\ninherited from ").append(super.toString());
      return objString.toString();
   }
}
