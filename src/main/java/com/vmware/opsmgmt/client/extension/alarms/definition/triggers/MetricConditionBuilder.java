/*
 * Turns one metric alarm expression into zero, one or two display conditions: a yellow warning
 * group and a red critical group, each present only when the expression sets that threshold.
 * MetricExpressionWrapper supplies the trigger name, the above/below wording, thresholds scaled
 * for display, units and intervals. This builder picks a localized template and fills it. The
 * trigger's supportDuration flag decides whether the label also says how long the threshold must
 * hold.
 */
package com.vmware.opsmgmt.client.extension.alarms.definition.triggers;

import com.vmware.opsmgmt.client.alarms.AlarmDefinitionInfo;
import com.vmware.opsmgmt.client.extension.alarms.Localization;
import com.vmware.opsmgmt.client.extension.alarms.expressions.MetricExpressionWrapper;
import com.vmware.vim.binding.vim.ManagedEntity;
import com.vmware.vim.binding.vim.alarm.MetricAlarmExpression;
import com.vmware.vise.util.ValidationUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds metric conditions.
 */
public class MetricConditionBuilder {
	private static final String RES_PREFIX = "Alarm.Metadata.";

	private static final String TRIGGERS_METRIC_NO_DURATION = "triggers.metric.no.duration";

	private static final String TRIGGERS_METRIC = "triggers.metric";
	
	/**
	 * Builds warning and critical metric condition out of the given @a metricExpression.
	 * @param metricExpression
	 * @param info
	 * @return
	 */
	public List<TriggerConditionGroup> build(MetricAlarmExpression metricExpression, AlarmDefinitionInfo info) {
		ValidationUtil.paramsNotNull(metricExpression, info);

		MetricExpressionWrapper expressionWrapper = new MetricExpressionWrapper(metricExpression, info);

		final List<TriggerConditionGroup> conditionGroups = new ArrayList<TriggerConditionGroup>();

		// Warning is added before critical, so callers get the yellow group first when both exist,
		// and an empty list when neither threshold is set.
		if (metricExpression.yellow != null) {
			TriggerConditionGroup conditionGroup = buildWarningConditionGroup(expressionWrapper);
			conditionGroups.add(conditionGroup);
		}

		if (metricExpression.red != null) {
			TriggerConditionGroup conditionGroup = buildCriticalConditionGroup(expressionWrapper);
			conditionGroups.add(conditionGroup);
		}

		return conditionGroups;
	}

	private TriggerConditionGroup buildCriticalConditionGroup(MetricExpressionWrapper expressionWrapper) {
		final String label;
		// With duration support, the six-argument template adds the red interval and its unit, for
		// example 5 minutes for a 300-second interval. Otherwise the four-argument template stops
		// at the value and its unit.
		if (expressionWrapper.getTrigger().supportDuration) {
			final String[] args = { expressionWrapper.getName(),
					expressionWrapper.getCondition(),
					expressionWrapper.getCriticalValue(),
					expressionWrapper.getValueUnit(),
					expressionWrapper.getCriticalInterval(),
					expressionWrapper.getCriticalIntervalUnit() };
			label = Localization.getFormattedString(TRIGGERS_METRIC, args);
		} else {
			final String[] args = { expressionWrapper.getName(),
					expressionWrapper.getCondition(),
					expressionWrapper.getCriticalValue(),
					expressionWrapper.getValueUnit() };
			label = Localization.getFormattedString(TRIGGERS_METRIC_NO_DURATION, args);
		}
		// The status is fixed to red here; the expression's own status field is not read.
		final TriggerConditionGroup conditionGroup = new TriggerConditionGroup(label, ManagedEntity.Status.red);
		return conditionGroup;
	}

	private TriggerConditionGroup buildWarningConditionGroup(MetricExpressionWrapper expressionWrapper) {
		final String label;
		// Same as the critical builder, but reads the yellow value and yellow interval and tags
		// the group yellow.
		if (expressionWrapper.getTrigger().supportDuration) {
			final String[] args = { expressionWrapper.getName(),
					expressionWrapper.getCondition(),
					expressionWrapper.getWarningValue(),
					expressionWrapper.getValueUnit(),
					expressionWrapper.getWarningInterval(),
					expressionWrapper.getWarningIntervalUnit() };
			label = Localization.getFormattedString(TRIGGERS_METRIC, args);
		} else {
			final String[] args = { expressionWrapper.getName(),
					expressionWrapper.getCondition(),
					expressionWrapper.getWarningValue(),
					expressionWrapper.getValueUnit() };
			label = Localization.getFormattedString(TRIGGERS_METRIC_NO_DURATION, args);
		}
		final TriggerConditionGroup conditionGroup = new TriggerConditionGroup(label, ManagedEntity.Status.yellow);
		return conditionGroup;
	}
}
