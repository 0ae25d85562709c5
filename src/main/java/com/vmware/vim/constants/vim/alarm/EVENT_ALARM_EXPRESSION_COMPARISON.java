/*
 * Holds the dotted paths of one EventAlarmExpressionComparison, each the prefix plus a member
 * name; EVENT_ALARM_EXPRESSION passes prefix + ".comparisons" here, so prefix "e" gives
 * "e.comparisons.operator".
 */
package com.vmware.vim.constants.vim.alarm;

public final class EVENT_ALARM_EXPRESSION_COMPARISON {

	static public final String TYPE_ = "EventAlarmExpressionComparison";
	static public final String NS_TYPE_ = "vim25:EventAlarmExpressionComparison";

	public final String DYNAMIC_TYPE;
	public final String ATTRIBUTE_NAME;
	public final String OPERATOR;
	public final String VALUE;

	public EVENT_ALARM_EXPRESSION_COMPARISON(String prefix) {
		this.DYNAMIC_TYPE = prefix + ".dynamicType";
		this.ATTRIBUTE_NAME = prefix + ".attributeName";
		this.OPERATOR = prefix + ".operator";
		this.VALUE = prefix + ".value";
	}
}
