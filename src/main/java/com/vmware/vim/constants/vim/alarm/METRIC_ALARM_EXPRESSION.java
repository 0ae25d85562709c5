/*
 * Maps a prefix to the dotted paths of a MetricAlarmExpression's members and nests a
 * PERFORMANCE_MANAGER_METRIC_ID helper at ".metric", the same base string that METRIC holds.
 */
package com.vmware.vim.constants.vim.alarm;

import com.vmware.vim.constants.vim.PERFORMANCE_MANAGER_METRIC_ID;

public final class METRIC_ALARM_EXPRESSION {

	/**
	 * It has two underscores because a class cannot declare two fields with the same name, and the
	 * instance field TYPE already holds the ".type" path.
	 */
	static public final String TYPE__ = "MetricAlarmExpression";
	static public final String NS_TYPE_ = "vim25:MetricAlarmExpression";

	public final String DYNAMIC_TYPE;
	public final String OPERATOR;
	public final String TYPE;
	public final String METRIC;
	public final PERFORMANCE_MANAGER_METRIC_ID METRIC_;
	public final String YELLOW;
	public final String YELLOW_INTERVAL;
	public final String RED;
	public final String RED_INTERVAL;

	public METRIC_ALARM_EXPRESSION(String prefix) {
		this.DYNAMIC_TYPE = prefix + ".dynamicType";
		this.OPERATOR = prefix + ".operator";
		this.TYPE = prefix + ".type";
		this.METRIC = prefix + ".metric";
		this.METRIC_ = new PERFORMANCE_MANAGER_METRIC_ID(prefix + ".metric");
		this.YELLOW = prefix + ".yellow";
		this.YELLOW_INTERVAL = prefix + ".yellowInterval";
		this.RED = prefix + ".red";
		this.RED_INTERVAL = prefix + ".redInterval";
	}
}
