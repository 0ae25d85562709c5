/*
 * Describes a condition on one performance metric of a managed entity: which metric, which entity
 * type it belongs to, whether values above or below count, and the yellow and red thresholds with
 * optional hold times. The thresholds and intervals are boxed Integer values, so each can be left
 * null, and their accessors are marked optional, while operator, type and metric are not. The
 * interval accessors carry the version5 tag and the rest carry version1. The class only stores and
 * prints these values and compares nothing itself.
 */
package com.vmware.vim.binding.vim.alarm;

import com.vmware.vim.binding.vim.PerformanceManager;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.TypeName;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * An alarm expression to check if a managed entity's performance metric
 * meets certain conditions.
 */
@versionClass(version1.class)
@wsdlName("MetricAlarmExpression")
@data
@propertyOrder({
    "operator",
    "type",
    "metric",
    "yellow",
    "yellowInterval",
    "red",
    "redInterval",
})
public class MetricAlarmExpression extends AlarmExpression {
   private static final long serialVersionUID = 1L;

   // Leaves every field null, including the thresholds, because they are boxed.
   public MetricAlarmExpression() {
   }

   // The arguments follow the declared property order, and passing null for a threshold or
   // interval leaves it unset.
   public MetricAlarmExpression(
         MetricOperator operator,
         TypeName type,
         PerformanceManager.MetricId metric,
         Integer yellow,
         Integer yellowInterval,
         Integer red,
         Integer redInterval) {
      this.operator = operator;
      this.type = type;
      this.metric = metric;
      this.yellow = yellow;
      this.yellowInterval = yellowInterval;
      this.red = red;
      this.redInterval = redInterval;
   }

   /**
    * Operator to compare metric value against yellow/red thresholds.
    */
   public MetricOperator operator;
   /**
    * Name of the type to which the metric belongs such as VirtualMachine,
    * HostSystem.
    */
   public TypeName type;
   /**
    * The statistic on which to trigger an alarm.
    */
   public PerformanceManager.MetricId metric;
   /**
    * The caution threshold that a statistic needs to reach/sustain to trigger
    * an alarm.
    */
   public Integer yellow;
   /**
    * Time (in seconds) that a statistic needs to sustain at the caution(yellow)
    * level to trigger an alarm.
    */
   public Integer yellowInterval;
   /**
    * The critical threshold that a statistic needs to reach/sustain to trigger
    * an alarm.
    */
   public Integer red;
   /**
    * Time (in seconds) that a statistic needs to sustain at the critical(red)
    * level to trigger an alarm.
    */
   public Integer redInterval;

   @versionClass(version1.class)
   public MetricOperator getOperator() {
      return this.operator;
   }

   @versionClass(version1.class)
   public void setOperator(MetricOperator operator) {
      this.operator =operator;
   }

   @versionClass(version1.class)
   public TypeName getType() {
      return this.type;
   }

   @versionClass(version1.class)
   public void setType(TypeName type) {
      this.type =type;
   }

   @versionClass(version1.class)
   public PerformanceManager.MetricId getMetric() {
      return this.metric;
   }

   @versionClass(version1.class)
   public void setMetric(PerformanceManager.MetricId metric) {
      this.metric =metric;
   }

   // Unboxing a null yellow into an int throws NullPointerException, so callers must check for
   // null first.
   @optional
   @versionClass(version1.class)
   public Integer getYellow() {
      return this.yellow;
   }

   @optional
   @versionClass(version1.class)
   public void setYellow(Integer yellow) {
      this.yellow =yellow;
   }

   // The field comment gives the unit as seconds, so 300 stands for five minutes. Nothing here
   // checks that the value is positive or that a threshold is set alongside it.
   @optional
   @versionClass(version5.class)
   public Integer getYellowInterval() {
      return this.yellowInterval;
   }

   @optional
   @versionClass(version5.class)
   public void setYellowInterval(Integer yellowInterval) {
      this.yellowInterval =yellowInterval;
   }

   @optional
   @versionClass(version1.class)
   public Integer getRed() {
      return this.red;
   }

   @optional
   @versionClass(version1.class)
   public void setRed(Integer red) {
      this.red =red;
   }

   @optional
   @versionClass(version5.class)
   public Integer getRedInterval() {
      return this.redInterval;
   }

   @optional
   @versionClass(version5.class)
   public void setRedInterval(Integer redInterval) {
      this.redInterval =redInterval;
   }

   // isAbove and isBelow choose the comparison direction. The enum carries its own wire name,
   // MetricAlarmOperator, which differs from the Java name.
   @versionClass(version1.class)
   @wsdlName("MetricAlarmOperator")
   public static enum MetricOperator {
      isAbove,
      isBelow,
   }

   // Scalar fields are appended directly, so a null operator or threshold prints as null. Only
   // metric goes through StringUtil.indent, with false, so its nested text sits on the same line
   // after the equals sign.
   public String toString() {
      // 360 is only a starting capacity, and the builder grows past it as needed.
      StringBuilder objString = new StringBuilder(360);
      objString.append("(vim.alarm.MetricAlarmExpression) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      }
      else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i=0; i < getDynamicProperty().length; ++i) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // getOperator returns the enum constant, so the text shows isAbove or isBelow by name.
      objString.append("   ").append("operator = ").append(this.getOperator()).append(",\n");
      objString.append("   ").append("type = ").append(this.getType()).append(",\n");
      objString.append("   ").append("metric = ");
      if (getMetric() == null) {
         objString.append("null");
      }
      else {
         objString.append(StringUtil.indent("" + getMetric(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("yellow = ").append(this.getYellow()).append(",\n");
      objString.append("   ").append("yellowInterval = ").append(this.getYellowInterval()).append(",\n");
      objString.append("   ").append("red = ").append(this.getRed()).append(",\n");
      // This is the last field, so a bare newline comes before the closing brace.
      objString.append("   ").append("redInterval = ").append(this.getRedInterval()).append("\n");
      objString.append("}");
      return objString.toString();
   }

}
