/*
 * Holds the monitoring view of one desktop: its ID and name, its health status, its pool type and
 * machine source from the inventory enums, its access group, and whether it may back application
 * pools. Each private field is reached through a plain getter and setter, with no validation and
 * no checks between fields.
 */
package com.vmware.vdi.rest.monitor.model;

import com.vmware.vdi.rest.inventory.model.DesktopPoolEnums;

import io.swagger.v3.oas.annotations.media.Schema;

/**
 * Monitoring information related to Desktop.
 *
 */
@Schema(description = "Monitoring information related to Desktop.")
public class DesktopMonitorInfo {
    @Schema(description = "Unique ID of the Desktop.", example = "6f85b3a5-e7d0-4ad6-a1e3-37168dd1ed50")
    /**
     * ID of the desktop
     */
    private String id;

    @Schema(description = "Desktop name.", example = "Desktop1")
    /**
     * Desktop name
     */
    private String name;

    /**
     * The status is only stored here, not derived; its values are OK, WARNING, ERROR and DISABLED.
     */
    @Schema(description = "Status of Desktop.", example = "OK")
    /**
     * Desktop Status
     */
    private DesktopMonitorEnums.DesktopStatus status;

    @Schema(description = "Type of the desktop.", example = "AUTOMATED")
    private DesktopPoolEnums.DesktopPoolType type;

    /**
     * The schema says source is required when type is AUTOMATED, but nothing in this class
     * enforces that, so an AUTOMATED desktop can still carry a null source.
     */
    @Schema(description = "Source of the machines in the desktop pool.\n" +
            "This property is required if type is set to \"AUTOMATED\".", example = "INSTANT_CLONE")
    private DesktopPoolEnums.DesktopPoolSource source;

    /**
     * Refers to the access group by ID only; no group details are held here.
     */
    @Schema(description = "ID of access group associated with the desktop.", example = "6f85b3a5-e7d0-4ad6-a1e3-37168dd1ed50")
    private String accessGroupId;

    /**
     * A primitive boolean, so it reads as false when never set, which is the default the schema
     * documents.
     */
    @Schema(description = "Is set as true if desktop can be used for application pool creation.\n" +
            "Default value is false.", example = "false")
    private boolean enableAppRemoting;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public DesktopMonitorEnums.DesktopStatus getStatus() {
        return status;
    }

    public void setStatus(DesktopMonitorEnums.DesktopStatus status) {
        this.status = status;
    }

    public DesktopPoolEnums.DesktopPoolType getType() {
        return type;
    }

    public void setType(DesktopPoolEnums.DesktopPoolType type) {
        this.type = type;
    }

    public DesktopPoolEnums.DesktopPoolSource getSource() {
        return source;
    }

    public void setSource(DesktopPoolEnums.DesktopPoolSource source) {
        this.source = source;
    }

    public String getAccessGroupId() {
        return accessGroupId;
    }

    public void setAccessGroupId(String accessGroupId) {
        this.accessGroupId = accessGroupId;
    }

    /**
     * Uses the is- prefix because the field is a primitive boolean.
     */
    public boolean isEnableAppRemoting() {
        return enableAppRemoting;
    }

    public void setEnableAppRemoting(boolean enableAppRemoting) {
        this.enableAppRemoting = enableAppRemoting;
    }
}
