/*
 * Applies alarm changes on a vCenter server and reports each outcome as an OperationResult. The
 * result's entity is the target, and its error holds the method fault if any step threw;
 * exceptions never leave these methods. Acknowledge, set-status, enable-actions and create go
 * through the AlarmManager of the server named by the entity's GUID, while reconfigure and remove
 * call the Alarm object itself. After acknowledge and set-status, a partial AlarmState update may
 * be pushed on "/topic/alarms". That happens only under the live-update settings that
 * TriggeredAlarmsUpdatesProcessor does not handle.
 */
package com.vmware.opsmgmt.client.alarms.impl;

import com.vmware.opsmgmt.client.alarms.AlarmAcknowledgementSpec;
import com.vmware.opsmgmt.client.alarms.AlarmStatusSpec;
import com.vmware.opsmgmt.client.alarms.EnableAlarmActionsSpec;
import com.vmware.opsmgmt.client.alarms.NewAlarmDefinitionSpec;
import com.vmware.opsmgmt.client.alarms.RemoveAlarmDefinitionSpec;
import com.vmware.opsmgmt.client.alarms.util.AlarmUtil;
import com.vmware.vim.binding.vim.ManagedEntity;
import com.vmware.vim.binding.vim.alarm.Alarm;
import com.vmware.vim.binding.vim.alarm.AlarmManager;
import com.vmware.vim.binding.vim.alarm.AlarmSpec;
import com.vmware.vim.binding.vim.alarm.AlarmState;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vise.core.model.OperationResult;
import com.vmware.vise.data.mutation.MutationProvider;
import com.vmware.vise.util.client.configuration.ConfigurationService;
import com.vmware.vise.util.liveupdates.LiveUpdatesUtil;
import com.vmware.vise.vim.commons.ManagedObjectUtil;
import com.vmware.vise.vim.commons.MixedUtil;
import com.vmware.vise.vim.commons.VcServiceUtil;
import com.vmware.vise.vim.commons.VimSessionUtil;
import com.vmware.vise.vim.commons.messaging.MutationOperationUpdatePublisher;
import com.vmware.vise.vim.commons.messaging.PartialUpdate;
import com.vmware.vise.vim.commons.messaging.PartialUpdateItem;
import com.vmware.vise.vim.commons.vcservice.VcService;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * AlarmMutationProvider implements methods for perfoming mutations on alarms.
 * The mutations supported are acknowledging alarm, setting alarm status, 
 * reconfiguring alarm, enabling alarm actions, creating and removing alarms.
 *
 **/
public class AlarmMutationProvider implements MutationProvider{
   private static final Log _logger = LogFactory.getLog(AlarmMutationProvider.class);

   /**
    * Read by publishOperationUpdateIfNeeded to check the alarm live-update flags, so it must be
    * injected before acknowledge or set-status calls.
    */
   private ConfigurationService _configurationService;
   /**
    * Optional; while it is null, the publish step logs a warning and returns, and the mutation
    * still succeeds.
    */
   private MutationOperationUpdatePublisher _mutationOperationUpdatePublisher;

   public void setConfigurationService(
         ConfigurationService configurationService) {
      this._configurationService = configurationService;
   }

   public void setMutationOperationUpdatePublisher(
         MutationOperationUpdatePublisher mutationOperationUpdatePublisher) {
      this._mutationOperationUpdatePublisher = mutationOperationUpdatePublisher;
   }

   /**
    * The alarm manager is looked up per call from the entity's server GUID. The publish step runs
    * only after acknowledgeAlarm returns, so the state it reads already shows the acknowledgement.
    * A lookup failure ends up in result.error like a failed acknowledge.
    */
   public OperationResult apply(ManagedObjectReference entity,
         AlarmAcknowledgementSpec alarmAcknowledgementSpec) {
      OperationResult result = new OperationResult();
      // Set before the try so callers still know the target when the result carries an error.
      result.entity = entity;
      try {
         _logger.info("Set alarm acknowledged state.");
         AlarmManager alarmManager = getAlarmManager(entity.getServerGuid());
         ManagedObjectReference alarm = alarmAcknowledgementSpec.alarm;
         alarmManager.acknowledgeAlarm(alarm, entity);
         publishOperationUpdateIfNeeded(alarmManager, entity, alarm);
      } catch (Exception e) {
         result.error = MixedUtil.getMethodFault(e);
         _logger.error("Unable to set the alarm's acknowledged state " +
               e);
      }
      
      return result;
   }

   /**
    * Same flow as acknowledging: resolve the manager by server GUID, set the status of the alarm
    * on the entity, then publish if the settings call for it.
    */
   public OperationResult apply(ManagedObjectReference entity,
         AlarmStatusSpec alarmStatusSpec) {
      OperationResult result = new OperationResult();
      result.entity = entity;
      try {
         _logger.info("Set alarm status " + alarmStatusSpec.status);
         AlarmManager alarmManager = getAlarmManager(entity.getServerGuid());
         ManagedObjectReference alarm = alarmStatusSpec.alarm;
         alarmManager.setAlarmStatus(alarm, entity,
               alarmStatusSpec.status);
         publishOperationUpdateIfNeeded(alarmManager, entity, alarm);
      } catch (Exception e) {
         result.error = MixedUtil.getMethodFault(e);
         _logger.error("Unable to set the alarm status " + e);
      }
      return result;
   }

   /**
    * Here the entity is the alarm itself, resolved to an Alarm and reconfigured directly; no live
    * update is published for this path.
    */
   public OperationResult apply(ManagedObjectReference entity,
         AlarmSpec alarmSpec) {
      OperationResult result = new OperationResult();
      result.entity = entity;
      try {
         _logger.info("Reconfigure alarm " + alarmSpec.name);
         ((Alarm) ManagedObjectUtil.getManagedObject(entity)).reconfigure(alarmSpec);
      } catch (Exception e) {
         result.error = MixedUtil.getMethodFault(e);
         _logger.error("Unable to reconfigure alarm " + e);
      }

      return result;
   }

   /**
    * Turns alarm actions on or off for the entity through its server's alarm manager; no live
    * update is published.
    */
   public OperationResult apply(ManagedObjectReference entity,
         EnableAlarmActionsSpec enableAlarmActionsSpec) {
      OperationResult result = new OperationResult();
      result.entity = entity;
      try {
         _logger.info("Set enabled alarms state to " + enableAlarmActionsSpec.enabled);
         AlarmManager alarmManager = getAlarmManager(entity.getServerGuid());
         alarmManager.setAlarmActionsEnabled(entity, enableAlarmActionsSpec.enabled);
      } catch (Exception e) {
         result.error = MixedUtil.getMethodFault(e);
         _logger.error("Unable to set the enabled alarm state. " + e.getMessage());
      }
      return result;
   }

   /**
    * The context entity both selects the server by its GUID and becomes the entity the new alarm
    * is created on; it is also returned as result.entity.
    */
   public OperationResult add(NewAlarmDefinitionSpec newAlarmDefinitionSpec) {
      OperationResult result = new OperationResult();
      result.entity = newAlarmDefinitionSpec.context;
      try {
         _logger.info("Create mew Alarm " + newAlarmDefinitionSpec.alarmSpec.name);
         AlarmManager alarmManager = getAlarmManager(newAlarmDefinitionSpec.context.getServerGuid());
         alarmManager.create(newAlarmDefinitionSpec.context, newAlarmDefinitionSpec.alarmSpec);
      } catch (Exception e) {
         result.error = MixedUtil.getMethodFault(e);
         _logger.error("Unable to crate a new alarm " + e.getMessage());
      }
      return result;
   }

   /**
    * The entity is the alarm to delete, resolved to an Alarm and removed directly; the spec
    * argument is not read.
    */
   public OperationResult remove(ManagedObjectReference entity,
         RemoveAlarmDefinitionSpec removeAlarmDefinitionSpec) {
      OperationResult result = new OperationResult();
      result.entity = entity;
      try {
         _logger.info("Remove alarm " + entity);
         ((Alarm) ManagedObjectUtil.getManagedObject(entity)).remove();
      } catch (Exception e) {
         result.error = MixedUtil.getMethodFault(e);
         _logger.error("Unable to remove alarm " + e.getMessage());
      }
      return result;
   }

   /**
    * alarmMoRef is the entity carrying the alarm states, and alarmRef is the alarm that was
    * changed. Only the first state whose alarm equals alarmRef is considered. A green state yields
    * a delta that deletes the item keyed by state.key. A non-green acknowledged state yields a
    * delta carrying the state, keyed by the alarm ref. Example: acknowledging a red alarm gives
    * overallStatus red with acknowledged true, so the state is sent.
    */
   private void publishOperationUpdateIfNeeded(AlarmManager alarmManager,
         ManagedObjectReference alarmMoRef, ManagedObjectReference alarmRef) {
      String serverGuid = alarmMoRef.getServerGuid();
      // Any one of these ends the method: the server is 6.5 or later, alarm live updates are off,
      // or property-collector based updates are on.
      if (VcServiceUtil.is65VcOrLaterByServerGuid(serverGuid)
            || !LiveUpdatesUtil.alarmsEnabled(_configurationService)
            || LiveUpdatesUtil.alarmsPcBasedUpdateEnabled(_configurationService)) {
         // Only publish for vCenter versions before 6.5, when alarm live
         // updates are enabled and property collector based updates are not
         return;
      }
      if(_mutationOperationUpdatePublisher == null) {
         _logger.warn("The mutation publisher is not initialized.");
         return;
      }
      try {
         // Failures from here on are only logged, because the mutation has already succeeded and
         // its result must not carry a publish error.
         AlarmState[] alarmStates = alarmManager.getAlarmState(alarmMoRef);
         if(alarmStates == null) {
            return;
         }
         // Look for the alarm and publish the updated state
         PartialUpdateItem<AlarmState> alarmUpdate = null;
         for (AlarmState state : alarmStates) {
            if(!state.alarm.equals(alarmRef)) {
               continue;
            }
            // Alarm GREEN state means the alarm is gone
            if(state.overallStatus.equals(ManagedEntity.Status.green)) {
               alarmUpdate = PartialUpdateItem.deltaOf(null, state.key);
            } else if(state.acknowledged) {
               alarmUpdate = PartialUpdateItem.deltaOf(state, state.alarm);
            }
            // Stops at the first matching state even when it produced no update, such as a
            // non-green state that is not acknowledged.
            break;
         }
      
         // Null means the item is not found or it doesn't need to be updated
         if(alarmUpdate == null) {
            return;
         }
         // Tags the item with its server GUID under objUpdateGuid, the same key
         // TriggeredAlarmsUpdatesProcessor uses on its element-level items.
         AlarmUtil.assignMetadata(alarmUpdate, "objUpdateGuid", serverGuid);
         
         PartialUpdate<AlarmState> partialUpdate = PartialUpdate.empty();
         partialUpdate.updates.add(alarmUpdate);
         // Same destination that TriggeredAlarmsUpdatesProcessor accepts, so both sources feed one
         // topic.
         partialUpdate.setDestination("/topic/alarms");
         _mutationOperationUpdatePublisher.publish(partialUpdate);
      } catch (Exception e) {
         _logger.error("Failed to publish operation update.", e);
      }
   }

   /**
    * Gets the session service for the server GUID, reads the alarm manager reference from its
    * service content, and returns the managed object for it. Any failure propagates to the calling
    * apply or add, which stores it in result.error.
    */
   private AlarmManager getAlarmManager(String serverName) throws Exception {
      VcService service = VimSessionUtil.getService(serverName);
      ManagedObjectReference alarmManagerRef = service.getServiceContent().getAlarmManager();
      return (AlarmManager) ManagedObjectUtil.getManagedObject(alarmManagerRef);
   }
}
