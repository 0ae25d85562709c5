/*
 * Holds the alarm trigger configuration that JAXB reads from XML and answers lookups over it. The
 * lists of state, metric and default triggers and of trigger groups are set through the annotated
 * setters. process() must run next: it normalizes state paths and metric counters and collects
 * server collection names, and the lookup methods compare against those normalized forms. State
 * and metric triggers are matched by the simple type name of the alarm expression, plus either the
 * state path or the counter and instance. Default triggers map an object type and group to a state
 * or metric trigger by name resource ID.
 */
package com.vmware.opsmgmt.client.extension.alarms.configuration;

import com.google.common.base.Joiner;
import com.vmware.vim.binding.vim.alarm.MetricAlarmExpression;
import com.vmware.vim.binding.vim.alarm.StateAlarmExpression;
import com.vmware.vise.util.StringUtil;
import com.vmware.vise.util.ValidationUtil;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name="alarmConfiguration")
public class AlarmConfiguration {

   /**
    * split takes a regular expression, so the dot is escaped there, while Joiner needs the literal
    * dot.
    */
   private static final String STATE_PATH_SEPARATOR_ESC = "\\.";
   private static final String STATE_PATH_SEPARATOR = ".";

   private List<StateTrigger> _stateTriggers;
   private List<MetricTrigger> _metricTriggers;
   private List<DefaultTrigger> _defaultTriggers;
   private List<TriggerGroup> _triggerGroups;
   /**
    * Filled only by process(), with one entry per state trigger that has a non-empty server
    * collection; duplicates are kept.
    */
   private List<String> _serverCollections = new ArrayList<String>();

   /**
    * Constructor
    */
   public AlarmConfiguration() {
      // Each list starts empty, so the getters never return null on a fresh instance.
      _stateTriggers = new ArrayList<StateTrigger>();
      _metricTriggers = new ArrayList<MetricTrigger>();
      _defaultTriggers = new ArrayList<DefaultTrigger>();
      _triggerGroups = new ArrayList<TriggerGroup>();
   }

   @XmlElementWrapper(name="triggerGroups")
   @XmlElement(name="TriggerGroup")
   public void setTriggerGroups(final List<TriggerGroup> triggerGroups) {
      _triggerGroups = triggerGroups;
   }

   @XmlElementWrapper(name="stateTriggers")
   @XmlElement(name="Trigger")
   public void setStateTriggers(final List<StateTrigger> stateTriggers) {
      _stateTriggers = stateTriggers;
   }

   @XmlElementWrapper(name="metricTriggers")
   @XmlElement(name="Trigger")
   public void setMetricTriggers(final List<MetricTrigger> metricTriggers) {
      _metricTriggers = metricTriggers;
   }

   @XmlElementWrapper(name="defaultTriggers")
   @XmlElement(name="DefaultTrigger")
   public void setDefaultTriggers(final List<DefaultTrigger> defaultTriggers) {
      _defaultTriggers = defaultTriggers;
   }

   /**
    * Returns the list of state triggers.
    */
   public List<StateTrigger> getStateTriggers() {
      return _stateTriggers;
   }

   /**
    * Returns the list of metric triggers.
    */
   public List<MetricTrigger> getMetricTriggers() {
      return _metricTriggers;
   }

   /**
    * Returns the list of default triggers.
    */
   public List<DefaultTrigger> getDefaultTriggers() {
      return _defaultTriggers;
   }

   /**
    * Returns the list of trigger groups.
    */
   public List<TriggerGroup> getTriggerGroups() {
      return _triggerGroups;
   }

   /**
    * Returns the list of known server collections
    */
   public List<String> getServerCollection() {
      // Returns the live list, which process() clears and rebuilds.
      return _serverCollections;
   }

   /**
    * Returns the state trigger for the given state alarm expression.
    *
    * @param stateAlarmExpression
    */
   public StateTrigger getStateTrigger(final StateAlarmExpression stateAlarmExpression) {
      ValidationUtil.paramsNotNull(stateAlarmExpression);

      // Only the simple type name is compared, so a type named a.b.HostSystem gives HostSystem.
      // statePath is matched against the path as normalized by process().
      final String moType = stripPackageName(stateAlarmExpression.type.getName());
      final String statePath = stateAlarmExpression.statePath;

      // The first trigger that matches both type and path wins, and null is returned when none
      // does.
      for (final StateTrigger trigger : _stateTriggers) {
         if (trigger.monitorObjectType.equals(moType)
                  && trigger.statePath.equals(statePath)) {
            return trigger;
         }
      }

      return null;
   }

   /**
    * Returns the metric trigger for the given metric alarm expression.
    *
    * @param metricAlarmExpression
    * @param counterName
    */
   public MetricTrigger getMetricTrigger(final MetricAlarmExpression metricAlarmExpression, String counterName) {
      ValidationUtil.paramsNotNull(metricAlarmExpression);

      String counterInstance = metricAlarmExpression.metric.instance;
      final String moType = stripPackageName(metricAlarmExpression.type.getName());
      // Lowercased to match the counters and instances that process() lowercased. A null
      // counterName matches no trigger.
      if (!StringUtil.isNullOrEmpty(counterName)) {
         counterName = counterName.toLowerCase();
      }

      if (!StringUtil.isNullOrEmpty(counterInstance)) {
         counterInstance = counterInstance.toLowerCase();
      }

      for (final MetricTrigger trigger : _metricTriggers) {
         // A trigger without an instance matches only an expression without one. An empty instance
         // stays an empty string, so it matches only a trigger whose instance is also empty.
         if (trigger.monitorObjectType.equals(moType)
               && trigger.counter.equals(counterName)
               && (trigger.counterInstance == null ? counterInstance == null
                     : trigger.counterInstance.equals(counterInstance))) {
            return trigger;
         }
      }

      return null;
   }

   private String stripPackageName(final String typeName) {
      // With no dot, lastIndexOf gives -1 and the whole name is returned.
      return typeName.substring(typeName.lastIndexOf(".") + 1);
   }

   /**
    * Returns the default trigger for the given MoType and the specified group ID.
    *
    * @param moType
    * @param groupId
    */
   public Trigger getDefaultTrigger(final String moType, int groupId) {
      // -1 means no group was given and selects the first trigger group, so at least one group
      // must then exist.
      if (groupId == -1) {
         // No group given: use the first trigger group.
         groupId = _triggerGroups.get(0).id;
      }

      DefaultTrigger defaultTrigger = null;

      // Only the first default that matches both type and group is used.
      for (final DefaultTrigger def : _defaultTriggers) {
         if (def.monitorObjectType.equals(moType) && def.groupId == groupId) {
            defaultTrigger = def;
            break;
         }
      }

      if (null != defaultTrigger) {
         // State triggers are searched before metric triggers, so a state trigger wins when both
         // share the default's name resource ID and group.
         for (final StateTrigger trigger : _stateTriggers) {
            if (trigger.nameResourceId.equals(defaultTrigger.triggerNameResourceId)
                  && trigger.groupId == defaultTrigger.groupId) {
               return trigger;
            }
         }

         for (final MetricTrigger metricTrigger : _metricTriggers) {
            if (metricTrigger.nameResourceId.equals(defaultTrigger.triggerNameResourceId)
                  && metricTrigger.groupId == defaultTrigger.groupId) {
               return metricTrigger;
            }
         }

      }

      // Null is returned when no default matches or when its named trigger is not found.
      return null;
   }

   /**
    * Returns all triggers for the given MoType;.
    *
    * @param moType
    */
   public List<Trigger> getTriggersByMoType(final String moType) {
      final List<Trigger> triggers = new ArrayList<Trigger>();

      // State triggers come first, then metric triggers, each in configuration order.
      for (final StateTrigger trigger : _stateTriggers) {
         if (trigger.monitorObjectType.equals(moType)) {
            triggers.add(trigger);
         }
      }

      for (final MetricTrigger trigger : _metricTriggers) {
         if (trigger.monitorObjectType.equals(moType)) {
            triggers.add(trigger);
         }
      }

      return triggers;
   }

   /**
    * Returns all metricTriggers for the given monitorType
    *
    * @param monitorType
    */
   public List<MetricTrigger> getMetricTriggersByMoType(final String monitorType) {
      final List<MetricTrigger> triggers = new ArrayList<MetricTrigger>();
      for (final MetricTrigger trigger : _metricTriggers) {
         if (trigger.monitorObjectType.equals(monitorType)) {
            triggers.add(trigger);
         }
      }
      return triggers;
   }

   private void processStateTrigger(final StateTrigger trigger) {
      // Each token is lower case first letter and strip trailing underscore.
      final String[] tokens = trigger.statePath.split(STATE_PATH_SEPARATOR_ESC);
      for (int i = 0; i < tokens.length; ++i) {
         String token = lowerFirstLetter(tokens[i]);
         // Only one trailing underscore is removed.
         if (token.charAt(token.length() - 1) == '_') {
            token = token.substring(0, token.length() - 1);
         }
         tokens[i] = token;
      }

      trigger.statePath = Joiner.on(STATE_PATH_SEPARATOR).join(tokens);
      // Lower the first letter of the server collection and remember it
      final String serverCollection = lowerFirstLetter(trigger.states.serverCollection);
      trigger.states.serverCollection = serverCollection;
      // Null or empty collection names stay unchanged on the trigger but are not recorded.
      if (serverCollection != null && !serverCollection.isEmpty()) {
         _serverCollections.add(serverCollection);
      }
   }

   private String lowerFirstLetter(final String s) {
      // Null and empty strings come back unchanged; otherwise only the first character is lowered,
      // so PowerState gives powerState.
      if (StringUtil.isNullOrEmpty(s)) {
         return s;
      } else if (s.length() == 1) {
         return s.toLowerCase();
      } else {
         return s.substring(0, 1).toLowerCase() + s.substring(1);
      }
   }

   private void processMetricTrigger(final MetricTrigger trigger) {
      // Lower case the counter and its instance.
      trigger.counter = trigger.counter.toLowerCase();

      if (!StringUtil.isNullOrEmpty(trigger.counterInstance)) {
         trigger.counterInstance = trigger.counterInstance.toLowerCase();
      }
   }

   private TriggerGroup getTriggerGroup(final int groupId) {
      for (final TriggerGroup group : _triggerGroups) {
         if (group.id == groupId) {
            return group;
         }
      }
      return null;
   }

   /**
    * Finishes any string processing necessary on this AlarmConfiguration.
    */
   public void process() {
      // Cleared first so that repeated calls do not pile up server collection names.
      _serverCollections.clear();
      for (final StateTrigger trig : _stateTriggers) {
         processStateTrigger(trig);
      }

      for (final MetricTrigger trig : _metricTriggers) {
         processMetricTrigger(trig);
      }
   }
}
