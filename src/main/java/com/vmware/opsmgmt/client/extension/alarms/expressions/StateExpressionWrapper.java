/*
 * Turns a vSphere state alarm expression into display text: a trigger name, a condition phrase,
 * and labels for its warning and critical states. The constructor resolves a state trigger through
 * the inherited alarm configuration. If none is found, it builds a default trigger and a fallback
 * name. State keys become labels by looking first in the matching server collection of the alarm
 * data, then in the trigger's included states.
 */
package com.vmware.opsmgmt.client.extension.alarms.expressions;

import com.vmware.opsmgmt.client.alarms.AlarmDefinitionInfo;
import com.vmware.opsmgmt.client.alarms.ServerCollection;
import com.vmware.opsmgmt.client.extension.alarms.AlarmsUtil;
import com.vmware.opsmgmt.client.extension.alarms.Localization;
import com.vmware.opsmgmt.client.extension.alarms.configuration.State;
import com.vmware.opsmgmt.client.extension.alarms.configuration.StateTrigger;
import com.vmware.vim.binding.vim.ElementDescription;
import com.vmware.vim.binding.vim.alarm.StateAlarmExpression;
import com.vmware.vise.util.StringUtil;
import com.vmware.vise.util.ValidationUtil;

/**
 * Class that wraps a {@link StateAlarmExpression}
 */
public class StateExpressionWrapper extends ExpressionWrapper {

   private final StateAlarmExpression _expression;
   /**
    * Not final because the constructor swaps in a default trigger when the lookup finds none, so
    * it is non-null once construction ends.
    */
   private StateTrigger _trigger;
   private final String _name;

   /**
    * Constructor
    * @param expression a StateAlarmExpression
    * @param info Structure that contains all alarm data returned from Server
    */
   public StateExpressionWrapper(StateAlarmExpression expression, AlarmDefinitionInfo info) {
      // Rejects null arguments before either is dereferenced below.
      ValidationUtil.paramsNotNull(expression, info);

      _expression = expression;
      _info = info;
      _trigger = alarmConfig.getStateTrigger(expression);

      // With no configured trigger, the name comes from the localized monitored type plus the
      // expression's state path.
      if (_trigger == null) {
         _trigger = new StateTrigger();
         _trigger.monitorObjectType = _expression.type.getName();
         _name = getNameFallback();
      } else {
         _name = Localization.getTriggerName(_trigger);
      }
   }

   @Override
   public String getName() {
      return _name;
   }

   @Override
   public String getCondition() {
      // Any other operator, including a null one, is shown as not-equal.
      if (StateAlarmExpression.StateOperator.isEqual.equals(_expression.operator)) {
        return Localization.getString("triggers.state.equal");
      } else {
        return Localization.getString("triggers.state.notEqual");
      }
   }

   @Override
   public String warningValue() {
      return getExpressionValue(_expression.yellow);
      }

   @Override
   public String criticalValue() {
      return getExpressionValue(_expression.red);
      }

   private String getNameFallback() {
      return AlarmsUtil.getLocalizedMonitorType(_expression.type)
         + " " + _expression.statePath;
   }

   /**
    * An empty or null key yields the localized "None". A key that matches nothing in either lookup
    * is returned unchanged.
    */
   private String getExpressionValue(String key) {
      if (StringUtil.isNullOrEmpty(key)) {
         return Localization.getVpxString("Alarm.Configuration.State.None");
      } else {
         String stateLabel = getState(key);
         // A label equal to the key is treated as "not found", so the trigger's included states
         // are consulted as a second source.
         if (stateLabel.equals(key)
             && _trigger.states != null && _trigger.states.includeStates != null) {
            for (State state : _trigger.states.includeStates) {
               if (state.key.equals(key)) {
                  stateLabel = Localization
                     .getVpxString("Alarm.Metadata." + state.labelResourceId);
                  break;
               }
            }
         }
         return stateLabel;
      }
   }

   private String getState(String key) {
      String stateLabel = key;
      // Missing trigger states, collection name or alarm data leaves the key as its own label.
      if (_trigger.states == null || StringUtil.isNullOrEmpty(_trigger.states.serverCollection)
          || _info == null || _info.states == null) {
         return stateLabel;
      }

      ServerCollection col = null;
      // The first collection whose name equals the trigger's collection name is used.
      for (ServerCollection collection : _info.states) {
         if (_trigger.states.serverCollection.equals(collection.name)) {
            col = collection;
            break;
         }
      }

      if (col == null) {
         return stateLabel;
      }

      // The first element whose key matches supplies the label.
      for (ElementDescription each : col.states) {
         if (each.key.equals(key)) {
            stateLabel = each.label;
            break;
         }
      }

      return stateLabel;
   }
}
