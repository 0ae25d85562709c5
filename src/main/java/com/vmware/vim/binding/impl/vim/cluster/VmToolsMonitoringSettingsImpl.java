package com.vmware.vim.binding.impl.vim.cluster;

import com.vmware.vim.binding.vim.cluster.VmToolsMonitoringSettings;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Settings holder whose fields are all boxed, so null means "not set". Nothing here checks ranges
 * or relations, such as maxFailures against maxFailureWindow.
 */
public class VmToolsMonitoringSettingsImpl extends VmToolsMonitoringSettings {
   private static final long serialVersionUID = 1L;


   private Boolean enabled;

   /**
    * isEnabled and getEnabled read the same field. toString uses the is-form.
    */
   public Boolean isEnabled() {
      return enabled;
   }

   public Boolean getEnabled() {
      return enabled;
   }

   public void setEnabled(Boolean enabled) {
      this.enabled = enabled;
   }

   private String vmMonitoring;

   public String getVmMonitoring() {
      return vmMonitoring;
   }

   public void setVmMonitoring(String vmMonitoring) {
      this.vmMonitoring = vmMonitoring;
   }

   private Boolean clusterSettings;

   /**
    * Paired with getClusterSettings on the same field, like enabled. toString prints through this
    * accessor.
    */
   public Boolean isClusterSettings() {
      return clusterSettings;
   }

   public Boolean getClusterSettings() {
      return clusterSettings;
   }

   public void setClusterSettings(Boolean clusterSettings) {
      this.clusterSettings = clusterSettings;
   }

   /**
    * Accepts any Integer, including null, zero or negative values. The same holds for minUpTime,
    * maxFailures and maxFailureWindow.
    */
   private Integer failureInterval;

   public Integer getFailureInterval() {
      return failureInterval;
   }

   public void setFailureInterval(Integer failureInterval) {
      this.failureInterval = failureInterval;
   }

   private Integer minUpTime;

   public Integer getMinUpTime() {
      return minUpTime;
   }

   public void setMinUpTime(Integer minUpTime) {
      this.minUpTime = minUpTime;
   }

   private Integer maxFailures;

   public Integer getMaxFailures() {
      return maxFailures;
   }

   public void setMaxFailures(Integer maxFailures) {
      this.maxFailures = maxFailures;
   }

   private Integer maxFailureWindow;

   public Integer getMaxFailureWindow() {
      return maxFailureWindow;
   }

   public void setMaxFailureWindow(Integer maxFailureWindow) {
      this.maxFailureWindow = maxFailureWindow;
   }

   public VmToolsMonitoringSettingsImpl() {
   }

   /**
    * Arguments are assigned in parameter order. The four Integers are adjacent, so a swapped pair
    * still compiles but sets the wrong limit.
    */
   public VmToolsMonitoringSettingsImpl(Boolean enabled, String vmMonitoring, Boolean clusterSettings, Integer failureInterval, Integer minUpTime, Integer maxFailures, Integer maxFailureWindow) {
      this.enabled = enabled;
      this.vmMonitoring = vmMonitoring;
      this.clusterSettings = clusterSettings;
      this.failureInterval = failureInterval;
      this.minUpTime = minUpTime;
      this.maxFailures = maxFailures;
      this.maxFailureWindow = maxFailureWindow;
   }

   @Override
   public String toString() {
      // The capacity is only a starting size. Longer output just grows the buffer.
      final StringBuilder sb = new StringBuilder(360);
      sb.append("(vim.cluster.VmToolsMonitoringSettings) {\n");
      sb.append("   ");
      sb.append("dynamicType = ");
      sb.append(getDynamicType());
      sb.append(",\n");
      sb.append("   ");
      sb.append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         sb.append("null");
      } else {
         sb.append("(evdatix.DynamicProperty) [\n");
         // Elements are separated by commas, with none after the last. An empty array prints an
         // empty bracketed list.
         for (int i = 0; i < getDynamicProperty().length; i++) {
            sb.append("      ");
            // Concatenating with "" keeps a null element from throwing; it prints as "null".
            sb.append(StringUtil.indent(getDynamicProperty()[i] + "", true));
            if (i < getDynamicProperty().length - 1) {
               sb.append(",");
            }
            sb.append("\n");
         }
         sb.append("   ");
         sb.append("]");
      }
      sb.append(",\n");
      sb.append("   ");
      sb.append("enabled = ");
      sb.append(isEnabled());
      sb.append(",\n");
      sb.append("   ");
      sb.append("vmMonitoring = ");
      sb.append(getVmMonitoring());
      sb.append(",\n");
      sb.append("   ");
      sb.append("clusterSettings = ");
      sb.append(isClusterSettings());
      sb.append(",\n");
      sb.append("   ");
      sb.append("failureInterval = ");
      sb.append(getFailureInterval());
      sb.append(",\n");
      sb.append("   ");
      sb.append("minUpTime = ");
      sb.append(getMinUpTime());
      sb.append(",\n");
      sb.append("   ");
      sb.append("maxFailures = ");
      sb.append(getMaxFailures());
      sb.append(",\n");
      sb.append("   ");
      sb.append("maxFailureWindow = ");
      // Last field, so it ends with a newline instead of a comma. A field added after it must take
      // over this position.
      sb.append(getMaxFailureWindow());
      sb.append("\n");
      sb.append("}");
      return sb.toString();
   }
}
