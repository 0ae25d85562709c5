package com.vmware.vim.binding.vim.alarm;

import com.vmware.vim.binding.vim.ManagedEntity;
import com.vmware.vim.binding.vim.fault.DuplicateName;
import com.vmware.vim.binding.vim.fault.InvalidName;
import com.vmware.vim.binding.vim.version.disabled;
import com.vmware.vim.binding.vim.version.v6_9_1;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version12;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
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
 *  The AlarmManager managed object provides access to alarms: creating them,
 *  retrieving them and managing their state and actions on entities.
 *
 * _See also:_
 * AlarmDescription, AlarmInfo,
 * AlarmSpec,
 * AlarmState,
 * Alarm
 */
@fullyQualifiedEvdatixName("vim.alarm.AlarmManager")
@managed
@versionClass(version1.class)
@wsdlName("AlarmManager")
public interface AlarmManager extends ManagedObject {
   /**
    * Get the default alarm expressions.
    *
    * @return The default alarm expressions.
    */
   @readonly
   @name("defaultExpression")
   @privilege("System.View")
   @versionClass(version1.class)
   @optional
   @list
   void getDefaultExpression(@optional Future<AlarmExpression []>future);

   @name("defaultExpression")
   public AlarmExpression [] getDefaultExpression();
   /**
    * Get the alarm description.
    *
    * @return The alarm description.
    */
   @readonly
   @name("description")
   @privilege("System.View")
   @versionClass(version1.class)
   void getDescription(Future<AlarmDescription>future);

   @name("description")
   public AlarmDescription getDescription();
   /**
    * Get the ID of the latest trigger.
    *
    * @return The latest AlarmTrigger.triggerId
    */
   @readonly
   @name("lastTriggerId")
   @privilege("System.View")
   @versionClass(disabled.class)
   void getLastTriggerId(Future<Integer>future);

   /**
    * The asynchronous form completes a Future<Integer>, while this form returns a primitive int.
    * The property is under the disabled version class.
    */
   @name("lastTriggerId")
   public int getLastTriggerId();
   /**
    * Create a new alarm with the settings specified by spec
    * on the given entity.
    *
    * @param entity The entity where the alarm will be created.
    * @param spec The alarm definition.
    * @return The created alarm.
    */
   @versionClass(version1.class)
   @wsdlName("CreateAlarm")
   @faults({"InvalidName", "DuplicateName"})
   void create(@versionClass(version1.class)
      @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity") 
      @privilege("Alarm.Create")
      @name("entity") ManagedObjectReference entity,
      @versionClass(version1.class)
      @name("spec")
      AlarmSpec spec, @managedObjectType("com.vmware.vim.binding.vim.alarm.Alarm")
      Future<ManagedObjectReference>  _returnval);

   @wsdlName("CreateAlarm")
   public @managedObjectType("com.vmware.vim.binding.vim.alarm.Alarm")
   ManagedObjectReference create(
      ManagedObjectReference entity,
      AlarmSpec spec) throws InvalidName, DuplicateName;

   /**
    * Get the alarms for an entity.
    *
    * @param entity The entity whose alarms are being retrieved; optional.
    * @return An array of Alarm managed objects.
    */
   @versionClass(version1.class)
   @wsdlName("GetAlarm")
   @privilege("System.View")
   @map
   void getAlarm(@versionClass(version1.class)
      @optional
      @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity") 
      @name("entity") ManagedObjectReference entity, @optional
      @managedObjectType("com.vmware.vim.binding.vim.alarm.Alarm")  @map
      Future<ManagedObjectReference []>  _returnval);

   /**
    * The entity parameter and the result are both marked optional, so callers should handle a null
    * array as well as an empty one.
    */
   @wsdlName("GetAlarm")
   @optional
   public @managedObjectType("com.vmware.vim.binding.vim.alarm.Alarm")  
   ManagedObjectReference [] getAlarm(
      ManagedObjectReference entity);

   /**
    * Obtain if the alarm actions are enabled for the given entity.
    *
    * @param entity The entity whose alarm actions will be checked
    * @return The enabled state of alarm actions
    */
   @versionClass(version5.class)
   @wsdlName("AreAlarmActionsEnabled")
   void getAlarmActionsEnabled(
      @versionClass(version5.class)
      @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
      @privilege("System.Read")
      @name("entity") ManagedObjectReference entity, 
      Future<Boolean>  _returnval);
   
   /**
    * Reading this flag needs only System.Read on the entity, while changing it through
    * setAlarmActionsEnabled needs Alarm.DisableActions.
    */
   @wsdlName("AreAlarmActionsEnabled")
   public boolean getAlarmActionsEnabled(
      ManagedObjectReference entity);

   /**
    * Enable or disable alarm actions for the given entity.
    *
    * @param entity Entity whose alarm actions will be enabled or disabled
    * @param enabled True to enable all alarm actions for the given entity, false
    *      to disable.
    */
   @versionClass(version5.class)
   @wsdlName("EnableAlarmActions")
   void setAlarmActionsEnabled(
      @versionClass(version5.class)
      @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
      @privilege("Alarm.DisableActions")
      @name("entity") ManagedObjectReference entity, 
      @versionClass(version5.class)
      @name("enabled") boolean enabled, 
      Future<Void>  _returnval);
   
   /**
    * A single flag covers all alarm actions on the entity; this call offers no per-alarm choice.
    */
   @wsdlName("EnableAlarmActions")
   public void setAlarmActionsEnabled(
      ManagedObjectReference entity,
      boolean enabled);
   
   /**
    * Get alarm states of all alarms set on the given entity.
    *
    * @param entity Entity whose alarms states are returned
    * @return A list of AlarmState
    */
   @versionClass(version1.class)
   @wsdlName("GetAlarmState")
   @map
   void getAlarmState(@versionClass(version1.class)
      @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
      @privilege("System.Read")
      @name("entity") ManagedObjectReference entity, @optional
      @map
      Future<AlarmState []>  _returnval);
   
   /**
    * Only System.Read on the entity is required. The result is marked optional, so handle a null
    * array too.
    */
   @wsdlName("GetAlarmState")
   @optional
   public AlarmState [] getAlarmState(
      ManagedObjectReference entity);

   /**
    *  Acknowledge that the alarm has been handled.
    *
    * @param alarm Alarm object
    * @param entity Entity for which the alarm is acknowledged
    */
   @versionClass(version5.class)
   @wsdlName("AcknowledgeAlarm")
   void acknowledgeAlarm(
      @versionClass(version5.class)
      @managedObjectType("com.vmware.vim.binding.vim.alarm.Alarm")
      @privilege("Alarm.Acknowledge")
      @name("alarm") ManagedObjectReference alarm, 
      @versionClass(version5.class)
      @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
      @privilege("System.Read")
      @name("entity") ManagedObjectReference entity,
      Future<Void>  _returnval);
   /**
    * The alarm and the entity are checked against different privileges: Alarm.Acknowledge on the
    * alarm, and only System.Read on the entity.
    */
   @wsdlName("AcknowledgeAlarm")
   public void acknowledgeAlarm(
      ManagedObjectReference alarm,
      ManagedObjectReference entity);

   /**
    *  Set the status of the specified alarm on the given entity
    *
    * @param alarm Alarm object
    * @param entity Entity for which the alarm status is being modified
    * @param status Alarm status
    */
   @versionClass(version5.class)
   @wsdlName("SetAlarmStatus")
   @internal
   void setAlarmStatus(@versionClass(version5.class)
      @managedObjectType("com.vmware.vim.binding.vim.alarm.Alarm")
      @privilege("Alarm.SetStatus")
      @name("alarm") ManagedObjectReference alarm, @versionClass(version5.class)
      @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
      @privilege("System.Read")
      @name("entity") ManagedObjectReference entity, @versionClass(version5.class)
      @name("status") ManagedEntity.Status status,
            Future<Void>  _returnval);
   
   @wsdlName("SetAlarmStatus")
   public void setAlarmStatus(
      ManagedObjectReference alarm,
      ManagedObjectReference entity,
      ManagedEntity.Status status);

   /**
    *  Clear the alarms reported for entities.
    *
    * @param filter Filter spec selecting the alarms to clear
    */
   @versionClass(version12.class)
   @wsdlName("ClearTriggeredAlarms")
   @privilege("Alarm.SetStatus")
   void clearTriggeredAlarms(
      @versionClass(version12.class)
      @name("filter") AlarmFilterSpec filter,
      Future<Void>  _returnval);
   
   /**
    * Unlike the per-entity calls, the Alarm.SetStatus privilege here is declared on the method,
    * not on a parameter. The filter is not marked optional.
    */
   @wsdlName("ClearTriggeredAlarms")
   public void clearTriggeredAlarms(
      AlarmFilterSpec filter);
   
   
   /**
    * Disable the alarm on the given entity.
    *
    * @param alarm Alarm object
    * @param entity Entity for which the alarm is disabled
    */
   @versionClass(v6_9_1.class)
   @wsdlName("DisableAlarm")
   void disableAlarm(@versionClass(v6_9_1.class)
      @managedObjectType("com.vmware.vim.binding.vim.alarm.Alarm")
      @privilege("Alarm.ToggleEnableOnEntity")
      @name("alarm") ManagedObjectReference alarm, @versionClass(v6_9_1.class)
      @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
      @privilege("System.Read")
      @name("entity") ManagedObjectReference entity,
      Future<Void>  _returnval);
   /**
    * disableAlarm and enableAlarm share version v6_9_1 and the same privileges
    * (Alarm.ToggleEnableOnEntity on the alarm, System.Read on the entity), so keep their
    * annotations matched.
    */
   @wsdlName("DisableAlarm")
   public void disableAlarm(
      ManagedObjectReference alarm,
      ManagedObjectReference entity);

   /**
    * Enable the alarm on the given entity.
    *
    * @param alarm Alarm object
    * @param entity Entity for which the alarm is enabled
    */
   @versionClass(v6_9_1.class)
   @wsdlName("EnableAlarm")
   void enableAlarm( 
      @versionClass(v6_9_1.class)
      @managedObjectType("com.vmware.vim.binding.vim.alarm.Alarm")
      @privilege("Alarm.ToggleEnableOnEntity")
      @name("alarm") ManagedObjectReference alarm, 
      @versionClass(v6_9_1.class)
      @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
      @privilege("System.Read")
      @name("entity") ManagedObjectReference entity,
      Future<Void>  _returnval);
   @wsdlName("EnableAlarm")
   public void enableAlarm(
      ManagedObjectReference alarm,
      ManagedObjectReference entity);

   /**
    * Tests if the server is properly set up for mailing.
    *
    * @param sendTo the address that an e-mail will be sent to.
    */
   @versionClass(disabled.class)
   @wsdlName("TestSMTPSetup")
   @privilege("Alarm.Create")
   void testSMTPSetup( 
      @versionClass(disabled.class)
      @name("sendTo") String sendTo,
      Future<Void>  _returnval);
   
   /**
    * This operation is under the disabled version class and is guarded by Alarm.Create rather than
    * a mail-specific privilege.
    */
   @wsdlName("TestSMTPSetup")
   public void testSMTPSetup(
      String sendTo );

   /**
    * Get list of currently available triggers.
    *
    * @return A list of currently available AlarmTrigger.
    */
   @versionClass(disabled.class)
   @wsdlName("SyncTriggeredAlarms")
   @privilege("System.View")
   @internal
   @list
   void syncTriggeredAlarms(@optional @list 
      Future<AlarmTrigger []>  _returnval);
   
   /**
    * This form takes no arguments; retrieveTriggers is the variant that accepts limits. Both are
    * internal and under the disabled version class.
    */
   @wsdlName("SyncTriggeredAlarms")
   @optional
   public AlarmTrigger [] syncTriggeredAlarms();

   /**
    *  Get list of currently available triggers.
    *
    * @param lastTriggerId Optional id of the last trigger already known.
    * @param maxTriggers Optional maximum number of triggers to return.
    * @return A list of recent AlarmTriggers.
    */
   @versionClass(disabled.class)
   @wsdlName("RetrieveTriggers")
   @privilege("System.View")
   @internal
   @list
   void retrieveTriggers(
      @versionClass(disabled.class)
      @optional
      @name("lastTriggerId") Integer lastTriggerId,
      @versionClass(disabled.class)
      @optional
      @name("maxTriggers") Integer maxTriggers, 
      @optional
      @list Future<AlarmTrigger []>  _returnval);
   
   /**
    * Both arguments are boxed Integers marked optional, so null stands for an omitted value rather
    * than zero.
    */
   @wsdlName("RetrieveTriggers")
   @optional
   public AlarmTrigger [] retrieveTriggers(
      Integer lastTriggerId,
      Integer maxTriggers);
}
