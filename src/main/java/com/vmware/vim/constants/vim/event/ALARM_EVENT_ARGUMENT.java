/*
 * Builds three paths under a prefix: given "e.alarm", DYNAMIC_TYPE, NAME and ALARM become
 * "e.alarm.dynamicType", "e.alarm.name" and "e.alarm.alarm".
 */
package com.vmware.vim.constants.vim.event;

public final class ALARM_EVENT_ARGUMENT {
    public static final String TYPE_ = "AlarmEventArgument";
    public static final String NS_TYPE_ = "vim25:AlarmEventArgument";

    public final String DYNAMIC_TYPE;
    public final String NAME;
    public final String ALARM;

    public ALARM_EVENT_ARGUMENT(final String contract)  {
        DYNAMIC_TYPE = contract + ".dynamicType";
        NAME = contract + ".name";
        ALARM = contract + ".alarm";
    };
}
