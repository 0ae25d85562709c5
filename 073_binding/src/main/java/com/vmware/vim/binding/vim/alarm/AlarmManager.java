package com.vmware.vim.binding.vim.alarm;

import com.vmware.vim.binding.vim.ManagedEntity;
import com.vmware.vim.binding.vim.fault.DuplicateName;
import com.vmware.vim.binding.vim.fault.InvalidName;
import com.vmware.vim.binding.vim.version.dev;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.readonly;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
  * The AlarmManager is the managed object interface used to query and
  * create alarms.
  *
  * Each operation has an asynchronous form, which delivers its result
  * through a <code>Future</code>, and a blocking form.
*/
@managed
@versionClass(version1.class)
@wsdlName("AlarmManager")
public interface AlarmManager
extends
      ManagedObject
{
   /**
    * A default set of expressions.
    */
   @readonly
   @name("defaultExpression")
   @privilege("System.View")
   @versionClass(version1.class)
   @optional
   @list
   void getDefaultExpression(
         @optional final Future<AlarmExpression[]> result);

   @name("defaultExpression")
   AlarmExpression[] getDefaultExpression();

   /**
    * The alarm description.
    */
   @readonly
   @name("description")
   @privilege("System.View")
   @versionClass(version1.class)
   void getDescription(
         final Future<AlarmDescription> result);

   @name("description")
   AlarmDescription getDescription();

   /**
    * Identifier of last alarm trigger on the system.
    */
   @readonly
   @name("lastTriggerId")
   @privilege("System.View")
   @versionClass(dev.class)
   void getLastTriggerId(
         final Future<Integer> result);

   @name("lastTriggerId")
   int getLastTriggerId();

   /**
    * Creates an alarm.
    *
    * @param entity The managed entity with which this alarm
    * is associated.
    * @param spec Alarm specification.
    * @param result Receives the newly created alarm.
    */
   @versionClass(version1.class)
   @wsdlName("CreateAlarm")
   @faults({"InvalidName", "DuplicateName"})
   void create(
         @name("entity") @versionClass(version1.class) @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity") @privilege("Alarm.Create")
         final ManagedObjectReference entity,
         @name("spec") @versionClass(version1.class)
         final AlarmSpec spec,
         @managedObjectType("com.vmware.vim.binding.vim.alarm.Alarm")
         final Future<ManagedObjectReference> result);

   /**
    * Creates an alarm.
    *
    * @param entity The managed entity with which this alarm
    * is associated.
    * @param spec Alarm specification.
    * @return The newly created alarm.
    *
    * @throws InvalidName
    * @throws DuplicateName
    */
   @wsdlName("CreateAlarm")
   @managedObjectType("com.vmware.vim.binding.vim.alarm.Alarm")
   ManagedObjectReference create(
         final ManagedObjectReference entity,
         final AlarmSpec spec)
   throws InvalidName, DuplicateName;

   /**
    * Gets the alarms defined for the given entity.
    *
    * @param entity The entity to operate on.
    * @param result Receives the list of alarms.
    */
   @versionClass(version1.class)
   @wsdlName("GetAlarm")
   @privilege("System.View")
   @map
   void getAlarm(
         @name("entity") @versionClass(version1.class) @optional @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
         final ManagedObjectReference entity,
         @optional @managedObjectType("com.vmware.vim.binding.vim.alarm.Alarm")
         @map
         final Future<ManagedObjectReference[]> result);

   /**
    * Gets the alarms defined for the given entity.
    *
    * @param entity The entity to operate on.
    * @return List of alarms.
    */
   @wsdlName("GetAlarm")
   @optional
   @managedObjectType("com.vmware.vim.binding.vim.alarm.Alarm")
   ManagedObjectReference[] getAlarm(
         final ManagedObjectReference entity);

   /**
    * Query the state of alarm actions enabled for this entity.
    *
    * @param entity The entity to operate on.
    * @param result Receives `true` if alarm actions are enabled
    * for this entity, false otherwise.
    */
   @versionClass(version5.class)
   @wsdlName("AreAlarmActionsEnabled")
   void getAlarmActionsEnabled(
         @name("entity") @versionClass(version5.class) @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity") @privilege("System.Read")
         final ManagedObjectReference entity,
         final Future<Boolean> result);

   /**
    * Query the state of alarm actions enabled for this entity.
    *
    * @param entity The entity to operate on.
    * @return The state of alarm actions. `true` if alarm
    * actions are enabled for this entity, false otherwise.
    */
   @wsdlName("AreAlarmActionsEnabled")
   boolean getAlarmActionsEnabled(
         final ManagedObjectReference entity);

   /**
    * Enable/disable alarm actions for the entity.
    *
    * @param entity The entity to operate on.
    * @param enabled Whether to enable alarm actions for this entity.
    */
   @versionClass(version5.class)
   @wsdlName("EnableAlarmActions")
   void setAlarmActionsEnabled(
         @name("entity") @versionClass(version5.class) @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity") @privilege("Alarm.DisableActions")
         final ManagedObjectReference entity,
         @name("enabled") @versionClass(version5.class)
         final boolean enabled,
         final Future<Void> result);

   /**
    * Enable/disable alarm actions for the entity.
    *
    * @param entity The entity to operate on.
    * @param enabled Whether to enable alarm actions for this entity.
    */
   @wsdlName("EnableAlarmActions")
   void setAlarmActionsEnabled(
         final ManagedObjectReference entity,
         final boolean enabled);

   /**
    * Gets the alarm state for the given entity.
    *
    * @param entity The entity to operate on.
    * @param result Receives the list of alarm state objects.
    */
   @versionClass(version1.class)
   @wsdlName("GetAlarmState")
   @map
   void getAlarmState(
         @name("entity") @versionClass(version1.class) @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity") @privilege("System.Read")
         final ManagedObjectReference entity,
         @optional
         @map
         final Future<AlarmState[]> result);

   /**
    * Gets the alarm state for the given entity.
    *
    * @param entity The entity to operate on.
    * @return List of alarm state objects.
    */
   @wsdlName("GetAlarmState")
   @optional
   AlarmState[] getAlarmState(
         final ManagedObjectReference entity);

   /**
    * Acknowledges a triggered alarm on a managed entity.
    *
    * @param alarm The triggered alarm to be acknowledged.
    * @param entity Entity on which the alarm is triggered.
    */
   @versionClass(version5.class)
   @wsdlName("AcknowledgeAlarm")
   void acknowledgeAlarm(
         @name("alarm") @versionClass(version5.class) @managedObjectType("com.vmware.vim.binding.vim.alarm.Alarm") @privilege("Alarm.Acknowledge")
         final ManagedObjectReference alarm,
         @name("entity") @versionClass(version5.class) @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity") @privilege("System.Read")
         final ManagedObjectReference entity,
         final Future<Void> result);

   /**
    * Acknowledges a triggered alarm on a managed entity.
    *
    * @param alarm The triggered alarm to be acknowledged.
    * @param entity Entity on which the alarm is triggered.
    */
   @wsdlName("AcknowledgeAlarm")
   void acknowledgeAlarm(
         final ManagedObjectReference alarm,
         final ManagedObjectReference entity);

   /**
    * Sets the status of a triggered alarm on an entity.
    *
    * @param alarm The triggered alarm for which status change is
    * being asked.
    * @param entity Entity that triggered the alarm.
    * @param status The new status.
    */
   @versionClass(version5.class)
   @wsdlName("SetAlarmStatus")
   @internal
   void setAlarmStatus(
         @name("alarm") @versionClass(version5.class) @managedObjectType("com.vmware.vim.binding.vim.alarm.Alarm") @privilege("Alarm.SetStatus")
         final ManagedObjectReference alarm,
         @name("entity") @versionClass(version5.class) @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity") @privilege("System.Read")
         final ManagedObjectReference entity,
         @name("status") @versionClass(version5.class)
         final ManagedEntity.Status status,
         final Future<Void> result);

   /**
    * Sets the status of a triggered alarm on an entity.
    *
    * @param alarm The triggered alarm for which status change is
    * being asked.
    * @param entity Entity that triggered the alarm.
    * @param status The new status.
    */
   @wsdlName("SetAlarmStatus")
   void setAlarmStatus(
         final ManagedObjectReference alarm,
         final ManagedObjectReference entity,
         final ManagedEntity.Status status);

   /**
    * Creates a private alarm.
    *
    * @param entity The managed entity with which this alarm
    * is associated.
    * @param spec Alarm specification.
    * @param result Receives the newly created alarm.
    */
   @versionClass(dev.class)
   @wsdlName("CreatePrivateAlarm")
   @internal
   @faults({"InvalidName", "DuplicateName"})
   void createPrivateAlarm(
         @name("entity") @versionClass(dev.class) @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity") @privilege("Alarm.Create")
         final ManagedObjectReference entity,
         @name("spec") @versionClass(dev.class)
         final AlarmSpec spec,
         @managedObjectType("com.vmware.vim.binding.vim.alarm.Alarm")
         final Future<ManagedObjectReference> result);

   /**
    * Creates a private alarm.
    *
    * @param entity The managed entity with which this alarm
    * is associated.
    * @param spec Alarm specification.
    * @return The newly created alarm.
    *
    * @throws InvalidName
    * @throws DuplicateName
    */
   @wsdlName("CreatePrivateAlarm")
   @managedObjectType("com.vmware.vim.binding.vim.alarm.Alarm")
   ManagedObjectReference createPrivateAlarm(
         final ManagedObjectReference entity,
         final AlarmSpec spec)
   throws InvalidName, DuplicateName;

   /**
    * Gets the set of private alarms for the given entity.
    *
    * @param entity The entity to operate on.
    * @param ruleName The rule name to filter by.
    * @param withInherited Whether inherited alarms are included.
    * @param result Receives the filtered list of private alarms.
    */
   @versionClass(dev.class)
   @wsdlName("QueryPrivateAlarms")
   @privilege("System.View")
   @internal
   @map
   void queryPrivateAlarms(
         @name("entity") @versionClass(dev.class) @optional @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
         final ManagedObjectReference entity,
         @name("ruleName") @versionClass(dev.class) @optional
         final String ruleName,
         @name("withInherited") @versionClass(dev.class) @optional
         final Boolean withInherited,
         @optional @managedObjectType("com.vmware.vim.binding.vim.alarm.Alarm")
         @map
         final Future<ManagedObjectReference[]> result);

   /**
    * Gets the set of private alarms for the given entity.
    *
    * @param entity The entity to operate on.
    * @param ruleName The rule name to filter by.
    * @param withInherited Whether inherited alarms are included.
    * @return Filtered list of private alarms.
    */
   @wsdlName("QueryPrivateAlarms")
   @optional
   @managedObjectType("com.vmware.vim.binding.vim.alarm.Alarm")
   ManagedObjectReference[] queryPrivateAlarms(
         final ManagedObjectReference entity,
         final String ruleName,
         final Boolean withInherited);

   /**
    * Pulls current alarm triggers.
    *
    * @param result Receives the list of current triggers.
    */
   @versionClass(dev.class)
   @wsdlName("SyncTriggeredAlarms")
   @privilege("System.View")
   @internal
   @list
   void syncTriggeredAlarms(
         @optional @list
         final Future<AlarmTrigger[]> result);

   /**
    * Pulls current alarm triggers.
    *
    * @return List of current triggers.
    */
   @wsdlName("SyncTriggeredAlarms")
   @optional
   AlarmTrigger[] syncTriggeredAlarms();

   /**
    * Gets the trigger information based on the last trigger id.
    *
    * @param lastTriggerId The last trigger id.
    * @param maxTriggers The maximum number of triggers to return.
    * @param result Receives the list of triggers.
    */
   @versionClass(dev.class)
   @wsdlName("RetrieveTriggers")
   @privilege("System.View")
   @internal
   @list
   void retrieveTriggers(
         @name("lastTriggerId") @versionClass(dev.class) @optional
         final Integer lastTriggerId,
         @name("maxTriggers") @versionClass(dev.class) @optional
         final Integer maxTriggers,
         @optional @list
         final Future<AlarmTrigger[]> result);

   /**
    * Gets the trigger information based on the last trigger id.
    *
    * @param lastTriggerId The last trigger id.
    * @param maxTriggers The maximum number of triggers to return.
    * @return List of triggers.
    */
   @wsdlName("RetrieveTriggers")
   @optional
   AlarmTrigger[] retrieveTriggers(
         final Integer lastTriggerId,
         final Integer maxTriggers);
}
