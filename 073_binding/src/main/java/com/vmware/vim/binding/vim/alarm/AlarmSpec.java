package com.vmware.vim.binding.vim.alarm;

import com.vmware.vim.binding.vim.version.dev;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
  * The <code>AlarmSpec</code> data object type contains the specification
  * of an alarm.
*/
@versionClass(version1.class)
@wsdlName("AlarmSpec")
@data
@propertyOrder({
   "name",
   "systemName",
   "description",
   "enabled",
   "expression",
   "action",
   "actionFrequency",
   "setting",
   "alarmMetadata"})
public interface AlarmSpec
extends
      DynamicData
{
   /**
    * Name of the alarm.
    */
   @versionClass(version1.class)
   String getName();

   /**
    * Name of the alarm.
    */
   @versionClass(version1.class)
   void setName(
         final String name);

   /**
    * Alarm system name.
    */
   @optional
   @versionClass(version7.class)
   String getSystemName();

   /**
    * Alarm system name.
    */
   @optional
   @versionClass(version7.class)
   void setSystemName(
         final String systemName);

   /**
    * Description of the alarm.
    */
   @versionClass(version1.class)
   String getDescription();

   /**
    * Description of the alarm.
    */
   @versionClass(version1.class)
   void setDescription(
         final String description);

   /**
    * Whether the alarm is enabled.
    */
   @versionClass(version1.class)
   boolean isEnabled();

   /**
    * Whether the alarm is enabled.
    */
   @versionClass(version1.class)
   void setEnabled(
         final boolean enabled);

   /**
    * Expression which represents the condition that triggers the alarm.
    */
   @versionClass(version1.class)
   AlarmExpression getExpression();

   /**
    * Expression which represents the condition that triggers the alarm.
    */
   @versionClass(version1.class)
   void setExpression(
         final AlarmExpression expression);

   /**
    * The action that happens in response to the alarm.
    */
   @optional
   @versionClass(version1.class)
   AlarmAction getAction();

   /**
    * The action that happens in response to the alarm.
    */
   @optional
   @versionClass(version1.class)
   void setAction(
         final AlarmAction action);

   /**
    * Periodic alarm action frequency.
    */
   @optional
   @versionClass(version5.class)
   Integer getActionFrequency();

   /**
    * Periodic alarm action frequency.
    */
   @optional
   @versionClass(version5.class)
   void setActionFrequency(
         final Integer actionFrequency);

   /**
    * Settings of the alarm.
    */
   @optional
   @versionClass(version1.class)
   AlarmSetting getSetting();

   /**
    * Settings of the alarm.
    */
   @optional
   @versionClass(version1.class)
   void setSetting(
         final AlarmSetting setting);

   /**
    * Additional alarm instance metadata.
    */
   @optional
   @versionClass(dev.class)
   String getAlarmMetadata();

   /**
    * Additional alarm instance metadata.
    */
   @optional
   @versionClass(dev.class)
   void setAlarmMetadata(
         final String alarmMetadata);
}
