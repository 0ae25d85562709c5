/*
 * Builds the dotted paths of a GroupAlarmAction from a prefix and nests an ALARM_ACTION helper at
 * ".action", with the same list layout as the AND and OR alarm expression classes.
 */
package com.vmware.vim.constants.vim.alarm;

public final class GROUP_ALARM_ACTION {

	static public final String TYPE_ = "GroupAlarmAction";
	static public final String NS_TYPE_ = "vim25:GroupAlarmAction";

	public final String DYNAMIC_TYPE;
	public final String ACTION;
	public final String ACTION_LENGTH_;
	public final String ACTION_LENGTH_PC;
	public final ALARM_ACTION ACTION_;

	public GROUP_ALARM_ACTION(String prefix) {
		this.DYNAMIC_TYPE = prefix + ".dynamicType";
		this.ACTION = prefix + ".action";
		// Two spellings of the length path are built from the same ".action" base.
		this.ACTION_LENGTH_ = prefix + ".action._length";
		this.ACTION_LENGTH_PC = prefix + ".action.length";
		this.ACTION_ = new ALARM_ACTION(prefix + ".action");
	}
}
