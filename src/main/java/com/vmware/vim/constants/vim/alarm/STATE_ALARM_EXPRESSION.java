/*
 * Builds the dotted paths of a StateAlarmExpression from a prefix; it nests no helper, so every
 * instance field is a plain string.
 */
package com.vmware.vim.constants.vim.alarm;

public final class STATE_ALARM_EXPRESSION {

	/**
	 * The double underscore avoids a clash with the instance field TYPE, because a class cannot
	 * have two fields with the same name.
	 */
	static public final String TYPE__ = "StateAlarmExpression";
	static public final String NS_TYPE_ = "vim25:StateAlarmExpression";

	public final String DYNAMIC_TYPE;
	public final String OPERATOR;
	public final String TYPE;
	public final String STATE_PATH;
	public final String YELLOW;
	public final String RED;

	public STATE_ALARM_EXPRESSION(String prefix) {
		this.DYNAMIC_TYPE = prefix + ".dynamicType";
		this.OPERATOR = prefix + ".operator";
		this.TYPE = prefix + ".type";
		this.STATE_PATH = prefix + ".statePath";
		this.YELLOW = prefix + ".yellow";
		this.RED = prefix + ".red";
	}
}
