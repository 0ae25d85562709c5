/*
 * Holds one array of AlarmExpression values as a mutable data object. The array is stored,
 * returned and replaced by reference, never copied or checked.
 */
package com.vmware.vdi.vcsupport.vim.binding.impl.vim.alarm;

import com.vmware.vim.binding.vim.alarm.AlarmExpression;
import com.vmware.vim.binding.vim.alarm.AndAlarmExpression;

/**
 * And alarm expression data object type
 * 
 */
public class AndAlarmExpressionImpl extends AndAlarmExpression {
   
   private static final long serialVersionUID = 1L;

   // Property: expression
   private AlarmExpression[] expression;

   /**
    * Default constructor for AndAlarmExpressionImpl
    */
   public AndAlarmExpressionImpl()
   {
   }
   /**
    * Full parameters constructor for AndAlarmExpressionImpl
    */
   public AndAlarmExpressionImpl(AlarmExpression[] expression)
   {
      this.expression = expression;
   }

   // Property accessors

   @Override
   public AlarmExpression[] getExpression() {
      return this.expression;
   }

   @Override
   public void setExpression(AlarmExpression[] expression) {
      this.expression = expression;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder(40);
      builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.alarm.AndAlarmExpressionImpl:\n");
      builder.append("expression = ");
      // The array is appended as is, so the output shows its type and hash code rather than the
      // expressions it contains, or null when unset.
      builder.append(this.expression);
      builder.append("\ninherited from ");
      builder.append(super.toString());
      return builder.toString();
   }

}
