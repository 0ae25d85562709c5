package com.vmware.vim.binding.impl.vim.profile;

/**
 * Represents an {@code Expression} made up of a boolean operation on a
 * collection of other {@code Expressions}.
 */
@SuppressWarnings("all")
public class CompositeExpressionImpl extends com.vmware.vim.binding.vim.profile.CompositeExpression {

   private static final long serialVersionUID = 1L;

   private String operator;

   private String[] expressionName;

   public CompositeExpressionImpl() {
   }

   /**
    * id, displayName and negated go to ExpressionImpl first, because Java requires super to run
    * before this class sets its own fields. The expressionName array is kept by reference.
    */
   public CompositeExpressionImpl(
      String id,
      String displayName,
      boolean negated,
      String operator,
      String[] expressionName
   ) {
      super(
         id,
         displayName,
         negated
      );
      this.operator = operator;
      this.expressionName = expressionName;
   }

   /**
    * The operator to use over the expressions
    */
   public String getOperator() {
      return this.operator;
   }

   public void setOperator(String operator) {
      this.operator = operator;
   }

   /**
    * Collection of names associated with an {@code Expression}
    */
   public String[] getExpressionName() {
      return this.expressionName;
   }

   public void setExpressionName(String[] expressionName) {
      this.expressionName = expressionName;
   }

   /**
    * expressionName prints as the array's type and hash code, so the names themselves never appear
    * in this text.
    */
   public String toString() {
      StringBuilder objString = new StringBuilder(80);
      objString.append("com.vmware.vim.binding.impl.vim.profile.CompositeExpressionImpl");
      objString.append(":\n");
      objString.append("operator = ").append(operator).append(",\n");
      objString.append("expressionName = ").append(expressionName);
      objString.append("\ninherited from ").append(super.toString());
      return objString.toString();
   }

}
