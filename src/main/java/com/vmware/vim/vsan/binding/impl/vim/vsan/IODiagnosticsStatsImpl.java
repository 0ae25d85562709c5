package com.vmware.vim.vsan.binding.impl.vim.vsan;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.vsan.IODiagnosticsStats;
import com.vmware.vim.vsan.binding.vim.vsan.ObjectIOStats;

import java.util.Calendar;

/**
 * @remarks Specifies statistics of the IODiagnostics on an individual object.
 * @remarks 在单个对象上指定 IODiagnostics 的统计信息。
 */
public class IODiagnosticsStatsImpl extends DynamicDataImpl implements IODiagnosticsStats {

   /**
    * The stream ID is fixed instead of computed from the class shape. Changing it makes instances
    * serialized earlier fail to deserialize.
    */
   private static final long serialVersionUID = 1L;

   /**
    * All three fields start as null under the no-argument constructor, and toString prints any
    * unset field as "null".
    */
   private ObjectIOStats[] objectsIOStats;
   private Calendar        startTime;
   private Calendar        endTime;

   public IODiagnosticsStatsImpl() {
   }

   public IODiagnosticsStatsImpl(
      ObjectIOStats[] objectsIOStats,
      Calendar startTime,
      Calendar endTime) {
      // The array is kept by reference, not copied, so later writes to the caller's array show
      // through getObjectsIOStats.
      this.objectsIOStats = objectsIOStats;
      this.startTime = startTime;
      this.endTime = endTime;
   }

   /**
    * @remarks Returns object-level IODiagnostics stats
    * @remarks 返回对象级别的 IODiagnostics 统计信息
    * <p>
    * Type: {@link com.vmware.vim.vsan.binding.vim.vsan.ObjectIOStats}
    * <br>  
    */
   @Override
   public ObjectIOStats[] getObjectsIOStats() {
      return this.objectsIOStats;
   }

   /**
    * @remarks Returns object-level IODiagnostics stats
    * @remarks 返回对象级别的 IODiagnostics 统计信息
    * <p>
    * Type: {@link com.vmware.vim.vsan.binding.vim.vsan.ObjectIOStats}
    * <br>  
    */
   @Override
   public void setObjectsIOStats(ObjectIOStats[] objectsIOStats) {
      this.objectsIOStats = objectsIOStats;
   }

   /**
    * @remarks Returns start time of the sampling 
    * @remarks 返回采样的开始时间
    * <p>
    * Type: {@link java.util.Calendar}
    * <br>  
    */
   @Override
   public Calendar getStartTime() {
      return this.startTime;
   }

   /**
    * @remarks Returns start time of the sampling 
    * @remarks 返回采样的开始时间
    * <p>
    * Type: {@link java.util.Calendar}
    * <br>  
    */
   @Override
   public void setStartTime(Calendar startTime) {
      this.startTime = startTime;
   }

   /**
    * @remarks Returns end time of the sampling 
    * @remarks 返回采样结束时间
    * <p>
    * Type: {@link java.util.Calendar}
    * <br>  
    */
   @Override
   public Calendar getEndTime() {
      return this.endTime;
   }

   /**
    * @remarks Returns end time of the sampling 
    * @remarks 返回采样结束时间
    * <p>
    * Type: {@link java.util.Calendar}
    * <br>  
    */
   @Override
   public void setEndTime(Calendar endTime) {
      this.endTime = endTime;
   }

   /**
    * Inherited fields come first, then declared ones, one per line with three spaces of
    * indentation. The last field has no trailing comma.
    */
   @Override
   public String toString() {
      final StringBuilder objString = new StringBuilder(200);

      objString.append("(vim.vsan.IODiagnosticsStats) {\n");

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
      objString.append("   ").append("objectsIOStats = ");
      // A null array prints "null". An empty one prints the opening bracket line followed directly
      // by the closing bracket.
      if (getObjectsIOStats() != null) {
         objString.append("(vim.vsan.ObjectIOStats) [\n");
         for (int i = 0; i < getObjectsIOStats().length; i++) {
            // String concatenation turns a null element into "null" instead of throwing.
            objString.append("      ").append(StringUtil.indent("" + getObjectsIOStats()[i], true));
            // Only elements before the last get a comma. With three elements, indices 0 and 1 do.
            if (i < getObjectsIOStats().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      } else {
         objString.append("null");
      }
      objString.append(",\n");
      // Calendar values print through their own toString, or as "null" when unset.
      objString.append("   ").append("startTime = ").append(getStartTime()).append(",\n");
      objString.append("   ").append("endTime = ").append(getEndTime());
      
      objString.append("\n}");

      return objString.toString();
   }

}
