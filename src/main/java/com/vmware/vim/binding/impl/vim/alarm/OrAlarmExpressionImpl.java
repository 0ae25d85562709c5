package com.vmware.vim.binding.impl.vim.alarm;

import com.vmware.vim.binding.vim.alarm.AlarmExpression;
import com.vmware.vim.binding.vim.alarm.OrAlarmExpression;

/**
 * Mutable OR-combination of alarm expressions.
 */
public
class OrAlarmExpressionImpl
      extends OrAlarmExpression
{
   private static final long serialVersionUID = 1L;

   /**
    * The array is kept by reference: the constructor, setter and getter all share it with the
    * caller, so changes to its elements show through.
    */
   private AlarmExpression[] expression;

   public OrAlarmExpressionImpl()
   {
   }

   public OrAlarmExpressionImpl(
      AlarmExpression[] expression)
   {
      this.expression = expression;
   }

   @Override
   public AlarmExpression[]
   getExpression()
   {
      return this.expression;
   }

   @Override
   public void
   setExpression(AlarmExpression[] expression)
   {
      this.expression = expression;
   }

   @Override
   public String
   toString()
   {
      StringBuilder builder = new StringBuilder(40);
      builder.append("com.vmware.vim.binding.impl.vim.alarm.OrAlarmExpressionImpl:\n");
      builder.append("expression = ");
      // Appending an array prints its type and hash code, not its elements; a null array prints
      // "null".
      builder.append(this.expression);
      builder.append("\ninherited from ");
      builder.append(super.toString());
      return builder.toString();
   }
}
