/*
 * Holds seven cluster VM tools monitoring settings as a mutable bean layered on DynamicDataImpl,
 * so it carries whatever state that base class keeps. Values come in through the full constructor
 * or the setters and go out through the getters. No method reads another field or changes what it
 * returns. toString dumps every field and then the base class text.
 */
package com.vmware.vim.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.cluster.VmToolsMonitoringSettings;

public class VmToolsMonitoringSettingsImpl extends DynamicDataImpl implements VmToolsMonitoringSettings {
   private static final long serialVersionUID = 1L;

   /**
    * Every field uses a wrapper type, so each can hold null; the no-argument constructor leaves
    * all seven null, and no method checks ranges or consistency between them.
    */
   private Boolean enabled;
   private String vmMonitoring;
   private Boolean clusterSettings;
   private Integer failureInterval;
   private Integer minUpTime;
   private Integer maxFailures;
   private Integer maxFailureWindow;

   public VmToolsMonitoringSettingsImpl() {
      // Do nothing.
   }

   /**
    * Arguments arrive in the same order as the fields and are stored as given, with no validation,
    * so null or negative numbers pass straight through.
    */
   public VmToolsMonitoringSettingsImpl(Boolean enabled, String vmMonitoring,
         Boolean clusterSettings, Integer failureInterval, Integer minUpTime,
         Integer maxFailures, Integer maxFailureWindow) {
      this.enabled = enabled;
      this.vmMonitoring = vmMonitoring;
      this.clusterSettings = clusterSettings;
      this.failureInterval = failureInterval;
      this.minUpTime = minUpTime;
      this.maxFailures = maxFailures;
      this.maxFailureWindow = maxFailureWindow;
   }

   /**
    * isEnabled and getEnabled both read the one field, so either sees what setEnabled stored;
    * isClusterSettings and getClusterSettings are paired the same way.
    */
   @Override
   public Boolean isEnabled() {
      return this.enabled;
   }

   @Override
   public Boolean getEnabled() {
      return this.enabled;
   }

   @Override
   public void setEnabled(Boolean enabled) {
      this.enabled = enabled;
   }

   @Override
   public String getVmMonitoring() {
      return this.vmMonitoring;
   }

   @Override
   public void setVmMonitoring(String vmMonitoring) {
      this.vmMonitoring = vmMonitoring;
   }

   @Override
   public Boolean isClusterSettings() {
      return this.clusterSettings;
   }

   @Override
   public Boolean getClusterSettings() {
      return this.clusterSettings;
   }

   @Override
   public void setClusterSettings(Boolean clusterSettings) {
      this.clusterSettings = clusterSettings;
   }

   @Override
   public Integer getFailureInterval() {
      return this.failureInterval;
   }

   @Override
   public void setFailureInterval(Integer failureInterval) {
      this.failureInterval = failureInterval;
   }

   @Override
   public Integer getMinUpTime() {
      return this.minUpTime;
   }

   @Override
   public void setMinUpTime(Integer minUpTime) {
      this.minUpTime = minUpTime;
   }

   @Override
   public Integer getMaxFailures() {
      return this.maxFailures;
   }

   @Override
   public void setMaxFailures(Integer maxFailures) {
      this.maxFailures = maxFailures;
   }

   @Override
   public Integer getMaxFailureWindow() {
      return this.maxFailureWindow;
   }

   @Override
   public void setMaxFailureWindow(Integer maxFailureWindow) {
      this.maxFailureWindow = maxFailureWindow;
   }

   @Override
   public String toString() {
      // The 280 is only a starting capacity, and the builder grows if the text runs longer.
      StringBuilder buf = new StringBuilder(280);
      buf.append("com.vmware.vim.binding.impl.vim.cluster.VmToolsMonitoringSettingsImpl:\n");
      // A null field prints as the text "null", since StringBuilder.append(Object) writes that for
      // null.
      buf.append("enabled = ").append(this.enabled).append(",\n");
      buf.append("vmMonitoring = ").append(this.vmMonitoring).append(",\n");
      buf.append("clusterSettings = ").append(this.clusterSettings).append(",\n");
      buf.append("failureInterval = ").append(this.failureInterval).append(",\n");
      buf.append("minUpTime = ").append(this.minUpTime).append(",\n");
      buf.append("maxFailures = ").append(this.maxFailures).append(",\n");
      // Only this last field line drops the trailing comma, because the base class text follows
      // after "inherited from".
      buf.append("maxFailureWindow = ").append(this.maxFailureWindow).append("\n");
      buf.append("inherited from ").append(super.toString());
      return buf.toString();
   }
}
