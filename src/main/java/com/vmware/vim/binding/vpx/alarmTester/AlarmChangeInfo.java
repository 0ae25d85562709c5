package com.vmware.vim.binding.vpx.alarmTester;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.vpx.version.version1;

import java.util.Calendar;

/**
 * Data structure for faking an alarm change.
 */
@versionClass(version1.class)
@wsdlName("VpxAlarmTesterAlarmChangeInfo")
@data @propertyOrder({"generationInfo","time","values"})
public interface AlarmChangeInfo extends DynamicData {

  /** Getter for type java.util.Calendar */
  @optional @versionClass(version1.class) public Calendar getTime();

  /** Getter for type com.vmware.vim.binding.vpx.alarmTester.AlarmGenerationInfo */
  @versionClass(version1.class) public AlarmGenerationInfo getGenerationInfo();

  /** Getter for type com.vmware.vim.binding.vpx.alarmTester.AlarmMetricRuntime[] */
  @list @versionClass(version1.class) public AlarmMetricRuntime[] getValues();

  /** Setter for type java.util.Calendar */
  @optional @versionClass(version1.class) public void setTime(Calendar time);

  /** Setter for type com.vmware.vim.binding.vpx.alarmTester.AlarmGenerationInfo */
  @versionClass(version1.class) public void setGenerationInfo(AlarmGenerationInfo generationInfo);

  /** Setter for type com.vmware.vim.binding.vpx.alarmTester.AlarmMetricRuntime[] */
  @list @versionClass(version1.class) public void setValues(AlarmMetricRuntime[] values);
}
