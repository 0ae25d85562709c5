/*
 * Same layout as the AND alarm class: dotted OrAlarmExpression paths built from a prefix, with an
 * ALARM_EXPRESSION helper nested at ".expression".
 */
package com.vmware.vim.constants.vim.alarm;

public final class OR_ALARM_EXPRESSION {

	static public final String TYPE_ = "OrAlarmExpression";
	static public final String NS_TYPE_ = "vim25:OrAlarmExpression";

	public final String DYNAMIC_TYPE;
	public final String EXPRESSION;
	public final String EXPRESSION_LENGTH_;
	public final String EXPRESSION_LENGTH_PC;
	public final ALARM_EXPRESSION EXPRESSION_;

	public OR_ALARM_EXPRESSION(String prefix) {
		this.DYNAMIC_TYPE = prefix + ".dynamicType";
		this.EXPRESSION = prefix + ".expression";
		// With prefix "o" this gives "o.expression._length", while EXPRESSION_LENGTH_PC below
		// drops the underscore.
		this.EXPRESSION_LENGTH_ = prefix + ".expression._length";
		this.EXPRESSION_LENGTH_PC = prefix + ".expression.length";
		this.EXPRESSION_ = new ALARM_EXPRESSION(prefix + ".expression");
	}
}
