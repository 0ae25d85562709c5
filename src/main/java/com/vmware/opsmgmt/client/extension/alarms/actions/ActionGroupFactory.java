/*
 * Turns the triggering actions held by an AlarmActionWrapper into one list of action groups. Each
 * call creates one ActionGroupBuilder and passes it every action it reports as supported, together
 * with the map from object references to names. Unsupported actions are logged and left out, so
 * the groups follow the wrapper's action order with those actions skipped.
 */
package com.vmware.opsmgmt.client.extension.alarms.actions;

import com.vmware.opsmgmt.client.extension.alarms.definition.actions.ActionGroup;
import com.vmware.opsmgmt.client.extension.alarms.definition.actions.ActionGroupBuilder;
import com.vmware.vim.binding.vim.alarm.AlarmTriggeringAction;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vise.util.ValidationUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class ActionGroupFactory {
   private Log _logger = LogFactory.getLog(ActionGroupFactory.class);

   /**
    * Creates an action group for all trigger actions
    */
   public List<ActionGroup> build(final AlarmActionWrapper actions,
                                  final Map<ManagedObjectReference, String> namesMap) {
      ValidationUtil.paramsNotNull(actions, namesMap);
      final List<ActionGroup> actionGroups = new ArrayList<ActionGroup>();
      final ActionGroupBuilder builder = new ActionGroupBuilder();

      for (final AlarmTriggeringAction action : actions.getAlarmTrigeringActions()) {
         if (builder.isSupported(action.action)) {
            // The builder returns a collection, so one action can add any number of groups.
            actionGroups.addAll(builder.build(action, namesMap));
         } else {
            _logger.error("Alarm builder not found for: " + action);
         }
      }

      return actionGroups;
   }
}
