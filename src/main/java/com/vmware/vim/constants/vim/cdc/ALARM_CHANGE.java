/*
 * Builds the dotted property-path strings for an alarm change record. Each instance adds a fixed
 * property name to its constructor prefix, so one prefix gives a full set of paths that never
 * change once built.
 */
package com.vmware.vim.constants.vim.cdc;

public final class ALARM_CHANGE {

    /**
     * NS_TYPE_ is TYPE_ with the "vim25:" namespace qualifier in front of it.
     */
    public static final String NS_TYPE_ = "vim25:CDCAlarmChange";
    public static final String TYPE_ = "CDCAlarmChange";
    public final String DYNAMIC_TYPE;
    public final String KIND;
    public final String ENTITY;
    public final String ALARM;
    public final String OVERALL_STATUS;
    public final String TIME;
    public final String EVENT_KEY;
    public final String ACKNOWLEDGED_BY_USER;
    public final String ACKNOWLEDGED_TIME;
    public final String ALARM_NAME;
    public final String ENTITY_NAME;
    public final String FLAGS;

    /**
     * Sets all twelve paths by plain concatenation. A prefix of "root" gives "root.kind" and
     * "root.flags", and a null prefix is written out as the text "null".
     */
    public ALARM_CHANGE(final String prefix) {
        DYNAMIC_TYPE = prefix + ".dynamicType";
        KIND = prefix + ".kind";

        ENTITY = prefix + ".entity";

        ALARM = prefix + ".alarm";

        OVERALL_STATUS = prefix + ".overallStatus";

        TIME = prefix + ".time";

        EVENT_KEY = prefix + ".eventKey";

        ACKNOWLEDGED_BY_USER = prefix + ".acknowledgedByUser";

        ACKNOWLEDGED_TIME = prefix + ".acknowledgedTime";

        ALARM_NAME = prefix + ".alarmName";

        ENTITY_NAME = prefix + ".entityName";

        FLAGS = prefix + ".flags";

    }
}
