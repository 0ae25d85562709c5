package com.vmware.vdi.vcsupport.vim.binding.impl.vim.alarm;

import com.vmware.vim.binding.vim.PerformanceManager;
import com.vmware.vim.binding.vim.alarm.MetricAlarmExpression;
import com.vmware.vim.binding.evdatix.TypeName;

@SuppressWarnings("all")
public class MetricAlarmExpressionImpl extends MetricAlarmExpression {
   private static final long serialVersionUID=1L;

   private MetricAlarmExpression.MetricOperator operator;
   private TypeName type;
   private PerformanceManager.MetricId metric;
   private Integer yellow;
   private Integer yellowInterval;
   private Integer red;
   private Integer redInterval;

   public MetricAlarmExpressionImpl() {
   }

   /**
    * Every argument is stored as given. Nothing checks for null or compares yellow with red, so
    * the thresholds may be in any order.
    */
   public MetricAlarmExpressionImpl(MetricAlarmExpression.MetricOperator operator, TypeName type, PerformanceManager.MetricId metric, Integer yellow, Integer yellowInterval, Integer red, Integer redInterval) {
      this.operator = operator;
      this.type = type;
      this.metric = metric;
      this.yellow = yellow;
      this.yellowInterval = yellowInterval;
      this.red = red;
      this.redInterval = redInterval;
   }

   public MetricAlarmExpression.MetricOperator getOperator() {
      return this.operator;
   }

   public void setOperator(MetricAlarmExpression.MetricOperator operator) {
      this.operator = operator;
   }

   public TypeName getType() {
      return this.type;
   }

   public void setType(TypeName type) {
      this.type = type;
   }

   public PerformanceManager.MetricId getMetric() {
      return this.metric;
   }

   public void setMetric(PerformanceManager.MetricId metric) {
      this.metric = metric;
   }

   /**
    * This returns the boxed value. Unboxing a null result into an int throws NullPointerException.
    */
   public Integer getYellow() {
      return this.yellow;
   }

   public void setYellow(Integer yellow) {
      this.yellow = yellow;
   }

   public Integer getYellowInterval() {
      return this.yellowInterval;
   }

   public void setYellowInterval(Integer yellowInterval) {
      this.yellowInterval = yellowInterval;
   }

   public Integer getRed() {
      return this.red;
   }

   public void setRed(Integer red) {
      this.red = red;
   }

   public Integer getRedInterval() {
      return this.redInterval;
   }

   public void setRedInterval(Integer redInterval) {
      this.redInterval = redInterval;
   }

   @Override
   public String toString() {
      StringBuilder builder=new StringBuilder(280);
      builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.alarm.MetricAlarmExpressionImpl");
      builder.append(":\n");
      builder.append("operator = ");
      builder.append(operator);
      builder.append(",\n");
      builder.append("type = ");
      builder.append(type);
      builder.append(",\n");
      builder.append("metric = ");
      // The metric is printed as its class name and hex hashCode, not through its own toString, so
      // its contents never appear here.
      if (metric == null)
         builder.append("null");
      else {
         builder.append(metric.getClass().getName());
         builder.append('@');
         builder.append(Integer.toHexString(metric.hashCode()));
      }
      builder.append(",\n");
      builder.append("yellow = ");
      builder.append(yellow);
      builder.append(",\n");
      builder.append("yellowInterval = ");
      builder.append(yellowInterval);
      builder.append(",\n");
      builder.append("red = ");
      builder.append(red);
      builder.append(",\n");
      builder.append("redInterval = ");
      builder.append(redInterval);
      // The superclass text is added after a newline, so each level of the hierarchy prints in
      // turn.
      builder.append("\ninherited from ");
      builder.append(super.toString());
      return builder.toString();
   }
}
