/*
 * Response model describing the configured event database: connection details without the
 * password, retention and display settings, and a flag saying whether configuration exists.
 * Numeric settings use Integer wrappers, so each can be null where no value was set, while the
 * configured flag is a primitive that reads false until set. The fields mirror
 * EventDatabaseUpdateSpec, which additionally carries the password and the validation rules.
 */
package com.vmware.vdi.rest.config.model;

import com.vmware.vdi.rest.config.model.EventDatabaseEnums.EventLongevity;
import com.vmware.vdi.rest.monitor.model.EventDatabaseMonitorEnums.DatabaseType;

import io.swagger.v3.oas.annotations.media.Schema;

@Schema(description = "Information about event database.")
public class EventDatabaseInfo {

    @Schema(description = "The server that hosts the database which will be used to store events.",
            example = "eventdb.horizon.com")
    private String                    serverName;

    /**
     * DatabaseType comes from the monitor model's EventDatabaseMonitorEnums rather than this
     * package's enums.
     */
    @Schema(description = "The type of database to use for the event database.",
            example = "SQL_SERVER")
    private DatabaseType              type;

    /**
     * Nullable, unlike a primitive int, so an unset port is returned as null rather than 0.
     */
    @Schema(description = "Port number on the database server to which Horizon will send events.",
            example = "1443")
    private Integer                   port;

    @Schema(description = "Name of the database on the database server to use for storing events. Note that this database must exist on the server or the values cannot be saved.",
            example = "eventdb")
    private String                    databaseName;

    /**
     * Only the user name is returned; this response has no password field.
     */
    @Schema(description = "Username to use for the connection to the event database.",
            example = "administrator")
    private String                    username;

    /**
     * Echoes the prefix as stored; the 1 to 6 character pattern is enforced only in
     * EventDatabaseUpdateSpec, not on this response.
     */
    @Schema(description = "If present, all tables for this instance will start with this prefix. This allows multiple brokers to use the same events database without trampling on other broker data.",
            example = "tab_")
    private String                    tablePrefix;

    /**
     * Seconds, as an Integer; the update spec defaults this to 120 when a request omits it.
     */
    @Schema(description = "Query execution timeout in seconds.",
            example = "120")
    private Integer                   queryTimeoutSeconds;

    /**
     * One of the EventLongevity durations, from one week to six months.
     */
    @Schema(description = "Events will be shown in the Horizon Admin console for a time based on this value.",
            example = "THREE_MONTHS")
    private EventLongevity            showEventsForTime;

    /**
     * Counted in days; the update spec accepts only 1 to 3.
     */
    @Schema(description = "Events will be marked as new for a time based on the value.",
            example = "3")
    private Integer         classifyEventsAsNewForDays;

    /**
     * A count of events, not a time span; the update spec defaults it to 2000 and sets no bounds.
     */
    @Schema(description = "The number of events administrator can see in the admin console.",
            example = "2000")
    private Integer         adminEventsCount;

    /**
     * Days, limited to 1 to 7 by the update spec, which defaults it to 7.
     */
    @Schema(description = "Timing Profiler data will be kept in database for a time based on the value. Timing Profiler Data will not be stored in Event DB.",
            example = "7")
    private Integer         timingProfilerDataLongevityDays;

    /**
     * Primitive boolean, so it reads false until set.
     */
    @Schema(description = "Indicates if the event database has been configured or not.",
            example = "true")
    private boolean eventDatabaseConfigured;

    public String getServerName() {
        return serverName;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public DatabaseType getType() {
        return type;
    }

    public void setType(DatabaseType type) {
        this.type = type;
    }

    /**
     * Returns the wrapper as held, so callers that unbox it must handle null.
     */
    public Integer getPort() {
        return port;
    }

    public void setPort(Integer port) {
        this.port = port;
    }

    public String getDatabaseName() {
        return databaseName;
    }

    public void setDatabaseName(String databaseName) {
        this.databaseName = databaseName;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getTablePrefix() {
        return tablePrefix;
    }

    public void setTablePrefix(String tablePrefix) {
        this.tablePrefix = tablePrefix;
    }

    public Integer getQueryTimeoutSeconds() {
        return queryTimeoutSeconds;
    }

    public void setQueryTimeoutSeconds(Integer queryTimeoutSeconds) {
        this.queryTimeoutSeconds = queryTimeoutSeconds;
    }

    public EventLongevity getShowEventsForTime() {
        return showEventsForTime;
    }

    public void setShowEventsForTime(EventLongevity showEventsForTime) {
        this.showEventsForTime = showEventsForTime;
    }

    public Integer getClassifyEventsAsNewForDays() {
        return classifyEventsAsNewForDays;
    }

    public void setClassifyEventsAsNewForDays(Integer classifyEventsAsNewForDays) {
        this.classifyEventsAsNewForDays = classifyEventsAsNewForDays;
    }

    public Integer getAdminEventsCount() {
        return adminEventsCount;
    }

    public void setAdminEventsCount(Integer adminEventsCount) {
        this.adminEventsCount = adminEventsCount;
    }

    public Integer getTimingProfilerDataLongevityDays() {
        return timingProfilerDataLongevityDays;
    }

    public void setTimingProfilerDataLongevityDays(Integer timingProfilerDataLongevityDays) {
        this.timingProfilerDataLongevityDays = timingProfilerDataLongevityDays;
    }

    public boolean isEventDatabaseConfigured() {
        return eventDatabaseConfigured;
    }

    public void setEventDatabaseConfigured(boolean eventDatabaseConfigured) {
        this.eventDatabaseConfigured = eventDatabaseConfigured;
    }
}
