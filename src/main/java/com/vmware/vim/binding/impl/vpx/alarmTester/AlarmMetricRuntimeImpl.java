package com.vmware.vim.binding.impl.vpx.alarmTester;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.ManagedEntity;
import com.vmware.vim.binding.vim.PerformanceManager;
import com.vmware.vim.binding.vpx.alarmTester.AlarmMetricRuntime;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Runtime metrics value
 */
public class AlarmMetricRuntimeImpl extends DynamicDataImpl implements AlarmMetricRuntime {
   /**
    * Changing this value makes previously serialized AlarmMetricRuntimeImpl instances fail to
    * deserialize.
    */
   private static final long serialVersionUID = 1L;

   // Property fields
   private PerformanceManager.MetricId metricId;
   /**
    * value is a primitive int, so it can never be null. After the no-arg constructor it is 0,
    * which cannot be told apart from a real reading of 0.
    */
   private int value;
   private ManagedEntity.Status status;

   /**
    * Leaves metricId and status null and value at 0 until the setters fill them.
    */
   public AlarmMetricRuntimeImpl() {
   }

   public AlarmMetricRuntimeImpl(PerformanceManager.MetricId metricId, int value, ManagedEntity.Status status) {
      this.metricId = metricId;
      this.value = value;
      this.status = status;
   }

   /**
    * Get the metricId property.
    *
    * <p>
    * Metric Id
    *
    * @return PerformanceManager.MetricId
    */
   public PerformanceManager.MetricId getMetricId() {
      return this.metricId;
   }

   /**
    * Set the metricId property.
    *
    * <p>
    * Metric Id
    *
    * @param value
    */
   public void setMetricId(PerformanceManager.MetricId value) {
      this.metricId = value;
   }

   /**
    * Get the value property.
    *
    * <p>
    * Metric value
    *
    * @return int
    */
   public int getValue() {
      return this.value;
   }

   /**
    * Set the value property.
    *
    * <p>
    * Metric value
    *
    * @param value
    */
   public void setValue(int value) {
      this.value = value;
   }

   /**
    * Get the status property.
    *
    * <p>
    * Metric status
    *
    * @return ManagedEntity.Status
    */
   public ManagedEntity.Status getStatus() {
      return this.status;
   }

   /**
    * Set the status property.
    *
    * <p>
    * Metric status
    *
    * @param value
    */
   public void setStatus(ManagedEntity.Status value) {
      this.status = value;
   }

   /**
    * Return a human-readable string representation of the object.
    */
   public String toString() {
      StringBuilder objString = new StringBuilder(200);
         objString.append("(vpx.alarmTester.AlarmMetricRuntime) {\n");
         objString.append("   ").append("dynamicType").append(" = ").append(
               getDynamicType()).append(",\n");
         // A null dynamicProperty prints "null" with no brackets. Otherwise each element sits on
         // its own line, with a comma after every element but the last.
         objString.append("   ").append("dynamicProperty").append(" = ").append(
               getDynamicProperty() == null ?
                  "null" :
                  "(evdatix.DynamicProperty) [\n");
         if (getDynamicProperty() != null) {
            for (int i = 0; i < getDynamicProperty().length; ++i) {
               objString.append("      ").append(
                     StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         // A null metricId prints "null" and is never passed to StringUtil.indent.
         objString.append("   ").append("metricId").append(" = ").append(
               getMetricId() == null ? 
                     "null" :
                     StringUtil.indent("" + getMetricId(), false));
         objString.append(",\n");
         // value always prints as a decimal number and never as "null".
         objString.append("   ").append("value").append(" = ").append(
               getValue()).append(",\n");
         // status is appended directly, so a null prints "null". It is the last property, so only
         // a newline precedes the closing brace.
         objString.append("   ").append("status").append(" = ").append(
               getStatus()).append("\n");
         objString.append("}");

      return objString.toString();
   }
}
