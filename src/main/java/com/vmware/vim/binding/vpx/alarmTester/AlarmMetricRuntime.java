package com.vmware.vim.binding.vpx.alarmTester;

import com.vmware.vim.binding.vim.ManagedEntity;
import com.vmware.vim.binding.vim.PerformanceManager;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.vpx.version.version1;

/**
 * Runtime value and status of a single metric within an injected
 * alarm change.
 */
@versionClass(version1.class)
@wsdlName("VpxAlarmTesterAlarmMetricRuntime")
@data @propertyOrder({"metricId","value","status"})
public interface AlarmMetricRuntime extends DynamicData {

  /** Getter for type com.vmware.vim.binding.vim.PerformanceManager.MetricId */
  @versionClass(version1.class) public PerformanceManager.MetricId getMetricId();

  /** Getter for type int */
  @versionClass(version1.class) public int getValue();

  /** Getter for type com.vmware.vim.binding.vim.ManagedEntity.Status */
  @versionClass(version1.class) public ManagedEntity.Status getStatus();

  /** Setter for type com.vmware.vim.binding.vim.PerformanceManager.MetricId */
  @versionClass(version1.class) public void setMetricId(PerformanceManager.MetricId metricId);

  /** Setter for type int */
  @versionClass(version1.class) public void setValue(int value);

  /** Setter for type com.vmware.vim.binding.vim.ManagedEntity.Status */
  @versionClass(version1.class) public void setStatus(ManagedEntity.Status status);
}
