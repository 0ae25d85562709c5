package com.vmware.vim.binding.impl.vim.alarm;

import com.vmware.vim.binding.vim.PerformanceManager;
import com.vmware.vim.binding.vim.alarm.MetricAlarmExpression;
import com.vmware.vim.binding.evdatix.TypeName;

/**
 * Mutable holder for a metric-based alarm condition. The full constructor and every setter store
 * the value as given, with no validation, so any field may be left null.
 */
public
class MetricAlarmExpressionImpl
      extends MetricAlarmExpression
{
   private static final long serialVersionUID = 1L;

   private MetricOperator operator;
   private TypeName type;
   private PerformanceManager.MetricId metric;
   /**
    * The thresholds and intervals are boxed Integers, so null stays distinct from zero and
    * toString prints it as "null".
    */
   private Integer yellow;
   private Integer yellowInterval;
   private Integer red;
   private Integer redInterval;

   /**
    * Leaves every field null until the setters run.
    */
   public MetricAlarmExpressionImpl()
   {
   }

   public MetricAlarmExpressionImpl(
      MetricOperator operator,
      TypeName type,
      PerformanceManager.MetricId metric,
      Integer yellow,
      Integer yellowInterval,
      Integer red,
      Integer redInterval)
   {
      this.operator = operator;
      this.type = type;
      this.metric = metric;
      this.yellow = yellow;
      this.yellowInterval = yellowInterval;
      this.red = red;
      this.redInterval = redInterval;
   }

   @Override
   public MetricOperator
   getOperator()
   {
      return this.operator;
   }

   @Override
   public void
   setOperator(MetricOperator operator)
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
   public PerformanceManager.MetricId
   getMetric()
   {
      return this.metric;
   }

   @Override
   public void
   setMetric(PerformanceManager.MetricId metric)
   {
      this.metric = metric;
   }

   @Override
   public Integer
   getYellow()
   {
      return this.yellow;
   }

   @Override
   public void
   setYellow(Integer yellow)
   {
      this.yellow = yellow;
   }

   @Override
   public Integer
   getYellowInterval()
   {
      return this.yellowInterval;
   }

   @Override
   public void
   setYellowInterval(Integer yellowInterval)
   {
      this.yellowInterval = yellowInterval;
   }

   @Override
   public Integer
   getRed()
   {
      return this.red;
   }

   @Override
   public void
   setRed(Integer red)
   {
      this.red = red;
   }

   @Override
   public Integer
   getRedInterval()
   {
      return this.redInterval;
   }

   @Override
   public void
   setRedInterval(Integer redInterval)
   {
      this.redInterval = redInterval;
   }

   @Override
   public String
   toString()
   {
      // 280 is only the starting capacity; the builder grows if the text runs longer.
      StringBuilder builder = new StringBuilder(280);
      builder.append("com.vmware.vim.binding.impl.vim.alarm.MetricAlarmExpressionImpl:\n");
      builder.append("operator = ");
      builder.append(this.operator);
      builder.append(",\n");
      builder.append("type = ");
      builder.append(this.type);
      builder.append(",\n");
      builder.append("metric = ");
      // The metric is printed as class name and hex hash code, not through its own toString, so
      // its contents never appear here.
      if (this.metric == null) {
         builder.append("null");
      } else {
         builder.append(this.metric.getClass().getName());
         builder.append("@");
         builder.append(Integer.toHexString(this.metric.hashCode()));
      }
      builder.append(",\n");
      builder.append("yellow = ");
      builder.append(this.yellow);
      builder.append(",\n");
      builder.append("yellowInterval = ");
      builder.append(this.yellowInterval);
      builder.append(",\n");
      builder.append("red = ");
      builder.append(this.red);
      builder.append(",\n");
      builder.append("redInterval = ");
      builder.append(this.redInterval);
      // The parent's text follows this marker, so output down a class chain reads child first,
      // then parent.
      builder.append("\ninherited from ");
      builder.append(super.toString());
      return builder.toString();
   }
}
