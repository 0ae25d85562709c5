package com.vmware.vdi.vcsupport.vim.binding.impl.vim.alarm;

import com.vmware.vim.binding.vim.alarm.AlarmExpression;
import com.vmware.vim.binding.vim.alarm.OrAlarmExpression;

@SuppressWarnings("all")
public class OrAlarmExpressionImpl extends OrAlarmExpression {
   private static final long serialVersionUID=1L;

   private AlarmExpression[] expression;

   public OrAlarmExpressionImpl() {
   }

   public OrAlarmExpressionImpl(AlarmExpression[] expression) {
      this.expression = expression;
   }

   public AlarmExpression[] getExpression() {
      return this.expression;
   }

   public void setExpression(AlarmExpression[] expression) {
      this.expression = expression;
   }

   @Override
   public String toString() {
      StringBuilder builder=new StringBuilder(40);
      builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.alarm.OrAlarmExpressionImpl");
      builder.append(":\n");
      builder.append("expression = ");
      // Appending an array prints its type and hash, not its elements. A null array prints "null".
      builder.append(expression);
      builder.append("\ninherited from ");
      builder.append(super.toString());
      return builder.toString();
   }
}
