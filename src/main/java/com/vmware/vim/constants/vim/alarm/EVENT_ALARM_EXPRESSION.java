/*
 * Turns a prefix into the dotted paths of an EventAlarmExpression's members, one final string
 * each, and builds a comparison helper rooted at ".comparisons" so that its paths extend that
 * member's path. Nothing is validated, and by Java string concatenation a null prefix gives
 * strings such as "null.status".
 */
package com.vmware.vim.constants.vim.alarm;

public final class EVENT_ALARM_EXPRESSION {

	static public final String TYPE_ = "EventAlarmExpression";
	static public final String NS_TYPE_ = "vim25:EventAlarmExpression";

	public final String DYNAMIC_TYPE;
	public final String COMPARISONS;
	public final String COMPARISONS_LENGTH_;
	public final String COMPARISONS_LENGTH_PC;
	public final EVENT_ALARM_EXPRESSION_COMPARISON COMPARISONS_;
	public final String EVENT_TYPE;
	public final String EVENT_TYPE_ID;
	public final String OBJECT_TYPE;
	public final String STATUS;

	public EVENT_ALARM_EXPRESSION(String prefix) {
		this.DYNAMIC_TYPE = prefix + ".dynamicType";
		this.COMPARISONS = prefix + ".comparisons";
		this.COMPARISONS_LENGTH_ = prefix + ".comparisons._length";
		this.COMPARISONS_LENGTH_PC = prefix + ".comparisons.length";
		// Receives the same base string that COMPARISONS holds, not either of the length paths.
		this.COMPARISONS_ = new EVENT_ALARM_EXPRESSION_COMPARISON(prefix + ".comparisons");
		this.EVENT_TYPE = prefix + ".eventType";
		this.EVENT_TYPE_ID = prefix + ".eventTypeId";
		this.OBJECT_TYPE = prefix + ".objectType";
		this.STATUS = prefix + ".status";
	}
}
