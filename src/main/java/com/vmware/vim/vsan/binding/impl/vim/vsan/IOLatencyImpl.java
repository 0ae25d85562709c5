package com.vmware.vim.vsan.binding.impl.vim.vsan;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.KeyAnyValue;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.vsan.IOLatency;
import com.vmware.vim.vsan.binding.vim.vsan.IOLatencyMetrics;

/**
 * @remarks Statistics of a single latency type.
 * @remarks 单个延迟类型的统计信息。
 */
public class IOLatencyImpl extends DynamicDataImpl implements IOLatency {

   /**
    * The stream ID is fixed. Changing it breaks deserialization of earlier serialized instances.
    */
   private static final long serialVersionUID = 1L;

   /**
    * All six fields are references and start as null under the no-argument constructor. Each is
    * printed as "null" when unset.
    */
   private String            latencyType;
   private String            sourceEntityUuid;
   private String            destEntityUuid;
   private IOLatencyMetrics  readLatencyStats;
   private IOLatencyMetrics  writeLatencyStats;
   private KeyAnyValue[]     detailedInfo;

   public IOLatencyImpl() {
   }

   /**
    * The arguments map one to one onto the fields, with no checks. Null is accepted for every one
    * of them.
    */
   public IOLatencyImpl(
      String latencyType,
      String sourceEntityUuid,
      String destEntityUuid,
      IOLatencyMetrics readLatencyStats,
      IOLatencyMetrics writeLatencyStats,
      KeyAnyValue[] detailedInfo) {
      this.latencyType = latencyType;
      this.sourceEntityUuid = sourceEntityUuid;
      this.destEntityUuid = destEntityUuid;
      this.readLatencyStats = readLatencyStats;
      this.writeLatencyStats = writeLatencyStats;
      // detailedInfo is stored by reference, so later writes to the caller's array show through
      // getDetailedInfo.
      this.detailedInfo = detailedInfo;
   }

   /**
    * @remarks Latency type for which the stats values are present
    * @remarks 要显示统计信息的延迟类型
    * <p>
    * Type: {@link java.lang.String}
    * <br>  
    */
   @Override
   public String getLatencyType() {
      return this.latencyType;
   }

   /**
    * @remarks Latency type for which the stats values are present
    * @remarks 要显示统计信息的延迟类型
    * <p>
    * Type: {@link java.lang.String}
    * <br>  
    */
   @Override
   public void setLatencyType(String latencyType) {
      this.latencyType = latencyType;
   }

   /**
    * @remarks Starting point of the data path for latency calculation
    * @remarks 用于延迟计算的数据路径的起点
    * <p>
    * Type: {@link java.lang.String}
    * <br>  
    */
   @Override
   public String getSourceEntityUuid() {
      return this.sourceEntityUuid;
   }

   /**
    * @remarks Starting point of the data path for latency calculation
    * @remarks 用于延迟计算的数据路径的起点
    * <p>
    * Type: {@link java.lang.String}
    * <br>  
    */
   @Override
   public void setSourceEntityUuid(String sourceEntityUuid) {
      this.sourceEntityUuid = sourceEntityUuid;
   }

   /**
    * @remarks End point of the data path for latency calculation
    * @remarks 用于延迟计算的数据路径的终点
    * <p>
    * Type: {@link java.lang.String}
    * <br>  
    */
   @Override
   public String getDestEntityUuid() {
      return this.destEntityUuid;
   }

   /**
    * @remarks End point of the data path for latency calculation
    * @remarks 用于延迟计算的数据路径的终点
    * <p>
    * Type: {@link java.lang.String}
    * <br>  
    */
   @Override
   public void setDestEntityUuid(String destEntityUuid) {
      this.destEntityUuid = destEntityUuid;
   }

   /**
    * @remarks Read latency metrics
    * @remarks Read 延迟指标
    * <p>
    * Type: {@link com.vmware.vim.vsan.binding.vim.vsan.IOLatencyMetrics}
    * <br>  
    */
   @Override
   public IOLatencyMetrics getReadLatencyStats() {
      return this.readLatencyStats;
   }

   /**
    * @remarks Read latency metrics
    * @remarks Read 延迟指标
    * <p>
    * Type: {@link com.vmware.vim.vsan.binding.vim.vsan.IOLatencyMetrics}
    * <br>  
    */
   @Override
   public void setReadLatencyStats(IOLatencyMetrics readLatencyStats) {
      this.readLatencyStats = readLatencyStats;
   }

   /**
    * @remarks Write latency metrics
    * @remarks write 延迟性指标
    * <p>
    * Type: {@link com.vmware.vim.vsan.binding.vim.vsan.IOLatencyMetrics}
    * <br>  
    */
   @Override
   public IOLatencyMetrics getWriteLatencyStats() {
      return this.writeLatencyStats;
   }

   /**
    * @remarks Write latency metrics
    * @remarks write 延迟性指标
    * <p>
    * Type: {@link com.vmware.vim.vsan.binding.vim.vsan.IOLatencyMetrics}
    * <br>  
    */
   @Override
   public void setWriteLatencyStats(IOLatencyMetrics writeLatencyStats) {
      this.writeLatencyStats = writeLatencyStats;
   }

   /**
    * @remarks Latency metrics info for individual components of latency type
    * @remarks 延迟类型各个组件的延迟指标信息
    * <p>
    * Type: {@link com.vmware.vim.binding.evdatix.KeyAnyValue}
    * <br>  
    */
   @Override
   public KeyAnyValue[] getDetailedInfo() {
      return this.detailedInfo;
   }

   /**
    * @remarks Latency metrics info for individual components of latency type
    * @remarks 延迟类型各个组件的延迟指标信息
    * <p>
    * Type: {@link com.vmware.vim.binding.evdatix.KeyAnyValue}
    * <br>  
    */
   @Override
   public void setDetailedInfo(KeyAnyValue[] detailedInfo) {
      this.detailedInfo = detailedInfo;
   }

   @Override
   public String toString() {
      // 320 is only an initial capacity for the six fields plus nested metrics. The builder grows
      // beyond it as needed.
      final StringBuilder objString = new StringBuilder(320);

      objString.append("(vim.vsan.IOLatency) {\n");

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
      objString.append("   ").append("latencyType = ").append(getLatencyType()).append(",\n");
      objString.append("   ").append("sourceEntityUuid = ").append(getSourceEntityUuid()).append(",\n");
      objString.append("   ").append("destEntityUuid = ").append(getDestEntityUuid()).append(",\n");
      objString.append("   ").append("readLatencyStats = ");
      // Read and write metrics are null-checked separately, because either one may be present
      // without the other.
      if (getReadLatencyStats() != null) {
         // The nested metrics text goes through StringUtil.indent with the flag off, as with
         // single nested objects elsewhere.
         objString.append(StringUtil.indent("" + getReadLatencyStats(), false));
      } else {
         objString.append("null");
      }
      objString.append(",\n");
      objString.append("   ").append("writeLatencyStats = ");
      if (getWriteLatencyStats() != null) {
         objString.append(StringUtil.indent("" + getWriteLatencyStats(), false));
      } else {
         objString.append("null");
      }
      objString.append(",\n");
      objString.append("   ").append("detailedInfo = ");
      // A null array prints "null". An empty one prints only the opening and closing bracket
      // lines.
      if (getDetailedInfo() != null) {
         objString.append("(evdatix.KeyAnyValue) [\n");
         for (int i = 0; i < getDetailedInfo().length; i++) {
            // Concatenation with "" turns a null entry into "null" instead of throwing.
            objString.append("      ").append(StringUtil.indent("" + getDetailedInfo()[i], true));
            // Only elements before the last get a comma. For three entries, indices 0 and 1 do.
            if (i < getDetailedInfo().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      } else {
         objString.append("null");
      }
      
      // detailedInfo is the last field, so no comma precedes the closing brace. A field added
      // after it needs the ",\n" separator.
      objString.append("\n}");

      return objString.toString();
   }

}
