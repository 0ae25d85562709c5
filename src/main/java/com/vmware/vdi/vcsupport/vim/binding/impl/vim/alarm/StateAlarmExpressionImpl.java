package com.vmware.vdi.vcsupport.vim.binding.impl.vim.alarm;

import com.vmware.vim.binding.vim.alarm.StateAlarmExpression;
import com.vmware.vim.binding.evdatix.TypeName;

@SuppressWarnings("all")
public class StateAlarmExpressionImpl extends StateAlarmExpression {
   private static final long serialVersionUID=1L;

   private StateAlarmExpression.StateOperator operator;
   private TypeName type;
   private String statePath;
   private String yellow;
   private String red;

   public StateAlarmExpressionImpl() {
   }

   /**
    * Each argument is stored unchecked, so any field may be null.
    */
   public StateAlarmExpressionImpl(StateAlarmExpression.StateOperator operator, TypeName type, String statePath, String yellow, String red) {
      this.operator = operator;
      this.type = type;
      this.statePath = statePath;
      this.yellow = yellow;
      this.red = red;
   }

   public StateAlarmExpression.StateOperator getOperator() {
      return this.operator;
   }

   public void setOperator(StateAlarmExpression.StateOperator operator) {
      this.operator = operator;
   }

   public TypeName getType() {
      return this.type;
   }

   public void setType(TypeName type) {
      this.type = type;
   }

   public String getStatePath() {
      return this.statePath;
   }

   public void setStatePath(String statePath) {
      this.statePath = statePath;
   }

   public String getYellow() {
      return this.yellow;
   }

   public void setYellow(String yellow) {
      this.yellow = yellow;
   }

   public String getRed() {
      return this.red;
   }

   public void setRed(String red) {
      this.red = red;
   }

   @Override
   public String toString() {
      StringBuilder builder=new StringBuilder(200);
      builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.alarm.StateAlarmExpressionImpl");
      builder.append(":\n");
      builder.append("operator = ");
      // StringBuilder.append prints a null field as "null", so unset fields do not make toString
      // throw.
      builder.append(operator);
      builder.append(",\n");
      builder.append("type = ");
      builder.append(type);
      builder.append(",\n");
      builder.append("statePath = ");
      builder.append(statePath);
      builder.append(",\n");
      builder.append("yellow = ");
      builder.append(yellow);
      builder.append(",\n");
      builder.append("red = ");
      builder.append(red);
      builder.append("\ninherited from ");
      builder.append(super.toString());
      return builder.toString();
   }
}
