/*
 * Holds a cluster's VM-tools monitoring settings as a plain data bean with seven boxed fields,
 * each read and written through its own accessors with no validation or derived values.
 * Annotations tag the type with its wire name, a fixed property order and the API version class
 * that each property belongs to. Callers fill an instance through the all-arguments constructor or
 * the setters. toString renders every field in property order and then appends the superclass's
 * rendering.
 */
package com.vmware.vim.binding.vim.cluster;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The propertyOrder list, the constructor's parameter order and the toString lines all follow the
 * same sequence, so a new property should be added at the same position in all three.
 */
@versionClass(version5.class)
@wsdlName("ClusterVmToolsMonitoringSettings")
@data
@propertyOrder({
    "enabled",
    "vmMonitoring",
    "clusterSettings",
    "failureInterval",
    "minUpTime",
    "maxFailures",
    "maxFailureWindow",
})
public class VmToolsMonitoringSettings extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl {
   private static final long serialVersionUID = 1L;
   // Boxed types let each property be null, and no field gets a default, so an instance built with
   // the no-argument constructor starts with all seven fields null.
   public Boolean enabled;
   // Only this property's accessors are tagged with version6; every other accessor in the class is
   // tagged with version5.
   public String vmMonitoring;
   public Boolean clusterSettings;
   // The four Integer fields take any value, including zero, negatives or null, because neither
   // the constructor nor the setters check ranges.
   public Integer failureInterval;
   public Integer minUpTime;
   public Integer maxFailures;
   public Integer maxFailureWindow;

   // Leaves every field null so an instance can be filled one setter at a time.
   public VmToolsMonitoringSettings() {
   }

   // Stores each argument as given, with no null checks, so a null argument leaves that property
   // unset.
   public VmToolsMonitoringSettings(Boolean enabled, String vmMonitoring, Boolean clusterSettings, Integer failureInterval, Integer minUpTime, Integer maxFailures, Integer maxFailureWindow) {
      this.enabled = enabled;
      this.vmMonitoring = vmMonitoring;
      this.clusterSettings = clusterSettings;
      this.failureInterval = failureInterval;
      this.minUpTime = minUpTime;
      this.maxFailures = maxFailures;
      this.maxFailureWindow = maxFailureWindow;
   }

   // isEnabled and getEnabled read the same field and always return the same value, null included;
   // both are marked @Deprecated along with setEnabled.
   @versionClass(version5.class)
   @Deprecated
   @optional
   public Boolean isEnabled() {
      return this.enabled;
   }

   @versionClass(version5.class)
   @Deprecated
   @optional
   public Boolean getEnabled() {
      return this.enabled;
   }

   @versionClass(version5.class)
   @Deprecated
   @optional
   public void setEnabled(Boolean enabled) {
      this.enabled = enabled;
   }

   @versionClass(version6.class)
   @optional
   public String getVmMonitoring() {
      return this.vmMonitoring;
   }

   @versionClass(version6.class)
   @optional
   public void setVmMonitoring(String vmMonitoring) {
      this.vmMonitoring = vmMonitoring;
   }

   // isClusterSettings is marked @Deprecated while getClusterSettings is not, yet both return the
   // same field.
   @versionClass(version5.class)
   @Deprecated
   @optional
   public Boolean isClusterSettings() {
      return this.clusterSettings;
   }

   @versionClass(version5.class)
   @optional
   public Boolean getClusterSettings() {
      return this.clusterSettings;
   }

   @versionClass(version5.class)
   @optional
   public void setClusterSettings(Boolean clusterSettings) {
      this.clusterSettings = clusterSettings;
   }

   @versionClass(version5.class)
   @optional
   public Integer getFailureInterval() {
      return this.failureInterval;
   }

   @versionClass(version5.class)
   @optional
   public void setFailureInterval(Integer failureInterval) {
      this.failureInterval = failureInterval;
   }

   @versionClass(version5.class)
   @optional
   public Integer getMinUpTime() {
      return this.minUpTime;
   }

   @versionClass(version5.class)
   @optional
   public void setMinUpTime(Integer minUpTime) {
      this.minUpTime = minUpTime;
   }

   @versionClass(version5.class)
   @optional
   public Integer getMaxFailures() {
      return this.maxFailures;
   }

   @versionClass(version5.class)
   @optional
   public void setMaxFailures(Integer maxFailures) {
      this.maxFailures = maxFailures;
   }

   @versionClass(version5.class)
   @optional
   public Integer getMaxFailureWindow() {
      return this.maxFailureWindow;
   }

   @versionClass(version5.class)
   @optional
   public void setMaxFailureWindow(Integer maxFailureWindow) {
      this.maxFailureWindow = maxFailureWindow;
   }

   // StringBuilder.append(Object) writes a null field as "null", so every field line appears even
   // when unset; for example, an instance with only maxFailures set to 3 prints "maxFailures = 3,"
   // and "null" for the other six fields.
   public String toString() {
      // 280 is only an initial capacity hint; the builder grows if the text is longer.
      StringBuilder objString = new StringBuilder(280);
      objString.append("com.vmware.vim.binding.vim.cluster.").append("VmToolsMonitoringSettings").append(":\n");
      objString.append("enabled").append(" = ").append(this.enabled).append(",\n");
      objString.append("vmMonitoring").append(" = ").append(this.vmMonitoring).append(",\n");
      objString.append("clusterSettings").append(" = ").append(this.clusterSettings).append(",\n");
      objString.append("failureInterval").append(" = ").append(this.failureInterval).append(",\n");
      objString.append("minUpTime").append(" = ").append(this.minUpTime).append(",\n");
      objString.append("maxFailures").append(" = ").append(this.maxFailures).append(",\n");
      // The last field gets no trailing comma; the newline before "inherited from" separates it
      // from the superclass's text.
      objString.append("maxFailureWindow").append(" = ").append(this.maxFailureWindow);
      objString.append("\n").append("inherited from ").append(super.toString());
      return objString.toString();
   }

}
