/*
 * Flattens an alarm expression tree into three lists by kind (state, metric and event), so callers
 * can handle each leaf without walking And/Or nodes. The constructor does all the work once. A
 * recursive depth-first pass fills the lists and records whether any And or Or node was seen, and
 * then the event-only flag is derived from the filled lists. The getters return the internal list
 * instances, so changes made by a caller show up in the wrapper.
 */
package com.vmware.opsmgmt.client.extension.alarms.expressions;

import com.vmware.vim.binding.vim.alarm.AlarmExpression;
import com.vmware.vim.binding.vim.alarm.AndAlarmExpression;
import com.vmware.vim.binding.vim.alarm.EventAlarmExpression;
import com.vmware.vim.binding.vim.alarm.MetricAlarmExpression;
import com.vmware.vim.binding.vim.alarm.OrAlarmExpression;
import com.vmware.vim.binding.vim.alarm.StateAlarmExpression;

import java.util.ArrayList;
import java.util.List;

/**
 * Designed to wrap alarm expression and provide corresponding status triggers
 */
public class AlarmExpressionWrapper {
	private List<EventAlarmExpression> _eventExpressions;

	private List<MetricAlarmExpression> _metricExpressions;

	private List<StateAlarmExpression> _stateExpressions;

	/**
	 * True only when there is at least one event leaf and no metric or state leaf.
	 */
	private boolean _isEventBased;

	private boolean _isAndExpression;

	private boolean _isOrExpression;

	public AlarmExpressionWrapper(AlarmExpression alarmExpression) {
		this._eventExpressions = new ArrayList<EventAlarmExpression>();
		this._metricExpressions = new ArrayList<MetricAlarmExpression>();
		this._stateExpressions = new ArrayList<StateAlarmExpression>();
		processExpressions(alarmExpression);
	}

	private void processExpressions(AlarmExpression alarmExpression) {
		// The lists must be filled before the event-only flag is computed, because that flag reads
		// them.
		computeExpressionLists(alarmExpression);
		this._isEventBased = computeIsEventBased();
	}

	private boolean computeIsEventBased() {
		return !_eventExpressions.isEmpty() && _metricExpressions.isEmpty() && _stateExpressions.isEmpty();
	}

	private void computeExpressionLists(AlarmExpression expression) {
		// A null root or child is skipped. When the whole expression is null, the lists stay empty
		// and every flag stays false.
		if (expression == null) {
			return;
		}

		// And and Or nodes only recurse, and their flags mark that such a node occurs anywhere,
		// even nested. Example: Or(state s, And(metric m, event e)) gives [s], [m] and [e], with
		// both flags true and the event-only flag false.
		if (expression instanceof AndAlarmExpression) {
			_isAndExpression = true;
			AndAlarmExpression andExpression = (AndAlarmExpression) expression;
			for (AlarmExpression subExpression : andExpression.expression) {
				computeExpressionLists(subExpression);
			}
		} else if (expression instanceof OrAlarmExpression) {
			_isOrExpression = true;
			OrAlarmExpression orExpression = (OrAlarmExpression) expression;
			for (AlarmExpression subExpression : orExpression.expression) {
				computeExpressionLists(subExpression);
			}
		} else if (expression instanceof StateAlarmExpression) {
			StateAlarmExpression stateExpression = (StateAlarmExpression) expression;
			_stateExpressions.add(stateExpression);
		} else if (expression instanceof MetricAlarmExpression) {
			MetricAlarmExpression metricExpression = (MetricAlarmExpression) expression;
			_metricExpressions.add(metricExpression);
		} else if (expression instanceof EventAlarmExpression) {
			EventAlarmExpression eventExpression = (EventAlarmExpression) expression;
			_eventExpressions.add(eventExpression);
		}
	}

	/**
	 * Returns all EventAlarmExpression extracted from AlarmExpression.
	 * @return
	 */
	public List<EventAlarmExpression> getEventExpressions() {
		return _eventExpressions;
	}

	/**
	 * Returns all MetricAlarmExpression extracted from AlarmExpression.
	 * @return
	 */
	public List<MetricAlarmExpression> getMetricExpressions() {
		return _metricExpressions;
	}

	/**
	 * Returns all StateAlarmExpression extracted from AlarmExpression.
	 * @return
	 */
	public List<StateAlarmExpression> getStateExpressions() {
		return _stateExpressions;
	}

	/**
	 * Returns true, if the alarm expression contains only events.
	 * @return
	 */
	public boolean getIsEventBased() {
		return _isEventBased;
	}

	/**
	 * Returns true if the alarm expression contains an And expression
	 * @return
	 */
	public boolean getIsAndExpression() {
		return _isAndExpression;
	}

	/**
	 * Returns true if the alarm expression contains an Or expression
	 * @return
	 */
	public boolean getIsOrExpression() {
		return _isOrExpression;
	}
}
