/*
 * Builds the dotted property paths of an AndAlarmExpression by appending fixed member names to a
 * caller-supplied prefix, and nests an ALARM_EXPRESSION helper under the ".expression" path.
 */
package com.vmware.vim.constants.vim.alarm;

public final class AND_ALARM_EXPRESSION {

	static public final String TYPE_ = "AndAlarmExpression";
	static public final String NS_TYPE_ = "vim25:AndAlarmExpression";

	public final String DYNAMIC_TYPE;
	public final String EXPRESSION;
	public final String EXPRESSION_LENGTH_;
	public final String EXPRESSION_LENGTH_PC;
	public final ALARM_EXPRESSION EXPRESSION_;

	public AND_ALARM_EXPRESSION(String prefix) {
		this.DYNAMIC_TYPE = prefix + ".dynamicType";
		this.EXPRESSION = prefix + ".expression";
		// The two length paths differ only by the underscore: with prefix "x" they are
		// "x.expression._length" and "x.expression.length".
		this.EXPRESSION_LENGTH_ = prefix + ".expression._length";
		this.EXPRESSION_LENGTH_PC = prefix + ".expression.length";
		this.EXPRESSION_ = new ALARM_EXPRESSION(prefix + ".expression");
	}
}
