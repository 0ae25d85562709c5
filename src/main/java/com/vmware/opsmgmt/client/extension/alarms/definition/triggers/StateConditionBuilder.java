/*
 * Turns one state alarm expression into up to two display conditions, one yellow and one red, each
 * added only when the expression sets the matching state. Both go through a shared helper that
 * fills the localized "triggers.state" template from the wrapper's name, its condition text and
 * the state value for that severity. The two groups therefore differ only in value and status.
 */
package com.vmware.opsmgmt.client.extension.alarms.definition.triggers;

import com.vmware.opsmgmt.client.alarms.AlarmDefinitionInfo;
import com.vmware.opsmgmt.client.extension.alarms.Localization;
import com.vmware.opsmgmt.client.extension.alarms.expressions.StateExpressionWrapper;
import com.vmware.vim.binding.vim.ManagedEntity;
import com.vmware.vim.binding.vim.alarm.StateAlarmExpression;
import com.vmware.vise.util.ValidationUtil;

import java.util.ArrayList;
import java.util.List;

public class StateConditionBuilder {

	/**
	 * Builds warning and critical state condition out of the given @a stateExpression.
	 * @param stateExpression
	 * @param info
	 * @return
	 */
	public List<TriggerConditionGroup> build(StateAlarmExpression stateExpression, AlarmDefinitionInfo info) {
		ValidationUtil.paramsNotNull(stateExpression, info);

		StateExpressionWrapper expressionWrapper = new StateExpressionWrapper(stateExpression, info);

		List<TriggerConditionGroup> conditionGroups = new ArrayList<TriggerConditionGroup>();

		// Warning is checked first, so when both states are set the list holds the yellow group
		// and then the red one. With neither set, the list is empty.
		if (stateExpression.yellow != null) {
			TriggerConditionGroup conditionGroup = buildWarningConditionGroup(expressionWrapper);
			conditionGroups.add(conditionGroup);
		}

		if (stateExpression.red != null) {
			TriggerConditionGroup conditionGroup = buildCriticalConditionGroup(expressionWrapper);
			conditionGroups.add(conditionGroup);
		}

		return conditionGroups;
	}

	private TriggerConditionGroup buildWarningConditionGroup(StateExpressionWrapper expressionWrapper) {
		final String currentValue = expressionWrapper.warningValue();
		final ManagedEntity.Status status = ManagedEntity.Status.yellow;
		final TriggerConditionGroup conditionGroup = buildConditionGroup(expressionWrapper, currentValue, status);
		return conditionGroup;
	}

	private TriggerConditionGroup buildCriticalConditionGroup(StateExpressionWrapper expressionWrapper) {
		final String currentValue = expressionWrapper.criticalValue();
		final ManagedEntity.Status status = ManagedEntity.Status.red;
		final TriggerConditionGroup conditionGroup = buildConditionGroup(expressionWrapper, currentValue, status);
		return conditionGroup;
	}

	/**
	 * This is the one place that fills the template. The argument order name, condition, value
	 * must match the placeholders of the localized string.
	 */
	private TriggerConditionGroup buildConditionGroup(StateExpressionWrapper expressionWrapper, String currentValue,
			ManagedEntity.Status status) {
		final String[] args = { expressionWrapper.getName(), expressionWrapper.getCondition(), currentValue };
		final String label = Localization.getFormattedString("triggers.state", args);
		final TriggerConditionGroup conditionGroup = new TriggerConditionGroup(label, status);
		return conditionGroup;
	}
}
