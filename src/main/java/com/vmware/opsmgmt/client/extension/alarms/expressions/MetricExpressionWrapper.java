/*
 * Wraps one metric alarm expression together with the configured trigger that describes its
 * counter, and formats the pieces a metric condition label needs. The constructor finds the
 * counter in the alarm definition info, asks the parsed alarm configuration for the trigger, and
 * caches the name and value unit. When no trigger matches, it falls back to a placeholder trigger
 * and a name built from the counter id. Thresholds are divided by the trigger's factor, and
 * intervals given in seconds are shown as minutes from 60 upward.
 */
package com.vmware.opsmgmt.client.extension.alarms.expressions;

import com.vmware.opsmgmt.client.alarms.AlarmDefinitionInfo;
import com.vmware.opsmgmt.client.extension.alarms.Localization;
import com.vmware.opsmgmt.client.extension.alarms.configuration.MetricTrigger;
import com.vmware.vim.binding.vim.PerformanceManager;
import com.vmware.vim.binding.vim.alarm.MetricAlarmExpression;
import com.vmware.vise.util.StringUtil;
import com.vmware.vise.util.ValidationUtil;

public class MetricExpressionWrapper extends ExpressionWrapper {
	private MetricTrigger _trigger;

	private final MetricAlarmExpression _expression;

	private final String _name;

	private final String _valueUnit;

	/**
	 * Initializes Metric Expression Wrapper according to the passed expression.
	 * @param expression
	 */
	public MetricExpressionWrapper(MetricAlarmExpression expression, AlarmDefinitionInfo alarmInfo) {
		ValidationUtil.paramsNotNull(expression, alarmInfo);
		this._expression = expression;
		this._info = alarmInfo;
		
		// May be null when the counter id is not listed in the info; the configuration lookup
		// still receives the expression.
		final String counterGroupNamePath = getCounter(expression, alarmInfo);
		// alarmConfig was created by the superclass constructor, which runs before this body.
		this._trigger = alarmConfig.getMetricTrigger(expression, counterGroupNamePath);

		if (this._trigger == null) {// if no trigger is found, we will create dummy
			this._trigger = new MetricTrigger();
			this._trigger.monitorObjectType = this._expression.type.getName();
			// The placeholder takes its monitored object type from the expression's type class
			// name, and the name is built from the counter id.
			this._name = getNameFallback();
		} else {
			this._name = Localization.getTriggerName(_trigger);
		}

		// Computed after the trigger is settled, because getUnit reads the trigger's unit resource
		// id.
		_valueUnit = getUnit();
	}

	@Override
	public MetricTrigger getTrigger() {
		return this._trigger;
	}

	/**
	 * Returns corresponding trigger name.
	 * @return
	 */
	public String getName() {
		return _name;
	}

	/**
	 * Returns operator condition.
	 * @return
	 */
	public String getCondition() {
		String condition = null;
		// Any operator other than isAbove, including null, is shown as below.
		if (MetricAlarmExpression.MetricOperator.isAbove == _expression.operator) {
			condition = Localization.getString("triggers.metric.above");
		} else {
			condition = Localization.getString("triggers.metric.below");
		}
		return condition;
	}

	/**
	 * Returns warning trigger value.
	 * @return
	 */
	public String getWarningValue() {
		return getValue(_expression.yellow);
	}

	/**
	 * Returns critical trigger value.
	 * @return
	 */
	public String getCriticalValue() {
		return getValue(_expression.red);
	}

	/**
	 * Returns warning trigger interval.
	 * @return
	 */
	public String getWarningInterval() {
		return getInterval(_expression.yellowInterval);
	}

	/**
	 * Returns critical trigger interval.
	 * @return
	 */
	public String getCriticalInterval() {
		return getInterval(_expression.redInterval);
	}

	/**
	 * Returns warning trigger interval unit.
	 * @return
	 */
	public String getWarningIntervalUnit() {
		return getIntervalUnit(_expression.yellowInterval);
	}

	/**
	 * Returns critical trigger interval unit.
	 * @return
	 */
	public String getCriticalIntervalUnit() {
		return getIntervalUnit(_expression.redInterval);
	}

	/**
	 * Returns the measurement unit used for the statistics values.
	 * @return
	 */
	public String getValueUnit() {
		return _valueUnit;
	}

	/*****
	 * private methods
	 ****/
	private String getNameFallback() {
		String nameFallback = Localization.getFormattedString("triggers.metric.name", new String[] { Integer.toString(_expression.metric.counterId) });
		return nameFallback;
	}

	/**
	 * Builds a group.name.rollup key, for example cpu.usage.average, from the first counter whose
	 * key equals the expression's counter id.
	 */
	private String getCounter(MetricAlarmExpression expression, AlarmDefinitionInfo _alarmInfo) {
		int counterId = expression.metric.counterId;
		for (PerformanceManager.CounterInfo counter : _alarmInfo.counters) {
			if (counter.key == counterId) {
				return counter.groupInfo.key + "." + counter.nameInfo.key + "." + counter.rollupType;
			}
		}
		return null;
	}

	private String getValue(int value) {
		int currentValue = value;
		// A zero factor means no scaling. The division is integer division, so a value of 8050
		// with factor 100 shows as 80.
		if (_trigger.uiToApiValueFactor != 0) {
			currentValue = value / _trigger.uiToApiValueFactor;
		}
		return Integer.toString(currentValue);
	}

	private String getUnit() {
		String triggerCounterUnit = "";
		if (!StringUtil.isNullOrEmpty(_trigger.unitResourceId)) {
			// Unit ids are keys under the Alarm.Metadata resource prefix. With no id, the unit is
			// an empty string.
			String resourceId = "Alarm.Metadata." + _trigger.unitResourceId;
			triggerCounterUnit = Localization.getVpxString(resourceId);
		}
		return triggerCounterUnit;
	}

	// Intervals of a minute or more are shown in whole minutes
	private String getInterval(int interval) {
		int currentInterval = interval;
		// Example: 45 stays 45 seconds, 90 becomes 1.5 and rounds to 2 minutes, and 150 becomes
		// 2.5 and rounds to 3.
		if (currentInterval >= 60) {
			double minutes = currentInterval / 60.0;
			minutes = Math.round(minutes);
			currentInterval = (int) minutes;
		}
		return Integer.toString(currentInterval);
	}

	private String getIntervalUnit(int interval) {
		// Uses the same 60-second cut-off as getInterval, so the number and its unit always agree.
		String triggerDurationUnit = Localization.getString((interval < 60) ? "triggers.seconds" : "triggers.minutes");
		return triggerDurationUnit;
	}
}
