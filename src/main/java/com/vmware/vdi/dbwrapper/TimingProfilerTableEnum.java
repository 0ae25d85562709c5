/*
 * Describes each column of the timing-profiler table: the name stored in the database, its data
 * type, and whether it is indexed or a primary column. Constants built with the three-argument
 * constructor keep isPrimaryColumn at its false default.
 */
package com.vmware.vdi.dbwrapper;

import com.vmware.vdi.dbwrapper.structure.Column;

public enum TimingProfilerTableEnum {
    /**
     * Uses the four-argument constructor (primary, then indexed), so this column is primary but
     * not flagged as indexed.
     */
    EVENT_ID("EventID", true, false, Column.DataType.INTEGER),
    TIME("Time", true, Column.DataType.DATE),
    EVENT_TYPE("EventType", false, Column.DataType.TEXT),
    USER_SID("UserSID", true, Column.DataType.TEXT),
    SESSION_ID("SessionId", true, Column.DataType.TEXT),
    PROPTERIES("Properties", false, Column.DataType.TEXT_BLOB),
    TIMING_PROFILER_TREE("TimingProfilerTree", false, Column.DataType.TEXT_BLOB);

    /** The value stored in the database. */
    private final String value;
    /** Set to true for columns that needs to be indexed. */
    private boolean isIndexedColumn;
    /** Datatype of this attribute / column. */
    private Column.DataType type;

    private boolean isPrimaryColumn = false;

    /**
     * isPrimaryColumn is not assigned here, so it stays at the field's initial false.
     */
    TimingProfilerTableEnum(final String value, final boolean isIndexedColumn, final Column.DataType type) {
        this.value = value;
        this.isIndexedColumn = isIndexedColumn;
        this.type = type;
    }

    /**
     * Argument order is primary before indexed, the reverse of how the fields are declared;
     * swapping them would mark the wrong column as primary.
     */
    TimingProfilerTableEnum(final String value, final boolean isPrimaryColumn,
        final boolean isIndexedColumn, final Column.DataType type) {
        this.value = value;
        this.isIndexedColumn = isIndexedColumn;
        this.type = type;
        this.isPrimaryColumn = isPrimaryColumn;

    }

    public boolean isPrimaryColumn() {
        return isPrimaryColumn;
    }

    public String value() {
        return value;
    }

    public boolean isIndexedColumn() {
        return isIndexedColumn;
    }

    public Column.DataType getType() {
        return type;
    }
}
