package com.vmware.vim.vsan.binding.impl.vim.vsan;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.vsan.IOLatencyMetrics;

/**
 * @remarks 计算多次采样中单个延迟类型的延迟指标。
 */
public class IOLatencyMetricsImpl extends DynamicDataImpl implements IOLatencyMetrics {

   /**
    * The stream ID is fixed. Changing it rejects instances serialized earlier.
    */
   private static final long serialVersionUID = 1L;

   /**
    * totalCount and averageLatency are primitives, so they default to 0 and 0.0 and can never be
    * absent. Only stddevLatency, a boxed Float, can be null.
    */
   private int               totalCount;
   private float             averageLatency;
   private Float             stddevLatency;

   public IOLatencyMetricsImpl() {
   }

   public IOLatencyMetricsImpl(
      int totalCount,
      float averageLatency,
      Float stddevLatency) {
      this.totalCount = totalCount;
      this.averageLatency = averageLatency;
      this.stddevLatency = stddevLatency;
   }

   /**
    * @remarks Total number of times latency was sampled.
    * @remarks 延迟采样的总次数。
    * <p>
    * Type: int
    * <br>  
    */
   @Override
   public int getTotalCount() {
      return this.totalCount;
   }

   /**
    * @remarks Total number of times latency was sampled.
    * @remarks 延迟采样的总次数。
    * <p>
    * Type: int
    * <br>  
    */
   @Override
   public void setTotalCount(int totalCount) {
      this.totalCount = totalCount;
   }

   /**
    * @remarks Average latency recorded.
    * @remarks 记录的平均延迟时间。
    * <p>
    * Type: float
    * <br>  
    */
   @Override
   public float getAverageLatency() {
      return this.averageLatency;
   }

   /**
    * @remarks Average latency recorded.
    * @remarks 记录的平均延迟时间。
    * <p>
    * Type: float
    * <br>  
    */
   @Override
   public void setAverageLatency(float averageLatency) {
      this.averageLatency = averageLatency;
   }

   /**
    * @remarks Latency standard deviation.
    * @remarks 延迟标准偏差。
    * <p>
    * Type: {@link Float}
    * <br>  
    */
   @Override
   public Float getStddevLatency() {
      // This may return null. Unboxing the result into a float then throws NullPointerException.
      return this.stddevLatency;
   }

   /**
    * @remarks Latency standard deviation.
    * @remarks 延迟标准偏差。
    * <p>
    * Type: {@link Float}
    * <br>  
    */
   @Override
   public void setStddevLatency(Float stddevLatency) {
      this.stddevLatency = stddevLatency;
   }

   @Override
   public String toString() {
      final StringBuilder objString = new StringBuilder(200);

      objString.append("(vim.vsan.IOLatencyMetrics) {\n");

      // Accumulate super type field values
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");

      // Accumulate declared field values
      objString.append("   ").append("totalCount = ").append(getTotalCount()).append(",\n");
      // append(float) prints the decimal form, for example 2.5f as "2.5" and the default as "0.0".
      objString.append("   ").append("averageLatency = ").append(getAverageLatency()).append(",\n");
      // A null standard deviation prints "null", and it is the last field, so no comma follows.
      objString.append("   ").append("stddevLatency = ").append(getStddevLatency());
      
      objString.append("\n}");

      return objString.toString();
   }

}
