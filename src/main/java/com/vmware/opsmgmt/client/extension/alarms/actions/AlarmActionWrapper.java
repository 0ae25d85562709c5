/*
 * Flattens an alarm's action tree into one list of triggering actions when it is constructed, and
 * then lets callers read and edit that list. The getter returns the list itself, so edits made
 * through add or remove show up in it.
 */
package com.vmware.opsmgmt.client.extension.alarms.actions;

import com.vmware.vim.binding.vim.alarm.AlarmAction;
import com.vmware.vim.binding.vim.alarm.AlarmTriggeringAction;
import com.vmware.vim.binding.vim.alarm.GroupAlarmAction;
import com.vmware.vise.util.ValidationUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * A wrapper class that encapsulates complexity behind of different action types
 */
public class AlarmActionWrapper {
   private static final Log _logger = LogFactory.getLog(AlarmActionWrapper.class);

   private List<AlarmTriggeringAction> _alarmTrigeringActions;

   public AlarmActionWrapper(final AlarmAction alarmAction) {
      ValidationUtil.paramsNotNull(alarmAction);
      _alarmTrigeringActions = new ArrayList<AlarmTriggeringAction>();
      processActions(alarmAction);
   }

   public List<AlarmTriggeringAction> getAlarmTrigeringActions() {
      return _alarmTrigeringActions;
   }

   public void addAction(final AlarmTriggeringAction action) {
      ValidationUtil.paramsNotNull(action);
      _alarmTrigeringActions.add(action);
   }

   public void removeAction(final AlarmTriggeringAction action) {
      ValidationUtil.paramsNotNull(action);
      _alarmTrigeringActions.remove(action);
   }

   public void removeAllActions() {
      // The list is replaced rather than cleared, so a list taken earlier from the getter keeps
      // its old entries.
      _alarmTrigeringActions = new ArrayList<AlarmTriggeringAction>();
   }

   /**
    * Unwraps group actions and collects the triggering actions applied to the Alarm entity
    *
    * @param action
    */
   private void processActions(final AlarmAction action) {
      // Null actions are skipped silently, including null entries inside a group.
      if (action == null) {
         return;
      }

      if(action instanceof GroupAlarmAction){
         final GroupAlarmAction groupAction = (GroupAlarmAction) action;
         final AlarmAction[] actions = groupAction.action;

         for(final AlarmAction subAction : actions){
            // Walks depth-first in array order. A group holding trigger A, then a group with
            // trigger B, then another action type X, yields [A, B] and logs X.
            processActions(subAction);
         }
      }
      else if(action instanceof AlarmTriggeringAction){
         _alarmTrigeringActions.add((AlarmTriggeringAction) action);
      }
      else{
         _logger.warn("Unsupported type of action " + action);
      }
   }
}
