package com.vmware.vim.binding.vim.alarm;

import com.vmware.vim.binding.vim.ManagedEntity;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

/**
  * The <code>AlarmState</code> data object type contains the
  * runtime state of a particular defined alarm on an entity.
  *
* @see AlarmManager#getAlarmState
  */
@versionClass(version1.class)
@wsdlName("AlarmState")
@data
@propertyOrder({
   "key",
   "entity",
   "alarm",
   "overallStatus",
   "time",
   "acknowledged",
   "acknowledgedByUser",
   "acknowledgedTime"})
public interface AlarmState
extends
      DynamicData
{
   /**
    * Identifier for the alarm state.
    */
   @versionClass(version1.class)
   String getKey();

   /**
    * Identifier for the alarm state.
    */
   @versionClass(version1.class)
   void setKey(
         final String key);

   /**
    * Entity for which alarm is monitoring.
    */
   @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
   @versionClass(version1.class)
   ManagedObjectReference getEntity();

   /**
    * Entity for which alarm is monitoring.
    */
   @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
   @versionClass(version1.class)
   void setEntity(
         final ManagedObjectReference entity);

   /**
    * Reference to the alarm which was triggered.
    */
   @managedObjectType("com.vmware.vim.binding.vim.alarm.Alarm")
   @versionClass(version1.class)
   ManagedObjectReference getAlarm();

   /**
    * Reference to the alarm which was triggered.
    */
   @managedObjectType("com.vmware.vim.binding.vim.alarm.Alarm")
   @versionClass(version1.class)
   void setAlarm(
         final ManagedObjectReference alarm);

   /**
    * The overall alarm status.
    */
   @versionClass(version1.class)
   ManagedEntity.Status getOverallStatus();

   /**
    * The overall alarm status.
    */
   @versionClass(version1.class)
   void setOverallStatus(
         final ManagedEntity.Status overallStatus);

   /**
    * The time at which the alarm status changed.
    */
   @versionClass(version1.class)
   Calendar getTime();

   /**
    * The time at which the alarm status changed.
    */
   @versionClass(version1.class)
   void setTime(
         final Calendar time);

   /**
    * Whether the alarm is acknowledged; deprecated form of
    * <code>getAcknowledged</code>.
    */
   @optional
   @versionClass(version5.class)
   @Deprecated
   Boolean isAcknowledged();

   /**
    * Whether the alarm is acknowledged.
    */
   @optional
   @versionClass(version5.class)
   Boolean getAcknowledged();

   /**
    * Whether the alarm is acknowledged.
    */
   @optional
   @versionClass(version5.class)
   void setAcknowledged(
         final Boolean acknowledged);

   /**
    * The name of the user who acknowledged the alarm.
    */
   @optional
   @versionClass(version5.class)
   String getAcknowledgedByUser();

   /**
    * The name of the user who acknowledged the alarm.
    */
   @optional
   @versionClass(version5.class)
   void setAcknowledgedByUser(
         final String acknowledgedByUser);

   /**
    * The time when the alarm was acknowledged.
    */
   @optional
   @versionClass(version5.class)
   Calendar getAcknowledgedTime();

   /**
    * The time when the alarm was acknowledged.
    */
   @optional
   @versionClass(version5.class)
   void setAcknowledgedTime(
         final Calendar acknowledgedTime);
}
