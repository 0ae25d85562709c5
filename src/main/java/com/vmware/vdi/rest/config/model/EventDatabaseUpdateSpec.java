/*
 * Request body for updating the event database. Bean Validation checks the annotated fields before
 * the values are used: connection details are required, the table prefix must match a short
 * identifier pattern, and two day counts must fall in fixed ranges. Fields that carry initializers
 * keep those defaults when the request leaves them out, since only properties present in the JSON
 * are assigned.
 */
package com.vmware.vdi.rest.config.model;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.vmware.vdi.rest.config.model.EventDatabaseEnums.EventLongevity;
import com.vmware.vdi.rest.monitor.model.EventDatabaseMonitorEnums.DatabaseType;

import io.swagger.v3.oas.annotations.media.Schema;

import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Pattern;

@Schema(description = "Information required to update an event database.")
public class EventDatabaseUpdateSpec {

    @Schema(description = "The server that hosts the database which will be used to store events.",
            example = "eventdb.horizon.com",
            required = true)
    @NotBlank(message = "attr.config.servername.blank")
    private String                    serverName;

    /**
     * Any DatabaseType constant is accepted; only null is rejected.
     */
    @Schema(description = "The type of database to use for the event database.",
            example = "SQL_SERVER",
            required = true)
    @NotNull(message = "attr.config.type.null")
    private DatabaseType              type;

    /**
     * Only presence is checked; no range constraint limits the port number.
     */
    @Schema(description = "Port number on the database server to which Horizon will send events.",
            example = "1443",
            required = true)
    @NotNull(message = "attr.config.port.null")
    private Integer                   port;

    @Schema(description = "Name of the database on the database server to use for storing events. Note that this database must exist on the server or the values cannot be saved.",
            example = "eventdb",
            required = true)
    @NotBlank(message = "attr.config.database_name.blank")
    private String                    databaseName;

    @Schema(description = "Username to use for the connection to the event database.",
            example = "administrator",
            required = true)
    @NotBlank(message = "attr.config.username.blank")
    private String                    username;

    @Schema(description = "Password to use for the event database connection.",
            example = "<password>",
            required = true)
    @JsonDeserialize(as = char[].class)
    @NotEmpty(message = "attr.config.password.empty")
    private char[]                    password;

    @Schema(description = "If present, all tables for this instance will start with this prefix. This allows multiple brokers to use the same events database without trampling on other broker data. This property must start with a letter, may only contain letters, numbers, and the characters @, $, #, and _, and may not be longer than 6 characters.",
            example = "tab_")
    @Pattern(regexp = "[a-zA-Z][a-zA-Z0-9_@$#]{0,5}", message = "attr.config.event-database.table_prefix.pattern.error")
    private String                    tablePrefix;

    /**
     * No range check, so zero or negative values pass validation.
     */
    @Schema(description = "Query execution timeout in seconds. It has a default value of 120 seconds.",
            example = "120")
    private int                       queryTimeoutSeconds     = 120;

    @Schema(description = "Events will be shown in the Horizon Admin console for a time based on this value. It has a default value of 3 months.",
            example = "THREE_MONTHS")
    private EventLongevity            showEventsForTime       = EventLongevity.THREE_MONTHS;

    @Schema(description = "Events will be marked as new for a time based on the value. Must be between 1 and 3 days.",
            example = "3")
    @Min(value = 1, message = "attr.config.classify_events_as_new_for_days.min.error")
    @Max(value = 3, message = "attr.config.classify_events_as_new_for_days.max.error")
    private int              classifyEventsAsNewForDays;

    /**
     * No bounds are enforced here; the field only has a default of 2000.
     */
    @Schema(description = "The number of events administrator can see in the admin console. It has a default value of 2000.",
            example = "2000")
    private int              adminEventsCount        = 2000;

    /**
     * The default of 7 is the top of the allowed range 1 to 7, so an omitted value passes
     * validation.
     */
    @Schema(description = "Timing Profiler data will be kept in database for a time based on the value. Must be between 1 and 7 days. Timing Profiler Data will not be stored in Event DB. It has a default value of 7.",
            example = "7")
    @Min(value = 1, message = "attr.config.timing_profiler_data_longevity_days.min.error")
    @Max(value = 7, message = "attr.config.timing_profiler_data_longevity_days.max.error")
    private int              timingProfilerDataLongevityDays = 7;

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
     * Returns the wrapper, which may be null on an object that has not passed validation.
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

    public char[] getPassword() {
        return password;
    }

    public void setPassword(char[] password) {
        this.password = password;
    }

    public String getTablePrefix() {
        return tablePrefix;
    }

    public void setTablePrefix(String tablePrefix) {
        this.tablePrefix = tablePrefix;
    }

    /**
     * Returns the primitive default of 120 unless a request or setter changed it.
     */
    public int getQueryTimeoutSeconds() {
        return queryTimeoutSeconds;
    }

    public void setQueryTimeoutSeconds(int queryTimeoutSeconds) {
        this.queryTimeoutSeconds = queryTimeoutSeconds;
    }

    public EventLongevity getShowEventsForTime() {
        return showEventsForTime;
    }

    public void setShowEventsForTime(EventLongevity showEventsForTime) {
        this.showEventsForTime = showEventsForTime;
    }

    public int getClassifyEventsAsNewForDays() {
        return classifyEventsAsNewForDays;
    }

    public void setClassifyEventsAsNewForDays(int classifyEventsAsNewForDays) {
        this.classifyEventsAsNewForDays = classifyEventsAsNewForDays;
    }

    public int getAdminEventsCount() {
        return adminEventsCount;
    }

    public void setAdminEventsCount(int adminEventsCount) {
        this.adminEventsCount = adminEventsCount;
    }

    public int getTimingProfilerDataLongevityDays() {
        return timingProfilerDataLongevityDays;
    }

    public void setTimingProfilerDataLongevityDays(int timingProfilerDataLongevityDays) {
        this.timingProfilerDataLongevityDays = timingProfilerDataLongevityDays;
    }
}
