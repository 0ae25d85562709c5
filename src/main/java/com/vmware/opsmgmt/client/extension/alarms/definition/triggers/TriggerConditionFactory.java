/*
 * Converts a flattened alarm expression into the ordered list of condition groups shown for an
 * alarm definition. It walks the wrapper's state, metric and event lists and hands each
 * expression, together with the shared definition info, to the builder for its kind. It then joins
 * the results. The three builders keep no per-call state, so one instance of each is created per
 * factory and reused across calls.
 */
package com.vmware.opsmgmt.client.extension.alarms.definition.triggers;

import com.vmware.opsmgmt.client.alarms.AlarmDefinitionInfo;
import com.vmware.opsmgmt.client.extension.alarms.expressions.AlarmExpressionWrapper;
import com.vmware.vim.binding.vim.alarm.EventAlarmExpression;
import com.vmware.vim.binding.vim.alarm.MetricAlarmExpression;
import com.vmware.vim.binding.vim.alarm.StateAlarmExpression;
import com.vmware.vise.util.ValidationUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Creates all types of conditions for an alarm definition UI use.
 */
public class TriggerConditionFactory {
	private final StateConditionBuilder _stateBuilder;
	private final EventConditionBuilder _eventBuilder;
	private final MetricConditionBuilder _metricBuilder;

	public TriggerConditionFactory() {
		_stateBuilder = new StateConditionBuilder();
		_eventBuilder = new EventConditionBuilder();
		_metricBuilder = new MetricConditionBuilder();
	}

	public List<TriggerConditionGroup> build(AlarmExpressionWrapper expressionWrapper, AlarmDefinitionInfo info) {
		ValidationUtil.paramsNotNull(expressionWrapper, info);

		List<TriggerConditionGroup> conditionGroups = new ArrayList<TriggerConditionGroup>();

		List<TriggerConditionGroup> stateConditionGroups = new ArrayList<TriggerConditionGroup>();
		final List<StateAlarmExpression> stateAlarmExpressions = expressionWrapper.getStateExpressions();
		// The state and metric builders may return zero, one or two groups per expression, while
		// the event builder returns exactly one. That is why addAll is used here and add below.
		for (StateAlarmExpression stateAlarmExpression : stateAlarmExpressions) {
			final List<TriggerConditionGroup> tempState = _stateBuilder.build(stateAlarmExpression, info);
			stateConditionGroups.addAll(tempState);
		}

		List<TriggerConditionGroup> metricConditionGroups = new ArrayList<TriggerConditionGroup>();
		final List<MetricAlarmExpression> metricAlarmExpressions = expressionWrapper.getMetricExpressions();
		for (MetricAlarmExpression metricAlarmExpression : metricAlarmExpressions) {
			final List<TriggerConditionGroup> tempMetric = _metricBuilder.build(metricAlarmExpression, info);
			metricConditionGroups.addAll(tempMetric);
		}

		List<TriggerConditionGroup> eventConditionGroups = new ArrayList<TriggerConditionGroup>();
		final List<EventAlarmExpression> eventAlarmExpressions = expressionWrapper.getEventExpressions();
		for (EventAlarmExpression eventAlarmExpression : eventAlarmExpressions) {
			final TriggerConditionGroup tempEvent = _eventBuilder.build(eventAlarmExpression, info);
			eventConditionGroups.add(tempEvent);
		}

		// The output is grouped by kind: state first, then metric, then event, whatever order the
		// expressions had in the original tree. With no expressions the list is empty.
		conditionGroups.addAll(stateConditionGroups);
		conditionGroups.addAll(metricConditionGroups);
		conditionGroups.addAll(eventConditionGroups);
		return conditionGroups;
	}

}
