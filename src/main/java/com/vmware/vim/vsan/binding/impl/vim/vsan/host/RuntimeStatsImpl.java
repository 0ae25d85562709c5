/*
 * Carries six optional values as a data object on top of DynamicDataImpl: three nested data
 * objects (ResyncIopsInfo, VsanConfigGeneration, RepairTimerInfo) and three Integer counts. Values
 * are set through the full constructor or the setters and read back through the getters without
 * validation, so any of them may be null. toString builds a readable block from the getters alone.
 * Nested objects are turned into text by their own toString and passed through StringUtil.indent,
 * while the Integers are appended directly.
 */
package com.vmware.vim.vsan.binding.impl.vim.vsan.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cluster.VsanConfigGeneration;
import com.vmware.vim.vsan.binding.vim.vsan.RepairTimerInfo;
import com.vmware.vim.vsan.binding.vim.vsan.ResyncIopsInfo;
import com.vmware.vim.vsan.binding.vim.vsan.host.RuntimeStats;

/**
 * <code>RuntimeStats</code> implementation.
 */
public class RuntimeStatsImpl extends DynamicDataImpl
   implements RuntimeStats {

   /**
    * Fixed identifier for Java serialization; changing it would stop instances written with the
    * current value from being read back.
    */
   private static final long serialVersionUID = 1L;

   private ResyncIopsInfo resyncIopsInfo;
   private VsanConfigGeneration configGeneration;
   /**
    * Integer rather than int, so null can stand for a value that was never supplied; the same
    * holds for the other two Integer fields.
    */
   private Integer supportedClusterSize;
   private RepairTimerInfo repairTimerInfo;
   private Integer componentLimitPerCluster;
   private Integer maxWitnessClusters;

   /**
    * Starts with every field null, which toString then prints as the text null for each.
    */
   public RuntimeStatsImpl() {
      this.resyncIopsInfo = null;
      this.configGeneration = null;
      this.supportedClusterSize = null;
      this.repairTimerInfo = null;
      this.componentLimitPerCluster = null;
      this.maxWitnessClusters = null;
   }

   /**
    * Stores each argument as given, null included, without validation or copying; the parameter
    * order matches the field order.
    */
   public RuntimeStatsImpl(ResyncIopsInfo resyncIopsInfo,
                           VsanConfigGeneration configGeneration,
                           Integer supportedClusterSize,
                           RepairTimerInfo repairTimerInfo,
                           Integer componentLimitPerCluster,
                           Integer maxWitnessClusters) {
      this.resyncIopsInfo = resyncIopsInfo;
      this.configGeneration = configGeneration;
      this.supportedClusterSize = supportedClusterSize;
      this.repairTimerInfo = repairTimerInfo;
      this.componentLimitPerCluster = componentLimitPerCluster;
      this.maxWitnessClusters = maxWitnessClusters;
   }

   @Override
   public ResyncIopsInfo getResyncIopsInfo() {
      return this.resyncIopsInfo;
   }

   @Override
   public void setResyncIopsInfo(ResyncIopsInfo resyncIopsInfo) {
      this.resyncIopsInfo = resyncIopsInfo;
   }

   @Override
   public VsanConfigGeneration getConfigGeneration() {
      return this.configGeneration;
   }

   @Override
   public void setConfigGeneration(VsanConfigGeneration configGeneration) {
      this.configGeneration = configGeneration;
   }

   @Override
   public Integer getSupportedClusterSize() {
      return this.supportedClusterSize;
   }

   @Override
   public void setSupportedClusterSize(Integer supportedClusterSize) {
      this.supportedClusterSize = supportedClusterSize;
   }

   @Override
   public RepairTimerInfo getRepairTimerInfo() {
      return this.repairTimerInfo;
   }

   @Override
   public void setRepairTimerInfo(RepairTimerInfo repairTimerInfo) {
      this.repairTimerInfo = repairTimerInfo;
   }

   @Override
   public Integer getComponentLimitPerCluster() {
      return this.componentLimitPerCluster;
   }

   @Override
   public void setComponentLimitPerCluster(Integer componentLimitPerCluster) {
      this.componentLimitPerCluster = componentLimitPerCluster;
   }

   @Override
   public Integer getMaxWitnessClusters() {
      return this.maxWitnessClusters;
   }

   @Override
   public void setMaxWitnessClusters(Integer maxWitnessClusters) {
      this.maxWitnessClusters = maxWitnessClusters;
   }

   /**
    * Emits the header, the inherited dynamicType, the dynamicProperty list and then the six values
    * in declaration order; every value line except the last ends with a comma.
    */
   @Override
   public String toString() {
      // 320 is only an initial capacity; the StringBuilder grows past it when nested objects print
      // long text.
      final StringBuilder objString = new StringBuilder(320);
      objString.append("(vim.vsan.host.RuntimeStats) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null array prints as null, while an empty array prints its opening line followed
      // directly by the closing bracket.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            // With two properties only index 0 gets a trailing comma, so the list never ends in a
            // dangling separator.
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("resyncIopsInfo = ");
      // A missing object prints the literal null; otherwise its toString output, obtained by
      // string concatenation, goes through StringUtil.indent with false before being appended.
      if (this.getResyncIopsInfo() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getResyncIopsInfo(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("configGeneration = ");
      if (this.getConfigGeneration() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getConfigGeneration(), false));
      }
      objString.append(",\n");
      // Integers are appended as they are; a null Integer appends the text null through
      // StringBuilder.append(Object).
      objString.append("   ").append("supportedClusterSize = ").append(this.getSupportedClusterSize()).append(",\n");
      objString.append("   ").append("repairTimerInfo = ");
      if (this.getRepairTimerInfo() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getRepairTimerInfo(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("componentLimitPerCluster = ").append(this.getComponentLimitPerCluster()).append(",\n");
      // The last value ends with a bare newline rather than a comma, so the closing brace follows
      // on its own line.
      objString.append("   ").append("maxWitnessClusters = ").append(this.getMaxWitnessClusters()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
