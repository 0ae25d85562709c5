/*
 * Holds one diagnostics target together with an array of per-object stats records, and inherits a
 * dynamic type and dynamic properties from DynamicDataImpl. The fields are filled either by the
 * two-argument constructor or by the setters, and each getter returns the very reference that was
 * stored. toString builds a nested, indented text form by calling each child's own toString and
 * passing it through StringUtil.indent.
 */
package com.vmware.vim.vsan.binding.impl.vim.vsan;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.vsan.IODiagnosticsStats;
import com.vmware.vim.vsan.binding.vim.vsan.IODiagnosticsTarget;
import com.vmware.vim.vsan.binding.vim.vsan.IODiagnosticsTargetStats;

/**
 * @remarks Lists performance stats of IODiagnostics for target and objects.
 * @remarks 列出目标和对象的 IODiagnostics 的性能统计信息。
 */
public class IODiagnosticsTargetStatsImpl extends DynamicDataImpl implements IODiagnosticsTargetStats {

   private static final long serialVersionUID = 1L;

   private IODiagnosticsTarget target;
   /**
    * Null and empty differ in toString: null prints the word null, while an empty array prints an
    * opening and a closing bracket with nothing between them.
    */
   private IODiagnosticsStats[] objectsIODiagnosticsStats;

   /**
    * Leaves both fields null, and toString prints each of them as null.
    */
   public IODiagnosticsTargetStatsImpl() {
   }

   public IODiagnosticsTargetStatsImpl(
      IODiagnosticsTarget target,
      IODiagnosticsStats[] objectsIODiagnosticsStats) {
      // The caller's array reference is kept as given, so later writes to that array by the caller
      // show up here.
      this.target = target;
      this.objectsIODiagnosticsStats = objectsIODiagnosticsStats;
   }

   /**
    * @remarks IODiagnostics target 
    * @remarks IODiagnostics 目标
    * <p>
    * Type: {@link com.vmware.vim.vsan.binding.vim.vsan.IODiagnosticsTarget}
    * <br>  
    */
   @Override
   public IODiagnosticsTarget getTarget() {
      return this.target;
   }

   /**
    * @remarks IODiagnostics target 
    * @remarks IODiagnostics 目标
    * <p>
    * Type: {@link com.vmware.vim.vsan.binding.vim.vsan.IODiagnosticsTarget}
    * <br>  
    */
   @Override
   public void setTarget(IODiagnosticsTarget target) {
      this.target = target;
   }

   /**
    * @remarks Object-level stats for a given target.
    * @remarks 给定目标的对象级别统计信息。
    * <p>
    * Type: {@link com.vmware.vim.vsan.binding.vim.vsan.IODiagnosticsStats}
    * <br>  
    */
   @Override
   public IODiagnosticsStats[] getObjectsIODiagnosticsStats() {
      return this.objectsIODiagnosticsStats;
   }

   /**
    * @remarks Object-level stats for a given target.
    * @remarks 给定目标的对象级别统计信息。
    * <p>
    * Type: {@link com.vmware.vim.vsan.binding.vim.vsan.IODiagnosticsStats}
    * <br>  
    */
   @Override
   public void setObjectsIODiagnosticsStats(IODiagnosticsStats[] objectsIODiagnosticsStats) {
      this.objectsIODiagnosticsStats = objectsIODiagnosticsStats;
   }

   @Override
   public String toString() {
      // The capacity of 160 only sizes the first buffer; the builder grows when the text is
      // longer.
      final StringBuilder objString = new StringBuilder(160);

      objString.append("(vim.vsan.IODiagnosticsTargetStats) {\n");

      // Accumulate super type field values
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            // Concatenating with the empty string turns a null element into the text null instead
            // of throwing.
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            // A comma follows every element but the last, so with two elements only index 0 gets
            // one.
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");

      // Accumulate declared field values
      objString.append("   ").append("target = ");
      if (getTarget() != null) {
         // A non-null target is printed inline right after the label; a null one skips indent and
         // prints null.
         objString.append(StringUtil.indent("" + getTarget(), false));
      } else {
         objString.append("null");
      }
      objString.append(",\n");
      objString.append("   ").append("objectsIODiagnosticsStats = ");
      if (getObjectsIODiagnosticsStats() != null) {
         objString.append("(vim.vsan.IODiagnosticsStats) [\n");
         for (int i = 0; i < getObjectsIODiagnosticsStats().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getObjectsIODiagnosticsStats()[i], true));
            if (i < getObjectsIODiagnosticsStats().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      } else {
         objString.append("null");
      }
      
      // The last field takes no trailing comma before the closing brace.
      objString.append("\n}");

      return objString.toString();
   }

}
