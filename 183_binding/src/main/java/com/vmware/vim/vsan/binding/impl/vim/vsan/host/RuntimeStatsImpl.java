/*
 * Holds a host's runtime statistics as a mutable data object with four nullable fields: resync
 * throughput, configuration generation, supported cluster size and repair-timer information. The
 * fields are filled either by the all-argument constructor or one by one through setters, and are
 * read back through getters. toString renders them after the inherited dynamicType and
 * dynamicProperty values as an indented, brace-delimited block. No method checks or copies its
 * input, so any field may be null and nested objects are shared with the caller.
 */
package com.vmware.vim.vsan.binding.impl.vim.vsan.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cluster.VsanConfigGeneration;
import com.vmware.vim.vsan.binding.vim.vsan.RepairTimerInfo;
import com.vmware.vim.vsan.binding.vim.vsan.ResyncIopsInfo;
import com.vmware.vim.vsan.binding.vim.vsan.host.RuntimeStats;

/**
 * The xml element is "vim.vsan.host.RuntimeStats".
 * The Java datatype is {@link RuntimeStats}.
 */
public class RuntimeStatsImpl extends DynamicDataImpl implements RuntimeStats {

   /**
    * Fixed serialization version, so Java serialization uses this value instead of computing one
    * from the class structure.
    */
   private static final long serialVersionUID = 1L;

   private ResyncIopsInfo resyncIopsInfo;
   private VsanConfigGeneration configGeneration;
   /**
    * Boxed rather than int so that an absent size can be held as null, which toString then prints
    * as the word null.
    */
   private Integer supportedClusterSize;
   private RepairTimerInfo repairTimerInfo;

   public RuntimeStatsImpl() {}

   @SuppressWarnings("unused")
   public RuntimeStatsImpl(ResyncIopsInfo resyncIopsInfo, VsanConfigGeneration configGeneration, Integer supportedClusterSize, RepairTimerInfo repairTimerInfo) {
      this.resyncIopsInfo = resyncIopsInfo;
      this.configGeneration = configGeneration;
      this.supportedClusterSize = supportedClusterSize;
      this.repairTimerInfo = repairTimerInfo;
   }

   /**
    * Get Provides resync-i/o throughput information.
    *
    * @return resyncIopsInfo.
    */
   public ResyncIopsInfo getResyncIopsInfo() {
      return resyncIopsInfo;
   }

   /**
    * Set Provides resync-i/o throughput information.
    *
    * @param resyncIopsInfo.
    */
   public void setResyncIopsInfo(ResyncIopsInfo resyncIopsInfo) {
     this.resyncIopsInfo = resyncIopsInfo;
   }

   /**
    * Get Vsan config generation.
    *
    * @return configGeneration.
    */
   public VsanConfigGeneration getConfigGeneration() {
      return configGeneration;
   }

   /**
    * Set Vsan config generation.
    *
    * @param configGeneration.
    */
   public void setConfigGeneration(VsanConfigGeneration configGeneration) {
     this.configGeneration = configGeneration;
   }

   /**
    * Get Supported cluster size of the cluster.
    *
    * @return supportedClusterSize.
    */
   public Integer getSupportedClusterSize() {
      return supportedClusterSize;
   }

   /**
    * Set Supported cluster size of the cluster.
    *
    * @param supportedClusterSize.
    */
   public void setSupportedClusterSize(Integer supportedClusterSize) {
     this.supportedClusterSize = supportedClusterSize;
   }

   /**
    * Get Provide repair-timer-related information.
    *
    * @return repairTimerInfo.
    */
   public RepairTimerInfo getRepairTimerInfo() {
      return repairTimerInfo;
   }

   /**
    * Set Provide repair-timer-related information.
    *
    * @param repairTimerInfo.
    */
   public void setRepairTimerInfo(RepairTimerInfo repairTimerInfo) {
     this.repairTimerInfo = repairTimerInfo;
   }


   @SuppressWarnings("nls")
   @Override
   public String toString() {
      // 240 is only the starting capacity; the builder grows if the nested objects' text is
      // longer.
      StringBuilder objString = new StringBuilder(240);
      objString.append("(vim.vsan.host.RuntimeStats) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null array prints "null", while an empty array prints the header line followed directly
      // by the closing bracket, with no entries.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            // The comma goes after every element except the last; with two properties the output
            // is the first entry plus a comma, then the second entry without one.
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("resyncIopsInfo = ");
      if (getResyncIopsInfo() == null) {
         objString.append("null");
      } else {
         // Nested objects are turned to text by string concatenation and passed to
         // StringUtil.indent with the flag false, whereas array elements use true.
         objString.append(StringUtil.indent("" + getResyncIopsInfo(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("configGeneration = ");
      if (getConfigGeneration() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getConfigGeneration(), false));
      }
      objString.append(",\n");
      // Appended directly, so a null Integer shows as "null" without needing a separate branch.
      objString.append("   ").append("supportedClusterSize = ").append(getSupportedClusterSize()).append(",\n");
      objString.append("   ").append("repairTimerInfo = ");
      if (getRepairTimerInfo() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getRepairTimerInfo(), false));
      }
      // The last field ends with a bare newline instead of ",\n", so the block closes without a
      // trailing comma.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}
