/*
 * Wraps one event alarm expression for display. The constructor resolves the event type id, the
 * matching event details from the alarm definition info, and a display name taken from the
 * details' description or else the type id. The other methods translate comparison attribute
 * names, operators and the status into localized text. They also report whether the event is
 * custom or an unrecognised system event, which depends on whether details were found.
 */
package com.vmware.opsmgmt.client.extension.alarms.expressions;

import com.vmware.opsmgmt.client.alarms.AlarmDefinitionInfo;
import com.vmware.opsmgmt.client.alarms.EventAlarmDetails;
import com.vmware.opsmgmt.client.extension.alarms.Localization;
import com.vmware.opsmgmt.client.extension.alarms.configuration.Trigger;
import com.vmware.vim.binding.vim.alarm.EventAlarmExpression;
import com.vmware.vim.binding.vim.event.EventDescription;
import com.vmware.vise.util.StringUtil;
import com.vmware.vise.util.ValidationUtil;

public class EventExpressionWrapper extends ExpressionWrapper {
	/**
	 * Stripped from an event class name to form a type id when the expression gives none.
	 */
	private static final String BINDING_PACKAGE = "com.vmware.vim.binding.";

	private final EventAlarmExpression _expression;

	private EventAlarmDetails _details;

	private String _name;

	public EventExpressionWrapper(EventAlarmExpression expression, AlarmDefinitionInfo alarmInfo) {
		ValidationUtil.paramsNotNull(expression, alarmInfo);
		this._expression = expression;
		// _info is inherited, and the implicit super() call has already parsed the alarm
		// configuration.
		this._info = alarmInfo;

		String eventTypeId = getEventTypeId();
		_details = getEventDetails(eventTypeId, _info);// Can be null
		if (_details != null) {
			_name = _details.description;
		}

		if (StringUtil.isNullOrEmpty(_name)) {
			// fall back to the event type id when no description is available
			_name = eventTypeId;
		}
	}

	/**
	 * Returns corresponding private expression.
	 * @return
	 */
	public EventAlarmExpression getExpression() {
		return _expression;
	}

	/**
	 * Returns event details from Alarm Definition Info data.
	 * @return
	 */
	public EventAlarmDetails getDetails() {
		return _details;
	}

	/**
	 * Returns Comparisons from corresponding private expression.
	 * @return
	 */
	public EventAlarmExpression.Comparison[] getComparisons() {
		return _expression.comparisons;
	}

	/**
	 * Replaces the array on the wrapped expression object itself, so the change is visible to
	 * anyone holding that expression.
	 */
	public void setComparisons(EventAlarmExpression.Comparison[] comparisons) {
		this._expression.comparisons = comparisons;
	}

	@Override
	public Trigger getTrigger() {
		// No configured trigger is looked up for event expressions. Callers get null here, whereas
		// the base class throws.
		return null;
	}

	public String getName() {
		return _name;
	}

	public String getStatus() {
		String statusText = null;
		// A missing status, gray, and any unlisted value all map to the Unset text.
		if (_expression.status == null) {
			statusText = Localization.getVpxString("Alarm.AlarmHelper.AlarmStatus.Unset");
			return statusText;
		}

		switch (_expression.status) {
		case gray:
			statusText = Localization.getVpxString("Alarm.AlarmHelper.AlarmStatus.Unset");
			break;
		case green:
			statusText = Localization.getVpxString("Alarm.AlarmHelper.AlarmStatus.Green");
			break;
		case yellow:
			statusText = Localization.getVpxString("Alarm.AlarmHelper.AlarmStatus.Yellow");
			break;
		case red:
			statusText = Localization.getVpxString("Alarm.AlarmHelper.AlarmStatus.Red");
			break;
		default:
			statusText = Localization.getVpxString("Alarm.AlarmHelper.AlarmStatus.Unset");
			break;
		}
		return statusText;
	}

	/**
	 * Returns the translated delivered @a name.
	 * @param name
	 * @return
	 */
	public String getAttributeName(String name) {
		// Looks the argument up by exact name in the event's argument descriptions and returns its
		// label. Without details or a match, the raw name is returned.
		if (_details != null) {
			for (EventDescription.EventArgDesc argDesc : _details.eventArguments) {
				if (argDesc.name.equals(name)) {
					return argDesc.description.label;
				}
			}
		}

		return name;
	}

	/**
	 * Translates the delivered @a operator.
	 * @param operator
	 * @return
	 */
	public String getOperator(String operator) {
		// Operators arrive as enum constant names, so they are compared against name() strings.
		if (EventAlarmExpression.ComparisonOperator.startsWith.name().equals(operator)) {
			return Localization.getVpxString("Alarm.AlarmHelper.Comparison.StartsWith");
		}

		if (EventAlarmExpression.ComparisonOperator.doesNotStartWith.name().equals(operator)) {
			return Localization.getVpxString("Alarm.AlarmHelper.Comparison.DoesNotStartWith");
		}

		if (EventAlarmExpression.ComparisonOperator.endsWith.name().equals(operator)) {
			return Localization.getVpxString("Alarm.AlarmHelper.Comparison.EndsWith");
		}

		if (EventAlarmExpression.ComparisonOperator.doesNotEndWith.name().equals(operator)) {
			return Localization.getVpxString("Alarm.AlarmHelper.Comparison.DoesNotEndWith");
		}

		if (EventAlarmExpression.ComparisonOperator.equals.name().equals(operator)) {
			return Localization.getVpxString("Alarm.AlarmHelper.Comparison.Equals");
		}

		if (EventAlarmExpression.ComparisonOperator.notEqualTo.name().equals(operator)) {
			return Localization.getVpxString("Alarm.AlarmHelper.Comparison.NotEqualTo");
		}

		// Unknown operators are returned unchanged
		return operator;
	}

	/**
	 * Returns whether the event is a custom event.
	 * @return
	 */
	public boolean isCustomEvent() {
		// An event with no matching details is treated as custom.
		if (getDetails() == null) {
			return true;
		} else {
			return _details.isCustomEvent;
		}
	}

	public Boolean isSystemUnknownEvent() {
		// Because missing details count as custom, this is true only when details exist, are not
		// marked custom, and have an empty description.
		return !isCustomEvent() && (_details == null || StringUtil.isNullOrEmpty(_details.description));
	}

	private String getEventTypeId() {
		String eventTypeId = _expression.eventTypeId;
		// Example: with no id and an event class com.vmware.vim.binding.vim.event.SomeEvent, the
		// id becomes vim.event.SomeEvent.
		if (StringUtil.isNullOrEmpty(eventTypeId)) {
			// if event type id is not delivered, we will generate it from the event type class name
			eventTypeId = this._expression.eventType.getName().replace(BINDING_PACKAGE, "");
		}
		return eventTypeId;
	}

	private EventAlarmDetails getEventDetails(String eventTypeId, AlarmDefinitionInfo alarmInfo) {
		// Linear search by exact type id. The first match wins, and null means the id is absent
		// from the definition info.
		for (EventAlarmDetails details : alarmInfo.events) {
			if (details.eventTypeId.equals(eventTypeId)) {
				return details;
			}
		}
		return null;
	}
}
