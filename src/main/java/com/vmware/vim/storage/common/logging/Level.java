package com.vmware.vim.storage.common.logging;

/**
 * Severity of Level
 *
 */
public enum Level {
    /**
     * Higher numbers mean more severe. OFF at Integer.MAX_VALUE ranks above every level and ALL at
     * Integer.MIN_VALUE below every level, so range checks include them.
     */
    OFF(Integer.MAX_VALUE),
    FATAL(50000),
    ERROR(40000),
    WARN(30000),
    INFO(20000),
    DEBUG(10000),
    TRACE(5000),
    ALL(Integer.MIN_VALUE);
    private final int value;

    /**
     * Enum constructor
     * @param value int value of the Level instance
     */
    private Level(int value) {
        this.value = value;
    }

    /**
     * @return the int representation of the enum
     */
    public int toInt() {
        return value;
    }

    public static int OFF_INT = OFF.toInt();
    public static int FATAL_INT = FATAL.toInt();
    public static int ERROR_INT = ERROR.toInt();
    public static int WARN_INT = WARN.toInt();
    public static int INFO_INT = INFO.toInt();
    public static int DEBUG_INT = DEBUG.toInt();
    public static int TRACE_INT = TRACE.toInt();
    public static int ALL_INT = ALL.toInt();
}
