/*
 * Mutable holder that pairs one alarm state with its alarm info and the display name of the entity
 * the alarm is defined on; the constructor requires all three, while the setters assign whatever
 * they are given without checking.
 */
package com.vmware.opsmgmt.client.extension.alarms;

import com.vmware.vim.binding.vim.alarm.AlarmInfo;
import com.vmware.vim.binding.vim.alarm.AlarmState;
import com.vmware.vise.util.ValidationUtil;

/**
 * Holds Alarm information including the Entity it is defined on.
 */

public class AlarmDefinition {
   
   private AlarmState _alarmState;
   private AlarmInfo _alarmInfo;
   
   /** The Name (e.g. Cluster or Vcenter) where the Alarm is Defined In*/
   private String _definedInName;
   
   public AlarmDefinition(AlarmState alarmState, AlarmInfo alarmInfo, String definedInName) {
      // Rejects a null for any of the three arguments through the shared validation helper before
      // any field is assigned.
      ValidationUtil.paramsNotNull(alarmState, alarmInfo, definedInName);
      
      _alarmState = alarmState;
      _alarmInfo = alarmInfo;
      _definedInName = definedInName;
   }
   
   public AlarmState getAlarmState() {
      return _alarmState;
   }
   
   public void setAlarmState(AlarmState alarmState) {
      _alarmState = alarmState;
   }
   
   public AlarmInfo getAlarmInfo() {
      return _alarmInfo;
   }
   
   public void setAlarmInfo(AlarmInfo alarmInfo) {
      _alarmInfo = alarmInfo;
   }
   
   public String getDefinedInName() {
      return _definedInName;
   }
   
   public void setDefinedInName(String definedInName) {
      _definedInName = definedInName;
   }
}
