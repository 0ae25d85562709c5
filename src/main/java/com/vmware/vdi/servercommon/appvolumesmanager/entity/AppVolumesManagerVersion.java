/*
 * Carries a version and status record read from JSON by Jackson, exposed through plain getters and
 * setters that do no checking. Keys not declared here are ignored when reading, and null fields
 * are omitted when writing.
 */
package com.vmware.vdi.servercommon.appvolumesmanager.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class AppVolumesManagerVersion {

    private String version;
    private String internal;
    private String copyright;
    /**
     * Boxed types let a field stay null when its key is missing, and NON_NULL then drops it on
     * output instead of writing false or 0.
     */
    private Boolean configured;
    @JsonProperty("time_offset")
    private Integer timeOffset;
    private String uptime;
    @JsonProperty("database_uuid")
    private String databaseUuid;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getInternal() {
        return internal;
    }

    public void setInternal(String internal) {
        this.internal = internal;
    }

    public String getCopyright() {
        return copyright;
    }

    public void setCopyright(String copyright) {
        this.copyright = copyright;
    }

    public Boolean getConfigured() {
        return configured;
    }

    public void setConfigured(Boolean configured) {
        this.configured = configured;
    }

    public Integer getTimeOffset() {
        return timeOffset;
    }

    public void setTimeOffset(Integer timeOffset) {
        this.timeOffset = timeOffset;
    }

    public String getUptime() {
        return uptime;
    }

    public void setUptime(String uptime) {
        this.uptime = uptime;
    }

    public String getDatabaseUuid() {
        return databaseUuid;
    }

    public void setDatabaseUuid(String databaseUuid) {
        this.databaseUuid = databaseUuid;
    }

}
