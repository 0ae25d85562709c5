/*
 * Turns one event alarm expression into a single display condition. The label is the event's name
 * followed by one localized "attribute operator value" phrase per comparison, and the status is
 * copied from the expression. EventExpressionWrapper resolves the name, attribute labels and
 * operator text, so this builder only joins them.
 */
package com.vmware.opsmgmt.client.extension.alarms.definition.triggers;

import com.vmware.opsmgmt.client.alarms.AlarmDefinitionInfo;
import com.vmware.opsmgmt.client.extension.alarms.Localization;
import com.vmware.opsmgmt.client.extension.alarms.expressions.EventExpressionWrapper;
import com.vmware.vim.binding.vim.alarm.EventAlarmExpression;
import com.vmware.vise.util.ValidationUtil;

/**
 * Builds event conditions.
 */
public class EventConditionBuilder {
	/**
	 * HTML line break, so each comparison shows on its own line when the label is rendered as
	 * markup.
	 */
	private static final String NEW_LINE = "<br />";
	
	/**
	 * Builds event condition out of the given @a eventExpression.
	 * @param eventExpression
	 * @param info
	 * @return
	 */
	public TriggerConditionGroup build(EventAlarmExpression eventExpression, AlarmDefinitionInfo info) {
		ValidationUtil.paramsNotNull(eventExpression, info);

		EventExpressionWrapper expressionWrapper = new EventExpressionWrapper(eventExpression, info);

		String label = expressionWrapper.getName() + getArguments(expressionWrapper);

		// A null expression status is passed through as is, and TriggerConditionGroup turns it
		// into gray.
		return new TriggerConditionGroup(label, eventExpression.status);
	}

	private String getArguments(EventExpressionWrapper expressionWrapper) {
		String argumentsString = "";
		EventAlarmExpression expression = expressionWrapper.getExpression();
		// With no comparisons the label is just the event name.
		if (expression.comparisons == null) {
			return argumentsString;
		}

		StringBuilder argumentsStringBuffer = new StringBuilder();

		String template = "triggers.metric.argument";
		for(EventAlarmExpression.Comparison comparison : expression.comparisons) {
			String attributeName = expressionWrapper.getAttributeName(comparison.attributeName);
			String operator = expressionWrapper.getOperator(comparison.operator);
			String value = comparison.value;

			String[] args = { attributeName, operator, value };
			String argument = Localization.getFormattedString(template, args);

			// The break goes before each argument, not after it. Two comparisons give name<br
			// />first<br />second, with no trailing break.
			String line = NEW_LINE + argument;
			argumentsStringBuffer.append(line);
		}

		argumentsString = argumentsStringBuffer.toString();

		return argumentsString;
	}
}
