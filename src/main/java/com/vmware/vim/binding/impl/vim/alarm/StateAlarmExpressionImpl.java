package com.vmware.vim.binding.impl.vim.alarm;

import com.vmware.vim.binding.vim.alarm.StateAlarmExpression;
import com.vmware.vim.binding.evdatix.TypeName;

/**
 * Mutable holder for a state-based alarm condition. All fields start null and are stored exactly
 * as given by the constructor and setters.
 */
public
class StateAlarmExpressionImpl
      extends StateAlarmExpression
{
   private static final long serialVersionUID = 1L;

   private StateOperator operator;
   private TypeName type;
   private String statePath;
   /**
    * yellow and red are kept as plain strings; nothing here checks them against statePath or
    * operator.
    */
   private String yellow;
   private String red;

   public StateAlarmExpressionImpl()
   {
   }

   public StateAlarmExpressionImpl(
      StateOperator operator,
      TypeName type,
      String statePath,
      String yellow,
      String red)
   {
      this.operator = operator;
      this.type = type;
      this.statePath = statePath;
      this.yellow = yellow;
      this.red = red;
   }

   @Override
   public StateOperator
   getOperator()
   {
      return this.operator;
   }

   @Override
   public void
   setOperator(StateOperator operator)
   {
      this.operator = operator;
   }

   @Override
   public TypeName
   getType()
   {
      return this.type;
   }

   @Override
   public void
   setType(TypeName type)
   {
      this.type = type;
   }

   @Override
   public String
   getStatePath()
   {
      return this.statePath;
   }

   @Override
   public void
   setStatePath(String statePath)
   {
      this.statePath = statePath;
   }

   @Override
   public String
   getYellow()
   {
      return this.yellow;
   }

   @Override
   public void
   setYellow(String yellow)
   {
      this.yellow = yellow;
   }

   @Override
   public String
   getRed()
   {
      return this.red;
   }

   @Override
   public void
   setRed(String red)
   {
      this.red = red;
   }

   @Override
   public String
   toString()
   {
      StringBuilder builder = new StringBuilder(200);
      builder.append("com.vmware.vim.binding.impl.vim.alarm.StateAlarmExpressionImpl:\n");
      builder.append("operator = ");
      builder.append(this.operator);
      builder.append(",\n");
      builder.append("type = ");
      builder.append(this.type);
      builder.append(",\n");
      builder.append("statePath = ");
      // Strings are appended directly, so a null field and the literal text "null" print the same.
      builder.append(this.statePath);
      builder.append(",\n");
      builder.append("yellow = ");
      builder.append(this.yellow);
      builder.append(",\n");
      builder.append("red = ");
      builder.append(this.red);
      builder.append("\ninherited from ");
      builder.append(super.toString());
      return builder.toString();
   }
}
