package com.vmware.vim.binding.vpx.alarmTester;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.vpx.version.version1;

/**
 *  Data structure naming the alarm and managed entity that an
 *  injected alarm change applies to.
 */
@versionClass(version1.class)
@wsdlName("VpxAlarmTesterAlarmGenerationInfo")
@data @propertyOrder({"alarm","entity"})
public interface AlarmGenerationInfo extends DynamicData {

  /** Getter for type com.vmware.vim.binding.evdatix.ManagedObjectReference(type=com.vmware.vim.binding.vim.alarm.Alarm) */
  @managedObjectType("com.vmware.vim.binding.vim.alarm.Alarm")
  @versionClass(version1.class) public ManagedObjectReference getAlarm();

  /** Getter for type com.vmware.vim.binding.evdatix.ManagedObjectReference(type=com.vmware.vim.binding.vim.ManagedEntity) */
  @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
  @versionClass(version1.class) public ManagedObjectReference getEntity();

  /** Setter for type com.vmware.vim.binding.evdatix.ManagedObjectReference(type=com.vmware.vim.binding.vim.alarm.Alarm) */
  @managedObjectType("com.vmware.vim.binding.vim.alarm.Alarm")
  @versionClass(version1.class) public void setAlarm(ManagedObjectReference alarm);

  /** Setter for type com.vmware.vim.binding.evdatix.ManagedObjectReference(type=com.vmware.vim.binding.vim.ManagedEntity) */
  @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
  @versionClass(version1.class) public void setEntity(ManagedObjectReference entity);
}
